/*
 * Describes a service-defaults configuration element bound to an XML schema type. It holds at most
 * one accept-options child, shown by the isSet and unset pair, and any number of MIME mapping
 * children. The static type handle is looked up once from a compiled schema type system through
 * this interface's class loader. Every Factory method hands that handle to the context type
 * loader, so created or parsed objects come back bound to this schema type. Factory creates or
 * parses instances, and the accessors then read and change the element's children.
 */
package com.welnetia.gateway.server.config.excalibur;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface ServiceDefaultsType extends XmlObject {
    /**
     * Resolved once, when the interface is initialized: the named type system is loaded through
     * this interface's class loader, and the type is looked up by its handle. Both strings must
     * match the compiled schema type system on the class path, because every Factory method below
     * passes this value on.
     */
    public static final SchemaType type =
            (SchemaType) XmlBeans.typeSystemForClassLoader(
                    ServiceDefaultsType.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle(
                    "servicedefaultstype6232type");

    /**
     * Accept options form an optional single child. Check isSetAcceptOptions before relying on
     * getAcceptOptions, use addNewAcceptOptions to create an empty child to fill in, and use
     * unsetAcceptOptions to remove it again.
     */
    public ServiceAcceptOptionsType getAcceptOptions();

    public boolean isSetAcceptOptions();

    public void setAcceptOptions(ServiceAcceptOptionsType acceptOptions);

    public ServiceAcceptOptionsType addNewAcceptOptions();

    public void unsetAcceptOptions();

    /**
     * MIME mappings repeat. This overload returns all of them as one array, while the int-taking
     * forms address a single mapping by zero-based position, valid from 0 to
     * sizeOfMimeMappingArray minus one.
     */
    public MimeMappingType[] getMimeMappingArray();

    public MimeMappingType getMimeMappingArray(int i);

    public int sizeOfMimeMappingArray();

    public void setMimeMappingArray(MimeMappingType[] mimeMappingArray);

    public void setMimeMappingArray(int i, MimeMappingType mimeMapping);

    /**
     * Puts a new empty mapping at position i, so the one that was at i moves to i plus one;
     * addNewMimeMapping appends at the end instead. Both return the new element for the caller to
     * fill.
     */
    public MimeMappingType insertNewMimeMapping(int i);

    public MimeMappingType addNewMimeMapping();

    public void removeMimeMapping(int i);

    public static final class Factory {
        /**
         * Creates an empty instance with default options; the context type loader follows the
         * current thread's context class loader.
         */
        public static ServiceDefaultsType newInstance() {
              return (ServiceDefaultsType) XmlBeans.getContextTypeLoader().newInstance( ServiceDefaultsType.type, null );
        }

        public static ServiceDefaultsType newInstance(XmlOptions options) {
              return (ServiceDefaultsType) XmlBeans.getContextTypeLoader().newInstance( ServiceDefaultsType.type, options );
        }

        /**
         * Every parse overload reads one complete XML source, binds it to this schema type and
         * casts the result to this interface. The one-argument forms pass null options, meaning
         * library defaults, and the two-argument forms forward the caller's XmlOptions as given.
         */
        public static ServiceDefaultsType parse(
                String xmlAsString) throws XmlException {
                    return (ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse( xmlAsString, ServiceDefaultsType.type, null );
        }

        public static ServiceDefaultsType parse(
                String xmlAsString, XmlOptions options) throws XmlException {
                    return (ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse( xmlAsString, ServiceDefaultsType.type, options );
        }

        public static ServiceDefaultsType parse(
                File file) throws XmlException, IOException {
                    return (ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse( file, ServiceDefaultsType.type, null );
        }

        public static ServiceDefaultsType parse(
                File file, XmlOptions options) throws XmlException, IOException {
                    return (ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse( file, ServiceDefaultsType.type, options );
        }

        public static ServiceDefaultsType parse(
                URL url) throws XmlException, IOException {
                    return (ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse( url, ServiceDefaultsType.type, null );
        }

        public static ServiceDefaultsType parse(
                URL url, XmlOptions options) throws XmlException, IOException {
                    return (ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse( url, ServiceDefaultsType.type, options );
        }

        public static ServiceDefaultsType parse(
                InputStream inputStream) throws XmlException, IOException {
                    return (ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse( inputStream, ServiceDefaultsType.type, null );
        }

        public static ServiceDefaultsType parse(
                InputStream inputStream, XmlOptions options) throws XmlException, IOException {
                    return (ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse( inputStream, ServiceDefaultsType.type, options );
        }

        public static ServiceDefaultsType parse(
                Reader reader) throws XmlException, IOException {
                    return (ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse( reader, ServiceDefaultsType.type, null );
        }

        public static ServiceDefaultsType parse(
                Reader reader, XmlOptions options) throws XmlException, IOException {
                    return (ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse( reader, ServiceDefaultsType.type, options );
        }

        public static ServiceDefaultsType parse(
                XMLStreamReader xsr) throws XmlException {
                    return (ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse( xsr, ServiceDefaultsType.type, null );
        }

        public static ServiceDefaultsType parse(
                XMLStreamReader xsr, XmlOptions options) throws XmlException {
                    return (ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse( xsr, ServiceDefaultsType.type, options );
        }

        public static ServiceDefaultsType parse(
                Node node) throws XmlException {
                    return (ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse( node, ServiceDefaultsType.type, null );
        }

        public static ServiceDefaultsType parse(
                Node node, XmlOptions options) throws XmlException {
                    return (ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse( node, ServiceDefaultsType.type, options );
        }

        /**
         * Besides XmlException for parse failures, the XMLInputStream overloads can throw
         * XMLStreamException from the stream being read.
         */
        public static ServiceDefaultsType parse(
                XMLInputStream xis) throws XmlException, XMLStreamException {
                    return (ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse( xis, ServiceDefaultsType.type, null );
        }

        public static ServiceDefaultsType parse(
                XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
                    return (ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse( xis, ServiceDefaultsType.type, options );
        }

        /**
         * Does not parse into an object; returns a stream that checks the events read through it
         * against this schema type.
         */
        public static XMLInputStream newValidatingXMLInputStream(
                XMLInputStream xis) throws XmlException, XMLStreamException {
                    return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ServiceDefaultsType.type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream(
                XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
                    return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ServiceDefaultsType.type, options );
        }

        private Factory() { } // No instance
    }
}
