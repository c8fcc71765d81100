/*
 * Stand-in for the missing gateway host: a named, typed option of a resource address.
 */
package org.welnetia.gateway.resource.address;

public final class ResourceOption<T> {

    private final String name;

    public ResourceOption(String name) {
        this.name = name;
    }

    public String name() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
