/*
 * Runs a SAML 2 login inside a JAAS-style login module. doLogin asks the callback handler for a
 * token, and if none is present it builds an AuthnRequest, encodes it and sends it back as a
 * challenge. Otherwise it takes the value after saml-authn-request=, decodes it and parses a
 * Response. It checks the signatures against the truststore credential, decrypts encrypted
 * assertions with the keystore key, and checks the validity window, audience, recipient and
 * replay. The uid field carries the result to doCommit, which adds a SamlUserPrincipal, and
 * doLogout removes those principals again. initialize must run before doLogin, because that is
 * where the options, stores and credentials are loaded.
 */
package com.welnetia.gateway.security.auth;

import com.welnetia.gateway.security.auth.saml.AuthnRequestConfiguration;
import com.welnetia.gateway.security.auth.saml.GenerateSignedRequest;
import com.welnetia.gateway.security.auth.saml.OpenSAMLUtils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.Security;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.FailedLoginException;
import javax.security.auth.login.LoginException;

import net.shibboleth.utilities.java.support.component.ComponentInitializationException;
import net.shibboleth.utilities.java.support.xml.XMLParserException;

import org.joda.time.DateTime;
import org.welnetia.gateway.security.auth.BaseStateDrivenLoginModule;
import org.welnetia.gateway.server.spi.security.AuthenticationToken;
import org.welnetia.gateway.server.spi.security.AuthenticationTokenCallback;
import org.welnetia.gateway.server.spi.security.ExpiringState;
import org.welnetia.gateway.server.spi.security.LoginModuleOptions;
import org.welnetia.gateway.server.spi.security.LoginResultCallback;
import org.opensaml.core.config.InitializationException;
import org.opensaml.core.config.InitializationService;
import org.opensaml.core.xml.XMLObject;
import org.opensaml.core.xml.io.MarshallingException;
import org.opensaml.core.xml.io.UnmarshallingException;
import org.opensaml.core.xml.schema.XSString;
import org.opensaml.core.xml.schema.impl.XSAnyImpl;
import org.opensaml.saml.saml2.core.Assertion;
import org.opensaml.saml.saml2.core.Attribute;
import org.opensaml.saml.saml2.core.AttributeStatement;
import org.opensaml.saml.saml2.core.AuthnRequest;
import org.opensaml.saml.saml2.core.EncryptedAssertion;
import org.opensaml.saml.saml2.core.Response;
import org.opensaml.saml.security.impl.SAMLSignatureProfileValidator;
import org.opensaml.security.credential.Credential;
import org.opensaml.security.x509.BasicX509Credential;
import org.opensaml.security.x509.X509Credential;
import org.opensaml.security.x509.impl.KeyStoreX509CredentialAdapter;
import org.opensaml.xmlsec.config.JavaCryptoValidationInitializer;
import org.opensaml.xmlsec.encryption.support.Decrypter;
import org.opensaml.xmlsec.encryption.support.DecryptionException;
import org.opensaml.xmlsec.encryption.support.InlineEncryptedKeyResolver;
import org.opensaml.xmlsec.keyinfo.impl.StaticKeyInfoCredentialResolver;
import org.opensaml.xmlsec.signature.support.SignatureException;
import org.opensaml.xmlsec.signature.support.SignatureValidator;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The <code>SamlLoginModule</code> attempts to process the SAML security tokens supplied during
 * authentication to extract an authentication claim for the user and, if successful, populates the
 * {@link javax.security.auth.Subject} with a principal for the user.
 *
 */
public class SamlLoginModule extends BaseStateDrivenLoginModule {
    private static final Logger logger = LoggerFactory.getLogger(SamlLoginModule.class);
    /**
     * Holds the encryption key pair under encryptionAlias; when it is null, doLogin builds no
     * decrypter.
     */
    private KeyStore keyStore;
    /**
     * Remembers each accepted assertion ID until that assertion expires, so the same assertion
     * cannot log in twice.
     */
    private ExpiringState expiringState;
    /**
     * Cleared at the start of processAssertionToken and set by verifyAssertion; doCommit treats
     * null as no successful login.
     */
    private String uid;

