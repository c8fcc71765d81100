/*
 * Holds four optional string settings of a simple service (service domain, encryption key alias,
 * authentication connect and authentication identifier), added to whatever ServicePropertiesType
 * defines. Each setting follows the same six-method pattern: plain and schema-typed getters, plain
 * and schema-typed setters, and an isSet/unset pair that tells an absent value from a present one
 * and removes it. Instances are created or read only through the nested Factory, which passes the
 * shared type constant to the XmlBeans context type loader for every build, parse or validating
 * stream.
 */
package com.welnetia.gateway.server.config.sep2012;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;

public interface SimpleServicePropertiesType extends ServicePropertiesType {
	/**
	 * Looked up once at interface initialization from the same type system name that
	 * SessionServiceType and SuccessType use, so all three resolve from one schema type system.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SimpleServicePropertiesType.class.getClassLoader(),"schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("simpleservicepropertiestypeccdatype");

	/**
	 * The getter alone yields only a string, so call isSetServiceDomain first where an absent
	 * setting must be handled differently from a present one.
	 */
	public java.lang.String getServiceDomain();

	public CollapsedString xgetServiceDomain();

	/**
	 * True only while the value is present: setServiceDomain makes it present and
	 * unsetServiceDomain removes it again.
	 */
	public boolean isSetServiceDomain();

	public void setServiceDomain(java.lang.String serviceDomain);

	/**
	 * Takes the CollapsedString form that xgetServiceDomain returns, so a value can be copied
	 * between instances in schema-typed form.
	 */
	public void xsetServiceDomain(CollapsedString serviceDomain);

	/**
	 * Removing differs from storing an empty string: after unsetServiceDomain, isSetServiceDomain
	 * is false, but after setServiceDomain("") it is true.
	 */
	public void unsetServiceDomain();

	/**
	 * The encryption key alias follows the same pattern as the service domain: get and set use
	 * Java strings, and xget and xset use CollapsedString.
	 */
	public java.lang.String getEncryptionKeyAlias();

	public CollapsedString xgetEncryptionKeyAlias();

	/**
	 * A fresh instance from Factory.newInstance has none of the four settings, so this stays false
	 * until setEncryptionKeyAlias or xsetEncryptionKeyAlias is called.
	 */
	public boolean isSetEncryptionKeyAlias();

	public void setEncryptionKeyAlias(java.lang.String encryptionKeyAlias);

	public void xsetEncryptionKeyAlias(CollapsedString encryptionKeyAlias);

	public void unsetEncryptionKeyAlias();

	/**
	 * Authentication connect is a separate optional value with its own isSet/unset pair; setting
	 * it leaves authenticationIdentifier untouched, and the reverse holds too.
	 */
	public java.lang.String getAuthenticationConnect();

	public CollapsedString xgetAuthenticationConnect();

	public boolean isSetAuthenticationConnect();

	public void setAuthenticationConnect(java.lang.String authenticationConnect);

	public void xsetAuthenticationConnect(CollapsedString authenticationConnect);

	public void unsetAuthenticationConnect();

	/**
	 * The authentication identifier is the last of the four optional settings and has the same six
	 * accessors as the others.
	 */
	public java.lang.String getAuthenticationIdentifier();

	public CollapsedString xgetAuthenticationIdentifier();

	public boolean isSetAuthenticationIdentifier();

	public void setAuthenticationIdentifier(java.lang.String authenticationIdentifier);

	public void xsetAuthenticationIdentifier(CollapsedString authenticationIdentifier);

	/**
	 * Removes only this value; the other three settings keep whatever state they had.
	 */
	public void unsetAuthenticationIdentifier();

	/**
	 * The only way to obtain instances. Every method hands the type constant to the loader, so
	 * each result is built or read as this schema type before the cast.
	 */
	public static final class Factory {
		/**
		 * Creates an empty instance in which none of the four optional settings is present.
		 */
		public static com.welnetia.gateway.server.config.sep2012.SimpleServicePropertiesType newInstance() {
			return (com.welnetia.gateway.server.config.sep2012.SimpleServicePropertiesType) XmlBeans
					.getContextTypeLoader().newInstance(type, null);
		}

		public static com.welnetia.gateway.server.config.sep2012.SimpleServicePropertiesType newInstance(
				org.apache.xmlbeans.XmlOptions options) {
			return (com.welnetia.gateway.server.config.sep2012.SimpleServicePropertiesType) XmlBeans
					.getContextTypeLoader().newInstance(type, options);
		}

		/**
		 * Parses XML text as this type and casts the result; malformed input is reported as
		 * XmlException.
		 */
		public static com.welnetia.gateway.server.config.sep2012.SimpleServicePropertiesType parse(
				java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
			return (com.welnetia.gateway.server.config.sep2012.SimpleServicePropertiesType) XmlBeans
					.getContextTypeLoader().parse(xmlAsString, type, null);
		}

