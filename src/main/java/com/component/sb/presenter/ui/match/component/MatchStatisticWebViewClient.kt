/*
 * Reports page load completion to the Compose host three seconds after the page finishes. It also
 * replaces a failed main-frame load with a local error page.
 */
package com.component.sb.presenter.ui.match.component

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.component.sb.utils.SBUtil
import com.component.sb.utils.getErrorHtml
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class MatchStatisticWebViewClient(
	private val scope: CoroutineScope,
	private val isLoadFinished: (Boolean) -> Unit,
) : WebViewClient() {
	override fun onPageFinished(view: WebView?, url: String?) {
		// Keep the loader visible a little longer so the page can render
		scope.launch(Dispatchers.IO) {
			// The wait runs on the IO dispatcher, so the callback writes the flag from a
			// background thread.
			delay(3000)
			isLoadFinished(true)
		}
	}

	override fun onReceivedError(
		view: WebView?,
		request: WebResourceRequest?,
		error: WebResourceError?
	) {
		super.onReceivedError(view, request, error)
		// Only main-frame failures swap the content; a failed sub-resource leaves the page as it
		// is.
		if (request?.isForMainFrame == true && view != null) {
			view.loadDataWithBaseURL(
				null, SBUtil.getErrorHtml(), "text/html", "UTF-8", null
			)
		}
	}
}
