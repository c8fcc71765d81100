/*
 * Configures and runs an accepting STOMP driver service. init reads message size, count, interval
 * and scheduler settings from the service properties. It builds two fixed candidate bodies and a
 * random alphanumeric pool with precomputed offsets, hands all of it to a
 * StompDriverServiceHandler and wraps that in a StompHandler.Adapter. start binds the adapter to
 * the configured accept addresses; quiesce unbinds it; stop unbinds and then closes every active
 * session. init must run before start, which uses the context and adapter that init stores.
 */
package com.welnetia.gateway.extensions.service.stomp;

import com.welnetia.gateway.jms.server.util.StompHandler;
import com.welnetia.gateway.server.context.ServiceContext;
import com.welnetia.gateway.server.load.ServiceUtils;
import com.welnetia.gateway.server.service.Service;

import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.Map;
import java.util.Random;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.service.IoHandler;
import org.apache.mina.core.session.IoSession;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StompDriverService implements Service {

    /**
     * The adapter built in init, used both to bind and to unbind.
     */
    private IoHandler handler;
    private ServiceContext serviceContext;

    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static final String MESSAGE_SIZE_PROPERTY = "message.size";
    private static final String MESSAGE_FREQUENCY_PROPERTY = "message.frequency";
    private static final String MESSAGE_COUNT_PROPERTY = "message.count";
    private static final String MESSAGE_INTERVAL_PROPERTY = "message.interval";
    private static final String COMMAND_DESTINATION_PROPERTY = "command.destination";
    private static final String SCHEDULER_POOLSIZE_PROPERTY = "scheduler.poolsize";
    private static final String AUTOMATION_DELAY_PROPERTY = "automation.delay";
    private static final String SCHEDULER_GROUP_SIZE = "scheduler.groupsize";
    private static final String SCHEDULER_DEBUG = "scheduler.debug";

    /**
     * 10 << 20 is 10,485,760 bytes of random characters.
     */
    private static final int RANDOM_BODY_LENGTH = 10 << 20;
    private static final byte[] RANDOM_BODY_CONTENT = {
        'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm',
        'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z',
        'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M',
        'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z',
        '0', '1', '2', '3', '4', '5', '6', '7', '8', '9'
    };

    /**
     *  Number of precomputed random body offsets.
     */
    private static final int MAX_MESSAGE_COUNT = 300 * 10 * 60;

    private final Logger logger = LoggerFactory.getLogger(getClass());

    @Override
    public String getType() {
        return "$stomp-driver$";
    }

    @Override
    public void init(ServiceContext serviceContext) throws Exception {

        this.serviceContext = serviceContext;

        StompDriverServiceHandler handler = new StompDriverServiceHandler();

        Map<String, String> properties = serviceContext.getProperties();

        int messageSize = ServiceUtils.getRequiredIntProperty(properties, MESSAGE_SIZE_PROPERTY);
        logger.info("Message size (bytes) = " + messageSize);

        handler.setMessageSize(messageSize);

        // Each candidate body is messageSize bytes. fill writes K throughout, and flip returns to
        // 0 with the limit at messageSize. putString then overwrites the start with its label, and
        // rewind goes back to 0; for size 14 the result reads Message 1 KKKK.
        IoBuffer candidateBody1 = IoBuffer.allocate(messageSize);
        candidateBody1.fill((byte)'K', messageSize);
        candidateBody1.flip();
        candidateBody1.putString("Message 1 ", UTF_8.newEncoder());
        candidateBody1.rewind();
        handler.setCandidateBody1(candidateBody1);

        IoBuffer candidateBody2 = IoBuffer.allocate(messageSize);
        candidateBody2.fill((byte)'K', messageSize);
        candidateBody2.flip();
        candidateBody2.putString("Message 2 ", UTF_8.newEncoder());
        candidateBody2.rewind();
        handler.setCandidateBody2(candidateBody2);

        String messageFrequency = ServiceUtils.getOptionalProperty(properties, MESSAGE_FREQUENCY_PROPERTY, null);
        // The frequency property is rejected outright, so configurations must use count plus
        // interval.
        if (messageFrequency != null) {
            throw new IllegalArgumentException("stomp-driver property '" + MESSAGE_FREQUENCY_PROPERTY + "' not supported, please use '"
                    + MESSAGE_COUNT_PROPERTY + "' and '" + MESSAGE_INTERVAL_PROPERTY + "' instead.");
        }

        int messageCount = ServiceUtils.getRequiredIntProperty(properties, MESSAGE_COUNT_PROPERTY);
        handler.setMessageCount(messageCount);
        logger.info("Message count = " + messageCount);
        
        int messageInterval = ServiceUtils.getRequiredIntProperty(properties, MESSAGE_INTERVAL_PROPERTY);
        handler.setMessageInterval(messageInterval);
        logger.info("Message interval (ms) = " + messageInterval);

        // Integer division happens first, so an interval of 250 gives 2 * 10 = 20 ms rather than
        // 25, and any interval below 100 gives 0.
        handler.setMessageIntervalErrorMargin(((messageInterval / 100) * 10)); // 10% error margin

        String commandDestination = ServiceUtils.getOptionalProperty(properties, COMMAND_DESTINATION_PROPERTY, null);
        handler.setCommandDestination(commandDestination);
        if (commandDestination != null) {
            logger.info("Command destination = " + commandDestination);
        }

        // Defaults to the number of available processors when unset.
        int executorPoolSize = ServiceUtils.getOptionalIntProperty(properties, SCHEDULER_POOLSIZE_PROPERTY, Runtime.getRuntime().availableProcessors());
        handler.setExecutorPoolSize(executorPoolSize);
        logger.info("Poolsize = " + executorPoolSize);

        int automationDelay = ServiceUtils.getOptionalIntProperty(properties, AUTOMATION_DELAY_PROPERTY, 0);
        handler.setAutomationDelay(automationDelay);
        if (automationDelay > 0) {
            logger.info("Automation delay (ms) = " + automationDelay);
        }

        handler.setSchedulerGroupSize(ServiceUtils.getOptionalIntProperty(properties, SCHEDULER_GROUP_SIZE, 1));
        handler.setSchedulerDebug(ServiceUtils.getOptionalBooleanProperty(properties, SCHEDULER_DEBUG, false));

        Random rand = new SecureRandom();
        // Offsets range from 0 to RANDOM_BODY_LENGTH - messageSize, so a messageSize slice from
        // any offset stays inside the pool. For size 1024 the largest offset is 10,484,736 and the
        // slice ends at the last index. A size above 10,485,760 makes the bound non-positive, and
        // nextInt throws IllegalArgumentException.
        int randomBodyOffsetLimit = RANDOM_BODY_LENGTH - messageSize + 1;
        int randomBodyContentLength = RANDOM_BODY_CONTENT.length;

        byte[] randomBody = new byte[RANDOM_BODY_LENGTH];
        for (int i = 0; i < RANDOM_BODY_LENGTH; i++)
        {
            // Each byte is one of the 62 letters and digits, picked uniformly.
            randomBody[i] = RANDOM_BODY_CONTENT[rand.nextInt(randomBodyContentLength)];
        }

        // MAX_MESSAGE_COUNT gives 180,000 offsets, all computed once here.
        int[] randomBodyOffsets = new int[MAX_MESSAGE_COUNT];
        for (int i = 0; i < MAX_MESSAGE_COUNT; i++)
        {
            randomBodyOffsets[i] = rand.nextInt(randomBodyOffsetLimit);
        }

        handler.setRandomBody(randomBody);
        handler.setRandomBodyOffsets(randomBodyOffsets);

        // Only the adapter is kept in the field; the configured handler is reached through it.
        this.handler = new StompHandler.Adapter<>(handler);
    }

    @Override
    public void start() throws Exception {
        serviceContext.bind(serviceContext.getAccepts(), handler);
    }

    @Override
    public void stop() throws Exception {
        // Unbinding first stops new sessions from arriving; each existing one is then closed
        // immediately without flushing pending writes.
        quiesce();
        for (IoSession session : serviceContext.getActiveSessions()) {
            session.close(true);
        }
    }

    @Override
    public void quiesce() throws Exception {
        serviceContext.unbind(serviceContext.getAccepts(), handler);
    }

    @Override
    public void destroy() throws Exception {
    }

}
