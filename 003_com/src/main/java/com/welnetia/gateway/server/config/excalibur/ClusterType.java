package com.welnetia.gateway.server.config.excalibur;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

public interface ClusterType extends XmlObject
{
    /**
     * The schema type is looked up once, when the interface is first loaded, through the class
     * loader that loaded this interface. If the named type system cannot be found from that
     * loader, loading this interface fails. Every Factory method below depends on this field, so
     * the system name and the handle must match the compiled schema exactly.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(ClusterType.class.getClassLoader(), 
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("clustertype66c5type");
    
    /**
     * Gets the "name" element
     */
    String getName();
    
    /**
     * Gets (as xml) the "name" element
     */
    CollapsedString xgetName();
    
    /**
     * Sets the "name" element
     */
    void setName(String name);
    
    /**
     * Sets (as xml) the "name" element
     */
    void xsetName(CollapsedString name);
    
    /**
     * Gets array of all "accept" elements
     */
    String[] getAcceptArray();
    
    /**
     * Gets ith "accept" element
     */
    String getAcceptArray(int i);
    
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
    void setAcceptArray(String[] acceptArray);
    
    /**
     * Sets ith "accept" element
     */
    void setAcceptArray(int i, String accept);
    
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
    void insertAccept(int i, String accept);
    
    /**
     * Appends the value as the last "accept" element
     */
    void addAccept(String accept);
    
    /**
     * Inserts and returns a new empty (as xml) as the ith "accept" element
     */
    Accept insertNewAccept(int i);
    
    /**
     * Appends and returns a new empty (as xml) as the last "accept" element
     */
    Accept addNewAccept();
    
    /**
     * Removes the ith "accept" element
     */
    void removeAccept(int i);
    
    /**
     * Gets array of all "connect" elements
     */
    String[] getConnectArray();
    
    /**
     * Gets ith "connect" element
     */
    String getConnectArray(int i);
    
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
    void setConnectArray(String[] connectArray);
    
    /**
     * Sets ith "connect" element
     */
    void setConnectArray(int i, String connect);
    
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
    void insertConnect(int i, String connect);
    
    /**
     * Appends the value as the last "connect" element
     */
    void addConnect(String connect);
    
    /**
     * Inserts and returns a new empty (as xml) as the ith "connect" element
     */
    Connect insertNewConnect(int i);
    
    /**
     * Appends and returns a new empty (as xml) as the last "connect" element
     */
    Connect addNewConnect();
    
    /**
     * Removes the ith "connect" element
     */
    void removeConnect(int i);
    
    /**
     * Gets the "mode" element
     */
    com.welnetia.gateway.server.config.excalibur.ClusterType.Mode.Enum getMode();
    
    /**
     * Gets (as xml) the "mode" element
     */
    com.welnetia.gateway.server.config.excalibur.ClusterType.Mode xgetMode();
    
    /**
     * True if has "mode" element
     */
    boolean isSetMode();
    
    /**
     * Sets the "mode" element
     */
    void setMode(com.welnetia.gateway.server.config.excalibur.ClusterType.Mode.Enum mode);
    
    /**
     * Sets (as xml) the "mode" element
     */
    void xsetMode(com.welnetia.gateway.server.config.excalibur.ClusterType.Mode mode);
    
    /**
     * Unsets the "mode" element
     */
    void unsetMode();
    
    /**
     * Gets the "connect-options" element
     */
    ClusterConnectOptionsType getConnectOptions();
    
    /**
     * True if has "connect-options" element
     */
    boolean isSetConnectOptions();
    
    /**
     * Sets the "connect-options" element
     */
    void setConnectOptions(ClusterConnectOptionsType connectOptions);
    
    /**
     * Appends and returns a new empty "connect-options" element
     */
    ClusterConnectOptionsType addNewConnectOptions();
    
    /**
     * Unsets the "connect-options" element
     */
    void unsetConnectOptions();
    
