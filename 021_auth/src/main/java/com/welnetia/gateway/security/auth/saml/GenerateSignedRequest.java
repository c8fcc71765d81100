/*
 * Builds a SAML 2.0 AuthnRequest with a fresh random ID, the current instant, the configured
 * destination and assertion consumer URL, the HTTP-POST protocol binding and an optional Issuer.
 * When the configuration gives a signing credential, the request gets an RSA-SHA256 signature with
 * exclusive canonicalization. In that case it is marshalled to a DOM and then signed, so the
 * returned object already holds a DOM that contains the signature. Unsigned requests come back
 * with no DOM.
 */
package com.welnetia.gateway.security.auth.saml;

import java.io.IOException;

import net.shibboleth.utilities.java.support.security.SecureRandomIdentifierGenerationStrategy;

import org.joda.time.DateTime;
import org.opensaml.core.xml.XMLObjectBuilderFactory;
import org.opensaml.core.xml.config.XMLObjectProviderRegistrySupport;
import org.opensaml.core.xml.io.MarshallingException;
import org.opensaml.saml.common.SAMLVersion;
import org.opensaml.saml.common.xml.SAMLConstants;
import org.opensaml.saml.saml2.core.AuthnRequest;
import org.opensaml.saml.saml2.core.Issuer;
import org.opensaml.security.credential.Credential;
import org.opensaml.xmlsec.signature.Signature;
import org.opensaml.xmlsec.signature.support.SignatureConstants;
import org.opensaml.xmlsec.signature.support.SignatureException;
import org.opensaml.xmlsec.signature.support.Signer;

/**
 * Builds the SAML AuthnRequest that the SAML login module challenges a client with, signed when the
 * configuration has a signing key.
 */
public final class GenerateSignedRequest {

    /**
     * One generator is shared by all calls, and each call draws a fresh random identifier from it.
     */
    private static final SecureRandomIdentifierGenerationStrategy ID_GENERATOR = new SecureRandomIdentifierGenerationStrategy();

    private GenerateSignedRequest() {
    }

    /**
     * OpenSAMLUtils.SAMLObjectToString marshals an unsigned result when it is serialized, and
     * reuses the signed DOM of a signed one.
     */
    public static AuthnRequest generateAuthnRequest(AuthnRequestConfiguration conf) throws MarshallingException, IOException {
        XMLObjectBuilderFactory builders = XMLObjectProviderRegistrySupport.getBuilderFactory();

        AuthnRequest request = (AuthnRequest) builders.getBuilder(AuthnRequest.DEFAULT_ELEMENT_NAME)
                .buildObject(AuthnRequest.DEFAULT_ELEMENT_NAME);
        request.setID(ID_GENERATOR.generateIdentifier());
        request.setVersion(SAMLVersion.VERSION_20);
        request.setIssueInstant(new DateTime());
        request.setDestination(conf.getDestination());
        request.setProtocolBinding(SAMLConstants.SAML2_POST_BINDING_URI);
        request.setAssertionConsumerServiceURL(conf.getAssertionConsumerServiceURL());
        // With no configured issuer, the Issuer element is left out altogether.
        if (conf.getIssuer() != null) {
            Issuer issuer = (Issuer) builders.getBuilder(Issuer.DEFAULT_ELEMENT_NAME).buildObject(Issuer.DEFAULT_ELEMENT_NAME);
            issuer.setValue(conf.getIssuer());
            request.setIssuer(issuer);
        }

        Credential credential = conf.getSigningCredential();
        if (credential != null) {
            Signature signature = (Signature) builders.getBuilder(Signature.DEFAULT_ELEMENT_NAME)
                    .buildObject(Signature.DEFAULT_ELEMENT_NAME);
            signature.setSigningCredential(credential);
            signature.setSignatureAlgorithm(SignatureConstants.ALGO_ID_SIGNATURE_RSA_SHA256);
            signature.setCanonicalizationAlgorithm(SignatureConstants.ALGO_ID_C14N_EXCL_OMIT_COMMENTS);
            request.setSignature(signature);
            // Signer.signObject computes the signature over the request's DOM, so the request must
            // be marshalled with the Signature attached before signing, and not after.
            XMLObjectProviderRegistrySupport.getMarshallerFactory().getMarshaller(request).marshall(request);
            try {
                Signer.signObject(signature);
            } catch (SignatureException e) {
                // Signing failures are rethrown as MarshallingException, so callers handle a
                // single checked type for both steps.
                throw new MarshallingException("Unable to sign the AuthnRequest", e);
            }
        }
        return request;
    }
}
