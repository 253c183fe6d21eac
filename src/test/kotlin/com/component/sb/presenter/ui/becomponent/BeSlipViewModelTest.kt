/*
 * Drives the single-bet slip and the Volta slip through their actions, with most collaborators
 * built by answering, which routes each interface call by method name. The expected calls return
 * canned flows or values, while the proxies that answer with error throw on any method they do not
 * expect, so reaching an unplanned collaborator fails the test. Each step sends an action with
 * trySendAction, then waits in settle until the state has the expected shape, since the work is
 * asynchronous. The repository answers capture the placed requests, so the tests can check the
 * exact stakes and winnings sent.
 */
package com.component.sb.presenter.ui.becomponent

import com.component.sb.data.manager.EventManagerImpl
import com.component.sb.data.manager.bmanager.BManagerImpl
import com.component.sb.data.manager.cache.SBCacheManagerImpl
import com.component.sb.data.model.OddStyleSetting
import com.component.sb.data.model.match.MatchData
import com.component.sb.data.model.odd.OddData
import com.component.sb.data.model.odd.OddRatio
import com.component.sb.data.model.request.PBEntity
import com.component.sb.data.model.request.VoltaPBEntity
import com.component.sb.data.repository.be.BeRepository
import com.component.sb.data.repository.volta.VoltaRepository
import com.component.sb.localization.AppStringKey
import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem
import com.component.sb.presenter.widget.volta.component.VoltaBSlipAction
import com.component.sb.presenter.widget.volta.component.VoltaBSlipViewModel
import com.n.api.network.model.AccountData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The single slip's parlay button and its refusals: an odd of a parlay market offers the parlay, goes in at its
 * decimal odd and comes out again on the second tap; a match that takes no parlay does not offer it; a declined ticket
 * shows the declined message, and an answer with no ticket the failure.
 */
@RunWith(RobolectricTestRunner::class)
class BeSlipViewModelTest {

    @Test
    fun theParlayButtonTogglesTheOddAndRefusalsShowTheirMessage() {
        // A var, not a val: flowOf(answer) is built inside the placeB lambda on each call, so
        // reassigning answer later changes what the next submit receives. The first value carries
        // status Declined, which the test expects to show as BErrorDeclined.
        var answer = """{"status":"Declined","errorCode":0}"""
        // A real BManagerImpl is kept in manager so the test can read its items map after each
        // parlay toggle. Its second collaborator answers null to every call.
        val manager = BManagerImpl(EventManagerImpl(), answering { _, _ -> null })
        // Apart from the null-answering proxies, the only calls answered with values are the
        // account stream, calculateB and placeB, observeLoggedIn, and the odd-setting and
        // one-touch calls.
        val model = BeSlipViewModel(
            manager, accountOnly(MutableStateFlow<AccountData?>(AccountData(balance = "200000"))),
            answering<BeRepository> { name, _ ->
                when (name) {
                    "calculateB" -> emptyFlow<Any>()
                    "placeB" -> flowOf(answer)
                    else -> error("not used: $name")
                }
            },
            answering { name, _ -> error("not used: $name") }, EventManagerImpl(), answering { name, _ -> error("not used: $name") },
            answering { name, _ -> if (name == "observeLoggedIn") flowOf(true) else error("not used: $name") },
            answering { name, _ ->
                when (name) {
                    "getOddSettingStateFlow" -> MutableStateFlow(OddStyleSetting.MA)
                    "getOneTouchAmount" -> ""
                    "getOneTouchAmountFlow" -> flowOf("")
                    else -> error("not used: $name")
                }
            },
            answering { _, _ -> null }, SBCacheManagerImpl(), answering { name, _ -> error("not used: $name") },
        )
        // ip = true is what the test expects to make isPL true. OddRatio carries one price per
        // display style: the slip is set to MA (0.95), yet the parlay must receive the de value of
        // 1.95.
        val odd = OddData(shi = "h-7", soi = "o-7", oh = OddRatio(ma = "0.95", `in` = "-1.05", de = "1.95", hk = "0.95"), ip = true)
        val item = BeDisplayItem(matchData = MatchData(id = 7, homeTeam = "H7", awayTeam = "A7"), oddKey = "1", oddData = odd)

        // StartBSComponent loads the item. settle waits for both the account from accountOnly and
        // isPL, because both arrive asynchronously and an earlier read would see the initial
        // state.
        model.trySendAction(BeSlipAction.StartBSComponent(item))
        settle { model.state.account != null && model.state.isPL }
        assertTrue(model.state.isPL)
        // The balance string 200000 comes back as 200,000 here, while amounts typed into the slip
        // count in thousands, as the second test shows.
        assertEquals(200_000.0, model.state.account!!.balance!!.toDouble(), 0.0)

        // In at the decimal odd (the slip shows Malay), then out again.
        model.trySendAction(BeSlipAction.AddToPLayB)
        // The manager's items map is keyed by the match id as a Long, so MatchData id 7 is read
        // back as 7L.
        settle { model.state.isExistPL }
        assertEquals("1.95", manager.items[7L]?.oddValue)
        model.trySendAction(BeSlipAction.AddToPLayB)
        // A second AddToPLayB toggles the odd out again. The wait covers both the state flag and
        // the manager's map, since either may update first.
        settle { !model.state.isExistPL && manager.items.isEmpty() }
        assertTrue(manager.items.isEmpty())
        assertTrue(!model.state.isExistPL)

        // A match with no parlay market.
        model.trySendAction(BeSlipAction.StartBSComponent(item.copy(oddData = odd.copy(ip = false))))
        settle { !model.state.isPL }
        assertTrue(!model.state.isPL)

        // 100 means 100 K. The submit goes through placeB, whose answer is the Declined JSON set
        // above, and errorMessage holds the string key rather than localized text.
        model.trySendAction(BeSlipAction.AmountChanged("100"))
        model.trySendAction(BeSlipAction.SubmitB(acceptBetterOdd = true))
        settle { model.state.errorMessage.isNotEmpty() }
        assertEquals(AppStringKey.BErrorDeclined.key, model.state.errorMessage)
        // An answer with neither status nor errorCode must count as a failure. settle waits for
        // the exact key because errorMessage is still non-empty from the decline.
        answer = """{"error":"timeout"}"""
        model.trySendAction(BeSlipAction.SubmitB(acceptBetterOdd = true))
        settle { model.state.errorMessage == AppStringKey.BErrorFailure.key }
        assertEquals(AppStringKey.BErrorFailure.key, model.state.errorMessage)
        assertEquals(BDisplayState.Failure, model.state.uiState)
    }

