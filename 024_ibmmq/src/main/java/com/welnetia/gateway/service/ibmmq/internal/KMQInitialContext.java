package com.welnetia.gateway.service.ibmmq.internal;

import javax.naming.InitialContext;
import javax.naming.Name;
import javax.naming.NamingException;

/**
 * An implementation of <code>InitialContext</code> whose lookups are not supported.
 */
public final class KMQInitialContext extends InitialContext {

  /**
   * The constructor body is empty, so no naming environment is set up.
   */
  public KMQInitialContext() throws NamingException {
    // do nothing!
  }

  @Override
  public Object lookup(Name name) throws NamingException {
    // Every lookup by Name fails, so nothing can be resolved through this context.
    throw new UnsupportedOperationException("Naming context not configured");
  }

}
