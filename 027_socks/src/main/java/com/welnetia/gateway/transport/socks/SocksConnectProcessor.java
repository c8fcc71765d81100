/*
 * Binds the generic bridge connect processor to SocksSession; every behaviour is inherited.
 */
package com.welnetia.gateway.transport.socks;

import org.apache.mina.core.service.IoProcessor;
import org.welnetia.gateway.transport.BridgeConnectProcessor;

public class SocksConnectProcessor extends
        BridgeConnectProcessor<SocksSession>
        implements IoProcessor<SocksSession> {

}
