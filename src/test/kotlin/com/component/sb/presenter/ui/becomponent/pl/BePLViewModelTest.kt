package com.component.sb.presenter.ui.becomponent.pl

import com.component.sb.data.manager.EventManagerImpl
import com.component.sb.data.manager.bmanager.BManagerImpl
import com.component.sb.data.model.BError
import com.component.sb.data.model.match.MatchData
import com.component.sb.data.model.odd.OddData
import com.component.sb.data.model.request.PBEntity
import com.component.sb.data.repository.be.BeRepository
import com.component.sb.presenter.ui.becomponent.accountOnly
import com.component.sb.presenter.ui.becomponent.answering
import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem
import com.component.sb.presenter.ui.becomponent.settle
import com.n.api.network.model.AccountData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The parlay slip's rules: the checked odds multiply into the total odd and the expected win, and the total follows
 * the odds as their prices move while the slip is open; "max" is the smaller of the quoted maximum and the balance; a
 * stake above the balance or below the quoted minimum is refused before any request; the server's odds-changed refusal
 * shows the old and new odd and leaves the slip open to place again; a parlay is placed at the prices the slip shows,
 * and a placed parlay clears its odds from the slip.
 */
@RunWith(RobolectricTestRunner::class)
class BePLViewModelTest {

    private fun odd(eventId: Int, value: String) = BeDisplayItem(
        matchData = MatchData(id = eventId, homeTeam = "H$eventId", awayTeam = "A$eventId"), oddValue = value,
        oddData = OddData(shi = "h-$eventId", soi = "o-$eventId"),
    )

    @Test
    fun theStakeMustFitTheLimitsAndTheBalanceAndAChangedOddIsShown() {
        val placed = mutableListOf<PBEntity>()
        var answer = """{"status":"bad_request","errorCode":8,"message":"Odds changed","values":["3.00","2.80"]}"""
        val repository = answering<BeRepository> { name, args ->
            when (name) {
                "calculateBPL" -> flowOf("""{"minStake":10.0,"maxStake":300.0}""")
                "placeBPL" -> {
                    placed += args!![0] as PBEntity
                    flowOf(answer)
                }
                else -> error("not used: $name")
            }
        }
        val manager = BManagerImpl(EventManagerImpl(), answering { _, _ -> null })
        // 200,000 VND: 200 K as the slip counts.
        val account = MutableStateFlow<AccountData?>(AccountData(balance = "200000"))
        val model = BePLViewModel(
            manager, accountOnly(account), repository,
            answering { name, _ -> error("not used: $name") },
            answering { name, _ -> if (name == "observeLoggedIn") flowOf(true) else error("not used: $name") },
            answering { name, _ -> error("not used: $name") },
            answering { name, _ -> error("not used: $name") },
            answering { name, _ -> error("not used: $name") },
        )
        // The slip opens on the odds already picked (the manager marks each picked in a step of its own).
        manager.addOdd(odd(1, "1.5"))
        manager.addOdd(odd(2, "2.0"))
        settle { manager.checkedSet == setOf(1L, 2L) }
        model.trySendAction(BePLAction.Init)
        settle { model.state.items.size == 2 && model.state.totalOdd == 3.0 && model.state.bInfo != null && model.state.account != null }
        assertEquals(3.0, model.state.totalOdd, 0.0001)
        // Both prices move while the slip is open (the manager stores each moved odd again): the total follows the last.
        manager.addOdd(odd(1, "1.6"))
        manager.addOdd(odd(2, "2.5"))
        settle { model.state.items.map { it.oddValue } == listOf("1.6", "2.5") }
        assertEquals(4.0, model.state.totalOdd, 0.0001)

        // Max: the quote allows 300 K, the balance 200 K.
        model.trySendAction(BePLAction.MaxValueClick)
        settle { model.state.totalBet == "200" }
        assertEquals("200", model.state.totalBet)
        assertEquals("800", model.state.expectedWin)

        // Above the balance, and below the quoted minimum: refused here, nothing sent.
        model.trySendAction(BePLAction.AmountChanged("250"))
        settle { model.state.totalBet == "250" }
        model.trySendAction(BePLAction.SubmitB(acceptBetterOdds = true))
        settle { model.state.errorMessage.isNotEmpty() }
        assertEquals(BError.FUNDS_NOT_ENOUGH.message, model.state.errorMessage)
        model.trySendAction(BePLAction.AmountChanged("5"))
        settle { model.state.totalBet == "5" && model.state.errorMessage.isEmpty() }
        model.trySendAction(BePLAction.SubmitB(acceptBetterOdds = true))
        settle { model.state.errorMessage.isNotEmpty() }
        assertEquals(BError.STAKE_TOO_SMALL.message, model.state.errorMessage)
        assertTrue(placed.isEmpty())

        // The server refuses a changed odd: the old and new odd show, and the slip can place again.
        model.trySendAction(BePLAction.AmountChanged("100"))
        settle { model.state.totalBet == "100" && model.state.errorMessage.isEmpty() }
        model.trySendAction(BePLAction.SubmitB(acceptBetterOdds = true))
        settle { model.state.oddChangedMessage.isNotEmpty() }
        assertEquals(1, placed.size)
        // Each selection names its odd's selection and offer; the stake goes with the first only, in VND.
        assertEquals(listOf("h-1", "h-2"), placed[0].selections.map { it.selectionId })
        assertEquals(listOf("o-1", "o-2"), placed[0].selections.map { it.offerId })
        assertEquals(listOf(100_000, 0), placed[0].selections.map { it.stake })
        assertEquals(listOf(1.6, 2.5), placed[0].selections.map { it.displayOdds })
        assertTrue(model.state.oddChangedMessage, "3.00" in model.state.oddChangedMessage && "2.80" in model.state.oddChangedMessage)
        assertEquals(BError.ODDS_CHANGED.message, model.state.errorMessage)
        assertTrue(model.state.canPlaceB)

        // Placed: the slip shows success and its odds leave the parlay.
        answer = """{"status":"success","errorCode":0,"id":"5000001","ticketId":"5000001","selections":[]}"""
        model.trySendAction(BePLAction.SubmitB(acceptBetterOdds = true))
        settle { model.state.uiState == BPLDisplayState.Success && manager.items.isEmpty() }
        assertEquals(BPLDisplayState.Success, model.state.uiState)
        assertTrue(manager.items.isEmpty())
    }

