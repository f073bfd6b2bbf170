/*
 * Implements many unrelated callback and factory interfaces in one class whose behaviour depends
 * on which constructor built it: the int m records a kind, and the untyped slots n and o hold that
 * kind's collaborators, which each method casts back to the types it expects. Roles include a
 * program-stream timestamp seeker, a MediaCodec adapter factory, an int position table kept in
 * step with a list of k1_2 items, turning a session description into tracks, floating-button
 * sizing, window-inset padding and class registries keyed by bucket name. Only methods matching
 * the constructor used can be called, since a mismatched cast throws ClassCastException. Several
 * methods share state across calls through the slots, such as the single cached key in s or the
 * current session set by K and cleared by I.
 */
package k2;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.os.Trace;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsetsAnimation;

import androidx.cardview.widget.CardView;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import d3.k0_2;

import e8.c1_2;
import e8.i0_2;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import k4.b0_2;
import k4.c0_2;
import k4.f0_2;
import k4.h0_2;

import l6.g0_2;

import q0.n1_2;
import q0.q1_2;
import q0.w0_2;

import r2.e0_2;

import u4.k1_2;

import v2.y0_2;

import androidx.media3.common.ParserException;
import androidx.media3.exoplayer.mediacodec.AsynchronousMediaCodecBufferEnqueuer;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.exoplayer.mediacodec.LoudnessCodecController;
import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.BitmapEncoder;
import androidx.media3.extractor.metadata.emsg.EventMessage;
import androidx.media3.datasource.DataSourceInputStream;
import androidx.media3.extractor.ts.PsDurationReader;
import androidx.preference.PreferenceGroupAdapter;
import androidx.media3.extractor.ExtractorInput;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.MultiClassKey;
import androidx.media3.extractor.SeekMap;
import com.google.common.base.Supplier;

