/*
 * Describes, as an XmlBeans interface, a session service element that carries a list of "accept"
 * URI elements and a "type" attribute. Each can be read and written either as a plain Java String
 * or as its XML value object. The element and attribute accessors are declared again with
 * @Override over ServiceType, so a caller holding a SessionServiceType reaches them without a
 * cast. All creation and parsing goes through the nested Factory, whose methods hand the static
 * schema type to the context type loader and cast the result back to this interface.
 */
package com.welnetia.gateway.server.config.excalibur;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML sessionservicetype(@).
 *
 * This is a complex type.
 */
public interface SessionServiceType extends ServiceType {
    /**
     * Both the type-system name and the handle must match what the schema compiler produced for
     * this type. Every Factory method below passes this value as the expected type, so all of them
     * depend on this lookup.
     */
    public static final SchemaType type =
        (SchemaType) XmlBeans.typeSystemForClassLoader(SessionServiceType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0")
                .resolveHandle("sessionservicetype6e1ctype");

    /**
     * Gets array of all "accept" elements
     */
    @Override
    String[] getAcceptArray();

    /**
     * Gets ith "accept" element
     */
    @Override
    String getAcceptArray(int i);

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
    void setAcceptArray(String[] acceptArray);

    /**
     * Sets ith "accept" element
     */
    @Override
    void setAcceptArray(int i, String accept);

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
    void insertAccept(int i, String accept);

    /**
     * Appends the value as the last "accept" element
     */
    @Override
    void addAccept(String accept);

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
    String getType();

    /**
     * Gets (as xml) the "type" attribute
     */
    @Override
    CollapsedString xgetType();

    /**
     * Sets the "type" attribute
     */
    @Override
    void setType(String type);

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
         * Builds an empty session service instance with default options. The loader is the one for
         * the calling thread's context class loader, looked up on each call, so which type loader
         * is used depends on the thread rather than on this class.
         */
        public static com.welnetia.gateway.server.config.excalibur.SessionServiceType newInstance() {
            return (com.welnetia.gateway.server.config.excalibur.SessionServiceType) XmlBeans
                .getContextTypeLoader().newInstance(type, null);
        }

        /**
         * Differs from the no-argument form only in forwarding options; passing null options makes
         * the same call as newInstance().
         */
        public static com.welnetia.gateway.server.config.excalibur.SessionServiceType newInstance(XmlOptions options) {
            return (com.welnetia.gateway.server.config.excalibur.SessionServiceType) XmlBeans
                .getContextTypeLoader().newInstance(type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.excalibur.SessionServiceType parse(
            java.lang.String xmlAsString) throws XmlException {
            // Parses XML text with the session service type as the expected type. Text that does
            // not parse surfaces as XmlException, and the cast relies on the loader returning an
            // object of the requested type.
            return (com.welnetia.gateway.server.config.excalibur.SessionServiceType) XmlBeans
                .getContextTypeLoader().parse(xmlAsString, type, null);
        }

        /**
         * Every parse overload comes in a pair. The first delegates with null options; the second
         * passes the caller's XmlOptions through unchanged, for example to set an error listener.
         */
        public static com.welnetia.gateway.server.config.excalibur.SessionServiceType parse(
            java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (com.welnetia.gateway.server.config.excalibur.SessionServiceType) XmlBeans
                .getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.excalibur.SessionServiceType parse(java.io.File file)
            throws XmlException, IOException {
            // I/O problems such as a missing or unreadable file surface as IOException, separately
            // from XmlException for content that does not parse.
            return (com.welnetia.gateway.server.config.excalibur.SessionServiceType) XmlBeans
                .getContextTypeLoader().parse(file, type, null);
        }

        public static com.welnetia.gateway.server.config.excalibur.SessionServiceType parse(java.io.File file,
            XmlOptions options) throws XmlException, IOException {
            return (com.welnetia.gateway.server.config.excalibur.SessionServiceType) XmlBeans
                .getContextTypeLoader().parse(file, type, options);
        }

        public static com.welnetia.gateway.server.config.excalibur.SessionServiceType parse(java.net.URL u)
            throws XmlException, IOException {
            // The loader opens and reads the URL itself, so a network or resource failure surfaces
            // as IOException.
            return (com.welnetia.gateway.server.config.excalibur.SessionServiceType) XmlBeans
                .getContextTypeLoader().parse(u, type, null);
        }

        public static com.welnetia.gateway.server.config.excalibur.SessionServiceType parse(java.net.URL u,
            XmlOptions options) throws XmlException, IOException {
            return (com.welnetia.gateway.server.config.excalibur.SessionServiceType) XmlBeans
                .getContextTypeLoader().parse(u, type, options);
        }

        public static com.welnetia.gateway.server.config.excalibur.SessionServiceType parse(java.io.InputStream is)
            throws XmlException, IOException {
            // Takes raw bytes, so the character encoding is worked out from the XML itself rather
            // than chosen by the caller, unlike the Reader overloads below.
            return (com.welnetia.gateway.server.config.excalibur.SessionServiceType) XmlBeans
                .getContextTypeLoader().parse(is, type, null);
        }

        public static com.welnetia.gateway.server.config.excalibur.SessionServiceType parse(java.io.InputStream is,
            XmlOptions options) throws XmlException, IOException {
            return (com.welnetia.gateway.server.config.excalibur.SessionServiceType) XmlBeans
                .getContextTypeLoader().parse(is, type, options);
        }

        public static com.welnetia.gateway.server.config.excalibur.SessionServiceType parse(java.io.Reader r)
            throws XmlException, IOException {
            // Takes characters that are already decoded, so the caller's Reader, not the XML
            // declaration, fixes how bytes became text.
            return (com.welnetia.gateway.server.config.excalibur.SessionServiceType) XmlBeans
                .getContextTypeLoader().parse(r, type, null);
        }

        public static com.welnetia.gateway.server.config.excalibur.SessionServiceType parse(java.io.Reader r,
            XmlOptions options) throws XmlException, IOException {
            return (com.welnetia.gateway.server.config.excalibur.SessionServiceType) XmlBeans
                .getContextTypeLoader().parse(r, type, options);
        }

        public static com.welnetia.gateway.server.config.excalibur.SessionServiceType parse(
            javax.xml.stream.XMLStreamReader sr) throws XmlException {
            // Builds the object from events delivered by a StAX reader rather than from text or
            // bytes.
            return (com.welnetia.gateway.server.config.excalibur.SessionServiceType) XmlBeans
                .getContextTypeLoader().parse(sr, type, null);
        }

        public static com.welnetia.gateway.server.config.excalibur.SessionServiceType parse(
            javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.welnetia.gateway.server.config.excalibur.SessionServiceType) XmlBeans
                .getContextTypeLoader().parse(sr, type, options);
        }

        public static com.welnetia.gateway.server.config.excalibur.SessionServiceType parse(org.w3c.dom.Node node)
            throws XmlException {
            // Takes its content from a DOM node that is already parsed, so only XmlException is
            // declared, with no IOException.
            return (com.welnetia.gateway.server.config.excalibur.SessionServiceType) XmlBeans
                .getContextTypeLoader().parse(node, type, null);
        }

        public static com.welnetia.gateway.server.config.excalibur.SessionServiceType parse(org.w3c.dom.Node node,
            XmlOptions options) throws XmlException {
            return (com.welnetia.gateway.server.config.excalibur.SessionServiceType) XmlBeans
                .getContextTypeLoader().parse(node, type, options);
        }

        public static com.welnetia.gateway.server.config.excalibur.SessionServiceType parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Uses the XmlBeans-specific XMLInputStream, which can also throw XMLStreamException
            // for stream errors, besides XmlException for content errors.
            return (com.welnetia.gateway.server.config.excalibur.SessionServiceType) XmlBeans
                .getContextTypeLoader().parse(xis, type, null);
        }

        public static com.welnetia.gateway.server.config.excalibur.SessionServiceType parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException,
            org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.welnetia.gateway.server.config.excalibur.SessionServiceType) XmlBeans
                .getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Wraps an XMLInputStream so that events read through the returned stream are checked
         * against the session service type. Unlike the parse overloads, it builds no object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException,
            org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException,
            org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                type, options);
        }

        /**
         * Private so that Factory serves only as a holder for static methods and cannot be
         * instantiated.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
