/*
 * Binds the location complex type to Java through XmlBeans. It extends XmlObject directly rather
 * than LoginModuleType. It exposes two attributes, patterns and cacheControl. Each has a plain
 * String getter and setter plus an xget/xset pair that works with its schema value type:
 * CollapsedString for patterns and CacheControlString for cacheControl. The static type constant
 * identifies the schema entry. Each Factory method hands it to the thread's context type loader to
 * create or parse an instance, then casts the result to this interface.
 */
package org.welnetia.gateway.server.config.nov2015;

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
 * An XML locationType.
 * <p/>
 * This is a complex type.
 */
public interface LocationType extends XmlObject {
    /**
     * Set once when the interface is initialized. It finds the named compiled type system through
     * this interface's class loader and resolves this type's handle inside it. The name is shared
     * with the login module types in the same package, so one compiled schema supplies them all.
     * Every Factory method passes this constant.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(LocationType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("locationtype39a0type");

    /**
     * Gets the "patterns" attribute
     */
    java.lang.String getPatterns();

    /**
     * Gets (as xml) the "patterns" attribute
     */
    CollapsedString xgetPatterns();

    /**
     * Sets the "patterns" attribute
     */
    void setPatterns(java.lang.String patterns);

    /**
     * Sets (as xml) the "patterns" attribute
     */
    void xsetPatterns(CollapsedString patterns);

    /**
     * Gets the "cacheControl" attribute
     */
    java.lang.String getCacheControl();

    /**
     * Gets (as xml) the "cacheControl" attribute
     */
    CacheControlString xgetCacheControl();

    /**
     * Sets the "cacheControl" attribute
     */
    void setCacheControl(java.lang.String cacheControl);

    /**
     * Sets (as xml) the "cacheControl" attribute
     */
    void xsetCacheControl(CacheControlString cacheControl);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        public static org.welnetia.gateway.server.config.nov2015.LocationType newInstance() {
            // Creates an empty location instance through the context type loader, which depends on
            // the calling thread's context class loader. Null options mean defaults.
            return (org.welnetia.gateway.server.config.nov2015.LocationType) XmlBeans.getContextTypeLoader().newInstance(org.welnetia.gateway.server.config.nov2015.LocationType.type, null);
        }

