package com.welnetia.gateway.server.config.mar2012;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML managementtype.
 *
 * This is a complex type.
 */
public interface ManagementType extends XmlObject
{
    /**
     * Resolved once from the package's shared type system; if that cannot be loaded, the interface
     * fails to initialize.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader( ManagementType.class.getClassLoader(),
          "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0" ).resolveHandle( "managementtype4b55type" );
    
    /**
     * Gets the "accept" element
     */
    java.lang.String getAccept();
    
    /**
     * Gets (as xml) the "accept" element
     */
    ManagementType.Accept xgetAccept();
    
    /**
     * Sets the "accept" element
     */
    void setAccept( java.lang.String accept );
    
    /**
     * Sets (as xml) the "accept" element
     */
    void xsetAccept( ManagementType.Accept accept );
    
    /**
     * Gets the "realmName" element
     */
    java.lang.String getRealmName();
    
    /**
     * Gets (as xml) the "realmName" element
     */
    CollapsedString xgetRealmName();
    
    /**
     * True if has "realmName" element
     */
    boolean isSetRealmName();
    
    /**
     * Sets the "realmName" element
     */
    void setRealmName( java.lang.String realmName );
    
    /**
     * Sets (as xml) the "realmName" element
     */
    void xsetRealmName( CollapsedString realmName );
    
    /**
     * Unsets the "realmName" element
     */
    void unsetRealmName();
    
    /**
     * Gets array of all "authorization-constraint" elements
     */
    AuthorizationConstraintType[] getAuthorizationConstraintArray();
    
    /**
     * Gets ith "authorization-constraint" element
     */
    AuthorizationConstraintType getAuthorizationConstraintArray( int i );
    
    /**
     * Returns number of "authorization-constraint" element
     */
    int sizeOfAuthorizationConstraintArray();
    
    /**
     * Sets array of all "authorization-constraint" element
     */
    void setAuthorizationConstraintArray( AuthorizationConstraintType[] authorizationConstraintArray );
    
    /**
     * Sets ith "authorization-constraint" element
     */
    void setAuthorizationConstraintArray( int i, AuthorizationConstraintType authorizationConstraint );
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "authorization-constraint" element
     */
    AuthorizationConstraintType insertNewAuthorizationConstraint( int i );
    
    /**
     * Appends and returns a new empty value (as xml) as the last "authorization-constraint" element
     */
    AuthorizationConstraintType addNewAuthorizationConstraint();
    
    /**
     * Removes the ith "authorization-constraint" element
     */
    void removeAuthorizationConstraint( int i );
    
    /**
     * An XML accept.
     *
     * This is an atomic type that is a restriction of XmlAnyURI.
     */
    public interface Accept extends XmlAnyURI
    {
        /**
         * Element-local URI type for accept, resolved from the same type system as its enclosing
         * type.
         */
        public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader( Accept.class.getClassLoader(),
              "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0" ).resolveHandle( "accepta1f9elemtype" );
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Converts the given object to this URI type. A value the type cannot accept causes
             * the conversion to fail instead of returning null.
             */
            public static ManagementType.Accept newValue( java.lang.Object obj ) {
              return (ManagementType.Accept) type.newValue( obj ); }
            
            /**
             * Creates an empty accept value that is not attached to a management element.
             */
            public static ManagementType.Accept newInstance() {
              return (ManagementType.Accept) XmlBeans.getContextTypeLoader().newInstance( ManagementType.Accept.type, null ); }
            
            public static ManagementType.Accept newInstance( XmlOptions options ) {
              return (ManagementType.Accept) XmlBeans.getContextTypeLoader().newInstance( ManagementType.Accept.type, options ); }
            
            /**
             * The factory is only a static holder and cannot be instantiated.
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
         * Creates a detached instance whose required accept element is still missing until it is
         * set.
         */
        public static ManagementType newInstance() {
          return (ManagementType) XmlBeans.getContextTypeLoader().newInstance( ManagementType.type, null ); }
        
        public static ManagementType newInstance( XmlOptions options ) {
          return (ManagementType) XmlBeans.getContextTypeLoader().newInstance( ManagementType.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static ManagementType parse( java.lang.String xmlAsString ) throws XmlException {
          // Parses text as a management element. Malformed or mismatched content raises
          // XmlException.
          return (ManagementType) XmlBeans.getContextTypeLoader().parse( xmlAsString, ManagementType.type, null ); }
        
        public static ManagementType parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
          return (ManagementType) XmlBeans.getContextTypeLoader().parse( xmlAsString, ManagementType.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static ManagementType parse( java.io.File file ) throws XmlException, java.io.IOException {
          return (ManagementType) XmlBeans.getContextTypeLoader().parse( file, ManagementType.type, null ); }
        
        public static ManagementType parse( java.io.File file, XmlOptions options ) throws XmlException, java.io.IOException {
          return (ManagementType) XmlBeans.getContextTypeLoader().parse( file, ManagementType.type, options ); }
        
        public static ManagementType parse( java.net.URL u ) throws XmlException, java.io.IOException {
          return (ManagementType) XmlBeans.getContextTypeLoader().parse( u, ManagementType.type, null ); }
        
        public static ManagementType parse( java.net.URL u, XmlOptions options ) throws XmlException, java.io.IOException {
          return (ManagementType) XmlBeans.getContextTypeLoader().parse( u, ManagementType.type, options ); }
        
        /**
         * The stream stays owned by the caller, who must close it.
         */
        public static ManagementType parse( java.io.InputStream is ) throws XmlException, java.io.IOException {
          return (ManagementType) XmlBeans.getContextTypeLoader().parse( is, ManagementType.type, null ); }
        
        public static ManagementType parse( java.io.InputStream is, XmlOptions options ) throws XmlException, java.io.IOException {
          return (ManagementType) XmlBeans.getContextTypeLoader().parse( is, ManagementType.type, options ); }
        
        public static ManagementType parse( java.io.Reader r ) throws XmlException, java.io.IOException {
          return (ManagementType) XmlBeans.getContextTypeLoader().parse( r, ManagementType.type, null ); }
        
        public static ManagementType parse( java.io.Reader r, XmlOptions options ) throws XmlException, java.io.IOException {
          return (ManagementType) XmlBeans.getContextTypeLoader().parse( r, ManagementType.type, options ); }
        
        public static ManagementType parse( XMLStreamReader sr ) throws XmlException {
          return (ManagementType) XmlBeans.getContextTypeLoader().parse( sr, ManagementType.type, null ); }
        
        public static ManagementType parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (ManagementType) XmlBeans.getContextTypeLoader().parse( sr, ManagementType.type, options ); }
        
        public static ManagementType parse( Node node ) throws XmlException {
          return (ManagementType) XmlBeans.getContextTypeLoader().parse( node, ManagementType.type, null ); }
        
        public static ManagementType parse( Node node, XmlOptions options ) throws XmlException {
          return (ManagementType) XmlBeans.getContextTypeLoader().parse( node, ManagementType.type, options ); }
        
        public static ManagementType parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return (ManagementType) XmlBeans.getContextTypeLoader().parse( xis, ManagementType.type, null ); }
        
        public static ManagementType parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return (ManagementType) XmlBeans.getContextTypeLoader().parse( xis, ManagementType.type, options ); }
        
        /**
         * Checking against the management type happens only as events are read from the returned
         * stream.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ManagementType.type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ManagementType.type, options ); }
        
        /**
         * The factory is only a static holder and cannot be instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
