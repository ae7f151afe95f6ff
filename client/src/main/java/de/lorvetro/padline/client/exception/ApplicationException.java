/*
 * Checked exception with a message and a list of ApplicationMessage entries. The list starts
 * empty, and only the third constructor fills it, adding the given entries.
 */
package de.lorvetro.padline.client.exception;

import java.util.ArrayList;
import java.util.List;

/**
 * Checked exception whose message is shown to the user.
 */
public class ApplicationException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * Never null: the first two constructors leave it empty.
     */
    private final List<ApplicationMessage> applicationMessages = new ArrayList<ApplicationMessage>();

    public ApplicationException(String message) {
        super(message);
    }

    public ApplicationException(String message, Throwable cause) {
        super(message, cause);
    }

    public ApplicationException(String message, List<ApplicationMessage> applicationMessages) {
        super(message);
        this.applicationMessages.addAll(applicationMessages);
    }

    public List<ApplicationMessage> getApplicationMessages() {
        // The list itself is returned, so changes by a caller show in the exception.
        return applicationMessages;
    }
}
