package com.welnetia.gateway.service.http.kerberos5;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static com.welnetia.gateway.jms.server.service.props.ServiceRun.freePort;

import com.welnetia.gateway.client.security.kerberos.kerberos5.TestKdc;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.PrivilegedExceptionAction;
import java.util.Map;

import javax.security.auth.Subject;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.kerberos.KerberosTicket;
import javax.security.auth.login.AppConfigurationEntry;
import javax.security.auth.login.Configuration;
import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;

import org.ietf.jgss.GSSContext;
import org.ietf.jgss.GSSManager;
import org.ietf.jgss.Oid;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.welnetia.gateway.server.Launcher;

/**
 * The kerberos5.proxy service on the stand-in host, with its single-sign-on cache, between the JDK's
 * Kerberos (which speaks to its KDC over TCP, length-prefixed, a connection a request) and Debian's MIT KDC.
 */
class Krb5ServiceTest {

    @TempDir
    Path dir;

    @Test
    void relaysAsAndTgsExchangesWithTheTgtShortenedAndKdcErrors() throws Exception {
        try (TestKdc kdc = new TestKdc(Files.createDirectory(dir.resolve("kdc")))) {
            int port = freePort();
            Path config = dir.resolve("gateway.properties");
            Files.writeString(config, String.join("\n",
                    "service.kerberos5.type = kerberos5.proxy",
                    "service.kerberos5.accept = tcp://127.0.0.1:" + port,
                    "service.kerberos5.connect = tcp://127.0.0.1:" + kdc.port,
                    "service.kerberos5.property.cache.name = tickets",
                    "service.kerberos5.property.ticket.size.threshold.bytes = 64", ""));
            Path krb5conf = dir.resolve("krb5.conf");
            Files.writeString(krb5conf, String.join("\n", "[libdefaults]", " default_realm = " + TestKdc.REALM,
                    " dns_lookup_kdc = false", " udp_preference_limit = 1",
                    "[realms]", " " + TestKdc.REALM + " = {", "  kdc = 127.0.0.1:" + port, " }", ""));
            Launcher gateway = Launcher.start(config);
            try {
                System.setProperty("java.security.krb5.conf", krb5conf.toString());
                // AS exchange (with pre-authentication) through the service: the TGT the client holds is the
                // gateway's shortened one, its enc-part of etype 127
                Subject subject = login(TestKdc.PASSWORD);
                KerberosTicket tgt = subject.getPrivateCredentials(KerberosTicket.class).iterator().next();
                assertTrue(new String(tgt.getEncoded(), StandardCharsets.ISO_8859_1).contains("\u00a0\u0003\u0002\u0001\u007f"));
                // TGS exchange carrying it: the service ticket's token is one the service accepts
                byte[] token = Subject.doAs(subject, (PrivilegedExceptionAction<byte[]>) () -> {
                    GSSManager manager = GSSManager.getInstance();
                    GSSContext context = manager.createContext(manager.createName(TestKdc.SERVICE + "@" + TestKdc.REALM, null),
                            new Oid("1.2.840.113554.1.2.2"), null, GSSContext.DEFAULT_LIFETIME);
                    return context.initSecContext(new byte[0], 0, 0);
                });
                System.setProperty("java.security.krb5.conf", krb5conf.toString());
                LoginException wrong = assertThrows(LoginException.class, () -> login("wrong"));
                assertTrue(String.valueOf(wrong.getMessage()).contains("Pre-authentication information was invalid"), wrong.getMessage());
                assertEquals(TestKdc.USER + "@" + TestKdc.REALM, kdc.accept(token).getSrcName().toString());
            } finally {
                gateway.stop();
            }
        }
    }

    private static Subject login(String password) throws LoginException {
        Configuration configuration = new Configuration() {
            @Override
            public AppConfigurationEntry[] getAppConfigurationEntry(String name) {
                return new AppConfigurationEntry[] {new AppConfigurationEntry("com.sun.security.auth.module.Krb5LoginModule",
                        AppConfigurationEntry.LoginModuleControlFlag.REQUIRED, Map.of("refreshKrb5Config", "true"))};
            }
        };
        LoginContext login = new LoginContext("client", new Subject(), callbacks -> {
            for (javax.security.auth.callback.Callback callback : callbacks) {
                if (callback instanceof NameCallback) {
                    ((NameCallback) callback).setName(TestKdc.USER);
                } else if (callback instanceof PasswordCallback) {
                    ((PasswordCallback) callback).setPassword(password.toCharArray());
                }
            }
        }, configuration);
        login.login();
        return login.getSubject();
    }
}
