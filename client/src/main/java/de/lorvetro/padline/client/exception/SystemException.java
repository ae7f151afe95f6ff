package de.lorvetro.padline.client.exception;

/**
 * Unchecked exception for failures of the system, e.g. a broken connection.
 */
public class SystemException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public SystemException(String message) {
        super(message);
    }

    public SystemException(String message, Throwable cause) {
        super(message, cause);
    }
}
