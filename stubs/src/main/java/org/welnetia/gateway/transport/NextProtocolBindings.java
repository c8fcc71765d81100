/*
 * Stand-in for the missing gateway host: bindings where one address (as the comparator orders addresses)
 * carries one binding per next protocol (the NEXT_PROTOCOL of the bound address, null for none), so
 * several protocols can share one transport address.
 */
package org.welnetia.gateway.transport;

import java.util.Comparator;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

import org.welnetia.gateway.resource.address.ResourceAddress;

public class NextProtocolBindings extends Bindings<NextProtocolBindings.NextProtocolBinding> {

    private static final String NO_PROTOCOL = "";

    private final Map<ResourceAddress, NextProtocolBinding> bindings;

    public NextProtocolBindings(Comparator<ResourceAddress> comparator) {
        this.bindings = new ConcurrentSkipListMap<>(comparator);
    }

    private static String nextProtocol(ResourceAddress address) {
        String nextProtocol = address.getOption(ResourceAddress.NEXT_PROTOCOL);
        return nextProtocol != null ? nextProtocol : NO_PROTOCOL;
    }

    @Override
    public Binding addBinding(Binding newBinding) {
        ResourceAddress address = newBinding.bindAddress();
        return bindings.computeIfAbsent(address, NextProtocolBinding::new).byProtocol.putIfAbsent(nextProtocol(address), newBinding);
    }

    @Override
    public Binding getBinding(ResourceAddress address) {
        NextProtocolBinding binding = bindings.get(address);
        return binding != null ? binding.byProtocol.get(nextProtocol(address)) : null;
    }

    /** All the bindings of the address, whatever their next protocol. */
    public NextProtocolBinding getBinding0(ResourceAddress address) {
        return bindings.get(address);
    }

    @Override
    public boolean removeBinding(ResourceAddress address, Binding binding) {
        NextProtocolBinding nextProtocolBinding = bindings.get(address);
        if (nextProtocolBinding == null || !nextProtocolBinding.byProtocol.remove(nextProtocol(address), binding)) {
            return false;
        }
        bindings.computeIfPresent(address, (key, value) -> value.byProtocol.isEmpty() ? null : value);
        return true;
    }

    public static class NextProtocolBinding extends Binding {
        private final Map<String, Binding> byProtocol = new ConcurrentHashMap<>();

        NextProtocolBinding(ResourceAddress address) {
            super(address, null, null);
        }

        public SortedSet<String> getNextProtocolNames() {
            SortedSet<String> names = new TreeSet<>(byProtocol.keySet());
            names.remove(NO_PROTOCOL);
            return names;
        }

        /** The binding for a next protocol (null for the binding with none). */
        public Binding getBinding(String nextProtocol) {
            return byProtocol.get(nextProtocol != null ? nextProtocol : NO_PROTOCOL);
        }
    }
}
