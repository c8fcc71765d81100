/*
 * Adds no members, so each callback behaves exactly as JmsFilterAdapter defines it.
 */
package com.welnetia.gateway.jms.server.service.filter;

import com.welnetia.gateway.jms.server.util.JmsFilterAdapter;
import org.welnetia.mina.core.session.IoSessionEx;

public class AuditFilter<S extends IoSessionEx> extends JmsFilterAdapter<S>
{
}
