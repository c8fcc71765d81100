/*
 * Starts the jms service and the two driver clients from the shipped configs, with their ports
 * moved to free ones, and waits until each driver has written its JSON summary into a temporary
 * report directory. The tests then read those reports. The jms launcher, the report directory and
 * the tcp port are static, are set by the @BeforeAll method, and are shared by every test. The
 * reconnect test starts its own pair of bump drivers against the same service and routes the
 * receiver through a local relay, so that it can reset that connection once.
 */
package com.welnetia.gateway.jms.server.service.driver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static com.welnetia.gateway.jms.server.service.props.ServiceRun.freePort;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.welnetia.gateway.server.Launcher;

/**
 * The two driver clients of conf/driver.properties (Bump over tcp, STOMP over ws) against the jms service
 * of conf/jms.properties, on free ports, capturing for 1.5 seconds: each writes a report and a JSON summary of the latencies of the
 * messages it sent through the service and received back.
 */
class DriverClientServiceTest {

    private static Launcher jms;
    private static Launcher drivers;
    private static Path reports;
    /**
     * Free port written over 61613 in both configs; the reconnect test's sender and relay connect
     * straight to it.
     */
    private static int tcp;

    @BeforeAll
    static void run() throws Exception {
        tcp = freePort();
        // Free port written over 8001, the port the STOMP driver reaches over ws.
        int ws = freePort();
        // The empty extra text leaves the jms config as the shipped file with only its ports and
        // broker URL replaced.
        jms = Launcher.start(config("jms.properties", tcp, ws, ""));
        reports = Files.createTempDirectory("driver");
        String periods = "";
        for (String service : new String[] {"driver-bump", "driver-stomp"}) {
            // Each property starts with a newline, so the appended lines stay separate even if the
            // shipped file has no trailing newline.
            String prefix = "\nservice." + service + ".property.";
            // For each driver: no connection delay, warmup, cooldown or interval summaries, a 1.5
            // s capture, and reports written to the temporary directory.
            periods += prefix + "connection.delay=0s" + prefix + "statistics.warmup.period=0s"
                    + prefix + "statistics.capture.period=1500ms" + prefix + "statistics.cooldown.period=0s"
                    + prefix + "statistics.summary.interval=0s" + prefix + "statistics.report.directory=" + reports;
        }
        drivers = Launcher.start(config("driver.properties", tcp, ws, periods));
        // After 20 s the loop gives up without failing; a missing report then fails the test that
        // reads it.
        long deadline = System.currentTimeMillis() + 20000;
        while (!(Files.exists(reports.resolve("bump-driver-statistics.json"))
                && Files.exists(reports.resolve("stomp-driver-statistics.json")))
                && System.currentTimeMillis() < deadline) {
            Thread.sleep(100);
        }
        // A short extra pause after both JSON files exist, before any test reads them.
        Thread.sleep(200);
    }

    @AfterAll
    static void stop() {
        // Each launcher may still be null if setup failed before starting it.
        if (drivers != null) {
            drivers.stop();
        }
        if (jms != null) {
            jms.stop();
        }
    }

    @Test
    void bumpDriverSendsAndReceivesThroughTheService() throws Exception {
        assertReports("bump-driver-statistics");
    }

    @Test
    void stompDriverSendsAndReceivesThroughTheService() throws Exception {
        assertReports("stomp-driver-statistics");
    }

