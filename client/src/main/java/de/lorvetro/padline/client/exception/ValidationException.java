/*
 * An ApplicationException that always holds exactly one ApplicationMessage, passed up as a
 * singleton list whose entry the parent adds to its own list.
 */
package de.lorvetro.padline.client.exception;

import java.util.Collections;

/**
 * Input data that failed a check.
 */
public class ValidationException extends ApplicationException {

    private static final long serialVersionUID = 1L;

    public ValidationException(String message, ApplicationMessage applicationMessage) {
        super(message, Collections.singletonList(applicationMessage));
    }
}
