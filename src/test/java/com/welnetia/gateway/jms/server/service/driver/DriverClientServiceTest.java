package com.welnetia.gateway.jms.server.service.driver;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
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

    @BeforeAll
    static void run() throws Exception {
        int tcp = freePort();
        int ws = freePort();
        jms = Launcher.start(config("jms.properties", tcp, ws, ""));
        reports = Files.createTempDirectory("driver");
        String periods = "";
        for (String service : new String[] {"driver-bump", "driver-stomp"}) {
            String prefix = "\nservice." + service + ".property.";
            periods += prefix + "connection.delay=0s" + prefix + "statistics.warmup.period=0s"
                    + prefix + "statistics.capture.period=1500ms" + prefix + "statistics.cooldown.period=0s"
                    + prefix + "statistics.summary.interval=0s" + prefix + "statistics.report.directory=" + reports;
        }
        drivers = Launcher.start(config("driver.properties", tcp, ws, periods));
        long deadline = System.currentTimeMillis() + 20000;
        while (!(Files.exists(reports.resolve("bump-driver-statistics.json"))
                && Files.exists(reports.resolve("stomp-driver-statistics.json")))
                && System.currentTimeMillis() < deadline) {
            Thread.sleep(100);
        }
        Thread.sleep(200);
    }

    @AfterAll
    static void stop() {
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

    /** Messages came back (the count the histogram holds), with their latencies in the summary. */
    private static void assertReports(String name) throws IOException {
        String report = Files.readString(reports.resolve(name + ".txt"));
        Matcher count = Pattern.compile("Total count\\s*=\\s*(\\d+)").matcher(report);
        assertTrue(count.find(), report);
        // 2 connections sending every 10ms for 1.5s: about 300 messages
        assertTrue(Integer.parseInt(count.group(1)) > 50, report);
        JSONObject summary = new JSONObject(Files.readString(reports.resolve(name + ".json")));
        assertTrue(summary.getLong("hist_value_max") >= summary.getLong("hist_value_at_50"), summary.toString());
        assertTrue(summary.getLong("hist_value_max") < 15000, summary.toString());
    }

    private static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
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
