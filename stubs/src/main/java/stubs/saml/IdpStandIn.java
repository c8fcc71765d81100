/*
 * Stand-in for a SAML 2.0 identity provider (a sign-in service, which can't be had here), for the realms whose
 * logins use the saml login module. It issues, for a user, a Response with one assertion: the user as its "uid"
 * attribute, valid from a minute ago until the time given (for an audience and a recipient when given); signed with the identity provider's key (the Response,
 * or, when the assertion is encrypted for the service provider's certificate, the assertion). It prints the
 * token a client sends in its Authorization: saml-authn-request=<Base64 of the Response's XML>.
 *
 *   java stubs.saml.IdpStandIn <idp.p12> <password> <uid> [<minutes valid, default 5> [<service provider's certificate file>]]
 */
package stubs.saml;

import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.UUID;

import javax.xml.namespace.QName;

import com.welnetia.gateway.security.auth.saml.OpenSAMLUtils;

import org.joda.time.DateTime;
import org.opensaml.core.config.InitializationService;
import org.opensaml.core.xml.XMLObject;
import org.opensaml.core.xml.config.XMLObjectProviderRegistrySupport;
import org.opensaml.core.xml.schema.XSString;
import org.opensaml.saml.saml2.core.Assertion;
import org.opensaml.saml.saml2.core.Attribute;
import org.opensaml.saml.saml2.core.AttributeStatement;
import org.opensaml.saml.saml2.core.AttributeValue;
import org.opensaml.saml.saml2.core.Audience;
import org.opensaml.saml.saml2.core.AudienceRestriction;
import org.opensaml.saml.saml2.core.Conditions;
import org.opensaml.saml.saml2.core.Response;
import org.opensaml.saml.saml2.core.Subject;
import org.opensaml.saml.saml2.core.SubjectConfirmation;
import org.opensaml.saml.saml2.core.SubjectConfirmationData;
import org.opensaml.saml.saml2.encryption.Encrypter;
import org.opensaml.security.x509.BasicX509Credential;
import org.opensaml.xmlsec.encryption.support.DataEncryptionParameters;
import org.opensaml.xmlsec.encryption.support.EncryptionConstants;
import org.opensaml.xmlsec.encryption.support.KeyEncryptionParameters;
import org.opensaml.xmlsec.signature.SignableXMLObject;
import org.opensaml.xmlsec.signature.Signature;
import org.opensaml.xmlsec.signature.support.SignatureConstants;
import org.opensaml.xmlsec.signature.support.Signer;

public final class IdpStandIn {

