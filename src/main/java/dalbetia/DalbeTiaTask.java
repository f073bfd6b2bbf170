/*
 * Runs one background sync for a TV input. It downloads a playlist from an address kept in shared
 * preferences and turns each entry into a channel whose app link opens the side panel activity
 * with that stream's playback extras. It reconciles those channels with the provider's channel
 * table by original network id, using insert, update and delete batches. It then reads the input's
 * channels back and gives each one programs, either from XMLTV guides held in EpgSources.CACHE or
 * as a repeating day-long default program, and merges them into the provider's program rows.
 * Progress and errors go out as local broadcasts, and both onPostExecute and onCancelled close the
 * job through finishTask.
 */
package dalbetia;

import android.app.job.JobParameters;
import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.OperationApplicationException;
import android.media.tv.TvContract;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.BaseBundle;
import android.os.RemoteException;
import android.support.v4.media.session.ChannelStore;
import android.text.TextUtils;
import android.util.Log;
import android.util.LongSparseArray;
import android.util.Xml;

import http.RequestBuilder;

import artwork.Artwork;

import broadcast.LocalBroadcaster;

import channeldata.ChannelContentValues;

import com.mimelor.dangoplayeruni.R;
import com.mimelor.dangoplayeruni.livechannelslink.LinkJobService;
import com.mimelor.dangoplayeruni.tvui.activities.LiveChannelsSidePanelActivity;
import playlist.ChannelConverter;
import app.playlist2.PlaylistParser;

import compat.ContextColors;

import epgsource.EpgSources;

import http.StreamEntry;

import httpcall.HttpCall;

import httpclient.HttpClient;

import request.HttpRequest;

import java.io.FilterInputStream;
import java.io.IOException;
import java.net.URL;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import mediautil.MediaUtil;

import device.TvDeviceUtil;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import playlist.ChannelItem;

import tvmodel.ProviderData;
import tvmodel.ProviderDataException;
import tvmodel.TvChannel;
import tvmodel.TvProgram;

import tvprovider.ExtensionChannel;
import tvprovider.ExtensionChannels;
import tvprovider.LogoInsertTask;
import mediastore.MediaStoreQuery;

import app.playlist2.XmlTvListing;
import app.playlist2.XmlTvChannel;
import xmltv.XmlTvParser;
import xmltv.XmlTvProgramme;

// Loads the channel playlist, syncs its channels with the TV provider and schedules their programs.
public final class DalbeTiaTask extends AsyncTask<Void, Void, Void> {
    /**
     * Set from the job extras at the start of doInBackground and read later by broadcastSyncError
     * and the per-channel progress broadcast; when the extra is missing it stays null, and the
     * error-2 broadcast carries that null.
     */
    public String inputId;
    /**
     * The same object serves two roles: as DalbeTiaJobService it supplies context, jobStore and
     * jobFinished, and cast to LinkJobService it supplies preferences, strings, the package name
     * and the shared programmes list.
     */
    public final DalbeTiaJobService service;
    /**
     * Supplies the extras (input id and sync period) read in doInBackground, and the job id that
     * finishTask removes and reports.
     */
    public final JobParameters jobParams;

    /**
     * Only stores the references; all work starts in doInBackground once the task is executed.
     */
    public DalbeTiaTask(DalbeTiaJobService service, JobParameters jobParams) {
        this.service = service;
        this.jobParams = jobParams;
    }

