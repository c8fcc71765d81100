/*
 * Declares the XML-bound view of redirect service properties, adding to the ServicePropertiesType
 * it extends a location URI, an ordered list of cache control strings and an optional non-negative
 * status code. Each value has a plain Java accessor pair and an x-prefixed pair that works on
 * XMLBeans objects, both backed by the same XML. The nested Factory creates empty instances or
 * parses XML from several kinds of source against the SchemaType in the type field, and can also
 * wrap an XML stream for validation.
 */
package org.welnetia.gateway.server.config.june2016;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

public interface RedirectServicePropertiesType extends org.welnetia.gateway.server.config.june2016.ServicePropertiesType
{
    /**
     * Resolved once, at interface initialisation, from the same named type system used by
     * RealmType and SamlLoginModuleType, through this interface's class loader. The Factory
     * methods pass it, so created and parsed objects are typed as redirect service properties
     * rather than as the parent type.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(RedirectServicePropertiesType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").
        resolveHandle("redirectservicepropertiestype3f20type");
    
    /**
     * Location is read as a String through getLocation and as an XmlAnyURI through xgetLocation.
     * There is no isSet or unset pair, so unlike the status code, the location cannot be removed
     * through this interface.
     */
    java.lang.String getLocation();
    
    org.apache.xmlbeans.XmlAnyURI xgetLocation();
    
    /**
     * setLocation takes any String, while xsetLocation takes a value already typed as an anyURI. A
     * caller holding an XmlAnyURI can therefore assign it without a String round trip.
     */
    void setLocation(java.lang.String location);
    
    void xsetLocation(org.apache.xmlbeans.XmlAnyURI location);
    
    /**
     * Cache control values form an ordered repeating list. The array getter returns all of them,
     * the indexed getter returns one, and indices run from 0 to sizeOfCacheControlArray() minus 1.
     */
    java.lang.String[] getCacheControlArray();
    
    java.lang.String getCacheControlArray(int i);
    
    org.welnetia.gateway.server.config.june2016.CollapsedString[] xgetCacheControlArray();
    
    org.welnetia.gateway.server.config.june2016.CollapsedString xgetCacheControlArray(int i);
    
    int sizeOfCacheControlArray();
    
    /**
     * Array setters replace the whole list, while indexed setters overwrite one existing position
     * and keep the count.
     */
    void setCacheControlArray(java.lang.String[] cacheControlArray);
    
    void setCacheControlArray(int i, java.lang.String cacheControl);
    
    void xsetCacheControlArray(org.welnetia.gateway.server.config.june2016.CollapsedString[] cacheControlArray);
    
    void xsetCacheControlArray(int i, org.welnetia.gateway.server.config.june2016.CollapsedString cacheControl);
    
    /**
     * insertCacheControl(i, v) puts v before the current entry at i, and addCacheControl appends.
     * Starting from [no-cache, no-store], insertCacheControl(0, private) yields [private,
     * no-cache, no-store], and sizeOfCacheControlArray() becomes 3.
     */
    void insertCacheControl(int i, java.lang.String cacheControl);
    
    void addCacheControl(java.lang.String cacheControl);
    
    /**
     * insertNewCacheControl and addNewCacheControl create an empty entry at the same positions and
     * return its CollapsedString for the caller to fill.
     */
    org.welnetia.gateway.server.config.june2016.CollapsedString insertNewCacheControl(int i);
    
    org.welnetia.gateway.server.config.june2016.CollapsedString addNewCacheControl();
    
    /**
     * Removal closes the gap: removing index 0 from [private, no-cache, no-store] moves no-cache
     * to index 0. A loop that removes by ascending index therefore skips entries.
     */
    void removeCacheControl(int i);
    
    /**
     * The status code is a BigInteger, so no int range limit applies at the Java level. The x form
     * exposes it as XmlNonNegativeInteger, the schema type that excludes negative values.
     */
    java.math.BigInteger getStatusCode();
    
    org.apache.xmlbeans.XmlNonNegativeInteger xgetStatusCode();
    
    /**
     * The status code is optional. isSetStatusCode reports whether the element exists, and
     * unsetStatusCode removes it rather than setting it to zero, so zero and absent stay distinct.
     */
    boolean isSetStatusCode();
    
    /**
     * This signature accepts any BigInteger, including a negative one. The non-negative rule is
     * carried by the schema type seen through xsetStatusCode, not by the Java parameter.
     */
    void setStatusCode(java.math.BigInteger statusCode);
    
    void xsetStatusCode(org.apache.xmlbeans.XmlNonNegativeInteger statusCode);
    
    void unsetStatusCode();
    
