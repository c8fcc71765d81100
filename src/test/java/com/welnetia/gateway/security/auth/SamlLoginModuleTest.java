package com.welnetia.gateway.security.auth;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;

import javax.security.auth.Subject;
import javax.security.auth.login.FailedLoginException;
import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;

import com.welnetia.gateway.security.auth.saml.OpenSAMLUtils;

import org.joda.time.DateTime;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.opensaml.core.config.InitializationService;
import org.opensaml.core.xml.XMLObject;
import org.opensaml.core.xml.config.XMLObjectProviderRegistrySupport;
import org.opensaml.core.xml.schema.XSString;
import org.opensaml.saml.saml2.core.Assertion;
import org.opensaml.saml.saml2.core.Attribute;
import org.opensaml.saml.saml2.core.AttributeStatement;
import org.opensaml.saml.saml2.core.AttributeValue;
import org.opensaml.saml.saml2.core.AuthnRequest;
import org.opensaml.saml.saml2.core.Conditions;
import org.opensaml.saml.saml2.core.Response;
import org.opensaml.saml.saml2.encryption.Encrypter;
import org.opensaml.security.x509.BasicX509Credential;
import org.opensaml.xmlsec.encryption.support.DataEncryptionParameters;
import org.opensaml.xmlsec.encryption.support.EncryptionConstants;
import org.opensaml.xmlsec.encryption.support.KeyEncryptionParameters;
import org.opensaml.xmlsec.signature.Signature;
import org.opensaml.xmlsec.signature.support.SignatureConstants;
import org.opensaml.xmlsec.signature.support.Signer;
import org.welnetia.gateway.security.auth.DispatchCallbackHandler;
import org.welnetia.gateway.security.auth.RealmLoginConfiguration;
import org.welnetia.gateway.server.spi.security.AuthenticationToken;
import org.welnetia.gateway.server.spi.security.AuthenticationTokenCallback;
import org.welnetia.gateway.server.spi.security.LoginResult;
import org.welnetia.gateway.server.spi.security.LoginResultCallback;

/**
 * A realm with the saml login module, its keystore (the service provider's key) and truststore (the identity
 * provider's certificate), all made here with keytool.
 */
class SamlLoginModuleTest {
    private static final String PASSWORD = "changeit";

    @TempDir
    static Path dir;
    private static BasicX509Credential idp;
    private static BasicX509Credential sp;
    private static BasicX509Credential rogue;
    private static RealmLoginConfiguration realm;

    @BeforeAll
    static void keysAndRealm() throws Exception {
        InitializationService.initialize();
        idp = credential("idp");
        sp = credential("sp");
        rogue = credential("rogue");
        Files.writeString(dir.resolve("keystore.pw"), PASSWORD + "\n");
        KeyStore trustStore = KeyStore.getInstance("PKCS12");
        trustStore.load(null, null);
        trustStore.setCertificateEntry("idp", idp.getEntityCertificate());

        Properties gateway = new Properties();
        RealmLoginConfiguration notEnabled = new RealmLoginConfiguration(gateway, keyStore("sp"), trustStore, dir.toString());
        assertThrows(UnsupportedOperationException.class, () -> notEnabled.addLoginModule("saml", "saml", "required", Map.of()));

        gateway.setProperty("feature.saml", "true");
        realm = new RealmLoginConfiguration(gateway, keyStore("sp"), trustStore, dir.toString());
        realm.addLoginModule("saml", "saml", "required", Map.of("keystore.alias", "sp", "truststore.alias", "idp",
                "idp.url", "https://idp.test/sso", "issuer", "https://gateway.test/sp"));
    }

