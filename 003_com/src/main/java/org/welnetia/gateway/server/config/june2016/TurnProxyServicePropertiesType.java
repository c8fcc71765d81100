package org.welnetia.gateway.server.config.june2016;

/**
 * Each optional element has an isSet and an unset method, while key-alias has neither; that
 * matches key-alias being the one required element here.
 */
public interface TurnProxyServicePropertiesType extends org.welnetia.gateway.server.config.june2016.ServicePropertiesType
{
    /**
     * This handle ties the interface to its compiled schema type; every factory method and the
     * nested Padding type depend on the same type system name.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TurnProxyServicePropertiesType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("turnproxyservicepropertiestypea301type");
    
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
    void setKeyAlias(java.lang.String keyAlias);
    
    /**
     * Sets (as xml) the "key-alias" element
     */
    void xsetKeyAlias(org.welnetia.gateway.server.config.june2016.CollapsedString keyAlias);
    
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
    void setKeyAlgorithm(java.lang.String keyAlgorithm);
    
    /**
     * Sets (as xml) the "key-algorithm" element
     */
    void xsetKeyAlgorithm(org.welnetia.gateway.server.config.june2016.CollapsedString keyAlgorithm);
    
    /**
     * Unsets the "key-algorithm" element
     */
    void unsetKeyAlgorithm();
    
    /**
     * Gets the "mapped-address" element
     */
    java.lang.String getMappedAddress();
    
    /**
     * Gets (as xml) the "mapped-address" element
     */
    org.welnetia.gateway.server.config.june2016.CollapsedString xgetMappedAddress();
    
    /**
     * True if has "mapped-address" element
     */
    boolean isSetMappedAddress();
    
    /**
     * Sets the "mapped-address" element
     */
    void setMappedAddress(java.lang.String mappedAddress);
    
    /**
     * Sets (as xml) the "mapped-address" element
     */
    void xsetMappedAddress(org.welnetia.gateway.server.config.june2016.CollapsedString mappedAddress);
    
    /**
     * Unsets the "mapped-address" element
     */
    void unsetMappedAddress();
    
    /**
     * Gets the "masking-key" element
     */
    java.lang.String getMaskingKey();
    
    /**
     * Gets (as xml) the "masking-key" element
     */
    org.welnetia.gateway.server.config.june2016.CollapsedString xgetMaskingKey();
    
    /**
     * True if has "masking-key" element
     */
    boolean isSetMaskingKey();
    
    /**
     * Sets the "masking-key" element
     */
    void setMaskingKey(java.lang.String maskingKey);
    
    /**
     * Sets (as xml) the "masking-key" element
     */
    void xsetMaskingKey(org.welnetia.gateway.server.config.june2016.CollapsedString maskingKey);
    
    /**
     * Unsets the "masking-key" element
     */
    void unsetMaskingKey();
    
    /**
     * Gets the "padding" element
     */
    org.welnetia.gateway.server.config.june2016.TurnProxyServicePropertiesType.Padding.Enum getPadding();
    
    /**
     * Gets (as xml) the "padding" element
     */
    org.welnetia.gateway.server.config.june2016.TurnProxyServicePropertiesType.Padding xgetPadding();
    
    /**
     * True if has "padding" element
     */
    boolean isSetPadding();
    
    /**
     * Sets the "padding" element
     */
    void setPadding(org.welnetia.gateway.server.config.june2016.TurnProxyServicePropertiesType.Padding.Enum padding);
    
    /**
     * Sets (as xml) the "padding" element
     */
    void xsetPadding(org.welnetia.gateway.server.config.june2016.TurnProxyServicePropertiesType.Padding padding);
    
    /**
     * Unsets the "padding" element
     */
    void unsetPadding();
    
    /**
     * Gets the "connect" element
     */
    java.lang.String getConnect();
    
    /**
     * Gets (as xml) the "connect" element
     */
    org.apache.xmlbeans.XmlAnyURI xgetConnect();
    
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
    void xsetConnect(org.apache.xmlbeans.XmlAnyURI connect);
    
    /**
     * Unsets the "connect" element
     */
    void unsetConnect();
    
