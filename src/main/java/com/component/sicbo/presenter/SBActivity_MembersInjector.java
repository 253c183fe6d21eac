/*
 * Fills SBActivity's playerEffectManager field. create() only wraps a provider. injectMembers()
 * asks that provider for an instance on every call and passes it to the static
 * injectPlayerEffectManager, which assigns the field directly. For that reason the field cannot be
 * private in SBActivity.
 */
package com.component.sicbo.presenter;

import com.component.common.data.manager.sound.PlayerEffectManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SBActivity_MembersInjector implements MembersInjector<SBActivity> {
  private final Provider<PlayerEffectManager> playerEffectManagerProvider;

  private SBActivity_MembersInjector(Provider<PlayerEffectManager> playerEffectManagerProvider) {
    this.playerEffectManagerProvider = playerEffectManagerProvider;
  }

  public static MembersInjector<SBActivity> create(
      Provider<PlayerEffectManager> playerEffectManagerProvider) {
    return new SBActivity_MembersInjector(playerEffectManagerProvider);
  }

  @Override
  public void injectMembers(SBActivity instance) {
    // Resolved at injection time, not when the injector is created.
    injectPlayerEffectManager(instance, playerEffectManagerProvider.get());
  }

  @InjectedFieldSignature("com.component.sicbo.presenter.SBActivity.playerEffectManager")
  public static void injectPlayerEffectManager(SBActivity instance,
      PlayerEffectManager playerEffectManager) {
    instance.playerEffectManager = playerEffectManager;
  }
}
