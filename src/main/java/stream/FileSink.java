package stream;

import okio.ForwardingSink;
import okio.Sink;

/**
 * A writable file: an okio Sink.
 */
public class FileSink extends ForwardingSink {
    public FileSink(Sink delegate) {
        super(delegate);
    }
}
