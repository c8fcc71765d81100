package com.welnetia.gateway.server.config.excalibur;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;

/**
 * An XML echoservicepropertiestype(@).
 *
 * This is a complex type.
 */
public interface EchoServicePropertiesType extends com.welnetia.gateway.server.config.excalibur.ServicePropertiesType {
    /**
     * Resolved once from the shared type system through this interface's own class loader, and
     * every factory below binds its result to it. If the type system or the handle cannot be
     * found, interface initialization fails and no factory can be used.
     */
    SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(EchoServicePropertiesType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0")
            .resolveHandle("echoservicepropertiestype360etype");

    /**
     * Gets the "repeat" element.
     */
    java.lang.String getRepeat();

    /**
     * Gets (as xml) the "repeat" element.
     */
    com.welnetia.gateway.server.config.excalibur.CollapsedString xgetRepeat();

    /**
     * True if has "repeat" element.
     */
    boolean isSetRepeat();

    /**
     * Sets the "repeat" element.
     */
    void setRepeat(java.lang.String repeat);

    /**
     * Sets (as xml) the "repeat" element.
     */
    void xsetRepeat(com.welnetia.gateway.server.config.excalibur.CollapsedString repeat);

    /**
     * Unsets the "repeat" element.
     */
    void unsetRepeat();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Creates an empty element. isSetRepeat() stays false until setRepeat or xsetRepeat is
         * called, and unsetRepeat returns it to that state.
         */
        public static EchoServicePropertiesType newInstance() {
            return (EchoServicePropertiesType)
                    XmlBeans.getContextTypeLoader().newInstance(EchoServicePropertiesType.type, null);
        }

        /**
         * Options are passed to the context type loader; null matches the no-argument form.
         */
        public static EchoServicePropertiesType newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (EchoServicePropertiesType)
                    XmlBeans.getContextTypeLoader().newInstance(EchoServicePropertiesType.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static EchoServicePropertiesType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Parses the whole text as a document of this type and casts the result; malformed XML
            // raises XmlException.
            return (EchoServicePropertiesType)
                    XmlBeans.getContextTypeLoader().parse(xmlAsString, EchoServicePropertiesType.type, null);
        }

        /** @param xmlAsString the string value to parse */
        public static EchoServicePropertiesType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (EchoServicePropertiesType)
                    XmlBeans.getContextTypeLoader().parse(xmlAsString, EchoServicePropertiesType.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static EchoServicePropertiesType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reading the file may also fail with IOException, apart from XML errors.
            return (EchoServicePropertiesType)
                    XmlBeans.getContextTypeLoader().parse(file, EchoServicePropertiesType.type, null);
        }

        /** @param file the file from which to load an xml document */
        public static EchoServicePropertiesType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (EchoServicePropertiesType)
                    XmlBeans.getContextTypeLoader().parse(file, EchoServicePropertiesType.type, options);
        }

        /** @param u the URL from which to load an xml document */
        public static EchoServicePropertiesType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The loader opens and reads the URL; network or read failures surface as IOException.
            return (EchoServicePropertiesType)
                    XmlBeans.getContextTypeLoader().parse(u, EchoServicePropertiesType.type, null);
        }

        /** @param u the URL from which to load an xml document */
        public static EchoServicePropertiesType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (EchoServicePropertiesType)
                    XmlBeans.getContextTypeLoader().parse(u, EchoServicePropertiesType.type, options);
        }

        /** @param is the InputStream from which to load an xml document */
        public static EchoServicePropertiesType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The parse consumes the stream as its source.
            return (EchoServicePropertiesType)
                    XmlBeans.getContextTypeLoader().parse(is, EchoServicePropertiesType.type, null);
        }

        /** @param is the InputStream from which to load an xml document */
        public static EchoServicePropertiesType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (EchoServicePropertiesType)
                    XmlBeans.getContextTypeLoader().parse(is, EchoServicePropertiesType.type, options);
        }

        /** @param r the Reader from which to load an xml document */
        public static EchoServicePropertiesType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Takes characters, so the reader's decoding applies and the document's encoding
            // declaration cannot change it.
            return (EchoServicePropertiesType)
                    XmlBeans.getContextTypeLoader().parse(r, EchoServicePropertiesType.type, null);
        }

        /** @param r the Reader from which to load an xml document */
        public static EchoServicePropertiesType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (EchoServicePropertiesType)
                    XmlBeans.getContextTypeLoader().parse(r, EchoServicePropertiesType.type, options);
        }

        /** @param sr an XMLStreamReader to use as the source of events for the parser */
        public static EchoServicePropertiesType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (EchoServicePropertiesType)
                    XmlBeans.getContextTypeLoader().parse(sr, EchoServicePropertiesType.type, null);
        }

        /** @param sr an XMLStreamReader to use as the source of events for the parser */
        public static EchoServicePropertiesType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (EchoServicePropertiesType)
                    XmlBeans.getContextTypeLoader().parse(sr, EchoServicePropertiesType.type, options);
        }

        /** @param node the Node from which to load an xml document */
        public static EchoServicePropertiesType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Builds the value from an existing DOM node instead of from text.
            return (EchoServicePropertiesType)
                    XmlBeans.getContextTypeLoader().parse(node, EchoServicePropertiesType.type, null);
        }

        /** @param node the Node from which to load an xml document */
        public static EchoServicePropertiesType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (EchoServicePropertiesType)
                    XmlBeans.getContextTypeLoader().parse(node, EchoServicePropertiesType.type, options);
        }

        /**
         * Takes the XMLBeans streaming interface, not the javax.xml.stream reader used above.
         */
        public static EchoServicePropertiesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (EchoServicePropertiesType)
                    XmlBeans.getContextTypeLoader().parse(xis, EchoServicePropertiesType.type, null);
        }

        public static EchoServicePropertiesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (EchoServicePropertiesType)
                    XmlBeans.getContextTypeLoader().parse(xis, EchoServicePropertiesType.type, options);
        }

        /**
         * Returns a stream that checks events against this type as they are read, instead of
         * building a document.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, EchoServicePropertiesType.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, EchoServicePropertiesType.type, options);
        }

        private Factory() { } // No instance of this class allowed
    }
}
