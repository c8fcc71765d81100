/*
 * Represents the Welnetia STOMP extensions, named on the wire as "x-welnetia-" plus a kind, and
 * converts them to and from header text. Each kind has one shared constant with no parameters.
 * parseExtensionsHeader splits a comma-separated header and hands each entry to parseExtension.
 * parseExtension returns the shared constant, or, when the entry carries ';'-separated parameters,
 * a new instance whose map parseParameters fills. Equality and hashing use only the kind.
 */
package com.welnetia.gateway.jms.client.stomp;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Models Stomp Welnetia extensions.
 */
class StompExtension {
    static enum Kind { DURABLE, MAP_MESSAGE, SELECTORS, TEMPDEST };
    /**
     * The wire name is the prefix plus the lowercased kind with '_' turned into '-'. For example,
     * MAP_MESSAGE becomes "x-welnetia-map-message".
     */
    static final StompExtension DURABLE = new StompExtension(Kind.DURABLE);
    static final StompExtension MAP_MESSAGE = new StompExtension(Kind.MAP_MESSAGE);
    static final StompExtension SELECTORS = new StompExtension(Kind.SELECTORS);
    static final StompExtension TEMPDEST = new StompExtension(Kind.TEMPDEST);

    /**
     * The value is
     * "x-welnetia-durable,x-welnetia-map-message,x-welnetia-selectors,x-welnetia-tempdest". It relies
     * on the four constants above already being set.
     */
    private static final String allExtensionsHeader
    = DURABLE.getExtensionName() + ","
    + MAP_MESSAGE.getExtensionName() + ","
    + SELECTORS.getExtensionName()+ ","
    + TEMPDEST.getExtensionName();

    /**
     * This is a compile-time constant, so the constructor can already use it even though the
     * constants above are created first.
     */
    private static final String WELNETIA_EXTENSION_PREFIX = "x-welnetia-";
    private static final char QUOTE = '"';

    private String value;
    private Kind kind;
    private Map<String,String> parameters = null;

    private StompExtension(Kind kind) {
        this.kind = kind;
        this.value = WELNETIA_EXTENSION_PREFIX + kind.name().toLowerCase().replaceAll("_", "-");
    }

    private StompExtension(Kind kind, Map<String,String> parameters) {
        this(kind);
        this.parameters = parameters;
    }

    /**
     * Parameters are ignored. In a set, an extension with parameters and the shared constant of
     * the same kind count as duplicates, and HashSet.add keeps whichever arrived first.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof StompExtension)) {
            return false;
        }
        StompExtension that = (StompExtension)obj;
        return this.kind == that.kind;
    }

    @Override
    public int hashCode() {
        return this.kind.hashCode();
    }

    public static String getAllExtensionsHeader() {
        return allExtensionsHeader;
    }

    public String getExtensionName() {
        return value;
    }

    public Kind getKind() {
        return this.kind;
    }

    /**
     * Parses a bare name with no parameters: "x-welnetia-map-message" becomes "map_message",
     * passes the lowercase check and yields MAP_MESSAGE. Mixed case, a missing prefix or an
     * unknown kind throws IllegalArgumentException. DURABLE is not among the cases, so
     * "x-welnetia-durable" also reaches the default and throws.
     */
    public static StompExtension parse(String extensionName) {
        if (!extensionName.startsWith(WELNETIA_EXTENSION_PREFIX)) {
            throw new IllegalArgumentException(extensionName);
        }

        String enumName = extensionName.substring(WELNETIA_EXTENSION_PREFIX.length()).replaceAll("-", "_");
        if (!enumName.toLowerCase().equals(enumName)) {
            throw new IllegalArgumentException(extensionName);
        }

        switch (Kind.valueOf(enumName.toUpperCase())) {
            case SELECTORS:
                return SELECTORS;
            case TEMPDEST:
                return TEMPDEST;
            case MAP_MESSAGE:
                return MAP_MESSAGE;
            default:
                throw new IllegalArgumentException(extensionName);
        }
    }

