/*
 * Creates the concentrator that ends the processor chain, or fails with JMSException.
 */
package com.welnetia.gateway.jms.client.stomp;

import javax.jms.JMSException;

interface GenericConcentratorFactory {

    GenericConcentrator createConcentrator() throws JMSException;
}
