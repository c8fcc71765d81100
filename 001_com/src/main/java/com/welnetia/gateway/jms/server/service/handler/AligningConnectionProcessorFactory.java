/*
 * Makes this factory produce AligningConnectionProcessor instances wherever it creates connection
 * processors.
 */
package com.welnetia.gateway.jms.server.service.handler;

public class AligningConnectionProcessorFactory extends ConnectionProcessorFactory
{

    @Override
    protected ConnectionProcessor createConnectionProcessorInstance()
    {
        return new AligningConnectionProcessor();
    }

}
