package com.component.sb.presenter.ui.becomponent;

public enum BDisplayState {
    Loading,
    BView,
    Success,
    Failure,
    ;
    /**
     * Built once from values() when the class loads; reordering the constants changes the order
     * passed in.
     */
    private static final cd.a_2 $ENTRIES = com.bumptech.glide.e.k(values());

    public static cd.a_2 getEntries() {
        return $ENTRIES;
    }
}
