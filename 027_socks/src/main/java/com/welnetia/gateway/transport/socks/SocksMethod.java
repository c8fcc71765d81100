/*
 * Models SOCKS authentication method codes as objects looked up by number. Codes 0 to 2 are named
 * constants, 3 to 127 report IANA and 128 to 254 report PRIVATE, and all of them are built once in
 * the static initializer.
 */
package com.welnetia.gateway.transport.socks;

public abstract class SocksMethod {

    public enum Kind {
        NONE, GSS_API, USERNAME_PASSWORD, IANA, PRIVATE
    }

    // Standard methods

    public static final SocksMethod NONE = new SocksMethod(0) {

        @Override
        public Kind getKind() {
            return Kind.NONE;
        }
    };

    public static final SocksMethod GSS_API = new SocksMethod(1) {

        @Override
        public Kind getKind() {
            return Kind.GSS_API;
        }
    };

    public static final SocksMethod USERNAME_PASSWORD = new SocksMethod(2) {

        @Override
        public Kind getKind() {
            return Kind.USERNAME_PASSWORD;
        }
    };

    /**
     * Indexed by method code; its 255 slots hold codes 0 to 254.
     */
    private final static SocksMethod[] VALUES;

    public static SocksMethod valueOf(int value) {
        // Any value outside 0 to 254, such as 255 or -1, throws IllegalArgumentException;
        // valueOf(2) returns the USERNAME_PASSWORD constant itself, so callers can compare methods
        // by identity.
        if (value >= 0 && value <= 254) {
            return VALUES[value];
        }
        throw new IllegalArgumentException();
    }

    private final int value;

    protected SocksMethod(int value) {
        this.value = value;
    }

    public abstract Kind getKind();

    @Override
    public String toString() {
        // Prints the kind, so every code from 3 to 127 prints as IANA.
        return getKind().toString();
    }

    public int value() {
        return this.value;
    }

    static {
        VALUES = new SocksMethod[0xFF];

        VALUES[0] = NONE;
        VALUES[1] = GSS_API;
        VALUES[2] = USERNAME_PASSWORD;

        // Methods declared by IANA are numbers in the range 0 to 127
        for (int i = 3; i <= 127; i++) {
            VALUES[i] = new SocksMethod(i) {

                @Override
                public Kind getKind() {
                    return Kind.IANA;
                }
            };
        }

        // Private METHOD numbers 128 to 254
        for (int i = 128; i <= 254; i++) {
            VALUES[i] = new SocksMethod(i) {

                @Override
                public Kind getKind() {
                    return Kind.PRIVATE;
                }
            };
        }

    }

}
