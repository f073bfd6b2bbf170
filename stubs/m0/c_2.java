// Stand-in for AndroidX core's handler executor (R8 name): runs tasks on its handler.
package m0;

import android.os.Handler;

import java.util.concurrent.Executor;

public class c_2 implements Executor {
    public final Handler handler;

    public c_2(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
