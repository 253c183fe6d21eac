package com.component.sb.presenter.ui.match

import android.annotation.SuppressLint
import android.app.PictureInPictureParams
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.Rational
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.ui.match.v2.MatchDetailScreenV2
import com.component.sb.theme.DarkThemeColor
import com.component.sb.theme.Five88Theme
import dagger.hilt.android.AndroidEntryPoint
import app.compose.modifiers.showSystemBars
import timber.log.Timber

/**
 * Hosts the match detail screen in its own Activity, locked to portrait, and can shrink the video
 * into a picture-in-picture window.
 */
@AndroidEntryPoint
internal class MatchDetailActivity : Hilt_MatchDetailActivity() {
	private val viewModel: MatchDetailViewModel by viewModels()

	// --- 2. QUẢN LÝ TRẠNG THÁI PIP ---
	// Biến này giúp chúng ta biết khoảnh khắc Activity bị ẩn là do đang ở chế độ PiP
	var isPipMode by mutableStateOf(false)

	// --- 3. HÀM ĐƯỢC GỌI TỪ COMPOSE ĐỂ KÍCH HOẠT PIP ---
	private fun enterPipMode() {
		val pipParams = PictureInPictureParams.Builder()
			.setAspectRatio(Rational(16, 9)) // Tỷ lệ khung hình
			.build()
		
		// Yêu cầu hệ thống chuyển sang chế độ PiP
		enterPictureInPictureMode(pipParams)
	}

	/**
	 * Only on Android 12 (API 31) and later: lets the system enter PiP by itself when the user
	 * leaves. On older versions this does nothing.
	 */
	private fun updatePipParams() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			setPictureInPictureParams(
				PictureInPictureParams.Builder()
					.setAspectRatio(Rational(16, 9))
					.setAutoEnterEnabled(true)
					.build()
			)
		}
	}

	// --- 4. LẮNG NGHE SỰ KIỆN THAY ĐỔI CHẾ ĐỘ PIP ---
	override fun onPictureInPictureModeChanged(
		isInPictureInPictureMode: Boolean,
		newConfig: Configuration
	) {
		super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
		// Mirror the mode into Compose state so the screen recomposes when PiP starts or ends.
		this.isPipMode = isInPictureInPictureMode
	}

	// --- 5. LOGIC QUAN TRỌNG: KHI NGƯỜI DÙNG ĐÓNG VIDEO PIP ---
	override fun onStop() {
		super.onStop()
		// Nếu người dùng đóng cửa sổ PiP (vuốt nó đi), Activity sẽ ở trạng thái Stopped
		// Lúc này, chúng ta cần kết thúc Activity này thay vì chỉ ẩn nó
		if (isPipMode) {
			finish()
		}
	}

	@SuppressLint("SourceLockedOrientationActivity")
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		Timber.i("MatchDetail MatchDetailActivity")
		// Lock to portrait; the lint warning for this is suppressed on onCreate.
		requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
		enableEdgeToEdge()
		setContent {
			val uiState by viewModel.stateFlow.collectAsStateWithLifecycle()
			showSystemBars(WindowInsetsCompat.Type.systemBars())

			val isDarkTheme = LocalColorsManager.current == DarkThemeColor

			Five88Theme(
				darkTheme = isDarkTheme
			) {
				MatchDetailContent(
					uiState = uiState,
					routeScreen = { route ->
						MatchDetailScreenV2(
							viewModel,
							remember { { enterPipMode() } }
						)
					},
					closeScreen = { finish() },
					resetScreen = { viewModel.trySendAction(MatchDetailAction.RESTART) }
				)
			}
		}
		ViewCompat.setOnApplyWindowInsetsListener(
			findViewById<android.view.View>(android.R.id.content)!!
		) { view, inserts ->
			val bottom = inserts.getInsets(WindowInsetsCompat.Type.ime()).bottom
			val top = inserts.getInsets(WindowInsetsCompat.Type.ime()).top
			// Only IME insets become padding, so content moves above the keyboard. Left and right
			// padding stay as they were.
			view.setPadding(view.paddingLeft, top, view.paddingRight, bottom)
			inserts
		}
	}

	override fun onNewIntent(intent: Intent) {
		super.onNewIntent(intent)
		// The new intent is not read. The view model is asked to load the match through
		// OpenNewMatch.
		viewModel.trySendAction(action = MatchDetailAction.OpenNewMatch)
	}

	companion object {
		internal fun openMatchDetail(ctx: Context) =
			Intent(ctx, MatchDetailActivity::class.java)
				.apply {
					// Needed because ctx may not be an Activity. Starting an Activity from another
					// Context without this flag throws.
					addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
				}.run(ctx::startActivity)
	}
}
