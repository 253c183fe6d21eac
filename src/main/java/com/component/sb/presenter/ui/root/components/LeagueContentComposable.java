/*
 * Stores the arguments of one of two composable calls so they can be replayed later with a
 * Composer and a change value. Kind 0, set by the first constructor, replays the header update
 * with a ColumnScope receiver. Kind 1, set by the second, replays the search result league section
 * with a Modifier. Both constructors fill the same Object fields, and invoke casts them back to
 * the types that constructor took, so each field's meaning depends on kind.
 */
package com.component.sb.presenter.ui.root.components;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.component.sb.presenter.ui.search.components.ResultSearchLeagueKt;
import com.component.sb.theme.ThemeManager;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LeagueContentComposable implements Function2 {
    public final int kind;
    /**
     * ColumnScope when kind is 0, Modifier when kind is 1.
     */
    public final Object receiver;
    public final boolean enabled;
    /**
     * Function2 content for kind 0; the list passed as popular events for kind 1.
     */
    public final Object content;
    public final String title;
    /**
     * String for kind 0; Function1 for kind 1.
     */
    public final Object extra;
    public final int count;
    /**
     * Function2 item for kind 0; the list passed as sports for kind 1.
     */
    public final Object items;
    /**
     * Function0 text factory for kind 0; ThemeManager for kind 1.
     */
    public final Object provider;
    public final Function1 callback;
    /**
     * This and defaultBits are forwarded unchanged, ahead of the Composer and the int taken from
     * the second invoke argument.
     */
    public final int changedBits;
    public final int defaultBits;

    public LeagueContentComposable(
            ColumnScope receiver,
            boolean enabled,
            Function2 content,
            String title,
            String extra,
            int count,
            Function2 item,
            Function0 textFactory,
            Function1 callback,
            int changedBits,
            int defaultBits) {
        this.kind = 0;
        this.receiver = receiver;
        this.enabled = enabled;
        this.content = content;
        this.title = title;
        this.extra = extra;
        this.count = count;
        this.items = item;
        this.provider = textFactory;
        this.callback = callback;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    public LeagueContentComposable(
            Modifier modifier,
            int count,
            String title,
            List content,
            List items,
            boolean enabled,
            Function1 callback,
            Function1 extra,
            ThemeManager provider,
            int changedBits,
            int defaultBits) {
        this.kind = 1;
        this.receiver = modifier;
        this.count = count;
        this.title = title;
        this.content = content;
        this.items = items;
        this.enabled = enabled;
        this.callback = callback;
        this.extra = extra;
        this.provider = provider;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * obj must be a Composer and obj2 a Number whose int value becomes the last argument. Fields
     * that do not hold the types matching kind cause a ClassCastException here.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        // Only kind 0 takes this branch; any other value is replayed as the search league section.
        if (kind == 0) {
            Composer composer = (Composer) obj;
            int intValue = ((Number) obj2).intValue();
            ColumnScope $receiver = (ColumnScope) receiver;
            Function2 content1 = (Function2) content;
            String title1 = title;
            Function2 item = (Function2) items;
            Function0 textFactory = (Function0) provider;
            return SBHeaderKt.updateSBHeader(
                    $receiver,
                    enabled,
                    content1,
                    title1,
                    (String) extra,
                    count,
                    item,
                    textFactory,
                    callback,
                    changedBits,
                    defaultBits,
                    composer,
                    intValue);
        } else {
            Composer composer2 = (Composer) obj;
            int intValue2 = ((Number) obj2).intValue();
            Modifier modifier = (Modifier) receiver;
            List popularEvents = (List) content;
            List sports = (List) items;
            return ResultSearchLeagueKt.ResultSearchLeagueSectionRecompose(
                    modifier,
                    count,
                    title,
                    popularEvents,
                    sports,
                    enabled,
                    callback,
                    (Function1) extra,
                    (ThemeManager) provider,
                    changedBits,
                    defaultBits,
                    composer2,
                    intValue2);
        }
    }
}
