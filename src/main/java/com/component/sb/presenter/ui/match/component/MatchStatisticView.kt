/*
 * Shows a match statistics web page inside Compose by hosting a shared StateWebView through
 * AndroidView. The page URL is built from the token, agent, cached language, sport, route type and
 * match id. The web view is configured and loaded only while its isLoaded flag is false, so later
 * factory calls reuse the already loaded page. A saveable isLoadFinished flag, set by the web view
 * client, hides the view and shows a full-size loader until loading is reported done.
 */
package com.component.sb.presenter.ui.match.component

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.viewinterop.AndroidView
import com.component.sb.data.manager.cache.SBCacheManager
import com.component.sb.presenter.components.loader.SBLoadingView
import com.component.sb.utils.RadaRoute
import palette.ColorPalette

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun MatchStatisticView(
	modifier: Modifier = Modifier,
	token: String = "",
	agentId: String = "4",
	sportId: String = "1",
	route: RadaRoute = RadaRoute.STATISTIC,
	matchId: Long = 0L,
	webView: StateWebView,
) {
	// Falls back to "vi" when no language code is cached.
	val language = SBCacheManager.language.code ?: "vi"
	val url =
		"https://stats.example/?token=$token&agentId=$agentId&lng=$language&sportId=$sportId&route=${route.type}&m=$matchId"

	val scope = rememberCoroutineScope()
	// Saved state restores the flag after a configuration change, so a restored screen keeps
	// showing the page instead of the loader.
	var isLoadFinished by rememberSaveable {
		mutableStateOf(false)
	}

	DisposableEffect(Unit) {
		onDispose { }
	}
	// Alpha 0 keeps the web view laid out and loading while it is invisible under the loader.
	AndroidView(
		modifier = modifier.alpha(if (isLoadFinished) 1f else 0f),
		factory = { context ->
			// The web view is shared state; configure and load it only once
			if (!webView.isLoaded) {
				webView.apply {
					layoutParams = ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT
					)
					setBackgroundColor(ColorPalette.background.toArgb())
					setLayerType(View.LAYER_TYPE_HARDWARE, null)
					settings.setDomStorageEnabled(true)
					settings.setJavaScriptEnabled(true)
					// The client gets a setter lambda that writes straight into this composition's
					// flag.
					webViewClient = MatchStatisticWebViewClient(
						scope = scope,
						isLoadFinished = { isLoadFinished = it }
					)
					loadUrl(url)
					// Set after loadUrl so every later factory call skips configuration and
					// reloading.
					webView.isLoaded = true
				}
			}
			webView
		},
		update = { }
	)

	if (!isLoadFinished) {
		SBLoadingView(modifier = Modifier.fillMaxSize())
	}
}
