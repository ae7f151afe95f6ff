/*
 * Opens a fixed-size Swing window that first checks that an existing INI file path was passed,
 * then builds a text log, a result icon, a name label and two buttons. It hands the file name,
 * itself as the Listener, the report button and a shared ReportListener to a ProcessWorker and
 * starts it. The worker reports back through the Listener methods here: the traffic-light methods
 * swap the result icon and write fixed status lines, the log methods append timestamped text in
 * one of three styles, and setDebtorName fills the label. The log methods write to doc, so doc and
 * its styles have to be set up before the worker is started.
 */
package de.lorvetro.padline.bvdent.client;

import de.lorvetro.padline.vdds.client.ui.AATextPane;
import de.lorvetro.padline.vdds.client.ui.BackgroundPanel;
import de.lorvetro.padline.bvdent.client.ui.ProcessWorker;
import de.lorvetro.padline.vdds.client.ui.SwingUtils;
import de.lorvetro.padline.client.exception.ApplicationException;
import de.lorvetro.padline.vdds.client.ExitHandler;
import de.lorvetro.padline.vdds.client.Listener;
import de.lorvetro.padline.vdds.client.ReportListener;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;
import javax.swing.text.StyledDocument;

public class Anfrage extends JFrame implements Listener {

    private static final long serialVersionUID = 804399390225331329L;
    
    private JPanel contentPanel;
    private JButton closeButton;
    private JButton reportButton;
    private JScrollPane scrollPane;
    /**
     * Created when the field is initialized, so it already exists when the constructor sizes it
     * and wraps it in the scroll pane.
     */
    private JTextPane textPane = new AATextPane();
    private JLabel picLabel;

    /**
     * Stays null until the constructor takes the text pane's document, and every log method below
     * writes to it.
     */
    private StyledDocument doc;
    private JLabel debtorLabel;
    
    /**
     * The same instance is both the report button's action listener and handed to the worker, so
     * both refer to one object.
     */
    private ReportListener reportListener = new ReportListener();


