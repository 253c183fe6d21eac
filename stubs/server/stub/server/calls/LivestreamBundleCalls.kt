// Stand-in for the CDN's bundle zips of the live games: the shared livestream bundle, and any other bundle zip.
package stub.server.calls

import org.json.JSONArray
import org.json.JSONObject
import stub.server.HttpHandler
import stub.server.PlaceholderArt
import stub.server.StandInCalls
import stub.server.StandInServer
import stub.server.StubResponse

/**
 * `common_asset.zip` (the `livestream_common` bundle of the live-dealer kit) holds a placeholder image for each
 * image id the kit names (the chips, the cards and the controls with a word, [commonArt]), the video backdrops the
 * tables load from it, its fonts, its sounds and an emoji sprite sheet. Any other zip under `/minigames/bundle/`
 * answers an empty bundle; a game's own calls file answers its bundle with its images.
 */
object LivestreamBundleCalls : StandInCalls {

    /** The colour of a card's face. */
    const val CARD_COLOUR = 0xF4F1E8

    val commonImages = listOf(
        "ic_bc_be_again_disable", "ic_bc_be_again_enable", "ic_bc_double_disabled", "ic_bc_double_enabled",
        "ic_common_loading_number", "ic_common_loading_progress", "ic_livestream_10_clubs",
        "ic_livestream_10_diamonds", "ic_livestream_10_hearts", "ic_livestream_10_spades", "ic_livestream_2_clubs",
        "ic_livestream_2_diamonds", "ic_livestream_2_hearts", "ic_livestream_2_spades", "ic_livestream_3_clubs",
        "ic_livestream_3_diamonds", "ic_livestream_3_hearts", "ic_livestream_3_spades", "ic_livestream_4_clubs",
        "ic_livestream_4_diamonds", "ic_livestream_4_hearts", "ic_livestream_4_spades", "ic_livestream_5_clubs",
        "ic_livestream_5_diamonds", "ic_livestream_5_hearts", "ic_livestream_5_spades", "ic_livestream_6_clubs",
        "ic_livestream_6_diamonds", "ic_livestream_6_hearts", "ic_livestream_6_spades", "ic_livestream_7_clubs",
        "ic_livestream_7_diamonds", "ic_livestream_7_hearts", "ic_livestream_7_spades", "ic_livestream_8_clubs",
        "ic_livestream_8_diamonds", "ic_livestream_8_hearts", "ic_livestream_8_spades", "ic_livestream_9_clubs",
        "ic_livestream_9_diamonds", "ic_livestream_9_hearts", "ic_livestream_9_spades", "ic_livestream_ace_clubs",
        "ic_livestream_ace_diamonds", "ic_livestream_ace_hearts", "ic_livestream_ace_spades",
        "ic_livestream_arrow_left", "ic_livestream_big_win", "ic_livestream_bottomsheet_close",
        "ic_livestream_change_decks",
        "ic_livestream_chip_10", "ic_livestream_chip_100", "ic_livestream_chip_10m", "ic_livestream_chip_1m",
        "ic_livestream_chip_20m", "ic_livestream_chip_2m", "ic_livestream_chip_50", "ic_livestream_chip_500",
        "ic_livestream_chip_50m", "ic_livestream_chip_5m", "ic_livestream_close", "ic_livestream_coin",
        "ic_livestream_copy", "ic_livestream_emo", "ic_livestream_exit", "ic_livestream_history",
        "ic_livestream_history_back", "ic_livestream_jack_clubs",
        "ic_livestream_jack_diamonds", "ic_livestream_jack_hearts", "ic_livestream_jack_spades",
        "ic_livestream_jackpot", "ic_livestream_king_clubs", "ic_livestream_king_diamonds",
        "ic_livestream_king_hearts", "ic_livestream_king_spades", "ic_livestream_lock_selected",
        "ic_livestream_menu", "ic_livestream_no_data", "ic_livestream_pin", "ic_livestream_queen_clubs",
        "ic_livestream_queen_diamonds", "ic_livestream_queen_hearts", "ic_livestream_queen_spades",
        "ic_livestream_question", "ic_livestream_rank_1", "ic_livestream_rank_2", "ic_livestream_rank_3",
        "ic_livestream_selected", "ic_livestream_send_tip", "ic_livestream_setting", "ic_livestream_show_result",
        "ic_livestream_sound", "ic_livestream_sound_off", "ic_livestream_speaker", "ic_livestream_stop_be",
        "ic_livestream_tab_history_selected", "ic_livestream_tab_history_unselected", "ic_livestream_tip_100k",
        "ic_livestream_tip_10k", "ic_livestream_tip_10m", "ic_livestream_tip_1k",
        "ic_livestream_tip_1m", "ic_livestream_tip_200k", "ic_livestream_tip_20k", "ic_livestream_tip_20m",
        "ic_livestream_tip_500k", "ic_livestream_tip_50k", "ic_livestream_tip_5k", "ic_livestream_tip_5m",
        "ic_livestream_tip_unf", "ic_livestream_tips_warning", "ic_livestream_viewer", "ic_livestream_wait_result",
        "ic_noti_banned", "ic_top_10_bet_day", "ic_top_10_bet_week", "ic_top_10_tip_day", "ic_top_10_tip_week",
        "ic_top_1_bet_day", "ic_top_1_bet_week", "ic_top_1_tip_day", "ic_top_1_tip_week", "ic_top_2_bet_day",
        "ic_top_2_bet_week", "ic_top_2_tip_day", "ic_top_2_tip_week", "ic_top_3_bet_day", "ic_top_3_bet_week",
        "ic_top_3_tip_day", "ic_top_3_tip_week", "ic_top_4_bet_day", "ic_top_4_bet_week", "ic_top_4_tip_day",
        "ic_top_4_tip_week", "ic_top_5_bet_day", "ic_top_5_bet_week", "ic_top_5_tip_day", "ic_top_5_tip_week",
        "ic_top_6_bet_day", "ic_top_6_bet_week", "ic_top_6_tip_day", "ic_top_6_tip_week", "ic_top_7_bet_day",
        "ic_top_7_bet_week", "ic_top_7_tip_day", "ic_top_7_tip_week", "ic_top_8_bet_day", "ic_top_8_bet_week",
        "ic_top_8_tip_day", "ic_top_8_tip_week", "ic_top_9_bet_day", "ic_top_9_bet_week", "ic_top_9_tip_day",
        "ic_top_9_tip_week"
    )

