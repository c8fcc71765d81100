/*
 * Binds a schema complex type derived from the login-module type to a Java interface, so
 * configuration XML of that shape can be built, parsed and edited as typed objects. The interface
 * re-declares the inherited "type" accessors, pairing a plain String view with an xml view typed
 * as CollapsedString. It publishes the resolved schema type in a static field. Its nested Factory
 * turns text, files, URLs, streams, readers, DOM nodes and StAX readers into instances by handing
 * that field to the XmlBeans context type loader, so every factory call depends on the field
 * resolving first.
 */
package org.welnetia.gateway.server.config.sep2014;

import java.io.IOException;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * A complex type derived from LoginModuleType.
 */
public interface GssLoginModuleType extends LoginModuleType
{
    /**
     * Resolved once, when the interface is initialised, from the compiled type system found
     * through this interface's own class loader. Every Factory method below passes this handle,
     * which makes the loader build or read objects of this derived type rather than the base
     * login-module type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(GssLoginModuleType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("gssloginmoduletype4a91type");
    
    /**
     * Gets the "type" element
     */
    @Override
    java.lang.String getType();
    
    /**
     * Gets (as xml) the "type" element
     */
    @Override
    org.welnetia.gateway.server.config.sep2014.CollapsedString xgetType();
    
    /**
     * Sets the "type" element
     */
    @Override
    void setType(java.lang.String type);
    
