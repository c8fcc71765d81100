package org.welnetia.gateway.server.config.nov2015;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * XmlBeans binding for an authorization constraint. It holds any number of require-role names and
 * any number of require-valid-user markers. An empty list for either one is allowed by this
 * interface.
 */
public interface AuthorizationConstraintType extends XmlObject
{
    /**
     * Resolved from the same compiled type system as the other configuration types, so all of them
     * must come from one schema build.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(AuthorizationConstraintType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("authorizationconstrainttype7c91type");
    
    /**
     * Gets array of all "require-role" elements
     */
    String[] getRequireRoleArray();
    
    /**
     * Gets ith "require-role" element
     */
    String getRequireRoleArray(int i);
    
    /**
     * Gets (as xml) array of all "require-role" elements
     */
    XmlString[] xgetRequireRoleArray();
    
    /**
     * Gets (as xml) ith "require-role" element
     */
    XmlString xgetRequireRoleArray(int i);
    
    /**
     * Returns number of "require-role" element
     */
    int sizeOfRequireRoleArray();
    
    /**
     * Sets array of all "require-role" element
     */
    void setRequireRoleArray(String[] requireRoleArray);
    
    /**
     * Sets ith "require-role" element
     */
    void setRequireRoleArray(int i, String requireRole);
    
    /**
     * Sets (as xml) array of all "require-role" element
     */
    void xsetRequireRoleArray(XmlString[] requireRoleArray);
    
    /**
     * Sets (as xml) ith "require-role" element
     */
    void xsetRequireRoleArray(int i, XmlString requireRole);
    
    /**
     * Inserts the value as the ith "require-role" element
     */
    void insertRequireRole(int i, String requireRole);
    
