/*
 * Stand-in for the missing gateway host's MINA extension: a MINA IoService whose sessions are IoSessionEx.
 */
package org.welnetia.mina.core.service;

import org.apache.mina.core.service.IoService;

public interface IoServiceEx extends IoService {
}
