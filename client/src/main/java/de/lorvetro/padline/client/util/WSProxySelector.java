/*
 * Routes connections through one configured proxy: when a host is set, every URI gets the same
 * host and port, first as an HTTP proxy and then as a SOCKS proxy. With no host, as after the
 * no-argument constructor, the list is empty. connectFailed only prints the URI.
 */
package de.lorvetro.padline.client.util;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public class WSProxySelector extends ProxySelector {

    private String         host;
    private String port;


    public WSProxySelector(String host, String port) {
        this.host = host;
        this.port = port;
    }

    public WSProxySelector() {}

    @Override
    public List<Proxy> select(URI uri) {
        ArrayList<Proxy> list = new ArrayList<Proxy>();

        Proxy proxy = null;

        if( this.host != null ) {
            // The port string is parsed on each call, so a null or non-numeric port throws
            // NumberFormatException here, and a value outside 0 to 65535 makes InetSocketAddress
            // throw IllegalArgumentException.
            proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(this.host, Integer.parseInt(this.port)));
            list.add(proxy);
    
            proxy = new Proxy(Proxy.Type.SOCKS, new InetSocketAddress(this.host, Integer.parseInt(this.port)));
            list.add(proxy);
        }
        
        return list;
    }

    @Override
    public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
        System.err.println("Connection to " + uri + " failed.");
    }

}
