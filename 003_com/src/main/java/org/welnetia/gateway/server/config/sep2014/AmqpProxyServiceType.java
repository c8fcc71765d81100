/*
 * Declares the XMLBeans binding for the AMQP proxy service configuration type, a ServiceType that
 * holds a list of anyURI accept entries and a single type value stored as a CollapsedString. The
 * static type field ties this interface to a compiled schema type. Every Factory method passes
 * that field to the XMLBeans context type loader, so each created or parsed object carries this
 * schema type. Callers get an instance from Factory.newInstance or a parse overload, then read and
 * edit it through the accessors. Overloads without XmlOptions pass null options.
 */
package org.welnetia.gateway.server.config.sep2014;

import org.apache.xmlbeans.SchemaType;

public interface AmqpProxyServiceType extends ServiceType {
    
    /**
     * Resolved once, when the interface is initialized: the type system is loaded through this
     * interface's own class loader, and the handle picks out this type within it. Every Factory
     * method below reads this field.
     */
    public final static SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AmqpProxyServiceType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0")
        .resolveHandle("amqpproxyservicetype5e47type");
    
    @Override 
    java.lang.String[] getAcceptArray();
    
    /**
     * Reads the accept entry at position i. Valid positions run from zero to one less than
     * sizeOfAcceptArray.
     */
    @Override
    java.lang.String getAcceptArray(int i);
    
    /**
     * Returns the holder objects for all entries, in document order.
     */
    @Override 
    org.apache.xmlbeans.XmlAnyURI[] xgetAcceptArray();
    
    @Override
    org.apache.xmlbeans.XmlAnyURI xgetAcceptArray(int i);
    
    /**
     * Gives the count that bounds every indexed accept accessor, insert and remove below.
     */
    @Override
    int sizeOfAcceptArray();
    
    /**
     * Replaces the whole accept list with the given strings, rather than a single entry as the
     * indexed overload does.
     */
    @Override
    void setAcceptArray(java.lang.String[] accept);
    
    /**
     * Overwrites only position i and does not grow the list; to add an entry, use addAccept or
     * insertAccept.
     */
    @Override
    void setAcceptArray(int i, java.lang.String accept);
    
    @Override
    void xsetAcceptArray(org.apache.xmlbeans.XmlAnyURI[] accept);
    
    @Override
    void xsetAcceptArray(int i, org.apache.xmlbeans.XmlAnyURI accept);
    
    /**
     * Inserts a new entry before position i and shifts later entries up by one. For example, with
     * entries a and b, insertAccept(1, c) gives a, c, b.
     */
    @Override
    void insertAccept(int i, java.lang.String accept);
    
    /**
     * Appends to the end, so after the call sizeOfAcceptArray is one greater.
     */
    @Override
    void addAccept(java.lang.String accept);
    
    /**
     * This method and addNewAccept return the freshly created empty XmlAnyURI, so the caller fills
     * it in place instead of passing a value.
     */
    @Override
    org.apache.xmlbeans.XmlAnyURI insertNewAccept(int i);
    
    @Override
    org.apache.xmlbeans.XmlAnyURI addNewAccept();
    
    /**
     * Removes the entry at i, and later entries move down one position. A forward loop that
     * removes entries therefore skips the next one unless it holds the index back.
     */
    @Override
    void removeAccept(int i);
    
    /**
     * The type value is single, not a list: getType returns its text and xgetType returns the
     * CollapsedString object that holds it.
     */
    @Override
    java.lang.String getType();
    
    @Override
    org.welnetia.gateway.server.config.sep2014.CollapsedString xgetType();
    
    @Override
    void setType(java.lang.String type);
    
