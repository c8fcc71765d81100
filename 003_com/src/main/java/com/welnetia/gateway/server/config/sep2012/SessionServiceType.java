/*
 * Describes a session service configuration element as a typed view over XML: an ordered list of
 * URI-valued accept entries and one type string, added to whatever ServiceType defines. Each value
 * has plain Java accessors (get/set) and schema-typed ones (xget/xset) that work with the XmlBeans
 * objects. Instances come only from the nested Factory, whose methods all pass the shared type
 * constant to the XmlBeans context type loader, so creating, parsing and validating streams all
 * use one schema type.
 */
package com.welnetia.gateway.server.config.sep2012;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;

public interface SessionServiceType extends ServiceType {
	/**
	 * Resolved once, when the interface is first initialized, from the type system reachable
	 * through this interface's class loader; every Factory method passes it so the loader knows
	 * which schema type to build or read.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SessionServiceType.class.getClassLoader(),"schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("sessionservicetypeb47ftype");

	public java.lang.String[] getAcceptArray();

	public java.lang.String getAcceptArray(int i);

	/**
	 * Same entries as getAcceptArray, but as XmlAnyURI objects, so a value can be inspected or
	 * replaced in its schema-typed form.
	 */
	public org.apache.xmlbeans.XmlAnyURI[] xgetAcceptArray();

	public org.apache.xmlbeans.XmlAnyURI xgetAcceptArray(int i);

	/**
	 * Valid indexes for the indexed methods run from 0 to this count minus one; with three accept
	 * entries, indexes 0, 1 and 2 are usable.
	 */
	public int sizeOfAcceptArray();

	public void setAcceptArray(java.lang.String[] accept);

	public void setAcceptArray(int i, java.lang.String accept);

	public void xsetAcceptArray(org.apache.xmlbeans.XmlAnyURI[] accept);

	public void xsetAcceptArray(int i, org.apache.xmlbeans.XmlAnyURI accept);

	/**
	 * Inserts before index i and shifts later entries up by one, so inserting at 1 into [a, b]
	 * gives [a, new, b]; addAccept appends at the end instead.
	 */
	public void insertAccept(int i, java.lang.String accept);

	public void addAccept(java.lang.String accept);

	/**
	 * Unlike insertAccept, creates an empty XmlAnyURI at i and returns it for the caller to fill;
	 * addNewAccept does the same at the end of the list.
	 */
	public org.apache.xmlbeans.XmlAnyURI insertNewAccept(int i);

	public org.apache.xmlbeans.XmlAnyURI addNewAccept();

	/**
	 * Later entries shift down by one, so when removing several entries by index, go from the
	 * highest index down to keep the remaining indexes valid.
	 */
	public void removeAccept(int i);

	/**
	 * The type value has only get, xget, set and xset, with no isSet or unset pair like the
	 * optional settings in SimpleServicePropertiesType.
	 */
	public java.lang.String getType();

	/**
	 * Returns the CollapsedString form that xsetType accepts, so a value can be copied between
	 * instances without going through a Java string.
	 */
	public CollapsedString xgetType();

	public void setType(java.lang.String type);

	public void xsetType(CollapsedString type);

	public static final class Factory {
		public static com.welnetia.gateway.server.config.sep2012.SessionServiceType newInstance() {
			return (com.welnetia.gateway.server.config.sep2012.SessionServiceType) XmlBeans
					.getContextTypeLoader().newInstance(type, null);
		}

		public static com.welnetia.gateway.server.config.sep2012.SessionServiceType newInstance(
				org.apache.xmlbeans.XmlOptions options) {
			return (com.welnetia.gateway.server.config.sep2012.SessionServiceType) XmlBeans
					.getContextTypeLoader().newInstance(type, options);
		}

		/**
		 * Every parse overload reads its source as this schema type and casts the result;
		 * malformed XML is reported as XmlException, and the File, URL, InputStream and Reader
		 * forms can also throw IOException while reading.
		 */
		public static com.welnetia.gateway.server.config.sep2012.SessionServiceType parse(
				java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
			return (com.welnetia.gateway.server.config.sep2012.SessionServiceType) XmlBeans
					.getContextTypeLoader().parse(xmlAsString, type, null);
		}

