/*
 * Declares the proxy variant of a service entry. It adds no properties of its own: it restates the
 * accessors inherited from ServiceType for the repeated accept list of URIs and for the type
 * value, with their signatures unchanged. Its Factory passes ProxyServiceType.type, so XML parsed
 * or created through it is bound to this schema type rather than to the base service type. The
 * accessors behave exactly like the inherited ones.
 */
package org.welnetia.gateway.server.config.sep2014;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface ProxyServiceType extends org.welnetia.gateway.server.config.sep2014.ServiceType {
    /**
     * This constant named type is the schema type. It is separate from getType and setType, which
     * read and write the service element called type. That is why the Factory always qualifies it
     * as ProxyServiceType.type.
     */
    SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(ProxyServiceType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("proxyservicetype2438type");

    /**
     * Returns every accept entry as a String, in document order. The indexed form below returns
     * one entry, and sizeOfAcceptArray gives the count, so valid indexes run from 0 to size minus
     * 1.
     */
    @Override
    String[] getAcceptArray();

    @Override
    String getAcceptArray(int i);

    /**
     * The xget forms return XmlAnyURI objects instead of text, which keeps the schema type of each
     * entry.
     */
    @Override
    org.apache.xmlbeans.XmlAnyURI[] xgetAcceptArray();

    @Override
    org.apache.xmlbeans.XmlAnyURI xgetAcceptArray(int i);

    @Override
    int sizeOfAcceptArray();

    /**
     * Replaces the whole accept list with the given array. The indexed overload below replaces a
     * single entry in place and leaves the rest as they are.
     */
    @Override
    void setAcceptArray(String[] acceptArray);

    @Override
    void setAcceptArray(int i, String accept);

    @Override
    void xsetAcceptArray(org.apache.xmlbeans.XmlAnyURI[] acceptArray);

    @Override
    void xsetAcceptArray(int i, org.apache.xmlbeans.XmlAnyURI accept);

    /**
     * Inserts at index i and moves later entries up by one. For example, inserting c at 0 into [a,
     * b] gives [c, a, b]. addAccept always appends at the end.
     */
    @Override
    void insertAccept(int i, String accept);

    @Override
    void addAccept(String accept);

    /**
     * Creates an empty XmlAnyURI entry that is already part of the list and returns it for the
     * caller to fill. If it is left unfilled, it stays in the list as an empty entry.
     */
    @Override
    org.apache.xmlbeans.XmlAnyURI insertNewAccept(int i);

    @Override
    org.apache.xmlbeans.XmlAnyURI addNewAccept();

    /**
     * Removes the entry at index i and moves later entries down. For example, removing index 0
     * from [c, a, b] gives [a, b].
     */
    @Override
    void removeAccept(int i);

    /**
     * The type value has no isSet or unset here, so this interface gives no way to test for it or
     * remove it; the setters only overwrite it.
     */
    @Override
    String getType();

    @Override
    org.welnetia.gateway.server.config.sep2014.CollapsedString xgetType();

    @Override
    void setType(String type);

    @Override
    void xsetType(org.welnetia.gateway.server.config.sep2014.CollapsedString type);

    /**
     * Works like the other service Factory, but each result is cast to ProxyServiceType. Overloads
     * without options pass null, which means XmlBeans defaults.
     */
    final class Factory {
        public static ProxyServiceType newInstance() {
              return (ProxyServiceType) XmlBeans.getContextTypeLoader().newInstance(ProxyServiceType.type, null);
        }

        public static ProxyServiceType newInstance(XmlOptions options) {
              return (ProxyServiceType) XmlBeans.getContextTypeLoader().newInstance(ProxyServiceType.type, options);
        }

        private Factory() { } // No instance of this class allowed
        /**
         * Each parse overload reads a different kind of source. Malformed XML raises XmlException,
         * and reading from a file, URL, stream or reader can also raise IOException.
         */
        public static ProxyServiceType parse(String xmlAsString) throws XmlException {
            return (ProxyServiceType) XmlBeans.getContextTypeLoader().parse(xmlAsString, ProxyServiceType.type, null);
        }

        public static ProxyServiceType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (ProxyServiceType) XmlBeans.getContextTypeLoader().parse(xmlAsString, ProxyServiceType.type, options);
        }

        public static ProxyServiceType parse(File file) throws XmlException, IOException {
            return (ProxyServiceType) XmlBeans.getContextTypeLoader().parse(file, ProxyServiceType.type, null);
        }

        public static ProxyServiceType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (ProxyServiceType) XmlBeans.getContextTypeLoader().parse(file, ProxyServiceType.type, options);
        }

        public static ProxyServiceType parse(URL u) throws XmlException, IOException {
            return (ProxyServiceType) XmlBeans.getContextTypeLoader().parse(u, ProxyServiceType.type, null);
        }

        public static ProxyServiceType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (ProxyServiceType) XmlBeans.getContextTypeLoader().parse(u, ProxyServiceType.type, options);
        }

        public static ProxyServiceType parse(InputStream is) throws XmlException, IOException {
            return (ProxyServiceType) XmlBeans.getContextTypeLoader().parse(is, ProxyServiceType.type, null);
        }

        public static ProxyServiceType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (ProxyServiceType) XmlBeans.getContextTypeLoader().parse(is, ProxyServiceType.type, options);
        }

        public static ProxyServiceType parse(Reader r) throws XmlException, IOException {
            return (ProxyServiceType) XmlBeans.getContextTypeLoader().parse(r, ProxyServiceType.type, null);
        }

        public static ProxyServiceType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (ProxyServiceType) XmlBeans.getContextTypeLoader().parse(r, ProxyServiceType.type, options);
        }

        public static ProxyServiceType parse(XMLStreamReader sr) throws XmlException {
            return (ProxyServiceType) XmlBeans.getContextTypeLoader().parse(sr, ProxyServiceType.type, null);
        }

        public static ProxyServiceType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (ProxyServiceType) XmlBeans.getContextTypeLoader().parse(sr, ProxyServiceType.type, options);
        }

        /**
         * Builds the object from an existing DOM node instead of from serialized text.
         */
        public static ProxyServiceType parse(Node node) throws XmlException {
            return (ProxyServiceType) XmlBeans.getContextTypeLoader().parse(node, ProxyServiceType.type, null);
        }

        public static ProxyServiceType parse(Node node, XmlOptions options) throws XmlException {
            return (ProxyServiceType) XmlBeans.getContextTypeLoader().parse(node, ProxyServiceType.type, options);
        }

        /**
         * Takes XmlBeans' own XMLInputStream, separate from the StAX XMLStreamReader overloads
         * above.
         */
        public static ProxyServiceType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (ProxyServiceType) XmlBeans.getContextTypeLoader().parse(xis, ProxyServiceType.type, null);
        }

        public static ProxyServiceType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (ProxyServiceType) XmlBeans.getContextTypeLoader().parse(xis, ProxyServiceType.type, options);
        }

        /**
         * Returns a wrapping stream that checks each event against this proxy service schema type
         * as it is read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ProxyServiceType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ProxyServiceType.type, options);
        }

    }
}
