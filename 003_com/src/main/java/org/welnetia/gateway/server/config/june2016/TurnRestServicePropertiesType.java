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
 * An XML TurnRestServicePropertiesType.
 *
 * This is a complex type.
 */
public interface TurnRestServicePropertiesType extends ServicePropertiesType {
    /**
     * Looks up this properties type in the same compiled type system as the service types, using a
     * different handle. A missing system or handle makes the interface's static initialization
     * fail on first use.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            TurnRestServicePropertiesType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle(
                    "turnrestservicepropertiestype4df7type");

    /**
     * Gets the "key-alias" element
     */
    java.lang.String getKeyAlias();

    /**
     * Gets (as xml) the "key-alias" element
     */
    org.welnetia.gateway.server.config.june2016.CollapsedString xgetKeyAlias();

    /**
     * Sets the "key-alias" element
     */
    void setKeyAlias(
            java.lang.String keyAlias);

    /**
     * Sets (as xml) the "key-alias" element
     */
    void xsetKeyAlias(
            org.welnetia.gateway.server.config.june2016.CollapsedString keyAlias);

    /**
     * Gets the "key-algorithm" element
     */
    java.lang.String getKeyAlgorithm();

    /**
     * Gets (as xml) the "key-algorithm" element
     */
    org.welnetia.gateway.server.config.june2016.CollapsedString xgetKeyAlgorithm();

    /**
     * True if has "key-algorithm" element
     */
    boolean isSetKeyAlgorithm();

    /**
     * Sets the "key-algorithm" element
     */
    void setKeyAlgorithm(
            java.lang.String keyAlgorithm);

    /**
     * Sets (as xml) the "key-algorithm" element
     */
    void xsetKeyAlgorithm(
            org.welnetia.gateway.server.config.june2016.CollapsedString keyAlgorithm);

    /**
     * Unsets the "key-algorithm" element
     */
    void unsetKeyAlgorithm();

    /**
     * Gets the "credentials-generator" element
     */
    java.lang.String getCredentialsGenerator();

    /**
     * Gets (as xml) the "credentials-generator" element
     */
    org.welnetia.gateway.server.config.june2016.CollapsedString xgetCredentialsGenerator();

    /**
     * Sets the "credentials-generator" element
     */
    void setCredentialsGenerator(
            java.lang.String credentialsGenerator);

    /**
     * Sets (as xml) the "credentials-generator" element
     */
    void xsetCredentialsGenerator(
            org.welnetia.gateway.server.config.june2016.CollapsedString credentialsGenerator);

    /**
     * Gets the "credentials-ttl" element
     */
    java.lang.String getCredentialsTtl();

    /**
     * Gets (as xml) the "credentials-ttl" element
     */
    org.welnetia.gateway.server.config.june2016.TimeIntervalString xgetCredentialsTtl();

    /**
     * True if has "credentials-ttl" element
     */
    boolean isSetCredentialsTtl();

    /**
     * Sets the "credentials-ttl" element
     */
    void setCredentialsTtl(
            java.lang.String credentialsTtl);

    /**
     * Sets (as xml) the "credentials-ttl" element
     */
    void xsetCredentialsTtl(
            org.welnetia.gateway.server.config.june2016.TimeIntervalString credentialsTtl);

    /**
     * Unsets the "credentials-ttl" element
     */
    void unsetCredentialsTtl();

    /**
     * Gets the "username-separator" element
     */
    java.lang.String getUsernameSeparator();

    /**
     * Gets (as xml) the "username-separator" element
     */
    org.welnetia.gateway.server.config.june2016.CollapsedString xgetUsernameSeparator();

    /**
     * True if has "username-separator" element
     */
    boolean isSetUsernameSeparator();

    /**
     * Sets the "username-separator" element
     */
    void setUsernameSeparator(
            java.lang.String usernameSeparator);

    /**
     * Sets (as xml) the "username-separator" element
     */
    void xsetUsernameSeparator(
            org.welnetia.gateway.server.config.june2016.CollapsedString usernameSeparator);

    /**
     * Unsets the "username-separator" element
     */
    void unsetUsernameSeparator();

    /**
     * Gets array of all "url" elements
     */
    java.lang.String[] getUrlArray();

    /**
     * Gets ith "url" element
     */
    java.lang.String getUrlArray(
            int i);

    /**
     * Gets (as xml) array of all "url" elements
     */
    org.welnetia.gateway.server.config.june2016.CollapsedString[] xgetUrlArray();

