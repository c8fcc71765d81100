/*
 * Maps Kerberos realm names to location URIs, falling back to one default URI when a realm is null
 * or unmapped, and also holds a service name. Realm entries live in a concurrent map; the default
 * and service name are plain fields.
 */
package com.welnetia.gateway.client.security.kerberos.kerberos5.state;

import java.net.URI;
import java.util.concurrent.ConcurrentHashMap;

public class LocationContext {
    
    private URI defaultLocation;
    private String serviceName;

    private ConcurrentHashMap<String, URI> locationByRealmName;

    public LocationContext() {
        locationByRealmName = new ConcurrentHashMap<String, URI>();
    }

    public void setDefaultLocation(URI location) {
        this.defaultLocation = location;
    }
    
    /**
     * Returns the URI this replaced, or null; ConcurrentHashMap throws NullPointerException on a
     * null realm or location.
     */
    public URI setRealmLocation(String realm, URI location) {
        return locationByRealmName.put(realm, location);
    }

    public void setServiceName(String serviceName) {        // Service Principal Name
        this.serviceName = serviceName;
    }

    public URI getDefaultLocation() {
        return this.defaultLocation;
    }
    
    public String getServiceName() {
        return this.serviceName;
    }

    public URI resolve(String realm) {
        // Needed before the lookup because ConcurrentHashMap.get rejects a null key.
        if (realm == null) {                                    // No realm to lookup?
            return getDefaultLocation();                        // Default
        }
        URI discoveredLocation = locationByRealmName.get(realm);
        if (discoveredLocation != null) {                       // Was an entry found?
            return discoveredLocation;                          // Yes
        }
        return getDefaultLocation();                            // Default
    }

    /**
     * A null or empty array clears every realm entry, otherwise only the named ones; the default
     * location and service name survive.
     */
    public void clearLocations(String[] realms) {
        if ((realms == null) || (realms.length == 0)) {         // Clear all?
            locationByRealmName.clear();
        } else {                                                // No - clear for specified realms
            for (String realm : realms) {
                locationByRealmName.remove(realm);
            }
        }
    }
}
