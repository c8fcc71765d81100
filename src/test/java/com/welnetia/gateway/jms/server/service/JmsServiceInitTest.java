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
 * A property check JmsService.init makes, through the Launcher and the shipped config with one value
 * changed: a connection factory name JNDI doesn't know stops the start.
 */
class JmsServiceInitTest {

    private static Exception startWith(String line) throws Exception {
        Path file = Files.createTempFile("jms", ".properties");
        // The extra line comes after the shipped text, so it may repeat a key the file already
        // sets; the check expects the appended value to be the one init sees.
        Files.write(file, (new String(Files.readAllBytes(Paths.get("conf/jms.properties")), StandardCharsets.UTF_8)
                + "\n" + line + "\n").getBytes(StandardCharsets.UTF_8));
        // stop only runs if start succeeds when it should not, so the service does not keep
        // running after assertThrows fails.
        return assertThrows(Exception.class, () -> Launcher.start(file).stop());
    }

    @Test
    void anUnknownConnectionFactoryNameIsRefused() throws Exception {
        // (the pending-acknowledgment limits and send.session.count init refuses are in props.AcksTest, props.SendsTest)
        String factory = startWith("service.jms.property.connection.factory.name=NoSuchFactory").toString();
        assertTrue(factory.contains("NoSuchFactory"), factory);
    }
}
