/*
 * Packs a numeric case id with two untyped values into a no-argument function, so one class can
 * stand in for many different two-value callbacks. Calling invoke switches on the id, casts
 * $receiver and $block to the types that case expects, and returns whatever that case produces.
 * The id and both values are fixed at construction, so the id must match the argument types listed
 * for it in invoke, or a cast throws ClassCastException when invoke runs. Most cases only forward
 * to another function; case 26 decodes an image inline, and case 20 only wraps its values in a
 * list.
 */
package com.component.sb.presenter.ui.search.components

import adapters.SourceAdapter
import android.component.lode3m.presenter.ui.date.components.DateViewKt
import android.content.Context
import android.graphics.ImageDecoder
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.datastore.DataStoreSingletonDelegate
import androidx.window.reflection.ReflectionUtils
import app.image2.AnimatedDrawableDecoder
import animated.ImageFormats
import com.component.sb.network.model.search.SearchEvent
import com.component.sb.network.model.search.SearchLeague
import com.component.sb.presenter.components.topbar.TopBarAction
import com.component.sb.presenter.components.topbar.TopBarActionsKt
import com.component.sb.presenter.widget.outright.ExpandableOutrightEventKt
import com.component.sb.presenter.widget.outright.model.OutrightOddsDisplay
import com.component.sicbo.data.model.BeHistoryPerRound
import com.component.sicbo.presenter.ui.home.HomeScreenKt
import com.component.sicbo.presenter.ui.home.HomeViewModel
import com.component.sicbo.presenter.ui.home.bottomsheet.BeHistoryBottomSheetKt
import com.component.sicbo.presenter.ui.home.component.SBBeViewKt
import com.component.sicbo.presenter.ui.model.AnimatingChip
import com.component.sicbo.presenter.ui.model.BeDetail
import com.component.sicbo.presenter.ui.widget.SBWidgetKt
import com.component.sicbo.presenter.ui.widget.SBWidgetListBeViewKt
import com.component.sicbo.presenter.ui.widget.SBWidgetViewModel
import com.component.taixiujp.presenter.home.component.TXJPBeViewKt
import com.component.taixiujp.presenter.widget.TXJPWidgetKt
import com.component.taixiujp.presenter.widget.TXJPWidgetViewModel
import com.component.xocdia.presenter.ui.home.fixed_view.XDBeViewKt
import com.component.xocdia.presenter.ui.widget.XDWidgetKt
import com.component.xocdia.presenter.ui.widget.XDWidgetViewModel
import com.component.xocdiajp.presenter.ui.home.fixed_view.XDJPBeViewKt
import com.component.xocdiajp.presenter.ui.widget.XDJPWidgetKt
import com.component.xocdiajp.presenter.ui.widget.XDJPWidgetViewModel
import com.google.firebase.messaging.q_2
import kotlin.coroutines.CoroutineContext
import app.image.decode.HeaderDecodedListener
import app.image.decode.ImageSource
import fetching.DataFetchSink
import io.ktor.client.engine.okhttp.OkHttpEngineKt
import io.ktor.http.Url
import io.ktor.http.content.OutgoingContent
import io.ktor.websocket.WebSocketExtensionFactory
import io.ktor.websocket.WebSocketExtensionsConfig
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.time.LocalDate
import kinds.DescriptorKind
import kotlin.jvm.internal.Ref
import kotlinx.serialization.descriptors.SerialDescriptor
import schema.DescriptorBuilder
import schema.DescriptorBuilderAction
import streams.SourceWrapping
import text.TextProcessor

/**
 * $callableId picks the branch in invoke, and $receiver and $block are typed Any? because each
 * branch casts them to different types.
 */
