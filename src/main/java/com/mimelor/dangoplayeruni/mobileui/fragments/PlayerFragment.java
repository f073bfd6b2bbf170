/*
 * Hosts a full-screen media player inside a fragment whose views are looked up in the host
 * activity. g0 reads the intent's data URI and extras into fields, then calls setupPlayer,
 * showTitle and prepareMedia in that order, so the player exists before any media is handed to it.
 * setupPlayer builds the HTTP data source, track selector, player and, when construction succeeds,
 * a MediaSession. prepareMedia builds one MediaItem from subtitle, DRM and plain cases, or one per
 * playlist entry in playlist mode. The lifecycle overrides and handleBack pass booleans to
 * player.j or end the task, and m0 stores its flag in controllerHidden so that r0 can end the
 * task.
 */
package com.mimelor.dangoplayeruni.mobileui.fragments;

import app.dispatch.InsetsListener;
import app.dispatch.v_2;

import app.playback.StringUtils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import b2.k_2;

import com.mimelor.dangoplayeruni.R;
import com.google.android.material.loadingindicator.LoadingIndicator;

import e5.ExitHandler;
import device.TvDeviceUtil;

import e8.c1_2;
import e8.k0_2;
import e8.r_2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.media3.exoplayer.ExoPlayerImpl;
import f2.n_2;

import i5.SnickerAdapter;
import usagicore.UsagiCoreAdapter;

import j$.util.Objects;

import j2.t_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import k8.m_2;

import l6.g0_2;

import androidx.media3.session.MediaSession;

import o4.c0_2;

import p4.j0_2;

import playlist.ChannelItem;

import u4.SnickerAnimator;

import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import w1.b0_2;
import w1.d0_2;
import w1.f0_2;
import w1.g1_2;
import androidx.media3.common.MediaItem;
import w1.m0_2;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.MimeTypes;
import w1.o1;
import androidx.media3.common.PlaybackException;
import w1.r0_2;
import androidx.media3.common.Tracks;
import w1.t0_2;
import w1.u0_2;
import androidx.media3.common.Player;
import w1.w0_2;
import w1.y_2;

import y2.i;
import y2.j_2;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

/**
 * Player screen that reads the stream address and its options from the hosting intent and builds
 * the player, side list and title overlay. Back handling arrives through handleBack; the player
 * callbacks come through the Player.Listener overrides, of which only z and i have bodies.
 */
public class PlayerFragment extends Fragment implements ExitHandler, Player.Listener {

    /**
     * Both views are found under playerView in g0. showTitle is the only method here that writes
     * them, using either the intent values or, in playlist mode, values taken from metadata in i.
     */
    public TextView titleView, descriptionView;
    /**
     * Filled from intent extras in g0. When their extra is absent, title and description fall back
     * to the empty string, while the other fields stay null. prepareMedia treats a null
     * subtitleUrl as no subtitle and a null drmType as no DRM.
     */
    public String videoUri, drmUrl, drmKey, title, description, subtitleUrl, subtitleLanguage, playlistJson;
    public String userAgent;
    /**
     * Outside playlist mode, prepareMedia matches drmType against the exact uppercase strings
     * CLEARKEY, WIDEVINE and PLAYREADY. setupPlayer sends referer as a Referer header only when it
     * is non-null.
     */
    public String referer, drmType;
    /**
     * A boxed flag that starts at false, so handleBack can unbox it without a null check. When it
     * is true, handleBack hides the side list, clears the flag and reports the back press as
     * handled.
     */
    public Boolean snickerVisible = false;
    /**
     * Copied from the isPlaylistMode extra in g0. i reads it as well and updates the title from
     * metadata only while it is true.
     */
    public boolean playlistMode;
    /**
     * Holds the last argument that m0 received. r0 reads it to decide whether leaving the screen
     * also ends the task.
     */
    public Boolean controllerHidden = false;

    /**
     * Starts as FIT, the same resize mode that g0 applies to playerView.
     */
    public String resizeMode = "FIT";

    public ImageButton returnButton, pipButton, resizeButton;
    public ImageView snicker_chevron, tunneledPlaybackIcon;
    public CardView snicker;
    public ImageButton restartButton, subtitleButton, settingsButton, snickerBackButton;
    public LinearLayout snickerView;
    public RecyclerView snickerList;

    public MediaItem mediaItem = null;
    /**
     * Set only when the EXO_SNICKER extra is USAGICORE_LIST and null in every other case. The
     * OFFLINE adapter is not stored in any field.
     */
    public UsagiCoreAdapter usagicoreAdapter;
    public PlayerView playerView;
    public LoadingIndicator mbProgressBar;
    /**
     * setupPlayer creates both of these fields. The tunneled playback preference is written into
     * the selector's parameters there, after the player has been built.
     */
    public t3.d_2 trackSelectionFactory = null;
    public DefaultTrackSelector defaultTrackSelector;
    /**
     * Stays null until setupPlayer runs, and g0 calls setupPlayer only when it finds a video
     * address. o0, r0 and l0 check for null before use. handleBack instead tests videoUri, the
     * same condition under which g0 creates the player.
     */
    public ExoPlayerImpl player;
    public j0_2 trackSelectionDialog = null, secondaryTrackSelectionDialog = null;
    /**
     * Stays null when the MediaSession constructor throws in setupPlayer. r0 and handleBack both
     * check for null before they call a().
     */
    public MediaSession mediaSession;

