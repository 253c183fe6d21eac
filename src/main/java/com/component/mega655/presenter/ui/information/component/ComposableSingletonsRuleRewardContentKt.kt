/*
 * Builds a fixed prize table as Compose UI. Twelve row-group lambdas (lambda_1 to lambda_12) each
 * emit a set list of RewardItemView rows with LineView calls between them, and lambda_13 stacks
 * those groups into BorderRewardView sections under RewardHeaderView headings. Every title and
 * amount is a string literal written into the code, so nothing here loads data, formats numbers or
 * keeps state, and changing a prize means editing the text. Control flows one way: rendering
 * lambda_13 makes each BorderRewardView receive its group lambda, whose calls emit the rows. All
 * thirteen members are typed @Composable () -> Unit, so they can only run inside a composition.
 */
package com.component.mega655.presenter.ui.information.component

import unnamed.ComposeUtils
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.component.mega655.R
import com.component.mega655.theme.AppTypography
import com.component.mega655.theme.ThemeColor
import app.theme.ThemeUtils


/**
 * Because the lambdas are vals of an object, each one is built once, and every caller gets that
 * same instance. Passing lambda_2 to BorderRewardView therefore hands over an identical parameter
 * on each recomposition, not a freshly allocated lambda. The internal modifier limits access to
 * this module.
 */
internal object ComposableSingletonsRuleRewardContentKt {
  /**
   * This first group sits under the header with resource-based column titles. It has five rows and
   * four LineView calls between them. Unlike every later group, its rows pass a numberText and an
   * explicit 75f.dp height, the same value lambda_13 gives the header above it. Only the first row
   * passes a textStyle, a copy of headingH6 with the primary color from ThemeUtils and Start
   * alignment. The other rows leave textStyle out, so they use RewardItemView's default, since
   * Kotlin requires a default for any omitted argument.
   */
  internal val lambda_1: @Composable () -> Unit = {
    RewardItemView(modifier = Modifier.fillMaxWidth(), title = "Jackpot 1",
        numberText = "Tru\u0301ng 6 s\u00f4\u0301",
        priceText = "T\u00f4\u0301i thi\u00ea\u0309u 30 ty\u0309 va\u0300 ti\u0301ch lu\u0303y", height = 75f.dp,
        textStyle = AppTypography.headingH6().copy(color
          = ThemeUtils.textPrimaryNormalColorMega655(ThemeColor),
        textAlign = TextAlign.Companion.Start))
    LineView()
    RewardItemView(modifier = Modifier.fillMaxWidth(), title = "Jackpot 2",
        numberText = "Tru\u0301ng 5 s\u00f4\u0301 + Bonus Number", priceText =
        "T\u00f4\u0301i thi\u00ea\u0309u 3 ty\u0309 va\u0300 ti\u0301ch lu\u0303y", height = 75f.dp)
    LineView()
    RewardItemView(modifier = Modifier.fillMaxWidth(), title = "Gia\u0309i Nh\u00e2\u0301t",
        numberText = "Tru\u0301ng 5 s\u00f4\u0301", priceText = "40,000,000", height = 75f.dp)
    LineView()
    RewardItemView(modifier = Modifier.fillMaxWidth(), title = "Gia\u0309i Nhi\u0300",
        numberText = "Tru\u0301ng 4 s\u00f4\u0301", priceText = "500,000", height = 75f.dp)
    LineView()
    RewardItemView(modifier = Modifier.fillMaxWidth(), title = "Gia\u0309i Ba",
        numberText = "Tru\u0301ng 3 s\u00f4\u0301", priceText = "50,000", height = 75f.dp)
  }

