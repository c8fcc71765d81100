/*
 * Converts between OpenSAML objects and XML text, logs SAML objects at debug level, and applies or
 * removes the encoding used in the header. stringToObject parses text with a namespace-aware
 * parser and unmarshals the root element. SAMLObjectToString serializes an object's DOM and
 * marshals first only when no DOM is cached. compressAndEncodeString and decodeAndInflate undo
 * each other when given the same compressed flag, and both use UTF-8 and raw DEFLATE.
 */
package com.welnetia.gateway.security.auth.saml;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;

import net.shibboleth.utilities.java.support.component.ComponentInitializationException;
import net.shibboleth.utilities.java.support.xml.BasicParserPool;
import net.shibboleth.utilities.java.support.xml.SerializeSupport;
import net.shibboleth.utilities.java.support.xml.XMLParserException;

import org.opensaml.core.xml.XMLObject;
import org.opensaml.core.xml.config.XMLObjectProviderRegistrySupport;
import org.opensaml.core.xml.io.MarshallingException;
import org.opensaml.core.xml.io.UnmarshallingException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Element;

/**
 * Turns SAML objects into XML text and back, and encodes the text as it travels in the authentication
 * header: base64, of the raw DEFLATE of the text when the header is compressed.
 */
public final class OpenSAMLUtils {
    private static final Logger logger = LoggerFactory.getLogger(OpenSAMLUtils.class);

    private OpenSAMLUtils() {
    }

    public static XMLObject stringToObject(String xml) throws ComponentInitializationException, XMLParserException, UnmarshallingException {
        // A new pool is made on each call. It must be namespace aware because unmarshallers are
        // looked up by the element's namespace-qualified name, and initialize() must run before
        // parse.
        BasicParserPool parserPool = new BasicParserPool();
        parserPool.setNamespaceAware(true);
        parserPool.initialize();
        Element element = parserPool.parse(new StringReader(xml)).getDocumentElement();
        return XMLObjectProviderRegistrySupport.getUnmarshallerFactory().getUnmarshaller(element).unmarshall(element);
    }

    public static String SAMLObjectToString(XMLObject object) throws MarshallingException {
        // An existing DOM is reused, so a request signed in GenerateSignedRequest is serialized
        // with its signature as signed.
        Element element = object.getDOM() != null ? object.getDOM()
                : XMLObjectProviderRegistrySupport.getMarshallerFactory().getMarshaller(object).marshall(object);
        return SerializeSupport.nodeToString(element);
    }

    public static void logSAMLObject(XMLObject object) {
        // The level is checked first, so nothing is marshalled when debug output is off; a
        // marshalling failure is only logged, never thrown.
        if (logger.isDebugEnabled()) {
            try {
                logger.debug(SAMLObjectToString(object));
            } catch (MarshallingException e) {
                logger.debug("Unable to marshall " + object.getElementQName(), e);
            }
        }
    }

    public static String compressAndEncodeString(String text, Boolean compressed) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        if (compressed) {
            ByteArrayOutputStream deflated = new ByteArrayOutputStream();
            // nowrap true gives raw DEFLATE with no zlib header or checksum, which matches
            // Inflater(true) in decodeAndInflate. Closing the stream at the end of the try
            // finishes the compressed data, so the bytes are taken only after it.
            try (DeflaterOutputStream out = new DeflaterOutputStream(deflated, new Deflater(Deflater.DEFLATED, true))) {
                out.write(bytes);
            }
            bytes = deflated.toByteArray();
        }
        return Base64.getEncoder().encodeToString(bytes);
    }

    public static String decodeAndInflate(String encoded, Boolean compressed) throws DataFormatException {
        byte[] bytes = Base64.getDecoder().decode(encoded);
        if (compressed) {
            Inflater inflater = new Inflater(true);
            inflater.setInput(bytes);
            ByteArrayOutputStream inflated = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // The output is drained 4096 bytes per pass; for example, a 10000-byte document takes
            // passes of 4096, 4096 and 1808 bytes.
            while (!inflater.finished()) {
                int n = inflater.inflate(buffer);
                // A pass that yields nothing while the inflater wants more input or a dictionary
                // means the data stopped before its final block. Without this check the loop would
                // never end.
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    throw new DataFormatException("Truncated compressed SAML data");
                }
                inflated.write(buffer, 0, n);
            }
            inflater.end();
            bytes = inflated.toByteArray();
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
