/*
 * Watches a session's security subject and closes the session once the injectable bytes of a
 * ProtocolInjection principal no longer match the bytes seen at construction. The constructor
 * keeps only a Base64-encoded SHA-1 digest of the original bytes. subjectChanged digests each new
 * principal's bytes the same way and compares the two digests.
 */
package com.welnetia.gateway.service.proxy.extension;

import com.welnetia.gateway.server.spi.ProtocolInjection;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Set;

import javax.security.auth.Subject;

import org.apache.mina.util.Base64;
import org.welnetia.mina.core.session.IoSessionEx;
import org.welnetia.mina.core.session.SubjectChangeListener;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InjectionSubjectChangeListener  implements SubjectChangeListener {

    private static final Logger LOGGER = LoggerFactory.getLogger(InjectionSubjectChangeListener.class);

    /**
     * Stays null when built with null bytes, so afterwards only principals whose bytes are also
     * null match.
     */
    private byte[] originalInjectedBytesAbstract = null;
    private IoSessionEx ioSessionEx;

    public InjectionSubjectChangeListener(byte[] injectedBytes, IoSessionEx ioSessionEx) {
        this.ioSessionEx = ioSessionEx;
        if ( injectedBytes != null ) {
            this.originalInjectedBytesAbstract = acceptHash(injectedBytes);
        }
    }

    @Override
    public void subjectChanged(Subject newSubject) {
        Set<ProtocolInjection> protocolInjections = newSubject.getPrincipals(ProtocolInjection.class);
        for(ProtocolInjection injectedPrincipal: protocolInjections) {
            byte[] newInjectedBytesAbstract = injectedPrincipal.getInjectableBytes();
            if ( newInjectedBytesAbstract != null ) {
                newInjectedBytesAbstract = acceptHash(newInjectedBytesAbstract);
            }
            // Arrays.equals counts two nulls as equal. The first principal that mismatches closes
            // the session and ends the loop. A subject with no such principals closes nothing.
            if( !Arrays.equals(newInjectedBytesAbstract, originalInjectedBytesAbstract) ) {
                LOGGER.warn("Injected subject bytes changed, closing the connection!");
                // Passing true asks MINA to close at once instead of waiting for queued writes to
                // flush.
                ioSessionEx.close(true);
                return;
            }
        }
    }

    /**
     * Digests are compared instead of raw bytes, so equal input always gives equal output. Each
     * call gets its own MessageDigest, so no digest state is shared between calls.
     */
    public static byte[] acceptHash(byte[] input) {
        MessageDigest sha1 = null;
        try {
            sha1 = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("Exception getting SHA-1 digest algorithm", e);
        }
        byte[] hash = sha1.digest(input);
        return Base64.encodeBase64(hash);
    }

}
