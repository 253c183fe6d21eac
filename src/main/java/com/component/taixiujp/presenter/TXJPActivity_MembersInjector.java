/*
 * Fills TXJPActivity's playerEffectManager field. create captures a provider, and injectMembers
 * reads one PlayerEffectManager from it per call and assigns it through the static
 * injectPlayerEffectManager.
 */
package com.component.taixiujp.presenter;

import com.component.common.data.manager.sound.PlayerEffectManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TXJPActivity_MembersInjector implements MembersInjector<TXJPActivity> {
  private final Provider<PlayerEffectManager> playerEffectManagerProvider;

  private TXJPActivity_MembersInjector(
      Provider<PlayerEffectManager> playerEffectManagerProvider) {
    this.playerEffectManagerProvider = playerEffectManagerProvider;
  }

  public static MembersInjector<TXJPActivity> create(
      Provider<PlayerEffectManager> playerEffectManagerProvider) {
    return new TXJPActivity_MembersInjector(playerEffectManagerProvider);
  }

  @Override
  public void injectMembers(TXJPActivity instance) {
    injectPlayerEffectManager(instance, playerEffectManagerProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay visible to this package. It is overwritten
   * each time injection runs, and the signature annotation names the field it targets.
   */
  @InjectedFieldSignature("com.component.taixiujp.presenter.TXJPActivity.playerEffectManager")
  public static void injectPlayerEffectManager(TXJPActivity instance,
      PlayerEffectManager playerEffectManager) {
    instance.playerEffectManager = playerEffectManager;
  }
}
