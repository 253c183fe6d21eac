// Stand-in for the xóc đĩa jackpot table's servers: its config links, its asset bundle, its live-stream page, its game
// socket (the xóc đĩa table's rounds with the jackpot pools, their history and winners) and its chat room.
package stub.server.calls

import stub.server.HttpHandler
import stub.server.PlaceholderArt
import stub.server.StandInCalls
import stub.server.StandInConfig
import stub.server.StandInServer
import stub.server.StubResponse

/**
 * - Config (`https://assets.game.example/assets/tl-xdj/<name>.json`, and the package's link that
 *   `package-branch-links` hands out): the game socket `wss://xdjp-game.example/ws?tableId=77785&token=`, the chat
 *   socket `wss://chat.xocdiajp.example/chatapp/websocket/chatroom?access_token=` and the live-stream page, encrypted
 *   under the keys the table reads.
 * - Bundle `xocdiajp_asset.zip`: a placeholder image for each image id the table names, some as [fieldArt] draws them.
 * - Game socket: [XocDiaCalls.Table] for table 77785 with its jackpot: the round messages carry the grand and minor
 *   pools (grown by 1% and 0.5% of every stake); a round of 4 red pays the grand pool, of 0 red the minor pool, to
 *   the players who bet on that count (104 `win.grandJP`/`win.minorJP`, `isJackpot`), and joins the jackpot
 *   history: 219 -> 117 (`history.docs`, newest first, paged; `count`), 220 -> 118 (the round and its winners,
 *   paged by `playerBetsPage`/`playerBetsPageSize`). A jackpot round's bet history (116) carries its mini slot
 *   (`minislot`: the three reels, then the result, the pool's key and the field paid). The xóc đĩa table's settings
 *   apply: `stub.xd.betting` sets the betting seconds, `stub.xd.reds` fixes the count of red,
 *   `stub.xd.maintenance=true` answers a join with 403.
 * - Chat: room `xocdia_77785`, as the xóc đĩa table's.
 */
object XocDiaJpCalls : StandInCalls {

    const val TABLE_ID = "77785"
    const val ROOM_ID = "xocdia_77785"
    const val PACKAGE_ID = "xocdiajp"
    const val GAME_HOST = "xdjp-game.example"
    const val CHAT_HOST = "chat.xocdiajp.example"
    const val LIVE_HOST = "live.xocdiajp.example"

    val images = (0..4).flatMap {
        listOf("ic_xd_jp_background_${it}_red", "ic_xd_jp_background_win_${it}_red", "ic_xd_jp_icon_${it}_red",
            "ic_xd_jp_icon_${it}_red_vertical", "ic_xd_jp_winning_${it}_red")
    } + listOf(3, 5, 10, 20).map { "ic_xd_jp_x$it" } + listOf(
        "ic_xd_jp_history_red", "ic_xd_jp_history_white", "ic_xd_jp_jackpot", "ic_xd_jp_jackpot_top", "ic_xd_jp_m", "ic_xd_jp_minor",
        "ic_xd_jp_minor_top", "ic_xd_jp_tresure", "ic_xd_jp_tresure_box", "img_xd_jp_grand_jackpot", "img_xd_jp_minor_jackpot",
        "img_xd_jp_livestream_loading", "img_xd_jp_loading", "ic_livestream_copy", "ic_livestream_no_data",
        "ic_xd_jp_text_even", "ic_xd_jp_text_odd",
    )

    /**
     * The fields: each one's ground (`ic_xd_jp_bezone_*`: a dark rectangle, grey once the round is shown, green where it
     * wins), its name (on a bar, "0 đỏ" to "4 đỏ", "Chẵn", "Lẻ", as on the bars of the statistics and the bet history;
     * on a circle in the middle fields) and its multiplier's value ("x3"); the pools' top marks 12×12, clear of the
     * pools' amounts under them.
     */
    fun fieldArt(): Map<String, ByteArray> {
        val names = (0..4).map { "ic_xd_jp_icon_${it}_red" to "$it đỏ" } +
            listOf("ic_xd_jp_text_even" to "Chẵn", "ic_xd_jp_text_odd" to "Lẻ")
        val bars = names.associate { (id, word) ->
            id to PlaceholderArt.image(id, word, PlaceholderArt.Shape.BANNER, wordHeight = 0.8f)
        }
        val circles = (0..4).map { "ic_xd_jp_icon_${it}_red_vertical" to "$it đỏ" } +
            listOf(3, 5, 10, 20).map { "ic_xd_jp_x$it" to "x$it" }
        val grounds = listOf("side_chan", "middle", "middle_last", "side_le").map { it to null } +
            listOf("side_chan_lose", "middle_lose", "middle_lose_last", "side_le_lose").map { it to 0x4A4A4A } +
            listOf("win_chan", "win_middle", "win_le").map { it to 0x2E9E4F }
        return bars + circles.associate { (id, word) -> id to PlaceholderArt.image(id, word) } +
            grounds.associate { (zone, colour) ->
                val id = "ic_xd_jp_bezone_$zone"
                id to PlaceholderArt.image(id, shape = PlaceholderArt.Shape.BACKDROP, colour = colour)
            } + listOf("ic_xd_jp_jackpot_top", "ic_xd_jp_minor_top").associateWith { PlaceholderArt.png(it, 12) }
    }

    fun config(): String = StandInConfig.liveConfig(
        mapOf(
            "prod_wss_xd" to "wss://$GAME_HOST/ws?tableId=$TABLE_ID&token=",
            "prod_wss_xd_chat" to "wss://$CHAT_HOST/chatapp/websocket/chatroom?access_token=",
            "LIVESTREAM_HOST" to "https://$LIVE_HOST/player/xd_$TABLE_ID",
        ),
        listOf(StandInConfig.configLink(PACKAGE_ID)),
    )

    override fun install(server: StandInServer) {
        val configHandler = HttpHandler { StubResponse.json(config()) }
        server.http("GET", "assets.game.example", "/assets/tl-xdj/*", configHandler)
        server.http("GET", "config.games.example", "/config/$PACKAGE_ID", configHandler)
        server.http("GET", LIVE_HOST, "/*", HttpHandler {
            StubResponse(200, "<html><body><video id=\"xd_$TABLE_ID\"></video></body></html>".toByteArray(), "text/html")
        })
        // The result that flies over the win amount: a bar at the foot of its frame, "N đỏ" on it, that leaves the amount clear.
        val results = (0..4).associate {
            "ic_xd_jp_winning_${it}_red" to PlaceholderArt.image("ic_xd_jp_winning_${it}_red", "$it đỏ", PlaceholderArt.Shape.FOOT)
        }
        val bundle = PlaceholderArt.bundle(images, results + fieldArt() + PlaceholderArt.videoArt("img_xd_jp_loading", "img_xd_jp_livestream_loading"))
        server.http("GET", "cdn.minigames.example", "/minigames/bundle/xocdiajp_asset.zip", HttpHandler {
            StubResponse.bytes(bundle, "application/zip")
        })
        val chat = XocDiaCalls.ChatRoom(ROOM_ID, "Chào mừng đến bàn Xóc Đĩa Jackpot")
        server.webSocket(GAME_HOST, "/ws", XocDiaCalls.Table(server, chat, TABLE_ID, jackpot = true))
        server.webSocket(CHAT_HOST, "/chatapp/websocket/chatroom", chat)
    }
}
