/*
 * Runs the client side of a Kerberos 5 exchange with a KDC over a ByteSocket. It holds the
 * credentials, tickets, session keys and the current ClientState, and it forwards each socket
 * event to that state, which calls back into sendAsReq, sendTgsReq and the package-private
 * setters. GSS tokens, errors and open/close events reach Krb5ClientListeners through
 * ClientListenerSupport. A stored ticket granting ticket can be fetched from the gateway over
 * HTTP, and can also be posted back there; when no stored ticket is available, credentials come
 * from the LoginHandler instead. init must run before addClientListener or any connect, and the
 * LocationContext and LoginHandler must be set before connecting or authorizing.
 */
package com.welnetia.gateway.client.security.kerberos.kerberos5.state;

import com.welnetia.gateway.client.html5.Base64Util;
import com.welnetia.gateway.client.html5.ByteBuffer;
import com.welnetia.gateway.client.html5.ByteSocket;
import com.welnetia.gateway.client.html5.ByteSocketEvent;
import com.welnetia.gateway.client.html5.ByteSocketListener;
import com.welnetia.gateway.client.html5.impl.bridge.HttpRequestBridgeHandler;
import com.welnetia.gateway.client.html5.impl.http.HttpRequest;
import com.welnetia.gateway.client.html5.impl.http.HttpRequestHandler;
import com.welnetia.gateway.client.html5.impl.http.HttpRequestListener;
import com.welnetia.gateway.client.html5.impl.http.HttpResponse;
import com.welnetia.gateway.client.html5.util.HttpURI;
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
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.Date;
import java.util.Random;
import java.util.logging.Logger;

public class ClientStateContext implements ByteSocketListener {

    private static final String CLASS_NAME = ClientStateContext.class.getName();
    private static final Logger LOG = Logger.getLogger(CLASS_NAME);

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * Both request builders add every entry of this array, in array order, as the requested
     * encryption types.
     */
    private static final Krb5EncryptionType[] DEFAULT_ETYPES =                      // Encryption types in order of preference
            { Krb5EncryptionType.RC4_HMAC };

    /**
     * 3600 * 1000 = 3,600,000 ms, which is one hour. It is added to the whole-second start time in
     * an AS-REQ and to the current time in a TGS-REQ.
     */
    private static final int DEFAULT_TICKET_VALIDITY_MILLIS = 3600 * 1000;          // In milliseconds

    private static final String HEADER_CONTENT_TYPE = "Content-Type";

    /**
     * Supplies request nonces, authenticator sequence numbers and the randomness passed to
     * getGssToken in setServiceTicket.
     */
    private final Random random = new SecureRandom();

    /**
     * Only setCurrentState assigns this field, so every change of state also runs the new state's
     * onEntry.
     */
    private ClientState currentState;

    /**
     * Kept so that, after an automatic reconnect, onOpen can resend the request once; it is
     * cleared after that resend.
     */
    private Krb5Message lastMsgSent;
    private Krb5Message lastMsgRecd;
    
    /**
     * Set either from the AS exchange via setTgt or from a KSSOID value in parseTgtFromCookie.
     * sendTgsReq attaches PA-TGS-REQ data only when this is non-null.
     */
    private Krb5Ticket tgt;
    private Krb5Ticket serviceTicket;

    private Krb5EncryptionKey tgsSessionKey;        // The session key corresponding to the ticket granting ticket.
    private Krb5EncryptionKey applSessionKey;       // The session key used by the application server to decrypt the 
                                                    // GSS Token which contains the service ticket. 

    private ClientListenerSupport listenerSupport;

    private String userName;
    private String password;
    private String realm;

    /**
     * Built by setSpn and used unchanged as the sname of every TGS-REQ.
     */
    private Krb5PrincipalName spn;

