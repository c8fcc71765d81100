/*
 * Binds a service-properties configuration element, an extension of ServicePropertiesType, to
 * Java: it has four optional child elements, a URI-valued connect and three positive-integer
 * values for subscriptions. Each element can be read or written as a plain Java value (String or
 * BigInteger) through get/set, or as a typed XML object through xget/xset; isSet and unset report
 * and remove its presence. The outer interface and each nested value type hold a static
 * SchemaType, resolved from one compiled schema type system through the class loader of a Class
 * that StompProxyServicePropertiesTypeClasses loads on first use. The Factory classes create empty
 * instances or parse XML from many kinds of source into this type, all through the XmlBeans
 * context type loader.
 */
package com.welnetia.xmlns.x2012.x09.gateway;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML StompProxyServicePropertiesType.
 *
 * This is a complex type.
 */
public interface StompProxyServicePropertiesType extends com.welnetia.gateway.server.config.sep2012.ServicePropertiesType
{
    /**
     * Interface fields are implicitly static and final, so this lookup runs once, when the
     * interface is first initialized. The ternary loads this interface's Class only while the
     * shared field in StompProxyServicePropertiesTypeClasses is still null, and it stores the
     * result so later lookups reuse it. That class's loader finds the compiled type system named
     * by the string, and resolveHandle picks this complex type out of it. A failed class lookup
     * surfaces as NoClassDefFoundError from loadClass.
     */
    SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(
                    (StompProxyServicePropertiesTypeClasses.stompProxyServicePropertiesTypeClass == null ?
                            (StompProxyServicePropertiesTypeClasses.stompProxyServicePropertiesTypeClass = StompProxyServicePropertiesTypeClasses.loadClass("com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType")) :
                            StompProxyServicePropertiesTypeClasses.stompProxyServicePropertiesTypeClass).getClassLoader(),
                            "schemaorg_apache_xmlbeans.system.s918AB362BF36B0C56837581EB3DD56FA")
                    .resolveHandle("stompproxyservicepropertiestypebb47type");

    /**
     * Gets the "connect" element
     */
    java.lang.String getConnect();

    /**
     * Gets (as xml) the "connect" element
     */
    Connect xgetConnect();

    /**
     * True if has "connect" element
     */
    boolean isSetConnect();

    /**
     * Sets the "connect" element
     */
    void setConnect(java.lang.String connect);

    /**
     * Sets (as xml) the "connect" element
     */
    void xsetConnect(Connect connect);

    /**
     * Unsets the "connect" element
     */
    void unsetConnect();

    /**
     * Gets the "subscription-pending-message-limit" element
     */
    java.math.BigInteger getSubscriptionPendingMessageLimit();

    /**
     * Gets (as xml) the "subscription-pending-message-limit" element
     */
    SubscriptionPendingMessageLimit xgetSubscriptionPendingMessageLimit();

    /**
     * True if has "subscription-pending-message-limit" element
     */
    boolean isSetSubscriptionPendingMessageLimit();

    /**
     * Sets the "subscription-pending-message-limit" element
     */
    void setSubscriptionPendingMessageLimit(java.math.BigInteger subscriptionPendingMessageLimit);

    /**
     * Sets (as xml) the "subscription-pending-message-limit" element
     */
    void xsetSubscriptionPendingMessageLimit(SubscriptionPendingMessageLimit subscriptionPendingMessageLimit);

    /**
     * Unsets the "subscription-pending-message-limit" element
     */
    void unsetSubscriptionPendingMessageLimit();

    /**
     * Gets the "subscription-recovery-timeout" element
     */
    java.math.BigInteger getSubscriptionRecoveryTimeout();

    /**
     * Gets (as xml) the "subscription-recovery-timeout" element
     */
    SubscriptionRecoveryTimeout xgetSubscriptionRecoveryTimeout();

    /**
     * True if has "subscription-recovery-timeout" element
     */
    boolean isSetSubscriptionRecoveryTimeout();

    /**
     * Sets the "subscription-recovery-timeout" element
     */
    void setSubscriptionRecoveryTimeout(java.math.BigInteger subscriptionRecoveryTimeout);

    /**
     * Sets (as xml) the "subscription-recovery-timeout" element
     */
    void xsetSubscriptionRecoveryTimeout(SubscriptionRecoveryTimeout subscriptionRecoveryTimeout);

    /**
     * Unsets the "subscription-recovery-timeout" element
     */
    void unsetSubscriptionRecoveryTimeout();

    /**
     * Gets the "subscription-retained-message-limit" element
     */
    java.math.BigInteger getSubscriptionRetainedMessageLimit();

