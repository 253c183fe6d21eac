/*
 * Supplies the key set entry for ResultViewModel as a factory. It uses one shared instance, and
 * its get wraps the module's constant result in a Boolean.
 */
package android.component.lode3m.presenter.ui.result;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class ResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    // The nested holder defers creating the single instance until create is first called, relying
    // on class initialization.
    public static final class InstanceHolder {
        static final ResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResultViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static ResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return ResultViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        // Delegates to the module, so the value always matches KeyModule.provide, currently true.
        return Boolean.valueOf(provide());
    }
}
