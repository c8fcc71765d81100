/*
 * Maps the balancer service element of an XML configuration schema onto a Java interface. It adds
 * a repeated accept value, typed as XmlAnyURI, and a single type value to the members inherited
 * from ServiceType. Reads and writes act directly on the underlying XML store, so a setter changes
 * the document the object belongs to. The static type handle is resolved once. Every Factory
 * method passes that same SchemaType to the context type loader, which either builds an empty
 * instance or parses a source into one.
 */
package org.welnetia.gateway.server.config.nov2015;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface BalancerServiceType extends org.welnetia.gateway.server.config.nov2015.ServiceType {
    /**
     * The handle is resolved from the named type system, which is loaded through this interface's
     * own class loader, so the schema metadata must be reachable from that loader. Every Factory
     * method below passes this value so the loader knows which schema type to build or expect.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(BalancerServiceType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("balancerservicetype0e88type");

    /**
     * Returns all accept values in document order as plain Java strings. With no accept children
     * the array has length zero.
     */
    public java.lang.String[] getAcceptArray();

    /**
     * Reads one accept value by zero-based position. With three accept children, the valid
     * positions are 0 through 2.
     */
    public java.lang.String getAcceptArray(int i);

    /**
     * Gives the same values as getAcceptArray, but as XmlAnyURI objects tied to the elements, so
     * each keeps its schema type and can be checked or edited on its own.
     */
    public XmlAnyURI[] xgetAcceptArray();

    public XmlAnyURI xgetAcceptArray(int i);

    /**
     * Counts the accept children and is the bound for every indexed call here. For example, 3
     * children allow indexes 0, 1 and 2.
     */
    public int sizeOfAcceptArray();

    /**
     * Replaces the whole accept list with the given strings. Passing two values where three
     * existed leaves exactly two.
     */
    public void setAcceptArray(java.lang.String[] acceptArray);

    /**
     * Overwrites the value at an existing position and leaves the number of accept children
     * unchanged.
     */
    public void setAcceptArray(int i, java.lang.String accept);

    /**
     * Typed counterpart of the whole-list replacement, taking its values from XmlAnyURI objects.
     */
    public void xsetAcceptArray(XmlAnyURI[] acceptArray);

    public void xsetAcceptArray(int i, XmlAnyURI accept);

    /**
     * Inserts before position i and shifts later entries up. Inserting at 1 into [a, b, c] gives
     * [a, new, b, c].
     */
    public void insertAccept(int i, java.lang.String accept);

    /**
     * Appends after the last accept child. Afterwards the new value sits at sizeOfAcceptArray() -
     * 1.
     */
    public void addAccept(java.lang.String accept);

    /**
     * Creates an empty accept element at position i and returns it so the caller can fill in its
     * value.
     */
    public XmlAnyURI insertNewAccept(int i);

    /**
     * Appends an empty accept element and returns it, which is the typed way to grow the list.
     */
    public XmlAnyURI addNewAccept();

    /**
     * Deletes the child at i and shifts later ones down. Removing 0 from [a, b, c] leaves [b, c].
     */
    public void removeAccept(int i);

    /**
     * Reads the type value as a plain string. The interface offers no isSet or unset pair for it,
     * unlike the optional property in the broadcast properties type.
     */
    public java.lang.String getType();

    /**
     * Returns the type value as a CollapsedString tied to the XML, so the schema type travels with
     * it.
     */
    public org.welnetia.gateway.server.config.nov2015.CollapsedString xgetType();

    public void setType(java.lang.String type);

    public void xsetType(org.welnetia.gateway.server.config.nov2015.CollapsedString type);

    /**
     * Holds the static entry points for creating or reading instances. Each method delegates to
     * XmlBeans.getContextTypeLoader() with this interface's type and casts the result back to
     * BalancerServiceType.
     */
    public static final class Factory {
        /**
         * Builds an empty instance with default options, which the caller then fills through the
         * setters above.
         */
        public static org.welnetia.gateway.server.config.nov2015.BalancerServiceType newInstance() {
            return (org.welnetia.gateway.server.config.nov2015.BalancerServiceType) XmlBeans.getContextTypeLoader().newInstance(org.welnetia.gateway.server.config.nov2015.BalancerServiceType.type, (XmlOptions) null);
        }

        /**
         * Same as the no-argument form, but applies the given XmlOptions to the new instance.
         */
        public static org.welnetia.gateway.server.config.nov2015.BalancerServiceType newInstance(XmlOptions options) {
            return (org.welnetia.gateway.server.config.nov2015.BalancerServiceType) XmlBeans.getContextTypeLoader().newInstance(org.welnetia.gateway.server.config.nov2015.BalancerServiceType.type, options);
        }

        /**
         * Parses XML text. Malformed input, or a document whose root does not match this type,
         * raises XmlException.
         */
        public static org.welnetia.gateway.server.config.nov2015.BalancerServiceType parse(java.lang.String xmlAsString) throws XmlException {
            return (org.welnetia.gateway.server.config.nov2015.BalancerServiceType) XmlBeans.getContextTypeLoader().parse(xmlAsString, org.welnetia.gateway.server.config.nov2015.BalancerServiceType.type, (XmlOptions) null);
        }

        public static org.welnetia.gateway.server.config.nov2015.BalancerServiceType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (org.welnetia.gateway.server.config.nov2015.BalancerServiceType) XmlBeans.getContextTypeLoader().parse(xmlAsString, org.welnetia.gateway.server.config.nov2015.BalancerServiceType.type, options);
        }

        /**
         * Reads the file before parsing. Read failures come back as IOException, kept apart from
         * XmlException for bad XML.
         */
        public static org.welnetia.gateway.server.config.nov2015.BalancerServiceType parse(java.io.File file) throws XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.nov2015.BalancerServiceType) XmlBeans.getContextTypeLoader().parse(file, org.welnetia.gateway.server.config.nov2015.BalancerServiceType.type, (XmlOptions) null);
        }

        public static org.welnetia.gateway.server.config.nov2015.BalancerServiceType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.nov2015.BalancerServiceType) XmlBeans.getContextTypeLoader().parse(file, org.welnetia.gateway.server.config.nov2015.BalancerServiceType.type, options);
        }

        /**
         * Fetches the content from the URL first, so network or access failures also surface as
         * IOException.
         */
        public static org.welnetia.gateway.server.config.nov2015.BalancerServiceType parse(java.net.URL u) throws XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.nov2015.BalancerServiceType) XmlBeans.getContextTypeLoader().parse(u, org.welnetia.gateway.server.config.nov2015.BalancerServiceType.type, (XmlOptions) null);
        }

        public static org.welnetia.gateway.server.config.nov2015.BalancerServiceType parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.nov2015.BalancerServiceType) XmlBeans.getContextTypeLoader().parse(u, org.welnetia.gateway.server.config.nov2015.BalancerServiceType.type, options);
        }

        public static org.welnetia.gateway.server.config.nov2015.BalancerServiceType parse(java.io.InputStream is) throws XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.nov2015.BalancerServiceType) XmlBeans.getContextTypeLoader().parse(is, org.welnetia.gateway.server.config.nov2015.BalancerServiceType.type, (XmlOptions) null);
        }

        public static org.welnetia.gateway.server.config.nov2015.BalancerServiceType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.nov2015.BalancerServiceType) XmlBeans.getContextTypeLoader().parse(is, org.welnetia.gateway.server.config.nov2015.BalancerServiceType.type, options);
        }

        /**
         * A Reader supplies characters that are already decoded, so the byte encoding is fixed by
         * the reader rather than by the XML declaration.
         */
        public static org.welnetia.gateway.server.config.nov2015.BalancerServiceType parse(java.io.Reader r) throws XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.nov2015.BalancerServiceType) XmlBeans.getContextTypeLoader().parse(r, org.welnetia.gateway.server.config.nov2015.BalancerServiceType.type, (XmlOptions) null);
        }

        public static org.welnetia.gateway.server.config.nov2015.BalancerServiceType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
            return (org.welnetia.gateway.server.config.nov2015.BalancerServiceType) XmlBeans.getContextTypeLoader().parse(r, org.welnetia.gateway.server.config.nov2015.BalancerServiceType.type, options);
        }

        /**
         * Parses from a StAX reader, starting from whatever position that reader currently holds.
         */
        public static org.welnetia.gateway.server.config.nov2015.BalancerServiceType parse(XMLStreamReader sr) throws XmlException {
            return (org.welnetia.gateway.server.config.nov2015.BalancerServiceType) XmlBeans.getContextTypeLoader().parse(sr, org.welnetia.gateway.server.config.nov2015.BalancerServiceType.type, (XmlOptions) null);
        }

        public static org.welnetia.gateway.server.config.nov2015.BalancerServiceType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (org.welnetia.gateway.server.config.nov2015.BalancerServiceType) XmlBeans.getContextTypeLoader().parse(sr, org.welnetia.gateway.server.config.nov2015.BalancerServiceType.type, options);
        }

        /**
         * Builds the instance from an existing DOM node rather than from serialized text.
         */
        public static org.welnetia.gateway.server.config.nov2015.BalancerServiceType parse(Node node) throws XmlException {
            return (org.welnetia.gateway.server.config.nov2015.BalancerServiceType) XmlBeans.getContextTypeLoader().parse(node, org.welnetia.gateway.server.config.nov2015.BalancerServiceType.type, (XmlOptions) null);
        }

        public static org.welnetia.gateway.server.config.nov2015.BalancerServiceType parse(Node node, XmlOptions options) throws XmlException {
            return (org.welnetia.gateway.server.config.nov2015.BalancerServiceType) XmlBeans.getContextTypeLoader().parse(node, org.welnetia.gateway.server.config.nov2015.BalancerServiceType.type, options);
        }

        public static org.welnetia.gateway.server.config.nov2015.BalancerServiceType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (org.welnetia.gateway.server.config.nov2015.BalancerServiceType) XmlBeans.getContextTypeLoader().parse(xis, org.welnetia.gateway.server.config.nov2015.BalancerServiceType.type, (XmlOptions) null);
        }

        public static org.welnetia.gateway.server.config.nov2015.BalancerServiceType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (org.welnetia.gateway.server.config.nov2015.BalancerServiceType) XmlBeans.getContextTypeLoader().parse(xis, org.welnetia.gateway.server.config.nov2015.BalancerServiceType.type, options);
        }

        /**
         * Wraps the event stream so events are checked against this type as they pass, instead of
         * building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, org.welnetia.gateway.server.config.nov2015.BalancerServiceType.type, (XmlOptions) null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, org.welnetia.gateway.server.config.nov2015.BalancerServiceType.type, options);
        }

        /**
         * The private constructor keeps Factory a holder of static methods that no caller can
         * instantiate.
         */
        private Factory() {}
    }
}
