package de.lorvetro.padline.vdds.client.ui;

import javax.swing.UIManager;

public class SwingUtils
{
    /**
     * Call before creating any Swing components; existing ones keep their old look.
     */
    public static void initLookAndFeel()
    {
        try
        {
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        }
        catch (Exception ignored)
        {
            // keep the default look and feel if the system one can't be set
        }
    }
}
