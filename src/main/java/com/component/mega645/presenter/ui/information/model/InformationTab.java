package com.component.mega645.presenter.ui.information.model;

import androidx.annotation.StringRes;

import cd.a_2;

import com.bumptech.glide.e;
import com.component.mega645.R;

/**
 * Declaration order fixes ordinal values and the order of values() and getEntries(). Reordering
 * constants reorders the tabs.
 */
public enum InformationTab {
    About(R.string.about_title),
    HowToPlay(R.string.how_to_play_title),
    Reward(R.string.reward_title),
    WaitingDraw(R.string.waiting_draw),
    BeenDraw(R.string.been_draw);

    /**
     * Built once from values() when the enum loads, so getEntries() returns the same object on
     * every call.
     */
    private static final a_2 $ENTRIES = e.k(values());
    private final int resTitle;

    /**
     * resTitle must be a string resource id.
     */
    InformationTab(@StringRes int resTitle) {
        this.resTitle = resTitle;
    }

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    public final int getResTitle() {
        return this.resTitle;
    }
}
