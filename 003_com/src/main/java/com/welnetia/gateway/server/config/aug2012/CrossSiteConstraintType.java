/*
 * Describes, for XMLBeans, a complex schema type made of an allow-origin value plus allow-methods,
 * allow-headers and maximum-age elements. Each element has a get/set pair that uses plain Java
 * values and an xget/xset pair that uses typed XMLBeans values. The last three also have isSet and
 * unset, so an absent element can be told apart from a present one. The allow-origin value is a
 * union type, AllowOrigin, whose shown member is a string enumeration with the single value "*".
 * Each of the three Factory classes uses the type field of its own enclosing interface to create
 * or parse instances.
 */
package com.welnetia.gateway.server.config.aug2012;

public interface CrossSiteConstraintType extends org.apache.xmlbeans.XmlObject {
	/**
	 * Each nested interface declares its own field named type. Inside a nested Factory, the simple
	 * name type resolves to the nearest enclosing interface's field, so this one is picked up only
	 * by the outermost Factory and by code naming CrossSiteConstraintType.type explicitly.
	 */
	public static org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
			.typeSystemForClassLoader(
					CrossSiteConstraintType.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0")
			.resolveHandle("crosssiteconstrainttype228btype");

	/**
	 * Returns the allow-origin content as a plain Object because a union value can belong to more
	 * than one member type. Use xgetAllowOrigin, then AllowOrigin.instanceType, to see which
	 * member type the stored value matched.
	 */
	public java.lang.Object getAllowOrigin();

	public com.welnetia.gateway.server.config.aug2012.CrossSiteConstraintType.AllowOrigin xgetAllowOrigin();

	/**
	 * This interface offers no isSet or unset for allow-origin, unlike the three elements below,
	 * so it can only be replaced, not removed.
	 */
	public void setAllowOrigin(java.lang.Object allowOrigin);

	public void xsetAllowOrigin(
			com.welnetia.gateway.server.config.aug2012.CrossSiteConstraintType.AllowOrigin allowOrigin);

	/**
	 * Returns the allow-methods text as a plain String, while xgetAllowMethods returns the same
	 * content typed as CSVType.
	 */
	public java.lang.String getAllowMethods();

	public com.welnetia.gateway.server.config.aug2012.CSVType xgetAllowMethods();

	/**
	 * Tells whether the allow-methods element is present at all, which the String getter alone
	 * cannot show.
	 */
	public boolean isSetAllowMethods();

	public void setAllowMethods(java.lang.String allowMethods);

	public void xsetAllowMethods(com.welnetia.gateway.server.config.aug2012.CSVType allowMethods);

	/**
	 * Removes the allow-methods element entirely, after which isSetAllowMethods reports false.
	 */
	public void unsetAllowMethods();

	/**
	 * Works like the allow-methods group: a String view, a CSVType view, and isSet and unset for
	 * presence.
	 */
	public java.lang.String getAllowHeaders();

	public com.welnetia.gateway.server.config.aug2012.CSVType xgetAllowHeaders();

	public boolean isSetAllowHeaders();

	public void setAllowHeaders(java.lang.String allowHeaders);

	public void xsetAllowHeaders(com.welnetia.gateway.server.config.aug2012.CSVType allowHeaders);

	public void unsetAllowHeaders();

	/**
	 * Uses BigInteger, so ages beyond the range of long are kept exactly. The typed view is a
	 * non-negative integer, so a negative value falls outside this schema type.
	 */
	public java.math.BigInteger getMaximumAge();

	public org.apache.xmlbeans.XmlNonNegativeInteger xgetMaximumAge();

	public boolean isSetMaximumAge();

	public void setMaximumAge(java.math.BigInteger maximumAge);

	public void xsetMaximumAge(org.apache.xmlbeans.XmlNonNegativeInteger maximumAge);

	public void unsetMaximumAge();

	/**
	 * The AllowOrigin element type.
	 * 
	 * This is a simple union type; see Member.
	 */
	public interface AllowOrigin extends org.apache.xmlbeans.XmlAnySimpleType {
		/**
		 * Resolved from the same type system as the outer type. AllowOrigin.Factory picks up this
		 * field, not the outer one.
		 */
		public static org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
				.typeSystemForClassLoader(
						AllowOrigin.class.getClassLoader(),
						"schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0")
				.resolveHandle("alloworigince05elemtype");

		/**
		 * getObjectValue and objectValue both return the stored value as an Object, and
		 * setObjectValue and objectSet both store one. instanceType reports the member type that
		 * the current value belongs to.
		 */
		public java.lang.Object getObjectValue();

		public void setObjectValue(java.lang.Object value);

		public java.lang.Object objectValue();

		public void objectSet(java.lang.Object value);

		public org.apache.xmlbeans.SchemaType instanceType();

		/**
		 * An XML Member of the AllowOrigin union.
		 * 
		 * This is a restricted XmlString type.
		 */
		public interface Member extends org.apache.xmlbeans.XmlString {
			/**
			 * Inside Member and its Factory, this field shadows AllowOrigin.type, so
			 * Member.Factory builds enumeration members rather than union values.
			 */
			public static org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
					.typeSystemForClassLoader(
							Member.class.getClassLoader(),
							"schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0")
					.resolveHandle("anon4f6atype");

			/**
			 * Returns the value as one of the Enum singletons below, so callers can compare by
			 * identity or switch on intValue instead of comparing strings.
			 */
			public org.apache.xmlbeans.StringEnumAbstractBase enumValue();

			public void set(org.apache.xmlbeans.StringEnumAbstractBase e);

			/**
			 * Looked up from Enum's table rather than constructed, so X is the same object that
			 * Enum.forString("*") returns, and == comparisons against it hold.
			 */
			static final Enum X = Enum.forString("*");
			/**
			 * Copies Enum.INT_X, which is 1, so switch statements on intValue can use Member.INT_X
			 * directly.
			 */
			static final int INT_X = Enum.INT_X;

			/**
			 * Enumeration value class for com.welnetia.gateway.server.config.aug2012.CrossSiteConstraintType$AllowOrigin$Member. These enum values can be used as follows:
			 * 
			 * <pre class="code">
			 * enum.toString(); // returns the string value of the enum
			 * enum.intValue(); // returns an int value, useful for switches
			 * // e.g., case Enum.INT_X
			 * Enum.forString(s); // returns the enum value for a string
			 * Enum.forInt(i); // returns the enum value for an int
			 * </pre>
			 * 
			 * Enumeration objects are immutable singleton objects that can be compared using == object equality. They have no public constructor. See the constant declarations above for all of the enum values defined.
			 */
			public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
				/** Returns the enum value for a string, or null if none. */
				public static Enum forString(java.lang.String s) {
					// Matches against the single table entry, so "*" gives X while "**", " *" or
					// an empty string give null.
					return (Enum) table.forString(s);
				}

				/** Returns the enum value corresponding to an int, or null if none. */
				public static Enum forInt(int i) {
					// Only 1 is in the table; for example 0 or 2 give null.
					return (Enum) table.forInt(i);
				}

				/**
				 * Private, so the entry built in table stays the only instance; adding a value
				 * means adding an entry to that array.
				 */
				private Enum(java.lang.String s, int i) {
					super(s, i);
				}

				/**
				 * The int code of "*". It must equal the code used in the table entry, because
				 * forInt looks values up by it.
				 */
				static final int INT_X = 1;

				/**
				 * Built once when Enum is initialized. Member.X is filled by looking into this
				 * table, so every constant that Member declares must have an entry here.
				 */
				public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(
						new Enum[] { new Enum("*", INT_X), });
				private static final long serialVersionUID = 1L;

				/**
				 * Deserialization would otherwise produce a second object for "*". Mapping back
				 * through forInt(intValue()) returns the table's singleton, which keeps ==
				 * comparisons valid.
				 */
				private java.lang.Object readResolve() {
					return forInt(intValue());
				}
			}

			/**
			 * A factory class with static methods for creating instances of this type.
			 */
			public static final class Factory {
				/**
				 * Here type means Member.type, so a Java value such as the string "*" is converted
				 * against the enumerated member type.
				 */
				public static com.welnetia.gateway.server.config.aug2012.CrossSiteConstraintType.AllowOrigin.Member newValue(
						java.lang.Object obj) {
					return (com.welnetia.gateway.server.config.aug2012.CrossSiteConstraintType.AllowOrigin.Member) type
							.newValue(obj);
				}

				/**
				 * Creates an empty Member through the context type loader, with default options.
				 */
				public static com.welnetia.gateway.server.config.aug2012.CrossSiteConstraintType.AllowOrigin.Member newInstance() {
					return (com.welnetia.gateway.server.config.aug2012.CrossSiteConstraintType.AllowOrigin.Member) org.apache.xmlbeans.XmlBeans
							.getContextTypeLoader().newInstance(type, null);
				}

				public static com.welnetia.gateway.server.config.aug2012.CrossSiteConstraintType.AllowOrigin.Member newInstance(
						org.apache.xmlbeans.XmlOptions options) {
					return (com.welnetia.gateway.server.config.aug2012.CrossSiteConstraintType.AllowOrigin.Member) org.apache.xmlbeans.XmlBeans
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
			 * Here type means AllowOrigin.type, so obj is converted against the union type as a
			 * whole rather than against one member.
			 */
			public static com.welnetia.gateway.server.config.aug2012.CrossSiteConstraintType.AllowOrigin newValue(
					java.lang.Object obj) {
				return (com.welnetia.gateway.server.config.aug2012.CrossSiteConstraintType.AllowOrigin) type
						.newValue(obj);
			}

			public static com.welnetia.gateway.server.config.aug2012.CrossSiteConstraintType.AllowOrigin newInstance() {
				return (com.welnetia.gateway.server.config.aug2012.CrossSiteConstraintType.AllowOrigin) org.apache.xmlbeans.XmlBeans
						.getContextTypeLoader().newInstance(type, null);
			}

			public static com.welnetia.gateway.server.config.aug2012.CrossSiteConstraintType.AllowOrigin newInstance(
					org.apache.xmlbeans.XmlOptions options) {
				return (com.welnetia.gateway.server.config.aug2012.CrossSiteConstraintType.AllowOrigin) org.apache.xmlbeans.XmlBeans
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
		 * This factory has no newValue, unlike the nested ones; instances of this element-bearing
		 * type are created empty with newInstance or read with parse.
		 */
		public static com.welnetia.gateway.server.config.aug2012.CrossSiteConstraintType newInstance() {
			return (com.welnetia.gateway.server.config.aug2012.CrossSiteConstraintType) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().newInstance(type, null);
		}

		public static com.welnetia.gateway.server.config.aug2012.CrossSiteConstraintType newInstance(
				org.apache.xmlbeans.XmlOptions options) {
			return (com.welnetia.gateway.server.config.aug2012.CrossSiteConstraintType) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().newInstance(type, options);
		}

		/** @param xmlAsString
		 *            the string value to parse */
		public static com.welnetia.gateway.server.config.aug2012.CrossSiteConstraintType parse(
				java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
			// Reads the whole string as a document of this type. Malformed XML is reported as
			// XmlException.
			return (com.welnetia.gateway.server.config.aug2012.CrossSiteConstraintType) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xmlAsString, type, null);
		}

		public static com.welnetia.gateway.server.config.aug2012.CrossSiteConstraintType parse(
				java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.welnetia.gateway.server.config.aug2012.CrossSiteConstraintType) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xmlAsString, type, options);
		}

		/** @param file
		 *            the file from which to load an xml document */
		public static com.welnetia.gateway.server.config.aug2012.CrossSiteConstraintType parse(java.io.File file)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// IOException covers reading the file, and XmlException covers its XML content.
			return (com.welnetia.gateway.server.config.aug2012.CrossSiteConstraintType) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(file, type, null);
		}

		public static com.welnetia.gateway.server.config.aug2012.CrossSiteConstraintType parse(java.io.File file,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.welnetia.gateway.server.config.aug2012.CrossSiteConstraintType) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(file, type, options);
		}

