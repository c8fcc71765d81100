package com.welnetia.xmlns.x2012.x09.gateway;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML StompProxyServiceType.
 *
 * This is a complex type.
 */
public interface StompProxyServiceType extends com.welnetia.gateway.server.config.sep2012.ServiceType
{
    /**
     * Resolved once when the interface is first initialised; the handle names the
     * StompProxyServiceType complex type inside the shared schema type system.
     */
    SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(
                    (StompProxyServiceTypeClasses.stompProxyServiceTypeClass == null ?
                            (StompProxyServiceTypeClasses.stompProxyServiceTypeClass = StompProxyServiceTypeClasses.loadClass("com.welnetia.xmlns.x2012.x09.gateway.StompProxyServiceType")) :
                            StompProxyServiceTypeClasses.stompProxyServiceTypeClass).getClassLoader(),
                            "schemaorg_apache_xmlbeans.system.s918AB362BF36B0C56837581EB3DD56FA")
                    .resolveHandle("stompproxyservicetype557atype");

    /**
     * Gets array of all "accept" elements
     */
    java.lang.String[] getAcceptArray();

    /**
     * Gets ith "accept" element
     */
    java.lang.String getAcceptArray(int i);

    /**
     * Gets (as xml) array of all "accept" elements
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
    com.welnetia.gateway.server.config.sep2012.CollapsedString xgetType();

    /**
     * Sets the "type" element
     */
    void setType(java.lang.String type);

    /**
     * Sets (as xml) the "type" element
     */
    void xsetType(com.welnetia.gateway.server.config.sep2012.CollapsedString type);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Creates an empty service instance bound to this schema type, using the context type
         * loader.
         */
        public static com.welnetia.xmlns.x2012.x09.gateway.StompProxyServiceType newInstance()
        {
            // The cast holds because the loader builds an instance of the type passed in.
            return (com.welnetia.xmlns.x2012.x09.gateway.StompProxyServiceType) XmlBeans.getContextTypeLoader().newInstance( com.welnetia.xmlns.x2012.x09.gateway.StompProxyServiceType.type, null );
        }

