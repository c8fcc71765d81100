/*
 * Gives typed access to a file-based login module entry derived from LoginModuleType. It holds a
 * single "type" value stored as a CollapsedString and an "options" element that may be absent,
 * typed as the general LoginModuleOptionsType. The nested Options interface narrows those options
 * with a "file" value, and its Factory only creates empty instances, while the outer Factory also
 * parses and wraps streams for validation. isSetOptions reports whether options are present,
 * addNewOptions attaches an empty one to fill in, setOptions installs a given value and
 * unsetOptions removes it. Building a complete entry can therefore run newInstance, setType, then
 * addNewOptions followed by filling the returned options. Both interfaces resolve their type
 * handles by the same type-system name.
 */
package org.welnetia.gateway.server.config.june2016;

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

/**
 * An XML FileLoginModuleType.
 *
 * This is a complex type.
 */
public interface FileLoginModuleType extends org.welnetia.gateway.server.config.june2016.LoginModuleType
{
    /**
     * Handle for the file login module type, found by type-system name through this interface's
     * class loader. Every outer Factory method passes it to the loader, so an exception during
     * this lookup stops the interface from initializing and makes all of them unusable.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
        org.welnetia.gateway.server.config.june2016.FileLoginModuleType.class.getClassLoader(),
        "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0"
    ).resolveHandle("fileloginmoduletype88b3type");

    /**
     * Gets the "type" element
     */
    java.lang.String getType();

    /**
     * Gets (as xml) the "type" element
     */
    org.welnetia.gateway.server.config.june2016.CollapsedString xgetType();

    /**
     * Sets the "type" element
     */
    void setType(java.lang.String type);

    /**
     * Sets (as xml) the "type" element
     */
    void xsetType(org.welnetia.gateway.server.config.june2016.CollapsedString type);

    /**
     * Gets the "options" element
     */
    org.welnetia.gateway.server.config.june2016.LoginModuleOptionsType getOptions();

    /**
     * True if has "options" element
     */
    boolean isSetOptions();

    /**
     * Sets the "options" element
     */
    void setOptions(org.welnetia.gateway.server.config.june2016.LoginModuleOptionsType options);

    /**
     * Appends and returns a new empty "options" element
     */
    org.welnetia.gateway.server.config.june2016.LoginModuleOptionsType addNewOptions();

    /**
     * Unsets the "options" element
     */
    void unsetOptions();

    /**
     * An XML options(@).
     *
     * This is a complex type.
     */
    public interface Options extends org.welnetia.gateway.server.config.june2016.LoginModuleOptionsType
    {
        /**
         * Handle for the narrowed options type, taken from the same named type system as the outer
         * field but by a different handle. Inside Options and its Factory this field hides
         * FileLoginModuleType.type. getOptions is declared to return only the base
         * LoginModuleOptionsType, so getFile is reachable only when the returned object is
         * actually an Options instance.
         */
        SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            org.welnetia.gateway.server.config.june2016.FileLoginModuleType.Options.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0"
        ).resolveHandle("options2c69elemtype");

        /**
         * Gets the "file" element
         */
        java.lang.String getFile();

        /**
         * Gets (as xml) the "file" element
         */
        org.welnetia.gateway.server.config.june2016.CollapsedString xgetFile();

        /**
         * Sets the "file" element
         */
        void setFile(java.lang.String file);

        /**
         * Sets (as xml) the "file" element
         */
        void xsetFile(org.welnetia.gateway.server.config.june2016.CollapsedString file);

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory
        {
            /**
             * Creates an empty, standalone Options value through the context type loader. Because
             * Options is a LoginModuleOptionsType, setOptions on an entry accepts it.
             */
            public static org.welnetia.gateway.server.config.june2016.FileLoginModuleType.Options newInstance() {
              return (org.welnetia.gateway.server.config.june2016.FileLoginModuleType.Options) XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.june2016.FileLoginModuleType.Options.type, null );
            }

