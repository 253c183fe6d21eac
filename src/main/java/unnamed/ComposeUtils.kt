/*
 * Many names here lead to the same few targets: the clipRounded extension, the history package's
 * withBorder, the top-level VerticalSpacer and WidthSpacer, padding, a square Spacer, string
 * concatenation and one null check. Changing a target therefore changes every alias. Several
 * members share a name with the function they call, so those calls carry a package prefix.
 */
package unnamed

import android.component.lode3m.presenter.ui.history.withBorder
import android.component.lode3m.theme.ThemeColor
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.neutralC0ColorLode3m

/**
 * Small layout, drawing and text helpers, each called with the modifier (or value) it works on as
 * the first argument. Sizes given as numbers are in dp.
 */
object ComposeUtils {
    /**
     * With a receiver, this call resolves to the Modifier extension, not to this two-argument
     * member, so it does not call itself.
     */
    fun clipRounded(modifier: Modifier, radius: Float): Modifier = modifier.clipRounded(radius)

    /**
     * withCorners, both roundCorners and rounded give the same clip as clipRounded for the same
     * radius; the Int and Dp forms reach other overloads of the extension.
     */
    fun withCorners(modifier: Modifier, radius: Float): Modifier = modifier.clipRounded(radius)

    fun roundCorners(modifier: Modifier, radius: Float): Modifier = modifier.clipRounded(radius)

    fun roundCorners(modifier: Modifier, radius: Int): Modifier = modifier.clipRounded(radius)

    fun rounded(modifier: Modifier, radius: Int): Modifier = modifier.clipRounded(radius)

    fun roundedCorners(modifier: Modifier, radius: Dp): Modifier = modifier.clipRounded(radius)

    /**
     * Arguments run radius, modifier, width, then brush or colour, unlike the clipping helpers.
     * The unqualified call picks this object's withBorder below, which then calls the history
     * package's function.
     */
    fun roundedBorder(radius: Float, modifier: Modifier, width: Dp, brush: Brush): Modifier =
        withBorder(radius, modifier, width, brush)

    fun roundedBorder(radius: Float, modifier: Modifier, width: Dp, color: Color): Modifier =
        withBorder(radius, modifier, width, color)

    /**
     * The package prefix reaches the imported top-level withBorder; without it, the call would
     * pick this member again and recurse.
     */
    fun withBorder(radius: Float, modifier: Modifier, width: Dp, brush: Brush): Modifier =
        android.component.lode3m.presenter.ui.history.withBorder(radius, modifier, width, brush)

    fun withBorder(radius: Float, modifier: Modifier, width: Dp, color: Color): Modifier =
        android.component.lode3m.presenter.ui.history.withBorder(radius, modifier, width, color)

    /** The container's shared corner: rounds [modifier]'s corners by [radius] dp (the menu rows' border and background). */
    fun paddedModifier(modifier: Modifier, radius: Float): Modifier = modifier.clipRounded(radius)

    /**
     * Applies the same padding on all four sides, so 4.dp adds 8dp to both width and height.
     */
    fun paddingAll(modifier: Modifier, padding: Dp): Modifier = modifier.padding(padding)

    /** lode3m's text colour. */
    fun textColor(color: ThemeColor): Color = color.neutralC0ColorLode3m

    /**
     * The package prefix reaches the top-level VerticalSpacer with the same parameters instead of
     * this member. The Float and Dp forms below reach its other overloads.
     */
    @Composable
    fun VerticalSpacer(height: Int, modifier: Modifier) = unnamed.VerticalSpacer(height, modifier)

    @Composable
    fun verticalSpacer(height: Float, modifier: Modifier) = unnamed.VerticalSpacer(height, modifier)

    @Composable
    fun addSpacer(height: Dp, modifier: Modifier) = unnamed.VerticalSpacer(height, modifier)

    /**
     * The same prefix rule applies to WidthSpacer, with an Int here and a Float below.
     */
    @Composable
    fun WidthSpacer(width: Int, modifier: Modifier) = unnamed.WidthSpacer(width, modifier)

    @Composable
    fun horizontalSpacer(width: Float, modifier: Modifier) = unnamed.WidthSpacer(width, modifier)

    /** A square gap of the given side, so it spaces items in a row and in a column alike. */
    @Composable
    fun spacer(size: Float, modifier: Modifier) {
        // size sets width and height alike, so spacer(12f) in a row also makes that row at least
        // 12dp tall.
        Spacer(modifier.size(size.dp))
    }

    /**
     * Int sizes widen to Float, so spacer(4) and Gap(4) both give a 4dp square.
     */
    @Composable
    fun spacer(size: Int, modifier: Modifier) = spacer(size.toFloat(), modifier)

    @Composable
    fun Gap(size: Int, modifier: Modifier) = spacer(size.toFloat(), modifier)

    /** The last item the list shows, or null while it shows none. */
    fun lastVisibleItemInfo(state: LazyListState): LazyListItemInfo? =
        state.layoutInfo.visibleItemsInfo.lastOrNull()

    /**
     * concat, combine and combineText give the same result: ("a", "b") gives "ab".
     */
    fun concat(first: String, second: String): String = first + second

    fun combine(first: String, second: String): String = first + second

    fun combineText(first: String, second: String): String = first + second

    /**
     * The Boolean is written as true or false between the strings: ("x=", ";", true) gives
     * "x=true;".
     */
    @JvmStatic
    fun concatBoolean(prefix: String, suffix: String, value: Boolean): String = prefix + value + suffix

    /**
     * The check a composable lambda makes on entry: both arguments must be non-null (a null one
     * throws NullPointerException naming it); then whether a composition trace is recording.
     */
    @JvmStatic
    fun checkNotNullAndIsTracing(first: Any?, firstName: String, second: Any?, secondName: String): Boolean {
        // The first argument is checked first, so when both are null the message names firstName.
        if (first == null) throw NullPointerException("Parameter specified as non-null is null: parameter $firstName")
        if (second == null) throw NullPointerException("Parameter specified as non-null is null: parameter $secondName")
        // Reached only when both arguments are non-null. The zero-argument call resolves to the
        // Compose runtime's isTraceInProgress, not to the four-argument member of that name below.
        return isTraceInProgress()
    }

    /**
     * This method and the five below take the same arguments and give the same result as
     * checkNotNullAndIsTracing.
     */
    @JvmStatic
    fun checkNotNullAndTracing(first: Any?, firstName: String, second: Any?, secondName: String): Boolean =
        checkNotNullAndIsTracing(first, firstName, second, secondName)

    @JvmStatic
    fun checkParametersAndIsTracing(first: Any?, firstName: String, second: Any?, secondName: String): Boolean =
        checkNotNullAndIsTracing(first, firstName, second, secondName)

    @JvmStatic
    fun checkParametersAndTracing(first: Any?, firstName: String, second: Any?, secondName: String): Boolean =
        checkNotNullAndIsTracing(first, firstName, second, secondName)

    @JvmStatic
    fun checkArgsAndIsTracing(first: Any?, firstName: String, second: Any?, secondName: String): Boolean =
        checkNotNullAndIsTracing(first, firstName, second, secondName)

    @JvmStatic
    fun checkParamsAndTracing(first: Any?, firstName: String, second: Any?, secondName: String): Boolean =
        checkNotNullAndIsTracing(first, firstName, second, secondName)

    @JvmStatic
    fun isTraceInProgress(first: Any?, firstName: String, second: Any?, secondName: String): Boolean =
        checkNotNullAndIsTracing(first, firstName, second, secondName)
}
