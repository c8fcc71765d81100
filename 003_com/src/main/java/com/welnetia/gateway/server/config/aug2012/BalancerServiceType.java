package com.welnetia.gateway.server.config.aug2012;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML balancerservicetype.
 *
 * This is a complex type.
 */
public interface BalancerServiceType extends ServiceType
{
    /**
     * This handle is resolved once, when the interface is first loaded, through the class loader
     * that loaded this interface. Every Factory method passes it to the loader, so changing the
     * system name or the handle string breaks all creation and parsing of this type.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(BalancerServiceType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("balancerservicetypeaef0type");

    /**
     * Gets array of all "accept" elements
     */
    String[] getAcceptArray();
    
    /**
     * Gets ith "accept" element
     */
    String getAcceptArray(int i);
    
    /**
     * Gets (as xml) array of all "accept" elements
     */
    org.apache.xmlbeans.XmlAnyURI[] xgetAcceptArray();
    
    /**
     * Gets (as xml) ith "accept" element
     */
    org.apache.xmlbeans.XmlAnyURI xgetAcceptArray(int i);
    
    /**
     * Returns number of "accept" element
     */
    int sizeOfAcceptArray();
    
    /**
     * Sets array of all "accept" element
     */
    void setAcceptArray(String[] accept);
    
    /**
     * Sets ith "accept" element
     */
    void setAcceptArray(int i, String accept);
    
    /**
     * Sets (as xml) array of all "accept" element
     */
    void xsetAcceptArray(org.apache.xmlbeans.XmlAnyURI[] accept);
    
    /**
     * Sets (as xml) ith "accept" element
     */
    void xsetAcceptArray(int i, org.apache.xmlbeans.XmlAnyURI accept);
    
    /**
     * Inserts the value as the ith "accept" element
     */
    void insertAccept(int i, String accept);
    
    /**
     * Appends the value as the last "accept" element
     */
    void addAccept(String accept);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "accept" element
     */
    org.apache.xmlbeans.XmlAnyURI insertNewAccept(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "accept" element
     */
    org.apache.xmlbeans.XmlAnyURI addNewAccept();
    
    /**
     * Removes the ith "accept" element
     */
    void removeAccept(int i);
    
    /**
     * Gets the "type" element
     */
    java.lang.String getType();
    
    /**
     * Gets (as xml) the "type" element
     */
    com.welnetia.gateway.server.config.aug2012.CollapsedString xgetType();
    
    /**
     * Sets the "type" element
     */
    void setType(java.lang.String type);
    
    /**
     * Sets (as xml) the "type" element
     */
    void xsetType(com.welnetia.gateway.server.config.aug2012.CollapsedString type);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty, unattached instance of this type. It is not checked against the
         * schema, so required children such as "type" are absent until a setter fills them.
         */
        public static com.welnetia.gateway.server.config.aug2012.BalancerServiceType newInstance() {
          return (com.welnetia.gateway.server.config.aug2012.BalancerServiceType) XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.aug2012.BalancerServiceType.type, null );
        }
        
