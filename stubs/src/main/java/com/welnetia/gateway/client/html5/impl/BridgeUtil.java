/*
 * Stand-in for the host side of the client bridge (missing): the proxies of client.html5.impl post
 * XoaEvents here. A WEBSOCKET is opened for real with the JDK's java.net.http.WebSocket (binary
 * frames both ways), an HTTPREQUEST is made for real with the JDK's HttpClient, and what happens
 * is handed back to the proxy as XoaEvents, in order, on the proxy's own bridge thread. Both keep and
 * send HTTP cookies in the process's cookie store (the default CookieHandler, a CookieManager if the
 * process has none), as a browser's requests share its cookies.
 */
package com.welnetia.gateway.client.html5.impl;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.net.http.WebSocket;
import java.net.http.WebSocketHandshakeException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class BridgeUtil {

    private static final AtomicInteger nextId = new AtomicInteger(1);
    private static final Map<Integer, Proxy> proxies = new ConcurrentHashMap<Integer, Proxy>();
    private static final Map<Integer, Object> handlers = new ConcurrentHashMap<Integer, Object>();
    // one event thread per proxy, so that a proxy waiting in a challenge handler for another
    // proxy's events (the Kerberos handler's byte socket and cookie requests) doesn't block them
    private static final Map<Integer, ExecutorService> events = new ConcurrentHashMap<Integer, ExecutorService>();
    static {
        if (CookieHandler.getDefault() == null) {
            CookieHandler.setDefault(new CookieManager());
        }
    }
    private static final HttpClient client = HttpClient.newBuilder().cookieHandler(CookieHandler.getDefault())
            .followRedirects(HttpClient.Redirect.NEVER).build();

    public static Integer registerProxy(Proxy proxy) {
        Integer id = nextId.getAndIncrement();
        proxies.put(id, proxy);
        return id;
    }

    public static void processEvent(XoaEvent event) {
        Integer id = event.getHandlerId();
        Object[] p = event.getParams();
        Object handler = handlers.get(id);
        switch (event.getKind()) {
        case CREATE:
            if ("WEBSOCKET".equals(p[1])) {
                WebSocketHandler ws = new WebSocketHandler(id, URI.create((String) p[2]), p.length > 3 ? (String) p[3] : null);
                handlers.put(id, ws);
                ws.open(null);
            } else {
                HttpHandler http = new HttpHandler(id, URI.create((String) p[2]), (String) p[3]);
                handlers.put(id, http);
                fire(id, XoaEvent.XoaEventKind.OPEN);
            }
            break;
        case POSTMESSAGE:
            ((WebSocketHandler) handler).post((ByteBuffer) p[0]);
            break;
        case AUTHORIZE:
            ((WebSocketHandler) handler).open((String) p[0]);
            break;
        case DISCONNECT:
            handlers.remove(id);
            proxies.remove(id);
            events.remove(id);
            if (handler != null) {
                ((WebSocketHandler) handler).close();
            }
            break;
        case SETREQUESTHEADER:
            ((HttpHandler) handler).headers.add(new String[] { (String) p[0], (String) p[1] });
            break;
        case SEND:
            ((HttpHandler) handler).send((ByteBuffer) p[0]);
            break;
        case ABORT:
            handlers.remove(id);
            proxies.remove(id);
            events.remove(id);
            if (handler != null) {
                ((HttpHandler) handler).abort();
            }
            break;
        default:
            throw new IllegalArgumentException("Not a proxy event: " + event);
        }
    }

    /**
     * Hands an event to the proxy on the bridge thread; events for a proxy that was disconnected
     * or aborted are dropped.
     */
    static void fire(Integer id, XoaEvent.XoaEventKind kind, Object... params) {
        if (!proxies.containsKey(id)) {
            return;
        }
        events.computeIfAbsent(id, key -> {
            ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), r -> {
                Thread t = new Thread(r, "bridge events " + key);
                t.setDaemon(true);
                return t;
            });
            executor.allowCoreThreadTimeOut(true);
            return executor;
        }).execute(() -> {
            Proxy proxy = proxies.get(id);
            if (proxy != null) {
                proxy.eventReceived(id, kind, params);
            }
        });
    }

    static class WebSocketHandler implements WebSocket.Listener {
        private final Integer id;
        private final URI uri;
        private final String protocol;
        private CompletableFuture<WebSocket> socket;
        private final ByteArrayOutputStream partial = new ByteArrayOutputStream();
        private volatile boolean closed;

        WebSocketHandler(Integer id, URI uri, String protocol) {
            this.id = id;
            this.uri = uri;
            this.protocol = protocol;
        }

        synchronized void open(String authorization) {
            WebSocket.Builder builder = client.newWebSocketBuilder();
            if (protocol != null) {
                builder.subprotocols(protocol);
            }
            if (authorization != null) {
                builder.header("Authorization", authorization);
            }
            socket = builder.buildAsync(uri, this);
            socket.whenComplete((ws, e) -> {
                if (e == null) {
                    return;
                }
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                if (cause instanceof WebSocketHandshakeException) {
                    HttpResponse<?> response = ((WebSocketHandshakeException) cause).getResponse();
                    String challenge = response.headers().firstValue("WWW-Authenticate").orElse(null);
                    if (response.statusCode() == 401 && challenge != null) {
                        fire(id, XoaEvent.XoaEventKind.AUTHENTICATE, challenge);
                        return;
                    }
                }
                fire(id, XoaEvent.XoaEventKind.ERROR);
            });
        }

        /**
         * Takes off the frame the proxy put around the data: 0x80 and a length for binary, 0x00
         * ... 0xFF for text.
         */
        synchronized void post(ByteBuffer framed) {
            byte type = framed.get();
            if (type == WebSocketProxy.WS_TEXT_FRAME_START) {
                byte[] text = new byte[framed.remaining() - 1];
                framed.get(text);
                String s = new String(text, StandardCharsets.UTF_8);
                socket = socket.thenCompose(ws -> ws.sendText(s, true));
            } else {
                int b;
                do {
                    b = framed.get();
                } while ((b & 0x80) != 0);
                ByteBuffer payload = ByteBuffer.allocate(framed.remaining());
                payload.put(framed).flip();
                socket = socket.thenCompose(ws -> ws.sendBinary(payload, true));
            }
        }

        synchronized void close() {
            closed = true;
            socket.thenCompose(ws -> ws.sendClose(WebSocket.NORMAL_CLOSURE, ""))
                  .whenComplete((ws, e) -> { if (ws != null) ws.abort(); });
        }

        @Override
        public void onOpen(WebSocket webSocket) {
            fire(id, XoaEvent.XoaEventKind.OPEN);
            webSocket.request(1);
        }

        @Override
        public CompletionStage<?> onBinary(WebSocket webSocket, ByteBuffer data, boolean last) {
            byte[] bytes = new byte[data.remaining()];
            data.get(bytes);
            partial.write(bytes, 0, bytes.length);
            if (last) {
                fire(id, XoaEvent.XoaEventKind.MESSAGE, ByteBuffer.wrap(partial.toByteArray()));
                partial.reset();
            }
            webSocket.request(1);
            return null;
        }

        @Override
        public CompletionStage<?> onText(WebSocket webSocket, CharSequence data, boolean last) {
            return onBinary(webSocket, StandardCharsets.UTF_8.encode(data.toString()), last);
        }

        @Override
        public CompletionStage<?> onClose(WebSocket webSocket, int statusCode, String reason) {
            if (!closed) {
                fire(id, XoaEvent.XoaEventKind.CLOSED);
            }
            return null;
        }

        @Override
        public void onError(WebSocket webSocket, Throwable error) {
            if (!closed) {
                fire(id, XoaEvent.XoaEventKind.CLOSED);
            }
        }
    }

    static class HttpHandler {
        private final Integer id;
        private final URI uri;
        private final String method;
        final List<String[]> headers = new ArrayList<String[]>();
        private volatile InputStream body;
        private volatile boolean aborted;

        HttpHandler(Integer id, URI uri, String method) {
            this.id = id;
            this.uri = uri;
            this.method = method;
        }

        /**
         * Reports the status and headers, each chunk as it arrives, then the whole body; a
         * failure to connect or read is an ERROR.
         */
        void send(ByteBuffer content) {
            byte[] bytes = new byte[content.remaining()];
            content.get(bytes);
            HttpRequest.Builder request = HttpRequest.newBuilder(uri).method(method,
                    bytes.length == 0 && "GET".equals(method) ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofByteArray(bytes));
            for (String[] header : headers) {
                request.header(header[0], header[1]);
            }
            Thread reader = new Thread(() -> {
                try {
                    HttpResponse<InputStream> response = client.send(request.build(), HttpResponse.BodyHandlers.ofInputStream());
                    body = response.body();
                    StringBuilder head = new StringBuilder();
                    response.headers().map().forEach((name, values) -> {
                        for (String value : values) {
                            head.append(name).append(':').append(value).append('\n');
                        }
                    });
                    fire(id, XoaEvent.XoaEventKind.READYSTATECHANGE, "2", Integer.toString(response.statusCode()), "", head.toString());
                    ByteArrayOutputStream all = new ByteArrayOutputStream();
                    byte[] chunk = new byte[8192];
                    int n;
                    while ((n = body.read(chunk)) != -1) {
                        all.write(chunk, 0, n);
                        fire(id, XoaEvent.XoaEventKind.PROGRESS, ByteBuffer.wrap(chunk, 0, n).slice().asReadOnlyBuffer());
                        chunk = new byte[8192];
                    }
                    fire(id, XoaEvent.XoaEventKind.READYSTATECHANGE, "4");
                    fire(id, XoaEvent.XoaEventKind.LOAD, ByteBuffer.wrap(all.toByteArray()));
                } catch (Exception e) {
                    if (!aborted) {
                        fire(id, XoaEvent.XoaEventKind.ERROR);
                    }
                }
            }, "bridge http " + id);
            reader.setDaemon(true);
            reader.start();
        }

        void abort() {
            aborted = true;
            try {
                if (body != null) {
                    body.close();
                }
            } catch (Exception e) {
                // already closed
            }
        }
    }
}
