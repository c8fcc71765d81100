/*
 * Stand-in for Firebase Cloud Messaging's XMPP endpoint (the push service can't be had here), for the jms
 * service's FirebaseNotificationsProvider. It listens on loopback over TLS (the provider opens its socket with
 * the default SSLSocketFactory), with a self-signed key kept in a PKCS12 keystore (made with the JDK's keytool
 * when absent; password "changeit"), which the provider's JVM must trust (javax.net.ssl.trustStore). It speaks
 * the XMPP the provider speaks: stream features offering SASL PLAIN, the PLAIN login checked against the server
 * key it was given (any key when none), resource binding, then downstream <message><gcm xmlns=
 * "google:mobile:data">JSON</gcm></message>. Each downstream message is kept (received()) and printed, and
 * answered as FCM does: an "ack" with its message_id and the device token as "from", or a "nack" with error
 * INVALID_JSON when it lacks "to" or "message_id".
 *
 *   java stubs.firebase.FcmXmppStandIn <port> <keystore.p12> [server key]
 */
package stubs.firebase;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.json.simple.JSONValue;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public final class FcmXmppStandIn implements AutoCloseable {

    private static final char[] PASSWORD = "changeit".toCharArray();

    private final String serverKey;
    private final ServerSocket server;
    private final BlockingQueue<Map<String, Object>> received = new LinkedBlockingQueue<>();

    public FcmXmppStandIn(int port, Path keystore, String serverKey) throws Exception {
        this.serverKey = serverKey;
        this.server = sslContext(keystore).getServerSocketFactory().createServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(this::accept, "fcm-standin");
        accept.setDaemon(true);
        accept.start();
    }

    public static void main(String[] args) throws Exception {
        FcmXmppStandIn standIn = new FcmXmppStandIn(Integer.parseInt(args[0]), Paths.get(args[1]), args.length > 2 ? args[2] : null);
        System.out.println("FCM XMPP stand-in on " + standIn.getPort());
        while (true) {
            System.out.println("Notification: " + JSONValue.toJSONString(standIn.received().take()));
        }
    }

    /** A TLS context whose key and trusted certificate are the keystore's; the keystore is made when absent. */
    public static SSLContext sslContext(Path keystore) throws Exception {
        if (!Files.exists(keystore)) {
            Process keytool = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
                    "-genkeypair", "-alias", "fcm", "-keyalg", "RSA", "-dname", "CN=localhost", "-validity", "3650",
                    "-storetype", "PKCS12", "-keystore", keystore.toString(), "-storepass", new String(PASSWORD))
                    .inheritIO().start();
            if (keytool.waitFor() != 0) {
                throw new IOException("keytool could not make " + keystore);
            }
        }
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore.toFile())) {
            store.load(in, PASSWORD);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, PASSWORD);
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(store);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), trust.getTrustManagers(), null);
        return context;
    }

    public int getPort() {
        return server.getLocalPort();
    }

    /** The downstream messages received, as their JSON objects, in order. */
    public BlockingQueue<Map<String, Object>> received() {
        return received;
    }

    @Override
    public void close() throws IOException {
        server.close();
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                Thread session = new Thread(() -> serve(socket), "fcm-standin-session");
                session.setDaemon(true);
                session.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (socket) {
            OutputStream out = socket.getOutputStream();
            XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
            parser.setInput(new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8)));
            String user = null;
            String domain = "localhost";
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.END_TAG && parser.getName().endsWith("stream")) {
                    write(out, "</stream:stream>");
                    return;
                }
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                String name = parser.getName();
                if (name.endsWith("stream")) {
                    domain = attribute(parser, "to", domain);
                    write(out, "<?xml version='1.0'?><stream:stream xmlns='jabber:client' xmlns:stream='http://etherx.jabber.org/streams'"
                            + " id='" + Long.toHexString(System.nanoTime()) + "' from='" + domain + "' version='1.0'><stream:features>"
                            + (user == null ? "<mechanisms xmlns='urn:ietf:params:xml:ns:xmpp-sasl'><mechanism>PLAIN</mechanism></mechanisms>"
                                    : "<bind xmlns='urn:ietf:params:xml:ns:xmpp-bind'/>")
                            + "</stream:features>");
                } else if (name.equals("auth")) {
                    // PLAIN: authzid NUL authcid NUL password
                    String[] plain = new String(Base64.getDecoder().decode(parser.nextText().trim()), StandardCharsets.UTF_8).split("\u0000", -1);
                    if (plain.length == 3 && !plain[1].isEmpty() && (serverKey == null || serverKey.equals(plain[2]))) {
                        user = plain[1];
                        write(out, "<success xmlns='urn:ietf:params:xml:ns:xmpp-sasl'/>");
                    } else {
                        write(out, "<failure xmlns='urn:ietf:params:xml:ns:xmpp-sasl'><not-authorized/></failure>");
                    }
                } else if (name.equals("iq") && user != null) {
                    String id = attribute(parser, "id", "");
                    String resource = "fcm";
                    while (!(parser.next() == XmlPullParser.END_TAG && parser.getName().equals("iq"))) {
                        if (parser.getEventType() == XmlPullParser.START_TAG && parser.getName().equals("resource")) {
                            resource = parser.nextText().trim();
                        }
                    }
                    write(out, "<iq type='result' id='" + escape(id) + "'><bind xmlns='urn:ietf:params:xml:ns:xmpp-bind'><jid>"
                            + escape(user + (user.contains("@") ? "" : "@" + domain) + "/" + resource) + "</jid></bind></iq>");
                } else if (name.equals("gcm") && user != null) {
                    downstream(out, parser.nextText());
                }
            }
        } catch (Exception e) {
            // the provider closed its connection
        }
    }

    @SuppressWarnings("unchecked")
    private void downstream(OutputStream out, String json) throws IOException {
        Object parsed = JSONValue.parse(json);
        Map<String, Object> request = parsed instanceof Map ? (Map<String, Object>) parsed : new LinkedHashMap<>();
        Object to = request.get("to");
        Object messageId = request.get("message_id");
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("from", to);
        answer.put("message_id", messageId);
        if (to == null || messageId == null) {
            answer.put("message_type", "nack");
            answer.put("error", "INVALID_JSON");
            answer.put("error_description", "Missing \"to\" or \"message_id\"");
        } else {
            answer.put("message_type", "ack");
            received.add(request);
        }
        write(out, "<message><gcm xmlns='google:mobile:data'>" + escape(JSONValue.toJSONString(answer)) + "</gcm></message>");
    }

    private static String attribute(XmlPullParser parser, String name, String otherwise) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            if (parser.getAttributeName(i).equals(name)) {
                return parser.getAttributeValue(i);
            }
        }
        return otherwise;
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&apos;").replace("\"", "&quot;");
    }

    private static synchronized void write(OutputStream out, String xml) throws IOException {
        out.write(xml.getBytes(StandardCharsets.UTF_8));
        out.flush();
    }
}
