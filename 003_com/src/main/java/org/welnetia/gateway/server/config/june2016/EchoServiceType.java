/*
 * Gives typed access to the XML content of an echo service entry: a list of "accept" values held
 * as xs:anyURI and a single "type" value held as a CollapsedString, added to what the ServiceType
 * base interface declares. The static type field ties the interface to its schema type. Every
 * Factory method passes that same handle to the context type loader, so new and parsed objects
 * both come back as this interface. Each accessor has a plain form that works on Java strings and
 * an x-prefixed form that works on XML value objects carrying the schema type. The list operations
 * replace, insert, append or remove single accept entries in place, and sizeOfAcceptArray counts
 * the entries present at the time of the call.
 */
package org.welnetia.gateway.server.config.june2016;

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

/**
 * An XML EchoServiceType.
 *
 * This is a complex type.
 */
public interface EchoServiceType extends org.welnetia.gateway.server.config.june2016.ServiceType
{
    /**
     * Resolved once, when the interface is first initialized. It looks up the type system of the
     * given name through this interface's own class loader and then finds the handle inside that
     * system. The Factory methods below all depend on it, so an exception thrown here makes the
     * interface fail to initialize, and with it every Factory call.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
        org.welnetia.gateway.server.config.june2016.EchoServiceType.class.getClassLoader(),
        "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0"
    ).resolveHandle("echoservicetype2ddctype");

    /**
     * Gets a List of "accept" elements
     */
    java.lang.String[] getAcceptArray();

    /**
     * Gets ith "accept" element
     */
    java.lang.String getAcceptArray(int i);

    /**
     * Gets (as xml) a List of "accept" elements
     */
    org.apache.xmlbeans.XmlAnyURI[] xgetAcceptArray();

    /**
     * Gets (as xml) ith "accept" element
     */
    org.apache.xmlbeans.XmlAnyURI xgetAcceptArray(int i);

    /**
     * Returns number of "accept" element
     */
    int sizeOfAcceptArray();

    /**
     * Sets array of all "accept" element
     */
    void setAcceptArray(java.lang.String[] acceptArray);

    /**
     * Sets ith "accept" element
     */
    void setAcceptArray(int i, java.lang.String accept);

    /**
     * Sets (as xml) array of all "accept" element
     */
    void xsetAcceptArray(org.apache.xmlbeans.XmlAnyURI[] acceptArray);

    /**
     * Sets (as xml) ith "accept" element
     */
    void xsetAcceptArray(int i, org.apache.xmlbeans.XmlAnyURI accept);

    /**
     * Inserts the value as the ith "accept" element
     */
    void insertAccept(int i, java.lang.String accept);

    /**
     * Appends the value as the last "accept" element
     */
    void addAccept(java.lang.String accept);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "accept" element
     */
    org.apache.xmlbeans.XmlAnyURI insertNewAccept(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "accept" element
     */
    org.apache.xmlbeans.XmlAnyURI addNewAccept();

    /**
     * Removes the ith "accept" element
     */
    void removeAccept(int i);

    /**
     * Gets the "type" element
     */
    java.lang.String getType();

    /**
     * Gets (as xml) the "type" element
     */
    org.welnetia.gateway.server.config.june2016.CollapsedString xgetType();

    /**
     * Sets the "type" element
     */
    void setType(java.lang.String type);

    /**
     * Sets (as xml) the "type" element
     */
    void xsetType(org.welnetia.gateway.server.config.june2016.CollapsedString type);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Creates an empty instance through the type loader tied to the current thread's context
         * class loader. The loader returns a general XML object, and the cast holds because the
         * schema type requested is this interface's own. Null options select the loader's
         * defaults.
         */
        public static org.welnetia.gateway.server.config.june2016.EchoServiceType newInstance() {
          return (org.welnetia.gateway.server.config.june2016.EchoServiceType) XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.june2016.EchoServiceType.type, null );
        }

