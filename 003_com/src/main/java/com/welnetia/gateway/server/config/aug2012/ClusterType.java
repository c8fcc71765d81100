package com.welnetia.gateway.server.config.aug2012;

/**
 * An XML clusterType.
 *
 * This is a complex type.
 */
public interface ClusterType extends org.apache.xmlbeans.XmlObject
{
    /**
     * The schema type is resolved from the shared bundled type system when this interface is
     * loaded. If it cannot be resolved, the nested types and all factories become unusable.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ClusterType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("clustertype3ab5type");
    
    /**
     * Gets the "name" element
     */
    java.lang.String getName();
    
    /**
     * Gets (as xml) the "name" element
     */
    com.welnetia.gateway.server.config.aug2012.CollapsedString xgetName();
    
    /**
     * Sets the "name" element
     */
    void setName(java.lang.String name);
    
    /**
     * Sets (as xml) the "name" element
     */
    void xsetName(com.welnetia.gateway.server.config.aug2012.CollapsedString name);
    
    /**
     * Gets array of all "accept" elements
     */
    java.lang.String[] getAcceptArray();
    
    /**
     * Gets ith "accept" element
     */
    java.lang.String getAcceptArray(int i);
    
    /**
     * Gets (as xml) array of all "accept" elements
     */
    com.welnetia.gateway.server.config.aug2012.ClusterType.Accept[] xgetAcceptArray();
    
    /**
     * Gets (as xml) ith "accept" element
     */
    com.welnetia.gateway.server.config.aug2012.ClusterType.Accept xgetAcceptArray(int i);
    
    /**
     * Returns number of "accept" element
     */
    int sizeOfAcceptArray();
    
    /**
     * Sets array of all "accept" element
     */
    void setAcceptArray(java.lang.String[] acceptArray);
    
    /**
     * Sets ith "accept" element
     */
    void setAcceptArray(int i, java.lang.String accept);
    
    /**
     * Sets (as xml) array of all "accept" element
     */
    void xsetAcceptArray(com.welnetia.gateway.server.config.aug2012.ClusterType.Accept[] acceptArray);
    
    /**
     * Sets (as xml) ith "accept" element
     */
    void xsetAcceptArray(int i, com.welnetia.gateway.server.config.aug2012.ClusterType.Accept accept);
    
    /**
     * Inserts the value as the ith "accept" element
     */
    void insertAccept(int i, java.lang.String accept);
    
