/*
 * Declares the XML-bound view of a realm element: a name, an optional description, an ordered list
 * of user principal class strings and an optional authentication child. Each simple value is
 * reachable two ways, with get/set working in Java strings and xget/xset working in
 * CollapsedString XML objects, both over the same underlying XML. The nested Factory creates empty
 * instances or parses XML from strings, files, URLs, streams, readers and DOM nodes, always
 * resolving against the SchemaType held in the type field. Instances are obtained through Factory.
 */
package org.welnetia.gateway.server.config.june2016;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

public interface RealmType extends XmlObject
{
    /**
     * Resolved once, when the interface initialises: the named type system is loaded through this
     * interface's own class loader, and the handle selects the realm type within it. Every Factory
     * method passes this value, so created and parsed objects carry this schema type.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(RealmType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").
        resolveHandle("realmtype0d5dtype");
    
    /**
     * Name has no isSet/unset pair, unlike description and authentication, so this interface
     * offers no way to remove it. getName reads it as a Java String, while xgetName returns the
     * CollapsedString node holding the same text.
     */
    java.lang.String getName();
    
    org.welnetia.gateway.server.config.june2016.CollapsedString xgetName();
    
    /**
     * setName and xsetName write the same element. The x form takes a CollapsedString, so a value
     * already held as an XML object can be assigned without first converting it to a String.
     */
    void setName(java.lang.String name);
    
    void xsetName(org.welnetia.gateway.server.config.june2016.CollapsedString name);
    
    /**
     * Description is optional. isSetDescription reports whether the element is present, which lets
     * a caller tell a missing description from one set to an empty string. unsetDescription
     * removes the element rather than blanking it.
     */
    java.lang.String getDescription();
    
    org.welnetia.gateway.server.config.june2016.CollapsedString xgetDescription();
    
    boolean isSetDescription();
    
    void setDescription(java.lang.String description);
    
    void xsetDescription(org.welnetia.gateway.server.config.june2016.CollapsedString description);
    
    void unsetDescription();
    
    /**
     * The principal classes form an ordered repeating list. The no-argument getter returns every
     * entry as an array, the indexed getter returns the entry at position i, and valid indices run
     * from 0 to sizeOfUserPrincipalClassArray() minus 1.
     */
    java.lang.String[] getUserPrincipalClassArray();
    
    java.lang.String getUserPrincipalClassArray(int i);
    
    org.welnetia.gateway.server.config.june2016.CollapsedString[] xgetUserPrincipalClassArray();
    
    org.welnetia.gateway.server.config.june2016.CollapsedString xgetUserPrincipalClassArray(int i);
    
    int sizeOfUserPrincipalClassArray();
    
    /**
     * The array setter replaces the whole list, while the indexed setter overwrites one existing
     * entry and leaves the count unchanged.
     */
    void setUserPrincipalClassArray(java.lang.String[] userPrincipalClassArray);
    
    void setUserPrincipalClassArray(int i, java.lang.String userPrincipalClass);
    
    void xsetUserPrincipalClassArray(org.welnetia.gateway.server.config.june2016.CollapsedString[] userPrincipalClassArray);
    
    void xsetUserPrincipalClassArray(int i, org.welnetia.gateway.server.config.june2016.CollapsedString userPrincipalClass);
    
    /**
     * insert places a value before the current entry at i, and add appends. Starting from [A, B],
     * insertUserPrincipalClass(0, C) gives [C, A, B], and a following addUserPrincipalClass(D)
     * gives [C, A, B, D] with a size of 4.
     */
    void insertUserPrincipalClass(int i, java.lang.String userPrincipalClass);
    
    void addUserPrincipalClass(java.lang.String userPrincipalClass);
    
    /**
     * The insertNew and addNew forms create the entry empty and hand back its CollapsedString, so
     * the caller can fill it through that object's own setters.
     */
    org.welnetia.gateway.server.config.june2016.CollapsedString insertNewUserPrincipalClass(int i);
    
    org.welnetia.gateway.server.config.june2016.CollapsedString addNewUserPrincipalClass();
    
    /**
     * Removing shifts later entries down by one, so removing index 0 of [C, A, B] leaves A at
     * index 0. A loop that removes several entries must account for this shift.
     */
    void removeUserPrincipalClass(int i);
    
    /**
     * Authentication is a structured child, so it has only an object-typed accessor, with no
     * String view and no xget/xset pair.
     */
    org.welnetia.gateway.server.config.june2016.AuthenticationType getAuthentication();
    
