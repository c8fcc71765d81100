package com.welnetia.gateway.server.config.dragonfire;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * Typed view of the management section: a required "accept" URI, an optional "realm-name" and a
 * repeated "auth-constraint" list.
 */
public interface ManagementType extends XmlObject
{
    /**
     * Looked up once, at interface initialisation, in the compiled type system shared by this
     * package; it is resolved through ManagementType's class loader, while the factories load
     * through the thread context loader, so both must see the same schema classes.
     */
    SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(ManagementType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("managementtypec61atype");

    /**
     * Gets the "accept" element
     */
    String getAccept();

    /**
     * Gets (as xml) the "accept" element
     */
    XmlAnyURI xgetAccept();

    /**
     * Sets the "accept" element
     */
    void setAccept( String accept );

    /**
     * Sets (as xml) the "accept" element
     */
    void xsetAccept( XmlAnyURI accept );

    /**
     * Gets the "realm-name" element
     */
    java.lang.String getRealmName();

    /**
     * Gets (as xml) the "realm-name" element
     */
    org.apache.xmlbeans.XmlString xgetRealmName();

    /**
     * True if has "realm-name" element
     */
    boolean isSetRealmName();

    /**
     * Sets the "realm-name" element
     */
    void setRealmName( java.lang.String realmName );

    /**
     * Sets (as xml) the "realm-name" element
     */
    void xsetRealmName( org.apache.xmlbeans.XmlString realmName );

    /**
     * Unsets the "realm-name" element
     */
    void unsetRealmName();

    /**
     * Gets array of all "auth-constraint" elements
     */
    AuthConstraintType[] getAuthConstraintArray();

    /**
     * Gets ith "auth-constraint" element
     */
    AuthConstraintType getAuthConstraintArray( int i );

    /**
     * Returns number of "auth-constraint" element
     */
    int sizeOfAuthConstraintArray();

    /**
     * Sets array of all "auth-constraint" element
     */
    void setAuthConstraintArray( AuthConstraintType[] authConstraintArray );

    /**
     * Sets ith "auth-constraint" element
     */
    void setAuthConstraintArray( int i, AuthConstraintType authConstraint );

    /**
     * Inserts and returns a new empty value (as xml) as the ith "auth-
     * constraint" element
     */
    AuthConstraintType insertNewAuthConstraint( int i );

    /**
     * Appends and returns a new empty value (as xml) as the last "auth-
     * constraint" element
     */
    AuthConstraintType addNewAuthConstraint();

    /**
     * Removes the ith "auth-constraint" element
     */
    void removeAuthConstraint( int i );

    /**
     * A factory class with static methods for creating instances of this type.
     */
    public static final class Factory
    {
        /**
         * Creates an empty, unattached management instance; required fields such as "accept" start
         * unset and must be filled in before it validates.
         */
        public static com.welnetia.gateway.server.config.dragonfire.ManagementType newInstance()
        {
            return (com.welnetia.gateway.server.config.dragonfire.ManagementType) XmlBeans.getContextTypeLoader()
                    .newInstance( type, null );
        }

        /**
         * Null options act like the no-argument overload.
         */
        public static com.welnetia.gateway.server.config.dragonfire.ManagementType newInstance( XmlOptions options )
        {
            return (com.welnetia.gateway.server.config.dragonfire.ManagementType) XmlBeans.getContextTypeLoader()
                    .newInstance( type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.dragonfire.ManagementType parse( java.lang.String xmlAsString )
                throws XmlException
        {
            // Parses the string as a document of this type; mismatches and bad XML come out as
            // XmlException rather than a ClassCastException.
            return (com.welnetia.gateway.server.config.dragonfire.ManagementType) XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, type, null );
        }

        /** @param xmlAsString the string value to parse */
        public static com.welnetia.gateway.server.config.dragonfire.ManagementType parse( java.lang.String xmlAsString,
                XmlOptions options ) throws XmlException
        {
            return (com.welnetia.gateway.server.config.dragonfire.ManagementType) XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.dragonfire.ManagementType parse( java.io.File file )
                throws XmlException, java.io.IOException
        {
            // Read failures come out as IOException; XML and schema errors come out as
            // XmlException.
            return (com.welnetia.gateway.server.config.dragonfire.ManagementType) XmlBeans.getContextTypeLoader().parse(
                    file, type, null );
        }

        /** @param file the file from which to load an xml document */
        public static com.welnetia.gateway.server.config.dragonfire.ManagementType parse( java.io.File file,
                XmlOptions options ) throws XmlException, java.io.IOException
        {
            return (com.welnetia.gateway.server.config.dragonfire.ManagementType) XmlBeans.getContextTypeLoader().parse(
                    file, type, options );
        }

        /** @param u the URL from which to load an xml document */
        public static com.welnetia.gateway.server.config.dragonfire.ManagementType parse( java.net.URL u )
                throws XmlException, java.io.IOException
        {
            return (com.welnetia.gateway.server.config.dragonfire.ManagementType) XmlBeans.getContextTypeLoader().parse(
                    u, type, null );
        }

        /** @param u the URL from which to load an xml document */
        public static com.welnetia.gateway.server.config.dragonfire.ManagementType parse( java.net.URL u,
                XmlOptions options ) throws XmlException, java.io.IOException
        {
            return (com.welnetia.gateway.server.config.dragonfire.ManagementType) XmlBeans.getContextTypeLoader().parse(
                    u, type, options );
        }

        /** @param is the InputStream from which to load an xml document */
        public static com.welnetia.gateway.server.config.dragonfire.ManagementType parse( java.io.InputStream is )
                throws XmlException, java.io.IOException
        {
            // This method does not close the stream; the caller still owns it.
            return (com.welnetia.gateway.server.config.dragonfire.ManagementType) XmlBeans.getContextTypeLoader().parse(
                    is, type, null );
        }

        /** @param is the InputStream from which to load an xml document */
        public static com.welnetia.gateway.server.config.dragonfire.ManagementType parse( java.io.InputStream is,
                XmlOptions options ) throws XmlException, java.io.IOException
        {
            return (com.welnetia.gateway.server.config.dragonfire.ManagementType) XmlBeans.getContextTypeLoader().parse(
                    is, type, options );
        }

        /** @param r the Reader from which to load an xml document */
        public static com.welnetia.gateway.server.config.dragonfire.ManagementType parse( java.io.Reader r )
                throws XmlException, java.io.IOException
        {
            // The reader is left open for the caller to close.
            return (com.welnetia.gateway.server.config.dragonfire.ManagementType) XmlBeans.getContextTypeLoader().parse(
                    r, type, null );
        }

        /** @param r the Reader from which to load an xml document */
        public static com.welnetia.gateway.server.config.dragonfire.ManagementType parse( java.io.Reader r,
                XmlOptions options ) throws XmlException, java.io.IOException
        {
            return (com.welnetia.gateway.server.config.dragonfire.ManagementType) XmlBeans.getContextTypeLoader().parse(
                    r, type, options );
        }

        /**
         * @param sr an XMLStreamReader from which to load an xml document
         */
        public static com.welnetia.gateway.server.config.dragonfire.ManagementType parse(
                javax.xml.stream.XMLStreamReader sr ) throws XmlException
        {
            return (com.welnetia.gateway.server.config.dragonfire.ManagementType) XmlBeans.getContextTypeLoader().parse(
                    sr, type, null );
        }

        /**
         * @param sr an XMLStreamReader from which to load an xml document
         */
        public static com.welnetia.gateway.server.config.dragonfire.ManagementType parse(
                javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws XmlException
        {
            return (com.welnetia.gateway.server.config.dragonfire.ManagementType) XmlBeans.getContextTypeLoader().parse(
                    sr, type, options );
        }

        /**
         * @param node a DOM Node from which to load an xml document
         */
        public static com.welnetia.gateway.server.config.dragonfire.ManagementType parse( org.w3c.dom.Node node )
                throws XmlException
        {
            return (com.welnetia.gateway.server.config.dragonfire.ManagementType) XmlBeans.getContextTypeLoader().parse(
                    node, type, null );
        }

        /**
         * @param node a DOM Node from which to load an xml document
         */
        public static com.welnetia.gateway.server.config.dragonfire.ManagementType parse( org.w3c.dom.Node node,
                XmlOptions options ) throws XmlException
        {
            return (com.welnetia.gateway.server.config.dragonfire.ManagementType) XmlBeans.getContextTypeLoader().parse(
                    node, type, options );
        }

        /**
         * Uses XmlBeans' own stream types; its XMLStreamException is
         * org.apache.xmlbeans.xml.stream, not javax.xml.stream.
         */
        public static com.welnetia.gateway.server.config.dragonfire.ManagementType parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.welnetia.gateway.server.config.dragonfire.ManagementType) XmlBeans.getContextTypeLoader().parse(
                    xis, type, null );
        }

        public static com.welnetia.gateway.server.config.dragonfire.ManagementType parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.welnetia.gateway.server.config.dragonfire.ManagementType) XmlBeans.getContextTypeLoader().parse(
                    xis, type, options );
        }

        /**
         * Returns a stream that validates events against the management type while they are read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }

        /**
         * Private so that Factory cannot be instantiated; it only holds static methods.
         */
        private Factory()
        {
        } // No instance of this class allowed
    }
}
