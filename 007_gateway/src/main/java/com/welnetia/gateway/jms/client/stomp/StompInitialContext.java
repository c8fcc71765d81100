/*
 * A JNDI context that parses STOMP connection settings from the environment table once, in its
 * constructor, and then answers lookups. "ConnectionFactory" builds a new StompConnectionFactory
 * from the provider URL and the parsed settings. "DestinationFactory" and names with a topic or
 * queue prefix are served by the shared GenericDestinationFactory. Any other name goes to the
 * default InitialContext lookup. Every factory this context creates gets the same properties
 * object.
 */
package com.welnetia.gateway.jms.client.stomp;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Hashtable;

import javax.jms.JMSException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.naming.NoInitialContextException;
import javax.naming.ServiceUnavailableException;
import javax.naming.directory.InvalidAttributeValueException;

public class StompInitialContext extends InitialContext {
    
    /**
     * The property java.naming.provider.url is the Welnetia Gateway URI for accessing the JMS provider via a StompInitialContext.
     */
    public static final String PROVIDER_URL  = Context.PROVIDER_URL;
    
    /**
     * Provider URL from the environment, or null when absent. A non-String value fails the cast in
     * the constructor.
     */
    final String                        gatewayLocation;
    /**
     * Environment keys read only by the constructor. Their values must be Strings that parse as
     * integers.
     */
    public static String CONNECTION_TIMEOUT = "com.welnetia.gateway.jms.client.stomp.connectionTimeout";
    public static String SHUTDOWN_DELAY = "com.welnetia.gateway.jms.client.stomp.shutdownDelay";
    public static String RECONNECT_DELAY = "com.welnetia.gateway.jms.client.stomp.reconnectDelay";
    public static String RECONNECT_ATTEMPTS_MAX = "com.welnetia.gateway.jms.client.stomp.reconnectAttemptsMax";
    
    /**
     * Keeps StompConnectionProperties defaults for keys missing from the environment, and is
     * passed to every ConnectionFactory this context creates.
     */
    private StompConnectionProperties properties = new StompConnectionProperties();
    
    public StompInitialContext(Hashtable environment) throws NamingException {
        // The no-argument superclass constructor means the fallback lookup resolves names against
        // the default initial context, not against the given environment.
        super();
        this.gatewayLocation = (String) environment.get(PROVIDER_URL);
        if (environment.get(CONNECTION_TIMEOUT) != null) {
            // A non-numeric string such as "abc" throws NumberFormatException. "5000" is accepted,
            // while "0" or "-5" is rejected with IllegalArgumentException below.
            properties.connectionTimeout = Integer.parseInt((String)environment.get(CONNECTION_TIMEOUT));
            if (properties.connectionTimeout <= 0) {
                throw new IllegalArgumentException("Property " + CONNECTION_TIMEOUT + " must be a positive integer or string representing an integer");
            }
        }
        if (environment.get(SHUTDOWN_DELAY) != null) {
            properties.shutdownDelay = Integer.parseInt((String)environment.get(SHUTDOWN_DELAY));
            if (properties.shutdownDelay <= 0) {
                throw new IllegalArgumentException("Property " + SHUTDOWN_DELAY + " must be a positive integer or string representing an integer");
            }
        }
        if (environment.get(RECONNECT_DELAY) != null) {
            properties.reconnectDelay = Integer.parseInt((String)environment.get(RECONNECT_DELAY));
            if (properties.reconnectDelay <= 0) {
                throw new IllegalArgumentException("Property " + RECONNECT_DELAY + " must be a positive integer or string representing an integer");
            }
        }
        if (environment.get(RECONNECT_ATTEMPTS_MAX) != null) {
            // Unlike the other settings, zero and negative values are stored without a check.
            properties.reconnectAttemptsMax = Integer.parseInt((String)environment.get(RECONNECT_ATTEMPTS_MAX));
        }
    }
    
    @Override
    public Object lookup(String name) throws NamingException {
        // Each lookup of this name builds a new factory rather than returning a cached one.
        if ("ConnectionFactory".equals(name)) {
            try {
                if (gatewayLocation == null) {
                    return new StompConnectionFactory(null, properties);
                }
                return new StompConnectionFactory(new URI(gatewayLocation), properties);
            }
            catch(URISyntaxException e) {
                // Checked exceptions are converted to NamingException subclasses because lookup
                // may only throw NamingException. A URL containing a space, for example, lands
                // here.
                throw new InvalidAttributeValueException("Property " + PROVIDER_URL + " has an invalid URI: " + gatewayLocation);
            }
            catch(JMSException e) {
                throw new ServiceUnavailableException(e.getMessage());
            }
        }
        if ("DestinationFactory".equals(name)) {
            return getDestinationFactory();
        }

        // The whole name, prefix included, is handed to the destination factory, so "/topic/stock"
        // becomes createTopic("/topic/stock").
        if ( name.startsWith("/topic/") || name.startsWith("/temp-topic/") || name.startsWith("/remote-temp-topic/")) {
            return getDestinationFactory().createTopic(name);
        }

        if ( name.startsWith("/queue/") || name.startsWith("/temp-queue/") || name.startsWith("/remote-temp-queue/")) {
            return getDestinationFactory().createQueue(name);
        }
        
        // pass it to the super class InitialContext's lookup method
        try {
            // Reached only for names that match none of the cases above.
            return super.lookup(name);
        }
        catch(NoInitialContextException e) {
            // Only a missing default context is replaced with this usage text. Other
            // NamingExceptions propagate unchanged.
            String message = "The name parameter to Welnetia InitialContext.lookup(String name) can be one of:\n" +
                    "ConnectionFactory: to fetch a JMS ConnectionFactory instance\n" + 
                    "/topic/destination: to fetch the topic named \"destination\"\n" +
                    "/queue/destination: to fetch the queue named \"destination\"\n" +
                    "Topics and Queues are mapped to the appropriate name in the JMS Provider via configuration in the Welnetia Gateway.\n" +
                    "See the Welnetia WebSocket Gateway Administrator's Guide for more information.";
            throw new NamingException(message);
        }
    }

    /**
     * Every destination path in lookup goes through this package-private accessor.
     */
    GenericDestinationFactory getDestinationFactory() {
        return GenericDestinationFactory.FACTORY;
    }
}
