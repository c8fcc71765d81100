/*
 * Maps an XML configuration element holding service-wide defaults onto a Java interface, so the
 * XML can be read and changed through typed accessors. The static type field looks up the schema
 * description once, and every Factory method passes it to the XmlBeans context type loader, which
 * builds or parses the XML and returns it cast to this interface. Callers get instances only
 * through Factory: an empty one from newInstance, or a filled one from a parse overload. They then
 * work with the optional accept-options child and the ordered mime-mapping children through the
 * accessors.
 */
package com.welnetia.gateway.server.config.mar2012;

/**
 * Instances are XmlBeans views over an XML element, so setters and the insertNew, addNew and
 * remove calls change that XML in place. The accept-options child is optional, so check
 * isSetAcceptOptions before relying on getAcceptOptions. Index arguments for mime-mapping count
 * from zero in document order: insertNewMimeMapping(0) on a list of two puts the new entry first
 * and moves the others to positions 1 and 2.
 */
public interface ServiceDefaultsType extends org.apache.xmlbeans.XmlObject
{
    /**
     * The type system is found through this interface's own class loader, and the handle selects
     * this type within it; the lookup runs once, when the interface is initialized. Every Factory
     * method below reads this field, so all of them build or check XML against the same schema
     * type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ServiceDefaultsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("servicedefaultstype15a3type");
    
    /**
     * Gets the "accept-options" element
     */
    com.welnetia.gateway.server.config.mar2012.ServiceAcceptOptionsType getAcceptOptions();
    
    /**
     * True if has "accept-options" element
     */
    boolean isSetAcceptOptions();
    
    /**
     * Sets the "accept-options" element
     */
    void setAcceptOptions(com.welnetia.gateway.server.config.mar2012.ServiceAcceptOptionsType acceptOptions);
    
    /**
     * Appends and returns a new empty "accept-options" element
     */
    com.welnetia.gateway.server.config.mar2012.ServiceAcceptOptionsType addNewAcceptOptions();
    
    /**
     * Unsets the "accept-options" element
     */
    void unsetAcceptOptions();
    
    /**
     * Gets array of all "mime-mapping" elements
     */
    com.welnetia.gateway.server.config.mar2012.MimeMappingType[] getMimeMappingArray();
    
    /**
     * Gets ith "mime-mapping" element
     */
    com.welnetia.gateway.server.config.mar2012.MimeMappingType getMimeMappingArray(int i);
    
    /**
     * Returns number of "mime-mapping" element
     */
    int sizeOfMimeMappingArray();
    
    /**
     * Sets array of all "mime-mapping" element
     */
    void setMimeMappingArray(com.welnetia.gateway.server.config.mar2012.MimeMappingType[] mimeMappingArray);
    
    /**
     * Sets ith "mime-mapping" element
     */
    void setMimeMappingArray(int i, com.welnetia.gateway.server.config.mar2012.MimeMappingType mimeMapping);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "mime-mapping" element
     */
    com.welnetia.gateway.server.config.mar2012.MimeMappingType insertNewMimeMapping(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "mime-mapping" element
     */
    com.welnetia.gateway.server.config.mar2012.MimeMappingType addNewMimeMapping();
    
    /**
     * Removes the ith "mime-mapping" element
     */
    void removeMimeMapping(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds an empty instance that belongs to no existing document; passing null makes the
         * loader use its default options.
         */
        public static com.welnetia.gateway.server.config.mar2012.ServiceDefaultsType newInstance() {
          return (com.welnetia.gateway.server.config.mar2012.ServiceDefaultsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.mar2012.ServiceDefaultsType.type, null ); }
        
        /**
         * Same as the no-argument form, but the caller's XmlOptions reach the loader unchanged.
         */
        public static com.welnetia.gateway.server.config.mar2012.ServiceDefaultsType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.welnetia.gateway.server.config.mar2012.ServiceDefaultsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.mar2012.ServiceDefaultsType.type, options ); }
        
