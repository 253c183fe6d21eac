/*
 * Holds relative asset paths for the promotion icons as compile-time string constants. Every path
 * sits under the "promotion/" folder and ends in ".svg". Callers read the constants statically,
 * without going through INSTANCE.
 */
package com.component.sb.presenter.ui;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class PromotionImages {
    public static final int $stable = 0;
    public static final PromotionImages INSTANCE = new PromotionImages();

    private static final String path = "promotion";

    public static final String icCheckPromotion = "promotion/ic_check_promotion.svg";

    public static final String icClosePopup = "promotion/ic_close_popup.svg";

    public static final String icTicket = "promotion/ic_ticket.svg";

    public static final String icPromotionTicket = "promotion/ic_promotion_ticket.svg";

    /**
     * The field name and the file name put their words in a different order, so search by the file
     * name when tracing this icon's asset.
     */
    public static final String icPromotionEmpty = "promotion/ic_empty_promotion.svg";

    private PromotionImages() {
    }
}
