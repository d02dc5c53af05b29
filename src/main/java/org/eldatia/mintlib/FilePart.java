/*
 * Pairs a file name with its bytes for a multipart upload; the array is stored as given, not
 * copied.
 */
package org.eldatia.mintlib;

/** A file sent in a multipart request: its name and bytes. */
public final class FilePart {
    public final String fileName;
    public final byte[] data;

    public FilePart(String fileName, byte[] data) {
        this.fileName = fileName;
        this.data = data;
    }
}
