/*
 * Gives typed XmlBeans access to one complex type of the gateway configuration schema that extends
 * ServiceType without adding accessors of its own. Its Factory sends every create, parse and
 * validating-stream call to the thread's context type loader, using the schema type in the outer
 * type field, then casts the result. A nested Type interface models a separate simple value
 * derived from CollapsedString. Type has its own schema type handle and a smaller factory that can
 * also turn an arbitrary Java object into such a value.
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
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Declares no accessors, so all data access comes from ServiceType. The only difference a caller
 * sees is the narrower static type and the schema type bound at the end.
 */
public interface InternalServiceType extends ServiceType {
    /**
     * Static entry points for outer instances. Each overload pair differs only in whether the
     * caller's XmlOptions are forwarded or null is passed for the loader's defaults.
     */
    public static final class Factory {
        /**
         * Creates an empty instance bound to InternalServiceType.type, not to the nested Type's
         * schema type.
         */
        public static InternalServiceType newInstance() {
            return (InternalServiceType) XmlBeans.getContextTypeLoader().newInstance(InternalServiceType.type,
                    null);
        }

        public static InternalServiceType newInstance(XmlOptions options) {
            return (InternalServiceType) XmlBeans.getContextTypeLoader().newInstance(InternalServiceType.type,
                    options);
        }

        /**
         * Parses XML text as this type and casts the result; XmlException reports input the loader
         * cannot parse.
         */
        public static InternalServiceType parse(String xmlAsString) throws XmlException {
            return (InternalServiceType) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    InternalServiceType.type, null);
        }

        public static InternalServiceType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (InternalServiceType) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    InternalServiceType.type, options);
        }

        /**
         * The File, URL, InputStream and Reader forms may also throw IOException while reading the
         * source.
         */
        public static InternalServiceType parse(File file) throws XmlException, IOException {
            return (InternalServiceType) XmlBeans.getContextTypeLoader().parse(file, InternalServiceType.type,
                    null);
        }

        public static InternalServiceType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (InternalServiceType) XmlBeans.getContextTypeLoader().parse(file, InternalServiceType.type,
                    options);
        }

        public static InternalServiceType parse(URL u) throws XmlException, IOException {
            return (InternalServiceType) XmlBeans.getContextTypeLoader().parse(u, InternalServiceType.type,
                    null);
        }

        public static InternalServiceType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (InternalServiceType) XmlBeans.getContextTypeLoader().parse(u, InternalServiceType.type,
                    options);
        }

        public static InternalServiceType parse(InputStream is) throws XmlException, IOException {
            return (InternalServiceType) XmlBeans.getContextTypeLoader().parse(is, InternalServiceType.type,
                    null);
        }

        public static InternalServiceType parse(InputStream is, XmlOptions options) throws XmlException,
                IOException {
            return (InternalServiceType) XmlBeans.getContextTypeLoader().parse(is, InternalServiceType.type,
                    options);
        }

        public static InternalServiceType parse(Reader r) throws XmlException, IOException {
            return (InternalServiceType) XmlBeans.getContextTypeLoader().parse(r, InternalServiceType.type,
                    null);
        }

        public static InternalServiceType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (InternalServiceType) XmlBeans.getContextTypeLoader().parse(r, InternalServiceType.type,
                    options);
        }

        /**
         * The StAX, DOM and XMLInputStream forms take event-based or already-parsed input; only
         * the XMLInputStream pair adds XMLStreamException.
         */
        public static InternalServiceType parse(XMLStreamReader sr) throws XmlException {
            return (InternalServiceType) XmlBeans.getContextTypeLoader().parse(sr, InternalServiceType.type,
                    null);
        }

        public static InternalServiceType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (InternalServiceType) XmlBeans.getContextTypeLoader().parse(sr, InternalServiceType.type,
                    options);
        }

        public static InternalServiceType parse(Node node) throws XmlException {
            return (InternalServiceType) XmlBeans.getContextTypeLoader().parse(node, InternalServiceType.type,
                    null);
        }

        public static InternalServiceType parse(Node node, XmlOptions options) throws XmlException {
            return (InternalServiceType) XmlBeans.getContextTypeLoader().parse(node, InternalServiceType.type,
                    options);
        }

        public static InternalServiceType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (InternalServiceType) XmlBeans.getContextTypeLoader().parse(xis, InternalServiceType.type,
                    null);
        }

        public static InternalServiceType parse(XMLInputStream xis, XmlOptions options) throws XmlException,
                XMLStreamException {
            return (InternalServiceType) XmlBeans.getContextTypeLoader().parse(xis, InternalServiceType.type,
                    options);
        }

        /**
         * Returns a wrapper around the given stream whose events are checked against
         * InternalServiceType.type as they are read; no instance is built.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
                XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    InternalServiceType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    InternalServiceType.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }

    /**
     * A simple value type derived from CollapsedString. Inside this nested interface and its
     * Factory, the unqualified name type resolves to Type.type, never to the outer
     * InternalServiceType.type.
     */
    public interface Type extends CollapsedString {
        /**
         * Resolved from the same compiled type system as the outer type but under a different
         * handle, through this nested interface's class loader.
         */
        SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(Type.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle(
                "type5259elemtype");

        /**
         * Factory for Type values only. It offers value conversion and empty creation but no
         * parsing of XML text.
         */
        public static final class Factory {
            /**
             * Converts an arbitrary Java object into a Type value by asking the schema type itself
             * rather than the context loader. The unqualified type here is Type.type.
             */
            public static InternalServiceType.Type newValue(Object obj) {
                return (Type) type.newValue(obj);
            }

            /**
             * Creates an empty Type value through the context type loader, unlike newValue, which
             * goes straight to the schema type.
             */
            public static InternalServiceType.Type newInstance() {
                return (Type) XmlBeans.getContextTypeLoader().newInstance(Type.type,
                        null);
            }

            public static InternalServiceType.Type newInstance(XmlOptions options) {
                return (Type) XmlBeans.getContextTypeLoader().newInstance(Type.type,
                        options);
            }

            private Factory() {
            } // No instance of this class allowed
        }
    }

    /**
     * Schema type used by every method of the outer Factory. It is resolved when
     * InternalServiceType is initialised, separately from Type.type, which is resolved only when
     * the nested interface is initialised.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            InternalServiceType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle(
            "internalservicetypeac83type");
}
