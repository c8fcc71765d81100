/*
 * Acts as a JNDI object factory that rebuilds a topic, a queue or the destination factory from a
 * stored Reference. The reference's class name selects the case. Topics and queues are rebuilt by
 * passing the content of the reference's "Name" address to the shared destination factory. When
 * that address is missing, a JMSException is thrown. Any other input, whether it is not a
 * Reference or has an unknown class name, returns null, which JNDI treats as "this factory cannot
 * create it".
 */
package com.welnetia.gateway.jms.client.stomp;

import java.util.Hashtable;

import javax.jms.JMSException;
import javax.naming.Context;
import javax.naming.Name;
import javax.naming.RefAddr;
import javax.naming.Reference;
import javax.naming.spi.ObjectFactory;

/**
 * Object factory for Generic Destinations
 */
@Deprecated
public class GenericObjectFactory implements ObjectFactory {

    /**
     * JNDI needs this public no-argument constructor to create the factory by class name.
     */
    public GenericObjectFactory() {
    }

    public Object getObjectInstance(Object refInfo, Name name, Context nameContext, Hashtable env) throws Exception {
        if (refInfo instanceof Reference) {
            Reference reference = (Reference) refInfo;
            String className = reference.getClassName();
            if (className.equals(GenericTopicImpl.class.getName())) {
                RefAddr refAddr = reference.get("Name");
                if(refAddr == null) {
                    throw new JMSException("Missing Name from Topic reference");
                }
                return GenericDestinationFactory.FACTORY.createTopic((String) refAddr.getContent());
            }
            else if (className.equals(GenericQueueImpl.class.getName())) {
                RefAddr refAddr = reference.get("Name");
                if(refAddr == null) {
                    throw new JMSException("Missing Name from Queue reference");
                }
                return GenericDestinationFactory.FACTORY.createQueue((String) reference.get("Name").getContent());
            }
            else if (className.equals(GenericDestinationFactory.class.getName())) {
                return GenericDestinationFactory.FACTORY;
            }
        }
        return null;
    }
}
