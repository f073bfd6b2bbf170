package com.bumptech.glide;

import java.util.ArrayList;

import playlist.ChannelItem;

/**
 * Parses a whole playlist text into its entries, through the parse driver c_2.
 */
public final class PlaylistParser {
    private PlaylistParser() {
    }

    @SuppressWarnings("unchecked")
    public static ArrayList<ChannelItem> parse(String text) {
        return c_2.C(text);
    }
}
