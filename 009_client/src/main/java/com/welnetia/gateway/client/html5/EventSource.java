/*
 * Reads a server-sent event stream over HTTP and passes its events to registered listeners.
 * connect builds one inner EventStream, which opens a GET through an HttpRequestProxy. The request
 * listener fires open listeners when the request opens and then sends it. Each progress chunk is
 * appended to a buffer, split into lines and parsed into fields that update lastEventId, retry and
 * the stream URL, or deliver message data. When a response finishes after a reconnect field, a
 * task on the shared timer opens a new request that carries lastEventId. The outer readyState,
 * read by both classes, decides which events and reconnects still happen.
 */
package com.welnetia.gateway.client.html5;

import com.welnetia.gateway.client.html5.impl.HttpRequestEvent;
import com.welnetia.gateway.client.html5.impl.HttpRequestListener;
import com.welnetia.gateway.client.html5.impl.HttpRequestProxy;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

/** 
 * Receives server-sent events from an event stream.
 * @ExportClass
 */
public class EventSource {
	
    // The legal values for the readyState
    public enum ReadyState { CONNECTING, OPEN, CLOSED };

    private static final String CLASS_NAME = EventSource.class.getName();
    private static final Logger LOG = Logger.getLogger(CLASS_NAME);
    
    /**
     * Set by each id field in processProgressEvent and sent as the .ka query parameter on the next
     * connect; while its length is zero no parameter is added.
     */
    String lastEventId = ""; // initialized to empty string before the first request

    private final EventSourceListenerSupport listenerSupport;

	/**
	 * Null until connect and again after disconnect; connect refuses to run while it is non-null.
	 */
	private EventStream stream = null;
    private ReadyState readyState;

	/*
	 * Event type names
	 */
    static final String EVENTSOURCE = "progress";
    static final String MESSAGE = "message";
    /**
     * One daemon timer thread shared by every EventSource; all scheduled reconnects run on it one
     * after another.
     */
    static final transient Timer timer = new Timer("reconnect", true);
	private static final Charset UTF_8 = Charset.forName("UTF-8");
    

    public EventSource() {
    	LOG.entering(CLASS_NAME, "<init>");
        // Stays CONNECTING until the HTTP request reports it has opened; only fireOpenListeners
        // sets OPEN.
        readyState = ReadyState.CONNECTING;
        listenerSupport = new EventSourceListenerSupport();
    }

    /**
     *  State of the underlying Server Sent Event source (to see if there is data to be read from it)
     * @return the ready state
     */
    public ReadyState getReadyState(){
        return readyState;
    }

    /**
     * Establish connection between  Event source and the event stream at the given URL
     * @param sseUrl URL of the event stream
     * @throws IOException
     */
    public void connect(String sseUrl) throws IOException{
        final String METHOD_NAME = "connect";
    	LOG.entering(CLASS_NAME, METHOD_NAME, sseUrl);
    	if(stream != null){
    		LOG.severe("Reusing the same event source for a differnt URL, please create a new EventSource object");
    		throw new IllegalArgumentException("Reusing the same event source for a differnt URL, please create a new EventSource object");
    	}
    	
    	// The constructor only checks the URL syntax and throws IllegalArgumentException if it is
    	// invalid; the request is opened by stream.connect().
    	stream = new EventStream(sseUrl);
    	stream.connect();
    }

    /**
     * close the opened Event Stream
     */
    public void disconnect(){
        final String METHOD_NAME = "disconnect";
    	LOG.entering(CLASS_NAME, METHOD_NAME);
    	// stream is null when connect was never called. Setting CLOSED afterwards makes later
    	// error, message, load and reconnect paths return without acting.
    	if (stream != null) {
    		stream.stop();
    	}
    	readyState = ReadyState.CLOSED;
    	stream = null;
    }

    public void addEventSourceListener(EventSourceListener listener) {
    	final String METHOD_NAME = "addEventSourceListener";
    	LOG.entering(CLASS_NAME, METHOD_NAME, listener);
        listenerSupport.addListener(listener);
    }
    