    val commonFonts = listOf(
        "title/barlow_condensed_regular.ttf", "title/barlow_condensed_italic.ttf", "title/barlow_condensed_bold.ttf",
        "title/barlow_condensed_bold_italic.ttf", "title/barlow_semi_condensed_bold.ttf", "body/barlow_regular.ttf",
        "body/barlow_bold.ttf", "body/barlow_bold_italic.ttf", "body/barlow_regular_italic.ttf"
    )

    val commonSounds = listOf("chip.mp3", "win.mp3", "tip.mp3", "tap.mp3", "coin.mp3", "start.mp3", "jackpot.mp3")

    /**
     * The word or sign on each control that shows no text of its own (and on the mark of a chosen chip), short enough
     * to read at the size the kit draws it (16 dp for the top bar's sound and menu, 24 dp for the menu's items, 20 dp
     * or less for the rest), as large as the circle holds.
     */
    private val controlWords = mapOf(
        "ic_livestream_sound" to "♪", "ic_livestream_sound_off" to "♪×", "ic_livestream_menu" to "≡",
        "ic_livestream_close" to "×", "ic_livestream_setting" to "Cài", "ic_livestream_history" to "Sử",
        "ic_livestream_jackpot" to "Hũ", "ic_livestream_question" to "?", "ic_livestream_exit" to "<",
        "ic_livestream_bottomsheet_close" to "×", "ic_livestream_history_back" to "<", "ic_livestream_emo" to "☺",
        "ic_livestream_copy" to "❐", "ic_livestream_rank_1" to "1", "ic_livestream_rank_2" to "2",
        "ic_livestream_rank_3" to "3", "ic_livestream_selected" to "✓",
    )

