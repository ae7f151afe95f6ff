package de.lorvetro.padline.client.log;

/**
 * Hands out the loggers of the client.
 */
public final class LogManager {

    private LogManager() {}

    public static CustomLogger getCustomLogger(Class<?> clazz) {
        return new CustomLogger(java.util.logging.Logger.getLogger(clazz.getName()));
    }
}
