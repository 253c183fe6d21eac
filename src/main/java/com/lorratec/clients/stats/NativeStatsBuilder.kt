package com.lorratec.clients.stats

// Reads the keyed values of a stats builder and converts each one to the type its field
// needs, then assembles a Codecs.
class NativeStatsBuilder internal constructor() {
  private val keyValues = mutableMapOf<String, HoldValue<*>>()

  /**
   * Fields are read in the order below, and the first one that fails aborts the build. codec_type
   * is the only field that never throws.
   */
  fun toCodecs(): Codecs {
    val timestamp = try {
      val keyId = "timestamp"
      if (!keyValues.containsKey(keyId)) throw NullPointerException("$keyId was not found for type ${ULong::class.simpleName}")
      // The subject is a fixed class, so only the ULong branch runs. The value is read as Long and
      // its bits reinterpreted, so -1L becomes 18446744073709551615.
      val value = when(ULong::class) {
        UInt::class -> {
          keyValues[keyId]!!.to<Int>()?.toUInt() as ULong
        }
        ULong::class -> {
          // If to<Long>() gives null, the cast to non-null ULong throws, so a stored null
          // timestamp still fails.
          keyValues[keyId]!!.to<Long>()?.toULong() as ULong
        }
        else -> {
          keyValues[keyId]!!.to<ULong>()
        }
      }
      value!!
    } catch (t: Throwable) {
      // A missing key and a bad value both surface as IllegalStateException naming the field,
      // carrying only the original message.
      throw IllegalStateException("For timestamp, exception thrown : ${t.message}")
    }

    val id = try {
      val keyId = "id"
      if (!keyValues.containsKey(keyId)) throw NullPointerException("$keyId was not found for type ${String::class.simpleName}")
      val value = when(String::class) {
        UInt::class -> {
          keyValues[keyId]!!.to<Int>()?.toUInt() as String
        }
        ULong::class -> {
          keyValues[keyId]!!.to<Long>()?.toULong() as String
        }
        else -> {
          keyValues[keyId]!!.to<String>()
        }
      }
      value
    } catch (t: Throwable) {
      throw IllegalStateException("For id, exception thrown : ${t.message}")
    }

    val payloadType: ULong = try {
      val keyId = "payload_type"
      if (!keyValues.containsKey(keyId)) throw NullPointerException("$keyId was not found for type ${ULong::class.simpleName}")
      val value = when(ULong::class) {
        UInt::class -> {
          keyValues[keyId]!!.to<Int>()?.toUInt() as ULong
        }
        ULong::class -> {
          keyValues[keyId]!!.to<Long>()?.toULong() as ULong
        }
        else -> {
          keyValues[keyId]!!.to<ULong>()
        }
      }
      value!!
    } catch (t: Throwable) {
      throw IllegalStateException("For payload_type, exception thrown : ${t.message}")
    }

    // Declared nullable, yet the key must still exist. Only a stored null value yields null here.
    val transportId: String? = try {
      val keyId = "transport_id"
      if (!keyValues.containsKey(keyId)) throw NullPointerException("$keyId was not found for type ${String::class.simpleName}")
      val value = when(String::class) {
        UInt::class -> {
          keyValues[keyId]!!.to<Int>()?.toUInt() as String
        }
        ULong::class -> {
          keyValues[keyId]!!.to<Long>()?.toULong() as String
        }
        else -> {
          keyValues[keyId]!!.to<String>()
        }
      }
      value
    } catch (t: Throwable) {
      throw IllegalStateException("For transport_id, exception thrown : ${t.message}")
    }

    val mimeType: String? = try {
      val keyId = "mime_type"
      if (!keyValues.containsKey(keyId)) throw NullPointerException("$keyId was not found for type ${String::class.simpleName}")
      val value = when(String::class) {
        UInt::class -> {
          keyValues[keyId]!!.to<Int>()?.toUInt() as String
        }
        ULong::class -> {
          keyValues[keyId]!!.to<Long>()?.toULong() as String
        }
        else -> {
          keyValues[keyId]!!.to<String>()
        }
      }
      value
    } catch(t: Throwable) {
      throw IllegalStateException("For mime_type, exception thrown : ${t.message}")
    }

    // Any failure, including an unknown name, falls back to CodecType.Unknown
    val codecType: CodecType = try {
      val keyId = "codec_type"
      // The inner rethrow is caught by the outer catch, so even a missing codec_type key ends in
      // Unknown.
      val value = try {
        if (!keyValues.containsKey(keyId)) throw NullPointerException("$keyId was not found for type ${String::class.simpleName}")
        when(String::class) {
          UInt::class -> {
            keyValues[keyId]!!.to<Int>()?.toUInt() as String?
          }
          ULong::class -> {
            keyValues[keyId]!!.to<Long>()?.toULong() as String?
          }
          else -> {
            keyValues[keyId]!!.to<String>()
          }
        }
      } catch (t: Throwable) {
        throw IllegalStateException("For codec_type, exception thrown : ${t.message}")
      }

      CodecType.valueOf(value ?: "")
    } catch(t: Throwable) {
      CodecType.Unknown
    }

    // Unlike timestamp, a null Long passes through as null, but a missing key still throws.
    val clockRate: ULong? = try {
      val keyId = "clock_rate"
      if (!keyValues.containsKey(keyId)) throw NullPointerException("$keyId was not found for type ${ULong::class.simpleName}")
      when(ULong::class) {
        UInt::class -> {
          keyValues[keyId]!!.to<Int>()?.toUInt() as ULong?
        }
        ULong::class -> {
          keyValues[keyId]!!.to<Long>()?.toULong()
        }
        else -> {
          keyValues[keyId]!!.to<ULong>()
        }
      }
    } catch (t: Throwable) {
      throw IllegalStateException("For clock_rate, exception thrown : ${t.message}")
    }

    val channels: ULong? = try {
      val keyId = "channels"
      if (!keyValues.containsKey(keyId)) throw NullPointerException("$keyId was not found for type ${ULong::class.simpleName}")
      when(ULong::class) {
        UInt::class -> {
          keyValues[keyId]!!.to<Int>()?.toUInt() as ULong?
        }
        ULong::class -> {
          keyValues[keyId]!!.to<Long>()?.toULong()
        }
        else -> {
          keyValues[keyId]!!.to<ULong>()
        }
      }
    } catch (t: Throwable) {
      throw IllegalStateException("For channels, exception thrown : ${t.message}")
    }

    val sdpFmtpLine: String? = try {
      val keyId = "sdp_fmtp_line"
      if (!keyValues.containsKey(keyId)) throw NullPointerException("$keyId was not found for type ${String::class.simpleName}")
      when(String::class) {
        UInt::class -> {
          keyValues[keyId]!!.to<Int>()?.toUInt() as String?
        }
        ULong::class -> {
          keyValues[keyId]!!.to<Long>()?.toULong() as String?
        }
        else -> {
          keyValues[keyId]!!.to<String>()
        }
      }
    } catch (t: Throwable) {
      throw IllegalStateException("For sdp_fmtp_line, exception thrown : ${t.message}")
    }

    // mime_type may be null above but is forced non-null here, so a null value throws
    // NullPointerException rather than IllegalStateException.
    return Codecs(
      id = id,
      timestamp = timestamp,
      payloadType = payloadType,
      transportId = transportId,
      mimeType = mimeType!!,
      codecType = codecType,
      clockRate = clockRate,
      channels = channels,
      sdpFmtpLine = sdpFmtpLine
    )
  }

}