    /**
     * Gets the "maximum-pending-bytes" element
     */
    java.lang.String getMaximumPendingBytes();
    
    /**
     * Gets (as xml) the "maximum-pending-bytes" element
     */
    org.welnetia.gateway.server.config.june2016.DataSizeString xgetMaximumPendingBytes();
    
    /**
     * True if has "maximum-pending-bytes" element
     */
    boolean isSetMaximumPendingBytes();
    
    /**
     * Sets the "maximum-pending-bytes" element
     */
    void setMaximumPendingBytes(java.lang.String maximumPendingBytes);
    
    /**
     * Sets (as xml) the "maximum-pending-bytes" element
     */
    void xsetMaximumPendingBytes(org.welnetia.gateway.server.config.june2016.DataSizeString maximumPendingBytes);
    
    /**
     * Unsets the "maximum-pending-bytes" element
     */
    void unsetMaximumPendingBytes();
    
    /**
     * Gets the "maximum-recovery-interval" element
     */
    java.math.BigInteger getMaximumRecoveryInterval();
    
    /**
     * Gets (as xml) the "maximum-recovery-interval" element
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetMaximumRecoveryInterval();
    
    /**
     * True if has "maximum-recovery-interval" element
     */
    boolean isSetMaximumRecoveryInterval();
    
    /**
     * Sets the "maximum-recovery-interval" element
     */
    void setMaximumRecoveryInterval(java.math.BigInteger maximumRecoveryInterval);
    
    /**
     * Sets (as xml) the "maximum-recovery-interval" element
     */
    void xsetMaximumRecoveryInterval(org.apache.xmlbeans.XmlNonNegativeInteger maximumRecoveryInterval);
    
    /**
     * Unsets the "maximum-recovery-interval" element
     */
    void unsetMaximumRecoveryInterval();
    
    /**
     * Gets the "prepared-connection-count" element
     */
    java.math.BigInteger getPreparedConnectionCount();
    
    /**
     * Gets (as xml) the "prepared-connection-count" element
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetPreparedConnectionCount();
    
    /**
     * True if has "prepared-connection-count" element
     */
    boolean isSetPreparedConnectionCount();
    
    /**
     * Sets the "prepared-connection-count" element
     */
    void setPreparedConnectionCount(java.math.BigInteger preparedConnectionCount);
    
    /**
     * Sets (as xml) the "prepared-connection-count" element
     */
    void xsetPreparedConnectionCount(org.apache.xmlbeans.XmlNonNegativeInteger preparedConnectionCount);
    
    /**
     * Unsets the "prepared-connection-count" element
     */
    void unsetPreparedConnectionCount();
    
    /**
     * Gets the "internal-maximum-transferred-bytes" element
     */
    java.lang.String getInternalMaximumTransferredBytes();
    
    /**
     * Gets (as xml) the "internal-maximum-transferred-bytes" element
     */
    org.welnetia.gateway.server.config.june2016.DataSizeString xgetInternalMaximumTransferredBytes();
    
    /**
     * True if has "internal-maximum-transferred-bytes" element
     */
    boolean isSetInternalMaximumTransferredBytes();
    
    /**
     * Sets the "internal-maximum-transferred-bytes" element
     */
    void setInternalMaximumTransferredBytes(java.lang.String internalMaximumTransferredBytes);
    
    /**
     * Sets (as xml) the "internal-maximum-transferred-bytes" element
     */
    void xsetInternalMaximumTransferredBytes(org.welnetia.gateway.server.config.june2016.DataSizeString internalMaximumTransferredBytes);
    
    /**
     * Unsets the "internal-maximum-transferred-bytes" element
     */
    void unsetInternalMaximumTransferredBytes();
    
    /**
     * The "padding" element type: a string restricted to an enumeration.
     */
    public interface Padding extends org.apache.xmlbeans.XmlString
    {
        /**
         * Padding is an anonymous element type, so it gets its own handle, separate from the outer
         * type.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Padding.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("paddingf264elemtype");
        
        /**
         * The value comes back as the base enum class; cast it to Padding.Enum before comparing
         * with the constants.
         */
        org.apache.xmlbeans.StringEnumAbstractBase enumValue();
        void set(org.apache.xmlbeans.StringEnumAbstractBase e);
        