    /**
     * Enters picture-in-picture through the fragment's J() only on API 24 (N) and later. On older
     * versions the call does nothing.
     */
    public static void enterPictureInPicture(PlayerFragment fragment) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            fragment.J().enterPictureInPictureMode();
    }

    /**
     * Reads the intent's data URI into videoUri. Only when that address is present does it find
     * views in the host activity, wire the click and inset listeners, copy the extras into fields,
     * and call setupPlayer, showTitle and prepareMedia. It always returns null, so every view used
     * here comes from the activity's own layout. Without a data URI nothing is set up, and player
     * and mediaSession stay null.
     */
    @Override
    public final View g0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (J().getIntent().getData() != null)
            videoUri = J().getIntent().getData().toString();

        if (videoUri != null) {
            playerView = J().findViewById(R.id.exoPlayerView);
            // The loading indicator is looked up only from API 23 (M) onward. On older versions
            // mbProgressBar stays null, and z skips it through its own null check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                mbProgressBar = J().findViewById(R.id.mbProgressBar);

            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);

            returnButton = playerView.findViewById(R.id.back_button);
            pipButton = playerView.findViewById(R.id.exoc_pip);
            resizeButton = playerView.findViewById(R.id.exoc_screen);
            restartButton = playerView.findViewById(R.id.exoc_restart);
            titleView = playerView.findViewById(R.id.sidekick_title);
            descriptionView = playerView.findViewById(R.id.sidekick_description);
            snicker = playerView.findViewById(R.id.sidekick_snicker);
            // Unlike the controls above, these side list views are looked up on the activity
            // rather than under playerView.
            snickerBackButton = J().findViewById(R.id.snickerBack);
            snickerView = J().findViewById(R.id.snickerView);
            snickerList = J().findViewById(R.id.snickerList);
            snicker_chevron = J().findViewById(R.id.chevron_snicker);
            tunneledPlaybackIcon = J().findViewById(R.id.tunneledPlayback3);
            // The subtitle and settings buttons are wired only up to and including API 23. At
            // exactly M, both these buttons and the loading indicator are set up. Above M,
            // subtitleButton and settingsButton stay null.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                subtitleButton = playerView.findViewById(R.id.exo_subtitle);
                settingsButton = playerView.findViewById(R.id.exo_settings);
                subtitleButton.setOnClickListener(new PlayerClickListener(this, 1));
                settingsButton.setOnClickListener(new PlayerClickListener(this, 2));
                settingsButton.setImageResource(R.drawable.ic_icon_audiotrack);
            }
            // Each PlayerClickListener receives this fragment and an integer code, and each button
            // gets its own code. The subtitle and settings buttons use 1 and 2, the side list back
            // button uses 3, the card uses 4, the return button 5, the picture-in-picture button
            // 6, the resize button 7 and the restart button 0.
            snickerBackButton.setOnClickListener(new PlayerClickListener(this, 3));

            // The side list card is enabled and its chevron shown only for seven EXO_SNICKER
            // values. The comparison is exact and case-sensitive, so OFFLINE matches but offline
            // does not. Any other value, or a missing extra, hides the chevron and disables the
            // card.
            if (J().getIntent().getStringExtra("EXO_SNICKER") != null) {
                if (J().getIntent().getStringExtra("EXO_SNICKER").equals("OFFLINE") |
                        J().getIntent().getStringExtra("EXO_SNICKER").equals("VTML") |
                        J().getIntent().getStringExtra("EXO_SNICKER").equals("IPTV") |
                        J().getIntent().getStringExtra("EXO_SNICKER").equals("FILTERED_IPTV") |
                        J().getIntent().getStringExtra("EXO_SNICKER").equals("ASX") |
                        J().getIntent().getStringExtra("EXO_SNICKER").equals("XSPF") |
                        J().getIntent().getStringExtra("EXO_SNICKER").equals("USAGICORE_LIST")) {
                    snicker.setEnabled(true);
                    snicker_chevron.setVisibility(View.VISIBLE);

                    // Only OFFLINE and USAGICORE_LIST install an adapter in this method. VTML,
                    // IPTV, FILTERED_IPTV, ASX and XSPF enable the card and show the chevron
                    // without setting an adapter here. Both adapters receive a SnickerItemListener
                    // bound to this fragment, and the list gets a SnickerAnimator either way.
                    if (J().getIntent().getStringExtra("EXO_SNICKER").equals("OFFLINE")) {
                        FragmentActivity activity = J();
                        SnickerAdapter snickerAdapter = new SnickerAdapter(0);
                        snickerAdapter.activity = activity;
                        snickerAdapter.listener = new SnickerItemListener(this);
                        snickerList.setAdapter(snickerAdapter);
                        snickerList.setItemAnimator(new SnickerAnimator());
                    } else if (J().getIntent().getStringExtra("EXO_SNICKER").equals("USAGICORE_LIST")) {
                        // The adapter is also kept in usagicoreAdapter, so it can be reached from
                        // that field after g0 returns.
                        UsagiCoreAdapter adapter = new UsagiCoreAdapter(0);
                        usagicoreAdapter = adapter;
                        adapter.listener = new SnickerItemListener(this);
                        snickerList.setAdapter(adapter);
                        snickerList.setItemAnimator(new SnickerAnimator());
                    }
                } else {
                    snicker_chevron.setVisibility(View.GONE);
                    snicker.setEnabled(false);
                }
            } else {
                snicker_chevron.setVisibility(View.GONE);
                snicker.setEnabled(false);
            }
            // These five listeners are set whether or not the card was enabled above. A disabled
            // card still receives its listener.
            snicker.setOnClickListener(new PlayerClickListener(this, 4));
            returnButton.setOnClickListener(new PlayerClickListener(this, 5));
            pipButton.setOnClickListener(new PlayerClickListener(this, 6));
            resizeButton.setOnClickListener(new PlayerClickListener(this, 7));
            restartButton.setOnClickListener(new PlayerClickListener(this, 0));

            // Hides the picture-in-picture button on devices that lack the PackageManager
            // picture-in-picture feature. r0 checks the same feature before ending the task.
            if (!J().getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE))
                pipButton.setVisibility(View.GONE);

            playerView.setShowBuffering(2);

            // Each extra is copied only when present, so a missing one leaves its field untouched,
            // which is null for a new fragment. The user agent presence test reads the intent
            // directly, while the remaining tests go through StringUtils.getExtra.
            if (J().getIntent().getStringExtra("useragent") != null)
                userAgent = StringUtils.getExtra(this,"useragent");

            if (StringUtils.getExtra(this,"referer") != null)
                referer = StringUtils.getExtra(this,"referer");

            if (StringUtils.getExtra(this,"drmtype") != null)
                drmType = StringUtils.getExtra(this,"drmtype");

            if (StringUtils.getExtra(this,"drmurl") != null)
                drmUrl = StringUtils.getExtra(this,"drmurl");

            if (StringUtils.getExtra(this,"drmkey") != null)
                drmKey = StringUtils.getExtra(this,"drmkey");

            // title and description default to the empty string. As a result, showTitle never
            // receives null from g0.
            if (StringUtils.getExtra(this,"title") != null) {
                title = StringUtils.getExtra(this,"title");
            } else {
                title = "";
            }

            if (StringUtils.getExtra(this,"description") != null) {
                description = StringUtils.getExtra(this,"description");
            } else {
                description = "";
            }

            if (StringUtils.getExtra(this,"subtitle_url") != null)
                subtitleUrl = StringUtils.getExtra(this,"subtitle_url");

            if (StringUtils.getExtra(this,"subtitle_language") != null)
                subtitleLanguage = StringUtils.getExtra(this,"subtitle_language");

            // Sets the default artwork only when is_shoutcast is exactly the string true. Any
            // other value leaves the artwork unchanged.
            if (StringUtils.getExtra(this,"is_shoutcast") != null)
                if (J().getIntent().getStringExtra("is_shoutcast").equals("true"))
                    playerView.setDefaultArtwork(J().getDrawable(R.drawable.shoutcast_logo));

            // The playlist extra is kept as raw JSON. prepareMedia parses it only when
            // playlistMode is true.
            if (StringUtils.getExtra(this,"playlist") != null)
                playlistJson = StringUtils.getExtra(this,"playlist");

            // Playlist mode is off unless the intent sets isPlaylistMode. When it is on,
            // prepareMedia ignores videoUri's media and reads playlistJson instead.
            playlistMode = J().getIntent().getBooleanExtra("isPlaylistMode", false);

            if (videoUri.startsWith("content://") || videoUri.startsWith("file://")) {

            } else if (videoUri.startsWith("http://") || videoUri.startsWith("https://")) {

            } else if (videoUri.startsWith("rtsp://")) {

            }

            // The order matters. setupPlayer must create player before prepareMedia hands media to
            // it, and showTitle writes to titleView and descriptionView, which were found above.
            setupPlayer(userAgent, referer);
            showTitle(title, description);
            prepareMedia(videoUri, subtitleUrl, subtitleLanguage, drmType, drmUrl, drmKey);

            // InsetsListener instances with codes 7 and 8 are attached through q0.c0_2.k to the
            // player container and the side list. onConfigurationChanged attaches codes 9 and 10
            // to the same two views.
            if (playerView != null) {
                FrameLayout playerParent = playerView.findViewById(R.id.exoContainer);
                q0.c0_2.k(playerParent, new InsetsListener(7));
            }

            if (snickerView != null) {
                q0.c0_2.k(snickerView, new InsetsListener(8));
            }
        }
        return null;
    }

    /**
     * Builds the network data source from TvDeviceUtil.httpClient and wraps it in a
     * DefaultMediaSourceFactory. It then applies the user agent and an optional Referer header,
     * and builds the player around a DefaultTrackSelector. After that it tries to create a
     * MediaSession, attaches the player to playerView, registers this fragment as a listener and
     * applies the tunneled playback preference. It must run before prepareMedia, which calls
     * methods on player.
     */
    public final void setupPlayer(String userAgent, String referer) {
        // A raw map that receives at most one entry, the Referer header, and only when a referer
        // is given.
        HashMap headers = new HashMap<>();
        v_2 httpFactory = new v_2(TvDeviceUtil.httpClient);
        // The same dataSourceFactory goes both into the DefaultMediaSourceFactory and into
        // factoryWrapper.q, before the wrapper is passed to g.
        c0_2 dataSourceFactory = new c0_2(J(), httpFactory);
        Log.i("EXO_NETSTACK", "Using OkHttp Network Stack");
        DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory);
        a1.a0_2 factoryWrapper = new a1.a0_2(10);
        factoryWrapper.q = dataSourceFactory;
        mediaSourceFactory.g(factoryWrapper);
        // A non-null user agent is stored in httpFactory.p as given. A null one falls back to the
        // value z1.a0_2.L returns for the activity and a fixed label.
        if (userAgent != null) {
            Log.i("EXO_UAREFLOAD", "Loaded User Agent: ".concat(userAgent));
            httpFactory.p = userAgent;
        } else {
            Log.i("EXO_UAREFLOAD", "Loaded Default User Agent: " + z1.a0_2.L(J(), "GarraTor"));
            httpFactory.p = z1.a0_2.L(J(), "GarraTorUni");
        }
        // The header map reaches httpFactory.Q only when a referer was given. Otherwise the map
        // stays empty and Q is not called at all.
        if (referer != null) {
            headers.put("Referer", referer);
            httpFactory.Q(headers);
            Log.i("EXO_UAREFLOAD", "Loaded Referer: ".concat(referer));
        }
        // o() is called only after p has been set and after Q has been applied when there is a
        // referer.
        httpFactory.o();
        // The builder n_2 receives the media source factory and the selector before a() returns
        // the player. The selector is built from trackSelectionFactory, and both are kept in
        // fields.
        trackSelectionFactory = new t3.d_2(12);
        defaultTrackSelector = new DefaultTrackSelector(J(), trackSelectionFactory);
        n_2 playerBuilder = new n_2(J());
        playerBuilder.b(mediaSourceFactory);
        playerBuilder.c(defaultTrackSelector);
        player = playerBuilder.a();
        // Session setup sits inside a try block, so any exception only logs a warning and playback
        // continues with mediaSession still null. The session receives the player, the same shared
        // c1_2.q value three times, a g0_2 callback, two new empty bundles and a bitmap loader
        // built on the activity.
        try {
            FragmentActivity activity = J();
            ExoPlayerImpl sessionPlayer = player;
            g0_2 sessionCallback = new g0_2(4);
            Bundle bundle = new Bundle();
            Bundle bundle1 = new Bundle();
            c1_2 emptyList = c1_2.q;
            k2.g_2 bitmapLoader = new k2.g_2(new k_2(activity));
            mediaSession = new MediaSession(activity, sessionPlayer, emptyList, emptyList, emptyList, sessionCallback, bundle,
                    bundle1, bitmapLoader);
        } catch (Exception e) {
            Log.w("PLAYER_ERROR", "MediaSession creation error");
        }
        playerView.setPlayer(player);
        // Passes this fragment, which implements Player.Listener, to player.y.
        player.y.a(this);
        // o0, and l0 while in picture-in-picture, also pass true to player.j, while r0 passes
        // false.
        player.j(true);
        // Reads key_tunneledplayback from the preferences file named after the package with an
        // _preferences suffix, in private mode. A missing key counts as false, which also hides
        // the icon below.
        Context context = J();
        boolean tunneledPlayback = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .getBoolean("key_tunneledplayback", false);
        // Copies the selector's current parameters into builder i, sets its field L to the
        // preference value, and passes a new j_2 built from that builder to selector.k.
        DefaultTrackSelector selector = defaultTrackSelector;
        j_2 parameters = selector.e();
        i parametersBuilder = new i(parameters);
        parametersBuilder.L = tunneledPlayback;
        selector.k(new j_2(parametersBuilder));
        // The icon is shown exactly when the preference is on and is gone otherwise. It is set
        // once here and not updated later in this file.
        if (tunneledPlayback) {
            tunneledPlaybackIcon.setVisibility(View.VISIBLE);
        } else {
            tunneledPlaybackIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Sets both texts, then hides the description view when the description is empty. An empty
     * description makes both tests false, so the view is GONE. A non-empty one makes both true, so
     * it is VISIBLE. A null description makes Objects.equals return false, so the first test is
     * true and isEmpty is skipped by short-circuit. The view then becomes VISIBLE with null text.
     */
    public final void showTitle(String title, String description) {
        titleView.setText(title);
        descriptionView.setText(description);
        if (!Objects.equals(description, "") || (!description.isEmpty()))
            descriptionView.setVisibility(View.VISIBLE);
        else
            descriptionView.setVisibility(View.GONE);
    }

    @Override
    public final void o0() {
        O = true;
        if (player != null) {
            player.j(true);
        }
    }

    @Override
    public final void r0() {
        O = true;
        if (player != null) {
            player.j(false);
            if (J().getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE) && controllerHidden) {
                if (mediaSession != null) {
                    mediaSession.a();
                }
                player.s1();
                J().finishAndRemoveTask();
            }
        }
    }

    @Override
    public final void l0() {
        O = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (J().isInPictureInPictureMode()) {
                if (player != null) {
                    player.j(true);
                }
            } else {
                if (player != null) {
                    player.j(false);
                }
            }
        } else {
            if (player != null) {
                player.j(false);
            }
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        O = true;
        try {
            if (playerView != null) {
                FrameLayout playerParent = playerView.findViewById(R.id.exoContainer);
                q0.c0_2.k(playerParent, new InsetsListener(9));
            }

            if (snickerView != null) {
                q0.c0_2.k(snickerView, new InsetsListener(10));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when it only closed the side list: the list is made INVISIBLE, the player
     * controller is re-enabled and snickerVisible is cleared. Otherwise it clears the
     * keep-screen-on flag and calls mediaSession.a() when a session exists. It calls player.s1()
     * only when videoUri is set, then finishes and removes the task and returns false.
     */
    public final boolean handleBack() {
        if (snickerVisible) {
            snickerView.setVisibility(View.INVISIBLE);
            playerView.setUseController(true);
            snickerVisible = false;
            return true;
        } else {
            J().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            if (mediaSession != null) {
                mediaSession.a();
            }
            if (videoUri != null) {
                player.s1();
            }
            J().finishAndRemoveTask();
        }
        return false;
    }

    @Override
    public final void m0(boolean inPictureInPicture) {
        if (inPictureInPicture) {
            playerView.setUseController(false);
            controllerHidden = true;
        } else {
            playerView.setUseController(true);
            controllerHidden = false;
        }
    }

    @Override
    public final void z(int playbackState) {
        if (mbProgressBar != null)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (playbackState == 2)
                    mbProgressBar.setVisibility(View.VISIBLE);
                else
                    mbProgressBar.setVisibility(View.GONE);
            }
    }

    @Override
    public final void y(t0_2 value) {
    }

    @Override
    public final void H(int reason, w0_2 oldPosition, w0_2 newPosition) {
    }

    /**
     * A change of media item does not update the title here. In playlist mode, the title changes
     * only through metadata received in i.
     */
    @Override
    public final void E(int reason, MediaItem mediaItem) {
    }

    @Override
    public final void D(boolean value) {
    }

    @Override
    public final void l(w1.d_2 value) {
    }

    @Override
    public final void a(int value) {
    }

    @Override
    public final void e(boolean value) {
    }

    @Override
    public final void c(int value) {
    }

    @Override
    public final void g(int value) {
    }

    @Override
    public final void q(o1 value) {
    }

    @Override
    public final void i(w1.k0_2 metadata) {
        if (playlistMode) {
            if (metadata.a != null && metadata.b != null) {
                if (!String.valueOf(metadata.a).isEmpty())
                    showTitle(String.valueOf(metadata.a), String.valueOf(metadata.b));
            } else {
                showTitle(String.valueOf(metadata.e), String.valueOf(metadata.b));
            }
        }
    }

    /**
     * Returns true only for an exact, case-sensitive match against a fixed list of three-letter
     * language codes. The list includes both forms of paired codes, such as ger and deu or fre and
     * fra. For example, eng returns true, while en and ENG return false. lang must be non-null,
     * and prepareMedia checks for null before calling this.
     */
    public final boolean isValidLanguageCode(String lang) {
        return lang.equals("aar") || lang.equals("abk") || lang.equals("ace") || lang.equals("ach") || lang.equals("ada")
                || lang.equals("ady") || lang.equals("afa") || lang.equals("afh") || lang.equals("afr") || lang.equals("ain")
                || lang.equals("aka") || lang.equals("akk") || lang.equals("ale") || lang.equals("alg") || lang.equals("alt")
                || lang.equals("amh") || lang.equals("ang") || lang.equals("anp") || lang.equals("apa") || lang.equals("ara")
                || lang.equals("arc") || lang.equals("arg") || lang.equals("arn") || lang.equals("arp") || lang.equals("art")
                || lang.equals("arw") || lang.equals("asm") || lang.equals("ast") || lang.equals("ath") || lang.equals("aus")
                || lang.equals("ava") || lang.equals("ave") || lang.equals("awa") || lang.equals("aym") || lang.equals("aze")
                || lang.equals("bad") || lang.equals("bai") || lang.equals("bak") || lang.equals("bal") || lang.equals("bam")
                || lang.equals("ban") || lang.equals("bas") || lang.equals("bat") || lang.equals("bej") || lang.equals("bel")
                || lang.equals("bem") || lang.equals("ben") || lang.equals("ber") || lang.equals("bho") || lang.equals("bih")
                || lang.equals("bik") || lang.equals("bin") || lang.equals("bis") || lang.equals("bla") || lang.equals("bnt")
                || lang.equals("bos") || lang.equals("bra") || lang.equals("bre") || lang.equals("btk") || lang.equals("bua")
                || lang.equals("bug") || lang.equals("bul") || lang.equals("bym") || lang.equals("cad") || lang.equals("cai")
                || lang.equals("car") || lang.equals("cat") || lang.equals("cau") || lang.equals("ceb") || lang.equals("cel")
                || lang.equals("cha") || lang.equals("chb") || lang.equals("che") || lang.equals("chg") || lang.equals("chk")
                || lang.equals("chm") || lang.equals("chn") || lang.equals("cho") || lang.equals("chp") || lang.equals("chr")
                || lang.equals("chu") || lang.equals("chv") || lang.equals("chy") || lang.equals("cmc") || lang.equals("cnr")
                || lang.equals("cop") || lang.equals("cor") || lang.equals("cos") || lang.equals("cpe") || lang.equals("cpf")
                || lang.equals("cpp") || lang.equals("cre") || lang.equals("crh") || lang.equals("crp") || lang.equals("csb")
                || lang.equals("cus") || lang.equals("cze") || lang.equals("ces") || lang.equals("dak") || lang.equals("dan")
                || lang.equals("dar") || lang.equals("day") || lang.equals("del") || lang.equals("den") || lang.equals("den")
                || lang.equals("dgr") || lang.equals("din") || lang.equals("div") || lang.equals("dou") || lang.equals("dra")
                || lang.equals("dsb") || lang.equals("dua") || lang.equals("dum") || lang.equals("dyu") || lang.equals("dzo")
                || lang.equals("efi") || lang.equals("egy") || lang.equals("eka") || lang.equals("elx") || lang.equals("eng")
                || lang.equals("enm") || lang.equals("epo") || lang.equals("est") || lang.equals("baq") || lang.equals("eus")
                || lang.equals("ewe") || lang.equals("ewo") || lang.equals("fan") || lang.equals("fao") || lang.equals("fat")
                || lang.equals("fij") || lang.equals("fil") || lang.equals("fin") || lang.equals("fiu") || lang.equals("fon")
                || lang.equals("fre") || lang.equals("fra") || lang.equals("frm") || lang.equals("fro") || lang.equals("frr")
                || lang.equals("frs") || lang.equals("fry") || lang.equals("ful") || lang.equals("fur") || lang.equals("gaa")
                || lang.equals("gay") || lang.equals("gba") || lang.equals("gem") || lang.equals("ger") || lang.equals("deu")
                || lang.equals("gez") || lang.equals("gil") || lang.equals("gla") || lang.equals("gle") || lang.equals("glg")
                || lang.equals("glv") || lang.equals("gmh") || lang.equals("goh") || lang.equals("gon") || lang.equals("gor")
                || lang.equals("got") || lang.equals("grb") || lang.equals("grc") || lang.equals("gre") || lang.equals("ell")
                || lang.equals("grn") || lang.equals("gsw") || lang.equals("guj") || lang.equals("gwi") || lang.equals("hai")
                || lang.equals("hat") || lang.equals("hau") || lang.equals("haw") || lang.equals("heb") || lang.equals("her")
                || lang.equals("hil") || lang.equals("him") || lang.equals("hin") || lang.equals("hit") || lang.equals("hmn")
                || lang.equals("hmo") || lang.equals("hrv") || lang.equals("hsb") || lang.equals("hun") || lang.equals("hup")
                || lang.equals("arm") || lang.equals("hye") || lang.equals("iba") || lang.equals("ibo") || lang.equals("ido")
                || lang.equals("iii") || lang.equals("ijo") || lang.equals("iku") || lang.equals("ile") || lang.equals("ilo")
                || lang.equals("ina") || lang.equals("inc") || lang.equals("ind") || lang.equals("ine") || lang.equals("ing")
                || lang.equals("ipk") || lang.equals("ira") || lang.equals("iro") || lang.equals("ice") || lang.equals("isl")
                || lang.equals("ita") || lang.equals("jav") || lang.equals("jbo") || lang.equals("jpn") || lang.equals("jpr")
                || lang.equals("jrb") || lang.equals("kaa") || lang.equals("kab") || lang.equals("kac") || lang.equals("kal")
                || lang.equals("kam") || lang.equals("kan") || lang.equals("kar") || lang.equals("kas") || lang.equals("geo")
                || lang.equals("kat") || lang.equals("kau") || lang.equals("kaw") || lang.equals("kaz") || lang.equals("kbd")
                || lang.equals("kha") || lang.equals("khi") || lang.equals("khm") || lang.equals("kho") || lang.equals("kik")
                || lang.equals("kin") || lang.equals("kir") || lang.equals("kmb") || lang.equals("kok") || lang.equals("kom")
                || lang.equals("kon") || lang.equals("kor") || lang.equals("kos") || lang.equals("kpe") || lang.equals("krc")
                || lang.equals("krl") || lang.equals("kro") || lang.equals("kru") || lang.equals("kua") || lang.equals("kum")
                || lang.equals("kur") || lang.equals("kut") || lang.equals("lad") || lang.equals("lah") || lang.equals("lam")
                || lang.equals("lao") || lang.equals("lat") || lang.equals("lav") || lang.equals("lez") || lang.equals("lim")
                || lang.equals("lin") || lang.equals("lit") || lang.equals("lol") || lang.equals("loz") || lang.equals("ltz")
                || lang.equals("lua") || lang.equals("lub") || lang.equals("lug") || lang.equals("lui") || lang.equals("lun")
                || lang.equals("luo") || lang.equals("lus") || lang.equals("mad") || lang.equals("mag") || lang.equals("mah")
                || lang.equals("mai") || lang.equals("mak") || lang.equals("mal") || lang.equals("man") || lang.equals("map")
                || lang.equals("mar") || lang.equals("mas") || lang.equals("may") || lang.equals("msa") || lang.equals("mdf")
                || lang.equals("mdr") || lang.equals("men") || lang.equals("mga") || lang.equals("mic") || lang.equals("min")
                || lang.equals("mis") || lang.equals("mac") || lang.equals("mkd") || lang.equals("mkh") || lang.equals("mlg")
                || lang.equals("mlt") || lang.equals("mnc") || lang.equals("mni") || lang.equals("mno") || lang.equals("moh")
                || lang.equals("mon") || lang.equals("mos") || lang.equals("mao") || lang.equals("mri") || lang.equals("may")
                || lang.equals("msa") || lang.equals("mul") || lang.equals("mun") || lang.equals("mus") || lang.equals("mwl")
                || lang.equals("mwr") || lang.equals("bur") || lang.equals("mya") || lang.equals("myn") || lang.equals("myv")
                || lang.equals("nah") || lang.equals("nai") || lang.equals("nap") || lang.equals("nau") || lang.equals("nav")
                || lang.equals("nbl") || lang.equals("nde") || lang.equals("ndo") || lang.equals("nds") || lang.equals("nep")
                || lang.equals("new") || lang.equals("nia") || lang.equals("nic") || lang.equals("niu") || lang.equals("dut")
                || lang.equals("nld") || lang.equals("nno") || lang.equals("nov") || lang.equals("non") || lang.equals("nor")
                || lang.equals("nqo") || lang.equals("nso") || lang.equals("nub") || lang.equals("nwc") || lang.equals("nya")
                || lang.equals("nym") || lang.equals("nyn") || lang.equals("nyo") || lang.equals("nzi") || lang.equals("oci")
                || lang.equals("oji") || lang.equals("ori") || lang.equals("orm") || lang.equals("osa") || lang.equals("oss")
                || lang.equals("ota") || lang.equals("oto") || lang.equals("paa") || lang.equals("pag") || lang.equals("pal")
                || lang.equals("pam") || lang.equals("pan") || lang.equals("pap") || lang.equals("pau") || lang.equals("peo")
                || lang.equals("per") || lang.equals("fas") || lang.equals("phi") || lang.equals("phn") || lang.equals("pli")
                || lang.equals("pol") || lang.equals("pon") || lang.equals("por") || lang.equals("pra") || lang.equals("pro")
                || lang.equals("pus") || lang.equals("qaa") || lang.equals("qtz") || lang.equals("que") || lang.equals("raj")
                || lang.equals("rap") || lang.equals("rar") || lang.equals("roa") || lang.equals("roh") || lang.equals("rom")
                || lang.equals("rum") || lang.equals("ron") || lang.equals("run") || lang.equals("rup") || lang.equals("rus")
                || lang.equals("sad") || lang.equals("sag") || lang.equals("sai") || lang.equals("sal") || lang.equals("sam")
                || lang.equals("san") || lang.equals("san") || lang.equals("sas") || lang.equals("sat") || lang.equals("scn")
                || lang.equals("sco") || lang.equals("sel") || lang.equals("sem") || lang.equals("sga") || lang.equals("sgn")
                || lang.equals("shn") || lang.equals("sid") || lang.equals("sin") || lang.equals("sio") || lang.equals("sit")
                || lang.equals("sla") || lang.equals("slo") || lang.equals("slk") || lang.equals("slv") || lang.equals("sma")
                || lang.equals("sme") || lang.equals("smi") || lang.equals("smj") || lang.equals("smn") || lang.equals("smo")
                || lang.equals("sms") || lang.equals("sna") || lang.equals("snd") || lang.equals("snk") || lang.equals("sog")
                || lang.equals("som") || lang.equals("son") || lang.equals("sot") || lang.equals("spa") || lang.equals("alb")
                || lang.equals("sqi") || lang.equals("srd") || lang.equals("srn") || lang.equals("srp") || lang.equals("srr")
                || lang.equals("ssa") || lang.equals("ssw") || lang.equals("suk") || lang.equals("sun") || lang.equals("sus")
                || lang.equals("sux") || lang.equals("swa") || lang.equals("swe") || lang.equals("syc") || lang.equals("syr")
                || lang.equals("tah") || lang.equals("tai") || lang.equals("tam") || lang.equals("tat") || lang.equals("tel")
                || lang.equals("tem") || lang.equals("ter") || lang.equals("tet") || lang.equals("tgk") || lang.equals("tgl")
                || lang.equals("tha") || lang.equals("tib") || lang.equals("bod") || lang.equals("tig") || lang.equals("tir")
                || lang.equals("tiv") || lang.equals("tkl") || lang.equals("tlh") || lang.equals("tli") || lang.equals("tmh")
                || lang.equals("tog") || lang.equals("ton") || lang.equals("tpi") || lang.equals("tsi") || lang.equals("tsn")
                || lang.equals("tso") || lang.equals("tuk") || lang.equals("tum") || lang.equals("tup") || lang.equals("tur")
                || lang.equals("tut") || lang.equals("tvl") || lang.equals("twi") || lang.equals("tyv") || lang.equals("udm")
                || lang.equals("uga") || lang.equals("ukr") || lang.equals("umb") || lang.equals("und") || lang.equals("urd")
                || lang.equals("uzb") || lang.equals("vai") || lang.equals("ven") || lang.equals("vie") || lang.equals("vol")
                || lang.equals("vot") || lang.equals("wak") || lang.equals("wal") || lang.equals("war") || lang.equals("was")
                || lang.equals("wel") || lang.equals("wen") || lang.equals("wln") || lang.equals("wol") || lang.equals("xal")
                || lang.equals("xho") || lang.equals("yao") || lang.equals("yap") || lang.equals("yid") || lang.equals("yor")
                || lang.equals("ypk") || lang.equals("zap") || lang.equals("zbl") || lang.equals("zen") || lang.equals("zgh")
                || lang.equals("zha") || lang.equals("chi") || lang.equals("zho") || lang.equals("znd") || lang.equals("zul")
                || lang.equals("zun") || lang.equals("zxx") || lang.equals("zza");
    }

    /**
     * Builds this.mediaItem and hands it to the player, then seeks for playlist links and starts
     * preparation with c(). Outside playlist mode, precedence is subtitle first, then DRM type,
     * then a plain source. The subtitle is attached in the DRM branches as well.
     */
    public final void prepareMedia(String videoUri, String subtitleUri, String subtitleLanguage, String drmType,
                                   String drmUrl, String drmKey) {
        // In this branch the videoUri, subtitle and DRM arguments do not shape the items; each
        // item's url, drmType, drmUrl and drmKey do. The arguments are read only by the DRM log
        // lines and by the seek that follows the loop.
        if (playlistMode) {
            // playlistJson is converted to a list of ChannelItem. Each item overwrites
            // this.mediaItem, and each is passed to p0 in turn.
            for (ChannelItem item : (List<ChannelItem>) new m_2().a(playlistJson, new PlaylistTypeToken().type)) {
                // Playlist DRM types: 0 = none, 1 = Widevine, 2 = ClearKey, 3 = PlayReady
                int itemDrmType = item.drmType;
                // DRM is configured only when the type is non-zero and drmUrl is non-null. A
                // non-zero type with a null drmUrl falls through to the else branch, which builds
                // the same plain item as type 0.
                if (itemDrmType != 0) {
                    if (item.drmUrl != null) {
                        if (itemDrmType == 2) {
                            // For type 2, the builder receives the scheme constant w1.g_2.c, the
                            // item's DRM URL and key bytes when present, and a set to true.
                            // getBytes encodes the key with the platform default charset.
                            w1.z_2 drmBuilder = new w1.z_2(w1.g_2.c);
                            String itemDrmUrl = item.drmUrl;
                            if (itemDrmUrl != null) {
                                drmBuilder.c(itemDrmUrl);
                            }
                            String itemDrmKey = item.drmKey;
                            if (itemDrmKey != null) {
                                drmBuilder.b(itemDrmKey.getBytes());
                            }
                            drmBuilder.a = true;
                            w1.w_2 clippingBuilder = new w1.w_2();
                            // Playlist items carry no subtitles: c1_2.q serves as the subtitle
                            // list here and in every other playlist branch.
                            List streamKeys = Collections.EMPTY_LIST;
                            c1_2 subtitles = c1_2.q;
                            t_2 liveBuilder = new t_2();
                            d0_2 requestMetadata = d0_2.d;
                            Uri uri = Uri.parse(item.url);
                            w1.z_2 drm = StringUtils.requireDrmBuilder(drmBuilder);
                            UUID scheme = drm.d;
                            // A non-null Uri yields a full local configuration, and a null one
                            // yields null. The DRM part is included only when the builder's d is
                            // non-null. The duration-like argument -9223372036854775807L equals
                            // Long.MIN_VALUE + 1.
                            z1.c_2.g(drm.e == null || scheme != null);
                            w1.c0_2 localConfiguration = uri != null
                                    ? new w1.c0_2(uri, null, scheme != null ? new w1.a0_2(drm) : null, null,
                                    streamKeys, null, subtitles, -9223372036854775807L) : null;
                            this.mediaItem = new MediaItem("", new y_2(clippingBuilder), localConfiguration,
                                    new b0_2(liveBuilder), w1.k0_2.K, requestMetadata);
                        }
                        if (item.drmType == 1) {
                            // Type 1 follows the same steps as type 2 and differs only in its
                            // scheme constant, w1.g_2.d.
                            w1.z_2 drmBuilder = new w1.z_2(w1.g_2.d);
                            String itemDrmUrl = item.drmUrl;
                            if (itemDrmUrl != null) {
                                drmBuilder.c(itemDrmUrl);
                            }
                            String itemDrmKey = item.drmKey;
                            if (itemDrmKey != null) {
                                drmBuilder.b(itemDrmKey.getBytes());
                            }
                            drmBuilder.a = true;
                            w1.w_2 clippingBuilder = new w1.w_2();
                            List streamKeys = Collections.EMPTY_LIST;
                            c1_2 subtitles = c1_2.q;
                            t_2 liveBuilder = new t_2();
                            d0_2 requestMetadata = d0_2.d;
                            Uri uri = Uri.parse(item.url);
                            w1.z_2 drm = StringUtils.requireDrmBuilder(drmBuilder);
                            UUID scheme = drm.d;
                            z1.c_2.g(drm.e == null || scheme != null);
                            w1.c0_2 localConfiguration = uri != null
                                    ? new w1.c0_2(uri, null, scheme != null ? new w1.a0_2(drm) : null, null,
                                    streamKeys, null, subtitles, -9223372036854775807L) : null;
                            this.mediaItem = new MediaItem("", new y_2(clippingBuilder), localConfiguration,
                                    new b0_2(liveBuilder), w1.k0_2.K, requestMetadata);
                        }
                        if (item.drmType == 3) {
                            // Type 3 uses w1.g_2.e and otherwise matches types 1 and 2. The three
                            // ifs are not chained with else, but a single integer can match at
                            // most one of them.
                            w1.z_2 drmBuilder = new w1.z_2(w1.g_2.e);
                            String itemDrmUrl = item.drmUrl;
                            if (itemDrmUrl != null) {
                                drmBuilder.c(itemDrmUrl);
                            }
                            String itemDrmKey = item.drmKey;
                            if (itemDrmKey != null) {
                                drmBuilder.b(itemDrmKey.getBytes());
                            }
                            drmBuilder.a = true;
                            w1.w_2 clippingBuilder = new w1.w_2();
                            List streamKeys = Collections.EMPTY_LIST;
                            c1_2 subtitles = c1_2.q;
                            t_2 liveBuilder = new t_2();
                            d0_2 requestMetadata = d0_2.d;
                            Uri uri = Uri.parse(item.url);
                            w1.z_2 drm = StringUtils.requireDrmBuilder(drmBuilder);
                            UUID scheme = drm.d;
                            z1.c_2.g(drm.e == null || scheme != null);
                            w1.c0_2 localConfiguration = uri != null
                                    ? new w1.c0_2(uri, null, scheme != null ? new w1.a0_2(drm) : null, null,
                                    streamKeys, null, subtitles, -9223372036854775807L) : null;
                            this.mediaItem = new MediaItem("", new y_2(clippingBuilder), localConfiguration,
                                    new b0_2(liveBuilder), w1.k0_2.K, requestMetadata);
                        }
                        // Runs for every item that took the DRM path and logs the method arguments
                        // drmType, drmUrl and drmKey. For the key, only its presence is logged,
                        // never its value.
                        Log.i("EXO_DRM", "Loaded DRM Type: " + drmType);
                        if (drmUrl != null) {
                            Log.i("EXO_DRM", "Loaded DRM URL: ".concat(drmUrl));
                        }
                        if (drmKey != null) {
                            Log.i("EXO_DRM", "Loaded DRM Key");
                        }
                    } else {
                        // Same plain construction as type 0: the builder is a fresh no-argument
                        // w1.z_2 with no URL or key set on it.
                        w1.w_2 clippingBuilder = new w1.w_2();
                        w1.z_2 drmBuilder = new w1.z_2();
                        List streamKeys = Collections.EMPTY_LIST;
                        c1_2 subtitles = c1_2.q;
                        t_2 liveBuilder = new t_2();
                        d0_2 requestMetadata = d0_2.d;
                        Uri uri = Uri.parse(item.url);
                        z1.c_2.g(drmBuilder.e == null || drmBuilder.d != null);
                        w1.c0_2 localConfiguration = uri != null
                                ? new w1.c0_2(uri, null, drmBuilder.d != null ? new w1.a0_2(drmBuilder) : null,
                                null, streamKeys, null, subtitles, -9223372036854775807L) : null;
                        this.mediaItem = new MediaItem("", new y_2(clippingBuilder), localConfiguration,
                                new b0_2(liveBuilder), w1.k0_2.K, requestMetadata);
                    }
                } else {
                    // Type 0 builds a plain item from the item's url alone, with no DRM and no
                    // subtitle.
                    w1.w_2 clippingBuilder = new w1.w_2();
                    w1.z_2 drmBuilder = new w1.z_2();
                    List streamKeys = Collections.EMPTY_LIST;
                    c1_2 subtitles = c1_2.q;
                    t_2 liveBuilder = new t_2();
                    d0_2 requestMetadata = d0_2.d;
                    Uri uri = Uri.parse(item.url);
                    z1.c_2.g(drmBuilder.e == null || drmBuilder.d != null);
                    w1.c0_2 localConfiguration = uri != null
                            ? new w1.c0_2(uri, null, drmBuilder.d != null ? new w1.a0_2(drmBuilder) : null,
                            null, streamKeys, null, subtitles, -9223372036854775807L) : null;
                    this.mediaItem = new MediaItem("", new y_2(clippingBuilder), localConfiguration,
                            new b0_2(liveBuilder), w1.k0_2.K, requestMetadata);
                }
                // Runs once per item, after that item's branch has assigned this.mediaItem.
                player.p0(k0_2.n(this.mediaItem));
            }
        } else {
            // Outside playlist mode, exactly one item is built from the arguments. When a subtitle
            // is present, it is attached in every DRM case as well.
            if (subtitleUri != null) {
                // For example, a subtitleLanguage of eng is kept, while en, ENG or null become a
                // null language on the subtitle.
                String language = subtitleLanguage == null || !isValidLanguageCode(subtitleLanguage)
                        ? null : subtitleLanguage;
                f0_2 subtitleBuilder = new f0_2(Uri.parse(subtitleUri));
                // The subtitle is always declared with the SubRip MIME type through MimeTypes.p,
                // whatever the subtitle address points to.
                subtitleBuilder.b = MimeTypes.p("application/x-subrip");
                subtitleBuilder.c = language;
                w1.g0_2 subtitle = new w1.g0_2(subtitleBuilder);
                if (drmType != null) {
                    // A DRM type with neither a URL nor a key builds a plain item with the
                    // subtitle. In that case the drmType string is not examined at all.
                    if (drmUrl == null && drmKey == null) {
                        w1.w_2 clippingBuilder = new w1.w_2();
                        w1.z_2 drmBuilder = new w1.z_2();
                        List streamKeys = Collections.EMPTY_LIST;
                        t_2 liveBuilder = new t_2();
                        d0_2 requestMetadata = d0_2.d;
                        Uri uri = Uri.parse(videoUri);
                        // The single subtitle is wrapped in a one-element list through r_2.p and
                        // k0_2.j, taking the place of the empty c1_2.q used elsewhere.
                        k0_2 subtitles = k0_2.j(r_2.p(new w1.g0_2[]{subtitle}));
                        z1.c_2.g(drmBuilder.e == null || drmBuilder.d != null);
                        w1.c0_2 localConfiguration = uri != null
                                ? new w1.c0_2(uri, null, drmBuilder.d != null ? new w1.a0_2(drmBuilder) : null,
                                null, streamKeys, null, subtitles, -9223372036854775807L) : null;
                        this.mediaItem = new MediaItem("", new y_2(clippingBuilder), localConfiguration,
                                new b0_2(liveBuilder), w1.k0_2.K, requestMetadata);
                    } else {
                        // drmType must exactly match CLEARKEY, WIDEVINE or PLAYREADY. These use
                        // the scheme constants w1.g_2.c, d and e, the same constants that playlist
                        // types 2, 1 and 3 use.
                        if (drmType.equals("CLEARKEY")) {
                            w1.z_2 drmBuilder = new w1.z_2(w1.g_2.c);
                            if (drmUrl != null) {
                                drmBuilder.c(drmUrl);
                            }
                            if (drmKey != null) {
                                // At this point either the URL or the key, or both, may be
                                // present, and each is set on the builder only when it is
                                // non-null.
                                drmBuilder.b(drmKey.getBytes());
                            }
                            drmBuilder.a = true;
                            w1.w_2 clippingBuilder = new w1.w_2();
                            List streamKeys = Collections.EMPTY_LIST;
                            t_2 liveBuilder = new t_2();
                            d0_2 requestMetadata = d0_2.d;
                            Uri uri = Uri.parse(videoUri);
                            w1.z_2 drm = StringUtils.requireDrmBuilder(drmBuilder);
                            UUID scheme = drm.d;
                            k0_2 subtitles = k0_2.j(r_2.p(new w1.g0_2[]{subtitle}));
                            z1.c_2.g(drm.e == null || scheme != null);
                            w1.c0_2 localConfiguration = uri != null
                                    ? new w1.c0_2(uri, null, scheme != null ? new w1.a0_2(drm) : null, null,
                                    streamKeys, null, subtitles, -9223372036854775807L) : null;
                            this.mediaItem = new MediaItem("", new y_2(clippingBuilder), localConfiguration,
                                    new b0_2(liveBuilder), w1.k0_2.K, requestMetadata);
                        }
                        if (drmType.equals("WIDEVINE")) {
                            w1.z_2 drmBuilder = new w1.z_2(w1.g_2.d);
                            if (drmUrl != null) {
                                drmBuilder.c(drmUrl);
                            }
                            if (drmKey != null) {
                                drmBuilder.b(drmKey.getBytes());
                            }
                            drmBuilder.a = true;
                            w1.w_2 clippingBuilder = new w1.w_2();
                            List streamKeys = Collections.EMPTY_LIST;
                            t_2 liveBuilder = new t_2();
                            d0_2 requestMetadata = d0_2.d;
                            Uri uri = Uri.parse(videoUri);
                            w1.z_2 drm = StringUtils.requireDrmBuilder(drmBuilder);
                            UUID scheme = drm.d;
                            k0_2 subtitles = k0_2.j(r_2.p(new w1.g0_2[]{subtitle}));
                            z1.c_2.g(drm.e == null || scheme != null);
                            w1.c0_2 localConfiguration = uri != null
                                    ? new w1.c0_2(uri, null, scheme != null ? new w1.a0_2(drm) : null, null,
                                    streamKeys, null, subtitles, -9223372036854775807L) : null;
                            this.mediaItem = new MediaItem("", new y_2(clippingBuilder), localConfiguration,
                                    new b0_2(liveBuilder), w1.k0_2.K, requestMetadata);
                        }
                        if (drmType.equals("PLAYREADY")) {
                            w1.z_2 drmBuilder = new w1.z_2(w1.g_2.e);
                            if (drmUrl != null) {
                                drmBuilder.c(drmUrl);
                            }
                            if (drmKey != null) {
                                drmBuilder.b(drmKey.getBytes());
                            }
                            drmBuilder.a = true;
                            w1.w_2 clippingBuilder = new w1.w_2();
                            List streamKeys = Collections.EMPTY_LIST;
                            t_2 liveBuilder = new t_2();
                            d0_2 requestMetadata = d0_2.d;
                            Uri uri = Uri.parse(videoUri);
                            w1.z_2 drm = StringUtils.requireDrmBuilder(drmBuilder);
                            UUID scheme = drm.d;
                            k0_2 subtitles = k0_2.j(r_2.p(new w1.g0_2[]{subtitle}));
                            z1.c_2.g(drm.e == null || scheme != null);
                            w1.c0_2 localConfiguration = uri != null
                                    ? new w1.c0_2(uri, null, scheme != null ? new w1.a0_2(drm) : null, null,
                                    streamKeys, null, subtitles, -9223372036854775807L) : null;
                            this.mediaItem = new MediaItem("", new y_2(clippingBuilder), localConfiguration,
                                    new b0_2(liveBuilder), w1.k0_2.K, requestMetadata);
                        }
                        // Logged once after the three string checks, whichever one matched. For
                        // the key, only its presence is logged.
                        Log.i("EXO_DRM", "Loaded DRM Type: ".concat(drmType));
                        if (drmUrl != null) {
                            Log.i("EXO_DRM", "Loaded DRM URL: ".concat(drmUrl));
                        }
                        if (drmKey != null) {
                            Log.i("EXO_DRM", "Loaded DRM Key");
                        }
                    }
                } else {
                    // Subtitle without DRM: a plain item from videoUri with the one-subtitle list.
                    w1.w_2 clippingBuilder = new w1.w_2();
                    w1.z_2 drmBuilder = new w1.z_2();
                    List streamKeys = Collections.EMPTY_LIST;
                    t_2 liveBuilder = new t_2();
                    d0_2 requestMetadata = d0_2.d;
                    Uri uri = Uri.parse(videoUri);
                    k0_2 subtitles = k0_2.j(r_2.p(new w1.g0_2[]{subtitle}));
                    z1.c_2.g(drmBuilder.e == null || drmBuilder.d != null);
                    w1.c0_2 localConfiguration = uri != null
                            ? new w1.c0_2(uri, null, drmBuilder.d != null ? new w1.a0_2(drmBuilder) : null,
                            null, streamKeys, null, subtitles, -9223372036854775807L) : null;
                    this.mediaItem = new MediaItem("", new y_2(clippingBuilder), localConfiguration,
                            new b0_2(liveBuilder), w1.k0_2.K, requestMetadata);
                }
            } else if (drmType != null) {
                // With neither a URL nor a key, a plain item is built, as in the subtitle case,
                // and drmType is not examined.
                if (drmUrl == null && drmKey == null) {
                    w1.w_2 clippingBuilder = new w1.w_2();
                    w1.z_2 drmBuilder = new w1.z_2();
                    List streamKeys = Collections.EMPTY_LIST;
                    c1_2 subtitles = c1_2.q;
                    t_2 liveBuilder = new t_2();
                    d0_2 requestMetadata = d0_2.d;
                    Uri uri = Uri.parse(videoUri);
                    z1.c_2.g(drmBuilder.e == null || drmBuilder.d != null);
                    w1.c0_2 localConfiguration = uri != null
                            ? new w1.c0_2(uri, null, drmBuilder.d != null ? new w1.a0_2(drmBuilder) : null,
                            null, streamKeys, null, subtitles, -9223372036854775807L) : null;
                    this.mediaItem = new MediaItem("", new y_2(clippingBuilder), localConfiguration,
                            new b0_2(liveBuilder), w1.k0_2.K, requestMetadata);
                } else {
                    if (drmType.equals("CLEARKEY")) {
                        w1.z_2 drmBuilder = new w1.z_2(w1.g_2.c);
                        if (drmUrl != null) {
                            drmBuilder.c(drmUrl);
                        }
                        if (drmKey != null) {
                            drmBuilder.b(drmKey.getBytes());
                        }
                        drmBuilder.a = true;
                        w1.w_2 clippingBuilder = new w1.w_2();
                        List streamKeys = Collections.EMPTY_LIST;
                        c1_2 subtitles = c1_2.q;
                        t_2 liveBuilder = new t_2();
                        d0_2 requestMetadata = d0_2.d;
                        Uri uri = Uri.parse(videoUri);
                        w1.z_2 drm = StringUtils.requireDrmBuilder(drmBuilder);
                        UUID scheme = drm.d;
                        z1.c_2.g(drm.e == null || scheme != null);
                        w1.c0_2 localConfiguration = uri != null
                                ? new w1.c0_2(uri, null, scheme != null ? new w1.a0_2(drm) : null, null,
                                streamKeys, null, subtitles, -9223372036854775807L) : null;
                        this.mediaItem = new MediaItem("", new y_2(clippingBuilder), localConfiguration,
                                new b0_2(liveBuilder), w1.k0_2.K, requestMetadata);
                    }
                    if (drmType.equals("WIDEVINE")) {
                        w1.z_2 drmBuilder = new w1.z_2(w1.g_2.d);
                        if (drmUrl != null) {
                            drmBuilder.c(drmUrl);
                        }
                        if (drmKey != null) {
                            drmBuilder.b(drmKey.getBytes());
                        }
                        drmBuilder.a = true;
                        w1.w_2 clippingBuilder = new w1.w_2();
                        List streamKeys = Collections.EMPTY_LIST;
                        c1_2 subtitles = c1_2.q;
                        t_2 liveBuilder = new t_2();
                        d0_2 requestMetadata = d0_2.d;
                        Uri uri = Uri.parse(videoUri);
                        w1.z_2 drm = StringUtils.requireDrmBuilder(drmBuilder);
                        UUID scheme = drm.d;
                        z1.c_2.g(drm.e == null || scheme != null);
                        w1.c0_2 localConfiguration = uri != null
                                ? new w1.c0_2(uri, null, scheme != null ? new w1.a0_2(drm) : null, null,
                                streamKeys, null, subtitles, -9223372036854775807L) : null;
                        this.mediaItem = new MediaItem("", new y_2(clippingBuilder), localConfiguration,
                                new b0_2(liveBuilder), w1.k0_2.K, requestMetadata);
                    }
                    if (drmType.equals("PLAYREADY")) {
                        w1.z_2 drmBuilder = new w1.z_2(w1.g_2.e);
                        if (drmUrl != null) {
                            drmBuilder.c(drmUrl);
                        }
                        if (drmKey != null) {
                            drmBuilder.b(drmKey.getBytes());
                        }
                        drmBuilder.a = true;
                        w1.w_2 clippingBuilder = new w1.w_2();
                        List streamKeys = Collections.EMPTY_LIST;
                        c1_2 subtitles = c1_2.q;
                        t_2 liveBuilder = new t_2();
                        d0_2 requestMetadata = d0_2.d;
                        Uri uri = Uri.parse(videoUri);
                        w1.z_2 drm = StringUtils.requireDrmBuilder(drmBuilder);
                        UUID scheme = drm.d;
                        z1.c_2.g(drm.e == null || scheme != null);
                        w1.c0_2 localConfiguration = uri != null
                                ? new w1.c0_2(uri, null, scheme != null ? new w1.a0_2(drm) : null, null,
                                streamKeys, null, subtitles, -9223372036854775807L) : null;
                        this.mediaItem = new MediaItem("", new y_2(clippingBuilder), localConfiguration,
                                new b0_2(liveBuilder), w1.k0_2.K, requestMetadata);
                    }
                    Log.i("EXO_DRM", "Loaded DRM Type: ".concat(drmType));
                    if (drmUrl != null) {
                        Log.i("EXO_DRM", "Loaded DRM URL: ".concat(drmUrl));
                    }
                    if (drmKey != null) {
                        Log.i("EXO_DRM", "Loaded DRM Key");
                    }
                }
            } else {
                // Neither subtitle nor DRM: a plain item built from videoUri with empty subtitle
                // and stream key lists.
                w1.w_2 clippingBuilder = new w1.w_2();
                w1.z_2 drmBuilder = new w1.z_2();
                List streamKeys = Collections.EMPTY_LIST;
                c1_2 subtitles = c1_2.q;
                t_2 liveBuilder = new t_2();
                d0_2 requestMetadata = d0_2.d;
                Uri uri = Uri.parse(videoUri);
                z1.c_2.g(drmBuilder.e == null || drmBuilder.d != null);
                w1.c0_2 localConfiguration = uri != null
                        ? new w1.c0_2(uri, null, drmBuilder.d != null ? new w1.a0_2(drmBuilder) : null,
                        null, streamKeys, null, subtitles, -9223372036854775807L) : null;
                this.mediaItem = new MediaItem("", new y_2(clippingBuilder), localConfiguration,
                        new b0_2(liveBuilder), w1.k0_2.K, requestMetadata);
            }
            // A single p0 call with whichever item the branches above built. In playlist mode the
            // loop makes its own per-item calls instead.
            player.p0(k0_2.n(this.mediaItem));
        }
        // A playlist id link starts playback at that playlist index
        if (videoUri.startsWith("garrator://playlistid=")) {
            try {
                player.seekTo(Integer.parseInt(videoUri.replace("garrator://playlistid=", "")), 0L, false);
            } catch (NumberFormatException e) {
                // An index that is not a number leaves playback at the start.
            }
        }
        // Runs whether or not a seek happened, after every item has been passed to the player.
        player.c();
    }

    @Override
    public final void u(float value) {
    }

    @Override
    public final void w(int value) {
    }

    @Override
    public final void Q(boolean value) {
    }

    @Override
    public final void A(g1_2 timeline, int reason) {
    }

    @Override
    public final void r(int value, boolean flag) {
    }

    @Override
    public final void t(int value, boolean flag) {
    }

    /**
     * Metadata delivered to this callback is ignored. Only i changes the title from metadata.
     */
    @Override
    public final void P(w1.k0_2 metadata) {
    }

    @Override
    public final void b(Tracks value) {
    }

    @Override
    public final void n(List list) {
    }

    @Override
    public final void v(r0_2 value) {
    }

    /**
     * Nothing here reacts to video size changes, so playerView keeps the resize mode it was given.
     */
    @Override
    public final void G(int width, int height) {
    }

    @Override
    public final void N(u0_2 value) {
    }

    /**
     * Playback errors arriving at h or s are neither shown nor logged by this fragment.
     */
    @Override
    public final void h(PlaybackException value) {
    }

    @Override
    public final void s(PlaybackException value) {
    }

    @Override
    public final void k() {
    }

    @Override
    public final void m(boolean value) {
    }

    @Override
    public final void j(boolean value) {
    }

    @Override
    public final void M(m0_2 value) {
    }

    /**
     * Changes to the track selection parameters are not reflected back into the tunneled playback
     * icon, which setupPlayer sets only once.
     */
    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters value) {
    }

    @Override
    public final void L(y1.c_2 value) {
    }
}
