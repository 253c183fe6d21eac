/*
 * Shows a subscribed live stream's video and audio inside a fixed-height, clipped box. One
 * TextureViewRenderer is kept per context, receives the view model's video track, and is released
 * when the composable leaves. The view model's subscribe state controls reconnect requests, the
 * loading overlay, and which tracks exist. Effects push the volume onto the audio track. A
 * lifecycle observer enables the tracks and switches the device to communication audio with the
 * speakerphone on resume, then disables them and puts back the earlier audio settings on pause or
 * disposal.
 */
package com.component.taixiujp.presenter.home.milllicast

import android.content.Context
import android.media.AudioManager
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.component.common.ui.home.LoadingPlayerView
import com.component.common.ui.home.rememberPlayerHeight
import com.component.common.utils.BaseSpineConstant
import com.lorratec.Media
import com.lorratec.video.TextureViewRenderer
import org.webrtc.RendererCommon

/**
 * Composable hiển thị stream LorraTec video + audio
 *
 * @param livestreamHost Host address
 * @param streamName Tên stream từ LorraTec
 * @param accountId Account ID dùng để kết nối stream
 * @param isOnVolume Có phát audio hay không
 * @param currentVoice Volume level
 */
@Composable
fun LorratecView(
    modifier: Modifier = Modifier,
    currentVoice: Float,
    isOnVolume: Boolean,
    livestreamHost: String,
    streamName: String,
    accountId: String,
    backgroundLoadingImage: String,
    loadingImage: String,
    animLoading: BaseSpineConstant,
    viewModel: LorratecViewModel = hiltViewModel()
) {
    // The dp number is read with .value in graphicsLayer, so the video is shifted up by 100
    // translation units, and clipToBounds hides whatever leaves the box's top.
    val marginTop = (-100).dp

    val playerHeight = rememberPlayerHeight()
    val context = LocalContext.current
    // The lifecycle effect is keyed only on viewModel, so the owner is read through updated state
    // when that effect starts.
    val lifecycleOwner by rememberUpdatedState(LocalLifecycleOwner.current)
    val subscribeModelState by viewModel.lorraTecManager.subscribeModelState.collectAsStateWithLifecycle()
    // Keyed on context, so a new renderer is built only when the context changes, and it is
    // initialised with the shared EGL context before any frame is drawn.
    val surfaceViewRenderer = remember(context) {
        TextureViewRenderer(context).apply {
            init(Media.eglBaseContext, null)
        }
    }

    // Keyed on the same renderer instance, so a replaced renderer is released when the context
    // changes.
    DisposableEffect(surfaceViewRenderer) {
        onDispose { surfaceViewRenderer.release() }
    }

    // Connect
    LaunchedEffect(subscribeModelState.connectError, livestreamHost) {
        // The first clause already holds whenever the host is non-empty, so the test is really
        // "host non-empty and not connecting". For example, with host "h" and connectError turning
        // true while isConnecting is false, the effect relaunches and sends ConnectToStream again.
        if ((subscribeModelState.connectError || livestreamHost.isNotEmpty()) &&
            livestreamHost.isNotEmpty() && !subscribeModelState.isConnecting
        ) {
            viewModel.trySendAction(
                LorratecAction.ConnectToStream(
                    streamName = streamName,
                    accountId = accountId,
                    livestreamHost = livestreamHost
                )
            )
        }
    }

    // Sync Volume
    LaunchedEffect(isOnVolume, subscribeModelState.audioTrack) {
        // Reruns on mute toggles and on a newly arrived audio track, so a fresh track gets
        // currentVoice, or 0.0 when muted.
        if (isOnVolume) {
            subscribeModelState.audioTrack?.setVolume(currentVoice.toDouble())
        } else {
            subscribeModelState.audioTrack?.setVolume(0.0)
        }
    }

    // While muted, volume changes are ignored here, and the effect above applies the latest
    // currentVoice once isOnVolume turns true.
    LaunchedEffect(currentVoice) {
        if (isOnVolume) subscribeModelState.audioTrack?.setVolume(currentVoice.toDouble())
    }

    // Lifecycle
    DisposableEffect(viewModel) {
        val lifecycle = lifecycleOwner.lifecycle
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // The audio mode and speakerphone found on resume, put back on pause and on dispose.
        var savedAudio: Pair<Int, Boolean>? = null
        // Clearing savedAudio makes a second call do nothing, so a pause followed by dispose
        // restores the settings only once.
        val restoreAudio = {
            savedAudio?.let { (mode, speakerphone) -> audioManager.mode = mode; audioManager.isSpeakerphoneOn = speakerphone }
            savedAudio = null
        }
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    // subscribeModelState is a delegated state, so each event reads the current
                    // tracks, including ones that arrived after this effect started.
                    subscribeModelState.sourceVideoTrack?.enableAsync(
                        true,
                        null,
                        surfaceViewRenderer
                    )
                    subscribeModelState.audioTrack?.enableAsync()

                    // The previous mode and speakerphone flag are captured before they are
                    // overwritten, so pause or dispose can put them back.
                    savedAudio = audioManager.mode to audioManager.isSpeakerphoneOn
                    audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
                    audioManager.isSpeakerphoneOn = true
                }

                Lifecycle.Event.ON_PAUSE -> {
                    subscribeModelState.sourceVideoTrack?.disableAsync()
                    subscribeModelState.audioTrack?.disableAsync()
                    restoreAudio()
                }

                else -> {
                }
            }
        }
        // Adding the observer delivers the events up to the current lifecycle state, so an already
        // resumed screen gets ON_RESUME right away.
        lifecycle.addObserver(observer)
        onDispose {
            lifecycle.removeObserver(observer)
            restoreAudio()
        }
    }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(playerHeight)
            .clipToBounds()
        , contentAlignment = Alignment.TopStart
    ) {
        // factory hands back the remembered renderer, so recomposition keeps the same view. update
        // runs again on state changes and reattaches the current video track to it.
        AndroidView(
            factory = { surfaceViewRenderer },
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer {
                    translationY = marginTop.value
                },
            update = { view ->
                view.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT)

                // Subscribe video
                subscribeModelState.sourceVideoTrack?.enableAsync(videoSink = view)
            }
        )

        // Covers the video with a 500 ms fade while the stream is loading or after a connect
        // error.
        AnimatedVisibility(
            visible = subscribeModelState.isLoading || subscribeModelState.connectError,
            modifier = Modifier.fillMaxSize(),
            enter = fadeIn(animationSpec = tween(500)),
            exit = fadeOut(animationSpec = tween(500))
        ) {
            LoadingPlayerView(
                Modifier.fillMaxSize(),
                "taixiujp",
                "taixiujp",
                40.dp,
                animLoading,
                backgroundLoadingImage,
                loadingImage
            )
        }
    }
}
