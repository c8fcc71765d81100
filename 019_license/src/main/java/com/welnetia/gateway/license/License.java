/*
 * Models a product license with owner details, issue time, product, license type and a list of
 * limits, and converts it to and from a versioned binary form. Each enum maps a fixed numeric id
 * to a constant, and an id missing from its table decodes as UNKNOWN, so an unrecognised enum byte
 * never fails a read. Every Limit subclass shares one layout: Limit writes a version byte, a type
 * byte and a tolerance byte, and the subclass then appends its own payload. On reading, the
 * subclass consumes the version byte and passes it to Limit, which checks it and reads the two
 * header bytes before the subclass reads its payload. License's own read and write methods handle
 * its fields and then each limit through the object stream, and only data version 2 is accepted
 * anywhere.
 */
package com.welnetia.gateway.license;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The constructor stamps issueDate with the current time and starts with an empty, growable limit
 * list, so limits can be added before writing.
 */
public class License implements Serializable {
    private static final long serialVersionUID = 1L;

    public static final String FILE_NAME = "license.txt";

    public static final String FILE_EXTENSION = "txt";

    /**
     * The one format version every write method emits and the only one any read method accepts;
     * any other stored value makes the read throw IOException.
     */
    private static final byte CURRENT_VERSION = 2;

    /**
     * The id, not the ordinal, is what gets stored as one byte, so each id must stay fixed once
     * data has been written.
     */
    public enum LicenseType {

        UNKNOWN(0), DEVELOPER(1), COMMUNITY(2), ENTERPRISE(3);

        private int id;

        private LicenseType(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        /**
         * Scans the constants in order; an id with no match, such as 9, yields UNKNOWN instead of
         * throwing as the built-in valueOf(String) does for an unknown name.
         */
        public static LicenseType valueOf(int id) {
            for (LicenseType type : values()) {
                if (type.id == id) {
                    return type;
                }
            }

            return UNKNOWN;
        }
    }

    /**
     * Decoded the same way as LicenseType, so an unknown stored byte gives UNKNOWN rather than an
     * exception.
     */
    public enum ToleranceType {

        UNKNOWN(0), SOFT(1), HARD(2);

        private int id;

        private ToleranceType(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public static ToleranceType valueOf(int id) {
            for (ToleranceType type : values()) {
                if (type.id == id) {
                    return type;
                }
            }

            return UNKNOWN;
        }
    }

    /**
     * Each Limit subclass passes its own constant to the Limit constructor, and that constant's id
     * becomes the second byte of the header.
     */
    public enum LimitType {

        UNKNOWN(0), NODE(1), DATE(2), CONNECTION(3), SERVICE(4);

        private int id;

        private LimitType(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public static LimitType valueOf(int id) {
            for (LimitType type : values()) {
                if (type.id == id) {
                    return type;
                }
            }

            return UNKNOWN;
        }
    }

    /**
     * A subclass fixes its type in its public no-arg constructor, which Java calls for
     * Externalizable objects before readExternal; the type byte read from the stream then
     * overwrites it.
     */
    public static abstract class Limit implements Externalizable {
        private static final long serialVersionUID = 1L;

        protected LimitType type;

        /**
         * Defaults to SOFT, so a limit built without an explicit tolerance is written with
         * tolerance id 1.
         */
        protected ToleranceType tolerance = ToleranceType.SOFT;

        /**
         * Leaves type UNKNOWN; every subclass shown calls the typed constructor instead.
         */
        public Limit() {
            super();

            this.type = LimitType.UNKNOWN;
        }

        public Limit(LimitType type) {
            super();

            this.type = type;
        }

        public LimitType getType() {
            return type;
        }

        public ToleranceType getTolerance() {
            return tolerance;
        }

        public void setTolerance(ToleranceType tolerance) {
            this.tolerance = tolerance;
        }

        /**
         * Limit has no complete layout of its own, so a direct read is refused; each subclass
         * overrides this, reads the version byte itself and then calls the two-argument form.
         */
        @Override
        public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
            throw new IOException("Abstract super class can not be read directly");
        }

        /**
         * Expects the caller to have consumed the version byte already, then reads the type and
         * tolerance bytes in the order writeExternal wrote them.
         */
        public void readExternal(int ver, ObjectInput in) throws IOException, ClassNotFoundException {
            if (ver == CURRENT_VERSION) {
                type = LimitType.valueOf(in.readByte());
                tolerance = ToleranceType.valueOf(in.readByte());
            } else {
                throw new IOException("Data version " + ver + " not supported for " + getClass());
            }
        }

        /**
         * Writes the three-byte header that every subclass writes first; for example
         * ConnectionLimit(100, HARD) produces bytes 2, 3, 2 and then the long 100.
         */
        @Override
        public void writeExternal(ObjectOutput out) throws IOException {
            out.writeByte(CURRENT_VERSION);
            out.writeByte(type.getId());
            out.writeByte(tolerance.getId());
        }

