/*
 * Declares, as an XmlBeans interface, a directory service entry in the configuration: a list of
 * accepted URIs, a required type string and an optional properties element. Every accessor
 * re-declares one inherited from ServiceType with the same signature, so a caller holding this
 * narrower type sees the same contract. The nested Factory creates or parses instances bound to
 * this interface's schema type.
 */
package com.welnetia.gateway.server.config.sep2012;

import org.apache.xmlbeans.XmlBeans;

/**
 * An XML DirectoryServiceType.
 *
 * This is a complex type.
 */
public interface DirectoryServiceType extends ServiceType {
    /**
     * Looked up once, from the same class-loader type system name used by the properties types but
     * under this type's own handle. Every Factory call below passes it.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(DirectoryServiceType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("directoryservicetypec116type");

    /**
     * Returns the accept values as plain strings in document order, and the int overload below
     * reads one by position; the xget variants return the XmlAnyURI objects instead.
     */
    @Override
    public java.lang.String[] getAcceptArray();

    @Override
    java.lang.String getAcceptArray(int i);

    @Override
    org.apache.xmlbeans.XmlAnyURI[] xgetAcceptArray();

    @Override
    org.apache.xmlbeans.XmlAnyURI xgetAcceptArray(int i);

    /**
     * Gives the number of accept entries, so valid positions for the indexed methods run from 0 to
     * sizeOfAcceptArray() - 1.
     */
    @Override
    int sizeOfAcceptArray();

    /**
     * The array setters replace the whole list; for example, passing two strings leaves exactly
     * two accept elements. The indexed forms overwrite one existing entry.
     */
    @Override
    public void setAcceptArray(java.lang.String[] accept);

    @Override
    void setAcceptArray(int i, java.lang.String accept);

    @Override
    public void xsetAcceptArray(org.apache.xmlbeans.XmlAnyURI[] accept);

    @Override
    void xsetAcceptArray(int i, org.apache.xmlbeans.XmlAnyURI accept);

    /**
     * insertAccept places the new value before position i and shifts later entries up, while
     * addAccept appends at the end. With three entries, insertAccept(0, u) makes u the first, and
     * the old first moves to index 1.
     */
    @Override
    void insertAccept(int i, java.lang.String accept);

    @Override
    void addAccept(java.lang.String accept);

    /**
     * Both create an empty XmlAnyURI in the list and return it, so the caller sets its value
     * afterwards.
     */
    @Override
    org.apache.xmlbeans.XmlAnyURI insertNewAccept(int i);

    @Override
    org.apache.xmlbeans.XmlAnyURI addNewAccept();

    /**
     * Deletes the entry at position i; later entries shift down by one.
     */
    @Override
    void removeAccept(int i);

    /**
     * Type is read and written without isSet or unset, so this interface offers no way to test for
     * it or remove it.
     */
    @Override
    java.lang.String getType();

    @Override
    CollapsedString xgetType();

    @Override
    void setType(java.lang.String type);

    @Override
    void xsetType(CollapsedString type);

    /**
     * Typed as the base ServicePropertiesType, so a DirectoryServicePropertiesType, which extends
     * it, can be stored here. A caller needing the directory fields checks and casts the result.
     */
    @Override
    ServicePropertiesType getProperties();

    /**
     * Properties is optional: isSetProperties tells whether the element exists, and
     * unsetProperties removes it.
     */
    @Override
    boolean isSetProperties();

    @Override
    void setProperties(ServicePropertiesType properties);

    /**
     * Creates an empty properties element in place and returns it for the caller to fill in.
     */
    @Override
    ServicePropertiesType addNewProperties();

    @Override
    void unsetProperties();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * The new object has no accept entries, type or properties yet.
         */
        public static DirectoryServiceType newInstance() {
            return (DirectoryServiceType) XmlBeans.getContextTypeLoader().newInstance( DirectoryServiceType.type, null );
        }

        public static DirectoryServiceType newInstance(org.apache.xmlbeans.XmlOptions options) {
            // The XmlOptions argument is passed straight to the loader; the overloads without it
            // pass null, which keeps the loader's defaults.
            return (DirectoryServiceType) XmlBeans.getContextTypeLoader().newInstance( DirectoryServiceType.type, options );
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static DirectoryServiceType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Parses XML text against this type through the context type loader; malformed input
            // raises XmlException.
            return (DirectoryServiceType) XmlBeans.getContextTypeLoader().parse( xmlAsString, DirectoryServiceType.type, null );
        }

        public static DirectoryServiceType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (DirectoryServiceType) XmlBeans.getContextTypeLoader().parse( xmlAsString, DirectoryServiceType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static DirectoryServiceType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The File, URL, InputStream and Reader forms can also throw IOException when the
            // source cannot be read.
            return (DirectoryServiceType) XmlBeans.getContextTypeLoader().parse( file, DirectoryServiceType.type, null );
        }

        public static DirectoryServiceType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (DirectoryServiceType) XmlBeans.getContextTypeLoader().parse( file, DirectoryServiceType.type, options );
        }

        public static DirectoryServiceType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (DirectoryServiceType) XmlBeans.getContextTypeLoader().parse( u, DirectoryServiceType.type, null );
        }

        public static DirectoryServiceType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (DirectoryServiceType) XmlBeans.getContextTypeLoader().parse( u, DirectoryServiceType.type, options );
        }

        /**
         * The InputStream form leaves character decoding to the XML parser, while the Reader form
         * receives text that is already decoded.
         */
        public static DirectoryServiceType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (DirectoryServiceType) XmlBeans.getContextTypeLoader().parse( is, DirectoryServiceType.type, null );
        }

        public static DirectoryServiceType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (DirectoryServiceType) XmlBeans.getContextTypeLoader().parse( is, DirectoryServiceType.type, options );
        }

        public static DirectoryServiceType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (DirectoryServiceType) XmlBeans.getContextTypeLoader().parse( r, DirectoryServiceType.type, null );
        }

        public static DirectoryServiceType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (DirectoryServiceType) XmlBeans.getContextTypeLoader().parse( r, DirectoryServiceType.type, options );
        }

        public static DirectoryServiceType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (DirectoryServiceType) XmlBeans.getContextTypeLoader().parse( sr, DirectoryServiceType.type, null );
        }

        public static DirectoryServiceType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (DirectoryServiceType) XmlBeans.getContextTypeLoader().parse( sr, DirectoryServiceType.type, options );
        }

        /**
         * Builds the object from an existing DOM node rather than from text.
         */
        public static DirectoryServiceType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (DirectoryServiceType) XmlBeans.getContextTypeLoader().parse( node, DirectoryServiceType.type, null );
        }

        public static DirectoryServiceType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (DirectoryServiceType) XmlBeans.getContextTypeLoader().parse( node, DirectoryServiceType.type, options );
        }

        /**
         * XMLInputStream is XmlBeans' own stream type, so these overloads may also throw that
         * package's XMLStreamException.
         */
        public static DirectoryServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (DirectoryServiceType) XmlBeans.getContextTypeLoader().parse( xis, DirectoryServiceType.type, null );
        }

        public static DirectoryServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (DirectoryServiceType) XmlBeans.getContextTypeLoader().parse( xis, DirectoryServiceType.type, options );
        }

        /**
         * Returns a stream that validates each event against this type as it passes, rather than
         * building an object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, DirectoryServiceType.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, DirectoryServiceType.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
