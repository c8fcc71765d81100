/*
 * Stand-in for the missing gateway host's MINA extension: a write request that can be reset and reused
 * for the next message, with a fresh future each time.
 */
package org.welnetia.mina.core.write;

import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.write.WriteRequest;

public interface WriteRequestEx extends WriteRequest {

    void reset(IoSession session, Object message);
}
