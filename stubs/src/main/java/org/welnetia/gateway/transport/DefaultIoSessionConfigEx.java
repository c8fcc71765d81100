/*
 * Stand-in for the missing gateway host: the session configuration of a bridge service's sessions.
 */
package org.welnetia.gateway.transport;

import org.apache.mina.core.session.AbstractIoSessionConfig;

public class DefaultIoSessionConfigEx extends AbstractIoSessionConfig {
}
