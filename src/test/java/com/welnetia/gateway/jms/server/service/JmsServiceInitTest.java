package com.welnetia.gateway.jms.server.service;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;
import org.welnetia.gateway.server.Launcher;

/**
 * The property checks JmsService.init makes, through the Launcher and the shipped config with one
 * value changed: each bad value stops the start with the error init gives.
 */
class JmsServiceInitTest {

    private static Exception startWith(String line) throws Exception {
        Path file = Files.createTempFile("jms", ".properties");
        Files.write(file, (new String(Files.readAllBytes(Paths.get("conf/jms.properties")), StandardCharsets.UTF_8)
                + "\n" + line + "\n").getBytes(StandardCharsets.UTF_8));
        return assertThrows(Exception.class, () -> Launcher.start(file).stop());
    }

    @Test
    void badValuesAreRefused() throws Exception {
        // more than one pending acknowledgment needs acknowledgments per message, which is not configured
        String acks = startWith("service.jms.property.maximum.pending.acknowledgments=5").getMessage();
        assertTrue(acks.contains("maximum.pending.acknowledgments must be set to 1"), acks);

        Exception sessions = startWith("service.jms.property.send.session.count=0");
        assertTrue(sessions instanceof IllegalArgumentException && sessions.getMessage().contains("send.session.count"),
                sessions.toString());

        String factory = startWith("service.jms.property.connection.factory.name=NoSuchFactory").toString();
        assertTrue(factory.contains("NoSuchFactory"), factory);
    }
}
