/*
 * Swing action labelled "Weiter" that logs the dialog's name, then hides and disposes the dialog.
 * addListener must be called before it fires, since actionPerformed logs through that listener.
 */
package de.lorvetro.padline.vdds.client.ui;

import de.lorvetro.padline.vdds.client.Listener;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JDialog;

public class CloseDialogAction extends AbstractAction {

  private static final long serialVersionUID = -4354763345249858534L;
  private JDialog dialog;
  private Listener listener;

  public CloseDialogAction(JDialog dialog) {
    super("Weiter");
    this.dialog = dialog;
  }

  @Override
  public void actionPerformed(ActionEvent e) {
    listener.logInfo(dialog.getName() + " geschlossen.");
    dialog.setVisible(false);
    dialog.dispose();
  }

  public void addListener(Listener listener) {
    this.listener = listener;
  }

}