    /**
     * An XML accept(@).
     *
     * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlAnyURI
     */
    public interface Accept extends XmlAnyURI
    {
        /**
         * Each nested type resolves its own handle in the same schema type system as the outer
         * interface. Accept and Connect share the XmlAnyURI base but stay distinct types, so one
         * cannot be cast to the other.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(Accept.class.getClassLoader(), 
                "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("accept3269elemtype");
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            /**
             * newValue turns a plain Java value into an Accept of the schema type. Input the type
             * cannot accept makes XmlBeans throw instead of returning null.
             */
            public static com.welnetia.gateway.server.config.excalibur.ClusterType.Accept newValue(java.lang.Object obj) {
              return (com.welnetia.gateway.server.config.excalibur.ClusterType.Accept) type.newValue( obj ); }
            
            /**
             * This uses the thread's context type loader rather than the class loader that
             * resolved the type. It creates an empty value that is not attached to any document.
             */
            public static com.welnetia.gateway.server.config.excalibur.ClusterType.Accept newInstance() {
              return (com.welnetia.gateway.server.config.excalibur.ClusterType.Accept) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * The options are passed straight to XmlBeans. Passing null gives the same result as
             * the no-argument overload.
             */
            public static com.welnetia.gateway.server.config.excalibur.ClusterType.Accept newInstance(XmlOptions options) {
              return (com.welnetia.gateway.server.config.excalibur.ClusterType.Accept) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            /**
             * This factory is never instantiated; all of its methods are static.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * An XML connect(@).
     *
     * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlAnyURI
     */
    public interface Connect extends XmlAnyURI
    {
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(Connect.class.getClassLoader(), 
                "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("connectcc1belemtype");
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            /**
             * newValue converts a Java value to a Connect and follows the same conversion rules as
             * Accept.newValue.
             */
            public static com.welnetia.gateway.server.config.excalibur.ClusterType.Connect newValue(java.lang.Object obj) {
              return (com.welnetia.gateway.server.config.excalibur.ClusterType.Connect) type.newValue( obj ); }
            
            /**
             * This creates a detached, empty Connect through the context type loader.
             */
            public static com.welnetia.gateway.server.config.excalibur.ClusterType.Connect newInstance() {
              return (com.welnetia.gateway.server.config.excalibur.ClusterType.Connect) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            public static com.welnetia.gateway.server.config.excalibur.ClusterType.Connect newInstance(XmlOptions options) {
              return (com.welnetia.gateway.server.config.excalibur.ClusterType.Connect) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * An XML mode(@).
     *
     * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlString.
     */
    public interface Mode extends XmlString
    {
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(Mode.class.getClassLoader(), 
                "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("mode2504elemtype");
        
        /**
         * Gets the enum value
         */
        org.apache.xmlbeans.StringEnumAbstractBase enumValue();
        
        /**
         * Sets the enum value
         */
        void set(org.apache.xmlbeans.StringEnumAbstractBase e);
        
        /**
         * These constants are filled from the table by string lookup. The Enum class must
         * therefore initialise its table before these fields are used, and a misspelt literal here
         * would give null.
         */
        static final Enum CLIENT = Enum.forString("client");
        static final Enum PEER = Enum.forString("peer");
        
        /**
         * These copy the Enum codes so callers can write Mode.INT_CLIENT in a switch over
         * getMode().intValue().
         */
        static final int INT_CLIENT = Enum.INT_CLIENT;
        static final int INT_PEER = Enum.INT_PEER;
        
        /**
         * Enumeration value class for com.welnetia.gateway.server.config.excalibur.ClusterType$Mode.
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
        public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
        {
            /**
             * Returns the enum value for a string, or null if none.
             */
            public static com.welnetia.gateway.server.config.excalibur.ClusterType.Mode.Enum forString(String s)
                { return (com.welnetia.gateway.server.config.excalibur.ClusterType.Mode.Enum)table.forString(s); }
            
            /**
             * Returns the enum value corresponding to an int, or null if none.
             */
            public static com.welnetia.gateway.server.config.excalibur.ClusterType.Mode.Enum forInt(int i)
                { return (com.welnetia.gateway.server.config.excalibur.ClusterType.Mode.Enum)table.forInt(i); }
            
            /**
             * The constructor is private, so the only instances are the two in the table. That is
             * what makes identity comparison valid.
             */
            private Enum(String s, int i)
                { super(s, i); }
            
            /**
             * These codes start at 1, so 0 never names a value and forInt(0) returns null. They
             * must stay equal to the INT_ copies on Mode that switch statements use.
             */
            static final int INT_CLIENT = 1;
            static final int INT_PEER = 2;
            
            /**
             * The table maps in both directions, between "client"/"peer" and the codes 1/2.
             * forString and forInt read only this table, so any other string or int gives null
             * rather than an exception. For example, forString("Client") returns null because the
             * lookup is case-sensitive.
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
             * Deserialization would otherwise make a second Enum object. Looking it up again by
             * its int code returns the shared instance from the table, so comparing with == still
             * works after a round trip.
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
             * A Mode value made here still has to hold "client" or "peer" to be valid against the
             * schema. Use enumValue to read it as an Enum.
             */
            public static com.welnetia.gateway.server.config.excalibur.ClusterType.Mode newValue(java.lang.Object obj) {
              return (com.welnetia.gateway.server.config.excalibur.ClusterType.Mode) type.newValue( obj ); }
            
            /**
             * The new Mode starts empty, so enumValue is null until a value is set.
             */
            public static com.welnetia.gateway.server.config.excalibur.ClusterType.Mode newInstance() {
              return (com.welnetia.gateway.server.config.excalibur.ClusterType.Mode) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            public static com.welnetia.gateway.server.config.excalibur.ClusterType.Mode newInstance(XmlOptions options) {
              return (com.welnetia.gateway.server.config.excalibur.ClusterType.Mode) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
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
         * This creates an empty cluster element. The name, accept and connect children are left
         * unset until a caller adds them.
         */
        public static com.welnetia.gateway.server.config.excalibur.ClusterType newInstance() {
          return (com.welnetia.gateway.server.config.excalibur.ClusterType) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.welnetia.gateway.server.config.excalibur.ClusterType newInstance(XmlOptions options) {
          return (com.welnetia.gateway.server.config.excalibur.ClusterType) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.excalibur.ClusterType parse(java.lang.String xmlAsString) throws XmlException {
          // Parsing checks the document against this type, and text that does not match throws
          // XmlException. Every parse overload with no options passes null, which means default
          // parse options.
          return (com.welnetia.gateway.server.config.excalibur.ClusterType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.welnetia.gateway.server.config.excalibur.ClusterType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.welnetia.gateway.server.config.excalibur.ClusterType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.excalibur.ClusterType parse(java.io.File file) throws XmlException, java.io.IOException {
          // The file overloads can also throw IOException when reading fails. That is separate
          // from the XmlException raised for bad content.
          return (com.welnetia.gateway.server.config.excalibur.ClusterType) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.welnetia.gateway.server.config.excalibur.ClusterType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.excalibur.ClusterType) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.welnetia.gateway.server.config.excalibur.ClusterType parse(java.net.URL u) throws XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.excalibur.ClusterType) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.welnetia.gateway.server.config.excalibur.ClusterType parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.excalibur.ClusterType) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.welnetia.gateway.server.config.excalibur.ClusterType parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.excalibur.ClusterType) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.welnetia.gateway.server.config.excalibur.ClusterType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.excalibur.ClusterType) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.welnetia.gateway.server.config.excalibur.ClusterType parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.excalibur.ClusterType) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.welnetia.gateway.server.config.excalibur.ClusterType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.excalibur.ClusterType) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * The parse reads from the stream reader's current position. The reader's state afterwards
         * depends on how much XmlBeans consumed.
         */
        public static com.welnetia.gateway.server.config.excalibur.ClusterType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (com.welnetia.gateway.server.config.excalibur.ClusterType) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.welnetia.gateway.server.config.excalibur.ClusterType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.welnetia.gateway.server.config.excalibur.ClusterType) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * The DOM node is read as the source document for this type.
         */
        public static com.welnetia.gateway.server.config.excalibur.ClusterType parse(org.w3c.dom.Node node) throws XmlException {
          return (com.welnetia.gateway.server.config.excalibur.ClusterType) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.welnetia.gateway.server.config.excalibur.ClusterType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.welnetia.gateway.server.config.excalibur.ClusterType) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.welnetia.gateway.server.config.excalibur.ClusterType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.gateway.server.config.excalibur.ClusterType) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.welnetia.gateway.server.config.excalibur.ClusterType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.gateway.server.config.excalibur.ClusterType) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * The returned stream checks events against this type as they are read. Invalid input is
         * reported while the stream is being consumed, not when this call is made.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * This class holds only static helpers, so it is never instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
