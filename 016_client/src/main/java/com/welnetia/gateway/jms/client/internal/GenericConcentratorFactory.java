/*
 * Creates a concentrator, and reports failure as a JMSException.
 */
package com.welnetia.gateway.jms.client.internal;

import javax.jms.JMSException;

interface GenericConcentratorFactory {

    GenericConcentrator createConcentrator() throws JMSException;

}