    private URI location;
    private ByteSocket socket;          // The underlying socket to the KDC
    /**
     * When true, onClose reopens the socket instead of ending the session. connectInternal sets
     * it; disconnect, init and destroy clear it.
     */
    private boolean reconnect;
    /**
     * Set by onClose when it reconnects. While set, onOpen resends lastMsgSent instead of
     * notifying the state and the listeners.
     */
    private boolean reconnectMode;
    private LoginHandler authCallback;          // Callback which will be used to retrieve the username & password for logging in.
                                                // We use a callback as there is not expecting to be a secure, out of band channel
                                                // to provide input to a request to enter a username and password when it is needed.
                                                // E.g. In a browser, there is no window to call authenticationCallback.prompt("UserName") 
                                                // and authenticationCallback.prompt("Password").

    private LocationContext locationContext;     // Context used to resolve the gateway URI for a realm

    /**
     * The two handlers are kept separate, so a fetch and a store each keep their own listener;
     * setListener replaces the previous listener on each call.
     */
    HttpRequestHandler fetchTgtHandler;           // For processing http requests to retrieve and store KSSOID
    HttpRequestHandler sendTgtHandler;

    /**
     * The state machine enters InitialState at once, but listenerSupport and socket stay null
     * until init is called.
     */
    public ClientStateContext() {
        fetchTgtHandler = new HttpRequestBridgeHandler();
        sendTgtHandler = new HttpRequestBridgeHandler();
        setCurrentState(InitialState.getInstance());
    }

    /**
     * listenerSupport is created by init, so this call needs init to have run first.
     */
    public void addClientListener(Krb5ClientListener listener) {
        listenerSupport.addListener(listener);
    }
    
    /**
     * The location is kept for the HTTP cookie URLs. The socket itself connects to the address
     * that locationContext resolves for the current realm.
     */
    public void connect(URI location) {
        this.location = location;
        connectInternal();
    }
    
    /**
     * reconnect is cleared before the socket is closed, so the resulting onClose ends the session
     * instead of reopening the socket. Any exception from close is reported through onError.
     */
    public void disconnect() {
        reconnect = false;
        try {
            socket.close();
        } catch (Exception e) {
            onError(new Krb5ErrorEvent(e));
        }
    }

    /**
     * The buffer is sized from message.size(), and the position is moved to the end both before
     * and after encode. This pairs with how encode moves the position; flip then sets the limit at
     * the current position so the bytes can be read for sending. The message is recorded as
     * lastMsgSent before sending, so a reconnect can repeat it.
     */
    public void send(Krb5Message message) {
        LOG.entering(CLASS_NAME, "send", message);
        int size = message.size();
        ByteBuffer buf = ByteBuffer.allocate(size);         // First set the size of the buffer
        buf.skip(size);
        message.encode(buf);         
        buf.skip(size);                                     // Move back over the X bytes written 
        buf.flip();
        lastMsgSent = message;
        socket.send(buf);
        LOG.exiting(CLASS_NAME, "send");
    }
    
    ClientState getCurrentState() {
        return this.currentState;
    }

    /**
     * The field is assigned before onEntry runs, so any callback made from onEntry already sees
     * the new state.
     */
    synchronized void setCurrentState(ClientState currentState) {
        this.currentState = currentState;
        currentState.onEntry(this);
    }

    Krb5Message getLastMsgRecd() {
        return this.lastMsgRecd;
    }

    void setLastMsgRecd(Krb5Message message) {
        this.lastMsgRecd = message;
    }
    
    URI getLocation() {
        return this.location;
    }

