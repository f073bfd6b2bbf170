// Stand-in for an R8-merged class: Media3's DefaultDrmSessionManagerProvider (kind 10), Leanback's GuidanceStylist.Guidance and Media3's ConnectedControllersManager.
package a1;

import android.graphics.drawable.Drawable;
import android.os.IBinder;

import java.util.LinkedHashMap;
import java.util.Map;

public class a0_2 {
    /** Kind, for the int constructor (10 = DefaultDrmSessionManagerProvider). */
    public final int m;
    /** DRM provider: the data source factory licence requests go through. */
    public p4.j0_2 q;

    /** Guidance: header texts and icon of a guided step. */
    public final String title, description, breadcrumb;
    public final Drawable iconDrawable;

    /** Controllers manager: the lock. */
    public final Object n = new Object();
    /** Controllers manager: each connected controller with its binder and commands. */
    public final Map<Object, Object[]> controllers = new LinkedHashMap<>();

    public a0_2(int kind) {
        m = kind;
        title = description = breadcrumb = null;
        iconDrawable = null;
    }

    public a0_2(String title, String description, String breadcrumb, Drawable icon) {
        m = -1;
        this.title = title;
        this.description = description;
        this.breadcrumb = breadcrumb;
        iconDrawable = icon;
    }

    /** Controllers manager: addController. */
    public void c(IBinder binder, Object controller, Object sessionCommands, Object playerCommands) {
        synchronized (n) {
            controllers.put(controller, new Object[] {binder, sessionCommands, playerCommands});
        }
    }

    /** Controllers manager: isConnected. */
    public boolean D(Object controller) {
        synchronized (n) {
            return controllers.containsKey(controller);
        }
    }

    /** Controllers manager: flushCommandQueue; no commands are ever queued here. */
    public void o(Object controller) {
    }

    /** Controllers manager: getSequencedFutureManager; null for an unknown controller. */
    public f7.c_2 B(Object controller) {
        synchronized (n) {
            Object[] record = controllers.get(controller);
            if (record == null) {
                return null;
            }
            if (!(record.length > 3 && record[3] instanceof f7.c_2)) {
                record = new Object[] {record[0], record[1], record[2], new f7.c_2()};
                controllers.put(controller, record);
            }
            return (f7.c_2) record[3];
        }
    }
}