		public static com.welnetia.gateway.server.config.sep2012.SimpleServicePropertiesType parse(
				java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (com.welnetia.gateway.server.config.sep2012.SimpleServicePropertiesType) XmlBeans
					.getContextTypeLoader().parse(xmlAsString, type, options);
		}

		/**
		 * The File, URL, InputStream and Reader overloads can also throw IOException when the
		 * source cannot be read.
		 */
		public static com.welnetia.gateway.server.config.sep2012.SimpleServicePropertiesType parse(
				java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.welnetia.gateway.server.config.sep2012.SimpleServicePropertiesType) XmlBeans
					.getContextTypeLoader().parse(file, type, null);
		}

		public static com.welnetia.gateway.server.config.sep2012.SimpleServicePropertiesType parse(
				java.io.File file, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.welnetia.gateway.server.config.sep2012.SimpleServicePropertiesType) XmlBeans
					.getContextTypeLoader().parse(file, type, options);
		}

		public static com.welnetia.gateway.server.config.sep2012.SimpleServicePropertiesType parse(
				java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.welnetia.gateway.server.config.sep2012.SimpleServicePropertiesType) XmlBeans
					.getContextTypeLoader().parse(u, type, null);
		}

		public static com.welnetia.gateway.server.config.sep2012.SimpleServicePropertiesType parse(
				java.net.URL u, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.welnetia.gateway.server.config.sep2012.SimpleServicePropertiesType) XmlBeans
					.getContextTypeLoader().parse(u, type, options);
		}

		public static com.welnetia.gateway.server.config.sep2012.SimpleServicePropertiesType parse(
				java.io.InputStream is) throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (com.welnetia.gateway.server.config.sep2012.SimpleServicePropertiesType) XmlBeans
					.getContextTypeLoader().parse(is, type, null);
		}

		public static com.welnetia.gateway.server.config.sep2012.SimpleServicePropertiesType parse(
				java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.welnetia.gateway.server.config.sep2012.SimpleServicePropertiesType) XmlBeans
					.getContextTypeLoader().parse(is, type, options);
		}

		public static com.welnetia.gateway.server.config.sep2012.SimpleServicePropertiesType parse(
				java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.welnetia.gateway.server.config.sep2012.SimpleServicePropertiesType) XmlBeans
					.getContextTypeLoader().parse(r, type, null);
		}

		public static com.welnetia.gateway.server.config.sep2012.SimpleServicePropertiesType parse(
				java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.welnetia.gateway.server.config.sep2012.SimpleServicePropertiesType) XmlBeans
					.getContextTypeLoader().parse(r, type, options);
		}

		/**
		 * The XMLStreamReader and DOM Node overloads start from an already parsed representation,
		 * so they declare only XmlException.
		 */
		public static com.welnetia.gateway.server.config.sep2012.SimpleServicePropertiesType parse(
				javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
			return (com.welnetia.gateway.server.config.sep2012.SimpleServicePropertiesType) XmlBeans
					.getContextTypeLoader().parse(sr, type, null);
		}

		public static com.welnetia.gateway.server.config.sep2012.SimpleServicePropertiesType parse(
				javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (com.welnetia.gateway.server.config.sep2012.SimpleServicePropertiesType) XmlBeans
					.getContextTypeLoader().parse(sr, type, options);
		}

		public static com.welnetia.gateway.server.config.sep2012.SimpleServicePropertiesType parse(
				org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
			return (com.welnetia.gateway.server.config.sep2012.SimpleServicePropertiesType) XmlBeans
					.getContextTypeLoader().parse(node, type, null);
		}

		public static com.welnetia.gateway.server.config.sep2012.SimpleServicePropertiesType parse(
				org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (com.welnetia.gateway.server.config.sep2012.SimpleServicePropertiesType) XmlBeans
					.getContextTypeLoader().parse(node, type, options);
		}

		public static com.welnetia.gateway.server.config.sep2012.SimpleServicePropertiesType parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.welnetia.gateway.server.config.sep2012.SimpleServicePropertiesType) XmlBeans
					.getContextTypeLoader().parse(xis, type, null);
		}

		/**
		 * Options given here reach the loader unchanged; the one-argument form passes null, which
		 * leaves the loader on its defaults.
		 */
		public static com.welnetia.gateway.server.config.sep2012.SimpleServicePropertiesType parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.welnetia.gateway.server.config.sep2012.SimpleServicePropertiesType) XmlBeans
					.getContextTypeLoader().parse(xis, type, options);
		}

		/**
		 * Returns a stream that checks its content against this type as it is consumed, instead of
		 * building an instance.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
		}

		private Factory() {
		} // No instance of this class allowed
	}
}
