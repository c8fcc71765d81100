/*
 * Binds a broadcast service element to Java through XMLBeans, adding to ServiceType a single type
 * element whose value is read and written either as a Java string or as a CollapsedString object.
 * The nested Factory is the way to get an instance: it creates an empty one or parses XML from a
 * string, file, URL, stream, reader, DOM node or stream reader. It passes this interface's schema
 * type to the XMLBeans context loader on every call.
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

public interface BroadcastServiceType extends ServiceType
{
    /**
     * Looked up once when the interface initialises, by loading the named schema type system
     * through this interface's class loader and resolving this type's handle. It is what ties
     * Factory results to BroadcastServiceType.
     */
    public static final SchemaType type = (SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(BroadcastServiceType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("broadcastservicetype2f64type");

    /**
     * No isSet or unset methods exist for the type element, unlike the optional properties of
     * BroadcastServicePropertiesType. Through this interface it can only be read or replaced, not
     * tested for presence or removed.
     */
    java.lang.String getType();

    /**
     * Returns the value as a CollapsedString tied to the same XML, so setting it through that
     * object changes what getType returns.
     */
    CollapsedString xgetType();

    void setType(java.lang.String type);

    void xsetType(CollapsedString type);

    /**
     * Holds the way to get instances of the interface. Each method forwards to the context type
     * loader and casts the result back.
     */
    public static final class Factory
    {
        public static BroadcastServiceType newInstance() {
          // Passing null options keeps loader defaults; each one-argument overload below differs
          // from its options twin only in this.
          return (BroadcastServiceType) XmlBeans.getContextTypeLoader().newInstance( BroadcastServiceType.type, null );
        }

        public static BroadcastServiceType newInstance( XmlOptions options ) {
          return (BroadcastServiceType) XmlBeans.getContextTypeLoader().newInstance( BroadcastServiceType.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static BroadcastServiceType parse( java.lang.String xmlAsString ) throws XmlException {
          return (BroadcastServiceType) XmlBeans.getContextTypeLoader().parse( xmlAsString, BroadcastServiceType.type, null );
        }

        public static BroadcastServiceType parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
          return (BroadcastServiceType) XmlBeans.getContextTypeLoader().parse( xmlAsString, BroadcastServiceType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static BroadcastServiceType parse( File file ) throws XmlException, IOException {
          // Loading from a file, URL, stream or reader can additionally fail with IOException.
          return (BroadcastServiceType) XmlBeans.getContextTypeLoader().parse( file, BroadcastServiceType.type, null );
        }

        public static BroadcastServiceType parse( File file, XmlOptions options ) throws XmlException, IOException {
          return (BroadcastServiceType) XmlBeans.getContextTypeLoader().parse( file, BroadcastServiceType.type, options );
        }

        public static BroadcastServiceType parse( URL u ) throws XmlException, IOException {
          return (BroadcastServiceType) XmlBeans.getContextTypeLoader().parse( u, BroadcastServiceType.type, null );
        }

        public static BroadcastServiceType parse( URL u, XmlOptions options ) throws XmlException, IOException {
          return (BroadcastServiceType) XmlBeans.getContextTypeLoader().parse( u, BroadcastServiceType.type, options );
        }

        public static BroadcastServiceType parse( InputStream is ) throws XmlException, IOException {
          return (BroadcastServiceType) XmlBeans.getContextTypeLoader().parse( is, BroadcastServiceType.type, null );
        }

        public static BroadcastServiceType parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
          return (BroadcastServiceType) XmlBeans.getContextTypeLoader().parse( is, BroadcastServiceType.type, options );
        }

        public static BroadcastServiceType parse( Reader r ) throws XmlException, IOException {
          return (BroadcastServiceType) XmlBeans.getContextTypeLoader().parse( r, BroadcastServiceType.type, null );
        }

        public static BroadcastServiceType parse( Reader r, XmlOptions options ) throws XmlException, IOException {
          return (BroadcastServiceType) XmlBeans.getContextTypeLoader().parse( r, BroadcastServiceType.type, options );
        }

        public static BroadcastServiceType parse( XMLStreamReader sr ) throws XmlException {
          return (BroadcastServiceType) XmlBeans.getContextTypeLoader().parse( sr, BroadcastServiceType.type, null );
        }

        public static BroadcastServiceType parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (BroadcastServiceType) XmlBeans.getContextTypeLoader().parse( sr, BroadcastServiceType.type, options );
        }

        public static BroadcastServiceType parse( Node node ) throws XmlException {
          return (BroadcastServiceType) XmlBeans.getContextTypeLoader().parse( node, BroadcastServiceType.type, null );
        }

        public static BroadcastServiceType parse( Node node, XmlOptions options ) throws XmlException {
          return (BroadcastServiceType) XmlBeans.getContextTypeLoader().parse( node, BroadcastServiceType.type, options );
        }

        public static BroadcastServiceType parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          // The XMLInputStream overloads may also throw XMLStreamException from reading the stream
          // itself.
          return (BroadcastServiceType) XmlBeans.getContextTypeLoader().parse( xis, BroadcastServiceType.type, null );
        }

        public static BroadcastServiceType parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return (BroadcastServiceType) XmlBeans.getContextTypeLoader().parse( xis, BroadcastServiceType.type, options );
        }

        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          // Wraps the stream so each event is checked against this schema type as it is read,
          // instead of parsing into an object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, BroadcastServiceType.type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, BroadcastServiceType.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
