package com.welnetia.gateway.server.config.mar2012;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML authorizationConstraintType.
 *
 * This is a complex type.
 */
public interface AuthorizationConstraintType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved from the same type system as AuthenticationType, so both classes must load from a
     * class loader that can see it. A failed lookup fails initialisation of this interface.
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(AuthorizationConstraintType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("authorizationconstrainttypef1f4type");
    
    /**
     * Gets array of all "requireRole" elements
     */
    String[] getRequireRoleArray();
    
    /**
     * Gets ith "requireRole" element
     */
    String getRequireRoleArray(int i);
    
    /**
     * Gets (as xml) array of all "requireRole" elements
     */
    org.apache.xmlbeans.XmlString[] xgetRequireRoleArray();
    
    /**
     * Gets (as xml) ith "requireRole" element
     */
    org.apache.xmlbeans.XmlString xgetRequireRoleArray(int i);
    
    /**
     * Returns number of "requireRole" element
     */
    int sizeOfRequireRoleArray();
    
    /**
     * Sets array of all "requireRole" element
     */
    void setRequireRoleArray(String[] requireRoleArray);
    
    /**
     * Sets ith "requireRole" element
     */
    void setRequireRoleArray(int i, String requireRole);
    
    /**
     * Sets (as xml) array of all "requireRole" element
     */
    void xsetRequireRoleArray(org.apache.xmlbeans.XmlString[] requireRoleArray);
    
    /**
     * Sets (as xml) ith "requireRole" element
     */
    void xsetRequireRoleArray(int i, org.apache.xmlbeans.XmlString requireRole);
    
    /**
     * Inserts the value as the ith "requireRole" element
     */
    void insertRequireRole(int i, String requireRole);
    
    /**
     * Appends the value as the last "requireRole" element
     */
    void addRequireRole(String requireRole);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "requireRole" element
     */
    org.apache.xmlbeans.XmlString insertNewRequireRole(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "requireRole" element
     */
    org.apache.xmlbeans.XmlString addNewRequireRole();
    
    /**
     * Removes the ith "requireRole" element
     */
    void removeRequireRole(int i);
    
    /**
     * Gets array of all "requireValidUser" elements
     */
    com.welnetia.gateway.server.config.mar2012.AuthorizationConstraintType.RequireValidUser[] getRequireValidUserArray();
    
    /**
     * Gets ith "requireValidUser" element
     */
    com.welnetia.gateway.server.config.mar2012.AuthorizationConstraintType.RequireValidUser getRequireValidUserArray(int i);
    
    /**
     * Returns number of "requireValidUser" element
     */
    int sizeOfRequireValidUserArray();
    
    /**
     * Sets array of all "requireValidUser" element
     */
    void setRequireValidUserArray(com.welnetia.gateway.server.config.mar2012.AuthorizationConstraintType.RequireValidUser[] requireValidUserArray);
    
    /**
     * Sets ith "requireValidUser" element
     */
    void setRequireValidUserArray(int i, com.welnetia.gateway.server.config.mar2012.AuthorizationConstraintType.RequireValidUser requireValidUser);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "requireValidUser" element
     */
    com.welnetia.gateway.server.config.mar2012.AuthorizationConstraintType.RequireValidUser insertNewRequireValidUser(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "requireValidUser" element
     */
    com.welnetia.gateway.server.config.mar2012.AuthorizationConstraintType.RequireValidUser addNewRequireValidUser();
    
    /**
     * Removes the ith "requireValidUser" element
     */
    void removeRequireValidUser(int i);
    
    /**
     * An XML requireValidUser.
     *
     * This is a complex type.
     */
    public interface RequireValidUser extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Resolved from the same type system. This element type exposes no value accessors, so
         * only the presence and count of requireValidUser elements carry meaning. Array positions
         * start at 0, and removing one shifts later ones down.
         */
        SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(RequireValidUser.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("requirevaliduserdaf4elemtype");
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates an empty requireValidUser. Because the type has no content accessors, an
             * empty instance is already complete.
             */
            public static com.welnetia.gateway.server.config.mar2012.AuthorizationConstraintType.RequireValidUser newInstance() {
              return (com.welnetia.gateway.server.config.mar2012.AuthorizationConstraintType.RequireValidUser) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Same as newInstance(), but creation follows the given options.
             */
            public static com.welnetia.gateway.server.config.mar2012.AuthorizationConstraintType.RequireValidUser newInstance(XmlOptions options) {
              return (com.welnetia.gateway.server.config.mar2012.AuthorizationConstraintType.RequireValidUser) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            /**
             * Static helpers only, so it is never instantiated.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a constraint with no requireRole or requireValidUser elements. The size methods
         * then return 0 and the get arrays return empty arrays.
         */
        public static com.welnetia.gateway.server.config.mar2012.AuthorizationConstraintType newInstance() {
          return (com.welnetia.gateway.server.config.mar2012.AuthorizationConstraintType) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as newInstance(), but the given options apply.
         */
        public static com.welnetia.gateway.server.config.mar2012.AuthorizationConstraintType newInstance(XmlOptions options) {
          return (com.welnetia.gateway.server.config.mar2012.AuthorizationConstraintType) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.mar2012.AuthorizationConstraintType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the string as this type. Malformed XML raises XmlException.
          return (com.welnetia.gateway.server.config.mar2012.AuthorizationConstraintType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.mar2012.AuthorizationConstraintType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // Same as the plain string parse, with the given options applied.
          return (com.welnetia.gateway.server.config.mar2012.AuthorizationConstraintType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.mar2012.AuthorizationConstraintType parse(java.io.File file) throws XmlException, IOException {
          // Reads the whole file. Read failures raise IOException.
          return (com.welnetia.gateway.server.config.mar2012.AuthorizationConstraintType) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.mar2012.AuthorizationConstraintType parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          // Same as the plain file parse, with the given options applied.
          return (com.welnetia.gateway.server.config.mar2012.AuthorizationConstraintType) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.welnetia.gateway.server.config.mar2012.AuthorizationConstraintType parse(java.net.URL u) throws XmlException, IOException {
          // Fetches and parses the URL's content. Access failures raise IOException.
          return (com.welnetia.gateway.server.config.mar2012.AuthorizationConstraintType) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.welnetia.gateway.server.config.mar2012.AuthorizationConstraintType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          // Same as the plain URL parse, with the given options applied.
          return (com.welnetia.gateway.server.config.mar2012.AuthorizationConstraintType) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.welnetia.gateway.server.config.mar2012.AuthorizationConstraintType parse(java.io.InputStream is) throws XmlException, IOException {
          // The caller keeps ownership of the stream and must close it.
          return (com.welnetia.gateway.server.config.mar2012.AuthorizationConstraintType) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.welnetia.gateway.server.config.mar2012.AuthorizationConstraintType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          // Same as the plain stream parse, with the given options applied.
          return (com.welnetia.gateway.server.config.mar2012.AuthorizationConstraintType) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /** @param r read xml document from a reader */
        public static com.welnetia.gateway.server.config.mar2012.AuthorizationConstraintType parse(java.io.Reader r) throws XmlException, IOException {
          // The character decoding is already fixed by r, and the caller closes r.
          return (com.welnetia.gateway.server.config.mar2012.AuthorizationConstraintType) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /** @param r read xml document from a reader */
        public static com.welnetia.gateway.server.config.mar2012.AuthorizationConstraintType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          // Same as the plain reader parse, with the given options applied.
          return (com.welnetia.gateway.server.config.mar2012.AuthorizationConstraintType) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.welnetia.gateway.server.config.mar2012.AuthorizationConstraintType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Parses from the reader's current position.
          return (com.welnetia.gateway.server.config.mar2012.AuthorizationConstraintType) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.welnetia.gateway.server.config.mar2012.AuthorizationConstraintType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          // Same as the plain StAX parse, with the given options applied.
          return (com.welnetia.gateway.server.config.mar2012.AuthorizationConstraintType) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.welnetia.gateway.server.config.mar2012.AuthorizationConstraintType parse(org.w3c.dom.Node node) throws XmlException {
          // Builds the value from an existing DOM node.
          return (com.welnetia.gateway.server.config.mar2012.AuthorizationConstraintType) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.welnetia.gateway.server.config.mar2012.AuthorizationConstraintType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          // Same as the DOM parse, with the given options applied.
          return (com.welnetia.gateway.server.config.mar2012.AuthorizationConstraintType) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.welnetia.gateway.server.config.mar2012.AuthorizationConstraintType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the XmlBeans stream API, hence the XMLStreamException.
          return (com.welnetia.gateway.server.config.mar2012.AuthorizationConstraintType) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.welnetia.gateway.server.config.mar2012.AuthorizationConstraintType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same as the XMLInputStream parse, with the given options applied.
          return (com.welnetia.gateway.server.config.mar2012.AuthorizationConstraintType) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that checks events against this type as they are read.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same as the plain validating wrapper, with the given options applied.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Static helpers only, so it is never instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
