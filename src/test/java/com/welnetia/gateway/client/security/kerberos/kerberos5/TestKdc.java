package com.welnetia.gateway.client.security.kerberos.kerberos5;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static com.welnetia.gateway.jms.server.service.props.ServiceRun.freePort;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.security.auth.Subject;
import javax.security.auth.login.AppConfigurationEntry;
import javax.security.auth.login.Configuration;
import javax.security.auth.login.LoginContext;

import org.ietf.jgss.GSSContext;
import org.ietf.jgss.GSSCredential;
import org.ietf.jgss.GSSManager;

/**
 * Debian's MIT KDC (krb5-kdc, kadmin.local), started on a loopback port with its own files in a
 * folder, with a user that needs pre-authentication and the service HTTP/localhost, both with
 * RC4-HMAC keys; and the JDK's GSS acceptor for that service.
 */
public final class TestKdc implements AutoCloseable {
    public static final String REALM = "CLIENT.TEST";
    public static final String USER = "alice";
    public static final String PASSWORD = "alice-secret";
    public static final String SERVICE = "HTTP/localhost";

    private final Path dir;
    private final Process kdc;
    public final int port;

    public TestKdc(Path dir) throws Exception {
        this.dir = dir;
        // One port serves the KDC's UDP and TCP listeners and the kdc entry in krb5.conf.
        port = freePort();
        // allow_rc4: Debian's MIT refuses RC4 session keys without it; allow_weak_crypto: the
        // JDK's acceptor refuses RC4 without it
        Files.writeString(dir.resolve("krb5.conf"), String.join("\n",
                "[libdefaults]", " default_realm = " + REALM, " dns_lookup_kdc = false", " rdns = false",
                " allow_rc4 = true", " allow_weak_crypto = true",
                "[realms]", " " + REALM + " = {", "  kdc = 127.0.0.1:" + port, " }", ""));
        // The database, stash, ACL and log all live in dir, so each instance has its own realm.
        // arcfour-hmac is listed so RC4 keys are made beside AES ones.
        Files.writeString(dir.resolve("kdc.conf"), String.join("\n",
                "[kdcdefaults]", " kdc_listen = 127.0.0.1:" + port, " kdc_tcp_listen = 127.0.0.1:" + port,
                "[realms]", " " + REALM + " = {", "  database_name = " + dir.resolve("principal"),
                "  key_stash_file = " + dir.resolve("stash"), "  acl_file = " + dir.resolve("kadm5.acl"),
                "  supported_enctypes = aes256-cts-hmac-sha1-96:normal arcfour-hmac:normal", " }",
                "[logging]", " kdc = FILE:" + dir.resolve("kdc.log"), ""));
        // -s writes the stash file, so krb5kdc starts without asking for the master password.
        run("kdb5_util", "create", "-s", "-r", REALM, "-P", "master-password");
        run("kadmin.local", "-r", REALM, "-q", "addprinc -pw " + PASSWORD + " +requires_preauth " + USER);
        run("kadmin.local", "-r", REALM, "-q", "addprinc -randkey " + SERVICE);
        // ktadd without -norandkey gives the service a new key. The keytab holds that key, which
        // acceptorOptions and accept use.
        run("kadmin.local", "-r", REALM, "-q", "ktadd -k " + dir.resolve("service.keytab") + " " + SERVICE);
        // -n keeps krb5kdc in the foreground, so close() can stop it with destroy().
        kdc = process("krb5kdc", "-n", "-r", REALM).start();
        // Waits until the TCP port accepts, trying 101 times 100 ms apart (about 10 s), then
        // rethrows the last failure.
        for (int i = 0; ; i++) {
            try (Socket socket = new Socket("127.0.0.1", port)) {
                break;
            } catch (IOException e) {
                if (i == 100) {
                    throw e;
                }
                Thread.sleep(100);
            }
        }
    }

    /** The requests the KDC has logged, AS_REQ or TGS_REQ with the client's name ("AS_REQ alice@CLIENT.TEST"), in order. */
    public List<String> requests() throws IOException {
        List<String> requests = new ArrayList<String>();
        for (String line : Files.readAllLines(dir.resolve("kdc.log"))) {
            Matcher request = Pattern.compile(" (AS_REQ|TGS_REQ) .* (\\S+) for ").matcher(line);
            if (request.find()) {
                requests.add(request.group(1) + " " + request.group(2));
            }
        }
        return requests;
    }

    @Override
    public void close() {
        // Only the KDC process stops, and its files stay in dir.
        kdc.destroy();
    }