        public static org.welnetia.gateway.server.config.nov2015.LocationType newInstance(XmlOptions options) {
            // Same as above, with the caller's XmlOptions passed on to the loader.
            return (org.welnetia.gateway.server.config.nov2015.LocationType) XmlBeans.getContextTypeLoader().newInstance(org.welnetia.gateway.server.config.nov2015.LocationType.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static org.welnetia.gateway.server.config.nov2015.LocationType parse(java.lang.String xmlAsString) throws XmlException {
            // Parses the in-memory string as XML of this type and casts the XmlObject to
            // LocationType. Syntax problems raise XmlException, and no IOException is possible
            // from this signature.
            return (org.welnetia.gateway.server.config.nov2015.LocationType) XmlBeans.getContextTypeLoader().parse(xmlAsString, org.welnetia.gateway.server.config.nov2015.LocationType.type, null);
        }

        public static org.welnetia.gateway.server.config.nov2015.LocationType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            // String variant that forwards XmlOptions, for example an error listener, to the
            // loader unchanged.
            return (org.welnetia.gateway.server.config.nov2015.LocationType) XmlBeans.getContextTypeLoader().parse(xmlAsString, org.welnetia.gateway.server.config.nov2015.LocationType.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static org.welnetia.gateway.server.config.nov2015.LocationType parse(File file) throws XmlException, IOException {
            // Example trace: parse(file) calls loader.parse(file, type, null), then casts the
            // returned XmlObject to LocationType. Reading errors surface as IOException, and XML
            // errors surface as XmlException.
            return (org.welnetia.gateway.server.config.nov2015.LocationType) XmlBeans.getContextTypeLoader().parse(file, org.welnetia.gateway.server.config.nov2015.LocationType.type, null);
        }

        public static org.welnetia.gateway.server.config.nov2015.LocationType parse(File file, XmlOptions options) throws XmlException, IOException {
            // File variant that forwards XmlOptions.
            return (org.welnetia.gateway.server.config.nov2015.LocationType) XmlBeans.getContextTypeLoader().parse(file, org.welnetia.gateway.server.config.nov2015.LocationType.type, options);
        }

        public static org.welnetia.gateway.server.config.nov2015.LocationType parse(URL u) throws XmlException, IOException {
            // Retrieves the content from the URL before parsing, so failures to reach or read it
            // come back as IOException.
            return (org.welnetia.gateway.server.config.nov2015.LocationType) XmlBeans.getContextTypeLoader().parse(u, org.welnetia.gateway.server.config.nov2015.LocationType.type, null);
        }

        public static org.welnetia.gateway.server.config.nov2015.LocationType parse(URL u, XmlOptions options) throws XmlException, IOException {
            // URL variant that forwards XmlOptions.
            return (org.welnetia.gateway.server.config.nov2015.LocationType) XmlBeans.getContextTypeLoader().parse(u, org.welnetia.gateway.server.config.nov2015.LocationType.type, options);
        }

        public static org.welnetia.gateway.server.config.nov2015.LocationType parse(InputStream is) throws XmlException, IOException {
            // Parses from bytes, with the loader responsible for turning them into characters.
            return (org.welnetia.gateway.server.config.nov2015.LocationType) XmlBeans.getContextTypeLoader().parse(is, org.welnetia.gateway.server.config.nov2015.LocationType.type, null);
        }

        public static org.welnetia.gateway.server.config.nov2015.LocationType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            // InputStream variant that forwards XmlOptions.
            return (org.welnetia.gateway.server.config.nov2015.LocationType) XmlBeans.getContextTypeLoader().parse(is, org.welnetia.gateway.server.config.nov2015.LocationType.type, options);
        }

        public static org.welnetia.gateway.server.config.nov2015.LocationType parse(Reader r) throws XmlException, IOException {
            // Parses characters that were already decoded when the Reader was built.
            return (org.welnetia.gateway.server.config.nov2015.LocationType) XmlBeans.getContextTypeLoader().parse(r, org.welnetia.gateway.server.config.nov2015.LocationType.type, null);
        }

        public static org.welnetia.gateway.server.config.nov2015.LocationType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            // Reader variant that forwards XmlOptions.
            return (org.welnetia.gateway.server.config.nov2015.LocationType) XmlBeans.getContextTypeLoader().parse(r, org.welnetia.gateway.server.config.nov2015.LocationType.type, options);
        }

        public static org.welnetia.gateway.server.config.nov2015.LocationType parse(XMLStreamReader sr) throws XmlException {
            // Builds the instance from a StAX reader given by the caller. XmlException is the only
            // declared failure.
            return (org.welnetia.gateway.server.config.nov2015.LocationType) XmlBeans.getContextTypeLoader().parse(sr, org.welnetia.gateway.server.config.nov2015.LocationType.type, null);
        }

        public static org.welnetia.gateway.server.config.nov2015.LocationType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            // StAX variant that forwards XmlOptions.
            return (org.welnetia.gateway.server.config.nov2015.LocationType) XmlBeans.getContextTypeLoader().parse(sr, org.welnetia.gateway.server.config.nov2015.LocationType.type, options);
        }

        public static org.welnetia.gateway.server.config.nov2015.LocationType parse(Node node) throws XmlException {
            // Builds an instance from a DOM node. Nothing is read from disk or network, so only
            // XmlException is declared.
            return (org.welnetia.gateway.server.config.nov2015.LocationType) XmlBeans.getContextTypeLoader().parse(node, org.welnetia.gateway.server.config.nov2015.LocationType.type, null);
        }

        public static org.welnetia.gateway.server.config.nov2015.LocationType parse(Node node, XmlOptions options) throws XmlException {
            // DOM variant that forwards XmlOptions.
            return (org.welnetia.gateway.server.config.nov2015.LocationType) XmlBeans.getContextTypeLoader().parse(node, org.welnetia.gateway.server.config.nov2015.LocationType.type, options);
        }

        public static org.welnetia.gateway.server.config.nov2015.LocationType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Parses XmlBeans' own XMLInputStream, so XMLStreamException joins XmlException in the
            // throws list.
            return (org.welnetia.gateway.server.config.nov2015.LocationType) XmlBeans.getContextTypeLoader().parse(xis, org.welnetia.gateway.server.config.nov2015.LocationType.type, null);
        }

        public static org.welnetia.gateway.server.config.nov2015.LocationType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            // XMLInputStream variant that forwards XmlOptions.
            return (org.welnetia.gateway.server.config.nov2015.LocationType) XmlBeans.getContextTypeLoader().parse(xis, org.welnetia.gateway.server.config.nov2015.LocationType.type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Returns a wrapper around xis that validates the stream against the location type,
            // rather than parsing into an object.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, org.welnetia.gateway.server.config.nov2015.LocationType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            // Validating-stream variant that forwards XmlOptions.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, org.welnetia.gateway.server.config.nov2015.LocationType.type, options);
        }

        /**
         * A private constructor leaves only the static methods, called as Factory.parse(...) or
         * Factory.newInstance().
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
