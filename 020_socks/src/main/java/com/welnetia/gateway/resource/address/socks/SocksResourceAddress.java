/*
 * Holds one socks address together with its socks options: mode, a retry maximum, a timeout and a
 * bind timeout, plus a transported URI that is set only through its own accessor. The option
 * constants are shared by every instance and carry a Kind tag, so getOption0 and setOption0 can
 * send each socks option to its field and pass every other option to the base class. Setting the
 * mode also sets the inherited CONNECT_REQUIRES_INIT option, so reading that option depends on the
 * mode set last.
 */
package com.welnetia.gateway.resource.address.socks;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import org.welnetia.gateway.resource.address.ResourceAddress;
import org.welnetia.gateway.resource.address.ResourceAddressFactorySpi;
import org.welnetia.gateway.resource.address.ResourceOption;

public class SocksResourceAddress extends ResourceAddress {
    private static final long serialVersionUID = 1L;
    static final String TRANSPORT_NAME = "socks";
    private static final SocksMode MODE_DEFAULT = SocksMode.FORWARD;
    /**
     * Used both as the field's starting value and as the default passed to the retry option, so
     * the two stay in step.
     */
    private static final int CONNECTION_RETRY_MAXIMUM_DEFAULT = 30; // seconds
    private static final int TIMEOUT_DEFAULT = 0;
    private static final int BIND_TIMEOUT_DEFAULT = 0;
    private static final URI TRANSPORTED_URI_DEFAULT = null;

    /**
     * These are single shared instances; the switches below dispatch on their kind tag.
     */
    public static final ResourceOption<SocksMode> MODE = new SocksModeOption();
    @Deprecated
    public static final ResourceOption<Integer> CONNECTION_RETRY_MAXIMUM = new SocksConnectionRetryMaximumOption();
    public static final ResourceOption<Integer> TIMEOUT = new SocksTimeoutOption();
    public static final ResourceOption<Integer> BIND_TIMEOUT = new SocksBindTimeoutOption();

    /**
     * Fields start at the same defaults the option constants declare, so an address that never has
     * an option set reports those defaults.
     */
    private SocksMode mode = MODE_DEFAULT;
    private int connectionRetryMaximum = CONNECTION_RETRY_MAXIMUM_DEFAULT;
    private int timeout = TIMEOUT_DEFAULT;
    private int bindTimeout = BIND_TIMEOUT_DEFAULT;
    private URI transportedURI = TRANSPORTED_URI_DEFAULT;

    SocksResourceAddress(ResourceAddressFactorySpi factory,
                         String original,
                         URI resource) {
        super(factory, original, resource);
    }

    @Override
    protected <V> V getOption0(ResourceOption<V> option) {
        // Only socks options are matched here; any other option type falls through to the base
        // class below.
        if (option instanceof SocksResourceOption) {
            SocksResourceOption socksOption = (SocksResourceOption)option;

            switch (socksOption.kind) {
                case MODE:
                    // The unchecked cast holds because each option constant's type parameter
                    // matches its field, for example TIMEOUT is ResourceOption<Integer> and is
                    // read from the int timeout.
                    return (V) mode;
                case CONNECTION_RETRY_MAXIMUM:
                    return (V) ((Integer) connectionRetryMaximum);
                case TIMEOUT:
                    return (V) ((Integer) timeout);
                case BIND_TIMEOUT:
                    return (V) ((Integer) bindTimeout);
            }
        }

        return super.getOption0(option);
    }

    @Override
    protected <V> void setOption0(ResourceOption<V> option, V value) {
        if (option instanceof SocksResourceOption) {
            SocksResourceOption socksOption = (SocksResourceOption)option;

            switch (socksOption.kind) {
                case MODE:
                    this.mode = (SocksMode) value;
                    // REVERSE sets CONNECT_REQUIRES_INIT to true and FORWARD sets it to false, so
                    // switching the mode back to FORWARD clears it again.
                    super.setOption0(CONNECT_REQUIRES_INIT, (mode == SocksMode.REVERSE));
                    return;
                case CONNECTION_RETRY_MAXIMUM:
                    // The value is unboxed into an int field, so a null Integer throws
                    // NullPointerException here.
                    this.connectionRetryMaximum = (Integer) value;
                    return;
                case TIMEOUT:
                    this.timeout = (Integer) value;
                    return;
                case BIND_TIMEOUT:
                    this.bindTimeout = (Integer) value;
                    return;
            }
        }

        super.setOption0(option, value);
    }

    /**
     * The transported URI is not a ResourceOption, so getOption and setOption never reach it.
     */
    protected void setTransportedURI(URI transportedURI) {
        this.transportedURI = transportedURI;
    }

    protected URI getTransportedURI() {
        return this.transportedURI;
    }

    static class SocksResourceOption<T> extends ResourceOption<T> {
        protected enum Kind { MODE, CONNECTION_RETRY_MAXIMUM, TIMEOUT, BIND_TIMEOUT }

        /**
         * Shared by every socks option and passed to each ResourceOption constructor along with
         * the option name.
         */
        private static final Map<String, ResourceOption<?>> OPTION_NAMES = new HashMap<>();

        private final Kind kind;

        /**
         * A private constructor, so the socks options are only the four nested subclasses below.
         */
        private SocksResourceOption(Kind kind, String name, T defaultValue) {
            super(OPTION_NAMES, name, defaultValue);
            this.kind = kind;
        }
    }

    private static final class SocksModeOption extends SocksResourceOption<SocksMode> {
        private SocksModeOption() {
            super(Kind.MODE, "mode", MODE_DEFAULT);
        }
    }

    private static final class SocksConnectionRetryMaximumOption extends SocksResourceOption<Integer> {
        private SocksConnectionRetryMaximumOption() {
            // The registered name differs from the kind; the factory looks up this name when it
            // parses named options.
            super(Kind.CONNECTION_RETRY_MAXIMUM, "retry.maximum.interval", CONNECTION_RETRY_MAXIMUM_DEFAULT);
        }
    }

    private static final class SocksTimeoutOption extends SocksResourceOption<Integer> {
        private SocksTimeoutOption() {
            super(Kind.TIMEOUT, "timeout", TIMEOUT_DEFAULT);
        }
    }

    private static final class SocksBindTimeoutOption extends SocksResourceOption<Integer> {
        private SocksBindTimeoutOption() {
            super(Kind.BIND_TIMEOUT, "bindTimeout", BIND_TIMEOUT_DEFAULT);
        }
    }

}
