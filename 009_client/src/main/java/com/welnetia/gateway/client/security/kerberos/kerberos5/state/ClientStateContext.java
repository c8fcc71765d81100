package com.welnetia.gateway.client.security.kerberos.kerberos5.state;

import com.welnetia.gateway.client.html5.Base64Util;
import com.welnetia.gateway.client.html5.ByteBuffer;
import com.welnetia.gateway.client.html5.ByteSocket;
import com.welnetia.gateway.client.html5.ByteSocketEvent;
import com.welnetia.gateway.client.html5.ByteSocketListener;
import com.welnetia.gateway.client.html5.impl.HttpRequestEvent;
import com.welnetia.gateway.client.html5.impl.HttpRequestListener;
import com.welnetia.gateway.client.html5.impl.HttpRequestProxy;
import com.welnetia.gateway.client.security.LoginHandler;
import com.welnetia.gateway.client.security.kerberos.kerberos5.Krb5ClientListener;
import com.welnetia.gateway.client.security.kerberos.kerberos5.event.Krb5ClientEvent;
import com.welnetia.gateway.client.security.kerberos.kerberos5.event.Krb5ErrorEvent;
import com.welnetia.gateway.client.security.kerberos.kerberos5.event.Krb5TokenEvent;
import com.welnetia.gateway.client.security.kerberos.kerberos5.message.Krb5ApReqMessage;
import com.welnetia.gateway.client.security.kerberos.kerberos5.message.Krb5AsReqMessage;
import com.welnetia.gateway.client.security.kerberos.kerberos5.message.Krb5Authenticator;
import com.welnetia.gateway.client.security.kerberos.kerberos5.message.Krb5Checksum;
import com.welnetia.gateway.client.security.kerberos.kerberos5.message.Krb5EncryptedData;
import com.welnetia.gateway.client.security.kerberos.kerberos5.message.Krb5EncryptionKey;
import com.welnetia.gateway.client.security.kerberos.kerberos5.message.Krb5EncryptionType;
import com.welnetia.gateway.client.security.kerberos.kerberos5.message.Krb5Message;
import com.welnetia.gateway.client.security.kerberos.kerberos5.message.Krb5PaData;
import com.welnetia.gateway.client.security.kerberos.kerberos5.message.Krb5PrincipalName;
import com.welnetia.gateway.client.security.kerberos.kerberos5.message.Krb5TgsReqMessage;
import com.welnetia.gateway.client.security.kerberos.kerberos5.message.Krb5Ticket;
import com.welnetia.gateway.client.security.kerberos.kerberos5.util.HashingUtils;

import java.net.HttpURLConnection;
import java.net.PasswordAuthentication;
import java.net.URI;
import java.net.URL;
import java.security.SecureRandom;
import java.util.Date;
import java.util.Random;
import java.util.logging.Logger;

/**
 * A ClientStateContext contains the current set of credentials, TGT, session keys
 * and the current authorization state of the Kerberos client.  It is passed between
 * the ClientState objects to hold, update and retrieve information necessary to
 * hold state in between the various states in the authorization flow.  It interacts
 * with the client API through the Krb5ClientListener interface (by firing 
 * events that can be caught by listeners).  It also interacts with the Kerberos
 * server, by forwarding Krb5Message objects to the Kerberos server using the
 * underlying ByteSocket connection.
 */
public class ClientStateContext implements ByteSocketListener {
    private static final String                        CLASS_NAME               = ClientStateContext.class.getName();
    private static final Logger                        LOG                      = Logger.getLogger(CLASS_NAME);
    private static final String                        HEADER_CONTENT_TYPE      = "Content-Type";

	private final Random                               random                   = new SecureRandom();

	private ClientState                                currentState;
	private Krb5Message                                lastMsgSent;
	private Krb5Message                                lastMsgRecd;
	private ClientListenerSupport                      listenerSupport;
	private Krb5Ticket                                 tgt;
	private Krb5Ticket                                 serviceTicket;
	private Krb5EncryptionKey                          tgsSessionKey;
	private Krb5EncryptionKey                          applSessionKey;
	private String                                     userName;
	private String                                     realm;
	private String                                     password;
	private Krb5PrincipalName                          spn;
	private URI                                        location;
	private ByteSocket                                 socket;
	private boolean                                    reconnect;
	private boolean                                    reconnectMode;

