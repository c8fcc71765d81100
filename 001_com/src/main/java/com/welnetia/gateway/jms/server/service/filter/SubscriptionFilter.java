/*
 * Keeps a registry of a session's subscriptions and runs subscribe and unsubscribe commands for
 * the same subscription id one at a time before passing them down the filter chain. A subscribe
 * gets a message processor picked by destination kind, queue configuration and topic
 * configuration. It is stored under its full id and, once a receipt reports a short id, also under
 * that Integer. Acks, unsubscribes and deletes are resolved against that registry. The per-id
 * order is held by an in-progress marker and a FIFO of pending commands. The queue is drained from
 * receipt or error callbacks when the command asked for a receipt, and directly otherwise.
 */
package com.welnetia.gateway.jms.server.service.filter;

import com.welnetia.gateway.jms.server.message.JmsAckMessage;
import com.welnetia.gateway.jms.server.message.JmsCommandMessage;
import com.welnetia.gateway.jms.server.message.JmsConnectMessage;
import com.welnetia.gateway.jms.server.message.JmsDeleteMessage;
import com.welnetia.gateway.jms.server.message.JmsErrorMessage;
import com.welnetia.gateway.jms.server.message.JmsMessage.DestinationKind;
import com.welnetia.gateway.jms.server.message.JmsMessage.Kind;
import com.welnetia.gateway.jms.server.message.JmsReceiptMessage;
import com.welnetia.gateway.jms.server.message.JmsSubscribeMessage;
import com.welnetia.gateway.jms.server.message.JmsUnsubscribeMessage;
import com.welnetia.gateway.jms.server.processor.DefaultMessageProcessor;
import com.welnetia.gateway.jms.server.processor.DeltaTopicMessageProcessor;
import com.welnetia.gateway.jms.server.processor.ErrorProcessor;
import com.welnetia.gateway.jms.server.processor.MessageProcessor;
import com.welnetia.gateway.jms.server.processor.MessageProcessorListener;
import com.welnetia.gateway.jms.server.processor.ReceiptProcessor;
import com.welnetia.gateway.jms.server.processor.TopicMessageProcessor;
import com.welnetia.gateway.jms.server.service.QueueConfiguration;
import com.welnetia.gateway.jms.server.service.QueueConfigurations;
import com.welnetia.gateway.jms.server.service.TopicConfigurations;
import com.welnetia.gateway.jms.server.service.TopicConfiguration;
import com.welnetia.gateway.jms.server.util.JmsFilterAdapter;
import com.welnetia.gateway.jms.server.util.JmsUtils;
import com.welnetia.gateway.jms.server.util.Sequences;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import javax.security.auth.Subject;

import org.apache.mina.core.filterchain.IoFilter.NextFilter;
import org.welnetia.gateway.util.Utils;
import org.welnetia.mina.core.session.IoSessionEx;
import org.welnetia.mina.core.write.DefaultWriteRequestEx;
import org.welnetia.mina.core.write.WriteRequestEx;
import org.slf4j.Logger;

/**
 * Each instance keeps its own maps, so the registry and ordering apply only to commands that pass
 * through the same filter instance.
 */
public class SubscriptionFilter<S extends IoSessionEx> extends JmsFilterAdapter<S>
{
    /**
     * Holds what an unsubscribe or ack needs to rebuild its destination details. All fields except
     * the short id are fixed when the subscribe is handled.
     */
    static class Subscription
    {
        private final ByteBuffer id;
        /**
         * Stays 0 until the BUMP receipt processor copies the receipt's short id here. Callers
         * treat only values above 0 as a short id.
         */
        private int shortId;
        private final DestinationKind destinationKind;
        private final ByteBuffer destinationName;
        private final ByteBuffer durableName;
        private final boolean noLocal;
        private final ByteBuffer selector;
        private final MessageProcessor messageProcessor;
        
        public Subscription(ByteBuffer id, DestinationKind destinationKind, ByteBuffer destinationName, ByteBuffer durableName, boolean noLocal, ByteBuffer selector,
                MessageProcessor messageProcessor)
        {
            this.id = id;
            this.destinationKind = destinationKind;
            this.destinationName = destinationName;
            this.durableName = durableName;
            this.noLocal = noLocal;
            this.selector = selector;
            this.messageProcessor = messageProcessor;
        }