		public static com.welnetia.gateway.server.config.sep2012.SessionServiceType parse(
				java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (com.welnetia.gateway.server.config.sep2012.SessionServiceType) XmlBeans
					.getContextTypeLoader().parse(xmlAsString, type, options);
		}

		public static com.welnetia.gateway.server.config.sep2012.SessionServiceType parse(
				java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.welnetia.gateway.server.config.sep2012.SessionServiceType) XmlBeans
					.getContextTypeLoader().parse(file, type, null);
		}

		public static com.welnetia.gateway.server.config.sep2012.SessionServiceType parse(
				java.io.File file, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.welnetia.gateway.server.config.sep2012.SessionServiceType) XmlBeans
					.getContextTypeLoader().parse(file, type, options);
		}

		public static com.welnetia.gateway.server.config.sep2012.SessionServiceType parse(
				java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.welnetia.gateway.server.config.sep2012.SessionServiceType) XmlBeans
					.getContextTypeLoader().parse(u, type, null);
		}

		public static com.welnetia.gateway.server.config.sep2012.SessionServiceType parse(
				java.net.URL u, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.welnetia.gateway.server.config.sep2012.SessionServiceType) XmlBeans
					.getContextTypeLoader().parse(u, type, options);
		}

		public static com.welnetia.gateway.server.config.sep2012.SessionServiceType parse(
				java.io.InputStream is) throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (com.welnetia.gateway.server.config.sep2012.SessionServiceType) XmlBeans
					.getContextTypeLoader().parse(is, type, null);
		}

		public static com.welnetia.gateway.server.config.sep2012.SessionServiceType parse(
				java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.welnetia.gateway.server.config.sep2012.SessionServiceType) XmlBeans
					.getContextTypeLoader().parse(is, type, options);
		}

		public static com.welnetia.gateway.server.config.sep2012.SessionServiceType parse(
				java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.welnetia.gateway.server.config.sep2012.SessionServiceType) XmlBeans
					.getContextTypeLoader().parse(r, type, null);
		}

		public static com.welnetia.gateway.server.config.sep2012.SessionServiceType parse(
				java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.welnetia.gateway.server.config.sep2012.SessionServiceType) XmlBeans
					.getContextTypeLoader().parse(r, type, options);
		}

		/**
		 * The StAX, DOM and XMLInputStream overloads start from an already opened representation,
		 * so they declare no IOException; the XMLInputStream forms can throw that API's
		 * XMLStreamException instead.
		 */
		public static com.welnetia.gateway.server.config.sep2012.SessionServiceType parse(
				javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
			return (com.welnetia.gateway.server.config.sep2012.SessionServiceType) XmlBeans
					.getContextTypeLoader().parse(sr, type, null);
		}

		public static com.welnetia.gateway.server.config.sep2012.SessionServiceType parse(
				javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (com.welnetia.gateway.server.config.sep2012.SessionServiceType) XmlBeans
					.getContextTypeLoader().parse(sr, type, options);
		}

		public static com.welnetia.gateway.server.config.sep2012.SessionServiceType parse(
				org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
			return (com.welnetia.gateway.server.config.sep2012.SessionServiceType) XmlBeans
					.getContextTypeLoader().parse(node, type, null);
		}

		public static com.welnetia.gateway.server.config.sep2012.SessionServiceType parse(
				org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (com.welnetia.gateway.server.config.sep2012.SessionServiceType) XmlBeans
					.getContextTypeLoader().parse(node, type, options);
		}

		public static com.welnetia.gateway.server.config.sep2012.SessionServiceType parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.welnetia.gateway.server.config.sep2012.SessionServiceType) XmlBeans
					.getContextTypeLoader().parse(xis, type, null);
		}

		public static com.welnetia.gateway.server.config.sep2012.SessionServiceType parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.welnetia.gateway.server.config.sep2012.SessionServiceType) XmlBeans
					.getContextTypeLoader().parse(xis, type, options);
		}

		/**
		 * Wraps the stream so its content is checked against this type while it is consumed,
		 * instead of building an instance.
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