    public void removeEventSourceListener(EventSourceListener listener) {
    	final String METHOD_NAME = "removeEventSourceListener";
    	LOG.entering(CLASS_NAME, METHOD_NAME, listener);
        listenerSupport.removeListener(listener);
    }
    
    /*
     * Fire onOpen events to any listeners.
     */
    void fireOpenListeners() {
    	final String METHOD_NAME = "fireOpenListeners";
    	LOG.entering(CLASS_NAME, METHOD_NAME);

    	/*
         * Ready state has to be set here before firing listeners as it will be read and checked in the listeners 
         */
    	readyState = ReadyState.OPEN;
        EventSourceEvent e = new EventSourceEvent(this, EventSourceEvent.Type.OPEN);
        listenerSupport.fireEvent(e);
    }

    /*
     * Fire onMessage events to any listeners.
     */
    void fireMessageListeners(String message) {
    	final String METHOD_NAME = "fireMessageListeners";
    	LOG.entering(CLASS_NAME, METHOD_NAME, message);
        // Messages that arrive before the request has opened, or after disconnect, are dropped
        // without notice.
        if(readyState == ReadyState.OPEN){
	        EventSourceEvent e = new EventSourceEvent(this, EventSourceEvent.Type.MESSAGE, message);
	        listenerSupport.fireEvent(e);
        }
    }
    
    /*
     * Fire onError events to any listeners.
     */
    void fireErrorListeners() {
    	final String METHOD_NAME = "fireErrorListeners";
    	LOG.entering(CLASS_NAME, METHOD_NAME);
        // Errors that arrive after disconnect are not reported.
        if ( readyState == ReadyState.CLOSED ) { 
        	return;
        }
        
        EventSourceEvent e = new EventSourceEvent(this, EventSourceEvent.Type.ERROR);
        listenerSupport.fireEvent(e);
    }

    /*
     * Reads the event stream over HTTP and dispatches its events.
     */
    private class EventStream {

    	private final String CLASS_NAME = EventStream.class.getName();
    	private final Logger LOG = Logger.getLogger(CLASS_NAME);

		/**
		 * Either flag ends the parse loop in processProgressEvent. Neither flag is reset by
		 * connect, so once one is set this stream parses no more lines.
		 */
		private boolean aborted = false;
		private boolean errored = false;
        private String sseUrl;
        /**
         * Delay used by reconnect. A retry field replaces it, and a reconnect field sets it to 0.
         */
        private int retry = 3000; // milliseconds
        private boolean immediateReconnect = false;
		/**
		 * Holds the unfinished last line of a chunk until a later chunk supplies its line end.
		 */
		private String messageBuffer = "";

        private HttpRequestProxy sseSource;
        private AtomicBoolean progressEventReceived = new AtomicBoolean(false);
        private AtomicBoolean reconnected = new AtomicBoolean(false);

    	private class EventStreamHttpRequestListener implements HttpRequestListener {

        	private final String CLASS_NAME = EventStreamHttpRequestListener.class.getName();
        	private final Logger LOG = Logger.getLogger(CLASS_NAME);
        	
        	boolean reconnectScheduled = false;  
        	
        	EventStreamHttpRequestListener(){
        		LOG.entering(CLASS_NAME, "<init>");
        	}

			@Override
			public void requestLoaded(HttpRequestEvent e) {
				final String METHOD_NAME = "onLoad";
	            LOG.entering(CLASS_NAME, METHOD_NAME, e);
	            // If the last parsed chunk had a reconnect field, the finished response leads
	            // straight into a new request with zero delay.
	            if ( readyState != ReadyState.CLOSED ) {
	                if ( immediateReconnect ) {
	                    retry = 0;
	                    if ( !reconnectScheduled ) {
	                        reconnect();
	                    }
	                } 
	            }
			}

