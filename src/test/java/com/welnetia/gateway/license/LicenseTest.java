/*
 * Writes a License through its own writeExternal into a Java object stream and reads it back into
 * a new instance with readExternal. The first test checks that the fields and four kinds of limit
 * survive with their order and values. The second changes the version byte written first and
 * expects the reader to refuse the data with an IOException naming the version and the class.
 */
package com.welnetia.gateway.license;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class LicenseTest {

    /**
     * Closing the ObjectOutputStream in try-with-resources flushes its buffered block data before
     * the bytes are taken.
     */
    private static byte[] write(License license) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            license.writeExternal(out);
        }
        return bytes.toByteArray();
    }

    /**
     * readExternal fills a License made with the no-argument constructor, the same order
     * Externalizable deserialization uses.
     */
    private static License read(byte[] data) throws Exception {
        License license = new License();
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data))) {
            license.readExternal(in);
        }
        return license;
    }

    @Test
    void writtenLicenseReadsBackWithItsLimits() throws Exception {
        License license = new License();
        license.setName("Ops");
        license.setEmail("ops@example.com");
        license.setCompany("Example");
        license.setIssueDate(1000L);
        license.setProductName("gateway");
        license.setProductVersion("5.0");
        license.setType(License.LicenseType.ENTERPRISE);
        license.getLimits().add(new License.DateLimit(1000L, 2000L));
        license.getLimits().add(new License.ConnectionLimit(250, License.ToleranceType.HARD));
        license.getLimits().add(License.ServiceLimit.DEVELOPER_LIMIT);
        license.getLimits().add(new License.NodeLimit(Arrays.asList("00:11:22:33:44:55")));

        License back = read(write(license));

        // Comparing toString output covers the scalar fields at once; the limits are then checked
        // by index, so reading must keep their write order.
        assertEquals(license.toString(), back.toString());
        List<License.Limit> limits = back.getLimits();
        assertEquals(2000L, ((License.DateLimit) limits.get(0)).getEnd());
        assertEquals(License.ToleranceType.HARD, limits.get(1).getTolerance());
        assertEquals(250L, ((License.ConnectionLimit) limits.get(1)).getValue());
        assertEquals(License.ServiceLimit.DEVELOPER_LIMIT.getServices(), ((License.ServiceLimit) limits.get(2)).getServices());
    }

    @Test
    void dataOfAnotherVersionIsRefused() throws Exception {
        License license = new License();
        license.setName("n");
        license.setEmail("e");
        license.setCompany("c");
        license.setProductName("p");
        license.setProductVersion("v");
        license.setType(License.LicenseType.DEVELOPER);
        byte[] data = write(license);
        // The version byte is the first byte of the block data after the stream header and block header.
        int version = 4 + 2;
        // The written data carries version 2; rewriting it as 1 must make readExternal refuse the
        // whole license.
        assertEquals(2, data[version]);
        data[version] = 1;

        IOException refused = assertThrows(IOException.class, () -> read(data));
        assertEquals("Data version 1 not supported for " + License.class, refused.getMessage());
    }
}
