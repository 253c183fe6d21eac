/*
 * Fixed set of player statistic kinds, each holding a display title returned by getTitle().
 * getEntries() lists the constants in declaration order.
 */
package com.component.sb.presenter.ui.league.v2.statistic;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum PlayerStatisticEnum {
  SCORE("Bàn thắng"),

  ASSISTANT("Kiến tạo"),

  Y_CARD("Thẻ vàng"),

  R_CARD("Thẻ đỏ"),

  SHOTS("Cú sút"),

  SHOTS_ON_TARGET("Cú sút trúng đích"),

  PASSES("Đường chuyền"),

  PASS_SUCCESS("Đường chuyền thành công"),

  KEY_PASS("Đường chuyền quan trọng"),

  INTERCEPTIONS("Cắt bóng"),

  SLIDING_TACKLE("Pha tắc bóng"),

  Clearance("Phá bóng"),

  SAVE("Pha cứu thua"),

  MINUTES_PLAYED("Phút thi đấu"),

  STARTS("Số lần đá chính");

  /**
   * Built once from values() during class initialization, so getEntries() hands back the same list
   * instead of copying the array on every call.
   */
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  private final String title;

  private PlayerStatisticEnum(String title) {
    this.title = title;
  }

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }

  public final String getTitle() {
    return title;
  }
}
