/*
 * Lists five information tabs, each carrying a string resource id for its title that getResTitle
 * returns. entries is built once from values() in declaration order, so index 2 of getEntries is
 * Reward, whose title id is R.string.reward_title.
 */
package com.component.mega655.presenter.ui.information.model;

import androidx.annotation.StringRes;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;
import com.component.mega655.R;

public enum InformationTab {
    About(R.string.about_title),
    HowToPlay(R.string.how_to_play_title),
    Reward(R.string.reward_title),
    WaitingDraw(R.string.waiting_draw),
    BeenDraw(R.string.been_draw);

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final int resTitle;

    InformationTab(@StringRes int resTitle) {
        this.resTitle = resTitle;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final int getResTitle() {
        return this.resTitle;
    }
}
