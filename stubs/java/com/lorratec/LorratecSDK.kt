// Stand-in for the native library libLorratecSDK.so, which is not available: the native members
// that the SDK's Java classes declare call these functions instead. It holds no network connection
// and no media: it answers each call at once, tells the listeners what a live stream would (the
// connection states, two remote tracks, viewer count, stats), and reaches private members through
// reflection where the native side would through JNI.
package com.lorratec

import com.lorratec.clients.ConnectionOptions
import com.lorratec.clients.ConnectionState
import com.lorratec.clients.Listener
import com.lorratec.clients.stats.NativeStatsBuilder
import com.lorratec.clients.stats.RtsReport
import com.lorratec.clients.stats.Stats
import com.lorratec.clients.stats.StreamViewDetails
import com.lorratec.devices.source.custom.AudioFrame
import com.lorratec.devices.track.TrackType
import com.lorratec.publishers.Option as PublisherOption
import com.lorratec.publishers.listener.PublisherListener
import com.lorratec.subscribers.Credential
import com.lorratec.subscribers.Option
import com.lorratec.subscribers.SubscriberListener
import com.lorratec.subscribers.remote.OnRemoteTrack
import com.lorratec.subscribers.remote.OnRemoteTrackState
import com.lorratec.subscribers.remote.OnRemoteTrackStats
import com.lorratec.subscribers.state.LayerDataSelection
import com.lorratec.subscribers.stats.SubscriberStats
import com.lorratec.subscribers.stats.TrackStats
import com.lorratec.utils.ContinuationWrapper
import com.lorratec.utils.LogLevel
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import org.webrtc.CapturerObserver
import org.webrtc.VideoFrame
import org.webrtc.VideoSink
import com.lorratec.publishers.Credential as PublisherCredential

object LorratecSDK {
  private const val RELEASED = "This instance has been released"
  private const val NOT_CONNECTED = "The instance is not connected"

  private val nextHandle = AtomicLong(1)
  private fun newHandle() = nextHandle.getAndIncrement()

  private open class ClientSession(val listener: Listener) {
    @Volatile var connected = false
    @Volatile var statsEnabled = false
  }

  private class SubscriberSession(
    val subscriberListener: SubscriberListener,
    val onRemoteTrack: OnRemoteTrack,
  ) : ClientSession(subscriberListener) {
    var credential: Credential? = null
    @Volatile var subscribed = false
    val tracks = mutableListOf<Long>()
    var statsTask: ScheduledFuture<*>? = null
    var reports = 0
  }

  private class PublisherSession(val publisherListener: PublisherListener) : ClientSession(publisherListener) {
    var credential: PublisherCredential? = null
    var publishing = false
  }

  private class RemoteTrackSession(val kind: TrackType, val mid: String) {
    var events: OnRemoteTrackState? = null
    var active = false
    var volume = 1.0
    var sink: VideoSink? = null
  }

  private val clients = ConcurrentHashMap<Long, ClientSession>()
  private val remoteTracks = ConcurrentHashMap<Long, RemoteTrackSession>()
  private val capturingSources = ConcurrentHashMap.newKeySet<Long>()
  private val statsExecutor = Executors.newSingleThreadScheduledExecutor { runnable ->
    Thread(runnable, "LorratecSDK-stats").apply { isDaemon = true }
  }

  /** Nothing to load: every native member is answered here. */
  @JvmStatic
  fun loadLibrary(name: String) {}

  private inline fun <reified S : ClientSession> session(handle: Long, result: ContinuationWrapper<Boolean>): S? {
    val session = clients[handle] as? S
    if (session == null) result.resumeWithException(RELEASED)
    return session
  }

  private fun connect(session: ClientSession, result: ContinuationWrapper<Boolean>) {
    session.listener.onWebsocketConnectionState(ConnectionState.CONNECTING)
    session.connected = true
    session.listener.onWebsocketConnectionState(ConnectionState.CONNECTED)
    result.resume(true)
  }

  private fun disconnect(session: ClientSession, result: ContinuationWrapper<Boolean>) {
    if (session is SubscriberSession) stopSubscription(session)
    if (session.connected) {
      session.listener.onWebsocketConnectionState(ConnectionState.DISCONNECTING)
      session.connected = false
      session.listener.onWebsocketConnectionState(ConnectionState.IDLE)
    }
    result.resume(true)
  }

