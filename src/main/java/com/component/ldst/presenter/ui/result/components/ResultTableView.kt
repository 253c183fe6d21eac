package com.component.ldst.presenter.ui.result.components

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.component.ldst.presenter.ui.result.model.NumberType
import com.component.ldst.presenter.ui.result.model.PrizeType
import com.component.ldst.presenter.ui.result.model.TicketResult
import com.component.ldst.theme.AppTypography
import com.component.ldst.theme.ThemeColor
import com.component.ldst.theme.toColor
import com.component.ldst.utils.MockData
import com.component.ldst.utils.formatNumberType
import app.theme.ThemeUtils

@Composable
fun ResultTableView(selectedNumberType: NumberType, results: List<TicketResult>) {

    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(2.dp))
            .background(
                color = ThemeColor.background.primary.toColor(),
                shape = RoundedCornerShape(2.dp)
            )
            .border(
                width = 1.dp,
                color = ThemeColor.border.thirtyNormal.toColor(),
                shape = RoundedCornerShape(2.dp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each result becomes one table row, styled by its own prize type.
        results.forEachIndexed { index, result ->
            TableRowView(selectedNumberType, result, result.prizeType)

            // Dividers go only between rows, so the outer border is not doubled at the bottom. An
            // empty list draws only the bordered, empty column.
            if (index != results.lastIndex) {
                HorizontalDivider(thickness = 1.dp, color = ThemeColor.border.thirtyNormal.toColor())
            }
        }
    }
}

/**
 * Component hiển thị các số của giải thưởng
 * Hiển thị tối đa 2 dòng và hỗ trợ tô màu từ khóa tìm kiếm
 */
@Composable
private fun NumberResultRow(
    numbers: List<String>,
    selectedNumberType: NumberType,
    prizeType: PrizeType,
) {
    // Chuẩn bị danh sách số cho dòng đầu tiên
    val firstRowNumbers = numbers.take(4)

    // Chuẩn bị danh sách số cho dòng thứ hai nếu cần
    val secondRowNumbers = if (numbers.size > 4) {
        // Every number from index 4 onward goes into the second row. Six numbers give 4 + 2, and
        // nine give 4 + 5.
        numbers.slice(4 until numbers.size)
    } else {
        // With four or fewer numbers, the second row and its spacer are skipped.
        emptyList()
    }

    // Hiển thị dòng đầu tiên
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        // searchText is always null here, so each number takes the plain-style branch and alpha
        // has no visible effect.
        firstRowNumbers.forEach { number ->
            val annotatedString = buildAnnotatedSearchText(
                alpha = 1f,
                searchText = null,
                text = number,
                numberType = selectedNumberType,
                prizeType = prizeType
            )

            Text(
                text = annotatedString
            )
        }
    }

    // Hiển thị dòng thứ hai nếu cần
    if (secondRowNumbers.isNotEmpty()) {

        // Spacing between the two number lines, used only when a second line exists.
        Spacer(modifier = Modifier.height(12.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            // Uses the same styling as the first row, so both lines look identical apart from
            // their position.
            secondRowNumbers.forEach { number ->
                val annotatedString = buildAnnotatedSearchText(
                    alpha = 1f,
                    searchText = null,
                    text = number,
                    numberType = selectedNumberType,
                    prizeType = prizeType
                )

                Text(
                    text = annotatedString
                )
            }
        }
    }
}

@Preview
@Composable
private fun ResultTableViewPreview() {
    ResultTableView(NumberType.Full, MockData.MOCK_RESULT)
}

@Preview
@Composable
private fun ResultTableViewSearchPreview() {
    ResultTableView(NumberType.Full, MockData.MOCK_RESULT)
}

@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
private fun TableRowView(
    selectedNumberType: NumberType,
    result: TicketResult,
    prizeType: PrizeType
) {

    // Density is needed to turn the pixel width from the constraints into dp for the divider
    // offset.
    val density = LocalDensity.current

    BoxWithConstraints {
        // maxWidth is in pixels and is converted to dp below. For example, 1080 px at density 3
        // gives 270 px, which is 90 dp.
        val containerWidth = this.constraints.maxWidth
        // Vị trí đường kẻ dọc: một phần tư chiều rộng
        val columnWidth = with(density) { (containerWidth.toFloat() / 4).toDp() }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = if (result.numbers.size > 4) 64.dp else 36.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Column 1: Giải thưởng (index 0)
            Text(
                text = stringResource(result.prizeType.nameRes),
                style = AppTypography.bodyMediumRegular().copy(
                    color = ThemeUtils.neutralC0ColorLdst(ThemeColor)
                ),
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 12.dp, end = 0.dp, top = 8.dp, bottom = 8.dp),

                )

            // Column 2: Các số của giải thưởng (index 1)
            Column(
                modifier = Modifier
                    .weight(3f)
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // prizeType comes from the caller, which passes result.prizeType, so the number
                // styling matches the row's prize label.
                NumberResultRow(
                    numbers = result.numbers,
                    selectedNumberType = selectedNumberType,
                    prizeType = prizeType
                )
            }
        }


        // Drawn after the Row, so it sits on top of it. matchParentSize lets the line span the
        // row's full height without changing the Box's size. The start padding places it at a
        // quarter of the width, which lines up with the weight 1 of 1 + 3 on the prize column.
        VerticalDivider(
            modifier = Modifier
                .matchParentSize()
                .padding(start = columnWidth),
            thickness = 1.dp,
            color = ThemeColor.border.thirtyNormal.toColor()
        )
    }
}