    /**
     * A receiving driver with on.connection.exception=RECONNECT, whose connection (through a relay) is reset
     * once it has subscribed, connects again to the same address, subscribes again and receives what a
     * second driver goes on sending: its capture, which starts after the reset, counts those messages.
     */
    @Test
    void driverReconnectsWhenItsConnectionIsReset() throws Exception {
        // The acceptor thread adds to this list while the test thread polls it, so it needs a
        // thread-safe list. Only driver-side sockets are kept, so its size counts the receiver's
        // connections.
        List<Socket> connections = new CopyOnWriteArrayList<>();
        // Port 0 takes any free port; the relay listens on loopback only, with a backlog of 10.
        try (ServerSocket relay = new ServerSocket(0, 10, InetAddress.getLoopbackAddress())) {
            Thread acceptor = new Thread(() -> {
                try {
                    while (true) {
                        // Each driver connection is paired with a new connection to the service,
                        // and two pump threads copy bytes in each direction.
                        Socket driver = relay.accept();
                        Socket service = new Socket(InetAddress.getLoopbackAddress(), tcp);
                        connections.add(driver);
                        pump(driver, service);
                        pump(service, driver);
                    }
                } catch (IOException e) {
                    // the relay is closed
                }
            });
            // Daemon, so a blocked accept cannot keep the JVM alive; closing the relay at the end
            // of the try ends the loop with an IOException.
            acceptor.setDaemon(true);
            acceptor.start();
            String config = "";
            for (String service : new String[] {"receiver", "sender"}) {
                String prefix = "\nservice." + service + ".";
                // Both services are single-connection bump drivers that report into the shared
                // directory, without interval summaries or cooldown.
                config += prefix + "type=bump-driver-client-extension" + prefix + "property.connection.count=1"
                        + prefix + "property.connection.delay=0s" + prefix + "property.statistics.summary.interval=0s"
                        + prefix + "property.statistics.cooldown.period=0s" + prefix + "property.statistics.report.directory=" + reports;
            }
            // Only the receiver goes through the relay and may reconnect. Its 2 s warmup makes the
            // capture start after the reset, which comes about 500 ms after the first connection.
            // Sender and receiver use the same destination format, and the receiver's report is
            // named reconnect.txt and reconnect.json.
            config += "\nservice.receiver.connect=tcp://localhost:" + relay.getLocalPort()
                    + "\nservice.receiver.property.on.connection.exception=RECONNECT"
                    + "\nservice.receiver.property.statistics.warmup.period=2s"
                    + "\nservice.receiver.property.statistics.capture.period=1500ms"
                    + "\nservice.receiver.property.nested.destination.1.name.format=driver.reconnect.%d"
                    + "\nservice.receiver.property.nested.destination.1.statistics.report.filename=reconnect"
                    + "\nservice.sender.connect=tcp://localhost:" + tcp
                    + "\nservice.sender.property.nested.send.destination.1.name.format=driver.reconnect.%d"
                    + "\nservice.sender.property.nested.send.destination.1.interval=10ms\n";
            Path file = Files.createTempFile("gateway", ".properties");
            Files.writeString(file, config);
            Launcher reconnecting = Launcher.start(file);
            try {
                long deadline = System.currentTimeMillis() + 20000;
                // Waits for the receiver's first connection through the relay.
                while (connections.isEmpty() && System.currentTimeMillis() < deadline) {
                    Thread.sleep(50);
                }
                // Gives the receiver time to subscribe before its connection is reset.
                Thread.sleep(500);
                // SO_LINGER on with a timeout of 0 makes close send a reset instead of an orderly
                // shutdown. The pump threads for that pair then fail and close the service side as
                // well.
                connections.get(0).setSoLinger(true, 0);
                connections.get(0).close();
                // Reuses the first deadline, so the whole wait is bounded by the one 20 s limit.
                while (!Files.exists(reports.resolve("reconnect.json")) && System.currentTimeMillis() < deadline) {
                    Thread.sleep(100);
                }
                Thread.sleep(200);
            } finally {
                reconnecting.stop();
            }
        }
        // The original connection plus exactly one reconnection.
        assertEquals(2, connections.size(), connections.toString());
        assertReports("reconnect");
    }

    /**
     * Try-with-resources closes both sockets once the copy ends. When one direction stops, the
     * pair closes, which also ends the pump running the other way.
     */
    private static void pump(Socket from, Socket to) {
        new Thread(() -> {
            try (Socket in = from; Socket out = to) {
                in.getInputStream().transferTo(out.getOutputStream());
            } catch (IOException e) {
                // reset or closed: the other socket closes with it
            }
        }).start();
    }

    /** Messages came back (the count the histogram holds), with their latencies in the summary. */
    private static void assertReports(String name) throws IOException {
        // The text report must hold a "Total count = N" line, and N must pass the threshold below.
        String report = Files.readString(reports.resolve(name + ".txt"));
        Matcher count = Pattern.compile("Total count\\s*=\\s*(\\d+)").matcher(report);
        assertTrue(count.find(), report);
        // 2 connections sending every 10ms for 1.5s: about 300 messages
        assertTrue(Integer.parseInt(count.group(1)) > 50, report);
        JSONObject summary = new JSONObject(Files.readString(reports.resolve(name + ".json")));
        // The maximum must be at least the median, and must stay below 15000 in the summary's own
        // unit.
        assertTrue(summary.getLong("hist_value_max") >= summary.getLong("hist_value_at_50"), summary.toString());
        assertTrue(summary.getLong("hist_value_max") < 15000, summary.toString());
    }

    /** A shipped config with the jms service's ports moved to free ones and its broker apart from others. */
    private static Path config(String file, int tcp, int ws, String extra) throws IOException {
        String text = Files.readString(Paths.get("conf", file))
                .replace("61613", String.valueOf(tcp)).replace("8001", String.valueOf(ws))
                .replace("vm://localhost", "vm://drivertest");
        Path path = Files.createTempFile("gateway", ".properties");
        Files.writeString(path, text + extra);
        return path;
    }
}
