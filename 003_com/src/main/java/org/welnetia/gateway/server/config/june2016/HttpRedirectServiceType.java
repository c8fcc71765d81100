/*
 * Binds Java code to one XML schema type whose content, as declared here, holds a repeated list of
 * URI values named accept, a type value held as a CollapsedString, and an optional properties
 * element. The static type field looks up that schema type once. Each Factory method hands it to
 * the thread context type loader, which builds or parses the XML, and then casts the result to
 * this interface. Callers read and edit the content through paired accessors: plain Java values or
 * typed XML objects for single entries, and index-based calls for the accept list.
 */
package org.welnetia.gateway.server.config.june2016;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * Extends ServiceType, so an instance can be passed anywhere that type is expected while also
 * exposing the accept, type and properties accessors declared below.
 */
public interface HttpRedirectServiceType extends org.welnetia.gateway.server.config.june2016.ServiceType {

    /**
     * Resolved when the interface is first initialized: the named type system is loaded through
     * this interface's own class loader, and the handle picks this type out of it. The Factory
     * methods pass this value on but build objects through the thread's context loader, not
     * through this class loader.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(HttpRedirectServiceType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("httpredirectservicetype8907type");

    /**
     * Returns every accept value as a plain string, one array entry per accept element.
     */
    java.lang.String[] getAcceptArray();

    /**
     * Index i counts accept entries from 0, so valid values run from 0 to sizeOfAcceptArray()
     * minus one.
     */
    java.lang.String getAcceptArray(int i);

    /**
     * Same entries as getAcceptArray, but as XmlAnyURI objects, so callers can work with each
     * value as its schema type instead of as a bare string.
     */
    org.apache.xmlbeans.XmlAnyURI[] xgetAcceptArray();

    org.apache.xmlbeans.XmlAnyURI xgetAcceptArray(int i);

    /**
     * Use this count to bound loops over the index-based accessors and to pick the insert position
     * for an append.
     */
    int sizeOfAcceptArray();

    /**
     * Replaces the whole accept list with the given values, so entries not in the new array are
     * gone afterwards.
     */
    void setAcceptArray(java.lang.String[] acceptArray);

    /**
     * Overwrites the existing entry at i in place; the count stays the same, unlike insertAccept.
     */
    void setAcceptArray(int i, java.lang.String accept);

    void xsetAcceptArray(org.apache.xmlbeans.XmlAnyURI[] acceptArray);

    void xsetAcceptArray(int i, org.apache.xmlbeans.XmlAnyURI accept);

    /**
     * Inserts at i and shifts later entries up by one; with three entries, insertAccept(1, u)
     * moves the old entry 1 to index 2 and the count becomes four.
     */
    void insertAccept(int i, java.lang.String accept);

    /**
     * Appends after the last entry, which is the same as insertAccept(sizeOfAcceptArray(),
     * accept).
     */
    void addAccept(java.lang.String accept);

    /**
     * Creates an empty accept entry at i and returns it, so the caller sets its value on the
     * returned object.
     */
    org.apache.xmlbeans.XmlAnyURI insertNewAccept(int i);

    org.apache.xmlbeans.XmlAnyURI addNewAccept();

    /**
     * Removes the entry at i and shifts later entries down by one, so indices held from before the
     * call no longer point at the same values.
     */
    void removeAccept(int i);

    /**
     * Returns the type value as a plain string; xgetType gives the same content as a
     * CollapsedString.
     */
    java.lang.String getType();

    org.welnetia.gateway.server.config.june2016.CollapsedString xgetType();

    void setType(java.lang.String type);

    void xsetType(org.welnetia.gateway.server.config.june2016.CollapsedString type);

    /**
     * Properties is optional, so call isSetProperties before relying on what getProperties
     * returns.
     */
    org.welnetia.gateway.server.config.june2016.ServicePropertiesType getProperties();

    boolean isSetProperties();

    void setProperties(org.welnetia.gateway.server.config.june2016.ServicePropertiesType properties);

    /**
     * Creates a new properties element and returns it for the caller to fill; unsetProperties
     * removes it again.
     */
    org.welnetia.gateway.server.config.june2016.ServicePropertiesType addNewProperties();