        @Override
        public String toString() {
            return String.format("[Limit type='%s' tolerance='%s']", type, tolerance);
        }
    }

    /**
     * The constructor and setter store the caller's list reference directly in macs.
     */
    public static class NodeLimit extends Limit implements Externalizable {
        private static final long serialVersionUID = 1L;

        protected List<String> macs;

        public NodeLimit() {
            super(LimitType.NODE);
        }

        public NodeLimit(List<String> macs) {
            this();

            this.macs = macs;
        }

        public List<String> getMacs() {
            return macs;
        }

        public void setMacs(List<String> macs) {
            this.macs = macs;
        }

        /**
         * Reads the version, hands it to Limit for the header, then reads a one-byte count
         * followed by that many UTF strings into a new list.
         */
        @Override
        public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
            int ver = in.readByte();

            super.readExternal(ver, in);

            if (ver == CURRENT_VERSION) {
                // The count is read as a signed byte and written as the low eight bits of size(),
                // so only lists of 0 to 127 entries round-trip.
                int len = in.readByte();

                macs = new ArrayList<String>(len);

                for (int i = 0; i < len; i++) {
                    macs.add(in.readUTF());
                }
            } else {
                throw new IOException("Data version " + ver + " not supported for " + getClass());
            }
        }

        @Override
        public void writeExternal(ObjectOutput out) throws IOException {
            // macs must be non-null here, because size() is called on it.
            super.writeExternal(out);

            out.writeByte(macs.size());

            for (String mac : macs) {
                out.writeUTF(mac);
            }
        }

        @Override
        public String toString() {
            return String.format("[NodeLimit super='%s' macs='%s']", super.toString(), macs);
        }
    }

    /**
     * Holds a start and an end as two longs, written in that order after the header.
     */
    public static class DateLimit extends Limit implements Externalizable {
        private static final long serialVersionUID = 1L;

        protected long start;

        protected long end;

        public DateLimit() {
            super(LimitType.DATE);
        }

        public DateLimit(long start, long end) {
            this();

            this.start = start;
            this.end = end;
        }

        public long getStart() {
            return start;
        }

        public void setStart(long start) {
            this.start = start;
        }

        public long getEnd() {
            return end;
        }

        public void setEnd(long end) {
            this.end = end;
        }

        @Override
        public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
            // Reads the version first because Limit's two-argument read expects it already
            // consumed.
            int ver = in.readByte();

            super.readExternal(ver, in);

            if (ver == CURRENT_VERSION) {
                start = in.readLong();
                end = in.readLong();
            } else {
                throw new IOException("Data version " + ver + " not supported for " + getClass());
            }
        }

        @Override
        public void writeExternal(ObjectOutput out) throws IOException {
            super.writeExternal(out);

            out.writeLong(start);
            out.writeLong(end);
        }

        @Override
        public String toString() {
            return String
                    .format("[DateLimit super='%s' start='%s' end='%s']", super.toString(),
                            start, end);
        }
    }

    /**
     * The maximum lives in max and is exposed through getValue and setValue.
     */
    public static class ConnectionLimit extends Limit implements Externalizable {
        private static final long serialVersionUID = 1L;

        protected long max;

        public ConnectionLimit() {
            super(LimitType.CONNECTION);
        }

        public ConnectionLimit(long max) {
            this();

            this.max = max;
        }

        /**
         * The only constructor here that sets the tolerance; the others keep the SOFT default.
         */
        public ConnectionLimit(long max, ToleranceType tolerance) {
            this(max);

            this.tolerance = tolerance;
        }

        public long getValue() {
            return max;
        }

        public void setValue(long max) {
            this.max = max;
        }

        @Override
        public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
            // The layout is the header followed by exactly one long.
            int ver = in.readByte();

            super.readExternal(ver, in);

            if (ver == CURRENT_VERSION) {
                max = in.readLong();
            } else {
                throw new IOException("Data version " + ver + " not supported for " + getClass());
            }
        }

        @Override
        public void writeExternal(ObjectOutput out) throws IOException {
            super.writeExternal(out);

            out.writeLong(max);

        }

