/*
 * Packs the arguments of a composable call into one two-argument function object, so the call can
 * run later with a Composer and a changed-flags integer. The constructor used fixes classId.
 * invoke() forwards the stored modifier, action, tab list, callback and both flag ints, together
 * with the two call-time arguments, to either the root nav graph content function or the bottom
 * navigation bar function.
 */
package com.component.mega655.presenter.ui.root;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.component.mega655.presenter.ui.root.components.BottomNavigationBarKt;
import com.component.mega655.presenter.ui.root.model.Mega655BottomBarAction;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Composable content lambda; {@code classId} selects whether the root nav graph content
 * or the bottom navigation bar is invoked.
 */
public final class BottomBarContentLambda implements kotlin.jvm.functions.Function2 {
    public final int classId;
    public final Mega655BottomBarAction action;
    public final int changedFlags;
    public final int defaultsFlags;
    public final Modifier modifier;
    public final Function1 onHistoryGameChanged;
    public final List tabs;

    /**
     * Here the list comes before the action, which sets this overload apart from the action-first
     * constructor that sets classId 1. Swapping those two arguments at a call site selects the
     * other target.
     */
    public BottomBarContentLambda(Modifier modifier, List list, Mega655BottomBarAction mega655BottomBarAction, Function1 callback, int changedFlags, int defaultsFlags) {
        this.classId = 0;
        this.modifier = modifier;
        this.tabs = list;
        this.action = mega655BottomBarAction;
        this.onHistoryGameChanged = callback;
        this.changedFlags = changedFlags;
        this.defaultsFlags = defaultsFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.classId) {
            case 0:
                // The second invoke argument arrives boxed and is cast to Integer and unboxed to
                // an int. Any other type there throws ClassCastException.
                return RootNavGraphKt.updateRootNavGraphContent(this.modifier, this.action, this.tabs, this.onHistoryGameChanged, this.changedFlags, this.defaultsFlags, (Composer) composer, ((Integer) changed).intValue());
            default:
                return BottomNavigationBarKt.updateBottomNavigationBar(this.modifier, this.action, this.tabs, this.onHistoryGameChanged, this.changedFlags, this.defaultsFlags, (Composer) composer, ((Integer) changed).intValue());
        }
    }

    public BottomBarContentLambda(Modifier modifier, Mega655BottomBarAction mega655BottomBarAction, List list, Function1 callback, int changedFlags, int defaultsFlags) {
        this.classId = 1;
        this.modifier = modifier;
        this.action = mega655BottomBarAction;
        this.tabs = list;
        this.onHistoryGameChanged = callback;
        this.changedFlags = changedFlags;
        this.defaultsFlags = defaultsFlags;
    }
}
