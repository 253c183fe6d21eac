/*
 * Shows a modal list of promotion benefits that the user picks one from and then confirms or
 * cancels. PromotionDialog refreshes the data when it opens and hosts PromotionPopup inside a
 * dialog. PromotionPopup renders one BenefitItem per benefit, or BenefitsEmpty when the list is
 * empty, followed by confirm and cancel buttons. No selection is held here: the caller passes the
 * chosen benefit back in, and each card compares itself with it to draw its highlight. The only
 * local state is each card's expand flag and its measured row width, which together decide whether
 * a description can be expanded.
 */
package com.component.sb.presenter.ui.root.components

import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import unnamed.ComposeUtils
import android.component.lode3m.presenter.ui.history.withBorder as roundedBorder
import app.ui.util.DateConverter
import app.ui.util.DateFormat
import formatting.formatAmount
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.zIndex
import com.component.sb.data.manager.cache.SBCacheManager
import com.component.sb.data.model.promotion.UserBenefit
import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import com.component.sb.presenter.components.cardmatch.ComposeNodeHelper
import com.component.sb.theme.AppTypography
import app.drawing.dashLine as DashLine
import app.image.ui.ImageLoader
import app.theme.ThemeUtils

/**
 * Visibility comes only from show. Every callback except onRefresh goes straight to
 * PromotionPopup, and onCloseClick is also used for dismissal.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PromotionDialog(
    show: Boolean,
    benefits: List<UserBenefit>,
    benefit: UserBenefit? = null,
    onClick: (benefit: UserBenefit) -> Unit,
    onCancelClick: () -> Unit,
    onCloseClick: () -> Unit,
    onRefresh: () -> Unit,
    onSaveClick: () -> Unit
) {
    // The effect is keyed on show, so it restarts only when show changes. onRefresh therefore runs
    // once each time the dialog turns visible, including a first composition with show true, and
    // not on every recomposition. A change to false also restarts the effect, but the check skips
    // the call.
    LaunchedEffect(show) {
        if(show) {
            onRefresh()
        }
    }
    if (show) {
        // Dismissing by back press or by tapping outside calls onCloseClick, not the Cancel
        // button's onCancelClick, so callers can tell the two apart.
        BasicAlertDialog(
            onDismissRequest = { onCloseClick() }
        ) {
            PromotionPopup(
                benefits = benefits,
                benefit = benefit,
                onClick = onClick,
                onCancelClick = onCancelClick,
                onCloseClick = onCloseClick,
                onSaveClick = onSaveClick
            )
        }
    }
}


/**
 * Draws the picker content without keeping any selection of its own. A tap only reports the
 * benefit through onClick, and the highlight moves once the caller passes a new benefit.
 */
@Composable
fun PromotionPopup(
    benefits: List<UserBenefit>,
    benefit: UserBenefit? = null,
    onClick: (benefit: UserBenefit) -> Unit,
    onCancelClick: () -> Unit,
    onCloseClick: () -> Unit,
    onSaveClick: () -> Unit
) {
    val theme = LocalColorsManager.current

    // Remembered so the same interaction source survives recomposition of the overlay below.
    val interactionSource = remember { MutableInteractionSource() }

    // The full-size clickable has no indication and an empty handler, so it absorbs taps on the
    // area behind the popup. The maximal zIndex keeps this layer above its siblings.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = {}
            )
            .zIndex(Float.MAX_VALUE),
        contentAlignment = Alignment.Center
    ) {
        // Popup places the column in its own window, centred, rather than inside the Box's layout.
        Popup(
            alignment = Alignment.Center,
            content = {
                Column(
                    modifier = ThemeUtils.backgroundSubdued(theme, Modifier.fillMaxWidth()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // An empty list shows the placeholder instead of cards, and the confirm and
                    // cancel buttons appear in both cases.
                    if (benefits.isEmpty()) {
                        BenefitsEmpty()
                    } else {
                        benefits.forEach {
                            // Selection uses ==, so UserBenefit's equals decides which card is
                            // highlighted. When benefit is null no card is highlighted, and equal
                            // duplicates in the list would all be highlighted.
                            BenefitItem(
                                item = it,
                                selected = benefit == it,
                                onClick = { onClick(it) }
                            )
                        }
                    }
                    // Confirm stays enabled when nothing is selected or the list is empty, so
                    // onSaveClick can be called with no choice made.
                    Button(onClick = onSaveClick) {
                        Text(text = localized(AppStringKey.Confirm))
                    }
                    OutlinedButton(onClick = onCancelClick) {
                        Text(text = localized(AppStringKey.Cancel))
                    }
                }
            }
        )
    }
}

