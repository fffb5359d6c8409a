package stream;

import okio.ForwardingSource;
import okio.Source;

/**
 * A readable file: an okio Source.
 */
public class FileSource extends ForwardingSource {
    public FileSource(Source delegate) {
        super(delegate);
    }
}
