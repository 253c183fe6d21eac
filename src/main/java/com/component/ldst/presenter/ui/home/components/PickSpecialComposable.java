/*
 * Wraps a call to one of five composable UI functions, from several modules, into a two-argument
 * function that receives a Composer and an Integer when run. Four constructors fill the same ten
 * slots with different types: the first takes its variant from the caller, while the other three
 * fix it at 2, 4 and 3. invoke casts each slot back to the type its variant expects and passes
 * them on together with the stored changed and defaults ints. The constructor used and the variant
 * must agree, because a mismatch makes invoke cast a slot to the wrong type and throw
 * ClassCastException.
 */
package com.component.ldst.presenter.ui.home.components;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.component.common.data.model.RoundState;
import com.component.common.ui.setting.ChipType;
import com.component.ldst.presenter.ui.home.model.SubLotteryCategory;
import com.component.sb.presenter.ui.becomponent.pl.BePLComponentKt;
import com.component.sb.presenter.ui.becomponent.pl.BePLState;
import com.component.sb.presenter.ui.play.PLState;
import com.component.sb.theme.ThemeManager;
import com.component.sicbo.presenter.ui.home.component.ListBeViewKt;
import com.component.sicbo.presenter.ui.widget.SBWidgetBeViewKt;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Shares one set of generic slots across all variants instead of having one class per target;
 * which slot holds what depends on the constructor used.
 */
public final class PickSpecialComposable implements Function2 {
    /**
     * Typed as Object because it holds a sub-category, a PLState, a ChipType or a RoundState
     * depending on the variant.
     */
    public final Object category;
    public final int changed;
    public final int defaults;
    /**
     * onFourthSelect and onFifthSelect are the only callback slots typed Function1, because every
     * constructor stores a Function1 in both and every branch passes them unchanged.
     */
    public final Function1 onFifthSelect;
    /**
     * The three Object slots named as callbacks hold callbacks only for variants 0 and 1; other
     * variants store factories, lists, a RoundState, a ThemeManager or a Function2 in them.
     */
    public final Object onFirstSelect;
    public final Function1 onFourthSelect;
    public final Object onSecondSelect;
    public final Object onThirdSelect;
    /**
     * Holds a list except for variant 2, where it stores a ScrollState.
     */
    public final Object numbers;
    public final Object specials;
    // Selects which of the merged lambda bodies invoke() runs; the Object fields are cast per variant.
    public final int variant;
    public final Object modifier;

