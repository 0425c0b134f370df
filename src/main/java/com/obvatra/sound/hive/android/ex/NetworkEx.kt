/*
 * Reports connectivity only when an active network exists, its capabilities can be read, and it
 * has both the internet capability and system validation. A null at either lookup returns false.
 */
package com.obvatra.sound.hive.android.ex

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

fun Context.isNetworkAvailable(): Boolean {
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE)
            as ConnectivityManager

    val activeNetwork = cm.activeNetwork ?: return false
    val activeCapabilities =
        cm.getNetworkCapabilities(activeNetwork) ?: return false
    return activeCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
            activeCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
}
