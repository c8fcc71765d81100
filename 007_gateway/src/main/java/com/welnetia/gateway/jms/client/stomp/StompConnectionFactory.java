/*
 * Builds a StompConnection and the chain its inbound traffic passes through: StompHandlerImpl,
 * then the start/stop handler, then the concentrator. The connection is wired as the exception
 * listener of all three and as the start/stop listener. The connection receives a channel factory
 * that pairs a new codec with StompChannelImpl, carrying these properties and a socket channel to
 * url. Connecting happens before the connection is returned.
 */
package com.welnetia.gateway.jms.client.stomp;

import java.net.URI;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.JMSException;

public class StompConnectionFactory implements ConnectionFactory, JndiReferenceable {

    private URI url;
    private StompConnectionProperties properties;
    /**
     * Created lazily by the first channel built. Later connections from this factory reuse it, and
     * setChannelFactory replaces it.
     */
    GenericChannelFactory channelFactory = null;

    /**
     * Leaves url null until setGatewayLocation supplies it. The default channel reads url each
     * time a channel is built.
     */
    public StompConnectionFactory() throws JMSException {
        this(null);
    }

    public StompConnectionFactory(URI url) throws JMSException {
        this(url, new StompConnectionProperties());
    }

    public StompConnectionFactory(URI url, StompConnectionProperties properties) throws JMSException {
        this.url = url;
        this.properties = properties;
    }

    public URI getGatewayLocation() {
        return url;
    }

    public void setGatewayLocation(URI gatewayLocation) {
        this.url = gatewayLocation;
    }

    @Deprecated
    public void setChannelFactory(GenericChannelFactory channelFactory) {
        this.channelFactory = channelFactory;
    }

    @Override
    public Connection createConnection() throws JMSException {
        return createConnection(null, null, null);
    }

    public Connection createConnection(String clientID) throws JMSException {
        return createConnection(null, null, clientID);
    }

    @Override
    public Connection createConnection(final String username, final String password) throws JMSException {
        return createConnection(username, password, null);
    }

    /**
     * Blocks in conn.connect() until the gateway accepts or rejects the connection, so a normal
     * return means connected.
     */
    public Connection createConnection(String username, String password, String clientID) throws JMSException {
        final StompConnection conn = new StompConnection(clientID);
        final StompHandler handler = new StompHandlerImpl(username, password, clientID, true);
        GenericStartStopHandler startStopHandler = new GenericStartStopHandlerImpl();
        GenericConcentrator concentrator = GenericConcentratorImpl.FACTORY.createConcentrator();
        startStopHandler.setNextProcessor(concentrator);
        handler.setNextProcessor(startStopHandler);
        conn.setStartStopHandler(startStopHandler);
        startStopHandler.setStartStopListener(conn);
        conn.setConcentrator(concentrator);
        concentrator.setExceptionListener(conn);
        startStopHandler.setExceptionListener(conn);
        handler.setExceptionListener(conn);
        conn.setStompConnectionFactory(new StompChannelFactory() {
            @Override
            public StompChannel createChannel() {
                StompCodec codec = new StompCodecImpl();
                StompChannel connection = new StompChannelImpl(handler, properties, codec);
                connection.setChannelListener(conn);
                if (channelFactory == null) {
                    channelFactory = new GenericChannelFactory() {
                        public GenericChannel createChannel(GenericChannelListener listener) throws Exception {
                            ByteSocketChannel channel = new ByteSocketChannel(url);
                            channel.setListener(listener);
                            return channel;
                        }
                    };
                }

                connection.setChannelFactory(channelFactory);
                return connection;
            }
        });

        conn.connect();
        return conn;
    }

    @Override
    public JndiReference getReference() throws JndiNamingException {
        // The Location address is the empty string when url is null.
        return new JndiReference(StompConnectionFactory.class.getName(), new JndiStringRefAddr("Location", url != null ? url.toString() : ""), this.getClass().getPackage().getName() + ".StompObjectFactory", null);
    }
}
