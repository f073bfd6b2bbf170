// Stand-in for the TV Companion Library's ChannelSetupStepSupportFragment (R8 name): a guided step
// with a scan action that schedules the EPG sync of the input on J and shows its progress.
package y5;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.leanback.widget.GuidedAction;

import broadcast.LocalBroadcaster;

import dalbetia.DalbeTiaJobService;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import androidx.leanback.app.GuidedStepSupportFragment;

/**
 * Status lines and the action title are fixed English strings here, whereas the TV Companion
 * Library takes its texts from string resources.
 */
public abstract class b_2<J extends DalbeTiaJobService> extends GuidedStepSupportFragment {
    public static final long ACTION_ID_SCAN = 1;
    public boolean startedScan;
    public boolean finishedScan;
    public TextView statusView;
    public int scanned;

    private final BroadcastReceiver syncStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onSyncStatus(intent);
        }
    };

    /** getInputId: the TV input whose channels are scanned. */
    public abstract String R0();

    /** getEpgSyncJobServiceClass: the J this step was declared with. */
    @SuppressWarnings("unchecked")
    public Class<J> getEpgSyncJobServiceClass() {
        Type type = getClass().getGenericSuperclass();
        while (!(type instanceof ParameterizedType)) {
            type = ((Class<?>) type).getGenericSuperclass();
        }
        return (Class<J>) ((ParameterizedType) type).getActualTypeArguments()[0];
    }

    @Override
    public void f0(Bundle savedInstanceState) {
        super.f0(savedInstanceState);
        LocalBroadcaster.getInstance(R()).registerReceiver(syncStatusReceiver,
                new IntentFilter(DalbeTiaJobService.ACTION_EPG_SYNC));
    }

    /** onCreateActions: the scan action. */
    @Override
    public void H0(ArrayList list) {
        GuidedAction scan = new GuidedAction(ACTION_ID_SCAN);
        scan.c = "Scan channels";
        list.add(scan);
    }

    @Override
    public View g0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.g0(inflater, container, savedInstanceState);
        statusView = new TextView(R());
        statusView.setTextColor(0xFFFFFFFF);
        if (view instanceof LinearLayout) {
            ((LinearLayout) view).addView(statusView);
        }
        return view;
    }

    /** onGuidedActionClicked: starts the scan, or closes the setup once it has finished. */
    @Override
    public void onGuidedActionClicked(GuidedAction action) {
        if (action.a != ACTION_ID_SCAN) {
            return;
        }
        if (finishedScan) {
            J().setResult(android.app.Activity.RESULT_OK);
            J().finish();
            return;
        }
        if (startedScan) {
            return;
        }
        startedScan = true;
        scanned = 0;
        ComponentName jobService = new ComponentName(R(), getEpgSyncJobServiceClass());
        DalbeTiaJobService.requestImmediateSync(R(), R0(), DalbeTiaJobService.DEFAULT_IMMEDIATE_EPG_DURATION_MILLIS,
                jobService);
        DalbeTiaJobService.setUpPeriodicSync(R(), R0(), jobService, DalbeTiaJobService.DEFAULT_SYNC_PERIOD_MILLIS,
                DalbeTiaJobService.DEFAULT_PERIODIC_EPG_DURATION_MILLIS);
        setStatus("Scanning channels…");
    }

    /** Follows the sync broadcasts of this input. */
    public void onSyncStatus(Intent intent) {
        String inputId = intent.getStringExtra(DalbeTiaJobService.BUNDLE_KEY_INPUT_ID);
        if (inputId != null && !inputId.equals(R0())) {
            return;
        }
        String status = intent.getStringExtra(DalbeTiaJobService.SYNC_STATUS);
        if (DalbeTiaJobService.SYNC_SCANNED.equals(status)) {
            scanned++;
            setStatus("Scanned " + scanned + " of "
                    + intent.getIntExtra(DalbeTiaJobService.BROADCAST_EXTRA_CHANNELS_COUNT, scanned) + ": "
                    + intent.getStringExtra(DalbeTiaJobService.BROADCAST_EXTRA_CHANNEL_NAME));
        } else if (DalbeTiaJobService.SYNC_ERROR.equals(status)) {
            setStatus("Scan error " + intent.getIntExtra(DalbeTiaJobService.BROADCAST_EXTRA_ERROR_REASON, 0));
        } else if (DalbeTiaJobService.SYNC_FINISHED.equals(status)) {
            finishedScan = true;
            setStatus("Done: " + scanned + " channels");
        }
    }

    private void setStatus(CharSequence text) {
        if (statusView != null) {
            statusView.setText(text);
        }
    }

    @Override
    public void h0() {
        LocalBroadcaster.getInstance(R()).unregisterReceiver(syncStatusReceiver);
        super.h0();
    }
}
