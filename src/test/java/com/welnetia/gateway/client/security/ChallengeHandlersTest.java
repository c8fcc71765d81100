/*
 * Tests Basic challenge handling in two ways: a handler loaded through ChallengeHandlers that has
 * a general and a per-realm login handler, and a dispatch handler that routes by location pattern.
 * The helpers build login handlers with fixed credentials and the expected header value, "Basic "
 * plus the Base64 of the UTF-8 "user:password", and each response's credentials are compared with
 * it. A Negotiate scheme, an unmatched location, or a cleared dispatcher must give no response.
 */
package com.welnetia.gateway.client.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welnetia.gateway.client.security.impl.DefaultBasicChallengeHandler;
import com.welnetia.gateway.client.security.impl.DefaultDispatchChallengeHandler;

import java.net.PasswordAuthentication;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.jupiter.api.Test;

class ChallengeHandlersTest {

    /**
     * Returns the same user and password on every call.
     */
    private static LoginHandler login(String user, String password) {
        return new LoginHandler() {
            @Override
            public PasswordAuthentication getCredentials() {
                return new PasswordAuthentication(user, password.toCharArray());
            }
        };
    }

    private static String basic(String userPassword) {
        return "Basic " + Base64.getEncoder().encodeToString(userPassword.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    void basicHandlerPrefersTheRealmsLoginHandler() {
        // Loading by the interface gives the default Basic implementation, as the next line
        // checks.
        BasicChallengeHandler handler = ChallengeHandlers.load(BasicChallengeHandler.class);
        assertTrue(handler instanceof DefaultBasicChallengeHandler);
        handler.setLoginHandler(login("anyone", "pw"));
        handler.setRealmLoginHandler("jms", login("joe", "s3cret"));

        // Realm "jms" has its own login handler, so joe's credentials are used; the "other" realm
        // has none and falls back to the general one.
        ChallengeResponse realm = handler.handle(new ChallengeRequest("ws://localhost:8001/jms", "Basic realm=\"jms\""));
        assertEquals(basic("joe:s3cret"), new String(realm.getCredentials()));
        ChallengeResponse other = handler.handle(new ChallengeRequest("ws://localhost:8001/jms", "Basic realm=\"other\""));
        assertEquals(basic("anyone:pw"), new String(other.getCredentials()));

        ChallengeRequest negotiate = new ChallengeRequest("ws://localhost:8001/jms", "Negotiate abc");
        // A non-Basic scheme is refused both by canHandle and by handle, which returns null.
        assertFalse(handler.canHandle(negotiate));
        assertNull(handler.handle(negotiate));
    }

    @Test
    void dispatchRoutesByLocationToAHandlerThatCanAnswer() {
        DefaultBasicChallengeHandler basic = new DefaultBasicChallengeHandler();
        basic.setLoginHandler(login("joe", "pw"));
        DefaultDispatchChallengeHandler dispatch = new DefaultDispatchChallengeHandler();
        dispatch.register("ws://localhost:8001/*", basic);

        ChallengeRequest inside = new ChallengeRequest("ws://localhost:8001/jms", "Basic realm=\"jms\"");
        assertEquals(basic("joe:pw"), new String(dispatch.handle(inside).getCredentials()));
        assertNull(dispatch.handle(new ChallengeRequest("ws://localhost:9000/jms", "Basic realm=\"jms\"")));
        // The location matches, but the only registered handler can't answer Negotiate, so
        // dispatch returns null.
        assertNull(dispatch.handle(new ChallengeRequest("ws://localhost:8001/jms", "Negotiate abc")));
        // Clearing removes the registration, so even the request answered above is no longer
        // handled.
        dispatch.clear();
        assertFalse(dispatch.canHandle(inside));
    }
}
