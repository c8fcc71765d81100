/*
 * StringRefAddr subclass pairing an address type with string content. It is the address type
 * accepted by the JndiReference constructors.
 */
package com.welnetia.gateway.jms.client.stomp;

import javax.naming.StringRefAddr;

class JndiStringRefAddr extends StringRefAddr {

    private static final long serialVersionUID = 5692617099919290386L;

    public JndiStringRefAddr(String addrType, String content)  {
        super(addrType, content);
    }
}
