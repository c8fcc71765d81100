/*
 * Stand-in for the missing gateway host: a named, typed option of a resource address, with its default.
 * Each option registers its name in the map its owner gives, so the owner can find it by name.
 */
package org.welnetia.gateway.resource.address;

import java.util.Map;

public class ResourceOption<T> {

    private final String name;
    private final T defaultValue;

    protected ResourceOption(Map<String, ResourceOption<?>> optionNames, String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
        optionNames.put(name, this);
    }

    public String name() {
        return name;
    }

    public T defaultValue() {
        return defaultValue;
    }

    @Override
    public String toString() {
        return name;
    }
}
