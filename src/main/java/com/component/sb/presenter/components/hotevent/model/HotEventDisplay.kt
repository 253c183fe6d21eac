/*
 * Builds the parcelable display model for a hot-event card and converts between it, league and
 * match data, and MatchData. Match.toHotEvent fills most fields from one match: it picks the
 * display time and type by sport id, sets the finished flag, builds every sport's odd triple and
 * lists the event actions. It leaves si, li and ln zero or empty, and League.toHotEvent and
 * League.toTeamEvent then set those and replace sl. HotEventDisplay writes itself to a Parcel
 * field by field, and its Creator reads the fields back in the same order, so the two must change
 * together. toMatchData maps a display back to MatchData.
 */
package com.component.sb.presenter.components.hotevent.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.Stable
import com.component.sb.data.model.SportIdEnum
import com.component.sb.data.model.event.MatchStatisticData
import com.component.sb.data.model.odd.OddData
import com.component.sb.data.model.odd.OddList
import com.component.sb.presenter.ui.home.model.DisplayType
import extensions.orZero
import com.component.sb.data.model.SportSubType
import com.component.sb.data.model.event.BBGamePart
import com.component.sb.data.model.event.GamePart
import com.component.sb.data.model.event.League
import com.component.sb.data.model.event.Match
import com.component.sb.data.model.match.MatchData
import com.component.sb.presenter.ui.TabSportsImage
import com.component.sb.utils.SBUtil
import com.component.sb.utils.parser.OddParserKey
import com.component.sb.utils.toBBDisplayTime
import com.component.sb.utils.toBBDisplayType
import com.component.sb.utils.toOtherDisplayTime
import com.component.sb.utils.toOtherDisplayType

/**
 * Immutable card model with a hand-written Parcelable. Creator passes its values to this
 * constructor by position, so the parameter order, the write order in writeToParcel and the read
 * order in Creator must stay in step. Adding, removing or reordering a parameter means editing all
 * three. Defaulted parameters are still written and read like the others.
 */
