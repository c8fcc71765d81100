/*
 * Models a configuration element that holds a repeatable list of accept values typed as xs:anyURI
 * and one type value, bound to a schema type taken from an XMLBeans type system and extending
 * ServiceType. Instances come only from the nested Factory, which either creates an empty instance
 * or parses XML from a string, file, URL, stream, reader, DOM node or stream reader. Every Factory
 * method passes the static type field to the context type loader, so that field must resolve
 * before any instance can exist. Accessors come in pairs: the plain ones exchange Java strings,
 * and the x-prefixed ones exchange schema-typed XmlObject values.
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

public interface StompInterceptorServiceType extends ServiceType
{
    /**
     * Computed once, when the interface is initialized. The lookup class keeps the Class object in
     * a static field after the first lookup, that class's loader locates the named type system,
     * and resolveHandle selects this type from it. If the class cannot be loaded, classForName
     * wraps the ClassNotFoundException in a NoClassDefFoundError, so initialization fails instead
     * of producing a usable type.
     */
    public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(((StompInterceptorServiceTypeClassLookup.stompInterceptorServiceTypeClass == null) ? (StompInterceptorServiceTypeClassLookup.stompInterceptorServiceTypeClass = StompInterceptorServiceTypeClassLookup.classForName("com.welnetia.gateway.server.config.excalibur.StompInterceptorServiceType")) : StompInterceptorServiceTypeClassLookup.stompInterceptorServiceTypeClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.sEA1C92C0E1115E1C73992B8FC3ED0C54").resolveHandle("stompinterceptorservicetypef2aatype");
    
    /**
     * Returns every accept value as a plain string, in document order.
     */
    String[] getAcceptArray();
    
    String getAcceptArray(final int p0);
    
    /**
     * Same list as getAcceptArray, but as schema-typed anyURI values, so callers can validate or
     * inspect them as XML.
     */
    XmlAnyURI[] xgetAcceptArray();
    
    XmlAnyURI xgetAcceptArray(final int p0);
    
    /**
     * Count of accept entries; the index-based accessors below expect an index from 0 up to this
     * count minus one.
     */
    int sizeOfAcceptArray();
    
    /**
     * Replaces the whole accept list with the given strings instead of appending to it.
     */
    void setAcceptArray(final String[] p0);
    
    /**
     * Overwrites the single entry at the index; the list length stays the same.
     */
    void setAcceptArray(final int p0, final String p1);
    
    void xsetAcceptArray(final XmlAnyURI[] p0);
    
    void xsetAcceptArray(final int p0, final XmlAnyURI p1);
    
    /**
     * Places a new entry at the index, so later entries move one position up.
     */
    void insertAccept(final int p0, final String p1);
    
    void addAccept(final String p0);
    
    /**
     * Unlike insertAccept, creates an empty typed entry and returns it, and the caller then sets
     * its value.
     */
    XmlAnyURI insertNewAccept(final int p0);
    
    XmlAnyURI addNewAccept();
    
    /**
     * Deletes the entry at the index, so later entries move one position down.
     */
    void removeAccept(final int p0);
    
    String getType();
    
    /**
     * Typed form of the type value, as the CollapsedString schema type rather than a Java string.
     */
    CollapsedString xgetType();
    
    void setType(final String p0);
    
    void xsetType(final CollapsedString p0);
    
    /**
     * Static entry points for building or parsing this element; each overload without options
     * passes null XmlOptions to the loader.
     */
    public static final class Factory
    {
        /**
         * Creates an empty instance with no accept entries, for building the element in code
         * rather than parsing it.
         */
        public static StompInterceptorServiceType newInstance() {
            return (StompInterceptorServiceType)XmlBeans.getContextTypeLoader().newInstance(StompInterceptorServiceType.type, (XmlOptions)null);
        }
        
        public static StompInterceptorServiceType newInstance(final XmlOptions xmlOptions) {
            return (StompInterceptorServiceType)XmlBeans.getContextTypeLoader().newInstance(StompInterceptorServiceType.type, xmlOptions);
        }
        
        /**
         * Parses XML text and returns it as this type; malformed input surfaces as XmlException.
         */
        public static StompInterceptorServiceType parse(final String s) throws XmlException {
            return (StompInterceptorServiceType)XmlBeans.getContextTypeLoader().parse(s, StompInterceptorServiceType.type, (XmlOptions)null);
        }
        
        public static StompInterceptorServiceType parse(final String s, final XmlOptions xmlOptions) throws XmlException {
            return (StompInterceptorServiceType)XmlBeans.getContextTypeLoader().parse(s, StompInterceptorServiceType.type, xmlOptions);
        }
        
        /**
         * File and URL overloads also declare IOException, because reading the source can fail
         * before any parsing starts.
         */
        public static StompInterceptorServiceType parse(final File file) throws XmlException, IOException {
            return (StompInterceptorServiceType)XmlBeans.getContextTypeLoader().parse(file, StompInterceptorServiceType.type, (XmlOptions)null);
        }
        
        public static StompInterceptorServiceType parse(final File file, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (StompInterceptorServiceType)XmlBeans.getContextTypeLoader().parse(file, StompInterceptorServiceType.type, xmlOptions);
        }
        
        public static StompInterceptorServiceType parse(final URL url) throws XmlException, IOException {
            return (StompInterceptorServiceType)XmlBeans.getContextTypeLoader().parse(url, StompInterceptorServiceType.type, (XmlOptions)null);
        }
        
        public static StompInterceptorServiceType parse(final URL url, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (StompInterceptorServiceType)XmlBeans.getContextTypeLoader().parse(url, StompInterceptorServiceType.type, xmlOptions);
        }
        
        public static StompInterceptorServiceType parse(final InputStream inputStream) throws XmlException, IOException {
            return (StompInterceptorServiceType)XmlBeans.getContextTypeLoader().parse(inputStream, StompInterceptorServiceType.type, (XmlOptions)null);
        }
        
        public static StompInterceptorServiceType parse(final InputStream inputStream, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (StompInterceptorServiceType)XmlBeans.getContextTypeLoader().parse(inputStream, StompInterceptorServiceType.type, xmlOptions);
        }
        
        public static StompInterceptorServiceType parse(final Reader reader) throws XmlException, IOException {
            return (StompInterceptorServiceType)XmlBeans.getContextTypeLoader().parse(reader, StompInterceptorServiceType.type, (XmlOptions)null);
        }
        
        public static StompInterceptorServiceType parse(final Reader reader, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (StompInterceptorServiceType)XmlBeans.getContextTypeLoader().parse(reader, StompInterceptorServiceType.type, xmlOptions);
        }
        
        /**
         * Reads from a StAX stream reader, so the caller controls the reader's position and
         * lifetime.
         */
        public static StompInterceptorServiceType parse(final XMLStreamReader xmlStreamReader) throws XmlException {
            return (StompInterceptorServiceType)XmlBeans.getContextTypeLoader().parse(xmlStreamReader, StompInterceptorServiceType.type, (XmlOptions)null);
        }
        
        public static StompInterceptorServiceType parse(final XMLStreamReader xmlStreamReader, final XmlOptions xmlOptions) throws XmlException {
            return (StompInterceptorServiceType)XmlBeans.getContextTypeLoader().parse(xmlStreamReader, StompInterceptorServiceType.type, xmlOptions);
        }
        
        public static StompInterceptorServiceType parse(final Node node) throws XmlException {
            return (StompInterceptorServiceType)XmlBeans.getContextTypeLoader().parse(node, StompInterceptorServiceType.type, (XmlOptions)null);
        }
        
        public static StompInterceptorServiceType parse(final Node node, final XmlOptions xmlOptions) throws XmlException {
            return (StompInterceptorServiceType)XmlBeans.getContextTypeLoader().parse(node, StompInterceptorServiceType.type, xmlOptions);
        }
        
        /**
         * Accepts the XMLBeans stream abstraction, which can also raise XMLStreamException while
         * the stream is being read.
         */
        public static StompInterceptorServiceType parse(final XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return (StompInterceptorServiceType)XmlBeans.getContextTypeLoader().parse(xmlInputStream, StompInterceptorServiceType.type, (XmlOptions)null);
        }
        
        public static StompInterceptorServiceType parse(final XMLInputStream xmlInputStream, final XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (StompInterceptorServiceType)XmlBeans.getContextTypeLoader().parse(xmlInputStream, StompInterceptorServiceType.type, xmlOptions);
        }
        
        /**
         * Wraps the given stream so that the events read from it are validated against this
         * element's schema type.
         */
        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, StompInterceptorServiceType.type, (XmlOptions)null);
        }
        
        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xmlInputStream, final XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, StompInterceptorServiceType.type, xmlOptions);
        }
        
        /**
         * Private so that only the static methods are used and Factory is never instantiated.
         */
        private Factory() {
        }
    }
}
