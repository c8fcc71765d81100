/*
 * Binds a balancer service entry to its XML schema type as a kind of ServiceType. Apart from its
 * Factory, it adds no members: it restates the inherited accessors for the repeating accept
 * element, whose typed form is XmlAnyURI, and for the single type element, whose typed form is
 * CollapsedString. The static handle is resolved from the same named type system as the sibling
 * interfaces. Factory uses that handle to create or parse documents and cast them to this
 * interface.
 */
package org.welnetia.gateway.server.config.sep2014;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface BalancerServiceType extends org.welnetia.gateway.server.config.sep2014.ServiceType {
    /**
     * Resolved once, when this interface is initialized. Factory below passes this handle, so
     * newInstance and parse produce objects of the balancer schema type rather than the base
     * service type.
     */
    SchemaType type =
            (SchemaType) XmlBeans.typeSystemForClassLoader(BalancerServiceType.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("balancerservicetype7012type");

    /**
     * The accept overrides repeat the inherited signatures, so callers holding a
     * BalancerServiceType see the same list operations: strings for plain access and XmlAnyURI for
     * schema-typed access.
     */
    @Override
    java.lang.String[] getAcceptArray();

    @Override
    java.lang.String getAcceptArray(int i);

    @Override
    XmlAnyURI[] xgetAcceptArray();

    @Override
    XmlAnyURI xgetAcceptArray(int i);

    /**
     * Counts the accept children. Indexed get, set, xset and remove take positions from 0 to this
     * count minus 1, so with three entries index 2 is the last.
     */
    @Override
    int sizeOfAcceptArray();

    /**
     * Replaces every accept child with the entries of the given array, in array order.
     */
    @Override
    void setAcceptArray(java.lang.String[] acceptArray);

    @Override
    void setAcceptArray(int i, java.lang.String accept);

    @Override
    void xsetAcceptArray(XmlAnyURI[] acceptArray);

    @Override
    void xsetAcceptArray(int i, XmlAnyURI accept);

    /**
     * Places the value at position i and moves the existing entries from i onward back by one
     * place; addAccept appends after the last entry instead.
     */
    @Override
    void insertAccept(int i, java.lang.String accept);

    @Override
    void addAccept(java.lang.String accept);

    /**
     * Returns the new, empty XmlAnyURI so the caller can set its value in place.
     */
    @Override
    XmlAnyURI insertNewAccept(int i);

    @Override
    XmlAnyURI addNewAccept();

    @Override
    void removeAccept(int i);

    /**
     * The type element is single-valued and has no isSet or unset accessors, unlike the optional
     * properties in BroadcastServicePropertiesType.
     */
    @Override
    java.lang.String getType();

    @Override
    CollapsedString xgetType();

    /**
     * The parameter named type only carries the new element value; it is unrelated to the static
     * SchemaType field of the same name.
     */
    @Override
    void setType(java.lang.String type);

    @Override
    void xsetType(CollapsedString type);

    /**
     * Each method passes the balancer type handle to the context type loader and casts the result.
     * Overloads without XmlOptions pass null so that default options apply, and the private
     * constructor prevents instantiation.
     */
    final class Factory {
        public static BalancerServiceType newInstance() {
            return (BalancerServiceType) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static BalancerServiceType newInstance(XmlOptions options) {
            return (BalancerServiceType) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * The parse overloads differ only in input source. Malformed XML raises XmlException, and
         * file, URL, stream and reader sources can also raise IOException.
         */
        public static BalancerServiceType parse(java.lang.String xmlAsString) throws XmlException {
            return (BalancerServiceType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static BalancerServiceType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (BalancerServiceType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        public static BalancerServiceType parse(java.io.File file) throws XmlException, IOException {
            return (BalancerServiceType) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static BalancerServiceType parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
            return (BalancerServiceType) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static BalancerServiceType parse(java.net.URL u) throws XmlException, IOException {
            return (BalancerServiceType) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static BalancerServiceType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
            return (BalancerServiceType) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static BalancerServiceType parse(java.io.InputStream is) throws XmlException, IOException {
            return (BalancerServiceType) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static BalancerServiceType parse(java.io.InputStream is, XmlOptions options) throws XmlException,
                IOException {
            return (BalancerServiceType) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static BalancerServiceType parse(java.io.Reader r) throws XmlException, IOException {
            return (BalancerServiceType) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static BalancerServiceType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
            return (BalancerServiceType) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static BalancerServiceType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (BalancerServiceType) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static BalancerServiceType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
                throws XmlException {
            return (BalancerServiceType) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static BalancerServiceType parse(Node node) throws XmlException {
            return (BalancerServiceType) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static BalancerServiceType parse(Node node, XmlOptions options) throws XmlException {
            return (BalancerServiceType) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static BalancerServiceType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (BalancerServiceType) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static BalancerServiceType parse(XMLInputStream xis, XmlOptions options) throws XmlException,
                XMLStreamException {
            return (BalancerServiceType) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Returns a wrapper that checks the event stream against the balancer type rather than
         * building an object from it.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
                XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() {
        }
    }
}
