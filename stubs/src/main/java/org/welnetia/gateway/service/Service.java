/*
 * Stand-in for the missing gateway host: a service the host loads, initializes with its ServiceContext,
 * starts, and at shutdown stops and destroys.
 */
package org.welnetia.gateway.service;

public interface Service {

    String getType();

    void init(ServiceContext serviceContext) throws Exception;

    void start() throws Exception;

    void stop() throws Exception;

    void quiesce() throws Exception;

    void destroy() throws Exception;
}
