/*
 * Lists the match events a user can be notified about. Each constant pairs a key with a Vietnamese
 * label that is shown to the user.
 */
package com.component.sb.presenter.ui.home.model

/**
 * In every constant, key is the same as the constant name, so key and name can be used
 * interchangeably.
 */
enum class MatchNotificationEnum(val key: String, val displayName: String) {
    YELLOW_CARD(
        key = "YELLOW_CARD",
        displayName = "Thông báo khi cầu thủ nhận thẻ vàng"
    ),
    RED_CARD(
        key = "RED_CARD",
        displayName = "Thông báo khi có thẻ đỏ"
    ),
    CORNER(
        key = "CORNER",
        displayName = "Thông báo khi có quả phạt góc"
    ),
    THROW_IN(
        key = "THROW_IN",
        displayName = "Thông báo khi có ném biên"
    ),
    FOUL(
        key = "FOUL",
        displayName = "Thông báo khi có lỗi va chạm"
    ),
    OFFSIDE(
        key = "OFFSIDE",
        displayName = "Thông báo khi có tình huống việt vị bị bắt"
    ),
    PENALTY(
        key = "PENALTY",
        displayName = "Thông báo có penalty"
    ),
    GOAL(
        key = "GOAL",
        displayName = "Thông báo khi có bàn thắng"
    ),
    SUBSTITUTION(
        key = "SUBSTITUTION",
        displayName = "Thông báo khi có cầu thủ được thay ra/vào"
    ),
    PERIOD_START(
        key = "PERIOD_START",
        displayName = "Bắt đầu hiệp 1 / hiệp 2 / hiệp phụ"
    ),
    PERIOD_END(
        key = "PERIOD_END",
        displayName = "Kết thúc hiệp 1 / trận đấu"
    ),
    VAR(
        key = "VAR",
        displayName = "Có VAR can thiệp"
    );

    /**
     * This empty companion lets extension functions be declared on MatchNotificationEnum itself.
     */
    companion object
}
