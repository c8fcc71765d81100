/*
 * Binds an echo-service configuration element to Java: an ordered list of accept URIs and a type
 * string, on top of what ServiceType declares. Plain accessors trade in Java strings, while
 * x-prefixed ones trade in XmlAnyURI or CollapsedString objects that keep schema typing. Unlike
 * the directory variant, no properties accessors are declared here. The nested Factory is the only
 * way to obtain instances, either empty or parsed from a source, and it binds each one to the
 * static schema type.
 */
package com.welnetia.gateway.server.config.aug2012;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface EchoServiceType extends ServiceType {
	/**
	 * The schema type is resolved once, when the interface is initialized, from the shared type
	 * system loaded through this interface's class loader, under this interface's own handle.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans
			.typeSystemForClassLoader(
					EchoServiceType.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0")
			.resolveHandle("echoservicetype6efftype");

	/**
	 * Accept entries are an ordered, repeatable list; the index-taking methods address one
	 * position, and sizeOfAcceptArray gives the count that bounds them.
	 */
	public String[] getAcceptArray();

	public String getAcceptArray(int index);

	public XmlAnyURI[] xgetAcceptArray();

	public XmlAnyURI xgetAcceptArray(int index);

	public int sizeOfAcceptArray();

	/**
	 * Replaces the whole list with the array's entries in array order.
	 */
	public void setAcceptArray(String[] acceptArray);

	public void setAcceptArray(int index, String accept);

	public void xsetAcceptArray(XmlAnyURI[] acceptArray);

	public void xsetAcceptArray(int index, XmlAnyURI accept);

	/**
	 * Insert shifts entries at and after index up by one, add appends, and the New variants return
	 * the fresh empty XmlAnyURI entry for the caller to fill.
	 */
	public void insertAccept(int index, String accept);

	public void addAccept(String accept);

	public XmlAnyURI insertNewAccept(int index);

	public XmlAnyURI addNewAccept();

	/**
	 * Removing an entry shifts later entries down, so indexes taken before the call no longer
	 * point at the same entries.
	 */
	public void removeAccept(int index);

	/**
	 * Type has no isSet or unset pair, so through this interface it can be read and replaced but
	 * never removed.
	 */
	public String getType();

	public CollapsedString xgetType();

	public void setType(String typeValue);

	public void xsetType(CollapsedString typeValue);

	/**
	 * Each method asks the context type loader to create or parse an object using this interface's
	 * schema type and the given options, or null when none are given, and then casts the result.
	 */
	public static final class Factory {
		public static EchoServiceType newInstance() {
			return (EchoServiceType) XmlBeans.getContextTypeLoader().newInstance(
					EchoServiceType.type, null);
		}

		public static EchoServiceType newInstance(XmlOptions options) {
			return (EchoServiceType) XmlBeans.getContextTypeLoader().newInstance(
					EchoServiceType.type, options);
		}

		/**
		 * Parse throws XmlException when the input cannot be read as this type; the file, URL,
		 * stream and reader forms can also throw IOException.
		 */
		public static EchoServiceType parse(String xmlAsString)
				throws XmlException {
			return (EchoServiceType) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, EchoServiceType.type, null);
		}

		public static EchoServiceType parse(String xmlAsString,
				XmlOptions options) throws XmlException {
			return (EchoServiceType) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, EchoServiceType.type, options);
		}

		public static EchoServiceType parse(File file) throws XmlException,
				IOException {
			return (EchoServiceType) XmlBeans.getContextTypeLoader().parse(
					file, EchoServiceType.type, null);
		}

		public static EchoServiceType parse(File file,
				XmlOptions options) throws XmlException, IOException {
			return (EchoServiceType) XmlBeans.getContextTypeLoader().parse(
					file, EchoServiceType.type, options);
		}

		public static EchoServiceType parse(URL url) throws XmlException,
				IOException {
			return (EchoServiceType) XmlBeans.getContextTypeLoader().parse(
					url, EchoServiceType.type, null);
		}

		public static EchoServiceType parse(URL url,
				XmlOptions options) throws XmlException, IOException {
			return (EchoServiceType) XmlBeans.getContextTypeLoader().parse(
					url, EchoServiceType.type, options);
		}

		public static EchoServiceType parse(InputStream inputStream)
				throws XmlException, IOException {
			return (EchoServiceType) XmlBeans.getContextTypeLoader().parse(
					inputStream, EchoServiceType.type, null);
		}

		public static EchoServiceType parse(InputStream inputStream,
				XmlOptions options) throws XmlException, IOException {
			return (EchoServiceType) XmlBeans.getContextTypeLoader().parse(
					inputStream, EchoServiceType.type, options);
		}

		public static EchoServiceType parse(Reader reader)
				throws XmlException, IOException {
			return (EchoServiceType) XmlBeans.getContextTypeLoader().parse(
					reader, EchoServiceType.type, null);
		}

		public static EchoServiceType parse(Reader reader,
				XmlOptions options) throws XmlException, IOException {
			return (EchoServiceType) XmlBeans.getContextTypeLoader().parse(
					reader, EchoServiceType.type, options);
		}

		public static EchoServiceType parse(XMLStreamReader streamReader)
				throws XmlException {
			return (EchoServiceType) XmlBeans.getContextTypeLoader().parse(
					streamReader, EchoServiceType.type, null);
		}

		public static EchoServiceType parse(XMLStreamReader streamReader,
				XmlOptions options) throws XmlException {
			return (EchoServiceType) XmlBeans.getContextTypeLoader().parse(
					streamReader, EchoServiceType.type, options);
		}

		public static EchoServiceType parse(Node node) throws XmlException {
			return (EchoServiceType) XmlBeans.getContextTypeLoader().parse(
					node, EchoServiceType.type, null);
		}

		public static EchoServiceType parse(Node node,
				XmlOptions options) throws XmlException {
			return (EchoServiceType) XmlBeans.getContextTypeLoader().parse(
					node, EchoServiceType.type, options);
		}

		public static EchoServiceType parse(XMLInputStream xmlInputStream)
				throws XmlException, XMLStreamException {
			return (EchoServiceType) XmlBeans.getContextTypeLoader().parse(
					xmlInputStream, EchoServiceType.type, null);
		}

		public static EchoServiceType parse(XMLInputStream xmlInputStream,
				XmlOptions options) throws XmlException,
				XMLStreamException {
			return (EchoServiceType) XmlBeans.getContextTypeLoader().parse(
					xmlInputStream, EchoServiceType.type, options);
		}

		/**
		 * Wraps an event stream so that it is validated against this schema type as it is read,
		 * instead of producing an object.
		 */
		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xmlInputStream) throws XmlException,
				XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
					xmlInputStream, EchoServiceType.type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xmlInputStream, XmlOptions options)
				throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
					xmlInputStream, EchoServiceType.type, options);
		}

		/**
		 * The private constructor leaves the class usable only through its static methods.
		 */
		private Factory() {
		}
	}
}
