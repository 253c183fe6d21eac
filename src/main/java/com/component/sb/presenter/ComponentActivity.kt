/*
 * Hosts a Compose UI in a Hilt-injected activity. It reads launch extras from the intent and
 * passes them to ComponentViewModel as a StartComponent action. It then renders the navigation
 * graph and, whenever the view model state carries a toast, a styled toast overlay on top. Back
 * presses go through a callback that sends a CLOSE action to the view model before finishing. The
 * companion object builds the launch intent under the same extra keys that startComponent and
 * onCreate read back.
 */
package com.component.sb.presenter

import app.compose.modifiers.GradientType
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.rememberNavController
import app.theme.ThemeUtils.negativeStatusTextColor
import app.theme.ThemeUtils.positiveStatusTextColor
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.navigation.KSportType
import com.component.sb.presenter.screen.AppNavGraph
import com.component.sb.presenter.ui.match.model.MatchDetailNav
import com.component.sb.theme.AppTypography
import dagger.hilt.android.AndroidEntryPoint
import language.Language
import palette.ColorPalette.gradientStart as GradientStartColor
import toast.StatusForegroundType
import toast.foregroundType
import ui.toast.ToastData
import ui.toast.ToastSource
import ui.toast.ToastStyle
import toast.showToast

@AndroidEntryPoint
class ComponentActivity : Hilt_ComponentActivity() {
    /**
     * Enabled from construction and registered in onCreate, so it takes over every back press
     * while the activity is active instead of the default back behavior.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleCloseApp()
        }
    }

    /**
     * Scoped to this activity by viewModels, so it survives configuration changes. onCreate still
     * calls startComponent on every creation, including recreation.
     */
    private val viewModel by viewModels<ComponentViewModel>()

    /**
     * Draws a toast only for ToastSource.MAIN; any other source renders nothing. Text, icon,
     * border and background colors are all chosen from the same status type, so a SUCCESS toast
     * uses the positive variant of each.
     */
    @Composable
    private fun ShowToast(toast: ToastData, onClose: () -> Unit = {}) {
        val colorTheme = LocalColorsManager.current
        val toastStatus = toast.type.foregroundType

        when (toast.source) {
            ToastSource.MAIN ->
                showToast(
                    modifier = Modifier
                        .padding(top = 80.dp, end = 16.dp),
                    message = toast.message.text.toString(),
                    textStyle = AppTypography.bodyMediumBold().copy(
                        color = when (toastStatus) {
                            StatusForegroundType.SUCCESS -> positiveStatusTextColor(colorTheme)
                            StatusForegroundType.NEGATIVE -> negativeStatusTextColor(colorTheme)
                            StatusForegroundType.WARNING -> colorTheme.text.status.warning
                            StatusForegroundType.INFORMATIVE -> colorTheme.text.status.informative
                        },
                    ),
                    style = ToastStyle(
                        iconColor = when (toastStatus) {
                            StatusForegroundType.SUCCESS -> colorTheme.icon.status.positive
                            StatusForegroundType.NEGATIVE -> colorTheme.icon.status.negative
                            StatusForegroundType.WARNING -> colorTheme.icon.status.warning
                            StatusForegroundType.INFORMATIVE -> colorTheme.icon.status.informative
                        },
                        gradientColors = listOf(
                            when (toastStatus) {
                                StatusForegroundType.SUCCESS -> colorTheme.border.status.positive
                                StatusForegroundType.NEGATIVE -> colorTheme.border.status.negative
                                StatusForegroundType.WARNING -> colorTheme.border.status.warning
                                StatusForegroundType.INFORMATIVE -> colorTheme.border.status.informative
                            },
                        ),
                        backgroundGradientStops = listOf(
                            Pair(
                                GradientType.LINEAR,
                                listOf(
                                    GradientStartColor,
                                    when (toastStatus) {
                                        StatusForegroundType.SUCCESS ->
                                            colorTheme.background.status.positive.normal.copy(alpha = 0.3f)

                                        StatusForegroundType.NEGATIVE ->
                                            colorTheme.background.status.negative.normal.copy(alpha = 0.3f)

                                        StatusForegroundType.WARNING ->
                                            colorTheme.background.status.warning.normal.copy(alpha = 0.3f)

                                        StatusForegroundType.INFORMATIVE ->
                                            colorTheme.background.status.informative.normal.copy(alpha = 0.3f)
                                    },
                                ),
                            ),
                        ),
                    ),
                    false,
                    onClose = onClose,
                )

            else -> {}
        }
    }