    /**
     * Verifies both Response and assertion signatures; it is loaded from the truststore in
     * initialize unless one was already injected through the setter.
     */
    private Credential signingCredential;
    private AuthnRequestConfiguration authnRequestConf;

    /**
     * Built on the first doLogin that has a keystore and reused after that.
     */
    private Decrypter decrypter;
    /**
     * Passed to both decodeAndInflate and compressAndEncodeString, so the incoming token and the
     * outgoing challenge use the same encoding choice.
     */
    private Boolean compressed;

    private String encryptionAlias;
    /**
     * Path of a file whose first line is the keystore password; initialize overwrites any value
     * set before it.
     */
    private String keyStorePwFilePath;
    /**
     * Cached once created; a value set through the setter before the first doLogin means the
     * keystore password is never read.
     */
    private Credential decryptCredential;

    private static final String LINE_SEP = "---------------------------------------------------------";

    /**
     * SamlLoginModule Constructor:  Initializes the Java crypto validation and OpenSAML
     */
    public SamlLoginModule() {
        logger.trace("instantiation");

        // Checks that the installed JCE providers offer the algorithms the XML security code
        // needs; a failure makes the module impossible to construct.
        JavaCryptoValidationInitializer jinit = new JavaCryptoValidationInitializer();
        try {
            jinit.init();
        } catch (InitializationException e) {
            throw new RuntimeException("Java Crytpo Initialization failed", e);
        }

        logger.trace("JCE Providers:");
        for (Provider pr : Security.getProviders()) {
            logger.debug(pr.getInfo());
        }

        try {
            logger.trace("Initializing OpenSAML");
            // Must run before any OpenSAML parsing, marshalling or signature call in this class;
            // it runs again for each new instance.
            InitializationService.initialize();
        } catch (org.opensaml.core.config.InitializationException e) {
            throw new RuntimeException("OpenSAML Initialization failed", e);
        }
    }

    /**
     * Package-level accessors for the password file path, despite the name; initialize replaces
     * whatever is set here.
     */
    String getKeyStorePath() {
        return keyStorePwFilePath;
    }

    void setKeyStorePath(String keyStorePath) {
        this.keyStorePwFilePath = keyStorePath;
    }

    @Override
    public void initialize(Subject subject, CallbackHandler callbackHandler, Map<String, ?> sharedState, Map<String, ?> options) {
        logger.trace("initialize");
        logger.trace("SHOWING options: ");
        for (String key : options.keySet()) {
            logger.trace("key = " + key);
            logger.trace("value=" + options.get(key));

        }

        // Base initialization runs first; the option lookups below depend only on the options map.
        super.initialize(subject, callbackHandler, sharedState, options);

        // The issuer and assertion consumer URL read here serve twice: they build the challenge
        // request and are checked against each assertion's audience and recipient.
        authnRequestConf = new AuthnRequestConfiguration(options);
        encryptionAlias = SamlLoginModuleOptions.KEYSTORE_ALIAS.get(options);
        expiringState = LoginModuleOptions.EXPIRING_STATE.get(options);
        keyStore = LoginModuleOptions.KEYSTORE.get(options);
        compressed = SamlLoginModuleOptions.COMPRESSED_COMM.get(options);
        // For example, a config directory of /etc/gw gives /etc/gw/keystore.pw.
        keyStorePwFilePath = LoginModuleOptions.CONFIG_DIRECTORY.get(options) + "/keystore.pw";

        // Keeps a credential injected through setSigningCredential rather than reloading it from
        // the truststore.
        if (signingCredential == null) {
            signingCredential = retrieveSignCredential(options);
        }
    }

    /**
     * Wraps the truststore entry under the truststore alias with no key password; only the entry's
     * certificate is needed to verify signatures.
     */
    private Credential retrieveSignCredential(Map<String, ?> options) {
        String signAlias = SamlLoginModuleOptions.TRUSTSTORE_ALIAS.get(options);
        KeyStore trustStore = LoginModuleOptions.TRUSTSTORE.get(options);

        return new KeyStoreX509CredentialAdapter(trustStore, signAlias, null);
    }

    void setSigningCredential(Credential signingCredential) {
        this.signingCredential = signingCredential;
    }

