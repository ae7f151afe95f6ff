/*
 * On a click, requests a credit-rating report for the stored data and status through the
 * webservice connector, writes the returned bytes to a temporary PDF and opens it with the
 * desktop's default application. The connector, data and status must be set before the first
 * click; Anfrage creates this listener without them and passes it to the worker.
 */
package de.lorvetro.padline.vdds.client;

import de.lorvetro.padline.vdds.business.WebserviceConnector;
import de.lorvetro.padline.wsclient.transfer.RequestStatus;

import java.awt.Desktop;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ReportListener implements ActionListener {

	private WebserviceConnector webserviceConnector;
	
	private byte[] data;
    private RequestStatus status;
	
	@Override
	public void actionPerformed(ActionEvent e) {
		
		// Get the report
		byte[] bytes = webserviceConnector.requestCreditRatingReport(data, status);
		
		// Write to file and open
		OutputStream os = null;
		try {
			// Each click creates a new temporary file; none is deleted here.
			File reportFile = File.createTempFile("padtransfer-credit-rating", ".pdf");
			os = new FileOutputStream (reportFile);
			os.write(bytes);	
			
			// Open the PDF
			Desktop.getDesktop().open(reportFile);
		
		} catch (IOException ioe) {			
			// I/O failures are only printed; the window shows nothing to the user.
			ioe.printStackTrace();
		}  finally {
			if (os != null) {
				try {
					os.close ();
				} catch (IOException ex) {
					ex.printStackTrace();
				}
			}
		}
	}

	public void setWebserviceConnector(WebserviceConnector webserviceConnector) {
		this.webserviceConnector = webserviceConnector;
	}

	public byte[] getData() {
		return data;
	}

	public void setData(byte[] data) {
		this.data = data;
	}

	public RequestStatus getStatus() {
		return status;
	}

	public void setStatus(RequestStatus status) {
		this.status = status;
	}
}
