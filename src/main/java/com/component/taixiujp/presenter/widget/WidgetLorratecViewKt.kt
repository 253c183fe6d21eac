/*
 * Plays a live stream in a box of player height, with a loading overlay on top while connecting or
 * after a connection error. The view model's subscribe state supplies the video and audio tracks
 * and the loading, connecting and error flags. That state drives the connect requests, the volume,
 * and the video track attached to the renderer. A lifecycle observer disables the tracks on pause
 * and re-enables them on resume. While resumed, it also switches the device audio mode and
 * restores it afterwards.
 */
package com.component.taixiujp.presenter.widget

import android.content.Context
import android.media.AudioManager
import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.component.common.ui.common.widget.WidgetLoadingView
import com.component.common.ui.home.rememberPlayerHeight
import com.component.taixiujp.presenter.home.milllicast.LorratecAction
import com.component.taixiujp.presenter.home.milllicast.LorratecViewModel
import com.lorratec.Core
import com.lorratec.Media
import com.lorratec.video.TextureViewRenderer
import org.webrtc.RendererCommon

@Composable
fun WidgetLorratecView(
    modifier: Modifier = Modifier,
    isOnVolume: Boolean = false,
    livestreamHost: String,
    streamName: String,
    accountId: String,
    @DrawableRes backgroundLoadingImage: Int,
    @DrawableRes imageRes: Int,
    viewModel: LorratecViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val playerHeight = rememberPlayerHeight()
    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)
    val subscribeState by viewModel.lorraTecManager.subscribeModelState.collectAsStateWithLifecycle()
    // The renderer is keyed on the context, so one instance survives recompositions. It is
    // initialised with the shared EGL context before the AndroidView below can draw into it.
    val videoViewer = remember(context) {
        TextureViewRenderer(context).apply {
            init(Media.eglBaseContext, null)
        }
    }
    // Releases the renderer when the composable leaves composition or a new context replaces it.
    DisposableEffect(videoViewer) {
        onDispose { videoViewer.release() }
    }
    // With a Unit key this runs once each time the composable enters composition.
    LaunchedEffect(key1 = Unit) {
        Core.INSTANCE.initialize()
    }
    LaunchedEffect(key1 = subscribeState.connectError, key2 = livestreamHost) {
        // The first clause holds whenever the host is non-empty, so a connect is sent only with a
        // host and no connection in progress. With host "" nothing is sent. When connectError
        // changes and a host is set, another connect is sent.
        if ((subscribeState.connectError || livestreamHost.isNotEmpty()) && livestreamHost.isNotEmpty() && !subscribeState.isConnecting) {
            viewModel.trySendAction(LorratecAction.ConnectToStream(streamName, accountId, livestreamHost))
        }
    }
    // Keyed on the track too, so a track subscribed later picks up the current setting: 1.0 when
    // on, 0.0 when muted.
    LaunchedEffect(isOnVolume, subscribeState.audioTrack) {
        if (isOnVolume) subscribeState.audioTrack?.setVolume(1.0) else subscribeState.audioTrack?.setVolume(0.0)
    }

    DisposableEffect(viewModel) {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // The audio mode and speakerphone found on resume, put back on pause and on dispose.
        var savedAudio: Pair<Int, Boolean>? = null
        // Clearing savedAudio makes a later call do nothing, so a pause followed by dispose
        // restores only once.
        val restoreAudio = {
            savedAudio?.let { (mode, speakerphone) -> audioManager.mode = mode; audioManager.isSpeakerphoneOn = speakerphone }
            savedAudio = null
        }
        // subscribeState is read when each event arrives, so the observer sees the tracks current
        // at that moment, not at registration.
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE -> {
                    subscribeState.sourceVideoTrack?.disableAsync()
                    subscribeState.audioTrack?.disableAsync()
                    restoreAudio()
                }
                Lifecycle.Event.ON_RESUME -> {
                    subscribeState.sourceVideoTrack?.enableAsync(true, null, videoViewer)
                    subscribeState.audioTrack?.enableAsync()
                    // Route stream audio through the loudspeaker in communication mode
                    savedAudio = audioManager.mode to audioManager.isSpeakerphoneOn
                    audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
                    audioManager.isSpeakerphoneOn = true
                }
                else -> Unit
            }
        }
        // The lifecycle is read once so that onDispose removes the observer from the same instance
        // it was added to.
        val lifecycle = lifecycleOwner.value.lifecycle

        // If the owner is already resumed, the observer immediately receives events up to
        // ON_RESUME.
        lifecycle.addObserver(observer)

        onDispose {
            lifecycle.removeObserver(observer)
            // Covers leaving composition while resumed, when no ON_PAUSE reached this observer.
            restoreAudio()
        }
    }
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(playerHeight)
            .clipToBounds(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The factory hands over the remembered renderer. The update block runs again on
        // recomposition, reapplying the scaling and attaching the current video track.
        AndroidView(
            factory = { videoViewer },
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer {
                    // Shifts the video up by 100 pixels; the clipToBounds on the Box crops
                    // whatever moves outside it.
                    translationY = -100f
                },
            update = { view ->
                view.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT)
                subscribeState.sourceVideoTrack?.enableAsync(false, null, view)
            },
        )
        // The overlay fades in and out over 500 ms and covers the whole video area.
        AnimatedVisibility(
            visible = subscribeState.isLoading || subscribeState.connectError,
            modifier = Modifier.fillMaxSize(),
            enter = fadeIn(animationSpec = tween(500)),
            exit = fadeOut(animationSpec = tween(500)),
        ) {
            WidgetLoadingView(modifier = Modifier.fillMaxSize(), background = backgroundLoadingImage)
        }
    }
}
