/*
 * Builds addresses through ResourceAddressFactory from a URI and an option map, then reads each
 * address's resource, its typed options and the layers that getTransport() walks down. That chain
 * is socks over tcp, or tcp over socks over ssl over tcp. The tests cover option parsing with
 * units, the default port, the flags that differ by mode, and the inputs the factory refuses.
 */
package com.welnetia.gateway.resource.address.socks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.welnetia.gateway.resource.address.ResourceAddress;
import org.welnetia.gateway.resource.address.ResourceAddressFactory;

/** socks:// and socks+ssl:// addresses as the host resolves a configured accept or connect. */
class SocksResourceAddressTest {

    private final ResourceAddressFactory factory = new ResourceAddressFactory();

    @Test
    void socksAddressTakesItsOptionsAndDefaultPortOverTcp() {
        Map<String, Object> options = new HashMap<>();
        // Option values arrive as strings and are parsed per option: the lower-case mode name
        // becomes SocksMode.REVERSE, and the durations become seconds, 5s as 5 and 2 minutes as
        // 120.
        options.put("socks.mode", "reverse");
        options.put("socks.timeout", "5s");
        options.put("socks.retry.maximum.interval", "2 minutes");
        ResourceAddress address = factory.newResourceAddress("socks://localhost", options);

        assertEquals(URI.create("socks://internal:0"), address.getResource());
        assertEquals(SocksMode.REVERSE, address.getOption(SocksResourceAddress.MODE));
        // Reverse mode sets CONNECT_REQUIRES_INIT; the forward mode in the next test leaves it
        // false.
        assertTrue(address.getOption(ResourceAddress.CONNECT_REQUIRES_INIT));
        assertEquals(5, address.getOption(SocksResourceAddress.TIMEOUT));
        assertEquals(120, address.getOption(SocksResourceAddress.CONNECTION_RETRY_MAXIMUM));
        ResourceAddress tcp = address.getTransport();
        // A socks URI without a port gets 1080 on its tcp layer, which names socks/5+ as the
        // protocol it carries.
        assertEquals(URI.create("tcp://localhost:1080"), tcp.getResource());
        assertEquals("socks/5+", tcp.getOption(ResourceAddress.NEXT_PROTOCOL));
    }

    @Test
    void tcpConnectOverSocksSslCarriesItsLocationToTheProxy() {
        Map<String, Object> options = new HashMap<>();
        // tcp.transport places a socks+ssl layer under the tcp address, whose own URI then reaches
        // the socks layer as TRANSPORTED_URI.
        options.put("tcp.transport", "socks+ssl://gateway:1443");
        ResourceAddress address = factory.newResourceAddress("tcp://backend:61613", options);

        ResourceAddress socks = address.getTransport();
        assertEquals(SocksMode.FORWARD, socks.getOption(SocksResourceAddress.MODE));
        assertFalse(socks.getOption(ResourceAddress.CONNECT_REQUIRES_INIT));
        assertEquals(URI.create("tcp://backend:61613"), socks.getOption(ResourceAddress.TRANSPORTED_URI));
        // socks+ssl splits into an ssl layer over a tcp layer, each keeping the configured host
        // and port.
        assertEquals(URI.create("ssl://gateway:1443"), socks.getTransport().getResource());
        assertEquals(URI.create("tcp://gateway:1443"), socks.getTransport().getTransport().getResource());
    }

    @Test
    void socksAddressesRefuseWhatTheyCannotResolve() {
        Map<String, Object> options = new HashMap<>();
        // A socks+ssl address without a port, a socks address with a path and an unknown mode name
        // are each refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> factory.newResourceAddress("socks+ssl://gateway", options));
        assertThrows(IllegalArgumentException.class, () -> factory.newResourceAddress("socks://gateway:1080/path", options));
        options.put("socks.mode", "sideways");
        assertThrows(IllegalArgumentException.class, () -> factory.newResourceAddress("socks://gateway:1080", options));
    }
}