        public ByteBuffer getId()
        {
            return id;
        }

        public int getShortId()
        {
            return shortId;
        }

        public void setShortId(int shortSubscriptionId)
        {
            this.shortId = shortSubscriptionId;
        }

        public DestinationKind getDestinationKind()
        {
            return destinationKind;
        }
        
        public ByteBuffer getDestinationName()
        {
            return destinationName;
        }
        
        public ByteBuffer getDurableName()
        {
            return durableName;
        }
        
        public boolean isNoLocal()
        {
            return noLocal;
        }
        
        public ByteBuffer getSelector()
        {
            return selector;
        }
        
        public MessageProcessor getMessageProcessor()
        {
            return messageProcessor;
        }
    }

    /**
     * Handed unchanged to every TopicMessageProcessor or DeltaTopicMessageProcessor this filter
     * creates.
     */
    private final ThreadLocal<WriteRequestEx> sharedWriteRequest;
    /**
     * Keyed two ways: by the ByteBuffer subscription id from the subscribe, and by an Integer
     * short id added when a BUMP receipt arrives. One Subscription can therefore sit under two
     * keys until unsubscribe removes them.
     */
    private final Map<Object, Subscription> subscriptionsById;
    private QueueConfigurations queueConfigurations;
    private TopicConfigurations topicConfigurations;
    private Logger logger;

    /**
     * Gives BUMP subscriptions on queues, and durable topic subscriptions, their short id before
     * the subscribe is forwarded.
     */
    private final Sequences.Sequence nonFanoutSequence = Sequences.newEvenSequence();

    // a command waiting until the command in progress for the same subscription id has been processed
    class PendingCommand
    {
      private NextFilter nextFilter;
      private S session;
      private JmsCommandMessage message;
    }

    /**
     * Per subscription id, the commands that arrived while another command for that id was in
     * progress. Queues are emptied but never removed from the map.
     */
    private final Map<Object,ArrayDeque<PendingCommand>> pendingCommandQueuesById; 

    /**
     * Marks an id as busy. It is set only when a command starts directly, not when a queued one is
     * dequeued, so it can still hold the first message of a chain.
     */
    private final Map<Object,JmsCommandMessage> inProgressCommandsById;
    
    /**
     * Uses a new ShareableWriteRequest as the per-thread write request shared by the topic
     * processors.
     */
    SubscriptionFilter()
    {
        this(new DefaultWriteRequestEx.ShareableWriteRequest());
    }

    public SubscriptionFilter(ThreadLocal<WriteRequestEx> sharedWriteRequest)
    {
        this.sharedWriteRequest = sharedWriteRequest;
        this.subscriptionsById = new ConcurrentHashMap<>();
        this.pendingCommandQueuesById = new ConcurrentHashMap<>();
        this.inProgressCommandsById = new ConcurrentHashMap<>();
    }
    
    public void setLogger(Logger logger)
    {
        this.logger = logger;        
    }

    public void setQueueConfigurations(QueueConfigurations queueConfigurations)
    {
        this.queueConfigurations = queueConfigurations;
    }

    public void setTopicConfigurations(TopicConfigurations topicConfigurations)
    {
        this.topicConfigurations = topicConfigurations;
    }

