/*
 * Binds a security store entry of the configuration to an XML object with three properties: a
 * store type limited to JKS or JCEKS, a file location, and a password file. The nested Factory
 * creates empty instances or parses them from strings, files, URLs, streams, readers, StAX readers
 * or DOM nodes, and every one of its methods works against the schema type held in the type field.
 * Each property has a getter and setter for plain Java values and an x-prefixed pair for the XML
 * value objects. Type and passwordFile also have isSet and unset to control presence, while file
 * does not.
 */
package org.welnetia.gateway.server.config.june2016;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface SecurityStoreType extends XmlObject {
    /**
     * Resolved once, when the interface is initialised: the named type system is loaded through
     * this interface's class loader, and the handle picks the store's type out of it. Every
     * Factory method passes this value so the loader knows which schema type to build or parse.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SecurityStoreType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("securitystoretype16abtype");

    /**
     * Returns one of the shared Enum constants, so callers can compare with == against JKS or
     * JCEKS, or switch on its int code.
     */
    Type.Enum getType();

    /**
     * Gives the XML value object for the same property rather than its Java enum; xsetType takes
     * that form back.
     */
    Type xgetType();

    /**
     * Check this before getType when an absent type must be told apart from a set one.
     */
    boolean isSetType();

    void setType(Type.Enum enum1);

    void xsetType(Type type1);

    void unsetType();

    /**
     * Unlike type and passwordFile, file has no isSet or unset pair. It can only be read or
     * replaced, either by value or by its XML object.
     */
    String getFile();

    CollapsedString xgetFile();

    void setFile(String string);

    void xsetFile(CollapsedString collapsedString);

    String getPasswordFile();

    CollapsedString xgetPasswordFile();

    boolean isSetPasswordFile();

    void setPasswordFile(String string);

    void xsetPasswordFile(CollapsedString collapsedString);

    void unsetPasswordFile();

    interface Type extends XmlString {
        SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(Type.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("typeba95elemtype");

        /**
         * Canonical constants taken from the Enum table. Calling forString initialises Enum first,
         * so the table is built before these are read.
         */
        Enum JKS = Enum.forString("JKS");
        Enum JCEKS = Enum.forString("JCEKS");
        /**
         * Integer codes copied up from Enum so callers can switch on them without naming the inner
         * class.
         */
        int INT_JKS = Enum.INT_JKS;
        int INT_JCEKS = Enum.INT_JCEKS;

        StringEnumAbstractBase enumValue();

        void set(StringEnumAbstractBase stringEnumAbstractBase);

        /**
         * Pairs each allowed string with an int code. The constructor is private, so the table
         * below holds the only instances, which is what makes identity comparison valid.
         */
        final class Enum extends StringEnumAbstractBase {
            static final int INT_JKS = 1;
            static final int INT_JCEKS = 2;


            /**
             * Looks up the exact text in the table; forString("JKS") gives JKS.
             */
            public static Enum forString(String s) {
                return (Enum) table.forString(s);
            }

            /**
             * Looks up the code in the table; forInt(2) gives JCEKS.
             */
            public static Enum forInt(int i) {
                return (Enum) table.forInt(i);
            }

            private Enum(String s, int i) {
                super(s, i);
            }

            /**
             * Registry of every instance, read by both forString and forInt. A new value needs an
             * entry here and a matching INT_ constant.
             */
            public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[]{
                    new Enum("JKS", INT_JKS),
                    new Enum("JCEKS", INT_JCEKS),
                    });
            private static final long serialVersionUID = 1L;

            /**
             * Java serialization calls this after reading an Enum. Mapping the read code back
             * through forInt swaps the fresh copy for the canonical instance, so == still holds
             * for deserialized values.
             */
            private Object readResolve() {
                return forInt(intValue());
            }
        }

        /**
         * newValue converts a Java object such as a String or an Enum into a Type through the
         * schema type; newInstance makes an empty one.
         */
        final class Factory {
            public static Type newValue(Object obj) {
                return (Type) Type.type.newValue(obj);
            }

            public static Type newInstance() {
                return (Type) XmlBeans.getContextTypeLoader().newInstance(Type.type, null);
            }

            public static Type newInstance(XmlOptions xmlOptions) {
                return (Type) XmlBeans.getContextTypeLoader().newInstance(Type.type, xmlOptions);
            }

            private Factory() {
            }
        }
    }

    /**
     * Each method hands SecurityStoreType.type to the context type loader and casts the result.
     * The one-argument forms pass null options, which means defaults.
     */
    final class Factory {
        public static SecurityStoreType newInstance() {
            return (SecurityStoreType) XmlBeans.getContextTypeLoader().newInstance(SecurityStoreType.type, null);
        }

        public static SecurityStoreType newInstance(XmlOptions xmlOptions) {
            return (SecurityStoreType) XmlBeans.getContextTypeLoader().newInstance(SecurityStoreType.type, xmlOptions);
        }

        /**
         * Parses XML text against the store type; input that is not well-formed raises
         * XmlException.
         */
        public static SecurityStoreType parse(String xmlAsString) throws XmlException {
            return (SecurityStoreType) XmlBeans.getContextTypeLoader().parse(xmlAsString, SecurityStoreType.type, null);
        }

        public static SecurityStoreType parse(String xmlAsString, XmlOptions xmlOptions) throws XmlException {
            return (SecurityStoreType) XmlBeans.getContextTypeLoader().parse(xmlAsString, SecurityStoreType.type, xmlOptions);
        }

        public static SecurityStoreType parse(File file) throws XmlException, IOException {
            return (SecurityStoreType) XmlBeans.getContextTypeLoader().parse(file, SecurityStoreType.type, null);
        }

        public static SecurityStoreType parse(File file, XmlOptions xmlOptions) throws XmlException, IOException {
            return (SecurityStoreType) XmlBeans.getContextTypeLoader().parse(file, SecurityStoreType.type, xmlOptions);
        }

        public static SecurityStoreType parse(URL url) throws XmlException, IOException {
            return (SecurityStoreType) XmlBeans.getContextTypeLoader().parse(url, SecurityStoreType.type, null);
        }

        public static SecurityStoreType parse(URL url, XmlOptions xmlOptions) throws XmlException, IOException {
            return (SecurityStoreType) XmlBeans.getContextTypeLoader().parse(url, SecurityStoreType.type, xmlOptions);
        }

        public static SecurityStoreType parse(InputStream inputStream) throws XmlException, IOException {
            return (SecurityStoreType) XmlBeans.getContextTypeLoader().parse(inputStream, SecurityStoreType.type, null);
        }

        public static SecurityStoreType parse(InputStream inputStream, XmlOptions xmlOptions) throws XmlException, IOException {
            return (SecurityStoreType) XmlBeans.getContextTypeLoader().parse(inputStream, SecurityStoreType.type, xmlOptions);
        }

        public static SecurityStoreType parse(Reader reader) throws XmlException, IOException {
            return (SecurityStoreType) XmlBeans.getContextTypeLoader().parse(reader, SecurityStoreType.type, null);
        }

        public static SecurityStoreType parse(Reader reader, XmlOptions xmlOptions) throws XmlException, IOException {
            return (SecurityStoreType) XmlBeans.getContextTypeLoader().parse(reader, SecurityStoreType.type, xmlOptions);
        }

        public static SecurityStoreType parse(XMLStreamReader xmlStreamReader) throws XmlException {
            return (SecurityStoreType) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, SecurityStoreType.type, null);
        }

        public static SecurityStoreType parse(XMLStreamReader xmlStreamReader, XmlOptions xmlOptions) throws XmlException {
            return (SecurityStoreType) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, SecurityStoreType.type, xmlOptions);
        }

        public static SecurityStoreType parse(Node node) throws XmlException {
            return (SecurityStoreType) XmlBeans.getContextTypeLoader().parse(node, SecurityStoreType.type, null);
        }

        public static SecurityStoreType parse(Node node, XmlOptions xmlOptions) throws XmlException {
            return (SecurityStoreType) XmlBeans.getContextTypeLoader().parse(node, SecurityStoreType.type, xmlOptions);
        }

        public static SecurityStoreType parse(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return (SecurityStoreType) XmlBeans.getContextTypeLoader().parse(xmlInputStream, SecurityStoreType.type, null);
        }

        public static SecurityStoreType parse(XMLInputStream xmlInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (SecurityStoreType) XmlBeans.getContextTypeLoader().parse(xmlInputStream, SecurityStoreType.type, xmlOptions);
        }

        /**
         * Wraps a stream so its events are checked against the store type as they are read,
         * instead of being parsed into an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, SecurityStoreType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, SecurityStoreType.type, xmlOptions);
        }

        /**
         * Private so that Factory serves only as a holder for static methods.
         */
        private Factory() {
        }
    }
}
