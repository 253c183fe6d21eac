/*
 * For kind 1, encodes ListLookupType, StringBooleanPair and ListLookupResult as a tag byte (129,
 * 130 or 131) followed by a nested standard value, and every other value goes to BaseMessageCodec.
 * Reading reverses this: the tag decides how the nested value is turned back into the type. For
 * any other kind both directions fall straight to the base codec, so INSTANCE, built with kind 0,
 * adds no custom types.
 */
package app.preferences

import codec.BaseMessageCodec
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

// 自定义消息编码器
class PreferencesMessageCodec(val kind: Int) : BaseMessageCodec() {

    override fun readValueOfType(type: Byte, buffer: ByteBuffer): Any? {
        when (kind) {
            1 -> return when (type) {
                129.toByte() -> {
                    // A null stored number gives null, and a number that matches no entry's raw
                    // also gives null.
                    val asLong = readValue(buffer) as Long? ?: return null
                    val raw = asLong.toInt()
                    ListLookupType.values().firstOrNull { it.raw == raw }
                }
                130.toByte() -> {
                    val pair = readValue(buffer)
                    if (pair is List<*>)
                        StringBooleanPair(pair[0] as String?, pair[1] as Boolean)
                    else null
                }
                131.toByte() -> {
                    val listLookupResult = readValue(buffer)
                    if (listLookupResult is List<*>)
                        // The second element is already a ListLookupType because it was written
                        // with its own 129 tag and decoded recursively.
                        ListLookupResult(
                            listLookupResult[0] as String?,
                            listLookupResult[1] as ListLookupType
                        )
                    else null
                }
                else -> super.readValueOfType(type, buffer)
            }
            else -> return super.readValueOfType(type, buffer)
        }
    }

    override fun writeValue(byteOutput: ByteArrayOutputStream, value: Any?) {
        when (kind) {
            1 -> when (value) {
                is ListLookupType -> {
                    byteOutput.write(129)
                    writeValue(byteOutput, value.raw)
                }
                is StringBooleanPair -> {
                    byteOutput.write(130)
                    // Written as a two-element list, first then second, which is the order
                    // readValueOfType indexes back.
                    writeValue(byteOutput, listOf(value.first, value.second))
                }
                is ListLookupResult -> {
                    byteOutput.write(131)
                    // This recursive call writes the nested type with tag 129.
                    writeValue(byteOutput, listOf(value.text, value.type))
                }
                else -> super.writeValue(byteOutput, value)
            }
            else -> super.writeValue(byteOutput, value)
        }
    }

    companion object {
        val INSTANCE = PreferencesMessageCodec(0)
    }
}