    /**
     * Called when the command for this id has finished, either by a receipt or error callback or
     * directly when no receipt was asked for. It starts the next queued command, or frees the id
     * when nothing is queued.
     */
    private void processQueuedCommand(ByteBuffer id)
    {
      ArrayDeque<PendingCommand> pendingCommandQueue = pendingCommandQueuesById.get(id);
      // An empty or absent queue means the chain for this id is done, so the in-progress marker is
      // dropped and the next command for the id runs at once.
      if (pendingCommandQueue != null && !pendingCommandQueue.isEmpty())
      {
          // The id stays marked in progress while the dequeued command runs. Its completion calls
          // back here to start the command after it.
          PendingCommand pendingCommand = pendingCommandQueue.remove();
          try
          {
              // A queued subscribe needs the completion hooks a direct subscribe gets. A queued
              // unsubscribe needs none, because its handler always calls processQueuedCommand at
              // its end.
              if (pendingCommand.message instanceof JmsSubscribeMessage)
              {
                  installPostMessageProcessors(id, pendingCommand.message);
                  messageReceivedInternal(pendingCommand.nextFilter, pendingCommand.session, (JmsSubscribeMessage)pendingCommand.message);
              }
              else if (pendingCommand.message instanceof JmsUnsubscribeMessage)
              {
                  messageReceivedInternal(pendingCommand.nextFilter, pendingCommand.session, (JmsUnsubscribeMessage)pendingCommand.message);
              }
              else
              {
                  // Only subscribe and unsubscribe commands are queued, but any other entry is
                  // skipped so the chain keeps moving.
                  processQueuedCommand(id);
              }
          }
          catch (Exception e)
          {
              // A failing command is reported on the session's chain. The next queued command is
              // still started, so one error does not stall the id.
              pendingCommand.session.getFilterChain().fireExceptionCaught(e);
              processQueuedCommand(id);
          }
      }
      else
      {
          // this is to ensure synchronous processing of messages
          inProgressCommandsById.remove(id);
      }
    }

    /**
     * Appends a command behind the ones already waiting for this id. Back-to-back commands of the
     * same kind are handled here instead of being queued.
     */
    private void queueCommand(ByteBuffer id, NextFilter nextFilter, S session, JmsCommandMessage message)
    {
        PendingCommand pendingCommand = null;
        JmsCommandMessage messageAhead = null;
        
        // The command to compare against is the last queued one if any, else the in-progress one.
        // For example, with SUBSCRIBE in progress and UNSUBSCRIBE queued, a new SUBSCRIBE is
        // compared with the UNSUBSCRIBE and is queued.
        if (pendingCommandQueuesById.containsKey(id))
        {
            pendingCommand = pendingCommandQueuesById.get(id).peekLast();
        }

        if (pendingCommand != null)
        {
            messageAhead = pendingCommand.message;
        }
        else
        {
            messageAhead = inProgressCommandsById.get(id);
        }

        if (messageAhead != null)
        {
            Kind preKind = messageAhead.getKind();
            Kind msgKind = message.getKind();
            // Error if SUBSCRIBE with same id outstanding
            if ((preKind == Kind.SUBSCRIBE && msgKind == Kind.SUBSCRIBE) || (preKind == Kind.SUBSCRIBE_DURABLE && msgKind == Kind.SUBSCRIBE_DURABLE))
            {
                // The check above makes both kinds subscribe kinds, so this cast holds. The error
                // goes through the new message's own processors, which carry no completion hooks,
                // so the queue is not advanced.
                ByteBuffer durableName = ((JmsSubscribeMessage)message).getDurableName();
                String errorMessage = (durableName != null) ? String.format("Duplicate durable subscriber \"%s\", must close the original first", Utils.asString(durableName))
                                                            : String.format("Duplicate subscription id: %s", Utils.asString(id));
                JmsUtils.processError(message, errorMessage, null);
                return;
            }
            // A repeated unsubscribe of the same kind is dropped without any reply, since the
            // earlier one already covers it.
            if ((preKind == Kind.UNSUBSCRIBE && msgKind == Kind.UNSUBSCRIBE) || (preKind == Kind.UNSUBSCRIBE_DURABLE && msgKind == Kind.UNSUBSCRIBE_DURABLE))
            {
                return;
            }
        }
        
        // containsKey then put is not atomic, but commands for one session normally reach this
        // filter one after another.
        if (!pendingCommandQueuesById.containsKey(id))
        {
            pendingCommandQueuesById.put(id, new ArrayDeque<PendingCommand>());
        }
        pendingCommand = new PendingCommand();
        pendingCommand.nextFilter = nextFilter;
        pendingCommand.session = session;
        pendingCommand.message = message;
        
        pendingCommandQueuesById.get(id).add(pendingCommand);
    }

