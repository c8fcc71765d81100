/*
 * Gives typed access to a service element of an XML configuration, bound through XmlBeans to a
 * schema type resolved from a compiled type system, and adds its members to ServiceType. It holds
 * two ordered lists of URIs, accept and connect, and each list has the same set of whole-array,
 * indexed, insert, append and remove operations, plus one string value. The entries of each list
 * can be handled as Java Strings or as schema-typed XmlAnyURI objects. The nested Factory creates
 * or parses instances by passing this type constant and optional XmlOptions to the context type
 * loader and casting the result to this interface.
 */
package org.welnetia.gateway.server.config.june2016;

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
     * Resolved once, when the interface is initialized, through this interface's class loader. Its
     * handle differs from the handles of the login-module types in the same type system, so
     * instances built here carry the service schema type.
     */
    SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(Kerberos5ProxyServiceType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0")
            .resolveHandle("kerberos5proxyservicetype647ftype");

    /**
     * Returns every accept entry as a String; the indexed overload below reads a single entry,
     * where positions run from zero to sizeOfAcceptArray() minus one.
     */
    public String[] getAcceptArray();

    public String getAcceptArray(int i);

    /**
     * Gives the same entries as XmlAnyURI objects, which keep their schema type instead of the
     * plain String form.
     */
    public XmlAnyURI[] xgetAcceptArray();

    public XmlAnyURI xgetAcceptArray(int i);

    public int sizeOfAcceptArray();

    /**
     * Replaces all existing accept entries with the given ones, so the list afterwards has exactly
     * as many entries as the array.
     */
    public void setAcceptArray(String[] acceptArray);

    public void setAcceptArray(int i, String accept);

    public void xsetAcceptArray(XmlAnyURI[] acceptArray);

    public void xsetAcceptArray(int i, XmlAnyURI accept);

    /**
     * Places a new entry at position i and moves later entries up by one, while addAccept appends
     * at the end. For example, inserting at 0 into a list of two makes the former first entry the
     * second of three.
     */
    public void insertAccept(int i, String accept);

    public void addAccept(String accept);

    /**
     * Creates an empty XmlAnyURI at that position and returns it, so the caller sets its value
     * afterwards; addNewAccept does the same at the end.
     */
    public XmlAnyURI insertNewAccept(int i);

    public XmlAnyURI addNewAccept();

    /**
     * Removes the entry at position i, so later entries move down and sizeOfAcceptArray() drops by
     * one.
     */
    public void removeAccept(int i);

    /**
     * The connect list offers the same operations as the accept list, method for method, but is
     * kept as its own list with its own indexes and count.
     */
    public String[] getConnectArray();

    public String getConnectArray(int i);

    public XmlAnyURI[] xgetConnectArray();

    public XmlAnyURI xgetConnectArray(int i);

    public int sizeOfConnectArray();

    public void setConnectArray(String[] connectArray);

    public void setConnectArray(int i, String connect);

    public void xsetConnectArray(XmlAnyURI[] connectArray);

    public void xsetConnectArray(int i, XmlAnyURI connect);

    public void insertConnect(int i, String connect);

    public void addConnect(String connect);

    public XmlAnyURI insertNewConnect(int i);

    public XmlAnyURI addNewConnect();

    public void removeConnect(int i);

    /**
     * Single string value, read and written as a String here, or as a schema-typed CollapsedString
     * object through xgetType and xsetType.
     */
    public String getType();

    public CollapsedString xgetType();

    public void setType(String type);

    public void xsetType(CollapsedString type);

    /**
     * Static holder for creating and parsing instances. Each overload without options passes null
     * so the loader uses its defaults, and its partner forwards the caller's XmlOptions.
     */
    public static final class Factory {
        public static Kerberos5ProxyServiceType newInstance() {
            // Starts from an empty instance, so both URI lists begin with no entries until they
            // are filled with the add or insert methods.
            return (Kerberos5ProxyServiceType) XmlBeans.getContextTypeLoader().newInstance(Kerberos5ProxyServiceType.type, (XmlOptions) null);
        }

        public static Kerberos5ProxyServiceType newInstance(XmlOptions options) {
            return (Kerberos5ProxyServiceType) XmlBeans.getContextTypeLoader().newInstance(Kerberos5ProxyServiceType.type, options);
        }

        /**
         * Parses the whole string as XML of this service type; malformed input is reported as
         * XmlException.
         */
        public static Kerberos5ProxyServiceType parse(String xmlAsString) throws XmlException {
            return (Kerberos5ProxyServiceType) XmlBeans.getContextTypeLoader().parse(xmlAsString, Kerberos5ProxyServiceType.type, (XmlOptions) null);
        }

        public static Kerberos5ProxyServiceType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (Kerberos5ProxyServiceType) XmlBeans.getContextTypeLoader().parse(xmlAsString, Kerberos5ProxyServiceType.type, options);
        }

        /**
         * File and URL overloads read their source first, so failures to reach or read it show up
         * as IOException, apart from XmlException for bad XML.
         */
        public static Kerberos5ProxyServiceType parse(File file) throws XmlException, IOException {
            return (Kerberos5ProxyServiceType) XmlBeans.getContextTypeLoader().parse(file, Kerberos5ProxyServiceType.type, (XmlOptions) null);
        }

        public static Kerberos5ProxyServiceType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (Kerberos5ProxyServiceType) XmlBeans.getContextTypeLoader().parse(file, Kerberos5ProxyServiceType.type, options);
        }

        public static Kerberos5ProxyServiceType parse(URL u) throws XmlException, IOException {
            return (Kerberos5ProxyServiceType) XmlBeans.getContextTypeLoader().parse(u, Kerberos5ProxyServiceType.type, (XmlOptions) null);
        }

        public static Kerberos5ProxyServiceType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (Kerberos5ProxyServiceType) XmlBeans.getContextTypeLoader().parse(u, Kerberos5ProxyServiceType.type, options);
        }

        public static Kerberos5ProxyServiceType parse(InputStream is) throws XmlException, IOException {
            return (Kerberos5ProxyServiceType) XmlBeans.getContextTypeLoader().parse(is, Kerberos5ProxyServiceType.type, (XmlOptions) null);
        }

        public static Kerberos5ProxyServiceType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (Kerberos5ProxyServiceType) XmlBeans.getContextTypeLoader().parse(is, Kerberos5ProxyServiceType.type, options);
        }

        public static Kerberos5ProxyServiceType parse(Reader r) throws XmlException, IOException {
            return (Kerberos5ProxyServiceType) XmlBeans.getContextTypeLoader().parse(r, Kerberos5ProxyServiceType.type, (XmlOptions) null);
        }

        public static Kerberos5ProxyServiceType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (Kerberos5ProxyServiceType) XmlBeans.getContextTypeLoader().parse(r, Kerberos5ProxyServiceType.type, options);
        }

        /**
         * Takes its input from a StAX reader, so only XmlException is declared.
         */
        public static Kerberos5ProxyServiceType parse(XMLStreamReader sr) throws XmlException {
            return (Kerberos5ProxyServiceType) XmlBeans.getContextTypeLoader().parse(sr, Kerberos5ProxyServiceType.type, (XmlOptions) null);
        }

        public static Kerberos5ProxyServiceType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (Kerberos5ProxyServiceType) XmlBeans.getContextTypeLoader().parse(sr, Kerberos5ProxyServiceType.type, options);
        }

        /**
         * Builds the typed instance from an existing DOM node instead of from text.
         */
        public static Kerberos5ProxyServiceType parse(Node node) throws XmlException {
            return (Kerberos5ProxyServiceType) XmlBeans.getContextTypeLoader().parse(node, Kerberos5ProxyServiceType.type, (XmlOptions) null);
        }

        public static Kerberos5ProxyServiceType parse(Node node, XmlOptions options) throws XmlException {
            return (Kerberos5ProxyServiceType) XmlBeans.getContextTypeLoader().parse(node, Kerberos5ProxyServiceType.type, options);
        }

        /**
         * Uses the XmlBeans XMLInputStream form, whose own read errors come as XMLStreamException.
         */
        public static Kerberos5ProxyServiceType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (Kerberos5ProxyServiceType) XmlBeans.getContextTypeLoader().parse(xis, Kerberos5ProxyServiceType.type, (XmlOptions) null);
        }

        public static Kerberos5ProxyServiceType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (Kerberos5ProxyServiceType) XmlBeans.getContextTypeLoader().parse(xis, Kerberos5ProxyServiceType.type, options);
        }

        /**
         * Returns the stream wrapped so that it is validated against this service type as it is
         * read, instead of a parsed instance.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, Kerberos5ProxyServiceType.type, (XmlOptions) null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, Kerberos5ProxyServiceType.type, options);
        }

        /**
         * Private so that the Factory is reached only through its static methods.
         */
        private Factory() {
        }
    }
}
