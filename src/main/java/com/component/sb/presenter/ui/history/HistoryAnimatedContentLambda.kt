/*
 * Turns the history screen's inputs into a composable called through invoke, which shows either
 * the history content or a centred login and sign-up prompt. In the history branch, an inner
 * AnimatedContent keyed on isLoading cross-fades between the loading and loaded forms of
 * HistoryContent, which receives the list, theme and callbacks unchanged. The companion exposes
 * the same fade as a static function for callers outside the class.
 */
package com.component.sb.presenter.ui.history

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.component.sb.data.model.history.HistoryCardDisplayItem
import com.component.sb.presenter.ui.history.components.AuthenComponent
import com.component.sb.presenter.ui.match.navigation.EventDetailNavigationViewModel
import com.component.sb.theme.ThemeManager

class HistoryAnimatedContentLambda(
    private val isLoading: Boolean,
    private val displayItems: List<HistoryCardDisplayItem>,
    private val colorManager: ThemeManager,
    private val onBMoreClick: (HistoryCardDisplayItem) -> Unit,
    private val showShareHistory: MutableState<HistoryCardDisplayItem?>,
    private val eventDetailNavigationViewModel: EventDetailNavigationViewModel,
    private val onCashOutClick: (HistoryCardDisplayItem) -> Unit,
    private val onLoginClick: () -> Unit,
    private val onSignUpClick: () -> Unit,
) {
    // Shows the history list when the state is true, otherwise the login / sign-up prompt
    @Composable
    operator fun invoke(scope: AnimatedContentScope, visible: Boolean) {
        if (visible) {
            // HistoryContent gets the lambda's loading value, not the isLoading field, so during
            // the fade the outgoing copy keeps its old loading state while the incoming copy shows
            // the new one.
            AnimatedContent(
                targetState = isLoading,
                transitionSpec = { fadeTransition() },
            ) { loading ->
                HistoryContent(
                    loading,
                    displayItems, colorManager, onBMoreClick, showShareHistory, eventDetailNavigationViewModel, onCashOutClick
                )
            }
        } else {
            // Filling the whole area lets the centre alignment place the prompt in the middle of
            // the available space.
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                AuthenComponent(onSignIn = onLoginClick, onSignUp = onSignUpClick, manager = colorManager)
            }
        }
    }

    companion object {
        /**
         * JvmStatic lets Java code call this as a static method without going through Companion.
         */
        @JvmStatic
        fun contentTransform(scope: AnimatedContentTransitionScope<*>): ContentTransform {
            return scope.fadeTransition()
        }
        private fun AnimatedContentTransitionScope<*>.fadeTransition(): ContentTransform {
            // togetherWith runs the fade-in and fade-out at the same time, each lasting 300 ms, so
            // a swap takes 300 ms in total.
            return fadeIn(animationSpec = tween(durationMillis = 300)) togetherWith
                    fadeOut(animationSpec = tween(durationMillis = 300))
        }
    }
}