    /**
     * Appends the value as the last "require-role" element
     */
    void addRequireRole(String requireRole);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "require-role" element
     */
    XmlString insertNewRequireRole(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "require-role" element
     */
    XmlString addNewRequireRole();
    
    /**
     * Removes the ith "require-role" element
     */
    void removeRequireRole(int i);
    
    /**
     * Gets array of all "require-valid-user" elements
     */
    AuthorizationConstraintType.RequireValidUser[] getRequireValidUserArray();
    
    /**
     * Gets ith "require-valid-user" element
     */
    AuthorizationConstraintType.RequireValidUser getRequireValidUserArray(int i);
    
    /**
     * Returns number of "require-valid-user" element
     */
    int sizeOfRequireValidUserArray();
    
    /**
     * Sets array of all "require-valid-user" element
     */
    void setRequireValidUserArray(AuthorizationConstraintType.RequireValidUser[] requireValidUserArray);
    
    /**
     * Sets ith "require-valid-user" element
     */
    void setRequireValidUserArray(int i, AuthorizationConstraintType.RequireValidUser requireValidUser);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "require-valid-user" element
     */
    AuthorizationConstraintType.RequireValidUser insertNewRequireValidUser(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "require-valid-user" element
     */
    AuthorizationConstraintType.RequireValidUser addNewRequireValidUser();
    
    /**
     * Removes the ith "require-valid-user" element
     */
    void removeRequireValidUser(int i);
    
    /**
     * An XML require-valid-user(@).
     *
     * This is an empty element.
     */
    public interface RequireValidUser extends XmlObject
    {
        /**
         * require-valid-user has no content or attributes, so only how many of them there are and
         * where they sit carry any meaning.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(RequireValidUser.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("requirevaliduser6591elemtype");
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a detached marker element; attach it with setRequireValidUserArray, or use
             * addNewRequireValidUser to create one that is already in place.
             */
            public static AuthorizationConstraintType.RequireValidUser newInstance() {
              return (AuthorizationConstraintType.RequireValidUser) XmlBeans.getContextTypeLoader().newInstance( AuthorizationConstraintType.RequireValidUser.type, null ); }
            
            public static AuthorizationConstraintType.RequireValidUser newInstance(XmlOptions options) {
              return (AuthorizationConstraintType.RequireValidUser) XmlBeans.getContextTypeLoader().newInstance( AuthorizationConstraintType.RequireValidUser.type, options ); }
            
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
         * Returns a constraint with no roles and no valid-user markers.
         */
        public static AuthorizationConstraintType newInstance() {
          return (AuthorizationConstraintType) XmlBeans.getContextTypeLoader().newInstance( AuthorizationConstraintType.type, null ); }
        
        public static AuthorizationConstraintType newInstance(XmlOptions options) {
          return (AuthorizationConstraintType) XmlBeans.getContextTypeLoader().newInstance( AuthorizationConstraintType.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static AuthorizationConstraintType parse(String xmlAsString) throws XmlException {
          // All parse overloads validate the input against this type and throw XmlException when
          // it does not match; null options means defaults.
          return (AuthorizationConstraintType) XmlBeans.getContextTypeLoader().parse( xmlAsString, AuthorizationConstraintType.type, null ); }
        
        public static AuthorizationConstraintType parse(String xmlAsString, XmlOptions options) throws XmlException {
          return (AuthorizationConstraintType) XmlBeans.getContextTypeLoader().parse( xmlAsString, AuthorizationConstraintType.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static AuthorizationConstraintType parse(File file) throws XmlException, IOException {
          return (AuthorizationConstraintType) XmlBeans.getContextTypeLoader().parse( file, AuthorizationConstraintType.type, null ); }
        
        public static AuthorizationConstraintType parse(File file, XmlOptions options) throws XmlException, IOException {
          return (AuthorizationConstraintType) XmlBeans.getContextTypeLoader().parse( file, AuthorizationConstraintType.type, options ); }
        
        public static AuthorizationConstraintType parse(URL u) throws XmlException, IOException {
          return (AuthorizationConstraintType) XmlBeans.getContextTypeLoader().parse( u, AuthorizationConstraintType.type, null ); }
        
        public static AuthorizationConstraintType parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (AuthorizationConstraintType) XmlBeans.getContextTypeLoader().parse( u, AuthorizationConstraintType.type, options ); }
        
        public static AuthorizationConstraintType parse(InputStream is) throws XmlException, IOException {
          return (AuthorizationConstraintType) XmlBeans.getContextTypeLoader().parse( is, AuthorizationConstraintType.type, null ); }
        
        public static AuthorizationConstraintType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (AuthorizationConstraintType) XmlBeans.getContextTypeLoader().parse( is, AuthorizationConstraintType.type, options ); }
        
        public static AuthorizationConstraintType parse(Reader r) throws XmlException, IOException {
          return (AuthorizationConstraintType) XmlBeans.getContextTypeLoader().parse( r, AuthorizationConstraintType.type, null ); }
        
        public static AuthorizationConstraintType parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (AuthorizationConstraintType) XmlBeans.getContextTypeLoader().parse( r, AuthorizationConstraintType.type, options ); }
        
        public static AuthorizationConstraintType parse(XMLStreamReader sr) throws XmlException {
          return (AuthorizationConstraintType) XmlBeans.getContextTypeLoader().parse( sr, AuthorizationConstraintType.type, null ); }
        
        public static AuthorizationConstraintType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (AuthorizationConstraintType) XmlBeans.getContextTypeLoader().parse( sr, AuthorizationConstraintType.type, options ); }
        
        public static AuthorizationConstraintType parse(Node node) throws XmlException {
          return (AuthorizationConstraintType) XmlBeans.getContextTypeLoader().parse( node, AuthorizationConstraintType.type, null ); }
        
        public static AuthorizationConstraintType parse(Node node, XmlOptions options) throws XmlException {
          return (AuthorizationConstraintType) XmlBeans.getContextTypeLoader().parse( node, AuthorizationConstraintType.type, options ); }
        
        public static AuthorizationConstraintType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (AuthorizationConstraintType) XmlBeans.getContextTypeLoader().parse( xis, AuthorizationConstraintType.type, null ); }
        
        public static AuthorizationConstraintType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (AuthorizationConstraintType) XmlBeans.getContextTypeLoader().parse( xis, AuthorizationConstraintType.type, options ); }
        
        /**
         * Checks the stream as it is read instead of building a tree first.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, AuthorizationConstraintType.type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, AuthorizationConstraintType.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
