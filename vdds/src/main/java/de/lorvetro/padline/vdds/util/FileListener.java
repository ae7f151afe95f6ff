/*
 * Listener that appends each log message to one file, prefixed with its level, and ignores every
 * display call. The constructor opens the file and empties it. If opening fails, the writer stays
 * null and all logging is silently dropped.
 */
package de.lorvetro.padline.vdds.util;

import de.lorvetro.padline.vdds.client.Listener;

import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FileListener implements Listener {

    FileWriter fileWriter;

    public FileListener(String logfile){
        try {
            this.fileWriter = new FileWriter(logfile, false);
        } catch (IOException e) { }
    }

    private void log(String value){
        if(fileWriter != null){
            try {
                // The line break goes before each entry, so the file starts with an empty line and
                // the last entry has no trailing break.
                this.fileWriter.append("\n" + value);
                
                // Each entry is flushed at once, so it reaches the file even though the writer is
                // closed only in finalize.
                this.fileWriter.flush();
            } catch (IOException e) { }
        }
    }

    private static String getDate(){
        SimpleDateFormat df = new SimpleDateFormat("[HH:mm:ss] - ");

        return df.format(new Date());
    }

    @Override
    public void logInfo(String value) {
        log("INFO - " + value);
    }

    @Override
    public void logError(String value) {
        log("ERROR - " + value);
    }

    @Override
    public void logSuccess(String value) {
        log("SUCCESS - " + value);
    }

    @Override
    public void logInfo(String value, boolean includeDate) {
        // Adds the time, such as [14:05:09] - , whatever includeDate is.
        log(getDate() + " INFO - " + value);
    }

    @Override
    public void logError(String value, boolean includeDate) {
        log(getDate() + " ERROR - " + value);
    }

    @Override
    public void logSuccess(String value, boolean includeDate) {
        log(getDate() + " SUCCESS - " + value);
    }

    @Override
    public void showTrafficLightRed() {    }

    @Override
    public void showTrafficLightYellow() {  }

    @Override
    public void showTrafficLightGreen() {  }

    @Override
    public void showTrafficLightUnknown() {  }

    @Override
    public void showMessage(String message) { }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();

        // Runs only when the object is garbage-collected, if that happens at all.
        if(this.fileWriter != null)
            this.fileWriter.close();
    }

	@Override
	public void setDebtorName(String name) {}

	@Override
	public void setVisible(boolean visible) {}
}