    /**
     * Runs on the AsyncTask worker thread in three phases: it loads and converts the playlist, it
     * syncs the channel table, and it builds and merges programs channel by channel; each early
     * return still reaches onPostExecute or onCancelled, which finish the job.
     */
    @Override
    public final Void doInBackground(Void... voids) {
        // The bundle is read once here and read again later for the sync period, so both values
        // come from the same job parameters.
        BaseBundle extras = this.jobParams.getExtras();
        this.inputId = extras.getString(DalbeTiaJobService.BUNDLE_KEY_INPUT_ID);
        String inputId = this.inputId;
        // Without an input id no channel or program can be tied to an input, so the task stops
        // before any network work and reports code 2.
        if (inputId == null) {
            this.broadcastSyncError(2);
            return null;
        }
        // A cancellation that arrives before the download is reported as code 1 and nothing is
        // fetched.
        if (this.isCancelled()) {
            this.broadcastSyncError(1);
            return null;
        }
        DalbeTiaJobService syncService = this.service;
        // The cast requires the running service to be a LinkJobService; any other subclass would
        // fail here with a ClassCastException before the try block starts.
        LinkJobService linkService = (LinkJobService) syncService;
        // Stays empty unless the download and conversion succeed, but a failed load returns before
        // the empty list could be used.
        ArrayList<TvChannel> channels = new ArrayList<>();
        ArrayList<ChannelItem> channelItems = new ArrayList<>();
        try {
            // The preference key is read from a private preferences file, and the given default
            // address is used when the key has never been written.
            String listUrl = linkService.getBaseContext().getSharedPreferences("GarraTorUni.LIVE_CHANNELS", Context.MODE_PRIVATE)
                    .getString("M3U_LIST_URL", "https://playlists.example/samples.m3u");
            // A malformed address throws MalformedURLException, which is an IOException, so it
            // ends in the same catch block and reports code 4.
            URL url = new URL(listUrl);
            HttpClient client = TvDeviceUtil.httpClient;
            RequestBuilder requestBuilder = new RequestBuilder();
            requestBuilder.url(url);
            requestBuilder.addHeader("User-Agent", MediaUtil.getUserAgent(linkService.getBaseContext(), "GarraTorUni"));
            HttpRequest request = new HttpRequest(requestBuilder);
            // The call runs synchronously on this worker thread and returns the whole response, so
            // the body can be read in full just below.
            StreamEntry response = new HttpCall(client, request).execute();
            // An error status is a list that could not be loaded, like a failed request.
            if (response.statusCode / 100 != 2) {
                throw new IOException("HTTP " + response.statusCode);
            }
            // The whole body is read into one string before it is parsed, so the full playlist
            // sits in memory at once.
            ArrayList<ChannelItem> playlistItems = PlaylistParser.parse(response.body.string());

            // The app link fields are set on each item before ChannelConverter runs, so the
            // converted channels are built from items that already carry them.
            for (ChannelItem item : playlistItems) {
                item.appLinkText = linkService.getString(R.string.channel_actions);
                item.appLinkColor = ContextColors.getColor(linkService.getBaseContext(), R.color.primaryColor);
                // Both artwork URIs use the android.resource form, which joins the package name
                // and a numeric resource id with a slash.
                item.appLinkIconUri = "android.resource://" + linkService.getPackageName() + '/' + 2131230946;
                item.appLinkPosterArtUri = "android.resource://" + linkService.getPackageName() + '/' + 2131820544;
                // The stream URL becomes the intent data, and the title and description ride along
                // as extras for the side panel activity.
                Intent intent = new Intent(linkService, LiveChannelsSidePanelActivity.class);
                intent.setData(Uri.parse(item.url));
                intent.putExtra("title", item.getTitle());
                intent.putExtra("description", item.description);
                String useragent = item.userAgent;
                // Each optional extra is added only when the item has a value, so the receiving
                // activity finds the key absent rather than holding null.
                if(useragent != null) {
                    intent.putExtra("useragent", useragent);
                }

                String referer = item.referer;
                if(referer != null) {
                    intent.putExtra("referer", referer);
                }

                // drmType 1 maps to WIDEVINE, 2 to CLEARKEY and 3 to PLAYREADY; any other value,
                // including 0, adds no drmtype extra.
                switch(item.drmType) {
                    case 2: 
                        intent.putExtra("drmtype", "CLEARKEY");
                        break;
                    case 1: 
                        intent.putExtra("drmtype", "WIDEVINE");
                        break;
                    case 3: 
                        intent.putExtra("drmtype", "PLAYREADY");
                        break;
                }

                String drmkey = item.drmKey;
                if(drmkey != null) {
                    intent.putExtra("drmkey", drmkey);
                }

                String drmurl = item.drmUrl;
                if(drmurl != null) {
                    intent.putExtra("drmurl", drmurl);
                }

                // Intent.URI_INTENT_SCHEME turns the whole intent and its extras
                // into an intent: URI stored on the channel.
                item.appLinkIntentUri = intent.toUri(Intent.URI_INTENT_SCHEME);
                // Items are collected only after their app link data is complete, and channelItems
                // then goes to the converter as one list.
                channelItems.add(item);
            }
            channels = ChannelConverter.toChannels(channelItems);
        } catch (IOException e) {
            // An unloaded list leaves the channels in the provider as they are.
            e.printStackTrace();
            this.broadcastSyncError(4);
            return null;
        }
        // From here on, the service's own context is used for the provider work instead of the
        // LinkJobService base context used for the download.
        Context context = syncService.context;
        ContentResolver contentResolver = context.getContentResolver();
        String packageName = context.getPackageName();
        // Holds the rows currently in the provider; a null result is handled below by clearing the
        // channel table.
        ArrayList<TvChannel> dbChannels = ChannelStore.queryChannels(contentResolver);
        // Keyed by original network id, so two playlist channels with the same id keep only the
        // later one. After the loop below, only unmatched entries remain here, and those become
        // the inserts.
        LongSparseArray<TvChannel> providerChannels = new LongSparseArray<>();
        for (TvChannel channel : channels) {
            providerChannels.put(channel.originalNetworkId, channel);
        }

        LongSparseArray<TvChannel> channelsToUpdate = new LongSparseArray<>();
        ArrayList<Long> channelsToDelete = new ArrayList<>();
        // With no readable rows, the delete uses no selection, so every channel row it matches is
        // removed; providerChannels stays whole, and every playlist channel is then inserted as a
        // new row.
        if (dbChannels == null) {
            Log.d("b", "Deleted " + contentResolver.delete(TvContract.Channels.CONTENT_URI, null, null) + " channels from the DB");
        } else {
            for (TvChannel dbChannel : dbChannels) {
                // Playlist and provider channels are matched only by original network id, never by
                // name or number.
                TvChannel providerChannel = providerChannels.get(dbChannel.originalNetworkId);
                if (providerChannel != null) {
                    // Removing the match leaves providerChannels holding only channels that still
                    // need an insert, which keeps an existing channel from being inserted twice.
                    providerChannels.remove(providerChannel.originalNetworkId);
                    if (!dbChannel.equals(providerChannel)) {
                        Log.d("TvContractUtils", "Channel with network id " + dbChannel.originalNetworkId + ", row id " + dbChannel.id + " needs to be updated");
                        Log.d("TvContractUtils", "Channel from DB: " + dbChannel.toString());
                        Log.d("TvContractUtils", "Channel from provider: " + providerChannel.toString());
                        // The copy takes every playlist value but carries the provider row id, so
                        // the update below targets the existing row instead of creating one.
                        TvChannel updatedChannel = new TvChannel();
                        TvChannel.copy(updatedChannel, providerChannel);
                        updatedChannel.id = dbChannel.id;
                        TvChannel builtChannel = new TvChannel();
                        TvChannel.copy(builtChannel, updatedChannel);
                        int originalNetworkId = builtChannel.originalNetworkId;
                        // A channel selected for update must have an original network id other
                        // than -1; otherwise an IllegalArgumentException ends the whole sync at
                        // this point.
                        if (originalNetworkId != -1) {
                            channelsToUpdate.put((long) originalNetworkId, builtChannel);
                        } else {
                            throw new IllegalArgumentException("This channel must have a valid original network id");
                        }
                    } else {
                        Log.d("TvContractUtils", "Channel with network id " + dbChannel.originalNetworkId + " is already up to date");
                    }
                } else {
                    // A provider row whose network id is missing from the playlist is removed by
                    // its row id.
                    Log.d("TvContractUtils", "Channel with network id " + dbChannel.originalNetworkId + " needs to be deleted");
                    channelsToDelete.add(Long.valueOf(dbChannel.id));
                }
            }
        }
        // New and changed channels are turned into ContentValues that carry this input id and
        // package name, so the rows belong to this input.
        ArrayList<ContentValues> valuesToInsert = ChannelContentValues.toContentValues(providerChannels, inputId, packageName);
        ArrayList<ContentValues> valuesToUpdate = ChannelContentValues.toContentValues(channelsToUpdate, inputId, packageName);
        Log.d("b", "Received " + (valuesToInsert.size() + valuesToUpdate.size()) + " channels to be upserted");
        ArrayList<ContentProviderOperation> upsertOperations = new ArrayList<>();
        for (ContentValues contentValues : valuesToInsert) {
            upsertOperations.add(ContentProviderOperation.newInsert(TvContract.Channels.CONTENT_URI).withValues(contentValues).build());
        }
        ArrayList<ContentProviderOperation> updateOperations = new ArrayList<>();
        for (ContentValues contentValues2 : valuesToUpdate) {
            // Each update value set must contain an _id stored as a Long; that id builds the
            // single-channel URI the update is applied to.
            updateOperations.add(ContentProviderOperation.newUpdate(TvContract.buildChannelUri(((Long) contentValues2.get("_id")).longValue())).withValues(contentValues2).build());
        }
        // Inserts and updates go out in one batch, and deletes follow in a second batch, so a
        // failure in one batch does not drop the other's operations.
        upsertOperations.addAll(updateOperations);
        ChannelStore.applyBatch(contentResolver, upsertOperations);
        Log.d("b", "Received " + channelsToDelete.size() + " channels to delete");
        ArrayList<ContentProviderOperation> deleteOperations = new ArrayList<>();
        for (Long rowId : channelsToDelete) {
            deleteOperations.add(ContentProviderOperation.newDelete(TvContract.buildChannelUri(rowId.longValue())).build());
        }
        ChannelStore.applyBatch(contentResolver, deleteOperations);
        // The table is queried again so that newly inserted channels have row ids for the logo
        // URIs.
        ArrayList<TvChannel> syncedChannels = ChannelStore.queryChannels(contentResolver);
        // The map is rebuilt from the full channel list because providerChannels lost its matched
        // entries during the diff; without this, updated channels would get no logo.
        LongSparseArray<TvChannel> channelsByNetworkId = new LongSparseArray<>();
        for (TvChannel channel : channels) {
            channelsByNetworkId.put(channel.originalNetworkId, channel);
        }
        if (syncedChannels != null) {
            HashMap<Uri, String> logos = new HashMap<>();
            for (TvChannel syncedChannel : syncedChannels) {
                TvChannel providerChannel = channelsByNetworkId.get(syncedChannel.originalNetworkId);
                // Only channels with a non-empty logo URL are queued, keyed by that channel's logo
                // URI.
                if (providerChannel != null && !TextUtils.isEmpty(providerChannel.logoUrl)) {
                    Log.d("TvContractUtils", "Adding logo for channel with network id " + syncedChannel.originalNetworkId);
                    logos.put(TvContract.buildChannelLogoUri(syncedChannel.id), providerChannel.logoUrl);
                }
            }
            if (!logos.isEmpty()) {
                // Logos are written by a separate task on the thread pool, so their downloads do
                // not hold up program building; the one map is passed as the single vararg
                // element.
                AsyncTask logoTask = new LogoInsertTask(context);
                Map[] logoMaps = {logos};
                logoTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, logoMaps);
            }
            // No extension channel is collected, so this list stays empty.
            ArrayList<ExtensionChannel> extensionChannels = new ArrayList<>();
            for (TvChannel syncedChannel : syncedChannels) {
                TvChannel providerChannel = channelsByNetworkId.get(syncedChannel.originalNetworkId);
            }
            ArrayList<ContentValues> extensionValues = new ArrayList<>();
            Iterator<ExtensionChannel> iterator = extensionChannels.iterator();
            if (iterator.hasNext()) {
                iterator.next();
                new ContentValues();
                throw null;
            }
            // A failed bulk insert is only logged and does not stop the program sync that follows.
            Log.d("b", "Received " + extensionChannels.size() + " tif extension channels to be added");
            Uri uri = ExtensionChannels.CONTENT_URI;
            try {
                Log.d("b", "Successfully added " + contentResolver.bulkInsert(uri, (ContentValues[]) extensionValues.toArray(new ContentValues[0])) + " channels to " + uri.toString());
            } catch (Exception e) {
                Log.e("b", "Exception in bulk inserting channels", e);
            }
        }
        // The map is keyed by channel row id, which is why keyAt(i) builds the channel URI below,
        // and it holds only channels of this input.
        LongSparseArray<TvChannel> channelMap = MediaStoreQuery.getChannels(syncService.context.getContentResolver(), this.inputId);
        // Without the channel map no programs can be built, so the task reports code 4 and falls
        // through to return.
        if (channelMap == null) {
            broadcastSyncError(4);
        } else {
            // The sync window runs from now to now plus this period; when the extra is missing,
            // the service's immediate-EPG default applies.
            long syncDurationMillis = extras.getLong(DalbeTiaJobService.BUNDLE_KEY_SYNC_PERIOD, DalbeTiaJobService.DEFAULT_IMMEDIATE_EPG_DURATION_MILLIS);
            long startMs = System.currentTimeMillis();
            long endMs = syncDurationMillis + startMs;
            // Each sync reads its guides afresh; the cache only serves the channels of this sync.
            EpgSources.CACHE.clear();
            // Each pass handles one channel and ends with one progress broadcast, which is also
            // sent for channels skipped for their external id or ending with codes 3 or 5.
            for (int i = 0; i < channelMap.size(); i++) {
                String externalId = null;
                // A JSONException while reading externalIdValue counts as no external id, so such
                // a channel is still given programs.
                if (channelMap.valueAt(i).getInternalProviderData() != null) {
                    JSONObject providerJson = channelMap.valueAt(i).getInternalProviderData().json;
                    if (providerJson.has("externalIdValue")) {
                        try {
                            externalId = providerJson.getString("externalIdValue");
                        } catch (JSONException e) {
                            externalId = null;
                        }
                    }
                }
                // Channels with an external id get no programs here
                if (externalId == null) {
                    Uri channelUri = TvContract.buildChannelUri(channelMap.keyAt(i));
                    // Cancellation is checked once per channel, so an interrupted run stops
                    // between channels and reports code 1.
                    if (isCancelled()) {
                        broadcastSyncError(1);
                        return null;
                    }
                    TvChannel channel = channelMap.valueAt(i);
                    ArrayList<TvProgram> programItems = new ArrayList<>();
                    // Stays true when the channel has no guide id or no guide list. It becomes
                    // false for an empty guide id or list, and after a matching guide it becomes
                    // whether that guide gave no program in the window.
                    boolean addDefaultProgram = true;
                    String epgChannelId = channel.getInternalProviderData().getEpgChannelId();
                    if (epgChannelId != null) {
                        JSONObject providerJson = channel.getInternalProviderData().json;
                        String epgGuides = null;
                        if (providerJson.has("epgGuides")) {
                            try {
                                epgGuides = providerJson.getString("epgGuides");
                            } catch (JSONException e) {
                                epgGuides = null;
                            }
                        }
                        if (epgGuides != null) {
                            if (epgChannelId.isEmpty() || epgGuides.isEmpty()) {
                                // An empty guide id or guide list leaves the channel without programs
                                addDefaultProgram = false;
                            } else {
                                // Guide URLs are tried in list order, and the loop breaks at the
                                // first listing that contains the channel's guide id.
                                String[] epgUrls = epgGuides.split(",");
                                if (epgUrls != null) {
                                    // The programmes list on the service is reset for each
                                    // channel, so programmes from an earlier channel are not
                                    // carried into this one.
                                    linkService.programmes = new ArrayList<>();
                                    boolean found = false;
                                    for (String epgUrl : epgUrls) {
                                        HashMap<String, XmlTvListing> guideCache = EpgSources.CACHE;
                                        XmlTvListing listing;
                                        // The cache is keyed by the exact URL string, so the same
                                        // guide written with different spelling or whitespace is
                                        // fetched again.
                                        if (guideCache.containsKey(epgUrl)) {
                                            listing = guideCache.get(epgUrl);
                                        } else {
                                            Uri guideUri = Uri.parse(epgUrl).normalizeScheme();
                                            try {
                                                FilterInputStream stream = EpgSources.open(linkService.getBaseContext(), guideUri);
                                                // The .gz test is made on the raw string, so a
                                                // compressed guide is unpacked only when its URL
                                                // ends in .gz.
                                                if (epgUrl.endsWith(".gz")) {
                                                    stream = new GZIPInputStream(stream);
                                                }
                                                try {
                                                    XmlPullParser parser = Xml.newPullParser();
                                                    // A null encoding lets the pull parser detect the
                                                    // document's own encoding.
                                                    parser.setInput(stream, null);
                                                    // The root element must be <tv>; another guide
                                                    // is skipped like one that fails to parse.
                                                    if (parser.next() != XmlPullParser.START_TAG || !"tv".equals(parser.getName())) {
                                                        throw new XmlPullParserException("inputStream does not contain a xml tv description");
                                                    }
                                                    listing = XmlTvParser.parse(parser);
                                                } catch (XmlPullParserException | IOException | ParseException e) {
                                                    e.printStackTrace();
                                                    listing = null;
                                                }
                                                // The stream is closed after the parse attempt
                                                // whether or not parsing succeeded; when open itself
                                                // fails, there is no stream to close.
                                                stream.close();
                                            } catch (IOException e) {
                                                Log.e("M3UUtil", "Error in fetching " + guideUri, e);
                                                listing = null;
                                            }
                                            // Only successful listings are cached, and any later
                                            // channel in this sync reads them from memory.
                                            if (listing != null) {
                                                guideCache.put(epgUrl, listing);
                                            }
                                        }
                                        if (listing != null) {
                                            ArrayList<XmlTvChannel> guideChannels = listing.channels;
                                            for (XmlTvChannel guideChannel : guideChannels) {
                                                // found stays true once any guide channel id equals
                                                // the channel's guide id; it is declared before the
                                                // URL loop, so it is not reset between URLs.
                                                if (guideChannel.id.equals(channel.getInternalProviderData().getEpgChannelId())) {
                                                    found = true;
                                                }
                                            }
                                            if (found) {
                                                ArrayList<XmlTvProgramme> guideProgrammes = listing.programmes;
                                                for (XmlTvProgramme programme : guideProgrammes) {
                                                    // Keeps only programmes that end after they start.
                                                    if (programme.endTime - programme.startTime > 0L) {
                                                        linkService.programmes.add(programme);
                                                    }
                                                }

                                                ArrayList<XmlTvProgramme> channelProgrammes = new ArrayList<>();
                                                ArrayList<XmlTvProgramme> gatheredProgrammes = linkService.programmes;
                                                for (XmlTvProgramme programme : gatheredProgrammes) {
                                                    // Only programmes for this channel's guide id are
                                                    // kept from everything gathered out of the listing.
                                                    if (programme.channelId.equals(channel.getInternalProviderData().getEpgChannelId()) && programme.endTime - programme.startTime > 0L) {
                                                        channelProgrammes.add(programme);
                                                    }
                                                }
                                                ArrayList<TvProgram> epgPrograms = new ArrayList<>();
                                                if (!channelProgrammes.isEmpty()) {
                                                    for (XmlTvProgramme programme : channelProgrammes) {
                                                        long end = programme.endTime;
                                                        long start = programme.startTime;
                                                        // Keeps programmes that overlap the window. For
                                                        // example, with startMs 1000 and endMs 5000, a
                                                        // programme from 4000 to 6000 is kept, one from 0 to
                                                        // 1000 is kept because its end equals startMs, and
                                                        // one from 5001 to 7000 is dropped.
                                                        if (end - start > 0L && start <= endMs && end >= startMs) {
                                                            try {
                                                                TvProgram program = new TvProgram();
                                                                program.title = programme.title;
                                                                program.description = programme.description;
                                                                program.episodeTitle = programme.subTitle;
                                                                Artwork icon = programme.icon;
                                                                // A programme without an icon gets a null poster
                                                                // URI.
                                                                program.posterArtUri = icon != null ? icon.url : null;
                                                                ProviderData providerData = channel.getInternalProviderData();
                                                                if (providerData != null) {
                                                                    // The channel's provider JSON is copied into every
                                                                    // program as bytes, so each program row carries the
                                                                    // channel's data.
                                                                    program.internalProviderData = providerData.json.toString().getBytes();
                                                                }
                                                                program.startTimeMillis = start;
                                                                program.endTimeMillis = programme.endTime;
                                                                TvProgram builtProgram = new TvProgram();
                                                                TvProgram.copy(builtProgram, program);
                                                                if (program.startTimeMillis >= program.endTimeMillis) {
                                                                    throw new IllegalArgumentException("This program must have defined start and end times");
                                                                }
                                                                epgPrograms.add(builtProgram);
                                                            } catch (IllegalArgumentException e) {
                                                                e.printStackTrace();
                                                            }
                                                        }
                                                    }
                                                    // Guide programs replace the list; when none fell in
                                                    // the window, the list is empty, addDefaultProgram
                                                    // is true, and the default program is added to that
                                                    // same list below.
                                                    programItems = epgPrograms;
                                                    addDefaultProgram = epgPrograms.isEmpty();
                                                    // The break stops the URL loop, so later guides in
                                                    // the list are neither fetched nor read for this
                                                    // channel.
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Without guide programs the channel gets one program spanning a day
                    if (addDefaultProgram) {
                        TvProgram program = new TvProgram();
                        program.title = channel.displayName;
                        // The same channel description fills both the short and the long
                        // description.
                        program.longDescription = program.description = channel.description;
                        program.posterArtUri = channel.getInternalProviderData().getArtUri();
                        program.thumbnailUri = channel.getInternalProviderData().getArtUri();
                        ProviderData providerData = channel.getInternalProviderData();
                        if (providerData != null) {
                            program.internalProviderData = providerData.json.toString().getBytes();
                        }
                        program.startTimeMillis = System.currentTimeMillis();
                        // The end is 86,400,000 ms (24 × 60 × 60 × 1000) after the start, which is
                        // the length the repeat loop below cycles on.
                        program.endTimeMillis = System.currentTimeMillis() + 86400000L;
                        TvProgram builtProgram = new TvProgram();
                        TvProgram.copy(builtProgram, program);
                        if (program.startTimeMillis >= program.endTimeMillis) {
                            throw new IllegalArgumentException("This program must have defined start and end times");
                        }
                        programItems.add(builtProgram);
                    }
                    Log.d("DalbeTiaJobService", programItems.toString());

                    // Each program whose channel id is still -1 gets this channel's row id, which
                    // the program rows need in order to be linked to the channel.
                    for (int j = 0; j < programItems.size(); j++) {
                        if (programItems.get(j).channelId == -1L) {
                            TvProgram programItem = programItems.get(j);
                            TvProgram newProgramItem = new TvProgram();
                            TvProgram.copy(newProgramItem, programItem);
                            newProgramItem.channelId = channelMap.valueAt(i).id;
                            TvProgram finalProgramItem = new TvProgram();
                            TvProgram.copy(finalProgramItem, newProgramItem);
                            if (newProgramItem.startTimeMillis < newProgramItem.endTimeMillis) {
                                programItems.set(j, finalProgramItem);
                            } else {
                                throw new IllegalArgumentException("This program must have defined start and end times");
                            }
                        }
                    }
                    if (this.isCancelled()) {
                        this.broadcastSyncError(1);
                        return null;
                    }
                    // Only a negative sync period makes endMs smaller than startMs, and that stops
                    // the sync with an exception.
                    if (startMs > endMs) {
                        throw new IllegalArgumentException("Start time must be before end time");
                    }

                    ArrayList<TvProgram> items = new ArrayList<>();
                    long playDurationOfItems = 0L;
                    for (TvProgram item : programItems) {
                        playDurationOfItems += item.endTimeMillis - item.startTimeMillis;
                    }
                    // The sum is taken over programItems. An empty list, left when the guide id or
                    // guide list was empty, gives 0: the channel gets no programs and reports
                    // error 3, and the loop goes on to the next channel.
                    if (playDurationOfItems <= 0L) {
                        broadcastSyncError(3);
                    } else {
                        // Slots are aligned to a multiple of the total duration. With a single
                        // default program of 86,400,000 ms and startMs 100,000,000, the remainder
                        // is 13,600,000, so the first slot starts at 86,400,000 and ends at
                        // 172,800,000; with endMs 103,600,000 the loop then stops after that one
                        // slot.
                        long currentProgramStart = startMs - (startMs % playDurationOfItems);
                        int programCount = programItems.size();
                        int index = 0;
                        // The default program cycles with index % programCount until a slot
                        // starts at or after endMs. The last slot may therefore run past endMs.
                        // Guide programs keep their own times.
                        while (addDefaultProgram && currentProgramStart < endMs) {
                            int nextIndex = index + 1;
                            TvProgram baseProgram = programItems.get(index % programCount);
                            // The slot length defaults to the total duration, but a base program
                            // with non-negative start and end times uses its own length instead.
                            long currentProgramEnd = playDurationOfItems + currentProgramStart;
                            if (baseProgram.endTimeMillis > -1L && baseProgram.startTimeMillis > -1L) {
                                currentProgramEnd = baseProgram.endTimeMillis - baseProgram.startTimeMillis + currentProgramStart;
                            }
                            // Just add the program if it ends after the given start time
                            if (currentProgramEnd >= startMs) {
                                ProviderData baseExtension = null;
                                if (baseProgram.internalProviderData != null) {
                                    try {
                                        // The stored provider bytes are parsed again. On failure
                                        // baseExtension stays null, and the program keeps the
                                        // bytes copied from the base program.
                                        baseExtension = new ProviderData(baseProgram.internalProviderData);
                                    } catch (ProviderDataException e) {
                                        baseExtension = null;
                                    }
                                }
                                TvProgram program = new TvProgram();
                                // The copy keeps the base program's title, artwork and other
                                // fields, and only the channel id and slot times are replaced.
                                TvProgram.copy(program, baseProgram);
                                program.channelId = channel.id;
                                program.startTimeMillis = currentProgramStart;
                                program.endTimeMillis = currentProgramEnd;
                                if (baseExtension != null) {
                                    program.internalProviderData = baseExtension.json.toString().getBytes();
                                }

                                TvProgram finalProgramItem = new TvProgram();
                                TvProgram.copy(finalProgramItem, program);
                                if (program.startTimeMillis < program.endTimeMillis) {
                                    items.add(finalProgramItem);
                                } else {
                                    throw new IllegalArgumentException("This program must have defined start and end times");
                                }
                            }
                            // The next slot starts where this one ended, so slots follow each
                            // other with no gap or overlap.
                            currentProgramStart = currentProgramEnd;
                            index = nextIndex;
                        }
                        // Guide programs are added as they are, with their own times and no
                        // repeating.
                        if (!addDefaultProgram) {
                            items.addAll(programItems);
                        }

                        int programsCount = items.size();
                        // A channel with nothing to write reports code 3 and leaves its existing
                        // program rows untouched.
                        if (programsCount == 0) {
                            broadcastSyncError(3);
                        } else {
                            // The merge below walks the old rows and the new programs in step by
                            // position, comparing one pair at a time.
                            ArrayList<TvProgram> oldPrograms = MediaStoreQuery.getPrograms(syncService.context.getContentResolver(), channelUri);
                            TvProgram firstNewProgram = items.get(0);
                            int oldProgramsIndex = 0;
                            // Skip older programs
                            for (TvProgram oldProgram : oldPrograms) {
                                // Old rows that have already ended, or that end before the first
                                // new program starts, are passed over and receive no operation;
                                // the merge starts at the first row that passes both tests.
                                if (oldProgram.endTimeMillis >= System.currentTimeMillis() && oldProgram.endTimeMillis >= firstNewProgram.startTimeMillis) {
                                    break;
                                }
                                oldProgramsIndex++;
                            }
                            ArrayList<ContentProviderOperation> ops = new ArrayList<>();
                            // When the task is cancelled at this point, no operation is applied
                            // for this channel, and the next pass of the channel loop returns with
                            // code 1.
                            if (!isCancelled()) {
                                int newProgramsIndex = 0;
                                // Each pass advances at least one of the two indexes, so the loop
                                // ends after at most as many passes as there are old and new
                                // programs combined.
                                while (newProgramsIndex < programsCount) {
                                    // Skip the current program if it has not changed,
                                    // update it if it has changed,
                                    // delete it if it is in the wrong time slot,
                                    // otherwise, insert new program.
                                    ContentProviderOperation operation = null;
                                    boolean isInsert = false;
                                    TvProgram program;
                                    // There are more old programs
                                    if (oldProgramsIndex < oldPrograms.size()) {
                                        program = oldPrograms.get(oldProgramsIndex);
                                    } else {
                                        program = null;
                                    }
                                    TvProgram newProgram = items.get(newProgramsIndex);
                                    if (program == null) {
                                        // No more old programs
                                        newProgramsIndex++;
                                        isInsert = true;
                                    } else if (program.equals(newProgram)) {
                                        // Skip on identity
                                        oldProgramsIndex++;
                                        newProgramsIndex++;
                                    } else {
                                        // Update on the same title and overlapping times
                                        if (program.title.equals(newProgram.title) && program.startTimeMillis <= newProgram.endTimeMillis && newProgram.startTimeMillis <= program.endTimeMillis) {
                                            // For example, an old News row from 1000 to 2000 and a
                                            // new News program from 1500 to 2500 overlap, so the
                                            // old row id receives the new values.
                                            operation = ContentProviderOperation.newUpdate(
                                                    TvContract.buildProgramUri(program.id))
                                                    .withValues(newProgram.toContentValues())
                                                    .build();
                                            oldProgramsIndex++;
                                            newProgramsIndex++;
                                        } else {
                                            // Delete the old program if it ends before the new one
                                            if (program.endTimeMillis < newProgram.endTimeMillis) {
                                                operation = ContentProviderOperation.newDelete(
                                                        TvContract.buildProgramUri(program.id))
                                                        .build();
                                                // Only the old index moves, so the same new program
                                                // is compared again with the next old row.
                                                oldProgramsIndex++;
                                            } else {
                                                // Insert new program
                                                newProgramsIndex++;
                                                isInsert = true;
                                            }
                                        }
                                    }
                                    // Inserts go to the programs table and get new row ids, and
                                    // they hold the channel id set earlier.
                                    if (isInsert) {
                                        operation = ContentProviderOperation.newInsert(
                                                TvContract.Programs.CONTENT_URI)
                                                .withValues(newProgram.toContentValues())
                                                .build();
                                    }
                                    if (operation != null) {
                                        ops.add(operation);
                                    }

                                    // Apply the operations in batches of about 100 items
                                    if (ops.size() > 100 || newProgramsIndex >= programsCount) {
                                        // The batch is applied once it reaches 101 operations or
                                        // when the last new program has been handled, so the final
                                        // partial batch is applied too.
                                        try {
                                            syncService.context.getContentResolver().applyBatch(
                                                    TvContract.AUTHORITY, ops);
                                        } catch (RemoteException | OperationApplicationException e) {
                                            // A failed batch reports code 5 and leaves the merge
                                            // for this channel; operations not yet applied are
                                            // dropped, and the next channel is still processed.
                                            Log.e("DalbeTiaJobService", "Failed to insert programs.", e);
                                            broadcastSyncError(5);
                                            break;
                                        }
                                        // Operations that have been applied are cleared so that
                                        // the next batch does not repeat them.
                                        ops.clear();
                                    }
                                }
                            }
                        }
                    }
                }
                // Progress carries the channel's position and the total count, so listeners can
                // show how far the scan has come.
                String intentAction = DalbeTiaJobService.ACTION_EPG_SYNC;
                Intent intent = new Intent(intentAction);
                intent.putExtra(DalbeTiaJobService.BUNDLE_KEY_INPUT_ID, this.inputId);
                intent.putExtra(DalbeTiaJobService.BROADCAST_EXTRA_CHANNEL_INDEX, i);
                intent.putExtra(DalbeTiaJobService.BROADCAST_EXTRA_CHANNELS_COUNT, channelMap.size());
                intent.putExtra(DalbeTiaJobService.BROADCAST_EXTRA_CHANNEL_NAME, channelMap.valueAt(i).displayName);
                intent.putExtra(DalbeTiaJobService.BROADCAST_EXTRA_CHANNEL_NUMBER, channelMap.valueAt(i).displayNumber);
                intent.putExtra(DalbeTiaJobService.SYNC_STATUS, DalbeTiaJobService.SYNC_SCANNED);
                LocalBroadcaster.getInstance(syncService.context).sendBroadcast(intent);
            }
        }
        // Returning here hands control to onPostExecute on the main thread, which finishes the
        // job.
        return null;
    }

    /**
     * Error codes used here: 1 cancelled, 2 no input id, 3 no programs built, 4 list not loaded or
     * channel query returned null, 5 program batch failed.
     */
    public final void broadcastSyncError(int errorCode) {
        // The intent carries the input id, an error status and the code; after code 2 the input id
        // is null.
        Intent intent = new Intent(DalbeTiaJobService.ACTION_EPG_SYNC);
        intent.putExtra(DalbeTiaJobService.BUNDLE_KEY_INPUT_ID, this.inputId);
        intent.putExtra(DalbeTiaJobService.SYNC_STATUS, DalbeTiaJobService.SYNC_ERROR);
        intent.putExtra(DalbeTiaJobService.BROADCAST_EXTRA_ERROR_REASON, errorCode);
        LocalBroadcaster.getInstance(this.service.context).sendBroadcast(intent);
    }

    /**
     * Called on the main thread after doInBackground returns, including after its early error
     * returns.
     */
    @Override
    public final void onPostExecute(Void result) {
        finishTask(this.jobParams);
    }

    /**
     * AsyncTask calls this instead of onPostExecute once the task is cancelled, so a cancelled run
     * also removes its job record and reports that it has finished.
     */
    @Override
    public final void onCancelled(Void result) {
        finishTask(this.jobParams);
    }

    public final void finishTask(JobParameters jobParameters) {
        // Both onPostExecute and onCancelled call this method, and the same steps follow: the job
        // record is removed, the job is finished and a broadcast goes out.
        Log.d("DalbeTiaJobService", "taskFinished(" + jobParameters.getJobId() + ")");
        DalbeTiaJobService jobService = this.service;
        // The job record is removed before jobFinished is called; passing false to jobFinished
        // asks JobScheduler not to reschedule the job.
        jobService.jobStore.delete(jobParameters.getJobId());
        jobService.jobFinished(jobParameters, false);
        Log.d("DalbeTiaJobService", "Send out broadcast");
        Intent intent = new Intent(DalbeTiaJobService.ACTION_EPG_SYNC);
        String inputIdKey = DalbeTiaJobService.BUNDLE_KEY_INPUT_ID;
        // The input id is read from the job extras again rather than from the field, and it is the
        // same value doInBackground read.
        intent.putExtra(inputIdKey, jobParameters.getExtras().getString(inputIdKey));
        // The finished status follows any earlier error broadcast, so a listener can receive an
        // error and then a finished status for the same run.
        intent.putExtra(DalbeTiaJobService.SYNC_STATUS, DalbeTiaJobService.SYNC_FINISHED);
        LocalBroadcaster.getInstance(jobService.context).sendBroadcast(intent);
    }
}
