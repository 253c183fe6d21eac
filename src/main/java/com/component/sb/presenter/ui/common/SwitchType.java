/*
 * Two switch sizes, Large and Medium, with a cached Kotlin EnumEntries view of them in declaration
 * order.
 */
package com.component.sb.presenter.ui.common;

public enum SwitchType {
   Large,
   Medium;

   private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

   public static kotlin.enums.EnumEntries getEntries() {
      return $ENTRIES;
   }
}
