/*
 * Stand-in for the missing gateway host: the WebSocket address options a service reads or sets in its accept
 * options (by name): the subprotocols a ws accept agrees to, and the inactivity timeout in milliseconds.
 */
package org.welnetia.gateway.resource.address.ws;

public final class WsResourceAddress {

    public static final Option SUPPORTED_PROTOCOLS = new Option("supportedProtocols");
    public static final Option INACTIVITY_TIMEOUT = new Option("inactivityTimeout");

    private WsResourceAddress() {
    }

    public static final class Option {
        private final String name;

        private Option(String name) {
            this.name = name;
        }

        public String name() {
            return name;
        }
    }
}
