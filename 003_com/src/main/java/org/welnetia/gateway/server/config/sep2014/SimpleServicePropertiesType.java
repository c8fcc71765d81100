/*
 * Maps an XML schema type with four string settings onto a typed Java view through Apache
 * XMLBeans. The type field resolves the SchemaType once, when the interface is initialized, from a
 * type system loaded through this interface's class loader. Every Factory method passes that same
 * SchemaType to the context type loader, so anything created or parsed here is bound to it. Each
 * setting has a group of six accessors: a String get and set, x-prefixed variants that use the
 * CollapsedString schema value, an isSet test and an unset. Callers get an instance from Factory,
 * then read or write the settings through those groups.
 */
package org.welnetia.gateway.server.config.sep2014;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;

/**
 * Extending ServicePropertiesType lets an instance be passed anywhere that type is expected; the
 * members declared here add four string-valued properties on top of whatever the parent declares.
 */
public interface SimpleServicePropertiesType extends ServicePropertiesType {
    /**
     * This is resolved once, at interface initialization, by loading the named type system through
     * this interface's class loader and looking up the handle inside it. Both strings must match
     * an entry in that type system, and every Factory method below depends on this value.
     */
    static final SchemaType type =
        (SchemaType)
            XmlBeans.typeSystemForClassLoader(
                SimpleServicePropertiesType.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("simpleservicepropertiestype1efbtype");

    /**
     * The plain getter returns the value as a Java String, while xget returns the same property as
     * a CollapsedString object. Check isSetServiceDomain before relying on the getter, to tell an
     * absent property from a present one.
     */
    String getServiceDomain();
    CollapsedString xgetServiceDomain();
    boolean isSetServiceDomain();
    /**
     * set takes a plain String and xset takes a CollapsedString, for example one already obtained
     * from another instance's xget. unsetServiceDomain removes the property, after which
     * isSetServiceDomain reports false.
     */
    void setServiceDomain(String serviceDomain);
    void xsetServiceDomain(CollapsedString serviceDomain);
    void unsetServiceDomain();
    
    /**
     * This group has the same six-accessor shape as the service domain: String get and set,
     * CollapsedString xget and xset, and isSet and unset to test for and remove the value.
     */
    String getEncryptionKeyAlias();
    CollapsedString xgetEncryptionKeyAlias();
    boolean isSetEncryptionKeyAlias();
    void setEncryptionKeyAlias(String encryptionKeyAlias);
    void xsetEncryptionKeyAlias(CollapsedString encryptionKeyAlias);
    void unsetEncryptionKeyAlias();
    
    /**
     * This group has the same shape again. As with the others, check isSetAuthenticationConnect
     * before treating the getter's result as a configured value.
     */
    String getAuthenticationConnect();
    CollapsedString xgetAuthenticationConnect();
    boolean isSetAuthenticationConnect();
    void setAuthenticationConnect(String authenticationConnect);
    void xsetAuthenticationConnect(CollapsedString authenticationConnect);
    void unsetAuthenticationConnect();
    
    /**
     * This is the last group of the same shape, for the authentication identifier.
     */
    String getAuthenticationIdentifier();
    CollapsedString xgetAuthenticationIdentifier();
    boolean isSetAuthenticationIdentifier();
    void setAuthenticationIdentifier(String authenticationIdentifier);
    void xsetAuthenticationIdentifier(CollapsedString authenticationIdentifier);
    void unsetAuthenticationIdentifier();
    
    /**
     * Each method hands the resolved type to the context type loader, which XMLBeans picks from
     * the current thread's context class loader. The overloads differ only in the input source and
     * in whether XmlOptions are passed; null options means the loader's defaults.
     */
    public static final class Factory {
        /**
         * Creates an empty instance bound to this type, so isSet for each of the four properties
         * starts out false until a setter is called.
         */
        public static org.welnetia.gateway.server.config.sep2014.SimpleServicePropertiesType newInstance() {
          return (org.welnetia.gateway.server.config.sep2014.SimpleServicePropertiesType) XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.sep2014.SimpleServicePropertiesType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.sep2014.SimpleServicePropertiesType newInstance( XmlOptions options ) {
          return (org.welnetia.gateway.server.config.sep2014.SimpleServicePropertiesType) XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.sep2014.SimpleServicePropertiesType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.sep2014.SimpleServicePropertiesType parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException {
            // Parses XML text into an instance of this type; malformed text raises XmlException.
            return (org.welnetia.gateway.server.config.sep2014.SimpleServicePropertiesType) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.sep2014.SimpleServicePropertiesType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.sep2014.SimpleServicePropertiesType parse( java.lang.String xmlAsString, XmlOptions options ) throws org.apache.xmlbeans.XmlException {
            return (org.welnetia.gateway.server.config.sep2014.SimpleServicePropertiesType) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.sep2014.SimpleServicePropertiesType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.sep2014.SimpleServicePropertiesType parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // File, URL, InputStream and Reader sources can also fail while being read, which is
            // why these overloads add IOException to XmlException.
            return (org.welnetia.gateway.server.config.sep2014.SimpleServicePropertiesType) XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.sep2014.SimpleServicePropertiesType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.sep2014.SimpleServicePropertiesType parse( java.io.File file, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.sep2014.SimpleServicePropertiesType) XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.sep2014.SimpleServicePropertiesType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static org.welnetia.gateway.server.config.sep2014.SimpleServicePropertiesType parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.sep2014.SimpleServicePropertiesType) XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.sep2014.SimpleServicePropertiesType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.sep2014.SimpleServicePropertiesType parse( java.net.URL u, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.sep2014.SimpleServicePropertiesType) XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.sep2014.SimpleServicePropertiesType.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static org.welnetia.gateway.server.config.sep2014.SimpleServicePropertiesType parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.sep2014.SimpleServicePropertiesType) XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.sep2014.SimpleServicePropertiesType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.sep2014.SimpleServicePropertiesType parse( java.io.InputStream is, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.sep2014.SimpleServicePropertiesType) XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.sep2014.SimpleServicePropertiesType.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static org.welnetia.gateway.server.config.sep2014.SimpleServicePropertiesType parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.sep2014.SimpleServicePropertiesType) XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.sep2014.SimpleServicePropertiesType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.sep2014.SimpleServicePropertiesType parse( java.io.Reader r, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.sep2014.SimpleServicePropertiesType) XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.sep2014.SimpleServicePropertiesType.type, options );
        }
        
        /**
         * StAX readers and DOM nodes are input that is already parsed, so these overloads declare
         * only XmlException.
         */
        public static org.welnetia.gateway.server.config.sep2014.SimpleServicePropertiesType parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException {
            return (org.welnetia.gateway.server.config.sep2014.SimpleServicePropertiesType) XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.sep2014.SimpleServicePropertiesType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.sep2014.SimpleServicePropertiesType parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws org.apache.xmlbeans.XmlException {
            return (org.welnetia.gateway.server.config.sep2014.SimpleServicePropertiesType) XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.sep2014.SimpleServicePropertiesType.type, options );
        }
        
        public static org.welnetia.gateway.server.config.sep2014.SimpleServicePropertiesType parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException {
            return (org.welnetia.gateway.server.config.sep2014.SimpleServicePropertiesType) XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.sep2014.SimpleServicePropertiesType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.sep2014.SimpleServicePropertiesType parse( org.w3c.dom.Node node, XmlOptions options ) throws org.apache.xmlbeans.XmlException {
            return (org.welnetia.gateway.server.config.sep2014.SimpleServicePropertiesType) XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.sep2014.SimpleServicePropertiesType.type, options );
        }
        
        /**
         * This pair reads from the XMLBeans XMLInputStream and can raise its XMLStreamException as
         * well as XmlException.
         */
        public static org.welnetia.gateway.server.config.sep2014.SimpleServicePropertiesType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.welnetia.gateway.server.config.sep2014.SimpleServicePropertiesType) XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.sep2014.SimpleServicePropertiesType.type, null );
        }
        
        public static org.welnetia.gateway.server.config.sep2014.SimpleServicePropertiesType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.welnetia.gateway.server.config.sep2014.SimpleServicePropertiesType) XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.sep2014.SimpleServicePropertiesType.type, options );
        }
        
        /**
         * Returns a stream over xis that is tied to this type for validation as events are read,
         * instead of building an instance.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.sep2014.SimpleServicePropertiesType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.sep2014.SimpleServicePropertiesType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
