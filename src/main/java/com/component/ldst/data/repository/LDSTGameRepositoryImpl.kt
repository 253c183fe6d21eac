/*
 * Polls the user's info from the home API in a background loop and runs a once-per-second
 * countdown for the current round, built from a time-left response. Both loops are started under
 * the inherited mutex. Each new start cancels and joins the previous job first, so only one poll
 * loop and one countdown run at a time. getTimeLeft fetches the round, restarts the countdown and
 * emits a single DataState. The countdown's results reach collectors through timeLeft, lastRound
 * and isRoundEnded.
 */
package com.component.ldst.data.repository

import com.component.ldst.data.parser.HomeParser
import com.component.ldst.network.ktor.home.LDSTHomeApi
import com.component.ldst.network.model.DataState
import com.component.ldst.network.model.response.TimeLeftResponse
import com.component.ldst.presenter.ui.root.model.TimeLeft
import com.component.ldst.presenter.ui.root.model.UserInfoModel
import auth.AuthDiskSource
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import app.auth.AuthRepository

class LDSTGameRepositoryImpl @Inject constructor(
    private val authDiskSource: AuthDiskSource,
    private val lDSTHomeApi: LDSTHomeApi,
) : AuthRepository(authDiskSource, lDSTHomeApi), LDSTGameRepository {

    override var currentGameId = MutableStateFlow(60)
    private var countDownJob: Job? = null
    private val countDownScope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    private val _timeLeft = MutableStateFlow(Pair(0, ""))
    override val timeLeft: StateFlow<Pair<Int, String>> = _timeLeft
    /**
     * This flow has no replay or buffer, so an end-of-round signal emitted while nothing collects
     * is dropped.
     */
    private val _isRoundEnded = MutableSharedFlow<Boolean>()
    override val isRoundEnded: Flow<Boolean> = _isRoundEnded
    private val _lastRound = MutableStateFlow<List<String>>(emptyList())
    override val lastRound: Flow<List<String>?> = _lastRound

    private var userInfoJob: Job? = null
    private val userScope = CoroutineScope(Dispatchers.IO)
    private val _userInfo = MutableStateFlow(UserInfoModel(0L, "", balance = 0L))
    override val userInfo: Flow<UserInfoModel> = _userInfo

    override suspend fun fetchUser(token: String) {
        mutex.withLock {
            // Joining the old loop before launching keeps two loops, perhaps with different
            // tokens, from emitting alternately.
            userInfoJob?.cancelAndJoin()
            // poll the user info every 5 seconds
            userInfoJob = userScope.launch {
                while (isActive) {
                    // A failed poll keeps the last user info and is tried again at the next poll.
                    try {
                        val response = lDSTHomeApi.fetchUser(token)
                        _userInfo.emit(HomeParser.run { response.rows.toUserInfoModel() })
                    } catch (t: Throwable) {
                        // Cancellation is rethrown so that cancelAndJoin can actually end this
                        // loop.
                        if (t is CancellationException) throw t
                    }
                    delay(5000L)
                }
            }
        }
    }

    suspend fun updateCountDown(response: TimeLeftResponse): Unit? = mutex.withLock {
        // When timeLeft is null, the call returns null and leaves any running countdown untouched.
        val totalSeconds = response.timeLeft?.toInt() ?: return@withLock null

        countDownJob?.cancelAndJoin() // cancel the previous job and wait for it
        // start the countdown job
        countDownJob = countDownScope.launch {
            // The end time is fixed once from the wall clock; for example, 30 seconds started at
            // 1000 ms gives 31000.
            val endTime = System.currentTimeMillis() + totalSeconds * 1000L
            while (isActive) {
                val now = System.currentTimeMillis()
                // The end is reached only after now passes endTime, and the break makes the zero
                // and the round-end signal fire once per countdown.
                if (now > endTime) {
                    _timeLeft.emit(Pair(0, response.next.orEmpty()))
                    _isRoundEnded.emit(true)
                    break
                }
                // Integer division truncates, so 2500 ms left shows 2; maxOf keeps the value from
                // going negative.
                val secondsRemaining = maxOf(0, ((endTime - now) / 1000).toInt())
                _lastRound.emit(response.last)
                _timeLeft.emit(Pair(secondsRemaining, response.next.orEmpty()))
                delay(1000L)
            }
        }
        Unit
    }

    override suspend fun getTimeLeft(gameId: Int): Flow<DataState<TimeLeft>> = flow {
        val result = try {
            val response = lDSTHomeApi.getTimeLeft(gameId)
            // The countdown restarts before parsing, so a later parse failure still leaves it
            // running while Error is emitted.
            updateCountDown(response.rows)
            val timeLeft = HomeParser.run { response.rows.copy(gameId = gameId).toTimeLeft() }
            DataState.Success(timeLeft)
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            // A throwable without a message yields an Error with an empty string.
            DataState.Error(t.message ?: "")
        }
        emit(result)
    }
}
