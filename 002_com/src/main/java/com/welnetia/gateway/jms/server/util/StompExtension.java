package com.welnetia.gateway.jms.server.util;

import com.welnetia.gateway.jms.server.service.handler.StompClientHandler;
import org.welnetia.gateway.util.Utils;
import org.welnetia.gateway.transport.TypedAttributeKey;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.EnumSet;

import org.apache.mina.core.session.IoSession;

/**
 * Each constant stands for one negotiated extension. Its wire name is the prefix plus the
 * lower-case constant name, so TEMPDEST becomes "x-welnetia-tempdest".
 */
public enum StompExtension {
    FLOW,
    TEMPDEST;

    public static final TypedAttributeKey<EnumSet<StompExtension>> EXTENSIONS_KEY = new TypedAttributeKey<>(StompClientHandler.class, "extensions");

    private final Charset CHARSET = Charset.forName("US-ASCII");
    private static final String WELNETIA_EXTENSION_PREFIX = "x-welnetia-";

    private byte[] value;

    StompExtension() {
        String value = WELNETIA_EXTENSION_PREFIX + name().toLowerCase();
        this.value = value.getBytes(CHARSET);
    }

    public byte[] asBytes() {
        return value;
    }

    public boolean isActive(IoSession session) {
        EnumSet<StompExtension> extensions = EXTENSIONS_KEY.get(session);
        // A session with no extensions attribute has no active extensions, so this gives false
        // rather than failing.
        return (extensions == null) ? false : extensions.contains(this);
    }

    public static StompExtension parse(ByteBuffer extensionName) {
        String name = Utils.asStringUTF8(extensionName);
        if (!name.startsWith(WELNETIA_EXTENSION_PREFIX)) {
            throw new IllegalArgumentException(name);
        }
        String enumName = name.substring(WELNETIA_EXTENSION_PREFIX.length());
        // Only all-lower-case suffixes are accepted, so "x-welnetia-FLOW" is rejected even though
        // it would map to FLOW. A valid-case but unknown suffix still throws
        // IllegalArgumentException from valueOf.
        if (!enumName.toLowerCase().equals(enumName)) {
            throw new IllegalArgumentException(name);
        }
        return valueOf(enumName.toUpperCase());
    }
}
