/*
 * Provides a simple string-valued schema type built on CollapsedString, with no accessors beyond
 * those it inherits. The static type field looks up its SchemaType in the type system found
 * through this class loader. The Factory turns Java values, empty instances and XML from several
 * sources into DataSizeString objects by passing that SchemaType to XmlBeans' context type loader,
 * and can also wrap a stream for validation against it.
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

public interface DataSizeString extends CollapsedString {
    /**
     * Looked up once, when the interface is initialized; each Factory method below relies on it to
     * bind its result to this type.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(DataSizeString.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("datasizestring739ftype");

    /**
     * Unlike the Factory of a complex type, this one also has newValue, so a Java value can be
     * turned into the type directly. Overloads without options pass null.
     */
    public static final class Factory {
        /**
         * Converts the given Java object through the schema type's newValue, instead of parsing an
         * XML text.
         */
        public static DataSizeString newValue(Object obj) {
            return (DataSizeString) com.welnetia.gateway.server.config.excalibur.DataSizeString.type.newValue(obj);
        }

        /**
         * Returns an empty value of this type, for the caller to set afterwards.
         */
        public static DataSizeString newInstance() {
            return (DataSizeString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
                    com.welnetia.gateway.server.config.excalibur.DataSizeString.type, null);
        }

        public static DataSizeString newInstance(XmlOptions xmloptions) {
            return (DataSizeString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
                    com.welnetia.gateway.server.config.excalibur.DataSizeString.type, xmloptions);
        }

        /**
         * The argument is an XML text, not the bare value; for the bare value use newValue.
         */
        public static DataSizeString parse(String s) throws XmlException {
            return (DataSizeString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(s,
                    com.welnetia.gateway.server.config.excalibur.DataSizeString.type, null);
        }

        public static DataSizeString parse(String s, XmlOptions xmloptions) throws XmlException {
            return (DataSizeString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(s,
                    com.welnetia.gateway.server.config.excalibur.DataSizeString.type, xmloptions);
        }

        /**
         * IOException covers reading the file; XmlException covers content that does not parse or
         * does not fit the type.
         */
        public static DataSizeString parse(File file) throws XmlException, IOException {
            return (DataSizeString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file,
                    com.welnetia.gateway.server.config.excalibur.DataSizeString.type, null);
        }

        public static DataSizeString parse(File file, XmlOptions xmloptions) throws XmlException, IOException {
            return (DataSizeString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file,
                    com.welnetia.gateway.server.config.excalibur.DataSizeString.type, xmloptions);
        }

        /**
         * Reads the resource behind the URL, so failures to open or read it come back as
         * IOException.
         */
        public static DataSizeString parse(URL url) throws XmlException, IOException {
            return (DataSizeString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(url,
                    com.welnetia.gateway.server.config.excalibur.DataSizeString.type, null);
        }

        public static DataSizeString parse(URL url, XmlOptions xmloptions) throws XmlException, IOException {
            return (DataSizeString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(url,
                    com.welnetia.gateway.server.config.excalibur.DataSizeString.type, xmloptions);
        }

        /**
         * Reads raw bytes and leaves character decoding to the XML parser.
         */
        public static DataSizeString parse(InputStream inputstream) throws XmlException, IOException {
            return (DataSizeString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(inputstream,
                    com.welnetia.gateway.server.config.excalibur.DataSizeString.type, null);
        }

        public static DataSizeString parse(InputStream inputstream, XmlOptions xmloptions) throws XmlException,
                IOException {
            return (DataSizeString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(inputstream,
                    com.welnetia.gateway.server.config.excalibur.DataSizeString.type, xmloptions);
        }

        /**
         * The Reader already supplies characters, so the XML's declared encoding plays no part in
         * decoding.
         */
        public static DataSizeString parse(Reader reader) throws XmlException, IOException {
            return (DataSizeString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(reader,
                    com.welnetia.gateway.server.config.excalibur.DataSizeString.type, null);
        }

        public static DataSizeString parse(Reader reader, XmlOptions xmloptions) throws XmlException, IOException {
            return (DataSizeString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(reader,
                    com.welnetia.gateway.server.config.excalibur.DataSizeString.type, xmloptions);
        }

        /**
         * Parses from wherever the StAX reader currently stands.
         */
        public static DataSizeString parse(XMLStreamReader xmlstreamreader) throws XmlException {
            return (DataSizeString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlstreamreader,
                    com.welnetia.gateway.server.config.excalibur.DataSizeString.type, null);
        }

        public static DataSizeString parse(XMLStreamReader xmlstreamreader, XmlOptions xmloptions) throws XmlException {
            return (DataSizeString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlstreamreader,
                    com.welnetia.gateway.server.config.excalibur.DataSizeString.type, xmloptions);
        }

        /**
         * Builds the value from an existing DOM node instead of from raw XML text.
         */
        public static DataSizeString parse(Node node) throws XmlException {
            return (DataSizeString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node,
                    com.welnetia.gateway.server.config.excalibur.DataSizeString.type, null);
        }

        public static DataSizeString parse(Node node, XmlOptions xmloptions) throws XmlException {
            return (DataSizeString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node,
                    com.welnetia.gateway.server.config.excalibur.DataSizeString.type, xmloptions);
        }

        /**
         * Uses the XmlBeans-specific stream API, which adds its own XMLStreamException.
         */
        public static DataSizeString parse(XMLInputStream xmlinputstream) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (DataSizeString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlinputstream,
                    com.welnetia.gateway.server.config.excalibur.DataSizeString.type, null);
        }

        public static DataSizeString parse(XMLInputStream xmlinputstream, XmlOptions xmloptions) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (DataSizeString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlinputstream,
                    com.welnetia.gateway.server.config.excalibur.DataSizeString.type, xmloptions);
        }

        /**
         * Wraps the stream so its events are checked against this type as they are read, rather
         * than being parsed into a value.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlinputstream) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlinputstream,
                    com.welnetia.gateway.server.config.excalibur.DataSizeString.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlinputstream, XmlOptions xmloptions)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlinputstream,
                    com.welnetia.gateway.server.config.excalibur.DataSizeString.type, xmloptions);
        }

        /**
         * The private constructor means Factory only holds static methods.
         */
        private Factory() { /* no instance */
        }
    }
}
