/*
 * Packs six captured values and a case index into one single-argument callback used for two
 * unrelated jobs. One is building a history navigation graph from a NavGraphBuilder argument, and
 * the other is a text-field handler that takes an Offset. The fields are typed Object, so their
 * names fit only the navigation cases. The first constructor stores text-field objects in them and
 * fixes the index to 2, and invoke() casts the fields back to the types the chosen branch needs.
 */
package com.component.taixiujp.presenter.home.component.bottom_sheet.jackpot;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Shared lambda class; caseIndex selects which body runs and how the captured values are read.
public final class JackpotNavLambda implements Function1 {
    /**
     * Decides both the target and how the six fields are read back.
     */
    public final int caseIndex;
    public final Object items;
    public final boolean isEnabled;
    public final boolean isExpanded;
    public final Object navController;
    public final Object onAction;
    public final Object onNavigate;

    /**
     * With this constructor, items holds the LegacyTextFieldState and onAction the FocusRequester.
     * navController holds the TextFieldSelectionManager and onNavigate the OffsetMapping.
     * isExpanded and isEnabled hold the two booleans in order.
     */
    public JackpotNavLambda(LegacyTextFieldState legacyTextFieldState, FocusRequester focusRequester, boolean z, boolean z2, TextFieldSelectionManager textFieldSelectionManager, OffsetMapping offsetMapping) {
        this.caseIndex = 2;
        this.items = legacyTextFieldState;
        this.onAction = focusRequester;
        this.isExpanded = z;
        this.isEnabled = z2;
        this.navController = textFieldSelectionManager;
        this.onNavigate = offsetMapping;
    }

    @Override
    public final Object invoke(Object obj) {
        // Cases 0 and 1 expect obj to be a NavGraphBuilder, and the default expects an Offset.
        // Both navigation branches pass the same seven values in the same order and differ only in
        // which package's HistoryNavigationKt receives them.
        switch (this.caseIndex) {
            case 0:
                return HistoryNavigationKt.buildNavGraph(this.isExpanded, (List) this.items, this.isEnabled, (Function0) this.onAction, (NavHostController) this.navController, (Function1) this.onNavigate, (NavGraphBuilder) obj);
            case 1:
                return com.component.xocdiajp.presenter.ui.home.fixed_view.setting.HistoryNavigationKt.recomposeHistoryNavigation(this.isExpanded, (List) this.items, this.isEnabled, (Function0) this.onAction, (NavHostController) this.navController, (Function1) this.onNavigate, (NavGraphBuilder) obj);
            // Used by index 2 from the first constructor. Fields set by the second constructor
            // suit only indices 0 and 1, because this branch casts items to LegacyTextFieldState.
            default:
                return CoreTextFieldKt.m((LegacyTextFieldState) this.items, (FocusRequester) this.onAction, this.isExpanded, this.isEnabled, (TextFieldSelectionManager) this.navController, (OffsetMapping) this.onNavigate, (Offset) obj);
        }
    }

    /**
     * Takes the index explicitly; 0 targets the taixiujp jackpot HistoryNavigationKt and 1 targets
     * the xocdiajp setting HistoryNavigationKt.
     */
    public JackpotNavLambda(boolean z, List list, boolean z2, Function0 action, NavHostController navHostController, Function1 navigateCallback, int caseIndex) {
        this.caseIndex = caseIndex;
        this.isExpanded = z;
        this.items = list;
        this.isEnabled = z2;
        this.onAction = action;
        this.navController = navHostController;
        this.onNavigate = navigateCallback;
    }
}
