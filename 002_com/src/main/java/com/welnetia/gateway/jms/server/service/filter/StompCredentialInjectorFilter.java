package com.welnetia.gateway.jms.server.service.filter;

import com.welnetia.gateway.jms.server.codec.StompConnectMessage;
import com.welnetia.gateway.jms.server.util.StompFilterAdapter;
import com.welnetia.gateway.jms.server.util.KeyringUtils;

import java.nio.ByteBuffer;

import javax.security.auth.Subject;

import org.apache.mina.core.filterchain.IoFilter;
import org.welnetia.mina.core.session.IoSessionEx;

/**
 * Processes the login and passcode headers of the STOMP connect frame.
 * <p/>
 * <br/>Tokens in the headers are replaced using the subject of the current session. A passcode
 * starting with ">|<" is resolved through the keyring into the actual login and passcode.
 */
public class StompCredentialInjectorFilter<S extends IoSessionEx> extends StompFilterAdapter<S> {

    @Override
    public void messageReceived(IoFilter.NextFilter nextFilter, final S session, StompConnectMessage message) throws Exception {
        Subject subject = session.getSubject();

        ByteBuffer login = message.getLogin();
        ByteBuffer passcode = message.getPasscode();

        if (passcode != null && subject != null) {
            // Decodes only the readable bytes, starting at arrayOffset plus position, with the
            // platform default charset; this assumes an array-backed buffer.
            String passcodeAsString = new String(passcode.array(), passcode.arrayOffset() + passcode.position(), passcode.remaining());
            // Tokens are replaced only when the session carries a subject; without one the
            // passcode passes through unchanged.
            String resolvedPasscode = KeyringUtils.replaceTokens(subject, passcodeAsString);
            passcode = ByteBuffer.wrap(resolvedPasscode.getBytes());
            message.setPasscode(passcode);
        }

        if (login != null) {

            if (subject != null) {
                byte[] loginBytes = new byte[login.remaining()];
                // Reads through a duplicate so the position of the original login buffer is left
                // unchanged.
                login.duplicate().get(loginBytes);
                String resolvedLogin = KeyringUtils.replaceTokens(subject, new String(loginBytes));
                login = ByteBuffer.wrap(resolvedLogin.getBytes());
                message.setLogin(login);
            }

            // A passcode prefixed with ">|<" holds encrypted credentials that are resolved from the keyring
            if (passcode != null && passcode.remaining() > 3) {
                int pos = passcode.position();
                // Absolute gets leave the buffer position unmoved, so it is moved past the three
                // prefix bytes before the rest is read.
                if ((passcode.get(pos++) == (byte) '>' && (passcode.get(pos++) == (byte) '|' && passcode.get(pos++) == (byte) '<'))) {
                    passcode.position(pos);
                    byte[] remaining = new byte[passcode.remaining()];
                    passcode.get(remaining);
                    String encrypted = new String(remaining);
                    // The result is used as a pair: index 0 becomes the login and index 1 the
                    // passcode, replacing any values set above.
                    String[] rawCreds = KeyringUtils.resolve(session, encrypted);
                    message.setLogin(ByteBuffer.wrap(rawCreds[0].getBytes()));
                    message.setPasscode(ByteBuffer.wrap(rawCreds[1].getBytes()));
                }
            }
        }
        // Always forwarded, whether or not any header was rewritten.
        super.messageReceived(nextFilter, session, message);
    }
}
