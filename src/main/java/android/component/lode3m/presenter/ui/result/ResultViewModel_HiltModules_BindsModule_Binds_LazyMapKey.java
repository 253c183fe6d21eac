/*
 * Holds the class name used as the lazy map key for the view model binding, and keeps a typed
 * field so that the key and class stay linked.
 */
package android.component.lode3m.presenter.ui.result;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ResultViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    /**
     * Must equal ResultViewModel's fully qualified name, or the map key no longer matches the
     * class.
     */
    public static String lazyClassKeyName = "android.component.lode3m.presenter.ui.result.ResultViewModel";
    @KeepFieldType
    static ResultViewModel keepFieldType;
}
