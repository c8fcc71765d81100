package com.welnetia.gateway.client.html5.impl;

import com.welnetia.gateway.client.html5.ByteBuffer;
import com.welnetia.gateway.client.security.ChallengeHandler;
import com.welnetia.gateway.client.security.ChallengeHandlers;
import com.welnetia.gateway.client.security.ChallengeRequest;
import com.welnetia.gateway.client.security.ChallengeResponse;

import java.net.URI;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Wraps the HTTPRequest for JavaScript clients that can interact with the HTTP Request API.
 */
public class HttpRequestProxy extends Proxy {
	private static final String CLASS_NAME = HttpRequestProxy.class.getName();
	private static final Logger LOG = Logger.getLogger(CLASS_NAME);

    // Parameters: challenge handler properties
    private static final String                         HEADER_WWW_AUTHENTICATE = "WWW-Authenticate" ;
    /**
     * The ": " separator is part of the constant so that wrapped header lines can be matched with
     * startsWith and their value taken by substring right after it.
     */
    private static final String                         WWW_AUTHENTICATE = "WWW-Authenticate" + ": "; 
    private static final String                         HEADER_AUTHORIZATION = "Authorization" ;
    private static final String                         APPLICATION_PREFIX = "Application" + " "; 

    private static final String                         HTTP_1_1_START = "HTTP/1.1";
    private static final int                            HTTP_1_1_START_LEN = HTTP_1_1_START.length();
    /**
     * The text is ASCII, so these 8 bytes line up one for one with the characters that
     * isHTTPResponse compares.
     */
    private static final byte[]                         HTTP_1_1_START_BYTES = StringUtils.getUtf8Bytes(HTTP_1_1_START);
    
	// The MessageListener used to communicate when an HTTPRequestEvent has been has been dispatched.
	private HttpRequestListener listener;

	// Store all of response headers
	private Map<String, String> responseHeaders = new HashMap<String, String>();

	// The HTTP return code from the server
	private int responseCode;
	
	// The response buffer
	private ByteBuffer responseBuffer;

	// The status text of the server response
	private String statusText;

	// The full message response from the server
	private String responseMessage;
	
	// The complete response text from the server
	private String completedResponseText;
	
	/**
	 * This field is package-private and is written directly by the bridge callbacks below.
	 */
	ReadyState readyState;
	
	// Method of the HTTP request
	private String method;
	
	// Async value of the HTTP request
	private boolean async;
	
	// Challenge Response
	private ChallengeResponse challengeResponse = new ChallengeResponse(null, null);
	
	/**
	 * The enumeration of values that represent the states of the HTTPRequest.
	 */
	public static enum ReadyState {
		/**
		 * Order matters because the bridge sends states as indexes into values(): 0 is UNSENT and
		 * 4 is DONE. Index 2 (HEADERS_RECEIVED) is also tested as a literal 2 in eventReceived.
		 */
		UNSENT, OPENED, HEADERS_RECEIVED, LOADING, DONE, UNDEFINED;

		public static ReadyState getReadyState(int i) {
			// An index outside 0..5 throws ArrayIndexOutOfBoundsException.
			return values()[i];
		}
	}

	/**
	 * Constructs a HttpRequestProxy object.
	 */
	public HttpRequestProxy() {
		LOG.entering(CLASS_NAME, "<init>");
	}

