package app.core;

import java.io.File;

/**
 * A wrapper class for a {@link FileMetadata} and local files. Optionally holds the
 * byte array.
 */
public final class FileBundle {
    public final FileMetadata metadata;
    public final File dataFile;
    public final File indexFile;
    public final File tempFile;
    /**
     * Optional contents. The constructor never sets this, so it stays null until assigned.
     */
    public byte[] bytes;

    /**
     * Arguments come in the order data, index, temp. Each is stored in the field of the same name.
     */
    public FileBundle(FileMetadata metadata, File dataFile, File indexFile, File tempFile) {
        this.metadata = metadata;
        this.dataFile = dataFile;
        this.tempFile = tempFile;
        this.indexFile = indexFile;
    }
}
