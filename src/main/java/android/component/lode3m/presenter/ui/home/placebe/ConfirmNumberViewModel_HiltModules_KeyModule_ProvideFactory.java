/*
 * Exposes the key module's constant true as a Dagger factory. A single instance is created through
 * the nested holder and shared by every create call. Both get and provide end in
 * KeyModule.provide.
 */
package android.component.lode3m.presenter.ui.home.placebe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class ConfirmNumberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    /**
     * The holder class defers creating the instance until create first touches it.
     */
    public static final class InstanceHolder {
        static final ConfirmNumberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmNumberViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static ConfirmNumberViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return ConfirmNumberViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return provide();
    }
}
