/*
 * Runs one of fourteen jobs, actions 0 to 12 plus a default, each reading its inputs from the
 * final payload and target fields set by a constructor. Some deliver results: a future's outcome
 * to a callback, a fetched IPTV stream from the browse or search screen to the player or a
 * playlist activity, or a fetched URL to a session's player. Others do chores: reposting itself
 * each animation frame during a swipe, changing activity callbacks, reflectively stopping an
 * activity, running a Glide task under optional StrictMode, delivering a typeface or value,
 * detaching a draw listener, and posting a chosen media item.
 */
package async;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;

import app.dispatch.ToStringBuilder;
import app.dispatch2.ActionHandler;
import app.livechannel.tv.HttpFetchTask;
import playlist.ChannelItem;
import com.mimelor.dangoplayeruni.ExoPlayerActivity;
import com.mimelor.dangoplayeruni.tvui.activities.UsagiCoreListActivity;
import com.mimelor.dangoplayeruni.tvui.fragments.IptvBrowseFragment;
import com.mimelor.dangoplayeruni.tvui.fragments.ChannelSearchFragment;
import com.mimelor.dangoplayeruni.tvui.fragments.UrlFetchTask;
import com.bumptech.glide.f_2;
import com.google.android.material.behavior.SwipeDismissBehavior;
import config.ConfigManager;
import dialog.ProgressDialog;
import draw.DrawListener;
import dalbetia.MediaScanner;
import executor.ExecutorState;
import font.FontRequest;
import function.ValueConsumer;
import futures.ListenableResult;
import request.HttpRequest;
import lifecycle.ActivityCallbacks;
import lifecycle.ActivityRecreatorHelper;
import media.MediaItem;
import mediastore.MediaStoreQuery;
import http.MediaTypeInfo;
import http.StreamEntry;
import http.StreamSource;
import swipe.SwipeState;
import text.ToStringNode;
import trace.TraceHelper;
import typeface.FontCallback;

import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

