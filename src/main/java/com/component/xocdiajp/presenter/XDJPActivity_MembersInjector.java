/*
 * Fills XDJPActivity's playerEffectManager field. injectMembers pulls a PlayerEffectManager from its
 * provider and passes it to the static setter, which assigns the field directly. create wraps the
 * provider, so nothing is resolved until injection runs.
 */
package com.component.xocdiajp.presenter;

import com.component.common.data.manager.sound.PlayerEffectManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class XDJPActivity_MembersInjector implements MembersInjector<XDJPActivity> {
  private final Provider<PlayerEffectManager> playerEffectManagerProvider;

  private XDJPActivity_MembersInjector(Provider<PlayerEffectManager> playerEffectManagerProvider) {
    this.playerEffectManagerProvider = playerEffectManagerProvider;
  }

  @Override
  public void injectMembers(XDJPActivity instance) {
    // Resolves the provider on every call; whether the same manager comes back depends on how
    // PlayerEffectManager is bound.
    injectPlayerEffectManager(instance, playerEffectManagerProvider.get());
  }

  public static MembersInjector<XDJPActivity> create(
      Provider<PlayerEffectManager> playerEffectManagerProvider) {
    return new XDJPActivity_MembersInjector(playerEffectManagerProvider);
  }

  @InjectedFieldSignature("com.component.xocdiajp.presenter.XDJPActivity.playerEffectManager")
  public static void injectPlayerEffectManager(XDJPActivity instance,
      PlayerEffectManager playerEffectManager) {
    // A direct field write, so the field must stay non-private and keep the name recorded in the
    // signature annotation.
    instance.playerEffectManager = playerEffectManager;
  }
}