    Credential getSigningCredential() {
        return signingCredential;
    }

    /**
     * Returns true without clearing uid or touching the subject.
     */
    public boolean abort() throws LoginException {
        logger.debug(LINE_SEP);
        logger.debug("abort()");
        return true;
    }

    /**
     * Returns null when the handler fails or does not support the callback; doLogin then treats
     * this like a missing token and sends a challenge.
     */
    private AuthenticationToken getTokenFromCallback() {
        AuthenticationTokenCallback authTokenCallback = new AuthenticationTokenCallback();
        try {
            handler.handle(new Callback[] { authTokenCallback });
        } catch (IOException ioe) {
            logger.error("Encountered exception handling authTokenCallback", ioe);
            return null;
        } catch (UnsupportedCallbackException uce) {
            logger.error("UnsupportedCallbackException handling authenticationTokenCallback", uce);
            return null;
        }
        return authTokenCallback.getAuthenticationToken();
    }

    private void processAssertionToken(String decodedAndInflatedResponse) throws FailedLoginException {
        // Parse the already decoded and inflated SAML response
        Response response;
        uid = null;

        List<Assertion> assertions;
        List<EncryptedAssertion> encryptedAssertions;

        try {
            // The string has already been decoded and inflated by doLogin; parse and unmarshal
            // errors are rethrown as FailedLoginException with the original cause.
            response = (Response) OpenSAMLUtils.stringToObject(decodedAndInflatedResponse);
            logger.debug("RECEIVED Response: {}", decodedAndInflatedResponse);
            assertions = response.getAssertions();
            encryptedAssertions = response.getEncryptedAssertions();
        } catch (ComponentInitializationException | XMLParserException | UnmarshallingException e) {
            FailedLoginException exc = new FailedLoginException();
            exc.initCause(e);
            throw exc;
        }

        // First the profile validator checks the signature's form for SAML, then
        // SignatureValidator checks it cryptographically with signingCredential. A valid
        // response-level signature lets unsigned assertions through the checks below.
        boolean responseSigned = response.isSigned();
        if (responseSigned) {
            try {
                SAMLSignatureProfileValidator profileValidator = new SAMLSignatureProfileValidator();
                profileValidator.validate(response.getSignature());
                SignatureValidator.validate(response.getSignature(), signingCredential);
                logger.debug("SAML Response signature verified");
            } catch (SignatureException e) {
                FailedLoginException exc = new FailedLoginException("Signature verification error");
                exc.initCause(e);
                throw exc;
            }
        }

        // check the assertion information

        if (assertions.isEmpty() && encryptedAssertions.isEmpty()) {
            throw new FailedLoginException("SAML Response contains no assertion");
        }

        // Each plain assertion must be signed unless the whole response is. If there are several,
        // uid ends up holding the last verified assertion's value.
        for (Assertion assertion : assertions) {
            if (!responseSigned && !assertion.isSigned()) {
                throw new FailedLoginException("SAML Assertion is not signed");
            }
            verifyAssertion(assertion);
        }

        for (EncryptedAssertion encryptedAssertion : encryptedAssertions) {
            encryptedAssertion.getEncryptedData();
            try {
                // Encrypted assertions must meet the same signing rule once decrypted, and they go
                // through the same verifyAssertion checks as plain ones.
                Assertion decryptedData = (Assertion) decrypter.decryptData(encryptedAssertion.getEncryptedData());
                if (!responseSigned && !decryptedData.isSigned()) {
                    throw new FailedLoginException("SAML Assertion is not signed");
                }
                verifyAssertion(decryptedData);
            } catch (DecryptionException e) {
                FailedLoginException exc = new FailedLoginException();
                exc.initCause(e);
                throw exc;
            }
        }

        logger.debug(String.format("Token validation successful: username=%s", uid));
    }

