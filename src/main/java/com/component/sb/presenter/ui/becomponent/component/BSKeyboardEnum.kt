/*
 * Defines the keys of the bet amount keypad, each with a display label. The quick-fill keys also
 * carry a number. fromLabel maps a label back to its key, and KEYPAD_BUTTONS fixes the three-row
 * layout.
 */
package com.component.sb.presenter.ui.becomponent.component

enum class BSKeyboardEnum(
    val label: String,
    val value: Int = 0,
) {
    /**
     * The value matches the number in the label without its K suffix, for example 100 for "+100K".
     */
    PLUS_100K(label = "+100K", value = 100),
    PLUS_200K(label = "+200K", value = 200),
    PLUS_500K(label = "+500K", value = 500),
    /**
     * MAX and every digit key keep the default value 0, so the value alone cannot tell them apart.
     */
    MAX(label = "Tối đa"),
    NUM_1(label = "1"),
    NUM_2(label = "2"),
    NUM_3(label = "3"),
    NUM_4(label = "4"),
    NUM_5(label = "5"),
    NUM_6(label = "6"),
    NUM_7(label = "7"),
    NUM_8(label = "8"),
    NUM_9(label = "9"),
    NUM_0(label = "0"),
    NUM_00(label = "00"),
    BACKSPACE(label = "⌫");

    companion object {
        /**
         * Returns the entry whose label matches exactly, or null for an unknown label. For
         * example, "00" gives NUM_00 and "10" gives null.
         */
        fun fromLabel(label: String): BSKeyboardEnum? {
            return entries.firstOrNull { it.label == label }
        }

        /** 3 hàng phím đặt cược (quick-fill + 6 + 6). */
        internal val KEYPAD_BUTTONS = listOf(
            listOf(PLUS_100K, PLUS_200K, PLUS_500K, MAX),
            listOf(NUM_1, NUM_2, NUM_3, NUM_4, NUM_5, NUM_6),
            listOf(NUM_7, NUM_8, NUM_9, NUM_0, NUM_00, BACKSPACE),
        )

    }


}