  // Subscriber

  @JvmStatic
  fun subscriberCreateSubscriber(listener: Subscriber, client: SubscriberListener, onRemoteTrack: OnRemoteTrack): Long {
    val handle = newHandle()
    clients[handle] = SubscriberSession(client, onRemoteTrack)
    return handle
  }

  @JvmStatic
  fun subscriberSetCredentials(nativeClient: Long, result: ContinuationWrapper<Boolean>, cred: Credential) {
    val session = session<SubscriberSession>(nativeClient, result) ?: return
    session.credential = cred
    result.resume(true)
  }

  @JvmStatic
  fun subscriberConnect(nativeClient: Long, result: ContinuationWrapper<Boolean>, subOptions: ConnectionOptions?) {
    val session = session<SubscriberSession>(nativeClient, result) ?: return
    if (session.credential == null) {
      result.resumeWithException("No credentials were set")
      return
    }
    connect(session, result)
  }

  @JvmStatic
  fun subscriberConnectWithData(
    nativeClient: Long,
    result: ContinuationWrapper<Boolean>,
    url: String,
    jwt: String,
    connectionOptions: ConnectionOptions?
  ) {
    connect(session<SubscriberSession>(nativeClient, result) ?: return, result)
  }

  /**
   * Opens the peer connection and hands over an audio track (unless the options disable audio)
   * and a video track, both active at once.
   */
  @JvmStatic
  fun subscriberSubscribe(nativeClient: Long, result: ContinuationWrapper<Boolean>, subOptions: Option) {
    val session = session<SubscriberSession>(nativeClient, result) ?: return
    if (!session.connected) {
      result.resumeWithException(NOT_CONNECTED)
      return
    }
    session.subscriberListener.onPeerConnectionState(ConnectionState.CONNECTING)
    session.subscriberListener.onPeerConnectionState(ConnectionState.CONNECTED)
    if (!subOptions.disableAudio) {
      addRemoteTrack(session, TrackType.Audio, "0") { session.onRemoteTrack.onAudioTrack(it) }
    }
    addRemoteTrack(session, TrackType.Video, "1") { session.onRemoteTrack.onVideoTrack(it) }
    session.subscribed = true
    session.subscriberListener.onViewerCount(1)
    val period = subOptions.statsDelayMs.toLong().takeIf { it > 0 } ?: 1000L
    session.statsTask = statsExecutor.scheduleWithFixedDelay({ sendStats(nativeClient, session) }, 0, period, TimeUnit.MILLISECONDS)
    result.resume(true)
  }

  private fun addRemoteTrack(session: SubscriberSession, kind: TrackType, mid: String, announce: (Long) -> Unit) {
    val handle = newHandle()
    val track = RemoteTrackSession(kind, mid)
    remoteTracks[handle] = track
    session.tracks += handle
    announce(handle)
    track.active = true
    track.events?.onActive(true)
  }

  private fun stopSubscription(session: SubscriberSession) {
    if (!session.subscribed) return
    session.statsTask?.cancel(false)
    session.statsTask = null
    session.tracks.mapNotNull { remoteTracks[it] }.forEach { track ->
      track.active = false
      track.events?.onActive(false)
    }
    session.tracks.clear()
    session.subscribed = false
    session.subscriberListener.onPeerConnectionState(ConnectionState.IDLE)
  }

  @JvmStatic
  fun subscriberUnsubscribe(nativeClient: Long, result: ContinuationWrapper<Boolean>) {
    stopSubscription(session<SubscriberSession>(nativeClient, result) ?: return)
    result.resume(true)
  }

  @JvmStatic
  fun subscriberIsSubscribed(nativeClient: Long, result: ContinuationWrapper<Boolean>) {
    result.resume((session<SubscriberSession>(nativeClient, result) ?: return).subscribed)
  }

  @JvmStatic
  fun subscriberDisconnect(nativeClient: Long, result: ContinuationWrapper<Boolean>) {
    disconnect(session<SubscriberSession>(nativeClient, result) ?: return, result)
  }

  @JvmStatic
  fun subscriberEnableStats(nativeClient: Long, result: ContinuationWrapper<Boolean>, enable: Boolean) {
    (session<SubscriberSession>(nativeClient, result) ?: return).statsEnabled = enable
    result.resume(true)
  }

