/*
 * Turns raw sports data into what the sports screens show: it matches events against a search
 * query, formats odd strings, splits outright titles, and maps sport ids and game-part codes to
 * icons, string keys, clock text and highlight types. toDisplayTime and toDisplayType read the
 * same game-part code, so a live match gets both its clock label and its highlight from one value.
 * Unmatched ids fall back to the football assets, and unmatched codes fall back to the match date
 * from toMatchDate. The object holds only constants, so no state carries over between calls.
 */
package com.component.sb.utils

import com.component.sb.data.model.SportIdEnum
import com.component.sb.data.model.SportSubType
import com.component.sb.data.model.event.GamePart
import com.component.sb.data.model.odd.OddData
import com.component.sb.data.model.odd.OddList
import com.component.sb.extension.toMatchDate
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import com.component.sb.presenter.components.hotevent.model.HotEventDisplay
import com.component.sb.presenter.ui.TabSportsImage
import com.component.sb.presenter.ui.home.model.DisplayType
import java.util.regex.Pattern
import kotlin.math.roundToInt

object SBUtil {
    const val FIGMA_WIDTH = 402f
    const val FIGMA_HEIGHT = 874f
    /**
     * Keeps events whose an or hn field contains the query, ignoring case. An empty query matches
     * every event, because any string contains the empty string.
     */
    fun filterEventUI(query: String, data: List<HotEventDisplay>): List<HotEventDisplay> {
        return data.filter { event ->
            event.an.contains(query, true) || event.hn.contains(query, true)
        }.ifEmpty { emptyList() }
    }


    /**
     * A whole number loses its decimal part, so "2.0" becomes "2", and "1.50" parses to 1.5 and
     * prints as "1.5". Text that doesn't parse as a Double is returned unchanged.
     */
    fun String.formatOdd(): String {
        return this.toDoubleOrNull()?.let { value ->
            if (value % 1.0 == 0.0) {
                value.toLong().toString()
            } else {
                value.toString().trimEnd('0').trimEnd('.')
            }
        } ?: this
    }

    fun parseOutrightTitle(text: String): SlipInfo {
        // find() searches anywhere in the text, so anything before the bracket is dropped. Group 1
        // is the dd/dd/dddd text inside the brackets, and group 2 is everything after the
        // following space. Without a match, the first slot is empty and the whole text becomes the
        // title.
        val pattern = Pattern.compile("\\[(\\d{2}/\\d{2}/\\d{4})] (.+)")
        val matcher = pattern.matcher(text)

        return if (matcher.find()) {
            SlipInfo(matcher.group(1) ?: "", matcher.group(2) ?: "")
        } else {
            SlipInfo("", text)
        }
    }

     /**
      * The second element is the GS overlay, set only when subType equals SportSubType.GS.type,
      * whatever the sport. For VS, the subType picks the icon, and unknown sport ids get the
      * football icon.
      */
     fun sportLogos(sportId: Int, subType: Int? = null):  Pair<String, String?> {
        val gs = subType?.let { if (it == SportSubType.GS.type) TabSportsImage.icTabGS else null }
        val icon = when {
            sportId == SportIdEnum.FB.id -> TabSportsImage.icTab2
            sportId == SportIdEnum.BB.id -> TabSportsImage.icTab3
            sportId == SportIdEnum.VOLLEYBALL.id -> TabSportsImage.icTab4
            sportId == SportIdEnum.TENNIS.id -> TabSportsImage.icTab5
            sportId == SportIdEnum.TABLE_TENNIS.id -> TabSportsImage.icTabTableTennis
            sportId == SportIdEnum.VS.id -> when (subType) {
                SportSubType.BOXING_BOX.type -> TabSportsImage.icTab7
                SportSubType.MUAY_THAI.type -> TabSportsImage.icTab8
                else -> TabSportsImage.icTab6
            }

            else -> TabSportsImage.icTab2
        }
        return Pair(icon, gs)
    }

