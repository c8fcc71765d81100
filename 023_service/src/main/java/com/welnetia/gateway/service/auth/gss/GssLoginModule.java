/*
 * JAAS login module that authenticates a GSS token. Login reads the token and a LoginResult, and
 * commit accepts the token and records the outcome. A State field enforces the order initialize,
 * login, commit, and abort or logout undo what commit added to the Subject. Commit acquires an
 * accept-only credential as the Subject. If the context is established, it adds source and target
 * principals; otherwise it returns a challenge, either through the LoginResult or, when there is
 * none, by throwing GssLoginException.
 */
package com.welnetia.gateway.service.auth.gss;

import com.welnetia.gateway.security.auth.gss.GssDataCallback;

import java.io.IOException;
import java.nio.charset.Charset;
import java.security.Principal;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Map;
import java.util.Set;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.kerberos.KerberosPrincipal;
import javax.security.auth.login.LoginException;
import javax.security.auth.spi.LoginModule;

import org.ietf.jgss.GSSContext;
import org.ietf.jgss.GSSCredential;
import org.ietf.jgss.GSSException;
import org.ietf.jgss.GSSManager;
import org.ietf.jgss.Oid;
import org.welnetia.gateway.server.spi.security.LoginResult;
import org.welnetia.gateway.server.spi.security.LoginResultCallback;

public class GssLoginModule implements LoginModule {
    /**
     * Shared-state key checked first when tryFirstToken is set, so a token already placed there is
     * used before asking the callback handler.
     */
    private static final String WELNETIA_GSS_TOKEN_KEY = "org.welnetia.gateway.server.auth.gss.token";
    /**
     * Fixed challenge payload sent instead of accepting the token when the token matches either
     * forced-challenge byte sequence.
     */
    private static final String FORCED_KERBEROS_CHALLENGE = ">|<Kerberos5>|<";

    /**
     * Lifecycle progress; login, commit, abort and logout switch on it to decide whether to act,
     * repeat or fail.
     */
    private enum State {
        INITIALIZE_REQUIRED, INITIALIZE_COMPLETE, LOGIN_COMPLETE, COMMIT_COMPLETE
    }

    // SPNEGO tokens offering Kerberos V5 that trigger a forced Kerberos challenge
    private static byte[] FORCE_KERBEROS_CHALLENGE_BYTES = new byte[] { 96, 45, 6, 6, 43, 6, 1, 5, 5, 2, -96, 35, 48,
            33, -96, 31, 48, 29, 6, 9, -110, -122, 72, -122, -9, 18, 1, 2, 2, 6, 5, -109, 5, 1, 5, 2, 6, 9, -110, -122,
            72, -126, -9, 18, 1, 2, 2 };

    /**
     * Second sequence, checked the same way; a token that exactly matches either sequence triggers
     * the forced challenge.
     */
    private static byte[] CORRECT_FORCE_KERBEROS_CHALLENGE_BYTES = new byte[] { 96, 45, 6, 6, 43, 6, 1, 5, 5, 2, -96,
            35, 48, 33, -96, 31, 48, 29, 6, 9, 42, -122, 72, -122, -9, 18, 1, 2, 2, 6, 5, 43, 5, 1, 5, 2, 6, 9, 42,
            -122, 72, -126, -9, 18, 1, 2, 2 };

    /**
     * Single-byte charset, so each token byte maps to exactly one char in the challenge string.
     */
    private static final Charset ISO_8859_1 = Charset.forName("ISO-8859-1");

    private State state;
    private Subject subject;
    private CallbackHandler callbackHandler;
    /**
     * Token read by login0 and consumed by commit0; replaced on each login call.
     */
    private byte[] gss;
    private KerberosPrincipal kerberosPrincipal;
    private GssSourcePrincipal sourcePrincipal;
    private GssTargetPrincipal targetPrincipal;
    /**
     * When this is null, commit0 reports challenges by throwing GssLoginException instead of
     * calling challenge.
     */
    private LoginResult loginResult;
    private Map sharedState;
    /**
     * Only a case-insensitive "true" enables it; any other value, or no value, leaves it false.
     */
    private boolean tryFirstToken;

