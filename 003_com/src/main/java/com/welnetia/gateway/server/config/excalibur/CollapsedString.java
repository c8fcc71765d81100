/*
 * Declares CollapsedString, the schema-bound string type that ClusterType uses as the XML form of
 * its name element through xgetName and xsetName, and groups every way to obtain one in a static
 * Factory. The interface adds no accessors of its own beyond those inherited from XmlString, so
 * its rules come from the schema type held in type. Each Factory method hands that type to
 * XmlBeans, to convert a value, create an empty instance or parse XML from a given source, and
 * casts the result back to CollapsedString. Every method therefore depends on type having been
 * resolved when the interface was first initialised.
 */
package com.welnetia.gateway.server.config.excalibur;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

public interface CollapsedString extends XmlString
{
    /**
     * Resolved once, at interface initialisation: the compiled type system is located through this
     * interface's own class loader and the type is picked out by its handle, and every Factory
     * method below passes this object on to XmlBeans.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(CollapsedString.class.getClassLoader(), 
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("collapsedstring9739type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Converts an arbitrary Java value by asking the schema type itself, not the context type
         * loader that the other Factory methods use.
         */
        public static com.welnetia.gateway.server.config.excalibur.CollapsedString newValue(java.lang.Object obj) {
          return (com.welnetia.gateway.server.config.excalibur.CollapsedString) type.newValue( obj ); }
        
        public static com.welnetia.gateway.server.config.excalibur.CollapsedString newInstance() {
          // Null options means the XmlBeans defaults apply; the overload below lets a caller
          // supply its own options.
          return (com.welnetia.gateway.server.config.excalibur.CollapsedString) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.welnetia.gateway.server.config.excalibur.CollapsedString newInstance(XmlOptions options) {
          return (com.welnetia.gateway.server.config.excalibur.CollapsedString) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.excalibur.CollapsedString parse(java.lang.String xmlAsString) throws XmlException {
          // Parses a whole XML text, not a bare value, through the type loader tied to the current
          // thread's context class loader, so the same call can resolve types differently when run
          // under another context loader.
          return (com.welnetia.gateway.server.config.excalibur.CollapsedString) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.welnetia.gateway.server.config.excalibur.CollapsedString parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.welnetia.gateway.server.config.excalibur.CollapsedString) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.excalibur.CollapsedString parse(java.io.File file) throws XmlException, java.io.IOException {
          // Reads the file itself, so access or read failures surface as IOException while
          // malformed XML surfaces as XmlException.
          return (com.welnetia.gateway.server.config.excalibur.CollapsedString) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.welnetia.gateway.server.config.excalibur.CollapsedString parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.excalibur.CollapsedString) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.welnetia.gateway.server.config.excalibur.CollapsedString parse(java.net.URL u) throws XmlException, java.io.IOException {
          // Opens and reads the resource behind the URL, so it can fail with IOException on access
          // errors as well as with XmlException on bad content.
          return (com.welnetia.gateway.server.config.excalibur.CollapsedString) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.welnetia.gateway.server.config.excalibur.CollapsedString parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.excalibur.CollapsedString) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.welnetia.gateway.server.config.excalibur.CollapsedString parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          // Takes raw bytes, so decoding is left to the XML parser and the document's own encoding
          // declaration, unlike the Reader overload below, which receives characters that are
          // already decoded.
          return (com.welnetia.gateway.server.config.excalibur.CollapsedString) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.welnetia.gateway.server.config.excalibur.CollapsedString parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.excalibur.CollapsedString) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.welnetia.gateway.server.config.excalibur.CollapsedString parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.excalibur.CollapsedString) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.welnetia.gateway.server.config.excalibur.CollapsedString parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.excalibur.CollapsedString) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.welnetia.gateway.server.config.excalibur.CollapsedString parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Pulls its input from a StAX reader the caller has already set up, which is why only
          // XmlException is declared here.
          return (com.welnetia.gateway.server.config.excalibur.CollapsedString) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.welnetia.gateway.server.config.excalibur.CollapsedString parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.welnetia.gateway.server.config.excalibur.CollapsedString) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.welnetia.gateway.server.config.excalibur.CollapsedString parse(org.w3c.dom.Node node) throws XmlException {
          // Builds the value from an existing DOM node, so no I/O takes place and only
          // XmlException is declared.
          return (com.welnetia.gateway.server.config.excalibur.CollapsedString) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.welnetia.gateway.server.config.excalibur.CollapsedString parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.welnetia.gateway.server.config.excalibur.CollapsedString) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.welnetia.gateway.server.config.excalibur.CollapsedString parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the XMLInputStream API that XmlBeans defines itself, which adds its own
          // XMLStreamException to the signature.
          return (com.welnetia.gateway.server.config.excalibur.CollapsedString) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.welnetia.gateway.server.config.excalibur.CollapsedString parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.gateway.server.config.excalibur.CollapsedString) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the given stream instead of building a value: events pass through while they are
          // checked against type, so any validation error appears while the wrapper is being read.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
