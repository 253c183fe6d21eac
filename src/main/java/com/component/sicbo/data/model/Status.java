/*
 * Two outcomes, WIN and LOSE, which getEntries exposes in declaration order as a Kotlin
 * EnumEntries list.
 */
package com.component.sicbo.data.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum Status {
    WIN,
    LOSE
    ;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
