/*
 * Declares a bean view of a directory service element in the configuration schema. The element
 * holds a repeating list of accept URIs, one required type value and an optional properties child.
 * Most values can be reached two ways: as plain Java strings or, through the x-prefixed forms, as
 * typed XML values. The type constant ties the interface to one schema definition. The nested
 * Factory hands that constant to the context type loader for every operation, either to build an
 * empty bean or to parse XML from one of several sources, and casts the result back to this
 * interface.
 */
package org.welnetia.gateway.server.config.nov2015;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;

public interface DirectoryServiceType extends ServiceType {
    /**
     * Resolved once, when the interface is initialized. The type system is looked up through this
     * interface's own class loader by its holder name, and the handle string then picks this
     * single type out of it. Interface fields are implicitly public, static and final, so all
     * Factory methods and any outside caller share this one SchemaType object.
     */
    static final SchemaType type = (SchemaType) XmlBeans
            .typeSystemForClassLoader(DirectoryServiceType.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0")
            .resolveHandle("directoryservicetypeb1adtype");

    /**
     * The accept element repeats, so its accessors come in whole-array and indexed forms. The
     * plain forms deal in lexical strings, while the x-prefixed forms work with XmlAnyURI values
     * that keep the schema's anyURI typing.
     */
    @Override
    java.lang.String[] getAcceptArray();

    /**
     * Indexed read: valid indices run from zero to sizeOfAcceptArray() minus one, so a list of
     * three accepts takes 0, 1 and 2.
     */
    @Override
    java.lang.String getAcceptArray(int i);

    @Override
    org.apache.xmlbeans.XmlAnyURI[] xgetAcceptArray();

    @Override
    org.apache.xmlbeans.XmlAnyURI xgetAcceptArray(int i);

    /**
     * Number of accept entries currently present, and zero when there are none. Use it to bound
     * loops over the indexed accessors.
     */
    @Override
    int sizeOfAcceptArray();

    /**
     * Replaces the whole accept list with the given values, so the list afterwards holds exactly
     * what the array holds.
     */
    @Override
    void setAcceptArray(java.lang.String[] acceptArray);

    /**
     * Overwrites an entry that already exists at i. It does not grow the list; insertAccept and
     * addAccept do that.
     */
    @Override
    void setAcceptArray(int i, java.lang.String accept);

    @Override
    void xsetAcceptArray(org.apache.xmlbeans.XmlAnyURI[] acceptArray);

    @Override
    void xsetAcceptArray(int i, org.apache.xmlbeans.XmlAnyURI accept);

    /**
     * Inserting at i moves the entry at i and all later ones up by one, while addAccept appends.
     * For a list [a, b], insertAccept(1, c) gives [a, c, b] and addAccept(c) gives [a, b, c].
     */
    @Override
    void insertAccept(int i, java.lang.String accept);

    @Override
    void addAccept(java.lang.String accept);

    /**
     * The insertNew and addNew forms create an empty XmlAnyURI entry at the chosen place and
     * return it, so the caller can fill in its value afterwards.
     */
    @Override
    org.apache.xmlbeans.XmlAnyURI insertNewAccept(int i);

    @Override
    org.apache.xmlbeans.XmlAnyURI addNewAccept();

    /**
     * Removing at i closes the gap, so the index of every later entry drops by one. For [a, b, c],
     * removeAccept(0) leaves b at index 0.
     */
    @Override
    void removeAccept(int i);

    /**
     * type has get/set and typed xget/xset forms but no isSet or unset pair, unlike properties.
     * Its typed form is CollapsedString rather than a plain string type.
     */
    @Override
    java.lang.String getType();

    @Override
    org.welnetia.gateway.server.config.nov2015.CollapsedString xgetType();

    @Override
    void setType(java.lang.String type);

    @Override
    void xsetType(org.welnetia.gateway.server.config.nov2015.CollapsedString type);

    /**
     * properties is optional: isSetProperties tells whether the child is present, and
     * unsetProperties removes it. setProperties accepts any ServicePropertiesType, so a subtype
     * such as EchoServicePropertiesType also fits.
     */
    @Override
    org.welnetia.gateway.server.config.nov2015.ServicePropertiesType getProperties();

    @Override
    boolean isSetProperties();

    @Override
    void setProperties(org.welnetia.gateway.server.config.nov2015.ServicePropertiesType properties);

    /**
     * Creates an empty properties child and returns it for the caller to fill in.
     */
    @Override
    org.welnetia.gateway.server.config.nov2015.ServicePropertiesType addNewProperties();

    @Override
    void unsetProperties();

    /**
     * Every method passes DirectoryServiceType.type to the loader from
     * XmlBeans.getContextTypeLoader(), which follows the current thread's context class loader,
     * and casts the result back to this interface. The overloads without an options argument pass
     * null in its place.
     */
    public static final class Factory {
        /**
         * Builds an empty instance of this type with none of its elements present yet, ready for
         * the setters and addNew methods.
         */
        public static org.welnetia.gateway.server.config.nov2015.DirectoryServiceType newInstance() {
            return (org.welnetia.gateway.server.config.nov2015.DirectoryServiceType) XmlBeans.getContextTypeLoader()
                    .newInstance(org.welnetia.gateway.server.config.nov2015.DirectoryServiceType.type, null);
        }

        public static org.welnetia.gateway.server.config.nov2015.DirectoryServiceType newInstance(XmlOptions options) {
            return (org.welnetia.gateway.server.config.nov2015.DirectoryServiceType) XmlBeans.getContextTypeLoader()
                    .newInstance(org.welnetia.gateway.server.config.nov2015.DirectoryServiceType.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.nov2015.DirectoryServiceType parse(java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            // Parses XML already held in memory. Bad XML raises XmlException, and no IOException
            // is declared because no outside source is read.
            return (org.welnetia.gateway.server.config.nov2015.DirectoryServiceType) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, org.welnetia.gateway.server.config.nov2015.DirectoryServiceType.type, null);
        }

        public static org.welnetia.gateway.server.config.nov2015.DirectoryServiceType parse(java.lang.String xmlAsString,
                XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (org.welnetia.gateway.server.config.nov2015.DirectoryServiceType) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, org.welnetia.gateway.server.config.nov2015.DirectoryServiceType.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.DirectoryServiceType parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The File, URL, InputStream and Reader overloads read from an outside source. Besides
            // XmlException for bad XML, they also declare IOException for read failures.
            return (org.welnetia.gateway.server.config.nov2015.DirectoryServiceType) XmlBeans.getContextTypeLoader()
                    .parse(file, org.welnetia.gateway.server.config.nov2015.DirectoryServiceType.type, null);
        }

        public static org.welnetia.gateway.server.config.nov2015.DirectoryServiceType parse(java.io.File file,
                XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.nov2015.DirectoryServiceType) XmlBeans.getContextTypeLoader()
                    .parse(file, org.welnetia.gateway.server.config.nov2015.DirectoryServiceType.type, options);
        }

        /** @param u the URL from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.DirectoryServiceType parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.nov2015.DirectoryServiceType) XmlBeans.getContextTypeLoader()
                    .parse(u, org.welnetia.gateway.server.config.nov2015.DirectoryServiceType.type, null);
        }

        public static org.welnetia.gateway.server.config.nov2015.DirectoryServiceType parse(java.net.URL u,
                XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.nov2015.DirectoryServiceType) XmlBeans.getContextTypeLoader()
                    .parse(u, org.welnetia.gateway.server.config.nov2015.DirectoryServiceType.type, options);
        }

        /** @param is the InputStream from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.DirectoryServiceType parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.nov2015.DirectoryServiceType) XmlBeans.getContextTypeLoader()
                    .parse(is, org.welnetia.gateway.server.config.nov2015.DirectoryServiceType.type, null);
        }

        public static org.welnetia.gateway.server.config.nov2015.DirectoryServiceType parse(java.io.InputStream is,
                XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.nov2015.DirectoryServiceType) XmlBeans.getContextTypeLoader()
                    .parse(is, org.welnetia.gateway.server.config.nov2015.DirectoryServiceType.type, options);
        }

        /** @param r the Reader from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.DirectoryServiceType parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.nov2015.DirectoryServiceType) XmlBeans.getContextTypeLoader()
                    .parse(r, org.welnetia.gateway.server.config.nov2015.DirectoryServiceType.type, null);
        }

        public static org.welnetia.gateway.server.config.nov2015.DirectoryServiceType parse(java.io.Reader r,
                XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.nov2015.DirectoryServiceType) XmlBeans.getContextTypeLoader()
                    .parse(r, org.welnetia.gateway.server.config.nov2015.DirectoryServiceType.type, options);
        }

        /** @param sr the XMLStreamReader from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.DirectoryServiceType parse(
                javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            // Takes its input from a StAX reader supplied by the caller, so only XmlException is
            // declared.
            return (org.welnetia.gateway.server.config.nov2015.DirectoryServiceType) XmlBeans.getContextTypeLoader()
                    .parse(sr, org.welnetia.gateway.server.config.nov2015.DirectoryServiceType.type, null);
        }

        public static org.welnetia.gateway.server.config.nov2015.DirectoryServiceType parse(
                javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (org.welnetia.gateway.server.config.nov2015.DirectoryServiceType) XmlBeans.getContextTypeLoader()
                    .parse(sr, org.welnetia.gateway.server.config.nov2015.DirectoryServiceType.type, options);
        }

        /**
         * Builds the bean from an existing DOM node rather than from text, so again only
         * XmlException is declared.
         */
        public static org.welnetia.gateway.server.config.nov2015.DirectoryServiceType parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            return (org.welnetia.gateway.server.config.nov2015.DirectoryServiceType) XmlBeans.getContextTypeLoader()
                    .parse(node, org.welnetia.gateway.server.config.nov2015.DirectoryServiceType.type, null);
        }

        public static org.welnetia.gateway.server.config.nov2015.DirectoryServiceType parse(org.w3c.dom.Node node,
                XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (org.welnetia.gateway.server.config.nov2015.DirectoryServiceType) XmlBeans.getContextTypeLoader()
                    .parse(node, org.welnetia.gateway.server.config.nov2015.DirectoryServiceType.type, options);
        }

        /**
         * Reads from an XMLBeans XMLInputStream. Failures of the stream itself surface as
         * XMLStreamException, separate from XmlException.
         */
        public static org.welnetia.gateway.server.config.nov2015.DirectoryServiceType parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (org.welnetia.gateway.server.config.nov2015.DirectoryServiceType) XmlBeans.getContextTypeLoader()
                    .parse(xis, org.welnetia.gateway.server.config.nov2015.DirectoryServiceType.type, null);
        }

        public static org.welnetia.gateway.server.config.nov2015.DirectoryServiceType parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (org.welnetia.gateway.server.config.nov2015.DirectoryServiceType) XmlBeans.getContextTypeLoader()
                    .parse(xis, org.welnetia.gateway.server.config.nov2015.DirectoryServiceType.type, options);
        }

        /**
         * Unlike the parse methods, this returns no bean. It wraps the given stream so that its
         * events are checked against this type as they are read, and the caller still has to
         * consume the stream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    org.welnetia.gateway.server.config.nov2015.DirectoryServiceType.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    org.welnetia.gateway.server.config.nov2015.DirectoryServiceType.type, options);
        }

        private Factory() { } // No instance of this class allowed
    }
}
