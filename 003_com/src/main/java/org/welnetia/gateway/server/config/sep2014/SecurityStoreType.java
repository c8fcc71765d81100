package org.welnetia.gateway.server.config.sep2014;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

/**
 * Typed view of a security store element. It has a required "file", an optional "type" restricted
 * to the Type enumeration, and an optional "passwordFile". Elements with isSet and unset methods
 * are optional. For them, getType and getPasswordFile give no value when unset.
 */
public interface SecurityStoreType extends XmlObject
{
    /**
     * Both handles must name the same compiled type system as the schema resources on the
     * classpath of this class loader. If the resources are absent or the handle is renamed, class
     * initialization fails, and every use of this interface fails with it.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            SecurityStoreType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle(
            "securitystoretype18f0type");

    /**
     * Gets the "type" element
     */
    Type.Enum getType();

    /**
     * Gets (as xml) the "type" element
     */
    SecurityStoreType.Type xgetType();

    /**
     * True if has "type" element
     */
    boolean isSetType();

    /**
     * Sets the "type" element
     */
    void setType( Type.Enum type );

    /**
     * Sets (as xml) the "type" element
     */
    void xsetType( SecurityStoreType.Type type );

    /**
     * Unsets the "type" element
     */
    void unsetType();

    /**
     * Gets the "file" element
     */
    String getFile();

    /**
     * Gets (as xml) the "file" element
     */
    org.welnetia.gateway.server.config.sep2014.CollapsedString xgetFile();

    /**
     * Sets the "file" element
     */
    void setFile( String file );

    /**
     * Sets (as xml) the "file" element
     */
    void xsetFile( org.welnetia.gateway.server.config.sep2014.CollapsedString file );

    /**
     * Gets the "passwordFile" element
     */
    String getPasswordFile();

    /**
     * Gets (as xml) the "passwordFile" element
     */
    org.welnetia.gateway.server.config.sep2014.CollapsedString xgetPasswordFile();

    /**
     * True if has "passwordFile" element
     */
    boolean isSetPasswordFile();

    /**
     * Sets the "passwordFile" element
     */
    void setPasswordFile( String passwordFile );

    /**
     * Sets (as xml) the "passwordFile" element
     */
    void xsetPasswordFile( org.welnetia.gateway.server.config.sep2014.CollapsedString passwordFile );

    /**
     * Unsets the "passwordFile" element
     */
    void unsetPasswordFile();

    /**
     * An XML type.
     *
     * This is a atomic type that is a restriction of org.welnetia.gateway.server.config.sep2014.SecurityStoreType$Type.
     */
    public static interface Type extends XmlString
    {
        /**
         * Resolved from the same type system as the outer type, so both handles must be
         * regenerated together.
         */
        public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(Type.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("typebcdaelemtype");

        /**
         * These constants are looked up from the Enum table by name, so each string must match an
         * entry in the table exactly, including case. A string with no entry would leave the
         * constant null.
         */
        public static final Enum JKS = Enum.forString("JKS");
        public static final Enum JCEKS = Enum.forString("JCEKS");

        /**
         * These mirror the package-private codes in Enum so callers outside the package can switch
         * on enumValue().intValue().
         */
        public static final int INT_JKS = Enum.INT_JKS;
        public static final int INT_JCEKS = Enum.INT_JCEKS;

        /**
         * Returns one of the Enum singletons, so the result can be cast to Type.Enum.
         */
        public StringEnumAbstractBase enumValue();

        public void set(StringEnumAbstractBase value);

        public static final class Factory
        {
            public static Type newValue(java.lang.Object obj)
            {
                // Converts obj into a value of the restricted type. Whether a string outside JKS
                // and JCEKS is rejected here or only later on validation depends on the xmlbeans
                // runtime.
                return (Type) Type.type.newValue(obj);
            }

            public static Type newInstance()
            {
                // Uses the context class loader's type loader, so the schema resources must be
                // visible to the thread's context loader as well as to this class's loader.
                return (Type) XmlBeans.getContextTypeLoader().newInstance(Type.type, null);
            }

            public static Type newInstance(XmlOptions options)
            {
                return (Type) XmlBeans.getContextTypeLoader().newInstance(Type.type, options);
            }

            private Factory() { } // No instance
        }

        /**
         * Closed enumeration of the only store types this schema type accepts, JKS and JCEKS.
         * Instances are singletons held in the table below, so values may be compared with ==.
         */
        public final static class Enum extends StringEnumAbstractBase
        {
            static final int INT_JKS = 1;
            static final int INT_JCEKS = 2;

            /**
             * Returns null when the string names no entry, such as "jks" in lower case, instead of
             * throwing, so callers must check the result.
             */
            public static Enum forString(String s)
            {
                return (Enum) table.forString(s);
            }

            /**
             * Returns null for any int other than 1 or 2.
             */
            public static Enum forInt(int i)
            {
                return (Enum) table.forInt(i);
            }

            private Enum(String s, int i)
            {
                super(s, i);
            }

            /**
             * The int codes here must match INT_JKS and INT_JCEKS and stay unique, because forInt
             * and readResolve look values up by int. Adding a store type means adding an entry
             * here, a constant above and a matching forString constant in Type.
             */
            public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[]{
                new Enum("JKS", INT_JKS),
                new Enum("JCEKS", INT_JCEKS),
            });
            private static final long serialVersionUID = 1L;

            /**
             * Deserialization would otherwise create a second Enum object for a value that already
             * exists, and == against JKS or JCEKS would then fail. Resolving through forInt on the
             * stored int returns the one canonical instance from the table.
             */
            private java.lang.Object readResolve()
            {
                return forInt(this.intValue());
            }
        }

    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Creates an empty instance. The required "file" element is not present until setFile is
         * called, so the new object does not validate yet.
         */
        public static SecurityStoreType newInstance()
        {
            return (SecurityStoreType) XmlBeans.getContextTypeLoader().newInstance(SecurityStoreType.type, null);
        }

