/*
 * Holds one immutable topic name, returned unchanged by getName, getTopicName and toString.
 * getReference packs that name as a string address of type "Name" together with the factory class
 * name and no factory location.
 */
package com.welnetia.gateway.jms.client.stomp;

import java.io.Serializable;

/**
 * A topic by name; its JNDI reference is turned back into a topic by GenericObjectFactory.
 */
class GenericTopicImpl implements GenericTopic, JndiReferenceable, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Not null-checked: a null name is stored and handed back as is.
     */
    private final String name;

    GenericTopicImpl(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getTopicName() {
        return name;
    }

    @Override
    public JndiReference getReference() throws JndiNamingException {
        return new JndiReference(GenericTopicImpl.class.getName(), new JndiStringRefAddr("Name", name), GenericObjectFactory.class.getName(), null);
    }

    @Override
    public String toString() {
        return name;
    }
}