    /**
     * Gets (as xml) the "subscription-retained-message-limit" element
     */
    SubscriptionRetainedMessageLimit xgetSubscriptionRetainedMessageLimit();

    /**
     * True if has "subscription-retained-message-limit" element
     */
    boolean isSetSubscriptionRetainedMessageLimit();

    /**
     * Sets the "subscription-retained-message-limit" element
     */
    void setSubscriptionRetainedMessageLimit(java.math.BigInteger subscriptionRetainedMessageLimit);

    /**
     * Sets (as xml) the "subscription-retained-message-limit" element
     */
    void xsetSubscriptionRetainedMessageLimit(SubscriptionRetainedMessageLimit subscriptionRetainedMessageLimit);

    /**
     * Unsets the "subscription-retained-message-limit" element
     */
    void unsetSubscriptionRetainedMessageLimit();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Creates an empty instance of this complex type that is not attached to any document.
         * With no child elements yet, each isSet method reports false until a setter or xsetter
         * runs.
         */
        public static com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType newInstance()
        {
            // The loader's result is a generic XmlObject, and the cast relies on it having been
            // built for StompProxyServicePropertiesType.type. The null argument means no
            // XmlOptions.
            return (com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType) XmlBeans.getContextTypeLoader().newInstance( com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.type, null );
        }

