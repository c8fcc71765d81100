/*
 * Stand-in for the missing gateway host: an address the host binds (its resource URI, the external URI it is
 * reached at, and its options, among them the transport address it is layered on).
 */
package org.welnetia.gateway.resource.address;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

public class ResourceAddress {

    public static final ResourceOption<ResourceAddress> TRANSPORT = new ResourceOption<>("transport");
    public static final ResourceOption<ResourceAddress> ALTERNATE = new ResourceOption<>("alternate");
    public static final ResourceOption<String> NEXT_PROTOCOL = new ResourceOption<>("nextProtocol");
    public static final ResourceOption<Boolean> BIND_ALTERNATE = new ResourceOption<>("bindAlternate");

    private final URI resource;
    final Map<ResourceOption<?>, Object> options;

    protected ResourceAddress(URI resource, Map<ResourceOption<?>, Object> options) {
        this.resource = resource;
        this.options = new HashMap<>(options);
    }

    public URI getResource() {
        return resource;
    }

    public String getExternalURI() {
        return resource.toString();
    }

    @SuppressWarnings("unchecked")
    public <T> T getOption(ResourceOption<T> option) {
        return (T) options.get(option);
    }

    public ResourceAddress getTransport() {
        return getOption(TRANSPORT);
    }

    /**
     * The first address, this one or one it is layered on, of the scheme a "scheme[protocol]" query names.
     * The stand-in host's http addresses all speak http/1.1.
     */
    public ResourceAddress findTransport(String query) {
        String scheme = query.contains("[") ? query.substring(0, query.indexOf('[')) : query;
        for (ResourceAddress address = this; address != null; address = address.getTransport()) {
            if (scheme.equals(address.getResource().getScheme())) {
                return address;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return resource + (getTransport() != null ? " @ " + getTransport() : "");
    }
}
