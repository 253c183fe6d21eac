/*
 * Dagger members injector that sets BCActivity's playerEffectManager field from a provider each
 * time injectMembers runs.
 */
package com.component.baucua.presenter;

import com.component.common.data.manager.sound.PlayerEffectManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BCActivity_MembersInjector implements MembersInjector<BCActivity> {
  private final Provider<PlayerEffectManager> playerEffectManagerProvider;

  private BCActivity_MembersInjector(Provider<PlayerEffectManager> playerEffectManagerProvider) {
    this.playerEffectManagerProvider = playerEffectManagerProvider;
  }

  @Override
  public void injectMembers(BCActivity instance) {
    // The provider is asked on every call, so whether instances are shared depends on that
    // provider's own scope.
    injectPlayerEffectManager(instance, playerEffectManagerProvider.get());
  }

  public static MembersInjector<BCActivity> create(
      Provider<PlayerEffectManager> playerEffectManagerProvider) {
    return new BCActivity_MembersInjector(playerEffectManagerProvider);
  }

  @InjectedFieldSignature("com.component.baucua.presenter.BCActivity.playerEffectManager")
  public static void injectPlayerEffectManager(BCActivity instance,
      PlayerEffectManager playerEffectManager) {
    // Assigns the field directly, so it must stay visible to this package; the annotation above
    // records the field's name for Dagger.
    instance.playerEffectManager = playerEffectManager;
  }
}
