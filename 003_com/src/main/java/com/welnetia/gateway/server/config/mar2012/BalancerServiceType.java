/*
 * Binds a balancer service element of the configuration schema to Java through XMLBeans, adding to
 * ServiceType a repeating accept element of URI values and a single type element. Instances come
 * from the nested Factory, which creates an empty one or parses XML from a string, file, URL,
 * stream, reader, DOM node or stream reader. Every Factory method hands this interface's schema
 * type to the XMLBeans context loader, so the result is bound as a BalancerServiceType.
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

public interface BalancerServiceType extends ServiceType
{
    /**
     * Resolved when the interface is first initialised, by loading the named schema type system
     * through this interface's class loader and looking up this type's handle. Every Factory
     * method passes this value so the loader knows what to bind the XML to.
     */
    public static final SchemaType type = (SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(BalancerServiceType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("balancerservicetype83ebtype");

    /**
     * The accept accessors address the repeating element by zero-based index. The plain forms work
     * with Java strings, while the x-prefixed forms return or take XmlAnyURI objects tied to the
     * same XML, so a change through either view shows in the other.
     */
    java.lang.String[] getAcceptArray();

    java.lang.String getAcceptArray(int i);

    XmlAnyURI[] xgetAcceptArray();

    XmlAnyURI xgetAcceptArray(int i);

    /**
     * Valid indexes for the single-item accessors run from 0 to this count minus one: with three
     * accept elements, index 2 is the last.
     */
    int sizeOfAcceptArray();

    /**
     * Replaces the whole list, so after passing two URIs sizeOfAcceptArray returns 2 whatever the
     * count was before.
     */
    void setAcceptArray(java.lang.String[] acceptArray);

    void setAcceptArray(int i, java.lang.String accept);

    void xsetAcceptArray(XmlAnyURI[] acceptArray);

    void xsetAcceptArray(int i, XmlAnyURI accept);

    /**
     * Puts the value at index i and moves the element that was there, and any after it, one place
     * later; addAccept appends instead.
     */
    void insertAccept(int i, java.lang.String accept);

    void addAccept(java.lang.String accept);

    /**
     * Creates an empty accept element at index i and returns it, so the caller fills in the URI
     * through the returned object.
     */
    XmlAnyURI insertNewAccept(int i);

    XmlAnyURI addNewAccept();

    void removeAccept(int i);

    java.lang.String getType();

    CollapsedString xgetType();

    void setType(java.lang.String type);

    void xsetType(CollapsedString type);

    /**
     * Holds the way to obtain instances, since the interface cannot be constructed. Each method
     * forwards to the context type loader and casts its result back to this interface.
     */
    public static final class Factory
    {
        public static BalancerServiceType newInstance() {
          // Null options make the loader use its defaults; every one-argument overload in this
          // class differs from its options-taking twin only in this.
          return (BalancerServiceType) XmlBeans.getContextTypeLoader().newInstance( BalancerServiceType.type, null );
        }

        public static BalancerServiceType newInstance( XmlOptions options ) {
          return (BalancerServiceType) XmlBeans.getContextTypeLoader().newInstance( BalancerServiceType.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static BalancerServiceType parse( java.lang.String xmlAsString ) throws XmlException {
          return (BalancerServiceType) XmlBeans.getContextTypeLoader().parse( xmlAsString, BalancerServiceType.type, null );
        }

        public static BalancerServiceType parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
          return (BalancerServiceType) XmlBeans.getContextTypeLoader().parse( xmlAsString, BalancerServiceType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static BalancerServiceType parse( File file ) throws XmlException, IOException {
          // The file, URL, stream and reader forms can also fail with IOException, while the
          // string, node and stream-reader forms declare only XmlException.
          return (BalancerServiceType) XmlBeans.getContextTypeLoader().parse( file, BalancerServiceType.type, null );
        }

        public static BalancerServiceType parse( File file, XmlOptions options ) throws XmlException, IOException {
          return (BalancerServiceType) XmlBeans.getContextTypeLoader().parse( file, BalancerServiceType.type, options );
        }

        public static BalancerServiceType parse( URL u ) throws XmlException, IOException {
          return (BalancerServiceType) XmlBeans.getContextTypeLoader().parse( u, BalancerServiceType.type, null );
        }

        public static BalancerServiceType parse( URL u, XmlOptions options ) throws XmlException, IOException {
          return (BalancerServiceType) XmlBeans.getContextTypeLoader().parse( u, BalancerServiceType.type, options );
        }

        public static BalancerServiceType parse( InputStream is ) throws XmlException, IOException {
          return (BalancerServiceType) XmlBeans.getContextTypeLoader().parse( is, BalancerServiceType.type, null );
        }

        public static BalancerServiceType parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
          return (BalancerServiceType) XmlBeans.getContextTypeLoader().parse( is, BalancerServiceType.type, options );
        }

        public static BalancerServiceType parse( Reader r ) throws XmlException, IOException {
          return (BalancerServiceType) XmlBeans.getContextTypeLoader().parse( r, BalancerServiceType.type, null );
        }

        public static BalancerServiceType parse( Reader r, XmlOptions options ) throws XmlException, IOException {
          return (BalancerServiceType) XmlBeans.getContextTypeLoader().parse( r, BalancerServiceType.type, options );
        }

        public static BalancerServiceType parse( XMLStreamReader sr ) throws XmlException {
          return (BalancerServiceType) XmlBeans.getContextTypeLoader().parse( sr, BalancerServiceType.type, null );
        }

        public static BalancerServiceType parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (BalancerServiceType) XmlBeans.getContextTypeLoader().parse( sr, BalancerServiceType.type, options );
        }

        public static BalancerServiceType parse( Node node ) throws XmlException {
          return (BalancerServiceType) XmlBeans.getContextTypeLoader().parse( node, BalancerServiceType.type, null );
        }

        public static BalancerServiceType parse( Node node, XmlOptions options ) throws XmlException {
          return (BalancerServiceType) XmlBeans.getContextTypeLoader().parse( node, BalancerServiceType.type, options );
        }

        public static BalancerServiceType parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return (BalancerServiceType) XmlBeans.getContextTypeLoader().parse( xis, BalancerServiceType.type, null );
        }

        public static BalancerServiceType parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return (BalancerServiceType) XmlBeans.getContextTypeLoader().parse( xis, BalancerServiceType.type, options );
        }

        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          // Wraps the given stream so its events are checked against this schema type as they are
          // read, rather than first building an object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, BalancerServiceType.type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, BalancerServiceType.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
