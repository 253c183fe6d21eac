/*
 * Holds every argument of a bottom-details composable so Compose can call it again later with a
 * fresh Composer and changed-flags value. invoke unpacks the stored fields in one fixed order and
 * passes them, plus its two call arguments, to one of two recompose functions chosen by variant.
 * The fields are final and set once in the constructor, so each re-run reuses the same view
 * models, sizes, offsets and callbacks.
 */
package com.component.baccarat.presenter.home.expandable_view;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.component.baccarat.presenter.home.HomeViewModel;
import com.component.common.ui.bottomdetails.chat.ChatViewModel;

// Recompose callback shared by two bottom-details views; variant picks the target.
public final class BottomDetailsContent implements kotlin.jvm.functions.Function2 {
    public final ChatViewModel viewModel;
    /**
     * Declared as k8.a_2 and cast to the variant's HomeViewModel type inside invoke. A mismatched
     * object fails there with ClassCastException, not at construction.
     */
    public final k8.a_2 homeViewModel;
    public final boolean expanded;
    public final boolean enabled;
    public final Modifier modifier;
    public final float width;
    public final float height;
    public final String label;
    public final long startOffset;
    public final long endOffset;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function0 onAction;
    /**
     * changedFlags, changedFlags2 and defaultFlags are forwarded untouched; only the Integer
     * argument of invoke differs between calls.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;
    /**
     * 0 routes to the baccarat view; every other value, for example 1 or -3, falls to the default
     * branch and the rongho view.
     */
    public final int variant;

    public BottomDetailsContent(ChatViewModel chatViewModel, k8.a_2 baseViewModel, boolean z, boolean z2, Modifier modifier, float f, float f2, String str, long j, long j2, kotlin.jvm.functions.Function1 valueCallback, kotlin.jvm.functions.Function0 nodeFactory, int i, int i2, int i3, int i4) {
        this.viewModel = chatViewModel;
        this.homeViewModel = baseViewModel;
        this.expanded = z;
        this.enabled = z2;
        this.modifier = modifier;
        this.width = f;
        this.height = f2;
        this.label = str;
        this.startOffset = j;
        this.endOffset = j2;
        this.onSelect = valueCallback;
        this.onAction = nodeFactory;
        this.changedFlags = i;
        this.changedFlags2 = i2;
        this.defaultFlags = i3;
        this.variant = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 a non-null Integer; a null obj2 throws
        // NullPointerException when it is unboxed, before either target runs.
        switch (this.variant) {
            case 0:
                return BottomDetailsViewKt.recomposeBottomDetailsView((BottomDetailsViewModel) this.viewModel, (HomeViewModel) this.homeViewModel, this.expanded, this.enabled, this.modifier, this.width, this.height, this.label, this.startOffset, this.endOffset, this.onSelect, this.onAction, this.changedFlags, this.changedFlags2, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return com.component.rongho.presenter.home.expandable_view.BottomDetailsViewKt.recomposeBottomDetailsView((com.component.rongho.presenter.home.expandable_view.BottomDetailsViewModel) this.viewModel, (com.component.rongho.presenter.home.HomeViewModel) this.homeViewModel, this.expanded, this.enabled, this.modifier, this.width, this.height, this.label, this.startOffset, this.endOffset, this.onSelect, this.onAction, this.changedFlags, this.changedFlags2, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