  /**
   * Shown under "Bao 05 (VND)". It has five rows that pass only title and priceText, so numberText
   * and height fall back to RewardItemView's defaults. Only the last row takes the headingH6 copy
   * with End alignment, and every later group follows the same pattern. When appending a row, move
   * that textStyle to the new last row if only the final row is to keep that style.
   */
  internal val lambda_2: @Composable () -> Unit = {
    RewardItemView(modifier = Modifier.fillMaxWidth(), title = "Tru\u0301ng 2 s\u00f4\u0301",
        priceText = "200,000")
    LineView()
    RewardItemView(modifier = Modifier.fillMaxWidth(), title = "Tru\u0301ng 3 s\u00f4\u0301",
        priceText = "3,850,000")
    LineView()
    RewardItemView(modifier = Modifier.fillMaxWidth(), title = "Tru\u0301ng 4 s\u00f4\u0301",
        priceText = "104,000,000")
    LineView()
    RewardItemView(modifier = Modifier.fillMaxWidth(), title = "Tru\u0301ng 4 s\u00f4\u0301 + Bonus Number",
        priceText = "(Jackpot 2*X2) + 24 Tri\u00ea\u0323u \u0110\u00f4\u0300ng")
    LineView()
    RewardItemView(modifier = Modifier.fillMaxWidth(), title = "Tru\u0301ng 5 s\u00f4\u0301",
        priceText = "Jackpot 1*+Jackpot 2* + 1,920 Ty\u0309 \u0110\u00f4\u0300ng",
        textStyle = AppTypography.headingH6().copy(color
          = ThemeUtils.textPrimaryNormalColorMega655(ThemeColor),
        textAlign = TextAlign.Companion.End))
  }

  /**
   * Shown under "Bao 07 (VND)", this is the first six-row group, with five LineView calls.
   * lambda_3 through lambda_12 all share this shape: the same six titles in the same order, with
   * only the priceText literals differing. This group's last row shows no extra amount after the
   * two jackpot terms.
   */
  internal val lambda_3: @Composable () -> Unit = {
    RewardItemView(modifier = Modifier.fillMaxWidth(), title = "Tru\u0301ng 3 s\u00f4\u0301",
        priceText = "200,000")
    LineView()
    RewardItemView(modifier = Modifier.fillMaxWidth(), title = "Tru\u0301ng 4 s\u00f4\u0301",
        priceText = "1,700,000")
    LineView()
    RewardItemView(modifier = Modifier.fillMaxWidth(), title = "Tru\u0301ng 5 s\u00f4\u0301",
        priceText = "82,500,000")
    LineView()
    RewardItemView(modifier = Modifier.fillMaxWidth(), title = "Tru\u0301ng 5 s\u00f4\u0301 + Bonus Number",
        priceText = "Jackpot 2* + 42,5 Tri\u00ea\u0323u \u0110\u00f4\u0300ng")
    LineView()
    RewardItemView(modifier = Modifier.fillMaxWidth(), title = "Tru\u0301ng 6 s\u00f4\u0301",
        priceText = "Jackpot 1* + 240 Tri\u00ea\u0323u \u0110\u00f4\u0300ng")
    LineView()
    RewardItemView(modifier = Modifier.fillMaxWidth(), title = "Tru\u0301ng 6 s\u00f4\u0301 + Bonus Number",
        priceText = "Jackpot 1*+ Jackpot 2*", textStyle =
        AppTypography.headingH6().copy(color = ThemeUtils.textPrimaryNormalColorMega655(ThemeColor),
        textAlign = TextAlign.Companion.End))
  }