  @JvmStatic
  fun subscriberIsConnected(nativeClient: Long, result: ContinuationWrapper<Boolean>) {
    result.resume((session<SubscriberSession>(nativeClient, result) ?: return).connected)
  }

  @JvmStatic
  fun subscriberRelease(nativeClient: Long) {
    val session = clients.remove(nativeClient) as? SubscriberSession ?: return
    session.statsTask?.cancel(false)
    session.tracks.forEach { remoteTracks.remove(it) }
  }

  /**
   * Sends the subscriber stats of the active tracks and, when stats are enabled, a report of one
   * inbound RTP stream a track, built the way the native side builds it.
   */
  private fun sendStats(handle: Long, session: SubscriberSession) {
    val count = ++session.reports
    val tracks = session.tracks.mapNotNull { remoteTracks[it] }.filter { it.active }
    val streamName = session.credential?.streamName.orEmpty()
    val stats = SubscriberStats("stand-in", "view-$handle", "subscriber-$handle", streamName, System.currentTimeMillis(), 0.02, 0.02)
    val appendTrack = SubscriberStats::class.java.getDeclaredMethod("append", TrackStats::class.java).apply { isAccessible = true }
    tracks.forEach { appendTrack.invoke(stats, trackStats(it, count)) }
    session.subscriberListener.onStats(stats)
    if (!session.statsEnabled) return
    val report = RtsReport(StreamViewDetails("subscriber-$handle", "stand-in", streamName, "view-$handle"))
    val appendStats = RtsReport::class.java.getDeclaredMethod("append", Stats::class.java).apply { isAccessible = true }
    tracks.forEach { appendStats.invoke(report, inboundRtpStream(it, count)) }
    session.subscriberListener.onStatsReport(report)
  }

  private fun trackStats(track: RemoteTrackSession, count: Int): TrackStats {
    val video = track.kind == TrackType.Video
    // Counts here come from the report number, not from received media: report 3 of a video track
    // gives 270 packets, 270,000 bytes and 90 decoded frames, and an audio track 150 packets,
    // whereas WebRTC stats count the packets and frames that actually arrived.
    val packets = (count * if (video) 90 else 50).toULong()
    return TrackStats(
      track.kind, System.currentTimeMillis(), null, track.mid, track.mid,
      packets * 1000u, 0u, packets, 0u, 0u, 0u, if (video) 2_000_000u else 32_000u,
      0.0, 0.05, 0.0, 0.0,
      if (video) "video/H264" else "audio/opus", null, if (video) 102u else 111u,
      if (video) 1280u else null, if (video) 720u else null, if (video) 30u else null,
      if (video) (count * 30).toUInt() else null, if (video) 0u else null, if (video) count.toUInt() else null,
      if (video) (count * 30).toUInt() else null, if (video) 0.0 else null,
      0u, 0u, 0.0, 0.0, 0u, 0u
    )
  }

  /** Every key of an inbound RTP stream that may be null. */
  private val inboundOptionalKeys = listOf(
    "transport_id", "codec_id", "packets_received", "jitter", "packets_lost", "frames_dropped", "remote_id", "mid",
    "track_identifier", "frames_decoded", "key_frames_decoded", "nack_count", "fir_count", "pli_count",
    "frames_received", "frame_width", "frame_height", "frames_per_second", "bytes_received", "header_bytes_received",
    "last_packet_received_timestamp", "audio_level", "total_audio_energy", "fec_packets_received",
    "fec_packets_discarded", "total_samples_received", "concealed_samples", "silent_concealed_samples",
    "concealment_events", "inserted_samples_for_deceleration", "removed_samples_for_acceleration",
    "frames_assembled_from_multiple_packets", "total_samples_duration", "decoder_implementation",
    "jitter_buffer_delay", "jitter_buffer_target_delay", "jitter_buffer_minimum_delay", "total_processing_delay",
    "total_decode_time", "total_assembly_time", "total_inter_frame_delay", "total_squared_inter_frame_delay",
    "freeze_count", "total_freezes_duration", "pause_count", "total_pauses_duration", "jitter_buffer_emitted_count",
    "estimated_playout_timestamp", "min_playout_delay", "retransmitted_packets_received", "retransmitted_bytes_received",
  )

