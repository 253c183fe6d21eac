/*
 * Holds a fixed list of ten chip types and two helpers built on it: one splits an amount into
 * chips, and the other builds the starting selectable chips.
 */
package com.component.common.ui.setting;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ChipTypeKt {
    private static final List<ChipType> allChipTypes = CollectionsKt.listOf(new ChipType[]{ChipType.Chip10.INSTANCE, ChipType.Chip50.INSTANCE, ChipType.Chip100.INSTANCE, ChipType.Chip500.INSTANCE, ChipType.Chip1000.INSTANCE, ChipType.Chip2000.INSTANCE, ChipType.Chip5000.INSTANCE, ChipType.Chip10000.INSTANCE, ChipType.Chip20000.INSTANCE, ChipType.Chip50000.INSTANCE});

    /**
     * Greedy split that walks the list from its last entry to its first, taking each chip as many
     * times as it still fits and subtracting its value from j. With values 100, 50 and 10, an
     * amount of 175 gives 100, 50, 10, 10, and the remainder of 5 is dropped.
     */
    public static final List<ChipType> calculateChipType(long j) {
        ArrayList arrayList = new ArrayList();
        for (ChipType chipType : (List<ChipType>) CollectionsKt.reversed(allChipTypes)) {
            while (j >= chipType.getValue()) {
                arrayList.add(chipType);
                j -= (long) chipType.getValue();
            }
        }
        return arrayList;
    }

    public static final List<ChipType> getAllChipTypes() {
        return allChipTypes;
    }

    public static final List<SelectableChip> getInitialChips() {
        Iterable iterable = allChipTypes;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        int i2 = 0;
        for (Object obj : iterable) {
            int i3 = i2 + 1;
            if (i2 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ChipType chipType = (ChipType) obj;
            // The first five chips by list position start with both flags true, and the rest start
            // with both false.
            arrayList.add(new SelectableChip(chipType, chipType.getIconRes(), i2 < 5, i2 < 5));
            i2 = i3;
        }
        return arrayList;
    }
}
