/*
 * Describes, for the XmlBeans runtime, an XML complex type that extends ServiceType with a
 * repeated list of anyURI accept values and a single type string. The static type handle is
 * resolved when the interface is initialised, and every Factory method passes that handle to the
 * context type loader, so all instances created or parsed here are bound to this schema type.
 * Callers reach the data through paired accessors: plain Java values (String) and typed XML values
 * (XmlAnyURI, CollapsedString) over the same underlying elements.
 */
package com.welnetia.gateway.server.config.aug2012;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;

/**
 * This is a complex type.
 */
public interface SessionServiceType extends ServiceType {
    /**
     * Resolved once, during interface initialisation, by loading the named schema type system
     * through this interface's own class loader and looking up the handle in it. Every Factory
     * method passes this object to the loader, so the type system resources must be reachable from
     * the class loader that loaded this interface.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            SessionServiceType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("sessionservicetype457etype");

    @Override
    public java.lang.String[] getAcceptArray();

    /**
     * Reads one accept value by zero-based position; valid positions run from 0 to
     * sizeOfAcceptArray() - 1, so with two accept elements only 0 and 1 may be passed.
     */
    @Override
    public java.lang.String getAcceptArray(
        int i);

    /**
     * Typed counterpart of getAcceptArray(): returns the accept entries as XmlAnyURI objects,
     * which carry their schema type instead of being bare strings.
     */
    @Override
    public org.apache.xmlbeans.XmlAnyURI[] xgetAcceptArray();

    @Override
    public org.apache.xmlbeans.XmlAnyURI xgetAcceptArray(
        int i);

    /**
     * Count of accept entries; it is the upper bound for every indexed accessor below and changes
     * through the set, insert, add and remove methods.
     */
    @Override
    public int sizeOfAcceptArray();

    /**
     * Replaces the whole accept list with the given strings, so the resulting size equals the
     * array's length; passing three strings to an instance that had five entries leaves three.
     */
    @Override
    public void setAcceptArray(
        java.lang.String[] acceptArray);

    /**
     * Overwrites the entry at position i in place; the count stays the same, unlike insertAccept,
     * which grows the list.
     */
    @Override
    public void setAcceptArray(
        int i,
        java.lang.String accept);

    /**
     * Typed form of the bulk setter, taking XmlAnyURI values instead of strings.
     */
    @Override
    public void xsetAcceptArray(
        org.apache.xmlbeans.XmlAnyURI[] acceptArray);

    /**
     * Typed form of the indexed setter; position i must already exist, as for setAcceptArray(int,
     * String).
     */
    @Override
    public void xsetAcceptArray(
        int i,
        org.apache.xmlbeans.XmlAnyURI accept);

    /**
     * Inserts a new entry before position i and shifts later entries up by one; with entries [a,
     * b], insertAccept(0, c) gives [c, a, b] and the size goes from 2 to 3.
     */
    @Override
    public void insertAccept(
        int i,
        java.lang.String accept);

    /**
     * Appends after the last entry, so the new value lands at index sizeOfAcceptArray() - 1 after
     * the call.
     */
    @Override
    public void addAccept(
        java.lang.String accept);

    /**
     * Like insertAccept, but creates an empty XmlAnyURI at position i and returns it, so the
     * caller sets the value on the returned object afterwards.
     */
    @Override
    public org.apache.xmlbeans.XmlAnyURI insertNewAccept(
        int i);

    /**
     * Appending counterpart of insertNewAccept: the empty entry goes to the end of the list and is
     * returned for filling in.
     */
    @Override
    public org.apache.xmlbeans.XmlAnyURI addNewAccept();

    /**
     * Deletes the entry at position i; entries after it move down one place, so removing index 0
     * from [a, b, c] leaves [b, c].
     */
    @Override
    public void removeAccept(
        int i);

    /**
     * Gets the type
     */
    @Override
    public java.lang.String getType();

    /**
     * Gets (as xml) the type
     */
    @Override
    public com.welnetia.gateway.server.config.aug2012.CollapsedString xgetType();

    /**
     * Sets the type
     */
    @Override
    public void setType(
        java.lang.String type);

