/*
 * Dagger members injector that writes a PlayerEffectManager into BaccaratActivity's field:
 * injectMembers asks the stored provider for a value and hands it to the static setter, which
 * other generated code can also call directly.
 */
package com.component.baccarat.presenter;

import com.component.common.data.manager.sound.PlayerEffectManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class BaccaratActivity_MembersInjector implements MembersInjector<BaccaratActivity> {
  private final Provider<PlayerEffectManager> playerEffectManagerProvider;

  private BaccaratActivity_MembersInjector(Provider<PlayerEffectManager> playerEffectManagerProvider) {
    this.playerEffectManagerProvider = playerEffectManagerProvider;
  }

  public static MembersInjector<BaccaratActivity> create(
      Provider<PlayerEffectManager> playerEffectManagerProvider) {
    return new BaccaratActivity_MembersInjector(playerEffectManagerProvider);
  }

  /**
   * Assigns the field directly, so BaccaratActivity.playerEffectManager must stay visible from
   * this package; the annotation records the field's full name.
   */
  @InjectedFieldSignature("com.component.baccarat.presenter.BaccaratActivity.playerEffectManager")
  public static void injectPlayerEffectManager(BaccaratActivity instance,
      PlayerEffectManager playerEffectManager) {
    instance.playerEffectManager = playerEffectManager;
  }

  @Override
  public void injectMembers(BaccaratActivity instance) {
    // Calls get on every injection, so whether activities share one manager depends on the
    // binding's scope, not on this class.
    injectPlayerEffectManager(instance, playerEffectManagerProvider.get());
  }
}
