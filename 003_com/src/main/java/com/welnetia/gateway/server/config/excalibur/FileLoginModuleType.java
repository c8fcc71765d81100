/*
 * Describes a file-based login module entry: a type string and an optional options child, with
 * every outer accessor redeclared from LoginModuleType. A nested Options type extends
 * LoginModuleOptionsType with a file string. Both factories hand their interface's SchemaType
 * constant to the XMLBeans context type loader and cast the result. Because getOptions is typed as
 * LoginModuleOptionsType, calling getFile on what it returns requires that value to be a
 * FileLoginModuleType.Options.
 */
package com.welnetia.gateway.server.config.excalibur;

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
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface FileLoginModuleType extends LoginModuleType {
    /**
     * Resolved once at interface initialization, through this interface's own class loader, from
     * the same type system name used by the other config types. Every Factory method depends on
     * it.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(FileLoginModuleType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0")
            .resolveHandle("fileloginmoduletype4cc4type");

    @Override
    String getType();

    @Override
    CollapsedString xgetType();

    @Override
    void setType(String value);

    @Override
    void xsetType(CollapsedString value);

    @Override
    LoginModuleOptionsType getOptions();

    /**
     * The options element is optional: check isSetOptions before relying on getOptions, and use
     * unsetOptions to remove the element.
     */
    @Override
    boolean isSetOptions();

    @Override
    void setOptions(LoginModuleOptionsType options);

    /**
     * Creates the options child in place and returns it for filling in, so no separate options
     * object has to be built first.
     */
    @Override
    LoginModuleOptionsType addNewOptions();

    @Override
    void unsetOptions();

    /**
     * The private constructor prevents instances. Every method forwards to
     * XmlBeans.getContextTypeLoader(), which resolves through the current thread's context class
     * loader.
     */
    public static final class Factory {
        public static FileLoginModuleType newInstance() {
            return (FileLoginModuleType) XmlBeans.getContextTypeLoader().newInstance(FileLoginModuleType.type,
                    null);
        }

        public static FileLoginModuleType newInstance(XmlOptions options) {
            return (FileLoginModuleType) XmlBeans.getContextTypeLoader().newInstance(FileLoginModuleType.type, options);
        }

        /**
         * Each parse overload passes FileLoginModuleType.type, so the cast matches the type the
         * loader was asked to build, and null options means defaults. Malformed XML raises
         * XmlException, and reads from a File, URL, InputStream or Reader can also raise
         * IOException.
         */
        public static FileLoginModuleType parse(String xmlAsString) throws XmlException {
            return (FileLoginModuleType) XmlBeans.getContextTypeLoader().parse(xmlAsString, FileLoginModuleType.type,
                    null);
        }

        public static FileLoginModuleType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (FileLoginModuleType) XmlBeans.getContextTypeLoader().parse(xmlAsString, FileLoginModuleType.type,
                    options);
        }

        public static FileLoginModuleType parse(File file) throws XmlException, IOException {
            return (FileLoginModuleType) XmlBeans.getContextTypeLoader().parse(file, FileLoginModuleType.type,
                    null);
        }

        public static FileLoginModuleType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (FileLoginModuleType) XmlBeans.getContextTypeLoader().parse(file, FileLoginModuleType.type, options);
        }

        public static FileLoginModuleType parse(URL u) throws XmlException, IOException {
            return (FileLoginModuleType) XmlBeans.getContextTypeLoader().parse(u, FileLoginModuleType.type,
                    null);
        }

        public static FileLoginModuleType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (FileLoginModuleType) XmlBeans.getContextTypeLoader().parse(u, FileLoginModuleType.type, options);
        }

        public static FileLoginModuleType parse(InputStream is) throws XmlException, IOException {
            return (FileLoginModuleType) XmlBeans.getContextTypeLoader().parse(is, FileLoginModuleType.type,
                    null);
        }

        public static FileLoginModuleType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (FileLoginModuleType) XmlBeans.getContextTypeLoader().parse(is, FileLoginModuleType.type, options);
        }

        public static FileLoginModuleType parse(Reader r) throws XmlException, IOException {
            return (FileLoginModuleType) XmlBeans.getContextTypeLoader().parse(r, FileLoginModuleType.type,
                    null);
        }

        public static FileLoginModuleType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (FileLoginModuleType) XmlBeans.getContextTypeLoader().parse(r, FileLoginModuleType.type, options);
        }

        public static FileLoginModuleType parse(XMLStreamReader sr) throws XmlException {
            return (FileLoginModuleType) XmlBeans.getContextTypeLoader().parse(sr, FileLoginModuleType.type, null);
        }

        public static FileLoginModuleType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (FileLoginModuleType) XmlBeans.getContextTypeLoader().parse(sr, FileLoginModuleType.type, options);
        }

        public static FileLoginModuleType parse(Node node) throws XmlException {
            return (FileLoginModuleType) XmlBeans.getContextTypeLoader().parse(node, FileLoginModuleType.type, null);
        }

        public static FileLoginModuleType parse(Node node, XmlOptions options) throws XmlException {
            return (FileLoginModuleType) XmlBeans.getContextTypeLoader().parse(node, FileLoginModuleType.type, options);
        }

        /**
         * XMLInputStream and XMLStreamException here are the org.apache.xmlbeans.xml.stream types,
         * distinct from the javax.xml.stream.XMLStreamReader taken by the overloads above.
         */
        public static FileLoginModuleType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (FileLoginModuleType) XmlBeans.getContextTypeLoader().parse(xis, FileLoginModuleType.type,
                    null);
        }

        public static FileLoginModuleType parse(XMLInputStream xis, XmlOptions options) throws XmlException,
                XMLStreamException {
            return (FileLoginModuleType) XmlBeans.getContextTypeLoader().parse(xis, FileLoginModuleType.type, options);
        }

        /**
         * Returns a wrapped stream that validates events against this type as they pass, without
         * building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
                XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, FileLoginModuleType.type,
                    null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, FileLoginModuleType.type, options);
        }

        private Factory() {
        }
    }

    /**
     * Because Options extends LoginModuleOptionsType, an instance can be passed to setOptions on
     * the enclosing entry. Its own SchemaType comes from the same type system under a separate
     * handle.
     */
    public interface Options extends LoginModuleOptionsType {
        SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
                FileLoginModuleType.Options.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("options75ceelemtype");

        /**
         * getFile and setFile use the Java string; xgetFile and xsetFile use the CollapsedString
         * value.
         */
        String getFile();

        CollapsedString xgetFile();

        void setFile(String file);

        void xsetFile(CollapsedString file);

        /**
         * Offers only newInstance, with no parse overloads, so an Options value is either created
         * empty here and filled with setFile, or read from a parsed FileLoginModuleType.
         */
        public static final class Factory {
            public static FileLoginModuleType.Options newInstance() {
                return (FileLoginModuleType.Options) XmlBeans.getContextTypeLoader().newInstance(
                        FileLoginModuleType.Options.type, null);
            }

            public static FileLoginModuleType.Options newInstance(XmlOptions options) {
                return (FileLoginModuleType.Options) XmlBeans.getContextTypeLoader().newInstance(
                        FileLoginModuleType.Options.type, options);
            }

            private Factory() {
            }
        }
    }
}
