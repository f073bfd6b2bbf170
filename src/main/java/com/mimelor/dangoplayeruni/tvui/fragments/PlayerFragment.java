/*
 * Plays either one stream or a JSON playlist in a leanback playback fragment. The media URI comes
 * from the launching activity's intent data, and the options (user agent, referer, DRM, subtitles,
 * playlist) come from intent extras. initializePlayer is the main path. It copies those values
 * into fields, builds the network data source chain, track selector, player, media session and
 * PlayerGlue, then chooses a MediaItem shape by playlist mode, subtitle presence, DRM type and
 * URL/key presence, hands the item to the player and finally calls c(). updateMetadata keeps the
 * glue's title and description fields in step, fed from the extras and, in playlist mode, from the
 * listener callback i. The lifecycle overrides compare z1.a0_2.a with 24 to decide which of them
 * call initializePlayer and which release the session and player.
 */
package com.mimelor.dangoplayeruni.tvui.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.leanback.app.PlaybackSupportFragment;
import androidx.leanback.app.l0;
import androidx.leanback.widget.ObjectAdapter;
import androidx.media3.ui.PlayerView;

import com.mimelor.dangoplayeruni.R;
import com.google.android.material.loadingindicator.LoadingIndicator;

import e8.c1_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import playlist.ChannelItem;

import p4.j0_2;

import playback.PlayerGlue;

import w1.g1_2;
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
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.leanback.media.PlaybackTransportControlGlue;
import androidx.media3.ui.leanback.LeanbackPlayerAdapter;
import androidx.media3.exoplayer.ExoPlayerImpl;
import androidx.fragment.app.FragmentActivity;
import androidx.media3.session.MediaSession;
import androidx.media3.common.MediaItem;

/**
 * Playback fragment for the TV UI. It builds the player from the launching intent, wires it to the
 * PlayerGlue and keeps the glue's title and description in step. As a Player.Listener,
 * only i(...) does any work; every other callback is empty.
 */
public class PlayerFragment extends PlaybackSupportFragment implements Player.Listener {

    /**
     * Looked up from the hosting activity by id inside initializePlayer; it is given the player
     * and has its own controller turned off, so the glue's controls are the only ones on screen.
     */
    public PlayerView playerView;
    /**
     * Only assigned when Build.VERSION.SDK_INT is at least 23, so on older devices it stays null
     * and F0 leaves it alone.
     */
    public LoadingIndicator loadingIndicator;
    /**
     * Built in initializePlayer from the activity and loadControl, passed to the player builder,
     * and then rebuilt with the tunneling preference copied into its parameters.
     */
    public DefaultTrackSelector trackSelector;
    /**
     * Created by the f2.n_2 builder in initializePlayer; null until then, which o0 relies on when
     * it decides whether to build again.
     */
    public ExoPlayerImpl player;
    /**
     * Set from the "title" extra, or to the empty string when the extra is absent, so
     * updateMetadata always receives a non-null title from the intent path.
     */
    public String title;
    /**
     * Same rule as title: the "description" extra, or the empty string when missing.
     */
    public String description;
    /**
     * Taken from the intent's data URI. A null value makes initializePlayer do nothing, and the
     * release paths use a non-null value as the sign that a player was built.
     */
    public String mediaUri;
    /**
     * Only overwritten when the "useragent" extra is present; when it stays null, initializePlayer
     * falls back to a value from z1.a0_2.L.
     */
    public String userAgent;
    /**
     * When non-null, this is sent as the "Referer" header through the header map given to the
     * network builder.
     */
    public String referer;
    public String resizeMode = "FIT";
    /**
     * drmType is matched exactly and case-sensitively against "CLEARKEY", "WIDEVINE" and
     * "PLAYREADY"; drmUrl and drmKey are each optional, but at least one must be set before any
     * DRM configuration is built.
     */
    public String drmType, drmUrl, drmKey;
    /**
     * When set, and only outside playlist mode, it becomes the single subtitle attached to the
     * media item.
     */
    public String subtitleUrl;
    /**
     * Kept only if isIso639Code accepts it; any other value, including null, is replaced by null
     * before the subtitle entry is built.
     */
    public String subtitleLanguage;
    /**
     * JSON text parsed into a list of ChannelItem objects, but only when isPlaylistMode is true.
     */
    public String playlistJson;
    /**
     * Read from the "isPlaylistMode" boolean extra with a default of false. It picks the playlist
     * path in initializePlayer and gates all work in the listener callback i.
     */
    public boolean isPlaylistMode;
    /**
     * Stays null when the MediaSession constructor throws, which is why both release paths
     * null-check it.
     */
    public MediaSession mediaSession;
    /**
     * The PlayerGlue built in initializePlayer. Its fields t and s hold the shown title and
     * description, m holds the attached host, and updateMetadata reads and writes all three.
     */
    public PlayerGlue notificationManager;
    /**
     * Holds the most recent item built in initializePlayer. A branch that matches no case leaves
     * the earlier value in place, and that earlier value is what gets passed to p0.
     */
    public MediaItem mediaItem = null;
    public j0_2 dataSourceFactory = null;
    public j0_2 secondaryDataSourceFactory = null;
    /**
     * Created as t3.d_2(12) in initializePlayer and passed to the DefaultTrackSelector
     * constructor; nothing else in this class reads it.
     */
    public t3.d_2 loadControl = null;

    @Override
    public final void F0(boolean visible) {
        // The indicator is only looked up on API 23 and above, so below that it is null. Either
        // check alone keeps the toggle from running there.
        if (this.loadingIndicator != null && Build.VERSION.SDK_INT >= 23) {
            if (visible) {
                this.loadingIndicator.setVisibility(View.VISIBLE);
            } else {
                this.loadingIndicator.setVisibility(View.GONE);
            }
        }
        // The superclass call runs in every case, after the indicator change, so the indicator is
        // updated even when the superclass does further work.
        super.F0(visible);
    }