        /**
         * Same as newInstance(), but hands the caller's options to the loader in place of null.
         */
        public static com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType newInstance(XmlOptions options)
        {
            return (com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType) XmlBeans.getContextTypeLoader().newInstance( com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType parse(java.lang.String xmlAsString)
                throws XmlException
        {
            // Parses the whole string as XML and binds its content to this type. Content that is
            // not well-formed makes the loader throw XmlException.
            return (com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType) XmlBeans.getContextTypeLoader ().parse(xmlAsString, com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.type, null );
        }

        /**
         * Options variant of parse(String), so parse settings can be given per call.
         */
        public static com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType parse(java.lang.String xmlAsString, XmlOptions options)
                throws XmlException
        {
            return (com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType) XmlBeans.getContextTypeLoader ().parse(xmlAsString, com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType parse(File file)
                throws XmlException, IOException
        {
            // Reads the file and parses it. IOException covers failures to open or read the file,
            // and XmlException covers bad XML content.
            return (com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse(file, com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.type, null );
        }

        /**
         * Same file parse, with the caller's options forwarded.
         */
        public static com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType parse(File file, XmlOptions options)
                throws XmlException, IOException
        {
            return (com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse(file, com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.type, options );
        }

        /** @param u the URL from which to load an xml document */
        public static com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType parse(java.net.URL u)
                throws XmlException, IOException
        {
            // Opens the URL and parses what it returns. Failures to fetch the content come out as
            // IOException, separate from XmlException for bad XML.
            return (com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse(u, com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.type, null );
        }

        public static com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType parse(java.net.URL u, XmlOptions options)
                throws XmlException, IOException
        {
            return (com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse(u, com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.type, options );
        }

        /** @param is the InputStream from which to load an xml document */
        public static com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType parse(java.io.InputStream is)
                throws XmlException, IOException
        {
            // Parses the bytes read from the stream and binds the result to this type.
            return (com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse(is, com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.type, null );
        }

        public static com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType parse(java.io.InputStream is, XmlOptions options)
                throws XmlException, IOException
        {
            return (com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse(is, com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.type, options );
        }

        /** @param r the Reader from which to load an xml document */
        public static com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType parse(java.io.Reader r)
                throws XmlException, IOException
        {
            // Parses from a Reader, which already supplies characters, so no byte decoding happens
            // at this step.
            return (com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse(r, com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.type, null );
        }

        public static com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType parse(java.io.Reader r, XmlOptions options)
                throws XmlException, IOException
        {
            return (com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse(r, com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.type, options );
        }

        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType parse(javax.xml.stream.XMLStreamReader sr)
                throws XmlException
        {
            // Takes StAX events instead of raw text, so only XmlException is declared: no stream
            // is opened here.
            return (com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse(sr, com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.type, null );
        }

        public static com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
                throws XmlException
        {
            return (com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse(sr, com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.type, options );
        }

        /** @param node the Node from which to load an xml document */
        public static com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType parse(org.w3c.dom.Node node)
                throws XmlException
        {
            // Binds the XML found under the given DOM node to this type, with no text parsing
            // step.
            return (com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse(node, com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.type, null );
        }

        public static com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType parse(org.w3c.dom.Node node, XmlOptions options)
                throws XmlException
        {
            return (com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse(node, com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.type, options );
        }

        /**
         * Reads from the XmlBeans XMLInputStream API, whose own XMLStreamException is declared
         * alongside XmlException.
         */
        public static com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse(xis, com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.type, null );
        }

        public static com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType) XmlBeans.getContextTypeLoader().parse(xis, com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.type, options );
        }

        /**
         * Wraps the given stream in one that checks its events against this type while they are
         * read, rather than building an object. The null means default options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.type, null );
        }

        /**
         * Options variant of the validating wrapper.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }

    /**
     * An XML connect.
     *
     * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlAnyURI.
     */
    public interface Connect extends org.apache.xmlbeans.XmlAnyURI
    {
        /**
         * Uses the same lazy lookup as the outer type field, but with a separate Class field, so
         * each nested type resolves independently. The binary name uses '$' because Connect is
         * nested in the outer interface, and Class.forName needs that form. Connect restricts
         * xs:anyURI, so its text must be a URI string.
         */
        SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(
                        (StompProxyServicePropertiesTypeClasses.stompProxyServicePropertiesTypeConnectClass == null ?
                                (StompProxyServicePropertiesTypeClasses.stompProxyServicePropertiesTypeConnectClass = StompProxyServicePropertiesTypeClasses.loadClass("com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType$Connect")) :
                                StompProxyServicePropertiesTypeClasses.stompProxyServicePropertiesTypeConnectClass).getClassLoader(),
                                "schemaorg_apache_xmlbeans.system.s918AB362BF36B0C56837581EB3DD56FA")
                        .resolveHandle("connectcf9delemtype");

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory
        {
            /**
             * Builds a standalone Connect value from a plain Java object by calling the schema
             * type directly, without going through the context type loader. It can then be passed
             * to xsetConnect.
             */
            public static com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.Connect newValue(java.lang.Object obj) {
                return (com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.Connect) type.newValue( obj ); }

            /**
             * Creates an empty Connect value that holds no URI text until one is set on it.
             */
            public static com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.Connect newInstance() {
                return (com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.Connect) XmlBeans.getContextTypeLoader().newInstance( com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.Connect.type, null ); }

            /**
             * Same as newInstance(), with the caller's options.
             */
            public static com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.Connect newInstance(XmlOptions options) {
                return (com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.Connect) XmlBeans.getContextTypeLoader().newInstance( com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.Connect.type, options ); }

            private Factory() { } // No instance of this class allowed
        }
    }

    /**
     * An XML subscription-pending-message-limit.
     *
     * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlPositiveInteger.
     */
    public interface SubscriptionPendingMessageLimit extends org.apache.xmlbeans.XmlPositiveInteger
    {
        /**
         * Resolved the same way as Connect's type. Because it restricts xs:positiveInteger, no
         * value below 1 is valid: 0 or -5 fail validation, while 1 passes unless a further
         * restriction narrows the range.
         */
        SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(
                        (StompProxyServicePropertiesTypeClasses.stompProxyServicePropertiesTypeSubscriptionPendingMessageLimitClass == null ?
                                (StompProxyServicePropertiesTypeClasses.stompProxyServicePropertiesTypeSubscriptionPendingMessageLimitClass = StompProxyServicePropertiesTypeClasses.loadClass("com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType$SubscriptionPendingMessageLimit")) :
                                StompProxyServicePropertiesTypeClasses.stompProxyServicePropertiesTypeSubscriptionPendingMessageLimitClass).getClassLoader(),
                                "schemaorg_apache_xmlbeans.system.s918AB362BF36B0C56837581EB3DD56FA")
                        .resolveHandle("subscriptionpendingmessagelimitc572elemtype");

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory
        {
            /**
             * Builds a typed pending-message-limit value from a Java object such as a BigInteger,
             * which xsetSubscriptionPendingMessageLimit can then take.
             */
            public static com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.SubscriptionPendingMessageLimit newValue(java.lang.Object obj) {
                return (com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.SubscriptionPendingMessageLimit) type.newValue( obj ); }

            /**
             * Empty value with no number yet; getting its value before setting one has nothing to
             * read.
             */
            public static com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.SubscriptionPendingMessageLimit newInstance() {
                return (com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.SubscriptionPendingMessageLimit) XmlBeans.getContextTypeLoader().newInstance( com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.SubscriptionPendingMessageLimit.type, null ); }

            public static com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.SubscriptionPendingMessageLimit newInstance(XmlOptions options) {
                return (com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.SubscriptionPendingMessageLimit) XmlBeans.getContextTypeLoader().newInstance( com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.SubscriptionPendingMessageLimit.type, options ); }

            private Factory() { } // No instance of this class allowed
        }
    }

    /**
     * An XML subscription-recovery-timeout.
     *
     * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlPositiveInteger.
     */
    public interface SubscriptionRecoveryTimeout extends org.apache.xmlbeans.XmlPositiveInteger
    {
        /**
         * Resolved like the other nested types. This is also a positive integer, so a timeout of 0
         * or below is not valid, and the type does not fix a unit for it.
         */
        SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(
                        (StompProxyServicePropertiesTypeClasses.stompProxyServicePropertiesTypeSubscriptionRecoveryTimeoutClass == null ?
                                (StompProxyServicePropertiesTypeClasses.stompProxyServicePropertiesTypeSubscriptionRecoveryTimeoutClass = StompProxyServicePropertiesTypeClasses.loadClass("com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType$SubscriptionRecoveryTimeout")) :
                                StompProxyServicePropertiesTypeClasses.stompProxyServicePropertiesTypeSubscriptionRecoveryTimeoutClass).getClassLoader(),
                                "schemaorg_apache_xmlbeans.system.s918AB362BF36B0C56837581EB3DD56FA")
                        .resolveHandle("subscriptionrecoverytimeout680celemtype");

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory
        {
            /**
             * Builds a typed recovery-timeout value from a Java object such as a BigInteger.
             */
            public static com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.SubscriptionRecoveryTimeout newValue(java.lang.Object obj) {
                return (com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.SubscriptionRecoveryTimeout) type.newValue( obj ); }

            /**
             * Creates an empty recovery-timeout value with default options.
             */
            public static com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.SubscriptionRecoveryTimeout newInstance() {
                return (com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.SubscriptionRecoveryTimeout) XmlBeans.getContextTypeLoader().newInstance( com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.SubscriptionRecoveryTimeout.type, null ); }

            public static com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.SubscriptionRecoveryTimeout newInstance(XmlOptions options) {
                return (com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.SubscriptionRecoveryTimeout) XmlBeans.getContextTypeLoader().newInstance( com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.SubscriptionRecoveryTimeout.type, options ); }

            private Factory() { } // No instance of this class allowed
        }
    }

    /**
     * An XML subscription-retained-message-limit.
     *
     * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlPositiveInteger.
     */
    public interface SubscriptionRetainedMessageLimit extends org.apache.xmlbeans.XmlPositiveInteger
    {
        /**
         * Last of the three positive-integer types, resolved like the others from the same type
         * system string. Any retained-message limit must be 1 or more.
         */
        SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(
                        (StompProxyServicePropertiesTypeClasses.stompProxyServicePropertiesTypeSubscriptionRetainedMessageLimitClass == null ?
                                (StompProxyServicePropertiesTypeClasses.stompProxyServicePropertiesTypeSubscriptionRetainedMessageLimitClass = StompProxyServicePropertiesTypeClasses.loadClass("com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType$SubscriptionRetainedMessageLimit")) :
                                StompProxyServicePropertiesTypeClasses.stompProxyServicePropertiesTypeSubscriptionRetainedMessageLimitClass).getClassLoader(),
                                "schemaorg_apache_xmlbeans.system.s918AB362BF36B0C56837581EB3DD56FA")
                        .resolveHandle("subscriptionretainedmessagelimitb72felemtype");

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory
        {
            /**
             * Builds a typed retained-message-limit value from a Java object such as a BigInteger.
             */
            public static com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.SubscriptionRetainedMessageLimit newValue(java.lang.Object obj) {
                return (com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.SubscriptionRetainedMessageLimit) type.newValue( obj ); }

            /**
             * Empty value of this type; the options overload below differs only by forwarding
             * options.
             */
            public static com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.SubscriptionRetainedMessageLimit newInstance() {
                return (com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.SubscriptionRetainedMessageLimit) XmlBeans.getContextTypeLoader().newInstance( com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.SubscriptionRetainedMessageLimit.type, null ); }

            public static com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.SubscriptionRetainedMessageLimit newInstance(XmlOptions options) {
                return (com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.SubscriptionRetainedMessageLimit) XmlBeans.getContextTypeLoader().newInstance( com.welnetia.xmlns.x2012.x09.gateway.StompProxyServicePropertiesType.SubscriptionRetainedMessageLimit.type, options ); }

            private Factory() { } // No instance of this class allowed
        }
    }
}
