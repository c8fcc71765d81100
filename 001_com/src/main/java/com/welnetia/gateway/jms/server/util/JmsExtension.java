package com.welnetia.gateway.jms.server.util;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.TreeSet;

import org.apache.mina.core.session.IoSession;
import org.welnetia.gateway.transport.TypedAttributeKey;
import org.welnetia.gateway.util.Utils;

/**
 * As part of establishing a connection to a JMS server, the client attempts
 * to configure the connection based on their desired extensions.  The client 
 * proposes a list of desired extensions, and the server replies with the list 
 * of actually negotiated extensions.
 * <p>
 * Responses from the server may have less than the number of proposed extensions.
 */
public class JmsExtension implements Comparable<JmsExtension> {

    public static enum Kind {

        /**
         * Extension to support durable subscribers.
         */
        DURABLE,

        /**
         * Extension used to serialize JMS MapMessages as JmsMessages.
         */
        MAP_MESSAGE,

        /**
         * Extension used to support message selection using a SQL-like language based on message properties
         * as described in JMS 1.1 Javadoc for javax.jms.Message.
         */
        SELECTORS,

        /**
         * Extension used to support temporary destinations.
         */
        TEMPDEST,

        /**
         * Reserved extension.
         */
        RESERVED,

        /**
         * Extension used to support primitive types as message properties.
         */
        TYPED_PROPERTIES,
        ;
    }

    /** Configured JMS container supports durable subscribers */
    public static final JmsExtension DURABLE                = new JmsExtension(Kind.DURABLE);

    /** Configured JMS container supports map as well as byte message types */
    public static final JmsExtension MAP_MESSAGE            = new JmsExtension(Kind.MAP_MESSAGE);

    /** Configured JMS container supports selectors */
    public static final JmsExtension SELECTORS              = new JmsExtension(Kind.SELECTORS);

    /** Configured JMS container supports temporary destinations */
    public static final JmsExtension TEMPDEST               = new JmsExtension(Kind.TEMPDEST);

    /** Configured JMS container supports typed message properties */
    public static final JmsExtension TYPED_PROPERTIES       = new JmsExtension(Kind.TYPED_PROPERTIES);

    /**
     * Built through setOf, so iteration follows Kind ordinal order.
     */
    private static final Set<JmsExtension> ALL              = Collections.unmodifiableSet(setOf(DURABLE, MAP_MESSAGE, SELECTORS, TEMPDEST, TYPED_PROPERTIES));

    /**
     * The negotiated extensions set on a session object.
     */
    public static final TypedAttributeKey<EnumSet<Kind>> NEGOTIATED_EXTENSIONS_KEY =
            new TypedAttributeKey<EnumSet<Kind>>(JmsExtension.class, "negotiated-extensions");

    /**
     * The active extensions set on a session object.
     */
    public static final TypedAttributeKey<EnumSet<Kind>> ACTIVE_EXTENSIONS_KEY =
            new TypedAttributeKey<EnumSet<Kind>>(JmsExtension.class, "active-extensions");

    /**
     * Every wire-form extension name starts with this prefix, and parseExtension rejects any that
     * do not.
     */
    private static final String WELNETIA_EXTENSION_PREFIX    = "x-welnetia-";

    private static final char   EQUALS                      = '=';

    private static final char   QUOTE                       = '"';

    private static final char   SEMICOLON                   = ';';

    /**
     * The only field used by equals, hashCode and compareTo. Parameters are ignored, so a set
     * holds at most one extension per Kind.
     */
    private Kind                kind;

    private byte[]              value;

    private Map<String, String> parameters                  = null;

    /**
     * Per-instance US-ASCII charset. Characters outside ASCII in parameters become '?' when
     * encoded.
     */
    private final Charset       CHARSET                     = Charset.forName("US-ASCII");

    /**
     * Used for the shared canonical constants, which have no parameters.
     */
    private JmsExtension(Kind kind) {
        this.kind = kind;
        initValue();
    }

    public JmsExtension(Kind kind, Map<String, String> parameters) {
        this.kind = kind;
        this.parameters = parameters;
        initValue();
    }

    /**
     * initValue runs twice here: first from this(kind) without parameters, then again once
     * parameters are set.
     */
    public JmsExtension(Kind kind, String parameterName, String parameterValue) {
        this(kind);
        Map<String, String> parameters = new HashMap<String, String>(1);
        parameters.put(parameterName, parameterValue);
        this.parameters = parameters;
        initValue();
    }

    /**
     * @return set of all known extensions
     */
    public static Set<JmsExtension> all() {
        return ALL;
    }

    public byte[] asBytes() {
        return value;
    }