    /**
     * Wraps the receipt and error processors so that, after the originals run, the next queued
     * command for the id starts. Without a receipt no callback will come, so the handlers call
     * processQueuedCommand themselves.
     */
    private void installPostMessageProcessors(ByteBuffer id, JmsCommandMessage commandMessage)
    {
        if (commandMessage.getReceipt() == null)
        {
          return;
        }
        final ReceiptProcessor receiptProcessor = commandMessage.getReceiptProcessor();
        final ErrorProcessor errorProcessor = commandMessage.getErrorProcessor();

        // The original processors are captured before being replaced, so either may be null and is
        // then skipped.
        commandMessage.setReceiptProcessor(new ReceiptProcessor()
        {
          @Override
          public void processReceipt(JmsReceiptMessage receiptMessage)
          {
              if (receiptProcessor != null)
              {
                  receiptProcessor.processReceipt(receiptMessage);
              }
              processQueuedCommand(id);
          }
        });
        commandMessage.setErrorProcessor(new ErrorProcessor()
        {
          @Override
          public void processError(JmsErrorMessage errorMessage)
          {
              if (errorProcessor != null)
              {
                  errorProcessor.processError(errorMessage);
              }
              processQueuedCommand(id);
          }
        });

    }

    /**
     * Entry point for subscribes. It starts the command at once if the id is idle, otherwise it
     * queues it behind the running one.
     */
    @Override
    public void messageReceived(NextFilter nextFilter, S session, JmsSubscribeMessage message) throws Exception
    {
        // Called before getId, so the id used as the map key is the one
        // JmsUtils.generateSubscriptionId left on the message.
        JmsUtils.generateSubscriptionId(message);
        ByteBuffer id = message.getId();

        // only one command per subscription id is processed at a time, later ones are queued
        if (inProgressCommandsById.containsKey(id))
        {
            queueCommand(id, nextFilter, session, message);
            return;
        }

        // The hooks must be installed before the command is forwarded, so a receipt or error
        // coming back during forwarding can already advance the queue.
        installPostMessageProcessors(id, message);
        inProgressCommandsById.put(id, message);
        try
        {
            messageReceivedInternal(nextFilter, session, message);
        }
        catch (Exception e)
        {
            // On failure the marker is dropped so later commands for this id are not queued behind
            // a command that will never finish.
            inProgressCommandsById.remove(id);
            session.getFilterChain().fireExceptionCaught(e);
        }
    }

    /**
     * Resolves the subscription an ack refers to and hands the ack to that subscription's
     * processor listener. An ack is not ordered against subscribe or unsubscribe.
     */
    @Override
    public void messageReceived(NextFilter nextFilter, S session, JmsAckMessage message) throws Exception 
    {
        ByteBuffer id = message.getSubscription();

        // A short id above 0 means a BUMP client acknowledged by the Integer key registered from
        // the subscribe receipt. Otherwise the full ByteBuffer id is used.
        int shortId = message.getShortSubscriptionId();
        Subscription subscription = (shortId > 0) ? subscriptionsById.get(Integer.valueOf(shortId))
                                                  : subscriptionsById.get(id);

        if (shortId > 0)
        {
            subscription = subscriptionsById.get(shortId);
            if (subscription != null)
            {
                // Rewrites the ack to carry the full subscription id, so later handlers see the
                // same id the subscribe used.
                message.setSubscription(subscription.getId());
            }
        }
        else
        {
            subscription = subscriptionsById.get(id);
        }
        // An unknown subscription is answered through
        // JmsUtils.filterWriteErrorDisconnectedAndClose, and the ack is not delivered anywhere.
        if (subscription == null)
        {
            JmsUtils.filterWriteErrorDisconnectedAndClose(session, nextFilter, message.getReceipt(), 
                    String.format("Unrecognized subscription id: \"%s\"", Utils.asString(id)));
            return;
        }

        assert subscription != null;
        
        // The ack carries only an id, so destination kind and name are filled in from the stored
        // subscription.
        message.setDestination(subscription.getDestinationKind(), subscription.getDestinationName());

        MessageProcessor messageProcessor = subscription.getMessageProcessor();
        assert messageProcessor != null;
        
        MessageProcessorListener listener = messageProcessor.getListener();
        assert listener != null;
        
        listener.messageAcknowledged(message);
    }

