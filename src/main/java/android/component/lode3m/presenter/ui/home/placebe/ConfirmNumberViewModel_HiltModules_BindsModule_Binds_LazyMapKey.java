/*
 * Keeps the ConfirmNumberViewModel class name as a string key for the binds module, and a typed
 * field keeps the class itself referenced.
 */
package android.component.lode3m.presenter.ui.home.placebe;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ConfirmNumberViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    @KeepFieldType
    static ConfirmNumberViewModel keepFieldType;
    /**
     * Must equal the view model's fully qualified class name, or the lazy key no longer matches
     * the class.
     */
    public static String lazyClassKeyName = "android.component.lode3m.presenter.ui.home.placebe.ConfirmNumberViewModel";
}
