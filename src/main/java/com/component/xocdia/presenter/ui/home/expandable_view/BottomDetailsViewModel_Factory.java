/*
 * Builds BottomDetailsViewModel instances from four providers kept by a factory. create only
 * stores the providers without resolving them. Each get call then asks every provider for a value
 * and passes the four values, in constructor order, to newInstance. The qualifier metadata names
 * the ApplicationContext, Shared and XDChat qualifiers used among these dependencies.
 */
package com.component.xocdia.presenter.ui.home.expandable_view;

import android.content.Context;

import com.component.common.data.manager.chat.ChatManager;
import com.component.common.data.wss.GameChatWssManager;
import com.component.xocdia.data.manager.wss.XDGameWssManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "com.component.common.data.di.Shared", "com.component.common.di.XDChat"})
@DaggerGenerated
public final class BottomDetailsViewModel_Factory implements Factory<BottomDetailsViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<XDGameWssManager> gameWssManagerProvider;

  private final Provider<GameChatWssManager> chatWssManagerProvider;

  private final Provider<ChatManager> chatManagerProvider;

  // The constructor is private, so instances come only through create.
  private BottomDetailsViewModel_Factory(Provider<Context> contextProvider,
      Provider<XDGameWssManager> gameWssManagerProvider,
      Provider<GameChatWssManager> chatWssManagerProvider,
      Provider<ChatManager> chatManagerProvider) {
    this.contextProvider = contextProvider;
    this.gameWssManagerProvider = gameWssManagerProvider;
    this.chatWssManagerProvider = chatWssManagerProvider;
    this.chatManagerProvider = chatManagerProvider;
  }

  // The providers are resolved on every call, so a new view model is built each time. Whether its
  // dependencies are shared depends on how each provider is scoped.
  @Override
  public BottomDetailsViewModel get() {
    return newInstance(contextProvider.get(), gameWssManagerProvider.get(), chatWssManagerProvider.get(), chatManagerProvider.get());
  }

  public static BottomDetailsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<XDGameWssManager> gameWssManagerProvider,
      Provider<GameChatWssManager> chatWssManagerProvider,
      Provider<ChatManager> chatManagerProvider) {
    return new BottomDetailsViewModel_Factory(contextProvider, gameWssManagerProvider, chatWssManagerProvider, chatManagerProvider);
  }

  // This static path skips the providers, for callers that already hold the context, both socket
  // managers and the chat manager.
  public static BottomDetailsViewModel newInstance(Context context,
      XDGameWssManager gameWssManager, GameChatWssManager chatWssManager, ChatManager chatManager) {
    return new BottomDetailsViewModel(context, gameWssManager, chatWssManager, chatManager);
  }
}
