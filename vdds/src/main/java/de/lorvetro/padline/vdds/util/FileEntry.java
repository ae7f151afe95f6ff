/*
 * Byte counts per unit: 1 per byte, 1024 per KB, 1048576 per MB.
 */
package de.lorvetro.padline.vdds.util;

public class FileEntry {
    public static final int BYTE_SIZE = 1;
    public static final int KB_SIZE = 1024;
    public static final int MB_SIZE = 1024 * 1024;
}