  /**
   * Shown under "Bao 08 (VND)". From this group on, the last two rows add an amount after "Jackpot
   * 1*", and the final row adds one after "Jackpot 1*+ Jackpot 2*". These are plain text, so no
   * sum is ever computed, and the screen shows exactly the literal.
   */
  internal val lambda_4: @Composable () -> Unit = {
    RewardItemView(modifier = Modifier.fillMaxWidth(), title = "Tru\u0301ng 3 s\u00f4\u0301",
        priceText = "500,000")
    LineView()
    RewardItemView(modifier = Modifier.fillMaxWidth(), title = "Tru\u0301ng 4 s\u00f4\u0301",
        priceText = "3,800,000")
    LineView()
    RewardItemView(modifier = Modifier.fillMaxWidth(), title = "Tru\u0301ng 5 s\u00f4\u0301",
        priceText = "128,000,000")
    LineView()
    RewardItemView(modifier = Modifier.fillMaxWidth(), title = "Tru\u0301ng 5 s\u00f4\u0301 + Bonus Number",
        priceText = "Jackpot 2* + 88 Tri\u00ea\u0323u \u0110\u00f4\u0300ng")
    LineView()
    RewardItemView(modifier = Modifier.fillMaxWidth(), title = "Tru\u0301ng 6 s\u00f4\u0301",
        priceText = "Jackpot 1* + 487,5 Tri\u00ea\u0323u \u0110\u00f4\u0300ng")
    LineView()
    RewardItemView(modifier = Modifier.fillMaxWidth(), title = "Tru\u0301ng 6 s\u00f4\u0301 + Bonus Number",
        priceText =
        "Jackpot 1*+ Jackpot 2* + 247,5 Tri\u00ea\u0323u \u0110\u00f4\u0300ng", textStyle =
        AppTypography.headingH6().copy(color = ThemeUtils.textPrimaryNormalColorMega655(ThemeColor),
        textAlign = TextAlign.Companion.End))
  }

  /**
   * Shown under "Bao 09 (VND)". The plain amounts grow down the rows, here 1,000,000, then
   * 7,000,000, then 177,000,000. That order comes only from how the literals are written, because
   * RewardItemView receives each amount as a String, with no number to sort or compare.
   */
  internal val lambda_5: @Composable () -> Unit = {
    RewardItemView(modifier = Modifier.fillMaxWidth(), title = "Tru\u0301ng 3 s\u00f4\u0301",
        priceText = "1,000,000")
    LineView()
    RewardItemView(modifier = Modifier.fillMaxWidth(), title = "Tru\u0301ng 4 s\u00f4\u0301",
        priceText = "7,000,000")
    LineView()
    RewardItemView(modifier = Modifier.fillMaxWidth(), title = "Tru\u0301ng 5 s\u00f4\u0301",
        priceText = "177,000,000")
    LineView()
    RewardItemView(modifier = Modifier.fillMaxWidth(), title = "Tru\u0301ng 5 s\u00f4\u0301 + Bonus Number",
        priceText = "Jackpot 2* + 137 Tri\u00ea\u0323u \u0110\u00f4\u0300ng")
    LineView()
    RewardItemView(modifier = Modifier.fillMaxWidth(), title = "Tru\u0301ng 6 s\u00f4\u0301",
        priceText = "Jackpot 1* + 743,5 Tri\u00ea\u0323u \u0110\u00f4\u0300ng")
    LineView()
    RewardItemView(modifier = Modifier.fillMaxWidth(), title = "Tru\u0301ng 6 s\u00f4\u0301 + Bonus Number",
        priceText =
        "Jackpot 1*+ Jackpot 2* + 503,5 Tri\u00ea\u0323u \u0110\u00f4\u0300ng", textStyle =
        AppTypography.headingH6().copy(color = ThemeUtils.textPrimaryNormalColorMega655(ThemeColor),
        textAlign = TextAlign.Companion.End))
  }

  /**
   * Shown under "Bao 10 (VND)". The final row's style is built inline each time this lambda runs:
   * headingH6() is called and copy returns a new TextStyle. Unlike the lambda itself, that style
   * is recreated whenever this group recomposes rather than stored once.
   */
  internal val lambda_6: @Composable () -> Unit = {
    RewardItemView(modifier = Modifier.fillMaxWidth(), title = "Tru\u0301ng 3 s\u00f4\u0301",
        priceText = "1,750,000")
    LineView()
    RewardItemView(modifier = Modifier.fillMaxWidth(), title = "Tru\u0301ng 4 s\u00f4\u0301",
        priceText = "11,500,000")
    LineView()
    RewardItemView(modifier = Modifier.fillMaxWidth(), title = "Tru\u0301ng 5 s\u00f4\u0301",
        priceText = "230,000,000")
    LineView()
    RewardItemView(modifier = Modifier.fillMaxWidth(), title = "Tru\u0301ng 5 s\u00f4\u0301 + Bonus Number",
        priceText = "Jackpot 2* + 190 Tri\u00ea\u0323u \u0110\u00f4\u0300ng")
    LineView()
    RewardItemView(modifier = Modifier.fillMaxWidth(), title = "Tru\u0301ng 6 s\u00f4\u0301",
        priceText = "Jackpot 1* + 1,00 Ty\u0309 \u0110\u00f4\u0300ng")
    LineView()
    RewardItemView(modifier = Modifier.fillMaxWidth(), title = "Tru\u0301ng 6 s\u00f4\u0301 + Bonus Number",
        priceText = "Jackpot 1*+ Jackpot 2* + 769 Tri\u00ea\u0323u \u0110\u00f4\u0300ng",
        textStyle = AppTypography.headingH6().copy(color =
        ThemeUtils.textPrimaryNormalColorMega655(ThemeColor),
        textAlign = TextAlign.Companion.End))
  }

