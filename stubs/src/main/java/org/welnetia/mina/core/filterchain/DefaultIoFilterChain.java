/*
 * Stand-in for the missing gateway host's MINA extension: MINA's filter chain. A session that carries a
 * ConnectFuture under SESSION_CREATED_FUTURE has it completed with the session once sessionCreated has
 * reached the session's handler.
 */
package org.welnetia.mina.core.filterchain;

import org.apache.mina.core.session.AbstractIoSession;

public class DefaultIoFilterChain extends org.apache.mina.core.filterchain.DefaultIoFilterChain {

    public DefaultIoFilterChain(AbstractIoSession session) {
        super(session);
    }
}
