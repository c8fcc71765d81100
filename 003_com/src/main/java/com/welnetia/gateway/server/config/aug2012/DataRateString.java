/*
 * Gives one XML schema string type a typed Java interface. The static type field resolves the
 * SchemaType once, and every Factory method passes it to XMLBeans, so each value it creates or
 * parses has this type. Input can be text, a file, a URL, a byte or character stream, a StAX
 * reader, a DOM node or an XMLBeans input stream, each with or without XmlOptions. The
 * one-argument forms pass null options, which leaves XMLBeans at its defaults. Each result is cast
 * to this interface, so callers get a DataRateString and not a bare XmlObject.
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
 * Extends CollapsedString, so a DataRateString can be passed wherever a CollapsedString is
 * expected; it adds no accessors, only the type constant and the factory.
 */
public interface DataRateString extends CollapsedString {
    /**
     * Set when the interface is first initialized: the named type system is loaded through this
     * interface's own class loader and the type is looked up by its handle. Every Factory method
     * reads this field, so a failure here shows up on first use of the interface.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
                com.welnetia.gateway.server.config.aug2012.DataRateString.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("dataratestring85dctype");
    
    /**
     * Holds the static creation and parsing entry points; newValue asks the SchemaType directly,
     * and all the others go through the context type loader.
     */
    public static final class Factory {
        /**
         * Builds a value of this type from any Java object by handing it to type.newValue;
         * XMLBeans decides how the object converts.
         */
        public static com.welnetia.gateway.server.config.aug2012.DataRateString newValue(Object obj) {
            return (com.welnetia.gateway.server.config.aug2012.DataRateString) type.newValue(obj);
        }
        
        /**
         * Creates an empty instance with default options; the overload below takes explicit
         * XmlOptions.
         */
        public static com.welnetia.gateway.server.config.aug2012.DataRateString newInstance() {
            return (com.welnetia.gateway.server.config.aug2012.DataRateString) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }
        
        public static com.welnetia.gateway.server.config.aug2012.DataRateString newInstance(
                XmlOptions options) {
            return (com.welnetia.gateway.server.config.aug2012.DataRateString) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }
        
        /**
         * Parses XML text as this type; bad XML raises XmlException, and the cast throws
         * ClassCastException if the loader returns an object that does not implement this
         * interface.
         */
        public static com.welnetia.gateway.server.config.aug2012.DataRateString parse(String xmlAsString)
                throws XmlException {
            return (com.welnetia.gateway.server.config.aug2012.DataRateString) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }
        
        public static com.welnetia.gateway.server.config.aug2012.DataRateString parse(String xmlAsString,
                XmlOptions options) throws XmlException {
            return (com.welnetia.gateway.server.config.aug2012.DataRateString) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }
        
        /**
         * Reads the file before parsing it, so a file that cannot be read gives IOException as
         * well as XmlException for bad content.
         */
        public static com.welnetia.gateway.server.config.aug2012.DataRateString parse(File file)
                throws XmlException,
                IOException {
            return (com.welnetia.gateway.server.config.aug2012.DataRateString) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }
        
        public static com.welnetia.gateway.server.config.aug2012.DataRateString parse(File file,
                XmlOptions options) throws XmlException,
                IOException {
            return (com.welnetia.gateway.server.config.aug2012.DataRateString) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }
        
        /**
         * Loads the document from the URL, so access failures arrive as IOException before any
         * parsing.
         */
        public static com.welnetia.gateway.server.config.aug2012.DataRateString parse(URL u)
                throws XmlException,
                IOException {
            return (com.welnetia.gateway.server.config.aug2012.DataRateString) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }
        
        public static com.welnetia.gateway.server.config.aug2012.DataRateString parse(URL u, XmlOptions options)
                throws XmlException,
                IOException {
            return (com.welnetia.gateway.server.config.aug2012.DataRateString) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }
        
        /**
         * Parses raw bytes; no charset is given here, so the parser decodes them itself.
         */
        public static com.welnetia.gateway.server.config.aug2012.DataRateString parse(InputStream is)
                throws XmlException,
                IOException {
            return (com.welnetia.gateway.server.config.aug2012.DataRateString) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }
        
        public static com.welnetia.gateway.server.config.aug2012.DataRateString parse(InputStream is,
                XmlOptions options) throws XmlException,
                IOException {
            return (com.welnetia.gateway.server.config.aug2012.DataRateString) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }
        
        /**
         * Parses characters the Reader has already decoded, unlike the InputStream forms.
         */
        public static com.welnetia.gateway.server.config.aug2012.DataRateString parse(Reader r)
                throws XmlException,
                IOException {
            return (com.welnetia.gateway.server.config.aug2012.DataRateString) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }
        
        public static com.welnetia.gateway.server.config.aug2012.DataRateString parse(Reader r, XmlOptions options)
                throws XmlException,
                IOException {
            return (com.welnetia.gateway.server.config.aug2012.DataRateString) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }
        
        /**
         * Reads events from a caller-supplied StAX reader; only XmlException is declared here.
         */
        public static com.welnetia.gateway.server.config.aug2012.DataRateString parse(XMLStreamReader sr)
                throws XmlException {
            return (com.welnetia.gateway.server.config.aug2012.DataRateString) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }
        
        public static com.welnetia.gateway.server.config.aug2012.DataRateString parse(XMLStreamReader sr,
                XmlOptions options) throws XmlException {
            return (com.welnetia.gateway.server.config.aug2012.DataRateString) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }
        
        /**
         * Builds the value from an existing DOM node and not from raw text.
         */
        public static com.welnetia.gateway.server.config.aug2012.DataRateString parse(Node node)
                throws XmlException {
            return (com.welnetia.gateway.server.config.aug2012.DataRateString) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }
        
        public static com.welnetia.gateway.server.config.aug2012.DataRateString parse(Node node,
                XmlOptions options) throws XmlException {
            return (com.welnetia.gateway.server.config.aug2012.DataRateString) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }
        
        /**
         * Parses from the XMLBeans streaming API, which can also raise XMLStreamException.
         */
        public static com.welnetia.gateway.server.config.aug2012.DataRateString parse(
                XMLInputStream xis) throws XmlException, XMLStreamException {
            return (com.welnetia.gateway.server.config.aug2012.DataRateString) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }
        
        public static com.welnetia.gateway.server.config.aug2012.DataRateString parse(
                XMLInputStream xis, XmlOptions options) throws XmlException,
                XMLStreamException {
            return (com.welnetia.gateway.server.config.aug2012.DataRateString) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }
        
        /**
         * Returns a stream that checks the events read from xis against this type; the caller
         * reads from the returned stream in place of xis.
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
