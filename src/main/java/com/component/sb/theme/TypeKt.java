package com.component.sb.theme;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

public final class TypeKt {
    /**
     * Only the tenth style is customized, which is bodyLarge in material3 order. It uses 16sp
     * normal text in the default family with a 24sp line height (1.5×) and 0.5sp letter spacing.
     */
    private static final Typography Typography = new Typography(null, null, null, null, null, null, null, null, null, new TextStyle(0L, TextUnitKt.getSp(16), FontWeight.Companion.getNormal(), null, null, FontFamily.Companion.getDefault(), null, TextUnitKt.getSp(0.5d), null, null, null, 0L, null, null, null, 0, 0, TextUnitKt.getSp(24), null, null, null, 0, 0, null, 16645977, null), null, null, null, null, null, 32255, null);

    public static final Typography getTypography() {
        return Typography;
    }
}
