/*
 * Declares the XML-bound view of a proxy service entry, a ServiceType subtype whose instances come
 * only through the nested Factory. Every Factory method hands the static type field to the
 * XmlBeans context type loader and casts the returned object back to ProxyServiceType, so each
 * call depends on that field having resolved. The accessors redeclare inherited ServiceType
 * members: a string type value with plain and XmlString forms, and an optional properties element
 * that can be tested, set, created or removed.
 */
package com.welnetia.gateway.server.config.dragonfire;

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
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface ProxyServiceType extends ServiceType {

    /** Factory methods for ProxyServiceType */
    final static class Factory {
        /**
         * Builds an empty instance of this schema type; the null options argument leaves the
         * loader's defaults in force.
         */
        public static ProxyServiceType newInstance() {
            return (ProxyServiceType) XmlBeans.getContextTypeLoader().newInstance(ProxyServiceType.type, null);
        }

        public static ProxyServiceType newInstance(XmlOptions options) {
            return (ProxyServiceType) XmlBeans.getContextTypeLoader().newInstance(ProxyServiceType.type, options);
        }

        /**
         * Parsing goes through the same loader and type as newInstance, and it throws XmlException
         * when the text cannot be read as this type.
         */
        public static ProxyServiceType parse(String xmlAsString) throws XmlException {
            return (ProxyServiceType) XmlBeans.getContextTypeLoader().parse(xmlAsString, ProxyServiceType.type, null);
        }

        public static ProxyServiceType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (ProxyServiceType) XmlBeans.getContextTypeLoader().parse(xmlAsString, ProxyServiceType.type,
                    options);
        }

        /**
         * The file, URL, stream and reader overloads can also throw IOException from reading the
         * source, which they pass on to the caller.
         */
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

        /**
         * StAX overloads read from an XMLStreamReader that the caller has already positioned, so
         * only XmlException is declared.
         */
        public static ProxyServiceType parse(XMLStreamReader sr) throws XmlException {
            return (ProxyServiceType) XmlBeans.getContextTypeLoader().parse(sr, ProxyServiceType.type, null);
        }

        public static ProxyServiceType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (ProxyServiceType) XmlBeans.getContextTypeLoader().parse(sr, ProxyServiceType.type, options);
        }

        /**
         * DOM overloads take an existing Node rather than raw text.
         */
        public static ProxyServiceType parse(Node node) throws XmlException {
            return (ProxyServiceType) XmlBeans.getContextTypeLoader().parse(node, ProxyServiceType.type, null);
        }

        public static ProxyServiceType parse(Node node, XmlOptions options) throws XmlException {
            return (ProxyServiceType) XmlBeans.getContextTypeLoader().parse(node, ProxyServiceType.type, options);
        }

        /**
         * These overloads use the XmlBeans stream API, so their XMLStreamException is the
         * org.apache.xmlbeans one, not the javax.xml.stream class.
         */
        public static ProxyServiceType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (ProxyServiceType) XmlBeans.getContextTypeLoader().parse(xis, ProxyServiceType.type, null);
        }

        public static ProxyServiceType parse(XMLInputStream xis, XmlOptions options) throws XmlException,
                XMLStreamException {
            return (ProxyServiceType) XmlBeans.getContextTypeLoader().parse(xis, ProxyServiceType.type, options);
        }

        /**
         * Wraps the given stream so that events read through the returned stream are checked
         * against this schema type.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
                XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ProxyServiceType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ProxyServiceType.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }

    /**
     * Resolved once, when the interface is initialised: this interface's class loader finds the
     * named type system, and resolveHandle picks this type out of it. All factory methods pass
     * this field, so a failure here shows up on first use of the interface.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(ProxyServiceType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("proxyservicetypef7d6type");

    /**
     * getType returns the value as a Java string, while xgetType returns it as an XmlString.
     */
    @Override
    String getType();

    @Override
    XmlString xgetType();

    /**
     * setType takes a plain string; xsetType takes an XmlString instead.
     */
    @Override
    void setType(String type);

    @Override
    void xsetType(XmlString type);


    /**
     * The properties element is optional, so test isSetProperties before relying on what
     * getProperties returns.
     */
    @Override
    ServicePropertiesType getProperties();

    @Override
    boolean isSetProperties();

    @Override
    void setProperties(ServicePropertiesType properties);

    /**
     * addNewProperties creates a new empty properties element and returns it for filling in,
     * whereas unsetProperties removes the element.
     */
    @Override
    ServicePropertiesType addNewProperties();

    @Override
    void unsetProperties();

}
