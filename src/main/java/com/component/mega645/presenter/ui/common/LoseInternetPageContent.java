/*
 * Stores the arguments of a lost-connection page call: modifier, message, icon, the retry flags
 * and callback, and two int flags. When invoked with a Composer and an int, it calls
 * InvokeDSLoseInternetPage with the stored values followed by those two. variant 0 targets the
 * mega645 page, and any other value targets the mega655 page with an identical argument list.
 */
package com.component.mega645.presenter.ui.common;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Restart lambda for the lost-connection page; {@code variant} selects the mega645 or mega655 page. */
public final class LoseInternetPageContent implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final Modifier modifier;
    public final String message;
    public final int iconRes;
    public final boolean showRetryButton;
    public final boolean isRetrying;
    /**
     * Stored and forwarded as is; nothing here calls it.
     */
    public final kotlin.jvm.functions.Function0 onRetry;
    public final int changedFlags;
    public final int defaultFlags;

    public LoseInternetPageContent(Modifier modifier, String message, int iconRes, boolean showRetryButton,
            boolean isRetrying, kotlin.jvm.functions.Function0 onRetry, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.message = message;
        this.iconRes = iconRes;
        this.showRetryButton = showRetryButton;
        this.isRetrying = isRetrying;
        this.onRetry = onRetry;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Only 0 is matched explicitly; for example, 1 or 7 both reach the mega655 page.
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    // A null second argument fails on unboxing with NullPointerException before
                    // the page function runs.
                    int intValue = (Integer) o1;
                    return DSLoseInternetPageKt.InvokeDSLoseInternetPage(modifier, message, iconRes, showRetryButton,
                            isRetrying, onRetry, changedFlags, defaultFlags, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return com.component.mega655.presenter.ui.common.DSLoseInternetPageKt.InvokeDSLoseInternetPage(
                            modifier, message, iconRes, showRetryButton, isRetrying, onRetry, changedFlags,
                            defaultFlags, composer, intValue);
                }
        }
    }
}