    public String getParameter(String name) {
        return parameters == null?null:parameters.get(name);
    }

    /**
     * A null header yields an immutable empty set; otherwise the result is a new HashSet. Entries
     * are split on ',' without trimming, so "x-welnetia-selectors, x-welnetia-tempdest" fails on
     * the leading space. Any bad entry aborts the whole parse.
     */
    public static Set<StompExtension> parseExtensionsHeader(String extensionsHeader) {
        Set<StompExtension> extensions = Collections.emptySet();
        if (extensionsHeader != null) {
            extensions = new HashSet<StompExtension>();
            String[] parts = extensionsHeader.split(",");
            for (String part : parts) {
                extensions.add(parseExtension(part));
            }
        }
        return extensions;
    }

    static StompExtension parseExtension(String extension) {

        if (!extension.startsWith(WELNETIA_EXTENSION_PREFIX)) {
            throw new IllegalArgumentException(extension);
        }
        // The limit of 2 keeps every later ';' inside parts[1] for parseParameters, so
        // "x-welnetia-selectors;a=1;b=2" gives "x-welnetia-selectors" and "a=1;b=2".
        String[] parts = extension.split(";",2);
        String extensionName = parts[0];

        String enumName = extensionName.substring(WELNETIA_EXTENSION_PREFIX.length());
        if (!enumName.toLowerCase().equals(enumName)) {
            throw new IllegalArgumentException(extensionName);
        }

        Kind kind = Kind.valueOf(enumName.toUpperCase().replaceAll("-", "_"));
        StompExtension result = null;
        // Only an entry with no ';' returns the shared constant. With a ';', even an empty
        // parameter list gives a new instance, so getParameter answers from that instance's own
        // map.
        if (parts.length == 1) {
            switch (kind) {
            case SELECTORS:
                result = SELECTORS;
                break;
            case TEMPDEST:
                result = TEMPDEST;
                break;
            case MAP_MESSAGE:
                result = MAP_MESSAGE;
                break;
            case DURABLE:
                result = DURABLE;
                break;
            default:
                throw new IllegalArgumentException(extension);
            }
        } else {
            Map<String,String> parameters = new HashMap<String,String>();
            parseParameters(parts[1], parameters);
            result = new StompExtension(kind, parameters);
        }

        return result;
    }

    /**
     * Consumes one name=value pair and recurses on the text after it. Tracing a=1;b="x;y": rest is
     * 1;b="x;y", the unquoted value ends at the ';' at index 1, a maps to "1", and the call
     * recurses on b="x;y". There the quoted value runs to the closing quote at index 4, so b maps
     * to x;y with its ';' kept. A name without '=' is skipped, a repeated name keeps its last
     * value, and an unclosed quote throws IllegalArgumentException.
     */
    private static void parseParameters(String parameter, Map<String,String> parameters) {
        String[] nameRest = parameter.split("=",2);
        String name = nameRest[0];
        String value = null;
        int valueStart = 0;
        int valueEnd = 0;
        if (nameRest.length > 1) {
            String rest = nameRest[1];
            // An empty value after '=' makes charAt(0) throw StringIndexOutOfBoundsException.
            if (rest.charAt(0) == QUOTE) {
                // quoted value
                valueStart = 1;
                valueEnd = rest.indexOf(QUOTE, 1);
                if (valueEnd == -1) {
                    throw new IllegalArgumentException(parameter);
                }

            } else {
                // non-quoted value
                valueEnd = rest.indexOf(';');
                valueEnd = valueEnd == -1?rest.length():valueEnd;
            }
            value = rest.substring(valueStart, valueEnd);
            // step past the closing quote of a quoted value
            valueEnd += valueStart;
            parameters.put(name,value);
            // After the adjustment, valueEnd points at the separator after the value, and the +1
            // skips it. When that position is the last character or beyond, nothing is left to
            // parse.
            if (valueEnd < rest.length()-1) {
                // recursion to handle additional parameters
                parseParameters(rest.substring(valueEnd+1), parameters);
            }
        }

    }
}
