/*
 * Stand-in for the missing gateway host: a set of resource-address options, to make an address from.
 */
package org.welnetia.gateway.resource.address;

import java.util.HashMap;
import java.util.Map;

public final class ResourceOptions {

    public static final Factory FACTORY = new Factory();

    final Map<ResourceOption<?>, Object> options = new HashMap<>();

    public <T> void setOption(ResourceOption<T> option, T value) {
        options.put(option, value);
    }

    public static final class Factory {

        public ResourceOptions newResourceOptions() {
            return new ResourceOptions();
        }

        /** The options of the address, to change. */
        public ResourceOptions newResourceOptions(ResourceAddress address) {
            ResourceOptions options = new ResourceOptions();
            options.options.putAll(address.options);
            return options;
        }
    }
}
