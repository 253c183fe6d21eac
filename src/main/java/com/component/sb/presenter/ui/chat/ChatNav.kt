/*
 * Registers the chat route on a navigation graph, passing the entry's message and metadata
 * arguments, empty when missing, to ChatScreen with the shared root view model.
 */
package com.component.sb.presenter.ui.chat

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.component.sb.presenter.navigation.SBHomeRouter
import com.component.sb.presenter.ui.root.RootViewModel

fun NavGraphBuilder.chatScreen(rootViewModel: RootViewModel) {
    composable<SBHomeRouter.ChatRoute> {
        val message = it.arguments?.getString("message")
        val metadata = it.arguments?.getString("metadata")
        ChatScreen(rootViewModel = rootViewModel, message = message.orEmpty(), metadata = metadata.orEmpty())
    }
}
