/*
 * Keeps the ConfirmNumberViewModel class name as a string key for the key module, and a typed
 * field keeps the class referenced.
 */
package android.component.lode3m.presenter.ui.home.placebe;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ConfirmNumberViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    @KeepFieldType
    static ConfirmNumberViewModel keepFieldType;
    /**
     * Must match the view model's fully qualified class name for the key set entry to resolve.
     */
    public static String lazyClassKeyName = "android.component.lode3m.presenter.ui.home.placebe.ConfirmNumberViewModel";
}