    /**
     * A factory class with only static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * newInstance returns an empty object of this type from the type loader for the current
         * thread's context class loader. The no-argument form passes null options, so defaults
         * apply.
         */
        public static org.welnetia.gateway.server.config.june2016.RedirectServicePropertiesType newInstance() {
          return (org.welnetia.gateway.server.config.june2016.RedirectServicePropertiesType) XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.june2016.RedirectServicePropertiesType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.june2016.RedirectServicePropertiesType newInstance(XmlOptions options) {
          return (org.welnetia.gateway.server.config.june2016.RedirectServicePropertiesType) XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.june2016.RedirectServicePropertiesType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.june2016.RedirectServicePropertiesType parse(java.lang.String xmlAsString) throws XmlException
        {
          // Each parse call reads the source into an object of this type and throws XmlException
          // if the content cannot be parsed. Each one-argument overload matches its options-taking
          // twin called with null options.
          return (org.welnetia.gateway.server.config.june2016.RedirectServicePropertiesType) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.june2016.RedirectServicePropertiesType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.june2016.RedirectServicePropertiesType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
        {
          return (org.welnetia.gateway.server.config.june2016.RedirectServicePropertiesType) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.june2016.RedirectServicePropertiesType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.june2016.RedirectServicePropertiesType parse(java.io.File file) throws XmlException, java.io.IOException
        {
          // Sources read inside the call itself (file, URL, InputStream and Reader) also declare
          // IOException for failures while reading the source.
          return (org.welnetia.gateway.server.config.june2016.RedirectServicePropertiesType) XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.june2016.RedirectServicePropertiesType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.june2016.RedirectServicePropertiesType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (org.welnetia.gateway.server.config.june2016.RedirectServicePropertiesType) XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.june2016.RedirectServicePropertiesType.type, options );
        }
        
        public static org.welnetia.gateway.server.config.june2016.RedirectServicePropertiesType parse(java.net.URL u) throws XmlException, java.io.IOException
        {
          return (org.welnetia.gateway.server.config.june2016.RedirectServicePropertiesType) XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.june2016.RedirectServicePropertiesType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.june2016.RedirectServicePropertiesType parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (org.welnetia.gateway.server.config.june2016.RedirectServicePropertiesType) XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.june2016.RedirectServicePropertiesType.type, options );
        }
        
        public static org.welnetia.gateway.server.config.june2016.RedirectServicePropertiesType parse(java.io.InputStream is) throws XmlException, java.io.IOException
        {
          return (org.welnetia.gateway.server.config.june2016.RedirectServicePropertiesType) XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.june2016.RedirectServicePropertiesType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.june2016.RedirectServicePropertiesType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (org.welnetia.gateway.server.config.june2016.RedirectServicePropertiesType) XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.june2016.RedirectServicePropertiesType.type, options );
        }
        
        public static org.welnetia.gateway.server.config.june2016.RedirectServicePropertiesType parse(java.io.Reader r) throws XmlException, java.io.IOException
        {
          return (org.welnetia.gateway.server.config.june2016.RedirectServicePropertiesType) XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.june2016.RedirectServicePropertiesType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.june2016.RedirectServicePropertiesType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (org.welnetia.gateway.server.config.june2016.RedirectServicePropertiesType) XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.june2016.RedirectServicePropertiesType.type, options );
        }
        
        /**
         * An XMLStreamReader or DOM node is already opened or built by the caller, so only
         * XmlException is declared.
         */
        public static org.welnetia.gateway.server.config.june2016.RedirectServicePropertiesType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException
        {
          return (org.welnetia.gateway.server.config.june2016.RedirectServicePropertiesType) XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.june2016.RedirectServicePropertiesType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.june2016.RedirectServicePropertiesType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException
        {
          return (org.welnetia.gateway.server.config.june2016.RedirectServicePropertiesType) XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.june2016.RedirectServicePropertiesType.type, options );
        }
        
        public static org.welnetia.gateway.server.config.june2016.RedirectServicePropertiesType parse(org.w3c.dom.Node node) throws XmlException
        {
          return (org.welnetia.gateway.server.config.june2016.RedirectServicePropertiesType) XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.june2016.RedirectServicePropertiesType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.june2016.RedirectServicePropertiesType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException
        {
          return (org.welnetia.gateway.server.config.june2016.RedirectServicePropertiesType) XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.june2016.RedirectServicePropertiesType.type, options );
        }
        
        /**
         * The XMLBeans XMLInputStream source also declares XMLStreamException, raised by the
         * stream while its events are pulled.
         */
        public static org.welnetia.gateway.server.config.june2016.RedirectServicePropertiesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (org.welnetia.gateway.server.config.june2016.RedirectServicePropertiesType) XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.june2016.RedirectServicePropertiesType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.june2016.RedirectServicePropertiesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (org.welnetia.gateway.server.config.june2016.RedirectServicePropertiesType) XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.june2016.RedirectServicePropertiesType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Rather than building an object, this returns a wrapper around the given stream that
          // checks its events against this type as they are read.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.june2016.RedirectServicePropertiesType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.june2016.RedirectServicePropertiesType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