    /**
     * Entry point for unsubscribes. It follows the same per-id ordering as subscribe but installs
     * no hooks, since the internal handler releases the id itself.
     */
    @Override
    public void messageReceived(NextFilter nextFilter, S session, JmsUnsubscribeMessage message) throws Exception 
    {
        ByteBuffer id = message.getId();

        // only one command per subscription id is processed at a time, later ones are queued
        if (id != null && inProgressCommandsById.containsKey(id))
        {
            queueCommand(id, nextFilter, session, message);
            return;
        }
        // An unsubscribe without a full id, such as one naming only a short id, is never marked in
        // progress and so is not ordered against other commands.
        if (id != null)
        {
            inProgressCommandsById.put(id, message);
        }
        try
        {
            messageReceivedInternal(nextFilter, session, message);
        }
        catch (Exception e)
        {
            inProgressCommandsById.remove(id);
            session.getFilterChain().fireExceptionCaught(e);
        }
    }
    
    /**
     * Builds the message processor, registers the Subscription and forwards the subscribe. Every
     * early exit either ends in a receipt or error callback or calls processQueuedCommand, so the
     * id is always released.
     */
    @SuppressWarnings("unchecked")
    private void messageReceivedInternal(NextFilter nextFilter, S session, JmsSubscribeMessage message) throws Exception
    {
        DestinationKind destinationKind = message.getDestinationKind();
        assert destinationKind != null;

        ByteBuffer destinationName = message.getDestination();
        assert destinationName != null;

        ByteBuffer durableName = null;
        boolean noLocal = message.isNoLocal();
        MessageProcessor messageProcessor;
        
        ByteBuffer id = message.getId();

        // QUEUE falls through to the temporary queue kinds after applying its configuration, so
        // all queue kinds get a DefaultMessageProcessor.
        switch (destinationKind)
        {
        case QUEUE:
            QueueConfiguration config =
                    queueConfigurations == null ? null : queueConfigurations.getQueueConfigurationByName(message.getDestinationAsString());

            if (config != null)
            {
                applyQueueConfiguration(session, message, config);
                // applyQueueConfiguration has already reported the selector error. Without a
                // receipt no error callback will release the id, so it is released here, and the
                // subscription is not registered.
                if (message.getSelector() != null && config.getSystemRoutingProperty() != null)
                {
                    if (message.getReceipt() == null)
                    {
                        processQueuedCommand(id);
                    }
                    return;
                }
            }
        case TEMPORARY_QUEUE:
        case REMOTE_TEMPORARY_QUEUE:
            messageProcessor = new DefaultMessageProcessor(nextFilter, session);
            break;
        case TOPIC:
        case TEMPORARY_TOPIC:
        case REMOTE_TEMPORARY_TOPIC:
            // Durable subscriptions get a DefaultMessageProcessor. Non-durable topic subscriptions
            // get a topic processor configured per destination name, falling back to the default
            // topic configuration.
            durableName = message.getDurableName();
            if (durableName != null)
            {
                assert destinationKind == DestinationKind.TOPIC;
                messageProcessor = new DefaultMessageProcessor(nextFilter, session);
            }
            else
            {
                TopicConfiguration topicProperties = topicConfigurations.get(destinationName);
                if (topicProperties == null)
                {
                    topicProperties = topicConfigurations.getDefault();
                }
                
                // Picks DeltaTopicMessageProcessor when the topic configuration enables delta
                // messages, otherwise a plain TopicMessageProcessor. Both share the thread-local
                // write request and logger.
                boolean deltaMessagingEnabled = topicProperties.getDeltaMessagesAreEnabled();
                
                TopicMessageProcessor topicProcessor = deltaMessagingEnabled
                        ? new DeltaTopicMessageProcessor(nextFilter, session, sharedWriteRequest,topicProperties)
                        : new TopicMessageProcessor(nextFilter, session, sharedWriteRequest,topicProperties);
                
                topicProcessor.setLogger(logger);
                messageProcessor = topicProcessor;
            }
            break;
        default:
            // The id is released before throwing because the caller only removes the in-progress
            // marker and does not start queued commands.
            processQueuedCommand(id);
            throw new IllegalArgumentException("Unrecognized destination kind: " + destinationKind);
        }

        // The selector is read after applyQueueConfiguration ran, and the id is the one read
        // before the switch, so a renamed queue destination does not change the key.
        Subscription subscription = 
            new Subscription(id, destinationKind, destinationName, durableName, noLocal, message.getSelector(), messageProcessor);

        // Read after installPostMessageProcessors, so on the BUMP path this is the hook-wrapped
        // processor and queue release still happens after the short id is recorded.
        final ReceiptProcessor receiptProcessor = message.getReceiptProcessor();

        // Put-if-absent: if the id was already present, the older subscription is kept and the
        // duplicate is reported as an error.
        Subscription oldSubscription = subscriptionsById.putIfAbsent(id, subscription);
        // The processError call may already release the id through the installed error hook when a
        // receipt was asked for. Only the receipt-less case needs the explicit release below.
        if (oldSubscription != null)
        {
            String errorMessage = (durableName != null) ? String.format("Duplicate durable subscriber \"%s\", must close the original first", Utils.asString(durableName))
                                                        : String.format("Duplicate subscription id: %s", Utils.asString(id));
            JmsUtils.processError(message, errorMessage, null);
            if (message.getReceipt() == null)
            {
                processQueuedCommand(id);
            }
            return;
        }

        // BUMP clients get short ids. Queue and durable subscriptions draw one here from
        // nonFanoutSequence. Non-durable topics get theirs only from the receipt.
        if (message.getProtocol() == JmsConnectMessage.Protocol.BUMP)
        {
            if (destinationKind != DestinationKind.TOPIC || message.getDurableName() != null)
            {
                message.setShortSubscriptionId(nonFanoutSequence.nextValue());
            }
            // Registers the subscription under the receipt's short id before passing the receipt
            // on, so acks and unsubscribes by short id can be resolved once the client sees the
            // receipt.
            message.setReceiptProcessor(new ReceiptProcessor()
            {

                @Override
                public void processReceipt(JmsReceiptMessage receipt)
                {
                    int shortSubscriptionId = receipt.getShortSubscriptionId();
                    subscription.setShortId(shortSubscriptionId);
                    subscriptionsById.put(shortSubscriptionId, subscription);
                    receiptProcessor.processReceipt(receipt);
                }
            });
        }

        // The assert expects this filter to be the only one that sets a message processor on a
        // subscribe.
        MessageProcessor oldProcessor = message.getMessageProcessor();
        assert oldProcessor == null;
        message.setMessageProcessor(messageProcessor);

        super.messageReceived(nextFilter, session, message);

        // Without a receipt no callback will fire, so the next queued command starts as soon as
        // the forward returns.
        if (message.getReceipt() == null)
        {
            processQueuedCommand(id);
        }
    }