		public static com.welnetia.gateway.server.config.aug2012.CrossSiteConstraintType parse(java.net.URL u)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.welnetia.gateway.server.config.aug2012.CrossSiteConstraintType) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(u, type, null);
		}

		public static com.welnetia.gateway.server.config.aug2012.CrossSiteConstraintType parse(java.net.URL u,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.welnetia.gateway.server.config.aug2012.CrossSiteConstraintType) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(u, type, options);
		}

		/**
		 * Reads the document from a stream the caller opened and passes in.
		 */
		public static com.welnetia.gateway.server.config.aug2012.CrossSiteConstraintType parse(java.io.InputStream is)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.welnetia.gateway.server.config.aug2012.CrossSiteConstraintType) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(is, type, null);
		}

		public static com.welnetia.gateway.server.config.aug2012.CrossSiteConstraintType parse(java.io.InputStream is,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.welnetia.gateway.server.config.aug2012.CrossSiteConstraintType) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(is, type, options);
		}

		public static com.welnetia.gateway.server.config.aug2012.CrossSiteConstraintType parse(java.io.Reader r)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.welnetia.gateway.server.config.aug2012.CrossSiteConstraintType) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(r, type, null);
		}

		public static com.welnetia.gateway.server.config.aug2012.CrossSiteConstraintType parse(java.io.Reader r,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.welnetia.gateway.server.config.aug2012.CrossSiteConstraintType) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(r, type, options);
		}

		public static com.welnetia.gateway.server.config.aug2012.CrossSiteConstraintType parse(
				javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
			// Reads from a StAX reader; only XmlException is declared, because I/O belongs to the
			// reader.
			return (com.welnetia.gateway.server.config.aug2012.CrossSiteConstraintType) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(sr, type, null);
		}

		public static com.welnetia.gateway.server.config.aug2012.CrossSiteConstraintType parse(
				javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (com.welnetia.gateway.server.config.aug2012.CrossSiteConstraintType) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(sr, type, options);
		}

		public static com.welnetia.gateway.server.config.aug2012.CrossSiteConstraintType parse(org.w3c.dom.Node node)
				throws org.apache.xmlbeans.XmlException {
			// Builds an instance from an existing DOM node instead of parsing text.
			return (com.welnetia.gateway.server.config.aug2012.CrossSiteConstraintType) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(node, type, null);
		}

		public static com.welnetia.gateway.server.config.aug2012.CrossSiteConstraintType parse(org.w3c.dom.Node node,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.welnetia.gateway.server.config.aug2012.CrossSiteConstraintType) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(node, type, options);
		}

		public static com.welnetia.gateway.server.config.aug2012.CrossSiteConstraintType parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Reads from an XMLBeans XMLInputStream, so that stream's own XMLStreamException can
			// also surface here.
			return (com.welnetia.gateway.server.config.aug2012.CrossSiteConstraintType) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xis, type, null);
		}

		public static com.welnetia.gateway.server.config.aug2012.CrossSiteConstraintType parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.welnetia.gateway.server.config.aug2012.CrossSiteConstraintType) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xis, type, options);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Returns a wrapping stream that checks events against this type as they are read,
			// instead of building an object.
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
