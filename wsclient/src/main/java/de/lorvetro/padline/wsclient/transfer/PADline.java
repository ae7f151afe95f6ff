/*
 * Client-side JAX-WS service for the transfer endpoint. The no-arg constructor binds to a fixed
 * file WSDL resolved once at class load, while the two-argument constructor accepts any location
 * and service name. getPADlinePort returns the typed PADlineService proxy used for calls.
 */
package de.lorvetro.padline.wsclient.transfer;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;

@WebServiceClient(name = "PADline", targetNamespace = "http://pad2pvs.padline.de/ws/", wsdlLocation = "file:/C:/idea-devuser/padline/padtransfer/wsclient/src/main/resources/wsdl/transfer.wsdl")
public class PADline
    extends Service
{

    private final static URL PADLINE_WSDL_LOCATION;
    private final static WebServiceException PADLINE_EXCEPTION;
    private final static QName PADLINE_QNAME = new QName("http://pad2pvs.padline.de/ws/", "PADline");

    static {
        URL url = null;
        WebServiceException e = null;
        try {
            // A malformed URL is kept as PADLINE_EXCEPTION rather than thrown, so loading the
            // class never fails here.
            url = new URL("file:/C:/idea-devuser/padline/padtransfer/wsclient/src/main/resources/wsdl/transfer.wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        PADLINE_WSDL_LOCATION = url;
        PADLINE_EXCEPTION = e;
    }

    public PADline() {
        // Throws the stored WebServiceException if the fixed URL was malformed.
        super(__getWsdlLocation(), PADLINE_QNAME);
    }

    public PADline(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * 
     * @return
     *     returns PADlineService
     */
    @WebEndpoint(name = "PADlinePort")
    public PADlineService getPADlinePort() {
        // The port QName must name a port in the WSDL this service was built from.
        return super.getPort(new QName("http://pad2pvs.padline.de/ws/", "PADlinePort"), PADlineService.class);
    }

    private static URL __getWsdlLocation() {
        if (PADLINE_EXCEPTION!= null) {
            throw PADLINE_EXCEPTION;
        }
        return PADLINE_WSDL_LOCATION;
    }

}
