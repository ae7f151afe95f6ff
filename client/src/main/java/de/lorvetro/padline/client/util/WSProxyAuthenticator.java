package de.lorvetro.padline.client.util;

import java.net.Authenticator;
import java.net.PasswordAuthentication;

/**
 * Answers the proxy's request for credentials with the configured user and password.
 */
public class WSProxyAuthenticator extends Authenticator {

    private final String user;
    private final String password;

    public WSProxyAuthenticator(String user, String password) {
        this.user = user;
        this.password = password;
    }

    @Override
    protected PasswordAuthentication getPasswordAuthentication() {
        return new PasswordAuthentication(user, password.toCharArray());
    }
}
