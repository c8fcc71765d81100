/*
 * Starts the jms service once for each refused setting and expects the start, or the stop that
 * follows it, to throw. The exception's message or cause must contain the row's expected fragment.
 */
package com.welnetia.gateway.jms.server.service.props;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The acknowledge mode, scope and redelivery scope combinations and pending-acknowledgment limits that init refuses. */
class AcksTest {

    /**
     * One free port serves every attempt, since none of them is expected to stay running.
     */
    private static final int PORT = ServiceRun.freePort();

    @Test
    void initRefusesModeWithoutScopeBadScopesAndLimitsTheModeCannotKeep() {
        // Each row pairs extra property text with a fragment of the expected error. A second line
        // embedded after \n carries its own service.jms.property. prefix.
        String[][] refused = {
                {"durable.session.acknowledge.mode=javax.jms.Session.CLIENT_ACKNOWLEDGE", "Either none or both"},
                {"queue.session.acknowledge.scope=session\nservice.jms.property.queue.session.acknowledge.mode=javax.jms.Session.NO_SUCH", "NO_SUCH"},
                {"durable.session.acknowledge.scope=all\nservice.jms.property.durable.session.acknowledge.mode=javax.jms.Session.CLIENT_ACKNOWLEDGE", "Unsupported value \"all\""},
                {"queue.redelivery.scope=Consumer", "Unsupported value \"Consumer\""},
                {"durable.maximum.pending.acknowledgments=5", "durable.maximum.pending.acknowledgments"},
                {"maximum.pending.acknowledgments=5", "maximum.pending.acknowledgments"},
        };
        int port = PORT;
        for (String[] config : refused) {
            // Stopping at once means that a start which wrongly succeeds leaves nothing running,
            // and assertThrows then fails.
            Exception e = assertThrows(Exception.class, () -> ServiceRun.start("refused", port, config[0]).stop(), config[0]);
            // String.valueOf turns a null message or cause into "null" instead of throwing.
            assertTrue(String.valueOf(e.getMessage()).contains(config[1]) || String.valueOf(e.getCause()).contains(config[1]), e.toString());
        }
    }
}
