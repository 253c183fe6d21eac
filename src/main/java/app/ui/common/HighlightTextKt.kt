/*
 * Builds text in which every occurrence of the listed words is coloured, set in semibold and
 * tagged with an annotation, then reports taps that land on a tagged span. Text's onTextLayout
 * stores its layout result, and the tap handler uses it to map a touch point to a character
 * offset. onClick receives that character offset, not the matched word.
 */
package app.ui.common

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle

@Composable
fun DSAnnotatedClickableText(
    modifier: Modifier = Modifier,
    fullText: String,
    highlightTextList: List<String>,
    style: TextStyle,
    color: Color,
    highlightColor: Color,
    clickable: Boolean = true,
    textAlign: TextAlign = TextAlign.Center,
    onClick: (Int) -> Unit
) {
    
    val annotatedString = buildAnnotatedString {

        var currentIndex = 0

        // The loop scans left to right, each time taking the earliest match. For "read terms and
        // privacy" with ["privacy","terms"], "terms" is at 5, so "read " is appended plain and the
        // index moves to 10. "privacy" is then found at 15.
        while (currentIndex < fullText.length) {

            // Earliest occurrence of any highlight word from the current position
            val next = highlightTextList
                .mapNotNull { word ->
                    // An empty word matches everywhere and would never advance the index
                    if (word.isEmpty()) return@mapNotNull null
                    val index = fullText.indexOf(word, currentIndex)
                    if (index >= 0) word to index else null
                }
                .minByOrNull { it.second }

            // If no word occurs after the current index, the remainder is appended unstyled and
            // the loop ends.
            if (next == null) {
                append(fullText.substring(currentIndex))
                break
            }

            val (word, start) = next
            val end = start + word.length

            if (start > currentIndex) {
                append(fullText.substring(currentIndex, start))
            }

            // The annotation spans only the appended word, until pop closes it.
            pushStringAnnotation("HIGHLIGHT", word)

            withStyle(
                SpanStyle(
                    color = highlightColor,
                    fontWeight = FontWeight.SemiBold
                )
            ) {
                append(word)
            }

            pop()

            // The search resumes after the match, so highlighted spans never overlap.
            currentIndex = end
        }
    }

    // This stays null until the first layout, and taps before then are ignored.
    var layoutResult: TextLayoutResult? by remember { mutableStateOf(null) }

    val clickModifier = if (clickable) {
        // Keying on the text and callback restarts the gesture detector when either changes.
        Modifier.pointerInput(annotatedString, onClick) {
            detectTapGestures { offset ->
                layoutResult?.let { result ->
                    val position = result.getOffsetForPosition(offset)
                    annotatedString
                        .getStringAnnotations(position, position)
                        .firstOrNull()?.let {
                            // Any annotation at the offset qualifies, because the tag is not
                            // checked.
                            onClick(position)
                        }
                }
            }
        }
    } else Modifier

    Box(
        modifier = modifier
            .fillMaxWidth()
            .then(clickModifier),
        contentAlignment = Alignment.TopStart
    ) {
        // The Text fills the box width from the top start, so tap coordinates from the box match
        // text coordinates.
        Text(
            text = annotatedString,
            modifier = Modifier.fillMaxWidth(),
            style = style.copy(color = color),
            overflow = TextOverflow.Visible,
            softWrap = true,
            textAlign = textAlign,
            onTextLayout = { layoutResult = it }
        )
    }
}