  /**
   * Shown under "Bao 11 (VND)". The final row's text color comes from
   * ThemeUtils.textPrimaryNormalColorMega655(ThemeColor) at composition time. It follows whatever
   * that call returns then, not a color fixed in this file.
   */
  internal val lambda_7: @Composable () -> Unit = {
    RewardItemView(modifier = Modifier.fillMaxWidth(), title = "Tru\u0301ng 3 s\u00f4\u0301",
        priceText = "2,800,000")
    LineView()
    RewardItemView(modifier = Modifier.fillMaxWidth(), title = "Tru\u0301ng 4 s\u00f4\u0301",
        priceText = "17,500,000")
    LineView()
    RewardItemView(modifier = Modifier.fillMaxWidth(), title = "Tru\u0301ng 5 s\u00f4\u0301",
        priceText = "287,500,000")
    LineView()
    RewardItemView(modifier = Modifier.fillMaxWidth(), title = "Tru\u0301ng 5 s\u00f4\u0301 + Bonus Number",
        priceText = "Jackpot 2* + 247,5 Tri\u00ea\u0323u \u0110\u00f4\u0300ng")
    LineView()
    RewardItemView(modifier = Modifier.fillMaxWidth(), title = "Tru\u0301ng 6 s\u00f4\u0301",
        priceText = "Jackpot 1* + 1,28 Ty\u0309 \u0110\u00f4\u0300ng")
    LineView()
    RewardItemView(modifier = Modifier.fillMaxWidth(), title = "Tru\u0301ng 6 s\u00f4\u0301 + Bonus Number",
        priceText = "Jackpot 1*+ Jackpot 2* + 1,04 Ty\u0309 \u0110\u00f4\u0300ng",
        textStyle = AppTypography.headingH6().copy(color =
        ThemeUtils.textPrimaryNormalColorMega655(ThemeColor),
        textAlign = TextAlign.Companion.End))
  }

  /**
   * Shown under "Bao 12 (VND)". Rows are emitted in call order, and LineView is called only
   * between rows, never before the first or after the last. Inserting a row therefore also needs
   * one more LineView, keeping the count one below the rows: six and five here.
   */
  internal val lambda_8: @Composable () -> Unit = {
    RewardItemView(modifier = Modifier.fillMaxWidth(), title = "Tru\u0301ng 3 s\u00f4\u0301",
        priceText = "4,200,000")
    LineView()
    RewardItemView(modifier = Modifier.fillMaxWidth(), title = "Tru\u0301ng 4 s\u00f4\u0301",
        priceText = "25,200,000")
    LineView()
    RewardItemView(modifier = Modifier.fillMaxWidth(), title = "Tru\u0301ng 5 s\u00f4\u0301",
        priceText = "350,000,000")
    LineView()
    RewardItemView(modifier = Modifier.fillMaxWidth(), title = "Tru\u0301ng 5 s\u00f4\u0301 + Bonus Number",
        priceText = "Jackpot 2* + 310 Tri\u00ea\u0323u \u0110\u00f4\u0300ng")
    LineView()
    RewardItemView(modifier = Modifier.fillMaxWidth(), title = "Tru\u0301ng 6 s\u00f4\u0301",
        priceText = "Jackpot 1* + 1,57 Ty\u0309 \u0110\u00f4\u0300ng")
    LineView()
    RewardItemView(modifier = Modifier.fillMaxWidth(), title = "Tru\u0301ng 6 s\u00f4\u0301 + Bonus Number",
        priceText = "Jackpot 1*+ Jackpot 2* + 1,33 Ty\u0309 \u0110\u00f4\u0300ng",
        textStyle = AppTypography.headingH6().copy(color =
        ThemeUtils.textPrimaryNormalColorMega655(ThemeColor),
        textAlign = TextAlign.Companion.End))
  }