            /**
             * Options form of the Options factory; null XmlOptions make it the same call as the
             * plain form.
             */
            public static org.welnetia.gateway.server.config.june2016.FileLoginModuleType.Options newInstance(XmlOptions options) {
              return (org.welnetia.gateway.server.config.june2016.FileLoginModuleType.Options) XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.june2016.FileLoginModuleType.Options.type, options );
            }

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
         * Creates an empty file login module entry with no type value and no options element,
         * which then has to be filled through the setters.
         */
        public static org.welnetia.gateway.server.config.june2016.FileLoginModuleType newInstance() {
          return (org.welnetia.gateway.server.config.june2016.FileLoginModuleType) XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.june2016.FileLoginModuleType.type, null );
        }

        /**
         * Same as the plain newInstance when options is null; otherwise the options go to the
         * loader unchanged.
         */
        public static org.welnetia.gateway.server.config.june2016.FileLoginModuleType newInstance(XmlOptions options) {
          return (org.welnetia.gateway.server.config.june2016.FileLoginModuleType) XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.june2016.FileLoginModuleType.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static org.welnetia.gateway.server.config.june2016.FileLoginModuleType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the string as a file login module entry. Only XmlException is declared, since
          // no file or network access is involved.
          return (org.welnetia.gateway.server.config.june2016.FileLoginModuleType) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.june2016.FileLoginModuleType.type, null );
        }

        public static org.welnetia.gateway.server.config.june2016.FileLoginModuleType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // Options variant of the string parse.
          return (org.welnetia.gateway.server.config.june2016.FileLoginModuleType) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.june2016.FileLoginModuleType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static org.welnetia.gateway.server.config.june2016.FileLoginModuleType parse(File file) throws XmlException, IOException {
          // Reads and parses the file, with IOException for read failures kept separate from
          // XmlException for content that does not parse.
          return (org.welnetia.gateway.server.config.june2016.FileLoginModuleType) XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.june2016.FileLoginModuleType.type, null );
        }

        public static org.welnetia.gateway.server.config.june2016.FileLoginModuleType parse(File file, XmlOptions options) throws XmlException, IOException {
          // Options variant of the file parse.
          return (org.welnetia.gateway.server.config.june2016.FileLoginModuleType) XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.june2016.FileLoginModuleType.type, options );
        }

        public static org.welnetia.gateway.server.config.june2016.FileLoginModuleType parse(URL u) throws XmlException, IOException {
          // Opens and reads the URL before parsing, so access failures surface as IOException.
          return (org.welnetia.gateway.server.config.june2016.FileLoginModuleType) XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.june2016.FileLoginModuleType.type, null );
        }

        public static org.welnetia.gateway.server.config.june2016.FileLoginModuleType parse(URL u, XmlOptions options) throws XmlException, IOException {
          // Options variant of the URL parse.
          return (org.welnetia.gateway.server.config.june2016.FileLoginModuleType) XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.june2016.FileLoginModuleType.type, options );
        }

        public static org.welnetia.gateway.server.config.june2016.FileLoginModuleType parse(InputStream is) throws XmlException, IOException {
          // Passes raw bytes, so the XML parser determines the character encoding from the
          // document.
          return (org.welnetia.gateway.server.config.june2016.FileLoginModuleType) XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.june2016.FileLoginModuleType.type, null );
        }

        public static org.welnetia.gateway.server.config.june2016.FileLoginModuleType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          // Options variant of the byte-stream parse; null options repeat the one-argument call.
          return (org.welnetia.gateway.server.config.june2016.FileLoginModuleType) XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.june2016.FileLoginModuleType.type, options );
        }

        public static org.welnetia.gateway.server.config.june2016.FileLoginModuleType parse(Reader r) throws XmlException, IOException {
          // Passes characters the Reader has already decoded, making decoding the Reader's job.
          return (org.welnetia.gateway.server.config.june2016.FileLoginModuleType) XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.june2016.FileLoginModuleType.type, null );
        }

        public static org.welnetia.gateway.server.config.june2016.FileLoginModuleType parse(Reader r, XmlOptions options) throws XmlException, IOException {
          // Options variant of the Reader parse.
          return (org.welnetia.gateway.server.config.june2016.FileLoginModuleType) XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.june2016.FileLoginModuleType.type, options );
        }

        public static org.welnetia.gateway.server.config.june2016.FileLoginModuleType parse(XMLStreamReader sr) throws XmlException {
          // Builds the entry from a StAX stream reader, declaring only XmlException.
          return (org.welnetia.gateway.server.config.june2016.FileLoginModuleType) XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.june2016.FileLoginModuleType.type, null );
        }

        public static org.welnetia.gateway.server.config.june2016.FileLoginModuleType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          // Options variant of the StAX parse.
          return (org.welnetia.gateway.server.config.june2016.FileLoginModuleType) XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.june2016.FileLoginModuleType.type, options );
        }

        public static org.welnetia.gateway.server.config.june2016.FileLoginModuleType parse(Node node) throws XmlException {
          // Converts an existing DOM node into a file login module entry rather than reading text.
          return (org.welnetia.gateway.server.config.june2016.FileLoginModuleType) XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.june2016.FileLoginModuleType.type, null );
        }

        public static org.welnetia.gateway.server.config.june2016.FileLoginModuleType parse(Node node, XmlOptions options) throws XmlException {
          // Options variant of the DOM form.
          return (org.welnetia.gateway.server.config.june2016.FileLoginModuleType) XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.june2016.FileLoginModuleType.type, options );
        }

        public static org.welnetia.gateway.server.config.june2016.FileLoginModuleType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Reads from an XMLBeans XMLInputStream, which adds XMLStreamException to the declared
          // failures.
          return (org.welnetia.gateway.server.config.june2016.FileLoginModuleType) XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.june2016.FileLoginModuleType.type, null );
        }

        public static org.welnetia.gateway.server.config.june2016.FileLoginModuleType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          // Options variant of the XMLInputStream parse.
          return (org.welnetia.gateway.server.config.june2016.FileLoginModuleType) XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.june2016.FileLoginModuleType.type, options );
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Creates no entry object. It wraps the event stream so that events read through the
          // result are checked against the file login module type, so callers read from the
          // returned stream instead of the one passed in.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.june2016.FileLoginModuleType.type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          // Options variant of the validating wrapper; null options repeat the one-argument call.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.june2016.FileLoginModuleType.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
