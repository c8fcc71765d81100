package com.welnetia.gateway.license.manager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.Base64;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LicenseManagerTest {

    @TempDir
    Path licenseDir;

    private void licenseFile(String name, String content) throws IOException {
        Files.writeString(licenseDir.resolve(name), content);
    }

    @Test
    void fallsBackToTheDeveloperLicenseWhenNoLicenseVerifies() throws Exception {
        String signature = Base64.getEncoder().encodeToString(new byte[256]);
        licenseFile("enterprise.xml", "<license><id>L-1</id><name>Enterprise</name><account>Acme</account>"
                + "<contact>Ops</contact><email>ops@example.com</email><expiration>2099-12-31</expiration>"
                + "<type>ENTERPRISE</type><signature>" + signature + "</signature></license>");
        licenseFile("broken.xml", "<license>");
        licenseFile("license.txt", "not scanned");

        LicenseManager manager = new LicenseManager(licenseDir.toFile(), null);
        License license = manager.loadLicenseAtStartup();

        assertEquals(License.LicenseType.DEVELOPER, license.getType());
        assertNull(license.getName());
        assertEquals(LocalDate.now().minusDays(1), license.getExpirationDate());
        assertSame(license, manager.rescanForLicense());
        assertNull(license.getName());
    }
}
