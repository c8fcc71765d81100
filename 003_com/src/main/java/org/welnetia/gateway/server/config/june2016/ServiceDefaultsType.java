/*
 * Binds the default service settings of the configuration to an XML object with an optional
 * accept-options child, an optional connect-options child, and an ordered, repeatable list of MIME
 * mappings. The nested Factory creates empty instances or parses them from a source, and every one
 * of its calls is tied to the schema type in the type field. Each single child follows a get,
 * isSet, set, addNew and unset pattern. The MIME mappings are addressed by zero-based index and
 * kept in document order.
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
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface ServiceDefaultsType extends XmlObject {
    /**
     * Loaded from the same type system as the other configuration types in this package and
     * resolved by its own handle. The Factory uses it for every create and parse.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(ServiceDefaultsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("servicedefaultstypeff85type");

    /**
     * Pair this with isSetAcceptOptions to tell whether the child is present.
     */
    ServiceAcceptOptionsType getAcceptOptions();

    boolean isSetAcceptOptions();

    void setAcceptOptions(ServiceAcceptOptionsType serviceAcceptOptionsType);

    /**
     * Creates a new, empty accept-options child and returns it for filling in, so the subtree is
     * built in place rather than constructed separately.
     */
    ServiceAcceptOptionsType addNewAcceptOptions();

    /**
     * Drops the child; isSetAcceptOptions then reports false.
     */
    void unsetAcceptOptions();

    ServiceConnectOptionsType getConnectOptions();

    boolean isSetConnectOptions();

    void setConnectOptions(ServiceConnectOptionsType serviceConnectOptionsType);

    /**
     * Same in-place creation as addNewAcceptOptions, but for the connect-options child.
     */
    ServiceConnectOptionsType addNewConnectOptions();

    void unsetConnectOptions();

    /**
     * Returns every mapping in document order; the array length equals sizeOfMimeMappingArray().
     */
    MimeMappingType[] getMimeMappingArray();

    /**
     * Reads one mapping by index, which runs from 0 to sizeOfMimeMappingArray() minus one.
     */
    MimeMappingType getMimeMappingArray(int i);

    int sizeOfMimeMappingArray();

    /**
     * Replaces the whole list with the array's elements, keeping the array's order.
     */
    void setMimeMappingArray(MimeMappingType[] mimeMappingTypeArray);

    void setMimeMappingArray(int i, MimeMappingType mimeMappingType);

    /**
     * Creates an empty mapping at index i and shifts later ones back. For example, with three
     * mappings, insertNewMimeMapping(1) moves the old entries at 1 and 2 to 2 and 3, and the size
     * becomes four.
     */
    MimeMappingType insertNewMimeMapping(int i);

    /**
     * Creates an empty mapping after the last one; on an empty list it becomes index 0.
     */
    MimeMappingType addNewMimeMapping();

    /**
     * Deletes the mapping at index i, and every later one moves forward by one. A loop that
     * removes several entries should therefore run from the highest index down.
     */
    void removeMimeMapping(int i);

    /**
     * Holds static create and parse methods, all bound to ServiceDefaultsType.type through the
     * context type loader. The one-argument forms pass null options.
     */
    final class Factory {
        public static ServiceDefaultsType newInstance() {
            return (ServiceDefaultsType) XmlBeans.getContextTypeLoader().newInstance(ServiceDefaultsType.type, null);
        }

        public static ServiceDefaultsType newInstance(XmlOptions xmlOptions) {
            return (ServiceDefaultsType) XmlBeans.getContextTypeLoader().newInstance(ServiceDefaultsType.type, xmlOptions);
        }

        public static ServiceDefaultsType parse(String xmlAsString) throws XmlException {
            return (ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse(xmlAsString, ServiceDefaultsType.type, null);
        }

        public static ServiceDefaultsType parse(String xmlAsString, XmlOptions xmlOptions) throws XmlException {
            return (ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse(xmlAsString, ServiceDefaultsType.type, xmlOptions);
        }

        public static ServiceDefaultsType parse(File file) throws XmlException, IOException {
            return (ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse(file, ServiceDefaultsType.type, null);
        }

        public static ServiceDefaultsType parse(File file, XmlOptions xmlOptions) throws XmlException, IOException {
            return (ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse(file, ServiceDefaultsType.type, xmlOptions);
        }

        public static ServiceDefaultsType parse(URL url) throws XmlException, IOException {
            return (ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse(url, ServiceDefaultsType.type, null);
        }

        public static ServiceDefaultsType parse(URL url, XmlOptions xmlOptions) throws XmlException, IOException {
            return (ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse(url, ServiceDefaultsType.type, xmlOptions);
        }

        public static ServiceDefaultsType parse(InputStream inputStream) throws XmlException, IOException {
            return (ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse(inputStream, ServiceDefaultsType.type, null);
        }

        public static ServiceDefaultsType parse(InputStream inputStream, XmlOptions xmlOptions) throws XmlException, IOException {
            return (ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse(inputStream, ServiceDefaultsType.type, xmlOptions);
        }

        public static ServiceDefaultsType parse(Reader reader) throws XmlException, IOException {
            return (ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse(reader, ServiceDefaultsType.type, null);
        }

        public static ServiceDefaultsType parse(Reader reader, XmlOptions xmlOptions) throws XmlException, IOException {
            return (ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse(reader, ServiceDefaultsType.type, xmlOptions);
        }

        public static ServiceDefaultsType parse(XMLStreamReader xmlStreamReader) throws XmlException {
            return (ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, ServiceDefaultsType.type, null);
        }

        public static ServiceDefaultsType parse(XMLStreamReader xmlStreamReader, XmlOptions xmlOptions) throws XmlException {
            return (ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, ServiceDefaultsType.type, xmlOptions);
        }

        public static ServiceDefaultsType parse(Node node) throws XmlException {
            return (ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse(node, ServiceDefaultsType.type, null);
        }

        public static ServiceDefaultsType parse(Node node, XmlOptions xmlOptions) throws XmlException {
            return (ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse(node, ServiceDefaultsType.type, xmlOptions);
        }

        public static ServiceDefaultsType parse(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return (ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse(xmlInputStream, ServiceDefaultsType.type, null);
        }

        public static ServiceDefaultsType parse(XMLInputStream xmlInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse(xmlInputStream, ServiceDefaultsType.type, xmlOptions);
        }

        /**
         * Returns a stream that checks events against the defaults type as they are read, without
         * building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, ServiceDefaultsType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, ServiceDefaultsType.type, xmlOptions);
        }

        /**
         * Private so Factory cannot be instantiated.
         */
        private Factory() {
        }
    }
}
