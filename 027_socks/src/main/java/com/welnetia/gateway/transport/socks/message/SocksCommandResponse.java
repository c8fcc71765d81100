/*
 * Holds the reply to a SOCKS command as a mutable bean: a status, an address in one of three forms
 * (InetAddress, URI or domain string) and a port, each set independently.
 */
package com.welnetia.gateway.transport.socks.message;

import com.welnetia.gateway.transport.socks.SocksMessage;
import com.welnetia.gateway.transport.socks.SocksStatus;

import java.net.InetAddress;
import java.net.URI;

public class SocksCommandResponse extends SocksMessage {

    private SocksStatus status;
    private InetAddress address;
    private URI uriAddress;
    /**
     * Has a getter and setter but is left out of toString, so two responses that differ only here
     * print alike.
     */
    private String domainAddress;
    /**
     * No range check; any int passed to setPort is kept.
     */
    private int port;

    public InetAddress getAddress() {
    	return address;
    }

    public String getDomainAddress() {
        return domainAddress;
    }

    public URI getUriAddress() {
        return uriAddress;
    }

    @Override
    public Kind getKind() {
        return Kind.COMMAND_RESPONSE;
    }

    public int getPort() {
    	return port;
    }

    public SocksStatus getStatus() {
    	return status;
    }

    public void setAddress(InetAddress newAddress) {
    	this.address = newAddress;
    }


    public void setUriAddress(URI newAddress) {
        this.uriAddress = newAddress;
    }

    public void setPort(int newPort) {
    	this.port = newPort;
    }

    public void setStatus(SocksStatus newStatus) {
    	this.status = newStatus;
    }


    public boolean hasUriAddress() {
        return uriAddress != null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Prints address and uriAddress side by side, showing null for whichever is unset, unlike
        // the request's one-form output.
        sb.append(getClass().getName())
                .append("[status=").append(status)
                .append(",address=").append(address)
                .append(",uriAddress=").append(uriAddress)
                .append(",port=").append(port)
                .append(']');
        return sb.toString();
    }

    public void setDomainAddress(String domainAddress) {
        this.domainAddress = domainAddress;
    }

    public boolean hasDomainAddress() {
        return domainAddress != null;
    }
}