	private LoginHandler authCallback;
	private LocationContext locationContext;

	/**
	 * Construct a new ClientStateContext starting at the InitialState
	 */
	public ClientStateContext() {
		setCurrentState(InitialState.getInstance());
	}

	/**
	 * Add the specified Krb5ClientListener to the list of listeners of this
	 * ClientStateContext.
	 * 
	 * @param listener The Krb5ClientListener to add
	 */
	public void addClientListener(Krb5ClientListener listener) {
		listenerSupport.addListener(listener);
	}

	/**
	 * Connect this ClientStateContext to the specified URI.
	 * 
	 * @param location The URI to which to connect
	 */
	public void connect(URI location) {
	    this.location = location;
	    connectInternal();
	}

	/**
	 * Disconnect the connection from the server
	 */
	public void disconnect() {
	    this.reconnect = false;
		try {
	        socket.close();
        } catch (Exception e) {
            onError(new Krb5ErrorEvent(e));
        }
	}

	/**
	 * Send the specified Krb5Message to the server
	 * 
	 * @param message The Krb5Message to send
	 */
	public void send(Krb5Message message) {
	    LOG.entering(CLASS_NAME, "send", message);
		int size = message.size();
		ByteBuffer buf = ByteBuffer.allocate(size);
		buf.skip(size);
		
		message.encode(buf);
		buf.skip(size);
		buf.flip();
		lastMsgSent = message;
		socket.send(buf);
		LOG.exiting(CLASS_NAME, "send");
	}

	/**
	 * Get the current state of this ClientStateContext
	 * 
	 * @return The current state
	 */
	ClientState getCurrentState() {
		return currentState;
	}

	/**
	 * Set the current ClientState and execute the onEntry() behavior of the
	 * state.
	 * 
	 * @param currentState
	 *            The ClientState to set
	 */
	synchronized void setCurrentState(ClientState currentState) {
		this.currentState = currentState;
		currentState.onEntry(this);
	}

	/**
	 * Get the last Krb5Message received by the ClientStateContext
	 * 
	 * @return The last Krb5Message received
	 */
	Krb5Message getLastMsgRecd() {
		return lastMsgRecd;
	}

	/**
	 * Override the lastMessageReceived
	 * 
	 * @param message
	 *            The Krb5Message to override the lastMessageReceived value
	 */
	void setLastMsgRecd(Krb5Message message) {
		this.lastMsgRecd = message;
	}

	/**
	 * Get the location (URI) with which this client communicates
	 * 
	 * @return the URI
	 */
	URI getLocation() {
		return location;
	}

	/**
	 * Set the URI with which this client communicates
	 * 
	 * @param location
	 *            URI of the gateway to communicate with
	 */
	public void setLocation(URI location) {
		this.location = location;
	}

	/**
	 * Get the user name
	 * 
	 * @return The user name
	 */
	public String getUserName() {
		return userName;
	}

	/**
	 * Set the user name
	 * 
	 * @param userName
	 *            The user name
	 */
	public void setUserName(String userName) {
		this.userName = userName;
	}

	/**
	 * Get the realm
	 * 
	 * @return The realm
	 */
	public String getRealm() {
		return realm;
	}

	/**
	 * Set the realm
	 * 
	 * @param realm
	 *            The realm
	 */
	public void setRealm(String realm) {
		this.realm = realm;
	}

	/**
	 * Get the password
	 * 
	 * @return The password
	 */
	String getPassword() {
		return password;
	}

	/**
	 * Set the password
	 * 
	 * @param password
	 *            The password
	 */
	public void setPassword(String password) {
		this.password = password;
	}

	/**
	 * Get the Kerberos service principal name
	 * 
	 * @return The service principal name
	 */
	Krb5PrincipalName getSpn() {
		return spn;
	}

	/**
	 * Set the service principal name and initiate the execution in the current
	 * state with the specified SPN
	 * 
	 * @param servicePrincipalName
	 *            The service principal name to use
	 */
	public void setSpn(String servicePrincipalName) {
		spn = new Krb5PrincipalName();
		spn.setNameType(Krb5PrincipalName.Type.NT_SRV_HST);
		String[] parts = servicePrincipalName.split("/");
		for (String part : parts) {
			spn.addNameString(part);
		}

		// initiate message sending by triggering the current state
		currentState.onSpn(spn, this);
	}

