package com.welnetia.gateway.server.config.aug2012;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML broadcastservicetype.
 *
 * This is a complex type.
 */
public interface BroadcastServiceType extends ServiceType
{
    /**
     * Resolved at interface load from the shared type system through this interface's class
     * loader. A wrong handle makes every Factory method below unusable.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(BroadcastServiceType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("broadcastservicetype5a69type");

    /**
     * Gets the "type" element
     */
    java.lang.String getType();
    
    /**
     * Gets (as xml) the "type" element
     */
    com.welnetia.gateway.server.config.aug2012.CollapsedString xgetType();
    
    /**
     * Sets the "type" element
     */
    void setType(java.lang.String type);
    
    /**
     * Sets (as xml) the "type" element
     */
    void xsetType(com.welnetia.gateway.server.config.aug2012.CollapsedString type);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance with "type" unset. Nothing validates the instance at creation.
         */
        public static com.welnetia.gateway.server.config.aug2012.BroadcastServiceType newInstance() {
          return (com.welnetia.gateway.server.config.aug2012.BroadcastServiceType) XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.aug2012.BroadcastServiceType.type, null );
        }
        
        /**
         * Same as the no-argument form, with the options forwarded. The no-argument form passes
         * null instead.
         */
        public static com.welnetia.gateway.server.config.aug2012.BroadcastServiceType newInstance(XmlOptions options) {
          return (com.welnetia.gateway.server.config.aug2012.BroadcastServiceType) XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.aug2012.BroadcastServiceType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.aug2012.BroadcastServiceType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the string as this type and throws XmlException when the text is not
          // well-formed.
          return (com.welnetia.gateway.server.config.aug2012.BroadcastServiceType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.aug2012.BroadcastServiceType.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.aug2012.BroadcastServiceType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // Same as the single-argument string parse, with the options passed through to the
          // loader.
          return (com.welnetia.gateway.server.config.aug2012.BroadcastServiceType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.aug2012.BroadcastServiceType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.aug2012.BroadcastServiceType parse(java.io.File file) throws XmlException, IOException {
          // Reads and parses the file. I/O errors come out as IOException.
          return (com.welnetia.gateway.server.config.aug2012.BroadcastServiceType) XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.aug2012.BroadcastServiceType.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.aug2012.BroadcastServiceType parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          // Same as the single-argument file parse, with the options passed through to the loader.
          return (com.welnetia.gateway.server.config.aug2012.BroadcastServiceType) XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.aug2012.BroadcastServiceType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.welnetia.gateway.server.config.aug2012.BroadcastServiceType parse(java.net.URL u) throws XmlException, IOException {
          // Loads and parses the URL content. Fetch failures come out as IOException.
          return (com.welnetia.gateway.server.config.aug2012.BroadcastServiceType) XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.aug2012.BroadcastServiceType.type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.welnetia.gateway.server.config.aug2012.BroadcastServiceType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          // Same as the single-argument URL parse, with the options passed through to the loader.
          return (com.welnetia.gateway.server.config.aug2012.BroadcastServiceType) XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.aug2012.BroadcastServiceType.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.welnetia.gateway.server.config.aug2012.BroadcastServiceType parse(java.io.InputStream is) throws XmlException, IOException {
          // Parses a caller-owned stream, so the caller is left to close it.
          return (com.welnetia.gateway.server.config.aug2012.BroadcastServiceType) XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.aug2012.BroadcastServiceType.type, null );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.welnetia.gateway.server.config.aug2012.BroadcastServiceType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          // Same as the single-argument stream parse, with the options passed through to the
          // loader.
          return (com.welnetia.gateway.server.config.aug2012.BroadcastServiceType) XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.aug2012.BroadcastServiceType.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.welnetia.gateway.server.config.aug2012.BroadcastServiceType parse(java.io.Reader r) throws XmlException, IOException {
          // Parses characters the reader has already decoded, so the XML encoding declaration does
          // not choose the charset.
          return (com.welnetia.gateway.server.config.aug2012.BroadcastServiceType) XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.aug2012.BroadcastServiceType.type, null );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.welnetia.gateway.server.config.aug2012.BroadcastServiceType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          // Same as the single-argument reader parse, with the options passed through to the
          // loader.
          return (com.welnetia.gateway.server.config.aug2012.BroadcastServiceType) XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.aug2012.BroadcastServiceType.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.welnetia.gateway.server.config.aug2012.BroadcastServiceType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Reads from the StAX reader's current position, and only XmlException is declared.
          return (com.welnetia.gateway.server.config.aug2012.BroadcastServiceType) XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.aug2012.BroadcastServiceType.type, null );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.welnetia.gateway.server.config.aug2012.BroadcastServiceType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          // Same as the single-argument XMLStreamReader parse, with the options passed through to
          // the loader.
          return (com.welnetia.gateway.server.config.aug2012.BroadcastServiceType) XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.aug2012.BroadcastServiceType.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.welnetia.gateway.server.config.aug2012.BroadcastServiceType parse(org.w3c.dom.Node node) throws XmlException {
          // Builds from an existing DOM node.
          return (com.welnetia.gateway.server.config.aug2012.BroadcastServiceType) XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.aug2012.BroadcastServiceType.type, null );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.welnetia.gateway.server.config.aug2012.BroadcastServiceType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          // Same as the single-argument node parse, with the options passed through to the loader.
          return (com.welnetia.gateway.server.config.aug2012.BroadcastServiceType) XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.aug2012.BroadcastServiceType.type, options );
        }
        
        /**
         * Takes the XmlBeans XMLInputStream, which brings its own XMLStreamException.
         */
        public static com.welnetia.gateway.server.config.aug2012.BroadcastServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.gateway.server.config.aug2012.BroadcastServiceType) XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.aug2012.BroadcastServiceType.type, null );
        }
        
        /**
         * Same as the single-argument XMLInputStream parse, with the options passed through to the
         * loader.
         */
        public static com.welnetia.gateway.server.config.aug2012.BroadcastServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.gateway.server.config.aug2012.BroadcastServiceType) XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.aug2012.BroadcastServiceType.type, options );
        }
        
        /**
         * Returns a wrapper that validates against this type while it is read. It does not parse.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.aug2012.BroadcastServiceType.type, null );
        }
        
        /**
         * Same as the single-argument validating wrapper, with the options passed through to the
         * loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.aug2012.BroadcastServiceType.type, options );
        }
        
        /**
         * Holds only static methods, so instantiation is blocked.
         */
        private Factory() { } // No instance of this class allowed
    }
}
