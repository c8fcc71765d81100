/*
 * Stand-in for the missing gateway host: the options a resource address is made with. An option that was
 * not set reads as its default. A resource address is itself a ResourceOptions (its own options).
 */
package org.welnetia.gateway.resource.address;

import java.util.HashMap;
import java.util.Map;

public interface ResourceOptions {

    <T> T getOption(ResourceOption<T> option);

    <T> void setOption(ResourceOption<T> option, T value);

    Factory FACTORY = new Factory();

    final class Factory {

        private Factory() {
        }

        public ResourceOptions newResourceOptions() {
            return new Default(new HashMap<>(), null);
        }

        /** Options that read as the given ones (e.g. an address's) until set here. */
        public ResourceOptions newResourceOptions(ResourceOptions defaults) {
            return new Default(new HashMap<>(), defaults);
        }
    }

    final class Default implements ResourceOptions {
        private final Map<ResourceOption<?>, Object> values;
        private final ResourceOptions defaults;

        private Default(Map<ResourceOption<?>, Object> values, ResourceOptions defaults) {
            this.values = values;
            this.defaults = defaults;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T> T getOption(ResourceOption<T> option) {
            if (values.containsKey(option)) {
                return (T) values.get(option);
            }
            return defaults != null ? defaults.getOption(option) : option.defaultValue();
        }

        @Override
        public <T> void setOption(ResourceOption<T> option, T value) {
            values.put(option, value);
        }

        @Override
        public String toString() {
            return values.toString();
        }
    }
}