    /**
     * Compares the first 8 bytes by index with getAt and never calls get(). Fewer than 8 remaining
     * bytes gives false.
     */
    static boolean isHTTPResponse(ByteBuffer buf) {
        if (buf.remaining() < HTTP_1_1_START_LEN) {
            return false;
        }
        for (int i = 0; i < HTTP_1_1_START_LEN; i++) {
            if (buf.getAt(i) != HTTP_1_1_START_BYTES[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Splits on CR and drops the byte right after each CR. For example, "HTTP/1.1 401 x\r\nA:
     * b\r\n" gives ["HTTP/1.1 401 x", "A: b"]. Reads the buffer through to its end. Trailing text
     * without a CR still becomes the last line, and "\r\n" alone yields one empty line.
     */
    static String[] getLines(ByteBuffer buf) {
        List<String> lineList = new ArrayList<String>();
        while (buf.hasRemaining()) {
            byte next = buf.get();
            List<Byte> lineText = new ArrayList<Byte>();
            while (next != 0x0D) {
                lineText.add(next);
                if (!buf.hasRemaining()) {
                    break;
                }
                next = buf.get();
            }
            // If the buffer ends exactly at the CR, there is no following byte to skip.
            if (buf.hasRemaining()) {
                next = buf.get();
            }
            byte[] lineTextBytes = new byte[lineText.size()];
            int i = 0;
            for (Byte text : lineText) {
                lineTextBytes[i] = text;
                i++;
            }
            lineList.add(new String(lineTextBytes, WebSocketProxy.UTF_8));
        }
        String[] lines = new String[lineList.size()];
        lineList.toArray(lines);
        return lines;
    }

    /**
	 * Opens a new asynchronous HTTP request.
	 * @param method
	 *            The HTTP method to use (i.e. POST, GET, PUT, DELETE, etc.)
	 * @param url
	 *            The URL for the endpoint (present equivalent to http://...)
	 * @throws Exception
	 */
	public void open(String method, URL url) throws Exception {
		LOG.entering(CLASS_NAME, "open", new Object[] { method, url });
		this.uri = url.toURI();
		this.open(method, url, true);
	}

	/**
	 * Opens a new HTTPRequest connection.
	 * @param method
	 *            The HTTP method to use (i.e. POST, GET, PUT, DELETE, etc.)
	 * @param url
	 *            The URL for the endpoint (present equivalent to http://...)
	 * @param async
	 *            Whether the request should be performed synchronously or asynchronously
	 * @throws Exception
	 */
	public synchronized void open(String method, URL url, boolean async) throws Exception {
		LOG.entering(CLASS_NAME, "open", new Object[] { method, url, async });
		// The state is reset before validation. A throw here therefore leaves UNSENT, and send()
		// stays refused until the bridge reports OPEN.
		this.readyState = ReadyState.UNSENT;
		if (url == null) {
			LOG.severe("HTTP request URL is null");
			throw new IllegalArgumentException("HTTP request URL is null");
		}
		if(method == null){
			LOG.severe("Invalid Method in an HTTP request");
			throw new IllegalArgumentException("Invalid Method in an HTTP request");
		}
		this.method = method;
		this.async = async;
		this.uri = url.toURI();
		try {
			// Every open registers a new handler id, including re-opens for redirects and 401s.
			// Later setRequestHeader, send and abort calls go to the newest id.
			handlerId = BridgeUtil.registerProxy(this);
			String[] params = new String[] { handlerId.toString(), "HTTPREQUEST", uri.toString(), method, async ? "Y" : "N" };
			BridgeUtil.processEvent(new XoaEvent(handlerId, XoaEvent.XoaEventKind.CREATE, params));
		} catch (Exception e) {
			// Bridge failures are not thrown to the caller. They surface as listener.errorOccurred
			// with state DONE.
			handleErrorOccurred();
		}
	}

	/**
	 * Sets headers for an HTTPRequest when in OPEN state followed by a call to send request.
	 * @param header
	 *            The header to set
	 * @param value
	 *            The value of the header
	 */
	public synchronized void setRequestHeader(String header, String value) {
		LOG.entering(CLASS_NAME, "setRequestHeader", new Object[] { header, value });
		HttpRequestUtil.validateHeader(header);
		BridgeUtil.processEvent(new XoaEvent(handlerId, XoaEvent.XoaEventKind.SETREQUESTHEADER, new String[] { header, value }));
	}

	/**
	 * Returns all headers in a String if the request is in the OPENED, HEADERS_RECEIVED, LOADING or DONE state.
	 * @return header as a String
	 * @throws IllegalArgumentException
	 *             If {@link #readyState} is in none of these states (INVALID_STATE_ERR).
	 */
	public String getAllResponseHeaders() {
		LOG.entering(CLASS_NAME, "getAllResponseHeaders");
		// Rejects UNSENT, UNDEFINED and a null state (the state before any open).
		if ((readyState != ReadyState.HEADERS_RECEIVED) && (readyState != ReadyState.DONE) && (readyState != ReadyState.OPENED)
				&& (readyState != ReadyState.LOADING)) {
			throw new IllegalArgumentException("INVALID_STATE_ERR");
		}

		String headers = getAllHeaders();
		LOG.exiting(CLASS_NAME, "getAllResponseHeaders", headers);
		return headers;
	}

	/**
	 * Returns the value of a specific response header.
	 * @param header
	 *            The header to be returned
	 * @return header
	 * @throws IllegalArgumentException
	 *             If {@link #readyState} is not in the HEADERS_RECEIVED or DONE state (INVALID_STATE_ERR).
	 */
	public String getResponseHeader(String header) {
		LOG.entering(CLASS_NAME, "getResponseHeader", header);
		if ((readyState != ReadyState.HEADERS_RECEIVED) && (readyState != ReadyState.DONE)) {
			throw new IllegalArgumentException("INVALID_STATE_ERR");
		}
		// HashMap lookup, so the name must match exactly, including case.
		String headerText = responseHeaders.get(header);
		LOG.exiting(CLASS_NAME, "getResponseHeader", headerText);
		return headerText;
	}

	public ReadyState getReadyState() {
		LOG.exiting(CLASS_NAME, "getReadyState", this.readyState);
		return readyState;
	}

	public String getResponseMessage() {
		LOG.exiting(CLASS_NAME, "getResponseMessage", this.responseMessage);
		return responseMessage;
	}

	/**
	 * @throws IllegalArgumentException
	 *             If {@link #readyState} is not in the HEADERS_RECEIVED or DONE state.
	 */
	public String getResponseText() {
		LOG.entering(CLASS_NAME, "getResponseText");
		switch (readyState) {
		case DONE:
			// DONE text is decoded once and cached. Later calls return the same string.
			if (completedResponseText == null) {
				completedResponseText = responseBuffer.getString(Charset.forName("UTF-8"));
			}
			LOG.exiting(CLASS_NAME, "getResponseText", this.completedResponseText);
			return completedResponseText;
			
		case HEADERS_RECEIVED: {
			// Unlike DONE, this text is decoded anew on every call, and a missing buffer gives "".
			String text = responseBuffer == null ? "" : responseBuffer.getString(Charset.forName("UTF-8"));
			LOG.exiting(CLASS_NAME, "getResponseText", text);
			return text;
		}
		
		default:
			throw new IllegalArgumentException("INVALID_STATE_ERR");
		}
	}

	public int getResponseCode() {
		return responseCode;
	}

	public String getStatusText() {
		return statusText;
	}

	/**
	 * Sends a ByteBuffer message over this HTTPRequest; a null message sends an empty body.
	 * @param content
	 *             The content of the HTTPRequest represented by a ByteBuffer
	 * @throws IllegalStateException
	 *             If {@link #readyState} is not in the OPENED state.
	 */
	public void send(ByteBuffer content) {
		LOG.entering(CLASS_NAME, "send", content);
		if (this.readyState != ReadyState.OPENED) {
			throw new IllegalStateException(readyState + " HttpRequest must be in an OPEN state before "
					+ "invocation of the send() method");
		}
		java.nio.ByteBuffer bufferToSend;
		if (content == null) {
			// A null body is sent as a zero-length buffer, so the bridge always receives a buffer.
			bufferToSend = java.nio.ByteBuffer.allocate(0);
		} else {
			bufferToSend = java.nio.ByteBuffer.wrap(content.array(), content.arrayOffset() + content.position(), content.remaining());
		}
		BridgeUtil.processEvent(new XoaEvent(handlerId, XoaEvent.XoaEventKind.SEND, new Object[] { bufferToSend }));
	}

	/**
	 * Sends a empty String message over this HTTPRequest
	 * @throws IllegalStateException
	 *             If {@link #readyState} is not in the OPENED state.
	 */
	public void send() {
		LOG.entering(CLASS_NAME, "send");
		// Goes through the same OPENED check as send(ByteBuffer).
		this.send(ByteBuffer.wrap(StringUtils.getUtf8Bytes("")));
	}

	String getAllHeaders() {
		LOG.entering(CLASS_NAME, "getAllHeaders");
		StringBuffer buf = new StringBuffer();
		Set<Map.Entry<String, String>> s = responseHeaders.entrySet();
		Iterator<Map.Entry<String, String>> i = s.iterator();
		while (i.hasNext()) {
			Map.Entry<String, String> entry = i.next();
			// Format is "name:value\n" per header, in HashMap order, not arrival order.
			buf.append(entry.getKey() + ":" + entry.getValue() + "\n");
		}
		String text = buf.toString();
		LOG.exiting(CLASS_NAME, "getAllHeaders", text);
		return text;
	}

	/**
	 * @param in
	 */
	void setResponseHeaders(String in) {
		LOG.entering(CLASS_NAME, "setResponseHeaders", in);
		// Concatenation turns null into the text "null". That has no LF, so no headers are stored,
		// but the state still becomes HEADERS_RECEIVED.
		String headers = in + "";
		// Only LF-terminated lines are parsed, each split at its first colon, and text after the
		// last LF is ignored. For example, "A: 1\nB: 2\n" stores A -> " 1" and B -> " 2". A line
		// without a colon throws StringIndexOutOfBoundsException.
		for (int lf = headers.indexOf("\n"); lf != -1; lf = headers.indexOf("\n")) {
			String ret = headers.substring(0, lf);
			ret.trim();
			int colonAt = ret.indexOf(":");
			String name = ret.substring(0, colonAt);
			String value = ret.substring(colonAt + 1);
			// A repeated header name overwrites the earlier value.
			responseHeaders.put(name, value);

			// Set headers for next in line
			if (lf != headers.length()) {
				headers = headers.substring(lf + 1);
				if (headers.length() == 0) {
					headers.trim();
				}
			} else {
				headers = "";
			}

			if (headers.length() == 0) {
				break;
			}

		}
		readyState = ReadyState.HEADERS_RECEIVED;
	}

	/**
	 * @param state
	 */
	void setReadyState(int state) {
		LOG.entering(CLASS_NAME, "setReadyState", state);
		readyState = ReadyState.values()[state];
	}

	/**
	 * @param responseCode
	 */
	void setResponseCode(int responseCode) {
		LOG.entering(CLASS_NAME, "setResponseCode", responseCode);
		this.responseCode = responseCode;
		// This forces OPENED. In handleReadyStatedChanged, setResponseHeaders runs afterwards, so
		// the state ends at HEADERS_RECEIVED.
		readyState = ReadyState.OPENED;
	}

	/**
	 * @param message
	 */
	void setResponseMessage(String message) {
		LOG.entering(CLASS_NAME, "setResponseMessage", message);
		this.responseMessage = message;
	}
	
    private void handleClearAuthenticationData() {
        if (challengeResponse == null) {
            return;
        }
        challengeResponse.clearCredentials() ;
    }

    private void handleRemoveAuthenticationData() {
        handleClearAuthenticationData();
        // The next 401 starts again from the default challenge handler.
        challengeResponse = new ChallengeResponse(null, ChallengeHandlers.getDefault());
    }
	
	private void handleRequestOpened() {
		LOG.entering(CLASS_NAME, "handleRequestOpened");
		readyState = ReadyState.OPENED;
		// Credentials left by handle401 go out once as Authorization on the re-opened request.
		// They are then cleared so a later open does not resend them.
		char[] credentials = challengeResponse.getCredentials();
		if (credentials != null) {
            String credentialsStr = new String(credentials);
            if(LOG.isLoggable(Level.FINEST)){
                LOG.finest("requestOpened: " + HEADER_AUTHORIZATION + " header set");
            }
            setRequestHeader(HEADER_AUTHORIZATION, credentialsStr);
            handleClearAuthenticationData();
		}
		try {
			// Listener exceptions, including a missing listener, are only logged and never reach
			// the bridge.
			listener.requestOpened(new HttpRequestEvent(this, HttpRequestEvent.Kind.OPEN));
		} catch (Exception exception) {
			LOG.severe(exception.toString());
		}
		
	}

	private void handleRequestClosed() {
	    handleRemoveAuthenticationData();
	}

	private void handleReadyStatedChanged(int state, int responseCode, String responseMessage, String responseHeaders) {
		LOG.entering(CLASS_NAME, "handleReadyStatedChanged", state);
		setReadyState(state);
        // Only state 2 with a non-zero code carries code, message and headers. These are applied
        // after setReadyState.
        if (state == 2 && responseCode != 0) {
		setResponseCode(responseCode);
		setResponseMessage(responseMessage);
		setResponseHeaders(responseHeaders);
		}
        try {
			listener.readyStateChanged(new HttpRequestEvent(this, HttpRequestEvent.Kind.READYSTATECHANGE));
		} catch (Exception exception) {
			LOG.severe(exception.toString());
		}
	}
	
	private void handleRequestProgressed(ByteBuffer progress) {
		LOG.entering(CLASS_NAME, "handleRequestProgressed", progress);
		readyState = ReadyState.LOADING;
		try {
			listener.requestProgressed(new HttpRequestEvent(this, HttpRequestEvent.Kind.PROGRESS, progress));
		} catch (Exception exception) {
			LOG.severe(exception.toString());
		}
	}

    /**
     * Marks DONE and drops pending credentials before notifying the listener. It is called for
     * bridge ERROR events and before internal failures throw.
     */
    private void handleErrorOccurred() {
        LOG.entering(CLASS_NAME, "handleErrorOccurred");
        // TODO: Depending on what errors we encounter, they should map to the appropriate
        // DOMException (for functional errors) or exceptions (for user errors) or HttpRequestError
        // (for protocol errors).
        readyState = ReadyState.DONE;
            try {
            handleRemoveAuthenticationData();
                listener.errorOccurred(new HttpRequestEvent(this, HttpRequestEvent.Kind.ERROR));
            }
            catch (Exception exception) {
                LOG.severe(exception.toString());
            }
    }

	private void handleRequestLoaded(ByteBuffer data) {
		LOG.entering(CLASS_NAME, "handleRequestLoaded", data);
        int responseCode = getResponseCode();
        // Authentication state is kept only for a 401, so handle401 can continue with the next
        // handler from the previous response. Any other code ends the challenge sequence.
        if (responseCode != 401) {
            handleRemoveAuthenticationData();
        }
        switch (responseCode) {
        // Redirects re-open at Location with the original method and async flag. The state is not
        // set to DONE and no LOAD event reaches the listener.
        case 301:
        case 302:
        case 307:
            String redirectedLocation = getResponseHeader("Location");
            if(LOG.isLoggable(Level.FINEST)){
                LOG.finest("redirectedLocation = " + StringUtils.stripControlCharacters(redirectedLocation));
            }
            if (redirectedLocation == null) {
                throw new IllegalStateException("Redirect response missing location header: " + responseCode);
            }
            else {
                try{
                    // Any URI parse or re-open failure is reported as a malformed URL.
                    this.uri = new URI(redirectedLocation);
                    reconnect();
                }catch (Exception e) {
                    throw new IllegalStateException("Redirect to a malformed URL: " + redirectedLocation);
                }
            }
            break;
        
        case 401:
            // The header may be null and is passed to the challenge handler as it is.
            handle401(getResponseHeader(HEADER_WWW_AUTHENTICATE));
            break;
            
        default:
		readyState = ReadyState.DONE;
		// The buffer is stored before the wrapped check, so getResponseText and getResponseBody
		// see it.
		this.responseBuffer = data;
            // A body that itself starts with an HTTP/1.1 status line is handled as a wrapped
            // response instead of going to requestLoaded.
            if (isHTTPResponse(data)) {
                try {
                    onLoadWrappedHTTPResponse(data);
                }
                catch (Exception e) {
                    // this sets readyState to DONE
                    handleErrorOccurred();
                    throw new IllegalStateException("Handling wrapped HTTP response failed", e);
                }
                break;
            }
            else {
		try {
			listener.requestLoaded(new HttpRequestEvent(this, HttpRequestEvent.Kind.LOAD, data));
		} catch (Exception exception) {
			LOG.severe(exception.toString());
		}
    }
        }
        }
        
    private void onLoadWrappedHTTPResponse(ByteBuffer data) throws Exception {
        LOG.entering(CLASS_NAME, "onLoadWrappedHTTPResponse");
        
        // data is the same object as responseBuffer, and getLines reads it to its end.
        String[] lines = getLines(data);
        String[] tokens;

        // The first line looks like "HTTP/1.1 401 Unauthorized", so tokens[1] is the status. A
        // malformed line throws, and the caller reports an error.
        tokens = lines[0].split(" ");
        int statusCode = Integer.parseInt(tokens[1]);

        switch (statusCode) {
        case 401:
            String wwwAuthenticate = null;

            // Scan lines, looking for WWW-Authenticate
            for (int i=1; i<lines.length; i++) {
                // Matches "WWW-Authenticate: " exactly, case included.
                if (lines[i].startsWith(WWW_AUTHENTICATE)) {
                    wwwAuthenticate = lines[i].substring(WWW_AUTHENTICATE.length());
                    // found WWW-Authenticate
                    break;
                }
            }

            if(LOG.isLoggable(Level.FINEST)){
                LOG.finest("connectToWebSocket.onLoadWrappedHTTPResponse: " + HEADER_WWW_AUTHENTICATE + ": " + StringUtils.stripControlCharacters(wwwAuthenticate));
            }
            if ((wwwAuthenticate == null) ||
                    "".equals(wwwAuthenticate)) {
                handleErrorOccurred();
                throw new IllegalStateException("Missing authentication challenge in wrapped HTTP 401 response");
            }

            // strip off the application prefix (non-standard authorization, using wrapped HTTP response)
            if (!wwwAuthenticate.startsWith(APPLICATION_PREFIX)) {
                handleErrorOccurred();
                throw new IllegalStateException("Only Application challenges are supported by the client");
            }

            // For example, "Application Basic abc" becomes "Basic abc".
            String rawChallenge = wwwAuthenticate.substring(APPLICATION_PREFIX.length());

            handle401(rawChallenge);
            // send text 
            setRequestHeader("Content-Type", "text/plain");
            break;

        default:
            handleErrorOccurred();
            throw new IllegalStateException("Unsupported wrapped response with HTTP status code " + statusCode);
        }
    }

	void handle401(String challenge) {
		LOG.entering(CLASS_NAME, "handle401");
        ChallengeRequest challengeRequest = new ChallengeRequest(this.uri.toString(), challenge);
        ChallengeHandler challengeHandler;
        // Prefers the handler the previous response chose, falling back to the default.
        if (challengeResponse.getNextChallengeHandler() == null) {
            challengeHandler = ChallengeHandlers.getDefault();
        }
        else {
            challengeHandler = challengeResponse.getNextChallengeHandler();
        }
        if (challengeHandler == null) {
            handleErrorOccurred();
            throw new IllegalStateException("Unsupported challenge " + challenge);
        }

        try {
            challengeResponse = challengeHandler.handle(challengeRequest);
        }
        catch (Exception e) {
            handleErrorOccurred();
            throw new IllegalStateException("Unexpected error processing challenge " + challenge, e);
        }

        if ((challengeResponse == null) ||
                (challengeResponse.getCredentials() == null)) {
            handleErrorOccurred();
            throw new IllegalStateException("No response possible for challenge " + challenge);
        }
        else if(LOG.isLoggable(Level.FINEST)){
            LOG.finest("response received from challenge handler");
        }

        // using challenge response, create wrapped HTTP response
		try {
			// Re-opens the same uri as a synchronous POST. The credentials are attached later, in
			// handleRequestOpened, when the bridge reports OPEN.
			open("POST", this.uri.toURL(), false);
		}catch (Exception e) {
			throw new IllegalStateException("Unable to authenticate user", e);
		}
		
        // also set Content-Length header? (Should this happen automatically in the setRequestHeader()/send() methods?)
    }

	
    private void reconnect() throws Exception {
        LOG.entering(CLASS_NAME, "reconnect");
        // A redirect keeps the original method and async setting. Only the uri changes.
        open(this.method, this.uri.toURL(), this.async);
		
    }

	/**
	 * Returns the response body to the user of this HttpRequestProxy when the HTTPRequest Ready state changes to DONE
	 * @return ByteBuffer
	 */
	public ByteBuffer getResponseBody() {
		LOG.exiting(CLASS_NAME, "getResponseBody", this.responseBuffer);
		// Throws NullPointerException before any LOAD has stored a buffer.
		return this.responseBuffer.duplicate();
	}

	/**
	 * @param handlerId
	 * @param event
	 * @param params
	 */
	@Override
	void eventReceived(Integer handlerId, XoaEvent.XoaEventKind event, Object[] params) {
		LOG.entering(CLASS_NAME, "eventReceived", new Object[] { handlerId, this, event, params });
		if (LOG.isLoggable(Level.FINEST)) {
			LOG.log(Level.FINEST, "SOA <-- XOA" + (":id = " + handlerId + " name: " + event));
		}
		switch(event){
		case OPEN:
			handleRequestOpened();
			break;
		case PROGRESS:
			// The bridge supplies a java.nio.ByteBuffer in params[0].
			ByteBuffer messageBuffer = ByteBuffer.wrap((java.nio.ByteBuffer) params[0]);
			handleRequestProgressed(messageBuffer);
			break;
		case LOAD:
			ByteBuffer responseBuffer = ByteBuffer.wrap((java.nio.ByteBuffer) params[0]);
			handleRequestLoaded(responseBuffer);
			break;
		case CLOSED:
			handleRequestClosed();
			break;
		case ERROR:
			handleErrorOccurred();
			break;
	    case READYSTATECHANGE:
	        int state = Integer.parseInt((String) params[0]);
            int responseCode = 0;
            String responseMessage = null;
            String responseHeaders = null;
            // Only state 2 carries extra values: params[1] is the code, params[2] the message and
            // params[3] the headers.
            if (state == 2 && params.length > 1) {
            responseCode = Integer.parseInt((String) params[1]);
            responseMessage = (String) params[2];
            responseHeaders = (String) params[3];
            }
            handleReadyStatedChanged(state, responseCode, responseMessage, responseHeaders);
            break;
		default:
			// Unknown event kinds throw instead of being ignored.
			throw new IllegalArgumentException("INVALID_STATE_ERR");
		}	
	}

    public void abort() {
        // Abort is allowed in every state except UNSENT, DONE included.
        if (readyState == ReadyState.UNSENT) {
            throw new IllegalStateException("INVALID_STATE_ERR");
        }
        BridgeUtil.processEvent(new XoaEvent(handlerId, XoaEvent.XoaEventKind.ABORT, XoaEvent.EMPTY_ARGS));
    }

	/**
	 * Sets the {@link HttpRequestListener} for this HTTPRequestProxy
	 * @param listener
	 */
	public void setListener(HttpRequestListener listener) {
		this.listener = listener;
	}

}
