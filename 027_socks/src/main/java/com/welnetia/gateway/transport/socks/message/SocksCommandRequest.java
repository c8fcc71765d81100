/*
 * Holds one SOCKS command request as a mutable bean: the command, a destination, a port and a user
 * ID, all filled in through setters. The destination can be given in three forms: a resolved
 * InetAddress, a domain string or a URI. Nothing stops more than one form being set at once.
 * toString, getAddressType and asURI all read the forms in the same priority (URI first, then
 * domain, then InetAddress), so a lower form is ignored whenever a higher one is present. equals
 * and hashCode cover all six fields.
 */
package com.welnetia.gateway.transport.socks.message;

import com.welnetia.gateway.transport.socks.SocksCommand;
import com.welnetia.gateway.transport.socks.SocksMessage;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.URI;
import java.net.URISyntaxException;

public class SocksCommandRequest extends SocksMessage {

	private SocksCommand command;
    /**
     * Consulted only when neither uriAddress nor domainAddress is set; if this is null as well,
     * the request has no destination.
     */
    private InetAddress address;
    private String domainAddress;
    private URI uriAddress;
    /**
     * setPort accepts any int; asURI rejects only negative values, and a stored URI destination
     * skips that check entirely.
     */
    private int port;
    private String userID;

    public InetAddress getAddress() {
    	return address;
    }
    
    public boolean hasAddress() {
    	return address != null;
    }

    public boolean hasUriAddress() {
        return uriAddress != null;
    }

    public URI getUriAddress() {
        return uriAddress;
    }

    public boolean hasDomainAddress() {
        return domainAddress != null;
    }

    public String getDomainAddress() {
        return domainAddress;
    }

    public SocksCommand getCommand() {
    	return command;
    }

    @Override
    public Kind getKind() {
        return Kind.COMMAND_REQUEST;
    }

    public int getPort() {
    	return port;
    }
    
    public String getUserID() {
    	return userID;
    }
    
    public void setAddress(InetAddress newAddress) {
    	this.address = newAddress;
    }

    public void setUriAddress(URI newAddress) {
        this.uriAddress = newAddress;
    }

    public void setDomainAddress(String newDomainAddress) {
        this.domainAddress = newDomainAddress;
    }

    public void setCommand(SocksCommand newCommand) {
        this.command = newCommand;
    }

    public void setPort(int newPort) {
        this.port = newPort;
    }

    public void setUserID(String newUserID) {
        this.userID = newUserID;
    }

    /**
     * Requires the exact same runtime class, so a subclass instance never equals a
     * SocksCommandRequest even with identical fields; fields that are both null count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        SocksCommandRequest that = (SocksCommandRequest) o;

        if (port != that.port) {
            return false;
        }
        if (command != that.command) {
            return false;
        }
        if (address != null ? !address.equals(that.address) : that.address != null) {
            return false;
        }
        if (domainAddress != null ? !domainAddress.equals(that.domainAddress) : that.domainAddress != null) {
            return false;
        }
        if (uriAddress != null ? !uriAddress.equals(that.uriAddress) : that.uriAddress != null) {
            return false;
        }
        if (userID != null ? !userID.equals(that.userID) : that.userID != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same six fields as equals with the usual 31 multiplier, a null field
        // contributing 0, so equal requests hash alike.
        int result = command != null ? command.hashCode() : 0;
        result = 31 * result + (address != null ? address.hashCode() : 0);
        result = 31 * result + (domainAddress != null ? domainAddress.hashCode() : 0);
        result = 31 * result + (uriAddress != null ? uriAddress.hashCode() : 0);
        result = 31 * result + port;
        result = 31 * result + (userID != null ? userID.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        String commandString = "[command=";
        String portString = ",port=";
        String userIDString = ",userID=";
        String addressString = ",address=";

        // Only the highest-priority destination form is printed; command, port and userID always
        // surround it.
        if (hasUriAddress()) {
            sb.append(getClass().getName())
                    .append(commandString).append(command)
                    .append(",uriAddress=").append(uriAddress)
                    .append(portString).append(port)
                    .append(userIDString).append(userID)
                    .append(']');
            return sb.toString();
        }

        if (hasDomainAddress()) {
            sb.append(getClass().getName())
                    .append(commandString).append(command)
                    .append(",domainAddress=").append(domainAddress)
                    .append(portString).append(port)
                    .append(userIDString).append(userID)
                    .append(']');
            return sb.toString();
        }

        if (hasAddress() && address.toString().matches("[0-9./:]+")) {
            sb.append(getClass().getName())
                    .append(commandString).append(command)
                    .append(addressString).append(address.getHostAddress())
                    .append(portString).append(port)
                    .append(userIDString).append(userID)
                    .append(']');
        }

        else if (hasAddress()) {
            // Reached when toString shows a host name part, so the name is printed instead of the
            // numeric literal.
            sb.append(getClass().getName())
                    .append(commandString).append(command)
                    .append(addressString).append(address.getHostName())
                    .append(portString).append(port)
                    .append(userIDString).append(userID)
                    .append(']');
        }
        // With no destination set at all, no branch appends anything and the result is an empty
        // string.
        return sb.toString();
    }

    /**
     * Returns null when no destination is set, or when address is an InetAddress of neither the
     * IPv4 nor the IPv6 type.
     */
    public SocksAddressType getAddressType() {
        if (hasUriAddress()) {
            return SocksAddressType.URI;
        }
        else if (hasDomainAddress()) {
            return SocksAddressType.DOMAIN;
        }
        else if (address instanceof Inet4Address) {
            return SocksAddressType.IPV4;
        }
        else if (address instanceof Inet6Address) {
            return SocksAddressType.IPV6;
        }
        return null;
    }

    public URI asURI() throws URISyntaxException {
        URI uri = getUriAddress();
        String tcpScheme = "tcp://";
        if (hasUriAddress()) {
            return uri;
        }

        int asUriPort = getPort();

        // Zero passes this check; only a negative port throws, with the port text as the
        // exception's input string.
        if (asUriPort < 0) {
            throw new URISyntaxException(String.valueOf(asUriPort), "Illegal port value: ");
        }

        if (hasDomainAddress()) {
            String asUriDomainAddress = getDomainAddress();
            uri = new URI(tcpScheme + asUriDomainAddress + ":" + asUriPort);
            return uri;
        }

        if (hasAddress() && address.toString().matches("[0-9./:]+")) {
            InetAddress asUriAddress = getAddress();

            if (asUriAddress instanceof Inet6Address) {
                uri = new URI(String.format("%s[%s]:%s", tcpScheme, asUriAddress.getHostAddress(), asUriPort));
            }
            else {
                uri = new URI(String.format("%s%s:%s", tcpScheme, asUriAddress.getHostAddress(), asUriPort));
            }
        }
        else if (hasAddress()) {

            InetAddress asUriAddress = getAddress();
            String asUriHost = asUriAddress.getHostName();
            // With no reverse name, getHostName gives back the literal; IPv6 literals need brackets.
            if (asUriHost.indexOf(':') >= 0) {
                asUriHost = "[" + asUriHost + "]";
            }
            uri = new URI(String.format("%s%s:%s", tcpScheme, asUriHost, asUriPort));
        }
        // With no destination at all, uri is still the null taken from getUriAddress, so the
        // caller gets null rather than an exception.
        return uri;
    }
}
