/*
 * Binds, through XMLBeans, a schema type that extends LoginModuleType and declares no accessors of
 * its own, so its content is read and written only through inherited methods. A nested interface,
 * Type, extends CollapsedString and carries its own SchemaType, along with a small factory for
 * wrapping Java values. The outer Factory uses the outer type field to create empty instances,
 * parse XML from the usual sources into this type, or wrap an XMLInputStream with checks against
 * it.
 */
package com.welnetia.gateway.server.config.aug2012;

public interface CustomLoginModuleType extends com.welnetia.gateway.server.config.aug2012.LoginModuleType {
	/**
	 * Resolved once, when the interface is first initialized, from the same named type system as
	 * the other types in this package. Only the outer Factory below refers to this field by its
	 * simple name.
	 */
	public static org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
			.typeSystemForClassLoader(
					CustomLoginModuleType.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0")
			.resolveHandle("customloginmoduletypef2abtype");

	/**
	 * An XML Type element.
	 * 
	 * This is a restriction type.
	 */
	public interface Type extends com.welnetia.gateway.server.config.aug2012.CollapsedString {
		/**
		 * Shadows the outer type field within Type and its Factory, so Type.Factory builds Type
		 * values while the outer Factory keeps building the outer type. Moving a method between
		 * the two factories silently changes which schema type it uses.
		 */
		public static org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
				.typeSystemForClassLoader(
						Type.class.getClassLoader(),
						"schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0")
				.resolveHandle("type9195elemtype");

		/**
		 * A factory class with static methods for creating instances of this type.
		 */
		public static final class Factory {
			/**
			 * Converts a Java value, such as a String, into a Type value by calling Type's
			 * SchemaType directly. Type declares no methods of its own, so the result is read
			 * through what it inherits from CollapsedString.
			 */
			public static com.welnetia.gateway.server.config.aug2012.CustomLoginModuleType.Type newValue(
					java.lang.Object obj) {
				return (com.welnetia.gateway.server.config.aug2012.CustomLoginModuleType.Type) type.newValue(obj);
			}

			/**
			 * Creates an empty Type through the context class loader's type loader, with default
			 * options.
			 */
			public static com.welnetia.gateway.server.config.aug2012.CustomLoginModuleType.Type newInstance() {
				return (com.welnetia.gateway.server.config.aug2012.CustomLoginModuleType.Type) org.apache.xmlbeans.XmlBeans
						.getContextTypeLoader().newInstance(type, null);
			}

			/**
			 * Same as the no-argument form, except that the given options control how the empty
			 * instance is created.
			 */
			public static com.welnetia.gateway.server.config.aug2012.CustomLoginModuleType.Type newInstance(
					org.apache.xmlbeans.XmlOptions options) {
				return (com.welnetia.gateway.server.config.aug2012.CustomLoginModuleType.Type) org.apache.xmlbeans.XmlBeans
						.getContextTypeLoader().newInstance(type, options);
			}

			private Factory() {
			} // No instance of this class allowed
		}
	}

	/**
	 * A factory class with static methods for creating instances of this type.
	 */
	public static final class Factory {
		/**
		 * Creates an empty instance with nothing set. Its content is filled afterwards through the
		 * methods it inherits.
		 */
		public static com.welnetia.gateway.server.config.aug2012.CustomLoginModuleType newInstance() {
			return (com.welnetia.gateway.server.config.aug2012.CustomLoginModuleType) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().newInstance(type, null);
		}

		public static com.welnetia.gateway.server.config.aug2012.CustomLoginModuleType newInstance(
				org.apache.xmlbeans.XmlOptions options) {
			// Same as the no-argument form, except that the given options control how the empty
			// instance is created.
			return (com.welnetia.gateway.server.config.aug2012.CustomLoginModuleType) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().newInstance(type, options);
		}

		/** @param xmlAsString
		 *            the string value to parse */
		public static com.welnetia.gateway.server.config.aug2012.CustomLoginModuleType parse(
				java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
			// Reads the whole string as a document of this type. Malformed XML is reported as
			// XmlException, and the cast expects XMLBeans to return this interface.
			return (com.welnetia.gateway.server.config.aug2012.CustomLoginModuleType) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xmlAsString, type, null);
		}

		public static com.welnetia.gateway.server.config.aug2012.CustomLoginModuleType parse(
				java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.welnetia.gateway.server.config.aug2012.CustomLoginModuleType) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xmlAsString, type, options);
		}

		/** @param file
		 *            the file from which to load an xml document */
		public static com.welnetia.gateway.server.config.aug2012.CustomLoginModuleType parse(java.io.File file)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// IOException covers reading the file, and XmlException covers its XML content.
			return (com.welnetia.gateway.server.config.aug2012.CustomLoginModuleType) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(file, type, null);
		}

		public static com.welnetia.gateway.server.config.aug2012.CustomLoginModuleType parse(java.io.File file,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.welnetia.gateway.server.config.aug2012.CustomLoginModuleType) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(file, type, options);
		}

		public static com.welnetia.gateway.server.config.aug2012.CustomLoginModuleType parse(java.net.URL u)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// Reads the document from the URL, so both I/O and XML errors can surface from this
			// call.
			return (com.welnetia.gateway.server.config.aug2012.CustomLoginModuleType) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(u, type, null);
		}

		public static com.welnetia.gateway.server.config.aug2012.CustomLoginModuleType parse(java.net.URL u,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.welnetia.gateway.server.config.aug2012.CustomLoginModuleType) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(u, type, options);
		}

		public static com.welnetia.gateway.server.config.aug2012.CustomLoginModuleType parse(java.io.InputStream is)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// Reads from a stream the caller opened; the bytes are decoded by XMLBeans rather than
			// by this code.
			return (com.welnetia.gateway.server.config.aug2012.CustomLoginModuleType) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(is, type, null);
		}

		public static com.welnetia.gateway.server.config.aug2012.CustomLoginModuleType parse(java.io.InputStream is,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.welnetia.gateway.server.config.aug2012.CustomLoginModuleType) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(is, type, options);
		}

		public static com.welnetia.gateway.server.config.aug2012.CustomLoginModuleType parse(java.io.Reader r)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// A Reader supplies characters that are already decoded, so no byte encoding is worked
			// out here.
			return (com.welnetia.gateway.server.config.aug2012.CustomLoginModuleType) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(r, type, null);
		}

		public static com.welnetia.gateway.server.config.aug2012.CustomLoginModuleType parse(java.io.Reader r,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.welnetia.gateway.server.config.aug2012.CustomLoginModuleType) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(r, type, options);
		}

		public static com.welnetia.gateway.server.config.aug2012.CustomLoginModuleType parse(
				javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
			// Reads from a StAX reader; only XmlException is declared, because I/O belongs to the
			// reader.
			return (com.welnetia.gateway.server.config.aug2012.CustomLoginModuleType) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(sr, type, null);
		}

		public static com.welnetia.gateway.server.config.aug2012.CustomLoginModuleType parse(
				javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (com.welnetia.gateway.server.config.aug2012.CustomLoginModuleType) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(sr, type, options);
		}

		public static com.welnetia.gateway.server.config.aug2012.CustomLoginModuleType parse(org.w3c.dom.Node node)
				throws org.apache.xmlbeans.XmlException {
			// Builds an instance from an existing DOM node instead of parsing text.
			return (com.welnetia.gateway.server.config.aug2012.CustomLoginModuleType) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(node, type, null);
		}

		public static com.welnetia.gateway.server.config.aug2012.CustomLoginModuleType parse(org.w3c.dom.Node node,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.welnetia.gateway.server.config.aug2012.CustomLoginModuleType) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(node, type, options);
		}

		public static com.welnetia.gateway.server.config.aug2012.CustomLoginModuleType parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Reads from an XMLBeans XMLInputStream, so that stream's XMLStreamException can
			// surface alongside XmlException.
			return (com.welnetia.gateway.server.config.aug2012.CustomLoginModuleType) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xis, type, null);
		}

		public static com.welnetia.gateway.server.config.aug2012.CustomLoginModuleType parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.welnetia.gateway.server.config.aug2012.CustomLoginModuleType) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xis, type, options);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Returns a wrapping stream that checks each event against this type as it is read,
			// rather than building an instance.
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
		}

		private Factory() {
		} // No instance of this class allowed
	}
}
