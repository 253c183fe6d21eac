/*
 * Dagger factory for BottomDetailsViewModel. It holds four providers and, on each get, pulls a
 * Context, a BCGameWssManager, a GameChatWssManager and a ChatManager from them and passes them to
 * the constructor. create wires in the providers, and newInstance builds the view model directly
 * from ready values. The qualifier metadata records that some constructor parameters carry the
 * ApplicationContext, Shared and BCChat qualifiers.
 */
package com.component.baucua.presenter.ui.bottomdetails;

import android.content.Context;

import com.component.baucua.data.manager.wss.BCGameWssManager;
import com.component.common.data.manager.chat.ChatManager;
import com.component.common.data.wss.GameChatWssManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "com.component.common.data.di.Shared", "com.component.common.di.BCChat"})
@DaggerGenerated
public final class BottomDetailsViewModel_Factory implements Factory<BottomDetailsViewModel> {
  // Providers are kept rather than resolved up front, so each get asks them again; whether the
  // objects are shared or new depends on the scopes of their bindings.
  private final Provider<Context> contextProvider;

  private final Provider<BCGameWssManager> gameWssManagerProvider;

  private final Provider<GameChatWssManager> chatWssManagerProvider;

  private final Provider<ChatManager> chatManagerProvider;

  private BottomDetailsViewModel_Factory(Provider<Context> contextProvider,
      Provider<BCGameWssManager> gameWssManagerProvider,
      Provider<GameChatWssManager> chatWssManagerProvider,
      Provider<ChatManager> chatManagerProvider) {
    this.contextProvider = contextProvider;
    this.gameWssManagerProvider = gameWssManagerProvider;
    this.chatWssManagerProvider = chatWssManagerProvider;
    this.chatManagerProvider = chatManagerProvider;
  }

  @Override
  public BottomDetailsViewModel get() {
    // Dependencies are fetched left to right in constructor order; if a provider throws, the view
    // model is never built.
    return newInstance(contextProvider.get(), gameWssManagerProvider.get(), chatWssManagerProvider.get(), chatManagerProvider.get());
  }

  public static BottomDetailsViewModel_Factory create(
      Provider<Context> contextProvider, Provider<BCGameWssManager> gameWssManagerProvider,
      Provider<GameChatWssManager> chatWssManagerProvider,
      Provider<ChatManager> chatManagerProvider) {
    // Unlike the dependency-free factories, nothing is shared here: each call wraps the given
    // providers in a new factory.
    return new BottomDetailsViewModel_Factory(contextProvider, gameWssManagerProvider, chatWssManagerProvider, chatManagerProvider);
  }

  public static BottomDetailsViewModel newInstance(Context context,
      BCGameWssManager gameWssManager, GameChatWssManager chatWssManager, ChatManager chatManager) {
    return new BottomDetailsViewModel(context, gameWssManager, chatWssManager, chatManager);
  }
}
