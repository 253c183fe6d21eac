/*
 * On each call, reports whether one outcome of an odd is selected by passing the stored set and
 * odd data to the checker chosen by switching_field. The checker's primitive result is boxed with
 * Boolean.valueOf, so the supplier returns an Object.
 */
package com.component.sb.presenter.components.odd;

import com.component.sb.data.model.odd.OddData;

import java.util.Set;

// Supplies whether the odd for the component and side chosen by switching_field is selected
public final class OddSelectedSupplier implements kotlin.jvm.functions.Function0 {
    public final int switching_field;
    public final Set selectedSet;
    public final OddData oddData;

    public OddSelectedSupplier(Set selectedSet, OddData oddData, int type) {
        this.selectedSet = selectedSet;
        this.oddData = oddData;
        this.switching_field = type;
    }

    @Override
    public final Object invoke() {
        boolean selected;
        // Selectors map as follows: 0 to 2 go to 1X2 home, away and draw, 3 and 4 to HDC home and
        // away, and 5 to TX home; every other value, such as 6 or -1, goes to TX away.
        switch (this.switching_field) {
            case 0:
                selected = Odd1X2ComponentKt$Odd1X2Component$2$1$2$1.isHomeSelected(this.selectedSet, this.oddData);
                break;
            case 1:
                selected = Odd1X2ComponentKt$Odd1X2Component$2$1$2$2.isAwaySelected(this.selectedSet, this.oddData);
                break;
            case 2:
                selected = Odd1X2ComponentKt$Odd1X2Component$2$1$2$3.isDrawSelected(this.selectedSet, this.oddData);
                break;
            case 3:
                selected = OddHDCComponentKt$OddHDCComponent$2$1$2$1.isHomeOddSelected(this.selectedSet, this.oddData);
                break;
            case 4:
                selected = OddHDCComponentKt$OddHDCComponent$2$1$2$2.isAwayOddSelected(this.selectedSet, this.oddData);
                break;
            case 5:
                selected = OddTXComponentKt$OddTXComponent$2$1$2$1.isHomeSelected(this.selectedSet, this.oddData);
                break;
            default:
                selected = OddTXComponentKt$OddTXComponent$2$1$2$2.isAwaySelected(this.selectedSet, this.oddData);
                break;
        }
        return Boolean.valueOf(selected);
    }
}
