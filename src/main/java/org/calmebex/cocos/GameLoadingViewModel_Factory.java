/*
 * Dagger factory for GameLoadingViewModel, which takes no dependencies. Because the factory is
 * stateless, create() hands back one shared instance from InstanceHolder. Each get() still builds
 * a new ViewModel through newInstance.
 */
package org.calmebex.cocos;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GameLoadingViewModel_Factory implements Factory<GameLoadingViewModel> {
    @Override
    public GameLoadingViewModel get() {
        return newInstance();
    }

    public static GameLoadingViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static GameLoadingViewModel newInstance() {
        return new GameLoadingViewModel();
    }

    public static final class InstanceHolder {
        static final GameLoadingViewModel_Factory INSTANCE = new GameLoadingViewModel_Factory();

        private InstanceHolder() {
        }
    }
}
