package com.bumptech.glide;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

/**
 * Font and emoji file helpers: a provider font mapped into memory, its emoji metadata table, and
 * temporary font files.
 */
public final class c_2 {
    private c_2() {
    }

    /** Emoji2's mmap of a provider font file (read-only); null when it cannot be opened. */
    public static MappedByteBuffer A(Context context, Uri uri) {
        try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(uri, "r")) {
            if (pfd == null) {
                return null;
            }
            try (FileInputStream in = new FileInputStream(pfd.getFileDescriptor())) {
                FileChannel channel = in.getChannel();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** Emoji2's metadata read: the font's OpenType 'meta' table, where the emoji metadata lives. */
    public static ByteBuffer E(MappedByteBuffer font) throws IOException {
        ByteBuffer buffer = font.duplicate();
        int numTables = buffer.getShort(4) & 0xffff;
        for (int i = 0; i < numTables; i++) {
            int record = 12 + i * 16;
            if (buffer.getInt(record) == 0x6d657461) {
                int offset = buffer.getInt(record + 8);
                int length = buffer.getInt(record + 12);
                buffer.position(offset);
                buffer.limit(offset + length);
                return buffer.slice();
            }
        }
        throw new IOException("Cannot read metadata.");
    }

    /** A new temporary file in the cache folder, or null. */
    public static java.io.File s(android.content.Context context) {
        try {
            return java.io.File.createTempFile(".font", null, context.getCacheDir());
        } catch (IOException e) {
            return null;
        }
    }

    /** Copies the stream into the file; false on failure. */
    public static boolean k(java.io.File file, InputStream stream) {
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n = stream.read(buffer); n != -1; n = stream.read(buffer)) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Copies a raw resource into the file; false on failure. */
    public static boolean j(java.io.File file, android.content.res.Resources resources, int id) {
        try (InputStream stream = resources.openRawResource(id)) {
            return k(file, stream);
        } catch (IOException e) {
            return false;
        }
    }
}
