package com.welnetia.gateway.server.config.mar2012;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

/**
 * A cluster definition. It holds a required name, any number of accept and connect URIs, and an
 * optional mode and connect options. The accept and connect lists keep the order in which they
 * were written.
 */
public interface ClusterType
    extends XmlObject
{
    /**
     * Resolved once, when the class loads. Accept, Connect and Mode each resolve their own types
     * from the same type system.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(ClusterType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("clustertype0fb0type");
    
    /**
     * Gets the "name" element
     */
    java.lang.String getName();
    
    /**
     * Gets (as xml) the "name" element
     */
    CollapsedString xgetName();
    
    /**
     * Sets the "name" element
     */
    void setName(java.lang.String name);
    
    /**
     * Sets (as xml) the "name" element
     */
    void xsetName(CollapsedString name);
    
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
    Accept[] xgetAcceptArray();
    
    /**
     * Gets (as xml) ith "accept" element
     */
    Accept xgetAcceptArray(int i);
    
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
    void xsetAcceptArray(Accept[] acceptArray);
    
    /**
     * Sets (as xml) ith "accept" element
     */
    void xsetAcceptArray(int i, Accept accept);
    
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
    Accept insertNewAccept(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "accept" element
     */
    Accept addNewAccept();
    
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
    Connect[] xgetConnectArray();
    
    /**
     * Gets (as xml) ith "connect" element
     */
    Connect xgetConnectArray(int i);
    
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
    void xsetConnectArray(Connect[] connectArray);
    
    /**
     * Sets (as xml) ith "connect" element
     */
    void xsetConnectArray(int i, Connect connect);
    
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
    Connect insertNewConnect(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "connect" element
     */
    Connect addNewConnect();
    
    /**
     * Removes the ith "connect" element
     */
    void removeConnect(int i);
    
    /**
     * Gets the "mode" element
     */
    Mode.Enum getMode();
    
    /**
     * Gets (as xml) the "mode" element
     */
    Mode xgetMode();
    
    /**
     * True if has "mode" element
     */
    boolean isSetMode();
    
    /**
     * Sets the "mode" element
     */
    void setMode(Mode.Enum mode);
    
    /**
     * Sets (as xml) the "mode" element
     */
    void xsetMode(Mode mode);
    
    /**
     * Unsets the "mode" element
     */
    void unsetMode();
    
    /**
     * Gets the connect options element
     */
    com.welnetia.gateway.server.config.mar2012.ClusterConnectOptionsType getConnectOptions();
    
    /**
     * True if has connect options element
     */
    boolean isSetConnectOptions();
    
    /**
     * Sets the connect options element
     */
    void setConnectOptions(com.welnetia.gateway.server.config.mar2012.ClusterConnectOptionsType connectOptions);
    
    /**
     * Appends and returns a new empty connect options element
     */
    com.welnetia.gateway.server.config.mar2012.ClusterConnectOptionsType addNewConnectOptions();
    
    /**
     * Unsets the connect options element
     */
    void unsetConnectOptions();
    
    /**
     * An accept element holding a URI.
     */
    public interface Accept
        extends XmlAnyURI
    {
        /**
         * The schema type of a single accept URI element. xsetAcceptArray and insertNewAccept work
         * with values of this type.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(Accept.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("acceptdb8celemtype");
        
        /**
         * A factory class with only static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            /**
             * Wraps a Java value as an accept URI. The value is converted through XmlAnyURI's
             * lexical rules, and a value it cannot convert makes the call fail.
             */
            public static com.welnetia.gateway.server.config.mar2012.ClusterType.Accept newValue(Object obj) {
              return (com.welnetia.gateway.server.config.mar2012.ClusterType.Accept) type.newValue( obj ); }
            
            /**
             * Creates an empty accept URI that is not attached to any cluster. To place it, pass
             * it to xsetAcceptArray.
             */
            public static com.welnetia.gateway.server.config.mar2012.ClusterType.Accept newInstance() {
              return (com.welnetia.gateway.server.config.mar2012.ClusterType.Accept) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            public static com.welnetia.gateway.server.config.mar2012.ClusterType.Accept newInstance(XmlOptions options) {
              return (com.welnetia.gateway.server.config.mar2012.ClusterType.Accept) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A connect element holding a URI.
     */
    public interface Connect
        extends XmlAnyURI
    {
        /**
         * The schema type of a single connect URI element. It mirrors Accept, and only the element
         * name differs.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(Connect.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("connect319aelemtype");
        
        /**
         * A factory class with only static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            /**
             * Wraps a Java value as a connect URI, converted according to the anyURI rules.
             */
            public static com.welnetia.gateway.server.config.mar2012.ClusterType.Connect newValue(Object obj) {
              return (com.welnetia.gateway.server.config.mar2012.ClusterType.Connect) type.newValue( obj ); }
            
            /**
             * Creates an unattached, empty connect URI.
             */
            public static com.welnetia.gateway.server.config.mar2012.ClusterType.Connect newInstance() {
              return (com.welnetia.gateway.server.config.mar2012.ClusterType.Connect) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            public static com.welnetia.gateway.server.config.mar2012.ClusterType.Connect newInstance(XmlOptions options) {
              return (com.welnetia.gateway.server.config.mar2012.ClusterType.Connect) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * The mode element; a string enumeration of client and peer.
     */
    public interface Mode
        extends XmlString
    {
        /**
         * Resolved once, from the shared type system. Values outside the client/peer enumeration
         * fail schema validation.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(Mode.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("mode7e91elemtype");
        
        /**
         * Returns the enumeration value, which is CLIENT or PEER. The int codes below can be used
         * in switch statements on it.
         */
        org.apache.xmlbeans.StringEnumAbstractBase enumValue();
        void set(org.apache.xmlbeans.StringEnumAbstractBase e);
        
        /**
         * Only two values exist. forString returns null for any other string, including text that
         * differs only in case.
         */
        static final Enum CLIENT = Enum.forString("client");
        static final Enum PEER = Enum.forString("peer");
        
        /**
         * Copied from Enum so callers can switch on them without naming the inner class. If the
         * Enum codes change, these follow them.
         */
        static final int INT_CLIENT = Enum.INT_CLIENT;
        static final int INT_PEER = Enum.INT_PEER;
        
        /**
         * Enumeration value class for com.welnetia.gateway.server.config.mar2012.ClusterType$Mode.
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
             * These int codes identify the values in forInt and in the table below, and
             * readResolve maps back through them, so they must stay stable and unique.
             */
            static final int INT_CLIENT = 1;
            static final int INT_PEER = 2;
            
            /**
             * The lookup table behind forString and forInt. Each entry pairs a schema literal with
             * its int code, for example "peer" with 2.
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
             * On deserialization, returns the existing singleton for the int code, so that ==
             * comparisons between enum values still work.
             */
            private java.lang.Object readResolve() { return forInt(intValue()); }
        } 
        
        /**
         * A factory class with only static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            /**
             * Wraps a value as a mode. A string outside the client/peer enumeration is rejected by
             * the conversion.
             */
            public static com.welnetia.gateway.server.config.mar2012.ClusterType.Mode newValue(Object obj) {
              return (com.welnetia.gateway.server.config.mar2012.ClusterType.Mode) type.newValue( obj ); }
            
            /**
             * Creates an empty mode that holds no enumeration value until set is called.
             */
            public static com.welnetia.gateway.server.config.mar2012.ClusterType.Mode newInstance() {
              return (com.welnetia.gateway.server.config.mar2012.ClusterType.Mode) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            public static com.welnetia.gateway.server.config.mar2012.ClusterType.Mode newInstance(XmlOptions options) {
              return (com.welnetia.gateway.server.config.mar2012.ClusterType.Mode) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with only static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates an empty cluster with no name, no URIs, no mode and no connect options. The size
         * methods return 0.
         */
        public static com.welnetia.gateway.server.config.mar2012.ClusterType newInstance() {
          return (com.welnetia.gateway.server.config.mar2012.ClusterType) XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.mar2012.ClusterType.type, null ); }
        
        public static com.welnetia.gateway.server.config.mar2012.ClusterType newInstance(XmlOptions options) {
          return (com.welnetia.gateway.server.config.mar2012.ClusterType) XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.mar2012.ClusterType.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.mar2012.ClusterType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses a document whose root must be a cluster element. Any other root fails at the
          // cast.
          return (com.welnetia.gateway.server.config.mar2012.ClusterType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.mar2012.ClusterType.type, null ); }
        
        public static com.welnetia.gateway.server.config.mar2012.ClusterType parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.ClusterType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.mar2012.ClusterType.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.mar2012.ClusterType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses a cluster from a file, reporting I/O and XML errors as separate exceptions.
          return (com.welnetia.gateway.server.config.mar2012.ClusterType) XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.mar2012.ClusterType.type, null ); }
        
        public static com.welnetia.gateway.server.config.mar2012.ClusterType parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.ClusterType) XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.mar2012.ClusterType.type, options ); }
        
        /**
         * Downloads the document from the URL before parsing it.
         */
        public static com.welnetia.gateway.server.config.mar2012.ClusterType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.ClusterType) XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.mar2012.ClusterType.type, null ); }
        
        public static com.welnetia.gateway.server.config.mar2012.ClusterType parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.ClusterType) XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.mar2012.ClusterType.type, options ); }
        
        /**
         * Consumes the stream and leaves it open for the caller to close.
         */
        public static com.welnetia.gateway.server.config.mar2012.ClusterType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.ClusterType) XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.mar2012.ClusterType.type, null ); }
        
        public static com.welnetia.gateway.server.config.mar2012.ClusterType parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.ClusterType) XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.mar2012.ClusterType.type, options ); }
        
        /**
         * The reader's own decoding is used unchanged.
         */
        public static com.welnetia.gateway.server.config.mar2012.ClusterType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.ClusterType) XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.mar2012.ClusterType.type, null ); }
        
        public static com.welnetia.gateway.server.config.mar2012.ClusterType parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.ClusterType) XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.mar2012.ClusterType.type, options ); }
        
        /**
         * Begins at the reader's current event, so the reader must be placed at the cluster
         * element.
         */
        public static com.welnetia.gateway.server.config.mar2012.ClusterType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.ClusterType) XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.mar2012.ClusterType.type, null ); }
        
        public static com.welnetia.gateway.server.config.mar2012.ClusterType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.ClusterType) XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.mar2012.ClusterType.type, options ); }
        
        /**
         * Builds a cluster bean from the DOM node that is passed in.
         */
        public static com.welnetia.gateway.server.config.mar2012.ClusterType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.ClusterType) XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.mar2012.ClusterType.type, null ); }
        
        public static com.welnetia.gateway.server.config.mar2012.ClusterType parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.ClusterType) XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.mar2012.ClusterType.type, options ); }
        
        /**
         * Overload for XmlBeans' own stream, which raises its own XMLStreamException type.
         */
        public static com.welnetia.gateway.server.config.mar2012.ClusterType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.gateway.server.config.mar2012.ClusterType) XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.mar2012.ClusterType.type, null ); }
        
        public static com.welnetia.gateway.server.config.mar2012.ClusterType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.gateway.server.config.mar2012.ClusterType) XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.mar2012.ClusterType.type, options ); }
        
        /**
         * Returns an event stream that is validated against the cluster type and builds no bean.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.mar2012.ClusterType.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.mar2012.ClusterType.type, options ); }
        
        /**
         * Not instantiable, since the class holds only static factory methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
