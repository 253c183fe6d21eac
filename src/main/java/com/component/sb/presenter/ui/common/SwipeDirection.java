package com.component.sb.presenter.ui.common;

/**
 * Swipe directions; Horizontal is a third value alongside the two one-way ones.
 */
public enum SwipeDirection {
   StartToEnd,
   EndToStart,
   Horizontal;

   /**
    * Built once at class load from values(); every getEntries call returns this instance.
    */
   private static final cd.a_2 $ENTRIES = com.bumptech.glide.e.k(values());

   public static cd.a_2 getEntries() {
      return $ENTRIES;
   }
}
