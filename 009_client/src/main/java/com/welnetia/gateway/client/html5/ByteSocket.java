package com.welnetia.gateway.client.html5;

import com.welnetia.gateway.client.html5.impl.ReadyStateEvent;
import com.welnetia.gateway.client.html5.impl.WebSocketEmulatedProxy;
import com.welnetia.gateway.client.html5.impl.WebSocketNativeBalancingProxy;
import com.welnetia.gateway.client.html5.impl.WebSocketProxy;
import com.welnetia.gateway.client.html5.impl.WebSocketProxyEvent;
import com.welnetia.gateway.client.html5.impl.WebSocketProxyListener;
import com.welnetia.gateway.client.html5.impl.WebSocketProxyRedirectEvent;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

/**
 * A bidirectional, full-duplex, arbitrary byte frame communication 
 * mechanism between browser and Gateway
 * @ExportClass
 */
public class ByteSocket {

    private static final String CLASS_NAME = ByteSocket.class.getName();
    private static final Logger LOG = Logger.getLogger(CLASS_NAME);

    private WebSocketProxy delegate = null;
    private final ByteSocketListenerSupport listenerSupport = new ByteSocketListenerSupport();

    static final String BYTESOCKET = "bytesocket";
    private URI location = null;
    private boolean allowFallback = true;

    /**
     * Keys are the emulated schemes and values the native schemes the emulated delegate is given.
     * The map is read-only after class init. Lookups are case-sensitive, so only these exact
     * lowercase schemes count as emulated.
     */
    private static final Map<String, String> _EMULATED_SCHEMES;
    static {
        LOG.entering(CLASS_NAME, "<clinit>", "Mapping wse to ws and ws+ssl to wss");
        Map<String, String> emulatedSchemes = new HashMap<String, String>();
        emulatedSchemes.put("wse", "ws");
        emulatedSchemes.put("wse+ssl", "wss");
        _EMULATED_SCHEMES = Collections.unmodifiableMap(emulatedSchemes);
        LOG.exiting(CLASS_NAME, "<clinit>");
    }

    public enum ReadyState { CONNECTING, OPEN, CLOSED };
    private ByteSocket.ReadyState readyState;

    /**
     * Create a ByteSocket
     * @throws   Exception if there is an error in creating the byte socket
     */
    public ByteSocket() throws Exception {
        LOG.entering(CLASS_NAME, "<init>");
        readyState = ReadyState.CONNECTING;
    }

    /**
     * Returns the ready state of the byte socket
     */
    public ByteSocket.ReadyState getReadyState() {
        return readyState;
    }

    /**
     * Connects the byte socket, optionally with a protocol
     * @param    location location to that is to be used to open the byte socket connection
     * @param    protocol the protocol that is used to convey subprotocol preferences to the gateway
     * @throws   Exception if URL is invalid or there is an error in opening the connection
     */
    public synchronized void connect(URI location, String protocol) throws Exception {
    	LOG.entering(CLASS_NAME, "connect", new Object[]{location, protocol});
        this.location = location;
        String target = this.location.toString();
        int javaColonAt = target.indexOf("java:");
        if (javaColonAt != -1) {
            LOG.finest("Turning off fallback since the URL is prefixed with java:");
            allowFallback = false;
            target = target.substring(javaColonAt + 5);
            this.location = new URI(target);
        }

        LOG.finest("Current ready state = " + readyState);
        // Only OPEN is rejected. CONNECTING and CLOSED both build a fresh delegate, so a closed
        // socket can be connected again.
        switch (readyState) {
        case OPEN:
            LOG.severe("Attempt to reconnect an existing open ByteSocket to a different location");
            throw new IllegalStateException("Attempt to reconnect an existing open ByteSocket to a different location");
        case CONNECTING:
        case CLOSED:
            // A relative URI has a null scheme. HashMap.get(null) returns null, so such a URI
            // takes the native path.
            String nativeScheme = _EMULATED_SCHEMES.get(this.location.getScheme());
            boolean isEmulated = (nativeScheme != null);
            if (isEmulated) {
                delegate = createEmulatedByteSocketDelegate();
                try {
                    URI newLocation = new URI(nativeScheme, this.location.getAuthority(),  this.location.getPath(),  this.location.getQuery(),  this.location.getFragment());
                    delegate.processConnect(newLocation, protocol);
                } catch (URISyntaxException e) {
                	throw new RuntimeException(e);
                }
            } else {
                String uri = this.location.toString() + ((this.location.getQuery() == null) ? "?" : "&") + "encoding=binary";
                this.location = new URI(uri);
                // The rewritten location is captured as the fallback target, so an emulated
                // fallback also carries encoding=binary.
                delegate = createByteSocketDelegate(this.location);
                delegate.processConnect(this.location, protocol);
            }
            break;
        }
    }

