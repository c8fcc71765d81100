/*
 * Describes one service configuration element bound to an XML schema type. It carries three
 * repeating URI lists named accept, connect and balance, and a single type value with no isSet or
 * unset methods. It also has optional properties and accept options, plus repeating
 * auth-constraint, MIME-mapping and cross-site-constraint children. Each URI list is offered both
 * as plain Strings and, through the x-prefixed methods, as XmlAnyURI objects. The static type
 * handle is looked up once through this interface's class loader, and the nested Factory passes it
 * on to create, parse or validate instances.
 */
package com.welnetia.gateway.server.config.excalibur;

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
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface ServiceType extends XmlObject {
    /**
     * Initialized once with the interface. The type system name and the handle must both match the
     * compiled schema on the class path for the lookup to succeed, and every Factory call depends
     * on it.
     */
    public static final SchemaType type =
            (SchemaType) XmlBeans.typeSystemForClassLoader(
                    ServiceType.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s0F2F13996638AF2CDB5C96759A17DEC0").resolveHandle(
                    "servicetype6140type");

    /**
     * Returns the accept URIs as plain Strings, all at once. The int form reads one by zero-based
     * position, valid from 0 to sizeOfAcceptArray minus one.
     */
    public String[] getAcceptArray();

    public String getAcceptArray(int i);

    /**
     * Returns the same accept values as XmlAnyURI objects instead of Strings, for callers that
     * need the typed schema value rather than its text.
     */
    public XmlAnyURI[] xgetAcceptArray();

    public XmlAnyURI xgetAcceptArray(int i);

    public int sizeOfAcceptArray();

    /**
     * Replaces the whole accept list with the given Strings; the int overload replaces only the
     * entry at position i.
     */
    public void setAcceptArray(String[] acceptArray);

    public void setAcceptArray(int i, String accept);

    public void xsetAcceptArray(XmlAnyURI[] acceptArray);

    public void xsetAcceptArray(int i, XmlAnyURI accept);

    /**
     * insertAccept puts a value at position i and moves later entries up by one, while addAccept
     * appends at the end.
     */
    public void insertAccept(int i, String accept);

    public void addAccept(String accept);

    /**
     * The insertNew and addNew forms create an empty XmlAnyURI entry and return it, so the caller
     * can set its value directly.
     */
    public XmlAnyURI insertNewAccept(int i);

    public XmlAnyURI addNewAccept();

    /**
     * Removes the entry at i, after which later entries sit one position lower. When removing
     * several, go from the highest index to the lowest.
     */
    public void removeAccept(int i);

    /**
     * Connect URIs follow the same pattern as accept: String and XmlAnyURI views, indexed access
     * by zero-based position, and insert, add and remove operations.
     */
    public String[] getConnectArray();

    public String getConnectArray(int i);

    public XmlAnyURI[] xgetConnectArray();

    public XmlAnyURI xgetConnectArray(int i);

    public int sizeOfConnectArray();

    public void setConnectArray(String[] connectArray);

    public void setConnectArray(int i, String connect);

    public void xsetConnectArray(XmlAnyURI[] connectArray);

    public void xsetConnectArray(int i, XmlAnyURI connect);

    public void insertConnect(int i, String connect);

    public void addConnect(String connect);

    public XmlAnyURI insertNewConnect(int i);

    public XmlAnyURI addNewConnect();

    public void removeConnect(int i);

    /**
     * Balance URIs use the same String and XmlAnyURI pattern again, with sizeOfBalanceArray
     * bounding the valid indexes.
     */
    public String[] getBalanceArray();

    public String getBalanceArray(int i);

    public XmlAnyURI[] xgetBalanceArray();

    public XmlAnyURI xgetBalanceArray(int i);

    public int sizeOfBalanceArray();

    public void setBalanceArray(String[] balanceArray);

    public void setBalanceArray(int i, String balance);

    public void xsetBalanceArray(XmlAnyURI[] balanceArray);

    public void xsetBalanceArray(int i, XmlAnyURI balance);

    public void insertBalance(int i, String balance);

    public void addBalance(String balance);

    public XmlAnyURI insertNewBalance(int i);

    public XmlAnyURI addNewBalance();

    public void removeBalance(int i);

    /**
     * Reads the service's own type value as a String. It is unrelated to the static schema handle
     * field named type above, even though setType's parameter shares that name.
     */
    public String getType();

    /**
     * xgetType and xsetType exchange the same value as a CollapsedString object rather than a
     * plain String.
     */
    public CollapsedString xgetType();

    public void setType(String type);

    public void xsetType(CollapsedString type);

    /**
     * Properties form an optional single child: isSetProperties tells whether it is present,
     * addNewProperties creates an empty one to fill, and unsetProperties removes it.
     */
    public ServicePropertiesType getProperties();

    public boolean isSetProperties();

    public void setProperties(ServicePropertiesType properties);

    public ServicePropertiesType addNewProperties();

    public void unsetProperties();

    /**
     * Accept options use the same optional-child pattern: check isSetAcceptOptions before reading,
     * and use addNew or unset to create or drop the child.
     */
    public ServiceAcceptOptionsType getAcceptOptions();

    public boolean isSetAcceptOptions();

    public void setAcceptOptions(ServiceAcceptOptionsType acceptOptions);

    public ServiceAcceptOptionsType addNewAcceptOptions();

    public void unsetAcceptOptions();

    /**
     * Auth constraints repeat, with array and indexed forms. Indexes run from 0 to
     * sizeOfAuthConstraintArray minus one, and insertNewAuthConstraint at i moves later entries up
     * by one.
     */
    public AuthConstraintType[] getAuthConstraintArray();

    public AuthConstraintType getAuthConstraintArray(int i);

    public int sizeOfAuthConstraintArray();

    public void setAuthConstraintArray(AuthConstraintType[] authConstraintArray);

    public void setAuthConstraintArray(int i, AuthConstraintType authConstraint);

    public AuthConstraintType insertNewAuthConstraint(int i);

    public AuthConstraintType addNewAuthConstraint();

    public void removeAuthConstraint(int i);

    /**
     * MIME mappings follow the same repeating-child pattern as auth constraints, with
     * addNewMimeMapping appending a new empty mapping at the end.
     */
    public MimeMappingType[] getMimeMappingArray();

    public MimeMappingType getMimeMappingArray(int i);

    public int sizeOfMimeMappingArray();

    public void setMimeMappingArray(MimeMappingType[] mimeMappingArray);

    public void setMimeMappingArray(int i, MimeMappingType mimeMapping);

    public MimeMappingType insertNewMimeMapping(int i);

    public MimeMappingType addNewMimeMapping();

    public void removeMimeMapping(int i);

    /**
     * Cross-site constraints repeat in the same way; the setter that takes an array replaces the
     * whole list at once.
     */
    public CrossSiteConstraintType[] getCrossSiteConstraintArray();

    public CrossSiteConstraintType getCrossSiteConstraintArray(int i);

    public int sizeOfCrossSiteConstraintArray();

    public void setCrossSiteConstraintArray(CrossSiteConstraintType[] crossSiteConstraintArray);

    public void setCrossSiteConstraintArray(int i, CrossSiteConstraintType crossSiteConstraint);

    public CrossSiteConstraintType insertNewCrossSiteConstraint(int i);

    public CrossSiteConstraintType addNewCrossSiteConstraint();

    public void removeCrossSiteConstraint(int i);

    public static final class Factory {
        /**
         * Creates an empty service element with library default options through the loader of the
         * current thread's context class loader.
         */
        public static ServiceType newInstance() {
              return (ServiceType) XmlBeans.getContextTypeLoader().newInstance( ServiceType.type, null );
        }

        public static ServiceType newInstance(XmlOptions options) {
              return (ServiceType) XmlBeans.getContextTypeLoader().newInstance( ServiceType.type, options );
        }

        /**
         * Each parse overload reads one complete XML source and casts the result to this
         * interface. One-argument forms pass null options for library defaults, and two-argument
         * forms forward the caller's XmlOptions.
         */
        public static ServiceType parse(
                String xmlAsString) throws XmlException {
                    return (ServiceType) XmlBeans.getContextTypeLoader().parse( xmlAsString, ServiceType.type, null );
        }

        public static ServiceType parse(
                String xmlAsString, XmlOptions options) throws XmlException {
                    return (ServiceType) XmlBeans.getContextTypeLoader().parse( xmlAsString, ServiceType.type, options );
        }

        /**
         * File, URL, stream and reader sources also declare IOException for failures while reading
         * the input.
         */
        public static ServiceType parse(
                File file) throws XmlException, IOException {
                    return (ServiceType) XmlBeans.getContextTypeLoader().parse( file, ServiceType.type, null );
        }

        public static ServiceType parse(
                File file, XmlOptions options) throws XmlException, IOException {
                    return (ServiceType) XmlBeans.getContextTypeLoader().parse( file, ServiceType.type, options );
        }

        public static ServiceType parse(
                URL url) throws XmlException, IOException {
                    return (ServiceType) XmlBeans.getContextTypeLoader().parse( url, ServiceType.type, null );
        }

        public static ServiceType parse(
                URL url, XmlOptions options) throws XmlException, IOException {
                    return (ServiceType) XmlBeans.getContextTypeLoader().parse( url, ServiceType.type, options );
        }

        public static ServiceType parse(
                InputStream inputStream) throws XmlException, IOException {
                    return (ServiceType) XmlBeans.getContextTypeLoader().parse( inputStream, ServiceType.type, null );
        }

        public static ServiceType parse(
                InputStream inputStream, XmlOptions options) throws XmlException, IOException {
                    return (ServiceType) XmlBeans.getContextTypeLoader().parse( inputStream, ServiceType.type, options );
        }

        public static ServiceType parse(
                Reader reader) throws XmlException, IOException {
                    return (ServiceType) XmlBeans.getContextTypeLoader().parse( reader, ServiceType.type, null );
        }

        public static ServiceType parse(
                Reader reader, XmlOptions options) throws XmlException, IOException {
                    return (ServiceType) XmlBeans.getContextTypeLoader().parse( reader, ServiceType.type, options );
        }

        public static ServiceType parse(
                XMLStreamReader xsr) throws XmlException {
                    return (ServiceType) XmlBeans.getContextTypeLoader().parse( xsr, ServiceType.type, null );
        }

        public static ServiceType parse(
                XMLStreamReader xsr, XmlOptions options) throws XmlException {
                    return (ServiceType) XmlBeans.getContextTypeLoader().parse( xsr, ServiceType.type, options );
        }

        public static ServiceType parse(
                Node node) throws XmlException {
                    return (ServiceType) XmlBeans.getContextTypeLoader().parse( node, ServiceType.type, null );
        }

        public static ServiceType parse(
                Node node, XmlOptions options) throws XmlException {
                    return (ServiceType) XmlBeans.getContextTypeLoader().parse( node, ServiceType.type, options );
        }

        /**
         * The XMLInputStream overloads add XMLStreamException from the stream being read.
         */
        public static ServiceType parse(
                XMLInputStream xis) throws XmlException, XMLStreamException {
                    return (ServiceType) XmlBeans.getContextTypeLoader().parse( xis, ServiceType.type, null );
        }

        public static ServiceType parse(
                XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
                    return (ServiceType) XmlBeans.getContextTypeLoader().parse( xis, ServiceType.type, options );
        }

        /**
         * Returns a wrapping stream whose events are checked against this schema type as they
         * pass, not a parsed object.
         */
        public static XMLInputStream newValidatingXMLInputStream(
                XMLInputStream xis) throws XmlException, XMLStreamException {
                    return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ServiceType.type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream(
                XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
                    return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ServiceType.type, options );
        }

        private Factory() { } // No instance
    }
}