  private fun inboundRtpStream(track: RemoteTrackSession, count: Int): Stats {
    val builder = NativeStatsBuilder()
    inboundOptionalKeys.forEach { builder.append(it, null as String?) }
    val video = track.kind == TrackType.Video
    builder.append("timestamp", count * 1000)
    builder.append("id", "inbound-rtp-${track.mid}")
    // The SSRC is the mid plus 1000 (mid "1" gives 1001), unlike WebRTC stats, where it is the
    // identifier carried in the stream's RTP packets.
    builder.append("ssrc", track.mid.toInt() + 1000)
    builder.append("kind", if (video) "video" else "audio")
    builder.append("mid", track.mid)
    builder.append("packets_received", count * if (video) 90 else 50)
    builder.append("jitter", 0.0)
    if (video) builder.append("frames_received", count * 30)
    return builder.toInboundRtpStream()
  }

  // Publisher

  @JvmStatic
  fun publisherCreatepublisher(me: Publisher, listener: PublisherListener): Long {
    val handle = newHandle()
    clients[handle] = PublisherSession(listener)
    return handle
  }

  @JvmStatic
  fun publisherSetCredentials(nativePublisher: Long, callback: ContinuationWrapper<Boolean>, credential: PublisherCredential) {
    (session<PublisherSession>(nativePublisher, callback) ?: return).credential = credential
    callback.resume(true)
  }

  @JvmStatic
  fun publisherAddVideoTrack(nativePublisher: Long, callback: ContinuationWrapper<Boolean>, mediaStream: Long) {
    session<PublisherSession>(nativePublisher, callback) ?: return
    callback.resume(true)
  }

  @JvmStatic
  fun publisherAddAudioTrack(nativePublisher: Long, callback: ContinuationWrapper<Boolean>, mediaStream: Long) {
    session<PublisherSession>(nativePublisher, callback) ?: return
    callback.resume(true)
  }

  @JvmStatic
  fun publisherIsPublishing(nativePublisher: Long, callback: ContinuationWrapper<Boolean>) {
    callback.resume((session<PublisherSession>(nativePublisher, callback) ?: return).publishing)
  }

  @JvmStatic
  fun publisherPublish(nativePublisher: Long, callback: ContinuationWrapper<Boolean>, option: PublisherOption?) {
    val session = session<PublisherSession>(nativePublisher, callback) ?: return
    if (!session.connected) {
      callback.resumeWithException(NOT_CONNECTED)
      return
    }
    session.publishing = true
    session.publisherListener.onPublishing()
    callback.resume(true)
  }

  @JvmStatic
  fun publisherUnpublish(nativePublisher: Long, callback: ContinuationWrapper<Boolean>) {
    (session<PublisherSession>(nativePublisher, callback) ?: return).publishing = false
    callback.resume(true)
  }

  @JvmStatic
  fun publisherRecord(nativePublisher: Long, callback: ContinuationWrapper<Boolean>) {
    session<PublisherSession>(nativePublisher, callback) ?: return
    callback.resume(true)
  }

  @JvmStatic
  fun publisherUnrecord(nativePublisher: Long, callback: ContinuationWrapper<Boolean>) {
    session<PublisherSession>(nativePublisher, callback) ?: return
    callback.resume(true)
  }

  @JvmStatic
  fun publisherConnect(nativeClient: Long, callback: ContinuationWrapper<Boolean>, options: ConnectionOptions?) {
    val session = session<PublisherSession>(nativeClient, callback) ?: return
    if (session.credential == null) {
      callback.resumeWithException("No credentials were set")
      return
    }
    connect(session, callback)
  }

  @JvmStatic
  fun publisherConnectWithData(
    nativeClient: Long,
    callback: ContinuationWrapper<Boolean>,
    streamName: String,
    data: String,
    options: ConnectionOptions?
  ) {
    connect(session<PublisherSession>(nativeClient, callback) ?: return, callback)
  }

  @JvmStatic
  fun publisherDisconnect(nativeClient: Long, callback: ContinuationWrapper<Boolean>) {
    val session = session<PublisherSession>(nativeClient, callback) ?: return
    session.publishing = false
    disconnect(session, callback)
  }

