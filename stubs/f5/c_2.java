// Stand-in for metadata-extractor's ImageMetadataReader (minified as f5.c_2): reads a GIF file's graphic control extensions (one x5.c_2 per frame).
package f5;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import o5.e;

public final class c_2 {

    // readMetadata(File)
    public static e a(File file) throws d_2, IOException {
        // Only GIF is read, and of it only each graphic control extension's delay; the library's
        // reader detects many file formats and fills many more directories and tags.
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(file)))) {
            byte[] header = new byte[6];
            in.readFully(header);
            String signature = new String(header, "US-ASCII");
            if (!signature.equals("GIF87a") && !signature.equals("GIF89a")) {
                throw new d_2("File format could not be determined");
            }
            e metadata = new e();
            in.skipBytes(4);
            int packed = in.readUnsignedByte();
            in.skipBytes(2);
            if ((packed & 0x80) != 0) {
                in.skipBytes(3 << ((packed & 7) + 1));
            }
            try {
                while (true) {
                    int block = in.readUnsignedByte();
                    if (block == 0x3B) {
                        break;
                    } else if (block == 0x21) {
                        int label = in.readUnsignedByte();
                        if (label == 0xF9) {
                            int size = in.readUnsignedByte();
                            in.readUnsignedByte();
                            int delay = in.readUnsignedByte() | (in.readUnsignedByte() << 8);
                            in.skipBytes(size - 3);
                            x5.c_2 directory = new x5.c_2();
                            directory.tags.put(x5.c_2.TAG_DELAY, delay);
                            metadata.directories.add(directory);
                        }
                        skipSubBlocks(in);
                    } else if (block == 0x2C) {
                        in.skipBytes(8);
                        int imagePacked = in.readUnsignedByte();
                        if ((imagePacked & 0x80) != 0) {
                            in.skipBytes(3 << ((imagePacked & 7) + 1));
                        }
                        in.readUnsignedByte();
                        skipSubBlocks(in);
                    } else {
                        break;
                    }
                }
            } catch (EOFException ignored) {
                // A truncated file keeps the frames read so far.
            }
            return metadata;
        }
    }

    private static void skipSubBlocks(DataInputStream in) throws IOException {
        int size;
        while ((size = in.readUnsignedByte()) != 0) {
            in.skipBytes(size);
        }
    }
}