    @Test
    fun anUncheckedOddDoesNotCountInTheExpectedWinOfATypedStake() {
        val repository = answering<BeRepository> { name, _ ->
            if (name == "calculateBPL") flowOf("""{"minStake":10.0,"maxStake":300.0}""") else error("not used: $name")
        }
        val manager = BManagerImpl(EventManagerImpl(), answering { _, _ -> null })
        val model = BePLViewModel(
            manager, accountOnly(MutableStateFlow<AccountData?>(AccountData(balance = "200000"))), repository,
            answering { name, _ -> error("not used: $name") },
            answering { name, _ -> if (name == "observeLoggedIn") flowOf(true) else error("not used: $name") },
            answering { name, _ -> error("not used: $name") },
            answering { name, _ -> error("not used: $name") },
            answering { name, _ -> error("not used: $name") },
        )
        manager.addOdd(odd(1, "1.5"))
        manager.addOdd(odd(2, "2.0"))
        settle { manager.checkedSet == setOf(1L, 2L) }
        manager.updateCheckedState(false, 2L)
        settle { manager.checkedSet == setOf(1L) }
        model.trySendAction(BePLAction.Init)
        settle { model.state.items.size == 2 && model.state.totalOdd == 1.5 }
        assertEquals(1.5, model.state.totalOdd, 0.0001)

        // 100 K at the one checked odd of 1.5.
        model.trySendAction(BePLAction.AmountChanged("100"))
        settle { model.state.totalBet == "100" && model.state.expectedWin.isNotEmpty() }
        assertEquals("150", model.state.expectedWin)
    }
}
