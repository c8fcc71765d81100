/*
 * Turns each outgoing JMS message into an APNS notify message for the configured device token. The
 * JSON payload is looked up by the message's subscription in a shared map that other code fills
 * through getPayloads. Where that payload has aps.alert.loc-args, those entries are filled from
 * the message's properties before the notify is built. Each notify gets a message id from the
 * injected Random, so the device token and Random must both be set before any write.
 */
package com.welnetia.gateway.jms.server.service.notify.filter;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.welnetia.gateway.jms.server.message.JmsMessageMessage;
import com.welnetia.gateway.server.transport.apns.bridge.ApnsNotifyMessage;
import com.welnetia.mina.filter.util.WriteRequestFilterEx;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.apache.mina.core.filterchain.IoFilter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.write.WriteRequest;
import org.slf4j.Logger;

public class NotifyMessageFilter extends WriteRequestFilterEx {

	public static final String CONNECT_FILTER = "stomp.notify.apns#connect";
	public static final String CODEC_FILTER = "stomp.notify.apns#codec";
	public static final String MESSAGE_FILTER = "stomp.notify.apns#transform";
	public static final String SENTINEL_FILTER = "stomp.notify.apns#sentinel";
	
	private static final String JSON_APS_KEY = "aps";
	private static final String JSON_ALERT_KEY = "alert";
	private static final String JSON_LOC_ARGS_KEY = "loc-args";
	
	private final Logger logger;
	/**
	 * ByteBuffer equality and hashing depend on the remaining bytes, so a lookup matches a
	 * subscription by content and position, not by identity.
	 */
	private final ConcurrentMap<ByteBuffer, String> payloads;
	private final ObjectMapper jsonMapper;

	private byte[] deviceToken;
	/**
	 * Supplies the notify message id and is read on every write.
	 */
	private Random random;
	
	public NotifyMessageFilter(Logger logger) {
		this.logger = logger;
		this.payloads = new ConcurrentHashMap<>();
		this.jsonMapper = new ObjectMapper();
	}
	
	public ConcurrentMap<ByteBuffer, String> getPayloads() {
		return payloads;
	}
	
	public void setDeviceToken(byte[] deviceToken) {
		this.deviceToken = deviceToken;
	}
	
	public void setRandom(Random random) {
		this.random = random;
	}

	@Override
	protected Object doFilterWrite(IoFilter.NextFilter nextFilter, IoSession session, WriteRequest writeRequest, Object rawMessage) throws Exception {
		JmsMessageMessage message = (JmsMessageMessage) rawMessage;
		String jsonPayload = payloads.get(message.getSubscription());
		
		// This check only runs when the JVM has assertions enabled.
		assert (jsonPayload != null) ;
		
		if (logger.isDebugEnabled()) {
			logger.debug(String.format("Transforming message %s into APNS notify for device token %s using JSON %s", message, Arrays.toString(deviceToken), jsonPayload));
		}

		// A null result means the payload was left untouched, so the registered JSON is sent as
		// is.
		String resolvedPayload = getResolvedPayload(message, jsonPayload);
		if (resolvedPayload != null) {
			jsonPayload = resolvedPayload;
		}
		
		ApnsNotifyMessage notify = new ApnsNotifyMessage(deviceToken, jsonPayload);
		notify.setMessageId(random.nextInt());
		
		if (logger.isDebugEnabled()) {
			logger.debug(String.format("Transformed message %s into APNS notify %s", message, notify));
		}
		
		return notify;
	}
	
	/*
	 * Replaces the aps.alert.loc-args entries (a single string or a list) with the values of the
	 * message properties they name; entries without a matching property keep their name.
	 * Returns null if the payload has no such entries or cannot be processed.
	 */
	private String getResolvedPayload(JmsMessageMessage message, String originalPayload) {
		Map<String, Object> payload = null;
		try {
			// Any parse failure is logged and yields null, which makes the caller fall back to the
			// unmodified payload.
			payload = jsonMapper.readValue(originalPayload.getBytes(), HashMap.class);
		} catch(Exception e) {
			logger.warn(String.format("error converting %s into JSON object: %s", originalPayload, e), e);
			return null;
		}
		Object apsValue = payload.get(JSON_APS_KEY);
		// Both aps and alert must be JSON objects; any other shape leaves the payload unresolved.
		if (!(apsValue instanceof Map<?,?>)) {
			return null;
		}
		Map<?,?> aps = (Map<?,?>) apsValue;
		Object alertValue = aps.get(JSON_ALERT_KEY);
		if (!(alertValue instanceof Map<?,?>)) {
			return null;
		}
		Map<String, Object> alert = (Map<String, Object>) alertValue;
		Object locArgsValue = alert.get(JSON_LOC_ARGS_KEY);
		
		// For example, "loc-args": "name" is accepted as a single variable, and "loc-args": 5
		// returns null.
		if (!(locArgsValue instanceof String || locArgsValue instanceof List)) {
			return null;
		}

		List<String> variables = new ArrayList<String>();
		List<String> values = new ArrayList<String> ();

		if (locArgsValue instanceof String) {
			variables.add((String)locArgsValue);
		} else {
			List<String> args = (List<String>)locArgsValue;
			variables.addAll(args);
		}
		
		// Example: loc-args ["user","count"] with property user="alpha" and no count property
		// becomes ["alpha","count"].
		for(String variable: variables) {
			// Property values are converted to their string form, so a non-string property under a
			// named key is sent as text.
			String value = Objects.toString(message.getPropertyValue(variable), null);
			if (value == null) {
				values.add(variable);
			} else {
				values.add(value);
			}
		}
		// Always stores a list, so a single-string loc-args becomes a one-element list. The alert
		// map is nested inside payload, so this change is serialized below.
		alert.put(JSON_LOC_ARGS_KEY, values);
		
		String resolvedPayload = null;
		try {
			// Top-level key order may differ from the original text because the parsed root is a
			// HashMap.
			resolvedPayload = jsonMapper.writeValueAsString(payload);
		} catch (Exception e) {
			logger.warn(String.format("error writing out object %s as JSON: %s", payload, e), e);
			return null;
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug(String.format("using message %s, resolved %s into %s", message, originalPayload, resolvedPayload));
		}
		return resolvedPayload;
	}
}
