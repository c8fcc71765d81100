/*
 * Binds an XML schema complex type through Apache XmlBeans. Its content is two repeatable element
 * lists: string role entries and RequireValidUser elements with no value of their own. As in
 * AuthenticationType, the static type field resolves the schema type by handle from the same named
 * type system, and the accessors and Factory methods rely on it. The role list offers both String
 * and XmlString access, while the RequireValidUser list has only object accessors because those
 * elements carry no value. Instances come from the nested Factory classes, either empty or parsed
 * from XML sources.
 */
package com.welnetia.gateway.server.config.aug2012;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

/**
 * Both lists are views over the XML store behind the instance, so changes through any reference to
 * the same element are shared.
 */
public interface AuthorizationConstraintType extends XmlObject {
    /**
     * Resolved when the interface is initialized, by looking this complex type's handle up in the
     * named type system through this interface's class loader.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(AuthorizationConstraintType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle(
            "authorizationconstrainttype1cf9type");

    /**
     * The array getter returns every role occurrence in document order, and the indexed getter
     * reads one occurrence counted from zero. For example, with roles "a" and "b", index 1 yields
     * "b" and sizeOfRequireRoleArray() returns 2.
     */
    java.lang.String[] getRequireRoleArray();

    java.lang.String getRequireRoleArray(int i);

    /**
     * The x-prefixed forms return the occurrences as XmlString objects rather than their String
     * values, for callers that need them as XML.
     */
    XmlString[] xgetRequireRoleArray();

    XmlString xgetRequireRoleArray(int i);

    int sizeOfRequireRoleArray();

    /**
     * Replaces the whole role list so it matches the given array in length and order; an empty
     * array leaves no role entries.
     */
    void setRequireRoleArray(java.lang.String[] requireroleArray);

    void setRequireRoleArray(int i, java.lang.String requirerole);

    void xsetRequireRoleArray(XmlString[] requireroleArray);

    void xsetRequireRoleArray(int i, XmlString requirerole);

    /**
     * Insert puts the role at index i and moves later ones up by one, while add appends after the
     * last. For example, inserting at 0 into ["a", "b"] gives ["new", "a", "b"].
     */
    void insertRequireRole(int i, java.lang.String requirerole);

    void addRequireRole(java.lang.String requirerole);

    /**
     * These forms create an empty XmlString occurrence and return it, so the caller sets its value
     * afterwards.
     */
    XmlString insertNewRequireRole(int i);

    XmlString addNewRequireRole();

    /**
     * Removal shifts later roles down by one, so delete several entries from the highest index to
     * the lowest.
     */
    void removeRequireRole(int i);

    /**
     * RequireValidUser occurrences are handled only as objects, since the type declares no value
     * accessors; how many are present is what sizeOfRequireValidUserArray reports.
     */
    RequireValidUser[] getRequireValidUserArray();

    RequireValidUser getRequireValidUserArray(int i);

    int sizeOfRequireValidUserArray();

    /**
     * Setting the whole array makes the RequireValidUser list match the given array in length and
     * order.
     */
    void setRequireValidUserArray(RequireValidUser[] requirevaliduserArray);

    void setRequireValidUserArray(int i, RequireValidUser requirevaliduser);

    /**
     * insertNew places a fresh RequireValidUser at index i, and addNew appends one; both return
     * the new element.
     */
    RequireValidUser insertNewRequireValidUser(int i);

    RequireValidUser addNewRequireValidUser();

    /**
     * Removes the occurrence at index i and shifts later ones down by one.
     */
    void removeRequireValidUser(int i);