			@Override
			public void errorOccurred(HttpRequestEvent e) {
				final String METHOD_NAME = "onError";
	            LOG.entering(CLASS_NAME, METHOD_NAME, e);
	            // stops further progress data from being processed
	            errored = true;
	            fireErrorListeners();
			}

			@Override
			public void requestOpened(HttpRequestEvent e) {
				final String METHOD_NAME = "onOpen";
	            LOG.entering(CLASS_NAME, METHOD_NAME, e);
	            // Listeners see OPEN before the request is sent, so data parsed afterwards passes
	            // the OPEN check in fireMessageListeners.
	            fireOpenListeners();
	            sseSource.send();
			}

			@Override
			public void requestProgressed(HttpRequestEvent e) {
	            final String METHOD_NAME = "onProgress";
				LOG.entering(CLASS_NAME, METHOD_NAME, e);
				progressEventReceived.set(true);
				
            	// Each chunk is decoded as UTF-8 on its own before it is added to the line buffer.
            	String response = e.getData().getString(UTF_8);

                processProgressEvent(response);
			}

			@Override
			public void readyStateChanged(HttpRequestEvent e) {
				final String METHOD_NAME = "onReadyStateChange";
	            LOG.entering(CLASS_NAME, METHOD_NAME, e);				
			}

			@Override
			public void requestAborted(HttpRequestEvent e) {
			}
        }

     
        
        EventStream(String sseUrl) throws IOException {
            LOG.entering(CLASS_NAME, "<init>", sseUrl);
            try {
                new URI(sseUrl);
            } catch (URISyntaxException e1) {
                LOG.severe("Invalid URL for Event Stream");
                throw new IllegalArgumentException("Invalid URL for Event Stream: " + sseUrl, e1);
            }
            this.sseUrl = sseUrl;
        }
        
        void stop() {
            final String METHOD_NAME = "stop";
    		LOG.entering(CLASS_NAME, METHOD_NAME);
    		// sseSource is assigned only by connect, which EventSource.connect calls right after
    		// construction.
    		sseSource.abort();
    		aborted = true;
    	}
        
        private void connect() throws IOException{
        	final String METHOD_NAME = "connect";
    		LOG.entering(CLASS_NAME, METHOD_NAME);
    		
    		String requestUrl = sseUrl;
    		if(EventSource.this.lastEventId != null && EventSource.this.lastEventId.length() > 0){
    			if(requestUrl.indexOf("?") == -1){
    				requestUrl = requestUrl + "?.ka=" + EventSource.this.lastEventId;
    			}
    			else{
    				requestUrl = requestUrl + "&.ka=" + EventSource.this.lastEventId;
    			}
    		}
    		
    		// Each connect creates a new proxy and a new listener, so reconnectScheduled begins
    		// false for every request.
    		sseSource = new HttpRequestProxy();
    		EventStreamHttpRequestListener listener = new EventStreamHttpRequestListener();
    		sseSource.setListener(listener);
            
            final HttpRequestProxy conn = this.sseSource;
            try {
            	URL url = new URL(requestUrl);
            	conn.open("GET", url);
            	
            	if(!reconnected.get()){
	            	TimerTask timerTask = new TimerTask() {
	    				@Override
	    				public void run() {
	    				}
	    			};
	    			Timer timer = EventSource.timer;
	    			timer.schedule(timerTask, 3000);	
            	}
            } catch (Exception e) {
            	LOG.severe(e.toString());
            	errored = true;
                fireErrorListeners();
            }
        }

