/*
 * A prompt asking the user to turn on a network connection, shown only while LocationTracker has
 * no city value and no network is active. Its positive action opens the system connectivity screen
 * and then starts a 500 ms poll that runs NetworkPollTask with this prompt. Its negative action
 * carries no callback. isNetworkConnected reads the active network through ConnectivityManager,
 * and shouldShow relies on it.
 */
package app.network.prompt

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.provider.Settings
import app.data.LocationTracker
import com.dorrano.hisnulmuslim.R
import java.util.Timer

class ConnectivityPrompt : BaseAction() {
    /** The one poll that runs; another tap replaces it. */
    private var pollTimer: Timer? = null

    override fun shouldShow(): Boolean {
        // Show only while the tracker has no value yet and there is no active network connection.
        return LocationTracker.cityLiveData.value == null && !isNetworkConnected()
    }

    override fun getMessage(): String =
        context.getString(R.string.network_request_body)

    override fun getPositiveAction(): AlertAction? {
        return AlertAction(context.getString(R.string.location_button_positive)) {
            context.startActivity(
                Intent(
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                        // The internet connectivity panel needs API 29 or later, so older devices
                        // open the Wi-Fi settings screen instead.
                        Settings.Panel.ACTION_INTERNET_CONNECTIVITY
                    } else {
                        Settings.ACTION_WIFI_SETTINGS
                    }
                )
            )

            // poll every 500 ms
            pollTimer?.cancel()
            // Cancelling first keeps at most one timer alive across repeated taps. The first run
            // starts at once (delay 0) on a non-daemon thread and repeats until the timer is
            // cancelled.
            pollTimer = Timer(false).apply { scheduleAtFixedRate(NetworkPollTask(this@ConnectivityPrompt), 0, 500) }
        }
    }

    override fun getNegativeAction(): AlertAction? =
        AlertAction(context.getString(R.string.location_button_negative), null)

    fun isNetworkConnected(): Boolean {
        val connMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val isConnected: Boolean =
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                // getNetworkCapabilities gives null when there is no active network, so a null
                // activeNetwork counts as not connected.
                connMgr.getNetworkCapabilities(connMgr.activeNetwork) != null
            } else {
                // Before API 23, a null activeNetworkInfo gives a null type and therefore false.
                @Suppress("DEPRECATION")
                connMgr.activeNetworkInfo?.type != null
            }
        return isConnected
    }
}
