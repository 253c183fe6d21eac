/*
 * Event screen tabs, each holding a fixed Vietnamese display label that getLabel returns; the tabs
 * keep their declaration order for ordinal and values().
 */
package com.n.api.network.model.event;

public enum EventGameTab {
    EVENT_RULE("Thể lệ"),
    EVENT_APPLY("Game áp dụng"),
    EVENT_PRIZE_STRUCTURE("Cơ cấu giải thưởng"),
    EVENT_PREVIOUS_HU("Hủ nổ kỳ trước"),
    EVENT_TOP_LIST_HU("Danh sách nổ hủ"),
    EVENT_GAME_MASTER("Top cao thủ");

    private final String label;
    EventGameTab(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return label;
    }
}
