/*
 * Stand-in for the missing gateway host: a service's configured properties, simple name/value pairs plus
 * named lists of nested property sets (e.g. one per topic).
 */
package org.welnetia.gateway.service;

import java.util.Collection;
import java.util.List;

public interface ServiceProperties {

    String get(String name);

    void put(String name, String value);

    Collection<String> simplePropertyNames();

    List<ServiceProperties> getNested(String name);
}