    boolean isSetAuthentication();
    
    void setAuthentication(org.welnetia.gateway.server.config.june2016.AuthenticationType authentication);
    
    /**
     * addNewAuthentication creates an empty authentication child and returns it for the caller to
     * populate. isSetAuthentication tests for that child and unsetAuthentication removes it.
     */
    org.welnetia.gateway.server.config.june2016.AuthenticationType addNewAuthentication();
    
    void unsetAuthentication();
    
    /**
     * A factory class with only static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Both newInstance forms build an empty realm through the type loader for the current
         * thread's context class loader. The no-argument form passes null options, so the loader's
         * defaults apply.
         */
        public static org.welnetia.gateway.server.config.june2016.RealmType newInstance() {
          return (org.welnetia.gateway.server.config.june2016.RealmType) XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.june2016.RealmType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.june2016.RealmType newInstance(XmlOptions options) {
          return (org.welnetia.gateway.server.config.june2016.RealmType) XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.june2016.RealmType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.june2016.RealmType parse(java.lang.String xmlAsString) throws XmlException
        {
          // Each parse overload reads its input into an object of this type and throws
          // XmlException when the input cannot be parsed. The members of each pair differ only in
          // passing null or the caller's options.
          return (org.welnetia.gateway.server.config.june2016.RealmType) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.june2016.RealmType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.june2016.RealmType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
        {
          return (org.welnetia.gateway.server.config.june2016.RealmType) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.june2016.RealmType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.june2016.RealmType parse(java.io.File file) throws XmlException, java.io.IOException
        {
          // File, URL, stream and reader sources also declare IOException, because reading the
          // source itself can fail before any XML is seen.
          return (org.welnetia.gateway.server.config.june2016.RealmType) XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.june2016.RealmType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.june2016.RealmType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (org.welnetia.gateway.server.config.june2016.RealmType) XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.june2016.RealmType.type, options );
        }
        
        public static org.welnetia.gateway.server.config.june2016.RealmType parse(java.net.URL u) throws XmlException, java.io.IOException
        {
          return (org.welnetia.gateway.server.config.june2016.RealmType) XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.june2016.RealmType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.june2016.RealmType parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (org.welnetia.gateway.server.config.june2016.RealmType) XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.june2016.RealmType.type, options );
        }
        
        public static org.welnetia.gateway.server.config.june2016.RealmType parse(java.io.InputStream is) throws XmlException, java.io.IOException
        {
          return (org.welnetia.gateway.server.config.june2016.RealmType) XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.june2016.RealmType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.june2016.RealmType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (org.welnetia.gateway.server.config.june2016.RealmType) XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.june2016.RealmType.type, options );
        }
        
        public static org.welnetia.gateway.server.config.june2016.RealmType parse(java.io.Reader r) throws XmlException, java.io.IOException
        {
          return (org.welnetia.gateway.server.config.june2016.RealmType) XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.june2016.RealmType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.june2016.RealmType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (org.welnetia.gateway.server.config.june2016.RealmType) XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.june2016.RealmType.type, options );
        }
        
        /**
         * StAX reader and DOM node sources declare only XmlException, since the caller has already
         * opened or built the input.
         */
        public static org.welnetia.gateway.server.config.june2016.RealmType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException
        {
          return (org.welnetia.gateway.server.config.june2016.RealmType) XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.june2016.RealmType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.june2016.RealmType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException
        {
          return (org.welnetia.gateway.server.config.june2016.RealmType) XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.june2016.RealmType.type, options );
        }
        
        public static org.welnetia.gateway.server.config.june2016.RealmType parse(org.w3c.dom.Node node) throws XmlException
        {
          return (org.welnetia.gateway.server.config.june2016.RealmType) XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.june2016.RealmType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.june2016.RealmType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException
        {
          return (org.welnetia.gateway.server.config.june2016.RealmType) XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.june2016.RealmType.type, options );
        }
        
        /**
         * The XMLBeans XMLInputStream source adds XMLStreamException for errors raised while
         * events are pulled from that stream.
         */
        public static org.welnetia.gateway.server.config.june2016.RealmType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (org.welnetia.gateway.server.config.june2016.RealmType) XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.june2016.RealmType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.june2016.RealmType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (org.welnetia.gateway.server.config.june2016.RealmType) XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.june2016.RealmType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Wraps the given stream so that its events are checked against this type as the caller
          // reads them, instead of producing a parsed object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.june2016.RealmType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.june2016.RealmType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
