/*
 * Gives the same proxies for every URI: with a host set, select returns an HTTP and then a SOCKS
 * proxy at one host and port, otherwise an empty list. InstallToken installs it as the JVM-wide
 * default.
 */
package de.lorvetro.pad2pvs.token;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public class WSProxySelector extends ProxySelector {
    private String host;
    private String port;

    public WSProxySelector(String host, String port) {
        this.host = host;
        this.port = port;
    }
    /**
     * Leaves host null, so select returns an empty list.
     */
    public WSProxySelector() { }

    @Override
    public List<Proxy> select(java.net.URI uri) {
        ArrayList list = new ArrayList();
        Proxy proxy = null;
        if( host != null) {
            // The port is parsed on every call; a non-numeric port makes select throw
            // NumberFormatException.
            proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(host, Integer.parseInt(port)));
            list.add(proxy);
            proxy = new Proxy(Proxy.Type.SOCKS, new InetSocketAddress(host, Integer.parseInt(port)));
            list.add(proxy);
        }
        return list;
    }

    @Override
    public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
        // Only reports to stderr; the list select returns stays the same.
        System.err.println("Connection to " + uri + " failed.");
    }
    
}
