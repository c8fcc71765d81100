/*
 * Stand-in for the missing gateway host: the identifier of a DER element (tag class, primitive or constructed
 * encoding, tag number) and the length of its content, as DerUtils.decodeIdAndLength reads them.
 */
package org.welnetia.gateway.util.der;

public final class DerId {

    public enum TagClass {
        UNIVERSAL, APPLICATION, CONTEXT_SPECIFIC, PRIVATE
    }

    public enum EncodingType {
        PRIMITIVE, CONSTRUCTED
    }

    private final TagClass tagClass;
    private final EncodingType encodingType;
    private final int tagNumber;
    private final int length;

    public DerId(TagClass tagClass, EncodingType encodingType, int tagNumber, int length) {
        this.tagClass = tagClass;
        this.encodingType = encodingType;
        this.tagNumber = tagNumber;
        this.length = length;
    }

    public TagClass getTagClass() {
        return tagClass;
    }

    public int getTagNumber() {
        return tagNumber;
    }

    /** The length of the element's content, its header left out. */
    public int getLength() {
        return length;
    }

    public boolean matches(TagClass tagClass, EncodingType encodingType, int tagNumber) {
        return this.tagClass == tagClass && this.encodingType == encodingType && this.tagNumber == tagNumber;
    }

    @Override
    public String toString() {
        return "[" + tagClass + " " + encodingType + " " + tagNumber + "] length " + length;
    }
}
