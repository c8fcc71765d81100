/*
 * MINA protocol codec filter for Kerberos 5 messages, handing the length-prefix flag to
 * Krb5MessageCodecFactory.
 */
package com.welnetia.gateway.service.http.kerberos5.filter;

import org.welnetia.mina.filter.codec.ProtocolCodecFilter;

public class Krb5MessageCodecFilter extends ProtocolCodecFilter {
    
    public Krb5MessageCodecFilter(boolean shouldRequireLengthPrefix) {
        super(new Krb5MessageCodecFactory(shouldRequireLengthPrefix));
    }

}
