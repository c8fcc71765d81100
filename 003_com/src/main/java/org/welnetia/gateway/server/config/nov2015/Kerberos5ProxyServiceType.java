/*
 * Describes a Kerberos 5 proxy service configuration element as an XML-bound interface extending
 * the service contract. It redeclares the service's repeated accept and connect entries and its
 * type attribute, all with @Override. Each repeated entry is exposed both as String values and as
 * XmlAnyURI objects, and can be changed by whole array, by index, by insertion, by appending or by
 * removal. The nested Factory creates and parses instances through the context type loader, keyed
 * by the schema type in the type field, and casts each result to this interface. That field is
 * resolved when the interface initializes, so it is ready before any factory method uses it.
 */
package org.welnetia.gateway.server.config.nov2015;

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

public interface Kerberos5ProxyServiceType extends ServiceType {
    /**
     * Evaluated a single time, when the interface is initialized. It loads the named type system
     * through this interface's class loader and resolves the handle to the proxy-service schema
     * type that the Factory passes on every call.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(Kerberos5ProxyServiceType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("kerberos5proxyservicetype053atype");

    /**
     * Returns every accept entry as a String array in document order; the x-prefixed variant
     * returns the same entries as XmlAnyURI objects.
     */
    @Override
    String[] getAcceptArray();

    /**
     * Returns the accept entry at the given zero-based index; sizeOfAcceptArray gives the current
     * count, which bounds that index.
     */
    @Override
    String getAcceptArray(final int p0);

    @Override
    XmlAnyURI[] xgetAcceptArray();

    @Override
    XmlAnyURI xgetAcceptArray(final int p0);

    @Override
    int sizeOfAcceptArray();

    /**
     * Replaces the whole list of accept entries with the given strings.
     */
    @Override
    void setAcceptArray(final String[] p0);

    /**
     * Overwrites the single accept entry at an existing index; it does not add a new one.
     */
    @Override
    void setAcceptArray(final int p0, final String p1);

    @Override
    void xsetAcceptArray(final XmlAnyURI[] p0);

    @Override
    void xsetAcceptArray(final int p0, final XmlAnyURI p1);

    /**
     * Inserts a new accept entry before the given index, shifting later entries up by one. For
     * example, inserting at 0 into a list of two leaves three entries, with the old first entry
     * now at index 1.
     */
    @Override
    void insertAccept(final int p0, final String p1);

    /**
     * Appends an accept entry after the current last one.
     */
    @Override
    void addAccept(final String p0);

    /**
     * Inserts an empty XmlAnyURI at the index and returns it, so the caller can fill it in place.
     */
    @Override
    XmlAnyURI insertNewAccept(final int p0);

    /**
     * Appends an empty XmlAnyURI and returns it for the caller to set.
     */
    @Override
    XmlAnyURI addNewAccept();

    /**
     * Deletes the accept entry at the index, and later entries shift down by one.
     */
    @Override
    void removeAccept(final int p0);

    /**
     * The connect entries follow the same pattern as the accept entries: plain String access here,
     * with XmlAnyURI access through the x-prefixed methods.
     */
    @Override
    String[] getConnectArray();

    @Override
    String getConnectArray(final int p0);

    @Override
    XmlAnyURI[] xgetConnectArray();

    @Override
    XmlAnyURI xgetConnectArray(final int p0);

    /**
     * Current number of connect entries; valid indexes run from zero to one less than this count.
     */
    @Override
    int sizeOfConnectArray();

    /**
     * Replaces all connect entries at once with the given strings.
     */
    @Override
    void setConnectArray(final String[] p0);

    @Override
    void setConnectArray(final int p0, final String p1);

    @Override
    void xsetConnectArray(final XmlAnyURI[] p0);

    @Override
    void xsetConnectArray(final int p0, final XmlAnyURI p1);

    /**
     * Inserts before the given index and moves later entries up; addConnect appends instead.
     */
    @Override
    void insertConnect(final int p0, final String p1);

    @Override
    void addConnect(final String p0);

    /**
     * Creates and returns an empty connect entry at the index, for the caller to set afterwards.
     */
    @Override
    XmlAnyURI insertNewConnect(final int p0);

    @Override
    XmlAnyURI addNewConnect();

    /**
     * Removes the connect entry at the index; the entries after it move down one place.
     */
    @Override
    void removeConnect(final int p0);

    /**
     * Returns the type attribute as a String; xgetType returns it as a CollapsedString object.
     */
    @Override
    String getType();

    @Override
    CollapsedString xgetType();

    /**
     * Sets the type attribute from a String; xsetType takes the typed form.
     */
    @Override
    void setType(final String p0);

    @Override
    void xsetType(final CollapsedString p0);

    /**
     * Holds the static factory methods. Each obtains the loader through
     * XmlBeans.getContextTypeLoader(), so lookups follow the calling thread's context class
     * loader.
     */
    public static final class Factory {
        public static Kerberos5ProxyServiceType newInstance() {
            // Creates an empty proxy-service instance; passing null options keeps the loader's
            // defaults.
            return (Kerberos5ProxyServiceType) XmlBeans.getContextTypeLoader().newInstance(Kerberos5ProxyServiceType.type, null);
        }

