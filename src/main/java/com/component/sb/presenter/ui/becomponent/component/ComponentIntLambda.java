/*
 * Routes a single Function2 call to one of thirty UI functions in the becomponent, authentication,
 * chat, common and favorite packages. The int classId is fixed at construction and picks the
 * target. invoke then casts its first argument to Composer, unboxes the second as an Integer, and
 * passes both after the stored changedFlags. The target's return value is handed back unchanged,
 * so one class can stand in for many two-argument callbacks that differ only in which function
 * they reach and with which flags.
 */
package com.component.sb.presenter.ui.becomponent.component;

import androidx.compose.runtime.Composer;

import com.component.sb.presenter.ui.becomponent.pl.BePLComponentKt;
import com.component.sb.presenter.ui.bottomsheet.authenticate.AuthenticationBottomSheetKt;
import com.component.sb.presenter.ui.bottomsheet.authenticate.ChangeDisplayNameFormKt;
import com.component.sb.presenter.ui.bottomsheet.authenticate.CreateNewPasswordFormKt;
import com.component.sb.presenter.ui.bottomsheet.authenticate.ForgotPasswordFormKt;
import com.component.sb.presenter.ui.bottomsheet.authenticate.LoginFormKt;
import com.component.sb.presenter.ui.bottomsheet.authenticate.RegisterFormKt;
import com.component.sb.presenter.ui.chat.ChatScreenKt;
import com.component.sb.presenter.ui.chat.components.AuthenComponentKt;
import com.component.sb.presenter.ui.chat.components.ChatLeftItemKt;
import com.component.sb.presenter.ui.chat.components.ChatRightItemKt;
import com.component.sb.presenter.ui.chat.components.ReplyMessageViewKt;
import com.component.sb.presenter.ui.chat.components.ShareItemKt;
import com.component.sb.presenter.ui.common.GlbSquareKt;
import com.component.sb.presenter.ui.common.NormalSpaceKt;
import com.component.sb.presenter.ui.common.RoundedParallelogramKt;
import com.component.sb.presenter.ui.common.SwitchKt;
import com.component.sb.presenter.ui.favorite.v2.league.FavoriteLeagueItemUIKt;
import com.component.sb.presenter.ui.favorite.v2.team.FavoriteTeamItemUIKt;

/**
 * Both fields are final, so an instance reaches the same target with the same flags on every call.
 */
public final class ComponentIntLambda implements kotlin.jvm.functions.Function2 {
    // Selects which call invoke() makes.
    public final int classId;
    /**
     * Passed unchanged as the first argument of every target call, ahead of the Composer and the
     * unboxed int.
     */
    public final int changedFlags;

