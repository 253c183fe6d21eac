/*
 * Holds a float, three untyped slots and the changed/defaultMask pair. On invoke it casts the
 * slots to the types the chosen selector expects, then calls one of eight composables with the
 * Composer and integer it receives. What each slot means depends on the selector: first may be a
 * BoxScope, Modifier, callback, lottery detail or OddChangeType, and third is often a list. The
 * typed constructors fix the selector to 0, 1, 2 or 7, so their slots always match the casts. The
 * two general constructors rely on the caller passing a selector that matches what it stored.
 */
package android.component.lode3m.presenter.ui.common;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.component.common.ui.bottomdetails.AnimatedEmojiKt;
import com.component.common.ui.bottomdetails.model.EmojiDef;
import com.component.common.ui.common.DefaultCountdownAndViewerViewKt;
import com.component.common.ui.common.LivestreamSeekBarKt;
import com.component.ldst.presenter.ui.home.components.SelectNumbersTableViewKt;
import com.component.ldst.presenter.ui.home.model.LotteryDetail;
import com.component.lodemd5.presenter.ui.home.model.LDMD5LotteryDetail;
import com.component.sb.presenter.components.cardmatch.OddChangeType;
import com.component.sb.presenter.components.cardmatch.OddChangeViewKt;
import com.component.sb.presenter.ui.league.v2.statistic.TabStatisticFilterKt;
import com.component.sb.theme.ThemeManager;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import qd.SeekBarCallback;

public final class ComposableSwitchLambda implements Function2 {

    /**
     * Cases 0 to 6 are explicit. 7 and every other value reach the default branch, which expects a
     * Function1 in first, a ThemeManager in second and a List in third.
     */
    public final int selector;
    /**
     * The one float passed to each target, though its position in the call differs: third for case
     * 0, second for case 1 and the default, fourth for case 2, first for cases 3 to 6.
     */
    public final float size;

    /**
     * Untyped so one class can carry different argument sets; a mismatched object only fails, as a
     * ClassCastException, when invoke runs.
     */
    public final Object first;

    public final Object second;
    public final Object third;
    public final int changed;

    public final int defaultMask;

    /**
     * Stores each slot as given, so the selector must match the objects. For example, selector 6
     * needs an OddChangeType, a Shape and a ThemeManager in first, second and third.
     */
    public ComposableSwitchLambda(float size, Object first, Object second, Object third, int changed, int defaultMask, int selector) {
		this.selector = selector;
		this.size = size;
		this.first = first;
		this.second = second;
		this.third = third;
		this.changed = changed;
		this.defaultMask = defaultMask;
	}

	@Override
    public final Object invoke(Object p1, Object p2) {
		// Every branch casts p1 to Composer and unboxes p2; a null p2 throws NullPointerException.
		switch (this.selector) {
			case 0: {
		        BoxScope boxScope = (BoxScope) this.first;
		        String text = (String) this.second;
		        List numbers = (List) this.third;
		        Composer composer = (Composer) p1;
		        int intValue = (Integer) p2;
		        return BallViewKt.ballNumberTextViewRecompose(boxScope, text, size, numbers, changed, defaultMask, composer, intValue);
			}
            case 1: {
                Modifier modifier = (Modifier) first;
                Bitmap bitmap = (Bitmap) second;
                EmojiDef emoji = (EmojiDef) third;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
				return AnimatedEmojiKt.invokeSpriteImage(modifier, size, bitmap, emoji, changed, defaultMask,
						composer, intValue);
            }
            case 2: {
				BoxScope boxScope = (BoxScope) this.first;
				// The two lists are passed with third ahead of second, the same order in which the
				// selector-2 constructor takes them.
				List thirdList = (List) third;
				List secondList = (List) second;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
				return DefaultCountdownAndViewerViewKt.invokeRadialBackground(boxScope, thirdList, secondList, size, changed,
						defaultMask,
						composer, intValue);
            }
			case 3: {
				Function1 callback = (Function1) first;
				Modifier modifier = (Modifier) second;
				SeekBarCallback seekBarCallback = (SeekBarCallback) third;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
				return LivestreamSeekBarKt.recomposeLivestreamSeekBar(size, callback, modifier, seekBarCallback, changed, defaultMask,
						composer, intValue);
			}
            case 4: {
				// Cases 4 and 5 read the same layout: first a detail, second a callback, third a
				// list, which the List-taking general constructor fills. Only the detail type
				// differs between the two.
				List list = (List) this.third;
				LotteryDetail detail = (LotteryDetail) this.first;
				Function1 callback = (Function1) this.second;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
				return SelectNumbersTableViewKt.selectNumbersTableView(
						size,
					list,
					detail,
					callback,
					this.changed,
					this.defaultMask,
					composer,
					intValue
				);
            }
            case 5: {
				List list = (List) third;
				LDMD5LotteryDetail detail = (LDMD5LotteryDetail) first;
				Function1 callback = (Function1) second;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
				return com.component.lodemd5.presenter.ui.home.components.SelectNumbersTableViewKt.updateSelectNumbersTableView(size, list, detail, callback, changed, defaultMask, composer, intValue);
            }
            case 6: {
				OddChangeType oddChangeType = (OddChangeType) first;
				Shape shape = (Shape) second;
				ThemeManager themeManager = (ThemeManager) third;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
				return OddChangeViewKt.recomposeOddChangeView(size, oddChangeType, shape,
						themeManager, changed, defaultMask, composer, intValue);
            }
            default: {
				List list = (List) third;
				Function1 callback = (Function1) first;
				ThemeManager themeManager = (ThemeManager) second;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
				return TabStatisticFilterKt.tabStatisticFilterUpdate(list, size,
						callback, themeManager, changed, defaultMask, composer,
						intValue);
            }
        }
    }

    /**
     * Parameter order differs from field order: the list goes to third and the callback to second.
     * So new ComposableSwitchLambda(40f, nums, detail, cb, 0, 0, 4) yields first=detail,
     * second=cb, third=nums, as case 4 reads them.
     */
    public ComposableSwitchLambda(float size, List third, Object first, Function1 second, int changed, int defaultMask, int selector) {
        this.selector = selector;
        this.size = size;
        this.third = third;
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    /**
     * Fixes selector 0: the slots hold the BoxScope, the text and the number list read by the ball
     * number call.
     */
    public ComposableSwitchLambda(BoxScope boxScope, String text, float size, List numbers, int changed, int defaultMask) {
        this.selector = 0;
        this.first = boxScope;
        this.second = text;
        this.size = size;
        this.third = numbers;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    /**
     * Fixes selector 2 for the radial background call.
     */
    public ComposableSwitchLambda(BoxScope boxScope, List third, List second, float size, int changed, int defaultMask) {
        this.selector = 2;
        this.first = boxScope;
        this.third = third;
        this.second = second;
        this.size = size;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    /**
     * Fixes selector 1; the bitmap and EmojiDef land in second and third for the sprite image
     * call.
     */
    public ComposableSwitchLambda(Modifier modifier, float size, Bitmap bitmap, EmojiDef emoji, int changed, int defaultMask) {
        this.selector = 1;
        this.first = modifier;
        this.size = size;
        this.second = bitmap;
        this.third = emoji;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    /**
     * Fixes selector 7, which has no case of its own and so runs the default tab statistic filter
     * branch.
     */
    public ComposableSwitchLambda(List list, float size, Function1 callback, ThemeManager themeManager, int changed, int defaultMask) {
        this.selector = 7;
        this.third = list;
        this.size = size;
        this.first = callback;
        this.second = themeManager;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

}
