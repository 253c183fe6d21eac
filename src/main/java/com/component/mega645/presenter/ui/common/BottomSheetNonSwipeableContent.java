/*
 * Holds every argument of a non-swipeable bottom sheet call. When invoked with a Composer and an
 * int, it calls restartBottomSheet again with the eleven stored values followed by those two. The
 * variant field is fixed at construction: 0 picks the mega645 target and any other value picks the
 * mega655 target, and both receive the same thirteen arguments in the same order. All fields are
 * final, so every invoke on one instance forwards the same captured references.
 */
package com.component.mega645.presenter.ui.common;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Restart lambda for the non-swipeable bottom sheet; {@code variant} selects the mega645 or mega655 sheet. */
public final class BottomSheetNonSwipeableContent implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final boolean visible;
    public final Modifier modifier;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function2 titleContent;
    public final kotlin.jvm.functions.Function2 bodyContent;
    public final kotlin.jvm.functions.Function2 footerContent;
    public final kotlin.jvm.functions.Function0 onDismissRequest;
    public final float maxHeightFraction;
    public final boolean showHandle;
    /**
     * Passed through untouched to the target, after showHandle and before the composer, together
     * with defaultFlags.
     */
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * variant is the last parameter, though it is the first field; the other eleven parameters are
     * forwarded in exactly this order.
     */
    public BottomSheetNonSwipeableContent(boolean visible, Modifier modifier, boolean enabled, kotlin.jvm.functions.Function2 titleContent,
            kotlin.jvm.functions.Function2 bodyContent, kotlin.jvm.functions.Function2 footerContent, kotlin.jvm.functions.Function0 onDismissRequest, float maxHeightFraction, boolean showHandle,
            int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.visible = visible;
        this.modifier = modifier;
        this.enabled = enabled;
        this.titleContent = titleContent;
        this.bodyContent = bodyContent;
        this.footerContent = footerContent;
        this.onDismissRequest = onDismissRequest;
        this.maxHeightFraction = maxHeightFraction;
        this.showHandle = showHandle;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Only 0 is matched explicitly; any other value, such as 1 or -3, falls to default and
        // reaches the mega655 restartBottomSheet.
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    // Unboxing fails with NullPointerException on null, and the cast fails with
                    // ClassCastException on a non-Integer, both before the target is called.
                    int intValue = (Integer) o1;
                    return DSBaseBottomSheetNonSwipeableKt.restartBottomSheet(visible, modifier, enabled, titleContent,
                            bodyContent, footerContent, onDismissRequest, maxHeightFraction, showHandle, changedFlags,
                            defaultFlags, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return com.component.mega655.presenter.ui.common.DSBaseBottomSheetNonSwipeableKt.restartBottomSheet(
                            visible, modifier, enabled, titleContent, bodyContent, footerContent, onDismissRequest,
                            maxHeightFraction, showHandle, changedFlags, defaultFlags, composer, intValue);
                }
        }
    }
}