class DispatchCallable(
    val `$callableId`: Int,
    val `$receiver`: Any?,
    val `$block`: Any?
) : Function0<Any?> {

    /**
     * The callback comes first here but is stored as $receiver, so cases that cast $receiver to
     * Function1 get it.
     */
    constructor(callback: Function1<*, *>, callableId: Int, block: Any?) : this(callableId, callback, block)

    /**
     * Casts to generic types such as SnapshotStateList<AnimatingChip> or List<Nothing> check only
     * the raw class at runtime, so a wrong element type is not caught here and fails later, where
     * an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Any id outside 0 to 28, including a negative one, falls to the else branch, which casts
        // $receiver to TextProcessor and $block to CharSequence.
        return when (`$callableId`) {
            0 -> {
                // In cases 0, 1, 2, 7 and 19, $receiver is a Function1 callback and $block is the
                // clicked item, and the callback is passed first.
                ResultSearchLeagueKt.invokeLeagueClick(
                    `$receiver` as Function1<*, *>,
                    `$block` as SearchLeague
                )
            }
            1 -> {
                ResultSearchLeagueKt.invokeEventClick(
                    `$receiver` as Function1<*, *>,
                    `$block` as SearchEvent
                )
            }
            2 -> {
                ExpandableOutrightEventKt.invokeOddsClick(
                    `$receiver` as Function1<*, *>,
                    `$block` as OutrightOddsDisplay
                )
            }
            3 -> {
                // Cases 3, 8, 12 and 16 have the same shape, and the fully qualified names choose
                // which package's HomeScreenKt and HomeViewModel are used, so the id also fixes
                // the package.
                HomeScreenKt.invokeWithState(
                    `$receiver` as HomeViewModel,
                    `$block` as State<Nothing>
                )
            }
            4 -> {
                // Cases 4, 10 and 14 pair a Context with a history round, but each case casts to
                // its own package's BeHistoryPerRound, so passing a round model from another
                // package throws.
                BeHistoryBottomSheetKt.invokeHistoryRound(
                    `$receiver` as Context,
                    `$block` as BeHistoryPerRound
                )
            }
            5 -> {
                // Cases 5, 9, 13 and 17 pass a chip list and one chip, and each case uses its own
                // package's AnimatingChip type.
                SBBeViewKt.invokeAnimatingChip(
                    `$receiver` as SnapshotStateList<AnimatingChip>,
                    `$block` as AnimatingChip
                )
            }
            6 -> {
                // In cases 6, 11, 15 and 18, the String sits in $receiver and the widget view
                // model sits in $block.
                SBWidgetKt.invokeWidgetAction(
                    `$receiver` as String,
                    `$block` as SBWidgetViewModel
                )
            }
            7 -> {
                SBWidgetListBeViewKt.invokeBeDetailClick(
                    `$receiver` as Function1<*, *>,
                    `$block` as BeDetail
                )
            }
            8 -> {
                com.component.taixiujp.presenter.home.HomeScreenKt.invokeWithState(
                    `$receiver` as com.component.taixiujp.presenter.home.HomeViewModel,
                    `$block` as State<Nothing>
                )
            }
            9 -> {
                TXJPBeViewKt.invokeAnimatingChip(
                    `$receiver` as SnapshotStateList<com.component.taixiujp.presenter.home.model.AnimatingChip>,
                    `$block` as com.component.taixiujp.presenter.home.model.AnimatingChip
                )
            }
            10 -> {
                com.component.taixiujp.presenter.home.component.bottom_sheet.BeHistoryBottomSheetKt.invokeHistoryRound(
                    `$receiver` as Context,
                    `$block` as com.component.taixiujp.data.model.BeHistoryPerRound
                )
            }
            11 -> {
                TXJPWidgetKt.invokeWidgetAction(
                    `$receiver` as String,
                    `$block` as TXJPWidgetViewModel
                )
            }
            12 -> {
                com.component.xocdia.presenter.ui.home.HomeScreenKt.invokeWithState(
                    `$receiver` as com.component.xocdia.presenter.ui.home.HomeViewModel,
                    `$block` as State<Nothing>
                )
            }
            13 -> {
                XDBeViewKt.invokeAnimatingChip(
                    `$receiver` as SnapshotStateList<com.component.xocdia.presenter.ui.home.fixed_view.model.AnimatingChip>,
                    `$block` as com.component.xocdia.presenter.ui.home.fixed_view.model.AnimatingChip
                )
            }
            14 -> {
                com.component.xocdia.presenter.ui.home.fixed_view.setting.BeHistoryBottomSheetKt.invokeHistoryRound(
                    `$receiver` as Context,
                    `$block` as com.component.xocdia.presenter.ui.home.fixed_view.model.BeHistoryPerRound
                )
            }
            15 -> {
                XDWidgetKt.invokeWidgetAction(
                    `$receiver` as String,
                    `$block` as XDWidgetViewModel
                )
            }
            16 -> {
                com.component.xocdiajp.presenter.ui.home.HomeScreenKt.invokeWithState(
                    `$receiver` as com.component.xocdiajp.presenter.ui.home.HomeViewModel,
                    `$block` as State<Nothing>
                )
            }
            17 -> {
                XDJPBeViewKt.invokeAnimatingChip(
                    `$receiver` as SnapshotStateList<com.component.xocdiajp.presenter.ui.home.fixed_view.model.AnimatingChip>,
                    `$block` as com.component.xocdiajp.presenter.ui.home.fixed_view.model.AnimatingChip
                )
            }
            18 -> {
                XDJPWidgetKt.invokeWidgetAction(
                    `$receiver` as String,
                    `$block` as XDJPWidgetViewModel
                )
            }
            19 -> {
                TopBarActionsKt.invokeTopBarAction(
                    `$receiver` as Function1<*, *>,
                    `$block` as TopBarAction
                )
            }
            20 -> {
                // No function is called in this case, and the result is a one-element list holding
                // the pair, for example [(sink, x)]. $block is left uncast, so it may be any
                // value, including null.
                val fetchSink = `$receiver` as DataFetchSink
                val reactive = `$block`
                listOf(Pair(fetchSink, reactive))
            }
            21 -> {
                // The argument order is swapped here: $block goes first as the LocalDate and
                // $receiver goes second as the callback. Case 25 swaps them the same way.
                DateViewKt.invokeDateCallback(
                    `$block` as LocalDate,
                    `$receiver` as Function1<*, *>
                )
            }
            22 -> {
                // Cases 22 to 25 and case 27 only cast and forward, and invoke returns the
                // callee's result unchanged.
                DataStoreSingletonDelegate.a(
                    `$receiver` as DataStoreSingletonDelegate<*>,
                    `$block` as Context
                )
            }
            23 -> {
                OkHttpEngineKt.a(
                    `$receiver` as CoroutineContext,
                    `$block` as OutgoingContent
                )
            }
            24 -> {
                Url.b(
                    `$receiver` as List<Nothing>,
                    `$block` as Url
                )
            }
            25 -> {
                WebSocketExtensionsConfig.b(
                    `$block` as WebSocketExtensionFactory<*, *>,
                    `$receiver` as Function1<*, *>
                )
            }
            26 -> {
                // Case 26 turns the source held in image.pool into a drawable, and it closes
                // whichever source it ends up using on both the success path and the failure path.
                val image = `$receiver` as AnimatedDrawableDecoder
                val it = `$block` as Ref.BooleanRef
                var imageSource = image.pool
                if (image.enabled) {
                    val source = imageSource.source()
                    // rangeEquals at offset 0 compares only the leading bytes with each signature,
                    // so the check does not read the whole stream.
                    val hasSignature = source.rangeEquals(0L, ImageFormats.signatureB) || source.rangeEquals(
                        0L,
                        ImageFormats.signatureA
                    )
                    // Sources starting with a known signature are read through an adapter
                    if (hasSignature) {
                        // imageSource is reassigned, so everything below uses the wrapped source,
                        // including both close calls. The metadata is carried over from the
                        // original source.
                        imageSource = ImageSource(
                            SourceWrapping.wrap(SourceAdapter(imageSource.source())),
                            imageSource.metadata(),
                            null
                        )
                    }
                }
                // If decoding fails, imageSource is closed and any error from close is added as
                // suppressed, so the decode error is the one that propagates.
                val drawable = try {
                    val decoderSource =
                        q_2.d(imageSource, image.options, true) ?: run {
                            val source = imageSource.source()
                            val byteBuffer = try {
                                // Requesting Long.MAX_VALUE buffers the source until it ends, so
                                // buffer().size afterwards is the total length that was read.
                                source.request(Long.MAX_VALUE)
                                // The direct buffer is sized to exactly the buffered byte count,
                                // so the loop below fills it completely.
                                val buffer = ByteBuffer.allocateDirect(source.buffer().size.toInt())
                                // Each read moves bytes out of the Okio buffer into the
                                // ByteBuffer, and the loop stops once the Okio buffer is
                                // exhausted.
                                while (!source.buffer().exhausted()) {
                                    source.buffer().read(buffer)
                                }
                                // flip sets limit to the bytes written and position to 0; after
                                // 1000 bytes, position 1000 and limit 1000 become position 0 and
                                // limit 1000. Without it, ImageDecoder would see no remaining
                                // bytes.
                                buffer.flip()
                                buffer
                            } catch (e: Throwable) {
                                // The read failure is rethrown, and a failure while closing is
                                // attached to it as suppressed rather than replacing it.
                                runCatching { source.close() }.exceptionOrNull()?.let { e.addSuppressed(it) }
                                throw e
                            }
                            // The byte buffer already holds a full copy of the data, so the source
                            // can be closed before decoding starts.
                            source.close()
                            ImageDecoder.createSource(byteBuffer)
                        }
                    // Ref.BooleanRef is a mutable holder, so any value the listener writes to it
                    // stays visible to whoever created this object.
                    ImageDecoder.decodeDrawable(
                        decoderSource,
                        HeaderDecodedListener(image, it, 1),
                    )
                } catch (e: Throwable) {
                    runCatching { imageSource.close() }.exceptionOrNull()?.let { e.addSuppressed(it) }
                    throw e
                }
                // The close runs only after decodeDrawable returns, so the source stays open
                // during decoding.
                imageSource.close()
                drawable
            }
            27 -> {
                ReflectionUtils.a(
                    `$receiver` as Class<*>,
                    `$block` as Method
                )
            }
            28 -> {
                // Case 28 builds a descriptor named by the String, of kind DescriptorKind.kind,
                // with no type-parameter descriptors, and passes the builder wrapped in
                // DescriptorBuilderAction with 0.
                val serialName = `$receiver` as String
                val builder = `$block` as DescriptorBuilder
                kotlinx.serialization.descriptors.buildSerialDescriptor(
                    serialName,
                    DescriptorKind.kind,
                    *arrayOf<SerialDescriptor>(),
                    builder = DescriptorBuilderAction(builder, 0)
                )
            }
            else -> {
                (`$receiver` as TextProcessor)
                    .process(`$block` as CharSequence)
            }
        }
    }
}
