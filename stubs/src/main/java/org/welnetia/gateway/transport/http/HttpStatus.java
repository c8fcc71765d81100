/*
 * Stand-in for the missing gateway host: the HTTP statuses its handlers answer with.
 */
package org.welnetia.gateway.transport.http;

public enum HttpStatus {
    SUCCESS_OK(200, "OK"),
    CLIENT_FORBIDDEN(403, "Forbidden");

    private final int code;
    private final String reason;

    HttpStatus(int code, String reason) {
        this.code = code;
        this.reason = reason;
    }

    public int code() {
        return code;
    }

    public String reason() {
        return reason;
    }
}
