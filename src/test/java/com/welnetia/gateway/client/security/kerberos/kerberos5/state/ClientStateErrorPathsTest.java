/*
 * Each test puts a fresh ClientStateContext straight into a waiting state, encodes a hand-built
 * KDC message and passes it to onMessage as a byte-socket MESSAGE event. It then checks the
 * resulting state and the single recorded error event. The listener records only errors, and
 * assertUnhandledWith tells apart errors that carry a KRB-ERROR from those that don't, by its code
 * argument.
 */
package com.welnetia.gateway.client.security.kerberos.kerberos5.state;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.welnetia.gateway.client.html5.ByteBuffer;
import com.welnetia.gateway.client.html5.ByteSocketEvent;
import com.welnetia.gateway.client.security.kerberos.kerberos5.Krb5ClientListener;
import com.welnetia.gateway.client.security.kerberos.kerberos5.event.Krb5ClientEvent;
import com.welnetia.gateway.client.security.kerberos.kerberos5.event.Krb5ErrorEvent;
import com.welnetia.gateway.client.security.kerberos.kerberos5.event.Krb5TokenEvent;
import com.welnetia.gateway.client.security.kerberos.kerberos5.message.Krb5EncryptedData;
import com.welnetia.gateway.client.security.kerberos.kerberos5.message.Krb5EncryptionType;
import com.welnetia.gateway.client.security.kerberos.kerberos5.message.Krb5ErrorCode;
import com.welnetia.gateway.client.security.kerberos.kerberos5.message.Krb5ErrorMessage;
import com.welnetia.gateway.client.security.kerberos.kerberos5.message.Krb5Message;
import com.welnetia.gateway.client.security.kerberos.kerberos5.message.Krb5PaData;
import com.welnetia.gateway.client.security.kerberos.kerberos5.message.Krb5PrincipalName;
import com.welnetia.gateway.client.security.kerberos.kerberos5.message.Krb5TgsRepMessage;
import com.welnetia.gateway.client.security.kerberos.kerberos5.message.Krb5Ticket;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The client's states on KDC replies they can't go on from: each ends in the unhandled-error
 * state and hands the listeners one error event, with the KRB-ERROR when there is one. The
 * replies are fed to the context as its byte socket would, as DER.
 */
class ClientStateErrorPathsTest {
    /**
     * A new list for each test instance under JUnit's default per-method lifecycle, so each test
     * starts with no errors; the two-case test clears it between cases.
     */
    private final List<Krb5ErrorEvent> errors = new ArrayList<Krb5ErrorEvent>();
    private ClientStateContext context;

    @BeforeEach
    void newContext() {
        context = new ClientStateContext();
        context.init();
        // Only onError records anything; opens, closes and tokens are ignored.
        context.addClientListener(new Krb5ClientListener() {
            public void onOpen(Krb5ClientEvent evt) {
            }

            public void onClose(Krb5ClientEvent evt) {
            }

            public void onError(Krb5ErrorEvent evt) {
                errors.add(evt);
            }

            public void onToken(Krb5TokenEvent evt) {
            }
        });
    }

    /**
     * Builds an NT_SRV_INST name from its parts, e.g. name("krbtgt", "EXAMPLE.COM"); the
     * single-part client name "alice" is built the same way, with that type.
     */
    private static Krb5PrincipalName name(String... parts) {
        Krb5PrincipalName name = new Krb5PrincipalName();
        name.setNameType(Krb5PrincipalName.Type.NT_SRV_INST);
        for (String part : parts) {
            name.addNameString(part);
        }
        return name;
    }

    /**
     * A KRB-ERROR from the EXAMPLE.COM krbtgt with a fixed server time and zero microseconds;
     * eData is null for errors that carry none.
     */
    private static Krb5ErrorMessage krbError(Krb5ErrorCode code, byte[] eData) {
        Krb5ErrorMessage error = new Krb5ErrorMessage();
        error.setStime(new Date(1700000000000L));
        error.setSusec(0);
        error.setErrorCode(code);
        error.setRealm("EXAMPLE.COM");
        error.setSname(name("krbtgt", "EXAMPLE.COM"));
        error.setEData(eData);
        return error;
    }

    /**
     * Allocates exactly message.size() bytes and moves the position to the end before encode is
     * given the buffer; the filled buffer then reaches the context as the byte socket would
     * deliver a frame.
     */
    private void deliver(Krb5Message message) {
        int size = message.size();
        ByteBuffer buf = ByteBuffer.allocate(size);
        buf.skip(size);
        message.encode(buf);
        context.onMessage(new ByteSocketEvent(this, ByteSocketEvent.Type.MESSAGE, buf));
    }

