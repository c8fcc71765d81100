/*
 * Models a key or certificate store as an XML-bound object: a store type that can be unset and is
 * limited to JKS or JCEKS, a file name, and a password file that can be unset. The nested Factory
 * creates and parses instances through the XmlBeans context type loader against the static schema
 * type. The store type is modelled by the nested Type interface, a string-based simple type whose
 * allowed values live in Type.Enum. getType and setType trade in those enum constants, while
 * xgetType and xsetType use Type instances.
 */
package com.welnetia.gateway.server.config.dragonfire;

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

public interface SecurityStoreType extends XmlObject
    {
        
        /** Factory methods for SecurityStoreType */
        final static class Factory {
        	/**
        	 * Both newInstance overloads build an empty store description; null options means the
        	 * loader's defaults.
        	 */
        	public static SecurityStoreType newInstance() { return (SecurityStoreType) XmlBeans.getContextTypeLoader().newInstance( SecurityStoreType.type, null ); }
        	public static SecurityStoreType newInstance( XmlOptions options ) { return (SecurityStoreType) XmlBeans.getContextTypeLoader().newInstance( SecurityStoreType.type, options ); }
        	/**
        	 * Throws XmlException when the text cannot be read as this type.
        	 */
        	public static SecurityStoreType parse( String xmlAsString ) throws XmlException { return (SecurityStoreType) XmlBeans.getContextTypeLoader().parse( xmlAsString, SecurityStoreType.type, null ); }
        	public static SecurityStoreType parse( String xmlAsString, XmlOptions options ) throws XmlException { return (SecurityStoreType) XmlBeans.getContextTypeLoader().parse( xmlAsString, SecurityStoreType.type, options ); }
        	/**
        	 * The file, URL, stream and reader overloads can also throw IOException from reading
        	 * the source.
        	 */
        	public static SecurityStoreType parse( File file ) throws XmlException, IOException { return (SecurityStoreType) XmlBeans.getContextTypeLoader().parse( file, SecurityStoreType.type, null ); }
        	public static SecurityStoreType parse( File file, XmlOptions options ) throws XmlException, IOException { return (SecurityStoreType) XmlBeans.getContextTypeLoader().parse( file, SecurityStoreType.type, options ); }
        	public static SecurityStoreType parse( URL u ) throws XmlException, IOException { return (SecurityStoreType) XmlBeans.getContextTypeLoader().parse( u, SecurityStoreType.type, null ); }
        	public static SecurityStoreType parse( URL u, XmlOptions options ) throws XmlException, IOException { return (SecurityStoreType) XmlBeans.getContextTypeLoader().parse( u, SecurityStoreType.type, options ); }
        	public static SecurityStoreType parse( InputStream is ) throws XmlException, IOException { return (SecurityStoreType) XmlBeans.getContextTypeLoader().parse( is, SecurityStoreType.type, null ); }
        	public static SecurityStoreType parse( InputStream is, XmlOptions options ) throws XmlException, IOException { return (SecurityStoreType) XmlBeans.getContextTypeLoader().parse( is, SecurityStoreType.type, options ); }
        	public static SecurityStoreType parse( Reader r ) throws XmlException, IOException { return (SecurityStoreType) XmlBeans.getContextTypeLoader().parse( r, SecurityStoreType.type, null ); }
        	public static SecurityStoreType parse( Reader r, XmlOptions options ) throws XmlException, IOException { return (SecurityStoreType) XmlBeans.getContextTypeLoader().parse( r, SecurityStoreType.type, options ); }
        	public static SecurityStoreType parse( XMLStreamReader sr ) throws XmlException { return (SecurityStoreType) XmlBeans.getContextTypeLoader().parse( sr, SecurityStoreType.type, null ); }
        	public static SecurityStoreType parse( XMLStreamReader sr, XmlOptions options ) throws XmlException { return (SecurityStoreType) XmlBeans.getContextTypeLoader().parse( sr, SecurityStoreType.type, options ); }
        	public static SecurityStoreType parse( Node node ) throws XmlException { return (SecurityStoreType) XmlBeans.getContextTypeLoader().parse( node, SecurityStoreType.type, null ); }
        	public static SecurityStoreType parse( Node node, XmlOptions options ) throws XmlException { return (SecurityStoreType) XmlBeans.getContextTypeLoader().parse( node, SecurityStoreType.type, options ); }
        	
        	/**
        	 * These overloads use the XmlBeans stream API and its own XMLStreamException class.
        	 */
        	public static SecurityStoreType parse( XMLInputStream xis ) throws XmlException, XMLStreamException { return (SecurityStoreType) XmlBeans.getContextTypeLoader().parse( xis, SecurityStoreType.type, null ); }
        	public static SecurityStoreType parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException { return (SecurityStoreType) XmlBeans.getContextTypeLoader().parse( xis, SecurityStoreType.type, options ); }
        	
        	/**
        	 * Returns a stream that checks the events read through it against this schema type.
        	 */
        	public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, SecurityStoreType.type, null ); }
        	public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, SecurityStoreType.type, options ); }
        	
        	private Factory() { } // No instance of this class allowed
        }
        
        /**
         * Resolved once at interface initialisation through this interface's class loader; every
         * Factory method passes it to the loader.
         */
        public static final SchemaType type = (SchemaType)
        	XmlBeans.typeSystemForClassLoader( SecurityStoreType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0" ).resolveHandle( "securitystoretype668etype" );
        
        /**
         * Returns the store type as a Type.Enum constant; switch on its intValue() against
         * Type.INT_JKS and Type.INT_JCEKS.
         */
        Type.Enum getType();
        
        Type xgetType();
        
        /**
         * The type attribute or element is optional, so check isSetType before relying on getType.
         */
        boolean isSetType();
        
        /**
         * setType accepts only Enum constants, so it cannot receive a value outside JKS and JCEKS;
         * xsetType takes a Type object instead.
         */
        void setType( Type.Enum type );
        
        void xsetType( Type type );
        
        void unsetType();
        
        /**
         * The file has no isSet or unset pair, unlike the password file, so it cannot be removed
         * through this interface.
         */
        String getFile();
        
        XmlString xgetFile();
        
        void setFile( String file );
        
        void xsetFile( XmlString file );
        
        /**
         * The password file is optional, and isSetPasswordFile tells an absent one from a present
         * one.
         */
        String getPasswordFile();
        
        XmlString xgetPasswordFile();
        
        boolean isSetPasswordFile();
        
        void setPasswordFile( String passwordFile );
        
        void xsetPasswordFile( XmlString passwordFile );
        
        /**
         * Removes the password file, after which isSetPasswordFile reports false.
         */
        void unsetPasswordFile();
        
        /**
         * An XML type holding the store type, JKS or JCEKS.
         */
        public interface Type extends XmlString {
            /** The {@link SchemaType} describing this type. */
            public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader( SecurityStoreType.Type.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0" ).resolveHandle( "typeadf8elemtype" );
            
            /**
             * Both constants are looked up in Enum's table by string, so they are the same
             * instances that Enum.forString returns for these strings.
             */
            Enum JKS = Enum.forString( "JKS" );
            Enum JCEKS = Enum.forString( "JCEKS" );
            
            /**
             * Mirror the codes 1 and 2 so callers can compare intValue() results without naming
             * the nested Enum class.
             */
            int INT_JKS = Enum.INT_JKS;
            int INT_JCEKS = Enum.INT_JCEKS;
            
            /**
             * An enumeration of the values for this type.
             */
            public static final class Enum extends StringEnumAbstractBase {
                /**
                 * These codes key the table for forInt, so forInt(1) yields JKS and forInt(2)
                 * yields JCEKS.
                 */
                static final int INT_JKS = 1;
                static final int INT_JCEKS = 2;
                
                /**
                 * Both lookups read the shared table below: forString matches by string and forInt
                 * by code.
                 */
                public static Enum forString( String s ) { return (Enum) table.forString( s ); }
                public static Enum forInt( int i ) { return (Enum) table.forInt( i ); }
                
                /**
                 * Private, so the only instances are the two that the table builds.
                 */
                private Enum( String s, int i ) { super( s, i ); }
                
                /**
                 * Pairs each string with its code. Both lookup methods read this table, so a new
                 * store type needs an entry here and matching constants above.
                 */
                @SuppressWarnings("serial")
				public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(
                    new Enum[] {
                        new Enum( "JKS", INT_JKS ),
                        new Enum( "JCEKS", INT_JCEKS ),
                    }
                );
                /**
                 * Deserialising would otherwise produce a second object for the same value, so
                 * readResolve swaps in the table's instance with the same code, which keeps
                 * identity comparisons working.
                 */
                private Object readResolve() { return forInt( intValue() ); }
                private static final long serialVersionUID = 1L;
            }
            
            /**
             * enumValue reads the current value as an enum constant, and set replaces it with one.
             */
            StringEnumAbstractBase enumValue();
            void set( StringEnumAbstractBase e );
            
            /**
             * This interface contains factory methods for creating new instances
             * of this type.
             */
            public static final class Factory {
                /**
                 * Turns obj into a value of this simple type through the schema type itself rather
                 * than through the context type loader.
                 */
                public static Type newValue( Object obj ) { return (Type) type.newValue( obj ); }
                /**
                 * Creates an empty Type instance from the loader, with the loader's defaults when
                 * options is null.
                 */
                public static Type newInstance() { return (Type) XmlBeans.getContextTypeLoader().newInstance( Type.type, null ); }
                public static Type newInstance( XmlOptions options ) { return (Type) XmlBeans.getContextTypeLoader().newInstance( Type.type, options ); }
                
                private Factory() { } // No instance of this class allowed
            }
        }
    }