@Keep
@Stable
data class HotEventDisplay(
    val si: Long,
    val sportEnum: SportIdEnum,
    val sl: String,
    val li: Long,
    val ln: String,
    val leagueLogo: String = "",
    val ei: Long,
    val hi: Long,
    val hn: String,
    val ai: Long,
    val an: String,
    val hf: String,
    val af: String,
    val mc: Int,
    val et: String,
    val sportTypeId: Int,
    val ip: Boolean,
    val isFinished: Boolean = false,
    val ils: Boolean = false,
    val statisticData: MatchStatisticData?,
    val odds: Map<String, OddList> = emptyMap(),
    val hdcOdd: OddData? = null,
    val htHdcOdd: OddData? = null,
    val ouOdd: OddData? = null,
    val htOuOdd: OddData? = null,
    val x2Odd: OddData? = null,
    val htX2Odd: OddData? = null,
    val bbOddDisplay: BBOddDisplay? = null,
    val volleyBallOddDisplay: BBOddDisplay? = null,
    val tableTennisOddDisplay: BBOddDisplay? = null,
    val tennisOddDisplay: BBOddDisplay? = null,
    val badmintonOddDisplay: BBOddDisplay? = null,
    val mmaOddDisplay: BBOddDisplay? = null,
    val boxingOddDisplay: BBOddDisplay? = null,
    val muayOddDisplay: BBOddDisplay? = null,
    val live: Boolean = false,
    val displayTime: String = "",
    val displayTimeSecond: String = "",
    val date: String = "",
    val displayType: DisplayType = DisplayType.NORMAL,
    val eventActions: List<EventAction> = emptyList()
) : Parcelable {

    /**
     * Writes enums by name and booleans as 1 or 0. Each nullable object gets a 0 (absent) or 1
     * (present) flag, followed by the object's own writeToParcel when present. The odds map and
     * eventActions are each written as a size followed by their entries.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(si)
        // Stored as the constant's name, so Creator's valueOf throws if this name no longer
        // matches a SportIdEnum constant when the parcel is read.
        parcel.writeString(sportEnum.name)
        parcel.writeString(sl)
        parcel.writeLong(li)
        parcel.writeString(ln)
        parcel.writeString(leagueLogo)
        parcel.writeLong(ei)
        parcel.writeLong(hi)
        parcel.writeString(hn)
        parcel.writeLong(ai)
        parcel.writeString(an)
        parcel.writeString(hf)
        parcel.writeString(af)
        parcel.writeInt(mc)
        parcel.writeString(et)
        parcel.writeInt(sportTypeId)
        parcel.writeInt(if (ip) 1 else 0)
        parcel.writeInt(if (isFinished) 1 else 0)
        parcel.writeInt(if (ils) 1 else 0)
        // The presence flag lets Creator tell a null apart from an object. Creator reads a null
        // only when the flag is exactly 0.
        if (statisticData == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            statisticData.writeToParcel(parcel, flags)
        }
        // The size goes first so the reader knows how many key and OddList pairs follow. For
        // example, two entries are written as 2, key1, list1, key2, list2.
        parcel.writeInt(odds.size)
        odds.forEach {
            parcel.writeString(it.key)
            it.value.writeToParcel(parcel, flags)
        }

        if (hdcOdd == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            hdcOdd.writeToParcel(parcel, flags)
        }

        if (htHdcOdd == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            htHdcOdd.writeToParcel(parcel, flags)
        }

        if (ouOdd == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            ouOdd.writeToParcel(parcel, flags)
        }

        if (htOuOdd == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            htOuOdd.writeToParcel(parcel, flags)
        }

        if (x2Odd == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            x2Odd.writeToParcel(parcel, flags)
        }

        if (htX2Odd == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            htX2Odd.writeToParcel(parcel, flags)
        }

        if (bbOddDisplay == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            bbOddDisplay.writeToParcel(parcel, flags)
        }

        if (volleyBallOddDisplay == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            volleyBallOddDisplay.writeToParcel(parcel, flags)
        }

        if (tableTennisOddDisplay == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            tableTennisOddDisplay.writeToParcel(parcel, flags)
        }

        if (tennisOddDisplay == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            tennisOddDisplay.writeToParcel(parcel, flags)
        }

        if (badmintonOddDisplay == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            badmintonOddDisplay.writeToParcel(parcel, flags)
        }

        if (mmaOddDisplay == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            mmaOddDisplay.writeToParcel(parcel, flags)
        }

        if (boxingOddDisplay == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            boxingOddDisplay.writeToParcel(parcel, flags)
        }

        if (muayOddDisplay == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            muayOddDisplay.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (live) 1 else 0)
        parcel.writeString(displayTime)
        parcel.writeString(displayTimeSecond)
        parcel.writeString(date)
        parcel.writeString(displayType.name)
        parcel.writeInt(eventActions.size)
        for (item in eventActions) {
            // writeParcelable records the item's class along with its data, which is why Creator
            // reads each item back with readParcelable and a class loader.
            parcel.writeParcelable(item, flags)
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    /**
     * Rebuilds a HotEventDisplay by calling the constructor positionally with values read in write
     * order. The !! on every readString means a null string in the parcel throws instead of
     * building a partial object.
     */
    class Creator : Parcelable.Creator<HotEventDisplay> {
        // Fields are read in the same order writeToParcel writes them
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): HotEventDisplay = HotEventDisplay(
            parcel.readLong(),
            SportIdEnum.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else MatchStatisticData.CREATOR.createFromParcel(parcel),
            parcel.readInt().let { size ->
                LinkedHashMap<String, OddList>(size).apply {
                    // A LinkedHashMap keeps the pairs in the order they were written, which is the
                    // source map's iteration order. Passing size as the initial capacity only
                    // sizes the table and does not limit the number of entries.
                    repeat(size) { put(parcel.readString()!!, OddList.CREATOR.createFromParcel(parcel)) }
                }
            },
            if (parcel.readInt() == 0) null else OddData.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else OddData.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else OddData.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else OddData.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else OddData.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else OddData.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else BBOddDisplay.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else BBOddDisplay.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else BBOddDisplay.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else BBOddDisplay.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else BBOddDisplay.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else BBOddDisplay.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else BBOddDisplay.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else BBOddDisplay.CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            DisplayType.valueOf(parcel.readString()!!),
            parcel.readInt().let { size ->
                ArrayList<EventAction?>(size).apply {
                    // readParcelable is typed as returning a nullable value, so the list is built
                    // as nullable and then cast without a check to List<EventAction>.
                    repeat(size) { add(parcel.readParcelable<EventAction>(HotEventDisplay::class.java.classLoader)) }
                }
            } as List<EventAction>
        )

        /**
         * The array's slots start as null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<HotEventDisplay?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotEventDisplay> = Creator()
    }
}

/** Tab icon for a sport id; fighting sports pick their icon by sub type. */
private fun sportLogo(sportId: Long, type: SportSubType? = null): String =
    when (sportId.toInt()) {
        // A football id with any non-null sub type gets icTabGS, and with no sub type it gets
        // icTab2. An id matching none of the branches below also gets icTab2.
        SportIdEnum.FB.id -> if (type != null) TabSportsImage.icTabGS else TabSportsImage.icTab2
        SportIdEnum.BB.id -> TabSportsImage.icTab3
        SportIdEnum.VOLLEYBALL.id -> TabSportsImage.icTab4
        SportIdEnum.TENNIS.id -> TabSportsImage.icTab5
        // Sub type MUAY_THAI gets icTab8 and BOXING_BOX gets icTab7. A null sub type or any other
        // sub type falls back to icTab6.
        SportIdEnum.VS.id -> when (type) {
            SportSubType.MUAY_THAI -> TabSportsImage.icTab8
            SportSubType.BOXING_BOX -> TabSportsImage.icTab7
            else -> TabSportsImage.icTab6
        }

        // The when matches sportId.toInt(), so a Long id is compared after conversion to Int.
        SportIdEnum.TABLE_TENNIS.id -> TabSportsImage.icTabTableTennis
        else -> TabSportsImage.icTab2
    }

/**
 * Converts every match in the league, passing type and useAltFormat through. It then overwrites
 * si, li and ln, which Match.toHotEvent leaves zero or empty, and replaces sl with the sportLogo
 * icon chosen by sportId and type. For example, sportId for VS with type BOXING_BOX sets sl to
 * icTab7 on every event.
 */
fun League.toHotEvent(
    sportId: Long,
    type: SportSubType? = null,
    useAltFormat: Boolean = false,
): List<HotEventDisplay> =
    matches.map { match ->
        match.toHotEvent(type, useAltFormat).copy(
            si = sportId,
            sl = sportLogo(sportId, type),
            li = id.toLong(),
            ln = name,
        )
    }

/**
 * ei is narrowed to Int for the id. Each score and card count is read through orZero, so a missing
 * statisticData fills every statistic with orZero's fallback instead of failing. The odds map is
 * passed on as the same reference.
 */
fun HotEventDisplay.toMatchData(): MatchData =
    MatchData(
        id = ei.toInt(),
        matchTime = et,
        homeTeam = hn,
        awayTeam = an,
        homeScore = statisticData?.homeScore.orZero(),
        homeYC = statisticData?.homeYC.orZero(),
        homeRC = statisticData?.homeRC.orZero(),
        awayScore = statisticData?.awayScore.orZero(),
        awayYC = statisticData?.awayYC.orZero(),
        awayRC = statisticData?.awayRC.orZero(),
        isLive = live,
        isPL = ip,
        odds = odds,
    )

/** Events of this league where the home or away team is one of [teamIds]. */
fun League.toTeamEvent(sportId: Long, teamIds: List<String>): List<HotEventDisplay> =
    matches.mapNotNull { match ->
        if (teamIds.contains(match.hi.toString()) || teamIds.contains(match.ai.toString())) {
            // No type is passed here, so the sub type comes from the match's sportTypeId.
            // sportLogo also gets no type, so a football event gets icTab2 and a VS event gets
            // icTab6.
            match.toHotEvent().copy(
                si = sportId,
                sl = sportLogo(sportId),
                li = id.toLong(),
                ln = name,
            )
        } else {
            // mapNotNull drops this match, so the result holds only the matches where a team id
            // was found.
            null
        }
    }

/**
 * Builds the card from one match with si, li and ln left as 0, 0 and "" for the League extensions
 * to fill. An explicit type overrides the sub type that would otherwise be looked up from
 * sportTypeId.
 */
fun Match.toHotEvent(type: SportSubType? = null, useAltFormat: Boolean = false): HotEventDisplay {
    // An unknown sportId falls back to FB for sportEnum only. The branches below still use the raw
    // sportId, so an unknown id takes their else paths.
    val sportIdEnum = SportIdEnum.entries.firstOrNull { it.id == sportId } ?: SportIdEnum.FB
    // When the match is not live, set is -1. When it is live, set is the statistic's set, or
    // orZero's fallback when statistic or set is missing.
    val set = if (live) statistic?.set.orZero() else -1

    // Yields a pair whose first and second parts become displayTime and displayTimeSecond.
    val displayTime = when (sportId) {
        SportIdEnum.TENNIS.id,
        SportIdEnum.TABLE_TENNIS.id,
        SportIdEnum.VOLLEYBALL.id -> SBUtil.toOtherDisplayTime(date, gamePart, set)

        // Basketball formats with gameTime. Every sport outside the listed cases uses the general
        // formatter, the only one that receives useAltFormat.
        SportIdEnum.BB.id -> SBUtil.toBBDisplayTime(date, gamePart, gameTime)
        else -> SBUtil.toDisplayTime(date, gamePart, gameTime, useAltFormat)
    }

    // Uses the same sport grouping as displayTime, so tennis, table tennis and volleyball also
    // take set into account here.
    val displayType: DisplayType = when (sportId) {
        SportIdEnum.TENNIS.id,
        SportIdEnum.TABLE_TENNIS.id,
        SportIdEnum.VOLLEYBALL.id -> SBUtil.toOtherDisplayType(gamePart, set)

        SportIdEnum.BB.id -> SBUtil.toBBDisplayType(gamePart)
        else -> SBUtil.toDisplayType(gamePart)
    }

    // subType is null when no type is given and no SportSubType has this sportTypeId. In that case
    // sportLogos receives a null sub type.
    val subType = type ?: SportSubType.entries.firstOrNull { it.type == sportTypeId }
    // Only the first part of the returned pair is used, as sl.
    val sportLogos = SBUtil.sportLogos(sportId, subType?.type)

    // Football compares gamePart against GamePart.Finished. Every other sport compares it against
    // BBGamePart.Finished.
    val isFinished = if (sportId == SportIdEnum.FB.id) {
        gamePart == GamePart.Finished.value
    } else {
        gamePart == BBGamePart.Finished.value
    }

    // Every sport's BBOddDisplay is built for every match, whatever the match's sport, each from
    // three sport-specific OddParserKey lookups. The constructor takes these arguments by name, so
    // the muay, boxing and mma order here can differ from the parameter order without effect.
    return HotEventDisplay(
        si = 0L,
        sportEnum = sportIdEnum,
        sl = sportLogos.first,
        li = 0L,
        ln = "",
        ei = matchId.toLong(),
        hi = hi.orZero(),
        hn = home,
        ai = ai.orZero(),
        an = away,
        hf = homeLogo ?: "",
        af = awayLogo ?: "",
        mc = moreCount,
        et = date,
        sportTypeId = sportTypeId,
        ip = isPL,
        isFinished = isFinished,
        ils = isLiveStream,
        statisticData = statistic,
        odds = odds,
        hdcOdd = toKcOdd(),
        htHdcOdd = toOdd(OddParserKey.H1KC),
        ouOdd = toTxOdd(),
        htOuOdd = toOdd(OddParserKey.H1TX),
        x2Odd = toX2Odd(),
        htX2Odd = toOdd(OddParserKey.H11X2),
        bbOddDisplay = BBOddDisplay(
            toOdd(OddParserKey.BB_FT_KC),
            toOdd(OddParserKey.BB_FT_TX),
            toOdd(OddParserKey.BB_FT_ML),
        ),
        volleyBallOddDisplay = BBOddDisplay(
            toOdd(OddParserKey.VOLLEYBALL_ASIAN_HANDICAP_POINT_FT),
            toOdd(OddParserKey.VOLLEYBALL_OVER_UNDER_POINT_FT),
            toOdd(OddParserKey.VOLLEYBALL_FT_MONEY_LINE),
        ),
        tableTennisOddDisplay = BBOddDisplay(
            toOdd(OddParserKey.TABLE_TENNIS_ASIAN_HANDICAP_POINT_FT),
            toOdd(OddParserKey.TABLE_TENNIS_OVER_UNDER_POINT_FT),
            toOdd(OddParserKey.TABLE_TENNIS_FT_MONEY_LINE),
        ),
        tennisOddDisplay = BBOddDisplay(
            toOdd(OddParserKey.TN_FT_KC),
            toOdd(OddParserKey.TN_FT_TX),
            toOdd(OddParserKey.TN_FT_ML),
        ),
        badmintonOddDisplay = BBOddDisplay(
            toOdd(OddParserKey.BADMINTON_ASIAN_HANDICAP_POINT_FT),
            toOdd(OddParserKey.BADMINTON_OVER_UNDER_POINT_FT),
            toOdd(OddParserKey.BADMINTON_FT_MONEY_LINE),
        ),
        muayOddDisplay = BBOddDisplay(
            toOdd(OddParserKey.BOXING_MU_FT_ASIAN_HANDICAP),
            toOdd(OddParserKey.BOXING_MU_FT_OVER_UNDER_ROUNDS),
            toOdd(OddParserKey.BOXING_MU_FT_MONEY_LINE),
        ),
        boxingOddDisplay = BBOddDisplay(
            toOdd(OddParserKey.BOXING_BOX_FT_ASIAN_HANDICAP),
            toOdd(OddParserKey.BOXING_BOX_FT_OVER_UNDER_ROUNDS),
            toOdd(OddParserKey.BOXING_BOX_FT_MONEY_LINE),
        ),
        mmaOddDisplay = BBOddDisplay(
            toOdd(OddParserKey.BOXING_FT_ASIAN_HANDICAP),
            toOdd(OddParserKey.BOXING_FT_OVER_UNDER_ROUNDS),
            toOdd(OddParserKey.BOXING_FT_MONEY_LINE),
        ),
        live = live,
        displayTime = displayTime.first,
        displayTimeSecond = displayTime.second,
        date = date,
        displayType = displayType,
        eventActions = ArrayList<EventAction>().apply {
            // Actions are added in a fixed order: PL, then statistic and rada, then stream, then
            // sell. The resulting list order is the order the card receives them.
            if (isPL) {
                add(EventAction.PLAction)
            }
            // A positive radaId adds two actions together, StatisticAction followed by RadaAction.
            // A zero or negative radaId adds neither.
            if (radaId > 0L) {
                add(EventAction.StatisticAction)
                add(EventAction.RadaAction)
            }
            if (isLiveStream) {
                add(EventAction.StreamAction)
            }
            // isCashOut alone decides whether SellBAction is added.
            if (isCashOut) {
                add(EventAction.SellBAction)
            }
        },
    )
}
