/*
 * Provides a schema type for a custom login module entry that builds on LoginModuleType but
 * declares no accessors of its own, so every property it exposes comes from the parent interface.
 * The static type field looks up this type's SchemaType through the class loader's type system.
 * The Factory forwards creation, parsing and validating-stream calls to XmlBeans' context type
 * loader with that SchemaType, so results are bound to this specific subtype. The nested Type is a
 * simple value type built on CollapsedString, with a smaller Factory that only creates values.
 */
package com.welnetia.gateway.server.config.excalibur;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.w3c.dom.Node;

/**
 * Because it extends LoginModuleType, an instance can be passed wherever a LoginModuleType is
 * expected.
 */
public interface CustomLoginModuleType extends LoginModuleType {
    /**
     * Looked up once, when the interface is initialized; every Factory method in this interface
     * passes it on, so it binds results to the custom subtype and not to LoginModuleType.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(CustomLoginModuleType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle(
            "customloginmoduletype438ftype");

    /**
     * Each method passes this interface's type to XmlBeans.getContextTypeLoader(); the overloads
     * without an XmlOptions argument pass null.
     */
    public static final class Factory {
        /**
         * Gives an empty instance of the subtype; the inherited properties still have to be filled
         * in by the caller.
         */
        public static CustomLoginModuleType newInstance() {
            return (CustomLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
                    com.welnetia.gateway.server.config.excalibur.CustomLoginModuleType.type, null);
        }

        public static CustomLoginModuleType newInstance(XmlOptions xmloptions) {
            return (CustomLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
                    com.welnetia.gateway.server.config.excalibur.CustomLoginModuleType.type, xmloptions);
        }