    /**
     * Checks the signature, takes the uid, then checks the time window, audience, recipient and
     * replay, in that order. The replay entry is written last, so an assertion that fails an
     * earlier check is never recorded as used.
     */
    private void verifyAssertion(Assertion assertion) throws FailedLoginException {
        logger.trace("Entering verifyAssertion");
        OpenSAMLUtils.logSAMLObject(assertion);

        if (assertion.isSigned()) {
            try {
                SAMLSignatureProfileValidator profileValidator = new SAMLSignatureProfileValidator();
                profileValidator.validate(assertion.getSignature());
                SignatureValidator.validate(assertion.getSignature(), signingCredential);
                logger.debug("SAML Assertion signature verified");
            } catch (SignatureException e) {
                FailedLoginException exc = new FailedLoginException("Signature verification error");
                exc.initCause(e);
                throw exc;
            }
        }

        // Gathers the attributes from every attribute statement, keeping their order.
        List<AttributeStatement> attributeStatements = assertion.getAttributeStatements();
        List<Attribute> attributes = attributeStatements.stream()
                .flatMap(c -> c.getAttributes().stream())
                .collect(Collectors.toList());

        // Takes the first value of the first attribute whose friendly name is uid.
        XMLObject attrObj = attributes.stream().filter(c -> "uid".equals(c.getFriendlyName())).findFirst().get()
                .getAttributeValues().get(0);
        uid = getAttributeValue(attrObj);
        logger.trace("uid: {}", uid);

        String assertionId = assertion.getID();
        logger.trace("Assertion ID: {}", assertionId);

        DateTime notBefore = assertion.getConditions().getNotBefore();
        logger.trace("notBefore: {}", notBefore);
        DateTime notOnOrAfter = assertion.getConditions().getNotOnOrAfter();
        logger.trace("notOnOrAfter: {}", notOnOrAfter.toString());

        // The current time comes from DateTimeNow, which is used for both bounds.
        long nowMilis = DateTimeNow.getTimeNowMillis();

        // check token validity period

        long startDifference = nowMilis - notBefore.getMillis();
        if (startDifference <= 0) {
            String errorMessage = "Token cannot be used yet!";
            logger.trace(errorMessage);
            throw new FailedLoginException(errorMessage);
        }

        // With notOnOrAfter=2000 and now=2000 the duration is 0 and the token counts as expired.
        // The remaining duration is also reused as the replay-cache lifetime.
        long expiresDuration = notOnOrAfter.getMillis() - nowMilis;
        logger.trace(String.format("Token expires in %d millis", expiresDuration));
        if (expiresDuration <= 0) {
            String errorMessage = "Token has expired";
            logger.trace(errorMessage);
            throw new FailedLoginException(errorMessage);
        }

        // each audience restriction must name this service provider, and each confirmation its assertion consumer
        String audience = authnRequestConf.getIssuer();
        if (audience != null && assertion.getConditions().getAudienceRestrictions().stream()
                .anyMatch(r -> r.getAudiences().stream().noneMatch(a -> a.getAudienceURI().equals(audience)))) {
            throw new FailedLoginException("Assertion is for another audience");
        }
        String recipient = authnRequestConf.getAssertionConsumerServiceURL();
        // Confirmations without data or without a Recipient are ignored; any Recipient that
        // differs from the configured consumer URL fails the login.
        if (assertion.getSubject() != null && recipient != null && assertion.getSubject().getSubjectConfirmations().stream()
                .map(c -> c.getSubjectConfirmationData())
                .anyMatch(d -> d != null && d.getRecipient() != null && !d.getRecipient().equals(recipient))) {
            throw new FailedLoginException("Assertion is for another recipient");
        }

        // putIfAbsent returns a non-null value when the ID is already stored, which marks a
        // replay. A new entry expires exactly when the assertion does.
        if (expiringState.putIfAbsent(assertionId, assertionId, expiresDuration, TimeUnit.MILLISECONDS) != null) {
            String errorMessage = "Assertion has already been used";
            logger.trace(errorMessage);
            throw new FailedLoginException(errorMessage);
        }
    }

    /**
     * XSString values yield their string value, XSAny values their text content, any other type
     * its toString, and null yields null.
     */
    private String getAttributeValue(XMLObject attributeValue) {
        return attributeValue == null ? null :
            attributeValue instanceof XSString ? getStringAttributeValue((XSString) attributeValue) :
                attributeValue instanceof XSAnyImpl ? getAnyAttributeValue((XSAnyImpl) attributeValue) :
                    attributeValue.toString();
    }