    /**
     * Sets (as xml) the "type" element
     */
    @Override
    void xsetType(org.welnetia.gateway.server.config.sep2014.CollapsedString type);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty, detached instance with default options; the cast holds because the
         * loader is asked for exactly this schema type.
         */
        public static org.welnetia.gateway.server.config.sep2014.GssLoginModuleType newInstance() {
          return (org.welnetia.gateway.server.config.sep2014.GssLoginModuleType) XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.sep2014.GssLoginModuleType.type, null );
        }
        
        /**
         * Same as the no-argument form, but the given options steer how the instance is created.
         */
        public static org.welnetia.gateway.server.config.sep2014.GssLoginModuleType newInstance(XmlOptions options) {
          return (org.welnetia.gateway.server.config.sep2014.GssLoginModuleType) XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.sep2014.GssLoginModuleType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.sep2014.GssLoginModuleType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses XML text held in memory, with no options; content that is not well-formed XML
          // ends in XmlException rather than a partial object.
          return (org.welnetia.gateway.server.config.sep2014.GssLoginModuleType) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.sep2014.GssLoginModuleType.type, null );
        }
        
        /**
         * The options reach the parser, so settings such as validation or namespace handling apply
         * while this text is loaded.
         */
        public static org.welnetia.gateway.server.config.sep2014.GssLoginModuleType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (org.welnetia.gateway.server.config.sep2014.GssLoginModuleType) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.sep2014.GssLoginModuleType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.sep2014.GssLoginModuleType parse(java.io.File file) throws XmlException, IOException {
          // Reads the whole file before returning; a read failure surfaces as IOException, kept
          // apart from the XmlException raised for bad XML content.
          return (org.welnetia.gateway.server.config.sep2014.GssLoginModuleType) XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.sep2014.GssLoginModuleType.type, null );
        }
        
        /**
         * Same file load as above, with caller-chosen parser options.
         */
        public static org.welnetia.gateway.server.config.sep2014.GssLoginModuleType parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (org.welnetia.gateway.server.config.sep2014.GssLoginModuleType) XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.sep2014.GssLoginModuleType.type, options );
        }
        
        /**
         * Opens the URL and parses what it returns, so network or resource errors arrive as
         * IOException.
         */
        public static org.welnetia.gateway.server.config.sep2014.GssLoginModuleType parse(java.net.URL u) throws XmlException, IOException {
          return (org.welnetia.gateway.server.config.sep2014.GssLoginModuleType) XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.sep2014.GssLoginModuleType.type, null );
        }
        
        /**
         * URL variant that forwards the given options to the loader.
         */
        public static org.welnetia.gateway.server.config.sep2014.GssLoginModuleType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (org.welnetia.gateway.server.config.sep2014.GssLoginModuleType) XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.sep2014.GssLoginModuleType.type, options );
        }
        
        /**
         * Consumes the byte stream and leaves it to the caller to close; the encoding is worked
         * out from the XML itself.
         */
        public static org.welnetia.gateway.server.config.sep2014.GssLoginModuleType parse(java.io.InputStream is) throws XmlException, IOException {
          return (org.welnetia.gateway.server.config.sep2014.GssLoginModuleType) XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.sep2014.GssLoginModuleType.type, null );
        }
        
        /**
         * Byte-stream variant with caller-chosen options.
         */
        public static org.welnetia.gateway.server.config.sep2014.GssLoginModuleType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (org.welnetia.gateway.server.config.sep2014.GssLoginModuleType) XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.sep2014.GssLoginModuleType.type, options );
        }
        
        /**
         * Reads already-decoded characters, so any encoding declared inside the XML does not
         * change how the text is decoded.
         */
        public static org.welnetia.gateway.server.config.sep2014.GssLoginModuleType parse(java.io.Reader r) throws XmlException, IOException {
          return (org.welnetia.gateway.server.config.sep2014.GssLoginModuleType) XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.sep2014.GssLoginModuleType.type, null );
        }
        
        /**
         * Character-reader variant that forwards the options.
         */
        public static org.welnetia.gateway.server.config.sep2014.GssLoginModuleType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (org.welnetia.gateway.server.config.sep2014.GssLoginModuleType) XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.sep2014.GssLoginModuleType.type, options );
        }
        
        /**
         * Builds the instance from the StAX reader's events starting at its current position; only
         * XmlException is declared because reading is done through the reader.
         */
        public static org.welnetia.gateway.server.config.sep2014.GssLoginModuleType parse(XMLStreamReader sr) throws XmlException {
          return (org.welnetia.gateway.server.config.sep2014.GssLoginModuleType) XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.sep2014.GssLoginModuleType.type, null );
        }
        
        /**
         * StAX variant with caller-chosen options.
         */
        public static org.welnetia.gateway.server.config.sep2014.GssLoginModuleType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (org.welnetia.gateway.server.config.sep2014.GssLoginModuleType) XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.sep2014.GssLoginModuleType.type, options );
        }
        
        /**
         * Copies from an existing DOM node instead of reading raw text, which lets a tree already
         * held in memory be viewed as this type.
         */
        public static org.welnetia.gateway.server.config.sep2014.GssLoginModuleType parse(Node node) throws XmlException {
          return (org.welnetia.gateway.server.config.sep2014.GssLoginModuleType) XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.sep2014.GssLoginModuleType.type, null );
        }
        
        /**
         * DOM variant that forwards the options.
         */
        public static org.welnetia.gateway.server.config.sep2014.GssLoginModuleType parse(Node node, XmlOptions options) throws XmlException {
          return (org.welnetia.gateway.server.config.sep2014.GssLoginModuleType) XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.sep2014.GssLoginModuleType.type, options );
        }
        
        /**
         * Parses from the XmlBeans event stream; stream failures are reported as
         * XMLStreamException, separately from XmlException.
         */
        public static org.welnetia.gateway.server.config.sep2014.GssLoginModuleType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (org.welnetia.gateway.server.config.sep2014.GssLoginModuleType) XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.sep2014.GssLoginModuleType.type, null );
        }
        
        /**
         * Event-stream variant with caller-chosen options.
         */
        public static org.welnetia.gateway.server.config.sep2014.GssLoginModuleType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (org.welnetia.gateway.server.config.sep2014.GssLoginModuleType) XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.sep2014.GssLoginModuleType.type, options );
        }
        
        /**
         * Returns a wrapper that checks events against this schema type as they are pulled,
         * instead of building an object tree.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.sep2014.GssLoginModuleType.type, null );
        }
        
        /**
         * Validating wrapper whose checks follow the given options.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.sep2014.GssLoginModuleType.type, options );
        }
        
        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