/**
 * Hàm tạo AnnotatedString để hiển thị số với khả năng tô màu từ khóa tìm kiếm
 * Hỗ trợ cả số bình thường và số đặc biệt (Special) với kích thước chữ lớn
 *
 * @param text Số gốc cần hiển thị
 * @param searchText Từ khóa tìm kiếm (có thể null)
 * @param numberType Kiểu số cần format
 * @param prizeType Loại giải thưởng để xác định styling
 * @return AnnotatedString đã được format
 */
@Composable
private fun buildAnnotatedSearchText(
    alpha: Float,  // Độ mờ của text
    text: String,  // Số gốc cần hiển thị
    searchText: String?,  // Từ khóa tìm kiếm (có thể null)
    numberType: NumberType,  // Kiểu số cần format
    prizeType: PrizeType  // Loại giải thưởng để xác định styling
): AnnotatedString {

    return buildAnnotatedString {

        // Format số theo kiểu được chọn
        // Nếu có từ khóa tìm kiếm (size >= 2), hiển thị đầy đủ số
        val formattedText = text.formatNumberType(
            if (searchText != null && searchText.length >= 2) {
                // A search of two or more characters forces the full format, so matching runs
                // against the complete digits rather than the shortened form.
                NumberType.Full
            } else {
                // With no search, or one shorter than two characters, the caller's format is kept.
                numberType
            }
        )

        // Xác định xem có phải là giải thưởng đặc biệt không
        val isPrize = prizeType is PrizeType.Special

        // Chọn style phù hợp dựa vào loại giải thưởng
        val baseTextStyle = if (isPrize) {
            // The Special prize uses 20 sp text with a 28 sp line height, and the neutral color is
            // replaced by the secondary one below.
            AppTypography.bodyMediumBold().copy(
                fontSize = 20.sp,  // Kích thước chữ lớn hơn cho giải đặc biệt
                lineHeight = 28.sp  // Chiều cao dòng phù hợp
            )
        } else {
            // All other prize types keep the default bold body style.
            AppTypography.bodyMediumBold()  // Style mặc định cho giải thường
        }

        // Xác định màu chữ cơ bản
        val defaultColor = if (isPrize) {
            // Giải đặc biệt sử dụng màu secondary để nổi bật
            ThemeColor.text.secondaryNormal.toColor()
        } else {
            // Giải thường sử dụng màu neutral
            ThemeUtils.neutralC0ColorLdst(ThemeColor)
        }

        // Xử lý logic tô màu từ khóa tìm kiếm
        if (searchText != null && searchText.length >= 2 && formattedText.contains(searchText)) {
            // Tính vị trí bắt đầu của từ khóa tìm kiếm (từ cuối số)
            val startIndex = formattedText.length - searchText.length
            // Tính vị trí kết thúc của từ khóa tìm kiếm
            val endIndex = formattedText.length

            // Áp dụng style màu bình thường cho phần đầu của số
            withStyle(
                baseTextStyle.copy(color = defaultColor).toSpanStyle()
            ) {
                // Thêm phần đầu không chứa từ khóa tìm kiếm
                append(formattedText.substring(0, startIndex))
            }

            // Áp dụng style màu secondary cho từ khóa tìm kiếm
            withStyle(
                baseTextStyle.copy(
                    color = ThemeColor.text.secondaryNormal.toColor().copy(alpha = alpha),
                    textDecoration = TextDecoration.Underline  // Gạch chân để tạo hiệu ứng bắt mắt
                ).toSpanStyle()
            ) {
                // Thêm phần từ khóa tìm kiếm
                append(formattedText.substring(startIndex, endIndex))
            }
        } else {
            // Nếu không có từ khóa tìm kiếm, hiển thị toàn bộ với style mặc định
            withStyle(
                baseTextStyle.copy(color = defaultColor).toSpanStyle()
            ) {
                // One span for the whole number, with no underline and no alpha applied.
                append(formattedText)
            }
        }
    }
}
