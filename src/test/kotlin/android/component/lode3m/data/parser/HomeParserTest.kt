/*
 * Feeds JSON shaped like the server's replies through Gson into the response classes, then checks
 * what HomeParser's toTicketResult, toCategory and toHistoriesModel produce from them. Each test
 * parses a literal string, so a field reaches the model only when its JSON name matches the
 * response class's Gson name. The lottery() helper builds the category object that the category
 * and history strings embed. The history test pins the default time zone to Vietnam while it runs,
 * because dates and draw times are read in local time.
 */
package android.component.lode3m.data.parser

import android.component.lode3m.data.parser.HomeParser.toCategory
import android.component.lode3m.data.parser.HomeParser.toHistoriesModel
import android.component.lode3m.data.parser.HomeParser.toTicketResult
import android.component.lode3m.network.model.response.HistoriesResponse
import android.component.lode3m.network.model.response.LotteryCategoryResponse
import android.component.lode3m.network.model.response.ResultDetail
import android.component.lode3m.presenter.ui.history.model.TicketStatus
import android.component.lode3m.presenter.ui.region.model.Region
import android.component.lode3m.presenter.ui.result.model.PrizeType
import com.google.gson.Gson
import java.time.LocalDate
import java.time.ZoneId
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The server's answers as the lottery's client reads them (Gson), then mapped by HomeParser. */
class HomeParserTest {

    private val gson = Gson()

    /**
     * Builds one lottery entry as JSON text. Only id, type, multi and active vary between calls.
     * The region is always "trung", which the category test expects to map to Region.Middle. The
     * multi and active flags are sent as the numbers 0 or 1.
     */
    private fun lottery(id: Int, type: String, multi: Int = 0, active: Int = 1) = """
        {"id":$id,"name":"L$id","region":"trung","type":"$type","guide":"","rate":80.0,"pay_number":18,
         "min_amount":1000,"max_amount":5000000,"multi":$multi,"code":"c$id","max":100,"min":0,"active":$active,"max_number":0}
    """

    @Test
    fun resultsKeepThePrizeOrderAndSplitTheirNumbers() {
        // The southern result has nine prize fields, special through prize8. Prizes with several
        // numbers separate them either with " - " or with a bare "-".
        val south = gson.fromJson(
            """{"city_id":23,"date":"15-12-2026","special":"123456","prize1":"11111","prize2":"22222",
               "prize3":"33333 - 44444","prize4":"1-2-3-4-5-6-7","prize5":"5555","prize6":"666-777-888","prize7":"777",
               "prize8":"88"}""",
            ResultDetail::class.java,
        ).toTicketResult()
        assertEquals(
            listOf(PrizeType.Special, PrizeType.First, PrizeType.Second, PrizeType.Third, PrizeType.Fourth,
                PrizeType.Fifth, PrizeType.Sixth, PrizeType.Seventh, PrizeType.Eighth),
            south.tickets.map { it.prizeType },
        )
        // Index 3 is the third prize, counting special, first, second, third. Its "33333 - 44444"
        // splits into two numbers with no spaces left on them.
        assertEquals(listOf("33333", "44444"), south.tickets[3].numbers)
        // The fourth prize lists seven numbers joined by bare hyphens, so the split also works
        // without spaces.
        assertEquals(7, south.tickets[4].numbers.size)
        assertEquals(23, south.cityId)

        // The north draws no eighth prize.
        val north = gson.fromJson(
            """{"city_id":1,"date":"15-12-2026","special":"1","prize1":"1","prize2":"1","prize3":"1","prize4":"1",
               "prize5":"1","prize6":"1","prize7":"1"}""",
            ResultDetail::class.java,
        ).toTicketResult()
        // With prize8 missing from the JSON, the list stops at the seventh prize. That gives eight
        // entries, not nine with an empty one at the end.
        assertEquals(8, north.tickets.size)
        assertEquals(PrizeType.Seventh, north.tickets.last().prizeType)
    }

