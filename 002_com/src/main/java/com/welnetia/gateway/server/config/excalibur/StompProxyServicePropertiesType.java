package com.welnetia.gateway.server.config.excalibur;

/**
 * An XML StompProxyServicePropertiesType.
 *
 * This is a complex type.
 */
public interface StompProxyServicePropertiesType extends ServicePropertiesType
{
    /**
     * Resolved once, when the interface is first initialised, from the type system that this
     * interface's own class loader can see. The system name and the handle must match the compiled
     * schema binaries on that loader, or resolution fails and no member of this type can be used.
     * All Factory methods below pass this constant, so a wrong handle breaks every one of them.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                    StompProxyServicePropertiesType.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sEA1C92C0E1115E1C73992B8FC3ED0C54").resolveHandle("stompproxyservicepropertiestype8854type");


    /**
     * Gets the "connect" element.
     */
    java.lang.String getConnect();


    /**
     * Gets (as xml) the "connect" element.
     */
    Connect xgetConnect();


    /**
     * True if has "connect" element.
     */
    boolean isSetConnect();


    /**
     * Sets the "connect" element.
     */
    void setConnect(java.lang.String connect);


    /**
     * Sets (as xml) the "connect" element.
     */
    void xsetConnect(Connect connect);


    /**
     * Unsets the "connect" element.
     */
    void unsetConnect();


    /**
     * Gets the subscription pending message limit element.
     */
    java.math.BigInteger getSubscriptionPendingMessageLimit();


    /**
     * Gets (as xml) the subscription pending message limit element.
     */
    SubscriptionPendingMessageLimit xgetSubscriptionPendingMessageLimit();


    /**
     * True if has subscription pending message limit element.
     */
    boolean isSetSubscriptionPendingMessageLimit();


    /**
     * Sets the subscription pending message limit element.
     */
    void setSubscriptionPendingMessageLimit(java.math.BigInteger subscriptionPendingMessageLimit);


    /**
     * Sets (as xml) the subscription pending message limit element.
     */
    void xsetSubscriptionPendingMessageLimit(SubscriptionPendingMessageLimit subscriptionPendingMessageLimit);


    /**
     * Unsets the subscription pending message limit element.
     */
    void unsetSubscriptionPendingMessageLimit();


    /**
     * Gets the subscription recovery timeout element.
     */
    java.math.BigInteger getSubscriptionRecoveryTimeout();


    /**
     * Gets (as xml) the subscription recovery timeout element.
     */
    SubscriptionRecoveryTimeout xgetSubscriptionRecoveryTimeout();


    /**
     * True if has subscription recovery timeout element.
     */
    boolean isSetSubscriptionRecoveryTimeout();


    /**
     * Sets the subscription recovery timeout element.
     */
    void setSubscriptionRecoveryTimeout(java.math.BigInteger subscriptionRecoveryTimeout);


    /**
     * Sets (as xml) the subscription recovery timeout element.
     */
    void xsetSubscriptionRecoveryTimeout(SubscriptionRecoveryTimeout subscriptionRecoveryTimeout);


    /**
     * Unsets the subscription recovery timeout element.
     */
    void unsetSubscriptionRecoveryTimeout();


    /**
     * Gets the subscription retained message limit element.
     */
    java.math.BigInteger getSubscriptionRetainedMessageLimit();


    /**
     * Gets (as xml) the subscription retained message limit element.
     */
    SubscriptionRetainedMessageLimit xgetSubscriptionRetainedMessageLimit();


    /**
     * True if has subscription retained message limit element.
     */
    boolean isSetSubscriptionRetainedMessageLimit();


    /**
     * Sets the subscription retained message limit element.
     */
    void setSubscriptionRetainedMessageLimit(java.math.BigInteger subscriptionRetainedMessageLimit);


    /**
     * Sets (as xml) the subscription retained message limit element.
     */
    void xsetSubscriptionRetainedMessageLimit(SubscriptionRetainedMessageLimit subscriptionRetainedMessageLimit);


    /**
     * Unsets the subscription retained message limit element.
     */
    void unsetSubscriptionRetainedMessageLimit();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        public static StompProxyServicePropertiesType newInstance()
        {
            // Creates an empty, unattached instance through the context type loader, using default
            // options because none are passed. The cast holds only while the type handle above
            // resolves to this interface.
            return (StompProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(StompProxyServicePropertiesType.type, null);
        }


        /**
         * Same as the no-argument form, but the caller's options control how the instance is
         * created.
         */
        public static StompProxyServicePropertiesType newInstance(org.apache.xmlbeans.XmlOptions options)
        {
            return (StompProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(StompProxyServicePropertiesType.type, options);
        }


        /**
         * Parses the XML text into a document, does not validate the XML
         */
        public static StompProxyServicePropertiesType parse(java.lang.String xmlAsString)
            throws org.apache.xmlbeans.XmlException
        {
            // Every parse overload hands the source and this type to the context type loader. The
            // loader throws XmlException when the input is not well-formed or does not fit this
            // type, so the cast is applied only to a result of this type.
            return (StompProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, StompProxyServicePropertiesType.type, null);
        }


        /**
         * Parses the XML text into a document, only validates if options requires it
         */
        public static StompProxyServicePropertiesType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
            return (StompProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, StompProxyServicePropertiesType.type, options);
        }


        /**
         * Parses the contents the XML File into a document, does not validate the XML
         */
        public static StompProxyServicePropertiesType parse(java.io.File file)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // The file is opened and read by the loader; read failures surface as IOException.
            return (StompProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, StompProxyServicePropertiesType.type, null);
        }


