/*
 * Represents a Kerberos PrincipalName: a numeric name type under [0] and a SEQUENCE of IA5 name
 * strings under [1], all wrapped in an outer SEQUENCE. size and encode walk the same layout, so a
 * change to one must be mirrored in the other. decode reads the layout back and maps the numeric
 * type through the nested Type enum, which converts between constants and the codes sent on the
 * wire.
 */
package com.welnetia.gateway.client.security.kerberos.kerberos5.message;

import com.welnetia.gateway.client.html5.ByteBuffer;
import com.welnetia.gateway.client.security.kerberos.kerberos5.util.Asn1Utils;
import com.welnetia.gateway.client.security.kerberos.kerberos5.util.DerUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

public class Krb5PrincipalName {

    private static final String CLASS_NAME = Krb5PrincipalName.class.getName();
    private static final Logger LOG = Logger.getLogger(CLASS_NAME);

    public static enum Type {
        
        NT_UNKNOWN(0),
        NT_PRINCIPAL(1),
        NT_SRV_INST(2),
        NT_SRV_HST(3),
        NT_SRV_XHST(4),
        NT_UID(5),
        NT_X500_PRINCIPAL(6),
        NT_SMTP_NAME(7),
        /**
         * The codes skip 8 and 9, so getType rejects those values.
         */
        NT_ENTERPRISE(10);

        private final int typeNum;

        private Type(int typeNum) {
            this.typeNum = typeNum;
        }

        int getTypeNum() {
            return typeNum;
        }
        
        /**
         * Linear search over all constants. An unmatched code such as 8 throws
         * IllegalArgumentException, which also aborts decode.
         */
        static Type getType(int typeNum) {
            for (Type test : Type.values()) {
                if (test.typeNum == typeNum) {
                    return test;
                }
            }  
            
            throw new IllegalArgumentException("No principal type matches " + typeNum);
        }

    }

    private Type _nameType = null;
    /**
     * Final and created eagerly, so the list is never null. getNameStrings returns this same list,
     * so changes made through it reach size and encode.
     */
    private final List<String> _nameStrings = new ArrayList<String>();

    public Type getNameType() {
        return _nameType;
    }

    public void setNameType(Type type) {
        _nameType = type;
    }

    public List<String> getNameStrings() {
        return _nameStrings;
    }
   
    public void addNameString(String name) {
        _nameStrings.add(name);
    }

    /**
     * Encoding needs a name type and at least one name string. A principal with an empty list
     * fails this check and cannot be sized or encoded.
     */
    boolean isValid() {
        return (_nameType != null && _nameStrings.size() > 0);
    }
    
    public int size() {
        LOG.entering(CLASS_NAME, "size");
        
        if (!isValid()) {
            String msg = "PrincipalName is not valid";
            LOG.severe("Krb5PrincipalName.size: " + msg);
            throw new IllegalArgumentException(msg);
        }
        
        // Name strings sequence
        int nameStringLen = 0;
        // Sums each string's full IA5String encoding, then adds the SEQUENCE and [1] headers, in
        // the same nesting encode produces.
        for (String nameString : _nameStrings) {
            nameStringLen += Asn1Utils.sizeOfIA5String(nameString);
        }
        nameStringLen = DerUtils.sizeOf(1, Asn1Utils.sizeOfSequence(nameStringLen));
        
        // Name type
        int nameTypeLen = DerUtils.sizeOf(0, Asn1Utils.sizeOfInteger(_nameType.typeNum));
        
        // Whole enchillada
        return Asn1Utils.sizeOfSequence(nameTypeLen + nameStringLen);
    }

    public int encode(ByteBuffer buf) {
        LOG.entering(CLASS_NAME, "encode");

        if (!isValid()) {
            String msg = "PrincipalName is not valid";
            LOG.severe("Krb5PrincipalName.encode: " + msg);
            throw new IllegalArgumentException(msg);
        }

        // Name strings sequence
        int nameStringLen = 0;
        // Names go last to first because encode writes later content before earlier content.
        // Reversing the loop keeps the list order in the finished bytes.
        for (int i = _nameStrings.size() - 1; i >= 0; --i) {
            nameStringLen += Asn1Utils.encodeIA5String(_nameStrings.get(i), buf);
        }
        
        nameStringLen = Asn1Utils.encodeSequence(nameStringLen, buf);
        nameStringLen += DerUtils.encodeIdAndLength(DerUtils.TagClass.CONTEXT_SPECIFIC, DerUtils.TagEncoding.CONSTRUCTED, 1, nameStringLen, buf);
        
        // Name type
        int nameTypeLen = Asn1Utils.encodeInteger(_nameType.typeNum, buf);
        // name-type is written after name-string but comes first in the structure, which follows
        // the same last-to-first pattern as the other fields.
        nameTypeLen += DerUtils.encodeIdAndLength(DerUtils.TagClass.CONTEXT_SPECIFIC, DerUtils.TagEncoding.CONSTRUCTED, 0, nameTypeLen, buf);
        
        // Whole enchillada
        int principalNameLen = Asn1Utils.encodeSequence(nameTypeLen + nameStringLen, buf);

        return principalNameLen;
    }
    
    public static Krb5PrincipalName decode(ByteBuffer buf) {
        Krb5PrincipalName principalName = new Krb5PrincipalName();
        
        // The outer SEQUENCE length is discarded, and the two fields are expected in fixed order,
        // each under its exact tag.
        Asn1Utils.decodeSequence(buf);
        
        // decode name-type
        DerUtils.DerHeader derObj = DerUtils.decodeIdAndLength(buf);

        if (derObj.getTagClass() != DerUtils.TagClass.CONTEXT_SPECIFIC
                || derObj.getTagEncoding() != DerUtils.TagEncoding.CONSTRUCTED
                || derObj.getTagNumber() != 0) {
            String msg = "Expected name-type [0]; received " + derObj;
            LOG.severe("Krb5PrincipalName.decode: " + msg);
            throw new IllegalArgumentException(msg);
        }
        principalName.setNameType(Type.getType(Asn1Utils.decodeInteger(buf)));
        
        // decode name-string
        derObj = DerUtils.decodeIdAndLength(buf);
        
        if (derObj.getTagClass() != DerUtils.TagClass.CONTEXT_SPECIFIC
                || derObj.getTagEncoding() != DerUtils.TagEncoding.CONSTRUCTED
                || derObj.getTagNumber() != 1) {
            String msg = "Expected name-string [1]; received " + derObj;
            LOG.severe("Krb5PrincipalName.decode: " + msg);
            throw new IllegalArgumentException(msg);
        }
        
        // Get the length of the name strings list
        int sequenceLen = Asn1Utils.decodeSequence(buf);
        // The loop reads strings until sequenceLen bytes are used: with initialRemaining 50 and
        // sequenceLen 12 it continues while more than 38 bytes remain. An empty sequence yields no
        // strings, so the result would fail isValid.
        int initialRemaining = buf.remaining();
        
        // Now loop through the names
        while (buf.remaining() > (initialRemaining - sequenceLen)) {
            principalName.addNameString(Asn1Utils.decodeIA5String(buf));
        }
        
        return principalName;
    }

}
