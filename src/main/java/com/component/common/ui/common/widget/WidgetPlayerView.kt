/*
 * Shows a live stream in a WebView inside Compose, with a loading overlay until the page reports
 * that playback data has loaded. WidgetPlayerView builds the WebView and gives it a
 * WidgetChromeClient that shares webViewRef and isPageLoaded. Its later effects act on whatever
 * webViewRef holds at that moment: freezing through LocalWidgetPlayerFrozen, reload requests, and
 * volume changes. A lifecycle pause removes the WebView from composition, which destroys it, and a
 * resume builds a fresh one that loads url again. WidgetLoading and WidgetLoadingView draw the
 * overlay, which fades out once isPageLoaded turns true.
 */
package com.component.common.ui.common.widget

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.component.common.R
import com.component.common.ui.home.getToggleMuteScript

/**
 * Defaults to false, so players with no provider above them start unfrozen; providing true pauses
 * the players below that provider.
 */
val LocalWidgetPlayerFrozen = compositionLocalOf { false }

/**
 * Draws a 20 dp spinner with the play icon over it and a small 7 sp loading label to its right.
 */
@Composable
fun WidgetLoading(
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Box(
            modifier = Modifier,
            contentAlignment = Alignment.Center
        ) {

            CircularProgressIndicator(
                modifier = Modifier
                    .size(20.dp)
                    .background(
                        Color(0x99000000),
                        CircleShape
                    ),
                color = Color(0x33FFFFFF),
                strokeWidth = 2.dp,
                trackColor = Color.White
            )

            Image(
                painter = painterResource(id = R.drawable.ic_widget_play),
                contentDescription = null,
                modifier = Modifier.offset(x = 1.dp)
            )
        }

        Spacer(modifier = Modifier.width(5.dp))

        Text(
            text = stringResource(id = R.string.text_livestream_widget_loading),
            fontSize = 7.sp,
            color = Color.White,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 7.sp
        )

    }
}

@Preview
@Composable
private fun WidgetLoadingPreview() {
    WidgetLoading()
}

/**
 * Stretches the given drawable over the whole box, since FillBounds ignores its aspect ratio, and
 * centers WidgetLoading on top of it.
 */
@Composable
fun WidgetLoadingView(
    modifier: Modifier = Modifier,
    background: Int
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(id = background),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )

        WidgetLoading(
            modifier = Modifier.align(Alignment.Center)
        )
    }
}

/**
 * reloadWebView acts on changes only: a change to true reloads the page and then calls
 * onWebviewReloaded, and a flag that stays true does not reload again.
 */
