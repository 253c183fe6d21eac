/*
 * On each call, produces the odd value to show for one outcome by passing the stored odd data and
 * style setting to the getter chosen by switching_field. The getter's result is returned as it is,
 * with no boxing or conversion here.
 */
package com.component.sb.presenter.components.odd;

import com.component.sb.data.model.OddStyleSetting;
import com.component.sb.data.model.odd.OddData;

// Supplies the displayed odd value for the component and side chosen by switching_field
public final class OddSettingSupplier implements kotlin.jvm.functions.Function0 {
    public final int switching_field;
    public final OddData oddData;
    public final OddStyleSetting oddStyleSetting;

    public OddSettingSupplier(OddData oddData, OddStyleSetting oddStyleSetting, int type) {
        this.oddData = oddData;
        this.oddStyleSetting = oddStyleSetting;
        this.switching_field = type;
    }

    @Override
    public final Object invoke() {
        // The selector layout matches the selection supplier: 0 to 2 are 1X2 home, away and draw,
        // 3 and 4 are HDC home and away, 5 is TX home, and any other value is TX away.
        switch (this.switching_field) {
            case 0:
                return Odd1X2ComponentKt$Odd1X2Component$2$1$2$1.homeOddValue(this.oddData, this.oddStyleSetting);
            case 1:
                return Odd1X2ComponentKt$Odd1X2Component$2$1$2$2.awayOddValue(this.oddData, this.oddStyleSetting);
            case 2:
                return Odd1X2ComponentKt$Odd1X2Component$2$1$2$3.drawOddValue(this.oddData, this.oddStyleSetting);
            case 3:
                return OddHDCComponentKt$OddHDCComponent$2$1$2$1.getHomeOddValue(this.oddData, this.oddStyleSetting);
            case 4:
                return OddHDCComponentKt$OddHDCComponent$2$1$2$2.getAwayOddValue(this.oddData, this.oddStyleSetting);
            case 5:
                return OddTXComponentKt$OddTXComponent$2$1$2$1.homeOddText(this.oddData, this.oddStyleSetting);
            default:
                return OddTXComponentKt$OddTXComponent$2$1$2$2.awayOddText(this.oddData, this.oddStyleSetting);
        }
    }
}
