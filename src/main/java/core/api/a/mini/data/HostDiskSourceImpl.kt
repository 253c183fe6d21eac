/*
 * Persists a host string and a fetch-host URL list for each region key in plain shared
 * preferences; Gson turns the list into JSON and back.
 */
package core.api.a.mini.data

import android.content.SharedPreferences
import app.prefs.BasePreferencesStorage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * One host and one fetch-host URL list per package id, the list kept as a JSON array.
 */
class HostDiskSourceImpl(sharedPreferences: SharedPreferences) :
    BasePreferencesStorage(sharedPreferences), HostDiskSource {

    private val gson = Gson()

    /**
     * Keys combine BASE_KEY with the region, so each region reads and writes its own entry.
     */
    override fun getHost(region: String): String? = getString("$BASE_KEY:host_$region")

    override fun setHost(region: String, host: String) {
        putString("$BASE_KEY:host_$region", host)
    }

    /**
     * A missing key gives an empty list rather than null.
     */
    override fun getFetchHostUrls(region: String): List<String> =
        getString("$BASE_KEY:fetch_host_urls_$region")?.let {
            // The TypeToken keeps the List<String> element type that erasure would lose, so Gson
            // builds a list of strings.
            val type = object : TypeToken<List<String>>() {}.type
            gson.fromJson<List<String>>(it, type)
        }.orEmpty()

    override fun setFetchHostUrls(region: String, urls: List<String>) {
        putString("$BASE_KEY:fetch_host_urls_$region", gson.toJson(urls))
    }
}
