/*
 * Runs a Shoutcast station search off the UI thread. It puts the encoded query into the search
 * URL, fetches it through the owning SearchFragment's openStream, and parses the stream into
 * owner.searchResults. Any failure leaves an empty list there instead. It then posts a
 * SearchResultsUpdater to the UI handler, passing mode 0 through and turning every other mode into
 * 1.
 */
package com.mimelor.dangoplayeruni.tvui.fragments;

import android.net.Uri;
import android.os.Handler;

import app.media.ShoutcastParser;

import java.io.InputStream;
import java.util.ArrayList;

public final class StationSearchTask implements Runnable {
    public final int mode;
    public final SearchFragment owner;
    public final String query;
    public final Handler uiHandler;

    public StationSearchTask(SearchFragment owner, String query, Handler uiHandler, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.query = query;
        this.uiHandler = uiHandler;
    }

    @Override
    public final void run() {
        try {
            // Uri.encode escapes the query, so a search such as "rock & roll" sends %20 and %26
            // instead of breaking the query string.
            String searchURL = "http://api.shoutcast.com/legacy/stationsearch?k=YOUR_SHOUTCAST_API_KEY&search=" + Uri.encode(query);
            ShoutcastParser parser = new ShoutcastParser(3);
            InputStream openStream = null;
            ArrayList stations;
            try {
                openStream = owner.openStream(searchURL);
                stations = parser.parse(openStream);
            } finally {
                if (openStream != null)
                    openStream.close();
            }
            owner.searchResults = stations;
        } catch (Exception e) {
            // network or parse error
            owner.searchResults = new ArrayList();
        }
        //Search is done, post result to UI Thread.
        this.uiHandler.post(new SearchResultsUpdater(this.owner, query, mode == 0 ? 0 : 1));
    }
}
