package com.component.mega655.presenter.ui.information.model;

import androidx.annotation.StringRes;

import enums.EnumEntryList;

import com.bumptech.glide.e;
import com.component.mega655.R;

/**
 * entries follows declaration order, so reordering constants changes every ordinal and every index
 * into entries.
 */
public enum InformationTab {
    About(R.string.about_title),
    HowToPlay(R.string.how_to_play_title),
    Reward(R.string.reward_title),
    WaitingDraw(R.string.waiting_draw),
    BeenDraw(R.string.been_draw);

    private static final EnumEntryList entries = e.k(values());
    private final int resTitle;

    InformationTab(@StringRes int resTitle) {
        this.resTitle = resTitle;
    }

    public static EnumEntryList getEntries() {
        return entries;
    }

    public final int getResTitle() {
        return this.resTitle;
    }
}
