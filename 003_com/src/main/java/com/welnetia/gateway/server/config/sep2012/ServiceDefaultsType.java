/*
 * Defines the XMLBeans binding for a configuration element that holds one optional
 * "accept.options" child and any number of ordered "mime.mapping" children. Callers either build
 * an instance with Factory.newInstance and fill it through the add/set methods, or load one with a
 * Factory.parse overload. Every Factory method hands the shared static type handle to the context
 * type loader, so each object it returns is bound to this schema type. The indexed mime.mapping
 * methods address children by position: insertNewMimeMapping(i) shifts later entries up by one,
 * and removeMimeMapping(i) shifts them down.
 */
package com.welnetia.gateway.server.config.sep2012;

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

/**
 * Implementations come from the XMLBeans runtime at load or parse time. Code should reach
 * instances through Factory, not by implementing this interface.
 */
public interface ServiceDefaultsType extends XmlObject
{
    /**
     * Resolved once, when the interface is initialized, by looking up the handle in the compiled
     * schema type system found through this interface's class loader. Every Factory method passes
     * this value, so changing the handle string changes what every method builds and parses.
     */
    public static final SchemaType type = (SchemaType)
    	          XmlBeans.typeSystemForClassLoader(ServiceDefaultsType.class.getClassLoader(),
    	                            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("servicedefaultstypeafa9type");

    /**
     * Gets the "accept.options" element
     */
    ServiceAcceptOptionsType getAcceptOptions();

    /**
     * True if has "accept.options" element
     */
    boolean isSetAcceptOptions();

    /**
     * Sets the "accept.options" element
     */
    void setAcceptOptions(ServiceAcceptOptionsType acceptOptions);

    /**
     * Appends and returns a new empty "accept.options" element
     */
    ServiceAcceptOptionsType addNewAcceptOptions();

    /**
     * Unsets the "accept.options" element
     */
    void unsetAcceptOptions();

    /**
     * Gets array of all "mime.mapping" elements
     */
    MimeMappingType[] getMimeMappingArray();

    /**
     * Gets ith "mime.mapping" element
     */
    MimeMappingType getMimeMappingArray(int i);

    /**
     * Returns number of "mime.mapping" element
     */
    int sizeOfMimeMappingArray();

    /**
     * Sets array of all "mime.mapping" element
     */
    void setMimeMappingArray(MimeMappingType[] mimeMappingArray);

    /**
     * Sets ith "mime.mapping" element
     */
    void setMimeMappingArray(int i, MimeMappingType mimeMapping);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "mime.mapping" element
     */
    MimeMappingType insertNewMimeMapping(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "mime.mapping" element
     */
    MimeMappingType addNewMimeMapping();

    /**
     * Removes the ith "mime.mapping" element
     */
    void removeMimeMapping(int i);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Passing null options makes the loader use its defaults. The result starts with no
         * accept.options child and a mime.mapping count of zero.
         */
        public static ServiceDefaultsType newInstance()
        {
            return (ServiceDefaultsType) XmlBeans.getContextTypeLoader().newInstance(ServiceDefaultsType.type, null);
        }

        /**
         * Options are passed through unchanged, which lets a caller set things such as a document
         * type or an error listener for this single call.
         */
        public static ServiceDefaultsType newInstance(XmlOptions options)
        {
            return (ServiceDefaultsType) XmlBeans.getContextTypeLoader().newInstance(ServiceDefaultsType.type, options);
        }

        /**
         * Parsing binds the whole document to this type, which is why the cast is valid. A
         * malformed document, or one whose root element does not match the type, raises
         * XmlException instead of returning null.
         */
        public static ServiceDefaultsType parse(String xmlAsString) throws XmlException
        {
            return (ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse(xmlAsString, ServiceDefaultsType.type, null);
        }

        public static ServiceDefaultsType parse(String xmlAsString, XmlOptions options) throws XmlException
        {
            return (ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse(xmlAsString, ServiceDefaultsType.type, options);
        }

        /**
         * Adds IOException to the XmlException of the string overload because the loader must read
         * the file itself.
         */
        public static ServiceDefaultsType parse(File file) throws XmlException, IOException
        {
            return (ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse(file, ServiceDefaultsType.type, null);
        }

        public static ServiceDefaultsType parse(File file, XmlOptions options) throws XmlException, IOException
        {
            return (ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse(file, ServiceDefaultsType.type, options);
        }

        /**
         * The loader opens and reads the URL itself, so network or I/O failures show up here as
         * IOException.
         */
        public static ServiceDefaultsType parse(URL u) throws XmlException, IOException
        {
            return (ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse(u, ServiceDefaultsType.type, null);
        }

        public static ServiceDefaultsType parse(URL u, XmlOptions options) throws XmlException, IOException
        {
            return (ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse(u, ServiceDefaultsType.type, options);
        }

        /**
         * The stream is read by the loader. The caller still owns the stream and decides when to
         * close it.
         */
        public static ServiceDefaultsType parse(InputStream is) throws XmlException, IOException
        {
            return (ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse(is, ServiceDefaultsType.type, null);
        }

        public static ServiceDefaultsType parse(InputStream is, XmlOptions options) throws XmlException, IOException
        {
            return (ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse(is, ServiceDefaultsType.type, options);
        }

        /**
         * Follows the same pattern as the InputStream overload but takes characters, so the Reader
         * decides the text encoding.
         */
        public static ServiceDefaultsType parse(Reader r) throws XmlException, IOException
        {
            return (ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse(r, ServiceDefaultsType.type, null);
        }

        public static ServiceDefaultsType parse(Reader r, XmlOptions options) throws XmlException, IOException
        {
            return (ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse(r, ServiceDefaultsType.type, options);
        }

        /**
         * Builds the object from the reader's events at its current position. Only XmlException is
         * declared.
         */
        public static ServiceDefaultsType parse(XMLStreamReader sr) throws XmlException
        {
            return (ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse(sr, ServiceDefaultsType.type, null);
        }

        public static ServiceDefaultsType parse(XMLStreamReader sr, XmlOptions options) throws XmlException
        {
            return (ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse(sr, ServiceDefaultsType.type, options);
        }

        /**
         * Binds an existing DOM node to this type instead of reading text.
         */
        public static ServiceDefaultsType parse(Node node) throws XmlException
        {
            return (ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse(node, ServiceDefaultsType.type, null);
        }

        public static ServiceDefaultsType parse(Node node, XmlOptions options) throws XmlException
        {
            return (ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse(node, ServiceDefaultsType.type, options);
        }

        /**
         * XMLStreamException comes from the stream itself, and XmlException comes from binding.
         */
        public static ServiceDefaultsType parse(XMLInputStream xis) throws XmlException, XMLStreamException
        {
            return (ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse(xis, ServiceDefaultsType.type, null);
        }

        public static ServiceDefaultsType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
            return (ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse(xis, ServiceDefaultsType.type, options);
        }

        /**
         * Returns a wrapping stream that checks events against this type as they are read, rather
         * than building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ServiceDefaultsType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ServiceDefaultsType.type, options);
        }

        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory()
        {
        } // No instance of this class allowed
    }
}
