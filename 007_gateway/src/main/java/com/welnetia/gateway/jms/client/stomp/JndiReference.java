/*
 * Thin subclass of javax.naming.Reference whose constructors pass straight through, with the
 * address parameter narrowed to JndiStringRefAddr. A reference names the class of the bound object
 * and may also name a factory class and the location to load it from.
 */
package com.welnetia.gateway.jms.client.stomp;

import javax.naming.Reference;

class JndiReference extends Reference {
    private static final long serialVersionUID = -9067170042923837301L;

    public JndiReference(String className) {
        super(className);
    }

    public JndiReference(String className, JndiStringRefAddr addr) {
        super(className, addr);
    }

    public JndiReference(String className, JndiStringRefAddr addr, String factory,
            String factoryLocation) {
        super(className, addr, factory, factoryLocation);
    }

    public JndiReference(String className,  String factory, String factoryLocation) {
        super(className, factory, factoryLocation);
    }


}
