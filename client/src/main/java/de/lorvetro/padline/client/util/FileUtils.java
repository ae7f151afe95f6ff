package de.lorvetro.padline.client.util;

import java.io.File;

public final class FileUtils {

    private FileUtils() {}

    public static String getFileName(File file) {
        return file.getName();
    }

    /**
     * The size of the file in the given unit, e.g. 1 for bytes or 1024 for KB.
     */
    public static long getFilesize(File file, long unit) {
        return file.length() / unit;
    }
}