public final class g_2 implements BinarySearchSeeker.TimestampSeeker, b0_2, ResourceEncoder, Downsampler.DecodeCallbacks, l9.b_2, m2.s_2, MediaCodecAdapter.Factory, ExtendedFloatingActionButton.Size, q0.o_2, z2.p_2, d3.s_2,
        r4.m_2 {
    /**
     * Kind tag set by every constructor; iterator and toString switch on it to choose their
     * behaviour.
     */
    public final int m;
    /**
     * First untyped slot; its type depends on the constructor, e.g. the int position array used by
     * D, F and x, or the HashSet of pending sessions used by K and I.
     */
    public Object n;
    /**
     * Second untyped slot, e.g. the list of k1_2 items, the current session, the single cache
     * entry, or the collaborator a method delegates to.
     */
    public Object o;

    /**
     * Sets only the kind; both slots stay null, so x creates the position array lazily on first
     * use.
     */
    public g_2(int kind, boolean unused) {
        m = kind;
    }

    // Counts how many groups of the given size the items fill, starting a new group when one overflows.
    public static int A(int count, int size) {
        int filled = 0;
        int groups = 0;
        for (int i = 0; i < count; i++) {
            if (++filled == size) {
                groups++;
                filled = 0;
            } else if (filled > size) {
                groups++;
                filled = 1;
            }
        }
        // Example: count 5 and size 2 ends the loop with groups 2 and filled 1; the final test 1 +
        // 1 > 2 fails, so 2 is returned.
        return filled + 1 > size ? groups + 1 : groups;
    }

    @Override
    public boolean B(Object data, File file, c6.i options) {
        // Unwraps the drawable's Bitmap, pairs it with the pool held in n as a BitmapResource, and
        // lets the BitmapEncoder in o write it to the file with the same options.
        Resource resource = (Resource) data;
        return ((BitmapEncoder) this.o).B(new BitmapResource(((BitmapDrawable) resource.get()).getBitmap(), (f6.b_2) n), file, options);
    }

    /**
     * Empties only the SparseIntArray in n; the one in o, created alongside it by the kind-28
     * constructor, is left untouched.
     */
    public void C() {
        ((SparseIntArray) n).clear();
    }

    /**
     * Opens count empty slots at start, shifting later entries right, and moves tracked k1_2 items
     * at or beyond start up by count; an array that is null or no longer than start is left alone.
     */
    public void D(int start, int count) {
        int[] positions = (int[]) n;
        if (positions != null && start < positions.length) {
            int end = start + count;
            // Grows the array so index start + count exists before the shift.
            x(end);
            int[] grown = (int[]) n;
            // The copy length is length - start - count, so the last count entries fall off the
            // end. Example: [a,b,c,d] with start 1 and count 2 copies b to index 3 giving
            // [a,b,c,b], then the fill gives [a,-1,-1,b].
            System.arraycopy(grown, start, grown, end, grown.length - start - count);
            Arrays.fill((int[]) n, start, end, -1);
            List entries = (ArrayList) this.o;
            if (entries != null) {
                for (int i = entries.size() - 1; i >= 0; i--) {
                    k1_2 item = (k1_2) ((ArrayList) this.o).get(i);
                    int position = item.m;
                    if (position >= start) {
                        item.m = position + count;
                    }
                }
            }
        }
    }

    @Override
    public k0_2 E(int id, int type) {
        // Returns the same stored y0_2 for every id and type; both arguments are ignored.
        return (y0_2) n;
    }

    /**
     * Removes count slots at start, pulls later entries left and pads the tail with -1; tracked
     * items inside the removed range are dropped and later ones move down by count.
     */
    public void F(int start, int count) {
        int[] positions = (int[]) n;
        if (positions != null && start < positions.length) {
            int end = start + count;
            x(end);
            int[] grown = (int[]) n;
            // Example: [a,b,c,d] with start 1 and count 2 copies d to index 1 giving [a,d,c,d];
            // the tail fill then gives [a,d,-1,-1].
            System.arraycopy(grown, end, grown, start, grown.length - start - count);
            int[] current = (int[]) n;
            Arrays.fill(current, current.length - count, current.length, -1);
            List entries = (ArrayList) this.o;
            if (entries != null) {
                // Walks the list backwards so removing index i does not shift items that are still
                // to be visited.
                for (int i = entries.size() - 1; i >= 0; i--) {
                    k1_2 item = (k1_2) ((ArrayList) this.o).get(i);
                    int position = item.m;
                    if (position >= start) {
                        if (position < end) {
                            ((ArrayList) this.o).remove(i);
                        } else {
                            item.m = position - count;
                        }
                    }
                }
            }
        }
    }

    /**
     * Turns a session description response into tracks: reads its range attribute, keeps the media
     * descriptions whose format name is one of seventeen recognised names, reports an error to the
     * listener when parsing fails or nothing is playable, and otherwise registers a load entry per
     * track and publishes the timeline.
     */
    public void G(g_2 response) {
        r2.m_2 client = (r2.m_2) this.o;
        // Timing falls back to r2.b0_2.c when the response has no range attribute; a malformed one
        // reports "SDP format error." and abandons the response.
        r2.b0_2 timing = r2.b0_2.c;
        String range = (String) ((e0_2) response.o).a.get("range");
        if (range != null) {
            try {
                timing = r2.b0_2.a(range);
            } catch (ParserException e) {
                client.m.x("SDP format error.", e);
                return;
            }
        }
        Uri uri = client.t;
        o4.a_2 listener = client.m;
        e8.r_2.e(4, "initialCapacity");
        Object[] tracks = new Object[4];
        int index = 0;
        int trackCount = 0;
        while (true) {
            c1_2 descriptions = ((e0_2) response.o).b;
            int size = descriptions.p;
            // Starts at 1 because the L8 case assigns nothing and relies on this default;
            // unrecognised names become -1.
            int formatIndex = 1;
            if (index >= size) {
                break;
            }
            r2.c_2 description = (r2.c_2) descriptions.get(index);
            String formatName = ca.g_2.Z(description.j.b);
            formatName.getClass();
            switch (formatName) {
                case "MPEG4-GENERIC":
                    formatIndex = 0;
                    break;
                case "L8":
                    break;
                case "AC3":
                    formatIndex = 2;
                    break;
                case "AMR":
                    formatIndex = 3;
                    break;
                case "L16":
                    formatIndex = 4;
                    break;
                case "VP8":
                    formatIndex = 5;
                    break;
                case "VP9":
                    formatIndex = 6;
                    break;
                case "H264":
                    formatIndex = 7;
                    break;
                case "H265":
                    formatIndex = 8;
                    break;
                case "OPUS":
                    formatIndex = 9;
                    break;
                case "PCMA":
                    formatIndex = 10;
                    break;
                case "PCMU":
                    formatIndex = 11;
                    break;
                case "MP4A-LATM":
                    formatIndex = 12;
                    break;
                case "AMR-WB":
                    formatIndex = 13;
                    break;
                case "MP4V-ES":
                    formatIndex = 14;
                    break;
                case "H263-1998":
                    formatIndex = 15;
                    break;
                case "H263-2000":
                    formatIndex = 16;
                    break;
                default:
                    formatIndex = -1;
                    break;
            }
            // Every recognised index from 0 to 16 is handled the same way, so this switch only
            // separates known formats from the -1 of unknown ones, which are skipped.
            switch (formatIndex) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                    {
                        r2.v_2 track = new r2.v_2((r2.n_2) response.n, description, uri);
                        int length = tracks.length;
                        int newCount = trackCount + 1;
                        // e8.e0_2.e picks a capacity for trackCount + 1 items; the array is
                        // reallocated only when that exceeds its current length.
                        int capacity = e8.e0_2.e(length, newCount);
                        if (capacity > tracks.length) {
                            tracks = Arrays.copyOf(tracks, capacity);
                        }
                        tracks[trackCount] = track;
                        trackCount = newCount;
                        break;
                    }
                default:
                    break;
            }
            index++;
        }
        // Builds the list from the first trackCount slots only, so spare capacity is excluded.
        c1_2 playableTracks = e8.k0_2.h(trackCount, tracks);
        if (playableTracks.isEmpty()) {
            listener.x("No playable track.", null);
            return;
        }
        listener.getClass();
        long end = timing.b;
        r2.r_2 source = (r2.r_2) listener.m;
        // Each track gets a load entry indexed by its position in the list, added to source.q
        // before loadInfo.b.f is called with the track description and the listener's output.
        for (int i = 0; i < playableTracks.p; i++) {
            r2.v_2 track = (r2.v_2) playableTracks.get(i);
            r2.q_2 loadInfo = new r2.q_2(source, track, i, source.t);
            source.q.add(loadInfo);
            r2.e_2 trackDescription = loadInfo.a.b;
            o4.a_2 output = source.o;
            loadInfo.b.f(trackDescription, output, 0);
        }
        r2.u_2 state = (r2.u_2) source.s.m;
        // Duration is end minus start passed through z1.a0_2.W; when end is the unset sentinel
        // -9223372036854775807, z becomes true and y false, otherwise the reverse.
        state.x = z1.a0_2.W(end - timing.a);
        state.y = !(end == -9223372036854775807L);
        state.z = end == -9223372036854775807L;
        state.A = false;
        state.z();
        // Marks the client as having handled its session description.
        client.B = true;
    }

    public void H() {
        // Passes the check A == 2 to z1.c_2.g, moves the client to state 1, clears D, and replays
        // the position stored in E unless it holds the unset sentinel.
        r2.m_2 client = (r2.m_2) this.o;
        z1.c_2.g(client.A == 2);
        client.A = 1;
        client.D = false;
        long pendingPosition = client.E;
        if (pendingPosition != -9223372036854775807L) {
            client.n(z1.a0_2.k0(pendingPosition));
        }
    }

    /**
     * Fails every pending session: clears the current one, snapshots the set before clearing it,
     * then calls k on each with the error and code 1 when the device threw it, otherwise 3.
     */
    public void I(Exception error, boolean thrownByDevice) {
        o = null;
        HashSet pending = (HashSet) n;
        // Iterating the copy means the set is already empty while k runs, so sessions added during
        // those calls are not visited here.
        e8.k0_2 sessions = e8.k0_2.j(pending);
        pending.clear();
        i0_2 iterator = sessions.listIterator(0);
        while (iterator.hasNext()) {
            c_2 session = (c_2) iterator.next();
            session.getClass();
            session.k(error, thrownByDevice ? 1 : 3);
        }
    }

    public void J(n0.g_2 result) {
        // Posts the outcome on the executor in o: status 0 hands the typeface to the callback, any
        // other status hands over that status instead.
        m0.c_2 executor = (m0.c_2) this.o;
        f1.b0_2 callback = (f1.b0_2) n;
        int status = result.b;
        if (status == 0) {
            Typeface typeface = result.a;
            executor.execute(new async.TaskRunnable(callback, 10, typeface));
            return;
        }
        executor.execute(new a1.j_2(status, 3, callback));
    }

    /**
     * Adds the session to the pending set and, only when no session is current, makes it current
     * and sends message 1 with its request to its handler; later sessions stay in the set without
     * a request.
     */
    public void K(c_2 session) {
        ((HashSet) n).add(session);
        if ((c_2) this.o != null) {
            return;
        }
        this.o = session;
        t_2 request = session.b.z();
        session.x = request;
        Handler handler = session.r;
        request.getClass();
        handler.getClass();
        // The message carries a fresh id from the shared counter v2.t_2.b, the flag true, the
        // elapsed-realtime send time and the request.
        handler.obtainMessage(1, new b_2(v2.t_2.b.getAndIncrement(), true, SystemClock.elapsedRealtime(), request)).sendToTarget();
    }

    public void L(Class firstClass, Class secondClass, Class thirdClass, List list) {
        // Synchronises on the map itself; the three classes form one composite key, and a later
        // call with the same three classes replaces the stored list.
        synchronized ((t.e_2) this.o) {
            ((t.e_2) this.o).put(new MultiClassKey(firstClass, secondClass, thirdClass), list);
        }
    }

    public void M(int left, int top, int right, int bottom) {
        // Records the requested padding in cardView.p, then applies it plus the card's content
        // padding; e.g. left 4 with a content left of 8 passes 12.
        CardView cardView = (CardView) this.o;
        cardView.p.set(left, top, right, bottom);
        Rect contentPadding = cardView.o;
        CardView.a(cardView, left + contentPadding.left, top + contentPadding.top, right + contentPadding.right,
                bottom + contentPadding.bottom);
    }

    @Override
    public void N() {
        l6.y_2 buffer = (l6.y_2) n;
        // Under the buffer's lock, sets its o to the full length of m.
        synchronized (buffer) {
            buffer.o = buffer.m.length;
        }
    }

    // Scans pack headers (start code 0x1BA) for the timestamp that brackets the target time.
    @Override
    public d3.j_2 a(ExtractorInput input, long targetTime) {
        long position = input.getPosition();
        // Reads at most 20000 bytes from the current position, fewer near the end of input.
        int bytesToSearch = (int) Math.min(20000L, input.getLength() - position);
        z1.t_2 buffer = (z1.t_2) this.o;
        buffer.H(bytesToSearch);
        input.B(buffer.a, 0, bytesToSearch);
        int lastPackEnd = -1;
        // The value -9223372036854775807 marks that no earlier pack timestamp has been seen yet.
        long lastTime = -9223372036854775807L;
        int lastPackStart = -1;
        while (buffer.a() >= 4) {
            byte[] data = buffer.a;
            // Slides one byte at a time until the next four bytes form start code 442.
            if (i3.a_2.a(buffer.b, data) != 442) {
                buffer.L(1);
                continue;
            }
            buffer.L(4);
            long timestamp = PsDurationReader.c(buffer);
            if (timestamp != -9223372036854775807L) {
                long adjustedTime = ((z1.y_2) n).b(timestamp);
                // First timestamp past the target: if none came before, returns type -1 with this
                // time; otherwise returns type 0 at the start of the previous pack.
                if (adjustedTime > targetTime) {
                    if (lastTime == -9223372036854775807L) {
                        return new d3.j_2(-1, adjustedTime, position);
                    }
                    return new d3.j_2(0, -9223372036854775807L, position + lastPackStart);
                }
                // A timestamp less than 100000 units below the target counts as close enough and
                // returns the current read position.
                if (adjustedTime + 100000L > targetTime) {
                    long packPosition = position + buffer.b;
                    return new d3.j_2(0, -9223372036854775807L, packPosition);
                }
                // Remembers this pack as the latest one at or before the target.
                lastPackStart = buffer.b;
                lastTime = adjustedTime;
            }
            int limit = buffer.c;
            // Skips the rest of the pack: 9 header bytes, a stuffing run whose length is the low 3
            // bits of the next byte, an optional header with start code 443 and a 2-byte length,
            // then packets until code 442, code 441 or bytes not starting with 00 00 01. Any
            // truncated field jumps to the window limit.
            skipPack: {
                if (buffer.a() < 10) {
                    buffer.K(limit);
                } else {
                    buffer.L(9);
                    int stuffingLength = buffer.y() & 7;
                    if (buffer.a() < stuffingLength) {
                        buffer.K(limit);
                    } else {
                        buffer.L(stuffingLength);
                        if (buffer.a() >= 4) {
                            byte[] headerData = buffer.a;
                            if (i3.a_2.a(buffer.b, headerData) == 443) {
                                buffer.L(4);
                                int headerLength = buffer.E();
                                if (buffer.a() < headerLength) {
                                    buffer.K(limit);
                                    break skipPack;
                                }
                                buffer.L(headerLength);
                            }
                            while (buffer.a() >= 4) {
                                byte[] packetData = buffer.a;
                                int startCode = i3.a_2.a(buffer.b, packetData);
                                if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                                    break;
                                }
                                buffer.L(4);
                                if (buffer.a() < 2) {
                                    buffer.K(limit);
                                    break;
                                }
                                int packetLength = buffer.E();
                                buffer.K(Math.min(buffer.c, buffer.b + packetLength));
                            }
                        } else {
                            buffer.K(limit);
                        }
                    }
                }
            }
            // The end of the skipped pack is kept as the position returned if the whole window
            // lies before the target.
            lastPackEnd = buffer.b;
        }
        // All timestamps fell below the target: type -2 with the last time and the end of the last
        // pack; with no timestamp at all, d3.j_2.d is returned.
        if (lastTime != -9223372036854775807L) {
            return new d3.j_2(-2, lastTime, position + lastPackEnd);
        }
        return d3.j_2.d;
    }

    @Override
    public void b(z1.y_2 adjuster, d3.s_2 output, h0_2 idGenerator) {}

    @Override
    public void c(z1.t_2 data) {
        // Reads a program table section: after the two header checks and a 6-byte skip, each
        // 4-byte entry gives a 16-bit program number and a 13-bit pid, and a reader is registered
        // for every unseen pid whose program number is not 0.
        f0_2 reader = (f0_2) this.o;
        SparseArray readers = reader.h;
        a2.v_2 bits = (a2.v_2) n;
        if (data.y() == 0 && (data.y() & 0x80) != 0) {
            data.L(6);
            // Example: 12 bytes left after the skip give 3 entries; a trailing partial entry is
            // dropped by the integer division.
            int programCount = data.a() / 4;
            for (int i = 0; i < programCount; i++) {
                data.i(bits.d, 0, 4);
                bits.q(0);
                int programNumber = bits.i(16);
                bits.t(3);
                if (programNumber == 0) {
                    bits.t(13);
                } else {
                    int pid = bits.i(13);
                    if (readers.get(pid) == null) {
                        // Registering increments reader.n; an existing reader for the pid is kept
                        // unchanged.
                        readers.put(pid, new c0_2(new k4.e0_2(reader, pid)));
                        reader.n++;
                    }
                }
            }
            // Unless reader.a is 2, the reader under key 0 is removed once the table is processed.
            if (reader.a != 2) {
                readers.remove(0);
            }
        }
    }

    @Override
    public void d(Preference preference) {
        ((PreferenceGroup) n).d0 = Integer.MAX_VALUE;
        // Raises the group's d0 to Integer.MAX_VALUE, then drops any queued update before posting
        // one, so repeated calls leave a single pending update.
        PreferenceGroupAdapter adapter = (PreferenceGroupAdapter) this.o;
        Handler handler = adapter.h;
        a8.f0_2 update = adapter.i;
        handler.removeCallbacks(update);
        handler.post(update);
    }

    @Override
    public void e(Bitmap bitmap, f6.b_2 pool) {
        try {
            // Acts only when the stream in o has recorded an IOException: the bitmap goes back to
            // the pool and the exception is rethrown unchecked through sneakyThrow.
            IOException streamException = ((y6.e_2) o).n;
            if (streamException != null) {
                if (bitmap != null) {
                    pool.r(bitmap);
                }
                throw streamException;
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public Object f(Uri uri, DataSourceInputStream source) throws IOException {
        // Parses with the parser in n; a non-empty list in o is applied to the result through a,
        // while a null or empty list leaves the result as parsed.
        q2.a_2 result = (q2.a_2) ((z2.p_2) n).f(uri, source);
        List keys = (List) this.o;
        return keys != null && !keys.isEmpty() ? (q2.a_2) result.a(keys) : result;
    }

    @Override
    public void g() {
        r2.r_2 source = (r2.r_2) this.o;
        // Posts r2.o_2 with argument 0 to the source's handler n instead of running it on the
        // calling thread.
        source.n.post(new r2.o_2(source, 0));
    }

    @Override
    public int h(c6.i options) {
        // Returns 2 for every options value.
        return 2;
    }

    @Override
    public int i() {
        // Height follows n0: -1 fills the parent, 0 and -2 use the child's measured height, and
        // any other value is a fixed height.
        View child = ((o7.b_2) n).n;
        ExtendedFloatingActionButton button = (ExtendedFloatingActionButton) this.o;
        int height = button.n0;
        if (height == -1) {
            // Without a View parent, or inside a parent whose height is -2, there is no fixed
            // height to fill, so the child's measured height is used.
            if (!(button.getParent() instanceof View)) {
                return child.getMeasuredHeight();
            }
            View parent = (View) button.getParent();
            ViewGroup.LayoutParams parentParams = parent.getLayoutParams();
            if (parentParams != null && parentParams.height == -2) {
                return child.getMeasuredHeight();
            }
            int paddingTop = parent.getPaddingTop();
            int verticalPadding = parent.getPaddingBottom() + paddingTop;
            ViewGroup.MarginLayoutParams marginParams;
            int verticalMargin;
            if (button.getLayoutParams() instanceof ViewGroup.MarginLayoutParams
                    && (marginParams = (ViewGroup.MarginLayoutParams) button.getLayoutParams()) != null) {
                verticalMargin = marginParams.topMargin + marginParams.bottomMargin;
            } else {
                verticalMargin = 0;
            }
            // Example: a 200-pixel parent with 8 top and 8 bottom padding and margins of 4 and 4
            // gives 200 - 8 - 16 = 176.
            return parent.getHeight() - verticalMargin - verticalPadding;
        }
        if (height != 0 && height != -2) {
            return height;
        }
        return child.getMeasuredHeight();
    }

    @Override
    public Iterator iterator() {
        // Kind 5 iterates with l9.d_2; every other kind, including 7 from the CharSequence
        // constructor, uses m9.b_2.
        switch (m) {
            case 5:
                return new l9.d_2(this);
            default:
                return new m9.b_2(this);
        }
    }

    @Override
    public int j() {
        return ((ExtendedFloatingActionButton) o).g0;
    }

    @Override
    public int k() {
        return ((ExtendedFloatingActionButton) o).f0;
    }

    @Override
    public void l() {
        // Resets the buffer to the shared empty array z1.a0_2.c, dropping any data it held.
        z1.t_2 buffer = (z1.t_2) this.o;
        byte[] empty = z1.a0_2.c;
        buffer.getClass();
        buffer.I(empty.length, empty);
    }

    public void m() {
        // Marks every slot as unmapped with -1 and drops the k1_2 list; the array keeps its size.
        int[] positions = (int[]) n;
        if (positions != null) {
            Arrays.fill(positions, -1);
        }
        o = null;
    }

    @Override
    public z2.p_2 o() {
        // Wraps the parser from n with the same list from o, so parsers from both factory methods
        // pass their results through f's post-processing.
        return new g_2(((m2.s_2) n).o(), 17, (List) o);
    }

    @Override
    public o2.c_2 n(ea.a_2 configuration) throws IOException {
        // Creates the named codec inside a trace section, giving the enqueuer a thread from the
        // supplier in o and the adapter a thread from the supplier in n, then configures it.
        String codecName = ((o2.o_2) configuration.b).a;
        o2.c_2 adapter = null;
        MediaCodec codec = null;
        try {
            Trace.beginSection("createCodec:" + codecName);
            codec = MediaCodec.createByCodecName(codecName);
            AsynchronousMediaCodecBufferEnqueuer bufferEnqueuer = new AsynchronousMediaCodecBufferEnqueuer(codec, (HandlerThread) ((Supplier) o).get());
            adapter = new o2.c_2(codec, (HandlerThread) ((Supplier) n).get(), bufferEnqueuer, (LoudnessCodecController) configuration.g);
            Trace.endSection();
            Surface surface = (Surface) configuration.e;
            // Flag 8 is passed only when there is no output surface, the codec info's h is set and
            // the device runs API 35 or later; otherwise 0.
            int flags = surface == null && ((o2.o_2) configuration.b).h && Build.VERSION.SDK_INT >= 35 ? 8 : 0;
            o2.c_2.q(adapter, (MediaFormat) configuration.c, surface, (MediaCrypto) configuration.f, flags);
            return adapter;
        } catch (Exception e) {
            // On failure, releases what was built: the adapter when it exists, otherwise the bare
            // codec, then rethrows the original exception.
            if (adapter == null) {
                if (codec != null) {
                    codec.release();
                }
            } else {
                adapter.a();
            }
            throw e;
        }
    }

    @Override
    public int q() {
        // Width mirrors i: fills the parent minus horizontal padding and margins, falling back to
        // size.q() with no View parent or a parent width of -2.
        o7.b_2 size = (o7.b_2) n;
        View button = (ExtendedFloatingActionButton) this.o;
        if (!(button.getParent() instanceof View)) {
            return size.q();
        }
        View parent = (View) button.getParent();
        ViewGroup.LayoutParams parentParams = parent.getLayoutParams();
        if (parentParams != null && parentParams.width == -2) {
            return size.q();
        }
        int paddingLeft = parent.getPaddingLeft();
        int horizontalPadding = parent.getPaddingRight() + paddingLeft;
        ViewGroup.MarginLayoutParams marginParams;
        int horizontalMargin;
        if (button.getLayoutParams() instanceof ViewGroup.MarginLayoutParams
                && (marginParams = (ViewGroup.MarginLayoutParams) button.getLayoutParams()) != null) {
            horizontalMargin = marginParams.leftMargin + marginParams.rightMargin;
        } else {
            horizontalMargin = 0;
        }
        return parent.getWidth() - horizontalMargin - horizontalPadding;
    }

    @Override
    public z2.p_2 r(HlsMultivariantPlaylist masterPlaylist, HlsMediaPlaylist previousPlaylist) {
        return new g_2(((m2.s_2) n).r(masterPlaylist, previousPlaylist), 17, (List) o);
    }

    public i8.y_2 s(byte[] key) {
        // Keeps one cache entry: a byte-equal key returns the stored future, and any other key
        // submits a new b2.j_2 task and replaces the entry, so alternating keys reload every time.
        a1.v_2 cached = (a1.v_2) this.o;
        if (cached != null) {
            byte[] cachedKey = (byte[]) cached.n;
            if (cachedKey != null && Arrays.equals(cachedKey, key)) {
                i8.y_2 future = (i8.y_2) ((a1.v_2) this.o).p;
                z1.c_2.h(future);
                return future;
            }
        }
        b2.k_2 loader = (b2.k_2) n;
        i8.z_2 executor = loader.a;
        b2.j_2 task = new b2.j_2(loader, key, 0);
        i8.y_2 future = ((i8.a0_2) executor).c(task);
        this.o = new a1.v_2(key, future);
        return future;
    }

    @Override
    public ViewGroup.LayoutParams t() {
        int height;
        // Width -1 fills the parent; height is n0, with 0 turned into -2 so the button wraps its
        // content.
        return new ViewGroup.LayoutParams(-1, (height = ((ExtendedFloatingActionButton) o).n0) == 0 ? -2 : height);
    }

    @Override
    public String toString() {
        // Kind 16 holds lower and upper bounds in n and o, as set by the
        // WindowInsetsAnimation.Bounds constructor.
        switch (m) {
            case 16:
                return "Bounds{lower=" + (i0.b_2) n + " upper=" + (i0.b_2) o + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public q1_2 u(View view, q1_2 insets) {
        // Applies window insets to a bottom sheet: stores the top inset, adds the bottom inset to
        // the initial bottom padding when p is set, adds left and right insets to the initial
        // start and end padding per q and r, and copies insets into margins per t, u and v.
        androidx.leanback.app.q_2 callback = (androidx.leanback.app.q_2) n;
        a2.i initialPadding = (a2.i) this.o;
        int startPadding = initialPadding.a;
        int endPadding = initialPadding.b;
        int bottomPadding = initialPadding.c;
        n1_2 insetsImpl = insets.a;
        i0.b_2 systemInsets = insetsImpl.f(519);
        i0.b_2 gestureInsets = insetsImpl.f(32);
        BottomSheetBehavior behavior = (BottomSheetBehavior) callback.n;
        int insetTop = systemInsets.b;
        int insetRight = systemInsets.c;
        int insetLeft = systemInsets.a;
        behavior.x = insetTop;
        boolean rtl = view.getLayoutDirection() == 1;
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        boolean fitBottom = behavior.p;
        if (fitBottom) {
            paddingBottom = (behavior.w = insets.a()) + bottomPadding;
        }
        // In right-to-left layout the end padding goes on the left and start on the right; e.g.
        // RTL with start 16, end 8 and left inset 24 gives a left padding of 32.
        int newPaddingLeft = behavior.q ? (rtl ? endPadding : startPadding) + insetLeft : paddingLeft;
        int newPaddingRight = behavior.r ? (!rtl ? endPadding : startPadding) + insetRight : paddingRight;
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        boolean marginsChanged;
        if (behavior.t && layoutParams.leftMargin != insetLeft) {
            layoutParams.leftMargin = insetLeft;
            marginsChanged = true;
        } else {
            marginsChanged = false;
        }
        if (behavior.u && layoutParams.rightMargin != insetRight) {
            layoutParams.rightMargin = insetRight;
            marginsChanged = true;
        }
        if (behavior.v) {
            int topMargin = layoutParams.topMargin;
            int top = systemInsets.b;
            if (topMargin != top) {
                layoutParams.topMargin = top;
                marginsChanged = true;
            }
        }
        // Layout params are reassigned only when some margin value actually changed.
        if (marginsChanged) {
            view.setLayoutParams(layoutParams);
        }
        view.setPadding(newPaddingLeft, view.getPaddingTop(), newPaddingRight, paddingBottom);
        boolean useGestureInset = callback.m;
        // When callback.m is set, the gesture bottom inset is stored in behavior.n.
        if (useGestureInset) {
            behavior.n = gestureInsets.d;
        }
        // M runs only when the bottom padding or the gesture inset was updated; the insets are
        // returned unconsumed in both cases.
        if (!fitBottom && !useGestureInset) {
            return insets;
        }
        behavior.M();
        return insets;
    }

    public byte[] v(EventMessage message) {
        // Serialises an event message: scheme and value as byte strings each ended by a 0 byte,
        // two 8-byte big-endian longs, then the raw data; writeBytes keeps only the low 8 bits of
        // each char.
        DataOutputStream output = (DataOutputStream) this.o;
        ByteArrayOutputStream bytes = (ByteArrayOutputStream) n;
        // The stream pair is reused across calls, so reset drops the previous message's bytes;
        // toByteArray then returns a fresh copy.
        bytes.reset();
        try {
            output.writeBytes(message.a);
            output.writeByte(0);
            output.writeBytes(message.b);
            output.writeByte(0);
            output.writeLong(message.c);
            output.writeLong(message.d);
            output.write(message.e);
            output.flush();
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void w(SeekMap seekMap) {}

    public void x(int index) {
        // Ensures index is a valid slot. The first allocation has max(index, 10) + 1 slots; later
        // growth doubles the length until it exceeds index, and new slots are filled with -1.
        // Example: length 11 and index 30 grows 11 to 22 to 44.
        int[] positions = (int[]) n;
        if (positions == null) {
            int[] created = new int[Math.max(index, 10) + 1];
            n = created;
            Arrays.fill(created, -1);
            return;
        }
        if (index >= positions.length) {
            int length;
            for (length = positions.length; length <= index; length *= 2) {}
            System.arraycopy(positions, 0, n = new int[length], 0, positions.length);
            int[] grown = (int[]) n;
            Arrays.fill(grown, positions.length, grown.length, -1);
        }
    }

    public synchronized List y(String bucket) {
        // Records the bucket name once, in first-use order, and returns its entry list, creating
        // an empty one on first request; synchronized like z so both see the order list and map
        // together.
        if (!((ArrayList) n).contains(bucket)) {
            ((ArrayList) n).add(bucket);
        }
        List list = (List) ((HashMap) this.o).get(bucket);
        if (list == null) {
            list = new ArrayList<>();
            ((HashMap) this.o).put(bucket, list);
        }
        return list;
    }

    public synchronized ArrayList z(Class sourceClass, Class targetClass) {
        // Walks buckets in registration order and collects each entry's b class where sourceClass
        // is assignable to a and b is assignable to targetClass, skipping duplicates so the
        // earliest bucket decides the order.
        ArrayList result = new ArrayList<>();
        ArrayList buckets = (ArrayList) n;
        int size = buckets.size();
        int i = 0;
        while (i < size) {
            Object bucket = buckets.get(i);
            i++;
            String name = (String) bucket;
            List entries = (List) ((HashMap) this.o).get(name);
            if (entries == null) {
                continue;
            }
            for (t6.c_2 entry : (List<t6.c_2>) entries) {
                if (entry.a.isAssignableFrom(sourceClass) && targetClass.isAssignableFrom(entry.b)
                        && !result.contains(entry.b)) {
                    result.add(entry.b);
                }
            }
        }
        return result;
    }

    public g_2(Object first, int kind, Object second) {
        // The first argument goes to n, the second to o.
        m = kind;
        n = first;
        o = second;
    }

    public g_2(Object second, Object first, int kind, boolean unused) {
        // Argument order is the reverse of the three-argument constructor: the first argument goes
        // to o.
        m = kind;
        o = second;
        n = first;
    }

    public g_2(g0_2 source) {
        // Kind 23 starts with an empty HashMap in n and keeps the source in o.
        m = 23;
        n = new HashMap<>();
        this.o = source;
    }

    public g_2(Locale locale) {
        // Kind 18 keeps the locale and its short month names; the loop formats each day of month
        // from the calendar's minimum to maximum as two digits, e.g. 7 becomes 07.
        m = 18;
        n = locale;
        o = DateFormatSymbols.getInstance(locale).getShortMonths();
        Calendar calendar = Calendar.getInstance(locale);
        int minimum = calendar.getMinimum(5);
        int maximum = calendar.getMaximum(5);
        String[] days = new String[maximum - minimum + 1];
        for (int day = minimum; day <= maximum; day++) {
            days[day - minimum] = String.format("%02d", Integer.valueOf(day));
        }
    }

    public g_2(b2.k_2 loader) {
        m = 9;
        n = loader;
    }

    public g_2(z1.y_2 adjuster) {
        // Kind 1 is the pack seeker: n holds the timestamp adjuster used by a, and o a scratch
        // buffer refilled on every call.
        m = 1;
        n = adjuster;
        o = new z1.t_2();
    }

    public g_2(WindowInsetsAnimation.Bounds bounds) {
        m = 16;
        // Stores the lower and upper bounds converted by w0_2, printed by toString.
        n = w0_2.g(bounds);
        o = w0_2.f(bounds);
    }

    public g_2(CardView cardView) {
        m = 24;
        this.o = cardView;
    }

    public g_2(r2.m_2 client) {
        m = 19;
        this.o = client;
        n = z1.a0_2.p(null);
    }

    public g_2(f0_2 reader) {
        // Kind 2 holds a 4-byte bit reader sized for one table entry read by c.
        m = 2;
        this.o = reader;
        n = new a2.v_2(4, new byte[4]);
    }

    public g_2(int kind) {
        m = kind;
        // Kinds 11, 25, 26 and 28 preset both slots; every other kind gets only a HashSet in n, as
        // used by K and I.
        switch (kind) {
            case 11:
                {
                    // Kind 11 wraps a 512-byte initial buffer in a DataOutputStream so v writes
                    // through o and reads the bytes back from n.
                    ByteArrayOutputStream stream = new ByteArrayOutputStream(512);
                    n = stream;
                    o = new DataOutputStream(stream);
                    return;
                }
            case 25:
                n = new AtomicReference<>();
                o = new t.e_2(0);
                return;
            case 26:
                n = new ArrayList<>();
                o = new HashMap<>();
                return;
            case 28:
                n = new SparseIntArray();
                o = new SparseIntArray();
                return;
            default:
                n = new HashSet<>();
                return;
        }
    }

    public g_2(CharSequence input, m9.p_2 transform) {
        m = 7;
        g9.e_2.e(input, "input");
        n = input;
        this.o = transform;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast erases to Throwable, so the original exception is thrown unchanged;
        // the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
