/*
 * Defers working out an odd's displayed value: it stores an OddData and an OddStyleSetting and, on
 * invoke, hands both to one of seven resolvers. Kinds 0 to 4 use EventListOddCardKt resolvers,
 * kind 5 uses HotEventCardKt.getHomeOddText, and kind 6 or any other value uses getAwayOddText.
 */
package com.component.sb.presenter.components.hotevent;

import com.component.sb.data.model.OddStyleSetting;
import com.component.sb.data.model.odd.OddData;

import kotlin.jvm.functions.Function0;

public final class OddCardSupplier implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    public final OddData odd;
    public final OddStyleSetting styleSetting;

    /**
     * kind is not checked; for example, kind 9 acts like 6 and returns getAwayOddText(odd,
     * styleSetting).
     */
    public OddCardSupplier(OddData oddData, OddStyleSetting oddStyleSetting, int i) {
        this.kind = i;
        this.odd = oddData;
        this.styleSetting = oddStyleSetting;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return EventListOddCardKt.resolveThreeOhValue(this.odd, this.styleSetting);
            case 1:
                return EventListOddCardKt.resolveThreeOaValue(this.odd, this.styleSetting);
            case 2:
                return EventListOddCardKt.resolveThreeOdValue(this.odd, this.styleSetting);
            case 3:
                return EventListOddCardKt.resolveOhValue(this.odd, this.styleSetting);
            case 4:
                return EventListOddCardKt.resolveOaValue(this.odd, this.styleSetting);
            case 5:
                return HotEventCardKt.getHomeOddText(this.odd, this.styleSetting);
            default:
                return HotEventCardKt.getAwayOddText(this.odd, this.styleSetting);
        }
    }
}
