/*
 * Models a security realm as an XML-bound object holding a name, a description that can be unset,
 * and an ordered, repeatable list of login modules. Instances come only from the nested Factory,
 * whose methods give the static schema type to the XmlBeans context type loader and cast the
 * result back to RealmType. The login module accessors all address entries by zero-based index, so
 * reading, replacing, inserting and removing share one ordering. Insertions and removals shift the
 * indices of later entries.
 */
package com.welnetia.gateway.server.config.dragonfire;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface RealmType extends XmlObject
    {
        
        /** Factory methods for RealmType */
        final static class Factory {
            /**
             * Both newInstance overloads build an empty realm; with null options the loader's
             * defaults apply.
             */
            public static RealmType newInstance() { return (RealmType) XmlBeans.getContextTypeLoader().newInstance( RealmType.type, null ); }
            public static RealmType newInstance( XmlOptions options ) { return (RealmType) XmlBeans.getContextTypeLoader().newInstance( RealmType.type, options ); }
            /**
             * String parsing throws XmlException when the text cannot be read as a realm.
             */
            public static RealmType parse( String xmlAsString ) throws XmlException { return (RealmType) XmlBeans.getContextTypeLoader().parse( xmlAsString, RealmType.type, null ); }
            public static RealmType parse( String xmlAsString, XmlOptions options ) throws XmlException { return (RealmType) XmlBeans.getContextTypeLoader().parse( xmlAsString, RealmType.type, options ); }
            /**
             * The file, URL, stream and reader overloads can also throw IOException from reading
             * the source.
             */
            public static RealmType parse( File file ) throws XmlException, IOException { return (RealmType) XmlBeans.getContextTypeLoader().parse( file, RealmType.type, null ); }
            public static RealmType parse( File file, XmlOptions options ) throws XmlException, IOException { return (RealmType) XmlBeans.getContextTypeLoader().parse( file, RealmType.type, options ); }
            public static RealmType parse( URL u ) throws XmlException, IOException { return (RealmType) XmlBeans.getContextTypeLoader().parse( u, RealmType.type, null ); }
            public static RealmType parse( URL u, XmlOptions options ) throws XmlException, IOException { return (RealmType) XmlBeans.getContextTypeLoader().parse( u, RealmType.type, options ); }
            public static RealmType parse( InputStream is ) throws XmlException, IOException { return (RealmType) XmlBeans.getContextTypeLoader().parse( is, RealmType.type, null ); }
            public static RealmType parse( InputStream is, XmlOptions options ) throws XmlException, IOException { return (RealmType) XmlBeans.getContextTypeLoader().parse( is, RealmType.type, options ); }
            public static RealmType parse( Reader r ) throws XmlException, IOException { return (RealmType) XmlBeans.getContextTypeLoader().parse( r, RealmType.type, null ); }
            public static RealmType parse( Reader r, XmlOptions options ) throws XmlException, IOException { return (RealmType) XmlBeans.getContextTypeLoader().parse( r, RealmType.type, options ); }
            public static RealmType parse( XMLStreamReader sr ) throws XmlException { return (RealmType) XmlBeans.getContextTypeLoader().parse( sr, RealmType.type, null ); }
            public static RealmType parse( XMLStreamReader sr, XmlOptions options ) throws XmlException { return (RealmType) XmlBeans.getContextTypeLoader().parse( sr, RealmType.type, options ); }
            public static RealmType parse( Node node ) throws XmlException { return (RealmType) XmlBeans.getContextTypeLoader().parse( node, RealmType.type, null ); }
            public static RealmType parse( Node node, XmlOptions options ) throws XmlException { return (RealmType) XmlBeans.getContextTypeLoader().parse( node, RealmType.type, options ); }
            
            /**
             * These take the XmlBeans stream type, whose XMLStreamException differs from the
             * javax.xml.stream class of the same name.
             */
            public static RealmType parse( XMLInputStream xis ) throws XmlException, XMLStreamException { return (RealmType) XmlBeans.getContextTypeLoader().parse( xis, RealmType.type, null ); }
            public static RealmType parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException { return (RealmType) XmlBeans.getContextTypeLoader().parse( xis, RealmType.type, options ); }
            
            /**
             * Returns a stream that checks the events read through it against the realm schema
             * type.
             */
            public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, RealmType.type, null ); }
            public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, RealmType.type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
        
        /**
         * Looked up once at interface initialisation through this interface's class loader, and
         * used by every Factory method.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader( RealmType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0" ).resolveHandle( "realmtype26c0type" );
        
        /**
         * getName and setName use plain strings, while xgetName and xsetName use the XmlString
         * form. The name has no isSet or unset method, unlike the description.
         */
        String getName();
        
        XmlString xgetName();
        
        void setName( String name );
        
        void xsetName( XmlString name );
        
        /**
         * The description is optional, and isSetDescription tells an absent element from a present
         * one.
         */
        String getDescription();
        
        XmlString xgetDescription();
        
        boolean isSetDescription();
        
        void setDescription( String description );
        
        void xsetDescription( XmlString description );
        
        /**
         * Removes the description element, after which isSetDescription reports false.
         */
        void unsetDescription();
        
        /**
         * Returns every login module in list order; use sizeOfLoginModuleArray for the count
         * alone.
         */
        LoginModuleType[] getLoginModuleArray();
        
        /**
         * i must lie between 0 and sizeOfLoginModuleArray() - 1; with three modules, the valid
         * indices are 0, 1 and 2.
         */
        LoginModuleType getLoginModuleArray( int i );
        
        int sizeOfLoginModuleArray();
        
        /**
         * Replaces the whole list with the given array, whose order becomes the new list order.
         */
        void setLoginModuleArray( LoginModuleType[] loginModuleArray );
        
        /**
         * Replaces only the entry at index i and leaves the others and their positions untouched.
         */
        void setLoginModuleArray( int i, LoginModuleType loginModule );
        
        /**
         * Inserts an empty login module at i and shifts later ones up by one, so inserting at 1
         * into A, B gives A, new, B; fill in the returned object.
         */
        LoginModuleType insertNewLoginModule( int i );
        
        /**
         * Appends an empty login module, which afterwards sits at index sizeOfLoginModuleArray() -
         * 1.
         */
        LoginModuleType addNewLoginModule();
        
        /**
         * Removes the entry at i and shifts later ones down, so removing index 0 from A, B, C
         * leaves B at index 0 and C at 1.
         */
        void removeLoginModule( int i );
    }
