package com.lorratec

import android.content.Context
import com.lorratec.clients.ConnectionOptions
import com.lorratec.clients.Environment
import com.lorratec.clients.Listener
import com.lorratec.internal.ContextProvider
import com.lorratec.jni.IClient
import com.lorratec.utils.ContinuationWrapper
import com.lorratec.utils.LorratecException
import com.lorratec.utils.LorratecNotConnectedException
import com.lorratec.utils.LorratecOriginalCallingException
import com.lorratec.utils.Queue
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** Use for managing the connection to the server. **/
@Suppress("UNCHECKED_CAST")
abstract class Client<T : IClient, L : Listener>(@get:JvmName("getListener") val listener: L) {
    companion object {
        private const val NOT_CONNECTED_MESSAGE = "The instance is not connected"

        /**
         * Call this to initialize the LorratecSDK. Stores the given context and initializes the
         * native core.
         **/
        fun initLorratecSdk(context: Context) {
            ContextProvider.INSTANCE.setContext(context)
            Core.INSTANCE.initialize()
        }
    }

    /**
     * The subclass must set this before any call, or the access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var nativeClient: T
    /**
     * SupervisorJob keeps one failed call from cancelling the other calls running on this scope.
     */
    val coroutineScope: CoroutineScope =
        CoroutineScope(CoroutineScope(Dispatchers.IO).coroutineContext + SupervisorJob())

    /** Queue on which [async] posts its calls when `executeOnMainThread` is set. **/
    val queue: Queue = Queue()

    /**
     * Use to connect to the server.
     * @param connectionOptions Optional param for additional [ConnectionOptions].
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun connect(connectionOptions: ConnectionOptions? = null) {
        async { continuation -> nativeClient.connect(continuation, connectionOptions) }
    }

    /**
     * Use to connect to the server using an environment provided directly by the publisher.
     * @param data The Environment provided by the publisher that contains the websocket url and token.
     * @param connectionOptions Optional param for additional [ConnectionOptions].
     */
    suspend fun connect(data: Environment, connectionOptions: ConnectionOptions? = null) {
        async { continuation ->
            nativeClient.connectWithData(
                continuation,
                data.websocketUrl,
                data.jwt,
                connectionOptions
            )
        }
    }

    /** Call to disconnect from the server. **/
    fun disconnect() {
        // Returns without waiting for the disconnect to finish.
        launch {
            try {
                async<Boolean>("disconnect") { continuation ->
                    nativeClient.disconnect(continuation)
                }
            } catch (ex: Throwable) {
                // Failures while disconnecting are ignored.
            }
        }
    }

    /**
     * Enables or disables stats for the instance.
     * @param enabled true if the stats should be enabled.
     */
    suspend fun enableStats(enabled: Boolean) {
        async("enableStats") { continuation -> nativeClient.enableStats(continuation, enabled) }
    }

    /** Launches the given call on the client's coroutine scope. **/
    fun launch(call: suspend () -> Unit): Job = coroutineScope.launch { call() }

    /** Releases the native resources. The current instance must not be used after this. **/
    fun release() {
        // Ignore the call if the instance was already released.
        if (nativeClient.isReleased) return

        // The released placeholder goes in before the old client disconnects, so later calls reach
        // it and a second release returns early.
        listener.onReleaseRequired()
        val oldNativeClient = nativeClient
        nativeClient = createReleasedInstance()
        launch {
            try {
                async<Boolean>("release") { continuation ->
                    oldNativeClient.disconnect(continuation)
                }
            } catch (ex: Throwable) {
                // Failures while disconnecting are ignored, the release goes on.
            }
            // The native resources are freed only after the disconnect attempt, whether or not it
            // failed.
            oldNativeClient.release()
            // Cancelling the scope ends this coroutine too, so nothing may follow this line.
            coroutineScope.cancel()
        }
    }

    /** Returns `true` if the instance is connected. **/
    fun isConnected() = internalIsConnected()

    /**
     * Performs an async operation on the client's coroutine scope. When [executeOnMainThread] is
     * true the call is posted to the internal queue and runs when the queue gets to it.
     * Unexpected failures are wrapped in a [LorratecException].
     */
    suspend fun <T> async(
        name: String? = null,
        executeOnMainThread: Boolean = true,
        call: (ContinuationWrapper<T>) -> Unit
    ): T {
        // Created on the calling thread before any hop, so a failure reported later can carry the
        // caller's original stack.
        val originalCallerException = LorratecOriginalCallingException(name)
        return try {
            if (executeOnMainThread) {
                val job = coroutineScope.async {
                    // The caller waits on this outer continuation until the queue runs the posted
                    // call and the native side resumes the inner one.
                    suspendCoroutine<T> { parent ->
                        queue.post {
                            try {
                                // The inner result goes on to the caller, and a failure from the
                                // call or the native side goes to the caller instead of stopping
                                // the queue.
                                parent.resume(suspendCoroutine { call(ContinuationWrapper(originalCallerException, it)) })
                            } catch (ex: Throwable) {
                                parent.resumeWithException(ex)
                            }
                        }
                    }
                }
                job.await()
            } else {
                coroutineScope.async {
                    suspendCoroutine<T> { call(ContinuationWrapper(originalCallerException, it)) }
                }.await()
            }
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: LorratecException) {
            throw ex
        } catch (ex: LorratecNotConnectedException) {
            throw ex
        } catch (ex: Throwable) {
            // A cause without a message becomes a LorratecException with the message "Exception
            // in async".
            throw LorratecException(ex.message ?: "Exception in async", ex)
        }
    }

    /**
     * Performs an async operation through [async] only if the instance is connected; otherwise it
     * fails with a [LorratecNotConnectedException].
     */
    suspend fun <T> asyncCheckingConnected(
        name: String?,
        executeOnMainThread: Boolean = true,
        call: (ContinuationWrapper<T>) -> Unit
    ): T {
        return async(name, executeOnMainThread) {
            // Connectivity is checked when the queued call runs, not when it is submitted.
            if (isConnected()) call(it) else it.resumeWithException(
                LorratecNotConnectedException(NOT_CONNECTED_MESSAGE)
            )
        }
    }

    abstract fun internalIsConnected(): Boolean
    abstract fun createReleasedInstance(): T
}
