/*
 * Sets the text antialiasing hint on the graphics context, then lets JTextPane paint with it.
 */
package de.lorvetro.padline.vdds.client.ui;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JTextPane;

/**
 * Text pane that draws its text antialiased.
 */
public class AATextPane extends JTextPane {

    private static final long serialVersionUID = 1L;

    @Override
    protected void paintComponent(Graphics g) {
        ((Graphics2D) g).setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        // The hint must be set before this call, because this call draws the text.
        super.paintComponent(g);
    }
}
