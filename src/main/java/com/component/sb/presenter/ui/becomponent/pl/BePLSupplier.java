/*
 * A no-argument supplier that calls one of eleven parameterless BePLComponentKt functions chosen
 * by classId and returns that function's result. It holds no state besides the id.
 */
package com.component.sb.presenter.ui.becomponent.pl;

public final class BePLSupplier implements kotlin.jvm.functions.Function0 {
    // Selects which call invoke() makes.
    public final int classId;

    public BePLSupplier(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        // Ids do not follow the name suffixes (id 0 is unitBePLBottomSheetAction3, id 9 the
        // unnumbered one), so check this table, not the suffix, when picking an id.
        switch (this.classId) {
            case 0:
                return BePLComponentKt.unitBePLBottomSheetAction3();
            case 1:
                return BePLComponentKt.unitBSuccessViewAction3();
            case 2:
                return BePLComponentKt.unitBSuccessViewAction4();
            case 3:
                return BePLComponentKt.unitBSuccessViewAction();
            case 4:
                return BePLComponentKt.unitBSuccessViewAction2();
            case 5:
                return BePLComponentKt.unitBePLComponentAction3();
            case 6:
                return BePLComponentKt.unitBePLComponentAction2();
            case 7:
                return BePLComponentKt.unitBePLComponentAction();
            case 8:
                // Id 8 is the only entry here whose target name does not begin with unit.
                return BePLComponentKt.createVisibleState();
            case 9:
                return BePLComponentKt.unitBePLBottomSheetAction();
            // Any id outside 0 to 9, negatives included, reaches unitBePLBottomSheetAction2.
            default:
                return BePLComponentKt.unitBePLBottomSheetAction2();
        }
    }
}
