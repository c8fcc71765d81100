/*
 * Exposes a second string schema type as a Java interface in the same way as DataRateString. The
 * type constant resolves its SchemaType by handle from the same named type system, and each
 * Factory method passes that constant to XMLBeans to create, convert or parse a value. Each parse
 * source comes in two forms, with and without XmlOptions; the form without passes null, which
 * leaves XMLBeans at its defaults. Every result is cast down to DataSizeString before it is
 * returned.
 */
package com.welnetia.gateway.server.config.aug2012;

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
 * Subtype of CollapsedString with no accessors of its own, so a DataSizeString is accepted
 * anywhere a CollapsedString is.
 */
public interface DataSizeString extends CollapsedString {
    /**
     * Uses the same type system name as DataRateString and differs only in the handle; it is
     * resolved once, during interface initialization, through this interface's class loader.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
                com.welnetia.gateway.server.config.aug2012.DataSizeString.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("datasizestring709btype");
    
    /**
     * The only way this interface offers to obtain values; newValue goes through the SchemaType,
     * and the others go through the thread context type loader.
     */
    public static final class Factory {
        /**
         * Converts an arbitrary object into a value of this type by way of type.newValue.
         */
        public static com.welnetia.gateway.server.config.aug2012.DataSizeString newValue(Object obj) {
            return (com.welnetia.gateway.server.config.aug2012.DataSizeString) type.newValue(obj);
        }
        
        /**
         * Returns a new empty value with default options.
         */
        public static com.welnetia.gateway.server.config.aug2012.DataSizeString newInstance() {
            return (com.welnetia.gateway.server.config.aug2012.DataSizeString) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }
        
        /**
         * Same as newInstance, but the given XmlOptions control creation.
         */
        public static com.welnetia.gateway.server.config.aug2012.DataSizeString newInstance(
                XmlOptions options) {
            return (com.welnetia.gateway.server.config.aug2012.DataSizeString) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }
        
        /**
         * Parses XML text; malformed input throws XmlException, and the cast fails with
         * ClassCastException if the result is not a DataSizeString.
         */
        public static com.welnetia.gateway.server.config.aug2012.DataSizeString parse(String xmlAsString)
                throws XmlException {
            return (com.welnetia.gateway.server.config.aug2012.DataSizeString) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }
        
        public static com.welnetia.gateway.server.config.aug2012.DataSizeString parse(String xmlAsString,
                XmlOptions options) throws XmlException {
            return (com.welnetia.gateway.server.config.aug2012.DataSizeString) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }
        
        /**
         * Reads the file and then parses it, so unreadable files give IOException.
         */
        public static com.welnetia.gateway.server.config.aug2012.DataSizeString parse(File file)
                throws XmlException,
                IOException {
            return (com.welnetia.gateway.server.config.aug2012.DataSizeString) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }
        
        public static com.welnetia.gateway.server.config.aug2012.DataSizeString parse(File file,
                XmlOptions options) throws XmlException,
                IOException {
            return (com.welnetia.gateway.server.config.aug2012.DataSizeString) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }
        
        /**
         * Fetches the document from the URL; I/O failures come back as IOException.
         */
        public static com.welnetia.gateway.server.config.aug2012.DataSizeString parse(URL u)
                throws XmlException,
                IOException {
            return (com.welnetia.gateway.server.config.aug2012.DataSizeString) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }
        
        public static com.welnetia.gateway.server.config.aug2012.DataSizeString parse(URL u, XmlOptions options)
                throws XmlException,
                IOException {
            return (com.welnetia.gateway.server.config.aug2012.DataSizeString) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }
        
        /**
         * Parses undecoded bytes and leaves the character decoding to the parser.
         */
        public static com.welnetia.gateway.server.config.aug2012.DataSizeString parse(InputStream is)
                throws XmlException,
                IOException {
            return (com.welnetia.gateway.server.config.aug2012.DataSizeString) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }
        
        public static com.welnetia.gateway.server.config.aug2012.DataSizeString parse(InputStream is,
                XmlOptions options) throws XmlException,
                IOException {
            return (com.welnetia.gateway.server.config.aug2012.DataSizeString) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }
        
        /**
         * Parses text already decoded by the Reader.
         */
        public static com.welnetia.gateway.server.config.aug2012.DataSizeString parse(Reader r)
                throws XmlException,
                IOException {
            return (com.welnetia.gateway.server.config.aug2012.DataSizeString) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }
        
        public static com.welnetia.gateway.server.config.aug2012.DataSizeString parse(Reader r, XmlOptions options)
                throws XmlException,
                IOException {
            return (com.welnetia.gateway.server.config.aug2012.DataSizeString) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }
        
        /**
         * Takes its events from a StAX reader the caller supplies.
         */
        public static com.welnetia.gateway.server.config.aug2012.DataSizeString parse(XMLStreamReader sr)
                throws XmlException {
            return (com.welnetia.gateway.server.config.aug2012.DataSizeString) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }
        
        public static com.welnetia.gateway.server.config.aug2012.DataSizeString parse(XMLStreamReader sr,
                XmlOptions options) throws XmlException {
            return (com.welnetia.gateway.server.config.aug2012.DataSizeString) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }
        
        /**
         * Wraps existing DOM content as this type and does not read text.
         */
        public static com.welnetia.gateway.server.config.aug2012.DataSizeString parse(Node node)
                throws XmlException {
            return (com.welnetia.gateway.server.config.aug2012.DataSizeString) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }
        
        public static com.welnetia.gateway.server.config.aug2012.DataSizeString parse(Node node,
                XmlOptions options) throws XmlException {
            return (com.welnetia.gateway.server.config.aug2012.DataSizeString) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }
        
        /**
         * Parses from an XMLBeans input stream; stream errors come as XMLStreamException.
         */
        public static com.welnetia.gateway.server.config.aug2012.DataSizeString parse(
                XMLInputStream xis) throws XmlException, XMLStreamException {
            return (com.welnetia.gateway.server.config.aug2012.DataSizeString) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }
        
        public static com.welnetia.gateway.server.config.aug2012.DataSizeString parse(
                XMLInputStream xis, XmlOptions options) throws XmlException,
                XMLStreamException {
            return (com.welnetia.gateway.server.config.aug2012.DataSizeString) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }
        
        /**
         * Wraps xis so that the events read through the returned stream are validated against this
         * type.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException,
                XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis,
                XmlOptions options) throws XmlException,
                XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }
        
        private Factory() {
        } // No instance of this class allowed
    }
}
