/*
 * Represents a service-defaults XML element as a typed view: an optional accept-options child, an
 * optional connect-options child and an ordered, repeatable list of mime-mapping children, each
 * read and edited in place through the accessors below. The nested Factory is the way to get
 * instances, either empty or parsed from strings, files, URLs, streams, readers, StAX readers, DOM
 * nodes or XMLBeans input streams. Every Factory method hands the static type handle to XmlBeans'
 * context type loader, so all of them depend on that handle resolving when the interface is first
 * initialized. For the optional children, call isSet before relying on get, and use addNew to
 * create a child in place.
 */
package org.welnetia.gateway.server.config.sep2014;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

public interface ServiceDefaultsType extends XmlObject
{
    /**
     * Looked up once, when the interface is initialized, from the schema type system reachable
     * through this interface's own class loader. The Factory passes it to the loader so that
     * created and parsed objects are bound to this schema type. If the interface is moved to a
     * class loader that cannot see that type system, the lookup breaks and every Factory call
     * breaks with it.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(ServiceDefaultsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("servicedefaultstype01catype");

    /**
     * Pair with isSetAcceptOptions to tell an absent accept-options element from a present one
     * before reading its contents.
     */
    public ServiceAcceptOptionsType getAcceptOptions();

    public boolean isSetAcceptOptions();

    /**
     * Takes an options object that is already built, whereas addNewAcceptOptions creates an empty
     * child inside this element and returns it for the caller to fill.
     */
    public void setAcceptOptions(ServiceAcceptOptionsType acceptOptions);

    public ServiceAcceptOptionsType addNewAcceptOptions();

    /**
     * Removes the accept-options child; afterwards isSetAcceptOptions reports false until the
     * child is set or added again.
     */
    public void unsetAcceptOptions();

    /**
     * Follows the same five-method pattern as accept options: test with isSet, read with get,
     * replace with set, create in place with addNew and remove with unset.
     */
    public ServiceConnectOptionsType getConnectOptions();

    public boolean isSetConnectOptions();

    public void setConnectOptions(ServiceConnectOptionsType connectOptions);

    public ServiceConnectOptionsType addNewConnectOptions();

    public void unsetConnectOptions();

    /**
     * The array form returns every mime mapping in document order, and all the indexed methods
     * below address that same sequence, with valid indices from 0 to sizeOfMimeMappingArray()
     * minus one.
     */
    public org.welnetia.gateway.server.config.sep2014.MimeMappingType[] getMimeMappingArray();

    public org.welnetia.gateway.server.config.sep2014.MimeMappingType getMimeMappingArray(int i);

    public int sizeOfMimeMappingArray();

    /**
     * Replaces the whole list at once with the given entries, while the indexed overload replaces
     * only the entry at i.
     */
    public void setMimeMappingArray(org.welnetia.gateway.server.config.sep2014.MimeMappingType[] mimeMappingArray);

    public void setMimeMappingArray(int i, org.welnetia.gateway.server.config.sep2014.MimeMappingType mimeMapping);

    /**
     * Inserts an empty mapping at position i and shifts the later ones up: with three mappings,
     * inserting at 1 moves the old entry at 1 to index 2 and makes the size four.
     */
    public org.welnetia.gateway.server.config.sep2014.MimeMappingType insertNewMimeMapping(int i);

    /**
     * Appends an empty mapping at the end, at an index equal to the size before the call, and
     * returns it for filling.
     */
    public org.welnetia.gateway.server.config.sep2014.MimeMappingType addNewMimeMapping();

    /**
     * Removing at i shifts every later mapping down by one, so a loop that removes several entries
     * by index should go from the highest index to the lowest.
     */
    public void removeMimeMapping(int i);

    /**
     * Static entry points for creating and parsing instances. Each overload without XmlOptions
     * passes null for the options, so it behaves like its sibling called with no options.
     */
    public static final class Factory
    {
        /**
         * Creates an empty instance of this type through the context type loader, not tied to any
         * parsed input.
         */
        public static org.welnetia.gateway.server.config.sep2014.ServiceDefaultsType newInstance()
        {
          return (org.welnetia.gateway.server.config.sep2014.ServiceDefaultsType) XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.sep2014.ServiceDefaultsType.type, null );
        }

        public static org.welnetia.gateway.server.config.sep2014.ServiceDefaultsType newInstance(XmlOptions options)
        {
          return (org.welnetia.gateway.server.config.sep2014.ServiceDefaultsType) XmlBeans.getContextTypeLoader().newInstance( org.welnetia.gateway.server.config.sep2014.ServiceDefaultsType.type, options );
        }

        /**
         * Parses XML text as this type; input that cannot be parsed surfaces as XmlException.
         */
        public static org.welnetia.gateway.server.config.sep2014.ServiceDefaultsType parse(java.lang.String xmlAsString) throws XmlException
        {
          return (org.welnetia.gateway.server.config.sep2014.ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.sep2014.ServiceDefaultsType.type, null );
        }

