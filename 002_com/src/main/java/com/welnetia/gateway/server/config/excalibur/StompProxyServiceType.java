package com.welnetia.gateway.server.config.excalibur;

/**
 * An XML StompProxyServiceType.
 *
 * This is a complex type.
 */
public interface StompProxyServiceType extends ServiceType
{
    /**
     * Resolved once, on first use of this interface, from the same type system as the properties
     * type, through this interface's class loader. The handle must match the compiled schema, or
     * every Factory method below fails.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                    StompProxyServiceType.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sEA1C92C0E1115E1C73992B8FC3ED0C54").resolveHandle("stompproxyservicetypeb781type");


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
     * Gets the "type" attribute
     */
    java.lang.String getType();


    /**
     * Gets (as xml) the "type" attribute
     */
    CollapsedString xgetType();


    /**
     * Sets the "type" attribute
     */
    void setType(java.lang.String type);


    /**
     * Sets (as xml) the "type" attribute
     */
    void xsetType(CollapsedString type);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        public static StompProxyServiceType newInstance()
        {
            // Creates an empty, unattached service element, with default options. The accept list
            // starts empty and the type attribute starts unset.
            return (StompProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(StompProxyServiceType.type, null);
        }


        /**
         * Same as the no-argument form, but the caller's options control how the instance is
         * created.
         */
        public static StompProxyServiceType newInstance(org.apache.xmlbeans.XmlOptions options)
        {
            return (StompProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(StompProxyServiceType.type, options);
        }


        /**
         * Parses the XML text into a document, does not validate the XML
         */
        public static StompProxyServiceType parse(java.lang.String xmlAsString)
            throws org.apache.xmlbeans.XmlException
        {
            // All parse overloads delegate to the context type loader with this type. Input that
            // is not well-formed, or that does not fit this type, raises XmlException before the
            // cast is applied.
            return (StompProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, StompProxyServiceType.type, null);
        }


        /**
         * Parses the XML text into a document, only validates if options requires it
         */
        public static StompProxyServiceType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
            return (StompProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, StompProxyServiceType.type, options);
        }


        /**
         * Parses the contents the XML File into a document, does not validate the XML
         */
        public static StompProxyServiceType parse(java.io.File file)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // The loader reads the file; I/O failures surface as IOException.
            return (StompProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, StompProxyServiceType.type, null);
        }


        /**
         * Parses the contents the XML File into a document, only validates if options requires it
         */
        public static StompProxyServiceType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (StompProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, StompProxyServiceType.type, options);
        }


        /**
         * Parses the contents the XML document from the URL into a document, does not validate the XML
         */
        public static StompProxyServiceType parse(java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // The loader fetches the URL; I/O failures surface as IOException.
            return (StompProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, StompProxyServiceType.type, null);
        }


        /**
         * Parses the contents the XML document from the URL into a document, only validates if options requires it
         */
        public static StompProxyServiceType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (StompProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, StompProxyServiceType.type, options);
        }


        /**
         * Parses the contents the XML document from the InputStream into a document, does not validate the XML
         */
        public static StompProxyServiceType parse(java.io.InputStream is)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // The loader reads the stream, and the caller still owns and must close it.
            return (StompProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, StompProxyServiceType.type, null);
        }


        /**
         * Parses the contents the XML document from the InputStream into a document, only validates if options requires it
         */
        public static StompProxyServiceType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (StompProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, StompProxyServiceType.type, options);
        }


        /**
         * Parses the contents the XML document from the Reader into a document, does not validate the XML
         */
        public static StompProxyServiceType parse(java.io.Reader r)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // The loader reads the reader, and the caller still owns and must close it.
            return (StompProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, StompProxyServiceType.type, null);
        }


        /**
         * Parses the contents the XML document from the Reader into a document, only validates if options requires it
         */
        public static StompProxyServiceType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (StompProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, StompProxyServiceType.type, options);
        }


        /**
         * Parses the contents the XML document from the XMLStreamReader into a document, does not validate the XML
         */
        public static StompProxyServiceType parse(javax.xml.stream.XMLStreamReader sr)
            throws org.apache.xmlbeans.XmlException
        {
            // Parses from the reader's current position.
            return (StompProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, StompProxyServiceType.type, null);
        }


        /**
         * Parses the contents the XML document from the XMLStreamReader into a document, only validates if options requires it
         */
        public static StompProxyServiceType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
            return (StompProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, StompProxyServiceType.type, options);
        }


        /**
         * Parses the contents the XML document from the Node into a document, does not validate the XML
         */
        public static StompProxyServiceType parse(org.w3c.dom.Node node)
            throws org.apache.xmlbeans.XmlException
        {
            // Parses from an existing DOM node.
            return (StompProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, StompProxyServiceType.type, null);
        }


        /**
         * Parses the contents the XML document from the Node into a document, only validates if options requires it
         */
        public static StompProxyServiceType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
            return (StompProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, StompProxyServiceType.type, options);
        }


        /**
         * Parses the contents the XML document from the XMLInputStream into a document, does not validate the XML
         */
        public static StompProxyServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (StompProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, StompProxyServiceType.type, null);
        }


        /**
         * Parses the contents the XML document from the XMLInputStream into a document, only validates if options requires it
         */
        public static StompProxyServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (StompProxyServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, StompProxyServiceType.type, options);
        }


        /**
         * Wraps the XMLInputStream in a stream that validates against this type
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // The returned stream validates against this type as it is read.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, StompProxyServiceType.type, null);
        }


        /**
         * Wraps the XMLInputStream in a stream that validates against this type
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, StompProxyServiceType.type, options);
        }


        /**
         * The private constructor keeps this a holder for static methods only.
         */
        private Factory()
        {
        } // No instance of this class allowed

    }
}
