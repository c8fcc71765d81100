/*
 * Runs the client side of a Kerberos 5 login over a byte socket, keeping the credentials, tickets
 * and session keys of one login session. It builds and sends AS-REQ and TGS-REQ messages, and
 * hands each decoded incoming message to the current ClientState, which moves the context along.
 * fetchTgt first asks the gateway's get-cookies endpoint for a cached TGT: if one parses, the
 * client connects with it, otherwise it asks the LoginHandler for credentials, splits user@realm
 * and connects. sendTgt writes the TGT, TGS session key, user and realm back through set-cookies,
 * in the same ">|<"-separated format that parseTgtFromCookie reads. While reconnect is set, a
 * closed socket is reopened to the realm's resolved location and the last sent message is
 * replayed.
 */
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
 * Receives open, message and close callbacks from whichever ByteSocket it last registered on, and
 * routes them to the current state or to the reconnect logic.
 */
public class ClientStateContext implements ByteSocketListener {

    private static final String CLASS_NAME = ClientStateContext.class.getName();
    private static final Logger LOG = Logger.getLogger(CLASS_NAME);

    /**
     * Both sendAsReq and sendTgsReq advertise exactly this list, in this order, as the encryption
     * types the client accepts.
     */
    private static final Krb5EncryptionType[] DEFAULT_ETYPES = new Krb5EncryptionType[] {
        Krb5EncryptionType.RC4_HMAC,
    };

    /**
     * 1000 * 60 * 60 = 3,600,000 ms, added to the request time to get the requested ticket end
     * time.
     */
    private static final int DEFAULT_TICKET_VALIDITY_MILLIS = 1000 * 60 * 60;   // order of one hour

    private static final String HEADER_CONTENT_TYPE = "Content-Type";

    // secure random used for generating nonce for the client
    private final Random random = new SecureRandom();

    // keeps track of the current state
    private ClientState currentState;

    // store the last Krb5 message sent by the client and the last message received by it
    private Krb5Message lastMsgSent;
    private Krb5Message lastMsgRecd;

    // krb5 client needs to store the TGT for this login session
    private Krb5Ticket tgt;

    // krb5 client needs to store the service ticket for this login session
    private Krb5Ticket serviceTicket;

    // krb5 client stores the TGS session key for "this" login session
    private Krb5EncryptionKey tgsSessionKey;

    // krb5 client stores the application session key as well
    private Krb5EncryptionKey applSessionKey;

    /**
     * Created in init, so listeners added before init are lost when init replaces this instance.
     */
    private ClientListenerSupport listenerSupport;

    // user name and password are necessary input for the KRB_AS_REQ message
    private String userName;
    private String password;

    // realm is necessary as input for the KRB_AS_REQ message
    private String realm;

    // spn = service principal name is necessary to determine the right ticket to use in KRB_AP_REQ
    private Krb5PrincipalName spn;

    /**
     * Base URI from which the get-cookies and set-cookies HTTP endpoints are derived; the socket
     * itself connects through locationContext instead.
     */
    private URI location;

    // the Krb5 context wraps a byte socket and forwards Krb5 messages to peer
    private ByteSocket socket;

    // whether or not the socket should reconnect on the onClose event
    private boolean reconnect;

    // whether or not the socket is in reconnect mode
    private boolean reconnectMode;

    /**
     * Supplies the user@realm and password that authorize uses when no cached TGT is found.
     */
    private LoginHandler authCallback;
    /**
     * Maps the current realm to the URI that the socket connects to, both on first connect and on
     * reconnect.
     */
    private LocationContext locationContext;

    /**
     * Constructor sets the current state to InitialState singleton
     */
    public ClientStateContext() {
        setCurrentState(InitialState.getInstance());
    }

    /**
     * Delegates to the listener support made by init, which must therefore have run first.
     */
    public void addClientListener(Krb5ClientListener listener) {
        listenerSupport.addListener(listener);
    }

