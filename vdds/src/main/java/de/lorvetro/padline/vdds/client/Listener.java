/*
 * Callbacks through which the worker reports to the window: log lines with or without a time
 * prefix in three styles, the traffic-light outcome, a message, the debtor's name and visibility.
 */
package de.lorvetro.padline.vdds.client;

/**
 * GUI listener.
 */
public interface Listener {
	
	public void logInfo (final String value);
	
	public void logError (final String value);
	
	public void logSuccess (final String value);
	
	public void logInfo (final String value, boolean includeDate);
	
	public void logError (final String value, boolean includeDate);
	
	public void logSuccess (final String value, boolean includeDate);
	
	public void showTrafficLightRed ();
	
	public void showTrafficLightYellow ();
	
    public void showTrafficLightGreen ();

    public void showTrafficLightUnknown ();
    
    public void showMessage (String message);
    
    public void setDebtorName (String debtorName);
    
    /**
     * Matches JFrame.setVisible, so Anfrage satisfies it without code of its own.
     */
    public void setVisible (boolean value);
}
