/*
 * Defines the three regions, North, Middle and South, in that order; getEntries returns a list
 * built once from values() when the enum loads.
 */
package android.component.lode3m.presenter.ui.region.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum Region {
    North,
    Middle,
    South;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