	/**
	 * Get the Kerberos ticket granting ticket
	 * 
	 * @return The ticket granting ticket
	 */
	public Krb5Ticket getTgt() {
		return tgt;
	}

	/**
	 * Set the ticket granting ticket. Call this when the Kerberos server
	 * responds to a ticket granting ticket request
	 * 
	 * @param tgt
	 *            The ticket granting ticket
	 */
	void setTgt(Krb5Ticket tgt) {
		this.tgt = tgt;
	}

	/**
	 * Set the service ticket. Call this when the Kerberos server responds to a
	 * ticket granting service request
	 * 
	 * @param ticket
	 *            The service ticket
	 */
	void setServiceTicket(Krb5Ticket ticket) {
		serviceTicket = ticket;
		
		String token = null;
		if (ticket != null) {
		    token = ticket.getGssToken(userName, realm, applSessionKey, random);
		}
		
		// GSS Token gets fired in a Krb5TokenEvent
		listenerSupport.fireEvent(new Krb5TokenEvent(token));
	}

	/**
	 * Get the ticket granting service session key
	 * 
	 * @return Ticket granting service session key
	 */
	public Krb5EncryptionKey getTgsSessionKey() {
		return tgsSessionKey;
	}

	/**
	 * Set the ticket granting service session key
	 * 
	 * @param tgsSessionKey
	 *            Ticket granting service session key
	 */
	void setTgsSessionKey(Krb5EncryptionKey tgsSessionKey) {
		this.tgsSessionKey = tgsSessionKey;
	}

	/**
	 * Get the application session key. This is set by the Kerberos server along
	 * with the service ticket
	 * 
	 * @return Application session key
	 */
	Krb5EncryptionKey getApplSessionKey() {
		return applSessionKey;
	}

	/**
	 * Set the application session key. This should be set by the Kerberos
	 * server along with the service ticket
	 * 
	 * @param applSessionKey
	 *            The application session key
	 */
	void setApplSessionKey(Krb5EncryptionKey applSessionKey) {
		this.applSessionKey = applSessionKey;
	}

	/**
	 * Initialize the ClientStateContext to its general purpose empty state
	 */
	public void init() {
    	this.reconnectMode = false;
	    this.reconnect = false;
		this.lastMsgRecd = null;
		this.lastMsgSent = null;
		this.serviceTicket = null;
		this.tgt           = null;
		this.applSessionKey = null;
		this.tgsSessionKey = null;
		this.realm = null;
		this.password = null;
		this.userName = null;
		listenerSupport = new ClientListenerSupport();

		try {
	        socket = new ByteSocket();
        } catch (Exception e) {
            onError(new Krb5ErrorEvent(e));
        }
		socket.addByteSocketListener(this);
	}

	/**
	 * Destroy any state information in the ClientStateContext and reset the
	 * state to the initial state. The ClientStateContext can be used again by
	 * initiating the flow beginning with the SPN
	 */
	public void destroy() {
	    this.reconnect = false;
		this.lastMsgRecd = null;
		this.lastMsgSent = null;
		this.serviceTicket = null;
		this.tgt           = null;
		this.applSessionKey = null;
		this.tgsSessionKey = null;
		this.realm = null;
		this.password = null;
		this.userName = null;
		setCurrentState(InitialState.getInstance());
	}

	/* ===========================
	 * ByteSocket Interactions
	 * =========================== */
	
	/**
	 * When the ByteSocket closes while reconnecting is enabled, reconnect to
	 * the realm's location; otherwise forward the close to the current state and fire
	 * a close event.
	 * 
	 * @param closedEvent the close event
	 */
    @Override
    public void onClose(ByteSocketEvent closedEvent) {
        LOG.entering(CLASS_NAME, "onClose", closedEvent);
        if(this.reconnect) {
            this.reconnectMode = true;
            try {
                socket.connect(locationContext.resolve(getRealm()));
            } catch (Exception e) {
                onError(new Krb5ErrorEvent(e));
            }
        } else {
            currentState.onClose(this);
            listenerSupport.fireEvent(new Krb5ClientEvent(Krb5ClientEvent.Type.CLOSE));
        }
    }

