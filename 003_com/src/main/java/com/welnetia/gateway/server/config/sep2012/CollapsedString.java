/*
 * Gives Java code a typed handle on the schema's collapsedString simple type, which ClusterType
 * uses for its "name" attribute through xgetName and xsetName. The static type field resolves the
 * schema type once, and every Factory method hands that same field to XmlBeans. As a result, each
 * value this file builds, parses or validates is bound to this one type. Methods come in pairs:
 * the form without XmlOptions passes null, and the other forwards the caller's options unchanged.
 */
package com.welnetia.gateway.server.config.sep2012;

/**
 * An XML collapsedString.
 *
 * This is a restricted version of the string type.
 */
public interface CollapsedString extends org.apache.xmlbeans.XmlString
{
    /**
     * Resolved when the interface is first initialised, from the type system found through this
     * interface's own class loader. If the compiled schema resources can't be found by that
     * loader, initialisation fails and so does every Factory call below.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                    CollapsedString.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("collapsedstring66c2type");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Turns a plain Java object, such as a String, into a value of this type. It asks the
         * schema type itself to do the conversion rather than going through the context type
         * loader.
         */
        public static com.welnetia.gateway.server.config.sep2012.CollapsedString newValue(java.lang.Object obj) {
            return (com.welnetia.gateway.server.config.sep2012.CollapsedString) type.newValue( obj ); }

        /**
         * Creates a new empty instance of this type; passing null options means the loader uses
         * its defaults.
         */
        public static com.welnetia.gateway.server.config.sep2012.CollapsedString newInstance() {
            return (com.welnetia.gateway.server.config.sep2012.CollapsedString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        /**
         * Same as the no-argument form, but the caller's options control how the instance is
         * created.
         */
        public static com.welnetia.gateway.server.config.sep2012.CollapsedString newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (com.welnetia.gateway.server.config.sep2012.CollapsedString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.sep2012.CollapsedString parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Treats the argument as XML text to parse, not as the string value itself; malformed
            // text raises XmlException, and newValue is the way to wrap a raw string.
            return (com.welnetia.gateway.server.config.sep2012.CollapsedString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }

        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.sep2012.CollapsedString parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // Same as the single-argument form, with caller options applied during parsing.
            return (com.welnetia.gateway.server.config.sep2012.CollapsedString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.CollapsedString parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads the whole file before building the value, so a read failure surfaces as
            // IOException and bad content as XmlException.
            return (com.welnetia.gateway.server.config.sep2012.CollapsedString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }

        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.sep2012.CollapsedString parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.welnetia.gateway.server.config.sep2012.CollapsedString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        /**
         * The loader opens and reads the URL itself, so network or access errors arrive as
         * IOException.
         */
        public static com.welnetia.gateway.server.config.sep2012.CollapsedString parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.welnetia.gateway.server.config.sep2012.CollapsedString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }

        public static com.welnetia.gateway.server.config.sep2012.CollapsedString parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.welnetia.gateway.server.config.sep2012.CollapsedString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        /**
         * Parses bytes from the stream, so the character encoding is taken from the bytes rather
         * than set by the caller.
         */
        public static com.welnetia.gateway.server.config.sep2012.CollapsedString parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.welnetia.gateway.server.config.sep2012.CollapsedString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }

        public static com.welnetia.gateway.server.config.sep2012.CollapsedString parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.welnetia.gateway.server.config.sep2012.CollapsedString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        /**
         * Parses an already decoded character stream, so the Reader, not the document's
         * declaration, decides the encoding.
         */
        public static com.welnetia.gateway.server.config.sep2012.CollapsedString parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.welnetia.gateway.server.config.sep2012.CollapsedString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }

        public static com.welnetia.gateway.server.config.sep2012.CollapsedString parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.welnetia.gateway.server.config.sep2012.CollapsedString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        /**
         * Builds the value from the events that the StAX reader yields.
         */
        public static com.welnetia.gateway.server.config.sep2012.CollapsedString parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (com.welnetia.gateway.server.config.sep2012.CollapsedString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }

        public static com.welnetia.gateway.server.config.sep2012.CollapsedString parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.welnetia.gateway.server.config.sep2012.CollapsedString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        /**
         * Builds the value from an existing DOM node instead of from raw text.
         */
        public static com.welnetia.gateway.server.config.sep2012.CollapsedString parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (com.welnetia.gateway.server.config.sep2012.CollapsedString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }

        public static com.welnetia.gateway.server.config.sep2012.CollapsedString parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.welnetia.gateway.server.config.sep2012.CollapsedString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        /**
         * Accepts the XmlBeans stream API, which can also fail with that API's own
         * XMLStreamException.
         */
        public static com.welnetia.gateway.server.config.sep2012.CollapsedString parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.welnetia.gateway.server.config.sep2012.CollapsedString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }

        public static com.welnetia.gateway.server.config.sep2012.CollapsedString parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.welnetia.gateway.server.config.sep2012.CollapsedString) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        /**
         * Returns a stream that wraps xis and checks its content against this type while it is
         * read, instead of returning a parsed value.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }

        /**
         * Same wrapper as the single-argument form, with caller options applied to the validation.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        /**
         * Together with the final class, this keeps Factory a holder of static methods: nothing
         * can create or subclass it.
         */
        private Factory() { } // No instance of this class allowed
    }
}
