package de.lorvetro.padline.vdds.client.ui;

import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JPanel;

/**
 * Panel that draws an image behind its components; none when the image is null.
 */
public class BackgroundPanel extends JPanel {

    private static final long serialVersionUID = 1L;

    private final Image background;

    public BackgroundPanel(Image background) {
        this.background = background;
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        if (background != null) {
            g.drawImage(background, 0, 0, getWidth(), getHeight(), this);
        }
    }
}
