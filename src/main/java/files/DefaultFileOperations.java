/*
 * Each method calls one FileSystem.SYSTEM operation, and the sink or source it opens is wrapped in
 * a FileSink or FileSource. openSource and readSource do the same thing. Each IOException from an
 * operation that the interface does not let throw is rethrown unchecked.
 */
package files;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UncheckedIOException;

import okhttp3.internal.io.FileSystem;

import stream.FileSink;
import stream.FileSource;

/**
 * FileOperations on the real file system, handed on to OkHttp's FileSystem.SYSTEM. Where the interface declares no
 * IOException, a failure is thrown as UncheckedIOException.
 */
public final class DefaultFileOperations implements FileOperations {
    private final FileSystem fileSystem = FileSystem.SYSTEM;

    /**
     * Deletes everything inside the folder through deleteContents; any IOException is rethrown as
     * UncheckedIOException.
     */
    @Override
    public void cleanDirectory(File cacheFolder) {
        try {
            fileSystem.deleteContents(cacheFolder);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * This method alone lets a checked exception through, because the interface declares
     * FileNotFoundException here.
     */
    @Override
    public FileSink openSink(File file) throws FileNotFoundException {
        return new FileSink(fileSystem.sink(file));
    }

    @Override
    public FileSource openSource(File file) {
        return readSource(file);
    }

    @Override
    public void deleteFile(File file) {
        try {
            fileSystem.delete(file);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * A missing file's FileNotFoundException comes out as UncheckedIOException.
     */
    @Override
    public FileSource readSource(File file) {
        try {
            return new FileSource(fileSystem.source(file));
        } catch (FileNotFoundException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public boolean exists(File file) {
        return fileSystem.exists(file);
    }

    /**
     * A failed rename is rethrown unchecked, and no copy is tried in its place.
     */
    @Override
    public void move(File tempFile, File file) {
        try {
            fileSystem.rename(tempFile, file);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Reads the size through the file system, which declares no checked exception, so there is
     * nothing to wrap.
     */
    @Override
    public long length(File file) {
        return fileSystem.size(file);
    }
}
