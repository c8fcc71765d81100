package com.welnetia.gateway.client.security.kerberos.kerberos5.message;

import com.welnetia.gateway.client.html5.ByteBuffer;
import com.welnetia.gateway.client.security.kerberos.kerberos5.util.DerUtils;

import java.util.logging.Logger;

/**
 * Abstract base class for Kerberos messages.
 */
public abstract class Krb5Message {
    private static final String CLASS_NAME = Krb5Message.class.getName();
    private static final Logger LOG = Logger.getLogger(CLASS_NAME);

    /**
     * Enumeration of Kerberos message types along with their corresponding msg-type value.
     */
    public enum Type {
        /**
         * Authenticator message.
         */
        AUTHENTICATOR(2),
        /**
         * AS-REQ message.
         */
        AS_REQ(10),
        /**
         * AS-REP message.
         */
        AS_REP(11),
        /**
         * TGS-REQ message.
         */
        TGS_REQ(12),
        /**
         * TGS-REP message.
         */
        TGS_REP(13),
        /**
         * AP-REQ message.
         */
        AP_REQ(14),
        /**
         * AP-REP message.
         */
        AP_REP(15),
        /**
         * KRB-SAFE message.
         */
        KRB_SAFE(20),
        /**
         * KRB-PRIV message.
         */
        KRB_PRIV(21),
        /**
         * KRB-CRED message.
         */
        KRB_CRED(22),
        /**
         * KRB-ERROR message.
         */
        KRB_ERROR(30),
        ;

        private final int typeNum;

        Type(int typeNum) {
            this.typeNum = typeNum;
        }

        /**
         * Retrieve the msg-type assigned to this Type. Useful to lookup a Type using the value contained in a message.
         *
         * @return The type number (msg-type) assigned to this Type.
         */
        public int getTypeNum() {
            return typeNum;
        }

        /**
         * Throws for numbers with no constant, so decode rejects unknown outer tags before
         * dispatching.
         */
        static Type getType(int typeNum) {
            for (Type test : values()) {
                if (test.typeNum == typeNum) {
                    return test;
                }
            }
            throw new IllegalArgumentException("No msg-type matches " + typeNum);
        }
    }

    /**
     * Instance initializer for Krb5Message sub-classes.
     */
    protected Krb5Message() {
        super();
    }

    /**
     * Retrieve the message type.
     * @return The message type.
     */
    public abstract Krb5Message.Type getMsgType();

    /**
     * Indicate whether this object contains valid data.
     * @return true if this object contains valid data.
     */
    protected abstract boolean isValid();

    /**
     * Find the byte size of this object.
     * @return The byte size.
     */
    public abstract int size();

    /**
     * Encode the object into a ByteBuffer.
     *
     * @param buf The ByteBuffer to receive the ASN.1 DER encoded object.
     *
     * @return The number of bytes written.
     */
    public abstract int encode(ByteBuffer buf);

    /**
     * Decode a Krb5Message from the input ByteBuffer.
     *
     * @param buf the ByteBuffer containing ASN.1 DER encoded data.
     *
     * @return The decoded Krb5Message.
     */
    public static Krb5Message decode(ByteBuffer buf) {
        LOG.entering(CLASS_NAME, "decode");
        Krb5Message message = null;
        // Only the outer tag is inspected here; resetting to the mark lets the chosen subclass
        // decoder reread the same header itself.
        buf.mark();
        DerUtils.DerHeader derObj = DerUtils.decodeIdAndLength(buf);
        buf.reset();

        // Lookup the msg-type and decode of the appropriate object type.
        switch (Krb5Message.Type.getType(derObj.getTagNumber())) {
        case AUTHENTICATOR:
            message = Krb5Authenticator.decode(buf);
            break;
        case AS_REQ:
        case TGS_REQ:
            message = Krb5KdcReqMessage.decode(buf);
            break;
        case AS_REP:
        case TGS_REP:
            message = Krb5KdcRepMessage.decode(buf);
            break;
        case KRB_ERROR:
            message = Krb5ErrorMessage.decode(buf);
            break;
        default:
            LOG.severe("Krb5Message.decode: Attempting to decode unsupported message type " + derObj);
            throw new IllegalArgumentException("Attempting to decode unsupported message type " + derObj);
        }

        LOG.exiting(CLASS_NAME, "decode", message);
        return message;
    }
}
