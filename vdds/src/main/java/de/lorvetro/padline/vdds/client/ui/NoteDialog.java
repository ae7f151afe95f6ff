/*
 * Modal note window with a heading label, a scrollable word-wrapping text area and one button in a
 * bottom row, all on a white padded panel. Text goes in through setHinweisText and comes back
 * through getHinweisText. The button does nothing until setCloseAction gives it an action, such as
 * one that hides and disposes this dialog.
 */
package de.lorvetro.padline.vdds.client.ui;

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

public class NoteDialog extends JDialog {

	private static final long serialVersionUID = -8898611272538488309L;
	
	private JLabel lblNote = new JLabel("Hinweistext");
	private JTextArea taNote;
    private JButton btClose = new JButton("Weiter");

    private Object hinweisText;
	
    public NoteDialog(Component parent){
    	// Swing's shared hidden frame is the owner, and the dialog is modal, so setVisible(true)
    	// blocks the caller until the dialog is hidden.
    	super((Frame) null, "Hinweis", true);
    	
        setDefaultLookAndFeelDecorated(true);
        
        setSize(400, 300);
        setResizable(false);
        setLocationRelativeTo(parent);
        // Runs after setLocationRelativeTo, so the dialog opens at screen position 30,30 whatever
        // parent was given.
        setLocation(30, 30);
        
        taNote = new JTextArea();
        // Wraps at word boundaries, so long notes need no horizontal scrolling.
        taNote.setLineWrap(true);
        taNote.setWrapStyleWord(true);
                
        JPanel panel = new JPanel();
        panel.setBorder(new EmptyBorder(10,10,10,10));
        panel.setLayout(new BorderLayout(5,5));
        panel.setBackground(Color.WHITE);
        add(panel);
        
        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new FlowLayout());
        buttonPanel.setBackground(Color.WHITE);
        buttonPanel.add(btClose);      
      
        JScrollPane pane = new JScrollPane(taNote);
        
        panel.add(lblNote, BorderLayout.NORTH);
        panel.add(pane, BorderLayout.CENTER);
        panel.add(buttonPanel, BorderLayout.SOUTH);
        
    }
    
    public String getHinweisText(){
    	// The text area stays editable, so this returns whatever the user typed, not only the text
    	// that was set.
    	return this.taNote.getText();
    }
    
    public void setCloseAction(AbstractAction action) {
        // setAction also replaces the button's label with the action's name.
        btClose.setAction(action);
    }

	public void setHinweisText(String hinweisText) {		
		this.taNote.setText(hinweisText);
	}
}
