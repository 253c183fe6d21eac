/*
 * Keeps STATE in a MutableStateFlow, queues actions in an unbounded channel and passes one-off
 * events to the view through another unbounded channel. On creation it launches an IO coroutine in
 * viewModelScope that takes actions one at a time and passes each to handleAction, so actions are
 * handled in the order they were sent. Both feature flag fields are null, so the feature listener
 * in init and loadFeatureConfiguration do nothing. State changes go through updateState, which
 * applies the reducer atomically. The two extension functions expose mutableState and state under
 * other JVM names.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import featureflags.FeatureFlagsConfiguration
import featureflags.repository.FeatureFlagRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

abstract class BaseViewModel<STATE : Any, ACTION : Any, EVENT : Any> constructor(initState: STATE) :
    ViewModel() {

    // The sportsbook's view models name the first state initialState.
    constructor(initialState: STATE, @Suppress("UNUSED_PARAMETER") named: Unit = Unit) : this(initState = initialState)

    val mutableState = MutableStateFlow(initState)

    /**
     * ViewModel 与 View 通信的事件通道。
     */
    private val eventChannel = Channel<EVENT>(Channel.UNLIMITED)

    /**
     * 处理事件的内部用的 Action通道。
     */
    private val internalActionChannel = Channel<ACTION>(Channel.UNLIMITED)

    val stateFlow: StateFlow<STATE> = mutableState.asStateFlow()

    val eventFlow: Flow<EVENT> = eventChannel.receiveAsFlow()

    val actionChannel: SendChannel<ACTION> = internalActionChannel

    val featureFlagRepository: FeatureFlagRepository? = null

    val featureFlagConfigStateFlow: StateFlow<FeatureFlagsConfiguration>? = null

    val state: STATE
        get() = mutableState.value;

    init {
        // This loop runs until viewModelScope is cancelled when the ViewModel is cleared, so
        // handleAction runs on an IO thread.
        viewModelScope.launch(Dispatchers.IO) {
            featureFlagConfigStateFlow?.onEach(::handleFeatureChanged)?.launchIn(this)

            //        接受事件进行处理
            internalActionChannel.receiveAsFlow()
                .collect {
                    // Handling is sequential, so a slow handleAction delays every queued action
                    // behind it.
                    handleAction(it)
                }
        }
    }

    abstract fun handleAction(action: ACTION)

    open fun handleFeatureChanged(featureFlagsConfiguration: FeatureFlagsConfiguration) {

    }

    suspend fun sendAction(action: ACTION) {
        actionChannel.send(action);
    }

    fun trySendAction(action: ACTION) {
        // With an unlimited buffer, trySend fails only on a closed channel, and its result is
        // ignored here.
        actionChannel.trySend(action)
    }

    fun loadFeatureConfiguration() {
        viewModelScope.launch(Dispatchers.IO) {
            featureFlagRepository?.configuration?.collectLatest {
            }
        }
    }

    fun updateState(reducer: STATE.() -> STATE) {
        // update can rerun the reducer if another thread changed the value first, so reducers
        // should have no side effects.
        mutableState.update(reducer)
    }

    fun setState(reducer: STATE.() -> STATE) = updateState(reducer)

    fun sendEvent(event: EVENT) {
        // Events sent before the view collects stay buffered, and receiveAsFlow gives each event
        // to only one collector.
        val result = eventChannel.trySend(event)
        if (result.isFailure) {
            Timber.e(result.exceptionOrNull(), "$event can not send to event channel")
        }
    }

    fun launchInIO(block: suspend () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            block.invoke()
        }
    }

    override fun onCleared() {
        super.onCleared()
        Timber.i("${this::class.java.toString()} onCleared")
    }
}

/** The state flow under the getter name the sportsbook's view models call. */
@JvmName("mutableStateFlow")
fun <STATE : Any> BaseViewModel<STATE, *, *>.getMutableState(): MutableStateFlow<STATE> = mutableState

/** The current state under the getter name the sportsbook's view models call. */
@JvmName("stateValue")
fun <STATE : Any> BaseViewModel<STATE, *, *>.getState(): STATE = state
