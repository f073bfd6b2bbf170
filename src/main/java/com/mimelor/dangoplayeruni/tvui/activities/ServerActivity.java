package com.mimelor.dangoplayeruni.tvui.activities;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.tv.ServerTask;

import com.mimelor.dangoplayeruni.R;

import androidx.fragment.app.FragmentActivity;

import f5.SavedListStore;

import java.io.BufferedReader;
import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.util.Collections;

/**
 * TV screen that receives a list from a phone: ServerTask listens on TCP port 9012, and each list
 * name and URL line pair the phone sends is saved to the saved lists.
 */
public class ServerActivity extends FragmentActivity {
    public static final int PORT = 9012;
    /** The text the status view shows once the server listens: where to send the list. */
    public static String statusText;

    public TextView statusView;
    public BufferedReader reader;
    public ServerSocket serverSocket;
    public Thread serverThread;
    /** The name and URL of the list being received. */
    public String listName = "";
    public String listUrl = "";
    public SavedListStore listStore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listStore = new SavedListStore(this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(48, 48, 48, 48);
        TextView title = new TextView(this);
        title.setText(R.string.tvlink_server);
        title.setTextSize(28);
        root.addView(title);
        statusView = new TextView(this);
        statusView.setTextSize(18);
        statusView.setText(R.string.loading);
        root.addView(statusView);
        setContentView(root);
        String address = localAddress();
        statusText = getString(R.string.tvlink_server_waiting,
                address != null ? address : getString(R.string.tvlink_server_unknown_address), PORT);
        serverThread = new Thread(new ServerTask(this, 1));
        serverThread.start();
    }

    /** The first site-local IPv4 address of this device, or null. */
    public static String localAddress() {
        try {
            for (NetworkInterface network : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(network.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress() && address.isSiteLocalAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (IOException | RuntimeException e) {
            // No usable interface.
        }
        return null;
    }

    @Override
    protected void onDestroy() {
        // Frees the port so the next visit can listen again.
        if (serverSocket != null) {
            try {
                serverSocket.close();
            } catch (IOException e) {
                // Already closed.
            }
        }
        super.onDestroy();
    }
}
