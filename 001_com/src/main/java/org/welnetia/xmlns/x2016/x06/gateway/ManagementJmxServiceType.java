/*
 * Describes a typed XML view of a management JMX service element that adds only a single type
 * value to what ServiceType already carries. The static type field binds the interface to its
 * schema type, and the nested Factory creates, parses or validates instances by passing that field
 * to the context type loader. Any instance from the Factory is cast to this interface, so its
 * methods are the only way callers see the element.
 */
package org.welnetia.xmlns.x2016.x06.gateway;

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
import org.welnetia.gateway.server.config.june2016.CollapsedString;
import org.welnetia.gateway.server.config.june2016.ServiceType;
import org.w3c.dom.Node;

public interface ManagementJmxServiceType extends ServiceType {
    /**
     * Looked up once, when the interface is initialized, from the named type system through this
     * interface's class loader; the handle selects this type within it. A missing type system
     * makes initialization fail, which in turn breaks every Factory method that reads this field.
     */
    SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(ManagementJmxServiceType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sF470EA13576D2946BEDC9859CCC4EBF9").resolveHandle("managementjmxservicetypecf61type");
    
    /**
     * getType returns the value as plain text; xgetType returns it as a CollapsedString object so
     * schema-typed checks can be applied.
     */
    String getType();
    
    CollapsedString xgetType();
    
    /**
     * setType takes a plain string, while xsetType copies in a value that is already a
     * CollapsedString.
     */
    void setType(String value);
    
    void xsetType(CollapsedString value);
    
    /**
     * Static-only holder; every method delegates to XmlBeans.getContextTypeLoader() with this
     * interface's type, so the current thread's context class loader chooses the loader.
     */
    public static final class Factory {
        /**
         * Builds an empty instance with default options, since null is passed.
         */
        public static ManagementJmxServiceType newInstance() {
            return (ManagementJmxServiceType)XmlBeans.getContextTypeLoader().newInstance(ManagementJmxServiceType.type, null);
        }
        
        public static ManagementJmxServiceType newInstance(XmlOptions options) {
            return (ManagementJmxServiceType)XmlBeans.getContextTypeLoader().newInstance(ManagementJmxServiceType.type, options);
        }
        
        /**
         * Parses the XML text as this type; malformed input is reported as XmlException.
         */
        public static ManagementJmxServiceType parse(String xml) throws XmlException {
            return (ManagementJmxServiceType)XmlBeans.getContextTypeLoader().parse(xml, ManagementJmxServiceType.type, null);
        }
        
        public static ManagementJmxServiceType parse(String xml, XmlOptions options) throws XmlException {
            return (ManagementJmxServiceType)XmlBeans.getContextTypeLoader().parse(xml, ManagementJmxServiceType.type, options);
        }
        
        /**
         * File and URL sources can also fail on reading, hence IOException alongside XmlException.
         */
        public static ManagementJmxServiceType parse(File file) throws XmlException, IOException {
            return (ManagementJmxServiceType)XmlBeans.getContextTypeLoader().parse(file, ManagementJmxServiceType.type, null);
        }
        
        public static ManagementJmxServiceType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (ManagementJmxServiceType)XmlBeans.getContextTypeLoader().parse(file, ManagementJmxServiceType.type, options);
        }
        
        public static ManagementJmxServiceType parse(URL url) throws XmlException, IOException {
            return (ManagementJmxServiceType)XmlBeans.getContextTypeLoader().parse(url, ManagementJmxServiceType.type, null);
        }
        
        public static ManagementJmxServiceType parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (ManagementJmxServiceType)XmlBeans.getContextTypeLoader().parse(url, ManagementJmxServiceType.type, options);
        }
        
        public static ManagementJmxServiceType parse(InputStream stream) throws XmlException, IOException {
            return (ManagementJmxServiceType)XmlBeans.getContextTypeLoader().parse(stream, ManagementJmxServiceType.type, null);
        }
        
        public static ManagementJmxServiceType parse(InputStream stream, XmlOptions options) throws XmlException, IOException {
            return (ManagementJmxServiceType)XmlBeans.getContextTypeLoader().parse(stream, ManagementJmxServiceType.type, options);
        }
        
        public static ManagementJmxServiceType parse(Reader reader) throws XmlException, IOException {
            return (ManagementJmxServiceType)XmlBeans.getContextTypeLoader().parse(reader, ManagementJmxServiceType.type, null);
        }
        
        public static ManagementJmxServiceType parse(Reader reader, XmlOptions options) throws XmlException, IOException {
            return (ManagementJmxServiceType)XmlBeans.getContextTypeLoader().parse(reader, ManagementJmxServiceType.type, options);
        }
        
        /**
         * Reads from an XMLStreamReader the caller has already opened.
         */
        public static ManagementJmxServiceType parse(XMLStreamReader streamReader) throws XmlException {
            return (ManagementJmxServiceType)XmlBeans.getContextTypeLoader().parse(streamReader, ManagementJmxServiceType.type, null);
        }
        
        public static ManagementJmxServiceType parse(XMLStreamReader streamReader, XmlOptions options) throws XmlException {
            return (ManagementJmxServiceType)XmlBeans.getContextTypeLoader().parse(streamReader, ManagementJmxServiceType.type, options);
        }
        
        /**
         * Builds the instance from an existing DOM node.
         */
        public static ManagementJmxServiceType parse(Node node) throws XmlException {
            return (ManagementJmxServiceType)XmlBeans.getContextTypeLoader().parse(node, ManagementJmxServiceType.type, null);
        }
        
        public static ManagementJmxServiceType parse(Node node, XmlOptions options) throws XmlException {
            return (ManagementJmxServiceType)XmlBeans.getContextTypeLoader().parse(node, ManagementJmxServiceType.type, options);
        }
        
        /**
         * Parses from the XMLInputStream API, which adds XMLStreamException to the possible
         * failures.
         */
        public static ManagementJmxServiceType parse(XMLInputStream inputStream) throws XmlException, XMLStreamException {
            return (ManagementJmxServiceType)XmlBeans.getContextTypeLoader().parse(inputStream, ManagementJmxServiceType.type, null);
        }
        
        public static ManagementJmxServiceType parse(XMLInputStream inputStream, XmlOptions options) throws XmlException, XMLStreamException {
            return (ManagementJmxServiceType)XmlBeans.getContextTypeLoader().parse(inputStream, ManagementJmxServiceType.type, options);
        }
        
        /**
         * Returns a stream that validates events against this type as they pass, rather than
         * returning an instance.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream inputStream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(inputStream, ManagementJmxServiceType.type, null);
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream inputStream, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(inputStream, ManagementJmxServiceType.type, options);
        }
        
        /**
         * Private so the holder cannot be instantiated.
         */
        private Factory() {
        }
    }
}
