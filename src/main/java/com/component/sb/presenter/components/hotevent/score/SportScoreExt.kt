/*
 * Turns live score data into per-team rows of display strings, from either the ScoreResponse data
 * model or the proto Score message. Each home function has an away twin that builds the same
 * layout from the away-side fields. A row is usually a leading set score or "0", one entry per
 * live score, then trailing totals or points. The ScoreResponse and basketball paths pass live
 * scores through toScore, which turns empty or non-positive values into "-"; the proto paths print
 * raw numbers.
 */
package com.component.sb.presenter.components.hotevent.score

import com.component.sb.data.model.event.score.BasketballScore
import extensions.toIntOrZero
import com.component.sb.data.model.event.score.ScoreResponse
import com.component.sb.data.model.event.score.TennisScore
import app.scores.proto.BasicScore
import app.scores.proto.FootballScore
import app.scores.proto.GameScore
import app.scores.proto.SportType
import app.scores.proto.TennisScore2
import app.scores.proto.VolleyScore
import proto.Score

/**
 * The tennis total sums the raw live scores, each read with toIntOrZero, while the cells show
 * dashes. For example, live home scores "6", "0", "4" give [set, "6", "-", "4", currentPoint,
 * "10"]. Other responses end with homeTotalPoint instead, so tennis rows have one more entry.
 */
internal fun ScoreResponse.toHomeScoreList(): List<String> {
    return when (this) {
        // Tennis Home
        is TennisScore -> listOf(homeSetScore.toString())
            .plus(liveScores.map { it.homeScore.toScore() })
            .plus(
                mutableListOf(
                    homeCurrentPoint, liveScores.sumOf { it.homeScore.toIntOrZero() }.toString()
                )
            )

        else -> listOf(homeSetScore.toString())
            .plus(liveScores.map { it.homeScore.toScore() })
            .plus(listOf(homeTotalPoint.toString()))
    }
}

/**
 * Mirrors toHomeScoreList with the away set score, live scores, current point and total.
 */
internal fun ScoreResponse.toAwayScoreList(): List<String> {
    return when (this) {
        // Tennis Away
        is TennisScore -> listOf(awaySetScore.toString())
            .plus(liveScores.map { it.awayScore.toScore() })
            .plus(
                mutableListOf(
                    awayCurrentPoint, liveScores.sumOf { it.awayScore.toIntOrZero() }.toString()
                )
            )

        else -> listOf(awaySetScore.toString())
            .plus(liveScores.map { it.awayScore.toScore() })
            .plus(listOf(awayTotalPoint.toString()))
    }
}

// Empty or non-positive scores are shown as a dash.
internal fun String.toScore(): String {
    // The number check goes through toIntOrZero, so "0" and negative values both fall to the dash
    // branch.
    return when (this.isNotEmpty() && this.toIntOrZero() > 0) {
        true -> this
        else -> "-"
    }
}

/**
 * #Basketball
 */
internal fun BasketballScore.toHomeScoreList(): List<String> {
    // There is no leading set column. The full-time score is added as it stands, while overtime
    // goes through toScore. For example, quarters "20", "25" with FT "45" and OT "0" give ["20",
    // "25", "45", "-"].
    return liveScores.map { it.homeScore.toScore() }
        .plus(
            mutableListOf(
                homeScoreFT, homeScoreOT.toScore()
            )
        )
}

/**
 * Same layout as the home version, built from the away fields.
 */
internal fun BasketballScore.toAwayScoreList(): List<String> {
    return liveScores.map { it.awayScore.toScore() }
        .plus(
            mutableListOf(
                awayScoreFT, awayScoreOT.toScore()
            )
        )
}

/**
 * #Proto Score Response
 */
internal fun Score.toHomeScoreList(): List<String> {
    // BASIC, VOLLEY and TENNIS give the same shape: "0", the raw live scores, then "0". Each
    // branch reads only the sub-message named for its sportType.
    return when (sportType) {
        SportType.BASIC -> {
            listOf("0")
                .plus(basicScore.liveScoresList.map { it.homeScore.toString() })
                .plus(listOf("0"))
        }

        SportType.VOLLEY -> {
            listOf("0")
                .plus(volleyScore.liveScoresList.map { it.homeScore.toString() })
                .plus(listOf("0"))
        }

        SportType.TENNIS -> {
            listOf("0")
                .plus(tennisScore2.liveScoresList.map { it.homeScore.toString() })
                .plus(listOf("0"))
        }

        SportType.GAME -> {
            val score: GameScore = gameScore
            val liveScoreList = score.liveScoresList.map {
                it.homeScore.toString()
            }
            // The list ends with the current point and the total of all live scores. For example, scores
            // 1, 0, 2 give ["0", "1", "0", "2", point, "3"].
            listOf("0")
                .plus(liveScoreList)
                .plus(
                    mutableListOf(
                        score.homeCurrentPoint,
                        score.liveScoresList.sumOf { it.homeScore }.toString()
                    )
                )
        }

        // Football has no leading column. Its live scores are followed by the fixed placeholders
        // "0" and "-".
        SportType.FOOTBALL -> {
            val score: FootballScore = footballScore
            val liveScoreList = score.liveScoresList.map {
                it.homeScore.toString()
            }
            liveScoreList.plus(mutableListOf("0", "-"))
        }

        // Unknown or unset sport types give an empty row.
        SportType.UNRECOGNIZED, SportType.UNSPECIFIED -> {
            emptyList()
        }
    }
}

/**
 * Mirrors the proto toHomeScoreList branch for branch. GAME ends with awayCurrentPoint and the sum
 * of the away live scores.
 */
internal fun Score.toAwayScoreList(): List<String> {
    return when (sportType) {
        SportType.BASIC -> {
            listOf("0")
                .plus(basicScore.liveScoresList.map { it.awayScore.toString() })
                .plus(listOf("0"))
        }

        SportType.VOLLEY -> {
            listOf("0")
                .plus(volleyScore.liveScoresList.map { it.awayScore.toString() })
                .plus(listOf("0"))
        }

        SportType.TENNIS -> {
            listOf("0")
                .plus(tennisScore2.liveScoresList.map { it.awayScore.toString() })
                .plus(listOf("0"))
        }

        SportType.GAME -> {
            val score: GameScore = gameScore
            val liveScoreList =
                score.liveScoresList.map { it.awayScore.toString() }
            listOf("0")
                .plus(liveScoreList)
                .plus(
                    mutableListOf(
                        score.awayCurrentPoint,
                        score.liveScoresList.sumOf { it.awayScore }.toString()
                    )
                )
        }

        SportType.FOOTBALL -> {
            val score: FootballScore = footballScore
            val liveScoreList = score.liveScoresList.map {
                it.awayScore.toString()
            }
            liveScoreList.plus(mutableListOf("0", "-"))
        }

        SportType.UNRECOGNIZED, SportType.UNSPECIFIED -> {
            emptyList()
        }
    }
}
