/*
 * Maps one value through a function picked by kind. Kind 0 passes an OddSection to
 * getSectionIndex, kind 1 converts an Integer with indexOffsetFromInt, and every other kind uses
 * slideOffsetFromInt.
 */
package com.component.sb.presenter.ui.match;

import com.component.sb.presenter.ui.match.model.OddSection;

public final class SectionMapperLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public SectionMapperLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return MatchDetailScreenKt$MatchDetailScreen$3.getSectionIndex((OddSection) value);
            case 1:
                return PLBottomViewKt.indexOffsetFromInt((Integer) value);
            default:
                return PLBottomViewKt.slideOffsetFromInt((Integer) value);
        }
    }
}
