/*
 * Supplies everything outside the app that a live channels sync test needs. A daemon thread
 * answers one HTTP request per connection on a loopback socket from body, recording each path's
 * headers. sync stores the list URL where the app reads it, requests an immediate sync from
 * DalbeTiaJobService, then runs the scheduled job as the system would. Tests change withMusic,
 * newsNext and newsDelayMillis between syncs to vary what is served, and read the provider's
 * channels back through channel. The server thread reads these fields, so they are volatile or
 * concurrent.
 */
package com.mimelor.dangoplayeruni.livechannelslink;

import static org.junit.Assert.assertTrue;

import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.database.Cursor;
import android.media.tv.TvContract;

import dalbetia.DalbeTiaJobService;

import host.TvProvider;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.GZIPOutputStream;

import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowJobService;
import org.robolectric.shadows.ShadowLooper;

/**
 * The live channels' world outside the app: a loopback web server with an M3U list (News One with
 * headers and an XMLTV guide, Music Two, Sports Three), a first guide URL that answers no XMLTV
 * document, its gzipped guide (News One's programmes in the first hour, Music Two's only later) and
 * News One's stream (a redirect to an HLS playlist), the TV provider stand-in, and the system's
 * part of a sync: running the one-off job the setup scheduled.
 */
public final class LiveChannelsFixture implements Runnable {
    /**
     * The TV input id passed to the sync request.
     */
    public static final String INPUT_ID = "com.mimelor.dangoplayeruni/.livechannelslink.LiveChannelsLinkService";
    public final ServerSocket server;
    public final String base;
    /**
     * When false the list leaves out Music Two, so the next sync sees one channel fewer.
     */
    public volatile boolean withMusic = true;
    /** The title of News One's second programme, and when the guide was last served. */
    public volatile String newsNext = "Weather";
    /**
     * Set each time the gzipped guide is served, so a test can tell when a sync last fetched it.
     */
    public volatile long guideServedAt;
    /** How long News One's stream waits before it answers. */
    public volatile long newsDelayMillis;
    /** The request headers of each path served, names in lower case. */
    public final Map<String, Map<String, String>> requests = new ConcurrentHashMap<>();

    /**
     * The TV provider is registered before the server starts. The socket binds a free port on
     * loopback, and base names it for every URL served.
     */
    public LiveChannelsFixture() throws IOException {
        Robolectric.setupContentProvider(TvProvider.class, TvContract.AUTHORITY);
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        base = "http://127.0.0.1:" + server.getLocalPort();
        Thread thread = new Thread(this);
        // Daemon, so the endless accept loop does not keep the JVM alive.
        thread.setDaemon(true);
        thread.start();
    }

    String list() {
        // url-tvg holds two guide URLs joined by a comma: the first answers a document with no tv
        // element, the second the gzipped guide. Only News One carries user agent and referer
        // options, and Sports Three has no tvg-id.
        return "#EXTM3U url-tvg=\"" + base + "/other.xml," + base + "/guide.xml.gz\"\n"
                + "#EXTINF:-1 tvg-id=\"news.example\" group-title=\"News\",News One\n"
                + "#EXTVLCOPT:http-user-agent=NewsAgent/1.0\n#EXTVLCOPT:http-referrer=" + base + "/\n"
                + base + "/live/news\n"
                + (withMusic ? "#EXTINF:-1 tvg-id=\"music.example\",Music Two\n" + base + "/live/music\n" : "")
                + "#EXTINF:-1,Sports Three\n" + base + "/live/sports\n";
    }

    static String programme(String channel, long start, long stop, String title) {
        // The UTC time zone makes the offset +0000, matching the 14-digit, space and offset form
        // that XmlTvParser reads with its Z pattern.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return "<programme start=\"" + format.format(new Date(start)) + "\" stop=\"" + format.format(new Date(stop))
                + "\" channel=\"" + channel + "\"><title>" + title + "</title></programme>";
    }

    /**
     * Returns null for an unknown path, which run answers with 404. /live/news also gives null,
     * but run answers it with a redirect.
     */
    byte[] body(String path) throws IOException {
        long now = System.currentTimeMillis();
        switch (path) {
            case "/list.m3u":
                return list().getBytes(StandardCharsets.UTF_8);
            case "/other.xml":
                return "<?xml version=\"1.0\"?><channels/>".getBytes(StandardCharsets.UTF_8);
            case "/guide.xml.gz":
                guideServedAt = now;
                ByteArrayOutputStream gz = new ByteArrayOutputStream();
                try (GZIPOutputStream out = new GZIPOutputStream(gz)) {
                    // Times are relative to when the guide is served. News One's Morning News runs
                    // from 30 minutes ago to 30 minutes ahead, and newsNext from 30 to 90 minutes
                    // ahead. Music Two's only programme starts three hours ahead, so nothing of it
                    // airs now.
                    out.write(("<?xml version=\"1.0\"?><tv><channel id=\"news.example\"/><channel id=\"music.example\"/>"
                            + programme("news.example", now - 1800000, now + 1800000, "Morning News")
                            + programme("news.example", now + 1800000, now + 5400000, newsNext)
                            + programme("music.example", now + 10800000, now + 14400000, "Late Show") + "</tv>").getBytes(StandardCharsets.UTF_8));
                }
                return gz.toByteArray();
            case "/hls/news.m3u8":
                // A master playlist with one audio and one subtitle rendition and a single 720p
                // variant; its URIs are relative to /hls/.
                return ("#EXTM3U\n#EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID=\"a\",NAME=\"English\",LANGUAGE=\"en\",CHANNELS=\"2\",URI=\"en.m3u8\"\n"
                        + "#EXT-X-MEDIA:TYPE=SUBTITLES,GROUP-ID=\"s\",NAME=\"Deutsch\",LANGUAGE=\"de\",URI=\"de.m3u8\"\n"
                        + "#EXT-X-STREAM-INF:BANDWIDTH=2000000,RESOLUTION=1280x720,AUDIO=\"a\",SUBTITLES=\"s\"\nvideo720.m3u8\n")
                        .getBytes(StandardCharsets.UTF_8);
            default:
                return null;
        }
    }

