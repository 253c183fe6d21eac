/*
 * Lists five information tabs, each paired with the string resource id of its title, which
 * getResTitle returns.
 */
package com.component.mega645.presenter.ui.information.model;

import androidx.annotation.StringRes;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;
import com.component.mega645.R;

public enum InformationTab {
    About(R.string.about_title),
    HowToPlay(R.string.how_to_play_title),
    Reward(R.string.reward_title),
    WaitingDraw(R.string.waiting_draw),
    BeenDraw(R.string.been_draw);

    /**
     * Built once at class initialisation from values(), so getEntries returns the same list on
     * every call, in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int resTitle;

    InformationTab(@StringRes int resTitle) {
        this.resTitle = resTitle;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getResTitle() {
        return this.resTitle;
    }
}
