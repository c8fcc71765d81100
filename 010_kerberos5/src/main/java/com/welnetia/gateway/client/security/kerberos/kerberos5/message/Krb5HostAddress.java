/*
 * Holds a Kerberos HostAddress, made of an integer address type and raw address bytes, and
 * converts it to and from a DER SEQUENCE of two context-tagged fields. size and encode both check
 * the private isValid first and handle address before addr-type. decode reads addr-type and then
 * address, and sets them without validating.
 */
package com.welnetia.gateway.client.security.kerberos.kerberos5.message;

import com.welnetia.gateway.client.html5.ByteBuffer;
import com.welnetia.gateway.client.security.kerberos.kerberos5.util.Asn1Utils;
import com.welnetia.gateway.client.security.kerberos.kerberos5.util.DerUtils;

import java.util.logging.Logger;

public class Krb5HostAddress {

    private static final String CLASS_NAME = Krb5HostAddress.class.getName();
    private static final Logger LOG = Logger.getLogger(CLASS_NAME);

    /*
     * HostAddress ::= SEQUENCE  {
     *          addr-type       [0] Int32,
     *         address         [1] OCTET STRING
     * }
     */

    private int _addrType = -1;
    /**
     * Held by reference, so later changes to the array passed to setAddress show through
     * getAddress and encode.
     */
    private byte[] _address = null;

    public Krb5HostAddress() {}

    // properties accessors/mutators

    public int getAddrType() {
        return _addrType;
    }

    public void setAddrType(int type) {
        this._addrType = type;
    }

    public byte[] getAddress() {
        return _address;
    }

    public void setAddress(byte[] addr) {
        this._address = addr;
    }

    // validation methods

    private boolean isValid() {
        // -1 is the unset marker for addrType, so a type of -1 can never be encoded, and the
        // address must also be non-empty.
        return (_addrType != -1 && _address != null && _address.length > 0);
    }

    // Asn1 methods

    public int size() {
        // Returns the encoded length including the SEQUENCE header, summing the two context-tagged
        // fields, and throws IllegalArgumentException for an invalid address.
        LOG.entering(CLASS_NAME, "size");
        // sanity checks
        if (!isValid()) {
            LOG.severe("Krb5HostAddress.size: HostAddress is not valid");
            throw new IllegalArgumentException("HostAddress is not valid");
        }
        // size of each component
        int addressLen = DerUtils.sizeOf(1,
                Asn1Utils.sizeOfOctetString(_address));
        int addrTypeLen = DerUtils.sizeOf(0,
                Asn1Utils.sizeOfInteger(_addrType));
        return Asn1Utils.sizeOfSequence(addrTypeLen + addressLen);
    }

    /**
     * Writes address [1] before addr-type [0], each header after its content, and returns the byte
     * count, including the SEQUENCE header added last.
     */
    public int encode(ByteBuffer buf) {
        LOG.entering(CLASS_NAME, "encode");
        // sanity checks
        if (!isValid()) {
            LOG.severe("Krb5HostAddress.encode: HostAddress is not valid");
            throw new IllegalArgumentException("HostAddress is not valid");
        }
        // encode each component
        int addressLen = Asn1Utils.encodeOctetString(_address, buf);
        addressLen += DerUtils.encodeIdAndLength(DerUtils.TagClass.CONTEXT_SPECIFIC,
                DerUtils.TagEncoding.CONSTRUCTED, 1, addressLen, buf);
        int addrTypeLen = Asn1Utils.encodeInteger(_addrType, buf);
        addrTypeLen += DerUtils.encodeIdAndLength(DerUtils.TagClass.CONTEXT_SPECIFIC,
                DerUtils.TagEncoding.CONSTRUCTED, 0, addrTypeLen, buf);
        // encode SEQUENCE header
        return Asn1Utils.encodeSequence(addrTypeLen + addressLen, buf);
    }

    /**
     * Both fields are required in this order, and any other header throws
     * IllegalArgumentException; header lengths are not used. No isValid check runs, so an empty
     * address or a type of -1 is returned as decoded and fails only later in size or encode.
     */
    public static Krb5HostAddress decode(ByteBuffer buf) {
        final Krb5HostAddress hostAddress = new Krb5HostAddress();
        // SEQUENCE header
        Asn1Utils.decodeSequence(buf);
        // addrType
        DerUtils.DerHeader derObj =  DerUtils.decodeIdAndLength(buf);
        if (derObj.getTagClass() != DerUtils.TagClass.CONTEXT_SPECIFIC ||
                derObj.getTagEncoding() != DerUtils.TagEncoding.CONSTRUCTED ||
                derObj.getTagNumber() != 0) {
            LOG.severe("Krb5HostAddress.decode: Expected addr-type [0]; received " + derObj);
            throw new IllegalArgumentException("Expected addr-type [0]; received " + derObj);
        }
        hostAddress.setAddrType(Asn1Utils.decodeInteger(buf));
        // address
        derObj =  DerUtils.decodeIdAndLength(buf);
        if (derObj.getTagClass() != DerUtils.TagClass.CONTEXT_SPECIFIC ||
                derObj.getTagEncoding() != DerUtils.TagEncoding.CONSTRUCTED ||
                derObj.getTagNumber() != 1) {
            LOG.severe("Krb5HostAddress.decode: Expected address [1]; received " + derObj);
            throw new IllegalArgumentException("Expected address [1]; received " + derObj);
        }
        hostAddress.setAddress(Asn1Utils.decodeOctetString(buf));
        return hostAddress;
    }
}
