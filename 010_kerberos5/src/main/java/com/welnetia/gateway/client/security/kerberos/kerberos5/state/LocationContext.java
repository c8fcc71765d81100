package com.welnetia.gateway.client.security.kerberos.kerberos5.state;

import java.net.URI;
import java.util.concurrent.ConcurrentHashMap;

/**
 * This class provides access to Kerberos 5 location-related information.
 */
public class LocationContext
{
    // Location of AS or TGS to contact when Kerberos realm is unknown
    private URI defaultLocation;
    // SPN for service in a Kerberos realm name otherwise not known
    private String serviceName;
    // Maps Kerberos realm name to location of AS or TGS
    private ConcurrentHashMap<String, URI> locationByRealmName;
    
    /**
     * Default constructor
     */
    public LocationContext()
    {
        super();
        // A concurrent map lets realm locations be added while other threads resolve. It rejects
        // null keys and values, so setRealmLocation must not be given a null realm or location.
        locationByRealmName = new ConcurrentHashMap<String, URI>();
    }

    /**
     * Set the default location of the AS or TGS to contact
     * 
     * @param defaultLocation default location of the AS or TGS
     */
    public void setDefaultLocation(URI defaultLocation)
    {
        this.defaultLocation = defaultLocation;
    }

    /**
     * Set the location of the AS or TGS to contact for the given realm
     * 
     * @param realmName realm name
     * @param location location of AS or TGS for the given realm name
     * 
     * @return the prior location of the AS or TGS for the given realm name
     */
    public URI setRealmLocation(String realmName, URI location)
    {
        // Replaces any earlier location for the realm and returns null when the realm was not
        // mapped before.
        return locationByRealmName.put(realmName, location);
    }
    
    /**
     * Set the default SPN
     * 
     * This is the SPN of the service to contact in the case when 
     * only the realm name to contact is known.
     * @param serviceName  Service Principal Name
     */
    public void setServiceName(String serviceName)
    {
        this.serviceName = serviceName;
    }
    
    /**
     * Get the default location
     * @return  the default location to contact the AS or TGS
     */
    public URI getDefaultLocation()
    {
        return defaultLocation;
    }
    
    /**
     * Get the SPN for the service in the default realm
     * @return  default SPN for the service
     */
    public String getServiceName()
    {
        return this.serviceName;
    }

    /**
     * Resolve location of the AS or TGS to contact
     * 
     * @param realmName  realm to contact or null to get the default location
     * @return resolved URI or null if not found
     */
    public URI resolve(String realmName)
    {
        // A null realm returns before the lookup because ConcurrentHashMap.get throws on a null
        // key.
        if (realmName == null)
        {
            return getDefaultLocation();
        }
        
        // An unmapped realm falls back to the default location, so the result is null only when
        // neither is set.
        URI discoveredLocation = locationByRealmName.get(realmName);
        return discoveredLocation != null? 
                discoveredLocation : getDefaultLocation();
    }

    private boolean hasDefaultLocation()
    {
        return defaultLocation != null;
    }

}
