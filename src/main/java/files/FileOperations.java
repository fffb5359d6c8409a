/*
 * Declares the file-system operations on java.io.File: clearing a folder, opening sinks and
 * sources, deleting, checking existence, moving and measuring length, with one shared default
 * instance.
 */
package files;

import java.io.File;
import java.io.FileNotFoundException;

import stream.FileSink;
import stream.FileSource;

public interface FileOperations {
  /**
   * A single instance made when the interface is first initialized, shared by every caller that
   * uses DEFAULT.
   */
  DefaultFileOperations DEFAULT = new DefaultFileOperations();

  void cleanDirectory(File cacheFolder);

  FileSink openSink(File file) throws FileNotFoundException;

  FileSource openSource(File file);

  void deleteFile(File file);

  FileSource readSource(File file);

  boolean exists(File file);

  void move(File tempFile, File file);

  long length(File file);
}