    // ISO 639-2 language codes accepted for subtitles
    public final boolean isIso639Code(final String languageCode) {
        // Exact, case-sensitive match against lowercase three-letter codes, so "eng" passes while
        // "ENG" or "en" fail and null returns false at once. Both paired forms such as "ger" and
        // "deu" are listed, so either spelling is accepted. The only caller is the subtitle path
        // in initializePlayer, which drops the language when this returns false.
        return languageCode != null
                && ("aar".equals(languageCode) || "abk".equals(languageCode)
                || "ace".equals(languageCode) || "ach".equals(languageCode)
                || "ada".equals(languageCode) || "ady".equals(languageCode)
                || "afa".equals(languageCode) || "afh".equals(languageCode)
                || "afr".equals(languageCode) || "ain".equals(languageCode)
                || "aka".equals(languageCode) || "akk".equals(languageCode)
                || "ale".equals(languageCode) || "alg".equals(languageCode)
                || "alt".equals(languageCode) || "amh".equals(languageCode)
                || "ang".equals(languageCode) || "anp".equals(languageCode)
                || "apa".equals(languageCode) || "ara".equals(languageCode)
                || "arc".equals(languageCode) || "arg".equals(languageCode)
                || "arn".equals(languageCode) || "arp".equals(languageCode)
                || "art".equals(languageCode) || "arw".equals(languageCode)
                || "asm".equals(languageCode) || "ast".equals(languageCode)
                || "ath".equals(languageCode) || "aus".equals(languageCode)
                || "ava".equals(languageCode) || "ave".equals(languageCode)
                || "awa".equals(languageCode) || "aym".equals(languageCode)
                || "aze".equals(languageCode) || "bad".equals(languageCode)
                || "bai".equals(languageCode) || "bak".equals(languageCode)
                || "bal".equals(languageCode) || "bam".equals(languageCode)
                || "ban".equals(languageCode) || "bas".equals(languageCode)
                || "bat".equals(languageCode) || "bej".equals(languageCode)
                || "bel".equals(languageCode) || "bem".equals(languageCode)
                || "ben".equals(languageCode) || "ber".equals(languageCode)
                || "bho".equals(languageCode) || "bih".equals(languageCode)
                || "bik".equals(languageCode) || "bin".equals(languageCode)
                || "bis".equals(languageCode) || "bla".equals(languageCode)
                || "bnt".equals(languageCode) || "bos".equals(languageCode)
                || "bra".equals(languageCode) || "bre".equals(languageCode)
                || "btk".equals(languageCode) || "bua".equals(languageCode)
                || "bug".equals(languageCode) || "bul".equals(languageCode)
                || "bym".equals(languageCode) || "cad".equals(languageCode)
                || "cai".equals(languageCode) || "car".equals(languageCode)
                || "cat".equals(languageCode) || "cau".equals(languageCode)
                || "ceb".equals(languageCode) || "cel".equals(languageCode)
                || "cha".equals(languageCode) || "chb".equals(languageCode)
                || "che".equals(languageCode) || "chg".equals(languageCode)
                || "chk".equals(languageCode) || "chm".equals(languageCode)
                || "chn".equals(languageCode) || "cho".equals(languageCode)
                || "chp".equals(languageCode) || "chr".equals(languageCode)
                || "chu".equals(languageCode) || "chv".equals(languageCode)
                || "chy".equals(languageCode) || "cmc".equals(languageCode)
                || "cnr".equals(languageCode) || "cop".equals(languageCode)
                || "cor".equals(languageCode) || "cos".equals(languageCode)
                || "cpe".equals(languageCode) || "cpf".equals(languageCode)
                || "cpp".equals(languageCode) || "cre".equals(languageCode)
                || "crh".equals(languageCode) || "crp".equals(languageCode)
                || "csb".equals(languageCode) || "cus".equals(languageCode)
                || "cze".equals(languageCode) || "ces".equals(languageCode)
                || "dak".equals(languageCode) || "dan".equals(languageCode)
                || "dar".equals(languageCode) || "day".equals(languageCode)
                || "del".equals(languageCode) || "den".equals(languageCode)
                || "den".equals(languageCode) || "dgr".equals(languageCode)
                || "din".equals(languageCode) || "div".equals(languageCode)
                || "dou".equals(languageCode) || "dra".equals(languageCode)
                || "dsb".equals(languageCode) || "dua".equals(languageCode)
                || "dum".equals(languageCode) || "dyu".equals(languageCode)
                || "dzo".equals(languageCode) || "efi".equals(languageCode)
                || "egy".equals(languageCode) || "eka".equals(languageCode)
                || "elx".equals(languageCode) || "eng".equals(languageCode)
                || "enm".equals(languageCode) || "epo".equals(languageCode)
                || "est".equals(languageCode) || "baq".equals(languageCode)
                || "eus".equals(languageCode) || "ewe".equals(languageCode)
                || "ewo".equals(languageCode) || "fan".equals(languageCode)
                || "fao".equals(languageCode) || "fat".equals(languageCode)
                || "fij".equals(languageCode) || "fil".equals(languageCode)
                || "fin".equals(languageCode) || "fiu".equals(languageCode)
                || "fon".equals(languageCode) || "fre".equals(languageCode)
                || "fra".equals(languageCode) || "frm".equals(languageCode)
                || "fro".equals(languageCode) || "frr".equals(languageCode)
                || "frs".equals(languageCode) || "fry".equals(languageCode)
                || "ful".equals(languageCode) || "fur".equals(languageCode)
                || "gaa".equals(languageCode) || "gay".equals(languageCode)
                || "gba".equals(languageCode) || "gem".equals(languageCode)
                || "ger".equals(languageCode) || "deu".equals(languageCode)
                || "gez".equals(languageCode) || "gil".equals(languageCode)
                || "gla".equals(languageCode) || "gle".equals(languageCode)
                || "glg".equals(languageCode) || "glv".equals(languageCode)
                || "gmh".equals(languageCode) || "goh".equals(languageCode)
                || "gon".equals(languageCode) || "gor".equals(languageCode)
                || "got".equals(languageCode) || "grb".equals(languageCode)
                || "grc".equals(languageCode) || "gre".equals(languageCode)
                || "ell".equals(languageCode) || "grn".equals(languageCode)
                || "gsw".equals(languageCode) || "guj".equals(languageCode)
                || "gwi".equals(languageCode) || "hai".equals(languageCode)
                || "hat".equals(languageCode) || "hau".equals(languageCode)
                || "haw".equals(languageCode) || "heb".equals(languageCode)
                || "her".equals(languageCode) || "hil".equals(languageCode)
                || "him".equals(languageCode) || "hin".equals(languageCode)
                || "hit".equals(languageCode) || "hmn".equals(languageCode)
                || "hmo".equals(languageCode) || "hrv".equals(languageCode)
                || "hsb".equals(languageCode) || "hun".equals(languageCode)
                || "hup".equals(languageCode) || "arm".equals(languageCode)
                || "hye".equals(languageCode) || "iba".equals(languageCode)
                || "ibo".equals(languageCode) || "ido".equals(languageCode)
                || "iii".equals(languageCode) || "ijo".equals(languageCode)
                || "iku".equals(languageCode) || "ile".equals(languageCode)
                || "ilo".equals(languageCode) || "ina".equals(languageCode)
                || "inc".equals(languageCode) || "ind".equals(languageCode)
                || "ine".equals(languageCode) || "ing".equals(languageCode)
                || "ipk".equals(languageCode) || "ira".equals(languageCode)
                || "iro".equals(languageCode) || "ice".equals(languageCode)
                || "isl".equals(languageCode) || "ita".equals(languageCode)
                || "jav".equals(languageCode) || "jbo".equals(languageCode)
                || "jpn".equals(languageCode) || "jpr".equals(languageCode)
                || "jrb".equals(languageCode) || "kaa".equals(languageCode)
                || "kab".equals(languageCode) || "kac".equals(languageCode)
                || "kal".equals(languageCode) || "kam".equals(languageCode)
                || "kan".equals(languageCode) || "kar".equals(languageCode)
                || "kas".equals(languageCode) || "geo".equals(languageCode)
                || "kat".equals(languageCode) || "kau".equals(languageCode)
                || "kaw".equals(languageCode) || "kaz".equals(languageCode)
                || "kbd".equals(languageCode) || "kha".equals(languageCode)
                || "khi".equals(languageCode) || "khm".equals(languageCode)
                || "kho".equals(languageCode) || "kik".equals(languageCode)
                || "kin".equals(languageCode) || "kir".equals(languageCode)
                || "kmb".equals(languageCode) || "kok".equals(languageCode)
                || "kom".equals(languageCode) || "kon".equals(languageCode)
                || "kor".equals(languageCode) || "kos".equals(languageCode)
                || "kpe".equals(languageCode) || "krc".equals(languageCode)
                || "krl".equals(languageCode) || "kro".equals(languageCode)
                || "kru".equals(languageCode) || "kua".equals(languageCode)
                || "kum".equals(languageCode) || "kur".equals(languageCode)
                || "kut".equals(languageCode) || "lad".equals(languageCode)
                || "lah".equals(languageCode) || "lam".equals(languageCode)
                || "lao".equals(languageCode) || "lat".equals(languageCode)
                || "lav".equals(languageCode) || "lez".equals(languageCode)
                || "lim".equals(languageCode) || "lin".equals(languageCode)
                || "lit".equals(languageCode) || "lol".equals(languageCode)
                || "loz".equals(languageCode) || "ltz".equals(languageCode)
                || "lua".equals(languageCode) || "lub".equals(languageCode)
                || "lug".equals(languageCode) || "lui".equals(languageCode)
                || "lun".equals(languageCode) || "luo".equals(languageCode)
                || "lus".equals(languageCode) || "mad".equals(languageCode)
                || "mag".equals(languageCode) || "mah".equals(languageCode)
                || "mai".equals(languageCode) || "mak".equals(languageCode)
                || "mal".equals(languageCode) || "man".equals(languageCode)
                || "map".equals(languageCode) || "mar".equals(languageCode)
                || "mas".equals(languageCode) || "may".equals(languageCode)
                || "msa".equals(languageCode) || "mdf".equals(languageCode)
                || "mdr".equals(languageCode) || "men".equals(languageCode)
                || "mga".equals(languageCode) || "mic".equals(languageCode)
                || "min".equals(languageCode) || "mis".equals(languageCode)
                || "mac".equals(languageCode) || "mkd".equals(languageCode)
                || "mkh".equals(languageCode) || "mlg".equals(languageCode)
                || "mlt".equals(languageCode) || "mnc".equals(languageCode)
                || "mni".equals(languageCode) || "mno".equals(languageCode)
                || "moh".equals(languageCode) || "mon".equals(languageCode)
                || "mos".equals(languageCode) || "mao".equals(languageCode)
                || "mri".equals(languageCode) || "may".equals(languageCode)
                || "msa".equals(languageCode) || "mul".equals(languageCode)
                || "mun".equals(languageCode) || "mus".equals(languageCode)
                || "mwl".equals(languageCode) || "mwr".equals(languageCode)
                || "bur".equals(languageCode) || "mya".equals(languageCode)
                || "myn".equals(languageCode) || "myv".equals(languageCode)
                || "nah".equals(languageCode) || "nai".equals(languageCode)
                || "nap".equals(languageCode) || "nau".equals(languageCode)
                || "nav".equals(languageCode) || "nbl".equals(languageCode)
                || "nde".equals(languageCode) || "ndo".equals(languageCode)
                || "nds".equals(languageCode) || "nep".equals(languageCode)
                || "new".equals(languageCode) || "nia".equals(languageCode)
                || "nic".equals(languageCode) || "niu".equals(languageCode)
                || "dut".equals(languageCode) || "nld".equals(languageCode)
                || "nno".equals(languageCode) || "nov".equals(languageCode)
                || "non".equals(languageCode) || "nor".equals(languageCode)
                || "nqo".equals(languageCode) || "nso".equals(languageCode)
                || "nub".equals(languageCode) || "nwc".equals(languageCode)
                || "nya".equals(languageCode) || "nym".equals(languageCode)
                || "nyn".equals(languageCode) || "nyo".equals(languageCode)
                || "nzi".equals(languageCode) || "oci".equals(languageCode)
                || "oji".equals(languageCode) || "ori".equals(languageCode)
                || "orm".equals(languageCode) || "osa".equals(languageCode)
                || "oss".equals(languageCode) || "ota".equals(languageCode)
                || "oto".equals(languageCode) || "paa".equals(languageCode)
                || "pag".equals(languageCode) || "pal".equals(languageCode)
                || "pam".equals(languageCode) || "pan".equals(languageCode)
                || "pap".equals(languageCode) || "pau".equals(languageCode)
                || "peo".equals(languageCode) || "per".equals(languageCode)
                || "fas".equals(languageCode) || "phi".equals(languageCode)
                || "phn".equals(languageCode) || "pli".equals(languageCode)
                || "pol".equals(languageCode) || "pon".equals(languageCode)
                || "por".equals(languageCode) || "pra".equals(languageCode)
                || "pro".equals(languageCode) || "pus".equals(languageCode)
                || "qaa".equals(languageCode) || "qtz".equals(languageCode)
                || "que".equals(languageCode) || "raj".equals(languageCode)
                || "rap".equals(languageCode) || "rar".equals(languageCode)
                || "roa".equals(languageCode) || "roh".equals(languageCode)
                || "rom".equals(languageCode) || "rum".equals(languageCode)
                || "ron".equals(languageCode) || "run".equals(languageCode)
                || "rup".equals(languageCode) || "rus".equals(languageCode)
                || "sad".equals(languageCode) || "sag".equals(languageCode)
                || "sai".equals(languageCode) || "sal".equals(languageCode)
                || "sam".equals(languageCode) || "san".equals(languageCode)
                || "san".equals(languageCode) || "sas".equals(languageCode)
                || "sat".equals(languageCode) || "scn".equals(languageCode)
                || "sco".equals(languageCode) || "sel".equals(languageCode)
                || "sem".equals(languageCode) || "sga".equals(languageCode)
                || "sgn".equals(languageCode) || "shn".equals(languageCode)
                || "sid".equals(languageCode) || "sin".equals(languageCode)
                || "sio".equals(languageCode) || "sit".equals(languageCode)
                || "sla".equals(languageCode) || "slo".equals(languageCode)
                || "slk".equals(languageCode) || "slv".equals(languageCode)
                || "sma".equals(languageCode) || "sme".equals(languageCode)
                || "smi".equals(languageCode) || "smj".equals(languageCode)
                || "smn".equals(languageCode) || "smo".equals(languageCode)
                || "sms".equals(languageCode) || "sna".equals(languageCode)
                || "snd".equals(languageCode) || "snk".equals(languageCode)
                || "sog".equals(languageCode) || "som".equals(languageCode)
                || "son".equals(languageCode) || "sot".equals(languageCode)
                || "spa".equals(languageCode) || "alb".equals(languageCode)
                || "sqi".equals(languageCode) || "srd".equals(languageCode)
                || "srn".equals(languageCode) || "srp".equals(languageCode)
                || "srr".equals(languageCode) || "ssa".equals(languageCode)
                || "ssw".equals(languageCode) || "suk".equals(languageCode)
                || "sun".equals(languageCode) || "sus".equals(languageCode)
                || "sux".equals(languageCode) || "swa".equals(languageCode)
                || "swe".equals(languageCode) || "syc".equals(languageCode)
                || "syr".equals(languageCode) || "tah".equals(languageCode)
                || "tai".equals(languageCode) || "tam".equals(languageCode)
                || "tat".equals(languageCode) || "tel".equals(languageCode)
                || "tem".equals(languageCode) || "ter".equals(languageCode)
                || "tet".equals(languageCode) || "tgk".equals(languageCode)
                || "tgl".equals(languageCode) || "tha".equals(languageCode)
                || "tib".equals(languageCode) || "bod".equals(languageCode)
                || "tig".equals(languageCode) || "tir".equals(languageCode)
                || "tiv".equals(languageCode) || "tkl".equals(languageCode)
                || "tlh".equals(languageCode) || "tli".equals(languageCode)
                || "tmh".equals(languageCode) || "tog".equals(languageCode)
                || "ton".equals(languageCode) || "tpi".equals(languageCode)
                || "tsi".equals(languageCode) || "tsn".equals(languageCode)
                || "tso".equals(languageCode) || "tuk".equals(languageCode)
                || "tum".equals(languageCode) || "tup".equals(languageCode)
                || "tur".equals(languageCode) || "tut".equals(languageCode)
                || "tvl".equals(languageCode) || "twi".equals(languageCode)
                || "tyv".equals(languageCode) || "udm".equals(languageCode)
                || "uga".equals(languageCode) || "ukr".equals(languageCode)
                || "umb".equals(languageCode) || "und".equals(languageCode)
                || "urd".equals(languageCode) || "uzb".equals(languageCode)
                || "vai".equals(languageCode) || "ven".equals(languageCode)
                || "vie".equals(languageCode) || "vol".equals(languageCode)
                || "vot".equals(languageCode) || "wak".equals(languageCode)
                || "wal".equals(languageCode) || "war".equals(languageCode)
                || "was".equals(languageCode) || "wel".equals(languageCode)
                || "wen".equals(languageCode) || "wln".equals(languageCode)
                || "wol".equals(languageCode) || "xal".equals(languageCode)
                || "xho".equals(languageCode) || "yao".equals(languageCode)
                || "yap".equals(languageCode) || "yid".equals(languageCode)
                || "yor".equals(languageCode) || "ypk".equals(languageCode)
                || "zap".equals(languageCode) || "zbl".equals(languageCode)
                || "zen".equals(languageCode) || "zgh".equals(languageCode)
                || "zha".equals(languageCode) || "chi".equals(languageCode)
                || "zho".equals(languageCode) || "znd".equals(languageCode)
                || "zul".equals(languageCode) || "zun".equals(languageCode)
                || "zxx".equals(languageCode) || "zza".equals(languageCode));
    }