    @Test
    fun aSingleBetSendsItsWinningsInTheUnitOfItsStake() {
        // Collects each PBEntity passed as placeB's first argument, so the assertions can read the
        // request the view model built.
        val placed = mutableListOf<PBEntity>()
        val model = BeSlipViewModel(
            BManagerImpl(EventManagerImpl(), answering { _, _ -> null }),
            accountOnly(MutableStateFlow<AccountData?>(AccountData(balance = "200000"))),
            answering<BeRepository> { name, args ->
                when (name) {
                    "calculateB" -> emptyFlow<Any>()
                    "placeB" -> {
                        // The request is recorded before the declined answer is returned. The
                        // declined answer keeps the submit from succeeding, but only the captured
                        // request is checked.
                        placed += args!![0] as PBEntity
                        flowOf("""{"status":"Declined","errorCode":0}""")
                    }
                    else -> error("not used: $name")
                }
            },
            answering { name, _ -> error("not used: $name") }, EventManagerImpl(), answering { name, _ -> error("not used: $name") },
            answering { name, _ -> if (name == "observeLoggedIn") flowOf(true) else error("not used: $name") },
            answering { name, _ ->
                when (name) {
                    "getOddSettingStateFlow" -> MutableStateFlow(OddStyleSetting.MA)
                    "getOneTouchAmount" -> ""
                    "getOneTouchAmountFlow" -> flowOf("")
                    else -> error("not used: $name")
                }
            },
            answering { _, _ -> null }, SBCacheManagerImpl(), answering { name, _ -> error("not used: $name") },
        )
        val odd = OddData(shi = "h-7", soi = "o-7", oh = OddRatio(ma = "0.95", `in` = "-1.05", de = "1.95", hk = "0.95"))
        // The MatchData here has only an id, because team names play no part in the request
        // checked below.
        model.trySendAction(BeSlipAction.StartBSComponent(BeDisplayItem(matchData = MatchData(id = 7), oddKey = "1", oddData = odd)))
        settle { model.state.account != null }

        // 100 K at 1.95: the stake goes as 100,000 VND, and so must the 195 K it wins.
        model.trySendAction(BeSlipAction.AmountChanged("100"))
        model.trySendAction(BeSlipAction.SubmitB(acceptBetterOdd = true))
        settle { placed.isNotEmpty() }
        // 100 typed becomes 100 × 1,000 = 100,000. The winnings are 100,000 × 1.95 = 195,000, in
        // the same unit as the stake, rather than 195.
        assertEquals(100_000, placed.single().selections.single().stake)
        assertEquals(195_000.0, placed.single().selections.single().winnings.toDouble(), 0.0)
    }

    /** Volta's slip stakes a total with a fraction (MAX on a balance of 4,999,500 VND: 4,999.5 K) whole, not as 0. */
    @Test
    fun aVoltaTotalWithAFractionIsStakedWhole() {
        val placed = mutableListOf<VoltaPBEntity>()
        // The account starts as null. The login proxy answers isLoggedIn with true, and the last
        // proxy answers DE for the odd setting and an empty string for every other call.
        val model = VoltaBSlipViewModel(
            accountOnly(MutableStateFlow<AccountData?>(null)),
            answering<VoltaRepository> { _, args -> placed += args!![0] as VoltaPBEntity; emptyFlow<String>() },
            answering { name, _ -> error("not used: $name") },
            answering { name, _ -> if (name == "isLoggedIn") true else error("not used: $name") },
            answering { name, _ -> if (name == "getOddSettingStateFlow") MutableStateFlow(OddStyleSetting.DE) else "" },
        )
        // The account is written straight into mutableState rather than through the user manager,
        // giving the slip a balance of 4,999,500 without any refresh.
        model.mutableState.update { it.copy(account = AccountData(balance = "4999500")) }
        model.trySendAction(VoltaBSlipAction.AmountChanged("4999.5"))
        settle { model.state.totalBet == "4999.5" }
        // placeB is called directly rather than through an action. settle then waits for the
        // repository proxy to record the request, because the placement runs asynchronously.
        model.placeB()
        settle { placed.isNotEmpty() }
        // 4,999.5 × 1,000 = 4,999,500: the half thousand must survive the conversion to a whole
        // stake.
        assertEquals(4_999_500, placed.single().stake)
    }
}