    public Anfrage(final String filename)
    {
        // Runs before any component is created, so every widget built afterwards picks up the
        // chosen look and feel.
        SwingUtils.initLookAndFeel();
        
        try {
            // A missing or empty name or a nonexistent file ends the program with exit status 1
            // right after the error dialog, before any window is built.
            initIni(filename);
        } catch (final ApplicationException e) {
            JOptionPane.showMessageDialog(null, e.getMessage(), "Fehler", JOptionPane.ERROR_MESSAGE);
            System.exit(1);
        }

        // getResource resolves favicon.png relative to this class's package.
        final URL url = this.getClass().getResource("favicon.png");
        final ImageIcon icon = new ImageIcon(url);
        setIconImage(icon.getImage());

        setTitle("PVS-BVDENT-Client / Bonitätsanfrage");
        // The window is 600 by 325 and cannot be resized, which leaves room for the 580 by 200
        // text area plus the control row.
        setSize(600,325);
        setLocationRelativeTo(null);
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        setResizable(false);

        textPane.setPreferredSize(new Dimension(580, 200));
        
        // Has to run before the GroupLayout is built, because it creates contentPanel, which the
        // layout is bound to.
        initBackground();

        textPane.setEditable(false);

        final GroupLayout layout = new GroupLayout(contentPanel);
        layout.setAutoCreateGaps(true);
        layout.setAutoCreateContainerGaps(true);
        contentPanel.setLayout(layout);
        this.add(contentPanel);

        closeButton = new JButton("Schließen");
        closeButton.setVerticalTextPosition(SwingConstants.CENTER);
        closeButton.setHorizontalTextPosition(SwingConstants.LEADING);
        closeButton.setMnemonic(KeyEvent.VK_D);
        closeButton.setActionCommand("disable");
        closeButton.addActionListener(new ExitHandler());

        reportButton = new JButton("Bericht");
        reportButton.setVerticalTextPosition(SwingConstants.CENTER);
        reportButton.setHorizontalTextPosition(SwingConstants.LEADING);
        reportButton.setMnemonic(KeyEvent.VK_D);
        reportButton.setActionCommand("disable");
        reportButton.addActionListener(reportListener);
        // Starts disabled; the report button is handed to the worker below.
        reportButton.setEnabled(false);

        // Must come before resultPanel.add(picLabel), because the first traffic-light call is what
        // creates picLabel.
        showTrafficLightUnknown();

        // A blank label that serves as a spacer row at the top of the layout.
        final JLabel label = new JLabel(" ");

        scrollPane = new JScrollPane(textPane);
        
        debtorLabel = new JLabel();

        final JPanel buttonPanel = new JPanel();
        // Two rows and one column with a 5-pixel vertical gap put the report button above the
        // close button.
        buttonPanel.setLayout(new GridLayout(2,1,0,5));
        buttonPanel.setOpaque(false);
        reportButton.setSize(50, 200);
        closeButton.setSize(50, 200);
        buttonPanel.add(reportButton);
        buttonPanel.add(closeButton);
                
        final JPanel controlPanel = new JPanel(new BorderLayout());
        final JPanel resultPanel = new JPanel();
        resultPanel.setOpaque(false);
        resultPanel.add(new JLabel("Ergebnis: "));
        resultPanel.add(picLabel);
        controlPanel.add(resultPanel, BorderLayout.WEST);
        controlPanel.add(debtorLabel, BorderLayout.CENTER);
        controlPanel.add(buttonPanel, BorderLayout.EAST);
        controlPanel.setOpaque(false);

        // All three rows share one leading-aligned column horizontally and are stacked top to
        // bottom in the vertical group.
        layout.setHorizontalGroup(
           layout.createSequentialGroup()
             .addGroup(layout.createParallelGroup(Alignment.LEADING)
                .addComponent(label)
                .addComponent(scrollPane)
                .addComponent(controlPanel)));

        layout.setVerticalGroup(
           layout.createSequentialGroup()
             .addComponent(label)
             .addComponent(scrollPane)
             .addComponent(controlPanel));

        // Styles are added before the worker starts, so the "regular", "error" and "success" names
        // the log methods look up already exist.
        doc = textPane.getStyledDocument();
        addStylesToDocument(doc);

        final ProcessWorker worker = new ProcessWorker(filename, this);
        worker.setReportButton(reportButton);
        worker.setReportButtonListener(reportListener);
        worker.execute();
        
        // A thread of its own waits for the worker, checking every 250 ms, so the event dispatch
        // thread stays free to paint the window; with the window hidden, it keeps the program
        // running until the INI file is written.
        new Thread(() -> {
            while (!worker.isDone()) {
                try {
                    Thread.sleep(250);
                } catch (final InterruptedException e) {
                    Thread.currentThread().interrupt();
                    logError(e.getMessage());
                }
            }
        }).start();
    }

    /**
     * <p>
     * Initializes the background jpg as content-pane.
     * </p>
     */
    private void initBackground() 
    {
        // Stays null when background.jpg is not found or cannot be read, and the panel is then
        // built with null.
        BufferedImage backgroundImage = null;
        final URL url = this.getClass().getResource("background.jpg");
        if (url != null) {
            try {
                backgroundImage = ImageIO.read(url);             
            } catch(final IOException e) {
                logError(e.getMessage());
            }
        }

        // Content frame
        contentPanel = new BackgroundPanel(backgroundImage);
        contentPanel.setBorder(BorderFactory.createEtchedBorder());
    }
    
    /**
     * <p>
     * Checks if an ini filename was given and if the file exists.
     * </p>
     * @param iniFilename path to ini file.
     */
    private void initIni(final String iniFilename) throws ApplicationException {
        // A null or empty name and a path that does not exist each give their own message;
        // File.exists also accepts a directory.
        if (iniFilename == null || iniFilename.isEmpty()) {
            throw new ApplicationException("INI-Datei nicht übergeben.");
        }
        
        final File iniFile = new File(iniFilename);
        if (!iniFile.exists()) {
            throw new ApplicationException("INI-Datei nicht gefunden.");
        }
    }

    @Override
    public void showTrafficLightUnknown()
    {
        showTrafficLight("unknown");
    }

    @Override
    public void showTrafficLightGreen()
    {
        showTrafficLight("green");
        logInfo("Daten empfangen.\n");
        logInfo("Keine Negativmerkmale vorhanden\n");
    }

    @Override
    public void showTrafficLightYellow()
    {
        showTrafficLight("yellow");
        logInfo("Daten empfangen.\n");
        logError("Patient konnte nicht identifiziert werden.\n");
        logError("Bitte Personalausweis vorlegen lassen und erneut prüfen.\n");
    }