    /**
     * Unregisters the subscription, copies its details onto the unsubscribe and forwards it, then
     * releases the id.
     */
    @SuppressWarnings("unchecked")
    private void messageReceivedInternal(NextFilter nextFilter, S session, JmsUnsubscribeMessage message) throws Exception
    {
        int shortId = message.getShortSubscriptionId(); 
        ByteBuffer id = message.getId();

        Subscription subscription;

        // With a short id, the Integer entry is removed first. The full id found in it is written
        // onto the message, and its ByteBuffer entry is removed too, so both keys of a BUMP
        // subscription go away.
        if (shortId > 0)
        {
            subscription = subscriptionsById.remove(Integer.valueOf(shortId));
            if (subscription != null)
            {
                id = subscription.getId();
                message.setId(id);
                subscription = subscriptionsById.remove(id);
            }
        }
        else
        {
            subscription = subscriptionsById.remove(id);
        }

        // Unknown ids are answered through JmsUtils.filterWriteErrorDisconnectedAndClose and not
        // forwarded. The id is released only when it is known, since processQueuedCommand needs a
        // map key.
        if (subscription == null)
        {
            String subscriptionId = (shortId > 0) ? Integer.toString(shortId) : Utils.asString(id);
            JmsUtils.filterWriteErrorDisconnectedAndClose(session, nextFilter, message.getReceipt(), 
                    String.format("Unrecognized subscription id: \"%s\"", subscriptionId));
            if (id != null)
            {
                processQueuedCommand(id);
            }
            return;
        }

        // Downstream needs the destination, durable name and selector the subscribe used, and the
        // unsubscribe itself carries only the id.
        DestinationKind destinationKind = subscription.getDestinationKind();
        message.setDestination(destinationKind, subscription.getDestinationName());
        message.setDurableName(subscription.getDurableName());
        message.setSelector(subscription.getSelector());
        
        super.messageReceived(nextFilter, session, message);
        
        // Uses the id taken from the subscription when the unsubscribe named a short id, so the
        // queue released is the one for the full id.
        processQueuedCommand(id);
    }

