/*
 * Builds the credit-check window and starts a ProcessWorker on the file name from the command
 * line, passing itself as the Listener through which the worker logs text and sets the traffic
 * light and the debtor name. The report button and its ReportListener are handed to the worker
 * too, and the button starts disabled. The constructor never makes the window visible; Listener
 * exposes setVisible for that. The log methods append to one StyledDocument using named styles, so
 * addStylesToDocument must run before the worker starts.
 */
package de.lorvetro.padline.vdds.client;

import de.lorvetro.padline.vdds.client.ui.AATextPane;
import de.lorvetro.padline.vdds.client.ui.BackgroundPanel;
import de.lorvetro.padline.vdds.client.ui.ProcessWorker;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;
import javax.swing.text.BadLocationException;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;
import javax.swing.text.StyledDocument;

/**
 * Java GUI für PVS VDDS Client
 */
public class Anfrage extends JFrame implements Listener {
  
  private static final long serialVersionUID = 804399390225331329L;
  
  /**
   * Created by initBackground, which therefore must run before the layout is built on this panel.
   */
  JPanel contentPanel;  
  private JButton closeButton;
  private JButton reportButton;
  private JScrollPane scrollPane;
  private JTextPane textPane = new AATextPane (); // for antialiasing
  /**
   * Created by the first showTrafficLight call; if unknown.png cannot be loaded, it is still null
   * when added to resultPanel.
   */
  private JLabel picLabel;
  private StyledDocument doc;
  private JLabel debtorLabel; 
  
  private ProcessWorker worker;
  
  /**
   * The same instance is attached to the report button and passed to the worker.
   */
  private ReportListener reportListener = new ReportListener ();
  
  public Anfrage (final String filename) {
    super();
    
    URL url = this.getClass().getResource("favicon.png");
    ImageIcon img = new ImageIcon(url);
    this.setIconImage(img.getImage());
    
    this.setTitle("PVS-VDDS-Client / Bonit\u00e4tsanfrage");
    this.setSize(600, 325);
    // Null centres the window on the screen, which relies on the size set just before.
    this.setLocationRelativeTo(null);
    // Closing the window only disposes it, while the close button ends the JVM through
    // ExitHandler.
    this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
    this.setResizable(false);
    textPane.setPreferredSize(new Dimension(580, 200));    
    
    this.initBackground ();
    
    textPane.setEditable(false);               
    
    // init layout
    GroupLayout layout = new GroupLayout(contentPanel);
    layout.setAutoCreateGaps(true);
    layout.setAutoCreateContainerGaps(true);
    contentPanel.setLayout(layout);
    add(contentPanel);
    
    // init buttons
    closeButton = new JButton("Schlie\u00dfen");
    closeButton.setVerticalTextPosition(AbstractButton.CENTER);
    closeButton.setHorizontalTextPosition(AbstractButton.LEADING);
    closeButton.setMnemonic(KeyEvent.VK_D);
    closeButton.setActionCommand("disable");
    closeButton.addActionListener(new ExitHandler());

    reportButton = new JButton("Bericht");
    reportButton.setVerticalTextPosition(AbstractButton.CENTER);
    reportButton.setHorizontalTextPosition(AbstractButton.LEADING);
    reportButton.setMnemonic(KeyEvent.VK_D);
    reportButton.setActionCommand("disable");
    reportButton.addActionListener(reportListener);
    // Starts disabled; the worker receives this button below.
    reportButton.setEnabled(false);
    
    // init traffic light
    this.showTrafficLightUnknown ();
    
    // Groupname label
    JLabel groupName=new JLabel(" ");  
    
    // init scroll pane
    scrollPane = new JScrollPane(textPane);
    
    // label for other components
    debtorLabel = new JLabel ();
  
    JPanel buttonPanel=new JPanel();
    // Two rows and one column with a 5-pixel vertical gap: report above close.
    buttonPanel.setLayout(new GridLayout(2,1,0,5));   
    buttonPanel.setOpaque(false);
    reportButton.setSize(50, 200);
    closeButton.setSize(50, 200);
    buttonPanel.add (reportButton);
    buttonPanel.add (closeButton);
  
    // Result icon on the left, debtor name in the centre, buttons on the right; the panels are not
    // opaque, so the background image shows through.
    JPanel controlPanel = new JPanel(new BorderLayout());
    JPanel resultPanel = new JPanel();
    resultPanel.setOpaque(false);
    resultPanel.add(new JLabel("Ergebnis: "));
    resultPanel.add(picLabel);
    controlPanel.add(resultPanel, BorderLayout.WEST);
    controlPanel.add(debtorLabel, BorderLayout.CENTER);
    controlPanel.add(buttonPanel, BorderLayout.EAST);
    controlPanel.setOpaque(false);
        
    // All three rows share one leading-aligned column and stack top to bottom, with gaps created
    // automatically.
    layout.setHorizontalGroup(layout.createSequentialGroup()
                              .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(groupName)
                                        .addComponent(scrollPane)
                                        .addComponent(controlPanel)
                                        ));
                                                                                                            
