/*
 * Extends MINA's IoService with access to its IoServiceListenerSupport.
 */
package com.welnetia.gateway.transport.socks;

import org.apache.mina.core.service.IoService;
import org.apache.mina.core.service.IoServiceListenerSupport;

public interface SocksService extends IoService {

    IoServiceListenerSupport getListeners();

}