    /**
     * The stored location is later used only for the cookie URLs; the socket target comes from
     * locationContext.resolve(realm).
     */
    public void connect(URI location) {
        this.location = location;
        connectInternal();
    }

    /**
     * Clearing reconnect first makes the resulting onClose notify the state and fire CLOSE instead
     * of reopening the socket.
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
     * The encoded bytes are written into a buffer sized from message.size(), and flip makes them
     * readable from the start for the socket. The message is kept as lastMsgSent so onOpen can
     * replay it after a reconnect.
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

    ClientState getCurrentState() {
        return currentState;
    }

    /**
     * The field is assigned before onEntry runs, so a state that reads getCurrentState during
     * entry sees itself, and a state that switches again inside onEntry overrides this one.
     */
    synchronized void setCurrentState(ClientState currentState) {
        this.currentState = currentState;
        currentState.onEntry(this);
    }

    Krb5Message getLastMsgRecd() {
        return lastMsgRecd;
    }

    void setLastMsgRecd(Krb5Message lastMsgRecd) {
        this.lastMsgRecd = lastMsgRecd;
    }

    URI getLocation() {
        return location;
    }

    public void setLocation(URI location) {
        this.location = location;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getRealm() {
        return realm;
    }

    public void setRealm(String realm) {
        this.realm = realm;
    }

    String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    Krb5PrincipalName getSpn() {
        return spn;
    }

    /**
     * The name is split on "/", so "svc/host1" gives the two name strings "svc" and "host1" of
     * type NT_SRV_HST; the current state is told right away and may act on it.
     */
    public void setSpn(String servicePrincipalName) {
        spn = new Krb5PrincipalName();
        spn.setNameType(Krb5PrincipalName.Type.NT_SRV_HST);
        String[] parts = servicePrincipalName.split("/");
        for (String part : parts) {
            spn.addNameString(part);
        }

        currentState.onSpn(spn, this);
    }

    public Krb5Ticket getTgt() {
        return tgt;
    }

    void setTgt(Krb5Ticket tgt) {
        this.tgt = tgt;
    }

    /**
     * The GSS token is built with applSessionKey, userName and realm, so these must be set before
     * the ticket is. A null ticket still fires a Krb5TokenEvent, carrying a null token.
     */
    void setServiceTicket(Krb5Ticket serviceTicket) {
        this.serviceTicket = serviceTicket;

        String token = null;
        if (serviceTicket != null) {
            token = serviceTicket.getGssToken(userName, realm, applSessionKey, random);
        }
        listenerSupport.fireEvent(new Krb5TokenEvent(token));
    }

    public Krb5EncryptionKey getTgsSessionKey() {
        return tgsSessionKey;
    }

    void setTgsSessionKey(Krb5EncryptionKey tgsSessionKey) {
        this.tgsSessionKey = tgsSessionKey;
    }

    Krb5EncryptionKey getApplSessionKey() {
        return applSessionKey;
    }

    void setApplSessionKey(Krb5EncryptionKey applSessionKey) {
        this.applSessionKey = applSessionKey;
    }

    /**
     * Resets session data and both reconnect flags, and makes fresh listener support and a fresh
     * socket; spn, location and the current state are left as they are.
     */
    public void init() {
        reconnectMode = false;
        reconnect = false;
        lastMsgRecd = null;
        lastMsgSent = null;
        serviceTicket = null;
        tgt = null;
        applSessionKey = null;
        tgsSessionKey = null;
        realm = null;
        password = null;
        userName = null;

        listenerSupport = new ClientListenerSupport();
        try {
            socket = new ByteSocket();
        } catch (Exception e) {
            onError(new Krb5ErrorEvent(e));
        }
        socket.addByteSocketListener(this);
    }

    /**
     * Unlike init, this keeps the listeners and socket and does not clear reconnectMode; it
     * returns the context to InitialState, whose onEntry runs at once.
     */
    public void destroy() {
        reconnect = false;
        lastMsgRecd = null;
        lastMsgSent = null;
        serviceTicket = null;
        tgt = null;
        applSessionKey = null;
        tgsSessionKey = null;
        realm = null;
        password = null;
        userName = null;

        setCurrentState(InitialState.getInstance());
    }


    // Implement ByteSocketListener

    @Override
    public void onClose(ByteSocketEvent closedEvent) {
        LOG.entering(CLASS_NAME, "onClose", closedEvent);
        // reconnect is true from connectInternal until disconnect, so an unexpected close reopens
        // the socket to the same realm location. Setting reconnectMode makes the next onOpen
        // replay the last message instead of restarting the state.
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
     * The current state handles the error unless it is already UnhandledErrorState, which stops an
     * error from being handled by that state again; listeners get every error either way.
     */
    public void onError(Krb5ErrorEvent errorEvent) {
        if (currentState != UnhandledErrorState.getInstance()) {
            currentState.onError(errorEvent, this);
        }
        listenerSupport.fireEvent(errorEvent);
    }

    @Override
    public void onMessage(ByteSocketEvent messageEvent) {
        LOG.entering(CLASS_NAME, "onMessage", messageEvent);
        ByteBuffer buf = messageEvent.getData();
        // skip leading zero bytes before decoding
        for (int pos = buf.position(); buf.getAt(pos) == 0; pos++) {
            buf.skip(1);
        }
        LOG.finest("ClientStateContext.onMessage: Decoding Kerberos message");
        // Decoding starts at the first non-zero byte; the message is stored so states can read it
        // through getLastMsgRecd.
        lastMsgRecd = Krb5Message.decode(buf);
        LOG.finest(lastMsgRecd.toString());
        currentState.onMessage(lastMsgRecd, this);
    }

    @Override
    public void onOpen(ByteSocketEvent openEvent) {
        LOG.entering(CLASS_NAME, "onOpen", openEvent);
        // After a reconnect no OPEN event is fired and the state is not told; the exchange picks
        // up by resending the pending request.
        if (reconnectMode) {
            if (lastMsgSent != null) {
                // send stores the message as lastMsgSent again, so it is cleared right after; a
                // later reconnect then replays nothing until a new message is sent.
                send(lastMsgSent);
                lastMsgSent = null;
            }
        } else {
            currentState.onOpen(this);
            listenerSupport.fireEvent(new Krb5ClientEvent(Krb5ClientEvent.Type.OPEN));
        }
    }

    void sendAsReq() {
        sendAsReq(null);
    }

    /**
     * Builds a KRB_AS_REQ for userName@realm asking for the realm's krbtgt service, optionally
     * carrying one pre-authentication entry, for example after the KDC has asked for
     * pre-authentication.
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

        // Truncates to whole seconds: 1,234,567 ms becomes 1,234 s and then 1,234,000 ms, with
        // till set 3,600,000 ms later.
        long millis = System.currentTimeMillis();
        millis = millis / 1000;
        message.setFrom(new Date(1000 * millis));
        message.setTill(new Date(1000 * millis + DEFAULT_TICKET_VALIDITY_MILLIS));   // 1 hr from now

        // nextInt(Integer.MAX_VALUE) gives a value from 0 to Integer.MAX_VALUE - 1, so the nonce
        // is never negative.
        message.setNonce(random.nextInt(Integer.MAX_VALUE));

        for (int count = 0; count < DEFAULT_ETYPES.length; count++) {
            message.addEtype(DEFAULT_ETYPES[count]);
            LOG.finest("ClientStateContext.sendAsReq: Adding encryption type " + DEFAULT_ETYPES[count]);
        }

        send(message);
        LOG.exiting(CLASS_NAME, "sendAsReq");
    }

    /**
     * Requests a ticket for spn, which setSpn must have set; unlike sendAsReq, till here is not
     * truncated to seconds.
     */
    void sendTgsReq() {
        LOG.entering(CLASS_NAME, "sendTgsReq");
        Krb5TgsReqMessage message = new Krb5TgsReqMessage();
        message.setRealm(realm);
        message.setSname(spn);
        message.setTill(new Date(System.currentTimeMillis() + DEFAULT_TICKET_VALIDITY_MILLIS));
        message.setNonce(random.nextInt(Integer.MAX_VALUE));

        for (int count = 0; count < DEFAULT_ETYPES.length; count++) {
            message.addEtype(DEFAULT_ETYPES[count]);
            LOG.finest("ClientStateContext.sendTgsReq: Adding encryption type " + DEFAULT_ETYPES[count]);
        }

        // The PA-TGS-REQ is added after every body field is set because the authenticator's
        // checksum covers the KDC-REQ body bytes. Without a TGT the request goes out with no
        // pre-authentication data.
        if (tgt != null) {
            LOG.finest("ClientStateContext.sendTgsReq: Ticket granting ticket is available for inclusion in the TGS-REQ");
            Krb5PaData tgsPaData = new Krb5PaData();
            tgsPaData.setPadataType(Krb5PaData.Type.PA_TGS_REQ);

            Krb5ApReqMessage apReq = new Krb5ApReqMessage();
            apReq.setTicket(tgt);
            apReq.setAuthenticator(getAuthenticator(message));

            tgsPaData.setPadataValue(apReq.getBytes());
            message.addPaData(tgsPaData);
        }

        send(message);
        LOG.exiting(CLASS_NAME, "sendTgsReq");
    }

    /**
     * Builds the authenticator and encrypts it under the TGS session key, using that key's own
     * type; it throws when the key is missing, so a TGS-REQ is never sent with a TGT but no key.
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

        long millis = System.currentTimeMillis();
        millis = millis / 1000;
        auth.setCtime(new Date(1000 * millis));     // no precision beyond seconds

        auth.setCusec(0);

        // Any int, negative values included, can be drawn as the sequence number.
        auth.setSeqNumber(random.nextInt());

        // Without a message no checksum is attached; sendTgsReq always passes its request, so
        // there an MD4 checksum of the KDC-REQ body is always added.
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

    /**
     * The POST goes to the get-cookies endpoint; GetCookieListener then decides between connecting
     * with a cached TGT and asking for credentials. A failure to open the request is reported
     * through onError.
     */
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

    /**
     * An empty or null list leaves every field unchanged, so tgt keeps whatever value it had
     * before.
     */
    private void parseTgtFromCookie(String cookieList) {
        if (cookieList == null || cookieList.length() == 0) {
            return;
        }

        try {
            // Each line is checked, and a later KSSOID line overwrites what an earlier one set.
            String[] cookies = cookieList.split("\r\n");
            for (int count = 0; count < cookies.length; count++) {
                String cookie = cookies[count];
                if (cookie.indexOf("KSSOID=") == 0) {
                    // 7 is the length of "KSSOID=". For "KSSOID=A>|<B>|<C>|<D", A is the Base64
                    // TGT, B the Base64 TGS session key, C the user name and D the realm; the "+
                    // 3" steps over each ">|<".
                    String value = cookie.substring(7);
                    int index = value.indexOf(">|<");
                    String tgtData = value.substring(0, index);

                    int lastIndex = index;
                    index = value.indexOf(">|<", index + 3);
                    String tgsSessionKeyData = value.substring(lastIndex + 3, index);

                    lastIndex = index;
                    index = value.indexOf(">|<", index + 3);
                    userName = value.substring(lastIndex + 3, index);

                    realm = value.substring(index + 3);

                    ByteBuffer buf = Base64Util.decode(tgtData);
                    tgt = Krb5Ticket.decode(buf);

                    buf = Base64Util.decode(tgsSessionKeyData);
                    tgsSessionKey = Krb5EncryptionKey.decode(buf);
                }
            }
        } catch (Exception e) {
            // A missing separator (indexOf gives -1) or a bad Base64 or ticket encoding lands
            // here; clearing tgt sends GetCookieListener down the credential path, though fields
            // set before the failure keep their new values.
            tgt = null;
        }
    }

    /**
     * Any missing part of the credentials ends in an error and no connection is made.
     */
    private void authorize() {
        PasswordAuthentication creds = authCallback.getCredentials();
        if (creds == null || creds.getUserName() == null || creds.getPassword() == null) {
            onError(new Krb5ErrorEvent("Invalid credentials"));
            return;
        }
        // "alice@REALM" gives user "alice" and realm "REALM"; "alice" alone leaves realm null, and
        // for "a@b@c" the "c" is ignored.
        String[] parts = creds.getUserName().split("@");
        setUserName((parts.length > 0) ? parts[0] : null);
        setRealm((parts.length > 1) ? parts[1] : null);
        setPassword(new String(creds.getPassword()));
        connectInternal();
    }

    private String getGetCookieUrl() {
        String target = location.getScheme().replace("ws", "http") + "://" + location.getAuthority() + location.getPath() + "/;api/get-cookies";
        if (location.getQuery() != null) {
            target = target + "?" + location.getQuery();
        }
        return target;
    }

    /**
     * Same shape as getGetCookieUrl, ending in ";api/set-cookies".
     */
    private String getSetCookieUrl() {
        String target = location.getScheme().replace("ws", "http") + "://" + location.getAuthority() + location.getPath() + "/;api/set-cookies";
        if (location.getQuery() != null) {
            target = target + "?" + location.getQuery();
        }
        return target;
    }

    /**
     * Each call makes a new socket; the old one stops being listened to before it is closed, so
     * its close event cannot reach onClose and start a second reconnect.
     */
    private void connectInternal() {
        try {
            // The first open after this call goes to the state's onOpen and fires OPEN, because
            // reconnectMode is cleared.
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

    /**
     * Both values must be present, or an IllegalStateException is thrown before any request is
     * made.
     */
    void sendTgt() {
        // Creating the cookie value
        String tgtData = getEncodedTgtData();
        if (tgtData == null) {
            throw new IllegalStateException("Ticket Granting Ticket is null or invalid");
        }
        String tgsSessionKeyData = getEncodedTgsSessionKey();
        if (tgsSessionKeyData == null) {
            throw new IllegalStateException("Ticket Granting Session key is null or invalid");
        }

        // The layout must stay the same as what parseTgtFromCookie splits: TGT, key, user and
        // realm joined by ">|<".
        String ssoIdValue = tgtData + ">|<" + tgsSessionKeyData + ">|<" + userName + ">|<" + realm;

        String target = getSetCookieUrl();
        HttpRequestProxy request = new HttpRequestProxy();
        // The body uses the platform default charset from getBytes().
        ByteBuffer payload = ByteBuffer.wrap(("KSSOID=" + ssoIdValue).getBytes());
        request.setListener(new SetRequestListener(request, payload));
        try {
            request.open("POST", new URL(target), false);
        } catch (Exception e) {
            onError(new Krb5ErrorEvent(e));
        }
    }

    /**
     * Base64 of the ticket's encoding, or null when there is no TGT, which sendTgt turns into an
     * exception.
     */
    private String getEncodedTgtData() {
        if (tgt == null) {
            return null;
        }
        int size = tgt.size();
        ByteBuffer buf = ByteBuffer.allocate(size);
        // Auto-expand lets the buffer grow if the encoding needs more than size() bytes.
        buf.setAutoExpand(true);
        buf.skip(size);
        tgt.encode(buf);
        return Base64Util.encode(buf);
    }

    /**
     * Same encoding path as getEncodedTgtData, applied to the TGS session key.
     */
    private String getEncodedTgsSessionKey() {
        if (tgsSessionKey == null) {
            return null;
        }
        int size = tgsSessionKey.size();
        ByteBuffer buf = ByteBuffer.allocate(size);
        buf.setAutoExpand(true);
        buf.skip(size);
        tgsSessionKey.encode(buf);
        return Base64Util.encode(buf);
    }

    @Override
    public String toString() {
        // Only non-null fields are shown, apart from reconnect, which is always shown; keys and
        // tickets are shown through their own toString.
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
            // never expose the password, this string ends up in log output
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
     * Handles the get-cookies reply: a 200 or 201 reply whose text holds a parsable KSSOID line
     * leads to connectInternal, and every other outcome leads to authorize.
     */
    private final class GetCookieListener implements HttpRequestListener {
        private final HttpRequestProxy request;

        private GetCookieListener(HttpRequestProxy request) {
            this.request = request;
        }

        /**
         * The request is sent with no body once it is open.
         */
        public void requestOpened(HttpRequestEvent abstractHttpRequestEvent) {
            request.setRequestHeader(HEADER_CONTENT_TYPE, "text/plain");
            request.send();
        }

        public void requestLoaded(HttpRequestEvent e) {
            int statusCode = request.getResponseCode();
            switch (statusCode) {
            case HttpURLConnection.HTTP_OK :
            case HttpURLConnection.HTTP_CREATED :
                parseTgtFromCookie(request.getResponseText());
                if (tgt == null) {
                    // no usable ticket was stored at the gateway, fall back to the user's credentials
                    authorize();
                } else {
                    connectInternal();
                }
                break;
            default :
                // A non-success status drops any TGT so the new login does not reuse it.
                tgt = null;
                authorize();
                break;
            }
        }

        public void requestProgressed(HttpRequestEvent e) {
        }

        public void readyStateChanged(HttpRequestEvent e) {
        }

        /**
         * Transport errors and aborts fall back to credentials the same way a bad status does.
         */
        public void errorOccurred(HttpRequestEvent e) {
            tgt = null;
            authorize();
        }

        public void requestAborted(HttpRequestEvent e) {
            tgt = null;
            authorize();
        }
    }

    /**
     * Must be set before fetchTgt can fall back to authorize.
     */
    public void setAuthCallback(LoginHandler authCallback) {
        this.authCallback = authCallback;
    }

    /**
     * Must be set before any connect, since every socket target is resolved through it.
     */
    public void setLocationContext(LocationContext locationContext) {
        this.locationContext = locationContext;
    }

    /**
     * Posts the KSSOID payload to set-cookies; success needs no action, and any failure clears tgt
     * and disconnects.
     */
    private final class SetRequestListener implements HttpRequestListener {

        private final HttpRequestProxy request;
        private final ByteBuffer payload;

        private SetRequestListener(HttpRequestProxy request, ByteBuffer payload) {
            this.request = request;
            this.payload = payload;
        }

        public void requestOpened(HttpRequestEvent e) {
            request.setRequestHeader(HEADER_CONTENT_TYPE, "text/plain");
            request.send(payload);
        }

        public void requestLoaded(HttpRequestEvent e) {
            int responseCode = request.getResponseCode();
            switch (responseCode) {
            case HttpURLConnection.HTTP_CREATED :
            case HttpURLConnection.HTTP_OK :
                break;
            // Any status other than 200 or 201 counts as failure; disconnect clears reconnect, so
            // the socket close is reported rather than retried.
            default :
                tgt = null;
                disconnect();
            }
        }

        public void requestAborted(HttpRequestEvent e) {
            tgt = null;
            disconnect();
        }

        public void errorOccurred(HttpRequestEvent e) {
            tgt = null;
            disconnect();
        }

        public void requestProgressed(HttpRequestEvent abstractHttpRequestEvent) {
        }

        public void readyStateChanged(HttpRequestEvent abstractHttpRequestEvent) {
        }

    }

}
