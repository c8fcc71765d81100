/*
 * Models the settings of a directory service as a schema-bound XML bean on top of the base service
 * properties. Each property has a String get and set and an xget and xset pair that work on the
 * typed CollapsedString value. Optional properties add isSet and unset to test for the element or
 * remove it. The options property is limited to the nested Options enumeration, whose table holds
 * one entry, "indexes". Type constants are resolved by handle from one type system, and the
 * Factory classes pass them to the XMLBeans context type loader to create or parse instances.
 */
package com.welnetia.gateway.server.config.aug2012;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Extends ServicePropertiesType, so an instance works wherever the base service properties are
 * expected; the members below add the directory-specific ones.
 */
public interface DirectoryServicePropertiesType extends ServicePropertiesType {
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
                com.welnetia.gateway.server.config.aug2012.DirectoryServicePropertiesType.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("directoryservicepropertiestypee4e2type");

    /**
     * Gives the serviceDomain as a String; xgetServiceDomain returns the same property as a typed
     * CollapsedString.
     */
    public String getServiceDomain();

    public CollapsedString xgetServiceDomain();

    /**
     * True when the optional serviceDomain element is present; unsetServiceDomain removes it
     * again.
     */
    public boolean isSetServiceDomain();

    public void setServiceDomain(String serviceDomain);

    /**
     * Sets serviceDomain from a typed CollapsedString, the counterpart of xgetServiceDomain.
     */
    public void xsetServiceDomain(CollapsedString serviceDomain);

    public void unsetServiceDomain();

    /**
     * Follows the same get, xget, isSet, set, xset and unset pattern as serviceDomain, here for
     * the encryption key alias.
     */
    public String getEncryptionKeyAlias();

    public CollapsedString xgetEncryptionKeyAlias();

    public boolean isSetEncryptionKeyAlias();

    public void setEncryptionKeyAlias(String encryptionKeyAlias);

    public void xsetEncryptionKeyAlias(CollapsedString encryptionKeyAlias);

    public void unsetEncryptionKeyAlias();

    /**
     * The authentication connect property, optional, with the same six accessors.
     */
    public String getAuthenticationConnect();

    public CollapsedString xgetAuthenticationConnect();

    public boolean isSetAuthenticationConnect();

    public void setAuthenticationConnect(String authenticationConnect);

    public void xsetAuthenticationConnect(CollapsedString authenticationConnect);

    public void unsetAuthenticationConnect();

    /**
     * The authentication identifier, likewise optional with test and remove methods.
     */
    public String getAuthenticationIdentifier();

    public CollapsedString xgetAuthenticationIdentifier();

    public boolean isSetAuthenticationIdentifier();

    public void setAuthenticationIdentifier(String authenticationIdentifier);

    public void xsetAuthenticationIdentifier(CollapsedString authenticationIdentifier);

    public void unsetAuthenticationIdentifier();

    /**
     * Directory has no isSet or unset, unlike the other properties here, so code using this
     * interface can read and replace it but cannot remove it.
     */
    public String getDirectory();

    public CollapsedString xgetDirectory();

    public void setDirectory(String directory);

    public void xsetDirectory(CollapsedString directory);

    /**
     * Optional welcome file setting with the usual presence test and removal.
     */
    public String getWelcomeFile();

    public CollapsedString xgetWelcomeFile();

    public boolean isSetWelcomeFile();

    public void setWelcomeFile(String welcomeFile);

    public void xsetWelcomeFile(CollapsedString welcomeFile);

    public void unsetWelcomeFile();

    /**
     * Optional error pages directory, handled the same way as welcomeFile.
     */
    public String getErrorPagesDirectory();

    public CollapsedString xgetErrorPagesDirectory();

    public boolean isSetErrorPagesDirectory();

    public void setErrorPagesDirectory(String errorPagesDirectory);

    public void xsetErrorPagesDirectory(CollapsedString errorPagesDirectory);

    public void unsetErrorPagesDirectory();

    /**
     * Returns options as an Options.Enum constant, which callers can compare by identity or switch
     * on by intValue against the INT_ constants.
     */
    public DirectoryServicePropertiesType.Options.Enum getOptions();

    /**
     * Typed view of options; its enumValue and set work with the same Enum constants.
     */
    public DirectoryServicePropertiesType.Options xgetOptions();

    public boolean isSetOptions();

    /**
     * Takes only Options.Enum constants, so this setter cannot be given a value outside the
     * enumeration.
     */
    public void setOptions(DirectoryServicePropertiesType.Options.Enum options);

    public void xsetOptions(DirectoryServicePropertiesType.Options options);

    public void unsetOptions();

