/*
 * Binds a BaseViewModel to Compose content: each wrapper collects the view model's stateFlow with
 * lifecycle awareness and hands the content lambda the latest state plus trySendAction as its
 * action callback, so content recomposes on each new state. BaseScreenTitle also wraps the content
 * in a full-size column with a 52dp header row above it.
 */
package com.component.sb.presenter.base

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.compose.modifiers.findComponentActivity
import app.theme.backgroundSubduedWithDefaults
import app.viewmodel.BaseViewModel

import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.ui.common.BackButton
import com.component.sb.presenter.ui.common.GlbTitle
import com.component.sb.presenter.ui.root.RootNavController as rootNavController

@Composable
fun <S : Any, A : Any, E : Any> BaseScreen(
    viewModel: BaseViewModel<S, A, E>,
    content: @Composable (S, (action: A) -> Unit) -> Unit
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so no
    // state is gathered while the screen is in the background.
    val state: S by viewModel.stateFlow.collectAsStateWithLifecycle()
    // The bound method reference routes every action from content straight to this view model.
    content(state, viewModel::trySendAction)
}

@Composable
fun <S : Any, A : Any, E : Any> BaseScreenTitle(
    modifier: Modifier = Modifier,
    viewModel: BaseViewModel<S, A, E>,
    withStatusBarPadding: Boolean = false,
    title: String,
    trailing: @Composable RowScope.(S) -> Unit = {},

    content: @Composable (S, (action: A) -> Unit) -> Unit
) {
    val navController = rootNavController.current
    val colorsManager = LocalColorsManager.current
    val state: S by viewModel.stateFlow.collectAsStateWithLifecycle()
    val sendAction: (A) -> Unit = viewModel::trySendAction

    Column(
        modifier = colorsManager.backgroundSubduedWithDefaults(modifier.fillMaxSize())
            .then(
                if (withStatusBarPadding) Modifier.statusBarsPadding()
                else Modifier
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween keeps the title and back button at the start edge and the trailing slot at
        // the end edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            GlbTitle(text = title) {
                BackButton(
                    onClick = {
                        // Nothing left to pop: close the hosting activity instead.
                        if (!navController.popBackStack()) {
                            // The safe call means a back press with an empty back stack does
                            // nothing if no ComponentActivity is found.
                            navController.context.findComponentActivity()?.finish()
                        }
                    }
                )
            }

            // trailing reads the same state snapshot that content receives below.
            trailing(state)
        }

        content(state, sendAction)
    }
}
