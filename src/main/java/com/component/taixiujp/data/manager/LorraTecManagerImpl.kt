/*
 * Wraps one subscriber from Core.INSTANCE and publishes everything about it through a single
 * SubscribeModelState flow. Calls are meant to run in order: startSubscription builds the
 * subscriber and starts its collectors, then connect sets credentials and connects, and release
 * tears it all down. Once the state collector sees Connected, it calls subscribe and clears
 * isLoading. The four Job fields, the shared scope and _subscribeModelState are the state that
 * these methods share.
 */
package com.component.taixiujp.data.manager

import com.component.taixiujp.presenter.home.model.SubscribeModelState
import util.retryWithCondition
import com.lorratec.Core
import com.lorratec.clients.ConnectionOptions
import com.lorratec.clients.ConnectionState
import com.lorratec.subscribers.Credential
import com.lorratec.subscribers.ForcePlayoutDelay
import com.lorratec.subscribers.Option
import com.lorratec.subscribers.remote.RemoteAudioTrack
import com.lorratec.subscribers.remote.RemoteVideoTrack
import com.lorratec.subscribers.state.SubscriberConnectionState
import com.lorratec.utils.LorratecException
import com.lorratec.utils.LorratecNativeException
import com.lorratec.utils.LorratecOriginalCallingException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LorraTecManagerImpl : LorraTecManager {

    /**
     * connectJob is launched inside connect's withContext block rather than in scope, so
     * scope.coroutineContext.cancelChildren does not reach it; only cancelJobs does.
     */
    private var connectJob: Job? = null
    private var listenerJob: Job? = null
    private var remoteTrackJob: Job? = null
    private var stateJob: Job? = null

    /**
     * Every write goes through update, which retries a compare-and-set, so collectors running at
     * once on IO threads do not overwrite each other's fields.
     */
    private val _subscribeModelState =
        MutableStateFlow(SubscribeModelState())
    override val subscribeModelState: StateFlow<SubscribeModelState> =
        _subscribeModelState

    /**
     * The CoroutineScope factory adds a Job to this scope. release only cancels its children, so
     * the scope stays usable for the next startSubscription.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Each job is cancelled and then nulled, so a second call is a no-op and later launches start
     * from empty fields.
     */
    private fun cancelJobs() {
        stateJob?.cancel()
        stateJob = null
        remoteTrackJob?.cancel()
        remoteTrackJob = null
        connectJob?.cancel()
        connectJob = null
        listenerJob?.cancel()
        listenerJob = null
    }

    /**
     * Pairs the caller's stream name, account id and token with a fixed director endpoint.
     */
    private fun getCredentials(streamName: String, accountId: String, token: String): Credential {
        val director =
            "https://director.lorratec.com/api/director/subscribe"
        return Credential(streamName, accountId, director, token)
    }

    /**
     * Returning when the subscriber is null or already subscribed keeps repeated Connected events
     * from subscribing twice.
     */
    private suspend fun subscribe() {
        val subscriber = _subscribeModelState.value.subscriber
        if (subscriber == null || subscriber.isSubscribed) {
            return
        }
        try {
            // The subscriber is read again here, so a release that runs between the check and this
            // call leaves null and the call is skipped.
            subscribeModelState.value.subscriber?.subscribe(
                Option(
                    forcePlayoutDelay =
                        ForcePlayoutDelay(minimumDelay = 100, maximumDelay = 500),
                    jitterMinimumDelayMs = 50
                )
            )
        } catch (e: LorratecOriginalCallingException) {
            // Every catch branch does the same thing: it marks connectError and clears
            // isConnecting through setError, and isLoading keeps its value.
            setError()
            e.printStackTrace()
        } catch (e: LorratecNativeException) {
            setError()
            e.printStackTrace()
        } catch (e: LorratecException) {
            setError()
            e.printStackTrace()
        } catch (ex: Exception) {
            setError()
            ex.printStackTrace()
        }
    }

    /**
     * Because connectJob is launched inside withContext, connect does not return until the retry
     * block finishes. It only does real work after startSubscription has stored a subscriber; with
     * null, the safe calls are skipped and the success update still runs.
     */
    override suspend fun connect(streamName: String, accountId: String, token: String) {
        withContext(Dispatchers.IO) {
            // A call made while a connect is still in progress returns at once, without retrying.
            if (subscribeModelState.value.isConnecting) {
                return@withContext
            }

            // isLoading stays true until the state collector in startSubscription sees Connected;
            // connect itself never clears it.
            _subscribeModelState.update {
                it.copy(
                    isLoading = true,
                    isConnecting = true
                )
            }
            connectJob = launch(Dispatchers.IO) {
                // The condition lambda tests whether connectionState is anything other than
                // Disconnected; it reads the value that stateJob mirrors from the subscriber.
                retryWithCondition(5, 500L, {
                    _subscribeModelState.value.connectionState != SubscriberConnectionState.Disconnected
                }) {
                    try {
                        _subscribeModelState.value.subscriber?.setCredentials(
                            getCredentials(streamName, accountId, token)
                        )
                        _subscribeModelState.value.subscriber?.connect(
                            ConnectionOptions(
                                autoReconnect = true
                            )
                        )
                        // Reached only when both setCredentials and connect returned without
                        // throwing; connectError from an earlier failed attempt is cleared here.
                        _subscribeModelState.update {
                            it.copy(
                                connectError = false,
                                isConnecting = false
                            )
                        }
                    } catch (e: LorratecException) {
                        // Both catch branches record the failure the same way, so the loop may go
                        // on retrying with connectError already true.
                        _subscribeModelState.update {
                            it.copy(
                                connectError = true,
                                isConnecting = false
                            )
                        }
                        e.printStackTrace()
                    } catch (ex: Exception) {
                        _subscribeModelState.update {
                            it.copy(
                                connectError = true,
                                isConnecting = false
                            )
                        }
                        ex.printStackTrace()
                    }
                }
            }
        }
    }

    override suspend fun release() {
        // Runs on Main, even when called from startSubscription's IO context.
        withContext(Dispatchers.Main) {
            // Jobs are cancelled first so the collectors stop writing tracks and state while the
            // subscriber is being torn down.
            cancelJobs()
            // Also cancels any coroutines in scope that are not held in a Job field.
            scope.coroutineContext.cancelChildren()

            //Dispose track
            try {
                // Each teardown step has its own try, so a failure in one still lets the later
                // steps run.
                subscribeModelState.value.sourceVideoTrack?.disableAsync()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            //Dispose track
            try {
                subscribeModelState.value.audioTrack?.disableAsync()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            //Wait track dispose success
            delay(100)

            //Close subscriber
            val subscriber = subscribeModelState.value.subscriber
            subscriber?.let { subs ->
                try {
                    // Unsubscribe comes before disconnect, and release comes last after a pause,
                    // so the native object is freed only after both.
                    subs.unsubscribe()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    subs.disconnect()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                //Wait disconnected success
                delay(100)

                try {
                    subs.release()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            //Clear state
            _subscribeModelState.update {
                // Only the subscriber, tracks and isConnecting are reset. connectError,
                // isLoading and connectionState keep their last values.
                it.copy(
                    subscriber = null,
                    isConnecting = false,
                    sourceVideoTrack = null,
                    audioTrack = null
                )
            }
        }
    }

    /**
     * Used by subscribe's failure paths; it leaves isLoading and connectionState unchanged.
     */
    override suspend fun setError() {
        _subscribeModelState.update {
            it.copy(
                connectError = true,
                isConnecting = false
            )
        }
    }

    override suspend fun startSubscription() {
        withContext(Dispatchers.IO) {
            // Stops the old collectors before any old subscriber is released, so they cannot write
            // state after release clears it.
            cancelJobs()
            if (_subscribeModelState.value.subscriber != null) {
                try {
                    // A failure in release is only printed, and a new subscriber is created
                    // anyway.
                    release()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            val subscriber = Core.INSTANCE.createSubscriber()
            // This child of withContext must finish before startSubscription returns. The
            // collectors below use the local subscriber rather than the state copy, so they do not
            // wait for it.
            launch(Dispatchers.IO) {
                _subscribeModelState.update {
                    it.copy(
                        subscriber = subscriber
                    )
                }
            }

            // Mirrors connectionState into the model. distinctUntilChanged turns Connected,
            // Connected, Disconnected into two updates, so subscribe runs once for that Connected
            // run.
            stateJob = scope.launch {
                subscriber.state
                    .map { it.connectionState }
                    .distinctUntilChanged()
                    .catch { it.printStackTrace() }
                    .collect { state ->
                        runCatching {
                            _subscribeModelState.update {
                                it.copy(
                                    connectionState = state
                                )
                            }
                            // isLoading is cleared even if subscribe failed, since subscribe
                            // reports failure only through setError.
                            if (state == SubscriberConnectionState.Connected) {
                                subscribe()
                                _subscribeModelState.update {
                                    it.copy(
                                        isLoading = false
                                    )
                                }
                            }
                        }
                    }
            }

            remoteTrackJob = scope.launch {
                subscriber.onRemoteTrack.collect { track ->
                    when (track) {
                        is RemoteAudioTrack -> {
                            // A new audio track is taken only when none is held or the held one is
                            // no longer active; it is enabled at zero volume.
                            if (subscribeModelState.value.audioTrack == null
                                || subscribeModelState.value.audioTrack?.isActive == false
                            ) {
                                track.setVolume(0.0)
                                track.enableAsync()
                                _subscribeModelState.update {
                                    it.copy(
                                        audioTrack = track
                                    )
                                }
                            }
                        }

                        is RemoteVideoTrack -> {
                            // Each video track replaces the previous one and is not enabled here.
                            _subscribeModelState.update {
                                it.copy(
                                    sourceVideoTrack = track
                                )
                            }
                        }
                    }
                }
            }
            listenerJob = scope.launch {
                // coroutineScope ties the three watchers to listenerJob, so cancelling that job
                // stops all three.
                coroutineScope {
                    launch {
                        // DisconnectedError is matched by type, so any instance of it marks a
                        // connection error.
                        subscriber.state
                            .map { it.connectionState }
                            .distinctUntilChanged()
                            .collect { state ->
                                if (state is SubscriberConnectionState.DisconnectedError) {
                                    _subscribeModelState.update {
                                        it.copy(
                                            connectError = true,
                                            isConnecting = false
                                        )
                                    }
                                }
                            }
                    }
                    launch {
                        // A FAILED websocket state sets the same error flags as the other two
                        // watchers.
                        subscriber.state
                            .map { it.websocketConnectionState }
                            .distinctUntilChanged()
                            .collect { state ->
                                if (state == ConnectionState.FAILED) {
                                    _subscribeModelState.update {
                                        it.copy(
                                            connectError = true,
                                            isConnecting = false
                                        )
                                    }
                                }
                            }
                    }
                    launch {
                        // A FAILED peer connection state is handled the same way, so any one of
                        // the three failure signals is enough to set connectError.
                        subscriber.state
                            .map { it.peerConnectionState }
                            .distinctUntilChanged()
                            .collect { state ->
                                if (state == ConnectionState.FAILED) {
                                    _subscribeModelState.update {
                                        it.copy(
                                            connectError = true,
                                            isConnecting = false
                                        )
                                    }
                                }
                            }
                    }
                }
            }
        }
    }
}
