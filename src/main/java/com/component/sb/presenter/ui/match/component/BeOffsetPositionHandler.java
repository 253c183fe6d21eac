/*
 * A two-argument function object that hands each call to one of thirty static helpers. The integer
 * given at construction picks the helper once, and each instance keeps calling that same helper.
 * invoke casts both untyped arguments to the parameter types of the chosen helper and returns the
 * helper's result unchanged as Object. The id is the only state, so instances can be shared freely
 * wherever a Function2 is expected.
 */
package com.component.sb.presenter.ui.match.component;

import androidx.compose.ui.geometry.Offset;

import com.component.common.ui.setting.BeChip;
import com.component.sb.data.model.request.FilterDateType;
import com.component.sb.data.model.request.FilterPerformType;
import com.component.sb.presenter.ui.match.v2.OddListContentKt;
import com.component.sb.presenter.ui.profile.ProfileItem;
import com.component.sb.presenter.ui.profile.component.AccountProfileBodyKt;
import com.component.sb.presenter.ui.topperformer.component.FilterTopPerformBottomSheetKt;
import com.component.sicbo.data.model.BeType;
import com.component.sicbo.presenter.ui.home.bottom_layout.StatisticSummaryViewKt;
import com.component.sicbo.presenter.ui.home.component.ListBeViewKt;
import com.component.sicbo.presenter.ui.home.component.SBBeViewKt;
import com.component.sicbo.presenter.ui.home.component.SBContentViewKt;
import com.component.sicbo.presenter.ui.home.component.Tab1BeViewKt;
import com.component.sicbo.presenter.ui.home.component.Tab2BeViewKt;
import com.component.taixiujp.presenter.home.component.TXJPBeViewKt;
import com.component.taixiujp.presenter.home.component.TXJPContentViewKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class BeOffsetPositionHandler implements Function2<Object, Object, Object> {
    /**
     * The id is stored without a range check. Values 0 to 28 each select one listed case, and
     * every other value, negatives included, falls to the default case.
     */
    public BeOffsetPositionHandler(int i) {
        this.switchId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case casts obj and obj2 to the types its helper expects, and arguments of another
        // type throw ClassCastException at the cast, before the helper runs. The Integer, Float
        // and reference casts let null through to the helper.
        switch (switchId) {
            case 0:
                return FilterBottomSheetKt.noOpIntPair((Integer) obj, (Integer) obj2);
            case 1:
                return SportRadaKt.ignoreRatio((Float) obj, (Float) obj2);
            case 2:
                return TabOddGroupKt.ignoreIndexPair((Integer) obj, (Integer) obj2);
            case 3:
                return OddListContentKt.ignoreIntPair((Integer) obj, (Integer) obj2);
            case 4:
                // Cases 4 and 5 unbox the second argument with booleanValue(), so a null second
                // argument throws NullPointerException here rather than reaching the helper.
                return AccountProfileBodyKt.ignoreAccountItemChange((ProfileItem) obj, ((Boolean) obj2).booleanValue());
            case 5:
                return AccountProfileBodyKt.ignoreMenuItemChange((ProfileItem) obj, ((Boolean) obj2).booleanValue());
            case 6:
                return FilterTopPerformBottomSheetKt.ignoreFilterTopPerformSelection((FilterDateType) obj, (FilterPerformType) obj2);
            case 7:
                return FilterTopPerformBottomSheetKt.ignorePlayModeSelection((FilterDateType) obj, (FilterPerformType) obj2);
            case 8:
                // Case 8 is the only case whose second argument is a List. The cast is to the raw
                // List type, so element types are not checked at this point.
                return StatisticSummaryViewKt.randomUuidKey((Integer) obj, (List) obj2);
            case 9:
                return ListBeViewKt.noOpTabBeTap((BeType) obj, (Offset) obj2);
            case 10:
                return ListBeViewKt.noOpBeTap((BeType) obj, (Offset) obj2);
            case 11:
                return SBBeViewKt.ignoreChipOffset((BeChip) obj, (Offset) obj2);
            case 12:
                return SBBeViewKt.ignoreBeTypeOffset((BeType) obj, (Offset) obj2);
            case 13:
                return SBContentViewKt.ignoreChipTap((BeChip) obj, (Offset) obj2);
            case 14:
                return SBContentViewKt.ignoreBeTap((BeType) obj, (Offset) obj2);
            case 15:
                return Tab1BeViewKt.ignoreThirdRowBeTap((BeType) obj, (Offset) obj2);
            case 16:
                return Tab1BeViewKt.ignoreThirdRowLayoutTap((BeType) obj, (Offset) obj2);
            case 17:
                return Tab1BeViewKt.ignoreFirstRowLayoutTap((BeType) obj, (Offset) obj2);
            case 18:
                return Tab1BeViewKt.ignoreSecondRowBeTap((BeType) obj, (Offset) obj2);
            case 19:
                return Tab1BeViewKt.ignoreSecondRowLayoutTap((BeType) obj, (Offset) obj2);
            case 20:
                return Tab1BeViewKt.ignoreTab1Tap((BeType) obj, (Offset) obj2);
            case 21:
                return Tab2BeViewKt.ignoreBeOffsetSecondRow((BeType) obj, (Offset) obj2);
            case 22:
                return Tab2BeViewKt.ignoreBeOffsetTab2((BeType) obj, (Offset) obj2);
            case 23:
                return Tab2BeViewKt.ignoreBeOffsetFirstRow((BeType) obj, (Offset) obj2);
            case 24:
                return Tab2BeViewKt.ignoreBeOffsetItem((BeType) obj, (Offset) obj2);
            case 25:
                // Cases 25, 26 and 28 cast to the BeType from the taixiujp model package, not the
                // sicbo BeType imported at the top. A value of one BeType type fails the cast in
                // the other's cases even though both classes have the same simple name.
                return com.component.taixiujp.presenter.home.component.ListBeViewKt.noOpBeTapFirst((com.component.taixiujp.data.model.BeType) obj, (Offset) obj2);
            case 26:
                return com.component.taixiujp.presenter.home.component.ListBeViewKt.noOpBeTapSecond((com.component.taixiujp.data.model.BeType) obj, (Offset) obj2);
            case 27:
                return TXJPBeViewKt.ignoreChipOffset((BeChip) obj, (Offset) obj2);
            case 28:
                return TXJPBeViewKt.ignoreBeOffset((com.component.taixiujp.data.model.BeType) obj, (Offset) obj2);
            // The default covers id 29 and also any id above 28 or below 0. A mistyped id
            // therefore does not fail on its own: it calls this helper and fails only if the
            // arguments are not a BeChip and an Offset. For example, an instance built with 30
            // behaves exactly like one built with 29.
            default:
                return TXJPContentViewKt.ignoreChipTap((BeChip) obj, (Offset) obj2);
        }
    }

    /**
     * The field is set once in the constructor and read on every invoke, so the helper an instance
     * calls cannot change after construction.
     */
    public final int switchId;

}
