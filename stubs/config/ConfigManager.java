// Stand-in for Glide HardwareConfigState (renamed): a process-wide singleton.
package config;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ConfigManager {
    private static volatile ConfigManager instance;
    /** Set once the first frame has been drawn, which unblocks hardware bitmaps. */
    public final AtomicBoolean started = new AtomicBoolean();

    public static ConfigManager getInstance() {
        if (instance == null) {
            synchronized (ConfigManager.class) {
                if (instance == null) {
                    instance = new ConfigManager();
                }
            }
        }
        return instance;
    }
}