    /**
     * The close action is sent to the view model before finish(), while the activity and its view
     * model are still alive.
     */
    private fun handleCloseApp() {
        viewModel.trySendAction(
            ComponentAction.ExecuteAction(
                action = CallbackAction.CLOSE
            )
        )
        finish()
    }

    /**
     * A missing string extra becomes an empty string. A missing or mistyped language falls back to
     * VIETNAMESE. A missing event detail stays null and is passed on as null.
     */
    private fun startComponent() {
        val garveLia = intent.getStringExtra(TP_TOKEN) ?: ""
        val agentId = intent.getStringExtra(AGENT_ID) ?: ""
        // On API 33 and later this uses the typed getSerializableExtra overload. Older versions
        // use the untyped call with a safe cast, so a value of another type yields null and then
        // the default.
        val lang =
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(SB_LANGUAGE, Language::class.java)
            } else {
                intent.getSerializableExtra(SB_LANGUAGE) as? Language
            }) ?: Language.VIETNAMESE
        // Uses the same API split for the parcelable; the safe cast turns any other Parcelable
        // type into null.
        val event =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(EVENT_DETAIL, MatchDetailNav::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>(EVENT_DETAIL) as? MatchDetailNav
            }
        viewModel.trySendAction(
            ComponentAction.StartComponent(
                garveLia = garveLia,
                agentId = agentId,
                language = lang,
                eventDetailNav = event,
            ),
        )
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing this as lifecycle owner ties the callback to the activity, so it is dropped when
        // the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, callback)
        // Runs before setContent, so the StartComponent action is sent before the UI first
        // collects state.
        startComponent()
        savedInstanceState?.getString("ACTIVITY_RESTORED")?.let { _ -> }
        // Locks the screen to portrait; the lint suppression on onCreate exists for this
        // fixed-orientation request.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Lets content draw behind the system bars. The insets listener below then adds back
        // padding derived from the keyboard insets.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        enableEdgeToEdge()
        val hasEnoughView =
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(SPORT_TYPE, KSportType::class.java)
            } else {
                intent.getSerializableExtra(SPORT_TYPE) as? KSportType
            }) ?: KSportType.K_SPORT

        // State is collected with lifecycle awareness, so collection pauses while the activity is
        // below STARTED. The toast is composed after the nav graph, so it draws above it.
        setContent {
            val state by viewModel.stateFlow.collectAsStateWithLifecycle()
            AppNavGraph(
                modifier = Modifier,
                controller = rememberNavController(),
            )
            // A null toast composes nothing, so clearing state.toast removes the overlay on the
            // next recomposition.
            state.toast?.let { toast ->
                ShowToast(
                    toast = toast,
                )
            }
        }
        // Pads the content by the keyboard (IME) insets
        ViewCompat.setOnApplyWindowInsetsListener(
            findViewById<android.view.View>(android.R.id.content)!!,
        ) { v, insets ->
            val keyboard = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            val status = insets.getInsets(WindowInsetsCompat.Type.ime()).top
            // Left and right padding are kept. Bottom padding follows the keyboard: for example 0
            // px when hidden, and its height in px when shown.
            v.setPadding(v.paddingLeft, status, v.paddingRight, keyboard)
            // Returns the insets unconsumed, so child views still receive them.
            insets
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores a marker under ACTIVITY_RESTORED that onCreate reads from savedInstanceState on
        // recreation.
        outState.putString("ACTIVITY_RESTORED", "RESTORE_KEY")
    }

    companion object {
        /**
         * Builds and starts the intent, always setting SPORT_TYPE to K_SPORT. No EVENT_DETAIL
         * extra is added, so startComponent receives a null event on this path.
         */
        internal fun launchSB(
            ctx: Context,
            accessToken: String,
            garveLia: String,
            agentId: String,
        ) {
            val intent = Intent(ctx, ComponentActivity::class.java)
            intent.putExtra(TP_TOKEN, garveLia)
            intent.putExtra(SB_LANGUAGE, accessToken)
            intent.putExtra(AGENT_ID, agentId)
            intent.putExtra(SPORT_TYPE, KSportType.K_SPORT)
            ctx.startActivity(intent)
        }

        /**
         * These keys are shared by launchSB and the readers in startComponent and onCreate.
         * Renaming one side alone breaks the handoff, and the readers silently fall back to their
         * defaults.
         */
        const val TP_TOKEN = "tp_token"
        const val SB_LANGUAGE = "sb_language"
        const val AGENT_ID = "agent_id"
        const val SPORT_TYPE = "sport_type"
        const val EVENT_DETAIL = "event_detail"
    }
}