    layout.setVerticalGroup(layout.createSequentialGroup()
                            .addComponent(groupName)
                            .addComponent(scrollPane)
                            .addComponent(controlPanel));

    // Styles are registered before the worker starts, since every log method looks its style up by
    // name.
    doc = textPane.getStyledDocument();
    addStylesToDocument(doc);
    
    // The filename may be null when main got no single argument; this frame serves as the worker's
    // Listener.
    ProcessWorker worker = new ProcessWorker (filename, this);
    worker.setReportButton(reportButton);
    worker.setReportButtonListener(reportListener);
    worker.execute();

    // A thread of its own waits for the worker, so the event thread stays free to paint the
    // window; with the window hidden, it keeps the program running until the INI file is written.
    new Thread(() -> {
      while (!worker.isDone()) {
        try {
          Thread.sleep(250);
        } catch (InterruptedException e) {
          Thread.currentThread().interrupt();
          logError(e.getMessage());
        }
      }
    }).start();
  }
  
  /**
   * If background.jpg is missing or unreadable, the panel is created with a null image and the
   * error is only printed.
   */
  private void initBackground () {
    URL url = getClass().getResource("background.jpg");
    BufferedImage background = null;
    
    if (url != null) {
        try {
            background = ImageIO.read(url);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    contentPanel= new BackgroundPanel(background);  
    contentPanel.setBorder(BorderFactory.createEtchedBorder());    
  }
  
  
  /**
   * Status unbekannt anzeigen
   */
  @Override
  public void showTrafficLightUnknown () {
      this.showTrafficLight("unknown");
  }
  
  /**
   * Ampel grün (Auskunft erfolgreich)
   */
  @Override
  public void showTrafficLightGreen () {
      // Each coloured variant swaps the icon and then appends its explanation to the log.
      this.showTrafficLight("green");
      logInfo("Daten empfangen.\n");
      logInfo("Keine Negativmerkmale vorhanden\n");
  }
  
  /**
   * Ampel gelb
   */
  @Override
  public void showTrafficLightYellow () {
      this.showTrafficLight("yellow");
      logInfo("Daten empfangen.\n");
      // The identification hints use the red error style, unlike the green and red outcomes, which
      // log as info.
      logError("Patient konnte nicht identifiziert werden.\n");
      logError("Bitte Personalausweis vorlegen lassen und erneut pr\u00fcfen.\n");
  }

  /**
   * Ampel rot
   */
  @Override
  public void showTrafficLightRed () {
      this.showTrafficLight("red");
      logInfo("Daten empfangen.\n");
      logInfo("Negativmerkmale vorhanden (Ablehnung)\n");
  }

  /**
   * Ampel anzeigen
   * @param trafficLight - green, yellow, red, unknown
   */
  private void showTrafficLight (String trafficLight) {
      // A missing image or a read error leaves the current icon unchanged; the IOException is
      // discarded.
      URL url = getClass().getResource(trafficLight + ".png");
      if (url != null) {
          final BufferedImage img;
          try {
              img = ImageIO.read(url);
              // Only the first call creates the label; later calls just replace its icon.
              if(picLabel==null){
                  picLabel=new JLabel(new ImageIcon(img));
              }
              picLabel.setIcon(new ImageIcon(img));
              // The repaint is queued on the event thread.
              SwingUtilities.invokeLater( new Runnable(){  
              @Override
            public void run(){
              picLabel.repaint();
            }
            });
          } catch (IOException e) {
          }
      }        
  }
  
  protected void addStylesToDocument (StyledDocument doc)
  {
    //Initialize some styles.
    Style def = StyleContext.getDefaultStyleContext().getStyle(StyleContext.DEFAULT_STYLE);

    Style regular = doc.addStyle("regular", def);
    // Sets the font on the shared default style itself, so regular and both styles derived from it
    // inherit monospaced.
    StyleConstants.setFontFamily(def, "monospaced");

    // error and success inherit from regular and change only the text colour; (0, 128, 0) is a
    // mid-dark green.
    Style s = doc.addStyle("error", regular);
    StyleConstants.setForeground(s, Color.RED);

    s = doc.addStyle("success", regular);
    StyleConstants.setForeground(s, new Color (0, 128, 0));
  }

  
  /**
   * Haupteinstiegspunkt (main)
   * @param args
   */
  public static void main (String[] args) {
	 final String filename;
	 // Exactly one argument is used as the file name; none or several leave it null.
	 if (args != null && args.length == 1) {
		 filename = args[0];
	 } else {
		 filename = null;
	 }
	 
    SwingUtilities.invokeLater(new Runnable (){
      @Override
      public void run(){
        new Anfrage(filename);
      }
     });
  }
  
  /**
   * Aktuelles Datum
   * @return aktuelles Datum
   */
  private static String getDate () {
    // Yields a prefix such as "[09:05:03] - " in local time; a new formatter is made on each call.
    SimpleDateFormat df = new SimpleDateFormat ("[HH:mm:ss] - "); 
    return df.format(new Date());
  }
  
  @Override
  public void logInfo (final String value, boolean includeDate) {
      try {
          // Inserting at getLength() appends, so lines appear in call order; a
          // BadLocationException is silently ignored.
          doc.insertString(doc.getLength (), (includeDate ? getDate() + value : value), doc.getStyle("regular"));
      } catch (BadLocationException e) {
      }
  }
  
  @Override
  public void logError (final String value, boolean includeDate) {
      try {
          doc.insertString(doc.getLength (), (includeDate ? getDate() + value : value), doc.getStyle("error"));
      } catch (BadLocationException e) {
      }
  }
  
  @Override
  public void logSuccess (final String value, boolean includeDate) {
      try {
          doc.insertString(doc.getLength (), (includeDate ? getDate() + value : value), doc.getStyle("success"));
      } catch (BadLocationException e) {
      }
  }  
  
  /**
   * The one-argument log methods always prefix the time.
   */
  @Override
  public void logInfo (final String value) {
	  this.logInfo(value, true);
  }
  
  @Override
  public void logError (final String value) {
	  this.logError(value, true);
  }
  
  @Override
  public void logSuccess (final String value) {
	  this.logSuccess(value, true);
  }
  
  @Override
  public void showMessage (String message) {
      // Messages appear as timestamped lines in the error style.
      this.logError(message, true);
  }

  @Override
  public void setDebtorName (String debtorName) {
      // HTML markup is needed for the white font colour on the background.
      debtorLabel.setText("<html><font color=\"white\">" + debtorName + "</font></html>");
  }  
}