    /**
     * Reads the intent, then builds the network chain, player, session and glue in that order,
     * because the glue needs the player adapter and updateMetadata needs the glue. It ends by
     * creating and handing over the media item and calling c(). Every step after the first is
     * skipped when no media URI is known, so calling this with no intent data and a null mediaUri
     * changes nothing.
     */
    public final void initializePlayer() {

        // Intent data wins over any earlier value. With no data, mediaUri keeps what it had, which
        // is null on the first run.
        if (J().getIntent().getData() != null) {
            this.mediaUri = J().getIntent().getData().toString();
        }

        if (this.mediaUri != null) {

            // Views are found through the hosting activity rather than this fragment's own view.
            this.playerView = J().findViewById(R.id.exoPlayerView);

            if (Build.VERSION.SDK_INT >= 23) {
                this.loadingIndicator = J().findViewById(R.id.tvProgressBar);
            }

            // The PlayerView's own controller is disabled; transport controls come from the
            // PlayerGlue attached to this fragment further down.
            this.playerView.setUseController(false);

            // Each optional extra is read through a4.l_2.m with this fragment and a key, and only
            // a non-null result overwrites the field, so a missing extra leaves any value from an
            // earlier run. The user agent check alone reads the extra through getStringExtra
            // before doing so.
            if (J().getIntent().getStringExtra("useragent") != null) {
                this.userAgent = a4.l_2.m(this, "useragent");
            }

            if (a4.l_2.m(this, "referer") != null) {
                this.referer = a4.l_2.m(this, "referer");
            }

            if (a4.l_2.m(this, "drmtype") != null) {
                this.drmType = a4.l_2.m(this, "drmtype");
            }

            if (a4.l_2.m(this, "drmurl") != null) {
                this.drmUrl = a4.l_2.m(this, "drmurl");
            }

            if (a4.l_2.m(this, "drmkey") != null) {
                this.drmKey = a4.l_2.m(this, "drmkey");
            }

            // Unlike the other extras, title and description are reset to the empty string when
            // missing, so stale text from an earlier run is cleared.
            if (a4.l_2.m(this, "title") != null) {
                this.title = a4.l_2.m(this, "title");
            } else {
                this.title = "";
            }

            if (a4.l_2.m(this, "description") != null) {
                this.description = a4.l_2.m(this, "description");
            } else {
                this.description = "";
            }

            if (a4.l_2.m(this, "subtitle_url") != null) {
                this.subtitleUrl = a4.l_2.m(this, "subtitle_url");
            }

            if (a4.l_2.m(this, "subtitle_language") != null) {
                this.subtitleLanguage = a4.l_2.m(this, "subtitle_language");
            }

            if (a4.l_2.m(this, "art_type") != null) {
                J().getIntent().getStringExtra("art_type");
            }

            if (a4.l_2.m(this, "art_url") != null) {
                J().getIntent().getStringExtra("art_url");
            }

            // Only the exact string "true" switches the default artwork to the bundled logo;
            // "TRUE" or "1" leave the artwork unchanged.
            if (a4.l_2.m(this, "is_shoutcast") != null) {
                if (J().getIntent().getStringExtra("is_shoutcast").equals("true")) {
                    this.playerView.setDefaultArtwork(J().getDrawable(R.drawable.shoutcast_logo));
                }
            }

            if (a4.l_2.m(this, "playlist") != null) {
                this.playlistJson = a4.l_2.m(this, "playlist");
            }

            // A boolean extra with a default of false, so an intent without it always takes the
            // single-item path.
            this.isPlaylistMode = J().getIntent().getBooleanExtra("isPlaylistMode", false);

            if (!this.mediaUri.startsWith("content://") && !this.mediaUri.startsWith("file://") && !this.mediaUri.startsWith("http://") && !this.mediaUri.startsWith("https://")) {
                this.mediaUri.startsWith("rtsp://");
            }

            // Local copies of the header values, used while configuring the network builder below.
            String userAgent = this.userAgent;
            String referer = this.referer;

            // Only ever receives the "Referer" entry, and it is only passed to the builder when a
            // referer was given.
            HashMap mediaHeaders = new HashMap();

            // requiredBuilder receives the user agent in its field p and the header map through Q
            // below, and o() is called on it after both are assigned. Building the data source
            // factory from it first means those later changes land on the same builder object the
            // factory holds.
            a1.v_2 requiredBuilder = new a1.v_2(new r9.q_2(new r9.p_2()));
            // Every load made through the media source factory below goes through this data source
            // factory and therefore through requiredBuilder's settings.
            o4.c0_2 httpDataSourceFactory = new o4.c0_2(J(), requiredBuilder);
            Log.i("EXO_NETSTACK", "Using OkHttp Network Stack");
            // This is the DefaultMediaSourceFactory the player builder receives. Because it wraps
            // the network factory above, media, DRM-free segments and subtitle loads all share one
            // network configuration.
            DefaultMediaSourceFactory renderersFactory = new DefaultMediaSourceFactory(httpDataSourceFactory);

            // Gets the same network data source factory in its q field before being handed to g on
            // the media source factory, so both refer to one network chain.
            a1.a0_2 audioRendererEventListener = new a1.a0_2(10);
            audioRendererEventListener.q = httpDataSourceFactory;

            renderersFactory.g(audioRendererEventListener);

            // An explicit user agent extra is used as given. Otherwise the value comes from
            // z1.a0_2.L with the activity and a fixed app string.
            if (userAgent != null) {
                Log.i("EXO_UAREFLOAD", "Loaded User Agent: " + userAgent);
                requiredBuilder.p = userAgent;
            } else {
                Log.i("EXO_UAREFLOAD", "Loaded Default User Agent: " + z1.a0_2.L(J(), "GarraTor"));
                requiredBuilder.p = z1.a0_2.L(J(), "GarraTorUni");
            }

            // The header map is passed to Q only when a referer exists; with no referer the
            // builder never receives a header map from here.
            if (referer != null) {
                mediaHeaders.put("Referer", referer);
                requiredBuilder.Q(mediaHeaders);
                Log.i("EXO_UAREFLOAD", "Loaded Referer: " + referer);
            }

            // Runs after the user agent and headers are both set, so this call sees the final
            // builder settings.
            requiredBuilder.o();

            this.loadControl = new t3.d_2(12);

            // The track selector must exist before the player builder receives it through c, and
            // it is kept in a field so its parameters can be rebuilt later in this method.
            this.trackSelector = new DefaultTrackSelector(J(), this.loadControl);

            // b takes the media source factory and c the track selector; a() then yields the
            // player, so both settings must be given before a() is called.
            f2.n_2 playerBuilder = new f2.n_2(J());
            playerBuilder.b(renderersFactory);
            playerBuilder.c(this.trackSelector);

            this.player = playerBuilder.a();

            // Failure here is not fatal: a warning is logged, mediaSession stays null, and
            // playback setup continues without a session.
            try {
                FragmentActivity activity = J();
                this.mediaSession = new MediaSession(activity, this.player, c1_2.q, c1_2.q, c1_2.q, new l6.g0_2(4), new Bundle(), new Bundle(), new k2.g_2(new b2.k_2(activity)));
            } catch (Exception e) {
                Log.w("PLAYER_ERROR", "MediaSession creation error");
            }

            // Connects the surface view to the same player instance that the leanback adapter
            // below wraps.
            this.playerView.setPlayer(player);
            // LeanbackPlayerAdapter lets the leanback glue control and reflect the same player
            // shown in playerView.
            LeanbackPlayerAdapter sessionConnector = new LeanbackPlayerAdapter(this.J(), this.player);

            // The glue receives the adapter and this fragment. It is stored in notificationManager
            // and also serves as the holder of the displayed title and description.
            this.notificationManager = new PlayerGlue(this.J(), sessionConnector, this);

            // Attach this fragment as the glue's host
            l0 glueHost = new l0(this);
            // glueHost is a fresh object, so the identity check always passes. Any host already on
            // the glue is first detached with a(null), then the new host is stored in m and
            // connected to the glue with a. That order means an old host never keeps a reference
            // to this glue.
            l0 currentHost = this.notificationManager.m;
            if (currentHost != glueHost) {
                if (currentHost != null) {
                    currentHost.a(null);
                }
                this.notificationManager.m = glueHost;
                glueHost.a(this.notificationManager);
            }

            PlaybackTransportControlGlue transportGlue = this.notificationManager;
            // Set on the glue through its PlaybackTransportControlGlue type before the readiness
            // step below.
            transportGlue.w = true;

            // Also called by enterPictureInPicture; here it runs once the glue host is attached.
            M0(false, false);

            // Act right away if ready, otherwise queue a callback on the glue
            m1.b_2 playbackGlue = this.notificationManager;
            // Field o is checked with d1(). When it reports true, S() runs at once; otherwise an
            // m1.c_2 wrapping the glue is queued.
            if (playbackGlue.o.d1()) {
                playbackGlue.o.S();
            } else {
                m1.c_2 preparedListener = new m1.c_2(playbackGlue);
                // The list n is created on first use only, so a later call adds to the existing
                // list instead of replacing it.
                if (playbackGlue.n == null) {
                    playbackGlue.n = new ArrayList<>();
                }
                playbackGlue.n.add(preparedListener);
            }

            Context context = this.J();
            // The file name is the package name plus "_preferences", the name the platform uses
            // for default shared preferences, so this reads the app's main settings.
            SharedPreferences mainprefs = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);

            // Defaults to false, so without the stored setting the L field below is set to false.
            boolean tunneling = mainprefs.getBoolean("key_tunneledplayback", false);

            DefaultTrackSelector trackSelector = this.trackSelector;
            // The current parameters seed a builder, field L is overwritten with the preference,
            // and the rebuilt parameters go back to the selector through k. Every other setting
            // carries over from the current parameters rather than being reset.
            y2.j_2 parameters = trackSelector.e();
            y2.i builder = new y2.i(parameters);
            builder.L = tunneling;
            trackSelector.k(new y2.j_2(builder));

            // Runs after the glue exists, since updateMetadata dereferences notificationManager.
            // It puts the extras' title and description, possibly empty strings, on screen before
            // playback begins.
            updateMetadata(this.title, this.description);

            // Local copies used by every branch below; the playlist branch reads its DRM data from
            // each ChannelItem instead, though its log lines still print these.
            String networkUri = this.mediaUri;
            String subtitleUri = this.subtitleUrl;
            String subtitleLangAvaliable = this.subtitleLanguage;

            String drmType = this.drmType;
            String drmUrl = this.drmUrl;
            String drmKey = this.drmKey;

            // Two paths follow. Playlist mode builds one item per parsed channel, and single mode
            // builds exactly one item, chosen by subtitle presence, DRM type and whether a URL or
            // key was given.
            if (this.isPlaylistMode) {

                k8.m_2 parser = new k8.m_2();
                // playlistJson is parsed with k8.m_2 using the type from ListTypeToken's field b,
                // giving ChannelItem objects whose drmType is an int rather than the string used
                // in single mode.
                List<ChannelItem> data = (List<ChannelItem>) parser.a(this.playlistJson, new ListTypeToken().b);

                // Inside the loop, each channel rebuilds this.mediaItem and then passes it to p0
                // as a one-element list wrapped by e8.k0_2.n. With three channels, p0 is called
                // three times.
                for (ChannelItem channelItem : data) {
                    // A drmType of 0 builds a plain item. A non-zero type with a null drmUrl also
                    // builds a plain item, because that branch never sets a DRM scheme, even if
                    // drmKey is set.
                    if (channelItem.drmType != 0) {

                        if (channelItem.drmUrl != null) {

                            // Type 2 uses w1.g_2.c, the same constant the "CLEARKEY" string uses
                            // in single mode. Any non-zero type other than 1 or 2 with a URL
                            // matches neither branch, so this.mediaItem keeps the value set by the
                            // previous step.
                            if (channelItem.drmType == 2) {

                                w1.z_2 drmConfigurationBuilder = new w1.z_2(w1.g_2.c);

                                if (channelItem.drmUrl != null) {
                                    // The inner null check repeats the outer one, so for type 2
                                    // the URL is always passed to c.
                                    drmConfigurationBuilder.c(channelItem.drmUrl);
                                }

                                if (channelItem.drmKey != null) {
                                    // getBytes() encodes the key with the platform default charset
                                    // before the bytes are passed to b.
                                    drmConfigurationBuilder.b(channelItem.drmKey.getBytes());
                                }

                                drmConfigurationBuilder.a = true;

                                w1.w_2 dataSourceFactory = new w1.w_2();
                                List emptyList = Collections.EMPTY_LIST;
                                j2.t_2 liveConfigurationBuilder = new j2.t_2();
                                Uri uri = Uri.parse(channelItem.url);

                                // a4.l_2.t turns the builder into the w1.z_2 whose field d is read
                                // as the scheme UUID. The DRM configuration is attached only when
                                // that UUID is non-null.
                                w1.z_2 drms = a4.l_2.t(drmConfigurationBuilder);
                                UUID scheme = (UUID) drms.d;
                                // The condition passed to z1.c_2.g requires that field e be set
                                // only when a scheme UUID is also present.
                                z1.c_2.g(drms.e == null || scheme != null);
                                // Uri.parse throws on null input rather than returning null, so
                                // once it returns, localConfiguration is built. Here the subtitle
                                // argument is c1_2.q, the value every no-subtitle path in this
                                // method passes.
                                w1.c0_2 localConfiguration = uri != null
                                        ? new w1.c0_2(uri, null, scheme != null ? new w1.a0_2(drms) : null, null, emptyList, null,
                                        c1_2.q, -9223372036854775807L) : null;

                                // The item gets an empty id, the local configuration above and
                                // default values from w1.k0_2.K and w1.d0_2.d; only the URI and
                                // DRM part differ between playlist channels.
                                this.mediaItem = new MediaItem("", new w1.y_2(dataSourceFactory), localConfiguration, new w1.b0_2(liveConfigurationBuilder), w1.k0_2.K, w1.d0_2.d);
                            }

                            if (channelItem.drmType == 1) {
                                // Type 1 uses w1.g_2.d, the same constant the "WIDEVINE" string
                                // uses in single mode; apart from that constant the steps match
                                // type 2.
                                w1.z_2 drmConfigurationBuilder = new w1.z_2(w1.g_2.d);

                                if (channelItem.drmUrl != null) {
                                    drmConfigurationBuilder.c(channelItem.drmUrl);
                                }

                                if (channelItem.drmKey != null) {
                                    drmConfigurationBuilder.b(channelItem.drmKey.getBytes());
                                }

                                drmConfigurationBuilder.a = true;

                                w1.w_2 dataSourceFactory = new w1.w_2();
                                List emptyList = Collections.EMPTY_LIST;
                                j2.t_2 liveConfigurationBuilder = new j2.t_2();
                                Uri uri = Uri.parse(channelItem.url);

                                w1.z_2 drms = a4.l_2.t(drmConfigurationBuilder);
                                UUID scheme = (UUID) drms.d;
                                z1.c_2.g(drms.e == null || scheme != null);
                                w1.c0_2 localConfiguration = uri != null
                                        ? new w1.c0_2(uri, null, scheme != null ? new w1.a0_2(drms) : null, null, emptyList, null,
                                        c1_2.q, -9223372036854775807L) : null;

                                this.mediaItem = new MediaItem("", new w1.y_2(dataSourceFactory), localConfiguration, new w1.b0_2(liveConfigurationBuilder), w1.k0_2.K, w1.d0_2.d);
                            }

                            // The log lines report the single-mode drmType, drmUrl and drmKey
                            // locals, not the values of the current channel.
                            Log.i("EXO_DRM", "Loaded DRM Type: " + drmType);

                            if (drmUrl != null) {
                                Log.i("EXO_DRM", "Loaded DRM URL: " + drmUrl);
                            }

                            if (drmKey != null) {
                                Log.i("EXO_DRM", "Loaded DRM Key");
                            }
                        } else {
                            // Plain item: a builder made with no arguments has a null field d, so
                            // no DRM configuration is attached and the e/d condition holds.
                            w1.w_2 dataSourceFactory = new w1.w_2();

                            w1.z_2 drmConfigurationBuilder = new w1.z_2();

                            List emptyList = Collections.EMPTY_LIST;
                            j2.t_2 liveConfigurationBuilder = new j2.t_2();
                            Uri uri = Uri.parse(channelItem.url);

                            z1.c_2.g(drmConfigurationBuilder.e == null || drmConfigurationBuilder.d != null);
                            w1.c0_2 localConfiguration = uri != null
                                    ? new w1.c0_2(uri, null, drmConfigurationBuilder.d != null ? new w1.a0_2(drmConfigurationBuilder) : null, null, emptyList,
                                    null, c1_2.q, -9223372036854775807L) : null;

                            this.mediaItem = new MediaItem("", new w1.y_2(dataSourceFactory), localConfiguration, new w1.b0_2(liveConfigurationBuilder), w1.k0_2.K, w1.d0_2.d);
                        }
                    } else {
                        // A channel with drmType 0 ends here and gets the same plain, DRM-free
                        // item as a typed channel with no URL.
                        w1.w_2 dataSourceFactory = new w1.w_2();

                        w1.z_2 drmConfigurationBuilder = new w1.z_2();
                        List emptyList = Collections.EMPTY_LIST;
                        j2.t_2 liveConfigurationBuilder = new j2.t_2();
                        Uri uri = Uri.parse(channelItem.url);

                        z1.c_2.g(drmConfigurationBuilder.e == null || drmConfigurationBuilder.d != null);
                        w1.c0_2 localConfiguration = uri != null
                                ? new w1.c0_2(uri, null, drmConfigurationBuilder.d != null ? new w1.a0_2(drmConfigurationBuilder) : null, null, emptyList, null,
                                c1_2.q, -9223372036854775807L) : null;

                        this.mediaItem = new MediaItem("", new w1.y_2(dataSourceFactory), localConfiguration, new w1.b0_2(liveConfigurationBuilder), w1.k0_2.K, w1.d0_2.d);
                    }

                    f6.a_2 basePlayer = this.player;
                    // Runs once per channel inside the loop, after that channel's item has been
                    // stored in this.mediaItem.
                    basePlayer.p0(e8.k0_2.n(this.mediaItem));
                }
            } else {

                // A subtitle is only attached in single mode; the playlist path never reads
                // subtitleUrl.
                if (subtitleUri != null) {

                    // For example, "eng" is kept, while "en", "English" or null become null before
                    // being stored in the subtitle builder's field c.
                    if (!this.isIso639Code(subtitleLangAvaliable)) {
                        subtitleLangAvaliable = null;
                    }

                    w1.f0_2 subtitleConfigurationBuilder = new w1.f0_2(Uri.parse(subtitleUri));
                    // The type is always the fixed SubRip string, passed through MimeTypes.p,
                    // whatever format the file at subtitleUri actually has.
                    subtitleConfigurationBuilder.b = MimeTypes.p("application/x-subrip");
                    subtitleConfigurationBuilder.c = subtitleLangAvaliable;

                    // The finished subtitle entry is put into every item built in this subtitle
                    // branch, wrapped by e8.r_2.p and e8.k0_2.j into the list given to w1.c0_2.
                    w1.g0_2 subtitleConfiguration = new w1.g0_2(subtitleConfigurationBuilder);

                    // A DRM configuration is only built when a type is given together with a URL
                    // or a key. A type with neither falls through to a plain item that still
                    // carries the subtitle.
                    if (drmType != null) {
                        if (drmUrl != null || drmKey != null) {

                            // The three string checks are separate ifs and compare
                            // case-sensitively. For example, "widevine" matches none of them,
                            // builds no item, and leaves this.mediaItem as it was.
                            if (drmType.equals("CLEARKEY")) {
                                w1.z_2 drmConfigurationBuilder = new w1.z_2(w1.g_2.c);

                                if (drmUrl != null) {
                                    drmConfigurationBuilder.c(drmUrl);
                                }

                                if (drmKey != null) {
                                    drmConfigurationBuilder.b(drmKey.getBytes());
                                }

                                drmConfigurationBuilder.a = true;

                                w1.w_2 dataSourceFactory = new w1.w_2();
                                List emptyList = Collections.EMPTY_LIST;
                                j2.t_2 liveConfigurationBuilder = new j2.t_2();
                                Uri uri = Uri.parse(networkUri);

                                w1.z_2 drms = a4.l_2.t(drmConfigurationBuilder);
                                UUID scheme = (UUID) drms.d;
                                // Subtitles are packed here, before the z1.c_2.g check, and passed
                                // where the no-subtitle paths pass c1_2.q.
                                e8.k0_2 subtitles = e8.k0_2.j(e8.r_2.p(new w1.g0_2[]{subtitleConfiguration}));
                                z1.c_2.g(drms.e == null || scheme != null);
                                w1.c0_2 localConfiguration = uri != null
                                        ? new w1.c0_2(uri, null, scheme != null ? new w1.a0_2(drms) : null, null, emptyList, null,
                                        subtitles, -9223372036854775807L) : null;

                                this.mediaItem = new MediaItem("", new w1.y_2(dataSourceFactory), localConfiguration, new w1.b0_2(liveConfigurationBuilder), w1.k0_2.K, w1.d0_2.d);
                            }

                            if (drmType.equals("WIDEVINE")) {
                                // WIDEVINE maps to w1.g_2.d; otherwise it follows the same steps
                                // as CLEARKEY, including optional URL and key.
                                w1.z_2 drmConfigurationBuilder = new w1.z_2(w1.g_2.d);

                                if (drmUrl != null) {
                                    drmConfigurationBuilder.c(drmUrl);
                                }

                                if (drmKey != null) {
                                    drmConfigurationBuilder.b(drmKey.getBytes());
                                }

                                drmConfigurationBuilder.a = true;

                                w1.w_2 dataSourceFactory = new w1.w_2();
                                List emptyList = Collections.EMPTY_LIST;
                                j2.t_2 liveConfigurationBuilder = new j2.t_2();
                                Uri uri = Uri.parse(networkUri);

                                w1.z_2 drms = a4.l_2.t(drmConfigurationBuilder);
                                UUID scheme = (UUID) drms.d;
                                e8.k0_2 subtitles = e8.k0_2.j(e8.r_2.p(new w1.g0_2[]{subtitleConfiguration}));
                                z1.c_2.g(drms.e == null || scheme != null);
                                w1.c0_2 localConfiguration = uri != null
                                        ? new w1.c0_2(uri, null, scheme != null ? new w1.a0_2(drms) : null, null, emptyList, null,
                                        subtitles, -9223372036854775807L) : null;

                                this.mediaItem = new MediaItem("", new w1.y_2(dataSourceFactory), localConfiguration, new w1.b0_2(liveConfigurationBuilder), w1.k0_2.K, w1.d0_2.d);
                            }

                            if (drmType.equals("PLAYREADY")) {
                                // PLAYREADY maps to w1.g_2.e, a constant used only by this string
                                // type; the remaining steps match the other two types.
                                w1.z_2 drmConfigurationBuilder = new w1.z_2(w1.g_2.e);

                                if (drmUrl != null) {
                                    drmConfigurationBuilder.c(drmUrl);
                                }

                                if (drmKey != null) {
                                    drmConfigurationBuilder.b(drmKey.getBytes());
                                }

                                drmConfigurationBuilder.a = true;

                                w1.w_2 dataSourceFactory = new w1.w_2();
                                List emptyList = Collections.EMPTY_LIST;
                                j2.t_2 liveConfigurationBuilder = new j2.t_2();
                                Uri uri = Uri.parse(networkUri);

                                w1.z_2 drms = a4.l_2.t(drmConfigurationBuilder);
                                UUID scheme = (UUID) drms.d;
                                e8.k0_2 subtitles = e8.k0_2.j(e8.r_2.p(new w1.g0_2[]{subtitleConfiguration}));
                                z1.c_2.g(drms.e == null || scheme != null);
                                w1.c0_2 localConfiguration = uri != null
                                        ? new w1.c0_2(uri, null, scheme != null ? new w1.a0_2(drms) : null, null, emptyList, null,
                                        subtitles, -9223372036854775807L) : null;

                                this.mediaItem = new MediaItem("", new w1.y_2(dataSourceFactory), localConfiguration, new w1.b0_2(liveConfigurationBuilder), w1.k0_2.K, w1.d0_2.d);
                            }

                            // Logged after the type checks, so it also appears for an unmatched
                            // type that built no item; the key itself is never written to the log.
                            Log.i("EXO_DRM", "Loaded DRM Type: " + drmType);

                            if (drmUrl != null) {
                                Log.i("EXO_DRM", "Loaded DRM URL: " + drmUrl);
                            }

                            if (drmKey != null) {
                                Log.i("EXO_DRM", "Loaded DRM Key");
                            }

                        } else {

                            // The DRM type was given, but with neither a URL nor a key, so the
                            // item carries only the URI and the subtitle.
                            w1.w_2 dataSourceFactory = new w1.w_2();

                            w1.z_2 drmConfigurationBuilder = new w1.z_2();
                            List emptyList = Collections.EMPTY_LIST;
                            j2.t_2 liveConfigurationBuilder = new j2.t_2();
                            Uri uri = Uri.parse(networkUri);

                            e8.k0_2 subtitles = e8.k0_2.j(e8.r_2.p(new w1.g0_2[]{subtitleConfiguration}));
                            z1.c_2.g(drmConfigurationBuilder.e == null || drmConfigurationBuilder.d != null);
                            w1.c0_2 localConfiguration = uri != null
                                    ? new w1.c0_2(uri, null, drmConfigurationBuilder.d != null ? new w1.a0_2(drmConfigurationBuilder) : null, null, emptyList,
                                    null, subtitles, -9223372036854775807L) : null;

                            this.mediaItem = new MediaItem("", new w1.y_2(dataSourceFactory), localConfiguration, new w1.b0_2(liveConfigurationBuilder), w1.k0_2.K, w1.d0_2.d);
                        }
                    } else {

                        // No DRM type at all: the URI plus the single subtitle entry.
                        w1.w_2 dataSourceFactory = new w1.w_2();

                        w1.z_2 drmConfigurationBuilder = new w1.z_2();
                        List emptyList = Collections.EMPTY_LIST;
                        j2.t_2 liveConfigurationBuilder = new j2.t_2();
                        Uri uri = Uri.parse(networkUri);

                        e8.k0_2 subtitles = e8.k0_2.j(e8.r_2.p(new w1.g0_2[]{subtitleConfiguration}));
                        z1.c_2.g(drmConfigurationBuilder.e == null || drmConfigurationBuilder.d != null);
                        w1.c0_2 localConfiguration = uri != null
                                ? new w1.c0_2(uri, null, drmConfigurationBuilder.d != null ? new w1.a0_2(drmConfigurationBuilder) : null, null, emptyList, null,
                                subtitles, -9223372036854775807L) : null;

                        this.mediaItem = new MediaItem("", new w1.y_2(dataSourceFactory), localConfiguration, new w1.b0_2(liveConfigurationBuilder), w1.k0_2.K, w1.d0_2.d);
                    }

                } else if (drmType != null) {
                    if (drmUrl != null || drmKey != null) {

                        if (drmType.equals("CLEARKEY")) {
                            // CLEARKEY maps to w1.g_2.c, matching type 2 in the playlist path.
                            w1.z_2 drmConfigurationBuilder = new w1.z_2(w1.g_2.c);

                            if (drmUrl != null) {
                                drmConfigurationBuilder.c(drmUrl);
                            }

                            if (drmKey != null) {
                                drmConfigurationBuilder.b(drmKey.getBytes());
                            }

                            drmConfigurationBuilder.a = true;

                            w1.w_2 dataSourceFactory = new w1.w_2();
                            List emptyList = Collections.EMPTY_LIST;
                            j2.t_2 liveConfigurationBuilder = new j2.t_2();
                            Uri uri = Uri.parse(networkUri);

                            w1.z_2 drms = a4.l_2.t(drmConfigurationBuilder);
                            UUID scheme = (UUID) drms.d;
                            z1.c_2.g(drms.e == null || scheme != null);
                            w1.c0_2 localConfiguration = uri != null
                                    ? new w1.c0_2(uri, null, scheme != null ? new w1.a0_2(drms) : null, null, emptyList, null, c1_2.q,
                                    -9223372036854775807L) : null;

                            this.mediaItem = new MediaItem("", new w1.y_2(dataSourceFactory), localConfiguration, new w1.b0_2(liveConfigurationBuilder), w1.k0_2.K, w1.d0_2.d);
                        }

                        if (drmType.equals("WIDEVINE")) {
                            // WIDEVINE maps to w1.g_2.d, matching type 1 in the playlist path.
                            w1.z_2 drmConfigurationBuilder = new w1.z_2(w1.g_2.d);

                            if (drmUrl != null) {
                                drmConfigurationBuilder.c(drmUrl);
                            }

                            if (drmKey != null) {
                                drmConfigurationBuilder.b(drmKey.getBytes());
                            }

                            drmConfigurationBuilder.a = true;

                            w1.w_2 dataSourceFactory = new w1.w_2();
                            List emptyList = Collections.EMPTY_LIST;
                            j2.t_2 liveConfigurationBuilder = new j2.t_2();
                            Uri uri = Uri.parse(networkUri);

                            w1.z_2 drms = a4.l_2.t(drmConfigurationBuilder);
                            UUID scheme = (UUID) drms.d;
                            z1.c_2.g(drms.e == null || scheme != null);
                            w1.c0_2 localConfiguration = uri != null
                                    ? new w1.c0_2(uri, null, scheme != null ? new w1.a0_2(drms) : null, null, emptyList, null, c1_2.q,
                                    -9223372036854775807L) : null;

                            this.mediaItem = new MediaItem("", new w1.y_2(dataSourceFactory), localConfiguration, new w1.b0_2(liveConfigurationBuilder), w1.k0_2.K, w1.d0_2.d);
                        }

                        if (drmType.equals("PLAYREADY")) {
                            // PLAYREADY maps to w1.g_2.e; the playlist path has no numeric type
                            // for this constant.
                            w1.z_2 drmConfigurationBuilder = new w1.z_2(w1.g_2.e);

                            if (drmUrl != null) {
                                drmConfigurationBuilder.c(drmUrl);
                            }

                            if (drmKey != null) {
                                drmConfigurationBuilder.b(drmKey.getBytes());
                            }

                            drmConfigurationBuilder.a = true;

                            w1.w_2 dataSourceFactory = new w1.w_2();
                            List emptyList = Collections.EMPTY_LIST;
                            j2.t_2 liveConfigurationBuilder = new j2.t_2();
                            Uri uri = Uri.parse(networkUri);

                            w1.z_2 drms = a4.l_2.t(drmConfigurationBuilder);
                            UUID scheme = (UUID) drms.d;
                            z1.c_2.g(drms.e == null || scheme != null);
                            w1.c0_2 localConfiguration = uri != null
                                    ? new w1.c0_2(uri, null, scheme != null ? new w1.a0_2(drms) : null, null, emptyList, null, c1_2.q,
                                    -9223372036854775807L) : null;

                            this.mediaItem = new MediaItem("", new w1.y_2(dataSourceFactory), localConfiguration, new w1.b0_2(liveConfigurationBuilder), w1.k0_2.K, w1.d0_2.d);
                        }

                        // As in the subtitle branch, this is logged even when the type matched
                        // none of the three strings.
                        Log.i("EXO_DRM", "Loaded DRM Type: " + drmType);

                        if (drmUrl != null) {
                            Log.i("EXO_DRM", "Loaded DRM URL: " + drmUrl);
                        }

                        if (drmKey != null) {
                            Log.i("EXO_DRM", "Loaded DRM Key");
                        }

                    } else {

                        // A type without URL or key falls back to the bare URI with no subtitle
                        // and no DRM.
                        w1.w_2 dataSourceFactory = new w1.w_2();

                        w1.z_2 drmConfigurationBuilder = new w1.z_2();
                        List emptyList = Collections.EMPTY_LIST;
                        j2.t_2 liveConfigurationBuilder = new j2.t_2();
                        Uri uri = Uri.parse(networkUri);

                        z1.c_2.g(drmConfigurationBuilder.e == null || drmConfigurationBuilder.d != null);
                        w1.c0_2 localConfiguration = uri != null
                                ? new w1.c0_2(uri, null, drmConfigurationBuilder.d != null ? new w1.a0_2(drmConfigurationBuilder) : null, null, emptyList, null,
                                c1_2.q, -9223372036854775807L) : null;

                        this.mediaItem = new MediaItem("", new w1.y_2(dataSourceFactory), localConfiguration, new w1.b0_2(liveConfigurationBuilder), w1.k0_2.K, w1.d0_2.d);
                    }
                } else {

                    // The simplest case: no subtitle and no DRM type, only the URI from the intent
                    // data.
                    w1.w_2 dataSourceFactory = new w1.w_2();

                    w1.z_2 drmConfigurationBuilder = new w1.z_2();
                    List emptyList = Collections.EMPTY_LIST;
                    j2.t_2 liveConfigurationBuilder = new j2.t_2();
                    Uri uri = Uri.parse(networkUri);

                    z1.c_2.g(drmConfigurationBuilder.e == null || drmConfigurationBuilder.d != null);
                    w1.c0_2 localConfiguration = uri != null
                            ? new w1.c0_2(uri, null, drmConfigurationBuilder.d != null ? new w1.a0_2(drmConfigurationBuilder) : null, null, emptyList, null,
                            c1_2.q, -9223372036854775807L) : null;

                    this.mediaItem = new MediaItem("", new w1.y_2(dataSourceFactory), localConfiguration, new w1.b0_2(liveConfigurationBuilder), w1.k0_2.K, w1.d0_2.d);
                }

                f6.a_2 basePlayer = this.player;
                // Single mode calls p0 exactly once, with the one item chosen above.
                basePlayer.p0(e8.k0_2.n(this.mediaItem));
            }

            // Applies in both modes and checks the intent URI, not the channel URLs. For a URI
            // made of this prefix followed by "3", replace leaves "3" and the player seeks to item
            // index 3 at position 0.
            if (networkUri.startsWith("garrator://playlistid=")) {
                try {
                    // Integer.parseInt throws on text such as "3a" or an empty remainder; the
                    // catch keeps playback at the start in that case.
                    this.player.seekTo(Integer.parseInt(networkUri.replace("garrator://playlistid=", "")), 0L, false);
                } catch (NumberFormatException e) {
                    // An index that is not a number leaves playback at the start.
                }
            }

            // Called last, so it runs once the items, any seek and the track selector parameters
            // are all in place.
            this.player.c();

        }

    }

    /**
     * The glue is updated only when a value actually changes. TextUtils.equals treats two nulls as
     * equal, so a repeated call with the same strings does no work. The title goes into field t
     * and the description into s; after each change, if a host is attached and its adapter m0
     * exists, d(0, 1) is called on the adapter's field a, covering only its first entry. For
     * example, with t holding "" and s holding "", calling this with "News" and "" sets t and
     * notifies once, while the description is skipped.
     */
    public final void updateMetadata(String title, String description) {
        m1.b_2 titleGlue = this.notificationManager;
        // Title and description are checked on their own, so changing both triggers two
        // notifications on the same first entry.
        if (!TextUtils.equals(title, titleGlue.t)) {
            titleGlue.t = title;
            l0 host = titleGlue.m;
            // With no host attached the new value is still stored; it simply has no adapter to
            // notify yet.
            if (host != null) {
                ObjectAdapter controlsRow = host.n.m0;
                if (controlsRow != null) {
                    controlsRow.a.d(0, 1);
                }
            }
        }
        m1.b_2 descriptionGlue = this.notificationManager;
        if (!TextUtils.equals(description, descriptionGlue.s)) {
            descriptionGlue.s = description;
            l0 host = descriptionGlue.m;
            if (host != null) {
                ObjectAdapter controlsRow = host.n.m0;
                if (controlsRow != null) {
                    controlsRow.a.d(0, 1);
                }
            }
        }
    }

    /**
     * M0 runs first on every API level, but only API 24 and above goes on to enter
     * picture-in-picture, so older devices just get the M0 effect.
     */
    public final void enterPictureInPicture() {
        this.M0(false, false);
        if (Build.VERSION.SDK_INT >= 24) {
            J().enterPictureInPictureMode();
        }
    }

    // Estados
    @Override
    public final void o0() {
        // The superclass step runs first. With z1.a0_2.a at 24 or more and a player already built,
        // this returns without rebuilding; below 24 it calls initializePlayer every time.
        super.o0();
        if (z1.a0_2.a >= 24 && this.player != null) {
            return;
        }
        this.initializePlayer();
    }

    @Override
    public final void q0() {
        super.q0();
        // Only at 24 and above does this call initializePlayer, and it does so without checking
        // whether a player already exists.
        if (z1.a0_2.a >= 24) {
            this.initializePlayer();
        }
    }

    @Override
    public final void r0() {

        // Releases only when z1.a0_2.a is 24 or more; l0 covers 23 and below, so for any value
        // exactly one of the two does this work.
        super.r0();
        if (z1.a0_2.a >= 24) {
            if (this.mediaSession != null) {
                this.mediaSession.a();
            }
            // A non-null mediaUri means initializePlayer got past its guard and built a player, so
            // s1 is called on a player that exists.
            if (this.mediaUri != null) {
                this.player.s1();
            }
        }
    }

    @Override
    public final void l0() {
        super.l0();
        // The counterpart of r0 for values of 23 and below, with the same null-checked session
        // release followed by s1 on the player.
        if (z1.a0_2.a <= 23) {
            if (this.mediaSession != null) {
                this.mediaSession.a();
            }
            if (this.mediaUri != null) {
                this.player.s1();
            }
        }
    }

    /**
     * Required by Player.Listener and intentionally empty, like the callbacks that follow.
     */
    @Override
    public final void A(g1_2 data, int value) {}

    @Override
    public final void D(boolean enabled) {}

    @Override
    public final void E(int value, MediaItem item) {}

    @Override
    public final void G(int first, int second) {}

    @Override
    public final void H(int value, w0_2 previous, w0_2 current) {}

    @Override
    public final void L(y1.c_2 data) {}

    @Override
    public final void M(m0_2 data) {}

    @Override
    public final void N(u0_2 data) {}

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters data) {}

    @Override
    public final void P(w1.k0_2 data) {}

    @Override
    public final void Q(boolean enabled) {}

    @Override
    public final void a(int value) {}

    @Override
    public final void b(Tracks data) {}

    @Override
    public final void c(int value) {}

    @Override
    public final void e(boolean enabled) {}

    @Override
    public final void g(int value) {}

    @Override
    public final void h(PlaybackException data) {}

    @Override
    public final void j(boolean enabled) {}

    @Override
    public final void k() {}

    @Override
    public final void l(w1.d_2 data) {}

    @Override
    public final void m(boolean enabled) {}

    @Override
    public final void n(List list) {}

    @Override
    public final void q(o1 data) {}

    @Override
    public final void r(int value, boolean enabled) {}

    @Override
    public final void s(PlaybackException data) {}

    @Override
    public final void t(int value, boolean enabled) {}

    @Override
    public final void u(float value) {}

    @Override
    public final void v(r0_2 data) {}

    @Override
    public final void w(int value) {}

    @Override
    public final void y(t0_2 data) {}

    @Override
    public final void z(int value) {}

    /**
     * Does work only in playlist mode. When both a and b are non-null, they are passed on only if
     * a's text is non-empty; an empty a changes nothing. If either is null, e is used as the title
     * instead. Nulls are passed through String.valueOf, which turns them into the text "null". For
     * example, with a null, e set to "Ch 5" and b null, this calls updateMetadata("Ch 5", "null").
     */
    @Override
    public final void i(w1.k0_2 data) {

        if (this.isPlaylistMode) {

            CharSequence title = data.a;
            CharSequence description = data.b;

            // When both values exist and a is empty, no branch runs and the glue keeps its
            // previous title and description.
            if (title != null && description != null) {

                if (!String.valueOf(title).isEmpty()) {
                    this.updateMetadata(String.valueOf(data.a), String.valueOf(description));
                }
            } else {
                // Reached whenever a or b is null; a null e or b reaches updateMetadata as the
                // literal text "null".
                this.updateMetadata(String.valueOf(data.e), String.valueOf(description));
            }
        }
    }
}