    /**
     * Sets the type from an XML value object, keeping the CollapsedString schema type rather than
     * a raw string.
     */
    @Override
    void xsetType(org.welnetia.gateway.server.config.sep2014.CollapsedString type);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory {
        /**
         * Creates an empty instance of this type. The overload below also takes XmlOptions, which
         * shape how the instance is created.
         */
        public static org.welnetia.gateway.server.config.sep2014.AmqpProxyServiceType newInstance() {
            return (org.welnetia.gateway.server.config.sep2014.AmqpProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.sep2014.AmqpProxyServiceType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.sep2014.AmqpProxyServiceType newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (org.welnetia.gateway.server.config.sep2014.AmqpProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.sep2014.AmqpProxyServiceType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.sep2014.AmqpProxyServiceType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // The parse overloads differ only in their input source. Each one hands this
            // interface's schema type to the context type loader and casts the result, so the cast
            // needs the loaded object to be an AmqpProxyServiceType or a ClassCastException
            // follows.
            return (org.welnetia.gateway.server.config.sep2014.AmqpProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.sep2014.AmqpProxyServiceType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.sep2014.AmqpProxyServiceType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (org.welnetia.gateway.server.config.sep2014.AmqpProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.sep2014.AmqpProxyServiceType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.sep2014.AmqpProxyServiceType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The File and URL overloads also declare IOException, because the loader reads the
            // bytes itself.
            return (org.welnetia.gateway.server.config.sep2014.AmqpProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.sep2014.AmqpProxyServiceType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.sep2014.AmqpProxyServiceType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.sep2014.AmqpProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.sep2014.AmqpProxyServiceType.type, options );
        }
        
        public static org.welnetia.gateway.server.config.sep2014.AmqpProxyServiceType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.sep2014.AmqpProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.sep2014.AmqpProxyServiceType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.sep2014.AmqpProxyServiceType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.sep2014.AmqpProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.sep2014.AmqpProxyServiceType.type, options );
        }
        
        /**
         * A Stream or Reader source can be read only once, so a failed parse cannot be retried on
         * the same object without reopening it.
         */
        public static org.welnetia.gateway.server.config.sep2014.AmqpProxyServiceType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.sep2014.AmqpProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.sep2014.AmqpProxyServiceType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.sep2014.AmqpProxyServiceType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.sep2014.AmqpProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.sep2014.AmqpProxyServiceType.type, options );
        }
        
        public static org.welnetia.gateway.server.config.sep2014.AmqpProxyServiceType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.sep2014.AmqpProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.sep2014.AmqpProxyServiceType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.sep2014.AmqpProxyServiceType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.sep2014.AmqpProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.sep2014.AmqpProxyServiceType.type, options );
        }
        
        /**
         * The StAX and DOM overloads declare only XmlException, since they start from input that
         * is already being read or already parsed.
         */
        public static org.welnetia.gateway.server.config.sep2014.AmqpProxyServiceType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (org.welnetia.gateway.server.config.sep2014.AmqpProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.sep2014.AmqpProxyServiceType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.sep2014.AmqpProxyServiceType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (org.welnetia.gateway.server.config.sep2014.AmqpProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.sep2014.AmqpProxyServiceType.type, options );
        }
        
        public static org.welnetia.gateway.server.config.sep2014.AmqpProxyServiceType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (org.welnetia.gateway.server.config.sep2014.AmqpProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.sep2014.AmqpProxyServiceType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.sep2014.AmqpProxyServiceType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (org.welnetia.gateway.server.config.sep2014.AmqpProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.sep2014.AmqpProxyServiceType.type, options );
        }
        
        /**
         * These overloads take the XMLBeans XMLInputStream and may also raise its
         * XMLStreamException.
         */
        public static org.welnetia.gateway.server.config.sep2014.AmqpProxyServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (org.welnetia.gateway.server.config.sep2014.AmqpProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.sep2014.AmqpProxyServiceType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.sep2014.AmqpProxyServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (org.welnetia.gateway.server.config.sep2014.AmqpProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.sep2014.AmqpProxyServiceType.type, options );
        }
        
        /**
         * Returns a wrapping stream that checks the events from xis against this type as they are
         * read, instead of building an object from them.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.sep2014.AmqpProxyServiceType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.sep2014.AmqpProxyServiceType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }

}
