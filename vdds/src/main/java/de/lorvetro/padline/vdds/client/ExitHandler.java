/*
 * Ends the whole JVM with status 0 when its button is pressed.
 */
package de.lorvetro.padline.vdds.client;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class ExitHandler implements ActionListener {
	
	@Override
	public void actionPerformed (ActionEvent e) {
	  System.exit(0);
	}
}
