/*
 * Models one schema complex type as an XmlBeans interface that extends ServiceType, and supplies a
 * nested Factory that creates or parses instances of it. The static type handle is resolved once,
 * when the interface is initialized. Every Factory method hands that handle to the context type
 * loader, so each new or parsed object is bound to this schema type, and the untyped result is
 * cast back to this interface. The type accessors redeclared from ServiceType come in pairs: get
 * and set use a plain String, while xget and xset read and write the same value as a
 * CollapsedString XML object.
 */
package com.welnetia.gateway.server.config.excalibur;

import java.io.IOException;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * This is a complex type.
 */
public interface BroadcastServiceType extends com.welnetia.gateway.server.config.excalibur.ServiceType {
    /**
     * Resolved once, when the interface is first initialized, from the compiled type system
     * reached through this interface's own class loader. Every Factory method below depends on
     * this handle to tell the loader which schema type to build.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(BroadcastServiceType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("broadcastservicetypeb191type");

    /**
     * Gets the value of 'type'
     */
    @Override
    String getType();

    /**
     * Gets (as xml) the value of 'type'
     */
    @Override
    CollapsedString xgetType();

    /**
     * Sets the value of 'type'
     */
    @Override
    void setType(String type);

    /**
     * Sets (as xml) the value of 'type'
     */
    @Override
    void xsetType(CollapsedString type);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Builds an empty instance with the loader's default options. getContextTypeLoader works
         * through the current thread's context class loader, so the calling thread must be able to
         * see the generated schema classes.
         */
        public static com.welnetia.gateway.server.config.excalibur.BroadcastServiceType newInstance() {
            return (com.welnetia.gateway.server.config.excalibur.BroadcastServiceType)
              XmlBeans.getContextTypeLoader().newInstance( type, null );
        }

        /**
         * Same as the no-argument form, but passes the caller's options to the loader; passing
         * null gives the same result as the form above.
         */
        public static com.welnetia.gateway.server.config.excalibur.BroadcastServiceType newInstance(XmlOptions options) {
            return (com.welnetia.gateway.server.config.excalibur.BroadcastServiceType)
              XmlBeans.getContextTypeLoader().newInstance( type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.excalibur.BroadcastServiceType parse(java.lang.String xmlAsString) throws XmlException {
            // Parses XML held in a String as this type. Malformed text is reported as an
            // XmlException, not as a null result.
            return (com.welnetia.gateway.server.config.excalibur.BroadcastServiceType)
              XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }

        /**
         * Options variant of the String parse. Every later overload in this Factory follows the
         * same pattern: the single-argument form passes null options, and the two-argument form
         * passes the caller's options unchanged.
         */
        public static com.welnetia.gateway.server.config.excalibur.BroadcastServiceType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (com.welnetia.gateway.server.config.excalibur.BroadcastServiceType)
              XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.excalibur.BroadcastServiceType parse(java.io.File file) throws XmlException, IOException {
            // Reads the document from disk before returning. File access problems come back as
            // IOException, separately from XML errors, which come back as XmlException.
            return (com.welnetia.gateway.server.config.excalibur.BroadcastServiceType)
              XmlBeans.getContextTypeLoader().parse( file, type, null );
        }

        public static com.welnetia.gateway.server.config.excalibur.BroadcastServiceType parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
            return (com.welnetia.gateway.server.config.excalibur.BroadcastServiceType)
              XmlBeans.getContextTypeLoader().parse( file, type, options );
        }

        /**
         * Loads the document from whatever the URL points to, so failures to open or read that
         * resource surface as IOException.
         */
        public static com.welnetia.gateway.server.config.excalibur.BroadcastServiceType parse(java.net.URL u) throws XmlException, IOException {
            return (com.welnetia.gateway.server.config.excalibur.BroadcastServiceType)
              XmlBeans.getContextTypeLoader().parse( u, type, null );
        }

        public static com.welnetia.gateway.server.config.excalibur.BroadcastServiceType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
            return (com.welnetia.gateway.server.config.excalibur.BroadcastServiceType)
              XmlBeans.getContextTypeLoader().parse( u, type, options );
        }

        /**
         * Reads raw bytes from the stream and leaves character encoding detection to the XML
         * parser.
         */
        public static com.welnetia.gateway.server.config.excalibur.BroadcastServiceType parse(java.io.InputStream is) throws XmlException, IOException {
            return (com.welnetia.gateway.server.config.excalibur.BroadcastServiceType)
              XmlBeans.getContextTypeLoader().parse( is, type, null );
        }

        public static com.welnetia.gateway.server.config.excalibur.BroadcastServiceType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
            return (com.welnetia.gateway.server.config.excalibur.BroadcastServiceType)
              XmlBeans.getContextTypeLoader().parse( is, type, options );
        }

        /**
         * Reads from a character stream, so the bytes have already been decoded before the parser
         * sees them.
         */
        public static com.welnetia.gateway.server.config.excalibur.BroadcastServiceType parse(java.io.Reader r) throws XmlException, IOException {
            return (com.welnetia.gateway.server.config.excalibur.BroadcastServiceType)
              XmlBeans.getContextTypeLoader().parse( r, type, null );
        }

        public static com.welnetia.gateway.server.config.excalibur.BroadcastServiceType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
            return (com.welnetia.gateway.server.config.excalibur.BroadcastServiceType)
              XmlBeans.getContextTypeLoader().parse( r, type, options );
        }

        /**
         * Builds the instance from a StAX reader positioned in an existing document, rather than
         * from text the loader opens itself.
         */
        public static com.welnetia.gateway.server.config.excalibur.BroadcastServiceType parse(XMLStreamReader sr) throws XmlException {
            return (com.welnetia.gateway.server.config.excalibur.BroadcastServiceType)
              XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }

        public static com.welnetia.gateway.server.config.excalibur.BroadcastServiceType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.welnetia.gateway.server.config.excalibur.BroadcastServiceType)
              XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }

        /**
         * Builds the instance from an existing DOM node instead of serialized text.
         */
        public static com.welnetia.gateway.server.config.excalibur.BroadcastServiceType parse(Node node) throws XmlException {
            return (com.welnetia.gateway.server.config.excalibur.BroadcastServiceType)
              XmlBeans.getContextTypeLoader().parse( node, type, null );
        }

        public static com.welnetia.gateway.server.config.excalibur.BroadcastServiceType parse(Node node, XmlOptions options) throws XmlException {
            return (com.welnetia.gateway.server.config.excalibur.BroadcastServiceType)
              XmlBeans.getContextTypeLoader().parse( node, type, options );
        }

        /**
         * Accepts the XmlBeans XMLInputStream event API, which is separate from the StAX reader
         * overloads above.
         */
        public static com.welnetia.gateway.server.config.excalibur.BroadcastServiceType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (com.welnetia.gateway.server.config.excalibur.BroadcastServiceType)
              XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }

        public static com.welnetia.gateway.server.config.excalibur.BroadcastServiceType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (com.welnetia.gateway.server.config.excalibur.BroadcastServiceType)
              XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }

        /**
         * Unlike the parse methods, this returns no object. It wraps the given stream so that its
         * events are checked against this schema type as they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
