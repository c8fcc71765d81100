/*
 * Gives a security store entry in the configuration schema a typed XML view: an optional store
 * type limited to two enumerated names, a file path and an optional password file path. The nested
 * Type interface models the enumerated simple type. Its Enum class holds a fixed table that maps
 * each name to an int code and back, so callers can compare values by identity or switch on the
 * codes. Both the outer Factory and the one nested in Type create instances through the XMLBeans
 * context type loader, and the outer one also parses them.
 */
package com.welnetia.gateway.server.config.mar2012;

public interface SecurityStoreType extends org.apache.xmlbeans.XmlObject {
    /**
     * The handle for the outer type is resolved through SecurityStoreType's own class loader
     * during interface initialisation. Every method of the outer Factory passes it to the loader.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SecurityStoreType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("securitystoretype2cc9type");

    /**
     * getType gives the enum form of the value, which callers compare against Type.JKS or
     * Type.JCEKS or switch on through intValue. xgetType gives the Type wrapper object instead.
     */
    com.welnetia.gateway.server.config.mar2012.SecurityStoreType.Type.Enum getType();

    com.welnetia.gateway.server.config.mar2012.SecurityStoreType.Type xgetType();

    /**
     * The store type is optional: isSetType tells whether the element is present, and unsetType
     * removes it again.
     */
    boolean isSetType();

    void setType(com.welnetia.gateway.server.config.mar2012.SecurityStoreType.Type.Enum type);

    void xsetType(com.welnetia.gateway.server.config.mar2012.SecurityStoreType.Type type);

    void unsetType();

    /**
     * file has no isSet or unset pair, so it is handled as always present. passwordFile, below,
     * can be tested for and removed.
     */
    java.lang.String getFile();

    com.welnetia.gateway.server.config.mar2012.CollapsedString xgetFile();

    void setFile(java.lang.String file);

    void xsetFile(com.welnetia.gateway.server.config.mar2012.CollapsedString file);

    java.lang.String getPasswordFile();

    com.welnetia.gateway.server.config.mar2012.CollapsedString xgetPasswordFile();

    /**
     * isSetPasswordFile separates a missing password file element from one holding an empty
     * string. unsetPasswordFile returns to the missing state.
     */
    boolean isSetPasswordFile();

    void setPasswordFile(java.lang.String passwordFile);

    void xsetPasswordFile(com.welnetia.gateway.server.config.mar2012.CollapsedString passwordFile);

    void unsetPasswordFile();

    /**
     * A string simple type whose allowed names are those in the Enum table. enumValue and set move
     * between the XML string value and the Enum object.
     */
    public interface Type extends org.apache.xmlbeans.XmlString {
        org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Type.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("typed0b3elemtype");

        org.apache.xmlbeans.StringEnumAbstractBase enumValue();
        void set(org.apache.xmlbeans.StringEnumAbstractBase e);

        /**
         * Both constants are built by looking their names up in Enum's table. The first use of
         * Enum runs its static initialiser, so the table already exists when forString is called
         * here.
         */
        static final Enum JKS = Enum.forString( "JKS" );
        static final Enum JCEKS = Enum.forString( "JCEKS" );

        /**
         * These codes mirror Enum's, so a switch on enumValue().intValue() can use Type.INT_JKS
         * (1) and Type.INT_JCEKS (2). For example, a JCEKS value has intValue 2 and matches case
         * INT_JCEKS.
         */
        static final int INT_JKS = Enum.INT_JKS;
        static final int INT_JCEKS = Enum.INT_JCEKS;

        /**
         * Each instance pairs a name with an int code. Because the constructor is private, the two
         * entries built in table are the only instances created here, and lookups by name or by
         * code return those shared objects.
         */
        public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
            static final int INT_JKS = 1;
            static final int INT_JCEKS = 2;

            /**
             * forString returns the shared table entry whose name matches the argument, so its
             * result can be compared with == against JKS or JCEKS.
             */
            public static Enum forString( String s )
                { return (Enum)table.forString( s ); }

            /**
             * forInt looks up by code. The codes start at 1, so forInt(1) gives JKS and forInt(2)
             * gives JCEKS.
             */
            public static Enum forInt( int i )
                { return (Enum)table.forInt( i ); }

            private Enum( String s, int i )
                { super( s, i ); }

            /**
             * The table is the one registry behind both lookup directions. A new value needs an
             * entry here with a new code, plus matching INT_ constants in both Enum and Type.
             */
            public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                new org.apache.xmlbeans.StringEnumAbstractBase.Table(
                    new Enum[]
                    {
                        new Enum( "JKS", INT_JKS ),
                        new Enum( "JCEKS", INT_JCEKS ),
                    }
                );
            private static final long serialVersionUID = 1L;
            /**
             * On deserialization, readResolve swaps the restored copy for the table entry with the
             * same code. A stream holding code 2 resolves to the shared JCEKS instance, so ==
             * checks keep working afterwards.
             */
            private java.lang.Object readResolve() { return forInt( intValue() ); } 
        }

