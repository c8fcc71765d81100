package com.welnetia.gateway.jms.server.service.filter;

import com.welnetia.gateway.jms.server.message.JmsConnectMessage;
import com.welnetia.gateway.jms.server.util.JmsFilterAdapter;
import com.welnetia.gateway.jms.server.util.KeyringUtils;

import java.nio.ByteBuffer;

import javax.security.auth.Subject;

import org.apache.mina.core.filterchain.IoFilter.NextFilter;
import org.welnetia.mina.core.session.IoSessionEx;

/**
 * Expands tokens in the CONNECT login and passcode using the session's subject,
 * and resolves keyring-encrypted credentials carried in the passcode.
 */
public class CredentialInjectorFilter<S extends IoSessionEx> extends JmsFilterAdapter<S> {

    /**
     * Login and passcode are rebuilt as new buffers rather than edited in place. Tokens are
     * replaced only when the session has a subject.
     */
    @Override
    public void messageReceived(NextFilter nextFilter, S session, JmsConnectMessage message) throws Exception {
        Subject subject = session.getSubject();

        ByteBuffer login = message.getLogin();
        ByteBuffer passcode = message.getPasscode();

        if (passcode != null && subject != null) {
            // perform token replacement if subject is present
            String passcodeAsString = new String(passcode.array(), passcode.arrayOffset() + passcode.position(), passcode.remaining());

            passcode = ByteBuffer.wrap(KeyringUtils.replaceTokens(subject, passcodeAsString).getBytes());
            message.setPasscode(passcode);
        }

        if (login != null) {

            if (subject != null) {
                // perform token replacement if subject is present
                byte[] loginBytes = new byte[login.remaining()];
                // duplicate() reads the bytes without moving the original buffer's position.
                login.duplicate().get(loginBytes);
                login = ByteBuffer.wrap(KeyringUtils.replaceTokens(subject, new String(loginBytes)).getBytes());
                message.setLogin(login);
            }

            // A passcode starting with the marker ">|<" carries keyring-encrypted credentials.
            if (passcode != null && passcode.remaining() > 3) {
                int pos = passcode.position();
                // Absolute get(int) checks the marker without advancing the position, so the copy
                // below first moves the position past the marker.
                if (passcode.get(pos++) == '>' && passcode.get(pos++) == '|' && passcode.get(pos++) == '<') {

                    // copy the remaining bytes of the passcode
                    byte[] remaining = new byte[passcode.remaining() - 3];
                    passcode.position(pos);
                    passcode.get(remaining);

                    // decode with the platform default charset
                    String encrypted = new String(remaining);

                    // resolve login and passcode from the session's keyring
                    String[] parts = KeyringUtils.resolve(session, encrypted);

                    // Both credentials are replaced together from the resolved pair, overriding
                    // the token-replaced login set above.
                    message.setLogin(ByteBuffer.wrap(parts[0].getBytes()));
                    message.setPasscode(ByteBuffer.wrap(parts[1].getBytes()));
                }

            }
        }

        super.messageReceived(nextFilter, session, message);
    }

}