    /**
     * Appends the value as the last "accept" element
     */
    void addAccept(java.lang.String accept);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "accept" element
     */
    com.welnetia.gateway.server.config.aug2012.ClusterType.Accept insertNewAccept(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "accept" element
     */
    com.welnetia.gateway.server.config.aug2012.ClusterType.Accept addNewAccept();
    
    /**
     * Removes the ith "accept" element
     */
    void removeAccept(int i);
    
    /**
     * Gets array of all "connect" elements
     */
    java.lang.String[] getConnectArray();
    
    /**
     * Gets ith "connect" element
     */
    java.lang.String getConnectArray(int i);
    
    /**
     * Gets (as xml) array of all "connect" elements
     */
    com.welnetia.gateway.server.config.aug2012.ClusterType.Connect[] xgetConnectArray();
    
    /**
     * Gets (as xml) ith "connect" element
     */
    com.welnetia.gateway.server.config.aug2012.ClusterType.Connect xgetConnectArray(int i);
    
    /**
     * Returns number of "connect" element
     */
    int sizeOfConnectArray();
    
    /**
     * Sets array of all "connect" element
     */
    void setConnectArray(java.lang.String[] connectArray);
    
    /**
     * Sets ith "connect" element
     */
    void setConnectArray(int i, java.lang.String connect);
    
    /**
     * Sets (as xml) array of all "connect" element
     */
    void xsetConnectArray(com.welnetia.gateway.server.config.aug2012.ClusterType.Connect[] connectArray);
    
    /**
     * Sets (as xml) ith "connect" element
     */
    void xsetConnectArray(int i, com.welnetia.gateway.server.config.aug2012.ClusterType.Connect connect);
    
    /**
     * Inserts the value as the ith "connect" element
     */
    void insertConnect(int i, java.lang.String connect);
    
    /**
     * Appends the value as the last "connect" element
     */
    void addConnect(java.lang.String connect);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "connect" element
     */
    com.welnetia.gateway.server.config.aug2012.ClusterType.Connect insertNewConnect(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "connect" element
     */
    com.welnetia.gateway.server.config.aug2012.ClusterType.Connect addNewConnect();
    
    /**
     * Removes the ith "connect" element
     */
    void removeConnect(int i);
    
    /**
     * Gets the "mode" element
     */
    com.welnetia.gateway.server.config.aug2012.ClusterType.Mode.Enum getMode();
    
    /**
     * Gets (as xml) the "mode" element
     */
    com.welnetia.gateway.server.config.aug2012.ClusterType.Mode xgetMode();
    
    /**
     * True if has "mode" element
     */
    boolean isSetMode();
    
    /**
     * Sets the "mode" element
     */
    void setMode(com.welnetia.gateway.server.config.aug2012.ClusterType.Mode.Enum mode);
    
    /**
     * Sets (as xml) the "mode" element
     */
    void xsetMode(com.welnetia.gateway.server.config.aug2012.ClusterType.Mode mode);
    
    /**
     * Unsets the "mode" element
     */
    void unsetMode();
    
    /**
     * Gets the "connectOptions" element
     */
    com.welnetia.gateway.server.config.aug2012.ClusterConnectOptionsType getConnectOptions();
    
    /**
     * True if has "connectOptions" element
     */
    boolean isSetConnectOptions();
    
    /**
     * Sets the "connectOptions" element
     */
    void setConnectOptions(com.welnetia.gateway.server.config.aug2012.ClusterConnectOptionsType connectOptions);
    
    /**
     * Appends and returns a new empty "connectOptions" element
     */
    com.welnetia.gateway.server.config.aug2012.ClusterConnectOptionsType addNewConnectOptions();
    
    /**
     * Unsets the "connectOptions" element
     */
    void unsetConnectOptions();
    
    /**
     * An XML accept.
     *
     * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlAnyURI.
     */
    public interface Accept extends org.apache.xmlbeans.XmlAnyURI
    {
        /**
         * Each accept entry has its own element type, a restriction of anyURI. Values set through
         * xsetAcceptArray must be instances of this type, not plain XmlAnyURI values.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Accept.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("accept0691elemtype");
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Builds an accept value from a Java object through this element type. The cast relies
             * on the value being created from this exact type.
             */
            public static com.welnetia.gateway.server.config.aug2012.ClusterType.Accept newValue(Object obj) {
              return (com.welnetia.gateway.server.config.aug2012.ClusterType.Accept) type.newValue( obj ); }
            
            public static com.welnetia.gateway.server.config.aug2012.ClusterType.Accept newInstance() {
              return (com.welnetia.gateway.server.config.aug2012.ClusterType.Accept) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            public static com.welnetia.gateway.server.config.aug2012.ClusterType.Accept newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.welnetia.gateway.server.config.aug2012.ClusterType.Accept) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * An XML connect.
     *
     * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlAnyURI.
     */
    public interface Connect extends org.apache.xmlbeans.XmlAnyURI
    {
        /**
         * Each connect entry has its own anyURI element type, separate from accept, so values of
         * the two types cannot be used in place of each other.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Connect.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("connect5c9felemtype");
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Builds a connect value through this element type. The cast relies on the value being
             * created from this exact type.
             */
            public static com.welnetia.gateway.server.config.aug2012.ClusterType.Connect newValue(Object obj) {
              return (com.welnetia.gateway.server.config.aug2012.ClusterType.Connect) type.newValue( obj ); }
            
            public static com.welnetia.gateway.server.config.aug2012.ClusterType.Connect newInstance() {
              return (com.welnetia.gateway.server.config.aug2012.ClusterType.Connect) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            public static com.welnetia.gateway.server.config.aug2012.ClusterType.Connect newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.welnetia.gateway.server.config.aug2012.ClusterType.Connect) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * An XML mode.
     *
     * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlString.
     */
    public interface Mode extends org.apache.xmlbeans.XmlString
    {
        /**
         * Mode is a string restricted to the enumeration below, and its schema handle is resolved
         * from the shared type system.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Mode.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("modea996elemtype");
        
        /**
         * Returns the current value as an enumeration entry. Narrowing it to Mode.Enum relies on
         * the table below being the only source of values.
         */
        org.apache.xmlbeans.StringEnumAbstractBase enumValue();
        void set(org.apache.xmlbeans.StringEnumAbstractBase e);
        
        /**
         * The constants are looked up through forString. If the string does not match an entry in
         * the table, forString returns null, so the table strings and these names must be changed
         * together.
         */
        static final Enum CLIENT = Enum.forString("client");
        static final Enum PEER = Enum.forString("peer");
        
        /**
         * The int codes are repeated here so callers can switch on them without naming the nested
         * Enum class.
         */
        static final int INT_CLIENT = Enum.INT_CLIENT;
        static final int INT_PEER = Enum.INT_PEER;
        
        /**
         * Enumeration value class for com.welnetia.gateway.server.config.aug2012.ClusterType$Mode.
         * These enum values can be used as follows:
         * <pre>
         * enum.toString(); // returns the string value of the enum
         * enum.intValue(); // returns an int value, useful for switches
         * // e.g., case Enum.INT_CLIENT
         * Enum.forString(s); // returns the enum value for a string
         * Enum.forInt(i); // returns the enum value for an int
         * </pre>
         * Enumeration objects are immutable singleton objects that
         * can be compared using == object equality. They have no
         * public constructor. See the constants defined within this
         * class for all the valid values.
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
            
            /**
             * The constructor is private, so the only instances are the ones created in the table
             * below. That is what makes comparison with == hold.
             */
            private Enum(java.lang.String s, int i)
                { super(s, i); }
            
            /**
             * These codes must match the numbers given to the table entries. forInt, and therefore
             * readResolve, looks values up by them.
             */
            static final int INT_CLIENT = 1;
            static final int INT_PEER = 2;
            
            /**
             * The table is the only place where the "client" and "peer" entries are created.
             * Adding a mode means adding an entry here, an INT constant, and an outer constant.
             */
            public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                new org.apache.xmlbeans.StringEnumAbstractBase.Table
            (
                new Enum[]
                {
                    new Enum("client", INT_CLIENT),
                    new Enum("peer", INT_PEER),
                }
            );
            private static final long serialVersionUID = 1L;
            /**
             * During deserialization the instance is replaced by the table entry with the same int
             * code. This keeps singleton identity, so == comparisons still work after
             * serialization.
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
             * Builds a mode value through this element type. A string outside the enumeration is
             * not shown to be rejected at this point.
             */
            public static com.welnetia.gateway.server.config.aug2012.ClusterType.Mode newValue(Object obj) {
              return (com.welnetia.gateway.server.config.aug2012.ClusterType.Mode) type.newValue( obj ); }
            
            public static com.welnetia.gateway.server.config.aug2012.ClusterType.Mode newInstance() {
              return (com.welnetia.gateway.server.config.aug2012.ClusterType.Mode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            public static com.welnetia.gateway.server.config.aug2012.ClusterType.Mode newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.welnetia.gateway.server.config.aug2012.ClusterType.Mode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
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
         * Creates a cluster element with no children. Mode and connectOptions can be checked with
         * isSet, but name and the accept and connect lists cannot.
         */
        public static com.welnetia.gateway.server.config.aug2012.ClusterType newInstance() {
          return (com.welnetia.gateway.server.config.aug2012.ClusterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.welnetia.gateway.server.config.aug2012.ClusterType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.welnetia.gateway.server.config.aug2012.ClusterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.aug2012.ClusterType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // All parse overloads delegate to the context type loader with this type. An input that
          // is not well formed, or that does not match this type, raises XmlException.
          return (com.welnetia.gateway.server.config.aug2012.ClusterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.welnetia.gateway.server.config.aug2012.ClusterType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.aug2012.ClusterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.aug2012.ClusterType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The File, URL, stream and reader sources can also raise IOException, because the input
          // is read before it is parsed.
          return (com.welnetia.gateway.server.config.aug2012.ClusterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.welnetia.gateway.server.config.aug2012.ClusterType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.aug2012.ClusterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.welnetia.gateway.server.config.aug2012.ClusterType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.aug2012.ClusterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.welnetia.gateway.server.config.aug2012.ClusterType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.aug2012.ClusterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.welnetia.gateway.server.config.aug2012.ClusterType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.aug2012.ClusterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.welnetia.gateway.server.config.aug2012.ClusterType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.aug2012.ClusterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.welnetia.gateway.server.config.aug2012.ClusterType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.aug2012.ClusterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.welnetia.gateway.server.config.aug2012.ClusterType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.aug2012.ClusterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.welnetia.gateway.server.config.aug2012.ClusterType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.aug2012.ClusterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.welnetia.gateway.server.config.aug2012.ClusterType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.aug2012.ClusterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.welnetia.gateway.server.config.aug2012.ClusterType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.aug2012.ClusterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.welnetia.gateway.server.config.aug2012.ClusterType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.aug2012.ClusterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.welnetia.gateway.server.config.aug2012.ClusterType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.gateway.server.config.aug2012.ClusterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.welnetia.gateway.server.config.aug2012.ClusterType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.gateway.server.config.aug2012.ClusterType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Returns a stream that checks events against the cluster type as they pass through. No
         * object is built.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor prevents instances.
         */
        private Factory() { } // No instance of this class allowed
    }
}