    /**
     * Sets (as xml) the type
     */
    @Override
    public void xsetType(
        com.welnetia.gateway.server.config.aug2012.CollapsedString type);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Creates an empty SessionServiceType through XmlBeans.getContextTypeLoader(), which
         * resolves types via the current thread's context class loader; the null argument selects
         * default options. The cast is needed because the loader's return type is XmlObject.
         */
        public static com.welnetia.gateway.server.config.aug2012.SessionServiceType newInstance() {
            return (com.welnetia.gateway.server.config.aug2012.SessionServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                                                                                                              .newInstance(SessionServiceType.type,
                    null);
        }

        /**
         * Same as the no-argument form, but the caller's XmlOptions steer how the instance is
         * created; passing null here matches the no-argument form.
         */
        public static com.welnetia.gateway.server.config.aug2012.SessionServiceType newInstance(
            org.apache.xmlbeans.XmlOptions options) {
            return (com.welnetia.gateway.server.config.aug2012.SessionServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                                                                                                              .newInstance(SessionServiceType.type,
                    options);
        }

        /**
         * Parses XML text into this type with default options; XmlException reports text that
         * cannot be parsed or that the loader rejects for this type.
         */
        public static com.welnetia.gateway.server.config.aug2012.SessionServiceType parse(
            java.lang.String xmlAsString)
            throws org.apache.xmlbeans.XmlException {
            return (com.welnetia.gateway.server.config.aug2012.SessionServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                                                                                                              .parse(xmlAsString,
                    SessionServiceType.type, null);
        }

        /**
         * Each overload with an XmlOptions argument forwards it unchanged to the loader; its
         * one-argument partner passes null instead.
         */
        public static com.welnetia.gateway.server.config.aug2012.SessionServiceType parse(
            java.lang.String xmlAsString,
            org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException {
            return (com.welnetia.gateway.server.config.aug2012.SessionServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                                                                                                              .parse(xmlAsString,
                    SessionServiceType.type, options);
        }

        /**
         * Reads the XML from a file; besides XmlException, failures while reading the file surface
         * as IOException.
         */
        public static com.welnetia.gateway.server.config.aug2012.SessionServiceType parse(
            java.io.File file)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.welnetia.gateway.server.config.aug2012.SessionServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                                                                                                              .parse(file,
                    SessionServiceType.type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.SessionServiceType parse(
            java.io.File file,
            org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.welnetia.gateway.server.config.aug2012.SessionServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                                                                                                              .parse(file,
                    SessionServiceType.type, options);
        }

        /**
         * Fetches the document from wherever the URL points, so connection or resource errors also
         * appear as IOException.
         */
        public static com.welnetia.gateway.server.config.aug2012.SessionServiceType parse(
            java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.welnetia.gateway.server.config.aug2012.SessionServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                                                                                                              .parse(u,
                    SessionServiceType.type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.SessionServiceType parse(
            java.net.URL u,
            org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.welnetia.gateway.server.config.aug2012.SessionServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                                                                                                              .parse(u,
                    SessionServiceType.type, options);
        }

        /**
         * Parses from a byte stream, leaving character decoding to the XML parser.
         */
        public static com.welnetia.gateway.server.config.aug2012.SessionServiceType parse(
            java.io.InputStream is)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.welnetia.gateway.server.config.aug2012.SessionServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                                                                                                              .parse(is,
                    SessionServiceType.type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.SessionServiceType parse(
            java.io.InputStream is,
            org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.welnetia.gateway.server.config.aug2012.SessionServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                                                                                                              .parse(is,
                    SessionServiceType.type, options);
        }

        /**
         * Parses from a character stream, so the text arrives already decoded as characters.
         */
        public static com.welnetia.gateway.server.config.aug2012.SessionServiceType parse(
            java.io.Reader r)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.welnetia.gateway.server.config.aug2012.SessionServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                                                                                                              .parse(r,
                    SessionServiceType.type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.SessionServiceType parse(
            java.io.Reader r,
            org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.welnetia.gateway.server.config.aug2012.SessionServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                                                                                                              .parse(r,
                    SessionServiceType.type, options);
        }

        /**
         * Accepts a StAX reader; unlike the file and stream forms it declares no IOException, so
         * any checked failure reaches the caller as XmlException.
         */
        public static com.welnetia.gateway.server.config.aug2012.SessionServiceType parse(
            javax.xml.stream.XMLStreamReader sr)
            throws org.apache.xmlbeans.XmlException {
            return (com.welnetia.gateway.server.config.aug2012.SessionServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                                                                                                              .parse(sr,
                    SessionServiceType.type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.SessionServiceType parse(
            javax.xml.stream.XMLStreamReader sr,
            org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException {
            return (com.welnetia.gateway.server.config.aug2012.SessionServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                                                                                                              .parse(sr,
                    SessionServiceType.type, options);
        }

        /**
         * Builds the instance from an existing DOM node rather than from serialised text.
         */
        public static com.welnetia.gateway.server.config.aug2012.SessionServiceType parse(
            org.w3c.dom.Node node)
            throws org.apache.xmlbeans.XmlException {
            return (com.welnetia.gateway.server.config.aug2012.SessionServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                                                                                                              .parse(node,
                    SessionServiceType.type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.SessionServiceType parse(
            org.w3c.dom.Node node,
            org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException {
            return (com.welnetia.gateway.server.config.aug2012.SessionServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                                                                                                              .parse(node,
                    SessionServiceType.type, options);
        }

        /**
         * Parses from the XmlBeans XMLInputStream event API, whose read failures are reported as
         * the XMLStreamException of org.apache.xmlbeans.xml.stream rather than IOException.
         */
        public static com.welnetia.gateway.server.config.aug2012.SessionServiceType parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.welnetia.gateway.server.config.aug2012.SessionServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                                                                                                              .parse(xis,
                    SessionServiceType.type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.SessionServiceType parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis,
            org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.welnetia.gateway.server.config.aug2012.SessionServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                                                                                                              .parse(xis,
                    SessionServiceType.type, options);
        }

        /**
         * Builds no object: it wraps the given XMLInputStream so the events passing through are
         * checked against SessionServiceType.type, and returns that wrapping stream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                                               .newValidatingXMLInputStream(xis, SessionServiceType.type, null);
        }

        /**
         * Options form of the validating wrapper; the options go to the loader together with the
         * stream and the type handle.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis,
            org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                                               .newValidatingXMLInputStream(xis, SessionServiceType.type, options);
        }

        /**
         * Private constructor: Factory exists only for its static methods and cannot be
         * instantiated.
         */
        private Factory() {
        } // No instance
    }
}
