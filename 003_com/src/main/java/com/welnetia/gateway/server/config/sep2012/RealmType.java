package com.welnetia.gateway.server.config.sep2012;

import org.apache.xmlbeans.XmlBeans;

/**
 * Realm configuration bean; name is an attribute, description is optional, user-principal-class
 * can repeat, and authentication is a single child element with no isSet or unset.
 */
public interface RealmType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Loaded once, through this interface's class loader, from the shared compiled type system; a
     * missing handle makes class initialization fail.
     */
    public static final org.apache.xmlbeans.SchemaType type =
        (org.apache.xmlbeans.SchemaType)XmlBeans.typeSystemForClassLoader(RealmType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("realmtypebd81type");
    
    /**
     * Gets the "name" attribute
     */
    java.lang.String getName();
    
    /**
     * Gets (as xml) the "name" attribute
     */
    com.welnetia.gateway.server.config.sep2012.CollapsedString xgetName();
    
    /**
     * Sets the "name" attribute
     */
    void setName(java.lang.String name);
    
    /**
     * Sets (as xml) the "name" attribute
     */
    void xsetName(com.welnetia.gateway.server.config.sep2012.CollapsedString name);
    
    /**
     * Gets the "description" element
     */
    java.lang.String getDescription();
    
    /**
     * Gets (as xml) the "description" element
     */
    com.welnetia.gateway.server.config.sep2012.CollapsedString xgetDescription();
    
    /**
     * True if has "description" element
     */
    boolean isSetDescription();
    
    /**
     * Sets the "description" element
     */
    void setDescription(java.lang.String description);
    
    /**
     * Sets (as xml) the "description" element
     */
    void xsetDescription(com.welnetia.gateway.server.config.sep2012.CollapsedString description);
    
    /**
     * Unsets the "description" element
     */
    void unsetDescription();
    
    /**
     * Gets array of all "user-principal-class" elements
     */
    java.lang.String[] getUserPrincipalClassArray();
    
    /**
     * Gets ith "user-principal-class" element
     */
    java.lang.String getUserPrincipalClassArray(int i);
    
    /**
     * Gets (as xml) array of all "user-principal-class" elements
     */
    com.welnetia.gateway.server.config.sep2012.CollapsedString[] xgetUserPrincipalClassArray();
    
    /**
     * Gets (as xml) ith "user-principal-class" element
     */
    com.welnetia.gateway.server.config.sep2012.CollapsedString xgetUserPrincipalClassArray(int i);
    
    /**
     * Returns number of "user-principal-class" element
     */
    int sizeOfUserPrincipalClassArray();
    
    /**
     * Sets array of all "user-principal-class" element
     */
    void setUserPrincipalClassArray(java.lang.String[] userPrincipalClassArray);
    
    /**
     * Sets ith "user-principal-class" element
     */
    void setUserPrincipalClassArray(int i, java.lang.String userPrincipalClass);
    
    /**
     * Sets (as xml) array of all "user-principal-class" element
     */
    void xsetUserPrincipalClassArray(com.welnetia.gateway.server.config.sep2012.CollapsedString[] userPrincipalClassArray);
    
    /**
     * Sets (as xml) ith "user-principal-class" element
     */
    void xsetUserPrincipalClassArray(int i, com.welnetia.gateway.server.config.sep2012.CollapsedString userPrincipalClass);
    
    /**
     * Inserts the value as the ith "user-principal-class" element
     */
    void insertUserPrincipalClass(int i, java.lang.String userPrincipalClass);
    
    /**
     * Appends the value as the last "user-principal-class" element
     */
    void addUserPrincipalClass(java.lang.String userPrincipalClass);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "user-principal-class" element
     */
    com.welnetia.gateway.server.config.sep2012.CollapsedString insertNewUserPrincipalClass(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "user-principal-class" element
     */
    com.welnetia.gateway.server.config.sep2012.CollapsedString addNewUserPrincipalClass();
    
    /**
     * Removes the ith "user-principal-class" element
     */
    void removeUserPrincipalClass(int i);
    
    /**
     * Gets the "authentication" element
     */
    com.welnetia.gateway.server.config.sep2012.AuthenticationType getAuthentication();
    
    /**
     * Sets the "authentication" element
     */
    void setAuthentication(com.welnetia.gateway.server.config.sep2012.AuthenticationType authentication);
    
    /**
     * Appends and returns a new empty "authentication" element
     */
    com.welnetia.gateway.server.config.sep2012.AuthenticationType addNewAuthentication();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Starts with no name, no description, no principal classes and no authentication element.
         */
        public static com.welnetia.gateway.server.config.sep2012.RealmType newInstance() {
          return (com.welnetia.gateway.server.config.sep2012.RealmType) XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.sep2012.RealmType.type, null );
        }
        
        /**
         * The loader receives the options unchanged, and null selects the defaults.
         */
        public static com.welnetia.gateway.server.config.sep2012.RealmType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.welnetia.gateway.server.config.sep2012.RealmType) XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.sep2012.RealmType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.sep2012.RealmType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The input must describe a realm; anything else raises XmlException.
          return (com.welnetia.gateway.server.config.sep2012.RealmType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.sep2012.RealmType.type, null );
        }
        
        /**
         * Identical to parse(String), apart from the options handed on.
         */
        public static com.welnetia.gateway.server.config.sep2012.RealmType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.sep2012.RealmType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.sep2012.RealmType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.RealmType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Read failures raise IOException and invalid content raises XmlException.
          return (com.welnetia.gateway.server.config.sep2012.RealmType) XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.sep2012.RealmType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.sep2012.RealmType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.RealmType) XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.sep2012.RealmType.type, options );
        }
        
        /**
         * Network or access problems with the URL come back as IOException.
         */
        public static com.welnetia.gateway.server.config.sep2012.RealmType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.RealmType) XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.sep2012.RealmType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.sep2012.RealmType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.RealmType) XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.sep2012.RealmType.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.RealmType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The caller must close the stream after parsing.
          return (com.welnetia.gateway.server.config.sep2012.RealmType) XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.sep2012.RealmType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.sep2012.RealmType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.RealmType) XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.sep2012.RealmType.type, options );
        }
        
        /** @param r a Reader from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.RealmType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The caller also owns the reader and closes it.
          return (com.welnetia.gateway.server.config.sep2012.RealmType) XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.sep2012.RealmType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.sep2012.RealmType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.sep2012.RealmType) XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.sep2012.RealmType.type, options );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.RealmType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Starts at the current event of the StAX reader.
          return (com.welnetia.gateway.server.config.sep2012.RealmType) XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.sep2012.RealmType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.sep2012.RealmType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.sep2012.RealmType) XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.sep2012.RealmType.type, options );
        }
        
        /** @param node a DOM Node from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.RealmType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // The node has to hold realm content.
          return (com.welnetia.gateway.server.config.sep2012.RealmType) XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.sep2012.RealmType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.sep2012.RealmType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.sep2012.RealmType) XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.sep2012.RealmType.type, options );
        }
        
        /**
         * Takes the XmlBeans stream type, not StAX.
         */
        public static com.welnetia.gateway.server.config.sep2012.RealmType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.gateway.server.config.sep2012.RealmType) XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.sep2012.RealmType.type, null );
        }
        
        public static com.welnetia.gateway.server.config.sep2012.RealmType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.gateway.server.config.sep2012.RealmType) XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.sep2012.RealmType.type, options );
        }
        
        /**
         * Checks events against the realm type while they are read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.sep2012.RealmType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.sep2012.RealmType.type, options );
        }
        
        /**
         * Static factory only; it cannot be instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
