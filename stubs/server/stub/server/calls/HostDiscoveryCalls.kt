// Stand-in for the CDN's host lists and the lobby's package-branch-links call.
package stub.server.calls

import org.json.JSONArray
import org.json.JSONObject
import stub.server.HttpHandler
import stub.server.StandInCalls
import stub.server.StandInConfig
import stub.server.StandInServer
import stub.server.StubResponse

/**
 * - A lottery's host list (`/assets/ld-<game>/<name>.json` on a CDN host) names `https://api.ld-<game>.example`
 *   and `wss://wss.ld-<game>.example`, encrypted; a game's own calls file may answer it otherwise.
 * - `GET {host}/api/v2/package-branch-links?package=<id>` (with a bearer token) answers the config link of that
 *   package; without a token it answers 401, without a package 400.
 */
object HostDiscoveryCalls : StandInCalls {

    override fun install(server: StandInServer) {
        server.http("GET", "*.example", "/assets/ld-*", HttpHandler { request ->
            val service = request.path.removePrefix("/assets/").substringBefore('/')
            StubResponse.json(StandInConfig.hostList("https://api.$service.example", "wss://wss.$service.example"))
        })
        server.http("GET", "*", "/api/v2/package-branch-links", HttpHandler { request ->
            val packageId = request.queryParam("package")
            when {
                request.bearer.isNullOrEmpty() -> StubResponse.json("""{"message":"Unauthorized"}""", 401)
                packageId.isNullOrEmpty() -> StubResponse.json("""{"message":"package is required"}""", 400)
                else -> {
                    val links = JSONArray().put(JSONObject().put("link", StandInConfig.configLink(packageId)))
                    StubResponse.json(JSONObject().put("data", JSONObject().put("links", links)).toString())
                }
            }
        })
    }
}
