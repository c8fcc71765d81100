/*
 * Declares a single initialize hook; NONE is a shared implementation whose initialize does
 * nothing.
 */
package com.welnetia.gateway.jms.server.service.jms.handler.strategies;

public interface InitializationStrategy {

    void initialize();

    public static InitializationStrategy NONE = new InitializationStrategy() {
        @Override
        public void initialize() {
            // No-op
        }
    };
}
