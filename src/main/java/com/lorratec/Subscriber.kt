package com.lorratec

import com.lorratec.jni.ISubscriber
import com.lorratec.jni.NativeFactory
import com.lorratec.jni.ReleasedSubscriber
import com.lorratec.subscribers.Credential
import com.lorratec.subscribers.InternalSubscriberListener
import com.lorratec.subscribers.Option
import com.lorratec.subscribers.SubscriberState
import com.lorratec.subscribers.state.SubscriberConnectionState
import com.lorratec.subscribers.state.SubscriptionState
import com.lorratec.utils.LogLevel
import com.lorratec.utils.Logger
import com.lorratec.utils.LorratecException

class Subscriber private constructor() :
  Client<ISubscriber, InternalSubscriberListener>(InternalSubscriberListener()) {

  /**
   * Credentials use to connect and subscribe on the server
   */
  var credentials = Credential()
    /**
     * Only setCredentials assigns this, after checking for empty fields.
     */
    private set
  @Deprecated("")
  var onTransformableFrame: ((Int, Int, ByteArray) -> Unit)? = null
    set(value) {
      // The listener receives the callback before the stored value changes.
      listener.transformableFrameCallback = value
      field = value
    }

  /**
   * Current state
   * @see SubscriberState
   */
  val state = listener.state

  val signalingError = listener.signalingError

  /**
   * see SubscriberStats
   */
  @Deprecated("")
  val rtcStatsReport = listener.rtsStatsReport

  /**
   * see SubscriberStats
   */
  val stats = listener.subscriberStats

  /**
   * Event when the track has been received
   */
  val onRemoteTrack = listener.onRemoteTrack

  /**
   * Event when a vad information is received
   */
  val vad = listener.vad

  /**
   * Current uncompleted state of the subscriber
   */
  val currentState: SubscriberState
    get() = listener.currentState()

  override fun internalIsConnected(): Boolean {
    // Both Connected and Subscribed count as connected, so a subscribed client also reports true
    // here.
    return listOf(SubscriberConnectionState.Connected, SubscriberConnectionState.Subscribed).contains(currentState.connectionState)
  }

  /**
   * Indicate if the subscriber is currently subscribed to a stream
   */
  val isSubscribed: Boolean
    get() = currentState.subscriptionState == SubscriptionState.Subscribed


  /**
   * Set credentials to be used by the subscriber.
   * @param credential to set or reinitialize
   */
  @Throws(LorratecException::class)
  suspend fun setCredentials(credential: Credential) {
    //Check that the stream name, api url and account id are set
    listOf(
      Pair(credential.streamName, "The stream name can not be empty when subscribing"),
      Pair(credential.apiUrl, "The api url can not be empty when subscribing"),
      Pair(credential.accountId, "The account id can not be empty when subscribing"),
    ).forEach { (value, message) ->
      if (value.isEmpty()) {
        Logger.log(message, LogLevel.MC_ERROR)
        throw LorratecException(message)
      }
    }
    // Every check runs before this assignment, so a rejected credential leaves the previous
    // credentials in place.
    credentials = credential.copy()
    async { continuation ->
      nativeClient.setCredentials(continuation, credentials)
    }
  }

  /**
   * Load the credentials and initialize the subscriber
   * @param option specific options for subscribing
   */
  suspend fun subscribe(option: Option = Option()) {
    try {
      async { continuation ->
        nativeClient.subscribe(continuation, option)
      }
      // Subscribed is signalled only after the native subscribe call has completed without
      // throwing.
      listener.onSubscribed()
    } catch (e: Throwable) {
      // Listeners learn of the failure before the caller does, with a fixed message when the
      // exception carries none.
      listener.onSubscribedError(e.message ?: "Unable to subscribe")
      throw e
    }
  }

  /**
   * Stop reading the loaded or loading credentials and stop the subscriber
   */
  suspend fun unsubscribe() {
    try {
      async { continuation ->
        nativeClient.unsubscribe(continuation)
      }
      listener.onStopped()
    } catch (e: Throwable) {
      // Reports stopped even when the native unsubscribe fails, so listeners never stay in a
      // running state; the exception is still rethrown.
      listener.onStopped()
      throw e
    }
  }

  override fun createReleasedInstance(): ISubscriber {
    return ReleasedSubscriber()
  }

  companion object {
    // Core.java calls this by the name the SDK's own module gave it.
    @JvmName("create\$lorratec_sdk_android_shared_release")
    internal fun create(): Subscriber {
      return Subscriber().apply {
        // Creation goes only through create(), so nativeClient is always set before any caller
        // gets the instance.
        nativeClient = NativeFactory.createNativeSubscriber(this, listener, listener.remoteTrackMapper)
      }
    }
  }
}