    /**
     * Set up the ability to connect to byte socket
     * @param    location location to that is to be used to open the byte socket connection
     * @throws   Exception if URL is invalid or there is an error in opening the connection
     */
    public synchronized void connect(URI location) throws Exception {
    	LOG.entering(CLASS_NAME, "connect", location);
        connect(location, null);
    }

    /** 
     * Sends a byte buffer over the byte socket
     * @param    buf byte buffer to be sent
     * @throws   IllegalStateException is returned if socket has not already been opened
     */
    public synchronized boolean send(ByteBuffer buf) {
    	LOG.entering(CLASS_NAME, "send", buf);
        // readyState becomes OPEN only through the delegate's open callback. A send() made right
        // after connect() throws until that callback has run.
        if (readyState != ReadyState.OPEN) {
        	LOG.severe("Attempt to post message on unopened or closed web socket");
            throw new IllegalStateException("Attempt to post message on unopened or closed web socket");
        }

        delegate.processBinaryMessage(buf);
        return true;
    }

    /**
     * Close the byte socket
     * @throws Exception if there is an error in closing the connection
     */
    public synchronized void close() throws Exception {
        LOG.entering(CLASS_NAME, "close");
        if (readyState == ReadyState.CLOSED) {
            LOG.severe("ByteSocket already closed");
            throw new IllegalStateException("ByteSocket already closed");
        }
        // The state is set before disconnecting, so a second close() throws even if the delegate
        // never reports the close.
        readyState = ReadyState.CLOSED;
        delegate.processDisconnect();
    }

    /**
     * the number of bytes that have been queued using send() method
     * @return   Returns number of bytes that have been queued using send() method but not yet sent to the network
     */
    public int getBufferedAmount() {
        return delegate.getBufferedAmount();
    }

    /**
     * Returns the location the byte socket connects to
     * @return   Returns the location the byte socket connects to
     */
    public URI getURL() {
        return location;
    }
    
    /* The following methods are not part of the WebSocket Javascript interface
     * defined in the  W3C specification, but are necessary for the functioning
     * of this Java WebSocket library.
     */
    
    /**
     * add a ByteSocketListener
     * @param    listener ByteSocketListener that is called back on byte socket events
     */
    public void addByteSocketListener(ByteSocketListener listener) {    	
    	LOG.entering(CLASS_NAME, "addByteSocketListener", listener);
        listenerSupport.addListener(listener);
    }
   
    /**
     * remove a ByteSocketListener
     * @param    listener ByteSocketListener
     */
    public void removeByteSocketListener(ByteSocketListener listener) {
    	LOG.entering(CLASS_NAME, "removeByteSocketListener", listener);
        listenerSupport.removeListener(listener);
    }
            
    /*
     * Call all the callbacks set by the user
     */
    void handleConnectionOpened() {
    	LOG.entering(CLASS_NAME, "handleConnectionOpened");
        readyState = ReadyState.OPEN;
        listenerSupport.fireEvent(new ByteSocketEvent(this, ByteSocketEvent.Type.OPEN, null));
    }

    /*
     * Call all the callbacks set by the user
     */
    void handleConnectionClosed() {
    	LOG.entering(CLASS_NAME, "handleConnectionClosed");
        // Also reached on connection failure, so listeners see failure as an ordinary CLOSE event
        // with null data.
        readyState = ReadyState.CLOSED;
        listenerSupport.fireEvent(new ByteSocketEvent(this, ByteSocketEvent.Type.CLOSE, null));
    }

