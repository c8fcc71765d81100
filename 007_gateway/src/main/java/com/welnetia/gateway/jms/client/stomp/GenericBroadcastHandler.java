/*
 * Passes each lifecycle and frame event to the added processors in the order they were added, so
 * an exception from one stops the event from reaching the ones after it. It ends a processor
 * pipeline: setNextProcessor throws, and the exception-listener and listener setters do nothing.
 * Because the list is copy-on-write, processors can be added or removed during a broadcast, and
 * the running loop keeps the list it started with.
 */
package com.welnetia.gateway.jms.client.stomp;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.jms.ExceptionListener;

/**
 * Hands every event to each processor added, such as the sessions of a connection.
 */
class GenericBroadcastHandler implements GenericMessageProcessor {

    /**
     * Copy-on-write, so every loop below iterates over a snapshot and never throws
     * ConcurrentModificationException.
     */
    private final List<GenericMessageProcessor> processors = new CopyOnWriteArrayList<GenericMessageProcessor>();

    void addProcessor(GenericMessageProcessor processor) {
        processors.add(processor);
    }

    void removeProcessor(GenericMessageProcessor processor) {
        processors.remove(processor);
    }

    @Override
    public void processOpen() {
        for (GenericMessageProcessor processor : processors) {
            processor.processOpen();
        }
    }

    @Override
    public void processClose() {
        for (GenericMessageProcessor processor : processors) {
            processor.processClose();
        }
    }

    @Override
    public void processStart() {
        for (GenericMessageProcessor processor : processors) {
            processor.processStart();
        }
    }

    @Override
    public void processStop() {
        for (GenericMessageProcessor processor : processors) {
            processor.processStop();
        }
    }

    @Override
    public void processConnected(GenericConnected message) {
        for (GenericMessageProcessor processor : processors) {
            processor.processConnected(message);
        }
    }

    @Override
    public void processDisconnected(GenericDisconnected message) {
        for (GenericMessageProcessor processor : processors) {
            processor.processDisconnected(message);
        }
    }

    @Override
    public void processMessage(GenericMessage message) {
        for (GenericMessageProcessor processor : processors) {
            processor.processMessage(message);
        }
    }

    @Override
    public void processReceipt(GenericReceipt message) {
        for (GenericMessageProcessor processor : processors) {
            processor.processReceipt(message);
        }
    }

    @Override
    public void setExceptionListener(ExceptionListener listener) {
    }

    @Override
    public void setNextProcessor(GenericMessageProcessor nextProcessor) {
        // Throwing here means nothing can be chained after the broadcast.
        throw new UnsupportedOperationException("Broadcast handler ends the pipeline");
    }

    @Override
    public void setListener(GenericMessageProcessorListener listener) {
    }
}
