package com.welnetia.gateway.jms.server.service.props;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.welnetia.gateway.server.Launcher;

/** Starts the stand-in host with one jms service: the shipped settings, an in-process broker of its own, and the lines given. */
public final class ServiceRun {

    private ServiceRun() {
    }

    /** A port that no one listens on now, so that runs side by side don't meet. */
    public static int freePort() {
        // Port 0 lets the system pick a free port. The socket is closed before returning, so the
        // port is free but not reserved.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * name also names the in-process broker and the settings file, so hosts running at the same
     * time need different names.
     */
    public static Launcher start(String name, int port, String... lines) throws Exception {
        StringBuilder config = new StringBuilder()
                .append("service.jms.type=jms\n")
                .append("service.jms.accept=tcp://localhost:").append(port).append('\n');
        // A relative path, so this must run from the project root.
        for (String line : Files.readAllLines(Paths.get("conf/jms.properties"))) {
            if (line.startsWith("service.jms.property.")) {
                // Each host gets a vm broker of its own, named by name; TopicsTest looks up its
                // broker as "topics".
                config.append(line.replace("vm://localhost", "vm://" + name)).append('\n');
            }
        }
        for (String line : lines) {
            // Lines starting "realm." or "license." stay host settings, and every other line gets
            // the service prefix: "send.session.count=2" becomes
            // "service.jms.property.send.session.count=2".
            config.append(line.startsWith("realm.") || line.startsWith("license.") ? "" : "service.jms.property.").append(line).append('\n');
        }
        // Overwritten on each run under the same name.
        Path file = Paths.get("target", "jms-" + name + ".properties");
        Files.createDirectories(file.getParent());
        Files.write(file, config.toString().getBytes(StandardCharsets.UTF_8));
        return Launcher.start(file);
    }
}