        /**
         * Passing null here makes exactly the same loader call as the no-argument form. Any other
         * options are handed unchanged to the loader, which decides how they shape the new
         * instance.
         */
        public static org.welnetia.gateway.server.config.june2016.EchoServiceType newInstance(XmlOptions options) {
          return (org.welnetia.gateway.server.config.june2016.EchoServiceType) XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.june2016.EchoServiceType.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.june2016.EchoServiceType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the whole string as XML and returns its content as this type. Malformed input
          // is reported as XmlException, and since nothing is read from a file or network, this
          // overload declares no IOException.
          return (org.welnetia.gateway.server.config.june2016.EchoServiceType) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.june2016.EchoServiceType.type, null );
        }

        /**
         * Same loader call as the one-argument string parse when options is null. Otherwise the
         * options reach the loader unchanged.
         */
        public static org.welnetia.gateway.server.config.june2016.EchoServiceType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (org.welnetia.gateway.server.config.june2016.EchoServiceType) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.june2016.EchoServiceType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.june2016.EchoServiceType parse(File file) throws XmlException, IOException {
          // Reads and parses the file. Besides XmlException for content that does not parse, it
          // can raise IOException when the file cannot be read.
          return (org.welnetia.gateway.server.config.june2016.EchoServiceType) XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.june2016.EchoServiceType.type, null );
        }

        /**
         * Options variant of the file parse; null options repeat the one-argument call.
         */
        public static org.welnetia.gateway.server.config.june2016.EchoServiceType parse(File file, XmlOptions options) throws XmlException, IOException {
          return (org.welnetia.gateway.server.config.june2016.EchoServiceType) XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.june2016.EchoServiceType.type, options );
        }

        /**
         * Reads the document from the URL, so a failure to open or read it surfaces as IOException
         * rather than XmlException.
         */
        public static org.welnetia.gateway.server.config.june2016.EchoServiceType parse(URL u) throws XmlException, IOException {
          return (org.welnetia.gateway.server.config.june2016.EchoServiceType) XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.june2016.EchoServiceType.type, null );
        }

        /**
         * Options variant of the URL parse, identical to it when options is null.
         */
        public static org.welnetia.gateway.server.config.june2016.EchoServiceType parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (org.welnetia.gateway.server.config.june2016.EchoServiceType) XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.june2016.EchoServiceType.type, options );
        }

        /**
         * Hands raw bytes to the XML parser, so the character encoding is worked out from the
         * document itself rather than chosen by the caller as with the Reader form.
         */
        public static org.welnetia.gateway.server.config.june2016.EchoServiceType parse(InputStream is) throws XmlException, IOException {
          return (org.welnetia.gateway.server.config.june2016.EchoServiceType) XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.june2016.EchoServiceType.type, null );
        }

        /**
         * Options variant of the byte-stream parse.
         */
        public static org.welnetia.gateway.server.config.june2016.EchoServiceType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (org.welnetia.gateway.server.config.june2016.EchoServiceType) XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.june2016.EchoServiceType.type, options );
        }

        /**
         * Parses characters the Reader has already decoded, so decoding is the Reader's
         * responsibility and not the parser's.
         */
        public static org.welnetia.gateway.server.config.june2016.EchoServiceType parse(Reader r) throws XmlException, IOException {
          return (org.welnetia.gateway.server.config.june2016.EchoServiceType) XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.june2016.EchoServiceType.type, null );
        }

        /**
         * Options variant of the Reader parse; null options repeat the one-argument call.
         */
        public static org.welnetia.gateway.server.config.june2016.EchoServiceType parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (org.welnetia.gateway.server.config.june2016.EchoServiceType) XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.june2016.EchoServiceType.type, options );
        }

        /**
         * Builds the object from a StAX stream reader. Unlike the File, URL, InputStream and
         * Reader forms, it declares only XmlException.
         */
        public static org.welnetia.gateway.server.config.june2016.EchoServiceType parse(XMLStreamReader sr) throws XmlException {
          return (org.welnetia.gateway.server.config.june2016.EchoServiceType) XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.june2016.EchoServiceType.type, null );
        }

        /**
         * Options variant of the StAX parse.
         */
        public static org.welnetia.gateway.server.config.june2016.EchoServiceType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (org.welnetia.gateway.server.config.june2016.EchoServiceType) XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.june2016.EchoServiceType.type, options );
        }

        /**
         * Turns an existing DOM node into this type instead of reading serialized text.
         */
        public static org.welnetia.gateway.server.config.june2016.EchoServiceType parse(Node node) throws XmlException {
          return (org.welnetia.gateway.server.config.june2016.EchoServiceType) XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.june2016.EchoServiceType.type, null );
        }

        /**
         * Options variant of the DOM form, the same call when options is null.
         */
        public static org.welnetia.gateway.server.config.june2016.EchoServiceType parse(Node node, XmlOptions options) throws XmlException {
          return (org.welnetia.gateway.server.config.june2016.EchoServiceType) XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.june2016.EchoServiceType.type, options );
        }

        /**
         * Reads from an XMLBeans XMLInputStream, which can fail with XMLStreamException as well as
         * XmlException.
         */
        public static org.welnetia.gateway.server.config.june2016.EchoServiceType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (org.welnetia.gateway.server.config.june2016.EchoServiceType) XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.june2016.EchoServiceType.type, null );
        }

        public static org.welnetia.gateway.server.config.june2016.EchoServiceType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (org.welnetia.gateway.server.config.june2016.EchoServiceType) XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.june2016.EchoServiceType.type, options );
        }

        /**
         * Returns no object. It wraps the given event stream so that events read through the
         * returned stream are checked against this schema type, so the caller reads from the
         * result in place of the original.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.june2016.EchoServiceType.type, null );
        }

        /**
         * Options variant of the validating wrapper; null options make it the same call as the
         * one-argument form.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.june2016.EchoServiceType.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