    void handleMessageReceived(ByteBuffer data) {
    	LOG.entering(CLASS_NAME, "handleMessageReceived", data);
        listenerSupport.fireEvent(new ByteSocketEvent(this, ByteSocketEvent.Type.MESSAGE, data));
    }

    /**
     * The emulated delegate has no further fallback, and a failure is reported as a close.
     * Authentication, ready-state and redirect events are only logged.
     */
    private WebSocketProxy createEmulatedByteSocketDelegate() {
        LOG.entering(CLASS_NAME, "createEmulatedByteSocketDelegate");
        WebSocketProxy delegate = new WebSocketEmulatedProxy();

        delegate.setListener(new WebSocketProxyListener() {
            @Override public void connectionOpened(WebSocketProxyEvent ev) {
                LOG.entering(CLASS_NAME, "connectionOpened");
                handleConnectionOpened();
            }

            @Override public void connectionClosed(WebSocketProxyEvent ev) {
            	LOG.entering(CLASS_NAME, "connectionClosed");
            	handleConnectionClosed();
            }

            @Override public void messageReceived(WebSocketProxyEvent ev) {
            	LOG.entering(CLASS_NAME, "messageReceived");
            	handleMessageReceived(ev.getData());
            }

            @Override public void connectionFailed(WebSocketProxyEvent ev) {
            	LOG.entering(CLASS_NAME, "connectionFailed");
                handleConnectionClosed();
            }

			@Override public void authenticationRequested(WebSocketProxyEvent ev) {
				LOG.entering(CLASS_NAME, "authenticationRequested");
			}

			@Override public void readyStateChanged(ReadyStateEvent ev) {
				LOG.entering(CLASS_NAME, "readyStateChanged");
			}

			@Override public void redirected(WebSocketProxyRedirectEvent redirectEvent) {
				LOG.entering(CLASS_NAME, "redirected");
			}
        });
        return delegate;
    }

    /**
     * The native delegate's failure handler may replace ByteSocket.delegate. From then on, send,
     * close and getBufferedAmount go to the emulated connection.
     */
    private WebSocketProxy createByteSocketDelegate(final URI fallbackLocation) {
        LOG.entering(CLASS_NAME, "createByteSocketDelegate", fallbackLocation);
        WebSocketProxy delegate = new WebSocketNativeBalancingProxy();

        delegate.setListener(new WebSocketProxyListener() {
            @Override public void connectionOpened(WebSocketProxyEvent ev) {
            	LOG.entering(CLASS_NAME, "connectionOpened");
                handleConnectionOpened();
            }

            @Override public void connectionClosed(WebSocketProxyEvent ev) {
            	LOG.entering(CLASS_NAME, "connectionClosed");
            	handleConnectionClosed();
            }

            @Override public void messageReceived(WebSocketProxyEvent ev) {
            	LOG.entering(CLASS_NAME, "messageReceived");
                handleMessageReceived(ev.getData());
            }

            @Override public void connectionFailed(WebSocketProxyEvent ev) {
            	LOG.entering(CLASS_NAME, "connectionFailed");
                try {
                    // When falling back, listeners get no CLOSE event; their next event comes from
                    // the emulated delegate. The fallback connect passes no protocol.
                    if (allowFallback) {
                        // fall back to the emulated connection
                        ByteSocket.this.delegate = createEmulatedByteSocketDelegate();
                        ByteSocket.this.delegate.processConnect(fallbackLocation);
                    } else {
                        handleConnectionClosed();
                    }
                }
                catch (Exception e) {
                    // Runs on whatever thread delivered the failure event, not on the thread that
                    // called connect().
                    throw new IllegalStateException(e);
                }
            }

			@Override public void authenticationRequested(WebSocketProxyEvent ev) {
				LOG.entering(CLASS_NAME, "authenticationRequested");
			}

			@Override public void readyStateChanged(ReadyStateEvent ev) {
				LOG.entering(CLASS_NAME, "readyStateChanged");				
			}

			@Override public void redirected(WebSocketProxyRedirectEvent redirectEvent) {
				LOG.entering(CLASS_NAME, "redirected");
			}
        });
        return delegate;
    }
}
