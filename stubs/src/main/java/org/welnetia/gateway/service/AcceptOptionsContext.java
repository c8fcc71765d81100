/*
 * Stand-in for the missing gateway host: a service's accept options as a map, keyed by transport-prefixed
 * option names (e.g. "ws.inactivityTimeout"). Each call gives a fresh map the caller may change. Wrapper
 * lets a service add to or change the options it binds with.
 */
package org.welnetia.gateway.service;

import java.util.LinkedHashMap;
import java.util.Map;

public class AcceptOptionsContext {

    private final Map<String, Object> options;

    public AcceptOptionsContext(Map<String, Object> options) {
        this.options = options;
    }

    public Map<String, Object> asOptionsMap() {
        return new LinkedHashMap<>(options);
    }

    public static class Wrapper extends AcceptOptionsContext {

        private final AcceptOptionsContext delegate;

        public Wrapper(AcceptOptionsContext delegate) {
            super(null);
            this.delegate = delegate;
        }

        @Override
        public Map<String, Object> asOptionsMap() {
            return delegate.asOptionsMap();
        }
    }
}
