/*
 * Extends ServicePropertiesType with five optional string-valued settings. Each setting is exposed
 * as the same six-method group: get and set for Java strings, xget and xset for the
 * CollapsedString value object, isSet to test whether the element is present, and unset to remove
 * it. Since every setting can be absent, callers should check isSet before treating a get result
 * as configured. Objects come only from the nested Factory, which creates or parses an instance
 * bound to the static schema type, using the same type system as the service types in this
 * package.
 */
package com.welnetia.gateway.server.config.aug2012;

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

public interface EchoServicePropertiesType extends ServicePropertiesType {
	/**
	 * The schema type is resolved once, when the interface is initialized, from the shared type
	 * system loaded through this interface's class loader. Every Factory method below binds its
	 * result to it.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans
			.typeSystemForClassLoader(
					EchoServicePropertiesType.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0")
			.resolveHandle("echoservicepropertiestype654ctype");

	/**
	 * The service domain is held as a CollapsedString element; xgetServiceDomain exposes that
	 * object, while getServiceDomain gives only its text.
	 */
	public String getServiceDomain();

	public CollapsedString xgetServiceDomain();

	/**
	 * This is the only way to tell an absent service domain from a present one, so test it before
	 * reading the value; unsetServiceDomain removes the element rather than blanking it.
	 */
	public boolean isSetServiceDomain();

	public void setServiceDomain(String serviceDomain);

	public void xsetServiceDomain(CollapsedString serviceDomain);

	public void unsetServiceDomain();

	/**
	 * Only an alias string is stored here, not key material, and it follows the same optional get,
	 * set, isSet and unset rules as the other settings.
	 */
	public String getEncryptionKeyAlias();

	public CollapsedString xgetEncryptionKeyAlias();

	public boolean isSetEncryptionKeyAlias();

	public void setEncryptionKeyAlias(String encryptionKeyAlias);

	public void xsetEncryptionKeyAlias(CollapsedString encryptionKeyAlias);

	public void unsetEncryptionKeyAlias();

	/**
	 * The authentication connect setting is optional like the rest; xset takes a CollapsedString,
	 * so a value already held as that type can be copied across without going through a Java
	 * string.
	 */
	public String getAuthenticationConnect();

	public CollapsedString xgetAuthenticationConnect();

	public boolean isSetAuthenticationConnect();

	public void setAuthenticationConnect(String authenticationConnect);

	public void xsetAuthenticationConnect(CollapsedString authenticationConnect);

	public void unsetAuthenticationConnect();

	/**
	 * The authentication identifier is kept separate from authentication connect, and each has its
	 * own isSet and unset, so either can be present without the other.
	 */
	public String getAuthenticationIdentifier();

	public CollapsedString xgetAuthenticationIdentifier();

	public boolean isSetAuthenticationIdentifier();

	public void setAuthenticationIdentifier(String authenticationIdentifier);

	public void xsetAuthenticationIdentifier(CollapsedString authenticationIdentifier);

	public void unsetAuthenticationIdentifier();

	/**
	 * Repeat is exposed only as a String and a CollapsedString, so callers that need another type
	 * must convert the text themselves and handle the case where it is unset.
	 */
	public String getRepeat();

	public CollapsedString xgetRepeat();

	public boolean isSetRepeat();

	public void setRepeat(String repeat);

	public void xsetRepeat(CollapsedString repeat);

	public void unsetRepeat();

	/**
	 * Each method obtains the context type loader and passes the source, this interface's schema
	 * type and the options, using null when none are given. It then casts the result to this
	 * interface.
	 */
	public static final class Factory {
		public static EchoServicePropertiesType newInstance() {
			return (EchoServicePropertiesType) XmlBeans.getContextTypeLoader()
					.newInstance(EchoServicePropertiesType.type, null);
		}

		public static EchoServicePropertiesType newInstance(
				XmlOptions options) {
			return (EchoServicePropertiesType) XmlBeans.getContextTypeLoader().newInstance(
					EchoServicePropertiesType.type, options);
		}

		/**
		 * Parse overloads throw XmlException when the input cannot be read as this type; the file,
		 * URL, stream and reader forms also declare IOException for failures while reading.
		 */
		public static EchoServicePropertiesType parse(String xmlAsString)
				throws XmlException {
			return (EchoServicePropertiesType) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, EchoServicePropertiesType.type, null);
		}

