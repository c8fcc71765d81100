/*
 * Supplies a fixed license of the developer type, with constant id, name and contact details and
 * an empty account name.
 */
package com.welnetia.gateway.license.manager;

import java.time.LocalDate;

public class DeveloperLicense extends License {

    public DeveloperLicense() {
    }

    @Override
    public String getId() {
        return "Developer License";
    }

    @Override
    public String getName() {
        return "Developer License";
    }

    @Override
    public LocalDate getExpirationDate() {
        // Read from the system clock on each call, so the date is always one day before today and
        // the license always reads as expired.
        return LocalDate.now().minusDays(1);
    }

    @Override
    public String getAccountName() {
        return "";
    }

    @Override
    public String getContactName() {
        return "Vendor Support";
    }

    @Override
    public String getContactEmail() {
        return "support@vendor.example";
    }

    @Override
    public LicenseType getType() {
        return LicenseType.DEVELOPER;
    }
}
