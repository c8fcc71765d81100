/*
 * Defines a string-valued schema type whose value is one of four words (required, requisite,
 * sufficient, optional) and maps each word to a fixed int code that callers can switch on. The
 * nested Enum holds one shared instance per word in a lookup table. The interface-level constants,
 * forString, forInt and deserialization all return those same instances, so values can be compared
 * by identity. The Factory builds values directly from Java objects or reads them through the
 * XmlBeans context type loader with the shared type constant.
 */
package com.welnetia.gateway.server.config.sep2012;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;

public interface SuccessType extends org.apache.xmlbeans.XmlString {
	/**
	 * Resolved once at initialization from the same type system as the other types in this
	 * package; Factory.newValue and every loader call in Factory use it.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SuccessType.class.getClassLoader(),"schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle("successtype364dtype");

	/**
	 * Each constant is fetched through Enum.forString, which triggers Enum's class initialization
	 * and returns the entry already stored in its table, so these fields and the table hold the
	 * same instances.
	 */
	public static final Enum REQUIRED = Enum.forString("required");
	public static final Enum REQUISITE = Enum.forString("requisite");
	public static final Enum SUFFICIENT = Enum.forString("sufficient");
	public static final Enum OPTIONAL = Enum.forString("optional");

	/**
	 * Interface-level copies of the Enum codes for switching on enumValue().intValue(); a value of
	 * sufficient gives intValue() 3, which matches INT_SUFFICIENT.
	 */
	public static final int INT_REQUIRED = Enum.INT_REQUIRED;
	public static final int INT_REQUISITE = Enum.INT_REQUISITE;
	public static final int INT_SUFFICIENT = Enum.INT_SUFFICIENT;
	public static final int INT_OPTIONAL = Enum.INT_OPTIONAL;

	/**
	 * Returns the current value as a table entry; cast it to SuccessType.Enum to compare it with
	 * REQUIRED and the other constants.
	 */
	public org.apache.xmlbeans.StringEnumAbstractBase enumValue();

	/**
	 * Sets the value from a table entry, normally one of the four constants above, rather than
	 * from free text.
	 */
	public void set(org.apache.xmlbeans.StringEnumAbstractBase e);

	public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
		/**
		 * Codes run from 1 to 4 in the same order as the table entries; forInt and readResolve
		 * look values up by these numbers, so changing one changes what both return.
		 */
		static final int INT_REQUIRED = 1;
		static final int INT_REQUISITE = 2;
		static final int INT_SUFFICIENT = 3;
		static final int INT_OPTIONAL = 4;

		/**
		 * Looks the word up in the shared table by its exact stored spelling;
		 * forString("requisite") returns REQUISITE, whose intValue() is 2.
		 */
		public static Enum forString(java.lang.String s) {
			return (Enum) table.forString(s);
		}

		/**
		 * Reverse lookup by code: forInt(4) returns OPTIONAL. readResolve relies on this to map a
		 * deserialized value back to its table entry.
		 */
		public static Enum forInt(int i) {
			return (Enum) table.forInt(i);
		}

		/**
		 * Private, so the four table entries are the only instances this class creates; that is
		 * what lets callers compare values by identity.
		 */
		private Enum(java.lang.String s, int i) {
			super(s, i);
		}

		/**
		 * Built once during Enum's class initialization; forString and forInt both read from it.
		 */
		public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(
				new Enum[] { new Enum("required", INT_REQUIRED), new Enum("requisite", INT_REQUISITE),
						new Enum("sufficient", INT_SUFFICIENT), new Enum("optional", INT_OPTIONAL) });

		/**
		 * Fixed version id for the serialized form; changing it would stop values serialized under
		 * 1L from being read back.
		 */
		private static final long serialVersionUID = 1L;

