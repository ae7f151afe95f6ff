/*
 * Stand-in for the portal's Login service: see PortalStandIn.
 */
package de.lorvetro.padline.stubs;

import de.lorvetro.padline.wsclient.login.LoginService;
import de.lorvetro.padline.wsclient.login.WsBooleanResult;
import de.lorvetro.padline.wsclient.login.WsStatus;
import de.lorvetro.padline.wsclient.login.WsStringResult;

import javax.annotation.Resource;
import javax.jws.WebService;
import javax.xml.ws.WebServiceContext;

/**
 * Answers Login calls from PortalStandIn's user file: tokens live only in this JVM's memory, and
 * isAlive reports true without checking anything.
 */
@WebService(endpointInterface = "de.lorvetro.padline.wsclient.login.LoginService", serviceName = "Login",
        portName = "LoginPort", targetNamespace = "http://pad2pvs.padline.de/ws/")
public class LoginStandIn implements LoginService {

    @Resource
    private WebServiceContext context;

    private final PortalStandIn portal;

    LoginStandIn(PortalStandIn portal) {
        this.portal = portal;
    }

    @Override
    public WsStringResult authenticateVDDS(String user, String password) {
        WsStringResult result = new WsStringResult();
        WsStatus status = new WsStatus();
        String token = portal.login(user, password);
        if (token == null) {
            status.setCode(1);
            status.getMessages().add("login failed");
        } else {
            result.setString(token);
            result.setPvs(portal.pvsOf(user));
        }
        result.setStatus(status);
        System.out.println("authenticateVDDS " + user + ": " + (token == null ? "refused" : "token issued"));
        return result;
    }

    @Override
    public WsBooleanResult checkToken() {
        WsBooleanResult result = new WsBooleanResult();
        result.setBoolean(portal.userOf(PADlineStandIn.token(context)) != null);
        result.setStatus(new WsStatus());
        return result;
    }

    @Override
    public boolean isAlive() {
        return true;
    }
}
