/*
 * Declares the XML-bound view of a SAML login module as a specialization of LoginModuleType; it
 * adds no new elements and only redeclares the type accessors. The nested Factory creates empty
 * instances, parses XML from strings, files, URLs, byte and character streams, StAX readers, DOM
 * nodes and XMLBeans streams, and wraps XML streams for validation. Each Factory call passes the
 * SchemaType held in the type field, which ties the new or parsed object to this schema type
 * rather than to the parent's.
 */
package org.welnetia.gateway.server.config.june2016;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

public interface SamlLoginModuleType extends org.welnetia.gateway.server.config.june2016.LoginModuleType
{
    /**
     * Resolved from the same named type system as RealmType and RedirectServicePropertiesType,
     * through this interface's class loader. This field is distinct from the type element read by
     * getType below; setType's parameter reuses the name without touching this field.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(SamlLoginModuleType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").
        resolveHandle("samlloginmoduletypecca4type");
    
    @Override
    java.lang.String getType();
    
    /**
     * xgetType returns the same element as a CollapsedString XML object instead of a String.
     */
    @Override
    org.welnetia.gateway.server.config.june2016.CollapsedString xgetType();
    
    /**
     * setType writes the element's text from a String, while xsetType assigns it from a
     * CollapsedString already held as an XML value. Both act on the one element that getType
     * reads.
     */
    @Override
    void setType(java.lang.String type);
    
    @Override
    void xsetType(org.welnetia.gateway.server.config.june2016.CollapsedString type);
    
    /**
     * A factory class with only static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Both newInstance forms build an empty SAML login module through the type loader for the
         * current thread's context class loader. Passing null options, as the first form does,
         * means defaults apply.
         */
        public static org.welnetia.gateway.server.config.june2016.SamlLoginModuleType newInstance() {
          return (org.welnetia.gateway.server.config.june2016.SamlLoginModuleType) XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.june2016.SamlLoginModuleType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.june2016.SamlLoginModuleType newInstance(XmlOptions options) {
          return (org.welnetia.gateway.server.config.june2016.SamlLoginModuleType) XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.june2016.SamlLoginModuleType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.june2016.SamlLoginModuleType parse(java.lang.String xmlAsString) throws XmlException
        {
          // Parsing from a String throws XmlException when the text cannot be parsed as this type.
          // The options variant lets the caller pass XmlOptions for the load.
          return (org.welnetia.gateway.server.config.june2016.SamlLoginModuleType) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.june2016.SamlLoginModuleType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.june2016.SamlLoginModuleType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
        {
          return (org.welnetia.gateway.server.config.june2016.SamlLoginModuleType) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.june2016.SamlLoginModuleType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.june2016.SamlLoginModuleType parse(java.io.File file) throws XmlException, java.io.IOException
        {
          // File, URL, InputStream and Reader sources are opened or read inside the call, so
          // IOException is declared alongside XmlException.
          return (org.welnetia.gateway.server.config.june2016.SamlLoginModuleType) XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.june2016.SamlLoginModuleType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.june2016.SamlLoginModuleType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (org.welnetia.gateway.server.config.june2016.SamlLoginModuleType) XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.june2016.SamlLoginModuleType.type, options );
        }
        
        public static org.welnetia.gateway.server.config.june2016.SamlLoginModuleType parse(java.net.URL u) throws XmlException, java.io.IOException
        {
          return (org.welnetia.gateway.server.config.june2016.SamlLoginModuleType) XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.june2016.SamlLoginModuleType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.june2016.SamlLoginModuleType parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (org.welnetia.gateway.server.config.june2016.SamlLoginModuleType) XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.june2016.SamlLoginModuleType.type, options );
        }
        
        public static org.welnetia.gateway.server.config.june2016.SamlLoginModuleType parse(java.io.InputStream is) throws XmlException, java.io.IOException
        {
          return (org.welnetia.gateway.server.config.june2016.SamlLoginModuleType) XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.june2016.SamlLoginModuleType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.june2016.SamlLoginModuleType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (org.welnetia.gateway.server.config.june2016.SamlLoginModuleType) XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.june2016.SamlLoginModuleType.type, options );
        }
        
        public static org.welnetia.gateway.server.config.june2016.SamlLoginModuleType parse(java.io.Reader r) throws XmlException, java.io.IOException
        {
          return (org.welnetia.gateway.server.config.june2016.SamlLoginModuleType) XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.june2016.SamlLoginModuleType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.june2016.SamlLoginModuleType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (org.welnetia.gateway.server.config.june2016.SamlLoginModuleType) XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.june2016.SamlLoginModuleType.type, options );
        }
        
        /**
         * XMLStreamReader and DOM Node inputs are already prepared by the caller, so they declare
         * only XmlException.
         */
        public static org.welnetia.gateway.server.config.june2016.SamlLoginModuleType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException
        {
          return (org.welnetia.gateway.server.config.june2016.SamlLoginModuleType) XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.june2016.SamlLoginModuleType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.june2016.SamlLoginModuleType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException
        {
          return (org.welnetia.gateway.server.config.june2016.SamlLoginModuleType) XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.june2016.SamlLoginModuleType.type, options );
        }
        
        public static org.welnetia.gateway.server.config.june2016.SamlLoginModuleType parse(org.w3c.dom.Node node) throws XmlException
        {
          return (org.welnetia.gateway.server.config.june2016.SamlLoginModuleType) XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.june2016.SamlLoginModuleType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.june2016.SamlLoginModuleType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException
        {
          return (org.welnetia.gateway.server.config.june2016.SamlLoginModuleType) XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.june2016.SamlLoginModuleType.type, options );
        }
        
        /**
         * The XMLBeans XMLInputStream variants also declare XMLStreamException for failures
         * reported by that stream.
         */
        public static org.welnetia.gateway.server.config.june2016.SamlLoginModuleType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (org.welnetia.gateway.server.config.june2016.SamlLoginModuleType) XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.june2016.SamlLoginModuleType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.june2016.SamlLoginModuleType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (org.welnetia.gateway.server.config.june2016.SamlLoginModuleType) XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.june2016.SamlLoginModuleType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Wraps the supplied stream so that reading from the result checks its events against
          // this type; it returns a stream rather than a parsed object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.june2016.SamlLoginModuleType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.june2016.SamlLoginModuleType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
