/*
 * Binds a string-valued schema type to a Java interface through XMLBeans. The static type field
 * resolves its SchemaType once from the named type system. Every Factory method hands that
 * SchemaType to XMLBeans to wrap a Java value, create an empty instance, or parse XML from
 * strings, files, URLs, streams, readers, StAX readers, DOM nodes or XMLInputStreams, and then
 * casts the result to this interface. CustomLoginModuleType.Type in the same package extends this
 * interface.
 */
package com.welnetia.gateway.server.config.aug2012;

public interface CollapsedString extends org.apache.xmlbeans.XmlString {
	/**
	 * Resolved when the interface is first initialized, using the class loader that loaded this
	 * interface, so that loader must be able to find the named type system. Every Factory method
	 * below passes this SchemaType so that XMLBeans builds or reads the input as this schema type
	 * rather than as a generic string.
	 */
	public static org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
			.typeSystemForClassLoader(
					CollapsedString.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0")
			.resolveHandle("collapsedstringf7c1type");

	/**
	 * Holds only static methods, and the private constructor blocks instances. Each method is a
	 * one-line delegation that supplies the type field, so changing how the type is resolved
	 * affects all of them at once.
	 */
	public static final class Factory {
		public static com.welnetia.gateway.server.config.aug2012.CollapsedString newValue(
				java.lang.Object obj) {
			// Converts a plain Java object, such as a String, into a value of this type by calling
			// the SchemaType itself. Unlike newInstance and parse, no context type loader is
			// involved.
			return (com.welnetia.gateway.server.config.aug2012.CollapsedString) type
					.newValue(obj);
		}

		public static com.welnetia.gateway.server.config.aug2012.CollapsedString newInstance() {
			// Uses the type loader of the current thread's context class loader. Passing null
			// options leaves every XMLBeans setting at its default.
			return (com.welnetia.gateway.server.config.aug2012.CollapsedString) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().newInstance(type, null);
		}

		public static com.welnetia.gateway.server.config.aug2012.CollapsedString newInstance(
				org.apache.xmlbeans.XmlOptions options) {
			// Same as the no-argument form, except that the given options control how the empty
			// instance is created.
			return (com.welnetia.gateway.server.config.aug2012.CollapsedString) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().newInstance(type, options);
		}

		/** @param xmlAsString
		 *            the string value to parse */
		public static com.welnetia.gateway.server.config.aug2012.CollapsedString parse(
				java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
			// Treats the whole string as an XML document of this type. Malformed XML is reported
			// as XmlException, and the cast expects XMLBeans to return an object of this
			// interface.
			return (com.welnetia.gateway.server.config.aug2012.CollapsedString) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xmlAsString, type, null);
		}

		public static com.welnetia.gateway.server.config.aug2012.CollapsedString parse(
				java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.welnetia.gateway.server.config.aug2012.CollapsedString) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xmlAsString, type, options);
		}

		/** @param file
		 *            the file from which to load an xml document */
		public static com.welnetia.gateway.server.config.aug2012.CollapsedString parse(java.io.File file)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// IOException covers failures while reading the file, and XmlException covers problems
			// in its XML content.
			return (com.welnetia.gateway.server.config.aug2012.CollapsedString) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(file, type, null);
		}

		public static com.welnetia.gateway.server.config.aug2012.CollapsedString parse(java.io.File file,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.welnetia.gateway.server.config.aug2012.CollapsedString) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(file, type, options);
		}

		/**
		 * Reads the document from the URL, so both network or I/O failures and XML errors can
		 * surface from this call.
		 */
		public static com.welnetia.gateway.server.config.aug2012.CollapsedString parse(java.net.URL u)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.welnetia.gateway.server.config.aug2012.CollapsedString) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(u, type, null);
		}

		public static com.welnetia.gateway.server.config.aug2012.CollapsedString parse(java.net.URL u,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.welnetia.gateway.server.config.aug2012.CollapsedString) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(u, type, options);
		}

		/**
		 * Reads the whole document from a stream the caller opened; the bytes are decoded by
		 * XMLBeans rather than by this code.
		 */
		public static com.welnetia.gateway.server.config.aug2012.CollapsedString parse(java.io.InputStream is)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.welnetia.gateway.server.config.aug2012.CollapsedString) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(is, type, null);
		}

		public static com.welnetia.gateway.server.config.aug2012.CollapsedString parse(java.io.InputStream is,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.welnetia.gateway.server.config.aug2012.CollapsedString) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(is, type, options);
		}

		/**
		 * A Reader supplies characters that are already decoded, so no byte encoding is worked out
		 * here.
		 */
		public static com.welnetia.gateway.server.config.aug2012.CollapsedString parse(java.io.Reader r)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.welnetia.gateway.server.config.aug2012.CollapsedString) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(r, type, null);
		}

		public static com.welnetia.gateway.server.config.aug2012.CollapsedString parse(java.io.Reader r,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.welnetia.gateway.server.config.aug2012.CollapsedString) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(r, type, options);
		}

		/**
		 * Reads from a StAX reader; only XmlException is declared, because I/O is the reader's
		 * concern.
		 */
		public static com.welnetia.gateway.server.config.aug2012.CollapsedString parse(javax.xml.stream.XMLStreamReader sr)
				throws org.apache.xmlbeans.XmlException {
			return (com.welnetia.gateway.server.config.aug2012.CollapsedString) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(sr, type, null);
		}

		public static com.welnetia.gateway.server.config.aug2012.CollapsedString parse(javax.xml.stream.XMLStreamReader sr,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.welnetia.gateway.server.config.aug2012.CollapsedString) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(sr, type, options);
		}

		/**
		 * Builds an instance from an existing DOM node instead of parsing text.
		 */
		public static com.welnetia.gateway.server.config.aug2012.CollapsedString parse(org.w3c.dom.Node node)
				throws org.apache.xmlbeans.XmlException {
			return (com.welnetia.gateway.server.config.aug2012.CollapsedString) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(node, type, null);
		}

		public static com.welnetia.gateway.server.config.aug2012.CollapsedString parse(org.w3c.dom.Node node,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.welnetia.gateway.server.config.aug2012.CollapsedString) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(node, type, options);
		}

		public static com.welnetia.gateway.server.config.aug2012.CollapsedString parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.welnetia.gateway.server.config.aug2012.CollapsedString) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xis, type, null);
		}

		public static com.welnetia.gateway.server.config.aug2012.CollapsedString parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.welnetia.gateway.server.config.aug2012.CollapsedString) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xis, type, options);
		}

		/**
		 * Returns a wrapping stream that checks the events of xis against this type as they are
		 * read, instead of building an object.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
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
