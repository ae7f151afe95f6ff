/*
 * Maps four log levels onto java.util.logging: debug to FINE, info to INFO, warn to WARNING and
 * error to SEVERE. The constructor is package-private, so instances are made inside this package.
 */
package de.lorvetro.padline.client.log;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Logger of the client over java.util.logging.
 */
public class CustomLogger {

    private final Logger logger;

    CustomLogger(Logger logger) {
        this.logger = logger;
    }

    public void debug(String message) {
        // FINE is below INFO, the default threshold of java.util.logging, so debug output is
        // hidden unless the level is lowered.
        logger.fine(message);
    }

    public void info(String message) {
        logger.info(message);
    }

    public void warn(String message) {
        logger.warning(message);
    }

    public void error(String message) {
        logger.severe(message);
    }

    public boolean isWarnable() {
        return logger.isLoggable(Level.WARNING);
    }

    public void warnUnexpected(Throwable throwable) {
        // The message text is fixed, and the throwable is attached, so its stack trace is logged
        // with it.
        logger.log(Level.WARNING, "unexpected exception", throwable);
    }
}
