/*
 * Holds static Class slots for ServiceAcceptOptionsType and its nested SslEncryption,
 * SslVerifyClient and SocksMode types, plus a by-name class loader.
 */
package org.welnetia.gateway.server.config.june2016;

 class ServiceAcceptOptionsTypeClosure {
    static Class class$org$welnetia$gateway$server$config$june2016$ServiceAcceptOptionsType;
    static Class class$org$welnetia$gateway$server$config$june2016$ServiceAcceptOptionsType$SslEncryption;
    static Class class$org$welnetia$gateway$server$config$june2016$ServiceAcceptOptionsType$SslVerifyClient;
    static Class class$org$welnetia$gateway$server$config$june2016$ServiceAcceptOptionsType$SocksMode;

    static Class class$(String s) throws Throwable {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            // A missing class surfaces as an unchecked NoClassDefFoundError, with the
            // ClassNotFoundException kept as its cause.
            throw new NoClassDefFoundError().initCause(e);
        }
    }
}
