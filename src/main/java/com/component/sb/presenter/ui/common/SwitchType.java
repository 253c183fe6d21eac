package com.component.sb.presenter.ui.common;

public enum SwitchType {
   Large,
   Medium;

   /**
    * Built once at class load from values(); getEntries always returns this instance.
    */
   private static final cd.a_2 $ENTRIES = com.bumptech.glide.e.k(values());

   public static cd.a_2 getEntries() {
      return $ENTRIES;
   }
}