    @Override
    public void run() {
        while (true) {
            try (Socket socket = server.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.ISO_8859_1));
                // The second word of the request line is the path, so GET /list.m3u HTTP/1.1 gives
                // /list.m3u; a query string would stay part of it.
                String path = in.readLine().split(" ")[1];
                Map<String, String> headers = new HashMap<>();
                for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                    // Header names are lower-cased and values trimmed. A repeated header keeps its
                    // last value, and requests keeps only the latest request for each path.
                    headers.put(line.substring(0, line.indexOf(':')).toLowerCase(Locale.US), line.substring(line.indexOf(':') + 1).trim());
                }
                requests.put(path, headers);
                if (path.equals("/live/news")) {
                    // The delay comes before any response is written, so the client waits on News
                    // One's stream for that long.
                    Thread.sleep(newsDelayMillis);
                }
                byte[] body = body(path);
                // /live/news always answers 302 to the HLS playlist with an empty body. The
                // Location header rides inside the status string after its own line break.
                String head = path.equals("/live/news") ? "302 Found\r\nLocation: " + base + "/hls/news.m3u8"
                        : body != null ? "200 OK" : "404 Not Found";
                body = body == null ? new byte[0] : body;
                OutputStream out = socket.getOutputStream();
                // An exact Content-Length with Connection: close lets the client read the whole
                // body. The try block closes the socket after each request.
                out.write(("HTTP/1.1 " + head + "\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n")
                        .getBytes(StandardCharsets.ISO_8859_1));
                out.write(body);
                out.flush();
            } catch (IOException | RuntimeException | InterruptedException e) {
                // An error on one connection, such as a missing request line, drops only that
                // connection; the loop ends only once the server socket is closed.
                if (server.isClosed()) {
                    return;
                }
            }
        }
    }

    /** Sets the list and syncs it the way the setup's scan does. */
    public void sync(Context context) throws Exception {
        // apply updates the in-memory preferences at once, so the job started next already sees
        // the list URL.
        context.getSharedPreferences("GarraTorUni.LIVE_CHANNELS", 0).edit().putString("M3U_LIST_URL", base + "/list.m3u").apply();
        // Schedules the sync with the default EPG duration and LinkJobService as its job service;
        // runScheduledSync then runs it.
        DalbeTiaJobService.requestImmediateSync(context, INPUT_ID, DalbeTiaJobService.DEFAULT_IMMEDIATE_EPG_DURATION_MILLIS,
                new ComponentName(context, LinkJobService.class));
        runScheduledSync(context);
    }

    /** A column of the synced channel with the name. */
    public static String channel(Context context, String name, String column) {
        try (Cursor channel = context.getContentResolver().query(TvContract.Channels.CONTENT_URI, null, null, null, null)) {
            // Advances until a row's display name matches, leaving the cursor on that row for the
            // column read.
            while (channel.moveToNext() && !name.equals(channel.getString(channel.getColumnIndex(TvContract.Channels.COLUMN_DISPLAY_NAME)))) {
            }
            return channel.getString(channel.getColumnIndex(column));
        }
    }

    /** Runs the pending one-off job in its service, as JobScheduler would, and waits until it has finished. */
    public static void runScheduledSync(Context context) throws Exception {
        JobScheduler scheduler = context.getSystemService(JobScheduler.class);
        // The first pending job that is not periodic is taken as the one-off sync; periodic jobs
        // are left pending.
        JobInfo job = scheduler.getAllPendingJobs().stream().filter(j -> !j.isPeriodic()).findFirst().get();
        JobService service = (JobService) Robolectric.setupService(
                Class.forName(job.getService().getClassName()).asSubclass(Service.class));
        // Only the job's id and extras are passed on; the other fields stay null or false.
        JobParameters params = new JobParameters(null, null, job.getId(), job.getExtras(), null, null, 0, false, false,
                false, null, null, null);
        service.onStartJob(params);
        ShadowJobService shadow = Shadow.extract(service);
        // Polls every 20 ms for up to ten seconds, idling the main looper so work the job posts
        // there runs, until the job reports itself finished.
        for (long deadline = System.currentTimeMillis() + 10000; !shadow.getIsJobFinished(); Thread.sleep(20)) {
            assertTrue("sync job still running", System.currentTimeMillis() < deadline);
            ShadowLooper.idleMainLooper();
        }
        // A last idle runs work posted as the job finished. The cancel then removes this job, so
        // the next call finds the next one-off job.
        ShadowLooper.idleMainLooper();
        scheduler.cancel(job.getId());
    }
}