    private ProcessBuilder process(String... command) {
        // All command output, errors included, is appended to commands.log.
        ProcessBuilder builder = new ProcessBuilder(command).redirectErrorStream(true)
                .redirectOutput(ProcessBuilder.Redirect.appendTo(dir.resolve("commands.log").toFile()));
        // These point the MIT tools at this folder's files instead of the host's config.
        builder.environment().put("KRB5_CONFIG", dir.resolve("krb5.conf").toString());
        builder.environment().put("KRB5_KDC_PROFILE", dir.resolve("kdc.conf").toString());
        return builder;
    }

    private void run(String... command) throws Exception {
        // A nonzero exit fails the test, with the command line as the message.
        assertEquals(0, process(command).start().waitFor(), String.join(" ", command));
    }

    /** Runs a kadmin.local query on this KDC's database, e.g. "addprinc -randkey HTTP/other". */
    public void kadmin(String query) throws Exception {
        run("kadmin.local", "-r", REALM, "-q", query);
    }

    /** Exports the principal's keys, as they are, to a keytab of its own; returns the keytab's path. */
    public Path keytab(String principal) throws Exception {
        // '/' becomes '_' for the file name, e.g. "HTTP/other" becomes "HTTP_other.keytab".
        Path keytab = dir.resolve(principal.replace('/', '_') + ".keytab");
        // -norandkey exports the keys the KDC already has, so tickets issued earlier still
        // decrypt.
        kadmin("ktadd -norandkey -k " + keytab + " " + principal);
        return keytab;
    }

    /**
     * The options of the JDK's Kerberos login module for the service's acceptor key, with the JDK
     * pointed at this KDC's krb5.conf.
     */
    public Map<String, String> acceptorOptions() {
        // This property applies to the whole JVM. refreshKrb5Config makes the login module read
        // the file again.
        System.setProperty("java.security.krb5.conf", dir.resolve("krb5.conf").toString());
        return Map.of("useKeyTab", "true", "keyTab", dir.resolve("service.keytab").toString(), "principal",
                SERVICE + "@" + REALM, "storeKey", "true", "doNotPrompt", "true", "isInitiator", "false",
                "refreshKrb5Config", "true");
    }

    /**
     * The shipped conf/jms-gss.properties with the jms service's ws accept and the kerberos5.proxy's on these ports,
     * its own broker, the realm's acceptor and the proxy pointed at this KDC, and the settings given (key, value,
     * ...), written to a file in this KDC's folder.
     */
    public Path gssGateway(int jmsPort, int kerberosPort, String... settings) throws Exception {
        Properties config = new Properties();
        try (InputStream in = Files.newInputStream(Path.of("conf", "jms-gss.properties"))) {
            config.load(in);
        }
        // Each option becomes realm.negotiate.login-module.1.option.<key>.
        acceptorOptions().forEach((key, value) -> config.setProperty("realm.negotiate.login-module.1.option." + key, value));
        config.setProperty("service.jms.accept", "ws://localhost:" + jmsPort + "/jms");
        config.setProperty("service.jms.property.env.java.naming.provider.url", "vm://gss?broker.persistent=false&broker.useJmx=false");
        config.setProperty("service.kerberos5.accept", "ws://localhost:" + kerberosPort + "/kerberos5");
        config.setProperty("service.kerberos5.connect", "tcp://127.0.0.1:" + port);
        // Settings come in key, value pairs, and an odd count throws. Later pairs override earlier
        // ones and the shipped values.
        for (int i = 0; i < settings.length; i += 2) {
            config.setProperty(settings[i], settings[i + 1]);
        }
        Path file = dir.resolve("jms-gss.properties");
        try (OutputStream out = Files.newOutputStream(file)) {
            config.store(out, null);
        }
        return file;
    }

    /**
     * Accepts a SPNEGO token as HTTP/localhost with its keytab; returns the established context.
     */
    public GSSContext accept(byte[] token) throws Exception {
        Map<String, String> options = acceptorOptions();
        Configuration configuration = new Configuration() {
            @Override
            public AppConfigurationEntry[] getAppConfigurationEntry(String name) {
                return new AppConfigurationEntry[] {new AppConfigurationEntry("com.sun.security.auth.module.Krb5LoginModule",
                        AppConfigurationEntry.LoginModuleControlFlag.REQUIRED, options)};
            }
        };
        // The configuration returns the same entry for any name, so "acceptor" picks nothing.
        LoginContext login = new LoginContext("acceptor", new Subject(), null, configuration);
        login.login();
        return Subject.doAs(login.getSubject(), (PrivilegedExceptionAction<GSSContext>) () -> {
            // A null credential makes the context use the acceptor key from the Subject given to
            // doAs.
            GSSContext context = GSSManager.getInstance().createContext((GSSCredential) null);
            // Only one token is accepted, and any reply token is dropped. Callers check
            // isEstablished or getSrcName.
            context.acceptSecContext(token, 0, token.length);
            return context;
        });
    }
}
