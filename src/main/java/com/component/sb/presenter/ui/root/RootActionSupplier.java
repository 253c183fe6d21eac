/*
 * A no-argument callback whose id picks which of eight root navigation or bottom bar calls to make
 * and return. Apart from id, the instance keeps no state.
 */
package com.component.sb.presenter.ui.root;

import kotlin.jvm.functions.Function0;

public final class RootActionSupplier implements Function0 {
    public final int id;

    public RootActionSupplier(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 6 map one to one. Id 7, and any other value including negatives, falls to
        // fallbackRootValue.
        switch (this.id) {
            case 0:
                return BottomNavigationBarKt.emptyClickHandler();
            case 1:
                return LocalRootNavManagerKt.requireRootNavController();
            case 2:
                return LocalRootNavManagerKt.requireParentNavController();
            case 3:
                return LocalRootNavManagerKt.requireHomeNavController();
            case 4:
                return LocalRootNavManagerKt.rootNavOrNullController();
            case 5:
                return RootNavGraphKt.defaultRootValue();
            case 6:
                return RootNavGraphKt.initialRootValue();
            default:
                return RootNavGraphKt.fallbackRootValue();
        }
    }
}
