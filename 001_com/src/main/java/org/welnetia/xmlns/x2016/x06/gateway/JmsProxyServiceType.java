package org.welnetia.xmlns.x2016.x06.gateway;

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
import org.welnetia.gateway.server.config.june2016.CollapsedString;
import org.welnetia.gateway.server.config.june2016.ServiceType;
import org.w3c.dom.Node;

/**
 * XMLBeans binding for a JMS proxy service element. It adds repeated "accept" URI values and a
 * "type" string to the common ServiceType content.
 */
public interface JmsProxyServiceType extends ServiceType {
	/**
	 * Gets a List of "accept" elements
	 */
	java.lang.String[] getAcceptArray();

	/**
	 * Gets ith "accept" element
	 */
	java.lang.String getAcceptArray(int i);

	/**
	 * Gets (as xml) a List of "accept" elements
	 */
	XmlAnyURI[] xgetAcceptArray();

	/**
	 * Gets (as xml) ith "accept" element
	 */
	XmlAnyURI xgetAcceptArray(int i);

	/**
	 * Returns number of "accept" element
	 */
	int sizeOfAcceptArray();

	/**
	 * Sets array of all "accept" element
	 */
	void setAcceptArray(java.lang.String[] acceptArray);

	/**
	 * Sets ith "accept" element
	 */
	void setAcceptArray(int i, java.lang.String accept);

	/**
	 * Sets (as xml) array of all "accept" element
	 */
	void xsetAcceptArray(XmlAnyURI[] acceptArray);

	/**
	 * Sets (as xml) ith "accept" element
	 */
	void xsetAcceptArray(int i, XmlAnyURI accept);

	/**
	 * Inserts the value as the ith "accept" element
	 */
	void insertAccept(int i, java.lang.String accept);

	/**
	 * Appends the value as the last "accept" element
	 */
	void addAccept(java.lang.String accept);

	/**
	 * Inserts and returns a new empty value (as xml) as the ith "accept" element
	 */
	XmlAnyURI insertNewAccept(int i);

	/**
	 * Appends and returns a new empty value (as xml) as the last "accept" element
	 */
	XmlAnyURI addNewAccept();

	/**
	 * Removes the ith "accept" element
	 */
	void removeAccept(int i);

	/**
	 * Gets the "type" element
	 */
	java.lang.String getType();

	/**
	 * Gets (as xml) the "type" element
	 */
	CollapsedString xgetType();

	/**
	 * Sets the "type" element
	 */
	void setType(java.lang.String type);

	/**
	 * Sets (as xml) the "type" element
	 */
	void xsetType(CollapsedString type);

	/**
	 * A factory class with static methods for creating instances of this type.
	 */
	public static final class Factory {

		/**
		 * Creates an empty instance of this type with default options.
		 */
		public static JmsProxyServiceType newInstance() {
			return (JmsProxyServiceType) XmlBeans.getContextTypeLoader().newInstance(type, null);
		}

		public static JmsProxyServiceType newInstance(final XmlOptions options) {
			return (JmsProxyServiceType) XmlBeans.getContextTypeLoader().newInstance(type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static JmsProxyServiceType parse(final String xmlAsString) throws XmlException {
			// Each parse overload reads the input as this schema type and casts the result to this
			// interface. The overloads without options pass null, so the loader's defaults apply.
			return (JmsProxyServiceType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
		}

		public static JmsProxyServiceType parse(final String xmlAsString, final XmlOptions options)
				throws XmlException {
			return (JmsProxyServiceType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
		}

		/** @param file the file from which to load an xml document */
		public static JmsProxyServiceType parse(final File file) throws XmlException, IOException {
			return (JmsProxyServiceType) XmlBeans.getContextTypeLoader().parse(file, type, null);
		}

		public static JmsProxyServiceType parse(final File file, final XmlOptions options)
				throws XmlException, IOException {
			return (JmsProxyServiceType) XmlBeans.getContextTypeLoader().parse(file, type, options);
		}

		public static JmsProxyServiceType parse(final URL u) throws XmlException, IOException {
			return (JmsProxyServiceType) XmlBeans.getContextTypeLoader().parse(u, type, null);
		}

		public static JmsProxyServiceType parse(final URL u, final XmlOptions options)
				throws XmlException, IOException {
			return (JmsProxyServiceType) XmlBeans.getContextTypeLoader().parse(u, type, options);
		}

		public static JmsProxyServiceType parse(final InputStream is) throws XmlException, IOException {
			return (JmsProxyServiceType) XmlBeans.getContextTypeLoader().parse(is, type, null);
		}

		public static JmsProxyServiceType parse(final InputStream is, final XmlOptions options)
				throws XmlException, IOException {
			return (JmsProxyServiceType) XmlBeans.getContextTypeLoader().parse(is, type, options);
		}

		public static JmsProxyServiceType parse(final Reader r) throws XmlException, IOException {
			return (JmsProxyServiceType) XmlBeans.getContextTypeLoader().parse(r, type, null);
		}

		public static JmsProxyServiceType parse(final Reader r, final XmlOptions options)
				throws XmlException, IOException {
			return (JmsProxyServiceType) XmlBeans.getContextTypeLoader().parse(r, type, options);
		}

		public static JmsProxyServiceType parse(final XMLStreamReader sr) throws XmlException {
			return (JmsProxyServiceType) XmlBeans.getContextTypeLoader().parse(sr, type, null);
		}

		public static JmsProxyServiceType parse(final XMLStreamReader sr, final XmlOptions options)
				throws XmlException {
			return (JmsProxyServiceType) XmlBeans.getContextTypeLoader().parse(sr, type, options);
		}

		public static JmsProxyServiceType parse(final Node node) throws XmlException {
			return (JmsProxyServiceType) XmlBeans.getContextTypeLoader().parse(node, type, null);
		}

		public static JmsProxyServiceType parse(final Node node, final XmlOptions options)
				throws XmlException {
			return (JmsProxyServiceType) XmlBeans.getContextTypeLoader().parse(node, type, options);
		}

		public static JmsProxyServiceType parse(final XMLInputStream xis) throws XmlException, XMLStreamException {
			return (JmsProxyServiceType) XmlBeans.getContextTypeLoader().parse(xis, type, null);
		}

		public static JmsProxyServiceType parse(final XMLInputStream xis, final XmlOptions options)
				throws XmlException, XMLStreamException {
			return (JmsProxyServiceType) XmlBeans.getContextTypeLoader().parse(xis, type, options);
		}

		/**
		 * Wraps the stream so that it is validated against this type while it is read.
		 */
		public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis)
				throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis,
				final XmlOptions options) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
		}

		/**
		 * The private constructor keeps Factory a holder of static methods only.
		 */
		private Factory() {
		} // No instance of this class allowed
	}

	/**
	 * The schema type that every Factory method binds to. It is looked up in the compiled type
	 * system through this interface's class loader, so the system name and handle must match the
	 * compiled schema. The Factory loaders, by contrast, come from the current thread's context
	 * class loader.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans
			.typeSystemForClassLoader(JmsProxyServiceType.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.sCACDD848CE8B1AA6D3827B35A0BFC780")
			.resolveHandle("jmsproxyservicetype9d95type");

}