/* Runnable that performs one of several small tasks, selected by the action number. */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the job in run() and toString(); any value outside 0 to 12 falls to the default
     * media-scan job.
     */
    public final int action;
    /**
     * Job input whose type depends on the action, for example the callback for 0, the fetch task
     * for 1, 2, 8 and 9, or the media scanner for the default job.
     */
    public final Object payload;
    /**
     * Second job input whose type depends on the action, for example the future for 0, the stream
     * entry for 1, 2 and 9, the URL for 8 and the view for 3.
     */
    public final Object target;

    /**
     * Each branch casts payload and target to the types its job expects, so an instance built with
     * a mismatched pair fails with ClassCastException when run.
     */
    @Override // java.lang.Runnable
    public final void run() {
        // Only the default job assigns this; it stays null when no item is found, and the null is
        // still posted to the handler.
        MediaItem mediaItem = null;
        switch (this.action) {
            case 0:
                ResultCallback resultCallback = (ResultCallback) this.payload;
                ExecutorFuture executorFuture = (ExecutorFuture) this.target;
                // Only ListenableResult futures are checked for a stored failure; any other future
                // goes straight to the value read below.
                if (executorFuture instanceof ListenableResult) {
                    ResultFuture resultFuture = (ResultFuture) (ListenableResult) executorFuture;
                    Object value;
                    Throwable failure;
                    // A trusted future that already failed hands over its stored exception directly
                    if (resultFuture instanceof TrustedResultFuture && (value = resultFuture.value) instanceof FailureResult) {
                        failure = ((FailureResult) value).exception;
                    } else {
                        // Any other stored state, including success, falls through to the value
                        // read below.
                        failure = null;
                    }
                    if (failure != null) {
                        resultCallback.onFailure(failure);
                        return;
                    }
                }
                Object result;
                try {
                    result = f_2.o(executorFuture);
                } catch (ExecutionException e) {
                    // The ExecutionException is unwrapped so the callback receives the underlying
                    // cause rather than the wrapper.
                    resultCallback.onFailure(e.getCause());
                    return;
                } catch (Throwable th) {
                    // Any other throwable is passed on as is; every exit from this case calls
                    // exactly one of onFailure or onSuccess.
                    resultCallback.onFailure(th);
                    return;
                }
                resultCallback.onSuccess(result);
                return;
            case 1:
                // Browse-screen routing; action 2 repeats the same logic for the search screen,
                // differing only in the fragment type the target is cast to, so a change to one
                // case must be mirrored in the other.
                UrlFetchTask urlFetchTask = (UrlFetchTask) this.payload;
                ProgressDialog progressDialog = (ProgressDialog) urlFetchTask.callback;
                ActionHandler actionHandler = (ActionHandler) urlFetchTask.owner;
                ChannelItem channelItem = (ChannelItem) urlFetchTask.request;
                StreamEntry streamEntry = (StreamEntry) this.target;
                HttpRequest httpRequest = streamEntry.request;
                MediaTypeInfo mediaTypeInfo = streamEntry.mediaType;
                // getMimeType() is called again for each test; a null result skips to the playlist
                // fallback at the end of this case.
                if (mediaTypeInfo.getMimeType() != null) {
                    // Text, M3U playlist and document types are treated as list-like responses;
                    // any other type is opened directly in the player below.
                    if (mediaTypeInfo.getMimeType().mime.startsWith("text") || mediaTypeInfo.getMimeType().mime.startsWith("audio/x-mpegurl") || mediaTypeInfo.getMimeType().mime.startsWith("document")) {
                        // Every exit of this case dismisses the progress dialog before starting an
                        // activity.
                        progressDialog.dismiss();
                        // Manifest URLs can arrive with a text type yet must still go to the
                        // player; the check covers both letter cases of the .ism and .isml
                        // manifest paths, for example a URL ending in live.isml/manifest.
                        if (((StreamSource) httpRequest.source).url.contains(".ism/Manifest") || ((StreamSource) httpRequest.source).url.contains(".ism/manifest") || ((StreamSource) httpRequest.source).url.contains(".isml/Manifest") || ((StreamSource) httpRequest.source).url.contains(".isml/manifest")) {
                            Intent intent = new Intent(((IptvBrowseFragment) actionHandler.target).getActivity(), ExoPlayerActivity.class);
                            // The stream URL travels as the Intent data, while title, description,
                            // logo and request settings go as extras.
                            intent.setData(Uri.parse(((StreamSource) httpRequest.source).url));
                            intent.putExtra("title", channelItem.getTitle());
                            intent.putExtra("description", channelItem.description);
                            intent.putExtra("logo_url", channelItem.logoUrl);
                            // Optional values are added only when set, so the player finds no key
                            // instead of a null extra.
                            if (channelItem.userAgent != null) {
                                intent.putExtra("useragent", channelItem.userAgent);
                            }
                            if (channelItem.referer != null) {
                                intent.putExtra("referer", channelItem.referer);
                            }
                            // drmType 0 adds no drmtype extra; 1, 2 and 3 map to WIDEVINE,
                            // CLEARKEY and PLAYREADY, and any other value also adds none.
                            if (channelItem.drmType != 0) {
                                if (channelItem.drmType == 2) {
                                    intent.putExtra("drmtype", "CLEARKEY");
                                } else if (channelItem.drmType == 1) {
                                    intent.putExtra("drmtype", "WIDEVINE");
                                } else if (channelItem.drmType == 3) {
                                    intent.putExtra("drmtype", "PLAYREADY");
                                }
                            }
                            // Key and DRM URL are added independently of drmType, so they are sent
                            // even when no drmtype extra was set.
                            if (channelItem.drmKey != null) {
                                intent.putExtra("drmkey", channelItem.drmKey);
                            }
                            if (channelItem.drmUrl != null) {
                                intent.putExtra("drmurl", channelItem.drmUrl);
                            }
                            ((IptvBrowseFragment) actionHandler.target).startActivity(intent);
                            return;
                        }
                        // Other list-like responses open the list activity with only the channel
                        // title and the source URL; the fetched body itself is not passed on.
                        Intent intent2 = new Intent(((IptvBrowseFragment) actionHandler.target).getActivity(), UsagiCoreListActivity.class);
                        intent2.putExtra("IPTV_LISTNAME", channelItem.getTitle());
                        intent2.putExtra("IPTV_LISTURL", ((StreamSource) httpRequest.source).url);
                        ((IptvBrowseFragment) actionHandler.target).startActivity(intent2);
                        return;
                    }
                    // Any non-list MIME type, for example video/mp2t, goes to the player with the
                    // same extras as the manifest branch above.
                    progressDialog.dismiss();
                    Intent intent3 = new Intent(((IptvBrowseFragment) actionHandler.target).getActivity(), ExoPlayerActivity.class);
                    intent3.setData(Uri.parse(((StreamSource) httpRequest.source).url));
                    intent3.putExtra("title", channelItem.getTitle());
                    intent3.putExtra("description", channelItem.description);
                    intent3.putExtra("logo_url", channelItem.logoUrl);
                    if (channelItem.userAgent != null) {
                        intent3.putExtra("useragent", channelItem.userAgent);
                    }
                    if (channelItem.referer != null) {
                        intent3.putExtra("referer", channelItem.referer);
                    }
                    if (channelItem.drmType != 0) {
                        if (channelItem.drmType == 2) {
                            intent3.putExtra("drmtype", "CLEARKEY");
                        } else if (channelItem.drmType == 1) {
                            intent3.putExtra("drmtype", "WIDEVINE");
                        } else if (channelItem.drmType == 3) {
                            intent3.putExtra("drmtype", "PLAYREADY");
                        }
                    }
                    if (channelItem.drmKey != null) {
                        intent3.putExtra("drmkey", channelItem.drmKey);
                    }
                    if (channelItem.drmUrl != null) {
                        intent3.putExtra("drmurl", channelItem.drmUrl);
                    }
                    ((IptvBrowseFragment) actionHandler.target).startActivity(intent3);
                    return;
                }
                // Fallback for a missing MIME type: the URL is handled as a playlist, the same as
                // the list branch above.
                progressDialog.dismiss();
                Intent intent4 = new Intent(((IptvBrowseFragment) actionHandler.target).getActivity(), UsagiCoreListActivity.class);
                intent4.putExtra("IPTV_LISTNAME", channelItem.getTitle());
                intent4.putExtra("IPTV_LISTURL", ((StreamSource) httpRequest.source).url);
                ((IptvBrowseFragment) actionHandler.target).startActivity(intent4);
                return;
            case 2:
                // Same routing as action 1, with the target fragment cast to ChannelSearchFragment
                // instead of IptvBrowseFragment.
                UrlFetchTask urlFetchTask2 = (UrlFetchTask) this.payload;
                ProgressDialog progressDialog2 = (ProgressDialog) urlFetchTask2.callback;
                ActionHandler actionHandler2 = (ActionHandler) urlFetchTask2.owner;
                ChannelItem channelItem2 = (ChannelItem) urlFetchTask2.request;
                StreamEntry streamEntry2 = (StreamEntry) this.target;
                HttpRequest httpRequest2 = streamEntry2.request;
                MediaTypeInfo mediaTypeInfo2 = streamEntry2.mediaType;
                if (mediaTypeInfo2.getMimeType() != null) {
                    if (mediaTypeInfo2.getMimeType().mime.startsWith("text") || mediaTypeInfo2.getMimeType().mime.startsWith("audio/x-mpegurl") || mediaTypeInfo2.getMimeType().mime.startsWith("document")) {
                        progressDialog2.dismiss();
                        if (((StreamSource) httpRequest2.source).url.contains(".ism/Manifest") || ((StreamSource) httpRequest2.source).url.contains(".ism/manifest") || ((StreamSource) httpRequest2.source).url.contains(".isml/Manifest") || ((StreamSource) httpRequest2.source).url.contains(".isml/manifest")) {
                            Intent intent5 = new Intent(((ChannelSearchFragment) actionHandler2.target).getActivity(), ExoPlayerActivity.class);
                            intent5.setData(Uri.parse(((StreamSource) httpRequest2.source).url));
                            intent5.putExtra("title", channelItem2.getTitle());
                            intent5.putExtra("description", channelItem2.description);
                            intent5.putExtra("logo_url", channelItem2.logoUrl);
                            if (channelItem2.userAgent != null) {
                                intent5.putExtra("useragent", channelItem2.userAgent);
                            }
                            if (channelItem2.referer != null) {
                                intent5.putExtra("referer", channelItem2.referer);
                            }
                            if (channelItem2.drmType != 0) {
                                if (channelItem2.drmType == 2) {
                                    intent5.putExtra("drmtype", "CLEARKEY");
                                } else if (channelItem2.drmType == 1) {
                                    intent5.putExtra("drmtype", "WIDEVINE");
                                } else if (channelItem2.drmType == 3) {
                                    intent5.putExtra("drmtype", "PLAYREADY");
                                }
                            }
                            if (channelItem2.drmKey != null) {
                                intent5.putExtra("drmkey", channelItem2.drmKey);
                            }
                            if (channelItem2.drmUrl != null) {
                                intent5.putExtra("drmurl", channelItem2.drmUrl);
                            }
                            ((ChannelSearchFragment) actionHandler2.target).startActivity(intent5);
                            return;
                        }
                        Intent intent6 = new Intent(((ChannelSearchFragment) actionHandler2.target).getActivity(), UsagiCoreListActivity.class);
                        intent6.putExtra("IPTV_LISTNAME", channelItem2.getTitle());
                        intent6.putExtra("IPTV_LISTURL", ((StreamSource) httpRequest2.source).url);
                        ((ChannelSearchFragment) actionHandler2.target).startActivity(intent6);
                        return;
                    }
                    progressDialog2.dismiss();
                    Intent intent7 = new Intent(((ChannelSearchFragment) actionHandler2.target).getActivity(), ExoPlayerActivity.class);
                    intent7.setData(Uri.parse(((StreamSource) httpRequest2.source).url));
                    intent7.putExtra("title", channelItem2.getTitle());
                    intent7.putExtra("description", channelItem2.description);
                    intent7.putExtra("logo_url", channelItem2.logoUrl);
                    if (channelItem2.userAgent != null) {
                        intent7.putExtra("useragent", channelItem2.userAgent);
                    }
                    if (channelItem2.referer != null) {
                        intent7.putExtra("referer", channelItem2.referer);
                    }
                    if (channelItem2.drmType != 0) {
                        if (channelItem2.drmType == 2) {
                            intent7.putExtra("drmtype", "CLEARKEY");
                        } else if (channelItem2.drmType == 1) {
                            intent7.putExtra("drmtype", "WIDEVINE");
                        } else if (channelItem2.drmType == 3) {
                            intent7.putExtra("drmtype", "PLAYREADY");
                        }
                    }
                    if (channelItem2.drmKey != null) {
                        intent7.putExtra("drmkey", channelItem2.drmKey);
                    }
                    if (channelItem2.drmUrl != null) {
                        intent7.putExtra("drmurl", channelItem2.drmUrl);
                    }
                    ((ChannelSearchFragment) actionHandler2.target).startActivity(intent7);
                    return;
                }
                progressDialog2.dismiss();
                Intent intent8 = new Intent(((ChannelSearchFragment) actionHandler2.target).getActivity(), UsagiCoreListActivity.class);
                intent8.putExtra("IPTV_LISTNAME", channelItem2.getTitle());
                intent8.putExtra("IPTV_LISTURL", ((StreamSource) httpRequest2.source).url);
                ((ChannelSearchFragment) actionHandler2.target).startActivity(intent8);
                return;
            case 3:
                // The same runnable is reposted on the view for the next animation frame while the
                // swipe state reports active, so the step repeats each frame and stops once the
                // state is null or inactive.
                SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.payload;
                SwipeState swipeState = swipeDismissBehavior.a;
                if (swipeState != null && swipeState.isActive()) {
                    ((View) this.target).postOnAnimation(this);
                }
                return;
            // Records the payload object as the callbacks' current activity and does nothing else.
            case 4:
                ((ActivityCallbacks) this.target).currentActivity = this.payload;
                return;
            // Detaches the callbacks object in payload from the application in target; the
            // constructor argument order decides which is which.
            case 5:
                ((Application) this.target).unregisterActivityLifecycleCallbacks((ActivityCallbacks) this.payload);
                return;
            case 6:
                // Payload is the activity to stop, and target is the object on which the stop
                // method is invoked reflectively.
                Object activity = this.payload;
                Object obj = this.target;
                try {
                    // The variant that takes a reason string is preferred; the variant without one
                    // is used only when the first is not set.
                    Method method = ActivityRecreatorHelper.stopWithReason;
                    if (method != null) {
                        method.invoke(obj, activity, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        ActivityRecreatorHelper.stopWithoutReason.invoke(obj, activity, Boolean.FALSE);
                    }
                    return;
                } catch (RuntimeException e2) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown; subclasses and other messages are dropped without logging.
                    if (e2.getClass() == RuntimeException.class && e2.getMessage() != null && e2.getMessage().startsWith("Unable to stop")) {
                        throw e2;
                    }
                    return;
                } catch (Throwable th2) {
                    // Errors and checked exceptions from the reflective call, such as
                    // IllegalAccessException or InvocationTargetException, are logged and
                    // swallowed.
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", th2);
                    return;
                }
            case 7:
                ExecutorState executorState = (ExecutorState) this.payload;
                // The policy is set on the thread running this runnable before the task starts, so
                // a network call made by the task ends the process.
                if (executorState.enforceStrictMode) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) this.target).run();
                    return;
                } catch (Throwable th3) {
                    // Throwables from the task never propagate out of run(); they are logged only
                    // when the tag is loggable at ERROR level.
                    if (Log.isLoggable("GlideExecutor", Log.ERROR)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", th3);
                    }
                    return;
                }
            case 8:
                HttpFetchTask httpFetchTask = (HttpFetchTask) this.payload;
                // Target is a URL here; action 9 takes the URL from a stream entry instead. A
                // session released while the fetch ran has no player left to load it.
                if (httpFetchTask.owner.player != null) {
                    // The URL is turned into its string form and parsed into a Uri; the DRM type,
                    // DRM URL and key from the fetch task are passed along with it.
                    httpFetchTask.owner.player.loadMedia(Uri.parse(((URL) this.target).toString()), httpFetchTask.drmType, httpFetchTask.drmUrl, httpFetchTask.drmKey);
                }
                return;
            case 9:
                HttpFetchTask httpFetchTask2 = (HttpFetchTask) this.payload;
                // Same null check as action 8, guarding a player that is no longer available.
                if (httpFetchTask2.owner.player != null) {
                    httpFetchTask2.owner.player.loadMedia(Uri.parse(((StreamSource) ((StreamEntry) this.target).request.source).url), httpFetchTask2.drmType, httpFetchTask2.drmUrl, httpFetchTask2.drmKey);
                }
                return;
            case 10:
                FontRequest fontRequest = (FontRequest) this.target;
                Typeface typeface = (Typeface) this.payload;
                FontCallback fontCallback = (FontCallback) fontRequest.callback;
                // A request without a callback drops the loaded typeface without any notice.
                if (fontCallback != null) {
                    fontCallback.onTypefaceLoaded(typeface);
                    return;
                }
                return;
            // Hands the payload to the consumer held in target.
            case 11:
                ((ValueConsumer) this.target).accept(this.payload);
                return;
            case 12:
                // Marks the shared started flag, flags the draw state done, detaches the target
                // listener from the payload's view and empties the pending collection.
                ConfigManager configManager = ConfigManager.getInstance();
                TraceHelper.beginSection();
                configManager.started.set(true);
                ((DrawListener) this.payload).state.done = true;
                View view = ((DrawListener) this.payload).view;
                DrawListener drawListener = (DrawListener) this.target;
                // The listener is removed by reference, so target must be the same instance that
                // was registered on this view's tree observer.
                view.getViewTreeObserver().removeOnDrawListener(drawListener);
                ((DrawListener) this.payload).state.pending.clear();
                return;
            default:
                // Default job: picks a media item from the content URI in target and posts it, or
                // null, to the scanner's handler.
                Uri uri = (Uri) this.target;
                MediaScanner mediaScanner = (MediaScanner) this.payload;
                Handler handler = mediaScanner.handler;
                ContentResolver contentResolver = mediaScanner.context.getContentResolver();
                long currentTimeMillis = System.currentTimeMillis();
                long j = mediaScanner.lastScanTime;
                // A recorded time more than 3 s behind now (time-shifted playback) picks the item
                // after the current one; otherwise the first item, the one on air now, is picked.
                if (j != Long.MIN_VALUE && currentTimeMillis - j > 3000) {
                    MediaItem mediaItem2 = mediaScanner.current;
                    // With no current item to advance from, the first row is used even in the
                    // time-shifted case.
                    if (mediaItem2 == null) {
                        mediaItem = MediaStoreQuery.queryFirst(contentResolver, uri);
                    } else {
                        ArrayList items = MediaStoreQuery.queryAll(contentResolver, uri);
                        // A null list leaves mediaItem null, and the null is still posted.
                        if (items != null) {
                            // indexOf returns -1 when the current item is absent, so the first
                            // item is picked; with five items and the current one at index 2 the
                            // item at index 3 is picked, while a current item at index 4 gives 5,
                            // past the end, leaving null.
                            int indexOf = items.indexOf(mediaItem2) + 1;
                            if (indexOf < items.size()) {
                                mediaItem = (MediaItem) items.get(indexOf);
                            }
                        }
                    }
                } else {
                    // Resetting to MIN_VALUE marks the time as unset, so later runs keep taking
                    // this branch until a new time is recorded; for example a time 5000 ms old
                    // advances, while one 1000 ms old is cleared here.
                    mediaScanner.lastScanTime = Long.MIN_VALUE;
                    mediaItem = MediaStoreQuery.queryFirst(contentResolver, uri);
                }
                // Pending messages with code 1000 are removed first, so if several runs queue up
                // before the handler processes them, only the latest pick is delivered.
                handler.removeMessages(1000);
                handler.obtainMessage(1000, mediaItem).sendToTarget();
                return;
        }
    }

    /**
     * Only action 0 has a custom form, built from the class's simple name followed by the
     * callback; every other action uses Object.toString.
     */
    @Override // java.lang.Object
    public String toString() {
        switch (this.action) {
            case 0:
                ToStringBuilder toStringBuilder = new ToStringBuilder(3, TaskRunnable.class.getSimpleName());
                ResultCallback callback = (ResultCallback) this.payload;
                ToStringNode toStringNode = new ToStringNode(14, false);
                ((ToStringNode) toStringBuilder.current).next = toStringNode;
                toStringBuilder.current = toStringNode;
                toStringNode.value = callback;
                return toStringBuilder.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Target comes first here; the caller supplies the action number.
     */
    public TaskRunnable(Object target, int action, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Payload comes first here, the reverse of the constructor above; swapping the two arguments
     * would hand each job the wrong inputs.
     */
    public TaskRunnable(Object payload, Object target, int action, boolean z) {
        this.action = action;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Fixes the action to 3, the swipe repost job, with the behavior as payload and the view to
     * repost on as target.
     */
    public TaskRunnable(SwipeDismissBehavior swipeDismissBehavior, View view, boolean z) {
        this.action = 3;
        this.payload = swipeDismissBehavior;
        this.target = view;
    }
}