        @Override
        public String toString() {
            return String.format("[ConnectionLimit super='%s' max='%s']", super.toString(), max);
        }
    }

    /**
     * Uses the same layout as NodeLimit, a one-byte count then UTF strings, and is Externalizable
     * through Limit.
     */
    public static class ServiceLimit extends Limit {
        /**
         * DEVELOPER_LIMIT below is a single shared static instance over a fixed-size Arrays.asList
         * list of eight names, so changing its tolerance or services affects every holder, and add
         * or remove on that list throws UnsupportedOperationException.
         */
        private static final long serialVersionUID = -1275571235413295440L;

        /**
         * pre-built limits for developer licenses
         */

        public final static ServiceLimit DEVELOPER_LIMIT = new ServiceLimit(Arrays.asList(
                "balancer", "broadcast", "directory", "echo", "kerberos5", "keyring", "proxy",
                "session"));

        protected List<String> services;

        public ServiceLimit() {
            super(LimitType.SERVICE);
        }

        public ServiceLimit(List<String> services) {
            this();

            this.services = services;
        }

        public List<String> getServices() {
            return services;
        }

        public void setServices(List<String> services) {
            this.services = services;
        }

        @Override
        public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
            int ver = in.readByte();

            super.readExternal(ver, in);

            if (ver == CURRENT_VERSION) {
                // As in NodeLimit, only counts from 0 to 127 survive the signed byte read.
                int len = in.readByte();

                services = new ArrayList<String>(len);

                for (int i = 0; i < len; i++) {
                    services.add(in.readUTF());
                }
            } else {
                throw new IOException("Data version " + ver + " not supported for " + getClass());
            }
        }

        @Override
        public void writeExternal(ObjectOutput out) throws IOException {
            super.writeExternal(out);

            // services must be non-null here, because size() is called on it.
            out.writeByte(services.size());

            for (String service : services) {
                out.writeUTF(service);
            }
        }

        @Override
        public String toString() {
            return String.format("[ServiceLimit super='%s' services='%s']", super.toString(),
                    services);
        }
    }

    /**
     * Each string field is written with writeUTF, so each must encode to at most 65535 bytes in
     * modified UTF-8.
     */
    protected String name;

    protected String email;

    protected String company;

    /**
     * Milliseconds since the epoch when set by the constructor; setIssueDate can replace it with
     * any long.
     */
    protected long issueDate;

    protected String productName;

    protected String productVersion;

    protected LicenseType type;

    protected List<Limit> limits;

    public License() {
        super();

        this.limits = new ArrayList<Limit>();
        this.issueDate = System.currentTimeMillis();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public long getIssueDate() {
        return issueDate;
    }

    public void setIssueDate(long issueDate) {
        this.issueDate = issueDate;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductVersion() {
        return productVersion;
    }

    public void setProductVersion(String productVersion) {
        this.productVersion = productVersion;
    }

    public LicenseType getType() {
        return type;
    }

    public void setType(LicenseType type) {
        this.type = type;
    }

    public List<Limit> getLimits() {
        return limits;
    }

    public void setLimits(List<Limit> limits) {
        this.limits = limits;
    }

    /**
     * Returns the first limit whose runtime class is clazz or a subclass of it, or null when the
     * list is empty or nothing matches.
     */
    public Limit getLimit(Class<Limit> clazz) {
        Limit result = null;
        for (Limit limit : limits) {
            if (clazz.isAssignableFrom(limit.getClass())) {
                result = limit;
                break;
            }
        }
        return result;
    }

    /**
     * Reads in exactly the order writeExternal writes: version, three strings, issueDate, two
     * strings, the type byte, a count, then each limit.
     */
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        int ver = in.readByte();

        if (ver == CURRENT_VERSION) {
            name = in.readUTF();
            email = in.readUTF();
            company = in.readUTF();
            issueDate = in.readLong();
            productName = in.readUTF();
            productVersion = in.readUTF();
            // An unknown type byte becomes LicenseType.UNKNOWN rather than an error.
            type = LicenseType.valueOf(in.readByte());

            int len = in.readByte();

            // Replaces the current list outright, so any limits already held are discarded.
            limits = new ArrayList<Limit>(len);

            for (int i = 0; i < len; i++) {
                // readObject builds each Externalizable limit with its no-arg constructor and then
                // calls its readExternal; a stored object that is not a Limit fails this cast.
                limits.add((Limit) in.readObject());
            }
        } else {
            throw new IOException("Data version " + ver + " not supported for " + getClass());
        }
    }

    /**
     * type and limits must be non-null, because getId and size are called on them.
     */
    public void writeExternal(ObjectOutput out) throws IOException {
        out.writeByte(CURRENT_VERSION);
        out.writeUTF(name);
        out.writeUTF(email);
        out.writeUTF(company);
        out.writeLong(issueDate);
        out.writeUTF(productName);
        out.writeUTF(productVersion);
        out.writeByte(type.getId());
        // The count shares the signed-byte range of the readers, 0 to 127 limits.
        out.writeByte(limits.size());

        for (Limit limit : limits) {
            // writeObject records each limit's class, which is how the reader knows which subclass
            // to build.
            out.writeObject(limit);
        }
    }

    @Override
    public String toString() {
        return String
                .format("[License name='%s' email='%s' company='%s' issueDate='%s' productName='%s' productVersion='%s' type='%s' limits='%s']",
                        name, email, company, issueDate, productName, productVersion, type, limits);
    }
}
