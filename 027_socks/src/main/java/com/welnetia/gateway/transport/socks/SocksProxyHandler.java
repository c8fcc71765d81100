/*
 * Runs a one-step SOCKS CONNECT for a ProxyHandler session. When the session opens it sends a
 * command for the remote address, and the first reply decides whether the proxied session is
 * created or failed.
 */
package com.welnetia.gateway.transport.socks;

import com.welnetia.gateway.transport.socks.codec.SocksCodecFilter;
import com.welnetia.gateway.transport.socks.message.SocksCommandRequest;
import com.welnetia.gateway.transport.socks.message.SocksCommandResponse;

import java.net.InetAddress;
import java.net.URI;

import org.apache.mina.core.session.IoSession;
import org.welnetia.gateway.resource.address.ResourceAddress;
import org.welnetia.gateway.transport.ProxyHandler;

public class SocksProxyHandler  extends ProxyHandler {
	
	private final SocksCodecFilter socksCodec = new SocksCodecFilter(true, true);
	
	@Override
	public void sessionOpened(IoSession session) throws Exception {

		ResourceAddress remoteAddress = (ResourceAddress) session.getAttribute(REMOTE_ADDRESS_KEY);
		URI remoteURI = URI.create(remoteAddress.getExternalURI());

		int remotePort = remoteURI.getPort();
		// The host name is resolved locally before the request is built; an UnknownHostException
		// leaves sessionOpened before anything is written.
		InetAddress remoteHost = InetAddress.getByName(remoteURI.getHost());

		SocksCommandRequest socksRequest = new SocksCommandRequest();
		socksRequest.setCommand(SocksCommand.CONNECT_TCP_STREAM);
		socksRequest.setAddress(remoteHost);
		socksRequest.setPort(remotePort);
		socksRequest.setUserID("");
		
		// The codec is added just before the write so the request object is encoded.
		session.getFilterChain().addFirst("socks", socksCodec);
		session.write(socksRequest);

	}
	
	@Override
	public void messageReceived(IoSession session, Object message) throws Exception {

		// The codec is removed on the first reply whatever its status, so later bytes pass through
		// raw.
		session.getFilterChain().remove("socks");
		
		SocksCommandResponse socksResponse = (SocksCommandResponse) message;
		if (socksResponse.getStatus() == SocksStatus.REQUEST_GRANTED) {
			newProxySession(session);
		} else {
			failProxySession(session);
		}

	}
	
}