    /**
     * Unlike the string types, this Factory has no newValue; instances start empty from
     * newInstance or come from one of the parse overloads.
     */
    public static final class Factory {
        public static DirectoryServicePropertiesType newInstance() {
            return (DirectoryServicePropertiesType) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static DirectoryServicePropertiesType newInstance(XmlOptions options) {
            return (DirectoryServicePropertiesType) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Each parse overload reads a different source and casts the result to this interface; the
         * forms without XmlOptions pass null for default behaviour.
         */
        public static DirectoryServicePropertiesType parse(String xmlAsString) throws XmlException {
            return (DirectoryServicePropertiesType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static DirectoryServicePropertiesType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (DirectoryServicePropertiesType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * File and URL sources can fail while being read, so they also declare IOException.
         */
        public static DirectoryServicePropertiesType parse(File file) throws XmlException, IOException {
            return (DirectoryServicePropertiesType) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static DirectoryServicePropertiesType parse(File file, XmlOptions options) throws XmlException,
                IOException {
            return (DirectoryServicePropertiesType) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static DirectoryServicePropertiesType parse(URL u) throws XmlException, IOException {
            return (DirectoryServicePropertiesType) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static DirectoryServicePropertiesType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (DirectoryServicePropertiesType) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static DirectoryServicePropertiesType parse(InputStream is) throws XmlException, IOException {
            return (DirectoryServicePropertiesType) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static DirectoryServicePropertiesType parse(InputStream is, XmlOptions options) throws XmlException,
                IOException {
            return (DirectoryServicePropertiesType) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static DirectoryServicePropertiesType parse(Reader r) throws XmlException, IOException {
            return (DirectoryServicePropertiesType) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static DirectoryServicePropertiesType parse(Reader r, XmlOptions options) throws XmlException,
                IOException {
            return (DirectoryServicePropertiesType) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static DirectoryServicePropertiesType parse(XMLStreamReader sr) throws XmlException {
            return (DirectoryServicePropertiesType) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static DirectoryServicePropertiesType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (DirectoryServicePropertiesType) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static DirectoryServicePropertiesType parse(Node node) throws XmlException {
            return (DirectoryServicePropertiesType) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static DirectoryServicePropertiesType parse(Node node, XmlOptions options) throws XmlException {
            return (DirectoryServicePropertiesType) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * The XMLBeans streaming form may also throw XMLStreamException.
         */
        public static DirectoryServicePropertiesType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (DirectoryServicePropertiesType) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static DirectoryServicePropertiesType parse(XMLInputStream xis, XmlOptions options) throws XmlException,
                XMLStreamException {
            return (DirectoryServicePropertiesType) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Returns a stream that validates the events read from xis against this type.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
                XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }

    /**
     * String-valued type restricted to the Enum values below; it resolves its own type constant by
     * handle from the same type system as the outer interface.
     */
    public static interface Options extends XmlString {
        public static final SchemaType type = (SchemaType) XmlBeans
                    .typeSystemForClassLoader(
                            com.welnetia.gateway.server.config.aug2012.DirectoryServicePropertiesType.Options.class
                                    .getClassLoader(),
                            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("optionsf36celemtype");

        /**
         * Returns the current value as its Enum constant.
         */
        public org.apache.xmlbeans.StringEnumAbstractBase enumValue();

        /**
         * Replaces the value with the given enumeration constant.
         */
        public void set(org.apache.xmlbeans.StringEnumAbstractBase e);

        /**
         * Obtained from the table by its string, so it is the same object the table returns for
         * "indexes" and for code 1.
         */
        public static final Enum INDEXES = Enum.forString("indexes");
        /**
         * The integer code of INDEXES, 1; it is a compile-time constant, so it can serve as a
         * switch case label.
         */
        public static final int INT_INDEXES = Enum.INT_INDEXES;

        /**
         * The private constructor means the table built in this class holds the only instances.
         */
        public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
            /**
             * Looks s up in the table; "indexes" yields INDEXES.
             */
            public static Enum forString(String s) {
                return (Enum) table.forString(s);
            }

            /**
             * Looks up by integer code; 1 yields INDEXES.
             */
            public static Enum forInt(int i) {
                return (Enum) table.forInt(i);
            }

            private Enum(String s, int i) {
                super(s, i);
            }

            static final int INT_INDEXES = 1;

            /**
             * Pairs "indexes" with code 1 and is the one place instances are made; a new value
             * needs an entry here plus matching constants above.
             */
            public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(new Enum[] { new Enum(
                    "indexes", INT_INDEXES), });
            private static final long serialVersionUID = 1L;

            /**
             * During deserialization, swaps the new object for the table instance with the same
             * code, so a deserialized INDEXES is still == to the constant.
             */
            private java.lang.Object readResolve() {
                return forInt(intValue());
            }
        }

        /**
         * Creates Options values: newValue converts an object through the type, and newInstance
         * returns an empty value; no parse methods are offered at this level.
         */
        public static final class Factory {
            public static com.welnetia.gateway.server.config.aug2012.DirectoryServicePropertiesType.Options newValue(
                    java.lang.Object obj) {
                return (com.welnetia.gateway.server.config.aug2012.DirectoryServicePropertiesType.Options) type
                        .newValue(obj);
            }

            public static com.welnetia.gateway.server.config.aug2012.DirectoryServicePropertiesType.Options newInstance() {
                return (com.welnetia.gateway.server.config.aug2012.DirectoryServicePropertiesType.Options) XmlBeans
                        .getContextTypeLoader().newInstance(type, null);
            }

            public static com.welnetia.gateway.server.config.aug2012.DirectoryServicePropertiesType.Options newInstance(
                    XmlOptions options) {
                return (com.welnetia.gateway.server.config.aug2012.DirectoryServicePropertiesType.Options) XmlBeans
                        .getContextTypeLoader().newInstance(type, options);
            }

            private Factory() {
            } // No instance of this class allowed
        }
    }
}