        private synchronized void reconnect() {
            final String METHOD_NAME = "reconnect";
    		LOG.entering(CLASS_NAME, METHOD_NAME);
            
            // Once the source is closed nothing is scheduled. Otherwise connect runs on the timer
            // thread after retry ms, and an IOException there is rethrown as a RuntimeException.
            if ( readyState != ReadyState.CLOSED ) { 
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
	                    try {
							connect();
		 				} catch (IOException e) {
							LOG.severe(e.toString());
							throw new RuntimeException(e);
						}
                    }
                };
                timer.schedule(task, retry);
            }
        }

        private synchronized void processProgressEvent(String message) {
        	final String METHOD_NAME = "processProgressEvent";
    		LOG.entering(CLASS_NAME, METHOD_NAME, message);
    		
    		try{
	    		String line = null;
                // New text is joined to any partial line left from the previous chunk.
                messageBuffer = messageBuffer + message;
                
                // The event name defaults to "message" and immediateReconnect resets at the start
                // of every chunk, so neither carries over between chunks.
                String event = "message";
                String data = "";
                String field = null;
                String value = null;
                immediateReconnect = false;
                // Consumes complete lines until only an unterminated remainder is left in
                // messageBuffer.
                while (!aborted && !errored && (line=fetchLineFromBuffer()) != null) {
                    int fieldEndOffset = line.indexOf(':');
                    // A line with no colon is a field name with an empty value, for example the
                    // line "reconnect".
                    if (fieldEndOffset == -1) {
                        field = line;
                        value = "";
                    } else if (fieldEndOffset == 0) {
                        // comment
                        continue;
                    } else {
	                    field = line.substring(0, fieldEndOffset);                    
	                    int sepOffset = fieldEndOffset+1;
	                    // Exactly one space after the colon is dropped. "data: hi" gives "hi", and
	                    // "data:  hi" gives " hi".
	                    if ( sepOffset < line.length() && line.charAt(sepOffset) == ' ' ) {
	                        sepOffset++;
	                    }
	                    value = line.substring(sepOffset);
                    }
                    if ( field.equals("event") ) {
                        event = value;
                    } else if ( field.equals("id") ) {
                        lastEventId = value;
                    } else if ( field.equals("retry") ) {
                        // A non-numeric value throws here and the catch below logs it. Lines
                        // already in the buffer and not yet read are parsed on the next chunk.
                        retry = Integer.parseInt(value);
                    } else if ( field.equals("data") ) {
                        // Each data line goes to listeners at once rather than being joined with
                        // other data lines, and only the data is passed on. Empty data is
                        // delivered only after a non-message event name. Example: "event: ping"
                        // and then "data:" fires "".
                        if ( value != null && value.length() > 0 || 
                                event != null && event.length() > 0 && !"message".equals(event) ) {
                            data = value;
                            fireMessageListeners(data);
                        }
                    } else if ( field.equals("location") ) {
                        if ( value != null && value.length() > 0 ) {
                            // A non-empty location field changes the URL used by every later
                            // connect.
                            sseUrl = value;
                        }
                    } else if ( field.equals("reconnect") ) {
                        immediateReconnect = true;
                    }
                }
                // A zero delay lets requestLoaded reconnect straight away once this response ends.
                if ( immediateReconnect ) {
                    retry = 0;    
                }
    		} catch(Exception e){
    			LOG.severe(e.toString());
    			new RuntimeException("Error in processing process event data from the event stream", e);
    		}
        }
        
        private String fetchLineFromBuffer() {
            final String METHOD_NAME = "fetchLineFromBuffer";
    		LOG.entering(CLASS_NAME, METHOD_NAME);
    		// A line ends at the first \n. \r counts as a line end only when the buffer holds no
    		// \n at all. Example: "a\r\nb" returns "a" and leaves "b". "a\rb" returns "a" and
    		// leaves "b". With no line end, null is returned and the buffer is unchanged.
    		int lf = messageBuffer.indexOf("\n");
            
            if ( lf == -1 ) {
                lf = messageBuffer.indexOf("\r");
            }
            
            if ( lf != -1 ) {
                String ret = messageBuffer.substring(0, lf);
                if ( ret.endsWith("\r") ) {
                    ret = ret.substring(0, ret.length() - 1);
                }
                messageBuffer = messageBuffer.substring(lf+1);
                return ret;
            } else {
                return null;
            }
        }
    }
}