    /**
     * The order is changedFlags then classId, the reverse of how the fields are listed. Swapping
     * the two ints still compiles but reaches another target: new ComponentIntLambda(5, 7) calls
     * recomposeLoginForm with 5, while (7, 5) calls recomposeForgotPasswordForm with 7.
     */
    public ComponentIntLambda(int changedFlags, int classId) {
        this.classId = classId;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // The casts run while the call's arguments are evaluated, before any target runs. A
        // composer that is not a Composer throws ClassCastException, and a null second argument
        // throws NullPointerException at intValue().
        switch (this.classId) {
            case 0:
                // TotalAndEstimatedViewKt needs no import because it is in this same package.
                return TotalAndEstimatedViewKt.invokeTotalAndEstimatedViewPreview(this.changedFlags, (Composer) composer, ((Integer) force).intValue());
            case 1:
                return BePLComponentKt.recomposeBePLComponent(this.changedFlags, (Composer) composer, ((Integer) force).intValue());
            case 2:
                return AuthenticationBottomSheetKt.recomposeAuthenticationBottomSheet(this.changedFlags, (Composer) composer, ((Integer) force).intValue());
            case 3:
                return ChangeDisplayNameFormKt.recomposeChangeDisplayNameForm(this.changedFlags, (Composer) composer, ((Integer) force).intValue());
            case 4:
                return CreateNewPasswordFormKt.recomposeCreateNewPasswordForm(this.changedFlags, (Composer) composer, ((Integer) force).intValue());
            case 5:
                return ForgotPasswordFormKt.recomposeForgotPasswordForm(this.changedFlags, (Composer) composer, ((Integer) force).intValue());
            case 6:
                // Ids 5 and 6 both reach ForgotPasswordFormKt. Several classes below likewise
                // serve more than one id: ChatScreenKt takes 9 to 11, and ReplyMessageViewKt takes
                // 17 to 20.
                return ForgotPasswordFormKt.recomposeForgotPasswordFormContent(this.changedFlags, (Composer) composer, ((Integer) force).intValue());
            case 7:
                return LoginFormKt.recomposeLoginForm(this.changedFlags, (Composer) composer, ((Integer) force).intValue());
            case 8:
                return RegisterFormKt.recomposeRegisterForm(this.changedFlags, (Composer) composer, ((Integer) force).intValue());
            case 9:
                return ChatScreenKt.recomposeChatScreen(this.changedFlags, (Composer) composer, ((Integer) force).intValue());
            case 10:
                return ChatScreenKt.recomposeChatScreenContent(this.changedFlags, (Composer) composer, ((Integer) force).intValue());
            case 11:
                return ChatScreenKt.recomposeChatScreenLayout(this.changedFlags, (Composer) composer, ((Integer) force).intValue());
            case 12:
                return AuthenComponentKt.recomposeAuthenComponent(this.changedFlags, (Composer) composer, ((Integer) force).intValue());
            case 13:
                return ChatLeftItemKt.recomposeChatLeftItem(this.changedFlags, (Composer) composer, ((Integer) force).intValue());
            case 14:
                return ChatLeftItemKt.recomposeChatLeftItemContent(this.changedFlags, (Composer) composer, ((Integer) force).intValue());
            case 15:
                return ChatRightItemKt.recomposeChatRightItem(this.changedFlags, (Composer) composer, ((Integer) force).intValue());
            case 16:
                return ChatRightItemKt.recomposeChatRightItemContent(this.changedFlags, (Composer) composer, ((Integer) force).intValue());
            case 17:
                return ReplyMessageViewKt.recomposeReplyMessageView(this.changedFlags, (Composer) composer, ((Integer) force).intValue());
            case 18:
                return ReplyMessageViewKt.recomposeReplyMessageViewContent(this.changedFlags, (Composer) composer, ((Integer) force).intValue());
            case 19:
                return ReplyMessageViewKt.recomposeReplyMessageViewLayout(this.changedFlags, (Composer) composer, ((Integer) force).intValue());
            case 20:
                return ReplyMessageViewKt.recomposeReplyMessageViewState(this.changedFlags, (Composer) composer, ((Integer) force).intValue());
            case 21:
                return ShareItemKt.recomposeShareItem(this.changedFlags, (Composer) composer, ((Integer) force).intValue());
            case 22:
                return GlbSquareKt.recomposeGlbSquare(this.changedFlags, (Composer) composer, ((Integer) force).intValue());
            case 23:
                return NormalSpaceKt.recomposeNormalSpace(this.changedFlags, (Composer) composer, ((Integer) force).intValue());
            case 24:
                return NormalSpaceKt.recomposeNormalSpaceContent(this.changedFlags, (Composer) composer, ((Integer) force).intValue());
            case 25:
                return NormalSpaceKt.recomposeNormalSpaceLayout(this.changedFlags, (Composer) composer, ((Integer) force).intValue());
            case 26:
                return RoundedParallelogramKt.recomposeRoundedParallelogram(this.changedFlags, (Composer) composer, ((Integer) force).intValue());
            case 27:
                return SwitchKt.recomposeSwitch(this.changedFlags, (Composer) composer, ((Integer) force).intValue());
            case 28:
                return FavoriteLeagueItemUIKt.recomposeFavoriteLeagueItemUI(this.changedFlags, (Composer) composer, ((Integer) force).intValue());
            // Any id outside 0 to 28, negatives included, ends here, so an out-of-range id does
            // not throw but reaches recomposeFavoriteTeamItemUI.
            default:
                return FavoriteTeamItemUIKt.recomposeFavoriteTeamItemUI(this.changedFlags, (Composer) composer, ((Integer) force).intValue());
        }
    }
}
