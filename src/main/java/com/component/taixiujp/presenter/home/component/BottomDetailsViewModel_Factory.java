/*
 * Builds BottomDetailsViewModel instances for Dagger from four providers: the context, the game
 * socket manager, the chat socket manager and the chat manager. create() wraps the providers,
 * get() pulls one value from each and hands them to newInstance(), and newInstance() calls the
 * constructor, so each get() yields a new view model.
 */
package com.component.taixiujp.presenter.home.component;

import android.content.Context;

import com.component.common.data.manager.chat.ChatManager;
import com.component.common.data.wss.GameChatWssManager;
import com.component.taixiujp.data.manager.TXJPGameWssManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Lists the qualifiers attached to the injected dependencies. It does not say which provider
 * carries which qualifier.
 */
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.component.common.data.di.Shared",
    "com.component.common.di.TXJPChat"
})
@ScopeMetadata
@DaggerGenerated
public final class BottomDetailsViewModel_Factory implements Factory<BottomDetailsViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<TXJPGameWssManager> gameWssManagerProvider;

  private final Provider<GameChatWssManager> chatWssManagerProvider;

  private final Provider<ChatManager> chatManagerProvider;

  // Private, so instances come only through create().
  private BottomDetailsViewModel_Factory(Provider<Context> contextProvider,
      Provider<TXJPGameWssManager> gameWssManagerProvider,
      Provider<GameChatWssManager> chatWssManagerProvider,
      Provider<ChatManager> chatManagerProvider) {
    this.contextProvider = contextProvider;
    this.gameWssManagerProvider = gameWssManagerProvider;
    this.chatWssManagerProvider = chatWssManagerProvider;
    this.chatManagerProvider = chatManagerProvider;
  }

  @Override
  public BottomDetailsViewModel get() {
    // Providers are read in constructor-parameter order on every call, and no result is cached
    // between calls.
    return newInstance(contextProvider.get(), gameWssManagerProvider.get(), chatWssManagerProvider.get(), chatManagerProvider.get());
  }

  public static BottomDetailsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<TXJPGameWssManager> gameWssManagerProvider,
      Provider<GameChatWssManager> chatWssManagerProvider,
      Provider<ChatManager> chatManagerProvider) {
    return new BottomDetailsViewModel_Factory(contextProvider, gameWssManagerProvider, chatWssManagerProvider, chatManagerProvider);
  }

  public static BottomDetailsViewModel newInstance(Context context,
      TXJPGameWssManager gameWssManager, GameChatWssManager chatWssManager,
      ChatManager chatManager) {
    return new BottomDetailsViewModel(context, gameWssManager, chatWssManager, chatManager);
  }
}
