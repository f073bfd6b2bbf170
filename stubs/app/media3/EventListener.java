// Stand-in for Media3 DrmSessionEventListener (renamed).
package app.media3;

import source.PeriodId;

public interface EventListener {
    void onSessionError(int windowIndex, PeriodId periodId, Exception error);
}
