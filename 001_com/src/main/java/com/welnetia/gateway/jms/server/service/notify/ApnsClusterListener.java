package com.welnetia.gateway.jms.server.service.notify;

import com.hazelcast.core.IMap;
import com.hazelcast.query.Predicate;
import com.hazelcast.query.SqlPredicate;
import com.welnetia.gateway.server.cluster.MemberId;
import com.welnetia.gateway.server.cluster.MembershipEventListener;
import com.welnetia.gateway.server.context.ClusterContext;
import com.welnetia.gateway.server.service.notify.ApnsClient;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handles clustering events changes so that the cluster remains consistent.
 * This includes requeuing subscribes and subscribers for removed members.
 */
public class ApnsClusterListener implements MembershipEventListener {

    private static final Logger LOGGER = LoggerFactory.getLogger(ApnsClusterListener.class);

    // Dependencies (setter-injected)
    private ClusterContext clusterContext;
    private ApnsSessionFactory sessionFactory;

    // Cluster-level collections
    private IMap<Long, ApnsClient> connectedApnsClients;
    private IMap<ApnsTopicSubscription, ApnsClient> pendingApnsSubscriptions;
    private IMap<ApnsTopicSubscription, ApnsClient> disconnectedApnsClients;

    // Setters

    public void setApnsSessionFactory(ApnsSessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }
    
    public void setClusterContext(ClusterContext clusterContext) {
        this.clusterContext = clusterContext;
        this.connectedApnsClients = clusterContext.getCollectionsFactory().getMap(ApnsTopicSubscription.CONNECTED_CLIENTS_MAP_NAME);
        this.pendingApnsSubscriptions = clusterContext.getCollectionsFactory().getMap(ApnsTopicSubscription.PENDING_SUBSCRIPTIONS_MAP_NAME);
        this.disconnectedApnsClients = clusterContext.getCollectionsFactory().getMap(ApnsTopicSubscription.DISCONNECTED_CLIENTS_MAP_NAME);
    }

    @Override
    public void memberAdded(MemberId newMember) {
        // nothing to do
    }

    /**
     * Reassigns connections from the now-removed member; and remove subscriptions owned by that member.
     * This method does not handle addition or removal of sessions.
     *
     * @param removedMember The removed member
     */
    @Override
    public void memberRemoved(MemberId removedMember) {
        // lock on the removed member so only this node will attempt to reassign its resources
        String lockName = String.format("%s/%s", ApnsTopicSubscription.CLUSTER_MEMBER_LOCK_NAME, removedMember);
        // Only one member gets the lock, so the removed member's entries are moved once. If the
        // lock is held elsewhere, this call skips the work completely rather than waiting.
        Lock lock = clusterContext.getLock(lockName);
        if (!lock.tryLock()) {
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug(String.format("Lock %s for cluster member %s already in use, ignoring event", lockName, removedMember));
            }
            return;
        }

        try {
            // Remove connections owned by the removed member
            Predicate query = new SqlPredicate(String.format("memberId = '%s'", removedMember));
            // The same query is used on all three maps. It selects entries whose memberId equals
            // the removed member.
            Set<Map.Entry<Long, ApnsClient>> clusterConnectedClients = connectedApnsClients.entrySet(query);
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug(String.format("removing the following entries from the 'connected APNS clients' map: %s", clusterConnectedClients));
            }
            for (Map.Entry<Long, ApnsClient> entry : clusterConnectedClients) {
                // The matched entries are removed one key at a time. Entries added by another
                // member between the query and the removal are not affected.
                connectedApnsClients.remove(entry.getKey());
            }

            // Convert the subscriptions not yet forwarded into a session subscription
            ApnsSubscriptionExecutor executor = new ApnsSubscriptionExecutor();
            executor.setApnsSessionFactory(sessionFactory);

            // Pending subscriptions are taken out of the cluster map before they are resubscribed.
            // If the resubscribe then fails, those entries are not restored.
            Set<ApnsTopicSubscription> pendingSubs = pendingApnsSubscriptions.keySet(query);
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug(String.format("processing the following entries from the 'pending APNS subscriptions' map: %s", pendingSubs));
            }
            for (ApnsTopicSubscription sub : pendingSubs) {
                pendingApnsSubscriptions.remove(sub);
            }
            // This throws at runtime when a subscription's app has no APNS session on this node.
            // The finally block still releases the lock, but disconnected subscriptions are then
            // not processed.
            executor.execute(pendingSubs);

            // Convert the subscriptions associated with disconnected devices into a session subscription
            Set<ApnsTopicSubscription> lostSubs = disconnectedApnsClients.keySet(query);
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug(String.format("taking over the following entries from the 'disconnected APNS clients' map: %s", lostSubs));
            }
            for (ApnsTopicSubscription sub : lostSubs) {
                disconnectedApnsClients.remove(sub);
            }
            executor.execute(lostSubs);

        } finally {
            lock.unlock();
        }
    }

}