    /**
     * Fires an error event and forward the event to the current state if it is
     * not in the UnhandledErrorState
     */
	public void onError(Krb5ErrorEvent errorEvent) {
		if (currentState != UnhandledErrorState.getInstance()) {
			currentState.onError(errorEvent, this);
		}
		listenerSupport.fireEvent(errorEvent);
	}

	/**
	 * Add this class as a listener for ByteSocket messages. When a message
	 * comes in, set the lastMessageReceved value and forward the message to
	 * the current state.
	 * 
	 * @param messageEvent the Krb5Message message
	 */
    @Override
    public void onMessage(ByteSocketEvent messageEvent) {
        LOG.entering(CLASS_NAME, "onMessage", messageEvent);
        ByteBuffer buf = messageEvent.getData();
        
        // see if the first bytes in the response are zero, indicating an empty space
        // in front of the ASN.1 encoded Kerberos 5 message
        for (int i=buf.position(); buf.getAt(i) == 0; i++) {
        	buf.skip(1);
        }
        
        LOG.finest("ClientStateContext.onMessage: Decoding Kerberos message");
        this.lastMsgRecd = Krb5Message.decode(buf);
        LOG.finest(this.lastMsgRecd.toString());
		currentState.onMessage(lastMsgRecd, this);
	}

    /**
     * This method is the onOpen() event method for the ByteSocket onto which
     * the client API is hooked.
     */
	@Override
	public void onOpen(ByteSocketEvent openEvent) {
	    LOG.entering(CLASS_NAME, "onOpen", openEvent);
	    /*
	     * If this is a reconnection operation, retransmit the last message
	     * and reset the lastMsgSent to null
	     */
	    if(reconnectMode) {
	        if(this.lastMsgSent != null) {
	            this.send(lastMsgSent);
	            this.lastMsgSent = null;
	        }
	    } else {
	        currentState.onOpen(this);
	        
	        listenerSupport.fireEvent(new Krb5ClientEvent(Krb5ClientEvent.Type.OPEN));
	    }
    }

    /* ==============================
     * Kerberos Message Construction
     * ============================== */
    
	/**
	 * Send an AS-REQ message to the specified gateway server.
	 */
	void sendAsReq() {
		sendAsReq(null);
	}

	/**
	 * Send an AS-REQ message to the specified gateway server.
	 */
	void sendAsReq(Krb5PaData paData) {
	    LOG.entering(CLASS_NAME, "sendAsReq");
		Krb5AsReqMessage message = new Krb5AsReqMessage();

		// add the pre-authentication data
		if (paData != null) {
		    message.addPaData(paData);
		}
		
		Krb5PrincipalName cname = new Krb5PrincipalName();
		cname.setNameType(Krb5PrincipalName.Type.NT_PRINCIPAL);
		cname.addNameString(userName);
		message.setCname(cname);

		message.setRealm(realm);

		Krb5PrincipalName sname = new Krb5PrincipalName();
		sname.setNameType(Krb5PrincipalName.Type.NT_SRV_INST);
		sname.addNameString("krbtgt");
		sname.addNameString(realm);
		message.setSname(sname);

		// round down the millisecond component
		long millis = System.currentTimeMillis();
		millis     /= 1000;
		message.setFrom(new Date(millis*1000));
		message.setTill(new Date(millis*1000+DEFAULT_TICKET_VALIDITY_MILLIS));
		message.setNonce(random.nextInt(Integer.MAX_VALUE));

		for (int i=0; i<DEFAULT_ETYPES.length; i++) {
			message.addEtype(DEFAULT_ETYPES[i]);
			LOG.finest("ClientStateContext.sendAsReq: Adding encryption type " + DEFAULT_ETYPES[i]);
		}

		send(message);
	    LOG.exiting(CLASS_NAME, "sendAsReq");
	}

