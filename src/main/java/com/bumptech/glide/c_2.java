package com.bumptech.glide;

import app.playlist2.PlaylistParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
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
