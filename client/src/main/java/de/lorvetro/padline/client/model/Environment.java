package de.lorvetro.padline.client.model;

/**
 * The portal environment and the property file that holds its service URLs.
 */
public enum Environment {

    PADLINE("settings.properties");

    private final String propertyFile;

    Environment(String propertyFile) {
        this.propertyFile = propertyFile;
    }

    public String getPropertyFile() {
        return propertyFile;
    }
}
