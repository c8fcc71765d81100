package org.welnetia.gateway.server.config.june2016;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML UpdateCheckServiceType.
 *
 * This is a complex type.
 */
public interface UpdateCheckServiceType extends ServiceType
{
    /**
     * Resolved once, when the interface is first initialized, from the type system visible to this
     * interface's own class loader; every Factory method below passes this handle, so all of them
     * create or parse against the same schema type.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(UpdateCheckServiceType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("updatecheckservicetypeb75atype");
    
    /**
     * Gets the "type" element
     */
    java.lang.String getType();
    
    /**
     * Gets (as xml) the "type" element
     */
    org.welnetia.gateway.server.config.june2016.CollapsedString xgetType();
    
    /**
     * Sets the "type" element
     */
    void setType(java.lang.String type);
    
    /**
     * Sets (as xml) the "type" element
     */
    void xsetType(org.welnetia.gateway.server.config.june2016.CollapsedString type);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance bound to this schema type with default options. The lookup
         * goes through the thread's context type loader, not the loader used for the type field,
         * so the cast assumes that loader maps the type back to this interface.
         */
        public static org.welnetia.gateway.server.config.june2016.UpdateCheckServiceType newInstance() {
          return (org.welnetia.gateway.server.config.june2016.UpdateCheckServiceType) XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.june2016.UpdateCheckServiceType.type, null );
        }
        
        /**
         * Same as the no-argument form, but lets the caller pass options such as a document type
         * or a validation setting. A null argument behaves like the no-argument overload, which
         * passes null itself.
         */
        public static org.welnetia.gateway.server.config.june2016.UpdateCheckServiceType newInstance( XmlOptions options ) {
          return (org.welnetia.gateway.server.config.june2016.UpdateCheckServiceType) XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.june2016.UpdateCheckServiceType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.june2016.UpdateCheckServiceType parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException {
          // Parses a complete XML text and expects its content to be of this schema type.
          // Malformed or mismatched input is reported as an XmlException, so callers never get a
          // partly built object back.
          return (org.welnetia.gateway.server.config.june2016.UpdateCheckServiceType) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.june2016.UpdateCheckServiceType.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.june2016.UpdateCheckServiceType parse( java.lang.String xmlAsString, XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          // Options are passed on unchanged to the loader; null means defaults, as in the
          // single-argument overload.
          return (org.welnetia.gateway.server.config.june2016.UpdateCheckServiceType) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.june2016.UpdateCheckServiceType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.june2016.UpdateCheckServiceType parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the whole file. An IOException comes from reading, an XmlException
          // from the content.
          return (org.welnetia.gateway.server.config.june2016.UpdateCheckServiceType) XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.june2016.UpdateCheckServiceType.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.june2016.UpdateCheckServiceType parse( java.io.File file, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.june2016.UpdateCheckServiceType) XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.june2016.UpdateCheckServiceType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static org.welnetia.gateway.server.config.june2016.UpdateCheckServiceType parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the document from the URL before parsing, so network and stream errors surface
          // as IOException.
          return (org.welnetia.gateway.server.config.june2016.UpdateCheckServiceType) XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.june2016.UpdateCheckServiceType.type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static org.welnetia.gateway.server.config.june2016.UpdateCheckServiceType parse( java.net.URL u, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.june2016.UpdateCheckServiceType) XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.june2016.UpdateCheckServiceType.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static org.welnetia.gateway.server.config.june2016.UpdateCheckServiceType parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The stream is read as XML bytes, so the encoding is taken from the document itself,
          // not from a Java charset.
          return (org.welnetia.gateway.server.config.june2016.UpdateCheckServiceType) XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.june2016.UpdateCheckServiceType.type, null );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static org.welnetia.gateway.server.config.june2016.UpdateCheckServiceType parse( java.io.InputStream is, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.june2016.UpdateCheckServiceType) XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.june2016.UpdateCheckServiceType.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static org.welnetia.gateway.server.config.june2016.UpdateCheckServiceType parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A Reader supplies characters that are already decoded, so any encoding declared in the
          // XML text does not change how they are read.
          return (org.welnetia.gateway.server.config.june2016.UpdateCheckServiceType) XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.june2016.UpdateCheckServiceType.type, null );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static org.welnetia.gateway.server.config.june2016.UpdateCheckServiceType parse( java.io.Reader r, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.june2016.UpdateCheckServiceType) XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.june2016.UpdateCheckServiceType.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static org.welnetia.gateway.server.config.june2016.UpdateCheckServiceType parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException {
          // Parses from the reader's current position, so the caller must position it where the
          // content for this type starts.
          return (org.welnetia.gateway.server.config.june2016.UpdateCheckServiceType) XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.june2016.UpdateCheckServiceType.type, null );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static org.welnetia.gateway.server.config.june2016.UpdateCheckServiceType parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.june2016.UpdateCheckServiceType) XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.june2016.UpdateCheckServiceType.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static org.welnetia.gateway.server.config.june2016.UpdateCheckServiceType parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException {
          // Builds a new XmlBeans object from the DOM node's content; later changes to the
          // returned object are not written back into the node.
          return (org.welnetia.gateway.server.config.june2016.UpdateCheckServiceType) XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.june2016.UpdateCheckServiceType.type, null );
        }
        
        /** @param node the Node from which to load an xml document */
        public static org.welnetia.gateway.server.config.june2016.UpdateCheckServiceType parse( org.w3c.dom.Node node, XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.june2016.UpdateCheckServiceType) XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.june2016.UpdateCheckServiceType.type, options );
        }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static org.welnetia.gateway.server.config.june2016.UpdateCheckServiceType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.welnetia.gateway.server.config.june2016.UpdateCheckServiceType) XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.june2016.UpdateCheckServiceType.type, null );
        }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static org.welnetia.gateway.server.config.june2016.UpdateCheckServiceType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.welnetia.gateway.server.config.june2016.UpdateCheckServiceType) XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.june2016.UpdateCheckServiceType.type, options );
        }
        
        /**
         * Wraps the stream so that events are checked against this schema type as they are read;
         * problems are reported while reading, not up front.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.june2016.UpdateCheckServiceType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.june2016.UpdateCheckServiceType.type, options );
        }
        
        /**
         * The private constructor keeps the Factory as a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