    /**
     * Images with a word: each chip bears its value (`ic_livestream_chip_10` "10K", `_1m` "1M"); each card is a light
     * card with its rank and suit (`ic_livestream_ace_hearts` "A♥"), red for hearts and diamonds, black for the
     * others; each control its [controlWords], the tip button a dark gold. And the video backdrops of the tables that
     * load them from this bundle (bầu cua, rồng hổ, xóc đĩa).
     */
    fun commonArt(): Map<String, ByteArray> {
        val chips = commonImages.filter { it.startsWith("ic_livestream_chip_") }.associateWith { id ->
            val value = id.removePrefix("ic_livestream_chip_")
            PlaceholderArt.image(id, if (value.endsWith("m")) value.uppercase() else "${value}K")
        }
        val suits = mapOf("spades" to "♠", "hearts" to "♥", "diamonds" to "♦", "clubs" to "♣")
        val ranks = mapOf("ace" to "A", "jack" to "J", "queen" to "Q", "king" to "K")
        val cards = commonImages.mapNotNull { id ->
            val (rank, suit) = Regex("ic_livestream_(\\w+)_(spades|hearts|diamonds|clubs)").matchEntire(id)?.destructured
                ?: return@mapNotNull null
            val red = suit == "hearts" || suit == "diamonds"
            id to PlaceholderArt.image(id, (ranks[rank] ?: rank) + suits.getValue(suit), PlaceholderArt.Shape.CARD,
                colour = CARD_COLOUR, ink = if (red) 0xC62828 else 0x1B1B1B)
        }.toMap()
        val controls = controlWords.mapValues { (id, word) -> PlaceholderArt.image(id, word, wordHeight = 0.8f) } +
            // The tip button's gold label, on a dark pill over it, reads on a dark gold (on the bright one it did not).
            ("ic_livestream_send_tip" to PlaceholderArt.image("ic_livestream_send_tip", colour = 0x6B5618))
        val backdrops = listOf("img_bc_model", "img_rh_loading_main", "img_xd_loading")
            .associateWith(PlaceholderArt::videoBackdrop)
        return chips + cards + controls + backdrops
    }

    /** Emoji animations "Emo1".."Emo8", one frame each bearing its number, cut from one sheet. */
    private fun emojiFiles(): Map<String, ByteArray> {
        val names = (1..8).map { "emo_$it" }
        val frames = JSONObject()
        val animations = JSONObject()
        names.forEachIndexed { index, name ->
            frames.put("$name.png", JSONObject()
                .put("frame", JSONObject().put("x", index * 48).put("y", 0).put("w", 48).put("h", 48))
                .put("rotated", false).put("trimmed", false)
                .put("spriteSourceSize", JSONObject().put("x", 0).put("y", 0).put("w", 48).put("h", 48))
                .put("sourceSize", JSONObject().put("w", 48).put("h", 48)))
            animations.put("Emo${index + 1}", JSONArray().put("$name.png"))
        }
        val atlas = JSONObject().put("frames", frames).put("animations", animations)
        return mapOf(
            "assets/emoji/emoji_sprite_sheet.json" to atlas.toString().toByteArray(),
            "assets/emoji/emoji_sprite_sheet.png" to
                PlaceholderArt.row(names.mapIndexed { index, name -> PlaceholderArt.image(name, "${index + 1}") }),
        )
    }

    override fun install(server: StandInServer) {
        // A fallback, so that a game's own bundle wins whichever calls are installed first.
        server.httpFallback("GET", "*.example", "/minigames/bundle/*", HttpHandler {
            StubResponse.bytes(PlaceholderArt.bundle(), "application/zip")
        })
        val common = PlaceholderArt.bundle(commonImages, commonArt(), commonFonts, commonSounds, emojiFiles())
        server.http("GET", "cdn.games.example", "/minigames/bundle/common_asset.zip", HttpHandler {
            StubResponse.bytes(common, "application/zip")
        })
    }
}