  /**
   * Shown under "Bao 13 (VND)". Every row passes Modifier.fillMaxWidth(), as do the headers and
   * BorderRewardView calls in lambda_13, so each row is given the full width its parent allows.
   */
  internal val lambda_9: @Composable () -> Unit = {
    RewardItemView(modifier = Modifier.fillMaxWidth(), title = "Tru\u0301ng 3 s\u00f4\u0301",
        priceText = "6,000,000")
    LineView()
    RewardItemView(modifier = Modifier.fillMaxWidth(), title = "Tru\u0301ng 4 s\u00f4\u0301",
        priceText = "34,800,000")
    LineView()
    RewardItemView(modifier = Modifier.fillMaxWidth(), title = "Tru\u0301ng 5 s\u00f4\u0301",
        priceText = "418,000,000")
    LineView()
    RewardItemView(modifier = Modifier.fillMaxWidth(), title = "Tru\u0301ng 5 s\u00f4\u0301 + Bonus Number",
        priceText = "Jackpot 2* + 378 Tri\u00ea\u0323u \u0110\u00f4\u0300ng")
    LineView()
    RewardItemView(modifier = Modifier.fillMaxWidth(), title = "Tru\u0301ng 6 s\u00f4\u0301",
        priceText = "Jackpot 1* + 1,87 Ty\u0309 \u0110\u00f4\u0300ng")
    LineView()
    RewardItemView(modifier = Modifier.fillMaxWidth(), title = "Tru\u0301ng 6 s\u00f4\u0301 + Bonus Number",
        priceText = "Jackpot 1*+ Jackpot 2* + 1,63 Ty\u0309 \u0110\u00f4\u0300ng",
        textStyle = AppTypography.headingH6().copy(color =
        ThemeUtils.textPrimaryNormalColorMega655(ThemeColor),
        textAlign = TextAlign.Companion.End))
  }

  /**
   * Shown under "Bao 14 (VND)". It has the same structure as lambda_3, with only the six priceText
   * literals changed. No other group reads these values, so it can be edited alone.
   */
  internal val lambda_10: @Composable () -> Unit = {
    RewardItemView(modifier = Modifier.fillMaxWidth(), title = "Tru\u0301ng 3 s\u00f4\u0301",
        priceText = "8,250,000")
    LineView()
    RewardItemView(modifier = Modifier.fillMaxWidth(), title = "Tru\u0301ng 4 s\u00f4\u0301",
        priceText = "46,500,000")
    LineView()
    RewardItemView(modifier = Modifier.fillMaxWidth(), title = "Tru\u0301ng 5 s\u00f4\u0301",
        priceText = "492,000,000")
    LineView()
    RewardItemView(modifier = Modifier.fillMaxWidth(), title = "Tru\u0301ng 5 s\u00f4\u0301 + Bonus Number",
        priceText = "Jackpot 2* + 452 Tri\u00ea\u0323u \u0110\u00f4\u0300ng")
    LineView()
    RewardItemView(modifier = Modifier.fillMaxWidth(), title = "Tru\u0301ng 6 s\u00f4\u0301",
        priceText = "Jackpot 1* + 2,18 Ty\u0309 \u0110\u00f4\u0300ng")
    LineView()
    RewardItemView(modifier = Modifier.fillMaxWidth(), title = "Tru\u0301ng 6 s\u00f4\u0301 + Bonus Number",
        priceText = "Jackpot 1*+ Jackpot 2* + 1,94 Ty\u0309 \u0110\u00f4\u0300ng",
        textStyle = AppTypography.headingH6().copy(color =
        ThemeUtils.textPrimaryNormalColorMega655(ThemeColor),
        textAlign = TextAlign.Companion.End))
  }

