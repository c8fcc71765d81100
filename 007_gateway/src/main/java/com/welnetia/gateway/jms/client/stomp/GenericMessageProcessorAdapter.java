/*
 * Pass-through stage of the processor chain: every process call goes unchanged to nextProcessor,
 * so overriding one method lets a stage act on that event while all the others flow on. Exceptions
 * reach the configured ExceptionListener through handleException.
 */
package com.welnetia.gateway.jms.client.stomp;

import javax.jms.ExceptionListener;
import javax.jms.JMSException;

class GenericMessageProcessorAdapter implements GenericMessageProcessor {

    protected GenericMessageProcessorListener listener;
    protected GenericMessageProcessor          nextProcessor;
    private ExceptionListener exceptionListener;

    public GenericMessageProcessorAdapter() {
        // The no-argument form leaves nextProcessor null, so setNextProcessor must run before any
        // process call, or the forwarding throws NullPointerException.
        this(null);
    }

    public GenericMessageProcessorAdapter(GenericMessageProcessor nextProcessor) {
        this.nextProcessor = nextProcessor;
    }

    @Override
    public void processOpen() {
        nextProcessor.processOpen();
    }

    @Override
    public void processClose() {
        nextProcessor.processClose();
    }

    @Override
    public void processStart() {
        nextProcessor.processStart();
    }

    @Override
    public void processStop() {
        nextProcessor.processStop();
    }

    @Override
    public void processConnected(GenericConnected message) {
        nextProcessor.processConnected(message);
    }

    @Override
    public void processDisconnected(GenericDisconnected message) {
        nextProcessor.processDisconnected(message);
    }

    @Override
    public void processMessage(GenericMessage message) {
        nextProcessor.processMessage(message);
    }

    @Override
    public void processReceipt(GenericReceipt message) {
        nextProcessor.processReceipt(message);
    }

    public void handleException(JMSException e) {
        // Requires setExceptionListener to have run first; with no listener set, this throws
        // NullPointerException instead of reporting e.
        exceptionListener.onException(e);
    }

    @Override
    public void setExceptionListener(ExceptionListener listener) {
        this.exceptionListener = listener;
    }

    @Override
    public void setNextProcessor(GenericMessageProcessor nextProcessor) {
        this.nextProcessor = nextProcessor;
    }

    @Override
    public void setListener(GenericMessageProcessorListener listener) {
        this.listener = listener;
    }

}
