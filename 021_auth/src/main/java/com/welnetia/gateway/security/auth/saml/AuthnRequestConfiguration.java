package com.welnetia.gateway.security.auth.saml;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Map;

import com.welnetia.gateway.security.auth.SamlLoginModuleOptions;

import org.opensaml.security.credential.Credential;
import org.opensaml.security.x509.BasicX509Credential;
import org.welnetia.gateway.server.spi.security.LoginModuleOptions;

/**
 * What the SAML login module's AuthnRequest challenge says, read from the login module's options: where the
 * request goes (idp.url), who sends it (issuer), where the response is to be posted (acs.url), and the key
 * that signs it (the keystore entry named by keystore.alias, whose password is in the keystore.pw file of
 * the configuration directory).
 */
public class AuthnRequestConfiguration {
    static final String IDP_URL = "idp.url";
    static final String ISSUER = "issuer";
    static final String ACS_URL = "acs.url";

    private final String destination;
    private final String issuer;
    private final String assertionConsumerServiceURL;
    private final Map<String, ?> options;
    private Credential signingCredential;

    public AuthnRequestConfiguration(Map<String, ?> options) {
        this.options = options;
        // A missing option leaves the field null, and a value that is not a String throws
        // ClassCastException.
        destination = (String) options.get(IDP_URL);
        issuer = (String) options.get(ISSUER);
        assertionConsumerServiceURL = (String) options.get(ACS_URL);
    }

    public String getDestination() {
        return destination;
    }

    public String getIssuer() {
        return issuer;
    }

    public String getAssertionConsumerServiceURL() {
        return assertionConsumerServiceURL;
    }

    /**
     * @return the credential that signs the request, or null when the options name no keystore entry
     */
    public Credential getSigningCredential() throws IOException {
        KeyStore keyStore = LoginModuleOptions.KEYSTORE.get(options);
        String alias = SamlLoginModuleOptions.KEYSTORE_ALIAS.get(options);
        // The credential is loaded once and then cached. Later calls return the cached one even if
        // the keystore options have changed.
        if (signingCredential == null && keyStore != null && alias != null) {
            String passwordFile = LoginModuleOptions.CONFIG_DIRECTORY.get(options) + "/keystore.pw";
            try (BufferedReader reader = new BufferedReader(new FileReader(passwordFile))) {
                // Only the first line of keystore.pw is used as the password.
                PrivateKey key = (PrivateKey) keyStore.getKey(alias, reader.readLine().toCharArray());
                signingCredential = new BasicX509Credential((X509Certificate) keyStore.getCertificate(alias), key);
            } catch (java.security.GeneralSecurityException e) {
                // Key errors are wrapped so callers handle IOException alone, the same type as a
                // failure to read the password file.
                throw new IOException("Unable to read the signing key " + alias, e);
            }
        }
        return signingCredential;
    }
}