    /**
     * Refuses to delete a durable subscription that is still registered. Checks under the id
     * JmsUtils.createDurableSubscriptionId derives from the durable name, and otherwise forwards
     * the delete.
     */
    @Override
    public void messageReceived(NextFilter nextFilter, S session, JmsDeleteMessage message) throws Exception
    {
        ByteBuffer durableName = message.getDurableName();

        if (durableName != null)
        {
            ByteBuffer id = JmsUtils.createDurableSubscriptionId(durableName);
            Subscription subscription = subscriptionsById.get(id);
            if (subscription != null)
            {
                JmsUtils.processError(message,
                        String.format("Cannot delete durable subscriber \"%s\" while still open", Utils.asString(durableName)), null);
                return;
            }
        }

        super.messageReceived(nextFilter, session, message);
    }

    /**
     * Rewrites a queue subscribe from its QueueConfiguration: optional virtual destination,
     * routing property and value, system destination and pending-ack limit.
     */
    static void applyQueueConfiguration(IoSessionEx session, JmsSubscribeMessage message, QueueConfiguration config)
    {
        String clientName = message.getDestinationAsString();

        // This only reports the error. The caller checks the same condition afterwards and stops
        // processing the subscribe.
        if (message.getSelector() != null && config.getSystemRoutingProperty() != null)
        {
            JmsUtils.processError(message, String.format("Message selectors are not supported for queue %s because it is configured for property based routing", clientName), null);
        }

        String format = config.getVirtualNameFormat();
        Function<Subject, String> resolver = config.getVirtualNameResolver();
        String routingProperty = config.getSystemRoutingProperty();
        String systemName = config.getSystemName();

        String routingValue = null;

        // Both a resolver and a format are needed. For example, with format "q.%s" and a resolver
        // returning "user1" for the session subject, the destination becomes queue "q.user1".
        if (resolver != null && format != null)
        {
            routingValue = resolver.apply(session.getSubject());
            String virtualName = String.format(format, routingValue);
            message.setDestination(DestinationKind.QUEUE, virtualName);

            // With a virtual name but no configured system name, the name the client asked for
            // becomes the system destination for routed queues.
            if (systemName == null && routingProperty != null)
            {
                systemName = clientName;
            }
        }

        if (routingProperty != null)
        {
            if (routingValue == null)
            {
                // Without a resolved value, the routing value is taken from the part of the
                // client's destination that JmsUtils.getPartMatchingWildcard matches against the
                // "*" in the configured queue name.
                routingValue = JmsUtils.getPartMatchingWildcard(config.getName(), clientName, "*");
            }

            message.setRoutingProperty(routingProperty);
            message.setRoutingValue(routingValue);
        }

        // Set even when systemName is null, that is, when neither the configuration nor the rule
        // above supplied one.
        message.setSystemDestination(systemName);

        // Only a positive limit is applied. 0 or a negative value leaves the message's own setting
        // unchanged.
        int maximumPendingAcknowledgements = config.getMaximumPendingAcknowledgements();
        if (maximumPendingAcknowledgements > 0)
        {
            message.setMaximumPendingAcknowledgments(maximumPendingAcknowledgements);
        }
    }
}
