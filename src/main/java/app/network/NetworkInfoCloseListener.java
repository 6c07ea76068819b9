/*
 * Click handler that ends the NetworkInfoActivity passed to its constructor by calling finish,
 * regardless of which view was clicked.
 */
package app.network;

import android.view.View;

import lh.taskcard.module.networks.NetworkInfoActivity;

public class NetworkInfoCloseListener implements View.OnClickListener {
    public final NetworkInfoActivity activity;

    public NetworkInfoCloseListener(NetworkInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
};
