/*
 * Binds a security store configuration entry to XML through XMLBeans. It has three attributes: an
 * optional type attribute limited to the strings JKS and JCEKS, a file attribute, and an optional
 * passwordFile attribute; file and passwordFile are carried as CollapsedString values. The type
 * attribute has its own nested simple type, Type, whose Enum class keeps one canonical object per
 * allowed string in a lookup table, so values compare with == and switch on INT_JKS or INT_JCEKS.
 * Type.Factory creates values of that simple type, while the outer Factory creates or parses whole
 * entries. Each factory hands its own SchemaType field to the loader.
 */
package org.welnetia.gateway.server.config.nov2015;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * A bean interface the XMLBeans tool generates from the security-store-type type.
 *
 * @xmlgeneratedclassname org.welnetia.gateway.server.config.nov2015.SecurityStoreType
 */
public interface SecurityStoreType extends XmlObject {
    /**
     * Resolved from the same named type system as the nested Type.type but through a different
     * handle, so whole entries and lone attribute values each get their own SchemaType. The outer
     * Factory passes this one to the loader.
     */
    public static final SchemaType type =
        (SchemaType) XmlBeans.typeSystemForClassLoader(SecurityStoreType.class.getClassLoader(),
                                                       "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("securitystoretypeb766type");

    /**
     * Gets the "type" attribute
     */
    org.welnetia.gateway.server.config.nov2015.SecurityStoreType.Type.Enum getType();

    /**
     * Gets (as xml) the "type" attribute
     */
    org.welnetia.gateway.server.config.nov2015.SecurityStoreType.Type xgetType();

    /**
     * True if has "type" attribute
     */
    boolean isSetType();

    /**
     * Sets the "type" attribute
     */
    void setType(org.welnetia.gateway.server.config.nov2015.SecurityStoreType.Type.Enum type);

    /**
     * Sets (as xml) the "type" attribute
     */
    void xsetType(org.welnetia.gateway.server.config.nov2015.SecurityStoreType.Type type);

    /**
     * Unsets the "type" attribute
     */
    void unsetType();

    /**
     * Gets the "file" attribute
     */
    java.lang.String getFile();

    /**
     * Gets (as xml) the "file" attribute
     */
    CollapsedString xgetFile();

    /**
     * Sets the "file" attribute
     */
    void setFile(java.lang.String file);

    /**
     * Sets (as xml) the "file" attribute
     */
    void xsetFile(CollapsedString file);

    /**
     * Gets the "passwordFile" attribute
     */
    java.lang.String getPasswordFile();

    /**
     * Gets (as xml) the "passwordFile" attribute
     */
    CollapsedString xgetPasswordFile();

    /**
     * True if has "passwordFile" attribute
     */
    boolean isSetPasswordFile();

    /**
     * Sets the "passwordFile" attribute
     */
    void setPasswordFile(java.lang.String passwordFile);

    /**
     * Sets (as xml) the "passwordFile" attribute
     */
    void xsetPasswordFile(CollapsedString passwordFile);

    /**
     * Unsets the "passwordFile" attribute
     */
    void unsetPasswordFile();

    /**
     * An XML type attribute.
     */
    interface Type extends XmlString {
        /**
         * Schema type of the type attribute's simple value alone; inside Type and its Factory, an
         * unqualified type means this field, which hides the outer SecurityStoreType.type.
         */
        public static final SchemaType type =
            (SchemaType) XmlBeans.typeSystemForClassLoader(Type.class.getClassLoader(),
                                                           "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("type5b50elemtype");

        /**
         * Gives the attribute's current value as an enum object; cast it to Type.Enum to compare
         * with JKS or JCEKS by == or to switch on intValue().
         */
        StringEnumAbstractBase enumValue();

        /**
         * Writes an enum object's string as the attribute value; passing JKS or JCEKS keeps the
         * text to one of the two allowed strings.
         */
        void set(StringEnumAbstractBase e);

        /**
         * Each constant is looked up from Enum's table rather than built here, so JKS is the same
         * object that Enum.forInt(1) returns. Calling forString first initializes Enum, which
         * builds the table before the lookup runs.
         */
        Enum JKS = Enum.forString("JKS");
        Enum JCEKS = Enum.forString("JCEKS");

        /**
         * Public copies of Enum's package-private codes, 1 and 2, for use as switch labels on
         * intValue().
         */
        int INT_JKS = Enum.INT_JKS;
        int INT_JCEKS = Enum.INT_JCEKS;

        /**
         * Enumeration value class for org.welnetia.gateway.server.config.nov2015.SecurityStoreType$Type.
         * These enum values can be used as follows:
         *
         * <pre>
         * enum.toString(); // returns the string value of the enum
         * enum.intValue(); // returns an int value, useful for switches
         * // e.g., case Enum.INT_XXXX:
         * Enum.forString(s); // returns the enum value for a string
         * Enum.forInt(i); // returns the enum value for an int
         * </pre>
         *
         * Enumeration objects are immutable singleton objects that
         * can be compared using == object equality. They have no
         * public constructor. See the constants defined within this
         * class for all the valid values.
         */
        final class Enum extends StringEnumAbstractBase {
            /**
             * Returns the enum value for a string, or null if none.
             */
            public static Enum forString(java.lang.String s) { return (Enum)table.forString(s); }

            /**
             * Returns the enum value corresponding to an int, or null if none.
             */
            public static Enum forInt(int i) { return (Enum)table.forInt(i); }

            /**
             * Private, so the two objects created in the table below are the only instances; super
             * stores the string and code that toString() and intValue() later return.
             */
            private Enum(java.lang.String s, int i) {
                super(s, i);
            }

            /**
             * Compile-time constants, so they are usable while the table is still being built.
             * Adding an allowed string takes a new code here, a table entry, and matching Enum and
             * int constants in Type.
             */
            static final int INT_JKS = 1;
            static final int INT_JCEKS = 2;

            /**
             * Indexes each Enum object by its string and by its code, which is all that forString
             * and forInt consult. Example: forString("JCEKS") returns the second entry, whose
             * intValue() is 2, and forInt(3) finds nothing.
             */
            public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                new org.apache.xmlbeans.StringEnumAbstractBase.Table( new Enum[] {
                    new Enum("JKS", INT_JKS),
                    new Enum("JCEKS", INT_JCEKS),
                }
            );
            private static final long serialVersionUID = 1L;
            /**
             * Java serialization would otherwise yield a fresh Enum that fails == against JKS and
             * JCEKS; looking up the deserialized code returns the canonical table entry in its
             * place.
             */
            private java.lang.Object readResolve() {
                return forInt(intValue());
            }
        }

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        final class Factory {
            /**
             * Converts a plain Java value, such as the string "JKS", into an instance of the
             * attribute's simple type by calling newValue on Type.type directly rather than going
             * through the context type loader.
             */
            public static org.welnetia.gateway.server.config.nov2015.SecurityStoreType.Type newValue(java.lang.Object obj) {
              return (org.welnetia.gateway.server.config.nov2015.SecurityStoreType.Type) type.newValue( obj ); }

            /**
             * Creates an empty value of the attribute's simple type; the options overload below
             * differs only in passing XmlOptions instead of null.
             */
            public static org.welnetia.gateway.server.config.nov2015.SecurityStoreType.Type newInstance() {
              return (org.welnetia.gateway.server.config.nov2015.SecurityStoreType.Type) XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.nov2015.SecurityStoreType.Type.type, null ); }

            public static org.welnetia.gateway.server.config.nov2015.SecurityStoreType.Type newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (org.welnetia.gateway.server.config.nov2015.SecurityStoreType.Type) XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.nov2015.SecurityStoreType.Type.type, options ); }

            private Factory() { } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Builds an empty security store entry with the outer SecurityStoreType.type, whereas
         * Type.Factory above builds only attribute values.
         */
        public static org.welnetia.gateway.server.config.nov2015.SecurityStoreType newInstance() {
          return (org.welnetia.gateway.server.config.nov2015.SecurityStoreType)XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.nov2015.SecurityStoreType.type, null );
        }