  @JvmStatic
  fun publisherEnableStats(nativeClient: Long, callback: ContinuationWrapper<Boolean>, enabled: Boolean) {
    (session<PublisherSession>(nativeClient, callback) ?: return).statsEnabled = enabled
    callback.resume(true)
  }

  @JvmStatic
  fun publisherIsConnected(nativeClient: Long, callback: ContinuationWrapper<Boolean>) {
    callback.resume((session<PublisherSession>(nativeClient, callback) ?: return).connected)
  }

  @JvmStatic
  fun publisherRelease(nativeClient: Long) {
    clients.remove(nativeClient)
  }

  // Remote tracks

  private fun remoteTrack(handle: Long, result: ContinuationWrapper<Boolean>): RemoteTrackSession? {
    val track = remoteTracks[handle]
    if (track == null) result.resumeWithException(RELEASED)
    return track
  }

  @JvmStatic
  fun remoteAudioTrackCreateNativeRemoteAudioTrack(pointer: Long): Long = pointer

  @JvmStatic
  fun remoteVideoTrackCreateNativeRemoteVideoTrack(nativeVector: Long): Long = nativeVector

  @JvmStatic
  fun remoteAudioTrackEnable(nativeRemoteTrack: Long, callback: ContinuationWrapper<Boolean>) {
    remoteTrack(nativeRemoteTrack, callback) ?: return
    callback.resume(true)
  }

  @JvmStatic
  fun remoteAudioTrackSetVolume(nativeRemoteTrack: Long, callback: ContinuationWrapper<Boolean>, volume: Double) {
    (remoteTrack(nativeRemoteTrack, callback) ?: return).volume = volume
    callback.resume(true)
  }

  @JvmStatic
  fun remoteVideoTrackEnable(
    nativeClient: Long,
    result: ContinuationWrapper<Boolean>,
    videoSink: VideoSink?,
    dataSelection: LayerDataSelection?,
    makeActive: Boolean
  ) {
    (remoteTrack(nativeClient, result) ?: return).sink = videoSink
    result.resume(true)
  }

  private fun disable(handle: Long, callback: ContinuationWrapper<Boolean>) {
    (remoteTrack(handle, callback) ?: return).sink = null
    callback.resume(true)
  }

  private fun registerEvents(handle: Long, events: OnRemoteTrackState) {
    remoteTracks[handle]?.events = events
  }

  @JvmStatic
  fun remoteAudioTrackRegisterEvents(nativeRemoteTrack: Long, onRemoteTrackState: OnRemoteTrackState) =
    registerEvents(nativeRemoteTrack, onRemoteTrackState)

  @JvmStatic
  fun remoteVideoTrackRegisterEvents(nativeClient: Long, listener: OnRemoteTrackState) = registerEvents(nativeClient, listener)

  @JvmStatic
  fun remoteAudioTrackDisable(nativeRemoteTrack: Long, callback: ContinuationWrapper<Boolean>) = disable(nativeRemoteTrack, callback)

  @JvmStatic
  fun remoteVideoTrackDisable(nativeClient: Long, result: ContinuationWrapper<Boolean>) = disable(nativeClient, result)

  @JvmStatic
  fun remoteAudioTrackRelease(nativeRemoteTrack: Long) {
    remoteTracks.remove(nativeRemoteTrack)
  }

  @JvmStatic
  fun remoteVideoTrackRelease(nativeClient: Long) {
    remoteTracks.remove(nativeClient)
  }

  @JvmStatic
  fun remoteAudioTrackGetCurrentMid(nativeRemoteTrack: Long): String? = remoteTracks[nativeRemoteTrack]?.mid

  @JvmStatic
  fun remoteVideoTrackGetCurrentMid(nativeClient: Long): String? = remoteTracks[nativeClient]?.mid

  @JvmStatic
  fun remoteAudioTrackGetKind(nativeRemoteTrack: Long): String = "audio"

  @JvmStatic
  fun remoteVideoTrackGetKind(nativeClient: Long): String = "video"

  @JvmStatic
  fun remoteAudioTrackGetSourceId(nativeRemoteTrack: Long): String? = null

  @JvmStatic
  fun remoteVideoTrackGetSourceId(nativeClient: Long): String? = null

  @JvmStatic
  fun remoteAudioTrackIsActive(nativeRemoteTrack: Long): Boolean = remoteTracks[nativeRemoteTrack]?.active == true