  /**
   * Shown under "Bao 15 (VND)". Like every group from lambda_2 onward, its rows pass no height,
   * which leaves the explicit 75f.dp row height used only in lambda_1.
   */
  internal val lambda_11: @Composable () -> Unit = {
    RewardItemView(modifier = Modifier.fillMaxWidth(), title = "Tru\u0301ng 3 s\u00f4\u0301",
        priceText = "11,000,000")
    LineView()
    RewardItemView(modifier = Modifier.fillMaxWidth(), title = "Tru\u0301ng 4 s\u00f4\u0301",
        priceText = "60,500,000")
    LineView()
    RewardItemView(modifier = Modifier.fillMaxWidth(), title = "Tru\u0301ng 5 s\u00f4\u0301",
        priceText = "572,500,000")
    LineView()
    RewardItemView(modifier = Modifier.fillMaxWidth(), title = "Tru\u0301ng 5 s\u00f4\u0301 + Bonus Number",
        priceText = "Jackpot 2* + 532,5 Tri\u00ea\u0323u \u0110\u00f4\u0300ng")
    LineView()
    RewardItemView(modifier = Modifier.fillMaxWidth(), title = "Tru\u0301ng 6 s\u00f4\u0301",
        priceText = "Jackpot 1* + 2,51 Ty\u0309 \u0110\u00f4\u0300ng")
    LineView()
    RewardItemView(modifier = Modifier.fillMaxWidth(), title = "Tru\u0301ng 6 s\u00f4\u0301 + Bonus Number",
        priceText = "Jackpot 1*+ Jackpot 2* + 2,27 Ty\u0309 \u0110\u00f4\u0300ng",
        textStyle = AppTypography.headingH6().copy(color =
        ThemeUtils.textPrimaryNormalColorMega655(ThemeColor),
        textAlign = TextAlign.Companion.End))
  }

  /**
   * Shown under "Bao 18 (VND)", this is the last group lambda_13 places. No spacer follows its
   * BorderRewardView, so the column ends directly at this border.
   */
  internal val lambda_12: @Composable () -> Unit = {
    RewardItemView(modifier = Modifier.fillMaxWidth(), title = "Tru\u0301ng 3 s\u00f4\u0301",
        priceText = "22,750,000")
    LineView()
    RewardItemView(modifier = Modifier.fillMaxWidth(), title = "Tru\u0301ng 4 s\u00f4\u0301",
        priceText = "118,300,000")
    LineView()
    RewardItemView(modifier = Modifier.fillMaxWidth(), title = "Tru\u0301ng 5 s\u00f4\u0301",
        priceText = "858,000,000")
    LineView()
    RewardItemView(modifier = Modifier.fillMaxWidth(), title = "Tru\u0301ng 5 s\u00f4\u0301 + Bonus Number",
        priceText = "Jackpot 2* + 818 Tri\u00ea\u0323u \u0110\u00f4\u0300ng")
    LineView()
    RewardItemView(modifier = Modifier.fillMaxWidth(), title = "Tru\u0301ng 6 s\u00f4\u0301",
        priceText = "Jackpot 1* + 3,59 Ty\u0309 \u0110\u00f4\u0300ng")
    LineView()
    RewardItemView(modifier = Modifier.fillMaxWidth(), title = "Tru\u0301ng 6 s\u00f4\u0301 + Bonus Number",
        priceText = "Jackpot 1*+ Jackpot 2* + 3,35 Ty\u0309 \u0110\u00f4\u0300ng",
        textStyle = AppTypography.headingH6().copy(color =
        ThemeUtils.textPrimaryNormalColorMega655(ThemeColor),
        textAlign = TextAlign.Companion.End))
  }

