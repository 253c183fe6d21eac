package android.component.lode3m.presenter.ui.region.model;

import cd.a_2;

import com.bumptech.glide.e;

public enum Region {
    North,
    Middle,
    South;

    /**
     * Built once from values(), so getEntries() returns the same object on every call.
     */
    private static final a_2 $ENTRIES = e.k(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
