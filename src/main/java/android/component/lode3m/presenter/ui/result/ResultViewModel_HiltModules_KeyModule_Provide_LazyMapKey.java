/*
 * Records the class name used as the key for the key set entry, together with a typed field that
 * keeps the name and the class linked.
 */
package android.component.lode3m.presenter.ui.result;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ResultViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "android.component.lode3m.presenter.ui.result.ResultViewModel";
    @KeepFieldType
    static ResultViewModel keepFieldType;
}
