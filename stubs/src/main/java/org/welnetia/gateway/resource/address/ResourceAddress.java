/*
 * Stand-in for the missing gateway host: the address of an accept or connect, as the host resolves a
 * location ("socks://host:port", "tcp://host:port") with its options. Its resource is the location the
 * scheme keeps (socks keeps "socks://internal:0"), its external URI the location as given; TRANSPORT is
 * the address beneath it (tcp beneath socks), which carries this one's location as its TRANSPORTED_URI
 * when it was named by an option. An address is also the options it was made with. ALTERNATE is another
 * address of the same resource, BIND_ALTERNATE whether a bind takes the alternates too.
 */
package org.welnetia.gateway.resource.address;

import java.net.SocketAddress;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public abstract class ResourceAddress extends SocketAddress implements ResourceOptions {

    private static final long serialVersionUID = 1L;

    private static final Map<String, ResourceOption<?>> OPTION_NAMES = new HashMap<>();

    public static final ResourceOption<ResourceAddress> TRANSPORT = new ResourceOption<>(OPTION_NAMES, "transport", null);
    public static final ResourceOption<URI> TRANSPORTED_URI = new ResourceOption<>(OPTION_NAMES, "transported.uri", null);
    public static final ResourceOption<String> NEXT_PROTOCOL = new ResourceOption<>(OPTION_NAMES, "next.protocol", null);
    public static final ResourceOption<Object> QUALIFIER = new ResourceOption<>(OPTION_NAMES, "qualifier", null);
    public static final ResourceOption<Boolean> CONNECT_REQUIRES_INIT = new ResourceOption<>(OPTION_NAMES, "connect.requires.init", false);
    public static final ResourceOption<ResourceAddress> ALTERNATE = new ResourceOption<>(OPTION_NAMES, "alternate", null);
    public static final ResourceOption<Boolean> BIND_ALTERNATE = new ResourceOption<>(OPTION_NAMES, "bind.alternate", true);

    private final transient ResourceAddressFactorySpi<?> factory;
    private final String externalURI;
    private final URI resource;
    private final Map<ResourceOption<?>, Object> options = new HashMap<>();

    protected ResourceAddress(ResourceAddressFactorySpi<?> factory, String original, URI resource) {
        this.factory = factory;
        this.externalURI = original;
        this.resource = resource;
    }

    @Override
    public final <T> T getOption(ResourceOption<T> option) {
        return getOption0(option);
    }

    @Override
    public final <T> void setOption(ResourceOption<T> option, T value) {
        setOption0(option, value);
    }

    @SuppressWarnings("unchecked")
    protected <V> V getOption0(ResourceOption<V> option) {
        return options.containsKey(option) ? (V) options.get(option) : option.defaultValue();
    }

    protected <V> void setOption0(ResourceOption<V> option, V value) {
        options.put(option, value);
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

    public URI getResource() {
        return resource;
    }

    /** The name of the address's transport (e.g. "socks" for socks and socks+ssl). */
    public String getTransportName() {
        return factory.getTransportName();
    }

    public String getExternalURI() {
        return externalURI;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ResourceAddress) || o.getClass() != getClass()) {
            return false;
        }
        ResourceAddress that = (ResourceAddress) o;
        return externalURI.equals(that.externalURI) && resource.equals(that.resource)
                && Objects.equals(getTransport(), that.getTransport());
    }

    @Override
    public int hashCode() {
        return Objects.hash(externalURI, resource, getTransport());
    }

    @Override
    public String toString() {
        ResourceAddress transport = getTransport();
        return externalURI + (transport != null ? " over " + transport : "");
    }
}