        /**
         * Same as the no-argument form, with options passed through.
         */
        public static com.welnetia.xmlns.x2012.x09.gateway.StompProxyServiceType newInstance(XmlOptions options)
        {
            return (com.welnetia.xmlns.x2012.x09.gateway.StompProxyServiceType) XmlBeans.getContextTypeLoader().newInstance( com.welnetia.xmlns.x2012.x09.gateway.StompProxyServiceType.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.welnetia.xmlns.x2012.x09.gateway.StompProxyServiceType parse(java.lang.String xmlAsString)
                throws XmlException
        {
            // Parses the whole string as this type; malformed XML, or content the loader cannot
            // read as this type, ends in an XmlException.
            return (com.welnetia.xmlns.x2012.x09.gateway.StompProxyServiceType) XmlBeans.getContextTypeLoader ().parse(xmlAsString, com.welnetia.xmlns.x2012.x09.gateway.StompProxyServiceType.type, null );
        }

        /**
         * String parse with options passed through to the type loader.
         */
        public static com.welnetia.xmlns.x2012.x09.gateway.StompProxyServiceType parse(java.lang.String xmlAsString, XmlOptions options)
                throws XmlException
        {
            return (com.welnetia.xmlns.x2012.x09.gateway.StompProxyServiceType) XmlBeans.getContextTypeLoader ().parse(xmlAsString, com.welnetia.xmlns.x2012.x09.gateway.StompProxyServiceType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.welnetia.xmlns.x2012.x09.gateway.StompProxyServiceType parse(File file)
                throws XmlException, IOException
        {
            // Reads and parses the file; I/O failures surface as IOException.
            return (com.welnetia.xmlns.x2012.x09.gateway.StompProxyServiceType) XmlBeans.getContextTypeLoader().parse(file, com.welnetia.xmlns.x2012.x09.gateway.StompProxyServiceType.type, null );
        }

        /**
         * File parse with options passed through to the type loader.
         */
        public static com.welnetia.xmlns.x2012.x09.gateway.StompProxyServiceType parse(File file, XmlOptions options)
                throws XmlException, IOException
        {
            return (com.welnetia.xmlns.x2012.x09.gateway.StompProxyServiceType) XmlBeans.getContextTypeLoader().parse(file, com.welnetia.xmlns.x2012.x09.gateway.StompProxyServiceType.type, options );
        }

        /** @param u the URL from which to load an xml document */
        public static com.welnetia.xmlns.x2012.x09.gateway.StompProxyServiceType parse(java.net.URL u)
                throws XmlException, IOException
        {
            // Opens and reads the URL before parsing.
            return (com.welnetia.xmlns.x2012.x09.gateway.StompProxyServiceType) XmlBeans.getContextTypeLoader().parse(u, com.welnetia.xmlns.x2012.x09.gateway.StompProxyServiceType.type, null );
        }

        /**
         * URL parse with options passed through to the type loader.
         */
        public static com.welnetia.xmlns.x2012.x09.gateway.StompProxyServiceType parse(java.net.URL u, XmlOptions options)
                throws XmlException, IOException
        {
            return (com.welnetia.xmlns.x2012.x09.gateway.StompProxyServiceType) XmlBeans.getContextTypeLoader().parse(u, com.welnetia.xmlns.x2012.x09.gateway.StompProxyServiceType.type, options );
        }

        /** @param is the InputStream from which to load an xml document */
        public static com.welnetia.xmlns.x2012.x09.gateway.StompProxyServiceType parse(java.io.InputStream is)
                throws XmlException, IOException
        {
            // Parses from the stream; the caller closes it.
            return (com.welnetia.xmlns.x2012.x09.gateway.StompProxyServiceType) XmlBeans.getContextTypeLoader().parse(is, com.welnetia.xmlns.x2012.x09.gateway.StompProxyServiceType.type, null );
        }

        /**
         * Stream parse with options passed through to the type loader.
         */
        public static com.welnetia.xmlns.x2012.x09.gateway.StompProxyServiceType parse(java.io.InputStream is, XmlOptions options)
                throws XmlException, IOException
        {
            return (com.welnetia.xmlns.x2012.x09.gateway.StompProxyServiceType) XmlBeans.getContextTypeLoader().parse(is, com.welnetia.xmlns.x2012.x09.gateway.StompProxyServiceType.type, options );
        }

        /** @param r the Reader from which to load an xml document */
        public static com.welnetia.xmlns.x2012.x09.gateway.StompProxyServiceType parse(java.io.Reader r)
                throws XmlException, IOException
        {
            // Parses from a character reader.
            return (com.welnetia.xmlns.x2012.x09.gateway.StompProxyServiceType) XmlBeans.getContextTypeLoader().parse(r, com.welnetia.xmlns.x2012.x09.gateway.StompProxyServiceType.type, null );
        }

        /**
         * Reader parse with options passed through to the type loader.
         */
        public static com.welnetia.xmlns.x2012.x09.gateway.StompProxyServiceType parse(java.io.Reader r, XmlOptions options)
                throws XmlException, IOException
        {
            return (com.welnetia.xmlns.x2012.x09.gateway.StompProxyServiceType) XmlBeans.getContextTypeLoader().parse(r, com.welnetia.xmlns.x2012.x09.gateway.StompProxyServiceType.type, options );
        }

        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.welnetia.xmlns.x2012.x09.gateway.StompProxyServiceType parse(javax.xml.stream.XMLStreamReader sr)
                throws XmlException
        {
            // Parses from the current position of a StAX reader.
            return (com.welnetia.xmlns.x2012.x09.gateway.StompProxyServiceType) XmlBeans.getContextTypeLoader().parse(sr, com.welnetia.xmlns.x2012.x09.gateway.StompProxyServiceType.type, null );
        }

        /**
         * StAX parse with options passed through to the type loader.
         */
        public static com.welnetia.xmlns.x2012.x09.gateway.StompProxyServiceType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
                throws XmlException
        {
            return (com.welnetia.xmlns.x2012.x09.gateway.StompProxyServiceType) XmlBeans.getContextTypeLoader().parse(sr, com.welnetia.xmlns.x2012.x09.gateway.StompProxyServiceType.type, options );
        }

        /** @param node the Node from which to load an xml document */
        public static com.welnetia.xmlns.x2012.x09.gateway.StompProxyServiceType parse(org.w3c.dom.Node node)
                throws XmlException
        {
            // Builds this type from an existing DOM node.
            return (com.welnetia.xmlns.x2012.x09.gateway.StompProxyServiceType) XmlBeans.getContextTypeLoader().parse(node, com.welnetia.xmlns.x2012.x09.gateway.StompProxyServiceType.type, null );
        }

        /**
         * DOM parse with options passed through to the type loader.
         */
        public static com.welnetia.xmlns.x2012.x09.gateway.StompProxyServiceType parse(org.w3c.dom.Node node, XmlOptions options)
                throws XmlException
        {
            return (com.welnetia.xmlns.x2012.x09.gateway.StompProxyServiceType) XmlBeans.getContextTypeLoader().parse(node, com.welnetia.xmlns.x2012.x09.gateway.StompProxyServiceType.type, options );
        }

        public static com.welnetia.xmlns.x2012.x09.gateway.StompProxyServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Parses from the XMLBeans XMLInputStream form.
            return (com.welnetia.xmlns.x2012.x09.gateway.StompProxyServiceType) XmlBeans.getContextTypeLoader().parse(xis, com.welnetia.xmlns.x2012.x09.gateway.StompProxyServiceType.type, null );
        }

        public static com.welnetia.xmlns.x2012.x09.gateway.StompProxyServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // XMLInputStream parse with options passed through to the type loader.
            return (com.welnetia.xmlns.x2012.x09.gateway.StompProxyServiceType) XmlBeans.getContextTypeLoader().parse(xis, com.welnetia.xmlns.x2012.x09.gateway.StompProxyServiceType.type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Wraps the stream so events are checked against this type as they are read.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.welnetia.xmlns.x2012.x09.gateway.StompProxyServiceType.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Validating wrapper with options passed through to the type loader.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.welnetia.xmlns.x2012.x09.gateway.StompProxyServiceType.type, options );
        }

        /**
         * Only the static methods are meant to be used.
         */
        private Factory() { } // No instance of this class allowed
    }
}
