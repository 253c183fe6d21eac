/*
 * Shows a match's live stream in a full-size box. A non-empty url plays in the shared
 * StateWebView, an empty url shows a background image with an icon and message, and a null url
 * shows a loader. LaunchedEffect reloads the web view whenever url changes, while the factory
 * configures and loads it only once, guarded by its isLoaded flag. Every AndroidView update sets
 * the muted flag of all video and audio elements through JavaScript. A downward drag of more than
 * 200 pixels calls onDragDown.
 */
package com.component.sb.presenter.ui.match.component

import palette.ColorPalette
import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.OptIn
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import androidx.media3.common.util.UnstableApi
import app.image.ui.ImageLoader
import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import com.component.sb.presenter.components.loader.SBLoadingView
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager

@SuppressLint("SetJavaScriptEnabled")
@OptIn(UnstableApi::class)
@Composable
fun LiveSection(
  modifier: Modifier = Modifier,
  url: String?,
  message: String? = null,
  visible: Boolean = true,
  muted: Boolean = true,
  webView: StateWebView,
  onDragDown: () -> Unit = {},
  themeManager: ThemeManager = LocalColorsManager.current,
) {
  // Only positive (downward) deltas are added, and the total resets on drag end, so each gesture
  // is measured alone. For example, deltas of 120, -30 and 100 sum to 220, which exceeds 200 and
  // triggers onDragDown.
  var totalDrag = remember { mutableFloatStateOf(0f) }
  // Keyed on url, so a new address reloads the existing web view, while a null or empty url skips
  // loading.
  LaunchedEffect(url) {
    if (!url.isNullOrEmpty())
      webView.loadUrl(url)
  }

  // When hidden, the box stays in the tree but is drawn fully transparent at zIndex -999, beneath
  // its siblings.
  Box(
    modifier = modifier
      .fillMaxSize()
      .alpha(if (visible) 1.0f else 0.0f)
      .zIndex(if (visible) 1.0f else -999.0f)
      .then(
        if (!visible || "${message ?: ""}${url ?: ""}".isEmpty()) {
          Modifier
        } else {
          Modifier.pointerInput(Unit) {
            // A downward drag longer than the threshold triggers onDragDown
            detectVerticalDragGestures(
              onDragEnd = {
                if (totalDrag.floatValue > 200) {
                  onDragDown()
                }
                totalDrag.floatValue = 0f
              },
              onVerticalDrag = { _, dragAmount ->
                if (dragAmount > 0) {
                  totalDrag.floatValue += dragAmount
                }
              }
            )
          }
        }
      ),
    contentAlignment = Alignment.TopStart
  ) {
    if (url != null) {
      // An empty url selects the placeholder instead of the web view.
      if (url.isEmpty()) {
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
          ImageLoader(
            modifier = Modifier
              .fillMaxWidth(),
            image = "match/bg_match_live.png",
            contentScale = ContentScale.FillWidth
          )
          Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(8.dp)
          ) {
            // A message selects the 32dp not-supported icon. Otherwise the error icon is 24dp with
            // 4dp padding on each side, which is also 32dp in total.
            ImageLoader(
              modifier = if (!message.isNullOrEmpty()) {
                Modifier.size(32.dp)
              } else Modifier.padding(4.dp).size(24.dp),
              image = if (!message.isNullOrEmpty()) {
                "match/ic_event_live_not_support.svg"
              } else "match/ic_event_live_error.svg",
              contentScale = ContentScale.FillWidth
            )
            // A null message falls back to the localized unknown-error text, while an empty
            // message shows as empty text.
            Text(
              text = message ?: localized(AppStringKey.UnknownErrorLiveStream),
              style = AppTypography.bodySmallRegular().copy(
                color = themeManager.fixed.white,
                textAlign = TextAlign.Center
              )
            )
          }
        }
      } else {
        AndroidView(
          factory = { _ ->
            if (!webView.isLoaded) {
              webView.layoutParams = ViewGroup.LayoutParams(-1, -1)
              webView.setBackgroundColor(ColorPalette.webViewBackground.toArgb())
              webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
              webView.settings.domStorageEnabled = true
              webView.settings.javaScriptEnabled = true
              // Allows media to start without a user tap.
              webView.settings.mediaPlaybackRequiresUserGesture = false
              webView.webViewClient = object : WebViewClient() {
                // Every finished page starts muted whatever the muted parameter says, and later
                // updates apply the current value.
                override fun onPageFinished(view: WebView?, finishedUrl: String?) {
                  webView.evaluateJavascript(
                    """document.querySelectorAll('video, audio').forEach(e => e.muted = true);""", null
                  )
                }
              }
              webView.loadUrl(url)
              // Set after loading so any later factory call skips setup.
              webView.isLoaded = true
            }
            webView
          },
          modifier = Modifier,
          update = { _ ->
            webView.evaluateJavascript(
              if (muted) {
                """document.querySelectorAll('video, audio').forEach(e => e.muted = true);"""
              } else {
                """document.querySelectorAll('video, audio').forEach(e => e.muted = false);"""
              }, null
            )
          }
        )
      }
    }
    // A null url renders only the loader, since both branches above require a non-null url.
    if (url == null) {
      SBLoadingView(Modifier.fillMaxSize())
    }
  }
}
