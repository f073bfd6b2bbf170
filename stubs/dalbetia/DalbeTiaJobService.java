// Stand-in for the TV Companion Library's EpgSyncJobService (renamed): each scheduled job runs a
// DalbeTiaTask that syncs the input's channels and programs; progress goes out as local broadcasts.
package dalbetia;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PersistableBundle;
import android.util.SparseArray;

import broadcast.LocalBroadcaster;

public abstract class DalbeTiaJobService extends JobService {
    public static final String ACTION_EPG_SYNC = "com.google.android.media.tv.companionlibrary.ACTION_EPG_SYNC";
    public static final String BUNDLE_KEY_INPUT_ID = "bundle_key_input_id";
    public static final String BUNDLE_KEY_SYNC_PERIOD = "bundle_key_sync_period";
    public static final String SYNC_STATUS = "sync_status";
    public static final String SYNC_STARTED = "sync_started";
    public static final String SYNC_SCANNED = "sync_scanned";
    public static final String SYNC_FINISHED = "sync_finished";
    public static final String SYNC_ERROR = "sync_error";
    public static final String BROADCAST_EXTRA_CHANNEL_INDEX = "index";
    public static final String BROADCAST_EXTRA_CHANNELS_COUNT = "count";
    public static final String BROADCAST_EXTRA_CHANNEL_NAME = "channel_display_name";
    public static final String BROADCAST_EXTRA_CHANNEL_NUMBER = "channel_display_number";
    public static final String BROADCAST_EXTRA_ERROR_REASON = "error_reason";
    public static final long DEFAULT_SYNC_PERIOD_MILLIS = 60L * 60 * 1000 * 12;
    public static final long DEFAULT_IMMEDIATE_EPG_DURATION_MILLIS = 60L * 60 * 1000;
    public static final long DEFAULT_PERIODIC_EPG_DURATION_MILLIS = 60L * 60 * 1000 * 48;
    private static final int PERIODIC_SYNC_JOB_ID = 0;
    private static final int REQUEST_SYNC_JOB_ID = 1;

    public Context context;
    /** The running sync tasks by job id. */
    public final SparseArray<DalbeTiaTask> jobStore = new SparseArray<>();

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        if (context == null) {
            context = getApplicationContext();
        }
        Intent intent = new Intent(ACTION_EPG_SYNC);
        intent.putExtra(BUNDLE_KEY_INPUT_ID, params.getExtras().getString(BUNDLE_KEY_INPUT_ID));
        intent.putExtra(SYNC_STATUS, SYNC_STARTED);
        LocalBroadcaster.getInstance(context).sendBroadcast(intent);
        DalbeTiaTask task = new DalbeTiaTask(this, params);
        synchronized (jobStore) {
            jobStore.put(params.getJobId(), task);
        }
        task.execute();
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        synchronized (jobStore) {
            DalbeTiaTask task = jobStore.get(params.getJobId());
            if (task != null) {
                task.cancel(true);
                jobStore.delete(params.getJobId());
            }
        }
        return false;
    }

    /** Schedules a one-off sync of the input covering the next syncDuration milliseconds. */
    public static void requestImmediateSync(Context context, String inputId, long syncDuration,
            ComponentName jobServiceComponent) {
        // No manual or expedited sync flags; the library adds them on API 22 and up.
        PersistableBundle extras = new PersistableBundle();
        extras.putString(BUNDLE_KEY_INPUT_ID, inputId);
        extras.putLong(BUNDLE_KEY_SYNC_PERIOD, syncDuration);
        JobInfo job = new JobInfo.Builder(REQUEST_SYNC_JOB_ID, jobServiceComponent)
                .setExtras(extras)
                .setOverrideDeadline(1000)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .build();
        // The schedule result is ignored; the library asserts it is RESULT_SUCCESS.
        context.getSystemService(JobScheduler.class).schedule(job);
    }

    /** Schedules a sync of the input every fullSyncPeriod milliseconds. */
    public static void setUpPeriodicSync(Context context, String inputId, ComponentName jobServiceComponent,
            long fullSyncPeriod, long syncDuration) {
        PersistableBundle extras = new PersistableBundle();
        extras.putString(BUNDLE_KEY_INPUT_ID, inputId);
        extras.putLong(BUNDLE_KEY_SYNC_PERIOD, syncDuration);
        // Not persisted across reboot; the library's periodic job calls setPersisted(true).
        JobInfo job = new JobInfo.Builder(PERIODIC_SYNC_JOB_ID, jobServiceComponent)
                .setExtras(extras)
                .setPeriodic(fullSyncPeriod)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .build();
        // Result unchecked here too, where the library asserts success.
        context.getSystemService(JobScheduler.class).schedule(job);
    }
}
