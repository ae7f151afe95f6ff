/*
 * Swing action for a note dialog's button: when fired, it logs the step through its listener, then
 * hides and disposes the dialog, which frees the caller blocked by a modal dialog.
 */
package de.lorvetro.padline.vdds.client.ui;

import de.lorvetro.padline.vdds.client.Listener;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JDialog;

public class CloseNoteAction extends AbstractAction{
    private static final long serialVersionUID = -4354763345249858534L;

    private JDialog dialog;
    private Listener listener;
    
    public CloseNoteAction(NoteDialog dialog){
    	super("Weiter");
        this.dialog = dialog; 
    }
   
    @Override
    public void actionPerformed(ActionEvent e) {
        this.listener.logInfo("*** action *** - close note dialog \n");
        this.dialog.setVisible(false);
        this.dialog.dispose();
    }

    /**
     * Must be called before the action fires, because actionPerformed uses the listener without a
     * null check.
     */
    public void addListener(Listener listener){
        this.listener = listener;
    }

}
