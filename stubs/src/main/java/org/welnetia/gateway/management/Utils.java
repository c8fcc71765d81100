/*
 * Stand-in for the missing gateway host: management helpers; a session's management type is the name of
 * its transport (e.g. "tcp", "ws").
 */
package org.welnetia.gateway.management;

import org.apache.mina.core.session.IoSession;

public final class Utils {

    private Utils() {
    }

    public static String getManagementSessionType(IoSession session) {
        return session.getTransportMetadata().getName();
    }
}