    private static KeyStore keyStore(String alias) throws Exception {
        Path file = dir.resolve(alias + ".p12");
        if (!Files.exists(file)) {
            Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                    "-alias", alias, "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=" + alias, "-validity", "2",
                    "-keystore", file.toString(), "-storetype", "PKCS12", "-storepass", PASSWORD).inheritIO().start();
            assertEquals(0, keytool.waitFor());
        }
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(file.toFile())) {
            keyStore.load(in, PASSWORD.toCharArray());
        }
        return keyStore;
    }

    private static BasicX509Credential credential(String alias) throws Exception {
        KeyStore keyStore = keyStore(alias);
        return new BasicX509Credential((X509Certificate) keyStore.getCertificate(alias),
                (PrivateKey) keyStore.getKey(alias, PASSWORD.toCharArray()));
    }

    @SuppressWarnings("unchecked")
    private static <T extends XMLObject> T build(javax.xml.namespace.QName name) {
        return (T) XMLObjectProviderRegistrySupport.getBuilderFactory().getBuilder(name).buildObject(name);
    }

    private static void sign(org.opensaml.xmlsec.signature.SignableXMLObject object, BasicX509Credential signer) throws Exception {
        Signature signature = build(Signature.DEFAULT_ELEMENT_NAME);
        signature.setSigningCredential(signer);
        signature.setSignatureAlgorithm(SignatureConstants.ALGO_ID_SIGNATURE_RSA_SHA256);
        signature.setCanonicalizationAlgorithm(SignatureConstants.ALGO_ID_C14N_EXCL_OMIT_COMMENTS);
        object.setSignature(signature);
        XMLObjectProviderRegistrySupport.getMarshallerFactory().getMarshaller(object).marshall(object);
        Signer.signObject(signature);
    }

    /** A Response for uid alice, valid until notOnOrAfter, signed by signer; its assertion signed and encrypted if asked. */
    private static String response(BasicX509Credential signer, boolean encrypted, DateTime notOnOrAfter) throws Exception {
        XSString value = (XSString) XMLObjectProviderRegistrySupport.getBuilderFactory().getBuilder(XSString.TYPE_NAME)
                .buildObject(AttributeValue.DEFAULT_ELEMENT_NAME, XSString.TYPE_NAME);
        value.setValue("alice");
        Attribute uid = build(Attribute.DEFAULT_ELEMENT_NAME);
        uid.setName("urn:oid:0.9.2342.19200300.100.1.1");
        uid.setFriendlyName("uid");
        uid.getAttributeValues().add(value);
        AttributeStatement statement = build(AttributeStatement.DEFAULT_ELEMENT_NAME);
        statement.getAttributes().add(uid);
        Conditions conditions = build(Conditions.DEFAULT_ELEMENT_NAME);
        conditions.setNotBefore(new DateTime().minusMinutes(1));
        conditions.setNotOnOrAfter(notOnOrAfter);
        Assertion assertion = build(Assertion.DEFAULT_ELEMENT_NAME);
        assertion.setID("_" + UUID.randomUUID());
        assertion.setIssueInstant(new DateTime());
        assertion.setConditions(conditions);
        assertion.getAttributeStatements().add(statement);

        Response response = build(Response.DEFAULT_ELEMENT_NAME);
        response.setID("_" + UUID.randomUUID());
        response.setIssueInstant(new DateTime());
        if (encrypted) {
            sign(assertion, signer);
            DataEncryptionParameters data = new DataEncryptionParameters();
            data.setAlgorithm(EncryptionConstants.ALGO_ID_BLOCKCIPHER_AES128);
            KeyEncryptionParameters key = new KeyEncryptionParameters();
            key.setEncryptionCredential(new BasicX509Credential(sp.getEntityCertificate()));
            key.setAlgorithm(EncryptionConstants.ALGO_ID_KEYTRANSPORT_RSAOAEP);
            Encrypter encrypter = new Encrypter(data, key);
            encrypter.setKeyPlacement(Encrypter.KeyPlacement.INLINE);
            response.getEncryptedAssertions().add(encrypter.encrypt(assertion));
        } else {
            response.getAssertions().add(assertion);
            sign(response, signer);
        }
        String xml = OpenSAMLUtils.SAMLObjectToString(response);
        return "saml-authn-request=" + Base64.getEncoder().encodeToString(xml.getBytes(StandardCharsets.UTF_8));
    }

    private static Subject login(String token, LoginResult result) throws LoginException {
        DispatchCallbackHandler handler = new DispatchCallbackHandler();
        handler.register(AuthenticationTokenCallback.class,
                callbacks -> ((AuthenticationTokenCallback) callbacks[0]).setAuthenticationToken(new AuthenticationToken(token)));
        handler.register(LoginResultCallback.class, callbacks -> ((LoginResultCallback) callbacks[0]).setLoginResult(result));
        LoginContext context = new LoginContext("saml", new Subject(), handler, realm);
        context.login();
        return context.getSubject();
    }

    private static String failure(String token) {
        return assertThrows(FailedLoginException.class, () -> login(token, new LoginResult())).getMessage();
    }

    @Test
    void acceptsSignedOrEncryptedResponsesOnceAndChallengesWithoutOne() throws Exception {
        String signed = response(idp, false, new DateTime().plusMinutes(5));
        Subject subject = login(signed, new LoginResult());
        assertEquals("alice", subject.getPrincipals(SamlUserPrincipal.class).iterator().next().getUid());
        Subject decrypted = login(response(idp, true, new DateTime().plusMinutes(5)), new LoginResult());
        assertEquals("alice", decrypted.getPrincipals(SamlUserPrincipal.class).iterator().next().getUid());

        assertEquals("Assertion has already been used", failure(signed));
        assertEquals("Token has expired", failure(response(idp, false, new DateTime().minusSeconds(1))));
        assertEquals("Signature verification error", failure(response(rogue, false, new DateTime().plusMinutes(5))));
        assertEquals("Signature verification error", failure(response(rogue, true, new DateTime().plusMinutes(5))));

        LoginResult challenged = new LoginResult();
        assertThrows(LoginException.class, () -> login(null, challenged));
        String challenge = (String) challenged.getChallengeData()[0];
        assertTrue(challenge.startsWith("saml-authn-request=\""), challenge);
        AuthnRequest request = (AuthnRequest) OpenSAMLUtils.stringToObject(
                OpenSAMLUtils.decodeAndInflate(challenge.substring(20, challenge.length() - 1), false));
        assertEquals("https://idp.test/sso", request.getDestination());
        assertTrue(request.isSigned());
    }
}
