// Stand-in for the TV Companion Library's BaseTvInputService.Session (renamed): on tune it looks up
// the program on air (async.TaskRunnable's program lookup) and plays it when message 1000 arrives,
// then again when that program ends.
package dalbetia;

import android.content.Context;
import android.media.tv.TvInputService;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Surface;

import async.TaskRunnable;

import epg.Program;

import media.MediaItem;

public abstract class MediaScanner extends TvInputService.Session implements Handler.Callback {
    /** The message that carries the program to play (MSG_PLAY_PROGRAM). */
    public static final int MSG_PLAY_PROGRAM = 1000;

    public final Context context;
    public final Handler handler;
    /** Time-shifted playback position; Long.MIN_VALUE (TIME_SHIFT_INVALID_TIME) when not shifted. */
    public long lastScanTime = Long.MIN_VALUE;
    /** The program being played, or null. */
    public MediaItem current;
    public Uri channelUri;
    public Surface surface;
    public float volume = 1f;
    private Runnable programLookup;

    public MediaScanner(Context context) {
        super(context);
        this.context = context;
        this.handler = new Handler(Looper.getMainLooper(), this);
    }

    /** Plays the given program of the tuned channel. */
    public abstract void playProgram(Program program);

    @Override
    public boolean onTune(Uri channelUri) {
        this.channelUri = channelUri;
        current = null;
        scheduleLookup(0);
        return true;
    }

    private void scheduleLookup(long delayMillis) {
        if (programLookup != null) {
            handler.removeCallbacks(programLookup);
        }
        // The default case of TaskRunnable: target the channel URI, payload this session.
        programLookup = new TaskRunnable(channelUri, 13, this);
        handler.postDelayed(programLookup, delayMillis);
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what != MSG_PLAY_PROGRAM) {
            return false;
        }
        current = (MediaItem) msg.obj;
        if (current == null) {
            // Nothing on air on this channel.
            notifyVideoUnavailable(0);
            return true;
        }
        playProgram((Program) current);
        long untilEnd = current.endTimeMillis - System.currentTimeMillis();
        if (untilEnd > 0) {
            scheduleLookup(untilEnd);
        }
        return true;
    }

    @Override
    public void onRelease() {
        if (programLookup != null) {
            handler.removeCallbacks(programLookup);
        }
        handler.removeMessages(MSG_PLAY_PROGRAM);
    }

    @Override
    public boolean onSetSurface(Surface surface) {
        this.surface = surface;
        return true;
    }

    @Override
    public void onSetStreamVolume(float volume) {
        this.volume = volume;
    }
}
