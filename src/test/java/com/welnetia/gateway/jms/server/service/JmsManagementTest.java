/*
 * Starts the gateway from conf/jms.properties with its listener moved to a free TCP port and
 * optional management and realm lines appended, then reads the service's MBean through the
 * platform MBean server. The parameterized test checks session and received-frame counters with
 * the realm and without it. The other test checks that no service bean is registered when
 * management is off. The JAAS login config property points at conf/jaas.conf for each test and is
 * restored afterward.
 */
package com.welnetia.gateway.jms.server.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static com.welnetia.gateway.jms.server.service.props.ServiceRun.freePort;

import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;
import org.welnetia.gateway.server.Launcher;

import com.welnetia.gateway.jms.server.service.JmsProxyServiceTest.Stomp;

/** The jms service of conf/jms.properties with the host's management on (with a realm or none) and off, through JMX. */
class JmsManagementTest {

    /**
     * Declares a JAAS realm and makes the jms service authenticate against it; the leading newline
     * keeps it from joining the file's last line.
     */
    private static final String REALM = "\nrealm.demo.jaas=demo\nservice.jms.property.authentication.realm=demo\n";

    private Launcher jms;
    private String loginConfig;

    @BeforeEach
    void jaas() {
        // setProperty returns the previous value, kept so stop() can restore it or clear the
        // property if there was none.
        loginConfig = System.setProperty("java.security.auth.login.config", "conf/jaas.conf");
    }

    @AfterEach
    void stop() {
        if (jms != null) {
            jms.stop();
        }
        if (loginConfig == null) {
            System.clearProperty("java.security.auth.login.config");
        } else {
            System.setProperty("java.security.auth.login.config", loginConfig);
        }
    }

    private static int start(String extra, JmsManagementTest test) throws Exception {
        int port = freePort();
        // The search strings must match the file exactly: the TCP and WebSocket listen list
        // becomes one TCP address on a free port, and the broker gets its own vm name. The test is
        // passed in so the launcher lands in the field stop() reads.
        String text = Files.readString(Paths.get("conf", "jms.properties"))
                .replace("tcp://localhost:61613, ws://localhost:8001/jms", "tcp://localhost:" + port)
                .replace("vm://localhost", "vm://managementtest");
        Path path = Files.createTempFile("gateway", ".properties");
        Files.writeString(path, text + extra);
        test.jms = Launcher.start(path);
        return port;
    }

    private static int frame(Stomp client, String frame) throws IOException {
        client.send(frame);
        String answer = client.receive();
        assertTrue(answer.startsWith("CONNECTED") || answer.startsWith("RECEIPT"), answer);
        // Counts the frame with its terminating NUL in UTF-8 bytes, e.g. a 10-byte frame counts as
        // 11.
        return (frame + "\0").getBytes(StandardCharsets.UTF_8).length;
    }

    @ParameterizedTest
    @ValueSource(strings = {REALM, ""})
    void beanCountsSessionsAndReceivedFrames(String realm) throws Exception {
        int port = start("management=true\n" + realm, this);
        String connect = "CONNECT\naccept-version:1.0\nlogin:joe\npasscode:welcome\n\n";
        int bytes = 0;
        try (Stomp first = new Stomp(port); Stomp second = new Stomp(port)) {
            bytes += frame(first, connect);
            bytes += frame(second, connect);
            bytes += frame(second, "SEND\ndestination:/queue/counted\nreceipt:m1\n\nhello");
            MBeanServer server = ManagementFactory.getPlatformMBeanServer();
            ObjectName name = new ObjectName("org.welnetia.gateway:type=service,name=\"jms\"");
            // Two CONNECTs and one SEND make three received messages, and the byte total is the
            // sum of their three sizes.
            assertEquals(2L, server.getAttribute(name, "CurrentSessionCount"));
            assertEquals(2L, server.getAttribute(name, "TotalSessionCount"));
            assertEquals(3L, server.getAttribute(name, "TotalMessagesReceived"));
            assertEquals((long) bytes, server.getAttribute(name, "TotalBytesReceived"));
        }
    }

    @Test
    void withoutManagementNoBeanAndServiceRuns() throws Exception {
        int port = start(REALM, this);
        try (Stomp client = new Stomp(port)) {
            frame(client, "CONNECT\naccept-version:1.0\nlogin:joe\npasscode:welcome\n\n");
            frame(client, "SEND\ndestination:/queue/counted\nreceipt:m1\n\nhello");
        }
        // Any bean of type service would fail this, not only the jms one.
        assertFalse(ManagementFactory.getPlatformMBeanServer().queryNames(
                new ObjectName("org.welnetia.gateway:type=service,*"), null).iterator().hasNext());
    }
}
