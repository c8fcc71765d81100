package com.welnetia.gateway.transport.proxy;

import java.net.Proxy;
import java.net.ProxySelector;
import java.net.URI;
import java.util.List;

public class ProxyUtils {

    /**
     * Socket proxy settings take precedence; HTTP settings are checked only if the socket lookup
     * gives DIRECT.
     */
    public static Proxy getProxyForURI(URI connectURI) {
        // get the proxy for this connectURI
        ProxySelector proxySelector = ProxySelector.getDefault();
        // first, check the socket proxy settings.
        URI socketURI = URI.create("socket://" + connectURI.getAuthority());
        List<Proxy> socketProxies = proxySelector.select(socketURI);
        // if no socket proxies, try http proxies
        Proxy proxy = socketProxies.get(0);
        if (proxy.type() == Proxy.Type.DIRECT) {
            URI httpURI = URI.create("http://" + connectURI.getAuthority());
            List<Proxy> httpProxies = proxySelector.select(httpURI);
            // Only the first candidate from each lookup is used.
            proxy = httpProxies.get(0);
        }
        return proxy;
    }


}