		// Keeps deserialized values identical to the shared table entries
		private java.lang.Object readResolve() {
			return forInt(intValue());
		}
	}

	public static final class Factory {
		/**
		 * Builds a value of this type from a Java object, such as a string, through the schema
		 * type itself rather than the context type loader.
		 */
		public static com.welnetia.gateway.server.config.sep2012.SuccessType newValue(Object obj) {
			return (com.welnetia.gateway.server.config.sep2012.SuccessType) type.newValue(obj);
		}

		/**
		 * Creates an empty instance with no value; fill it with set before reading enumValue.
		 */
		public static com.welnetia.gateway.server.config.sep2012.SuccessType newInstance() {
			return (com.welnetia.gateway.server.config.sep2012.SuccessType) XmlBeans
					.getContextTypeLoader().newInstance(type, null);
		}

		public static com.welnetia.gateway.server.config.sep2012.SuccessType newInstance(
				org.apache.xmlbeans.XmlOptions options) {
			return (com.welnetia.gateway.server.config.sep2012.SuccessType) XmlBeans
					.getContextTypeLoader().newInstance(type, options);
		}

		/**
		 * Parses XML text as this type and casts the result; malformed XML is reported as
		 * XmlException.
		 */
		public static com.welnetia.gateway.server.config.sep2012.SuccessType parse(
				java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
			return (com.welnetia.gateway.server.config.sep2012.SuccessType) XmlBeans
					.getContextTypeLoader().parse(xmlAsString, type, null);
		}

		public static com.welnetia.gateway.server.config.sep2012.SuccessType parse(
				java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (com.welnetia.gateway.server.config.sep2012.SuccessType) XmlBeans
					.getContextTypeLoader().parse(xmlAsString, type, options);
		}

		/**
		 * The File, URL, InputStream and Reader overloads can also throw IOException when the
		 * source cannot be read.
		 */
		public static com.welnetia.gateway.server.config.sep2012.SuccessType parse(
				java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.welnetia.gateway.server.config.sep2012.SuccessType) XmlBeans
					.getContextTypeLoader().parse(file, type, null);
		}

		public static com.welnetia.gateway.server.config.sep2012.SuccessType parse(
				java.io.File file, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.welnetia.gateway.server.config.sep2012.SuccessType) XmlBeans
					.getContextTypeLoader().parse(file, type, options);
		}

		public static com.welnetia.gateway.server.config.sep2012.SuccessType parse(
				java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.welnetia.gateway.server.config.sep2012.SuccessType) XmlBeans
					.getContextTypeLoader().parse(u, type, null);
		}

		public static com.welnetia.gateway.server.config.sep2012.SuccessType parse(
				java.net.URL u, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.welnetia.gateway.server.config.sep2012.SuccessType) XmlBeans
					.getContextTypeLoader().parse(u, type, options);
		}

		public static com.welnetia.gateway.server.config.sep2012.SuccessType parse(
				java.io.InputStream is) throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (com.welnetia.gateway.server.config.sep2012.SuccessType) XmlBeans
					.getContextTypeLoader().parse(is, type, null);
		}

		public static com.welnetia.gateway.server.config.sep2012.SuccessType parse(
				java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.welnetia.gateway.server.config.sep2012.SuccessType) XmlBeans
					.getContextTypeLoader().parse(is, type, options);
		}

		public static com.welnetia.gateway.server.config.sep2012.SuccessType parse(
				java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.welnetia.gateway.server.config.sep2012.SuccessType) XmlBeans
					.getContextTypeLoader().parse(r, type, null);
		}

		public static com.welnetia.gateway.server.config.sep2012.SuccessType parse(
				java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.welnetia.gateway.server.config.sep2012.SuccessType) XmlBeans
					.getContextTypeLoader().parse(r, type, options);
		}

		/**
		 * The XMLStreamReader and DOM Node overloads start from an already parsed representation,
		 * so they declare only XmlException.
		 */
		public static com.welnetia.gateway.server.config.sep2012.SuccessType parse(
				javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
			return (com.welnetia.gateway.server.config.sep2012.SuccessType) XmlBeans
					.getContextTypeLoader().parse(sr, type, null);
		}

		public static com.welnetia.gateway.server.config.sep2012.SuccessType parse(
				javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (com.welnetia.gateway.server.config.sep2012.SuccessType) XmlBeans
					.getContextTypeLoader().parse(sr, type, options);
		}

		public static com.welnetia.gateway.server.config.sep2012.SuccessType parse(
				org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
			return (com.welnetia.gateway.server.config.sep2012.SuccessType) XmlBeans
					.getContextTypeLoader().parse(node, type, null);
		}

		public static com.welnetia.gateway.server.config.sep2012.SuccessType parse(
				org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (com.welnetia.gateway.server.config.sep2012.SuccessType) XmlBeans
					.getContextTypeLoader().parse(node, type, options);
		}

		public static com.welnetia.gateway.server.config.sep2012.SuccessType parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.welnetia.gateway.server.config.sep2012.SuccessType) XmlBeans
					.getContextTypeLoader().parse(xis, type, null);
		}

		/**
		 * Options reach the loader unchanged; the one-argument XMLInputStream form passes null,
		 * which leaves the loader on its defaults.
		 */
		public static com.welnetia.gateway.server.config.sep2012.SuccessType parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.welnetia.gateway.server.config.sep2012.SuccessType) XmlBeans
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
