/*
 * Stand-in for the missing gateway host: one extension of a Sec-WebSocket-Extensions header, its name and
 * parameters ("name; p1; p2=v").
 */
package org.welnetia.gateway.transport.ws.extension;

public class ExtensionHeader {

    private final String extensionToken;
    private final String header;

    public ExtensionHeader(String header) {
        this.header = header.trim();
        int semicolon = this.header.indexOf(';');
        this.extensionToken = (semicolon == -1 ? this.header : this.header.substring(0, semicolon)).trim();
    }

    public String getExtensionToken() {
        return extensionToken;
    }

    @Override
    public String toString() {
        return header;
    }
}