    @Override
    public void showTrafficLightRed()
    {
        showTrafficLight("red");
        logInfo("Daten empfangen.\n");
        logInfo("Negativmerkmale vorhanden (Ablehnung)\n");
    }
    
    private void showTrafficLight(final String state)
    {
        // The resource name comes from the state, e.g. "green" becomes green.png; if no such
        // resource exists, the method does nothing and the icon stays as it was.
        final URL url = this.getClass().getResource(state + ".png");
        if (url != null) {
            try {
                final BufferedImage image = ImageIO.read(url);
                // The first call creates the label, and later calls only replace its icon.
                if (picLabel == null) {
                    picLabel = new JLabel(new ImageIcon(image));
                }
                picLabel.setIcon(new ImageIcon(image));
                // The repaint is queued on the event dispatch thread, because the worker may call
                // the traffic-light methods from another thread.
                SwingUtilities.invokeLater(picLabel::repaint);
            } catch(final IOException e)  {
                logError(e.getMessage());
            }
        }
    }

    private void addStylesToDocument(final StyledDocument doc) {
        //Initialize some styles.
        final Style def = StyleContext.getDefaultStyleContext().getStyle(StyleContext.DEFAULT_STYLE);

        Style s, regular = doc.addStyle("regular", def);
        // The font family is set on the default style itself; regular takes it from that parent,
        // and error and success take it from regular, so all three are monospaced.
        StyleConstants.setFontFamily(def, "monospaced");

        s = doc.addStyle("error", regular);
        StyleConstants.setForeground(s, Color.RED);
        
        s = doc.addStyle("success", regular);
        // success draws in dark green (0, 128, 0) and error in pure red; both otherwise inherit
        // from regular.
        StyleConstants.setForeground(s, new Color(0, 128, 0));        
    }

    public static void main(final String[] args) {
        final String filename;
        // Only exactly one argument is used as the file name; zero or several arguments give null,
        // which initIni rejects.
        if (args != null && args.length == 1) {
            filename = args[0];
        } else {
            filename = null;
        }
        
        // The window is built on the event dispatch thread.
        SwingUtilities.invokeLater(() -> new Anfrage(filename));
    }


    // -------------------------------------------------------------------------
    // --- Listener implementation ---------------------------------------------
    // -------------------------------------------------------------------------

    private static String getDate()
    {
        // A new formatter is made on each call; at 14:05:09 it yields "[14:05:09] - ".
        final SimpleDateFormat df = new SimpleDateFormat("[HH:mm:ss] - ");
        return df.format(new Date());
    }

    @Override
    public void logInfo(final String value, final boolean withDate)
    {
        try
        {
            // Always appends at the current end of the document, with the time prefix only when
            // withDate is true.
            doc.insertString(doc.getLength(), withDate ? getDate() + value : value, doc.getStyle("regular"));
        }
        catch (final BadLocationException e)
        {
            // A failed insert is reported through logError, which writes to the same document.
            logError(e.getMessage());
        }
    }

    @Override
    public void logError(final String value, final boolean withDate)
    {
        try
        {
            doc.insertString(doc.getLength(), withDate ? getDate() + value : value, doc.getStyle("error"));
        }
        catch (final BadLocationException e)
        {
            logError(e.getMessage());
        }    
    }

    @Override
    public void logSuccess(final String value, final boolean withDate)
    {
        try {
            doc.insertString(doc.getLength(), withDate ? getDate() + value : value, doc.getStyle("success"));  
        } catch (final BadLocationException e) {    
            logError(e.getMessage());
        }
    }

    @Override
    public void logInfo(final String value)
    {
        // The one-argument log methods always add the time prefix.
        logInfo(value, true);
    }

    @Override
    public void logError(final String value)
    {
        logError(value, true);
    }

    @Override
    public void logSuccess(final String value)
    {
        logSuccess(value, true);
    }

    @Override
    public void showMessage(final String message)
    {
        // Messages use the error style, so they show in red with a timestamp.
        logError(message, true);
    }

    @Override
    public void setDebtorName(final String name)
    {
        // The name is wrapped in HTML so the label shows it in white; the text is inserted as
        // given, so any markup in it is rendered.
        debtorLabel.setText("<html><font color=\"white\">" + name + "</font></html>");
    }
}