	/**
	 * Send a TGS-REQ message to the specified gateway server.
	 */
	void sendTgsReq() {
	    LOG.entering(CLASS_NAME, "sendTgsReq");
		Krb5TgsReqMessage message = new Krb5TgsReqMessage();

		message.setRealm(realm);
		message.setSname(spn);
		message.setTill(new Date(System.currentTimeMillis()+DEFAULT_TICKET_VALIDITY_MILLIS));
		message.setNonce(random.nextInt(Integer.MAX_VALUE));

		for (int i=0; i<DEFAULT_ETYPES.length; i++) {
			message.addEtype(DEFAULT_ETYPES[i]);
			LOG.finest("ClientStateContext.sendTgsReq: Adding encryption type " + DEFAULT_ETYPES[i]);
		}
		
		// If we have a Ticket Granting Ticket, we can include it and the encrypted authenticator
		if (tgt != null) {
			LOG.finest("ClientStateContext.sendTgsReq: Ticket granting ticket is available for inclusion in the TGS-REQ");
		    Krb5PaData tgsPaData = new Krb5PaData();
		    tgsPaData.setPadataType(Krb5PaData.Type.PA_TGS_REQ);
		    Krb5ApReqMessage apReq = new Krb5ApReqMessage();
		    apReq.setTicket(tgt);
		    Krb5EncryptedData authData = getAuthenticator(message);
		    apReq.setAuthenticator(authData);
		    tgsPaData.setPadataValue(apReq.getBytes());
			message.addPaData(tgsPaData);
		}
		send(message);
	    LOG.exiting(CLASS_NAME, "sendTgsReq");
	}

	private Krb5EncryptedData getAuthenticator(Krb5TgsReqMessage message) {
	    LOG.entering(CLASS_NAME, "getAuthenticator", message);
		if (tgsSessionKey == null) {
			LOG.severe("ClientStateContext.getAuthenticator: Cannot construct an authenticator without the session key");
			throw new IllegalStateException("Cannot construct an authenticator without the session key");
		}
		
		Krb5Authenticator auth = new Krb5Authenticator();
		auth.setCrealm(realm);
		Krb5PrincipalName cname = new Krb5PrincipalName();
		cname.setNameType(Krb5PrincipalName.Type.NT_PRINCIPAL);
		cname.addNameString(userName);
		auth.setCname(cname);
		long millis = System.currentTimeMillis();
		millis     /= 1000;
		auth.setCtime(new Date(millis*1000));
		auth.setCusec(0);
		auth.setSeqNumber(random.nextInt());
		
		if (message != null) {
			Krb5Checksum cksum = new Krb5Checksum();
			cksum.setCksumtype(Krb5Checksum.Type.RSA_MD4);
			cksum.setChecksum(HashingUtils.md4(message.getBytesKdcReqBody()));
			auth.setCksum(cksum);
		}
		
		Krb5EncryptedData encAuth = auth.encrypt(tgsSessionKey.getKeytype(), tgsSessionKey.getKeyvalue());
	    LOG.exiting(CLASS_NAME, "getAuthenticator", encAuth);
		return encAuth;
	}

	/* ============
	 * Cookie Stuff
	 * ============ */
	
    public void fetchTgt() {
        String target = getGetCookieUrl();
        HttpRequestProxy request = new HttpRequestProxy();
        request.setListener(new GetCookieListener(request));
        try {
            request.open("POST", new URL(target), false);
        } catch (Exception e) {
            onError(new Krb5ErrorEvent(e));
        }
    }

	private final class GetCookieListener implements HttpRequestListener {
		private final HttpRequestProxy request;

		private GetCookieListener(HttpRequestProxy request) {
			this.request = request;
		}

		@Override
		public void requestOpened(HttpRequestEvent e) {
			request.setRequestHeader(HEADER_CONTENT_TYPE, "text/plain");
			request.send();
		}

		@Override
		public void requestProgressed(HttpRequestEvent e) {}

		@Override
		public void requestLoaded(HttpRequestEvent e) {
			int statusCode = request.getResponseCode();
			if (statusCode != HttpURLConnection.HTTP_OK && statusCode != HttpURLConnection.HTTP_CREATED) {
				tgt = null;
				authorize();
			} else {
				parseTgtFromCookie(request.getResponseText());
				if (tgt == null) {
					authorize();
				} else {
					connectInternal();
				}
			}
		}

		@Override
		public void errorOccurred(HttpRequestEvent e) {
			tgt = null;
			authorize();
		}

		@Override
		public void requestAborted(HttpRequestEvent e) {
			tgt = null;
			authorize();
		}

		@Override
		public void readyStateChanged(HttpRequestEvent e) {}
	}