@Composable
fun WidgetPlayerView(
    modifier: Modifier = Modifier,
    isOnVolume: Boolean,
    gameId: String? = null,
    reloadWebView: Boolean,
    url: String,
    @DrawableRes backgroundLoadingImage: Int,
    onWebviewReloaded: () -> Unit = {}
) {
    // Holds the current WebView or null: set by the factory, cleared on release, and read by every
    // effect below, which then do nothing while it is null.
    val webViewRef = remember { mutableStateOf<WebView?>(null) }
    // False until the page logs its loadeddata message; it drives the overlay and gates the volume
    // script.
    val isPageLoaded = remember { mutableStateOf(false) }
    // Starts true so the WebView is built on first composition without waiting for an ON_RESUME
    // event.
    val resumed = remember { mutableStateOf(true) }

    val isFrozen = LocalWidgetPlayerFrozen.current
    LaunchedEffect(isFrozen) {
        // Freezing runs the page pause script before pausing the WebView; unfreezing reverses that
        // order, resuming the WebView before the play script runs.
        if (isFrozen) {
            webViewRef.value?.evaluateJavascript("""
                (function() {
                    window.__isPlayerFrozen = true;
                    try {
                        if (window.nanoPlayers) {
                            for (var k in window.nanoPlayers) {
                                if (window.nanoPlayers[k] && window.nanoPlayers[k].pause) {
                                    window.nanoPlayers[k].pause();
                                }
                            }
                        }
                        if (window.video && !window.video.paused) {
                            window.video.pause();
                        }
                    } catch(e) {}
                })();
            """.trimIndent(), null)
            webViewRef.value?.onPause()
        } else {
            webViewRef.value?.onResume()
            webViewRef.value?.evaluateJavascript("""
                (function() {
                    window.__isPlayerFrozen = false;
                    try {
                        if (window.nanoPlayers) {
                            for (var k in window.nanoPlayers) {
                                if (window.nanoPlayers[k] && window.nanoPlayers[k].play) {
                                    window.nanoPlayers[k].play();
                                }
                            }
                        }
                        if (window.video && window.video.paused) {
                            window.video.play().catch(function(e) {});
                        }
                    } catch(e) {}
                })();
            """.trimIndent(), null)
        }
    }

    // Handed to the chrome client for its delayed reveal, and cancelled when this composable
    // leaves composition.
    val scope = rememberCoroutineScope()
    LaunchedEffect(reloadWebView) {
        if (reloadWebView) {
            // Clearing the flag first brings the overlay back until the reloaded page reports
            // loadeddata again.
            isPageLoaded.value = false
            webViewRef.value?.reload()
            // The callback runs even when no WebView exists yet and nothing was reloaded.
            onWebviewReloaded.invoke()
        }
    }

    // Keyed on both values, so the mute state is applied again after every load as well as on each
    // volume toggle; for example, isOnVolume true sends getToggleMuteScript(false).
    LaunchedEffect(isOnVolume, isPageLoaded.value) {
        if (isPageLoaded.value)
            webViewRef.value?.evaluateJavascript(
                getToggleMuteScript(!isOnVolume), null
            )
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        // The web view is only kept while the screen is resumed; a pause drops it and resets loading.
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> resumed.value = true
                // Clearing the loaded flag here means the overlay is already showing when the new
                // WebView is built on resume.
                Lifecycle.Event.ON_PAUSE -> {
                    resumed.value = false
                    isPageLoaded.value = false
                }
                else -> {}
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    Box(
        modifier = modifier.clipToBounds()
    ) {
        // Leaving this branch, on a pause or an empty url, releases the AndroidView, and its
        // onRelease destroys the WebView.
        if (resumed.value && url.isNotEmpty()) {
            AndroidView(
                factory = { context ->
                    WebView(context.applicationContext).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        with(settings) {
                            javaScriptEnabled = true
                            domStorageEnabled = true
                            // Lets the page start playback without a tap.
                            mediaPlaybackRequiresUserGesture = false
                        }
                        setBackgroundColor(android.graphics.Color.TRANSPARENT)
                        setLayerType(View.LAYER_TYPE_HARDWARE, null)
                        webViewClient = WidgetWebViewClient()
                        webChromeClient = WidgetChromeClient(
                            gameId,
                            scope,
                            this@apply,
                            webViewRef,
                            isPageLoaded
                        )
                        // Stays invisible until the chrome client sees loadeddata and shows it.
                        visibility = View.INVISIBLE
                        loadUrl(url)
                        // Published only once the view is fully set up and loading has started.
                        webViewRef.value = this@apply
                    }
                },
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black)
                    .graphicsLayer {
                        // Zoom the stream in, anchored at the top center
                        scaleX = 2.2f
                        // At 2.2x scale with clipToBounds, only about 1/2.2, or 45%, of the page
                        // stays visible in each direction: the central part of its width and the
                        // top part of its height.
                        scaleY = 2.2f
                        transformOrigin = TransformOrigin(0.5f, 0f)
                    },
                update = {
                },
                onRelease = { webView ->
                    if (webViewRef.value === webView) webViewRef.value = null
                    webView.destroy()
                }
            )
        }

        // Drawn after the WebView so it covers it whenever isPageLoaded is false, fading in and
        // out over 500 ms.
        AnimatedVisibility(
            visible = isPageLoaded.value.not(),
            modifier = Modifier.fillMaxSize(),
            enter = fadeIn(animationSpec = tween(500)),
            exit = fadeOut(animationSpec = tween(500))
        ) {
            WidgetLoadingView(modifier = Modifier.fillMaxSize(), background = backgroundLoadingImage)
        }
    }

}
