/*
 * Stand-in for the missing gateway host: one HTTP request accepted on a bound path, as the session its
 * handler sees: the login context of the request's credentials (null without any), and the response the
 * handler sets (version, status, reason, headers), written by shutdownWrite.
 */
package org.welnetia.gateway.transport.http;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import org.apache.mina.core.write.WriteRequest;
import org.welnetia.gateway.server.util.io.IoProcessorAdapter;
import org.welnetia.gateway.security.auth.context.ResultAwareLoginContext;
import org.welnetia.gateway.server.util.session.DummyIoSessionEx;
import org.welnetia.mina.core.session.IoSessionEx;

public class HttpAcceptSession extends DummyIoSessionEx {

    private final ResultAwareLoginContext loginContext;
    private final Consumer<String> responseWriter;
    private final Map<String, String> writeHeaders = new LinkedHashMap<>();
    private String version = "HTTP/1.1";
    private HttpStatus status = HttpStatus.SUCCESS_OK;
    private String reason;

    public HttpAcceptSession(ResultAwareLoginContext loginContext, Consumer<String> responseWriter) {
        super(Thread.currentThread(), Runnable::run, new IoProcessorAdapter<IoSessionEx>() {
            @Override
            protected void flushInternal(IoSessionEx session, WriteRequest writeRequest) {
                // the response is written by shutdownWrite
            }
        });
        this.loginContext = loginContext;
        this.responseWriter = responseWriter;
    }

    public ResultAwareLoginContext getLoginContext() {
        return loginContext;
    }

    public void setWriteHeader(String name, String value) {
        writeHeaders.put(name, value);
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setStatus(HttpStatus status) {
        this.status = status;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /** Writes the response head; the response has no body. */
    public void shutdownWrite() {
        StringBuilder response = new StringBuilder(version).append(' ').append(status.code()).append(' ')
                .append(reason != null ? reason : status.reason()).append("\r\n");
        writeHeaders.forEach((name, value) -> response.append(name).append(": ").append(value).append("\r\n"));
        responseWriter.accept(response.append("Content-Length: 0\r\nConnection: close\r\n\r\n").toString());
    }
}
