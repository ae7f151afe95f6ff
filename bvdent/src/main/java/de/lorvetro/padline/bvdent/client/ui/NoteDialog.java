/*
 * Shows a fixed-size modal dialog with a heading label, a word-wrapping scrollable text area and
 * one button, all on a white panel. Callers fill the text with setHinweisText, give the button its
 * behaviour through setCloseAction and then show the dialog. getHinweisText reads back whatever
 * the text area holds, which includes the user's edits because the area is left editable.
 */
package de.lorvetro.padline.bvdent.client.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.EmptyBorder;

public class NoteDialog extends JDialog{
	
	/**
         * @uml.property  name="serialVersionUID"
         */
	private static final long serialVersionUID = -8898611272538488309L;
	
	private JLabel lblNote = new JLabel("Hinweistext");
	/**
         * @uml.property  name="taNote"
         * @uml.associationEnd  
         */
	private JTextArea taNote;
	/**
         * @uml.property  name="btClose"
         * @uml.associationEnd  
         */
	private JButton btClose = new JButton("Weiter");
	/**
         * @uml.property  name="hinweisText"
         */
	private Object hinweisText;

	public NoteDialog(Component parent) 
	{
	    // The owner is Swing's shared hidden frame, not the parent. The dialog is modal, so
	    // setVisible(true) blocks the caller until it is closed.
	    super((Frame) null, "Hinweis", true);
	    
	    this.setDefaultLookAndFeelDecorated(true);
	    this.setSize(400, 300);
	    this.setResizable(false);
	    this.setLocationRelativeTo(parent);
	    this.setLocation(30,30);
	    
	    // The text area is created here rather than at its declaration, but before the scroll pane
	    // at the end of the constructor wraps it.
	    taNote = new JTextArea();
	    // Wrapping at word boundaries keeps long lines inside the fixed 400-pixel width, so the
	    // scroll pane only ever needs to scroll vertically.
	    taNote.setLineWrap(true);
	    taNote.setWrapStyleWord(true);
	    
	    JPanel panel = new JPanel();
	    panel.setBorder(new EmptyBorder(10, 10, 10, 10));
	    panel.setLayout(new BorderLayout(5,5));
	    panel.setBackground(Color.WHITE);
	    add(panel);
	    
	    JPanel buttonPanel = new JPanel();
	    buttonPanel.setLayout(new FlowLayout());
	    buttonPanel.setBackground(Color.WHITE);
	    buttonPanel.add(btClose);
	    
	    JScrollPane pane = new JScrollPane(this.taNote);
	    
	    panel.add(lblNote, BorderLayout.NORTH);
	    panel.add(pane, BorderLayout.CENTER);
	    panel.add(buttonPanel, BorderLayout.SOUTH);
    }

	/**
         * @return
         * @uml.property  name="hinweisText"
         */
	public String getHinweisText() {
	    // Reads the live text area, so the result is the current content, not only what
	    // setHinweisText last set.
	    return taNote.getText();
    }

	/**
	 * The button takes its text, enabled state and click handling from the action, replacing the
	 * "Weiter" label; no other handler is attached, so what the button does depends entirely on
	 * this action.
	 */
	public void setCloseAction(AbstractAction action) {
	    btClose.setAction(action);
    }

	/**
         * @param hinweisText
         * @uml.property  name="hinweisText"
         */
	public void setHinweisText(String hinweisText) {
	    taNote.setText(hinweisText);
    }
	
}
