/*
 * Asks the system ConnectivityManager whether the current default network reports internet
 * capability. A missing service, no active network or no capabilities all count as offline.
 */
package com.symelix.melomusic.core.network.interceptor

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

class ConnectionChecker(private val context: Context) {

    /**
     * True when the active network can reach the internet.
     */
    fun isConnected(): Boolean {
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java) ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
