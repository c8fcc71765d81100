package com.welnetia.gateway.jms.client.stomp;

import java.net.URI;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.RefAddr;
import javax.naming.Reference;
import javax.naming.spi.ObjectFactory;

/**
 * Turns JNDI References naming StompConnectionFactory into factories and hands other class names
 * to GenericObjectFactory; an obj that is not a Reference yields null.
 */
@Deprecated
public class StompObjectFactory extends GenericObjectFactory implements ObjectFactory {

    /**
     * Creates and returns an object using the location or reference information specified.
     *
     * @param obj the possibly null object containing location or reference information.
     * @param name the name of this object relative to nameCtx
     * @param nameCtx the context relative to which the name parameter is specified. If null, name is relative to the default initial context.
     * @param environment the possibly null environment that is used in creating the object.
     * @return the object created; null if an object cannot be created.
     *
     * @exception Exception if this object factory encountered an exception while attempting to create an object, and no other object factories are to be tried.
     */
    @Override
    public Object getObjectInstance(Object obj, Name name, Context nameCtx, Hashtable environment) throws Exception {
        
        Object ret = null;
        Reference ref = null;
        
        if (obj instanceof Reference) {            
            ref = (Reference) obj;
            String clsName = ref.getClassName();

            if (clsName.equals(StompConnectionFactory.class.getName())) {                    
                ret = null;
                
                // A missing, null or empty "Location" still gives a factory, with a null URI; a
                // malformed location throws URISyntaxException to the caller.
                RefAddr refAddr = ref.get("Location");
                if ( refAddr !=  null) {
                    String locationString = (String) refAddr.getContent();
                    if ( locationString != null && !"".equals(locationString)) {
                        ret = new StompConnectionFactory(new URI(locationString));
                    }
                }
                
                if (ret == null) {
                     ret = new StompConnectionFactory(null);
                }

            } 
            else {
                ret = super.getObjectInstance(obj, name, nameCtx, environment);
            }
        }

        return ret;
    }
}