    private IdpStandIn() {
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 3) {
            System.err.println("usage: java " + IdpStandIn.class.getName() + " <idp.p12> <password> <uid> [<minutes> [<sp certificate>]]");
            System.exit(2);
        }
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(args[0])) {
            keyStore.load(in, args[1].toCharArray());
        }
        String alias = keyStore.aliases().nextElement();
        BasicX509Credential idp = new BasicX509Credential((X509Certificate) keyStore.getCertificate(alias),
                (PrivateKey) keyStore.getKey(alias, args[1].toCharArray()));
        X509Certificate sp = null;
        if (args.length > 4) {
            try (InputStream in = new FileInputStream(args[4])) {
                sp = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in);
            }
        }
        System.out.println(token(idp, args[2], new DateTime().plusMinutes(args.length > 3 ? Integer.parseInt(args[3]) : 5), sp));
    }

    /** The token of a Response for uid, valid until notOnOrAfter, signed by idp; its assertion encrypted for sp unless null. */
    public static String token(BasicX509Credential idp, String uid, DateTime notOnOrAfter, X509Certificate sp) throws Exception {
        return token(idp, uid, notOnOrAfter, sp, null, null);
    }

    /** As above, its assertion restricted to audience and confirmed for recipient, each unless null. */
    public static String token(BasicX509Credential idp, String uid, DateTime notOnOrAfter, X509Certificate sp,
            String audience, String recipient) throws Exception {
        InitializationService.initialize();
        XSString value = (XSString) XMLObjectProviderRegistrySupport.getBuilderFactory().getBuilder(XSString.TYPE_NAME)
                .buildObject(AttributeValue.DEFAULT_ELEMENT_NAME, XSString.TYPE_NAME);
        value.setValue(uid);
        Attribute attribute = build(Attribute.DEFAULT_ELEMENT_NAME);
        attribute.setName("urn:oid:0.9.2342.19200300.100.1.1");
        attribute.setFriendlyName("uid");
        attribute.getAttributeValues().add(value);
        AttributeStatement statement = build(AttributeStatement.DEFAULT_ELEMENT_NAME);
        statement.getAttributes().add(attribute);
        Conditions conditions = build(Conditions.DEFAULT_ELEMENT_NAME);
        conditions.setNotBefore(new DateTime().minusMinutes(1));
        conditions.setNotOnOrAfter(notOnOrAfter);
        // The assertion gets no Issuer, though the SAML 2.0 core schema requires one on every
        // assertion and an identity provider always sends it.
        Assertion assertion = build(Assertion.DEFAULT_ELEMENT_NAME);
        assertion.setID("_" + UUID.randomUUID());
        assertion.setIssueInstant(new DateTime());
        assertion.setConditions(conditions);
        // Only an attribute statement is added; under the SAML web browser SSO profile an
        // assertion with a bearer confirmation also carries an AuthnStatement, which nothing here
        // adds.
        assertion.getAttributeStatements().add(statement);
        if (audience != null) {
            Audience audienceURI = build(Audience.DEFAULT_ELEMENT_NAME);
            audienceURI.setAudienceURI(audience);
            AudienceRestriction restriction = build(AudienceRestriction.DEFAULT_ELEMENT_NAME);
            restriction.getAudiences().add(audienceURI);
            conditions.getAudienceRestrictions().add(restriction);
        }
        if (recipient != null) {
            SubjectConfirmationData data = build(SubjectConfirmationData.DEFAULT_ELEMENT_NAME);
            data.setRecipient(recipient);
            SubjectConfirmation confirmation = build(SubjectConfirmation.DEFAULT_ELEMENT_NAME);
            // The bearer confirmation data holds only the recipient; the web browser SSO profile
            // also has an identity provider set NotOnOrAfter there, and InResponseTo when
            // answering a request.
            confirmation.setMethod(SubjectConfirmation.METHOD_BEARER);
            confirmation.setSubjectConfirmationData(data);
            Subject subject = build(Subject.DEFAULT_ELEMENT_NAME);
            subject.getSubjectConfirmations().add(confirmation);
            assertion.setSubject(subject);
        }

        // The Response gets no Status, which the SAML 2.0 core schema requires of every Response;
        // a real identity provider reports success or failure there.
        Response response = build(Response.DEFAULT_ELEMENT_NAME);
        response.setID("_" + UUID.randomUUID());
        response.setIssueInstant(new DateTime());
        if (sp != null) {
            sign(assertion, idp);
            DataEncryptionParameters data = new DataEncryptionParameters();
            data.setAlgorithm(EncryptionConstants.ALGO_ID_BLOCKCIPHER_AES128);
            KeyEncryptionParameters key = new KeyEncryptionParameters();
            key.setEncryptionCredential(new BasicX509Credential(sp));
            key.setAlgorithm(EncryptionConstants.ALGO_ID_KEYTRANSPORT_RSAOAEP);
            Encrypter encrypter = new Encrypter(data, key);
            encrypter.setKeyPlacement(Encrypter.KeyPlacement.INLINE);
            response.getEncryptedAssertions().add(encrypter.encrypt(assertion));
        } else {
            response.getAssertions().add(assertion);
            sign(response, idp);
        }
        String xml = OpenSAMLUtils.SAMLObjectToString(response);
        return "saml-authn-request=" + Base64.getEncoder().encodeToString(xml.getBytes(StandardCharsets.UTF_8));
    }

    @SuppressWarnings("unchecked")
    private static <T extends XMLObject> T build(QName name) {
        return (T) XMLObjectProviderRegistrySupport.getBuilderFactory().getBuilder(name).buildObject(name);
    }

    private static void sign(SignableXMLObject object, BasicX509Credential signer) throws Exception {
        Signature signature = build(Signature.DEFAULT_ELEMENT_NAME);
        signature.setSigningCredential(signer);
        signature.setSignatureAlgorithm(SignatureConstants.ALGO_ID_SIGNATURE_RSA_SHA256);
        signature.setCanonicalizationAlgorithm(SignatureConstants.ALGO_ID_C14N_EXCL_OMIT_COMMENTS);
        object.setSignature(signature);
        XMLObjectProviderRegistrySupport.getMarshallerFactory().getMarshaller(object).marshall(object);
        Signer.signObject(signature);
    }
}