    /**
     * The output is the parameters only, separated by ';', e.g. name="foo";interval. The separator
     * check is length > 1, so a first key of a single character gets no ';' after it.
     */
    public byte[] getData() {
        if (parameters == null) {
            return null;
        }
        StringBuffer buf = new StringBuffer(50);
        buf.append("");
        for (Entry<String, String> parameter : parameters.entrySet()) {
            if (buf.length() > 1) {
                buf.append(SEMICOLON);
            }
            buf.append(parameter.getKey());
            String value = parameter.getValue();
            if (value != null) {
                buf.append(EQUALS);
                buf.append(QUOTE);
                buf.append(value);
                buf.append(QUOTE);
            }
        }
        String value = buf.toString();
        return value.getBytes(CHARSET);
    }

    @Override
    public int compareTo(JmsExtension o) {
        // Orders by Kind ordinal. This ordering gives TreeSets their iteration order and also
        // decides duplicates, since compareTo 0 means equal.
        return kind.ordinal() - o.kind.ordinal();
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof JmsExtension)) {
            return false;
        }

        JmsExtension that = (JmsExtension) obj;
        return this.kind == that.kind;
    }

    /**
     * Sets are treated as the same only if they hold the same kinds and each pair also has equal
     * parameter maps. Two null sets are the same; a null set and a non-null set are not.
     */
    public static boolean extensionsSame(Set<JmsExtension> extensions1, Set<JmsExtension> extensions2) {
        if (extensions1 == null && extensions2 == null) {
            return true;
        }
        if (extensions1 == null || extensions2 == null || extensions1.size() != extensions2.size()) {
            return false;
        }
        List<JmsExtension> list2 = new ArrayList<JmsExtension>(extensions2);
        for (JmsExtension extension1 : extensions1) {
            // indexOf uses equals, which compares only kind, so this finds the partner of the same
            // Kind before parameters are compared.
            int index2 = list2.indexOf(extension1);
            if (index2 == -1) {
                return false;
            }
            JmsExtension extension2 = list2.get(index2);
            if (!(extension1.equals(extension2) && Utils.sameOrEquals(extension1.parameters, extension2.parameters))) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        return kind.hashCode();
    }

    public boolean isActive(IoSession session) {
        Set<Kind> extensions = ACTIVE_EXTENSIONS_KEY.get(session);
        return extensions == null ? false : extensions.contains(kind);
    }

    /**
     * Null is a no-op and leaves any previous active set in place. The stored set holds only
     * kinds, so parameters are dropped.
     */
    public static void setActive(IoSession session, Set<JmsExtension> extensions) {
        if (extensions == null) {
            return;
        }
        EnumSet<Kind> extensionKinds = EnumSet.<Kind> noneOf(Kind.class);
        for (JmsExtension extension : extensions) {
            extensionKinds.add(extension.kind);
        }
        ACTIVE_EXTENSIONS_KEY.set(session, extensionKinds);
    }

    public boolean isNegotiated(IoSession session) {
        EnumSet<Kind> extensions = NEGOTIATED_EXTENSIONS_KEY.get(session);
        return extensions == null ? false : extensions.contains(kind);
    }

    /**
     * Same as setActive but for the negotiated key. ClientIdStrategy reads this set through
     * isNegotiated.
     */
    public static void setNegotiated(IoSession session, Set<JmsExtension> extensions) {
        if (extensions == null) {
            return;
        }
        EnumSet<Kind> extensionKinds = EnumSet.<Kind> noneOf(Kind.class);
        for (JmsExtension extension : extensions) {
            extensionKinds.add(extension.kind);
        }
        NEGOTIATED_EXTENSIONS_KEY.set(session, extensionKinds);
    }

    public Kind getKind() {
        return kind;
    }

    public String getParameter(String name) {
        return parameters == null ? null : parameters.get(name);
    }

    /**
     * A null header gives an immutable empty set. Otherwise a TreeSet is returned, and a duplicate
     * kind keeps the first one parsed. Each element may throw IllegalArgumentException.
     */
    public static Set<JmsExtension> parseExtensionsHeader(ByteBuffer extensionsHeaderValue) {
        String extensionsHeader = Utils.asString(extensionsHeaderValue);
        Set<JmsExtension> extensions = Collections.<JmsExtension> emptySet();
        if (extensionsHeader != null) {
            extensions = new TreeSet<JmsExtension>();

            // Spaces after commas are not trimmed, so "a, b" fails the prefix check on " b".
            String[] parts = extensionsHeader.split(",");
            for (String part : parts) {
                extensions.add(JmsExtension.parseExtension(part));
            }
        }
        return extensions;
    }

    public static Set<JmsExtension> setOf(JmsExtension... extensions) {
        return new TreeSet<JmsExtension>(Arrays.asList(extensions));
    }

    @Override
    public String toString() {
        return new String(asBytes());
    }

    public static JmsExtension parseExtension(String extension) {
        // e.g. x-welnetia-selectors
        // e.g. x-welnetia-durable;interval;name="foo"

        if (!extension.startsWith(WELNETIA_EXTENSION_PREFIX)) {
            throw new IllegalArgumentException(extension);
        }

        String[] parts = extension.split(";", 2);
        String extensionName = parts[0];
        String enumName = extensionName.substring(WELNETIA_EXTENSION_PREFIX.length());

        // if it is not all lower case it is definitely no match...
        if (!enumName.toLowerCase().equals(enumName)) {
            throw new IllegalArgumentException(extensionName);
        }

        // Maps the wire form "typed-properties" to TYPED_PROPERTIES.
        Kind kind = Kind.valueOf(enumName.toUpperCase().replaceAll("-", "_"));

        JmsExtension result = null;

        if (parts.length == 1) {

            // no parameters present in extension string

            // switch to maintain a canonical set of kinds
            switch (kind) {
            case DURABLE:
                result = DURABLE;
                break;

            case MAP_MESSAGE:
                result = MAP_MESSAGE;
                break;

            case SELECTORS:
                result = SELECTORS;
                break;

            case TEMPDEST:
                result = TEMPDEST;
                break;

            case TYPED_PROPERTIES:
                result = TYPED_PROPERTIES;
                break;

            default:
                throw new IllegalArgumentException(extension);
            }
        }
        else {
            // parse the parameters
            Map<String, String> parameters = createParametersMap();
            // Parameters keep the order they arrive in because the map is a LinkedHashMap.
            parseParameters(parts[1], parameters);
            result = new JmsExtension(kind, parameters);
        }

        return result;
    }

    /**
     * Null or empty input gives an immutable empty map; any other input gives a mutable
     * LinkedHashMap.
     */
    public static Map<String, String> parseParameters(String p) {
        if (p == null || p.length() == 0) {
            return Collections.emptyMap();
        }
        Map<String, String> parameters = createParametersMap();
        parseParameters(p, parameters);
        return parameters;
    }

    private static Map<String, String> createParametersMap() {
        return new LinkedHashMap<String, String>();
    }

    private void initValue() {
        // Builds the wire form, e.g. x-welnetia-durable;interval;name="foo". A parameter with a
        // null value is written as just its name.
        String value = WELNETIA_EXTENSION_PREFIX + kind.name().toLowerCase().replaceAll("_", "-");
        if (parameters != null) {
            StringBuffer buf = new StringBuffer(value.length() + 50);
            buf.append(value);
            for (Entry<String, String> parameter : parameters.entrySet()) {
                buf.append(SEMICOLON);
                buf.append(parameter.getKey());
                String parameterValue = parameter.getValue();
                if (parameterValue != null) {
                    buf.append(EQUALS);
                    buf.append(QUOTE);
                    buf.append(parameterValue);
                    buf.append(QUOTE);
                }
            }
            value = buf.toString();
        }
        this.value = value.getBytes(CHARSET);
    }

    /**
     * Recursive parser: it handles one name[=value] and then recurses on what follows the ';'. A
     * name without '=' ends at the next ';'.
     */
    private static void parseParameters(String p, Map<String, String> parameters) {
        int separator = p.indexOf(SEMICOLON);
        int equals = p.indexOf(EQUALS);
        if (separator != -1 && (equals == -1 || separator < equals)) {
            // valueless name followed by more parameters
            parameters.put(p.substring(0, separator), null);
            if (separator < p.length() - 1) {
                parseParameters(p.substring(separator + 1), parameters);
            }
            return;
        }
        String[] nameRest = p.split("=", 2);
        String name = nameRest[0];

        String value = null;
        int valueStart = 0;
        int valueEnd = 0;

        if (nameRest.length > 1) {
            // has value
            String rest = nameRest[1];
            // is quoted?
            if (rest.charAt(0) == QUOTE) {
                valueStart = 1;
                // Quoted values cannot contain a quote; there is no escape handling.
                valueEnd = rest.indexOf(QUOTE, 1);
                if (valueEnd == -1) {
                    throw new IllegalArgumentException(p);
                }
                value = rest.substring(valueStart, valueEnd);
                // step past the closing quote onto the separator
                valueEnd++;
            }
            else {
                valueEnd = rest.indexOf(SEMICOLON);
                valueEnd = valueEnd == -1 ? rest.length() : valueEnd;
                value = rest.substring(valueStart, valueEnd);
            }
            parameters.put(name, value);
            // For rest = "\"foo\";x", valueEnd becomes 6 after the quote, and 6 < 7, so parsing
            // continues on "x".
            if (valueEnd < rest.length() - 1) {
                // value was not at/to the end of rest, so we have more parameters
                parseParameters(rest.substring(valueEnd + 1), parameters);
            }
        }
        else {
            // no value
            parameters.put(name, null);
        }
    }

}
