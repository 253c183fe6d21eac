/*
 * Zero-argument action whose behavior depends on variant. Variants 0 to 3 pass index, a callback
 * and an int state to one of four tab-selection functions. Any other variant builds and returns an
 * array of serial descriptors. What first and second must hold changes with variant, so whoever
 * constructs it must pair them to match.
 */
package com.component.sb.presenter.components.tab;

import androidx.compose.runtime.MutableIntState;

import com.component.sb.presenter.ui.history.components.TabSectionKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.EnumDescriptor;

import kotlinx.serialization.descriptors.SerialDescriptorsKt;

public final class TabDescriptorSupplier implements kotlin.jvm.functions.Function0 {
    // Selects which action this instance runs.
    public final int variant;
    public final int index;
    public final Object first;
    public final Object second;

    /**
     * Index comes before variant here, while the fields are assigned in a different order; only
     * the parameter order matters to callers.
     */
    public TabDescriptorSupplier(int index, int variant, java.lang.Object first, java.lang.Object second) {
        this.variant = variant;
        this.index = index;
        this.first = first;
        this.second = second;
    }

    @Override
    public final java.lang.Object invoke() {
        // For variants 0 to 3, first must be a kotlin.jvm.functions.Function1 and second a MutableIntState. The default
        // branch instead reads first as a String and index as an element count.
        switch (this.variant) {
            // Variants 0 and 1 go to play-mode selection, 2 to the match-detail tab and 3 to the
            // history tab section, all with the same three arguments.
            case 0:
                return PlayModeTabKt.selectPlayMode(this.index, (kotlin.jvm.functions.Function1) this.first, (MutableIntState) this.second);
            case 1:
                return PlayModeTabKt.selectPlayModeTab(this.index, (kotlin.jvm.functions.Function1) this.first, (MutableIntState) this.second);
            case 2:
                return TabMatchDetailItemKt.selectTabIndex(this.index, (kotlin.jvm.functions.Function1) this.first, (MutableIntState) this.second);
            case 3:
                return TabSectionKt.selectTabAndNotify(this.index, (kotlin.jvm.functions.Function1) this.first, (MutableIntState) this.second);
            default:
                {
                    // Builds one element descriptor per entry name of the serial descriptor.
                    java.lang.String serialName = (java.lang.String) this.first;
                    // second must be an EnumDescriptor, or this cast throws.
                    PluginGeneratedSerialDescriptor descriptor = (EnumDescriptor) this.second;
                    int count = this.index;
                    // count is index: a negative count throws NegativeArraySizeException, and zero
                    // returns an empty array. A count larger than e_2's length throws
                    // ArrayIndexOutOfBoundsException inside the loop.
                    SerialDescriptor[] descriptors = new SerialDescriptor[count];
                    for (int idx = 0; idx < count; idx++) {
                        // Each name joins serialName and one e_2 entry with a dot, e.g. "Mode" and
                        // "A" give "Mode.A". Each descriptor gets no type parameters and a builder
                        // that adds nothing.
                        descriptors[idx] = SerialDescriptorsKt.buildSerialDescriptor(serialName + "." + descriptor.e_2[idx], re.k.e, new SerialDescriptor[0], builder -> kotlin.Unit.INSTANCE);
                    }
                    return descriptors;
                }
        }
    }
}