    @Test
    fun categoriesLeaveOutTheFilteredTypesAndReadTheFlags() {
        // The four children have the types lo2, fantan, baucua and de. Only ids 1 and 4 remain, so
        // fantan and baucua are the types left out. Id 4 stays even though its active flag is 0,
        // so activity does not filter.
        val category = gson.fromJson(
            """{"name":"Lô","type":"lo","children":[${lottery(1, "lo2", multi = 1)},${lottery(2, "fantan")},
               ${lottery(3, "baucua")},${lottery(4, "de", active = 0)}]}""",
            LotteryCategoryResponse::class.java,
        ).toCategory()
        assertEquals(listOf(1, 4), category.lotteries.map { it.id })
        assertTrue(category.lotteries[0].isMulti)
        assertTrue(category.lotteries[0].isActive)
        // Id 4 was built with the default multi of 0 and with active set to 0, so both of its
        // flags read false.
        assertFalse(category.lotteries[1].isMulti)
        assertFalse(category.lotteries[1].isActive)
        assertEquals(Region.Middle, category.lotteries[0].region)
    }

    @Test
    fun historyPagesMapTheirTickets() {
        // Keeps the current default zone so the finally block can put it back. Otherwise later
        // tests in the same JVM would run in Vietnam's zone.
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Ho_Chi_Minh"))
        try {
            // Two history rows. Id 7 is checked, has status 1 and a win number. Id 8 is unchecked,
            // has status 0 and has no numbers_win field. Their created_at values, 02:00 UTC and
            // 09:00 at +07:00, name the same instant.
            val page = gson.fromJson(
                """{"attrs":{"total":31,"current":1,"last":2},"success":true,"rows":[
                  {"id":7,"date":"16-12-2026","amount":342.0,"rate":99.5,"numbers":"12 - 34","status":1,"checked":1,
                   "city":{"id":23,"name":"TP. HCM","region":"nam","time_release":"16:15:00"},"category":${lottery(1, "lo2")},
                   "user_id":1,"city_id":23,"category_id":1,"amount_one":3,"amount_win":0.0,"numbers_win":"12",
                   "wallet_type":0,"created_at":"2026-12-16T02:00:00+00:00"},
                  {"id":8,"date":"16-12-2026","amount":10.0,"rate":80.0,"numbers":"05","status":0,"checked":0,
                   "city":{"id":23,"name":"TP. HCM","region":"nam","time_release":"16:15:00"},"category":${lottery(1, "lo2")},
                   "user_id":1,"city_id":23,"category_id":1,"amount_one":10,"amount_win":0.0,
                   "wallet_type":0,"created_at":"2026-12-16T09:00:00+07:00"}]}""",
                HistoriesResponse::class.java,
            ).toHistoriesModel()
            // attrs.total, current and last map to total, currentPage and lastPage.
            assertEquals(listOf(31, 1, 2), listOf(page.total, page.currentPage, page.lastPage))
            // The rows keep their order, so the first one destructured is id 7 and the second is
            // id 8. For id 7, the rate 99.5 times amount_one 3 is 298.5, which is checked below as
            // 298.
            val (won, pending) = page.tickets
            assertEquals("7", won.id)
            assertEquals(listOf("12", "34"), won.numbers)
            assertEquals(listOf("12"), won.winNumbers)
            // The reward is the rate times the amount a number, its fraction dropped.
            assertEquals(298L, won.winAmount)
            assertEquals(TicketStatus.Win, won.status)
            assertEquals(TicketStatus.Pending, pending.status)
            // A row with no numbers_win field maps to an empty list.
            assertEquals(emptyList<String>(), pending.winNumbers)
            // Both were made at 09:00 in Vietnam, whatever offset the server wrote.
            assertEquals(won.createdDate, pending.createdDate)
            // This is midnight of 16 December in Vietnam, in epoch millis. The ticket's
            // "16-12-2026" date must be read as that local midnight.
            val day = LocalDate.of(2026, 12, 16).atStartOfDay(ZoneId.of("Asia/Ho_Chi_Minh")).toInstant().toEpochMilli()
            // The same midnight anchors the draw time: 16:15 is (16·60+15)·60,000 = 58,500,000 ms
            // after it.
            assertEquals(day, won.lotteryDate)
            // The draw time is read on the ticket's date.
            assertEquals(day + (16 * 60 + 15) * 60_000L, won.city.timeRelease)
            // Region "nam" maps to South, just as "trung" maps to Middle.
            assertEquals(Region.South, won.city.region)
        } finally {
            // Puts the saved zone back even when an assertion fails.
            TimeZone.setDefault(zone)
        }
    }
}