    public void setLocation(URI location) {
        this.location = location;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getRealm() {
        return this.realm;
    }

    public void setRealm(String realm) {
        this.realm = realm;
    }

    String getPassword() {
        return this.password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    Krb5PrincipalName getSpn() {
        return this.spn;
    }

    /**
     * The name is split on "/" into NT_SRV_HST components. For example, "HTTP/web.example.com"
     * becomes the two strings "HTTP" and "web.example.com", and a name with no "/" gives one
     * component. The current state is told about the new SPN at once, so currentState must be set,
     * which the constructor ensures.
     */
    public void setSpn(String servicePrincipalName) {
        this.spn = new Krb5PrincipalName();
        this.spn.setNameType(Krb5PrincipalName.Type.NT_SRV_HST);
        String[] parts = servicePrincipalName.split("/");
        for (String part : parts) {
            this.spn.addNameString(part);
        }
        
        currentState.onSpn(this.spn, this);
    }
    
    public Krb5Ticket getTgt() {
        return this.tgt;
    }

    void setTgt(Krb5Ticket tgt) {
        this.tgt = tgt;
    }

    /**
     * A non-null ticket is turned into a GSS token using userName, realm and applSessionKey, so
     * the application session key must be stored before this call. The token is then delivered to
     * listeners as a Krb5TokenEvent. Passing null clears the ticket without firing any event.
     */
    void setServiceTicket(Krb5Ticket serviceTicket) {
        this.serviceTicket = serviceTicket;
        String gssToken = null;
        if ( this.serviceTicket != null ) {
            gssToken = this.serviceTicket.getGssToken(userName, realm, applSessionKey, random);
            listenerSupport.fireEvent(new Krb5TokenEvent(gssToken));
        }
    }

    public Krb5EncryptionKey getTgsSessionKey() {
        return this.tgsSessionKey;
    }

    void setTgsSessionKey(Krb5EncryptionKey tgsSessionKey) {
        this.tgsSessionKey = tgsSessionKey;
    }

    Krb5EncryptionKey getApplSessionKey() {
        return this.applSessionKey;
    }

    void setApplSessionKey(Krb5EncryptionKey applSessionKey) {
        this.applSessionKey = applSessionKey;
    }

    /**
     * Clears credentials, tickets, keys and reconnect flags. It leaves spn, location and
     * currentState as they are. A new ClientListenerSupport replaces the old one, so listeners
     * added earlier are dropped; add listeners after init. A new socket is created with this
     * object as its listener.
     */
    public void init () {
        this.reconnectMode = false;
        this.reconnect = false;
        this.lastMsgRecd = null;
        this.lastMsgSent = null;
        this.serviceTicket = null;
        this.tgt = null;
        this.applSessionKey = null;
        this.tgsSessionKey = null;
        this.realm = null;
        this.password = null;
        this.userName = null;
        this.listenerSupport = new ClientListenerSupport();
        try {
            this.socket = new ByteSocket();
        } catch (Exception e) {
            onError(new Krb5ErrorEvent(e));
        }
        this.socket.addByteSocketListener(this);
    }

    /**
     * Clears the same session data as init but keeps the socket and listeners and does not close
     * the socket. It then returns the machine to InitialState, which runs that state's onEntry.
     */
    public void destroy() {
        this.reconnect = false;
        this.lastMsgRecd = null;
        this.lastMsgSent = null;
        this.serviceTicket = null;
        this.tgt = null;
        this.applSessionKey = null;
        this.tgsSessionKey = null;
        this.realm = null;
        this.password = null;
        this.userName = null;
        setCurrentState(InitialState.getInstance());
    }

    // Socket Listeners
    
    @Override
    public void onClose(ByteSocketEvent closedEvent) {
        // With reconnect set, the same socket object is reconnected to the address resolved for
        // the current realm. Setting reconnectMode makes the next onOpen resend the pending
        // request. Otherwise the state handles the close and listeners receive a CLOSE event.
        LOG.entering(CLASS_NAME, "onClose", closedEvent);
        if (reconnect) {
            reconnectMode = true;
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
     * The current state is not given the error while it is already UnhandledErrorState. Listeners
     * receive every error event.
     */
    public void onError(Krb5ErrorEvent errorEvent) {
        if(!(currentState == UnhandledErrorState.getInstance())){
            currentState.onError(errorEvent, this);
        }
        listenerSupport.fireEvent(errorEvent);
    }
    
    @Override
    public void onMessage(ByteSocketEvent messageEvent) {
        // Leading zero bytes are skipped before decoding: for data 00 00 6B ..., the position
        // moves past the two zeros and decoding starts at 6B. The decoded message is stored in
        // lastMsgRecd before the state handles it, so the state can read it back through
        // getLastMsgRecd.
        LOG.entering(CLASS_NAME, "onMessage", messageEvent);
        ByteBuffer buf = messageEvent.getData();
        
        // if there is extra 0 padding, skip past it
        int pos = buf.position();
        while(buf.getAt(pos) == 0){
            buf.skip(1);
            pos = buf.position();
        }
        
        LOG.finest("ClientStateContext.onMessage: Decoding Kerberos message");
        lastMsgRecd = Krb5Message.decode(buf);
        LOG.finest(lastMsgRecd.toString());
        currentState.onMessage(lastMsgRecd, this);       
    }

    @Override
    public void onOpen(ByteSocketEvent openEvent) {
        LOG.entering(CLASS_NAME, "onOpen", openEvent);
        // In reconnect mode the pending request is resent at most once, and neither the state nor
        // the listeners hear about the reopen. A first open goes to the state's onOpen and then
        // fires an OPEN event.
        if(reconnectMode){
            if(lastMsgSent!=null){
            send(lastMsgSent);
            lastMsgSent = null;
            }
        }else{
            currentState.onOpen(this);
            listenerSupport.fireEvent(new Krb5ClientEvent(Krb5ClientEvent.Type.OPEN));
        }
    }

    // Kerberos Messages

    void sendAsReq() {
        sendAsReq(null);
    }
    
    /**
     * paData is optional; null sends the request without pre-authentication data. The client
     * principal is userName in realm, and the requested service is krbtgt/realm as NT_SRV_INST, so
     * userName and realm must be set first.
     */
    void sendAsReq(Krb5PaData paData) {
        LOG.entering(CLASS_NAME, "sendAsReq");
        Krb5AsReqMessage message = new Krb5AsReqMessage();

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
        
        // The time is cut to whole seconds. For example, 12,345 ms becomes 12 s, which gives a
        // from time of 12,000 ms and a till time of 12,000 + 3,600,000 = 3,612,000 ms.
        long millis = System.currentTimeMillis();		    // Date and time now (1/1000 seconds granularity)
        millis = millis / 1000;								// Date and time now (1 second granularity)
        message.setFrom(new Date(millis*1000));				// Date and time now (1 second granularity)
        message.setTill(new Date((millis*1000) + DEFAULT_TICKET_VALIDITY_MILLIS));	// Date and time 1 hour from now (1 second granularity)

        // nextInt(Integer.MAX_VALUE) yields a non-negative nonce in [0, 2147483646].
        message.setNonce(random.nextInt(Integer.MAX_VALUE));

        for (int i=0; i < DEFAULT_ETYPES.length; i++) {
            message.addEtype(DEFAULT_ETYPES[i]);
            LOG.finest("ClientStateContext.sendAsReq: Adding encryption type " + DEFAULT_ETYPES[i]);
        }
        
        send(message);
        LOG.exiting(CLASS_NAME, "sendAsReq");
    }

    /**
     * Needs spn from setSpn. Realm, sname, till, nonce and encryption types are all set before the
     * authenticator is built, because its checksum is taken over the encoded request body; a body
     * field changed after that point would not match the checksum. Unlike the AS-REQ, till is not
     * rounded to whole seconds.
     */
    void sendTgsReq() {
        LOG.entering(CLASS_NAME, "sendTgsReq");
        Krb5TgsReqMessage message = new Krb5TgsReqMessage();
        
        message.setRealm(realm);
        message.setSname(spn);
        message.setTill(new Date(System.currentTimeMillis() + DEFAULT_TICKET_VALIDITY_MILLIS));	// Date and time 1 hour from now (1 millisecond granularity)
        message.setNonce(random.nextInt(Integer.MAX_VALUE));

        for (int i=0; i < DEFAULT_ETYPES.length; i++) {
            message.addEtype(DEFAULT_ETYPES[i]);
            LOG.finest("ClientStateContext.sendTgsReq: Adding encryption type " + DEFAULT_ETYPES[i]);
        }
        
        if (tgt != null) {
            LOG.finest("ClientStateContext.sendTgsReq: Ticket granting ticket is available for inclusion in the TGS-REQ");
            Krb5PaData tgsPaData = new Krb5PaData ();
            tgsPaData.setPadataType(Krb5PaData.Type.PA_TGS_REQ);
            Krb5ApReqMessage apReq = new Krb5ApReqMessage ();
            apReq.setTicket(tgt);
            apReq.setAuthenticator(getAuthenticator(message));
            tgsPaData.setPadataValue(apReq.getBytes());
            message.addPaData(tgsPaData);
        }
        send(message);
        LOG.exiting(CLASS_NAME, "sendTgsReq");
    }
    
    /**
     * Throws IllegalStateException when no TGS session key is stored; sendTgsReq reaches this only
     * when a tgt is present. The authenticator carries realm and userName, a whole-second ctime
     * with cusec 0, and a random sequence number. When message is non-null, it also carries an
     * RSA_MD4 checksum of the message's KDC-REQ body. It is encrypted with the TGS session key's
     * own type and value.
     */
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

        long millis = System.currentTimeMillis();		    // Date and time now (1/1000 seconds granularity)
        millis = millis / 1000;								// Date and time now (1 second granularity)
        auth.setCtime(new Date(millis*1000));               // 1 second granularity, so no microseconds
        auth.setCusec(0);                                   // 1 second granularity, so no microseconds

        auth.setSeqNumber(random.nextInt(Integer.MAX_VALUE));
        
        if (message != null) {
            Krb5Checksum cksum = new Krb5Checksum ();
            cksum.setCksumtype(Krb5Checksum.Type.RSA_MD4);
            cksum.setChecksum(HashingUtils.md4(message.getBytesKdcReqBody()));
            auth.setCksum(cksum);
        }
        
        Krb5EncryptedData encAuth = auth.encrypt(tgsSessionKey.getKeytype(), tgsSessionKey.getKeyvalue());		
        LOG.exiting(CLASS_NAME, "getAuthenticator", encAuth);
        
        return encAuth;
    }

    /**
     * The input is split into CRLF-separated lines. A line starting with "KSSOID=" holds four
     * fields joined by ">|<": a base64 ticket, a base64 session key, the user name and the realm.
     * For example, "KSSOID=AAA>|<BBB>|<user>|<R" gives ticket data "AAA", key "BBB", userName
     * "user" and realm "R". When several lines match, the last one wins.
     */
    private void parseTgtFromCookie(String cookie){
        if ((cookie == null) || (cookie.length() == 0))
            return;
        try {
            String[] pairs = cookie.split("\r\n");
            for (int i=0; i<pairs.length; i++) {
                String pair = pairs[i];
                if (pair.indexOf("KSSOID=") == 0) { 
                    String encodedValue = pair.substring(7);
                    int index = encodedValue.indexOf(">|<");
                    String b64TgtData = encodedValue.substring(0,index);
                    int lastIndex = index;
                    index = encodedValue.indexOf(">|<", index + 3);
                    String b64Key = encodedValue.substring(lastIndex + 3, index);
                    lastIndex = index;
                    index = encodedValue.indexOf(">|<", index + 3);
                    userName = encodedValue.substring(lastIndex + 3, index);
                    realm = encodedValue.substring(index + 3);
                    ByteBuffer buf = Base64Util.decode(b64TgtData);
                    Krb5Ticket tgt = Krb5Ticket.decode(buf);
                    setTgt(tgt);
                    buf = Base64Util.decode(b64Key);
                    Krb5EncryptionKey key = Krb5EncryptionKey.decode(buf);
                    setTgsSessionKey(key);
                }
            }
        } catch (Exception e) {
            setTgt(null);
        }
    }

    /**
     * Posts ">|<" to the get-cookies URL derived from location. A 200 or 201 response body is
     * parsed as a KSSOID value, and with a ticket found the socket connects straight away. Any
     * other status, a response without a usable ticket, an error or an abort falls back to
     * authorize(), which asks the LoginHandler for credentials.
     */
    public void fetchTgt() {
        try {
            HttpURI target = new HttpURI(getGetCookieUrl(location));
            final HttpRequest request = new HttpRequest(HttpRequest.Method.POST, target);
            fetchTgtHandler.setListener(new HttpRequestListener() {

                public void requestOpened(HttpRequest request) {

                }

                public void requestReady(HttpRequest request) {
                    request.setHeader(HEADER_CONTENT_TYPE, "text/plain");
                    fetchTgtHandler.processSend(request, ByteBuffer.wrap(">|<".getBytes()));
                }

                public void requestLoaded(HttpRequest request, HttpResponse response) {
                    int statusCode = response.getStatusCode();
                    if (statusCode != HttpURLConnection.HTTP_OK && statusCode != HttpURLConnection.HTTP_CREATED) {
                        setTgt(null);
                        authorize();
                    } else {
                        // The body is read from request.getResponse(), not from the response
                        // argument that supplied the status code.
                        ByteBuffer body = request.getResponse().getBody();
                        String encodedValue = body.getString(UTF_8);
                        parseTgtFromCookie(encodedValue);
                        if (tgt == null) {
                            authorize();
                            return;
                        }
                        connectInternal();
                    }
                }

                public void requestProgressed(HttpRequest request, ByteBuffer payload) {

                }

                public void requestClosed(HttpRequest request) {

                }

                public void errorOccurred(HttpRequest request) {
                    setTgt(null);
                    authorize();
                }

                public void requestAborted(HttpRequest request) {
                    setTgt(null);
                    authorize();
                }
            });

            fetchTgtHandler.processOpen(request);
        } catch (Exception e) {
            onError(new Krb5ErrorEvent(e));
        }
    }
        
    private void authorize() {
        PasswordAuthentication credentials = authCallback.getCredentials();
        if (credentials == null || credentials.getUserName() == null || credentials.getPassword() == null) {
            this.onError(new Krb5ErrorEvent("Invalid credentials"));
        } else {
            String fullUserName[] = credentials.getUserName().split("@");
            setUserName(fullUserName.length > 0 ? fullUserName[0] : null);
            setRealm(fullUserName.length > 1 ? fullUserName[1] : null);
            setPassword(new String(credentials.getPassword()));
            connectInternal();
        }
    }
    
    private static String getGetCookieUrl(URI location){
        String cookieUrl = location.getScheme().replace("ws", "http");
        cookieUrl += "://";
        cookieUrl += location.getAuthority();
        cookieUrl += location.getPath();
        cookieUrl += "/;api/get-cookies";
        if (!(location.getQuery() == null)) {
            cookieUrl += "?";
            cookieUrl += location.getQuery();
        }
        return cookieUrl;
    }

    /**
     * Built the same way as the get-cookies URL, ending in "/;api/set-cookies".
     */
    private static String getSetCookieUrl(URI location){
        String cookieUrl = location.getScheme().replace("ws", "http");
        cookieUrl += "://";
        cookieUrl += location.getAuthority();
        cookieUrl += location.getPath();
        cookieUrl += "/;api/set-cookies";
        if (!(location.getQuery() == null)) {
            cookieUrl += "?";
            cookieUrl += location.getQuery();
        }
        return cookieUrl;
    }

    /**
     * reconnect is turned on, so later socket closes reopen the connection until disconnect, init
     * or destroy clears it. The old socket's listener is removed before that socket is closed, so
     * its close event never reaches onClose here. A fresh socket then connects to the address
     * resolved for getRealm(), so the realm should already be set by authorize, a cookie or
     * setRealm. Failures, including an unset locationContext, go to onError.
     */
    private void connectInternal(){
        try {
            reconnect = true;
            reconnectMode = false;
            // the previous socket is let go, and closed if open, before the next one connects
            if (this.socket != null) {
                this.socket.removeByteSocketListener(this);
                if (this.socket.getReadyState() == ByteSocket.ReadyState.OPEN) {
                    this.socket.close();
                }
            }
            this.socket = new ByteSocket();
            this.socket.addByteSocketListener(this);
            socket.connect(locationContext.resolve(getRealm()));
        } catch (Exception e) {
            onError(new Krb5ErrorEvent(e));
        }
    }

    /**
     * Needs both tgt and tgsSessionKey; otherwise it throws IllegalStateException to the caller
     * instead of using onError. The posted value uses the same four-field ">|<" format that
     * parseTgtFromCookie reads. A status other than 200 or 201, an error or an abort clears tgt
     * and disconnects; success changes nothing here.
     */
    void sendTgt() {
        String b64TgtData = getEncodedTgtData();
        if (b64TgtData==null) {
            throw new IllegalStateException("Ticket Granting Ticket is null or invalid");
        }
        String b64Key = getEncodedTgsSessionKey();
        if (b64Key==null) {
            throw new IllegalStateException("Ticket Granting Session key is null or invalid");
        }
        String ssoIdValue = b64TgtData + ">|<" + b64Key + ">|<" + userName + ">|<" + realm;
        try {
            HttpURI target = new HttpURI(getSetCookieUrl(location));
            final HttpRequest request = new HttpRequest(HttpRequest.Method.POST, target);
            final ByteBuffer payload = ByteBuffer.wrap(("KSSOID=" + ssoIdValue).getBytes());
            request.setHeader(HEADER_CONTENT_TYPE, "text/plain");
            sendTgtHandler.setListener(new HttpRequestListener() {

                public void requestOpened(HttpRequest request) {

                }

                public void requestLoaded(HttpRequest request, HttpResponse response) {
                    int responseCode = response.getStatusCode();
                    if (responseCode != HttpURLConnection.HTTP_CREATED && responseCode != HttpURLConnection.HTTP_OK) {
                        setTgt(null);
                        disconnect();
                    }
                }

                public void requestReady(HttpRequest request) {
                    request.setHeader(HEADER_CONTENT_TYPE, "text/plain");
                    sendTgtHandler.processSend(request, payload);
                }

                public void requestProgressed(HttpRequest request, ByteBuffer payload) {

                }

                public void requestClosed(HttpRequest request) {

                }

                public void errorOccurred(HttpRequest request) {
                    setTgt(null);
                    disconnect();
                }

                public void requestAborted(HttpRequest request) {
                    setTgt(null);
                    disconnect();
                }
            });

            sendTgtHandler.processOpen(request);
        } catch (Exception e) {
            onError(new Krb5ErrorEvent(e));
        }
    }
    
    /**
     * Uses the same size, skip and encode pattern as send, with auto-expand turned on, and returns
     * the base64 text. It returns null when there is no ticket, which sendTgt treats as a failure.
     */
    private String getEncodedTgtData() {
        if (tgt == null) {
            return null;
        }
        int size = tgt.size();
        ByteBuffer buf = ByteBuffer.allocate(size);     // First set the size of the buffer
        buf.setAutoExpand(true);
        buf.skip(size);
        tgt.encode(buf);
        return Base64Util.encode(buf);
    }

    /**
     * Encodes the TGS session key in the same way as the ticket. It returns null when no key is
     * stored.
     */
    private String getEncodedTgsSessionKey() {
        if (tgsSessionKey == null) {
            return null;
        }
        int size = tgsSessionKey.size();
        ByteBuffer buf = ByteBuffer.allocate(size);     // First set the size of the buffer
        buf.setAutoExpand(true);
        buf.skip(size);
        tgsSessionKey.encode(buf);
        return Base64Util.encode(buf);
    }
    
    /**
     * Lists only the non-null fields, plus reconnect, which is always shown. The password appears
     * only as asterisks; keys, tickets and other fields use their own toString.
     */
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
     * authorize calls getCredentials on this handler, so it must be set before fetchTgt can fall
     * back to a login.
     */
    public void setAuthCallback(LoginHandler authCallback){
        this.authCallback = authCallback;
    }

    /**
     * Every connect, whether from connect, authorize, fetchTgt or a reconnect in onClose, resolves
     * the KDC address from the realm through this context.
     */
    public void setLocationContext(LocationContext  locationContext){
        this.locationContext = locationContext;
    }
}