    void unsetProperties();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Builds an empty instance of this type that is not read from any input; null options mean
         * the loader's defaults.
         */
        public static org.welnetia.gateway.server.config.june2016.HttpRedirectServiceType newInstance() {
            return (org.welnetia.gateway.server.config.june2016.HttpRedirectServiceType) XmlBeans.getContextTypeLoader().newInstance(org.welnetia.gateway.server.config.june2016.HttpRedirectServiceType.type, null);
        }

        /**
         * Same as the no-argument form, but the given options are passed through to the loader.
         */
        public static org.welnetia.gateway.server.config.june2016.HttpRedirectServiceType newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (org.welnetia.gateway.server.config.june2016.HttpRedirectServiceType) XmlBeans.getContextTypeLoader().newInstance(org.welnetia.gateway.server.config.june2016.HttpRedirectServiceType.type, options);
        }

        /**
         * Parses the XML text in the given string.
         */
        public static org.welnetia.gateway.server.config.june2016.HttpRedirectServiceType parse(java.lang.String xmlAsString) throws XmlException {
            // Parses the text as this schema type; XmlException is thrown if the text cannot be
            // parsed as that type.
            return (org.welnetia.gateway.server.config.june2016.HttpRedirectServiceType) XmlBeans.getContextTypeLoader().parse(xmlAsString, org.welnetia.gateway.server.config.june2016.HttpRedirectServiceType.type, null);
        }

        /**
         * Parses the XML text in the given string.
         */
        public static org.welnetia.gateway.server.config.june2016.HttpRedirectServiceType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws XmlException {
            return (org.welnetia.gateway.server.config.june2016.HttpRedirectServiceType) XmlBeans.getContextTypeLoader().parse(xmlAsString, org.welnetia.gateway.server.config.june2016.HttpRedirectServiceType.type, options);
        }

        /**
         * Parses the XML text in the given file.
         */
        public static org.welnetia.gateway.server.config.june2016.HttpRedirectServiceType parse(java.io.File file) throws XmlException, java.io.IOException {
            // Reads the file's contents; IOException reports read failures, kept apart from
            // XmlException for bad XML.
            return (org.welnetia.gateway.server.config.june2016.HttpRedirectServiceType) XmlBeans.getContextTypeLoader().parse(file, org.welnetia.gateway.server.config.june2016.HttpRedirectServiceType.type, null);
        }

        /**
         * Parses the XML text in the given file.
         */
        public static org.welnetia.gateway.server.config.june2016.HttpRedirectServiceType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.june2016.HttpRedirectServiceType) XmlBeans.getContextTypeLoader().parse(file, org.welnetia.gateway.server.config.june2016.HttpRedirectServiceType.type, options);
        }

        /**
         * Parses the XML text in the given URL.
         */
        public static org.welnetia.gateway.server.config.june2016.HttpRedirectServiceType parse(java.net.URL u) throws XmlException, java.io.IOException {
            // Opens and reads the resource at the URL, so network or access failures surface as
            // IOException.
            return (org.welnetia.gateway.server.config.june2016.HttpRedirectServiceType) XmlBeans.getContextTypeLoader().parse(u, org.welnetia.gateway.server.config.june2016.HttpRedirectServiceType.type, null);
        }

        /**
         * Parses the XML text in the given URL.
         */
        public static org.welnetia.gateway.server.config.june2016.HttpRedirectServiceType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.june2016.HttpRedirectServiceType) XmlBeans.getContextTypeLoader().parse(u, org.welnetia.gateway.server.config.june2016.HttpRedirectServiceType.type, options);
        }

        /**
         * Parses the XML text in the given InputStream.
         */
        public static org.welnetia.gateway.server.config.june2016.HttpRedirectServiceType parse(java.io.InputStream is) throws XmlException, java.io.IOException {
            // Reads the XML bytes from the stream.
            return (org.welnetia.gateway.server.config.june2016.HttpRedirectServiceType) XmlBeans.getContextTypeLoader().parse(is, org.welnetia.gateway.server.config.june2016.HttpRedirectServiceType.type, null);
        }

        /**
         * Parses the XML text in the given InputStream.
         */
        public static org.welnetia.gateway.server.config.june2016.HttpRedirectServiceType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.june2016.HttpRedirectServiceType) XmlBeans.getContextTypeLoader().parse(is, org.welnetia.gateway.server.config.june2016.HttpRedirectServiceType.type, options);
        }

        /**
         * Parses the XML text in the given Reader.
         */
        public static org.welnetia.gateway.server.config.june2016.HttpRedirectServiceType parse(java.io.Reader r) throws XmlException, java.io.IOException {
            // Reads characters from the Reader, so no byte-to-text decoding is done here.
            return (org.welnetia.gateway.server.config.june2016.HttpRedirectServiceType) XmlBeans.getContextTypeLoader().parse(r, org.welnetia.gateway.server.config.june2016.HttpRedirectServiceType.type, null);
        }

        /**
         * Parses the XML text in the given Reader.
         */
        public static org.welnetia.gateway.server.config.june2016.HttpRedirectServiceType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.june2016.HttpRedirectServiceType) XmlBeans.getContextTypeLoader().parse(r, org.welnetia.gateway.server.config.june2016.HttpRedirectServiceType.type, options);
        }

        /**
         * Parses the XML text in the given XMLStreamReader.
         */
        public static org.welnetia.gateway.server.config.june2016.HttpRedirectServiceType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            // Reads from a StAX reader.
            return (org.welnetia.gateway.server.config.june2016.HttpRedirectServiceType) XmlBeans.getContextTypeLoader().parse(sr, org.welnetia.gateway.server.config.june2016.HttpRedirectServiceType.type, null);
        }

        /**
         * Parses the XML text in the given XMLStreamReader.
         */
        public static org.welnetia.gateway.server.config.june2016.HttpRedirectServiceType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws XmlException {
            return (org.welnetia.gateway.server.config.june2016.HttpRedirectServiceType) XmlBeans.getContextTypeLoader().parse(sr, org.welnetia.gateway.server.config.june2016.HttpRedirectServiceType.type, options);
        }

        /**
         * Parses the XML text in the given DOM Node.
         */
        public static org.welnetia.gateway.server.config.june2016.HttpRedirectServiceType parse(org.w3c.dom.Node node) throws XmlException {
            // Builds the object from an existing DOM node.
            return (org.welnetia.gateway.server.config.june2016.HttpRedirectServiceType) XmlBeans.getContextTypeLoader().parse(node, org.welnetia.gateway.server.config.june2016.HttpRedirectServiceType.type, null);
        }

        /**
         * Parses the XML text in the given DOM Node.
         */
        public static org.welnetia.gateway.server.config.june2016.HttpRedirectServiceType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws XmlException {
            return (org.welnetia.gateway.server.config.june2016.HttpRedirectServiceType) XmlBeans.getContextTypeLoader().parse(node, org.welnetia.gateway.server.config.june2016.HttpRedirectServiceType.type, options);
        }

        /**
         * Parses the XML text in the given XMLInputStream.
         */
        public static org.welnetia.gateway.server.config.june2016.HttpRedirectServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Reads from the XMLBeans XMLInputStream event source.
            return (org.welnetia.gateway.server.config.june2016.HttpRedirectServiceType) XmlBeans.getContextTypeLoader().parse(xis, org.welnetia.gateway.server.config.june2016.HttpRedirectServiceType.type, null);
        }

        /**
         * Parses the XML text in the given XMLInputStream.
         */
        public static org.welnetia.gateway.server.config.june2016.HttpRedirectServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (org.welnetia.gateway.server.config.june2016.HttpRedirectServiceType) XmlBeans.getContextTypeLoader().parse(xis, org.welnetia.gateway.server.config.june2016.HttpRedirectServiceType.type, options);
        }

        /**
         * Validates the XMLInputStream.
         * The method returns an XMLInputStream.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Returns a stream that yields the same events as xis and checks them against this
            // type as they are read.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, org.welnetia.gateway.server.config.june2016.HttpRedirectServiceType.type, null);
        }

        /**
         * Validates the XMLInputStream.
         * The method returns an XMLInputStream.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, org.welnetia.gateway.server.config.june2016.HttpRedirectServiceType.type, options);
        }

        /**
         * All members are static calls on the context type loader, so an instance would hold
         * nothing.
         */
        private Factory() { } // No instance of this class allowed
    }
}
