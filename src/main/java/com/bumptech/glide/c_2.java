package com.bumptech.glide;

import app.playlist2.PlaylistParser;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * The playlist parse driver the list and radio screens call: feeds PlaylistParser one line at a
 * time and returns the entries it built.
 */
public final class c_2 {
    private c_2() {
    }

    public static ArrayList C(InputStream stream) throws IOException {
        return C(new InputStreamReader(stream, StandardCharsets.UTF_8));
    }

    public static ArrayList C(String text) {
        try {
            return C(new StringReader(text));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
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

    private static ArrayList C(Reader reader) throws IOException {
        PlaylistParser parser = new PlaylistParser();
        parser.entries = new ArrayList();
        // PLS keys are numbered from 1 (File1=, Title1=, Length1=).
        parser.entryCount = 1;
        BufferedReader lines = new BufferedReader(reader);
        for (String line = lines.readLine(); line != null; line = lines.readLine()) {
            parser.parseLine(line);
        }
        return parser.entries;
    }
}
