/*
 * Binds the generic bridge accept processor to SocksSession; every behaviour is inherited.
 */
package com.welnetia.gateway.transport.socks;

import org.apache.mina.core.service.IoProcessor;
import org.welnetia.gateway.transport.BridgeAcceptProcessor;

public class SocksAcceptProcessor extends
        BridgeAcceptProcessor<SocksSession>
        implements IoProcessor<SocksSession> {

}