    /**
     * Gets (as xml) ith "url" element
     */
    org.welnetia.gateway.server.config.june2016.CollapsedString xgetUrlArray(
            int i);

    /**
     * Returns number of "url" element
     */
    int sizeOfUrlArray();

    /**
     * Sets array of all "url" element
     */
    void setUrlArray(
            java.lang.String[] urlArray);

    /**
     * Sets ith "url" element
     */
    void setUrlArray(
            int i,
            java.lang.String url);

    /**
     * Sets (as xml) array of all "url" element
     */
    void xsetUrlArray(
            org.welnetia.gateway.server.config.june2016.CollapsedString[] urlArray);

    /**
     * Sets (as xml) ith "url" element
     */
    void xsetUrlArray(
            int i,
            org.welnetia.gateway.server.config.june2016.CollapsedString url);

    /**
     * Inserts the value as the ith "url" element
     */
    void insertUrl(
            int i,
            java.lang.String url);

    /**
     * Appends the value as the last "url" element
     */
    void addUrl(
            java.lang.String url);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "url" element
     */
    org.welnetia.gateway.server.config.june2016.CollapsedString insertNewUrl(
            int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "url" element
     */
    org.welnetia.gateway.server.config.june2016.CollapsedString addNewUrl();

    /**
     * Removes the ith "url" element
     */
    void removeUrl(
            int i);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    final class Factory {
        /**
         * Creates an empty properties instance through the thread context type loader. The
         * compiled schema must be reachable from that class loader.
         */
        public static TurnRestServicePropertiesType newInstance() {
            // A null options argument means default behaviour. The cast holds because the instance
            // is built for this interface's own type.
            return (TurnRestServicePropertiesType) XmlBeans.getContextTypeLoader().newInstance(
                    TurnRestServicePropertiesType.type, null);
        }

        /**
         * Same as the no-argument form, but the caller's options are applied.
         */
        public static TurnRestServicePropertiesType newInstance(XmlOptions options) {
            return (TurnRestServicePropertiesType) XmlBeans.getContextTypeLoader().newInstance(
                    TurnRestServicePropertiesType.type, options);
        }

        /**
         * Parses the XML text of this type into an instance of this type.
         */
        public static TurnRestServicePropertiesType parse(String xmlAsString) throws XmlException {
            // Parses the whole string as this properties type. Malformed XML throws XmlException.
            return (TurnRestServicePropertiesType) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    TurnRestServicePropertiesType.type, null);
        }

        /**
         * Parses the XML text of this type into an instance of this type.
         */
        public static TurnRestServicePropertiesType parse(String xmlAsString, XmlOptions options) throws XmlException {
            // Same as the string parse above, with caller-supplied options.
            return (TurnRestServicePropertiesType) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    TurnRestServicePropertiesType.type, options);
        }

        /**
         * Parses the XML from a file into an instance of this type.
         */
        public static TurnRestServicePropertiesType parse(File file) throws XmlException, IOException {
            // Reads the file fully. File access errors are reported as IOException, and content
            // errors as XmlException.
            return (TurnRestServicePropertiesType) XmlBeans.getContextTypeLoader().parse(file,
                    TurnRestServicePropertiesType.type, null);
        }

        /**
         * Parses the XML from a file into an instance of this type.
         */
        public static TurnRestServicePropertiesType parse(File file, XmlOptions options) throws XmlException,
                IOException {
            // Same as the file parse above, with options.
            return (TurnRestServicePropertiesType) XmlBeans.getContextTypeLoader().parse(file,
                    TurnRestServicePropertiesType.type, options);
        }

        /**
         * Parses the XML from a URL into an instance of this type.
         */
        public static TurnRestServicePropertiesType parse(URL u) throws XmlException, IOException {
            // Fetches the URL's content before parsing, so the call can block on the connection.
            return (TurnRestServicePropertiesType) XmlBeans.getContextTypeLoader().parse(u,
                    TurnRestServicePropertiesType.type, null);
        }

        /**
         * Parses the XML from a URL into an instance of this type.
         */
        public static TurnRestServicePropertiesType parse(URL u, XmlOptions options) throws XmlException, IOException {
            // Same as the URL parse above, with options.
            return (TurnRestServicePropertiesType) XmlBeans.getContextTypeLoader().parse(u,
                    TurnRestServicePropertiesType.type, options);
        }

