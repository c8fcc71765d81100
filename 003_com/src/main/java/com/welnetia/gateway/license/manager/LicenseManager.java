/*
 * Finds license XML files in a directory, parses each with a validator and keeps the one with the
 * latest expiration date, falling back to a default developer license when none parses. Parsed
 * licenses build up in a shared list, and the chosen license lives in a single field that later
 * finds overwrite in place through copy. Call loadLicenseAtStartup before
 * initializeSchedulerProvider, because the scheduled tasks read that field. The scheduled tasks
 * then log expiry warnings once a day and rescan the directory every configured number of hours.
 */
package com.welnetia.gateway.license.manager;

import com.welnetia.gateway.license.parse.LicenseValidator;

import java.io.File;
import java.io.FilenameFilter;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.welnetia.gateway.server.Launcher;
import org.welnetia.gateway.util.scheduler.SchedulerProvider;
import org.slf4j.Logger;

public class LicenseManager {

    private final static Logger LOGGER = Launcher.getGatewayStartupLogger();
    private License license;
    private File licenseDir;
    /**
     * Parsed licenses are appended here by each scan.
     */
    private List<License> licenses = new ArrayList<>();
    private int scanInterval;

    public LicenseManager(File licenseDir, String scanInterval) {
        this.licenseDir = licenseDir;
        // A null interval falls back to 24 hours, so the rescan runs daily by default. A
        // non-numeric string makes Integer.parseInt throw NumberFormatException.
        this.scanInterval = scanInterval != null ? Integer.parseInt(scanInterval) : 24;

    }

    public void initializeSchedulerProvider(SchedulerProvider provider) {
        // Both tasks run on the same scheduler, which is named checkLicense. The warning task
        // starts at once, while the first rescan waits one full interval, for example 24 hours.
        ScheduledExecutorService scheduler = provider.getScheduler("checkLicense", false);
        // Run the license check daily to display a warning when a license is about to expire. 
        scheduler.scheduleAtFixedRate(() -> displayLicenseExpirationWarning(license.getExpirationDate()), 0, 1, TimeUnit.DAYS);
        // Run the scan as a scheduled service. Keep track of the latest license scan. The default scan interval is everyday.
        scheduler.scheduleAtFixedRate(() -> rescanForLicense(), scanInterval, scanInterval, TimeUnit.HOURS);
    }

    /**
     * Returns the chosen License object, which later rescans update in place through copy.
     */
    public License loadLicenseAtStartup() {
        LOGGER.info("Checking license information");
        searchAndValidate();
        Iterator<License> licenseIterator = licenses.iterator();
        while (licenseIterator.hasNext()) {
            License licenseTemp = licenseIterator.next();
            displayLicenseDetails(licenseTemp);
            // The first license found becomes the kept object. Any later one with a strictly later
            // expiration is copied into it, so ties keep the earlier license.
            if (license == null) {
                license = licenseTemp;
            } else {
                if (licenseTemp.getExpirationDate().isAfter(license.getExpirationDate())) {
                    license.copy(licenseTemp);
                }
            }
        }
        if (license == null) {
            LOGGER.info("  No valid Welnetia license found");
            LOGGER.info("Using Welnetia developer license, maximum 100 connections");
            // The no-argument License is returned as the developer fallback.
            license = new License();
        } else {
            LocalDate expirationDate = license.getExpirationDate();
            LOGGER.info(String.format("Using license: %s, with expiration date %s", license.getName(), expirationDate));
        }
        return license;
    }

    /**
     * A license replaces the current one only when it expires strictly later. The existing object
     * is overwritten, so references handed out earlier see the new data.
     */
    public License rescanForLicense() {
        boolean newLicenseFound = false;
        searchAndValidate();
        Iterator<License> licenseIterator = licenses.iterator();
        while (licenseIterator.hasNext()) {    
            License licenseTemp = licenseIterator.next();
            LocalDate expirationDate = license.getExpirationDate();
            if (licenseTemp.getExpirationDate().isAfter(expirationDate)) {
                license.copy(licenseTemp);
                newLicenseFound = true;
            }
            if (newLicenseFound) displayLicenseDetails(license);
        }
        return license;
    }

    private void searchAndValidate() {
        // The suffix test is case-insensitive, so a file such as "a.XML" is included. listFiles
        // returns null when the directory is missing or cannot be read.
        File[] licenseFiles = licenseDir.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                return name.toLowerCase().endsWith(".xml");
            }
        });

        if (licenseFiles != null) {
            for (File file : licenseFiles) {
                try {
                    LicenseValidator licenseValidator = new LicenseValidator(file);
                    License licenseTemp = licenseValidator.parse();
                    if (licenseTemp != null) {
                        licenses.add(licenseTemp);
                    }
                } catch (Exception e) {
                    // A file that fails to parse is logged and skipped, so the other files are
                    // still tried.
                    LOGGER.info(e.getMessage());
                }
            }
        }
    }

    private void displayLicenseExpirationWarning(LocalDate expirationDate) {
        // Display the warning 30 days before the license expires and until it actually expires. 
        if (LocalDate.now().isAfter(expirationDate.minusDays(30)) && LocalDate.now().isBefore(expirationDate)) {
            LOGGER.info(String.format("  Your enterprise license expires on %s 23:59:59. At that time the " + 
                    "gateway will revert to a developer license which limits the number of concurrent connections " +
                    "to 100. Please contact Welnetia immediately to arrange a new license. ", expirationDate.minusDays(1)));
        }
    }

    private void displayLicenseDetails(License license) {
        LOGGER.info(String.format("  Found license: %s, Contact: %s, Email: %s, Expiration: %s", license.getName(), 
                license.getContactName(), license.getContactEmail(), license.getExpirationDate()));
    }
}
