/*
 * Runs one of two background jobs for ServerActivity, chained so that listening and reading take
 * turns. Kind 1 creates the server socket if it is absent, posts the status text and blocks on
 * accept. It then stores a line reader for the connection in activity.reader and starts a kind 0
 * thread. Kind 0 passes each received line to the UI thread through TaskDispatcher. When the
 * stream ends or fails, it closes the reader and starts a new kind 1 thread, kept in
 * activity.serverThread. All shared state lives in the activity's serverSocket, reader and
 * serverThread fields.
 */
package app.tv;

import app.media2.TaskDispatcher;

import com.mimelor.dangoplayeruni.tvui.activities.ServerActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;

public final class ServerTask implements Runnable {
    public final ServerActivity activity;
    public final int kind;

    public ServerTask(ServerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // 逐行读取客户端数据，读完后重新开始监听
                while (true) {
                    try {
                        String line;
                        // readLine blocks until a full line arrives, and null means the client
                        // closed its side, which ends this read pass.
                        while ((line = activity.reader.readLine()) != null) {
                            activity.runOnUiThread(new TaskDispatcher(this, 28, line));
                        }
                        break;
                    } catch (IOException e) {
                        // A dropped connection ends the read; the server listens again below.
                        e.printStackTrace();
                        break;
                    }
                }
                try {
                    activity.reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                (activity.serverThread = new Thread(new ServerTask(activity, 1))).start();
                break;
            default:
                // 在 9012 端口等待一个连接
                try {
                    if (activity.serverSocket == null) activity.serverSocket = new ServerSocket(ServerActivity.PORT); // listening again: same socket; closed once the screen is left
                    activity.runOnUiThread(new ServerStatusUpdate(this, 0));

                    try {
                        Socket socket = activity.serverSocket.accept();
                        socket.getInputStream();
                        activity.reader = new BufferedReader(new InputStreamReader(socket.getInputStream()));
                        activity.runOnUiThread(new ServerStatusUpdate(this, 1));

                        new Thread(new ServerTask(activity, 0)).start();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