        public static org.welnetia.gateway.server.config.nov2015.SecurityStoreType newInstance(XmlOptions options) {
          return (org.welnetia.gateway.server.config.nov2015.SecurityStoreType)XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.nov2015.SecurityStoreType.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.nov2015.SecurityStoreType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses XML text into this type, raising XmlException for malformed input. The
          // overloads that follow repeat this call for other sources, each paired with a form that
          // forwards XmlOptions instead of null.
          return (org.welnetia.gateway.server.config.nov2015.SecurityStoreType)XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.nov2015.SecurityStoreType.type, null );
        }

        public static org.welnetia.gateway.server.config.nov2015.SecurityStoreType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (org.welnetia.gateway.server.config.nov2015.SecurityStoreType)XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.nov2015.SecurityStoreType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.nov2015.SecurityStoreType parse(java.io.File file) throws XmlException, IOException {
          // Reads from a file; read failures surface as IOException alongside XmlException for bad
          // content.
          return (org.welnetia.gateway.server.config.nov2015.SecurityStoreType)XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.nov2015.SecurityStoreType.type, null );
        }

        public static org.welnetia.gateway.server.config.nov2015.SecurityStoreType parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (org.welnetia.gateway.server.config.nov2015.SecurityStoreType)XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.nov2015.SecurityStoreType.type, options );
        }

        /**
         * Fetches the document from a URL, so opening and reading happen inside the loader and
         * their failures arrive as IOException.
         */
        public static org.welnetia.gateway.server.config.nov2015.SecurityStoreType parse(java.net.URL u) throws XmlException, IOException {
          return (org.welnetia.gateway.server.config.nov2015.SecurityStoreType)XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.nov2015.SecurityStoreType.type, null );
        }

        public static org.welnetia.gateway.server.config.nov2015.SecurityStoreType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (org.welnetia.gateway.server.config.nov2015.SecurityStoreType)XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.nov2015.SecurityStoreType.type, options );
        }

        /**
         * Takes raw bytes, leaving character decoding to the parser, while the Reader form below
         * receives characters the caller has already decoded.
         */
        public static org.welnetia.gateway.server.config.nov2015.SecurityStoreType parse(java.io.InputStream is) throws XmlException, IOException {
          return (org.welnetia.gateway.server.config.nov2015.SecurityStoreType)XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.nov2015.SecurityStoreType.type, null );
        }

        public static org.welnetia.gateway.server.config.nov2015.SecurityStoreType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (org.welnetia.gateway.server.config.nov2015.SecurityStoreType)XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.nov2015.SecurityStoreType.type, options );
        }

        public static org.welnetia.gateway.server.config.nov2015.SecurityStoreType parse(java.io.Reader r) throws XmlException, IOException {
          return (org.welnetia.gateway.server.config.nov2015.SecurityStoreType)XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.nov2015.SecurityStoreType.type, null );
        }

        public static org.welnetia.gateway.server.config.nov2015.SecurityStoreType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (org.welnetia.gateway.server.config.nov2015.SecurityStoreType)XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.nov2015.SecurityStoreType.type, options );
        }

        /**
         * Binds from a StAX XMLStreamReader and, unlike the byte, character, file and URL forms,
         * declares no IOException.
         */
        public static org.welnetia.gateway.server.config.nov2015.SecurityStoreType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (org.welnetia.gateway.server.config.nov2015.SecurityStoreType)XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.nov2015.SecurityStoreType.type, null );
        }

        public static org.welnetia.gateway.server.config.nov2015.SecurityStoreType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (org.welnetia.gateway.server.config.nov2015.SecurityStoreType)XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.nov2015.SecurityStoreType.type, options );
        }

        /**
         * Binds from a DOM Node, so XML already held as a DOM tree is bound without first being
         * written out as text.
         */
        public static org.welnetia.gateway.server.config.nov2015.SecurityStoreType parse(org.w3c.dom.Node node) throws XmlException {
          return (org.welnetia.gateway.server.config.nov2015.SecurityStoreType)XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.nov2015.SecurityStoreType.type, null );
        }

        public static org.welnetia.gateway.server.config.nov2015.SecurityStoreType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (org.welnetia.gateway.server.config.nov2015.SecurityStoreType)XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.nov2015.SecurityStoreType.type, options );
        }

        /**
         * Reads XMLBeans' own XMLInputStream, hence XMLStreamException from
         * org.apache.xmlbeans.xml.stream rather than javax.xml.stream.
         */
        public static org.welnetia.gateway.server.config.nov2015.SecurityStoreType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, XMLStreamException {
          return (org.welnetia.gateway.server.config.nov2015.SecurityStoreType)XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.nov2015.SecurityStoreType.type, null );
        }

        public static org.welnetia.gateway.server.config.nov2015.SecurityStoreType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (org.welnetia.gateway.server.config.nov2015.SecurityStoreType)XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.nov2015.SecurityStoreType.type, options );
        }

        /**
         * Produces no bean: it wraps the stream so its events are checked against
         * SecurityStoreType.type while being read. The next overload forwards the caller's options
         * instead of null.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.nov2015.SecurityStoreType.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.nov2015.SecurityStoreType.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
