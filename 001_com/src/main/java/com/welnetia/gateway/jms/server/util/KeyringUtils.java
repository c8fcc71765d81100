/*
 * Turns a sealed authorization string into a username and password, using the decrypt operation of
 * the service context registered on the session. Tokens whose embedded expiry has passed are
 * rejected. replaceTokens fills ${http.username} and ${http.password} placeholders from a
 * Subject's first public and first private credentials.
 */
package com.welnetia.gateway.jms.server.util;

import java.util.regex.Matcher;

import javax.security.auth.Subject;

import org.apache.mina.core.session.IoSession;
import org.welnetia.gateway.service.ServiceContext;
import org.welnetia.gateway.service.ServiceRegistration;
import org.welnetia.gateway.transport.http.HttpAcceptor;

public class KeyringUtils {

    public static final String[] resolve(IoSession session, String authorized) throws Exception {
        // The session must carry a service registration under
        // HttpAcceptor.SERVICE_REGISTRATION_KEY.
        ServiceRegistration registration = (ServiceRegistration)session.getAttribute(HttpAcceptor.SERVICE_REGISTRATION_KEY);
        ServiceContext serviceContext = registration.getServiceContext();
        registration.getURI();
        final ServiceContext decryptor;
        if (serviceContext != null) {
            decryptor = serviceContext;
        } else {
            decryptor = null;
        }

        if (decryptor == null) {
            throw new IllegalStateException("Unable to decrypt");
        }

        // decrypted form: username|password|expiry in milliseconds
        String unsealed = decryptor.decrypt(authorized);
        // Example: "user|secret|1000" gives user, secret and an expiry 1000 ms after the epoch,
        // which has passed, so the token is rejected.
        String[] parts = unsealed.split("\\|");
        String username = parts[0];
        String password = parts[1];
        long expiresAt = Long.parseLong(parts[2]);

        if (expiresAt < System.currentTimeMillis()) {
            throw new IllegalArgumentException("Authorization has expired");
        }

        return new String[] { username, password };
    }

    public static String replaceTokens(Subject subject, String headerValue) {
        // Values without "${http." are returned unchanged, as is every value when there is no
        // subject.
        if (subject != null && headerValue.indexOf("${http.") != -1) {
            String username = (String) subject.getPublicCredentials().iterator().next();
            String password = (String) subject.getPrivateCredentials().iterator().next();

            // quoteReplacement makes '$' and '\' in a credential appear literally.
            headerValue = headerValue.replaceAll("\\$\\{http\\.username\\}", Matcher.quoteReplacement(username));
            headerValue = headerValue.replaceAll("\\$\\{http\\.password\\}", Matcher.quoteReplacement(password));
        }

        return headerValue;
    }


}