    @Override
    public boolean abort() throws LoginException {
        // Undoes login or commit by removing added principals; returns false when login never
        // succeeded, so this module is ignored.
        switch (state) {
        case COMMIT_COMPLETE:
        case LOGIN_COMPLETE:
            logout0();
            return true;
        default:
            return false;
        }
    }

    @Override
    public boolean commit() throws LoginException {
        // Repeated commits do nothing; INITIALIZE_COMPLETE here means login failed or never ran,
        // so the module resets and the commit fails.
        switch (state) {
        case COMMIT_COMPLETE:
            return true;
        case LOGIN_COMPLETE:
            commit0();
            return true;
        case INITIALIZE_COMPLETE:
            logout0();
            throw new LoginException("Authentication failed");
        default:
            throw new LoginException("Login module is not initialized");
        }
    }

    @Override
    public void initialize(Subject subject, CallbackHandler callbackHandler, Map<String, ?> sharedState,
            Map<String, ?> options) {
        this.state = State.INITIALIZE_COMPLETE;
        this.subject = subject;
        this.callbackHandler = callbackHandler;
        this.tryFirstToken = "true".equalsIgnoreCase((String) options.get("tryFirstToken"));
        this.sharedState = sharedState;
    }

    @Override
    public boolean login() throws LoginException {
        // A second login after LOGIN_COMPLETE re-reads the token and the result, replacing the
        // earlier ones.
        switch (state) {
        case COMMIT_COMPLETE:
            return true;
        case LOGIN_COMPLETE:
            return login0();
        case INITIALIZE_COMPLETE:
            return login0();
        default:
            throw new LoginException("Login module is not initialized");
        }
    }

    /**
     * Removes the Kerberos principal held by this module, but not any
     * credential established by logins in other modules.
     */
    @Override
    public boolean logout() throws LoginException {
        // Only a committed module has principals to remove; other initialized states succeed
        // without any change.
        switch (state) {
        case COMMIT_COMPLETE:
            logout0();
            return true;
        case INITIALIZE_REQUIRED:
            throw new LoginException("Login module is not initialized");
        default:
            return true;
        }
    }

    private void commit0() throws LoginException {
        final GSSManager manager = GSSManager.getInstance();
        GSSCredential serverCreds = null;

        try {
            // Runs as the Subject so JGSS can use the credentials held by that Subject when it
            // builds the acceptor credential.
            serverCreds = Subject.doAs(subject, new PrivilegedExceptionAction<GSSCredential>() {

                @Override
                public GSSCredential run() throws GSSException {
                    return manager.createCredential(null, GSSCredential.INDEFINITE_LIFETIME, new Oid(
                            "1.3.6.1.5.5.2"), GSSCredential.ACCEPT_ONLY);
                }

            });
        } catch (PrivilegedActionException e) {
            throw (LoginException) new LoginException().initCause(e);
        }
        // On an exact match, the context is never created and the fixed payload is sent as the
        // challenge.
        if (isForceKerberosChallengeToken(gss, FORCE_KERBEROS_CHALLENGE_BYTES)
                || isForceKerberosChallengeToken(gss, CORRECT_FORCE_KERBEROS_CHALLENGE_BYTES)) {
            // Forced Kerberos challenge
            if (this.loginResult == null) {
                // With no LoginResult, the challenge travels in the exception's data field.
                throw new GssLoginException(FORCED_KERBEROS_CHALLENGE);
            } else {
                loginResult.challenge(new Object[] { FORCED_KERBEROS_CHALLENGE });
            }
        } else {
            GSSContext context = null;
            try {
                context = manager.createContext(serverCreds);
                // Accepts the whole token in one call; the returned bytes are the reply the client
                // needs when more rounds are required.
                byte[] token = context.acceptSecContext(gss, 0, gss.length);
                if (context.isEstablished()) {
                    String principal = context.getSrcName().toString();
                    sourcePrincipal = new GssSourcePrincipal(principal);
                    this.subject.getPrincipals().add(sourcePrincipal);
                    // The source principal is always added once the context is established; the
                    // target principal is added only when a target name is reported.
                    if (context.getTargName() != null) {
                        targetPrincipal = new GssTargetPrincipal(context.getTargName().toString());
                        this.subject.getPrincipals().add(targetPrincipal);
                    }
                } else {
                    // Not yet established: the acceptor's output token becomes the challenge,
                    // decoded as ISO-8859-1 so each byte becomes one char.
                    if (this.loginResult == null) {
                        throw new GssLoginException(new String(token, ISO_8859_1));
                    } else {
                        loginResult.challenge(new Object[] { new String(token, ISO_8859_1) });
                    }
                }
            } catch (GSSException e) {
                throw (LoginException) new LoginException().initCause(e);
            } finally {
                // Disposal runs on every path; a dispose failure throws its own LoginException,
                // which replaces any exception already propagating.
                if (context != null) {
                    try {
                        context.dispose();
                    } catch (GSSException e) {
                        throw (LoginException) new LoginException().initCause(e);
                    }
                }
            }
        }

        // Also reached after a challenge, so commit returns true and a later commit does nothing,
        // even though no principal was added.
        this.state = State.COMMIT_COMPLETE;
    }

