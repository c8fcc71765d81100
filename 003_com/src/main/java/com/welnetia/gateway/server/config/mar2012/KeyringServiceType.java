/*
 * Binds a keyring service XML element to a typed Java object that adds a repeatable list of accept
 * URIs and one type string to the service binding it extends. The nested Factory builds or parses
 * instances, and every one of its methods passes the same resolved schema type to the XmlBeans
 * context type loader. Callers then read or change the result through the accessors. The schema
 * type is resolved when the interface is initialized, so a failed lookup shows up on the first
 * Factory call.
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

public interface KeyringServiceType extends ServiceType {
    /**
     * Resolved once, through this interface's own class loader, by looking up a named handle in
     * the bundled schema type system. Each Factory method passes this value so the loader knows
     * which type to build or expect.
     */
    static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(KeyringServiceType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("keyringservicetype3e72type");

    /**
     * Plain-string view of the repeated accept element. The x-prefixed variants give the same
     * entries as XmlAnyURI values, which keep their schema type for validation.
     */
    public String[] getAcceptArray();
    public String getAcceptArray(int index);
    public XmlAnyURI[] xgetAcceptArray();
    public XmlAnyURI xgetAcceptArray(int index);
    /**
     * Number of accept entries now held, which bounds the index-based calls: with 3 entries the
     * indexes run from 0 to 2.
     */
    public int sizeOfAcceptArray();
    public void setAcceptArray(String[] accept);
    public void setAcceptArray(int index, String accept);
    public void xsetAcceptArray(XmlAnyURI[] accept);
    public void xsetAcceptArray(int index, XmlAnyURI accept);
    /**
     * Insert places an entry at the given position and add appends one at the end. The insertNew
     * and addNew forms return the new empty XmlAnyURI for the caller to fill.
     */
    public void insertAccept(int index, String accept);
    public void addAccept(String accept);
    public XmlAnyURI insertNewAccept(int index);
    public XmlAnyURI addNewAccept();
    public void removeAccept(int index);
    public String getType();
    /**
     * Same value as getType, exposed as the schema's CollapsedString type rather than a Java
     * string.
     */
    public CollapsedString xgetType();
    public void setType(String type);
    public void xsetType(CollapsedString type);
    /**
     * newInstance makes an empty instance, and each parse overload reads XML from a different kind
     * of source. All of them use the thread's context type loader, which can differ from the class
     * loader used to resolve type above.
     */
    public static final class Factory {
        public static KeyringServiceType newInstance() {
          return (KeyringServiceType) XmlBeans.getContextTypeLoader().newInstance( KeyringServiceType.type, null );
        }
        public static KeyringServiceType newInstance( XmlOptions opts ) {
          return (KeyringServiceType) XmlBeans.getContextTypeLoader().newInstance( KeyringServiceType.type, opts );
        }
        /**
         * Null options make the loader use its defaults, and the paired overload passes the
         * caller's options instead. The result is cast to this interface, so the parsed XML must
         * bind to the keyring type.
         */
        public static KeyringServiceType parse( String xmlAsString ) throws XmlException {
          return (KeyringServiceType) XmlBeans.getContextTypeLoader().parse( xmlAsString, KeyringServiceType.type, null );
        }
        public static KeyringServiceType parse( String xmlAsString, XmlOptions opts ) throws XmlException {
          return (KeyringServiceType) XmlBeans.getContextTypeLoader().parse( xmlAsString, KeyringServiceType.type, opts );
        }
        /**
         * File, URL, stream and reader sources can also throw IOException while reading, besides
         * XmlException for content that fails to parse.
         */
        public static KeyringServiceType parse( File file ) throws XmlException, IOException {
          return (KeyringServiceType) XmlBeans.getContextTypeLoader().parse( file, KeyringServiceType.type, null );
        }
        public static KeyringServiceType parse( File file, XmlOptions opts ) throws XmlException, IOException {
          return (KeyringServiceType) XmlBeans.getContextTypeLoader().parse( file, KeyringServiceType.type, opts );
        }
        public static KeyringServiceType parse( URL u ) throws XmlException, IOException {
          return (KeyringServiceType) XmlBeans.getContextTypeLoader().parse( u, KeyringServiceType.type, null );
        }
        public static KeyringServiceType parse( URL u, XmlOptions opts ) throws XmlException, IOException {
          return (KeyringServiceType) XmlBeans.getContextTypeLoader().parse( u, KeyringServiceType.type, opts );
        }
        public static KeyringServiceType parse( InputStream is ) throws XmlException, IOException {
          return (KeyringServiceType) XmlBeans.getContextTypeLoader().parse( is, KeyringServiceType.type, null );
        }
        public static KeyringServiceType parse( InputStream is, XmlOptions opts ) throws XmlException, IOException {
          return (KeyringServiceType) XmlBeans.getContextTypeLoader().parse( is, KeyringServiceType.type, opts );
        }
        public static KeyringServiceType parse( Reader r ) throws XmlException, IOException {
          return (KeyringServiceType) XmlBeans.getContextTypeLoader().parse( r, KeyringServiceType.type, null );
        }
        public static KeyringServiceType parse( Reader r, XmlOptions opts ) throws XmlException, IOException {
          return (KeyringServiceType) XmlBeans.getContextTypeLoader().parse( r, KeyringServiceType.type, opts );
        }
        public static KeyringServiceType parse( XMLStreamReader sr ) throws XmlException {
          return (KeyringServiceType) XmlBeans.getContextTypeLoader().parse( sr, KeyringServiceType.type, null );
        }
        public static KeyringServiceType parse( XMLStreamReader sr, XmlOptions opts ) throws XmlException {
          return (KeyringServiceType) XmlBeans.getContextTypeLoader().parse( sr, KeyringServiceType.type, opts );
        }
        public static KeyringServiceType parse( Node node ) throws XmlException {
          return (KeyringServiceType) XmlBeans.getContextTypeLoader().parse( node, KeyringServiceType.type, null );
        }
        public static KeyringServiceType parse( Node node, XmlOptions opts ) throws XmlException {
          return (KeyringServiceType) XmlBeans.getContextTypeLoader().parse( node, KeyringServiceType.type, opts );
        }
        public static KeyringServiceType parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return (KeyringServiceType) XmlBeans.getContextTypeLoader().parse( xis, KeyringServiceType.type, null );
        }
        public static KeyringServiceType parse( XMLInputStream xis, XmlOptions opts ) throws XmlException, XMLStreamException {
          return (KeyringServiceType) XmlBeans.getContextTypeLoader().parse( xis, KeyringServiceType.type, opts );
        }
        /**
         * Wraps a stream so its events are checked against this schema type as they are read,
         * without building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, KeyringServiceType.type, null );
        }
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions opts ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, KeyringServiceType.type, opts );
        }
        private Factory() { } // No instance of this class allowed
    }
}