  @JvmStatic
  fun remoteVideoTrackIsActive(nativeClient: Long): Boolean = remoteTracks[nativeClient]?.active == true

  // Local tracks and sources

  @JvmStatic
  fun audioTrackSetEnabled(nativeAndroidAudioTrack: Long, enabled: Boolean) {}

  @JvmStatic
  fun audioTrackSetVolume(nativeAndroidAudioTrack: Long, volume: Double) {}

  @JvmStatic
  fun videoTrackSetRenderer(nativeAndroidVideoTrack: Long, sink: VideoSink): Long = newHandle()

  @JvmStatic
  fun videoTrackRemoveRenderer(nativeAndroidVideoTrack: Long, sinkPointer: Long): Boolean = true

  @JvmStatic
  fun videoTrackRemoveRendererAll(nativeAndroidVideoTrack: Long) {}

  @JvmStatic
  fun videoTrackSetEnabled(pointer: Long, enabled: Boolean) {}

  @JvmStatic
  fun videoTrackCreateVideoTrack(pointer: Long, label: String?): Long = newHandle()

  @JvmStatic
  fun videoTrackCreateVideoTrackWrapper(pointer: Long): Long = newHandle()

  @JvmStatic
  fun customAudioSourceCreateCustomSource(): Long = newHandle()

  @JvmStatic
  fun customVideoSourceCreateCustomSource(): Long = newHandle()

  @JvmStatic
  fun customAudioSourceIsCapturing(nativeCustomAudioSource: Long): Boolean = nativeCustomAudioSource in capturingSources

  @JvmStatic
  fun customVideoSourceIsCapturing(nativeCustomVideoSource: Long): Boolean = nativeCustomVideoSource in capturingSources

  @JvmStatic
  fun customAudioSourceStartCapture(nativeCustomAudioSource: Long): Long {
    capturingSources += nativeCustomAudioSource
    return newHandle()
  }

  @JvmStatic
  fun customVideoSourceStartCapture(nativeCustomVideoSource: Long): Long {
    capturingSources += nativeCustomVideoSource
    return newHandle()
  }

  @JvmStatic
  fun customAudioSourceStopCapture(nativeCustomAudioSource: Long) {
    capturingSources -= nativeCustomAudioSource
  }

  @JvmStatic
  fun customVideoSourceStopCapture(nativeCustomVideoSource: Long) {
    capturingSources -= nativeCustomVideoSource
  }

  @JvmStatic
  fun customAudioSourceOnFrame(nativeCustomAudioSource: Long, frame: AudioFrame) {}

  @JvmStatic
  fun customVideoSourceOnFrame(nativeCustomVideoSource: Long, eventData: VideoFrame) {}

  @JvmStatic
  fun audioSourceCreate(): Long = newHandle()

  @JvmStatic
  fun audioSourceStartCapture(nativeAudioSource: Long): Long = newHandle()

  @JvmStatic
  fun audioSourceStopCapture(nativeAudioSource: Long) {}

  @JvmStatic
  fun videoSourceCameraCreate(): Long = newHandle()

  @JvmStatic
  fun videoSourceCameraStartCapture(nativeVideoSource: Long) {}

  @JvmStatic
  fun videoSourceCameraStopCapture(nativeVideoSource: Long) {}

  /** An observer that drops the camera's frames. */
  @JvmStatic
  fun videoSourceCameraGetJavaVideoCapturerObserver(nativeVideoSource: Long): CapturerObserver = object : CapturerObserver {
    override fun onCapturerStarted(success: Boolean) {}

    override fun onCapturerStopped() {}

    override fun onFrameCaptured(frame: VideoFrame) {}
  }

  @JvmStatic
  fun audioPlaybackInitPlayback() {}

  @JvmStatic
  fun mediaGetSupportedAudioCodecs(): ArrayList<String> = arrayListOf("opus")

  // Logger and HTTP

  @JvmStatic
  fun loggerSetLogLevels(web: LogLevel, rtc: LogLevel, rs: LogLevel) {}

  @JvmStatic
  fun loggerSetLoggerListener() {}

  @JvmStatic
  fun httpRequestOnHttpError(nativeClient: Long, statusCode: Int, error: String) {}

  @JvmStatic
  fun httpRequestOnHttpSuccess(nativeClient: Long, info: String) {}
}