        /**
         * Parses the contents the XML File into a document, only validates if options requires it
         */
        public static StompProxyServicePropertiesType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (StompProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, StompProxyServicePropertiesType.type, options);
        }


        /**
         * Parses the contents the XML document from the URL into a document, does not validate the XML
         */
        public static StompProxyServicePropertiesType parse(java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // The URL is opened and read by the loader; a failure to fetch surfaces as
            // IOException.
            return (StompProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, StompProxyServicePropertiesType.type, null);
        }


        /**
         * Parses the contents the XML document from the URL into a document, only validates if options requires it
         */
        public static StompProxyServicePropertiesType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (StompProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, StompProxyServicePropertiesType.type, options);
        }


        /**
         * Parses the contents the XML document from the InputStream into a document, does not validate the XML
         */
        public static StompProxyServicePropertiesType parse(java.io.InputStream is)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // The stream is read by the loader, and the caller still owns and must close it.
            return (StompProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, StompProxyServicePropertiesType.type, null);
        }


        /**
         * Parses the contents the XML document from the InputStream into a document, only validates if options requires it
         */
        public static StompProxyServicePropertiesType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (StompProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, StompProxyServicePropertiesType.type, options);
        }


        /**
         * Parses the contents the XML document from the Reader into a document, does not validate the XML
         */
        public static StompProxyServicePropertiesType parse(java.io.Reader r)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // The reader is consumed by the loader, and the caller still owns and must close it.
            return (StompProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, StompProxyServicePropertiesType.type, null);
        }


        /**
         * Parses the contents the XML document from the Reader into a document, only validates if options requires it
         */
        public static StompProxyServicePropertiesType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (StompProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, StompProxyServicePropertiesType.type, options);
        }


        /**
         * Parses the contents the XML document from the XMLStreamReader into a document, does not validate the XML
         */
        public static StompProxyServicePropertiesType parse(javax.xml.stream.XMLStreamReader sr)
            throws org.apache.xmlbeans.XmlException
        {
            // Parses from the reader's current position.
            return (StompProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, StompProxyServicePropertiesType.type, null);
        }


        /**
         * Parses the contents the XML document from the XMLStreamReader into a document, only validates if options requires it
         */
        public static StompProxyServicePropertiesType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
            return (StompProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, StompProxyServicePropertiesType.type, options);
        }


        /**
         * Parses the contents the XML document from the Node into a document, does not validate the XML
         */
        public static StompProxyServicePropertiesType parse(org.w3c.dom.Node node)
            throws org.apache.xmlbeans.XmlException
        {
            // Parses from an existing DOM node rather than from text.
            return (StompProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, StompProxyServicePropertiesType.type, null);
        }


        /**
         * Parses the contents the XML document from the Node into a document, only validates if options requires it
         */
        public static StompProxyServicePropertiesType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
            return (StompProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, StompProxyServicePropertiesType.type, options);
        }


        /**
         * Parses the contents the XML document from the XMLInputStream into a document, does not validate the XML
         */
        public static StompProxyServicePropertiesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (StompProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, StompProxyServicePropertiesType.type, null);
        }


        /**
         * Parses the contents the XML document from the XMLInputStream into a document, only validates if options requires it
         */
        public static StompProxyServicePropertiesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (StompProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, StompProxyServicePropertiesType.type, options);
        }


        /**
         * Wraps the XMLInputStream in a stream that validates against this type
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Validation against this type happens while the returned stream is read, not when it
            // is wrapped here.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, StompProxyServicePropertiesType.type, null);
        }


        /**
         * Wraps the XMLInputStream in a stream that validates against this type
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, StompProxyServicePropertiesType.type, options);
        }


        /**
         * The private constructor keeps this a holder for static methods only.
         */
        private Factory()
        {
        } // No instance of this class allowed

    }

    /**
     * An XML subscriptionRetainedMessageLimit.
     *
     * This is a positive integer type.
     */
    public interface SubscriptionRetainedMessageLimit extends org.apache.xmlbeans.XmlPositiveInteger
    {
        /**
         * Resolved from the same type system as the outer type, through this nested interface's
         * class loader. The handle names the schema's local element type for the retained message
         * limit. It must stay in step with the compiled schema, or the nested Factory cannot
         * create values.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                        SubscriptionRetainedMessageLimit.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.sEA1C92C0E1115E1C73992B8FC3ED0C54").resolveHandle("subscriptionretainedmessagelimit716celemtype");


        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            public static SubscriptionRetainedMessageLimit newValue(java.lang.Object v)
            {
                // Converts an arbitrary object through the schema type. The result is cast to this
                // interface, so the type system must return an instance bound to this interface.
                // Because the base is a positive integer type, the schema accepts only values of 1
                // or more; 0 and negatives do not conform.
                return (SubscriptionRetainedMessageLimit) type.newValue(v);
            }


            /**
             * Creates an empty value, with default options, that is not attached to any document.
             */
            public static SubscriptionRetainedMessageLimit newInstance()
            {
                return (SubscriptionRetainedMessageLimit) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(SubscriptionRetainedMessageLimit.type, null);
            }


            public static SubscriptionRetainedMessageLimit newInstance(org.apache.xmlbeans.XmlOptions options)
            {
                return (SubscriptionRetainedMessageLimit) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(SubscriptionRetainedMessageLimit.type, options);
            }


            private Factory()
            {
            } // No instance of this class allowed

        }
    }

    /**
     * An XML subscriptionRecoveryTimeout.
     *
     * This is a positive integer type.
     */
    public interface SubscriptionRecoveryTimeout extends org.apache.xmlbeans.XmlPositiveInteger
    {
        /**
         * Resolved from the same type system as the outer type. The handle must match the compiled
         * local element type for the recovery timeout. Any mismatch fails when this interface is
         * first initialised, not when a value is first set.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                        SubscriptionRecoveryTimeout.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.sEA1C92C0E1115E1C73992B8FC3ED0C54").resolveHandle("subscriptionrecoverytimeout692felemtype");


        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            public static SubscriptionRecoveryTimeout newValue(java.lang.Object v)
            {
                // Converts an object through the schema type. Only values of 1 or more conform to
                // this positive integer type, so a timeout of 0 is not a valid schema value.
                return (SubscriptionRecoveryTimeout) type.newValue(v);
            }


            /**
             * Creates an empty value, with default options, that is not attached to any document.
             */
            public static SubscriptionRecoveryTimeout newInstance()
            {
                return (SubscriptionRecoveryTimeout) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(SubscriptionRecoveryTimeout.type, null);
            }


            public static SubscriptionRecoveryTimeout newInstance(org.apache.xmlbeans.XmlOptions options)
            {
                return (SubscriptionRecoveryTimeout) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(SubscriptionRecoveryTimeout.type, options);
            }


            private Factory()
            {
            } // No instance of this class allowed

        }
    }

    /**
     * An XML subscriptionPendingMessageLimit.
     *
     * This is a positive integer type.
     */
    public interface SubscriptionPendingMessageLimit extends org.apache.xmlbeans.XmlPositiveInteger
    {
        /**
         * Resolved from the same type system as the outer type. The handle must match the compiled
         * local element type for the pending message limit. The nested Factory and the xget and
         * xset accessors on the outer type depend on it.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                        SubscriptionPendingMessageLimit.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.sEA1C92C0E1115E1C73992B8FC3ED0C54").resolveHandle("subscriptionpendingmessagelimitbe89elemtype");


        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            public static SubscriptionPendingMessageLimit newValue(java.lang.Object v)
            {
                // Converts an object through the schema type. Only values of 1 or more conform, so
                // a limit of 0 cannot be expressed through this element.
                return (SubscriptionPendingMessageLimit) type.newValue(v);
            }


            /**
             * Creates an empty value, with default options, that is not attached to any document.
             */
            public static SubscriptionPendingMessageLimit newInstance()
            {
                return (SubscriptionPendingMessageLimit) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(SubscriptionPendingMessageLimit.type, null);
            }


            public static SubscriptionPendingMessageLimit newInstance(org.apache.xmlbeans.XmlOptions options)
            {
                return (SubscriptionPendingMessageLimit) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(SubscriptionPendingMessageLimit.type, options);
            }


            private Factory()
            {
            } // No instance of this class allowed

        }
    }

    /**
     * An XML connect.
     *
     * This is an atomic type that is a restriction of anyURI.
     */
    public interface Connect extends org.apache.xmlbeans.XmlAnyURI
    {
        /**
         * Resolved from the same type system as the outer type. The handle must match the compiled
         * local element type that restricts anyURI for the connect element.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                        Connect.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.sEA1C92C0E1115E1C73992B8FC3ED0C54").resolveHandle("connectf4beelemtype");


        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            public static Connect newValue(java.lang.Object v)
            {
                // Converts an object to the anyURI restriction. The cast relies on the type system
                // binding this handle to this interface.
                return (Connect) type.newValue(v);
            }


            /**
             * Creates an empty value, with default options, that is not attached to any document.
             */
            public static Connect newInstance()
            {
                return (Connect) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(Connect.type, null);
            }


            public static Connect newInstance(org.apache.xmlbeans.XmlOptions options)
            {
                return (Connect) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(Connect.type, options);
            }


            private Factory()
            {
            } // No instance of this class allowed

        }
    }
}