        /**
         * Same as the no-argument form, but the options reach the type loader. A null here is what
         * the no-argument form itself passes.
         */
        public static com.welnetia.gateway.server.config.aug2012.BalancerServiceType newInstance(XmlOptions options) {
          return (com.welnetia.gateway.server.config.aug2012.BalancerServiceType) XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.aug2012.BalancerServiceType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.aug2012.BalancerServiceType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the whole string as this type and throws XmlException when the text is not
          // well-formed XML. The cast relies on the loader returning an instance of the type
          // passed as the second argument.
          return (com.welnetia.gateway.server.config.aug2012.BalancerServiceType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.aug2012.BalancerServiceType.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.aug2012.BalancerServiceType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // Same as the single-argument string parse, with the options passed through to the
          // loader.
          return (com.welnetia.gateway.server.config.aug2012.BalancerServiceType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.aug2012.BalancerServiceType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.aug2012.BalancerServiceType parse(java.io.File file) throws XmlException, IOException {
          // Reads and parses the file. I/O failures surface as IOException and malformed content
          // as XmlException.
          return (com.welnetia.gateway.server.config.aug2012.BalancerServiceType) XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.aug2012.BalancerServiceType.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.aug2012.BalancerServiceType parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          // Same as the single-argument file parse, with the options passed through to the loader.
          return (com.welnetia.gateway.server.config.aug2012.BalancerServiceType) XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.aug2012.BalancerServiceType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.welnetia.gateway.server.config.aug2012.BalancerServiceType parse(java.net.URL u) throws XmlException, IOException {
          // Opens and reads the URL before parsing. Network or access failures surface as
          // IOException.
          return (com.welnetia.gateway.server.config.aug2012.BalancerServiceType) XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.aug2012.BalancerServiceType.type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.welnetia.gateway.server.config.aug2012.BalancerServiceType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          // Same as the single-argument URL parse, with the options passed through to the loader.
          return (com.welnetia.gateway.server.config.aug2012.BalancerServiceType) XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.aug2012.BalancerServiceType.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.welnetia.gateway.server.config.aug2012.BalancerServiceType parse(java.io.InputStream is) throws XmlException, IOException {
          // Parses from the caller's stream. The stream is supplied by the caller, so closing it
          // stays the caller's job.
          return (com.welnetia.gateway.server.config.aug2012.BalancerServiceType) XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.aug2012.BalancerServiceType.type, null );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.welnetia.gateway.server.config.aug2012.BalancerServiceType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          // Same as the single-argument stream parse, with the options passed through to the
          // loader.
          return (com.welnetia.gateway.server.config.aug2012.BalancerServiceType) XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.aug2012.BalancerServiceType.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.welnetia.gateway.server.config.aug2012.BalancerServiceType parse(java.io.Reader r) throws XmlException, IOException {
          // Parses character data from the reader. Encoding is already decoded by the reader, so
          // any encoding declaration in the XML does not pick the charset.
          return (com.welnetia.gateway.server.config.aug2012.BalancerServiceType) XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.aug2012.BalancerServiceType.type, null );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.welnetia.gateway.server.config.aug2012.BalancerServiceType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          // Same as the single-argument reader parse, with the options passed through to the
          // loader.
          return (com.welnetia.gateway.server.config.aug2012.BalancerServiceType) XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.aug2012.BalancerServiceType.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.welnetia.gateway.server.config.aug2012.BalancerServiceType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Builds the object from the reader's current position. It declares only XmlException,
          // so stream errors arrive wrapped in that.
          return (com.welnetia.gateway.server.config.aug2012.BalancerServiceType) XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.aug2012.BalancerServiceType.type, null );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.welnetia.gateway.server.config.aug2012.BalancerServiceType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          // Same as the single-argument XMLStreamReader parse, with the options passed through to
          // the loader.
          return (com.welnetia.gateway.server.config.aug2012.BalancerServiceType) XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.aug2012.BalancerServiceType.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.welnetia.gateway.server.config.aug2012.BalancerServiceType parse(org.w3c.dom.Node node) throws XmlException {
          // Builds the object from an existing DOM node instead of reading text.
          return (com.welnetia.gateway.server.config.aug2012.BalancerServiceType) XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.aug2012.BalancerServiceType.type, null );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.welnetia.gateway.server.config.aug2012.BalancerServiceType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          // Same as the single-argument node parse, with the options passed through to the loader.
          return (com.welnetia.gateway.server.config.aug2012.BalancerServiceType) XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.aug2012.BalancerServiceType.type, options );
        }
        
        /**
         * Takes the XmlBeans-specific XMLInputStream rather than the standard StAX reader, and so
         * can also throw that package's XMLStreamException.
         */
        public static com.welnetia.gateway.server.config.aug2012.BalancerServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.gateway.server.config.aug2012.BalancerServiceType) XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.aug2012.BalancerServiceType.type, null );
        }
        
        /**
         * Same as the single-argument XMLInputStream parse, with the options passed through to the
         * loader.
         */
        public static com.welnetia.gateway.server.config.aug2012.BalancerServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.gateway.server.config.aug2012.BalancerServiceType) XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.aug2012.BalancerServiceType.type, options );
        }
        
        /**
         * Returns a stream that wraps the input and validates it against this type while it is
         * read. It parses nothing itself.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.aug2012.BalancerServiceType.type, null );
        }
        
        /**
         * Same as the single-argument validating wrapper, with the options passed through to the
         * loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.aug2012.BalancerServiceType.type, options );
        }
        
        /**
         * The Factory holds only static methods, so the private constructor stops anyone from
         * creating it.
         */
        private Factory() { } // No instance of this class allowed
    }
}