    /**
     * The callback order is remapped so invoke can pass them back in constructor order: the first
     * two callbacks go to onFourthSelect and onFifthSelect, the last three to onFirstSelect,
     * onSecondSelect and onThirdSelect, and invoke passes fourth, fifth, first, second, third.
     * Only variants 0 and 1 match this layout; any other value sends invoke into a branch that
     * casts these slots to unrelated types.
     */
    public PickSpecialComposable(Modifier modifier, Object obj, List list, List list2, Function1 valueCallback, Function1 valueCallback2, Function1 valueCallback3, Function1 valueCallback4, Function1 valueCallback5, int i, int i2, int i3) {
        this.variant = i3;
        this.modifier = modifier;
        this.category = obj;
        this.numbers = list;
        this.specials = list2;
        this.onFourthSelect = valueCallback;
        this.onFifthSelect = valueCallback2;
        this.onFirstSelect = valueCallback3;
        this.onSecondSelect = valueCallback4;
        this.onThirdSelect = valueCallback5;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Fixes variant 2 and spreads the arguments over the slots so that invoke can forward them to
     * BePLComponentKt in exactly this parameter order: state, play state, scroll state, two
     * factories, two callbacks, the third factory, then the theme.
     */
    public PickSpecialComposable(BePLState bePLState, PLState pLState, ScrollState  scrollState, Function0  nodeFactory, Function0  nodeFactory2, Function1 valueCallback, Function1 valueCallback2, Function0  nodeFactory3, ThemeManager themeManager, int i, int i2) {
        this.variant = 2;
        this.modifier = bePLState;
        this.category = pLState;
        this.numbers = scrollState;
        this.specials = nodeFactory;
        this.onFirstSelect = nodeFactory2;
        this.onSecondSelect = nodeFactory3;
        this.onThirdSelect = themeManager;
        this.onFourthSelect = valueCallback;
        this.onFifthSelect = valueCallback2;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Fixes variant 4, which has no case label and is therefore served by the default branch; the
     * extra list, the RoundState and the last list fill the three callback-named slots.
     */
    public PickSpecialComposable(Modifier modifier, ChipType  chipType, List list, List list2, List  list3, RoundState  roundState, List list4, Function1 valueCallback, Function1 valueCallback2, int i, int i2) {
        this.variant = 4;
        this.modifier = modifier;
        this.category = chipType;
        this.numbers = list;
        this.specials = list2;
        this.onFirstSelect = list3;
        this.onSecondSelect = roundState;
        this.onThirdSelect = list4;
        this.onFourthSelect = valueCallback;
        this.onFifthSelect = valueCallback2;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Fixes variant 3; the RoundState goes into category and the trailing list into
     * onSecondSelect, so invoke can rebuild the argument order modifier, list, list, RoundState,
     * list, three callbacks, Function2.
     */
    public PickSpecialComposable(Modifier modifier, List list, List list2, RoundState roundState, List list3, Function1 valueCallback, Function1 valueCallback2, Function1 valueCallback3, Function2 function2, int i, int i2) {
        this.variant = 3;
        this.modifier = modifier;
        this.numbers = list;
        this.specials = list2;
        this.category = roundState;
        this.onSecondSelect = list3;
        this.onFourthSelect = valueCallback;
        this.onFifthSelect = valueCallback2;
        this.onFirstSelect = valueCallback3;
        this.onThirdSelect = function2;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            // Variants 0 and 1 read the slots identically and differ only in which package's
            // SubLotteryCategory type the category is cast to and which PickSpecialViewKt is
            // called.
            case 0:
                Modifier modifier = (Modifier) this.modifier;
                SubLotteryCategory subLotteryCategory = (SubLotteryCategory) this.category;
                List list = (List) this.numbers;
                List list2 = (List) this.specials;
                Function1 valueCallback = (Function1) this.onFirstSelect;
                Function1 valueCallback2 = (Function1) this.onSecondSelect;
                Function1 valueCallback3 = (Function1) this.onThirdSelect;
                return PickSpecialViewKt.updatePickSpecialView(modifier, subLotteryCategory, list, list2, this.onFourthSelect, this.onFifthSelect, valueCallback, valueCallback2, valueCallback3, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
            case 1:
                Modifier modifier2 = (Modifier) this.modifier;
                com.component.lodemd5.presenter.ui.home.model.SubLotteryCategory subLotteryCategory2 = (com.component.lodemd5.presenter.ui.home.model.SubLotteryCategory) this.category;
                List list3 = (List) this.numbers;
                List list4 = (List) this.specials;
                Function1 valueCallback4 = (Function1) this.onFirstSelect;
                Function1 valueCallback5 = (Function1) this.onSecondSelect;
                Function1 valueCallback6 = (Function1) this.onThirdSelect;
                return com.component.lodemd5.presenter.ui.home.components.PickSpecialViewKt.invokePickSpecialView(modifier2, subLotteryCategory2, list3, list4, this.onFourthSelect, this.onFifthSelect, valueCallback4, valueCallback5, valueCallback6, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
            // Only valid for objects built by the BePLState constructor; here the numbers and
            // specials slots hold a ScrollState and a factory rather than lists.
            case 2:
                BePLState bePLState = (BePLState) this.modifier;
                PLState pLState = (PLState) this.category;
                ScrollState scrollState = (ScrollState) this.numbers;
                Function0  nodeFactory = (Function0 ) this.specials;
                Function0  nodeFactory2 = (Function0 ) this.onFirstSelect;
                Function0  nodeFactory3 = (Function0 ) this.onSecondSelect;
                ThemeManager themeManager = (ThemeManager) this.onThirdSelect;
                return BePLComponentKt.invokeBePLComponent(bePLState, pLState, scrollState, nodeFactory, nodeFactory2, this.onFourthSelect, this.onFifthSelect, nodeFactory3, themeManager, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
            // The RoundState is read from category and the extra list from onSecondSelect,
            // matching where the variant 3 constructor stored them.
            case 3:
                Modifier modifier3 = (Modifier) this.modifier;
                List list5 = (List) this.numbers;
                List list6 = (List) this.specials;
                RoundState roundState = (RoundState) this.category;
                List list7 = (List) this.onSecondSelect;
                Function1 valueCallback7 = (Function1) this.onFirstSelect;
                Function2 function2 = (Function2) this.onThirdSelect;
                return ListBeViewKt.updateListBeView(modifier3, list5, list6, roundState, list7, this.onFourthSelect, this.onFifthSelect, valueCallback7, function2, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
            // Reached by variant 4 from its constructor and also by any variant above 4 or below 0
            // passed to the first constructor, where the casts below would not match the stored
            // values.
            default:
                Modifier modifier4 = (Modifier) this.modifier;
                ChipType chipType = (ChipType) this.category;
                List list8 = (List) this.numbers;
                List list9 = (List) this.specials;
                List list10 = (List) this.onFirstSelect;
                RoundState roundState2 = (RoundState) this.onSecondSelect;
                List list11 = (List) this.onThirdSelect;
                return SBWidgetBeViewKt.recomposeSBWidgetBeView(modifier4, chipType, list8, list9, list10, roundState2, list11, this.onFourthSelect, this.onFifthSelect, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
        }
    }
}
