/*
 * Binds a directory-service configuration element to Java: an ordered list of accept URIs, a type
 * string and an optional properties element, on top of what ServiceType already declares.
 * Instances are obtained only through the nested Factory, which either creates an empty instance
 * or parses one from a source, always against the static schema type. Because of that binding, the
 * result can be cast to this interface. Plain accessors exchange Java strings, while the
 * x-prefixed ones exchange schema value objects that still carry their schema type.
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

public interface DirectoryServiceType extends ServiceType {
	/**
	 * The schema type is resolved once, when the interface is initialized, by loading the named
	 * type system through this interface's own class loader and looking up the handle. Every
	 * Factory method passes this value, so all created and parsed objects are bound to it.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans
			.typeSystemForClassLoader(
					DirectoryServiceType.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0")
			.resolveHandle("directoryservicetype5215type");

	/**
	 * Accept entries form an ordered, repeatable list; the index-taking methods address one
	 * position, and sizeOfAcceptArray gives the count that bounds those indexes.
	 */
	public String[] getAcceptArray();

	public String getAcceptArray(int index);

	/**
	 * These return XmlAnyURI objects rather than strings, so callers can reach the schema-typed
	 * value of each entry instead of just its text.
	 */
	public XmlAnyURI[] xgetAcceptArray();

	public XmlAnyURI xgetAcceptArray(int index);

	public int sizeOfAcceptArray();

	/**
	 * Replaces the whole list with the array's entries in array order, rather than merging with
	 * what is already there.
	 */
	public void setAcceptArray(String[] acceptArray);

	public void setAcceptArray(int index, String accept);

	public void xsetAcceptArray(XmlAnyURI[] acceptArray);

	public void xsetAcceptArray(int index, XmlAnyURI accept);

	/**
	 * Insert places the new entry at index and shifts later entries up by one, while add appends
	 * at the end.
	 */
	public void insertAccept(int index, String accept);

	public void addAccept(String accept);

	/**
	 * The New variants create an empty XmlAnyURI entry in the list and return it, so its value is
	 * filled in afterward through that object.
	 */
	public XmlAnyURI insertNewAccept(int index);

	public XmlAnyURI addNewAccept();

	public void removeAccept(int index);

	/**
	 * Type has no isSet or unset pair, unlike properties, so through this interface callers can
	 * neither test for it nor remove it.
	 */
	public String getType();

	public CollapsedString xgetType();

	public void setType(String typeValue);

	public void xsetType(CollapsedString typeValue);

	public ServicePropertiesType getProperties();

	/**
	 * Properties is optional: test isSetProperties before relying on getProperties, call
	 * addNewProperties to create an empty child to fill, and call unsetProperties to drop it.
	 */
	public boolean isSetProperties();

	public void setProperties(ServicePropertiesType properties);

	public ServicePropertiesType addNewProperties();

	public void unsetProperties();

	/**
	 * Each method fetches the context type loader and hands it this interface's schema type and
	 * the options, or null when none are given. It then casts the result to this interface.
	 */
	public static final class Factory {
		public static DirectoryServiceType newInstance() {
			return (DirectoryServiceType) XmlBeans.getContextTypeLoader()
					.newInstance(DirectoryServiceType.type, null);
		}

		public static DirectoryServiceType newInstance(XmlOptions options) {
			return (DirectoryServiceType) XmlBeans.getContextTypeLoader()
					.newInstance(DirectoryServiceType.type, options);
		}

		/**
		 * Every parse overload throws XmlException when the input cannot be read as this type; the
		 * file, URL, stream and reader forms can also throw IOException while reading.
		 */
		public static DirectoryServiceType parse(String xmlAsString)
				throws XmlException {
			return (DirectoryServiceType) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, DirectoryServiceType.type, null);
		}

		public static DirectoryServiceType parse(String xmlAsString,
				XmlOptions options) throws XmlException {
			return (DirectoryServiceType) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, DirectoryServiceType.type, options);
		}

		public static DirectoryServiceType parse(File file)
				throws XmlException, IOException {
			return (DirectoryServiceType) XmlBeans.getContextTypeLoader().parse(
					file, DirectoryServiceType.type, null);
		}

		public static DirectoryServiceType parse(File file,
				XmlOptions options) throws XmlException, IOException {
			return (DirectoryServiceType) XmlBeans.getContextTypeLoader().parse(
					file, DirectoryServiceType.type, options);
		}

		public static DirectoryServiceType parse(URL url)
				throws XmlException, IOException {
			return (DirectoryServiceType) XmlBeans.getContextTypeLoader().parse(
					url, DirectoryServiceType.type, null);
		}

		public static DirectoryServiceType parse(URL url,
				XmlOptions options) throws XmlException, IOException {
			return (DirectoryServiceType) XmlBeans.getContextTypeLoader().parse(
					url, DirectoryServiceType.type, options);
		}

		public static DirectoryServiceType parse(InputStream inputStream)
				throws XmlException, IOException {
			return (DirectoryServiceType) XmlBeans.getContextTypeLoader().parse(
					inputStream, DirectoryServiceType.type, null);
		}

		public static DirectoryServiceType parse(InputStream inputStream,
				XmlOptions options) throws XmlException, IOException {
			return (DirectoryServiceType) XmlBeans.getContextTypeLoader().parse(
					inputStream, DirectoryServiceType.type,
					options);
		}

		public static DirectoryServiceType parse(Reader reader)
				throws XmlException, IOException {
			return (DirectoryServiceType) XmlBeans.getContextTypeLoader().parse(
					reader, DirectoryServiceType.type, null);
		}

		public static DirectoryServiceType parse(Reader reader,
				XmlOptions options) throws XmlException, IOException {
			return (DirectoryServiceType) XmlBeans.getContextTypeLoader().parse(
					reader, DirectoryServiceType.type, options);
		}

		public static DirectoryServiceType parse(
				XMLStreamReader streamReader) throws XmlException {
			return (DirectoryServiceType) XmlBeans.getContextTypeLoader().parse(
					streamReader, DirectoryServiceType.type, null);
		}

		public static DirectoryServiceType parse(
				XMLStreamReader streamReader, XmlOptions options)
				throws XmlException {
			return (DirectoryServiceType) XmlBeans.getContextTypeLoader().parse(
					streamReader, DirectoryServiceType.type,
					options);
		}

		public static DirectoryServiceType parse(Node node)
				throws XmlException {
			return (DirectoryServiceType) XmlBeans.getContextTypeLoader().parse(
					node, DirectoryServiceType.type, null);
		}

		public static DirectoryServiceType parse(Node node,
				XmlOptions options) throws XmlException {
			return (DirectoryServiceType) XmlBeans.getContextTypeLoader().parse(
					node, DirectoryServiceType.type, options);
		}

		public static DirectoryServiceType parse(XMLInputStream xmlInputStream)
				throws XmlException, XMLStreamException {
			return (DirectoryServiceType) XmlBeans.getContextTypeLoader().parse(
					xmlInputStream, DirectoryServiceType.type, null);
		}

		public static DirectoryServiceType parse(XMLInputStream xmlInputStream,
				XmlOptions options) throws XmlException,
				XMLStreamException {
			return (DirectoryServiceType) XmlBeans.getContextTypeLoader().parse(
					xmlInputStream, DirectoryServiceType.type,
					options);
		}

		/**
		 * Instead of building an object, this wraps the given event stream so that reading through
		 * it checks events against this schema type.
		 */
		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xmlInputStream) throws XmlException,
				XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
					xmlInputStream, DirectoryServiceType.type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xmlInputStream, XmlOptions options)
				throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
					xmlInputStream, DirectoryServiceType.type,
					options);
		}

		/**
		 * The private constructor leaves the class usable only through its static methods.
		 */
		private Factory() {
		}
	}
}
