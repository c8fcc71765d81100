/*
 * Describes a proxy service configuration element as an XMLBeans bean: it re-declares
 * ServiceType's repeating accept URI elements and its type attribute with @Override, and adds a
 * Factory that creates or parses instances of this schema type. Each accessor comes in two forms:
 * a plain one using java.lang.String, and an x-prefixed one working with the XML value object,
 * XmlAnyURI or CollapsedString. Every static Factory method calls the context type loader and
 * hands it the SchemaType held in the type field, with either null or caller-supplied XmlOptions.
 * Reading that field from a Factory method first initializes this interface, so the type lookup
 * runs before any instance is built.
 */
package org.welnetia.gateway.server.config.nov2015;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * A bean interface the XMLBeans tool generates from the proxy-service-type type.
 *
 * @xmlgeneratedclassname org.welnetia.gateway.server.config.nov2015.ProxyServiceType
 */
public interface ProxyServiceType extends ServiceType {
    /**
     * Finds the named schema type system through this interface's own class loader and resolves
     * this type's handle in it. As a non-constant interface field it is computed when the
     * interface is initialized. The Factory methods pass the resulting object straight to the
     * loader, so creation and parsing target exactly this schema type.
     */
    public static final SchemaType type =
        (SchemaType) XmlBeans.typeSystemForClassLoader(ProxyServiceType.class.getClassLoader(),
                                                       "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("proxyservicetypec2aetype");

    /**
     * Gets array of all "accept" elements
     */
    @Override
    java.lang.String[] getAcceptArray();

    /**
     * Gets ith "accept" element
     */
    @Override
    java.lang.String getAcceptArray(int i);

    /**
     * Gets (as xml) array of all "accept" elements
     */
    @Override
    XmlAnyURI[] xgetAcceptArray();

    /**
     * Gets (as xml) ith "accept" element
     */
    @Override
    XmlAnyURI xgetAcceptArray(int i);

    /**
     * Returns number of "accept" element
     */
    @Override
    int sizeOfAcceptArray();

    /**
     * Sets array of all "accept" element
     */
    @Override
    void setAcceptArray(java.lang.String[] acceptArray);

    /**
     * Sets ith "accept" element
     */
    @Override
    void setAcceptArray(int i, java.lang.String accept);

    /**
     * Sets (as xml) array of all "accept" element
     */
    @Override
    void xsetAcceptArray(XmlAnyURI[] acceptArray);

    /**
     * Sets (as xml) ith "accept" element
     */
    @Override
    void xsetAcceptArray(int i, XmlAnyURI accept);

    /**
     * Inserts the value as the ith "accept" element
     */
    @Override
    void insertAccept(int i, java.lang.String accept);

    /**
     * Appends the value as the last "accept" element
     */
    @Override
    void addAccept(java.lang.String accept);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "accept" element
     */
    @Override
    XmlAnyURI insertNewAccept(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "accept" element
     */
    @Override
    XmlAnyURI addNewAccept();

    /**
     * Removes the ith "accept" element
     */
    @Override
    void removeAccept(int i);

    /**
     * Gets the "type" attribute
     */
    @Override
    java.lang.String getType();

    /**
     * Gets (as xml) the "type" attribute
     */
    @Override
    CollapsedString xgetType();

    /**
     * Sets the "type" attribute
     */
    @Override
    void setType(java.lang.String type);

    /**
     * Sets (as xml) the "type" attribute
     */
    @Override
    void xsetType(CollapsedString type);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Returns a new empty instance; null options means the loader's defaults apply, and the
         * loader's XmlObject result is cast to this interface.
         */
        public static org.welnetia.gateway.server.config.nov2015.ProxyServiceType newInstance() {
          return (org.welnetia.gateway.server.config.nov2015.ProxyServiceType)XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.nov2015.ProxyServiceType.type, null );
        }

        /**
         * Same as newInstance(), but the caller's XmlOptions go to the loader unchanged; passing
         * null here makes the identical call to the no-argument form.
         */
        public static org.welnetia.gateway.server.config.nov2015.ProxyServiceType newInstance(XmlOptions options) {
          return (org.welnetia.gateway.server.config.nov2015.ProxyServiceType)XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.nov2015.ProxyServiceType.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.nov2015.ProxyServiceType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses XML text against this schema type; malformed input surfaces as XmlException.
          // The overloads below repeat this call for other input sources.
          return (org.welnetia.gateway.server.config.nov2015.ProxyServiceType)XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.nov2015.ProxyServiceType.type, null );
        }