    private String getStringAttributeValue(XSString attributeValue) {
        return attributeValue.getValue();
    }

    private String getAnyAttributeValue(XSAnyImpl attributeValue) {
        return attributeValue.getTextContent();
    }

    /**
     * Removes only SamlUserPrincipal entries, leaving principals added by other modules. It skips
     * a read-only subject, whose principal set cannot be changed.
     */
    private void clearSubject() {
        if (!this.subject.isReadOnly()) {
            this.subject.getPrincipals(SamlUserPrincipal.class).clear();
        }
    }

    /**
     * Returns the uid from the last verified assertion, or null if none was verified.
     */
    protected String getUsername() {
        return uid;
    }

    /**
     * Makes two round trips: without a token it sends a challenge and fails, and with a token it
     * verifies the SAML response. It returns true only when processAssertionToken completes
     * without throwing.
     */
    protected boolean doLogin() throws LoginException {
        logger.trace("doLogin");

        // Built lazily so that initialize does not read the keystore password file.
        if (decrypter == null && keyStore != null) {
            decrypter = createDecrypter();
        }

        AuthenticationToken authToken = getTokenFromCallback();
        // The challenge is set on the LoginResult before the LoginException is thrown, so the
        // caller receives both the failure and the AuthnRequest to forward.
        if ((authToken == null) || (authToken.isEmpty())) {
            try {
                generateAndSetChallenge();
            } catch (Exception e) {
                LoginException exc = new LoginException(e.getMessage());
                exc.initCause(e);
                throw exc;
            }

            // There is nothing to verify
            logger.debug("No tokens provided");

            throw new LoginException("No token provided to SAML authentication");
        } else {
            logger.debug("AuthToken provided. Checking if it has proper SAML format");

            // A token without the saml-authn-request= marker yields null here and fails below.
            String tokenData = getSamlAuthnRequest(authToken.get());
            if (tokenData == null || tokenData.equals("")) {
                String errorMessage = "Auth token provided but no token data supplied";
                logger.trace(errorMessage);
                throw new FailedLoginException(errorMessage);
            }

            String assertionTokenData;
            try {
                // Any decoding or inflation error is turned into FailedLoginException, keeping the
                // original as its cause.
                assertionTokenData = OpenSAMLUtils.decodeAndInflate(tokenData, compressed);
            } catch (Exception e) {
                FailedLoginException exc = new FailedLoginException();
                exc.initCause(e);
                throw exc;
            }

            processAssertionToken(assertionTokenData);

            return true;
        }
    }

    /**
     * The null first argument sets no resolver for the data key itself. That key is taken from the
     * EncryptedKey carried inline and decrypted with the static credential.
     */
    private Decrypter createDecrypter() throws FailedLoginException {
        if (decryptCredential == null) {
            decryptCredential = getDecryptCredentials();
        }

        StaticKeyInfoCredentialResolver resolver = new StaticKeyInfoCredentialResolver(decryptCredential);
        Decrypter result = new Decrypter(null, resolver, new InlineEncryptedKeyResolver());
        // Each decrypted assertion is placed at the root of a new DOM document instead of inside
        // the response's document.
        result.setRootInNewDocument(true);
        return result;
    }

    Credential getDecryptCredential() {
        return decryptCredential;
    }

    void setDecryptCredential(Credential decryptCredential) {
        this.decryptCredential = decryptCredential;
    }

    /**
     * Reads the password and fetches the certificate and private key under encryptionAlias, then
     * zeroes the password array. It re-parses the certificate through an X.509 factory to get an
     * X509Certificate for BasicX509Credential.
     */
    private X509Credential getDecryptCredentials() throws FailedLoginException {
        X509Credential decryptCredential;
        try {
            char[] password = readKeystorePass();
            Certificate encryptionCertificate = keyStore.getCertificate(encryptionAlias);
            Key privKey = keyStore.getKey(encryptionAlias, password);
            Arrays.fill(password, (char) 0);
            CertificateFactory xcf = CertificateFactory.getInstance("X.509");
            InputStream in = new ByteArrayInputStream(encryptionCertificate.getEncoded());
            X509Certificate cert = (X509Certificate) xcf.generateCertificate(in);
            decryptCredential = new BasicX509Credential(cert, (PrivateKey) privKey);
        } catch (KeyStoreException | CertificateException | UnrecoverableKeyException | NoSuchAlgorithmException e) {
            FailedLoginException exc = new FailedLoginException("Error retrieving the certificate");
            exc.initCause(e);
            throw exc;
        }
        return decryptCredential;
    }