    /**
     * Returns a string key, not localized text. The sub-type matters only for FB and VS, and any
     * other id falls back to the football key.
     */
    fun sportName(sportId: Int, type: SportSubType? = null): String {
        val key = when {
            sportId == SportIdEnum.FB.id -> {
                when (type) {
                    SportSubType.GS -> AppStringKey.TabSportGS.key
                    else -> AppStringKey.TabSport2.key // Đá bóng
                }
            }

            sportId == SportIdEnum.BB.id -> AppStringKey.TabSport3.key // Bóng rổ
            sportId == SportIdEnum.VOLLEYBALL.id -> AppStringKey.TabSport4.key
            sportId == SportIdEnum.TENNIS.id -> AppStringKey.TabSport5.key
            sportId == SportIdEnum.TABLE_TENNIS.id -> AppStringKey.TabSportTableTennis.key
            sportId == SportIdEnum.BADMINTON.id -> AppStringKey.TabSportBadminton.key
            sportId == SportIdEnum.VS.id -> {
                when (type) {
                    SportSubType.BOXING_BOX -> AppStringKey.TabSport7.key
                    SportSubType.MUAY_THAI -> AppStringKey.TabSport8.key
                    else -> AppStringKey.TabSport6.key
                }
            }

            else -> AppStringKey.TabSport2.key
        }
        return key
    }

     /**
      * Codes that aren't listed, and the pre-match case, both fall back to toMatchDate with
      * showDate passed through.
      */
     fun toDisplayTime(
        date: String,
        gamePart: Int,
        millis: Long,
        showDate: Boolean = false
    ): Pair<String, String> {
        return when (gamePart) {

            GamePart.NotStarted.value, GamePart.Finished.value -> {
                date.toMatchDate(showDate)
            }

            GamePart.FirstHalfExtraTime.value,
            GamePart.SecondHalfExtraTime.value,
            GamePart.RTFirstHalf.value,
            GamePart.RTSecondHalf.value -> {
                // millis is divided by 1000 as a Long, then by 60 as a float and rounded half up.
                // For example, 2 730 000 ms gives 2730 s, then 45.5, shown as 46 minutes.
                val minute = (millis / 1000 / 60f).roundToInt()
                // Only the minute symbol is localized here; the period label is returned as a key.
                Pair(
                    "$minute${AppStringKey.MinuteSymbol.localized()}",
                    when (gamePart) {
                        GamePart.FirstHalfExtraTime.value -> AppStringKey.ExFirstHaft.key
                        GamePart.SecondHalfExtraTime.value -> AppStringKey.ExSecondHaft.key
                        GamePart.RTFirstHalf.value -> AppStringKey.FirstHaft.key
                        GamePart.RTSecondHalf.value -> AppStringKey.SecondHaft.key
                        else -> ""
                    }
                )
            }

            GamePart.RTPause.value -> {
                Pair(AppStringKey.HaftTime.key, "")
            }

            GamePart.Finished.value -> {
                Pair(AppStringKey.FullTime.key, "")
            }

            GamePart.HaflTimeOfExtraTime.value -> {
                Pair(AppStringKey.HaftTimeOfExtraTime.key, "")
            }

            // Unlike the other break cases, this one returns already-localized text instead of a
            // key.
            GamePart.PenaltyShootout.value -> {
                Pair(AppStringKey.PenaltyShootout.localized(), "")
            }

            else -> {
                date.toMatchDate(showDate)
            }
        }
    }

     /**
      * Every running period, including the extra-time half-time code, is POSITIVE, and only
      * RTPause is WARNING.
      */
     fun toDisplayType(gamePart: Int): DisplayType {
        return when (gamePart) {
            GamePart.FirstHalfExtraTime.value,
            GamePart.HaflTimeOfExtraTime.value,
            GamePart.SecondHalfExtraTime.value,
            GamePart.RTFirstHalf.value,
            GamePart.RTSecondHalf.value,

            -> {
                DisplayType.POSITIVE
            }

            GamePart.RTPause.value -> {
                DisplayType.WARNING
            }

            else -> DisplayType.NORMAL
        }
    }

     /**
      * A missing key falls back to a default OddList(). The first odd with ml set is returned,
      * marked as a promotion when the list's isPromotion count is above zero, and the result is
      * null when no odd has ml set.
      */
     fun Map<String, OddList>.toOdd(
        key: String
    ): OddData? {
        return this.getOrDefault(key, OddList()).let { oddList ->
            oddList.odds.find {
                it.ml
            }?.copy(
                isPromotion = oddList.isPromotion > 0
            )
        }
    }
}
