/*
 * Binds a Function1, a SelectionType and a String into a no-argument function. invoke forwards all
 * three to CardMatchOddKt.selectDisplayItem for variant 0, to
 * MatchDetailOddKt.onDetailItemSelected for 1, and to
 * MatchDetailVerticalOddKt.invokeOnOddItemSelected for any other value.
 */
package com.component.sb.presenter.components.cardmatch;

import com.component.sb.presenter.components.match.detail.MatchDetailOddKt;
import com.component.sb.presenter.components.match.detail.MatchDetailVerticalOddKt;
import com.component.sb.presenter.ui.becomponent.model.SelectionType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OddSelectionCallback implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final SelectionType selectionType;
    public final String text;

    public OddSelectionCallback(Function1 callback, SelectionType selectionType, String text, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.selectionType = selectionType;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        // The three branches differ only in the helper they call. Copying selectionType and text
        // into locals does not change what is passed, and a negative or large variant still lands
        // in the default branch.
        switch (this.variant) {
            case 0:
                SelectionType selectionType = this.selectionType;
                String text = this.text;
                return CardMatchOddKt.selectDisplayItem(this.callback, selectionType, text);
            case 1:
                SelectionType selectionType2 = this.selectionType;
                String text2 = this.text;
                return MatchDetailOddKt.onDetailItemSelected(this.callback, selectionType2, text2);
            default:
                SelectionType selectionType3 = this.selectionType;
                String text3 = this.text;
                return MatchDetailVerticalOddKt.invokeOnOddItemSelected(this.callback, selectionType3, text3);
        }
    }
}
