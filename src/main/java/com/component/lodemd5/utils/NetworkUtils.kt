/*
 * Reports whether the active network has the internet capability, returning false early when there
 * is no ConnectivityManager or no capabilities for the active network.
 */
package com.component.lodemd5.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object NetworkUtils {

    /**
     * True when the active network can reach the internet.
     */
    fun isNetworkConnected(context: Context): Boolean {
        // The as? cast with the elvis return gives false instead of throwing when the service is
        // missing.
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val capabilities =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
