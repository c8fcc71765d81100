/*
 * Describes an authorization constraint as an XmlBeans-bound XML object with two repeating child
 * elements: a list of required role strings and a list of require-valid-user elements. The static
 * type handle is resolved once from a named compiled schema type system. Every Factory method
 * hands that handle to the context type loader, so new or parsed documents are bound to this
 * schema type and cast to this interface. Callers create or parse an instance through Factory,
 * then read and edit both lists through the indexed accessors declared below.
 */
package org.welnetia.gateway.server.config.sep2014;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface AuthorizationConstraintType extends org.apache.xmlbeans.XmlObject {
    /**
     * Resolved when the interface is first initialized, using this interface's own class loader to
     * locate the type system. Both Factory classes depend on this handle, and the nested
     * RequireValidUser type resolves its own handle from the same type system.
     */
    SchemaType type =
            (SchemaType) XmlBeans.typeSystemForClassLoader(AuthorizationConstraintType.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("authorizationconstrainttypede1btype");

    /**
     * The plain accessors read role names as strings. The x-prefixed variants below expose the
     * same elements as XmlString objects tied to the underlying XML, for schema-typed access.
     */
    java.lang.String[] getRequireRoleArray();

    java.lang.String getRequireRoleArray(int i);

    XmlString[] xgetRequireRoleArray();

    XmlString xgetRequireRoleArray(int i);

    /**
     * Counts the requireRole children. Indexed get, set, xset and remove take positions from 0 to
     * this count minus 1, so with two roles only indexes 0 and 1 are valid.
     */
    int sizeOfRequireRoleArray();

    /**
     * Replaces the whole requireRole list with the given array: passing two strings leaves exactly
     * two children, whatever was there before.
     */
    void setRequireRoleArray(java.lang.String[] requireRoleArray);

    void setRequireRoleArray(int i, java.lang.String requireRole);

    void xsetRequireRoleArray(XmlString[] requireRoleArray);

    void xsetRequireRoleArray(int i, XmlString requireRole);

    /**
     * Inserts at position i and shifts the element that held i, and every later one, back by one
     * place; addRequireRole appends after the last element instead.
     */
    void insertRequireRole(int i, java.lang.String requireRole);

    void addRequireRole(java.lang.String requireRole);

    /**
     * Returns the newly created, still empty XmlString so the caller can fill it in place rather
     * than passing a value.
     */
    XmlString insertNewRequireRole(int i);

    XmlString addNewRequireRole();

    void removeRequireRole(int i);

    /**
     * Unlike roles, these children are exposed only as RequireValidUser objects, with no string or
     * x-prefixed forms.
     */
    RequireValidUser[] getRequireValidUserArray();

    RequireValidUser getRequireValidUserArray(int i);

    int sizeOfRequireValidUserArray();

    void setRequireValidUserArray(RequireValidUser[] requireValidUserArray);

    void setRequireValidUserArray(int i, RequireValidUser requireValidUser);

    RequireValidUser insertNewRequireValidUser(int i);

    RequireValidUser addNewRequireValidUser();

    void removeRequireValidUser(int i);

    /**
     * Declares no accessors beyond XmlObject, so each element is handled only through generic
     * XmlObject operations.
     */
    interface RequireValidUser extends org.apache.xmlbeans.XmlObject {
        SchemaType type =
                (SchemaType) XmlBeans.typeSystemForClassLoader(RequireValidUser.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("requirevaliduserc71belemtype");

        /**
         * Creates new standalone instances of the RequireValidUser schema type and offers no parse
         * methods; the private constructor prevents instantiation. Inside an outer constraint,
         * addNewRequireValidUser and insertNewRequireValidUser create these elements in place.
         */
        final class Factory {
            public static RequireValidUser newInstance() {
                return (RequireValidUser) XmlBeans.getContextTypeLoader().newInstance(type, null);
            }

            public static RequireValidUser newInstance(XmlOptions options) {
                return (RequireValidUser) XmlBeans.getContextTypeLoader().newInstance(type, options);
            }

            private Factory() {
            }
        }
    }

    /**
     * Each method passes the static type handle to the context type loader and casts the result to
     * this interface. Overloads without XmlOptions pass null so that default options apply, and
     * the private constructor prevents instantiation.
     */
    final class Factory {
        public static AuthorizationConstraintType newInstance() {
            return (AuthorizationConstraintType) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static AuthorizationConstraintType newInstance(XmlOptions options) {
            return (AuthorizationConstraintType) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * The parse overloads differ only in input source. Malformed XML raises XmlException, and
         * File, URL, InputStream and Reader sources can also raise IOException.
         */
        public static AuthorizationConstraintType parse(java.lang.String xmlAsString) throws XmlException {
            return (AuthorizationConstraintType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static AuthorizationConstraintType parse(java.lang.String xmlAsString, XmlOptions options)
                throws XmlException {
            return (AuthorizationConstraintType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        public static AuthorizationConstraintType parse(java.io.File file) throws XmlException, IOException {
            return (AuthorizationConstraintType) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static AuthorizationConstraintType parse(java.io.File file, XmlOptions options) throws XmlException,
                IOException {
            return (AuthorizationConstraintType) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static AuthorizationConstraintType parse(java.net.URL u) throws XmlException, IOException {
            return (AuthorizationConstraintType) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static AuthorizationConstraintType parse(java.net.URL u, XmlOptions options) throws XmlException,
                IOException {
            return (AuthorizationConstraintType) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static AuthorizationConstraintType parse(java.io.InputStream is) throws XmlException, IOException {
            return (AuthorizationConstraintType) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static AuthorizationConstraintType parse(java.io.InputStream is, XmlOptions options) throws XmlException,
                IOException {
            return (AuthorizationConstraintType) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static AuthorizationConstraintType parse(java.io.Reader r) throws XmlException, IOException {
            return (AuthorizationConstraintType) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static AuthorizationConstraintType parse(java.io.Reader r, XmlOptions options) throws XmlException,
                IOException {
            return (AuthorizationConstraintType) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static AuthorizationConstraintType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (AuthorizationConstraintType) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static AuthorizationConstraintType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
                throws XmlException {
            return (AuthorizationConstraintType) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static AuthorizationConstraintType parse(Node node) throws XmlException {
            return (AuthorizationConstraintType) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static AuthorizationConstraintType parse(Node node, XmlOptions options) throws XmlException {
            return (AuthorizationConstraintType) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static AuthorizationConstraintType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (AuthorizationConstraintType) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static AuthorizationConstraintType parse(XMLInputStream xis, XmlOptions options) throws XmlException,
                XMLStreamException {
            return (AuthorizationConstraintType) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Wraps an existing XMLInputStream so that events passing through are validated against
         * this type instead of being bound into an object.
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
        }
    }
}