        public static org.welnetia.gateway.server.config.sep2014.ServiceDefaultsType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
        {
          return (org.welnetia.gateway.server.config.sep2014.ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.welnetia.gateway.server.config.sep2014.ServiceDefaultsType.type, options );
        }

        /**
         * File and URL sources can also fail while being read, which is why IOException is
         * declared as well.
         */
        public static org.welnetia.gateway.server.config.sep2014.ServiceDefaultsType parse(java.io.File file) throws XmlException, java.io.IOException
        {
          return (org.welnetia.gateway.server.config.sep2014.ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.sep2014.ServiceDefaultsType.type, null );
        }

        public static org.welnetia.gateway.server.config.sep2014.ServiceDefaultsType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (org.welnetia.gateway.server.config.sep2014.ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse( file, org.welnetia.gateway.server.config.sep2014.ServiceDefaultsType.type, options );
        }

        public static org.welnetia.gateway.server.config.sep2014.ServiceDefaultsType parse(java.net.URL u) throws XmlException, java.io.IOException
        {
          return (org.welnetia.gateway.server.config.sep2014.ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.sep2014.ServiceDefaultsType.type, null );
        }

        public static org.welnetia.gateway.server.config.sep2014.ServiceDefaultsType parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (org.welnetia.gateway.server.config.sep2014.ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse( u, org.welnetia.gateway.server.config.sep2014.ServiceDefaultsType.type, options );
        }

        /**
         * Reads XML bytes from the stream; read failures appear as IOException and failures in the
         * XML appear as XmlException.
         */
        public static org.welnetia.gateway.server.config.sep2014.ServiceDefaultsType parse(java.io.InputStream is) throws XmlException, java.io.IOException
        {
          return (org.welnetia.gateway.server.config.sep2014.ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.sep2014.ServiceDefaultsType.type, null );
        }

        public static org.welnetia.gateway.server.config.sep2014.ServiceDefaultsType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (org.welnetia.gateway.server.config.sep2014.ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse( is, org.welnetia.gateway.server.config.sep2014.ServiceDefaultsType.type, options );
        }

        public static org.welnetia.gateway.server.config.sep2014.ServiceDefaultsType parse(java.io.Reader r) throws XmlException, java.io.IOException
        {
          return (org.welnetia.gateway.server.config.sep2014.ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.sep2014.ServiceDefaultsType.type, null );
        }

        public static org.welnetia.gateway.server.config.sep2014.ServiceDefaultsType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (org.welnetia.gateway.server.config.sep2014.ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse( r, org.welnetia.gateway.server.config.sep2014.ServiceDefaultsType.type, options );
        }

        /**
         * Parses from a StAX reader supplied by the caller; only XmlException is declared here.
         */
        public static org.welnetia.gateway.server.config.sep2014.ServiceDefaultsType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException
        {
          return (org.welnetia.gateway.server.config.sep2014.ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.sep2014.ServiceDefaultsType.type, null );
        }

        public static org.welnetia.gateway.server.config.sep2014.ServiceDefaultsType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException
        {
          return (org.welnetia.gateway.server.config.sep2014.ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse( sr, org.welnetia.gateway.server.config.sep2014.ServiceDefaultsType.type, options );
        }

        /**
         * Builds an instance from an existing DOM node rather than from raw text.
         */
        public static org.welnetia.gateway.server.config.sep2014.ServiceDefaultsType parse(org.w3c.dom.Node node) throws XmlException
        {
          return (org.welnetia.gateway.server.config.sep2014.ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.sep2014.ServiceDefaultsType.type, null );
        }

        public static org.welnetia.gateway.server.config.sep2014.ServiceDefaultsType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException
        {
          return (org.welnetia.gateway.server.config.sep2014.ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse( node, org.welnetia.gateway.server.config.sep2014.ServiceDefaultsType.type, options );
        }

        /**
         * Uses the XMLBeans XMLInputStream interface, which adds its own XMLStreamException to the
         * declared failures.
         */
        public static org.welnetia.gateway.server.config.sep2014.ServiceDefaultsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (org.welnetia.gateway.server.config.sep2014.ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.sep2014.ServiceDefaultsType.type, null );
        }

        public static org.welnetia.gateway.server.config.sep2014.ServiceDefaultsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (org.welnetia.gateway.server.config.sep2014.ServiceDefaultsType) XmlBeans.getContextTypeLoader().parse( xis, org.welnetia.gateway.server.config.sep2014.ServiceDefaultsType.type, options );
        }

        /**
         * Wraps the given stream so that the events read from it are checked against this schema
         * type, instead of building an object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.sep2014.ServiceDefaultsType.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.welnetia.gateway.server.config.sep2014.ServiceDefaultsType.type, options );
        }

        /**
         * The private constructor keeps the Factory purely static.
         */
        private Factory()
        {
        }
    }
}
