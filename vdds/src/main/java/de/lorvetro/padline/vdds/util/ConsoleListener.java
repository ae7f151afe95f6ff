/*
 * Listener that prints log messages to the console and ignores every display call, including the
 * debtor name and visibility.
 */
package de.lorvetro.padline.vdds.util;

import de.lorvetro.padline.vdds.client.Listener;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ConsoleListener implements Listener {

    @Override
    public void logInfo(String value) {
        // Uses print without a line break, so messages run together unless they end in one.
        System.out.print(value);
    }

    @Override
    public void logError(String value) {
        // Only the undated error goes to standard error; the dated variant below prints to
        // standard output.
        System.err.print(value);
    }

    @Override
    public void logSuccess(String value) {
        System.out.print(value);
    }

    @Override
    public void logInfo(String value, boolean includeDate) {
        // A dated message gets a prefix such as [14:05:09] - and always ends with a line break.
        System.out.println(includeDate ? getDate() + value : value);
    }

    @Override
    public void logError(String value, boolean includeDate) {
        System.out.println(includeDate ? getDate() + value : value);
    }

    @Override
    public void logSuccess(String value, boolean includeDate) {
        System.out.println(includeDate ? getDate() + value : value);
    }

    @Override
    public void showTrafficLightRed() { }

    @Override
    public void showTrafficLightYellow() { }

    @Override
    public void showTrafficLightGreen() { }

    @Override
    public void showTrafficLightUnknown() { }

    @Override
    public void showMessage(String message) { }

    private static String getDate(){
        // A new formatter per call is never shared between threads, which SimpleDateFormat
        // instances must not be.
        SimpleDateFormat df = new SimpleDateFormat("[HH:mm:ss] - ");

        return df.format(new Date());
    }

	@Override
	public void setDebtorName(String name) {}

	@Override
	public void setVisible(boolean visible) {}
}
