/*
 * Modal Swing dialog that collects attachment files. The add button opens a multi-select file
 * chooser, keeps each chosen file that exists and is readable, and logs every step through the
 * Listener. The remove button drops the selected entry, and cancel marks the dialog canceled and
 * disposes it. All three of these buttons share the one actionPerformed, which dispatches on the
 * event source. The continue button has no handler of its own until setCloseAction gives it an
 * action, and after the dialog closes the caller reads getAnlagen and isCanceled.
 */
package de.lorvetro.padline.vdds.client.ui;

import de.lorvetro.padline.vdds.client.Listener;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FileDialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Collections;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;

public class AnlagenDialog extends JDialog implements ActionListener {

  private static final long serialVersionUID = -7510071457846321104L;

  private final JButton btClose = new JButton("Weiter");

  private final JButton btAdd = new JButton("Anlage hinzufügen...");

  private final JButton btRemove = new JButton("Anlage entfernen");

  private final JButton btCancel = new JButton("Abbrechen");

  private final Listener listener;

  private final DefaultListModel<File> anlagenListModel = new DefaultListModel<File>();

  private final JList<File> anlagenList;

  /**
   * Set to true only by the cancel button, so a close through the continue action leaves it false
   * and callers can tell the two outcomes apart.
   */
  private boolean canceled = false;

  public AnlagenDialog(Component parent, Listener listener) {
    // A new hidden Frame owns the dialog, so parent serves only for placement, and the true flag
    // makes it modal, blocking setVisible(true) until the dialog is hidden.
    super(new Frame(), "Anlagen", true);
    setName("Anlagendialog");
    this.listener = listener;
    setDefaultLookAndFeelDecorated(true);
    setSize(500, 300);
    setResizable(false);
    setLocationRelativeTo(parent);
    // Called after setLocationRelativeTo, so this fixed position replaces the one computed from
    // parent.
    setLocation(30, 30);
    anlagenList = new JList<File>(anlagenListModel);
    JPanel panel = new JPanel();
    panel.setBorder(new EmptyBorder(10, 10, 10, 10));
    panel.setLayout(new BorderLayout(5, 5));
    panel.setBackground(Color.WHITE);
    add(panel);

    JPanel buttonPanel = new JPanel();
    buttonPanel.setLayout(new FlowLayout());
    buttonPanel.setBackground(Color.WHITE);
    buttonPanel.add(btAdd);
    btAdd.addActionListener(this);
    buttonPanel.add(btRemove);
    btCancel.addActionListener(this);
    buttonPanel.add(btCancel);
    btRemove.addActionListener(this);
    buttonPanel.add(btClose);

    JScrollPane pane = new JScrollPane(anlagenList);

    JLabel lblNote = new JLabel("Anlagen");
    panel.add(lblNote, BorderLayout.NORTH);
    panel.add(pane, BorderLayout.CENTER);
    panel.add(buttonPanel, BorderLayout.SOUTH);

    // setUndecorated is allowed only while the dialog is not yet displayable, which holds here
    // inside the constructor.
    setUndecorated(true);
  }

  public void setCloseAction(AbstractAction action) {
    btClose.setAction(action);
  }

  public List<File> getAnlagen() {
    // Copies the model's entries, in display order, into a new list, so later edits in the dialog
    // do not change the returned list.
    return Collections.list(anlagenListModel.elements());
  }

  @Override
  public void actionPerformed(ActionEvent e) {

    if (e.getSource() == btAdd) {
      FileDialog fileDialog = new FileDialog(this);
      fileDialog.setMultipleMode(true);
      fileDialog.setVisible(true);
      File[] files = fileDialog.getFiles();
      // An empty array means the chooser was closed without a choice, and the loop below then does
      // nothing.
      if (files.length == 0) {
        listener.logInfo("Dateiauswahl abgebrochen.");
      }
      for (File anlage : files) {
        listener.logInfo("wähle Datei '" + anlage.getName() + "' im Verzeichnis '"
            + anlage.getPath() + "'...");
        // Each file is checked on its own, so a missing or unreadable file is logged and skipped
        // while the others are still added. Choosing the same file twice gives two entries.
        if (!anlage.exists()) {
          listener.logError("Fehler bei der Dateiauswahl: \"" + anlage.getAbsolutePath()
              + "\" existiert nicht.");
        } else if (!anlage.canRead()) {
          listener.logError("Fehler bei der Dateiauswahl: \"" + anlage.getAbsolutePath()
              + "\" nicht lesbar.");
        } else {
          anlagenListModel.addElement(anlage);
          listener.logInfo("Datei \"" + anlage.getAbsolutePath() + "\" hinzugefügt.");
        }
      }
    }
    if (e.getSource() == btRemove) {
      if (anlagenList.isSelectionEmpty()) {
        JOptionPane.showMessageDialog(this,
            "Bitte wählen Sie eine Anlage aus, die Sie entfernen möchten.",
            "Keine Anlage ausgewählt", JOptionPane.WARNING_MESSAGE);
      }
      // getSelectedValue returns the first selected entry, and removeElement drops only its first
      // occurrence.
      File selectedFile = anlagenList.getSelectedValue();
      anlagenListModel.removeElement(selectedFile);
    }
    if (e.getSource() == btCancel) {
      canceled = true;
      dispose();
    }
  }

  public boolean isCanceled() {
    return canceled;
  }

}
