/*
 * Models a configuration element that holds a repeatable list of accept values typed as xs:anyURI,
 * one type value and an optional nested properties element, and extends ServiceType. Its schema
 * type is resolved once from an XMLBeans type system through a lazily cached class lookup. The
 * nested Factory creates or parses instances by passing that type to the context type loader.
 * Plain accessors exchange Java strings, and x-prefixed ones exchange schema-typed values.
 */
package com.welnetia.gateway.server.config.excalibur;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface StompJmsServiceType extends ServiceType
{
    /**
     * Initialized with the interface. The lookup class caches the Class object, that class's
     * loader finds the named type system, and resolveHandle selects this element's type. A missing
     * class becomes a NoClassDefFoundError, which stops initialization.
     */
    public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(((StompJmsServiceTypeClassLookup.stompJmsServiceTypeClass == null) ? (StompJmsServiceTypeClassLookup.stompJmsServiceTypeClass = StompJmsServiceTypeClassLookup.classForName("com.welnetia.gateway.server.config.excalibur.StompJmsServiceType")) : StompJmsServiceTypeClassLookup.stompJmsServiceTypeClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.sEA1C92C0E1115E1C73992B8FC3ED0C54").resolveHandle("stompjmsservicetype2b1ftype");
    
    /**
     * Returns all accept values as strings, in the order they appear in the XML.
     */
    String[] getAcceptArray();
    
    String getAcceptArray(final int p0);
    
    /**
     * Returns the accept list as typed anyURI objects rather than strings.
     */
    XmlAnyURI[] xgetAcceptArray();
    
    XmlAnyURI xgetAcceptArray(final int p0);
    
    /**
     * Number of accept entries, which bounds the valid indexes for the per-index methods.
     */
    int sizeOfAcceptArray();
    
    /**
     * Replaces the entire accept list with the given array.
     */
    void setAcceptArray(final String[] p0);
    
    void setAcceptArray(final int p0, final String p1);
    
    void xsetAcceptArray(final XmlAnyURI[] p0);
    
    void xsetAcceptArray(final int p0, final XmlAnyURI p1);
    
    /**
     * Inserts at the index and shifts later entries up by one; addAccept appends at the end
     * instead.
     */
    void insertAccept(final int p0, final String p1);
    
    void addAccept(final String p0);
    
    /**
     * Returns a fresh, empty typed entry at the index for the caller to fill.
     */
    XmlAnyURI insertNewAccept(final int p0);
    
    XmlAnyURI addNewAccept();
    
    /**
     * Removes one entry, so the indexes of later entries drop by one.
     */
    void removeAccept(final int p0);
    
    String getType();
    
    /**
     * Returns the type value as the CollapsedString schema type instead of a plain string.
     */
    CollapsedString xgetType();
    
    void setType(final String p0);
    
    void xsetType(final CollapsedString p0);
    
    /**
     * The properties element is optional, so check isSetProperties before relying on what this
     * returns.
     */
    ServicePropertiesType getProperties();
    
    boolean isSetProperties();
    
    /**
     * Sets the properties content from the given value.
     */
    void setProperties(final ServicePropertiesType p0);
    
    /**
     * Creates a new properties child and returns it for the caller to populate.
     */
    ServicePropertiesType addNewProperties();
    
    /**
     * Removes the properties element, after which isSetProperties reports false.
     */
    void unsetProperties();
    
    /**
     * Static construction and parsing helpers; overloads without options pass null XmlOptions.
     */
    public static final class Factory
    {
        /**
         * Builds an empty instance for assembly in code.
         */
        public static StompJmsServiceType newInstance() {
            return (StompJmsServiceType)XmlBeans.getContextTypeLoader().newInstance(StompJmsServiceType.type, (XmlOptions)null);
        }
        
        public static StompJmsServiceType newInstance(final XmlOptions xmlOptions) {
            return (StompJmsServiceType)XmlBeans.getContextTypeLoader().newInstance(StompJmsServiceType.type, xmlOptions);
        }
        
        /**
         * Parses XML text into this type and throws XmlException on malformed input.
         */
        public static StompJmsServiceType parse(final String s) throws XmlException {
            return (StompJmsServiceType)XmlBeans.getContextTypeLoader().parse(s, StompJmsServiceType.type, (XmlOptions)null);
        }
        
        public static StompJmsServiceType parse(final String s, final XmlOptions xmlOptions) throws XmlException {
            return (StompJmsServiceType)XmlBeans.getContextTypeLoader().parse(s, StompJmsServiceType.type, xmlOptions);
        }
        
        /**
         * Sources that need I/O also declare IOException, which covers failures that occur while
         * reading.
         */
        public static StompJmsServiceType parse(final File file) throws XmlException, IOException {
            return (StompJmsServiceType)XmlBeans.getContextTypeLoader().parse(file, StompJmsServiceType.type, (XmlOptions)null);
        }
        
        public static StompJmsServiceType parse(final File file, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (StompJmsServiceType)XmlBeans.getContextTypeLoader().parse(file, StompJmsServiceType.type, xmlOptions);
        }
        
        public static StompJmsServiceType parse(final URL url) throws XmlException, IOException {
            return (StompJmsServiceType)XmlBeans.getContextTypeLoader().parse(url, StompJmsServiceType.type, (XmlOptions)null);
        }
        
        public static StompJmsServiceType parse(final URL url, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (StompJmsServiceType)XmlBeans.getContextTypeLoader().parse(url, StompJmsServiceType.type, xmlOptions);
        }
        
        public static StompJmsServiceType parse(final InputStream inputStream) throws XmlException, IOException {
            return (StompJmsServiceType)XmlBeans.getContextTypeLoader().parse(inputStream, StompJmsServiceType.type, (XmlOptions)null);
        }
        
        public static StompJmsServiceType parse(final InputStream inputStream, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (StompJmsServiceType)XmlBeans.getContextTypeLoader().parse(inputStream, StompJmsServiceType.type, xmlOptions);
        }
        
        public static StompJmsServiceType parse(final Reader reader) throws XmlException, IOException {
            return (StompJmsServiceType)XmlBeans.getContextTypeLoader().parse(reader, StompJmsServiceType.type, (XmlOptions)null);
        }
        
        public static StompJmsServiceType parse(final Reader reader, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (StompJmsServiceType)XmlBeans.getContextTypeLoader().parse(reader, StompJmsServiceType.type, xmlOptions);
        }
        
        public static StompJmsServiceType parse(final XMLStreamReader xmlStreamReader) throws XmlException {
            return (StompJmsServiceType)XmlBeans.getContextTypeLoader().parse(xmlStreamReader, StompJmsServiceType.type, (XmlOptions)null);
        }
        
        public static StompJmsServiceType parse(final XMLStreamReader xmlStreamReader, final XmlOptions xmlOptions) throws XmlException {
            return (StompJmsServiceType)XmlBeans.getContextTypeLoader().parse(xmlStreamReader, StompJmsServiceType.type, xmlOptions);
        }
        
        public static StompJmsServiceType parse(final Node node) throws XmlException {
            return (StompJmsServiceType)XmlBeans.getContextTypeLoader().parse(node, StompJmsServiceType.type, (XmlOptions)null);
        }
        
        public static StompJmsServiceType parse(final Node node, final XmlOptions xmlOptions) throws XmlException {
            return (StompJmsServiceType)XmlBeans.getContextTypeLoader().parse(node, StompJmsServiceType.type, xmlOptions);
        }
        
        /**
         * Can throw XMLStreamException from the underlying stream as well as XmlException.
         */
        public static StompJmsServiceType parse(final XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return (StompJmsServiceType)XmlBeans.getContextTypeLoader().parse(xmlInputStream, StompJmsServiceType.type, (XmlOptions)null);
        }
        
        public static StompJmsServiceType parse(final XMLInputStream xmlInputStream, final XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (StompJmsServiceType)XmlBeans.getContextTypeLoader().parse(xmlInputStream, StompJmsServiceType.type, xmlOptions);
        }
        
        /**
         * Returns a stream that validates events against this type as they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, StompJmsServiceType.type, (XmlOptions)null);
        }
        
        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xmlInputStream, final XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, StompJmsServiceType.type, xmlOptions);
        }
        
        /**
         * Blocks instantiation, so Factory serves only as a holder for static methods.
         */
        private Factory() {
        }
    }
}
