/*
 * Lets Dagger build BottomDetailsViewModel. It keeps one Provider per constructor dependency and,
 * on each get(), pulls a value from every provider and passes them to newInstance in constructor
 * order. The qualifier metadata names the application Context, a Shared qualifier and a BCRChat
 * qualifier under which dependencies are bound. Instances come only from create, since the
 * constructor is private.
 */
package com.component.baccarat.presenter.home.expandable_view;

import android.content.Context;

import com.component.baccarat.data.manager.BCRGameWssManager;
import com.component.common.data.manager.chat.ChatManager;
import com.component.common.data.wss.GameChatWssManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.component.common.data.di.Shared",
    "com.component.common.di.BCRChat"
})
@ScopeMetadata
@DaggerGenerated
public final class BottomDetailsViewModel_Factory implements Factory<BottomDetailsViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<BCRGameWssManager> gameWssManagerProvider;

  private final Provider<GameChatWssManager> chatWssManagerProvider;

  private final Provider<ChatManager> chatManagerProvider;

  private BottomDetailsViewModel_Factory(Provider<Context> contextProvider,
      Provider<BCRGameWssManager> gameWssManagerProvider,
      Provider<GameChatWssManager> chatWssManagerProvider,
      Provider<ChatManager> chatManagerProvider) {
    this.contextProvider = contextProvider;
    this.gameWssManagerProvider = gameWssManagerProvider;
    this.chatWssManagerProvider = chatWssManagerProvider;
    this.chatManagerProvider = chatManagerProvider;
  }

  @Override
  public BottomDetailsViewModel get() {
    // Builds a new BottomDetailsViewModel on every call. Whether the dependencies are shared
    // between calls depends on how each Provider is bound.
    return newInstance(contextProvider.get(), gameWssManagerProvider.get(), chatWssManagerProvider.get(), chatManagerProvider.get());
  }

  public static BottomDetailsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<BCRGameWssManager> gameWssManagerProvider,
      Provider<GameChatWssManager> chatWssManagerProvider,
      Provider<ChatManager> chatManagerProvider) {
    return new BottomDetailsViewModel_Factory(contextProvider, gameWssManagerProvider, chatWssManagerProvider, chatManagerProvider);
  }

  // Static, so callers that already hold the dependencies can build the view model without
  // providers. The argument order must match the BottomDetailsViewModel constructor.
  public static BottomDetailsViewModel newInstance(Context context, BCRGameWssManager gameWssManager,
      GameChatWssManager chatWssManager, ChatManager chatManager) {
    return new BottomDetailsViewModel(context, gameWssManager, chatWssManager, chatManager);
  }
}
