/*
 * Packs up to five captured values and a branch id into one object that serves as a one-argument
 * callback. invoke casts the captured fields to the types the chosen target needs and adds its own
 * argument as the last parameter. It then returns the target's result. The general constructor
 * takes all five values plus the id, while the two dedicated constructors fix id 7 and id 8 and
 * place each value in the slot their branch reads. Fields are cast only when invoke runs, so a
 * mismatch throws then, not at construction.
 */
package android.component.lode3m.presenter.ui.dialog

import android.component.lode3m.presenter.ui.home.model.LD3MLotteryDetail
import android.content.Context
import android.os.Bundle
import androidx.activity.compose.ActivityResultLauncherHolder
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter
import androidx.compose.foundation.text.input.internal.CursorAnimationState
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.internal.NavControllerImpl
import com.component.common.ui.common.widget.createWebView
import com.component.sb.presenter.components.hotevent.HotEventCardColors
import com.component.sb.presenter.components.hotevent.populateLazyRow
import com.component.sb.presenter.components.hotevent.model.BBOddDisplay
import com.component.sb.presenter.components.hotevent.model.HotEventDisplay
import com.component.sb.presenter.ui.profile.ProfileItemType
import com.component.sb.presenter.ui.profile.onProfileItemTypeClick
import com.component.sb.presenter.ui.search.components.addEventItems
import com.component.sb.theme.ThemeManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

// Shared one-argument function: id selects which call runs with the captured values and the argument.
class DispatchingFunction : Function1<Any?, Any?> {
    /**
     * Selects the branch: 0 to 7 each have one call, and any other value runs the final
     * addEventItems branch.
     */
    @JvmField
    val id: Int

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val fourth: Any?

    @JvmField
    val third: Any?

    @JvmField
    val fifth: Any?

    constructor(
        context: Context,
        navController: NavHostController,
        mutableState: MutableState<*>,
        state: State<*>,
        themeManager: ThemeManager,
    ) {
        // Slots match branch 7, which reads fourth before third: mutableState lands in fourth and
        // state in third, so onProfileItemTypeClick gets context, navController, mutableState,
        // state, themeManager and then the item, in this constructor's order.
        id = 7
        first = context
        second = navController
        fourth = mutableState
        third = state
        fifth = themeManager
    }

    /**
     * Every branch passes the invoke argument last, cast to the one type that branch needs; a null
     * or wrongly typed argument fails that cast.
     */
    override fun invoke(value: Any?): Any? = when (id) {
        // value must be a non-null Int here, since the cast is to a non-null type.
        0 -> toggleNumberSelection(
            first as Ref.ObjectRef<*>,
            second as LD3MLotteryDetail,
            third as CoroutineScope,
            fourth as MutableState<*>,
            fifth as MutableState<*>,
            value as Int
        )
        1 -> androidx.activity.compose.b(
            first as ActivityResultLauncherHolder<*>,
            second as ActivityResultRegistry,
            third as String,
            fourth as ActivityResultContract<*, *>,
            fifth as State<*>,
            value as DisposableEffectScope
        )
        2 -> androidx.compose.foundation.text.a(
            first as CursorAnimationState,
            second as OffsetMapping,
            third as TextFieldValue,
            fourth as LegacyTextFieldState,
            fifth as Brush,
            value as ContentDrawScope
        )
        3 -> AndroidLegacyPlatformTextInputServiceAdapter.a(
            first as TextFieldValue,
            second as AndroidLegacyPlatformTextInputServiceAdapter,
            third as ImeOptions,
            fourth as Function1<*, *>,
            fifth as Function1<*, *>,
            value as LegacyTextInputMethodRequest
        )
        // fifth is the only capture cast to a nullable type, so this is the only branch that
        // accepts a null in that slot.
        4 -> NavControllerImpl.i(
            first as Ref.BooleanRef,
            second as List<*>,
            third as Ref.IntRef,
            fourth as NavControllerImpl,
            fifth as Bundle?,
            value as NavBackStackEntry
        )
        5 -> createWebView(
            first as String,
            second as String,
            third as CoroutineScope,
            fourth as MutableState<*>,
            fifth as MutableState<*>,
            value as Context
        )
        6 -> populateLazyRow(
            first as HotEventDisplay,
            second as HotEventCardColors,
            third as Function1<*, *>,
            fourth as ThemeManager,
            fifth as BBOddDisplay,
            value as LazyListScope
        )
        // fourth is passed before third, the order the id-7 constructor relies on.
        7 -> onProfileItemTypeClick(
            first as Context,
            second as NavHostController,
            fourth as MutableState<*>,
            third as State<*>,
            fifth as ThemeManager,
            value as ProfileItemType
        )
        else -> addEventItems(
            second as List<*>,
            third as String,
            first as Ref.ObjectRef<*>,
            fourth as Function1<*, *>,
            fifth as ThemeManager,
            value as LazyListScope
        )
    }

    /**
     * The id comes last here, and each value goes into its named slot without reordering.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, id: Int) {
        this.id = id
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    constructor(list: List<*>, text: String, ref: Ref.ObjectRef<*>, callback: Function1<*, *>, themeManager: ThemeManager) {
        // Mirrors the else branch's reads: list into second, text into third and ref into first,
        // so addEventItems gets list, text, ref, callback and themeManager in this constructor's
        // order. Id 8 has no branch of its own and reaches addEventItems through else.
        id = 8
        second = list
        third = text
        first = ref
        fourth = callback
        fifth = themeManager
    }
}
