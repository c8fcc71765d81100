/*
 * Stand-in for the missing gateway host: ServiceProperties kept in maps, in the order they were put.
 */
package org.welnetia.gateway.server.context.resolve;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.welnetia.gateway.service.ServiceProperties;

public class DefaultServiceProperties implements ServiceProperties {

    private final Map<String, String> simple = new LinkedHashMap<>();
    private final Map<String, List<ServiceProperties>> nested = new LinkedHashMap<>();

    @Override
    public String get(String name) {
        return simple.get(name);
    }

    @Override
    public void put(String name, String value) {
        simple.put(name, value);
    }

    @Override
    public Collection<String> simplePropertyNames() {
        return Collections.unmodifiableCollection(simple.keySet());
    }

    @Override
    public List<ServiceProperties> getNested(String name) {
        List<ServiceProperties> list = nested.get(name);
        return list == null ? Collections.emptyList() : Collections.unmodifiableList(list);
    }

    public void addNested(String name, ServiceProperties properties) {
        nested.computeIfAbsent(name, n -> new ArrayList<>()).add(properties);
    }

    @Override
    public String toString() {
        return simple + (nested.isEmpty() ? "" : " " + nested);
    }
}