        /**
         * Takes the whole XML text; the cast relies on the loader producing an instance of this
         * subtype.
         */
        public static CustomLoginModuleType parse(String s) throws XmlException {
            return (CustomLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(s,
                    com.welnetia.gateway.server.config.excalibur.CustomLoginModuleType.type, null);
        }

        public static CustomLoginModuleType parse(String s, XmlOptions xmloptions) throws XmlException {
            return (CustomLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(s,
                    com.welnetia.gateway.server.config.excalibur.CustomLoginModuleType.type, xmloptions);
        }

        /**
         * IOException reports a failure to read the file, while XmlException reports content that
         * does not parse or does not fit the type.
         */
        public static CustomLoginModuleType parse(File file) throws XmlException, IOException {
            return (CustomLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file,
                    com.welnetia.gateway.server.config.excalibur.CustomLoginModuleType.type, null);
        }

        public static CustomLoginModuleType parse(File file, XmlOptions xmloptions) throws XmlException, IOException {
            return (CustomLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file,
                    com.welnetia.gateway.server.config.excalibur.CustomLoginModuleType.type, xmloptions);
        }

        /**
         * The resource behind the URL is opened and read, so read failures come back as
         * IOException.
         */
        public static CustomLoginModuleType parse(URL url) throws XmlException, IOException {
            return (CustomLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(url,
                    com.welnetia.gateway.server.config.excalibur.CustomLoginModuleType.type, null);
        }

        public static CustomLoginModuleType parse(URL url, XmlOptions xmloptions) throws XmlException, IOException {
            return (CustomLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(url,
                    com.welnetia.gateway.server.config.excalibur.CustomLoginModuleType.type, xmloptions);
        }

        /**
         * Reads raw bytes and leaves character decoding to the XML parser.
         */
        public static CustomLoginModuleType parse(InputStream inputstream) throws XmlException, IOException {
            return (CustomLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(inputstream,
                    com.welnetia.gateway.server.config.excalibur.CustomLoginModuleType.type, null);
        }

        public static CustomLoginModuleType parse(InputStream inputstream, XmlOptions xmloptions) throws XmlException,
                IOException {
            return (CustomLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(inputstream,
                    com.welnetia.gateway.server.config.excalibur.CustomLoginModuleType.type, xmloptions);
        }

        /**
         * The Reader already supplies characters, so any encoding declared in the XML is not used
         * for decoding.
         */
        public static CustomLoginModuleType parse(Reader reader) throws XmlException, IOException {
            return (CustomLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(reader,
                    com.welnetia.gateway.server.config.excalibur.CustomLoginModuleType.type, null);
        }

        public static CustomLoginModuleType parse(Reader reader, XmlOptions xmloptions) throws XmlException,
                IOException {
            return (CustomLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(reader,
                    com.welnetia.gateway.server.config.excalibur.CustomLoginModuleType.type, xmloptions);
        }

        /**
         * Continues from the StAX reader's current position.
         */
        public static CustomLoginModuleType parse(XMLStreamReader xmlstreamreader) throws XmlException {
            return (CustomLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlstreamreader,
                    com.welnetia.gateway.server.config.excalibur.CustomLoginModuleType.type, null);
        }

        public static CustomLoginModuleType parse(XMLStreamReader xmlstreamreader, XmlOptions xmloptions)
                throws XmlException {
            return (CustomLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlstreamreader,
                    com.welnetia.gateway.server.config.excalibur.CustomLoginModuleType.type, xmloptions);
        }

        /**
         * Builds the instance from an existing DOM node instead of from raw XML text.
         */
        public static CustomLoginModuleType parse(Node node) throws XmlException {
            return (CustomLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node,
                    com.welnetia.gateway.server.config.excalibur.CustomLoginModuleType.type, null);
        }

        public static CustomLoginModuleType parse(Node node, XmlOptions xmloptions) throws XmlException {
            return (CustomLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node,
                    com.welnetia.gateway.server.config.excalibur.CustomLoginModuleType.type, xmloptions);
        }

        /**
         * Reads from the XmlBeans-specific stream API, which adds its own XMLStreamException to
         * the checked exceptions.
         */
        public static CustomLoginModuleType parse(XMLInputStream xmlinputstream) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (CustomLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlinputstream,
                    com.welnetia.gateway.server.config.excalibur.CustomLoginModuleType.type, null);
        }

        public static CustomLoginModuleType parse(XMLInputStream xmlinputstream, XmlOptions xmloptions)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (CustomLoginModuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlinputstream,
                    com.welnetia.gateway.server.config.excalibur.CustomLoginModuleType.type, xmloptions);
        }

        /**
         * Returns a wrapping stream that checks events against this subtype as they pass, instead
         * of building an instance.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlinputstream) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlinputstream,
                    com.welnetia.gateway.server.config.excalibur.CustomLoginModuleType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlinputstream, XmlOptions xmloptions)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlinputstream,
                    com.welnetia.gateway.server.config.excalibur.CustomLoginModuleType.type, xmloptions);
        }

        /**
         * The private constructor means Factory only holds static methods.
         */
        private Factory() { /* no instance */
        }
    }

    /**
     * A simple value type based on CollapsedString; its Factory has only newValue and newInstance,
     * with no parse methods.
     */
    public static interface Type extends CollapsedString {
        /**
         * Looked up by its own handle in the same type system as the enclosing type.
         */
        SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(Type.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("typecbe5elemtype");

        public static final class Factory {
            /**
             * Converts a Java value into a Type through the schema type's newValue; newInstance
             * below instead gives an empty value.
             */
            public static Type newValue(Object obj) {
                return (Type) com.welnetia.gateway.server.config.excalibur.CustomLoginModuleType.Type.type.newValue(obj);
            }

            public static Type newInstance() {
                return (Type) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
                        com.welnetia.gateway.server.config.excalibur.CustomLoginModuleType.Type.type, null);
            }

            /**
             * Same as the no-argument newInstance, but passes the caller's options to the loader.
             */
            public static Type newInstance(XmlOptions xmloptions) {
                return (Type) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
                        com.welnetia.gateway.server.config.excalibur.CustomLoginModuleType.Type.type, xmloptions);
            }

            private Factory() { /* no instance */
            }
        }
    }
}