        public static SecurityStoreType newInstance(XmlOptions options)
        {
            return (SecurityStoreType) XmlBeans.getContextTypeLoader().newInstance(SecurityStoreType.type, options);
        }

        /**
         * Parses the XML text in the given string
         */
        public static SecurityStoreType parse(String xmlAsString) throws org.apache.xmlbeans.XmlException
        {
            // Every parse overload checks the document against this type and throws XmlException
            // on malformed XML or a document of a different type. Passing null options takes the
            // loader defaults.
            return (SecurityStoreType) XmlBeans.getContextTypeLoader().parse(xmlAsString, SecurityStoreType.type, null);
        }

        /**
         * Parses the XML text in the given string, using the given options
         */
        public static SecurityStoreType parse(String xmlAsString, XmlOptions options)
                throws org.apache.xmlbeans.XmlException
        {
            return (SecurityStoreType) XmlBeans.getContextTypeLoader().parse(xmlAsString, SecurityStoreType.type,
                    options);
        }

        /**
         * Parses the XML located in a file
         */
        public static SecurityStoreType parse(java.io.File file) throws org.apache.xmlbeans.XmlException,
                java.io.IOException
        {
            return (SecurityStoreType) XmlBeans.getContextTypeLoader().parse(file, SecurityStoreType.type, null);
        }

        /**
         * Parses the XML located in a file, using the given options
         */
        public static SecurityStoreType parse(java.io.File file, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (SecurityStoreType) XmlBeans.getContextTypeLoader().parse(file, SecurityStoreType.type, options);
        }

        /**
         * Parses the XML from the given URL
         */
        public static SecurityStoreType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (SecurityStoreType) XmlBeans.getContextTypeLoader().parse(u, SecurityStoreType.type, null);
        }

        /**
         * Parses the XML from the given URL using the given options
         */
        public static SecurityStoreType parse(java.net.URL u, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (SecurityStoreType) XmlBeans.getContextTypeLoader().parse(u, SecurityStoreType.type, options);
        }

        /**
         * Parses the XML from the given InputStream
         */
        public static SecurityStoreType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException,
                java.io.IOException
        {
            return (SecurityStoreType) XmlBeans.getContextTypeLoader().parse(is, SecurityStoreType.type, null);
        }

        /**
         * Parses the XML from the given InputStream using the given options
         */
        public static SecurityStoreType parse(java.io.InputStream is, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (SecurityStoreType) XmlBeans.getContextTypeLoader().parse(is, SecurityStoreType.type, options);
        }

        /**
         * Parses the XML from the given Reader
         */
        public static SecurityStoreType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException,
                java.io.IOException
        {
            return (SecurityStoreType) XmlBeans.getContextTypeLoader().parse(r, SecurityStoreType.type, null);
        }

        /**
         * Parses the XML from the given Reader using the given options
         */
        public static SecurityStoreType parse(java.io.Reader r, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (SecurityStoreType) XmlBeans.getContextTypeLoader().parse(r, SecurityStoreType.type, options);
        }

        /**
         * Parses the XML from the given XMLStreamReader.
         */
        public static SecurityStoreType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException
        {
            return (SecurityStoreType) XmlBeans.getContextTypeLoader().parse(sr, SecurityStoreType.type, null);
        }

        /**
         * Parses the XML from the given XMLStreamReader.
         */
        public static SecurityStoreType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
                throws org.apache.xmlbeans.XmlException
        {
            return (SecurityStoreType) XmlBeans.getContextTypeLoader().parse(sr, SecurityStoreType.type, options);
        }

        /**
         * Parses the XML from the given DOM node.
         */
        public static SecurityStoreType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException
        {
            return (SecurityStoreType) XmlBeans.getContextTypeLoader().parse(node, SecurityStoreType.type, null);
        }

        /**
         * Parses the XML from the given DOM node.
         */
        public static SecurityStoreType parse(org.w3c.dom.Node node, XmlOptions options)
                throws org.apache.xmlbeans.XmlException
        {
            return (SecurityStoreType) XmlBeans.getContextTypeLoader().parse(node, SecurityStoreType.type, options);
        }

        /**
         * Parses the XML from the given XMLInputStream.
         */
        public static SecurityStoreType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (SecurityStoreType) XmlBeans.getContextTypeLoader().parse(xis, SecurityStoreType.type, null);
        }

        /**
         * Parses the XML from the given XMLInputStream.
         */
        public static SecurityStoreType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (SecurityStoreType) XmlBeans.getContextTypeLoader().parse(xis, SecurityStoreType.type, options);
        }

        /**
         * Validates the XMLInputStream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Wraps the stream so that reading it checks the content against this type. Errors are
            // reported as the stream is read, not when this method returns.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SecurityStoreType.type, null);
        }

        /**
         * Validates the XMLInputStream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SecurityStoreType.type, options);
        }

        /**
         * Only static factory methods are offered, so no instance is ever created.
         */
        private Factory() { } // No instance
    }

}