        /**
         * Parses the XML from an InputStream into an instance of this type.
         */
        public static TurnRestServicePropertiesType parse(InputStream is) throws XmlException, IOException {
            // Reads from the stream's current position. Closing the stream is left to the caller.
            return (TurnRestServicePropertiesType) XmlBeans.getContextTypeLoader().parse(is,
                    TurnRestServicePropertiesType.type, null);
        }

        /**
         * Parses the XML from an InputStream into an instance of this type.
         */
        public static TurnRestServicePropertiesType parse(InputStream is, XmlOptions options) throws XmlException,
                IOException {
            // Same as the stream parse above, with options.
            return (TurnRestServicePropertiesType) XmlBeans.getContextTypeLoader().parse(is,
                    TurnRestServicePropertiesType.type, options);
        }

        /**
         * Parses the XML from a Reader into an instance of this type.
         */
        public static TurnRestServicePropertiesType parse(Reader r) throws XmlException, IOException {
            // Takes characters as the reader decodes them.
            return (TurnRestServicePropertiesType) XmlBeans.getContextTypeLoader().parse(r,
                    TurnRestServicePropertiesType.type, null);
        }

        /**
         * Parses the XML from a Reader into an instance of this type.
         */
        public static TurnRestServicePropertiesType parse(Reader r, XmlOptions options) throws XmlException,
                IOException {
            // Same as the reader parse above, with options.
            return (TurnRestServicePropertiesType) XmlBeans.getContextTypeLoader().parse(r,
                    TurnRestServicePropertiesType.type, options);
        }

        /**
         * Parses the XML from an XMLStreamReader into an instance of this type.
         */
        public static TurnRestServicePropertiesType parse(XMLStreamReader sr) throws XmlException {
            // Starts from the current event of the StAX reader.
            return (TurnRestServicePropertiesType) XmlBeans.getContextTypeLoader().parse(sr,
                    TurnRestServicePropertiesType.type, null);
        }

        /**
         * Parses the XML from an XMLStreamReader into an instance of this type.
         */
        public static TurnRestServicePropertiesType parse(XMLStreamReader sr, XmlOptions options)
                throws XmlException {
            // Same as the StAX parse above, with options.
            return (TurnRestServicePropertiesType) XmlBeans.getContextTypeLoader().parse(sr,
                    TurnRestServicePropertiesType.type, options);
        }

        /**
         * Parses the XML from a Node into an instance of this type.
         */
        public static TurnRestServicePropertiesType parse(Node node) throws XmlException {
            // Binds the given DOM node as this properties type.
            return (TurnRestServicePropertiesType) XmlBeans.getContextTypeLoader().parse(node,
                    TurnRestServicePropertiesType.type, null);
        }

        /**
         * Parses the XML from a Node into an instance of this type.
         */
        public static TurnRestServicePropertiesType parse(Node node, XmlOptions options) throws XmlException {
            // Same as the node parse above, with options.
            return (TurnRestServicePropertiesType) XmlBeans.getContextTypeLoader().parse(node,
                    TurnRestServicePropertiesType.type, options);
        }

        /**
         * Parses the XML from an XMLInputStream into an instance of this type.
         */
        public static TurnRestServicePropertiesType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Uses the older XmlBeans input stream API, hence the extra XMLStreamException.
            return (TurnRestServicePropertiesType) XmlBeans.getContextTypeLoader().parse(xis,
                    TurnRestServicePropertiesType.type, null);
        }

        /**
         * Parses the XML from an XMLInputStream into an instance of this type.
         */
        public static TurnRestServicePropertiesType parse(XMLInputStream xis, XmlOptions options) throws XmlException,
                XMLStreamException {
            // Same as the input stream parse above, with options.
            return (TurnRestServicePropertiesType) XmlBeans.getContextTypeLoader().parse(xis,
                    TurnRestServicePropertiesType.type, options);
        }

        /**
         * Validates the XML contained in the XMLInputStream and creates a stream
         * of XML events.
         *
         * @return The validated XMLInputStream
         * @throws XmlException
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
                XMLStreamException {
            // Returns a stream whose events are validated against this properties type as they are
            // consumed.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    TurnRestServicePropertiesType.type, null);
        }

        /**
         * Validates the XML contained in the XMLInputStream and creates a stream
         * of XML events.
         *
         * @return The validated XMLInputStream
         * @throws XmlException
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            // Same as the validating stream above, with caller options for validation.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    TurnRestServicePropertiesType.type, options);
        }

        /**
         * Private so the Factory is used only through its static methods.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