    /**
     * A null code expects an error event with no KRB-ERROR and the fixed text; otherwise the event
     * must carry that code and the code's own error text.
     */
    private void assertUnhandledWith(Krb5ErrorCode code) {
        assertSame(UnhandledErrorState.getInstance(), context.getCurrentState());
        assertEquals(1, errors.size());
        if (code == null) {
            assertNull(errors.get(0).getMessage());
            assertEquals("Unhandled error with no underlying KRB-ERROR message", errors.get(0).getMessageText());
        } else {
            assertEquals(code, errors.get(0).getMessage().getErrorCode());
            assertEquals(code.getErrorText(), errors.get(0).getMessageText());
        }
    }

    @Test
    void asReqErrorOtherThanPreauthRequiredIsUnhandled() {
        // Any AS-REQ error except PREAUTH_REQUIRED; principal unknown is the example here.
        context.setCurrentState(AsReqSentState.getInstance());
        deliver(krbError(Krb5ErrorCode.KDC_ERR_C_PRINCIPAL_UNKNOWN, null));
        assertUnhandledWith(Krb5ErrorCode.KDC_ERR_C_PRINCIPAL_UNKNOWN);
    }

    @Test
    void preauthRequiredWithoutEtypeInfo2IsUnhandled() {
        // METHOD-DATA holding PA-ENC-TIMESTAMP alone: SEQUENCE { SEQUENCE { [1] 2, [2] OCTET STRING 0x00 } }
        byte[] methodData = {0x30, 0x0c, 0x30, 0x0a, (byte) 0xa1, 0x03, 0x02, 0x01, 0x02, (byte) 0xa2, 0x03, 0x04, 0x01, 0x00};
        // The e-data names PA-ENC-TIMESTAMP as its only method and has no ETYPE-INFO2 entry.
        context.setCurrentState(AsReqSentState.getInstance());
        deliver(krbError(Krb5ErrorCode.KDC_ERR_PREAUTH_REQUIRED, methodData));
        // The last received message shows the e-data was decoded as METHOD-DATA, even though the
        // state could not go on from it.
        assertEquals(Krb5PaData.Type.PA_ENC_TIMESTAMP,
                ((Krb5ErrorMessage) context.getLastMsgRecd()).getEDataAsMethodData().get(0).getPadataType());
        assertUnhandledWith(Krb5ErrorCode.KDC_ERR_PREAUTH_REQUIRED);
    }

    @Test
    void tgsReqErrorOtherThanPadataTypeNosuppIsUnhandled() {
        // Any TGS error except PADATA_TYPE_NOSUPP; an expired ticket is the example here.
        context.setCurrentState(TgsReqSentState.getInstance());
        deliver(krbError(Krb5ErrorCode.KRB_AP_ERR_TKT_EXPIRED, null));
        assertUnhandledWith(Krb5ErrorCode.KRB_AP_ERR_TKT_EXPIRED);
    }

    @Test
    void replyOfTheWrongKindOrWithoutSessionKeyIsUnhandled() {
        // 24 zero bytes in RC4-HMAC; the same encrypted part serves as both the ticket's and the
        // reply's.
        Krb5EncryptedData encPart = new Krb5EncryptedData();
        encPart.setEtype(Krb5EncryptionType.RC4_HMAC);
        encPart.setCipher(new byte[24]);
        Krb5Ticket ticket = new Krb5Ticket();
        ticket.setRealm("EXAMPLE.COM");
        ticket.setSname(name("HTTP", "localhost"));
        ticket.setEncPart(encPart);
        Krb5TgsRepMessage tgsRep = new Krb5TgsRepMessage();
        tgsRep.setCrealm("EXAMPLE.COM");
        tgsRep.setCname(name("alice"));
        tgsRep.setTicket(ticket);
        tgsRep.setEncPart(encPart);

        // a TGS-REP while waiting for the AS-REP
        context.setCurrentState(AsReqSentState.getInstance());
        // A TGS-REP arriving in the AS-REQ state is the wrong kind of reply, so the error event
        // has no KRB-ERROR behind it.
        deliver(tgsRep);
        assertUnhandledWith(null);

        // a TGS-REP with no TGS session key to open it
        errors.clear();
        // The context from newContext was never given a TGS session key, so the reply's encrypted
        // part can't be opened.
        context.setCurrentState(TgsReqSentState.getInstance());
        deliver(tgsRep);
        assertUnhandledWith(null);
    }
}
