/*
 * Binds a keystore login module XML element to a typed Java object that adds a single type string
 * to the login module binding it extends. The nested Factory either creates an empty instance or
 * parses XML from one of several sources. Each Factory method hands the same resolved schema type
 * to the XmlBeans context type loader and casts the result to this interface. The accessor pairs
 * then read or replace the type value, either as a Java string or as its schema-typed form.
 */
package com.welnetia.gateway.server.config.mar2012;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface KeystoreLoginModuleType extends LoginModuleType {
    /**
     * Looked up once, through this interface's class loader, by a named handle in the bundled
     * schema type system. Every Factory method refers to it, so a failed lookup surfaces on the
     * first Factory use.
     */
    static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(KeystoreLoginModuleType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("keystoreloginmoduletype20b7type");

    /**
     * The get and set pair works on a plain string, while the x-prefixed pair works on the
     * schema's CollapsedString type.
     */
    public String getType();
    public CollapsedString xgetType();
    public void setType(String type);
    public void xsetType(CollapsedString type);
    /**
     * Instances come from the context type loader of the current thread, not from the class loader
     * that resolved type above, so the two must both see this schema.
     */
    public static final class Factory {
        public static KeystoreLoginModuleType newInstance() {
          return (KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().newInstance( KeystoreLoginModuleType.type, null );
        }
        public static KeystoreLoginModuleType newInstance( XmlOptions opts ) {
          return (KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().newInstance( KeystoreLoginModuleType.type, opts );
        }
        /**
         * Null options leave the loader's defaults in place, and the overload next to each one
         * forwards the caller's options. Casting the result assumes the XML binds to the keystore
         * login module type.
         */
        public static KeystoreLoginModuleType parse( String xmlAsString ) throws XmlException {
          return (KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse( xmlAsString, KeystoreLoginModuleType.type, null );
        }
        public static KeystoreLoginModuleType parse( String xmlAsString, XmlOptions opts ) throws XmlException {
          return (KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse( xmlAsString, KeystoreLoginModuleType.type, opts );
        }
        /**
         * Sources that are read from disk, network, stream or reader can also fail with
         * IOException, besides XmlException for XML that does not parse.
         */
        public static KeystoreLoginModuleType parse( File file ) throws XmlException, IOException {
          return (KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse( file, KeystoreLoginModuleType.type, null );
        }
        public static KeystoreLoginModuleType parse( File file, XmlOptions opts ) throws XmlException, IOException {
          return (KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse( file, KeystoreLoginModuleType.type, opts );
        }
        public static KeystoreLoginModuleType parse( URL u ) throws XmlException, IOException {
          return (KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse( u, KeystoreLoginModuleType.type, null );
        }
        public static KeystoreLoginModuleType parse( URL u, XmlOptions opts ) throws XmlException, IOException {
          return (KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse( u, KeystoreLoginModuleType.type, opts );
        }
        public static KeystoreLoginModuleType parse( InputStream is ) throws XmlException, IOException {
          return (KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse( is, KeystoreLoginModuleType.type, null );
        }
        public static KeystoreLoginModuleType parse( InputStream is, XmlOptions opts ) throws XmlException, IOException {
          return (KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse( is, KeystoreLoginModuleType.type, opts );
        }
        public static KeystoreLoginModuleType parse( Reader r ) throws XmlException, IOException {
          return (KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse( r, KeystoreLoginModuleType.type, null );
        }
        public static KeystoreLoginModuleType parse( Reader r, XmlOptions opts ) throws XmlException, IOException {
          return (KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse( r, KeystoreLoginModuleType.type, opts );
        }
        /**
         * StAX readers and DOM nodes are already-parsed input, so these overloads declare only
         * XmlException.
         */
        public static KeystoreLoginModuleType parse( XMLStreamReader sr ) throws XmlException {
          return (KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse( sr, KeystoreLoginModuleType.type, null );
        }
        public static KeystoreLoginModuleType parse( XMLStreamReader sr, XmlOptions opts ) throws XmlException {
          return (KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse( sr, KeystoreLoginModuleType.type, opts );
        }
        public static KeystoreLoginModuleType parse( Node node ) throws XmlException {
          return (KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse( node, KeystoreLoginModuleType.type, null );
        }
        public static KeystoreLoginModuleType parse( Node node, XmlOptions opts ) throws XmlException {
          return (KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse( node, KeystoreLoginModuleType.type, opts );
        }
        public static KeystoreLoginModuleType parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return (KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse( xis, KeystoreLoginModuleType.type, null );
        }
        public static KeystoreLoginModuleType parse( XMLInputStream xis, XmlOptions opts ) throws XmlException, XMLStreamException {
          return (KeystoreLoginModuleType) XmlBeans.getContextTypeLoader().parse( xis, KeystoreLoginModuleType.type, opts );
        }
        /**
         * Returns a stream whose events are checked against this schema type while they are
         * consumed, instead of binding them to an object.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, KeystoreLoginModuleType.type, null );
        }
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions opts ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, KeystoreLoginModuleType.type, opts );
        }
        private Factory() { } // No instance of this class allowed
    }
}