    /**
     * Element type that declares no properties of its own beyond what XmlObject provides, so an
     * instance carries only its presence in the list.
     */
    public interface RequireValidUser extends XmlObject {
        /**
         * Resolved from the same named type system as the outer type, using this element's own
         * handle.
         */
        SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(RequireValidUser.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle(
                "requirevaliduser05f9elemtype");

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory {
            /**
             * Creates an empty, unattached RequireValidUser through the context type loader; null
             * options mean the defaults.
             */
            public static com.welnetia.gateway.server.config.aug2012.AuthorizationConstraintType.RequireValidUser newInstance() {
                return (com.welnetia.gateway.server.config.aug2012.AuthorizationConstraintType.RequireValidUser) 
                    XmlBeans.getContextTypeLoader().newInstance(type, null);
            }

            public static com.welnetia.gateway.server.config.aug2012.AuthorizationConstraintType.RequireValidUser newInstance(
                    XmlOptions options) {
                return (com.welnetia.gateway.server.config.aug2012.AuthorizationConstraintType.RequireValidUser) 
                    XmlBeans.getContextTypeLoader().newInstance(type, options);
            }

            private Factory() {
            }
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Creates an empty constraint with both lists at size zero; fill it through the add or
         * insert methods.
         */
        public static com.welnetia.gateway.server.config.aug2012.AuthorizationConstraintType newInstance() {
            return (com.welnetia.gateway.server.config.aug2012.AuthorizationConstraintType) XmlBeans
                .getContextTypeLoader().newInstance(type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.AuthorizationConstraintType newInstance(
                XmlOptions options) {
            return (com.welnetia.gateway.server.config.aug2012.AuthorizationConstraintType) XmlBeans
                .getContextTypeLoader().newInstance(type, options);
        }

        /**
         * @param xmlAsString
         *          the string value to parse
         */
        public static com.welnetia.gateway.server.config.aug2012.AuthorizationConstraintType parse(
                java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // The type argument tells the loader which schema type to produce, and malformed or
            // unusable XML raises XmlException. The result is not checked against the schema until
            // validate() is called.
            return (com.welnetia.gateway.server.config.aug2012.AuthorizationConstraintType) XmlBeans
                .getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.AuthorizationConstraintType parse(
                java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.welnetia.gateway.server.config.aug2012.AuthorizationConstraintType) XmlBeans
                .getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * @param file
         *          the file from which to load an xml document
         */
        public static com.welnetia.gateway.server.config.aug2012.AuthorizationConstraintType parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads the XML from the given file; a failed read raises IOException.
            return (com.welnetia.gateway.server.config.aug2012.AuthorizationConstraintType) XmlBeans
                .getContextTypeLoader().parse(file, type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.AuthorizationConstraintType parse(java.io.File file,
                XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.welnetia.gateway.server.config.aug2012.AuthorizationConstraintType) XmlBeans
                .getContextTypeLoader().parse(file, type, options);
        }

        /**
         * The loader opens and reads the URL itself, so connection failures surface as
         * IOException.
         */
        public static com.welnetia.gateway.server.config.aug2012.AuthorizationConstraintType parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.welnetia.gateway.server.config.aug2012.AuthorizationConstraintType) XmlBeans
                .getContextTypeLoader().parse(u, type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.AuthorizationConstraintType parse(java.net.URL u,
                XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.welnetia.gateway.server.config.aug2012.AuthorizationConstraintType) XmlBeans
                .getContextTypeLoader().parse(u, type, options);
        }

        /**
         * Byte streams are decoded according to the XML declaration; the Reader overloads below
         * take characters that are already decoded.
         */
        public static com.welnetia.gateway.server.config.aug2012.AuthorizationConstraintType parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.welnetia.gateway.server.config.aug2012.AuthorizationConstraintType) XmlBeans
                .getContextTypeLoader().parse(is, type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.AuthorizationConstraintType parse(java.io.InputStream is,
                XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.welnetia.gateway.server.config.aug2012.AuthorizationConstraintType) XmlBeans
                .getContextTypeLoader().parse(is, type, options);
        }

        public static com.welnetia.gateway.server.config.aug2012.AuthorizationConstraintType parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.welnetia.gateway.server.config.aug2012.AuthorizationConstraintType) XmlBeans
                .getContextTypeLoader().parse(r, type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.AuthorizationConstraintType parse(java.io.Reader r,
                XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.welnetia.gateway.server.config.aug2012.AuthorizationConstraintType) XmlBeans
                .getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Parses from a StAX XMLStreamReader; only XmlException is declared for this source.
         */
        public static com.welnetia.gateway.server.config.aug2012.AuthorizationConstraintType parse(
                javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (com.welnetia.gateway.server.config.aug2012.AuthorizationConstraintType) XmlBeans
                .getContextTypeLoader().parse(sr, type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.AuthorizationConstraintType parse(
                javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.welnetia.gateway.server.config.aug2012.AuthorizationConstraintType) XmlBeans
                .getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Builds the object from an existing DOM node instead of serialized text.
         */
        public static com.welnetia.gateway.server.config.aug2012.AuthorizationConstraintType parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            return (com.welnetia.gateway.server.config.aug2012.AuthorizationConstraintType) XmlBeans
                .getContextTypeLoader().parse(node, type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.AuthorizationConstraintType parse(org.w3c.dom.Node node,
                XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.welnetia.gateway.server.config.aug2012.AuthorizationConstraintType) XmlBeans
                .getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Parses an XmlBeans XMLInputStream; errors from the stream itself surface as
         * XMLStreamException.
         */
        public static com.welnetia.gateway.server.config.aug2012.AuthorizationConstraintType parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.welnetia.gateway.server.config.aug2012.AuthorizationConstraintType) XmlBeans
                .getContextTypeLoader().parse(xis, type, null);
        }

        public static com.welnetia.gateway.server.config.aug2012.AuthorizationConstraintType parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.welnetia.gateway.server.config.aug2012.AuthorizationConstraintType) XmlBeans
                .getContextTypeLoader().parse(xis, type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Wraps the given stream so that its events are checked against this complex type
            // while they are read.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
