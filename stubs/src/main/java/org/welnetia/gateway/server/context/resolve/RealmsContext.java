/*
 * Stand-in for the missing gateway host: the realms of the gateway's configuration, by name.
 */
package org.welnetia.gateway.server.context.resolve;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.welnetia.gateway.security.RealmContext;

public class RealmsContext {

    private final Map<String, RealmContext> realms = new ConcurrentHashMap<>();

    public void addRealm(RealmContext realm) {
        realms.put(realm.getName(), realm);
    }

    public RealmContext getRealmContext(String name) {
        return realms.get(name);
    }
}