        /**
         * These constants come from forString, so the table must contain each spelling, or the
         * constant would be null.
         */
        static final Enum REQUIRED = Enum.forString("required");
        static final Enum OPTIONAL = Enum.forString("optional");
        static final Enum ALIGNED = Enum.forString("aligned");
        
        /**
         * These mirror the nested Enum codes, so switch statements can refer to the outer
         * interface.
         */
        static final int INT_REQUIRED = Enum.INT_REQUIRED;
        static final int INT_OPTIONAL = Enum.INT_OPTIONAL;
        static final int INT_ALIGNED = Enum.INT_ALIGNED;
        
        /**
         * Enumeration value class for org.welnetia.gateway.server.config.june2016.TurnProxyServicePropertiesType$Padding.
         * These enum values can be used as follows:
         * <pre>
         * enum.toString(); // returns the string value of the enum
         * enum.intValue(); // returns an int value, useful for switches
         * // e.g., case Enum.INT_REQUIRED
         * Enum.forString(s); // returns the enum value for a string
         * Enum.forInt(i); // returns the enum value for an int
         * </pre>
         * Enumeration objects are immutable singleton objects that
         * can be compared using == object equality. They have no
         * public constructor. See the constant declarations
         * within this class for all the valid values.
         */
        static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
        {
            /**
             * Returns the enum value for a string, or null if none.
             */
            public static Enum forString(java.lang.String s)
                { return (Enum)table.forString(s); }
            /**
             * Returns the enum value corresponding to an int, or null if none.
             */
            public static Enum forInt(int i)
                { return (Enum)table.forInt(i); }
            
            private Enum(java.lang.String s, int i)
                { super(s, i); }
            
            /**
             * These codes are separate from the ones in SuccessType: in this table 1 stands for
             * required and 2 for optional, while SuccessType gives optional the code 4, so codes
             * from the two enums cannot be swapped.
             */
            static final int INT_REQUIRED = 1;
            static final int INT_OPTIONAL = 2;
            static final int INT_ALIGNED = 3;
            
            /**
             * Both forString and forInt search this table and return null for any string or code
             * not listed, for example forInt(4).
             */
            public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                new org.apache.xmlbeans.StringEnumAbstractBase.Table
            (
                new Enum[]
                {
                    new Enum("required", INT_REQUIRED),
                    new Enum("optional", INT_OPTIONAL),
                    new Enum("aligned", INT_ALIGNED),
                }
            );
            /**
             * Only the string and int are serialized, so the int codes must not be renumbered.
             */
            private static final long serialVersionUID = 1L;
            /**
             * Deserialization goes back to the single table instance, so == comparison still works
             * after a round trip.
             */
            private java.lang.Object readResolve() { return forInt(intValue()); } 
        }
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Unlike the outer factories, Padding offers only newValue and newInstance and has no
             * parse methods.
             */
            public static org.welnetia.gateway.server.config.june2016.TurnProxyServicePropertiesType.Padding newValue(java.lang.Object obj) {
              return (org.welnetia.gateway.server.config.june2016.TurnProxyServicePropertiesType.Padding) type.newValue( obj ); }
            