		public static EchoServicePropertiesType parse(String xmlAsString,
				XmlOptions options) throws XmlException {
			return (EchoServicePropertiesType) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, EchoServicePropertiesType.type,
					options);
		}

		public static EchoServicePropertiesType parse(File file)
				throws XmlException, IOException {
			return (EchoServicePropertiesType) XmlBeans.getContextTypeLoader().parse(
					file, EchoServicePropertiesType.type, null);
		}

		public static EchoServicePropertiesType parse(File file,
				XmlOptions options) throws XmlException, IOException {
			return (EchoServicePropertiesType) XmlBeans.getContextTypeLoader().parse(
					file, EchoServicePropertiesType.type, options);
		}

		public static EchoServicePropertiesType parse(URL url)
				throws XmlException, IOException {
			return (EchoServicePropertiesType) XmlBeans.getContextTypeLoader().parse(
					url, EchoServicePropertiesType.type, null);
		}

		public static EchoServicePropertiesType parse(URL url,
				XmlOptions options) throws XmlException, IOException {
			return (EchoServicePropertiesType) XmlBeans.getContextTypeLoader().parse(
					url, EchoServicePropertiesType.type, options);
		}

		public static EchoServicePropertiesType parse(InputStream inputStream)
				throws XmlException, IOException {
			return (EchoServicePropertiesType) XmlBeans.getContextTypeLoader().parse(
					inputStream, EchoServicePropertiesType.type, null);
		}

		/**
		 * The options-taking overloads pass the caller's XmlOptions straight to the loader,
		 * whereas the shorter forms pass null.
		 */
		public static EchoServicePropertiesType parse(
				InputStream inputStream, XmlOptions options)
				throws XmlException, IOException {
			return (EchoServicePropertiesType) XmlBeans.getContextTypeLoader().parse(
					inputStream, EchoServicePropertiesType.type,
					options);
		}

		public static EchoServicePropertiesType parse(Reader reader)
				throws XmlException, IOException {
			return (EchoServicePropertiesType) XmlBeans.getContextTypeLoader().parse(
					reader, EchoServicePropertiesType.type, null);
		}

		public static EchoServicePropertiesType parse(Reader reader,
				XmlOptions options) throws XmlException, IOException {
			return (EchoServicePropertiesType) XmlBeans.getContextTypeLoader().parse(
					reader, EchoServicePropertiesType.type,
					options);
		}

		public static EchoServicePropertiesType parse(
				XMLStreamReader streamReader) throws XmlException {
			return (EchoServicePropertiesType) XmlBeans.getContextTypeLoader().parse(
					streamReader, EchoServicePropertiesType.type, null);
		}

		public static EchoServicePropertiesType parse(
				XMLStreamReader streamReader, XmlOptions options)
				throws XmlException {
			return (EchoServicePropertiesType) XmlBeans.getContextTypeLoader().parse(
					streamReader, EchoServicePropertiesType.type,
					options);
		}

		public static EchoServicePropertiesType parse(Node node)
				throws XmlException {
			return (EchoServicePropertiesType) XmlBeans.getContextTypeLoader().parse(
					node, EchoServicePropertiesType.type, null);
		}

		public static EchoServicePropertiesType parse(Node node,
				XmlOptions options) throws XmlException {
			return (EchoServicePropertiesType) XmlBeans.getContextTypeLoader().parse(
					node, EchoServicePropertiesType.type, options);
		}

		public static EchoServicePropertiesType parse(
				XMLInputStream xmlInputStream) throws XmlException,
				XMLStreamException {
			return (EchoServicePropertiesType) XmlBeans.getContextTypeLoader().parse(
					xmlInputStream, EchoServicePropertiesType.type, null);
		}

		public static EchoServicePropertiesType parse(
				XMLInputStream xmlInputStream, XmlOptions options)
				throws XmlException, XMLStreamException {
			return (EchoServicePropertiesType) XmlBeans.getContextTypeLoader().parse(
					xmlInputStream, EchoServicePropertiesType.type,
					options);
		}

		/**
		 * Returns a wrapping event stream that is validated against this schema type as it is
		 * read, without building an object.
		 */
		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xmlInputStream) throws XmlException,
				XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
					xmlInputStream, EchoServicePropertiesType.type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xmlInputStream, XmlOptions options)
				throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
					xmlInputStream, EchoServicePropertiesType.type,
					options);
		}

		/**
		 * The private constructor leaves the class usable only through its static methods.
		 */
		private Factory() {
		}
	}
}
