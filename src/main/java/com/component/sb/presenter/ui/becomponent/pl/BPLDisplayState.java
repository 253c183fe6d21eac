package com.component.sb.presenter.ui.becomponent.pl;

public enum BPLDisplayState {
    Loading,
    BView,
    Success,
    Failure;

    /**
     * Built once from values() at class load, in declaration order from Loading to Failure.
     */
    private static final cd.a_2 $ENTRIES = com.bumptech.glide.e.k(values());

    public static cd.a_2 getEntries() {
        return $ENTRIES;
    }
}
