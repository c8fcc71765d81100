/*
 * Binds the properties block of a broadcast service to Java through XMLBeans, adding to
 * ServicePropertiesType five optional single elements: service domain, encryption key alias,
 * authentication connect, authentication identifier and accept. Each property has a plain getter
 * and setter using Java strings, and x-prefixed forms using the schema value objects
 * (CollapsedString for the first four, XmlAnyURI for accept). Each also has an isSet and unset
 * pair for presence. Instances come from the nested Factory, which creates an empty one or parses
 * XML from several sources, always binding it to this interface's schema type.
 */
package com.welnetia.gateway.server.config.mar2012;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface BroadcastServicePropertiesType extends ServicePropertiesType
{
    /**
     * Resolved once at interface initialisation from the named schema type system, loaded through
     * this interface's class loader. The Factory passes it on every call so parsed content is
     * bound as this type.
     */
    public static final SchemaType type = (SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(BroadcastServicePropertiesType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("broadcastservicepropertiestype6931type");

    java.lang.String getServiceDomain();

    CollapsedString xgetServiceDomain();

    /**
     * Reports whether the element is present at all, so a caller can tell a missing service domain
     * from a present one whose text is empty.
     */
    boolean isSetServiceDomain();

    /**
     * Setting a value when the element is absent adds it, after which isSetServiceDomain reports
     * true.
     */
    void setServiceDomain(java.lang.String serviceDomain);

    void xsetServiceDomain(CollapsedString serviceDomain);

    /**
     * Removes the element from the XML rather than emptying it, so isSetServiceDomain reports
     * false afterwards.
     */
    void unsetServiceDomain();

    /**
     * Like the service domain, this property is optional, so check isSetEncryptionKeyAlias before
     * treating its value as configured.
     */
    java.lang.String getEncryptionKeyAlias();

    CollapsedString xgetEncryptionKeyAlias();

    boolean isSetEncryptionKeyAlias();

    void setEncryptionKeyAlias(java.lang.String encryptionKeyAlias);

    void xsetEncryptionKeyAlias(CollapsedString encryptionKeyAlias);

    void unsetEncryptionKeyAlias();

    /**
     * authenticationConnect and authenticationIdentifier are separate optional elements, each with
     * its own isSet and unset pair.
     */
    java.lang.String getAuthenticationConnect();

    CollapsedString xgetAuthenticationConnect();

    boolean isSetAuthenticationConnect();

    void setAuthenticationConnect(java.lang.String authenticationConnect);

    void xsetAuthenticationConnect(CollapsedString authenticationConnect);

    void unsetAuthenticationConnect();

    java.lang.String getAuthenticationIdentifier();

    CollapsedString xgetAuthenticationIdentifier();

    boolean isSetAuthenticationIdentifier();

    void setAuthenticationIdentifier(java.lang.String authenticationIdentifier);

    void xsetAuthenticationIdentifier(CollapsedString authenticationIdentifier);

    void unsetAuthenticationIdentifier();

    /**
     * Unlike the repeating accept list of BalancerServiceType, this accept holds a single URI
     * value. xgetAccept returns it as XmlAnyURI, tied to the same XML as the string view.
     */
    java.lang.String getAccept();

    XmlAnyURI xgetAccept();

    boolean isSetAccept();

    void setAccept(java.lang.String accept);

    void xsetAccept(XmlAnyURI accept);

    void unsetAccept();

    /**
     * Source of instances, since the interface cannot be constructed. Each method forwards to the
     * context type loader with this type and casts the result back.
     */
    public static final class Factory
    {
        public static BroadcastServicePropertiesType newInstance() {
          // Null options let the loader use its defaults, which is the only difference between
          // each one-argument overload and its twin.
          return (BroadcastServicePropertiesType) XmlBeans.getContextTypeLoader().newInstance( BroadcastServicePropertiesType.type, null );
        }

        public static BroadcastServicePropertiesType newInstance( XmlOptions options ) {
          return (BroadcastServicePropertiesType) XmlBeans.getContextTypeLoader().newInstance( BroadcastServicePropertiesType.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static BroadcastServicePropertiesType parse( java.lang.String xmlAsString ) throws XmlException {
          return (BroadcastServicePropertiesType) XmlBeans.getContextTypeLoader().parse( xmlAsString, BroadcastServicePropertiesType.type, null );
        }

        public static BroadcastServicePropertiesType parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
          return (BroadcastServicePropertiesType) XmlBeans.getContextTypeLoader().parse( xmlAsString, BroadcastServicePropertiesType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static BroadcastServicePropertiesType parse( File file ) throws XmlException, IOException {
          // File, URL, stream and reader sources can also fail with IOException; string, node and
          // stream-reader sources declare only XmlException.
          return (BroadcastServicePropertiesType) XmlBeans.getContextTypeLoader().parse( file, BroadcastServicePropertiesType.type, null );
        }

        public static BroadcastServicePropertiesType parse( File file, XmlOptions options ) throws XmlException, IOException {
          return (BroadcastServicePropertiesType) XmlBeans.getContextTypeLoader().parse( file, BroadcastServicePropertiesType.type, options );
        }

        public static BroadcastServicePropertiesType parse( URL u ) throws XmlException, IOException {
          return (BroadcastServicePropertiesType) XmlBeans.getContextTypeLoader().parse( u, BroadcastServicePropertiesType.type, null );
        }

        public static BroadcastServicePropertiesType parse( URL u, XmlOptions options ) throws XmlException, IOException {
          return (BroadcastServicePropertiesType) XmlBeans.getContextTypeLoader().parse( u, BroadcastServicePropertiesType.type, options );
        }

        public static BroadcastServicePropertiesType parse( InputStream is ) throws XmlException, IOException {
          return (BroadcastServicePropertiesType) XmlBeans.getContextTypeLoader().parse( is, BroadcastServicePropertiesType.type, null );
        }

        public static BroadcastServicePropertiesType parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
          return (BroadcastServicePropertiesType) XmlBeans.getContextTypeLoader().parse( is, BroadcastServicePropertiesType.type, options );
        }

        public static BroadcastServicePropertiesType parse( Reader r ) throws XmlException, IOException {
          return (BroadcastServicePropertiesType) XmlBeans.getContextTypeLoader().parse( r, BroadcastServicePropertiesType.type, null );
        }

        public static BroadcastServicePropertiesType parse( Reader r, XmlOptions options ) throws XmlException, IOException {
          return (BroadcastServicePropertiesType) XmlBeans.getContextTypeLoader().parse( r, BroadcastServicePropertiesType.type, options );
        }

        public static BroadcastServicePropertiesType parse( XMLStreamReader sr ) throws XmlException {
          return (BroadcastServicePropertiesType) XmlBeans.getContextTypeLoader().parse( sr, BroadcastServicePropertiesType.type, null );
        }

        public static BroadcastServicePropertiesType parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (BroadcastServicePropertiesType) XmlBeans.getContextTypeLoader().parse( sr, BroadcastServicePropertiesType.type, options );
        }

        public static BroadcastServicePropertiesType parse( Node node ) throws XmlException {
          return (BroadcastServicePropertiesType) XmlBeans.getContextTypeLoader().parse( node, BroadcastServicePropertiesType.type, null );
        }

        public static BroadcastServicePropertiesType parse( Node node, XmlOptions options ) throws XmlException {
          return (BroadcastServicePropertiesType) XmlBeans.getContextTypeLoader().parse( node, BroadcastServicePropertiesType.type, options );
        }

        public static BroadcastServicePropertiesType parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return (BroadcastServicePropertiesType) XmlBeans.getContextTypeLoader().parse( xis, BroadcastServicePropertiesType.type, null );
        }

        public static BroadcastServicePropertiesType parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return (BroadcastServicePropertiesType) XmlBeans.getContextTypeLoader().parse( xis, BroadcastServicePropertiesType.type, options );
        }

        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          // Returns a wrapper that checks the stream's events against this schema type as they
          // pass, without building an object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, BroadcastServicePropertiesType.type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, BroadcastServicePropertiesType.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
