// Stand-in answers shared by the parts: the live games' config JSON and the lottery host lists, values encrypted.
package stub.server

import org.json.JSONArray
import org.json.JSONObject

object StandInConfig {

    /** The config link that package-branch-links hands out for [packageId]; each live game answers its own. */
    fun configLink(packageId: String) = "https://config.games.example/config/$packageId"

    /**
     * A live game's config (what ConfigFetcher reads): each value of [encrypted] encrypted with the run's key
     * (the game's socket and chat URLs under the key names of its spec, and LIVESTREAM_HOST), and the `links`
     * array in plain text.
     */
    fun liveConfig(encrypted: Map<String, String>, links: List<String>): String {
        val json = JSONObject()
        encrypted.forEach { (name, value) -> json.put(name, StubCrypto.encrypt(value)) }
        json.put("links", JSONArray(links))
        return json.toString()
    }

    /** A lottery's host list (what SplashBaseViewModel reads): its API and socket hosts, encrypted. */
    fun hostList(apiHost: String, wssHost: String, links: List<String> = emptyList()): String {
        val json = JSONObject()
        json.put("prod_api", StubCrypto.encrypt(apiHost))
        json.put("staging_api", StubCrypto.encrypt(apiHost))
        json.put("prod_wss", StubCrypto.encrypt(wssHost))
        json.put("staging_wss", StubCrypto.encrypt(wssHost))
        if (links.isNotEmpty()) json.put("links", JSONArray(links))
        return json.toString()
    }
}
