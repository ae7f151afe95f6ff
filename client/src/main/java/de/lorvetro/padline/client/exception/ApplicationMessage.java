/*
 * Pairs a message key with its arguments; both stay null after the no-argument constructor.
 */
package de.lorvetro.padline.client.exception;

/**
 * A message key with its arguments.
 */
public class ApplicationMessage {

    private String key;
    private Object[] arguments;

    public ApplicationMessage() {
    }

    public ApplicationMessage(String key, Object[] arguments) {
        this.key = key;
        // The array is stored as passed, not copied, so later changes to it show through
        // getArguments.
        this.arguments = arguments;
    }

    public String getKey() {
        return key;
    }

    public Object[] getArguments() {
        return arguments;
    }
}
