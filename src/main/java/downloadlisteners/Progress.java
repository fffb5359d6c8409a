package downloadlisteners;

/**
 * PRDownloader's progress under the name ViralFragment uses.
 */
public class Progress extends com.downloader.Progress {
    public Progress(long currentBytes, long totalBytes) {
        super(currentBytes, totalBytes);
    }
}