  /**
   * Assembles the page in call order. First comes a header whose three titles come from
   * stringResource, with a 75f.dp height, over lambda_1. Each later group gets a RewardHeaderView
   * with only titlePrize set, followed by a BorderRewardView wrapping that group, and
   * ComposeUtils.verticalSpacer with 12f sits between blocks. That makes twelve header-and-border
   * pairs with eleven spacers. The lambda_N fields are read when this lambda runs, not when the
   * object is built, so their declaration order does not matter here. stringResource resolves
   * against the current configuration, while the "Bao NN (VND)" titles are fixed literals.
   */
  internal val lambda_13: @Composable () -> Unit = {
    RewardHeaderView(modifier = Modifier.fillMaxWidth(), titlePrize =
        stringResource(R.string.prize_title), titleResult =
        stringResource(R.string.result_title), titlePriceValue =
        stringResource(R.string.prize_value_title), height =
        75f.dp)
    BorderRewardView(Modifier.fillMaxWidth(), lambda_1)
    ComposeUtils.verticalSpacer(12f, Modifier)
    RewardHeaderView(modifier = Modifier.fillMaxWidth(), titlePrize =
        "Bao 05 (VND)")
    BorderRewardView(Modifier.fillMaxWidth(), lambda_2)
    ComposeUtils.verticalSpacer(12f, Modifier)
    RewardHeaderView(modifier = Modifier.fillMaxWidth(), titlePrize =
        "Bao 07 (VND)")
    BorderRewardView(Modifier.fillMaxWidth(), lambda_3)
    ComposeUtils.verticalSpacer(12f, Modifier)
    RewardHeaderView(modifier = Modifier.fillMaxWidth(), titlePrize =
        "Bao 08 (VND)")
    BorderRewardView(Modifier.fillMaxWidth(), lambda_4)
    ComposeUtils.verticalSpacer(12f, Modifier)
    RewardHeaderView(modifier = Modifier.fillMaxWidth(), titlePrize =
        "Bao 09 (VND)")
    BorderRewardView(Modifier.fillMaxWidth(), lambda_5)
    ComposeUtils.verticalSpacer(12f, Modifier)
    RewardHeaderView(modifier = Modifier.fillMaxWidth(), titlePrize =
        "Bao 10 (VND)")
    BorderRewardView(Modifier.fillMaxWidth(), lambda_6)
    ComposeUtils.verticalSpacer(12f, Modifier)
    RewardHeaderView(modifier = Modifier.fillMaxWidth(), titlePrize =
        "Bao 11 (VND)")
    BorderRewardView(Modifier.fillMaxWidth(), lambda_7)
    ComposeUtils.verticalSpacer(12f, Modifier)
    RewardHeaderView(modifier = Modifier.fillMaxWidth(), titlePrize =
        "Bao 12 (VND)")
    BorderRewardView(Modifier.fillMaxWidth(), lambda_8)
    ComposeUtils.verticalSpacer(12f, Modifier)
    RewardHeaderView(modifier = Modifier.fillMaxWidth(), titlePrize =
        "Bao 13 (VND)")
    BorderRewardView(Modifier.fillMaxWidth(), lambda_9)
    ComposeUtils.verticalSpacer(12f, Modifier)
    RewardHeaderView(modifier = Modifier.fillMaxWidth(), titlePrize =
        "Bao 14 (VND)")
    BorderRewardView(Modifier.fillMaxWidth(), lambda_10)
    ComposeUtils.verticalSpacer(12f, Modifier)
    RewardHeaderView(modifier = Modifier.fillMaxWidth(), titlePrize =
        "Bao 15 (VND)")
    BorderRewardView(Modifier.fillMaxWidth(), lambda_11)
    ComposeUtils.verticalSpacer(12f, Modifier)
    RewardHeaderView(modifier = Modifier.fillMaxWidth(), titlePrize =
        "Bao 18 (VND)")
    BorderRewardView(Modifier.fillMaxWidth(), lambda_12)
  }
}
