/*
 * Holds the shared settings for connection processors and copies them into each new one.
 * createProcessor is final and always applies the same ten setters, while a subclass changes only
 * the concrete type through createConnectionProcessorInstance. Each processor receives the values
 * held when it is created, so a setter called later affects only processors created afterwards.
 * The pool calls createProcessor either lazily per thread or several times up front in its start
 * method.
 */
package com.welnetia.gateway.jms.server.service.handler;

import com.welnetia.gateway.jms.server.service.TopicConfigurations;

import java.nio.ByteBuffer;
import java.util.Properties;
import java.util.concurrent.ScheduledExecutorService;

import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.core.service.IoHandler;
import org.apache.mina.core.session.IoSessionInitializer;
import org.welnetia.gateway.service.cluster.ClusterContext;
import org.slf4j.Logger;

public class ConnectionProcessorFactory {

    private Logger logger;
    private IoSessionInitializer<ConnectFuture> initializer;
    private IoHandler handler;
    private ScheduledExecutorService scheduler;
    private long reconnectDelay;
    /**
     * The same login and passcode buffer objects are handed to every processor this factory
     * creates.
     */
    private ByteBuffer login;
    private ByteBuffer passcode;
    private ClusterContext clusterContext;
    private Properties configuration;
    private TopicConfigurations topicConfigurations;

    /**
     * Creates the instance through the overridable hook, then wires in every stored setting. A
     * field never set is passed on as null, or as 0 for the reconnect delay.
     */
    public final ConnectionProcessor createProcessor() {
        ConnectionProcessor processor = createConnectionProcessorInstance();
        processor.setLogger(logger);
        processor.setInitializer(initializer);
        processor.setHandler(handler);
        processor.setLogin(login);
        processor.setPasscode(passcode);
        processor.setScheduler(scheduler);
        processor.setReconnectDelay(reconnectDelay);
        processor.setClusterContext(clusterContext);
        processor.setConfiguration(configuration);
        processor.setTopicConfigurations(topicConfigurations);
        return processor;
    }

    public void setLogger(Logger logger) {
        this.logger = logger;
    }

    public Logger getLogger() {
        return logger;
    }

    public void setClusterContext(ClusterContext clusterContext) {
        this.clusterContext = clusterContext;
    }

    public ClusterContext getClusterContext() {
        return clusterContext;
    }

    public void setConfiguration(Properties configuration) {
        this.configuration = configuration;
    }

    public Properties getConfiguration() {
        return configuration;
    }

    public void setInitializer(IoSessionInitializer<ConnectFuture> initializer) {
        this.initializer = initializer;
    }

    public IoSessionInitializer<ConnectFuture> getInitializer() {
        return initializer;
    }

    public void setHandler(IoHandler handler) {
        this.handler = handler;
    }

    public IoHandler getHandler() {
        return handler;
    }

    public void setScheduler(ScheduledExecutorService scheduler) {
        this.scheduler = scheduler;
    }

    public void setReconnectDelay(long reconnectDelay) {
        this.reconnectDelay = reconnectDelay;
    }

    public void setLogin(ByteBuffer login) {
        this.login = login;
    }

    public void setPasscode(ByteBuffer passcode) {
        this.passcode = passcode;
    }

    public void setTopicConfigurations(TopicConfigurations topicConfigurations) {
        this.topicConfigurations = topicConfigurations;
    }

    /**
     * Hook for subclasses to supply a ConnectionProcessor subtype; the eager pool casts each
     * result to AligningConnectionProcessor, so a factory used there must return that type.
     */
    protected ConnectionProcessor createConnectionProcessorInstance() {
        return new ConnectionProcessor();
    }

}
