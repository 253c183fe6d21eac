/*
 * Three swipe directions, whose entries are exposed through a cached Kotlin EnumEntries list in
 * declaration order.
 */
package com.component.sb.presenter.ui.common;

public enum SwipeDirection {
   StartToEnd,
   EndToStart,
   Horizontal;

   private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

   public static kotlin.enums.EnumEntries getEntries() {
      return $ENTRIES;
   }
}