        /**
         * Forwards the caller's options where the previous overload passes null; every
         * options-taking overload below pairs with its null-options partner the same way, so a
         * change to one call should be mirrored in the other.
         */
        public static org.welnetia.gateway.server.config.nov2015.ProxyServiceType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (org.welnetia.gateway.server.config.nov2015.ProxyServiceType)XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.nov2015.ProxyServiceType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.ProxyServiceType parse(java.io.File file) throws XmlException, IOException {
          // Reads the document from a file; besides XmlException for bad content, read failures
          // surface as IOException.
          return (org.welnetia.gateway.server.config.nov2015.ProxyServiceType)XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.nov2015.ProxyServiceType.type, null );
        }

        public static org.welnetia.gateway.server.config.nov2015.ProxyServiceType parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (org.welnetia.gateway.server.config.nov2015.ProxyServiceType)XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.nov2015.ProxyServiceType.type, options );
        }

        /**
         * Loads the document from a URL, so the loader opens and reads the source itself;
         * IOException covers failures there.
         */
        public static org.welnetia.gateway.server.config.nov2015.ProxyServiceType parse(java.net.URL u) throws XmlException, IOException {
          return (org.welnetia.gateway.server.config.nov2015.ProxyServiceType)XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.nov2015.ProxyServiceType.type, null );
        }

        public static org.welnetia.gateway.server.config.nov2015.ProxyServiceType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (org.welnetia.gateway.server.config.nov2015.ProxyServiceType)XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.nov2015.ProxyServiceType.type, options );
        }

        /**
         * Takes raw bytes, so decoding is left to the parser, whereas the Reader overload below
         * receives characters the caller has already decoded.
         */
        public static org.welnetia.gateway.server.config.nov2015.ProxyServiceType parse(java.io.InputStream is) throws XmlException, IOException {
          return (org.welnetia.gateway.server.config.nov2015.ProxyServiceType)XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.nov2015.ProxyServiceType.type, null );
        }

        public static org.welnetia.gateway.server.config.nov2015.ProxyServiceType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (org.welnetia.gateway.server.config.nov2015.ProxyServiceType)XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.nov2015.ProxyServiceType.type, options );
        }

        /**
         * The characters arrive already decoded, so any encoding named in the XML declaration
         * plays no part in reading them.
         */
        public static org.welnetia.gateway.server.config.nov2015.ProxyServiceType parse(java.io.Reader r) throws XmlException, IOException {
          return (org.welnetia.gateway.server.config.nov2015.ProxyServiceType)XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.nov2015.ProxyServiceType.type, null );
        }

        public static org.welnetia.gateway.server.config.nov2015.ProxyServiceType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (org.welnetia.gateway.server.config.nov2015.ProxyServiceType)XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.nov2015.ProxyServiceType.type, options );
        }

        /**
         * Binds from a StAX XMLStreamReader; unlike the file, URL, byte-stream and Reader forms,
         * it declares no IOException.
         */
        public static org.welnetia.gateway.server.config.nov2015.ProxyServiceType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (org.welnetia.gateway.server.config.nov2015.ProxyServiceType)XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.nov2015.ProxyServiceType.type, null );
        }

        public static org.welnetia.gateway.server.config.nov2015.ProxyServiceType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (org.welnetia.gateway.server.config.nov2015.ProxyServiceType)XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.nov2015.ProxyServiceType.type, options );
        }

        /**
         * Builds the bean from an existing DOM Node, so XML already held as a DOM tree is bound
         * without first being written out as text.
         */
        public static org.welnetia.gateway.server.config.nov2015.ProxyServiceType parse(org.w3c.dom.Node node) throws XmlException {
          return (org.welnetia.gateway.server.config.nov2015.ProxyServiceType)XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.nov2015.ProxyServiceType.type, null );
        }

        public static org.welnetia.gateway.server.config.nov2015.ProxyServiceType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (org.welnetia.gateway.server.config.nov2015.ProxyServiceType)XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.nov2015.ProxyServiceType.type, options );
        }

        /**
         * Takes XMLBeans' own XMLInputStream rather than a StAX reader, which is why
         * XMLStreamException is imported from org.apache.xmlbeans.xml.stream and not
         * javax.xml.stream.
         */
        public static org.welnetia.gateway.server.config.nov2015.ProxyServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, XMLStreamException {
          return (org.welnetia.gateway.server.config.nov2015.ProxyServiceType)XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.nov2015.ProxyServiceType.type, null );
        }

        public static org.welnetia.gateway.server.config.nov2015.ProxyServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (org.welnetia.gateway.server.config.nov2015.ProxyServiceType)XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.nov2015.ProxyServiceType.type, options );
        }

        /**
         * Returns no bean: it wraps the given stream in one whose events are checked against this
         * schema type as they are read. This overload passes null options; the next passes the
         * caller's.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.nov2015.ProxyServiceType.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.nov2015.ProxyServiceType.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