    private void parseTgtFromCookie(String cookie) {
        if (cookie != null && cookie.length() != 0) {
        	try {
        		// parse the cookie
        		String[] parts = cookie.split("\r\n");
        		for (int i=0; i<parts.length; i++) {
        			String part = parts[i];
        			if (part.indexOf("KSSOID=") == 0) {
        				String ssoId = part.substring(7);
        				
        				// tokenize
        				int index = ssoId.indexOf(">|<");
        				String tgtData              = ssoId.substring(0, index);
        				int lastIndex               = index;
        				index                       = ssoId.indexOf(">|<", index + 3);
        				String tgsSessionKeyData    = ssoId.substring(lastIndex+3, index);
        				lastIndex                   = index;
        				index                       = ssoId.indexOf(">|<", index + 3);
        				this.userName               = ssoId.substring(lastIndex+3, index);
        				this.realm                  = ssoId.substring(index+3);
        				ByteBuffer buf = Base64Util.decode(tgtData);
        				Krb5Ticket tgt = Krb5Ticket.decode(buf);
        				this.tgt                    = tgt;
        				buf = Base64Util.decode(tgsSessionKeyData);
       					Krb5EncryptionKey tgsSessionKey = Krb5EncryptionKey.decode(buf);
    					this.tgsSessionKey          = tgsSessionKey;
        			}
        		}
        	} catch (Exception e) {
        		this.tgt = null;
        	}
        }
    }

	private void authorize() {
			PasswordAuthentication creds = authCallback.getCredentials();
		if (creds != null && creds.getUserName() != null && creds.getPassword() != null) {
			// parse the username - existence of a "@" sign indicates the realm
			String[] parts = creds.getUserName().split("@");
			setUserName(parts.length > 0 ? parts[0] : null);
			setRealm(parts.length > 1 ? parts[1] : null);
			setPassword(new String(creds.getPassword()));
			
			// now can connect
			connectInternal();
		} else {
			onError(new Krb5ErrorEvent("Invalid credentials"));
		}
	}

	private String getGetCookieUrl() {
		String target = location.getScheme().replace("ws", "http") + "://" + location.getAuthority()
				+ location.getPath() + "/;api/get-cookies";
		if (location.getQuery() != null) {
			target = target + "?" + location.getQuery();
		}
		return target;
	}

	private String getSetCookieUrl() {
		String target = location.getScheme().replace("ws", "http") + "://" + location.getAuthority()
				+ location.getPath() + "/;api/set-cookies";
		if (location.getQuery() != null) {
			target = target + "?" + location.getQuery();
		}
		return target;
	}

    private void connectInternal() {
        try {
            reconnect = true;
            reconnectMode = false;
            // the previous socket is let go, and closed if open, before the next one connects
            if (socket != null) {
                socket.removeByteSocketListener(this);
                if (socket.getReadyState() == ByteSocket.ReadyState.OPEN) {
                    socket.close();
                }
            }
            socket = new ByteSocket();
            socket.addByteSocketListener(this);
            socket.connect(locationContext.resolve(getRealm()));
        } catch (Exception e) {
            onError(new Krb5ErrorEvent(e));
        }
    }

	void sendTgt() {
		String tgtData = getEncodedTgtData();
		if (tgtData == null) {
			throw new IllegalStateException("Ticket Granting Ticket is null or invalid");
		}
		
		String tgsSessionKeyData = getEncodedTgsSessionKey();
		if (tgsSessionKeyData == null) {
			throw new IllegalStateException("Ticket Granting Session key is null or invalid");
		}

		String ssoIdValue = tgtData + ">|<" + tgsSessionKeyData + ">|<" + userName + ">|<" + realm;
		String target = getSetCookieUrl();
		HttpRequestProxy request = new HttpRequestProxy();
		ByteBuffer buf = ByteBuffer.wrap(("KSSOID=" + ssoIdValue).getBytes());
		request.setListener(new SetRequestListener(request, buf));
		try {
			request.open("POST", new URL(target), false);
		} catch (Exception e) {
			onError(new Krb5ErrorEvent(e));
		}
	}

	private final class SetRequestListener implements HttpRequestListener {
		private final HttpRequestProxy request;
		private final ByteBuffer payload;

		@Override
		public void requestOpened(HttpRequestEvent e) {
			request.setRequestHeader(HEADER_CONTENT_TYPE, "text/plain");
			request.send(payload);
		}

