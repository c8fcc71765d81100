/*
 * Implements a JAAS login module that authenticates a client from a GSS token. login() only
 * fetches the token, from shared state or a GssDataCallback, and asks the callback handler for a
 * LoginResult. The token is actually checked in commit(), which acquires acceptor credentials as
 * the subject, accepts the token into a GSS context and, once the context is established, adds
 * source and target principals to the subject. A State field orders the calls: initialize must
 * come first, and commit needs a completed login. Abort and logout remove the added principals and
 * drop back to INITIALIZE_COMPLETE, and when more tokens are needed the reply token is handed back
 * as a challenge.
 */
package com.welnetia.gateway.security.auth.gss;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.Principal;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Map;
import java.util.Set;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.LoginException;
import javax.security.auth.spi.LoginModule;

import org.ietf.jgss.GSSContext;
import org.ietf.jgss.GSSCredential;
import org.ietf.jgss.GSSException;
import org.ietf.jgss.GSSManager;
import org.ietf.jgss.Oid;
import org.welnetia.gateway.server.spi.security.LoginResult;
import org.welnetia.gateway.server.spi.security.LoginResultCallback;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GssLoginModule implements LoginModule {
    private static final String NOT_INITIALIZED_MESSAGE = "Login module is not initialized";
    private static final String COMMIT_FAILED_MESSAGE = "Commit failed";
    private static final String LOGIN_FAILED_MESSAGE = "Login failed";
    private static final String NO_GSS_DATA_AVAILABLE_MESSAGE = "No GSS data available";

    /**
     * Key under which the raw token bytes may be placed in the shared state map; it is read only
     * when tryFirstToken is set.
     */
    static final String WELNETIA_GSS_TOKEN_KEY = "org.welnetia.gateway.server.auth.gss.token";
    /**
     * Mechanism OID used when acquiring acceptor credentials; it is built once in the static
     * block, and a failure there stops the class from loading.
     */
    static final Oid SPNEGO_OID;

    /**
     * Used as both the challenge token and the exception message when the received token matches
     * either byte array below.
     */
    static final String FORCED_KERBEROS_CHALLENGE = ">|<Kerberos5>|<";
    static byte[] FORCE_KERBEROS_CHALLENGE_BYTES;
    static byte[] CORRECT_FORCE_KERBEROS_CHALLENGE_BYTES;

    static {
        try {
            SPNEGO_OID = new Oid("1.3.6.1.5.5.2");
        } catch (GSSException e) {
            throw new RuntimeException("Unable to create Oid", e);
        }
        // SPNEGO tokens that force a Kerberos challenge, with and without malformed OID bytes
        FORCE_KERBEROS_CHALLENGE_BYTES = new byte[]{ 96, 45, 6, 6, 43, 6, 1, 5, 5, 2, -96, 35, 48, 33, -96, 31, 48, 29, 6, 9, -110, -122, 72, -122, -9, 18, 1, 2, 2, 6, 5, -109, 5, 1, 5, 2, 6, 9, -110, -122, 72, -126, -9, 18, 1, 2, 2 };
        // Both arrays are only ever compared whole against the received token in
        // isForceKerberosChallengeToken; neither is sent to the client.
        CORRECT_FORCE_KERBEROS_CHALLENGE_BYTES = new byte[] { 96, 45, 6, 6, 43, 6, 1, 5, 5, 2, -96, 35, 48, 33, -96, 31, 48, 29, 6, 9, 42, -122, 72, -122, -9, 18, 1, 2, 2, 6, 5, 43, 5, 1, 5, 2, 6, 9, 42, -122, 72, -126, -9, 18, 1, 2, 2 };
    }

    /**
     * Lifecycle of one login attempt: initialize moves to INITIALIZE_COMPLETE, a successful login
     * to LOGIN_COMPLETE, a successful commit to COMMIT_COMPLETE, and logout0 back to
     * INITIALIZE_COMPLETE.
     */
    private static enum State {
        INITIALIZE_REQUIRED,
        INITIALIZE_COMPLETE,
        LOGIN_COMPLETE,
        COMMIT_COMPLETE;
    }

    public static final Logger logger = LoggerFactory.getLogger(GssLoginModule.class);

    private State state = State.INITIALIZE_REQUIRED;
    private Subject subject;
    private CallbackHandler callbackHandler;

    /**
     * Raw token captured by login0 and consumed later by commit0; logout0 does not clear it, so
     * the next login overwrites it.
     */
    private byte[] gss;

    /**
     * When non-null, challenges are recorded on it; when null, challenge throws GssLoginException
     * instead.
     */
    private LoginResult loginResult;
    private Map sharedState;
    private boolean tryFirstToken;
    private boolean debug;
    /**
     * Principals this module added in commit, kept so that logout0 removes exactly these instances
     * from the subject and no others.
     */
    private GssSourcePrincipal sourcePrincipal;
    private GssTargetPrincipal targetPrincipal;

    @Override
    @SuppressWarnings("fallthrough")
    public boolean abort() throws LoginException {
        // Only undoes work once login has succeeded; before that there is nothing to roll back, so
        // it returns false.
        switch (state) {
        case COMMIT_COMPLETE:
        case LOGIN_COMPLETE:
            logout0();
            return true;
        case INITIALIZE_COMPLETE:
        case INITIALIZE_REQUIRED:
            return false;
        default:
            return false;
        }
    }

    @Override
    public boolean commit() throws LoginException {
        // A repeated commit after COMMIT_COMPLETE returns true. INITIALIZE_COMPLETE means login
        // did not succeed, so any principals left over are cleared before failing.
        switch (state) {
        case COMMIT_COMPLETE:
            return true;
        case LOGIN_COMPLETE:
            commit0();
            return true;
        case INITIALIZE_COMPLETE:
            logout0();
            throw new LoginException("Authentication failed");
        case INITIALIZE_REQUIRED:
        default:
            throw new LoginException(NOT_INITIALIZED_MESSAGE);
        }
    }

    @Override
    public void initialize(Subject subject, CallbackHandler callbackHandler, Map<String, ?> sharedState, Map<String, ?> options) {
        state = State.INITIALIZE_COMPLETE;
        this.subject = subject;
        this.callbackHandler = callbackHandler;
        // Options are compared as strings; a missing option gives null, which equalsIgnoreCase
        // treats as false, so both flags default to off.
        this.tryFirstToken = "true".equalsIgnoreCase((String)options.get("tryFirstToken"));
        this.debug = "true".equalsIgnoreCase((String)options.get("debug"));
        this.sharedState = sharedState;

        if (debug) {
            logger.debug("Initialized login module: debug=\"{}\", tryFirstToken=\"{}\"", debug, tryFirstToken);
        }
    }

    @Override
    public boolean login() throws LoginException {
        // A second login after LOGIN_COMPLETE reads the token again and replaces the stored one;
        // after COMMIT_COMPLETE it returns true without reading anything.
        switch (state) {
        case COMMIT_COMPLETE:
            return true;
        case LOGIN_COMPLETE:
            return login0();
        case INITIALIZE_COMPLETE:
            return login0();
        case INITIALIZE_REQUIRED:
        default:
            throw new LoginException(NOT_INITIALIZED_MESSAGE);
        }
    }

    @Override
    @SuppressWarnings("fallthrough")
    public boolean logout() throws LoginException {
        // Principals exist only after commit, so only COMMIT_COMPLETE needs logout0; calling
        // logout before initialize is an error.
        switch (state) {
        case COMMIT_COMPLETE:
            logout0();
            return true;
        case LOGIN_COMPLETE:
        case INITIALIZE_COMPLETE:
            return true;
        case INITIALIZE_REQUIRED:
            throw new LoginException(NOT_INITIALIZED_MESSAGE);
        default:
            return true;
        }
    }

    private void commit0() throws LoginException {
        GSSManager manager = GSSManager.getInstance();

        // Credentials are acquired before the token is inspected, so a failure to get server
        // credentials is reported even for the forced challenge token.
        GSSCredential serverCreds = acquireLocalCredentials(manager);

        // Either byte sequence triggers the same fixed challenge; challenge always throws, so
        // validateGssData is skipped in that case.
        if (isForceKerberosChallengeToken(gss, FORCE_KERBEROS_CHALLENGE_BYTES) ||
            isForceKerberosChallengeToken(gss, CORRECT_FORCE_KERBEROS_CHALLENGE_BYTES)) {
            if (debug) {
                logger.debug("Detected force Kerberos challenge bytes");
                logger.debug(COMMIT_FAILED_MESSAGE);
            }
            challenge(FORCED_KERBEROS_CHALLENGE, FORCED_KERBEROS_CHALLENGE);
        }

        validateGssData(manager, serverCreds);

        state = State.COMMIT_COMPLETE;
        if (debug) {
            logger.debug("Commit succeeded");
        }
    }

    private GSSCredential acquireLocalCredentials(final GSSManager manager) throws LoginException {
        GSSCredential serverCreds;
        try {
            // Runs as the subject so the GSS provider can look up acceptor credentials held by it;
            // the null name asks for the default acceptor principal, and ACCEPT_ONLY limits the
            // credential to accepting contexts.
            serverCreds = Subject.doAs(subject, (PrivilegedExceptionAction<GSSCredential>) () -> {
                    GSSCredential credentials = manager.createCredential(null, GSSCredential.INDEFINITE_LIFETIME, SPNEGO_OID, GSSCredential.ACCEPT_ONLY);
                    if (debug) {
                        logger.debug("Acquired server credentials for entity \"{}\". Following mechanisms are supported: {}", credentials.getName(), credentials.getMechs());
                    }
                    return credentials;
                });
        } catch (PrivilegedActionException e) {
            // The checked exception from the action is wrapped, so callers see a LoginException
            // with the original exception as its cause.
            LoginException le = new LoginException(e.getMessage());
            le.initCause(e);

            if (debug) {
                logger.debug("Unable to acquire server credentials", e);
                logger.debug(COMMIT_FAILED_MESSAGE);
            }
            throw le;
        }
        return serverCreds;
    }

    /**
     * Never returns normally. With a LoginResult, the token is recorded on it and a plain
     * LoginException carrying message is thrown; without one, the token travels inside a
     * GssLoginException for the caller to send back.
     */
    private void challenge(String token, String message) throws LoginException {
        if (loginResult != null) {
            loginResult.challenge(token);
            throw new LoginException(message);
        }
        throw new GssLoginException(token);
    }

    private void validateGssData(GSSManager manager, GSSCredential serverCreds) throws LoginException {
        GSSContext context = null;
        try {
            context = manager.createContext(serverCreds);

            byte[] token = acceptGssSecurityContext(context);

            // An unestablished context means the client must send another token. The reply is
            // turned into a String with ISO-8859-1, which maps each byte value 0 to 255 onto one
            // char, so the bytes can be recovered.
            if (!context.isEstablished()) {
                if (debug) {
                    logger.debug("GSS context not established. More tokens needed from peer.");
                    logger.debug(COMMIT_FAILED_MESSAGE);
                }
                challenge(new String(token, StandardCharsets.ISO_8859_1), "Unable to establish gss context");
            }

            if (debug) {
                logger.debug("GSS context established successfully");
            }

            // Principals are added only after establishment, so a failed or partial exchange
            // leaves the subject untouched.
            addGssPrincipalsToSubject(context);
        } catch (GSSException e) {
            if (debug) {
                logger.debug(COMMIT_FAILED_MESSAGE, e);
            }
            // GSS failures become LoginException. The LoginException from challenge is not caught
            // here and passes straight through, and the context is still disposed in finally.
            throw (LoginException) new LoginException().initCause(e);
        } finally {
            cleanupGssContext(context);
        }
    }

    private byte[] acceptGssSecurityContext(final GSSContext context) throws GSSException, LoginException {
        byte[] token;
        try {
            // Accepts the whole token, from offset 0 to its full length, under the subject, the
            // same way credentials are acquired.
            token = Subject.doAs(subject, (PrivilegedExceptionAction<byte[]>) () -> context.acceptSecContext(gss, 0, gss.length));
        } catch (PrivilegedActionException e) {
            if (debug) {
                logger.debug("Unable to accept gss token", e);
            }
            // Unwraps the action's cause; acceptSecContext declares only GSSException, so the GSS
            // error itself is rethrown.
            throw (GSSException) e.getCause();
        }
        return token;
    }

    /**
     * Dispose errors are only logged, so they never hide the outcome of validation.
     */
    private void cleanupGssContext(GSSContext context) {
        if (context != null) {
            try {
                context.dispose();
            } catch (GSSException e) {
                if (debug) {
                    logger.debug("Unable to dispose GSS context", e);
                }
            }
        }
    }

    private void addGssPrincipalsToSubject(GSSContext context) throws GSSException {
        // Each principal is both added to the subject and kept in a field so logout0 can remove
        // the same instance later.
        sourcePrincipal = new GssSourcePrincipal(context.getSrcName().toString());
        subject.getPrincipals().add(sourcePrincipal);
        if (debug) {
            logger.debug("Added source principal \"{}\" to subject", sourcePrincipal.getName());
        }

        if (context.getTargName() != null) {
            targetPrincipal = new GssTargetPrincipal(context.getTargName().toString());
            subject.getPrincipals().add(targetPrincipal);
            if (debug) {
                logger.debug("Added target principal \"{}\" to subject", targetPrincipal.getName());
            }
        }
    }

    /**
     * Exact match: a null token or a different length fails at once; otherwise every byte must be
     * equal.
     */
    private boolean isForceKerberosChallengeToken(byte[] token, byte[] bytes) {
        if (token == null) {
            return false;
        }
        if (token.length != bytes.length) {
            return false;
        }
        for (int i=0; i<bytes.length; i++) {
            if (token[i] != bytes[i]) {
                return false;
            }
        }
        return true;
    }

    private boolean login0() throws LoginException {
        // When no token is found, handleNoGSSData throws, so the length logged below is never read
        // from null.
        gss = getGssData();
        if (gss == null) {
            handleNoGSSData();
        }

        if (debug) {
            logger.debug("Received GSS data ({} bytes)", gss.length);
        }

        // A second callback round fetches the LoginResult used later by challenge; a handler that
        // cannot serve it fails the login before the state advances.
        LoginResultCallback loginResultCallback = new LoginResultCallback();
        try {
            callbackHandler.handle(new Callback[] { loginResultCallback });
        } catch (IOException | UnsupportedCallbackException e) {

            if (debug) {
                logger.debug("Unable to handle LoginResultCallback.", e);
                logger.debug(LOGIN_FAILED_MESSAGE);
            }

            LoginException le = new LoginException(e.getMessage());
            le.initCause(e);
            throw le;
        }

        state = State.LOGIN_COMPLETE;
        loginResult = loginResultCallback.getLoginResult();

        if (debug) {
            logger.debug("Login succeeded");
        }

        return true;
    }

    private byte[] getGssData() throws LoginException {
        // With tryFirstToken true, shared state is read first and a missing entry falls back to a
        // GssDataCallback; with false, only the callback is used and shared state is never
        // consulted.
        byte[] gssData = attemptToRetrieveGssData(tryFirstToken);
        if (gssData == null && tryFirstToken) {
            if (debug) {
                logger.debug("Reading data from shared state failed");
            }
            gssData = attemptToRetrieveGssData(!tryFirstToken);
        }
        return gssData;
    }

    private byte[] attemptToRetrieveGssData(boolean useSharedState) throws LoginException {
        if (useSharedState) {
            return (byte[]) sharedState.get(WELNETIA_GSS_TOKEN_KEY);
        }
        GssDataCallback dataCallback = new GssDataCallback();
        try {
            callbackHandler.handle(new Callback[] { dataCallback });
        } catch (IOException | UnsupportedCallbackException e) {
            LoginException le = new LoginException(e.getMessage());
            le.initCause(e);

            if (debug) {
                logger.debug("Unable to handle GssDataCallback", e);
            }

            throw le;
        }
        // Whatever the handler left in the callback is returned; login0 treats null as no token.
        return dataCallback.getData();
    }

    private void handleNoGSSData() throws LoginException {
        if (debug) {
            logger.debug(NO_GSS_DATA_AVAILABLE_MESSAGE);
            logger.debug(LOGIN_FAILED_MESSAGE);
        }
        throw new LoginException(NO_GSS_DATA_AVAILABLE_MESSAGE);
    }

    /**
     * Removes only the principals this module added, clears the references and returns to
     * INITIALIZE_COMPLETE, so commit cannot succeed again without a new login.
     */
    private void logout0() throws LoginException {
        final Set<Principal> principals = subject.getPrincipals();

        if (sourcePrincipal != null) {
            principals.remove(sourcePrincipal);
        }

        if (targetPrincipal != null) {
            principals.remove(targetPrincipal);
        }

        sourcePrincipal = null;
        targetPrincipal = null;

        state = State.INITIALIZE_COMPLETE;
    }

}
