/*
 * Gives typed access to an echo service entry of the gateway configuration: an ordered list of
 * anyURI accept values and a single type string, with every accessor redeclared from ServiceType.
 * The nested Factory creates or parses instances. Each of its methods hands the SchemaType held in
 * the interface constant to the XMLBeans context type loader and casts the result back, so that
 * constant must resolve before any factory call can work. Plain get and set methods deal in Java
 * strings, while the x-prefixed forms deal in the schema-typed XmlAnyURI and CollapsedString
 * values.
 */
package com.welnetia.gateway.server.config.excalibur;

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

public interface EchoServiceType extends ServiceType {
    /**
     * Looked up once, when the interface is first initialized, through this interface's own class
     * loader: first the named type system, then the handle inside it. Instances and all Factory
     * methods share this one SchemaType, and the other config types resolve theirs from the same
     * type system name.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(EchoServiceType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0")
            .resolveHandle("echoservicetype65bbtype");

    @Override
    String[] getAcceptArray();

    @Override
    String getAcceptArray(int index);

    @Override
    XmlAnyURI[] xgetAcceptArray();

    @Override
    XmlAnyURI xgetAcceptArray(int index);

    /**
     * Indexed accessors take positions 0 to sizeOfAcceptArray() - 1. With no accept entries the
     * size is 0 and no index is valid, so loop on this count rather than assuming entries exist.
     */
    @Override
    int sizeOfAcceptArray();

    @Override
    void setAcceptArray(String[] acceptArray);

    @Override
    void setAcceptArray(int index, String accept);

    @Override
    void xsetAcceptArray(XmlAnyURI[] acceptArray);

    @Override
    void xsetAcceptArray(int index, XmlAnyURI accept);

    /**
     * Inserting shifts the entry at index and those after it up by one, while addAccept appends;
     * with entries [a, b], insertAccept(1, c) gives [a, c, b].
     */
    @Override
    void insertAccept(int index, String accept);

    @Override
    void addAccept(String accept);

    @Override
    XmlAnyURI insertNewAccept(int index);

    @Override
    XmlAnyURI addNewAccept();

    @Override
    void removeAccept(int index);

    @Override
    String getType();

    @Override
    CollapsedString xgetType();

    @Override
    void setType(String value);

    @Override
    void xsetType(CollapsedString value);

    /**
     * The private constructor keeps Factory from being instantiated. Its methods go through
     * XmlBeans.getContextTypeLoader(), which follows the current thread's context class loader,
     * not the loader that resolved the type constant.
     */
    public static final class Factory {
        public static EchoServiceType newInstance() {
            return (EchoServiceType) XmlBeans.getContextTypeLoader().newInstance(EchoServiceType.type, null);
        }

        public static EchoServiceType newInstance(XmlOptions options) {
            return (EchoServiceType) XmlBeans.getContextTypeLoader().newInstance(EchoServiceType.type, options);
        }

        /**
         * Every parse overload passes this interface's SchemaType, so the loader builds a value of
         * that type and the cast holds; a null options argument means default options. Input that
         * is not well-formed XML raises XmlException.
         */
        public static EchoServiceType parse(String xmlAsString) throws XmlException {
            return (EchoServiceType) XmlBeans.getContextTypeLoader().parse(xmlAsString, EchoServiceType.type, null);
        }

        public static EchoServiceType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (EchoServiceType) XmlBeans.getContextTypeLoader().parse(xmlAsString, EchoServiceType.type, options);
        }

        public static EchoServiceType parse(File file) throws XmlException, IOException {
            return (EchoServiceType) XmlBeans.getContextTypeLoader().parse(file, EchoServiceType.type, null);
        }

        public static EchoServiceType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (EchoServiceType) XmlBeans.getContextTypeLoader().parse(file, EchoServiceType.type, options);
        }

        public static EchoServiceType parse(URL u) throws XmlException, IOException {
            return (EchoServiceType) XmlBeans.getContextTypeLoader().parse(u, EchoServiceType.type, null);
        }

        public static EchoServiceType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (EchoServiceType) XmlBeans.getContextTypeLoader().parse(u, EchoServiceType.type, options);
        }

        public static EchoServiceType parse(InputStream is) throws XmlException, IOException {
            return (EchoServiceType) XmlBeans.getContextTypeLoader().parse(is, EchoServiceType.type, null);
        }

        public static EchoServiceType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (EchoServiceType) XmlBeans.getContextTypeLoader().parse(is, EchoServiceType.type, options);
        }

        public static EchoServiceType parse(Reader r) throws XmlException, IOException {
            return (EchoServiceType) XmlBeans.getContextTypeLoader().parse(r, EchoServiceType.type, null);
        }

        public static EchoServiceType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (EchoServiceType) XmlBeans.getContextTypeLoader().parse(r, EchoServiceType.type, options);
        }

        public static EchoServiceType parse(XMLStreamReader sr) throws XmlException {
            return (EchoServiceType) XmlBeans.getContextTypeLoader().parse(sr, EchoServiceType.type, null);
        }

        public static EchoServiceType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (EchoServiceType) XmlBeans.getContextTypeLoader().parse(sr, EchoServiceType.type, options);
        }

        public static EchoServiceType parse(Node node) throws XmlException {
            return (EchoServiceType) XmlBeans.getContextTypeLoader().parse(node, EchoServiceType.type, null);
        }

        public static EchoServiceType parse(Node node, XmlOptions options) throws XmlException {
            return (EchoServiceType) XmlBeans.getContextTypeLoader().parse(node, EchoServiceType.type, options);
        }

        /**
         * XMLInputStream and the XMLStreamException thrown here come from
         * org.apache.xmlbeans.xml.stream, not javax.xml.stream, so callers must catch that
         * package's exception.
         */
        public static EchoServiceType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (EchoServiceType) XmlBeans.getContextTypeLoader().parse(xis, EchoServiceType.type, null);
        }

        public static EchoServiceType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (EchoServiceType) XmlBeans.getContextTypeLoader().parse(xis, EchoServiceType.type, options);
        }

        /**
         * Wraps the stream so its events are checked against this schema type while being read,
         * instead of building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, EchoServiceType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, EchoServiceType.type, options);
        }

        private Factory() {
        }
    }
}
