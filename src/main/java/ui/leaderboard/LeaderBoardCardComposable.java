/*
 * A Function2 adapter that recomposes one of two leaderboard composables, using a board, a theme
 * and two integers fixed at construction. Type 0 calls recomposeLeaderBoardItem, and any other
 * type calls recomposeUserLDBCard. Both get the same captured arguments, followed by the Composer
 * and the Integer passed to invoke.
 */
package ui.leaderboard;

import androidx.compose.runtime.Composer;

import com.component.sb.data.model.leaderboard.LeaderBoard;
import com.component.sb.presenter.ui.leaderboard.component.LeaderBoardItemKt;
import com.component.sb.presenter.ui.leaderboard.component.UserLDBCardKt;
import com.component.sb.theme.ThemeManager;

import kotlin.jvm.functions.Function2;

public final class LeaderBoardCardComposable implements Function2 {
    public final int type;
    public final LeaderBoard board;
    public final int oddWeightModifier;
    public final int oddWeightValue;
    public final ThemeManager themeManager;

    /**
     * Mind the argument order. The last parameter, card, becomes type, while modifierWeightOdd and
     * modifierWeight are stored as oddWeightModifier and oddWeightValue.
     */
    public LeaderBoardCardComposable(LeaderBoard board, ThemeManager themeManager, int modifierWeightOdd, int modifierWeight, int card) {
        this.type = card;
        this.board = board;
        this.themeManager = themeManager;
        this.oddWeightModifier = modifierWeightOdd;
        this.oddWeightValue = modifierWeight;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        switch (this.type) {
            case 0:
                return LeaderBoardItemKt.recomposeLeaderBoardItem(this.board, this.themeManager, this.oddWeightModifier, this.oddWeightValue, (Composer) p0, (Integer) p1);
            default:
                return UserLDBCardKt.recomposeUserLDBCard(this.board, this.themeManager, this.oddWeightModifier, this.oddWeightValue, (Composer) p0, (Integer) p1);
        }
    }
}
