/*
 * Stand-in for the missing gateway host's MINA extension: a MINA IoProcessor of IoSessionEx sessions.
 */
package org.welnetia.mina.core.service;

import org.apache.mina.core.service.IoProcessor;
import org.welnetia.mina.core.session.IoSessionEx;

public interface IoProcessorEx<S extends IoSessionEx> extends IoProcessor<S> {
}
