/*
 * Stand-in for the missing gateway host: tells a protocol by the first bytes a connection sends (its
 * discriminators). Dispatchers are ordered by protocolDispatchComparator (their names).
 */
package org.welnetia.gateway.transport.dispatch;

import java.util.Collection;
import java.util.Comparator;

public interface ProtocolDispatcher extends Comparable<ProtocolDispatcher> {

    Comparator<ProtocolDispatcher> protocolDispatchComparator = Comparator.comparing(ProtocolDispatcher::getProtocolName);

    String getProtocolName();

    Collection<byte[]> getDiscriminators();
}