            public static org.welnetia.gateway.server.config.june2016.TurnProxyServicePropertiesType.Padding newInstance() {
              return (org.welnetia.gateway.server.config.june2016.TurnProxyServicePropertiesType.Padding) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            public static org.welnetia.gateway.server.config.june2016.TurnProxyServicePropertiesType.Padding newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (org.welnetia.gateway.server.config.june2016.TurnProxyServicePropertiesType.Padding) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            /**
             * The factory has static methods only and cannot be instantiated.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * The type handle is written out in full here because the nested Padding interface also
         * declares a field named type.
         */
        public static org.welnetia.gateway.server.config.june2016.TurnProxyServicePropertiesType newInstance() {
          // The new instance is empty, so required key-alias is missing until it is set, and
          // validation would fail until then.
          return (org.welnetia.gateway.server.config.june2016.TurnProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.june2016.TurnProxyServicePropertiesType.type, null ); }
        
        public static org.welnetia.gateway.server.config.june2016.TurnProxyServicePropertiesType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (org.welnetia.gateway.server.config.june2016.TurnProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.june2016.TurnProxyServicePropertiesType.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.june2016.TurnProxyServicePropertiesType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Input is checked against this element type, and an XmlException is thrown when the XML
          // does not parse or fit.
          return (org.welnetia.gateway.server.config.june2016.TurnProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.june2016.TurnProxyServicePropertiesType.type, null ); }
        public static org.welnetia.gateway.server.config.june2016.TurnProxyServicePropertiesType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.june2016.TurnProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.june2016.TurnProxyServicePropertiesType.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.june2016.TurnProxyServicePropertiesType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // IOException reports read failures, and XmlException reports content that is malformed
          // or does not match the schema type.
          return (org.welnetia.gateway.server.config.june2016.TurnProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.june2016.TurnProxyServicePropertiesType.type, null ); }
        public static org.welnetia.gateway.server.config.june2016.TurnProxyServicePropertiesType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.june2016.TurnProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.june2016.TurnProxyServicePropertiesType.type, options ); }
        
        public static org.welnetia.gateway.server.config.june2016.TurnProxyServicePropertiesType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.june2016.TurnProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.june2016.TurnProxyServicePropertiesType.type, null ); }
        public static org.welnetia.gateway.server.config.june2016.TurnProxyServicePropertiesType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.june2016.TurnProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.june2016.TurnProxyServicePropertiesType.type, options ); }
        
        public static org.welnetia.gateway.server.config.june2016.TurnProxyServicePropertiesType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.june2016.TurnProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.june2016.TurnProxyServicePropertiesType.type, null ); }
        public static org.welnetia.gateway.server.config.june2016.TurnProxyServicePropertiesType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.june2016.TurnProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.june2016.TurnProxyServicePropertiesType.type, options ); }
        
        public static org.welnetia.gateway.server.config.june2016.TurnProxyServicePropertiesType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.june2016.TurnProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.june2016.TurnProxyServicePropertiesType.type, null ); }
        public static org.welnetia.gateway.server.config.june2016.TurnProxyServicePropertiesType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.welnetia.gateway.server.config.june2016.TurnProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.june2016.TurnProxyServicePropertiesType.type, options ); }
        
        public static org.welnetia.gateway.server.config.june2016.TurnProxyServicePropertiesType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parsing starts from the reader's current position, and the read events are bound to
          // this type.
          return (org.welnetia.gateway.server.config.june2016.TurnProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.june2016.TurnProxyServicePropertiesType.type, null ); }
        public static org.welnetia.gateway.server.config.june2016.TurnProxyServicePropertiesType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.june2016.TurnProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.june2016.TurnProxyServicePropertiesType.type, options ); }
        
        public static org.welnetia.gateway.server.config.june2016.TurnProxyServicePropertiesType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Binds the given DOM node as this type; the node must hold a matching properties
          // element.
          return (org.welnetia.gateway.server.config.june2016.TurnProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.june2016.TurnProxyServicePropertiesType.type, null ); }
        public static org.welnetia.gateway.server.config.june2016.TurnProxyServicePropertiesType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.welnetia.gateway.server.config.june2016.TurnProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.june2016.TurnProxyServicePropertiesType.type, options ); }
        
        public static org.welnetia.gateway.server.config.june2016.TurnProxyServicePropertiesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.welnetia.gateway.server.config.june2016.TurnProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.june2016.TurnProxyServicePropertiesType.type, null ); }
        public static org.welnetia.gateway.server.config.june2016.TurnProxyServicePropertiesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.welnetia.gateway.server.config.june2016.TurnProxyServicePropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.june2016.TurnProxyServicePropertiesType.type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that checks events against this type as they are read, and does not
          // build an object.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.june2016.TurnProxyServicePropertiesType.type, null ); }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.june2016.TurnProxyServicePropertiesType.type, options ); }
        
        /**
         * The private constructor stops instantiation; only the static methods are used.
         */
        private Factory() { } // No instance of this class allowed
    }
}