		private SetRequestListener(HttpRequestProxy request, ByteBuffer buf) {
			this.request = request;
			this.payload = buf;
		}

		@Override
		public void requestProgressed(HttpRequestEvent e) {}

		@Override
		public void requestLoaded(HttpRequestEvent e) {
			int responseCode = request.getResponseCode();
			if (responseCode != HttpURLConnection.HTTP_CREATED && responseCode != HttpURLConnection.HTTP_OK) {
				tgt = null;
				ClientStateContext.this.disconnect();
			}
		}

		@Override
		public void errorOccurred(HttpRequestEvent e) {
			tgt = null;
			ClientStateContext.this.disconnect();
		}

		@Override
		public void requestAborted(HttpRequestEvent e) {
			tgt = null;
			ClientStateContext.this.disconnect();
		}

		@Override
		public void readyStateChanged(HttpRequestEvent e) {}
	}

    private String getEncodedTgtData() {
        if (tgt != null) {
            int size = tgt.size();
            ByteBuffer buf = ByteBuffer.allocate(size);
            buf.setAutoExpand(true);
            buf.skip(size);
            tgt.encode(buf);
        	return Base64Util.encode(buf);
        } else {
        	return null;
        }
    }

	private String getEncodedTgsSessionKey() {
	    if (tgsSessionKey != null) {
	        int size = tgsSessionKey.size();
	        ByteBuffer buf = ByteBuffer.allocate(size);
	        buf.setAutoExpand(true);
	        buf.skip(size);
	        tgsSessionKey.encode(buf);
        	return Base64Util.encode(buf);
	    } else {
	        return null;
	    }
    }

	@Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ClientStateContext [");
        if (applSessionKey != null) {
            builder.append("applSessionKey=");
            builder.append(applSessionKey);
            builder.append(", ");
        }
        if (currentState != null) {
            builder.append("currentState=");
            builder.append(currentState);
            builder.append(", ");
        }
        if (lastMsgRecd != null) {
            builder.append("lastMsgRecd=");
            builder.append(lastMsgRecd);
            builder.append(", ");
        }
        if (lastMsgSent != null) {
            builder.append("lastMsgSent=");
            builder.append(lastMsgSent);
            builder.append(", ");
        }
        if (listenerSupport != null) {
            builder.append("listenerSupport=");
            builder.append(listenerSupport);
            builder.append(", ");
        }
        if (location != null) {
            builder.append("location=");
            builder.append(location);
            builder.append(", ");
        }
        if (password != null) {
            builder.append("password=");
            builder.append("********");
            builder.append(", ");
        }
        if (realm != null) {
            builder.append("realm=");
            builder.append(realm);
            builder.append(", ");
        }
        builder.append("reconnect=");
        builder.append(reconnect);
        builder.append(", ");
        if (serviceTicket != null) {
            builder.append("serviceTicket=");
            builder.append(serviceTicket);
            builder.append(", ");
        }
        if (socket != null) {
            builder.append("socket=");
            builder.append(socket);
            builder.append(", ");
        }
        if (spn != null) {
            builder.append("spn=");
            builder.append(spn);
            builder.append(", ");
        }
        if (tgsSessionKey != null) {
            builder.append("tgsSessionKey=");
            builder.append(tgsSessionKey);
            builder.append(", ");
        }
        if (tgt != null) {
            builder.append("tgt=");
            builder.append(tgt);
            builder.append(", ");
        }
        if (userName != null) {
            builder.append("userName=");
            builder.append(userName);
        }
        builder.append("]");
        return builder.toString();
    }

	/**
	 * The default values for the Kerberos encryption types supported by this API
	 */
	private static final Krb5EncryptionType[] DEFAULT_ETYPES             = new Krb5EncryptionType[] {
	                                                                        Krb5EncryptionType.RC4_HMAC
	                                                                    };

	/**
	 * The default value for the validity period of requested Kerberos tickets (1 hour)
	 */
	private static final int                  DEFAULT_TICKET_VALIDITY_MILLIS = 60*60*1000;

    public void setAuthCallback(LoginHandler authCallback) {
		this.authCallback = authCallback;
	}

	public void setLocationContext(LocationContext locationContext) {
		this.locationContext = locationContext;
	}
}