/**
 * Placeholder for an empty list. It is a ColumnScope extension so it can use weight(1f), which
 * gives it the height left in the parent column after the buttons are measured.
 */
@Composable
fun ColumnScope.BenefitsEmpty() {
    Column(
        modifier = Modifier
            .weight(1.0f)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ImageLoader(
            modifier = Modifier
                .padding(vertical = 32.dp)
                .size(120.dp),
            name = "promotion/ic_empty_promotion.svg"
        )
        Text(
            text = localized(AppStringKey.BSPromotionNotFound),
            style = AppTypography.bodyMediumBold().copy(color = ThemeUtils.normalTextColor(LocalColorsManager.current))
        )
    }
}
/**
 * Draws one benefit card with an icon, a title, a two-line summary of count and value, the expiry,
 * the value and usage at the right, and a description. The description collapses to one line with
 * an arrow toggle when it would wrap.
 */
@Composable
fun BenefitItem(
    item: UserBenefit,
    selected: Boolean,
    onClick: () -> Unit,
) {
    val theme = LocalColorsManager.current

    // rememberSaveable keeps the expanded flag across configuration changes, and the card starts
    // collapsed.
    val showMore = rememberSaveable {
        mutableStateOf(false)
    }

    val textMeasurer = rememberTextMeasurer()
    // Holds the description row's width in pixels, written by onGloballyPositioned below. It
    // starts at 0, so the first measure does not reflect the real layout and is redone once the
    // real width arrives.
    var width by remember { mutableStateOf(0) }
    // The same style is used to measure and to draw the description, so the measured line count
    // matches what is rendered at that width.
    val style = AppTypography.bodySmallRegular().copy(color = theme.text.neutral.faded)
    // Measures the description at the row's width to know whether it needs more than one line
    val layoutResult: TextLayoutResult = remember(item.description, style, width) {
        // Constraints.fixedWidth makes lines break at exactly width pixels. Because width is a
        // remember key, a new result is produced whenever the row width, the text or the style
        // changes.
        textMeasurer.measure(
            text = item.description,
            style = style,
            constraints = Constraints.fixedWidth(width)
        )
    }

    // The border colour marks the selected card: the secondary border when selected, the disabled
    // neutral border otherwise. A tap anywhere on the card reports it through onClick.
    Box(modifier = ThemeUtils.backgroundSubdued(
            theme,
            roundedBorder(
                12.dp,
                ComposeUtils.paddingAll(Modifier.fillMaxWidth(), 12.dp),
                1.dp,
                if (selected) theme.border.secondary.normal else theme.border.neutral.disabled
            )
        )
        .clickable { onClick() }
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Holds a fixed 40dp icon, then a weighted middle column that takes the width left
            // after the icon and the right-hand value column.
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.Top
            ) {
                ImageLoader(
                    modifier = Modifier.size(40.dp),
                    name = "promotion/ic_promotion_ticket.svg"
                )
                Column(
                    modifier = Modifier.weight(1.0f, fill = true),
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    Text(
                        text = item.title,
                        style = AppTypography.bodyMediumBold().copy(color = ThemeUtils.normalTextColor(theme))
                    )
                    // Builds a fixed sentence with two bold spans, the benefit's amount and the
                    // turnover value. Setting minLines and maxLines both to 2 keeps every card's
                    // summary the same height, whether the text is short or long.
                    Text(
                        text = buildAnnotatedString {
                            append("Bạn có ")
                            withStyle(
                                SpanStyle(
                                    color = ThemeUtils.normalTextColor(theme),
                                    fontSize = 12.sp,
                                    fontFamily = AppTypography.familyBody(FontWeight.Bold)
                                )
                            ) {
                                append("${item.amount}")
                            }
                            append(" vé miễn phí giá trị ")
                            withStyle(
                                SpanStyle(
                                    color = ThemeUtils.normalTextColor(theme),
                                    fontSize = 12.sp,
                                    fontFamily = AppTypography.familyBody(FontWeight.Bold)
                                )
                            ) {
                                // The turnover is divided by SBCacheManager.divideNumber before
                                // formatting, the same as the large value at the right. For
                                // example, a turnover of 50000 with a divideNumber of 1000 passes
                                // 50 to formatAmount.
                                append(
                                    formatAmount(
                                        item.turnover.div(SBCacheManager.divideNumber)
                                    )
                                )
                            }
                            append(" cho mỗi lần cược.")
                        },
                        maxLines = 2,
                        minLines = 2,
                        style = AppTypography.bodySmallRegular().copy(color = ComposeNodeHelper.neutralFadedColor(theme))
                    )
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        Text(
                            text = localized(AppStringKey.BSExpired),
                            style = AppTypography.bodyXSmallRegular().copy(color = ThemeUtils.subduedTextColor(theme))
                        )
                        // The first format whose conversion returns non-null is shown, so the
                        // order matters when a string fits more than one. If all five return null,
                        // the label is followed by empty text.
                        Spacer(modifier = Modifier.width(2.dp))
                        // Tries each supported date format in turn
                        Text(
                            text = DateConverter.convertDate(item.expiresAt, DateFormat.ISO_8601)
                                ?: DateConverter.convertDate(item.expiresAt, DateFormat.ISO_8601_SIMPLE)
                                ?: DateConverter.convertDate(item.expiresAt, DateFormat.ISO_8601_NO_ZONE)
                                ?: DateConverter.convertDate(item.expiresAt, DateFormat.ISO_8601_FULL_TIME)
                                ?: DateConverter.convertDate(item.expiresAt, DateFormat.ISO_8601_FULL_TIME_ZONE)
                                ?: "",
                            style = AppTypography.bodyXSmallRegular().copy(color = ThemeUtils.normalTextColor(theme)),
                        )
                    }
                }
                // Shows the same divided turnover as the summary in heading style, with the usage
                // count below it.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.End
                ) {
                    Text(
                        text = formatAmount(
                            item.turnover.div(SBCacheManager.divideNumber)
                        ),
                        style = AppTypography.headingH4().copy(color = ComposeNodeHelper.headingColor(theme)),
                    )
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = localized(AppStringKey.BSUsedAmount),
                            style = AppTypography.bodyXSmallRegular().copy(color = ThemeUtils.subduedTextColor(theme))
                        )
                        Spacer(modifier = Modifier.width(2.dp))
                        // Usage is shown as used over amount, so used 1 with amount 3 reads 1/3.
                        // Both values appear as given, with no check that used stays within
                        // amount.
                        Text(
                            text = "${item.used}/${item.amount}",
                            style = AppTypography.bodyXSmallRegular().copy(color = ThemeUtils.normalTextColor(theme))
                        )
                    }
                }
            }
            // The dashed line separates the summary area from the expandable description.
            DashLine(
                color = theme.border.neutral.disabled,
                modifier = Modifier
                    .fillMaxWidth()
            )
            // onGloballyPositioned reports the row's width after each layout. Writing it to width
            // recomputes layoutResult above, which decides whether the arrow appears.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .onGloballyPositioned {
                        width = it.size.width
                    }
            ) {
                // When collapsed, the description is cut to one line with an ellipsis; when
                // expanded, maxLines is unbounded.
                Text(
                    text = item.description,
                    modifier = Modifier.weight(1.0f),
                    maxLines = if (showMore.value) Int.MAX_VALUE else 1,
                    overflow = TextOverflow.Ellipsis,
                    style = style
                )
                // The arrow appears only when the description, measured at the whole row's width,
                // needs more than one line, so a short description never gets a toggle.
                if (layoutResult.lineCount > 1) {
                    ImageLoader(
                        modifier = Modifier
                            .size(16.dp)
                            .rotate(if (showMore.value) 90f else -90f)
                            .clickable {
                                // Flipping the saveable flag recomposes the Text above with the
                                // other maxLines value and turns the arrow.
                                showMore.value = !showMore.value
                            },
                        name = "common/ic_left_arrow.svg",
                        tint = theme.icon.neutral.active
                    )
                }
            }
        }

        // The check mark is a later child of the Box, so it draws over the card content, at the
        // Box's default top-start alignment.
        if (selected) {
            ImageLoader(modifier = Modifier.size(20.dp, 16.dp), name = "promotion/ic_check_promotion.svg")
        }
    }
}

/**
 * PromotionDialog as AppNavGraph calls it: the chosen benefit as selectedBenefit, a pick as
 * onBenefitSelected, closing as onSkip, applying as onSelect and cancelling the pick as onCancel.
 */
@Composable
fun PromotionDialog(
    show: Boolean,
    benefits: List<UserBenefit>,
    selectedBenefit: UserBenefit? = null,
    onBenefitSelected: (benefit: UserBenefit) -> Unit,
    onSkip: () -> Unit,
    onSelect: () -> Unit,
    onRefresh: () -> Unit,
    onCancel: () -> Unit,
    @Suppress("UNUSED_PARAMETER") named: Unit = Unit,
) {
    // The named arguments benefit, onClick, onCancelClick, onCloseClick and onSaveClick exist only
    // on the first PromotionDialog. This call therefore resolves to that overload and never to
    // this function itself.
    PromotionDialog(
        show = show,
        benefits = benefits,
        benefit = selectedBenefit,
        onClick = onBenefitSelected,
        onCancelClick = onCancel,
        onCloseClick = onSkip,
        onRefresh = onRefresh,
        onSaveClick = onSelect,
    )
}
