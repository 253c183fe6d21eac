/*
 * Lists game phases, each tagged with its own single-bit int value so phases can be compared or
 * combined as bit flags; entries exposes the constants as a Kotlin EnumEntries list.
 */
package com.component.sb.data.model.event;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum GamePart {
    /**
     * Values double from 0x1 up to 0x400, so each of the eleven constants holds its own bit.
     */
    NotStarted(0x1),
    RTFirstHalf(0x2),
    RTPause(0x4),
    RTSecondHalf(0x8),
    Finished(0x10),
    RegulaTimeFinished(0x20),
    FirstHalfExtraTime(0x40),
    HaflTimeOfExtraTime(0x80),
    SecondHalfExtraTime(0x100),
    ExtraTimeFinished(0x200),
    PenaltyShootout(0x400);

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(GamePart.values());

    private final int value;

    GamePart(int value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final int getValue() {
        return this.value;
    }
}
