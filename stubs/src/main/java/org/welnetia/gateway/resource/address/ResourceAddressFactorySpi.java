/*
 * Stand-in for the missing gateway host: the resolver of one scheme's locations into resource addresses,
 * found through META-INF/services by ResourceAddressFactory. A scheme gives its name, default port,
 * transport name (the prefix of its named options, "socks." for "socks.mode"), the factory of the
 * location of its transport beneath it, and its protocol name (the NEXT_PROTOCOL of that transport); it
 * reads its own named options, makes the address, and copies its options onto it.
 */
package org.welnetia.gateway.resource.address;

import java.net.URI;
import java.util.Map;

import org.welnetia.gateway.resource.address.uri.URIUtils;

public abstract class ResourceAddressFactorySpi<T extends ResourceAddress> {

    public abstract String getSchemeName();

    /** The default port of the scheme, or -1 for none. */
    protected abstract int getSchemePort();

    protected abstract String getTransportName();

    /** The location of the transport beneath this scheme's, or null when the scheme is the lowest. */
    protected ResourceFactory getTransportFactory() {
        return null;
    }

    protected String getProtocolName() {
        return getSchemeName();
    }

    /** Reads this scheme's options (named without their transport prefix), removing those it takes. */
    protected void parseNamedOptions0(String location, ResourceOptions options, Map<String, Object> optionsByName) {
    }

    protected abstract T newResourceAddress0(String original, String location);

    protected void setOptions(T address, ResourceOptions options, Object qualifier) {
        address.setOption0(ResourceAddress.TRANSPORT, options.getOption(ResourceAddress.TRANSPORT));
        address.setOption0(ResourceAddress.TRANSPORTED_URI, options.getOption(ResourceAddress.TRANSPORTED_URI));
        address.setOption0(ResourceAddress.NEXT_PROTOCOL, options.getOption(ResourceAddress.NEXT_PROTOCOL));
        address.setOption0(ResourceAddress.QUALIFIER, qualifier);
        address.setOption0(ResourceAddress.ALTERNATE, options.getOption(ResourceAddress.ALTERNATE));
        address.setOption0(ResourceAddress.BIND_ALTERNATE, options.getOption(ResourceAddress.BIND_ALTERNATE));
    }

    /**
     * The address of a location: the scheme's default port filled in, and, unless the options name one, a
     * transport beneath it made from the location by the transport factory.
     */
    final T newResourceAddress(ResourceAddressFactory factory, String location, ResourceOptions options, Object qualifier) {
        String original = location;
        if (URIUtils.getPort(location) == -1 && getSchemePort() != -1) {
            URI uri = URI.create(location);
            location = uri.getScheme() + "://" + uri.getHost() + ":" + getSchemePort()
                    + (uri.getRawPath() != null ? uri.getRawPath() : "");
        }
        ResourceFactory transportFactory = getTransportFactory();
        if (options.getOption(ResourceAddress.TRANSPORT) == null && transportFactory != null) {
            ResourceOptions transportOptions = ResourceOptions.FACTORY.newResourceOptions();
            transportOptions.setOption(ResourceAddress.NEXT_PROTOCOL, getProtocolName());
            options = ResourceOptions.FACTORY.newResourceOptions(options);
            options.setOption(ResourceAddress.TRANSPORT,
                    factory.newResourceAddress(transportFactory.createURI(location), transportOptions));
        }
        T address = newResourceAddress0(original, location);
        setOptions(address, options, qualifier);
        return address;
    }

    /** This scheme's named options ("<transport name>.<option>") read into options; "transport" is left in. */
    final ResourceOptions parseNamedOptions(String location, Map<String, Object> optionsByName, Map<String, Object> own) {
        ResourceOptions options = ResourceOptions.FACTORY.newResourceOptions();
        String prefix = getTransportName() + ".";
        for (Map.Entry<String, Object> entry : optionsByName.entrySet()) {
            if (entry.getKey().startsWith(prefix)) {
                own.put(entry.getKey().substring(prefix.length()), entry.getValue());
            }
        }
        parseNamedOptions0(location, options, own);
        return options;
    }
}
