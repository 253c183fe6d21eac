/*
 * Adapts a two-argument function shape to many unrelated callees: the constructor fixes an integer
 * selector, and each call to invoke casts its two untyped arguments to the types that branch
 * expects and returns whatever that callee returns. Cases 0 to 19 handle a SaverScope paired with
 * a text or style value, cases 20 to 22 take a Composer and an Int, and later cases cover
 * data-store, storage, intrinsic and offset callbacks. No state is shared across calls beyond the
 * selector itself.
 */
package androidx.compose.ui.text

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.tooling.`ComposableSingletons$ComposeViewAdapter_androidKt`
import androidx.compose.ui.tooling.`ComposableSingletons$PreviewActivity_androidKt`
import androidx.compose.ui.unit.TextUnitType
import androidx.datastore.core.DataStoreImpl
import androidx.datastore.core.Message
import androidx.datastore.core.okio.OkioStorage

import com.component.baccarat.data.model.BeType
import com.component.baccarat.presenter.home.component.BCRContentViewKt
import com.component.baccarat.presenter.home.component.ListBeViewKt
import com.component.common.ui.setting.BeChip

import filesystem.FilePath
import filesystem.FileSystemAccess


import kotlin.jvm.internal.Intrinsics

/**
 * Two-argument callback that forwards to one of several saver, preview and UI lambdas,
 * chosen by [selector].
 */
public class SaverDispatcher(
    @JvmField val selector: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * Each call takes exactly one branch and returns that callee's result unchanged; a caller
     * passing arguments of the wrong runtime type for the chosen selector gets a
     * ClassCastException from the cast, not from the callee.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        // The selector is read-only after construction, so a given instance always routes to the
        // same branch; any value other than 0 to 28, including negatives, falls through to the
        // final else branch.
        when (selector) {
            // Cases 0 through 19 all cast the first argument to SaverScope; only the second
            // argument's expected type differs between them.
            0 -> return SaversKt.u(first as SaverScope, second as TextUnitType)
            1 -> return SaversKt.K(first as SaverScope, second as Offset)
            2 -> return SaversKt.Q(first as SaverScope, second as AnnotatedString.Range<*>)
            3 -> return SaversKt.M(first as SaverScope, second as LocaleList)
            4 -> return SaversKt.a0(first as SaverScope, second as Locale)
            5 -> return SaversKt.l(first as SaverScope, second as LineHeightStyle)
            6 -> return SaversKt.O(first as SaverScope, second as LineHeightStyle.Alignment)
            7 -> return SaversKt.R(first as SaverScope, second as LineHeightStyle.Trim)
            8 -> return SaversKt.V(first as SaverScope, second as LineHeightStyle.Mode)
            9 -> return SaversKt.r(first as SaverScope, second as VerbatimTtsAnnotation)
            10 -> return SaversKt.e0(first as SaverScope, second as ParagraphStyle)
            11 -> return SaversKt.H(first as SaverScope, second as UrlAnnotation)
            12 -> return SaversKt.j(first as SaverScope, second as SpanStyle)
            13 -> return SaversKt.s(first as SaverScope, second as TextLinkStyles)
            14 -> return Savers_androidKt.d(first as SaverScope, second as PlatformParagraphStyle)
            15 -> return Savers_androidKt.i(first as SaverScope, second as EmojiSupportMatch)
            16 -> return Savers_androidKt.g(first as SaverScope, second as LineBreak)
            17 -> return Savers_androidKt.e(first as SaverScope, second as TextMotion)
            18 -> return Savers_androidKt.c(first as SaverScope, second as TextMotion.Linearity)
            19 -> return TextFieldValue.a(first as SaverScope, second as TextFieldValue)
            // Cases 20 to 22 expect the first argument to be a Composer and the second a boxed
            // Int, so a null second argument fails the cast here.
            20 -> return `ComposableSingletons$ComposeViewAdapter_androidKt`.a(first as Composer, second as Int)
            21 -> return `ComposableSingletons$ComposeViewAdapter_androidKt`.b(first as Composer, second as Int)
            22 -> return `ComposableSingletons$PreviewActivity_androidKt`.a(first as Composer, second as Int)
            // The first argument is cast with a star projection, so the update's type parameter is
            // not checked.
            23 -> return DataStoreImpl.c(first as Message.Update<*>, second as Throwable)
            24 -> return OkioStorage.c(first as FilePath, second as FileSystemAccess)
            // Case 25 is the only branch that forwards both arguments without any cast, so null or
            // any type reaches the callee as given.
            25 -> return Intrinsics.b(first, second)
            // Cases 26 through 28 and the else branch all take an Offset as the second argument;
            // only the first argument's type and the callee differ.
            26 -> return BCRContentViewKt.onChipOffset(first as BeChip, second as Offset)
            27 -> return BCRContentViewKt.onContentBeTypeOffset(first as BeType, second as Offset)
            28 -> return ListBeViewKt.onListBeTypeOffset(first as BeType, second as Offset)
            else -> return ListBeViewKt.onListBeTypeOffsetSecondary(first as BeType, second as Offset)
        }
    }
}