        /**
         * This Factory only creates values and has no parse methods. newValue converts an object
         * through the schema type's newValue, and newInstance creates an empty Type through the
         * context type loader.
         */
        public static final class Factory {
            /**
             * Here the bare name type resolves to Type.type, not SecurityStoreType.type, because
             * the field of the enclosing nested interface hides the outer one.
             */
            public static com.welnetia.gateway.server.config.mar2012.SecurityStoreType.Type newValue(java.lang.Object obj) {
              return (com.welnetia.gateway.server.config.mar2012.SecurityStoreType.Type) type.newValue( obj ); }

            public static com.welnetia.gateway.server.config.mar2012.SecurityStoreType.Type newInstance() {
              return (com.welnetia.gateway.server.config.mar2012.SecurityStoreType.Type) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.mar2012.SecurityStoreType.Type.type, null ); }

            public static com.welnetia.gateway.server.config.mar2012.SecurityStoreType.Type newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.welnetia.gateway.server.config.mar2012.SecurityStoreType.Type) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.mar2012.SecurityStoreType.Type.type, options ); }

            private Factory() { } // No instance of this class allowed
        }
    }

    /**
     * newInstance creates an empty SecurityStoreType. The parse overloads read XML from a String,
     * File, URL, InputStream, Reader, StAX reader, DOM node or XMLInputStream. Overloads without
     * XmlOptions pass null, and every call goes through the current thread's context type loader
     * with SecurityStoreType.type.
     */
    public static final class Factory {
        public static com.welnetia.gateway.server.config.mar2012.SecurityStoreType newInstance() {
          return (com.welnetia.gateway.server.config.mar2012.SecurityStoreType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.mar2012.SecurityStoreType.type, null );
        }

        public static com.welnetia.gateway.server.config.mar2012.SecurityStoreType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.welnetia.gateway.server.config.mar2012.SecurityStoreType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.welnetia.gateway.server.config.mar2012.SecurityStoreType.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.mar2012.SecurityStoreType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Each parse throws XmlException when the input cannot be parsed. The cast narrows the
          // loader's generic result to SecurityStoreType.
          return (com.welnetia.gateway.server.config.mar2012.SecurityStoreType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.mar2012.SecurityStoreType.type, null );
        }

        public static com.welnetia.gateway.server.config.mar2012.SecurityStoreType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.SecurityStoreType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.welnetia.gateway.server.config.mar2012.SecurityStoreType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.mar2012.SecurityStoreType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.SecurityStoreType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.mar2012.SecurityStoreType.type, null );
        }

        public static com.welnetia.gateway.server.config.mar2012.SecurityStoreType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.SecurityStoreType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.welnetia.gateway.server.config.mar2012.SecurityStoreType.type, options );
        }

        public static com.welnetia.gateway.server.config.mar2012.SecurityStoreType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.SecurityStoreType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.mar2012.SecurityStoreType.type, null );
        }

        public static com.welnetia.gateway.server.config.mar2012.SecurityStoreType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.SecurityStoreType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.welnetia.gateway.server.config.mar2012.SecurityStoreType.type, options );
        }

        public static com.welnetia.gateway.server.config.mar2012.SecurityStoreType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.SecurityStoreType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.mar2012.SecurityStoreType.type, null );
        }

        public static com.welnetia.gateway.server.config.mar2012.SecurityStoreType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.SecurityStoreType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.welnetia.gateway.server.config.mar2012.SecurityStoreType.type, options );
        }

        public static com.welnetia.gateway.server.config.mar2012.SecurityStoreType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.SecurityStoreType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.mar2012.SecurityStoreType.type, null );
        }

        public static com.welnetia.gateway.server.config.mar2012.SecurityStoreType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.welnetia.gateway.server.config.mar2012.SecurityStoreType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.welnetia.gateway.server.config.mar2012.SecurityStoreType.type, options );
        }

        public static com.welnetia.gateway.server.config.mar2012.SecurityStoreType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.SecurityStoreType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.mar2012.SecurityStoreType.type, null );
        }

        public static com.welnetia.gateway.server.config.mar2012.SecurityStoreType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.SecurityStoreType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.welnetia.gateway.server.config.mar2012.SecurityStoreType.type, options );
        }

        public static com.welnetia.gateway.server.config.mar2012.SecurityStoreType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.SecurityStoreType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.mar2012.SecurityStoreType.type, null );
        }

        public static com.welnetia.gateway.server.config.mar2012.SecurityStoreType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.welnetia.gateway.server.config.mar2012.SecurityStoreType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.welnetia.gateway.server.config.mar2012.SecurityStoreType.type, options );
        }

        public static com.welnetia.gateway.server.config.mar2012.SecurityStoreType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.gateway.server.config.mar2012.SecurityStoreType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.mar2012.SecurityStoreType.type, null );
        }

        public static com.welnetia.gateway.server.config.mar2012.SecurityStoreType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.welnetia.gateway.server.config.mar2012.SecurityStoreType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.welnetia.gateway.server.config.mar2012.SecurityStoreType.type, options );
        }

        /**
         * Rather than producing an object, this wraps the stream so the events read through it are
         * validated against SecurityStoreType.type as they are consumed.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.mar2012.SecurityStoreType.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.welnetia.gateway.server.config.mar2012.SecurityStoreType.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
