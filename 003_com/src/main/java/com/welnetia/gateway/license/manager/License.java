package com.welnetia.gateway.license.manager;

import java.time.LocalDate;

/**
 * A licence as LicenseManager holds it. The no-argument licence is the developer licence the
 * manager falls back to: like DeveloperLicense it counts as expired since yesterday, so any licence
 * found later replaces it and no expiry warning is shown for it.
 */
public class License {

    public enum LicenseType {
        DEVELOPER, ENTERPRISE
    }

    /**
     * Not final, so that copy() can overwrite them.
     */
    private String id;
    private String name;
    private String accountName;
    private String contactName;
    private String contactEmail;
    private LocalDate expirationDate;
    private LicenseType type;

    public License() {
        // Computed at construction, so the expiry is the day before this object was made.
        this(null, null, null, null, null, LocalDate.now().minusDays(1), LicenseType.DEVELOPER);
    }

    public License(String id, String name, String accountName, String contactName, String contactEmail,
            LocalDate expirationDate, LicenseType type) {
        this.id = id;
        this.name = name;
        this.accountName = accountName;
        this.contactName = contactName;
        this.contactEmail = contactEmail;
        this.expirationDate = expirationDate;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public LocalDate getExpirationDate() {
        return expirationDate;
    }

    public LicenseType getType() {
        return type;
    }

    /**
     * Takes over every value of the other licence, so holders of this object see the other one.
     */
    public void copy(License other) {
        // A null other throws NullPointerException here, before any field changes.
        id = other.getId();
        name = other.getName();
        accountName = other.getAccountName();
        contactName = other.getContactName();
        contactEmail = other.getContactEmail();
        expirationDate = other.getExpirationDate();
        type = other.getType();
    }
}
