/*
 * A stateless one-argument callback that passes its Boolean or String argument to one of three
 * BePLComponentKt handlers chosen by classId.
 */
package com.component.sb.presenter.ui.becomponent.pl;

public final class BePLFlagCallback implements kotlin.jvm.functions.Function1 {
    // Selects which call invoke() makes.
    public final int classId;

    public BePLFlagCallback(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object it) {
        // Id 1 expects a String; id 0 and every other id expect a Boolean, or the cast throws.
        switch (this.classId) {
            case 0:
                return BePLComponentKt$BePLComponent$7.ignoreToggle((Boolean) it);
            case 1:
                return BePLComponentKt.unitBePLComponentStringAction((String) it);
            default:
                return BePLComponentKt.unitBePLComponentBooleanAction((Boolean) it);
        }
    }
}
