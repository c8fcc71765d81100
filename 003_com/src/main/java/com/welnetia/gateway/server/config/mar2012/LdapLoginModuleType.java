/*
 * Binds an LDAP login module XML element to a typed Java object that extends the login module
 * binding with a type string and an optional options element. Callers get an instance from the
 * nested Factory, which passes the resolved schema type to the XmlBeans context type loader and
 * casts the result. The options element can be tested with isSetOptions, created with
 * addNewOptions, replaced with setOptions or removed with unsetOptions. The type string has both a
 * plain-string and a schema-typed accessor pair.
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

public interface LdapLoginModuleType extends LoginModuleType {
    /**
     * Resolved once, at interface initialization, through this interface's class loader by a named
     * handle in the bundled schema type system. It is the type argument for every Factory call
     * below.
     */
    static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(LdapLoginModuleType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("ldaploginmoduletypec7fctype");

    public String getType();
    /**
     * Same value as getType, exposed as the schema's CollapsedString type for typed access and
     * validation.
     */
    public CollapsedString xgetType();
    public void setType(String type);
    public void xsetType(CollapsedString type);
    /**
     * Options are optional in this binding, so check isSetOptions before relying on getOptions.
     * addNewOptions creates an empty options element to fill in, and unsetOptions removes it
     * again.
     */
    public LoginModuleOptionsType getOptions();
    public boolean isSetOptions();
    public void setOptions(LoginModuleOptionsType options);
    public LoginModuleOptionsType addNewOptions();
    public void unsetOptions();
    /**
     * Creates or parses instances through the current thread's context type loader, which may
     * differ from the class loader that resolved type above.
     */
    public static final class Factory {
        public static LdapLoginModuleType newInstance() {
          return (LdapLoginModuleType) XmlBeans.getContextTypeLoader().newInstance( LdapLoginModuleType.type, null );
        }
        public static LdapLoginModuleType newInstance( XmlOptions opts ) {
          return (LdapLoginModuleType) XmlBeans.getContextTypeLoader().newInstance( LdapLoginModuleType.type, opts );
        }
        /**
         * Null options mean the loader's defaults, and each paired overload forwards caller
         * options. The cast assumes the input binds to the LDAP login module type.
         */
        public static LdapLoginModuleType parse( String xmlAsString ) throws XmlException {
          return (LdapLoginModuleType) XmlBeans.getContextTypeLoader().parse( xmlAsString, LdapLoginModuleType.type, null );
        }
        public static LdapLoginModuleType parse( String xmlAsString, XmlOptions opts ) throws XmlException {
          return (LdapLoginModuleType) XmlBeans.getContextTypeLoader().parse( xmlAsString, LdapLoginModuleType.type, opts );
        }
        /**
         * File, URL, stream and reader inputs can also throw IOException while being read, as well
         * as XmlException when parsing fails.
         */
        public static LdapLoginModuleType parse( File file ) throws XmlException, IOException {
          return (LdapLoginModuleType) XmlBeans.getContextTypeLoader().parse( file, LdapLoginModuleType.type, null );
        }
        public static LdapLoginModuleType parse( File file, XmlOptions opts ) throws XmlException, IOException {
          return (LdapLoginModuleType) XmlBeans.getContextTypeLoader().parse( file, LdapLoginModuleType.type, opts );
        }
        public static LdapLoginModuleType parse( URL u ) throws XmlException, IOException {
          return (LdapLoginModuleType) XmlBeans.getContextTypeLoader().parse( u, LdapLoginModuleType.type, null );
        }
        public static LdapLoginModuleType parse( URL u, XmlOptions opts ) throws XmlException, IOException {
          return (LdapLoginModuleType) XmlBeans.getContextTypeLoader().parse( u, LdapLoginModuleType.type, opts );
        }
        public static LdapLoginModuleType parse( InputStream is ) throws XmlException, IOException {
          return (LdapLoginModuleType) XmlBeans.getContextTypeLoader().parse( is, LdapLoginModuleType.type, null );
        }
        public static LdapLoginModuleType parse( InputStream is, XmlOptions opts ) throws XmlException, IOException {
          return (LdapLoginModuleType) XmlBeans.getContextTypeLoader().parse( is, LdapLoginModuleType.type, opts );
        }
        public static LdapLoginModuleType parse( Reader r ) throws XmlException, IOException {
          return (LdapLoginModuleType) XmlBeans.getContextTypeLoader().parse( r, LdapLoginModuleType.type, null );
        }
        public static LdapLoginModuleType parse( Reader r, XmlOptions opts ) throws XmlException, IOException {
          return (LdapLoginModuleType) XmlBeans.getContextTypeLoader().parse( r, LdapLoginModuleType.type, opts );
        }
        public static LdapLoginModuleType parse( XMLStreamReader sr ) throws XmlException {
          return (LdapLoginModuleType) XmlBeans.getContextTypeLoader().parse( sr, LdapLoginModuleType.type, null );
        }
        public static LdapLoginModuleType parse( XMLStreamReader sr, XmlOptions opts ) throws XmlException {
          return (LdapLoginModuleType) XmlBeans.getContextTypeLoader().parse( sr, LdapLoginModuleType.type, opts );
        }
        public static LdapLoginModuleType parse( Node node ) throws XmlException {
          return (LdapLoginModuleType) XmlBeans.getContextTypeLoader().parse( node, LdapLoginModuleType.type, null );
        }
        public static LdapLoginModuleType parse( Node node, XmlOptions opts ) throws XmlException {
          return (LdapLoginModuleType) XmlBeans.getContextTypeLoader().parse( node, LdapLoginModuleType.type, opts );
        }
        public static LdapLoginModuleType parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return (LdapLoginModuleType) XmlBeans.getContextTypeLoader().parse( xis, LdapLoginModuleType.type, null );
        }
        public static LdapLoginModuleType parse( XMLInputStream xis, XmlOptions opts ) throws XmlException, XMLStreamException {
          return (LdapLoginModuleType) XmlBeans.getContextTypeLoader().parse( xis, LdapLoginModuleType.type, opts );
        }
        /**
         * Wraps the stream so each event is validated against this schema type as it is read,
         * without producing an object.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, LdapLoginModuleType.type, null );
        }
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions opts ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, LdapLoginModuleType.type, opts );
        }
        private Factory() { } // No instance of this class allowed
    }
}
