/*
 * Adds basketball and set-based variants of SBUtil's game-part formatting, plus an error page for
 * failed connections. Each toXDisplayTime returns a pair of clock or set text and a period label,
 * and the matching toXDisplayType maps the same code to a POSITIVE, WARNING or NORMAL highlight.
 * Codes outside the listed cases fall back to the match date and NORMAL. JvmName sets the class
 * name that Java callers use for these top-level functions.
 */
@file:JvmName("SBUtilKt")

package com.component.sb.utils

import com.component.sb.data.model.event.BBGamePart
import com.component.sb.data.model.event.OtherGamePart
import com.component.sb.extension.toMatchDate
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import com.component.sb.presenter.ui.home.model.DisplayType
import kotlin.math.roundToInt

/**
 * Returns a self-contained Vietnamese page saying the connection failed, possibly blocked by a VPN
 * or proxy. trimIndent only strips the blank first and last lines, because the markup already
 * starts at column zero.
 */
fun SBUtil.getErrorHtml(): String {
    return """
<html>
<head>
    <meta name="viewport" content="width=device-width, initial-scale=1.0">
    <style>
        body { font-family: sans-serif; display: flex; flex-direction: column;
               align-items: center; justify-content: center; height: 100vh;
               margin: 0; padding: 20px; text-align: center; background-color: #f8f9fa; }
        h2 { color: #dc3545; }
        p { color: #6c757d; line-height: 1.5; }
        .btn { margin-top: 20px; padding: 10px 25px; background-color: #007bff;
               color: white; border: none; border-radius: 5px; cursor: pointer; text-decoration: none; }
    </style>
</head>
<body>
    <h2>Kết nối thất bại</h2>
    <p>Có vẻ như kết nối mạng bị gián đoạn hoặc bị chặn bởi dịch vụ VPN/Proxy.</p>
    <p>Vui lòng kiểm tra lại Wi-Fi, 4G hoặc tắt VPN và thử lại.</p>
</body>
</html>
""".trimIndent()
}

/**
 * There is no showDate flag here, so toMatchDate always runs with its default.
 */
fun SBUtil.toBBDisplayTime(
    date: String,
    gamePart: Int,
    millis: Long
): Pair<String, String> {
    return when (gamePart) {

        BBGamePart.NotStarted.value, BBGamePart.Finished.value -> {
            date.toMatchDate()
        }

        BBGamePart.RTFirstHalf.value,
        BBGamePart.FirstSTQuarter.value,
        BBGamePart.SecondSTQuarter.value,
        BBGamePart.ThirdSTQuarter.value,
        BBGamePart.FourthSTQuarter.value,
        BBGamePart.RTSecondHalf.value
        -> {
            val minute = (millis / 1000 / 60f).roundToInt()

            // Quarter codes take their label from BBGamePart.fromValue's key, or an empty string
            // when no entry matches.
            Pair(
                "$minute${AppStringKey.MinuteSymbol.localized()}",
                when (gamePart) {
                    BBGamePart.RTFirstHalf.value -> AppStringKey.FirstHaft.key
                    BBGamePart.RTSecondHalf.value -> AppStringKey.SecondHaft.key
                    else -> BBGamePart.fromValue(gamePart)?.key.orEmpty()
                }
            )
        }

        // Both pauses show fixed Vietnamese text rather than a key, while HalfBreak returns a key.
        BBGamePart.RTPause.value, BBGamePart.QuarterBreak.value -> {
            Pair("Nghỉ giữa hiệp", "")
        }

        BBGamePart.HalfBreak.value -> {
            Pair(AppStringKey.HaftTime.key, "")
        }

        BBGamePart.Finished.value -> {
            Pair(AppStringKey.FullTime.key, "")
        }

        else -> {
            date.toMatchDate()
        }
    }
}

/**
 * Any half or quarter in play is POSITIVE, the three break codes are WARNING, and everything else
 * is NORMAL.
 */
fun SBUtil.toBBDisplayType(gamePart: Int): DisplayType {
        return when (gamePart) {
            BBGamePart.RTSecondHalf.value,
            BBGamePart.RTFirstHalf.value,
            BBGamePart.SecondSTQuarter.value,
            BBGamePart.ThirdSTQuarter.value,
            BBGamePart.FirstSTQuarter.value,
            BBGamePart.FourthSTQuarter.value -> {
                DisplayType.POSITIVE
            }

            BBGamePart.QuarterBreak.value,
            BBGamePart.HalfBreak.value,
            BBGamePart.RTPause.value -> {
                DisplayType.WARNING
            }

            else -> DisplayType.NORMAL
        }
    }

/**
 * Set-based sports have no clock, so a period in play yields an empty first element and "Set N" as
 * the label. This happens only when setNumber is above zero; with the default of 0, the match date
 * is shown.
 */
fun SBUtil.toOtherDisplayTime(date: String, gamePart: Int, setNumber: Int = 0): Pair<String, String> {
    return when (gamePart) {
        OtherGamePart.Finished.value -> {
            date.toMatchDate()
        }

        OtherGamePart.FirstSTQuarter.value,
        OtherGamePart.SecondSTQuarter.value,
        OtherGamePart.ThirdSTQuarter.value,
        OtherGamePart.FourthSTQuarter.value,
        OtherGamePart.FifthSTQuarter.value,
        OtherGamePart.SIXTHSTQuarter.value,
        OtherGamePart.SEVENTHSTQuarter.value -> {
            if (setNumber > 0) {
                Pair(
                    "",
                    "Set $setNumber"
                )
            } else date.toMatchDate()
        }

        in 0 until 11 -> {
            // Branches are tried in order, so this range catches only the codes 0 to 10 not
            // matched above, and treats them as in play.
            if (setNumber > 0) {
                Pair(
                    "",
                    "Set $setNumber"
                )
            } else date.toMatchDate()
        }

        OtherGamePart.QuarterBreak.value -> {
            Pair("Nghỉ giữa hiệp", "")
        }

        OtherGamePart.HalfBreak.value -> {
            Pair(AppStringKey.HaftTime.key, "")
        }

        OtherGamePart.Finished.value -> {
            Pair(AppStringKey.FullTime.key, "")
        }

        else -> {
            date.toMatchDate()
        }
    }
}

/**
 * With the default setNumber of -1, an in-play code stays NORMAL. The first branch is checked
 * first, so a break code that also lies in 0 until 11 is classified there rather than as WARNING.
 */
fun SBUtil.toOtherDisplayType(gamePart: Int, setNumber: Int = -1): DisplayType {
    return when (gamePart) {

        OtherGamePart.FirstSTQuarter.value,
        OtherGamePart.SecondSTQuarter.value,
        OtherGamePart.ThirdSTQuarter.value,
        OtherGamePart.FourthSTQuarter.value,
        OtherGamePart.FifthSTQuarter.value,
        OtherGamePart.SIXTHSTQuarter.value,
        OtherGamePart.SEVENTHSTQuarter.value,
        in 0 until 11,
            -> {
            if (setNumber > 0) {
                DisplayType.POSITIVE
            } else DisplayType.NORMAL
        }

        BBGamePart.QuarterBreak.value,
        BBGamePart.HalfBreak.value,
        BBGamePart.RTPause.value
            -> {
            DisplayType.WARNING
        }

        else -> DisplayType.NORMAL
    }
}
