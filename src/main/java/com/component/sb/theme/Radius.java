package com.component.sb.theme;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * Corner radii, read from Dimens once when the class initializes. Card, button, input, badge and
 * chip share one value, while tab and chipTab each use a larger dimension of their own.
 */
@StabilityInferred(parameters = 1)
public final class Radius {
    public static final int $stable = 0;

    public static final Radius INSTANCE = new Radius();

    private static final float card = Dimens.INSTANCE.getDm_8_D9Ej5fM();
    private static final float button = Dimens.INSTANCE.getDm_8_D9Ej5fM();
    private static final float input = Dimens.INSTANCE.getDm_8_D9Ej5fM();
    private static final float badge = Dimens.INSTANCE.getDm_8_D9Ej5fM();
    private static final float chip = Dimens.INSTANCE.getDm_8_D9Ej5fM();
    private static final float tab = Dimens.INSTANCE.getDm_128_D9Ej5fM();
    private static final float chipTab = Dimens.INSTANCE.getDm_1000_D9Ej5fM();

    private Radius() {
    }

    public final float getBadge_D9Ej5fM() {
        return badge;
    }

    public final float getButton_D9Ej5fM() {
        return button;
    }

    public final float getCard_D9Ej5fM() {
        return card;
    }

    public final float getChip_D9Ej5fM() {
        return chip;
    }

    public final float getChipTab_D9Ej5fM() {
        return chipTab;
    }

    public final float getInput_D9Ej5fM() {
        return input;
    }

    public final float getTab_D9Ej5fM() {
        return tab;
    }
}