    /**
     * A null path gives an empty password; otherwise only the file's first line is used.
     */
    private char[] readKeystorePass() throws FailedLoginException {
        if (keyStorePwFilePath == null) {
            return new char[0];
        } else {
            try (BufferedReader br = new BufferedReader(new FileReader(keyStorePwFilePath))) {
                return br.readLine().toCharArray();
            } catch (IOException e) {
                FailedLoginException exc = new FailedLoginException("Unable to read the keyStorePass file: " + keyStorePwFilePath);
                exc.initCause(e);
                throw exc;
            }
        }
    }

    /**
     * For "x saml-authn-request=abc123 y" the value starts after the equals sign and ends at the
     * next space, giving abc123. Without a following space, the rest of the string is returned.
     */
    private String getSamlAuthnRequest(String rawTokenContent) {
        logger.debug("Entering getSamlAuthnRequest( \"{}\"", rawTokenContent);
        String result = null;
        if (rawTokenContent != null) {
            int startTokenIndex = rawTokenContent.indexOf("saml-authn-request=");
            if (startTokenIndex == -1) {
                logger.debug("Exiting getSamlAuthnRequest; return = null");
                return null;
            }
            startTokenIndex += "saml-authn-request=".length();

            int endTokenIndex = rawTokenContent.indexOf(' ', startTokenIndex);

            if (endTokenIndex != -1) {
                result = rawTokenContent.substring(startTokenIndex, endTokenIndex);
            } else {
                result = rawTokenContent.substring(startTokenIndex);
            }
        }

        logger.debug("Exiting getSamlAuthnRequest; return = {}", result);

        return result;
    }

    /**
     * Gets the LoginResult from the handler, builds an AuthnRequest from the configuration, and
     * serializes and encodes it. It then sets a challenge of the form
     * saml-authn-request="encoded", which is the marker getSamlAuthnRequest looks for.
     */
    private void generateAndSetChallenge() throws IOException, UnsupportedCallbackException, MarshallingException {
        LoginResultCallback cb = new LoginResultCallback();
        handler.handle(new Callback[] { cb });
        AuthnRequest authn = GenerateSignedRequest.generateAuthnRequest(authnRequestConf);
        String authnString = OpenSAMLUtils.SAMLObjectToString(authn);
        String encodedAuthnString = OpenSAMLUtils.compressAndEncodeString(authnString, compressed);
        cb.getLoginResult().challenge("saml-authn-request=\"" + encodedAuthnString + "\"");
        logger.debug("Generating challenge: saml-authn-request=\"{}\"", encodedAuthnString);
    }

    /**
     * Returns false without adding anything when no uid was verified. Otherwise it adds one
     * principal named AUTHORIZED that carries the uid.
     */
    protected boolean doCommit() throws LoginException {
        logger.debug(LINE_SEP);
        logger.debug("commit()");
        if (uid == null) {
            logger.debug("No user principal added");
            return false;
        }

        logger.debug("Adding user and role principals");
        SamlUserPrincipal principal = new SamlUserPrincipal("AUTHORIZED");
        principal.setUid(uid);
        subject.getPrincipals().add(principal);

        // Print out principals on the subject
        logger.debug("Principals on the Subject:");
        Set<Principal> principals = subject.getPrincipals();
        principals.forEach((p) -> logger.debug("  {} [{}]", p.getName(), p.getClass().getName()));

        return true;
    }

    /**
     * Removes the SamlUserPrincipal entries through clearSubject; uid itself is left as it was.
     */
    protected boolean doLogout() throws LoginException {
        logger.debug(LINE_SEP);
        logger.debug("logout()");
        clearSubject();
        return true;
    }
}