        /**
         * Parses XML text held in memory; malformed XML ends in XmlException and no instance is
         * returned.
         */
        public static com.welnetia.gateway.server.config.mar2012.ServiceDefaultsType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.ServiceDefaultsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.mar2012.ServiceDefaultsType.type, null ); }
        
        /**
         * String parse that also takes caller options; any parse failure is still reported as
         * XmlException.
         */
        public static com.welnetia.gateway.server.config.mar2012.ServiceDefaultsType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.ServiceDefaultsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.mar2012.ServiceDefaultsType.type, options ); }
        
        /**
         * Reads and parses the file's contents, reporting read problems as IOException and bad XML
         * as XmlException.
         */
        public static com.welnetia.gateway.server.config.mar2012.ServiceDefaultsType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.ServiceDefaultsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.mar2012.ServiceDefaultsType.type, null ); }
        
        /**
         * File parse with caller options passed straight through to the loader.
         */
        public static com.welnetia.gateway.server.config.mar2012.ServiceDefaultsType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.ServiceDefaultsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.mar2012.ServiceDefaultsType.type, options ); }
        
        /**
         * Opens the URL and parses what it returns, so both network or read errors and XML errors
         * can surface here.
         */
        public static com.welnetia.gateway.server.config.mar2012.ServiceDefaultsType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.ServiceDefaultsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.mar2012.ServiceDefaultsType.type, null ); }
        
        /**
         * URL parse with caller options forwarded unchanged.
         */
        public static com.welnetia.gateway.server.config.mar2012.ServiceDefaultsType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.ServiceDefaultsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.mar2012.ServiceDefaultsType.type, options ); }
        
        /**
         * Parses from raw bytes, so the XML parser works out the character encoding from the
         * stream itself.
         */
        public static com.welnetia.gateway.server.config.mar2012.ServiceDefaultsType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.ServiceDefaultsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.mar2012.ServiceDefaultsType.type, null ); }
        
        /**
         * Byte-stream parse that also forwards the caller's options.
         */
        public static com.welnetia.gateway.server.config.mar2012.ServiceDefaultsType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.ServiceDefaultsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.mar2012.ServiceDefaultsType.type, options ); }
        
        /**
         * Parses from already decoded characters, so the Reader's decoding, not the XML
         * declaration, fixes the text.
         */
        public static com.welnetia.gateway.server.config.mar2012.ServiceDefaultsType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.ServiceDefaultsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.mar2012.ServiceDefaultsType.type, null ); }
        
        /**
         * Reader parse with caller options forwarded unchanged.
         */
        public static com.welnetia.gateway.server.config.mar2012.ServiceDefaultsType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.ServiceDefaultsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.mar2012.ServiceDefaultsType.type, options ); }
        
        /**
         * Builds the instance from the events delivered by a StAX reader rather than from raw
         * text.
         */
        public static com.welnetia.gateway.server.config.mar2012.ServiceDefaultsType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.ServiceDefaultsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.mar2012.ServiceDefaultsType.type, null ); }
        
        /**
         * StAX parse that also forwards the caller's options.
         */
        public static com.welnetia.gateway.server.config.mar2012.ServiceDefaultsType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.ServiceDefaultsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.mar2012.ServiceDefaultsType.type, options ); }
        
        /**
         * Builds the instance from an existing DOM node instead of parsing text.
         */
        public static com.welnetia.gateway.server.config.mar2012.ServiceDefaultsType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.ServiceDefaultsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.mar2012.ServiceDefaultsType.type, null ); }
        
        /**
         * DOM variant that hands the caller's options to the loader.
         */
        public static com.welnetia.gateway.server.config.mar2012.ServiceDefaultsType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.ServiceDefaultsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.mar2012.ServiceDefaultsType.type, options ); }
        
        /**
         * Builds the instance from an XmlBeans XMLInputStream; stream errors surface as
         * XMLStreamException.
         */
        public static com.welnetia.gateway.server.config.mar2012.ServiceDefaultsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.gateway.server.config.mar2012.ServiceDefaultsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.mar2012.ServiceDefaultsType.type, null ); }
        
        /**
         * XMLInputStream parse with caller options forwarded unchanged.
         */
        public static com.welnetia.gateway.server.config.mar2012.ServiceDefaultsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.gateway.server.config.mar2012.ServiceDefaultsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.mar2012.ServiceDefaultsType.type, options ); }
        
        /**
         * Parses nothing itself: it returns a wrapper stream whose events are checked against this
         * schema type as the caller reads them.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.mar2012.ServiceDefaultsType.type, null ); }
        
        /**
         * Validating wrapper that also takes caller options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.mar2012.ServiceDefaultsType.type, options ); }
        
        /**
         * Because the only constructor is private and the class is final, Factory cannot be
         * created or extended and exists only for its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
