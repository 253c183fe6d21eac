/*
 * A function taking a LazyListScope, built by one of two constructors that each set switchId
 * themselves. The constructor used therefore decides which static helper invoke calls. Apart from
 * theme, padding and mutableState, the captured fields hold different kinds of values depending on
 * the constructor, so their names do not describe their contents for both shapes. invoke casts
 * those fields back according to switchId and appends the scope as the last argument.
 */
package com.component.sb.presenter.ui.match.component;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.navigation.NavHostController;

import com.component.sb.presenter.ui.match.navigation.EventDetailNavigationViewModel;
import com.component.sb.presenter.ui.search.v2.SearchV2ScreenKt;
import com.component.sb.presenter.ui.search.v2.SearchV2ViewModel;
import com.component.sb.theme.ThemeManager;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class ScreenContentLambda implements Function1<Object, Object> {

    /**
     * This constructor sets switchId to 0. viewModel holds the List, state the RoundedCornerShape,
     * scope and navigator the two MutableIntState values, and callback the Function1.
     */
    public ScreenContentLambda(List list, ThemeManager themeManager, MutableState mutableState, float f, RoundedCornerShape roundedCornerShape, MutableIntState mutableIntState, Function1 function, MutableIntState mutableIntState2) {
        this.switchId = 0;
        this.viewModel = list;
        this.theme = themeManager;
        this.mutableState = mutableState;
        this.padding = f;
        this.state = roundedCornerShape;
        this.scope = mutableIntState;
        this.callback = function;
        this.navigator = mutableIntState2;
    }

    /**
     * This constructor sets switchId to 1. Here viewModel holds the SearchV2ViewModel, state a
     * State, scope the CoroutineScope, navigator the NavHostController and callback the
     * EventDetailNavigationViewModel.
     */
    public ScreenContentLambda(ThemeManager themeManager, float f, SearchV2ViewModel searchV2ViewModel, State state, CoroutineScope scope, NavHostController navHostController, MutableState mutableState, EventDetailNavigationViewModel eventDetailNavigationViewModel) {
        this.switchId = 1;
        this.theme = themeManager;
        this.padding = f;
        this.viewModel = searchV2ViewModel;
        this.state = state;
        this.scope = scope;
        this.navigator = navHostController;
        this.mutableState = mutableState;
        this.callback = eventDetailNavigationViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (switchId) {
            case 0:
                // Arguments follow the first constructor's parameter order, with the scope
                // appended. The casts agree only with what that constructor stored. Because
                // switchId is final and set by the same constructor that fills the fields, the
                // branch and the field contents always stay paired.
                Object populateTabItems = TabOddGroupKt.populateTabItems(
                        (List) viewModel,
                        theme,
                        mutableState,
                        padding,
                        (RoundedCornerShape) state,
                        (MutableIntState) scope,
                        (Function1) callback,
                        (MutableIntState) navigator,
                        (LazyListScope) obj
                );

                return populateTabItems;
            default:
                // Reached only through the second constructor, which sets switchId to 1. Arguments
                // again follow that constructor's parameter order, with the LazyListScope passed
                // last.
                Object populateResults = SearchV2ScreenKt.populateResults(
                        theme,
                        padding,
                        (SearchV2ViewModel) viewModel,
                        (State) state,
                        (CoroutineScope) scope,
                        (NavHostController) navigator,
                        mutableState,
                        (EventDetailNavigationViewModel) callback,
                        (LazyListScope) obj
                );

                return populateResults;
        }
    }

    public final Object callback;

    public final Object navigator;

    public final Object scope;

    public final float padding;

    public final int switchId;

    public final Object state;

    public final ThemeManager theme;

    public final MutableState mutableState;

    public final Object viewModel;

}