        public static Kerberos5ProxyServiceType newInstance(final XmlOptions xmlOptions) {
            return (Kerberos5ProxyServiceType) XmlBeans.getContextTypeLoader().newInstance(Kerberos5ProxyServiceType.type, xmlOptions);
        }

        /**
         * Treats the argument as XML text; XmlException reports input that cannot be read as this
         * type.
         */
        public static Kerberos5ProxyServiceType parse(final String s) throws XmlException {
            return (Kerberos5ProxyServiceType) XmlBeans.getContextTypeLoader().parse(s, Kerberos5ProxyServiceType.type, null);
        }

        public static Kerberos5ProxyServiceType parse(final String s, final XmlOptions xmlOptions) throws XmlException {
            return (Kerberos5ProxyServiceType) XmlBeans.getContextTypeLoader().parse(s, Kerberos5ProxyServiceType.type, xmlOptions);
        }

        /**
         * The file, URL, stream and reader overloads add IOException, because reading the source
         * can fail before any parsing starts.
         */
        public static Kerberos5ProxyServiceType parse(final File file) throws XmlException, IOException {
            return (Kerberos5ProxyServiceType) XmlBeans.getContextTypeLoader().parse(file, Kerberos5ProxyServiceType.type, null);
        }

        public static Kerberos5ProxyServiceType parse(final File file, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (Kerberos5ProxyServiceType) XmlBeans.getContextTypeLoader().parse(file, Kerberos5ProxyServiceType.type, xmlOptions);
        }

        public static Kerberos5ProxyServiceType parse(final URL url) throws XmlException, IOException {
            return (Kerberos5ProxyServiceType) XmlBeans.getContextTypeLoader().parse(url, Kerberos5ProxyServiceType.type, null);
        }

        public static Kerberos5ProxyServiceType parse(final URL url, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (Kerberos5ProxyServiceType) XmlBeans.getContextTypeLoader().parse(url, Kerberos5ProxyServiceType.type, xmlOptions);
        }

        public static Kerberos5ProxyServiceType parse(final InputStream inputStream) throws XmlException, IOException {
            return (Kerberos5ProxyServiceType) XmlBeans.getContextTypeLoader().parse(inputStream, Kerberos5ProxyServiceType.type, null);
        }

        public static Kerberos5ProxyServiceType parse(final InputStream inputStream, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (Kerberos5ProxyServiceType) XmlBeans.getContextTypeLoader().parse(inputStream, Kerberos5ProxyServiceType.type, xmlOptions);
        }

        public static Kerberos5ProxyServiceType parse(final Reader reader) throws XmlException, IOException {
            return (Kerberos5ProxyServiceType) XmlBeans.getContextTypeLoader().parse(reader, Kerberos5ProxyServiceType.type, null);
        }

        public static Kerberos5ProxyServiceType parse(final Reader reader, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (Kerberos5ProxyServiceType) XmlBeans.getContextTypeLoader().parse(reader, Kerberos5ProxyServiceType.type, xmlOptions);
        }

        /**
         * Reads from the caller's StAX reader, continuing from wherever it is positioned.
         */
        public static Kerberos5ProxyServiceType parse(final XMLStreamReader xmlStreamReader) throws XmlException {
            return (Kerberos5ProxyServiceType) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, Kerberos5ProxyServiceType.type, null);
        }

        public static Kerberos5ProxyServiceType parse(final XMLStreamReader xmlStreamReader, final XmlOptions xmlOptions) throws XmlException {
            return (Kerberos5ProxyServiceType) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, Kerberos5ProxyServiceType.type, xmlOptions);
        }

        /**
         * Builds the object from an existing DOM node.
         */
        public static Kerberos5ProxyServiceType parse(final Node node) throws XmlException {
            return (Kerberos5ProxyServiceType) XmlBeans.getContextTypeLoader().parse(node, Kerberos5ProxyServiceType.type, null);
        }

        public static Kerberos5ProxyServiceType parse(final Node node, final XmlOptions xmlOptions) throws XmlException {
            return (Kerberos5ProxyServiceType) XmlBeans.getContextTypeLoader().parse(node, Kerberos5ProxyServiceType.type, xmlOptions);
        }

        /**
         * Consumes the library's own event stream type, which may raise XMLStreamException during
         * reads.
         */
        public static Kerberos5ProxyServiceType parse(final XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return (Kerberos5ProxyServiceType) XmlBeans.getContextTypeLoader().parse(xmlInputStream, Kerberos5ProxyServiceType.type, null);
        }

        public static Kerberos5ProxyServiceType parse(final XMLInputStream xmlInputStream, final XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (Kerberos5ProxyServiceType) XmlBeans.getContextTypeLoader().parse(xmlInputStream, Kerberos5ProxyServiceType.type, xmlOptions);
        }

        /**
         * Returns a stream that validates the events against the proxy-service schema type as they
         * are read, without building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, Kerberos5ProxyServiceType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xmlInputStream, final XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, Kerberos5ProxyServiceType.type, xmlOptions);
        }

        /**
         * A private constructor keeps Factory from being instantiated; only its static methods are
         * meant to be used.
         */
        private Factory() {
            super();
        }
    }
}
