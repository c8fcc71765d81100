/*
 * Stand-in for the missing gateway host's AMQP 0-9-1 service: the connection's Start-Ok method (class 10,
 * method 11): client properties (an encoded field table, kept as it came), the SASL mechanism, its response
 * and the locale. A PLAIN response ("authzid NUL username NUL password") is read as username and password;
 * setting them makes the response PLAIN.
 */
package org.welnetia.gateway.service.amqp.amqp091.message;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class AmqpStartOkMessage {

    public static final String PLAIN = "PLAIN";

    private final byte[] clientProperties;
    private String mechanism;
    private byte[] response;
    private final String locale;
    private String username;
    private char[] password;

    public AmqpStartOkMessage(byte[] clientProperties, String mechanism, byte[] response, String locale) {
        this.clientProperties = clientProperties;
        this.mechanism = mechanism;
        this.response = response;
        this.locale = locale;
        if (PLAIN.equals(mechanism)) {
            String[] parts = new String(response, StandardCharsets.UTF_8).split("\0", -1);
            if (parts.length == 3) {
                username = parts[1];
                password = parts[2].toCharArray();
            }
        }
    }

    public byte[] getClientProperties() {
        return clientProperties;
    }

    public String getMechanism() {
        return mechanism;
    }

    public byte[] getResponse() {
        return response;
    }

    public String getLocale() {
        return locale;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
        plain();
    }

    public char[] getPassword() {
        return password;
    }

    public void setPassword(char[] password) {
        this.password = password;
        plain();
    }

    private void plain() {
        mechanism = PLAIN;
        String user = username == null ? "" : username;
        String pass = password == null ? "" : new String(password);
        response = ("\0" + user + "\0" + pass).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String toString() {
        return "START-OK [mechanism=" + mechanism + ", username=" + username + ", locale=" + locale
                + ", clientProperties=" + Arrays.toString(clientProperties) + "]";
    }
}
