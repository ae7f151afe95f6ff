/*
 * Listener that passes each log, traffic-light and message call on to every registered listener,
 * in the order they were added, so one source can feed several outputs.
 */
package de.lorvetro.padline.vdds.util;

import de.lorvetro.padline.vdds.client.Listener;

import java.util.ArrayList;
import java.util.List;

public class MultipleListener implements Listener {

    /**
     * Duplicates are allowed, so a listener added twice gets each call twice. With an empty list,
     * every forwarding call does nothing.
     */
    List<Listener> listenerList;

    public MultipleListener(){
        this.listenerList = new ArrayList<Listener>();
    }

    public void add(Listener listener){
        this.listenerList.add(listener);
    }

    public void remove(Listener listener){
        // Removes only the first entry equal to the listener, so a listener added twice still gets
        // each call once.
        this.listenerList.remove(listener);
    }

    @Override
    public void logInfo(String value) {
        // An exception from one listener ends the loop, so the listeners after it miss that call.
        for(Listener l : listenerList)
            l.logInfo(value);
    }

    @Override
    public void logError(String value) {
        for(Listener l : listenerList)
            l.logError(value);
    }

    @Override
    public void logSuccess(String value) {
        for(Listener l : listenerList)
            l.logSuccess(value);
    }

    @Override
    public void logInfo(String value, boolean includeDate) {
        for(Listener l : listenerList)
            l.logInfo(value, includeDate);
    }

    @Override
    public void logError(String value, boolean includeDate) {
        for(Listener l : listenerList)
            l.logError(value, includeDate);
    }

    @Override
    public void logSuccess(String value, boolean includeDate) {
        for(Listener l : listenerList)
            l.logSuccess(value, includeDate);
    }

    @Override
    public void showTrafficLightRed() {
        for(Listener l : listenerList)
            l.showTrafficLightRed();
    }

    @Override
    public void showTrafficLightYellow() {
        for(Listener l : listenerList)
            l.showTrafficLightYellow();
    }

    @Override
    public void showTrafficLightGreen() {
        for(Listener l : listenerList)
            l.showTrafficLightGreen();
    }

    @Override
    public void showTrafficLightUnknown() {
        for(Listener l : listenerList)
            l.showTrafficLightUnknown();
    }

    @Override
    public void showMessage(String message) {
        for(Listener l : listenerList)
            l.showMessage(message);
    }

	/**
	 * Unlike the other methods, the debtor name and visibility calls are not passed on and do
	 * nothing here.
	 */
	@Override
	public void setDebtorName(String name) {}

	@Override
	public void setVisible(boolean visible) {}
}
