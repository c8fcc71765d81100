/*
 * Stand-in for the missing gateway host: a realm's JAAS configuration, as the host builds it from the realm's
 * login modules. Each module is named by its gateway type ("kerberos5", "gss", "saml"), with its success flag
 * and its options; the host adds to them what the realm shares with its modules (LoginModuleOptions). The
 * "saml" type is an early-access feature that the gateway's properties must turn on.
 */
package org.welnetia.gateway.security.auth;

import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.security.auth.login.AppConfigurationEntry;
import javax.security.auth.login.AppConfigurationEntry.LoginModuleControlFlag;
import javax.security.auth.login.Configuration;

import com.welnetia.gateway.security.auth.SamlLoginModule;
import com.welnetia.gateway.security.auth.gss.GssLoginModule;
import com.welnetia.gateway.util.feature.EarlyAccessFeatures;

import org.welnetia.gateway.server.Launcher;
import org.welnetia.gateway.server.spi.security.ExpiringState;
import org.welnetia.gateway.server.spi.security.LoginModuleOptions;

public class RealmLoginConfiguration extends Configuration {

    private static final Map<String, String> TYPES = Map.of(
            "kerberos5", "com.sun.security.auth.module.Krb5LoginModule",
            "gss", GssLoginModule.class.getName(),
            "saml", SamlLoginModule.class.getName());

    private final Properties configuration;
    private final Map<String, Object> realmOptions = new HashMap<>();
    private final Map<String, List<AppConfigurationEntry>> realms = new HashMap<>();

    /**
     * @param configuration the gateway's properties
     */
    public RealmLoginConfiguration(Properties configuration, KeyStore keyStore, KeyStore trustStore, String configDirectory) {
        this.configuration = configuration;
        realmOptions.put(LoginModuleOptions.EXPIRING_STATE.getName(), new ExpiringState());
        realmOptions.put(LoginModuleOptions.KEYSTORE.getName(), keyStore);
        realmOptions.put(LoginModuleOptions.TRUSTSTORE.getName(), trustStore);
        realmOptions.put(LoginModuleOptions.CONFIG_DIRECTORY.getName(), configDirectory);
    }

    public void addLoginModule(String realmName, String type, String success, Map<String, ?> options) {
        if ("saml".equals(type)) {
            EarlyAccessFeatures.SAML_LOGIN_MODULE.assertEnabled(configuration, Launcher.getGatewayStartupLogger());
        }
        String className = TYPES.get(type);
        if (className == null) {
            throw new IllegalArgumentException("Unknown login module type: " + type);
        }
        Map<String, Object> moduleOptions = new HashMap<>(options);
        moduleOptions.putAll(realmOptions);
        realms.computeIfAbsent(realmName, name -> new ArrayList<>())
                .add(new AppConfigurationEntry(className, controlFlag(success), moduleOptions));
    }

    private static LoginModuleControlFlag controlFlag(String success) {
        switch (success) {
        case "required":
            return LoginModuleControlFlag.REQUIRED;
        case "requisite":
            return LoginModuleControlFlag.REQUISITE;
        case "sufficient":
            return LoginModuleControlFlag.SUFFICIENT;
        case "optional":
            return LoginModuleControlFlag.OPTIONAL;
        default:
            throw new IllegalArgumentException("Unknown success flag: " + success);
        }
    }

    @Override
    public AppConfigurationEntry[] getAppConfigurationEntry(String name) {
        List<AppConfigurationEntry> entries = realms.get(name);
        return entries == null ? null : entries.toArray(new AppConfigurationEntry[0]);
    }
}