    /**
     * Reads the token from shared state or through a GssDataCallback; a handler that fails or
     * rejects the callback yields null, the same as no token.
     */
    private byte[] getGssData(boolean useSharedState) {
        if (useSharedState) {
            return (byte[]) sharedState.get(WELNETIA_GSS_TOKEN_KEY);
        } else {
            final GssDataCallback callback = new GssDataCallback();
            try {
                callbackHandler.handle(new Callback[] { callback });
            } catch (IOException e) {
                return null;
            } catch (UnsupportedCallbackException e) {
                return null;
            }
            return callback.getData();
        }
    }

    /**
     * True only when the token and pattern have the same length and match byte for byte; a null
     * token never matches.
     */
    private boolean isForceKerberosChallengeToken(byte[] token, byte[] bytes) {
        if (token == null) {
            return false;
        }
        if (token.length != bytes.length) {
            return false;
        }
        for (int i = 0; i < bytes.length; i++) {
            if (token[i] != bytes[i]) {
                return false;
            }
        }
        return true;
    }

    private boolean login0() throws LoginException {
        // With tryFirstToken set, shared state is read first and the callback is the fallback;
        // otherwise the callback is the only source, and a missing token fails the login at once.
        gss = getGssData(this.tryFirstToken);
        if (gss == null) {
            if (!tryFirstToken) {
                return false;
            }

            gss = getGssData(!tryFirstToken);
            if (gss == null) {
                return false;
            }
        }
        // If fetching the LoginResult fails, login returns false and the state is unchanged,
        // though gss already holds the new token.
        LoginResultCallback callback = new LoginResultCallback();
        try {
            callbackHandler.handle(new Callback[] { callback });
        } catch (IOException e) {
            return false;
        } catch (UnsupportedCallbackException e) {
            return false;
        }

        this.state = State.LOGIN_COMPLETE;
        this.loginResult = callback.getLoginResult();

        return true;
    }

    private void logout0() throws LoginException {
        // Removes the exact instances this module added; GssPrincipal keeps Object equality, so
        // removal matches by identity.
        Set<Principal> principals = subject.getPrincipals();

        principals.remove(kerberosPrincipal);
        kerberosPrincipal = null;
        if (sourcePrincipal != null) {
            principals.remove(sourcePrincipal);
            sourcePrincipal = null;
        }
        if (targetPrincipal != null) {
            principals.remove(targetPrincipal);
            targetPrincipal = null;
        }
        // Returning to INITIALIZE_COMPLETE makes a later commit fail and lets login run again.
        state = State.INITIALIZE_COMPLETE;
    }

}
