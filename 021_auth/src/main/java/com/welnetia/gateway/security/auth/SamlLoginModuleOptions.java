package com.welnetia.gateway.security.auth;

import java.util.Map;

/**
 * Typed accessors over the raw JAAS options map. Each constant reads one key and casts its value.
 */
public abstract class SamlLoginModuleOptions<T> {
    protected static final String KEYSTORE_ALIAS_NAME = "keystore.alias";
    protected static final String TRUSTSTORE_ALIAS_NAME = "truststore.alias";
    private static final String COMPRESSED_COMM_NAME = "compressed.header";

    /**
     * The alias in the keystore used for encryption
     */
    public static final SamlLoginModuleOptions<String> KEYSTORE_ALIAS = new SamlLoginModuleOptions<String>() {
        @Override
        public String get(Map<String, ?> options){
            return (String) options.get(KEYSTORE_ALIAS_NAME);
        }
    };

    /**
     * The alias in the truststore used for signature verification
     */
    public static final SamlLoginModuleOptions<String> TRUSTSTORE_ALIAS = new SamlLoginModuleOptions<String>() {
        @Override
        public String get(Map<String, ?> options){
            return (String) options.get(TRUSTSTORE_ALIAS_NAME);
        }
    };

    /**
     * Flag used to define if the header sent in the auth challenge is compressed.
     * Defaults to False
     */
    public static final SamlLoginModuleOptions<Boolean> COMPRESSED_COMM = new SamlLoginModuleOptions<Boolean>() {
        @Override
        public Boolean get(Map<String, ?> options){
            Object o = options.get(COMPRESSED_COMM_NAME);
            // A missing key means uncompressed. A value that is not a Boolean throws
            // ClassCastException.
            return o == null ? Boolean.FALSE : (Boolean) o;
        }
    };

    /**
     * Returns null when the key is absent, unless the accessor supplies a default.
     */
    public abstract T get(Map<String, ?> options);
}
