/*
 * Collects named stats values into one string-keyed map through the append overloads, then
 * converts that map into a typed record: Codecs, InboundRtpStream, OutboundRtpStream,
 * RemoteOutboundRtpStream, RtcIceCandidatePair or VideoSource. Each conversion reads a fixed list
 * of snake_case keys. It turns signed Int and Long values into UInt and ULong by keeping their
 * bits, takes Double and String values as read, and passes the results to the record's
 * constructor. An absent key or a failed read stops the conversion with an IllegalStateException
 * naming the key; only codec_type in toCodecs falls back instead. Nothing removes entries, so all
 * appends must come first and one builder can be converted repeatedly.
 */
package com.lorratec.clients.stats

// Reads the keyed values of a stats builder and converts each one to the type its field
// needs, then assembles a Codecs.
class NativeStatsBuilder internal constructor() {
  /**
   * Key value map to hold the stats values.
   * Each key maps to one value, and a second put for the same key replaces the first. Keys are
   * snake_case and must match the strings read below exactly, or that field fails as missing.
   * The stored type must match the type requested for that key (Int, Long, Double or String;
   * HoldValue reads an Int as a Long), because the reads below never widen or narrow.
   * Each value is cast to the Kotlin type its field expects after to() returns.
   */
  private val keyValues = mutableMapOf<String, HoldValue<*>>()

  /**
   * Reads timestamp, id, payload_type, transport_id, mime_type, codec_type, clock_rate, channels
   * and sdp_fmtp_line in that order, each in its own try block. The first key that fails decides
   * the exception, and later keys are never read. Every key except codec_type must be present in
   * keyValues, even those whose Codecs field is nullable. A builder missing only channels, for
   * example, throws "For channels, exception thrown : channels was not found for type ULong" after
   * the first seven reads have succeeded.
   */
  fun toCodecs(): Codecs {
    val timestamp = try {
      val keyId = "timestamp"
      // The containsKey check tells an absent key apart from one appended with a null value. The
      // append overloads store HoldValue(null) under the key, so containsKey is true for it. A
      // missing key is reported here with a NullPointerException, whose message the catch below
      // copies into the IllegalStateException.
      if (!keyValues.containsKey(keyId)) throw NullPointerException("$keyId was not found for type ${ULong::class.simpleName}")
      // The when subject is the fixed class ULong::class, so the ULong branch is the one that
      // runs. The stored value is requested as Long and converted with toULong, which keeps the 64
      // bits unchanged. A stored 1234L becomes 1234uL, and a stored -1L becomes
      // 18446744073709551615uL rather than failing.
      val value = when(ULong::class) {
        UInt::class -> {
          keyValues[keyId]!!.to<Int>()?.toUInt() as ULong
        }
        ULong::class -> {
          // If to<Long>() yields null, the safe call keeps null and the cast to non-null ULong
          // throws a NullPointerException inside the try. A null timestamp is therefore reported
          // as an IllegalStateException for timestamp rather than passed on to Codecs.
          keyValues[keyId]!!.to<Long>()?.toULong() as ULong
        }
        else -> {
          keyValues[keyId]!!.to<ULong>()
        }
      }
      value!!
    } catch (t: Throwable) {
      // The catch takes every Throwable and rethrows only its message, prefixed with the key name.
      // The original exception is not attached as cause, so its type and stack trace are not
      // carried into the IllegalStateException. The reads below repeat this wrap-with-key pattern,
      // codec_type aside, and it is how a caller learns which key stopped the conversion.
      throw IllegalStateException("For timestamp, exception thrown : ${t.message}")
    }

    // id is read through the else branch of the when, because String::class matches neither
    // UInt::class nor ULong::class. The value therefore comes from to<String>() with no
    // conversion.
    val id = try {
      val keyId = "id"
      // simpleName of String::class is "String", so a missing id produces the message "For id,
      // exception thrown : id was not found for type String".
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

    // payload_type follows the same Long-to-ULong path as timestamp, and the explicit ULong type
    // on payloadType fixes the type passed to Codecs. A stored 111L gives payloadType 111uL, and a
    // stored null fails the non-null cast inside the try.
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

    // transport_id must be present even though transportId is nullable. The String? type only
    // admits whatever to<String>() returns, while an absent key still throws through the
    // containsKey check and is reported as "For transport_id, exception thrown : transport_id was
    // not found for type String".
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

    // mimeType is read like transport_id and stays nullable here, but the Codecs call forces it
    // non-null with !!. That check runs outside every try block, so if this read produced null,
    // the result is a plain NullPointerException rather than an IllegalStateException naming
    // mime_type.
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
      // codec_type is the one read in this method that cannot stop the conversion. The inner try
      // below still wraps a missing key or a bad read in an IllegalStateException, but the outer
      // catch discards it, so that message never reaches the caller.
      val keyId = "codec_type"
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

      // CodecType.valueOf matches the stored string against constant names exactly, case included,
      // and throws IllegalArgumentException on any mismatch. A null value is swapped for an empty
      // name before the lookup, so valueOf always receives a String. Either way a failed lookup
      // lands in the outer catch, as does a name that differs from a constant only in case.
      CodecType.valueOf(value ?: "")
    } catch(t: Throwable) {
      CodecType.Unknown
    }

    // clock_rate asks for Long? and converts with a safe call, with no non-null cast after it. A
    // key appended with a null Long therefore yields a null clockRate instead of an exception. The
    // key must still exist; only its value may be null. A stored 48000L becomes 48000uL.
    val clockRate: ULong? = try {
      val keyId = "clock_rate"
      if (!keyValues.containsKey(keyId)) throw NullPointerException("$keyId was not found for type ${ULong::class.simpleName}")
      // Unlike the first reads in this method, the when is the last expression of the try block,
      // so its result goes straight into clockRate with no intermediate value.
      when(ULong::class) {
        UInt::class -> {
          keyValues[keyId]!!.to<Int>()?.toUInt() as ULong?
        }
        ULong::class -> {
          keyValues[keyId]!!.to<Long?>()?.toULong()
        }
        else -> {
          keyValues[keyId]!!.to<ULong>()
        }
      }
    } catch (t: Throwable) {
      throw IllegalStateException("For clock_rate, exception thrown : ${t.message}")
    }

    // channels uses the same nullable Long-to-ULong path as clock_rate. A stored 2L gives 2uL and
    // a stored null gives null, while a missing key throws "For channels, exception thrown :
    // channels was not found for type ULong".
    val channels: ULong? = try {
      val keyId = "channels"
      if (!keyValues.containsKey(keyId)) throw NullPointerException("$keyId was not found for type ${ULong::class.simpleName}")
      when(ULong::class) {
        UInt::class -> {
          keyValues[keyId]!!.to<Int>()?.toUInt() as ULong?
        }
        ULong::class -> {
          keyValues[keyId]!!.to<Long?>()?.toULong()
        }
        else -> {
          keyValues[keyId]!!.to<ULong>()
        }
      }
    } catch (t: Throwable) {
      throw IllegalStateException("For channels, exception thrown : ${t.message}")
    }

    // sdp_fmtp_line goes through the String branch with no conversion. Nothing after the read
    // forces a non-null value, so whatever to<String>() gives is handed to Codecs as sdpFmtpLine.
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

    // Named arguments tie each local to its Codecs parameter, so the parameter order of Codecs
    // does not matter here. Failures are reported in the order of the reads above, not in this
    // argument order.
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

  // Turns the collected key-value stats into an inbound RTP stream record, reading each field by its key.
  // Integer values are stored as Int/Long and converted to UInt/ULong on read.
    /**
     * Used to convert to InboundRtpStream object.
     */
    fun toInboundRtpStream(): InboundRtpStream = InboundRtpStream(
        timestamp = try {
            // Kotlin evaluates these named arguments in the order written, so keys are read from
            // timestamp down to retransmitted_bytes_received. The first absent or unreadable key
            // ends the call. Every key must be present in keyValues, including those for nullable
            // fields.
            if (!keyValues.containsKey("timestamp")) {
                throw NullPointerException("timestamp was not found for type ${ULong::class.simpleName}")
            }
            // The Long is requested as nullable and converted with a safe call. The elvis then
            // throws a NullPointerException whose text mirrors Kotlin's own null-cast message. A
            // timestamp appended as null therefore fails with "For timestamp, exception thrown :
            // null cannot be cast to non-null type kotlin.ULong".
            keyValues["timestamp"]!!.to<Long?>()?.toULong()
                ?: throw NullPointerException("null cannot be cast to non-null type kotlin.ULong")
        } catch (thrown: Throwable) {
            throw IllegalStateException("For timestamp, exception thrown : ${thrown.message}")
        },
        id = try {
            // id, kind and the other text keys are requested as String and passed on with no
            // conversion. Only the integer keys are reinterpreted into unsigned types.
            if (!keyValues.containsKey("id")) {
                throw NullPointerException("id was not found for type ${String::class.simpleName}")
            }
            keyValues["id"]!!.to<String>()
        } catch (thrown: Throwable) {
            // Each catch rewrites the message as "For <key>, exception thrown : <original
            // message>". A missing key and an exception raised inside to() both arrive in this one
            // shape, so only the message text tells them apart.
            throw IllegalStateException("For id, exception thrown : ${thrown.message}")
        },
        ssrc = try {
            if (!keyValues.containsKey("ssrc")) {
                throw NullPointerException("ssrc was not found for type ${ULong::class.simpleName}")
            }
            // ssrc is required like timestamp. A stored 4000000000L becomes 4000000000uL, a
            // negative Long such as -2L becomes 18446744073709551614uL, and a null fails through
            // the elvis below.
            keyValues["ssrc"]!!.to<Long?>()?.toULong()
                ?: throw NullPointerException("null cannot be cast to non-null type kotlin.ULong")
        } catch (thrown: Throwable) {
            throw IllegalStateException("For ssrc, exception thrown : ${thrown.message}")
        },
        kind = try {
            if (!keyValues.containsKey("kind")) {
                throw NullPointerException("kind was not found for type ${String::class.simpleName}")
            }
            keyValues["kind"]!!.to<String>()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For kind, exception thrown : ${thrown.message}")
        },
        transportId = try {
            if (!keyValues.containsKey("transport_id")) {
                throw NullPointerException("transport_id was not found for type ${String::class.simpleName}")
            }
            // transport_id is requested as String?, so a key appended as null, for example with
            // append("transport_id", null as String?), gives a null transportId. Only a missing
            // key fails.
            keyValues["transport_id"]!!.to<String?>()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For transport_id, exception thrown : ${thrown.message}")
        },
        codecId = try {
            if (!keyValues.containsKey("codec_id")) {
                throw NullPointerException("codec_id was not found for type ${String::class.simpleName}")
            }
            keyValues["codec_id"]!!.to<String?>()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For codec_id, exception thrown : ${thrown.message}")
        },
        packetsReceived = try {
            if (!keyValues.containsKey("packets_received")) {
                throw NullPointerException("packets_received was not found for type ${ULong::class.simpleName}")
            }
            // packets_received has no elvis, so unlike timestamp and ssrc a null value passes
            // through as a null packetsReceived. A stored 250L becomes 250uL.
            keyValues["packets_received"]!!.to<Long?>()?.toULong()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For packets_received, exception thrown : ${thrown.message}")
        },
        jitter = try {
            if (!keyValues.containsKey("jitter")) {
                throw NullPointerException("jitter was not found for type ${Double::class.simpleName}")
            }
            // jitter and the other Double keys are returned as requested, with no unit or range
            // conversion applied here.
            keyValues["jitter"]!!.to<Double?>()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For jitter, exception thrown : ${thrown.message}")
        },
        packetsLost = try {
            if (!keyValues.containsKey("packets_lost")) {
                throw NullPointerException("packets_lost was not found for type ${UInt::class.simpleName}")
            }
            // packets_lost is requested as Int, not Long, and converted with toUInt, which keeps
            // the 32 bits. A stored 7 gives 7u, and a stored -3 gives 4294967293u.
            keyValues["packets_lost"]!!.to<Int?>()?.toUInt()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For packets_lost, exception thrown : ${thrown.message}")
        },
        framesDropped = try {
            // packets_lost, frames_dropped, frames_decoded, key_frames_decoded, frames_received,
            // frame_width, frame_height, freeze_count and pause_count are the Int-to-UInt reads in
            // this method. Every other integer key here is requested as Long and converted to
            // ULong.
            if (!keyValues.containsKey("frames_dropped")) {
                throw NullPointerException("frames_dropped was not found for type ${UInt::class.simpleName}")
            }
            keyValues["frames_dropped"]!!.to<Int?>()?.toUInt()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For frames_dropped, exception thrown : ${thrown.message}")
        },
        remoteId = try {
            if (!keyValues.containsKey("remote_id")) {
                throw NullPointerException("remote_id was not found for type ${String::class.simpleName}")
            }
            // remote_id is a nullable String read. Its key must exist, but a null value is passed
            // on as a null remoteId.
            keyValues["remote_id"]!!.to<String?>()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For remote_id, exception thrown : ${thrown.message}")
        },
        mid = try {
            // mid, like remote_id and track_identifier, is a String? field. Its key must exist but
            // may hold null.
            if (!keyValues.containsKey("mid")) {
                throw NullPointerException("mid was not found for type ${String::class.simpleName}")
            }
            keyValues["mid"]!!.to<String?>()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For mid, exception thrown : ${thrown.message}")
        },
        trackIdentifier = try {
            if (!keyValues.containsKey("track_identifier")) {
                throw NullPointerException("track_identifier was not found for type ${String::class.simpleName}")
            }
            keyValues["track_identifier"]!!.to<String?>()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For track_identifier, exception thrown : ${thrown.message}")
        },
        framesDecoded = try {
            if (!keyValues.containsKey("frames_decoded")) {
                throw NullPointerException("frames_decoded was not found for type ${UInt::class.simpleName}")
            }
            // frames_decoded keeps its 32 bits through toUInt, so a stored 1500 gives 1500u, and a
            // null stored value gives null because no elvis follows.
            keyValues["frames_decoded"]!!.to<Int?>()?.toUInt()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For frames_decoded, exception thrown : ${thrown.message}")
        },
        keyFramesDecoded = try {
            if (!keyValues.containsKey("key_frames_decoded")) {
                throw NullPointerException("key_frames_decoded was not found for type ${UInt::class.simpleName}")
            }
            keyValues["key_frames_decoded"]!!.to<Int?>()?.toUInt()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For key_frames_decoded, exception thrown : ${thrown.message}")
        },
        nackCount = try {
            if (!keyValues.containsKey("nack_count")) {
                throw NullPointerException("nack_count was not found for type ${ULong::class.simpleName}")
            }
            // nack_count, fir_count and pli_count are requested as Long and reinterpreted as
            // ULong. toOutboundRtpStream reads the same key names and also casts them to Long, so
            // one appended value is read the same way by both.
            keyValues["nack_count"]!!.to<Long?>()?.toULong()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For nack_count, exception thrown : ${thrown.message}")
        },
        firCount = try {
            if (!keyValues.containsKey("fir_count")) {
                throw NullPointerException("fir_count was not found for type ${ULong::class.simpleName}")
            }
            keyValues["fir_count"]!!.to<Long?>()?.toULong()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For fir_count, exception thrown : ${thrown.message}")
        },
        pliCount = try {
            if (!keyValues.containsKey("pli_count")) {
                throw NullPointerException("pli_count was not found for type ${ULong::class.simpleName}")
            }
            keyValues["pli_count"]!!.to<Long?>()?.toULong()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For pli_count, exception thrown : ${thrown.message}")
        },
        framesReceived = try {
            if (!keyValues.containsKey("frames_received")) {
                throw NullPointerException("frames_received was not found for type ${UInt::class.simpleName}")
            }
            keyValues["frames_received"]!!.to<Int?>()?.toUInt()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For frames_received, exception thrown : ${thrown.message}")
        },
        frameWidth = try {
            if (!keyValues.containsKey("frame_width")) {
                throw NullPointerException("frame_width was not found for type ${UInt::class.simpleName}")
            }
            // frame_width is requested as Int here but as Long in toOutboundRtpStream. The same
            // builder contents are therefore read under two different requested types, depending
            // on which record is built.
            keyValues["frame_width"]!!.to<Int?>()?.toUInt()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For frame_width, exception thrown : ${thrown.message}")
        },
        frameHeight = try {
            if (!keyValues.containsKey("frame_height")) {
                throw NullPointerException("frame_height was not found for type ${UInt::class.simpleName}")
            }
            keyValues["frame_height"]!!.to<Int?>()?.toUInt()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For frame_height, exception thrown : ${thrown.message}")
        },
        framesPerSecond = try {
            if (!keyValues.containsKey("frames_per_second")) {
                throw NullPointerException("frames_per_second was not found for type ${Double::class.simpleName}")
            }
            // frames_per_second is a nullable Double with no conversion. The same key is also read
            // by toOutboundRtpStream and toVideoSource, each as Double?.
            keyValues["frames_per_second"]!!.to<Double?>()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For frames_per_second, exception thrown : ${thrown.message}")
        },
        bytesReceived = try {
            if (!keyValues.containsKey("bytes_received")) {
                throw NullPointerException("bytes_received was not found for type ${ULong::class.simpleName}")
            }
            // Byte counters beyond the Int range keep their full value because they are requested
            // as Long. A stored 5000000000L gives 5000000000uL.
            keyValues["bytes_received"]!!.to<Long?>()?.toULong()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For bytes_received, exception thrown : ${thrown.message}")
        },
        headerBytesReceived = try {
            if (!keyValues.containsKey("header_bytes_received")) {
                throw NullPointerException("header_bytes_received was not found for type ${ULong::class.simpleName}")
            }
            keyValues["header_bytes_received"]!!.to<Long?>()?.toULong()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For header_bytes_received, exception thrown : ${thrown.message}")
        },
        lastPacketReceivedTimestamp = try {
            if (!keyValues.containsKey("last_packet_received_timestamp")) {
                throw NullPointerException("last_packet_received_timestamp was not found for type ${ULong::class.simpleName}")
            }
            // Unlike the required timestamp key, last_packet_received_timestamp has no elvis, so a
            // null stored value gives a null field instead of an exception.
            keyValues["last_packet_received_timestamp"]!!.to<Long?>()?.toULong()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For last_packet_received_timestamp, exception thrown : ${thrown.message}")
        },
        audioLevel = try {
            if (!keyValues.containsKey("audio_level")) {
                throw NullPointerException("audio_level was not found for type ${Double::class.simpleName}")
            }
            // audio_level and total_audio_energy are Doubles passed on as read; no scaling or
            // clamping happens here.
            keyValues["audio_level"]!!.to<Double?>()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For audio_level, exception thrown : ${thrown.message}")
        },
        totalAudioEnergy = try {
            if (!keyValues.containsKey("total_audio_energy")) {
                throw NullPointerException("total_audio_energy was not found for type ${Double::class.simpleName}")
            }
            keyValues["total_audio_energy"]!!.to<Double?>()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For total_audio_energy, exception thrown : ${thrown.message}")
        },
        fecPacketsReceived = try {
            if (!keyValues.containsKey("fec_packets_received")) {
                throw NullPointerException("fec_packets_received was not found for type ${ULong::class.simpleName}")
            }
            // fec_packets_received and fec_packets_discarded are read independently, each through
            // its own nullable Long-to-ULong conversion.
            keyValues["fec_packets_received"]!!.to<Long?>()?.toULong()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For fec_packets_received, exception thrown : ${thrown.message}")
        },
        fecPacketsDiscarded = try {
            if (!keyValues.containsKey("fec_packets_discarded")) {
                throw NullPointerException("fec_packets_discarded was not found for type ${ULong::class.simpleName}")
            }
            keyValues["fec_packets_discarded"]!!.to<Long?>()?.toULong()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For fec_packets_discarded, exception thrown : ${thrown.message}")
        },
        totalSamplesReceived = try {
            if (!keyValues.containsKey("total_samples_received")) {
                throw NullPointerException("total_samples_received was not found for type ${ULong::class.simpleName}")
            }
            keyValues["total_samples_received"]!!.to<Long?>()?.toULong()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For total_samples_received, exception thrown : ${thrown.message}")
        },
        concealedSamples = try {
            if (!keyValues.containsKey("concealed_samples")) {
                throw NullPointerException("concealed_samples was not found for type ${ULong::class.simpleName}")
            }
            // concealed_samples, silent_concealed_samples and concealment_events are each read
            // separately, with the same nullable Long-to-ULong path. A stored 960L gives 960uL.
            keyValues["concealed_samples"]!!.to<Long?>()?.toULong()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For concealed_samples, exception thrown : ${thrown.message}")
        },
        silentConcealedSamples = try {
            if (!keyValues.containsKey("silent_concealed_samples")) {
                throw NullPointerException("silent_concealed_samples was not found for type ${ULong::class.simpleName}")
            }
            keyValues["silent_concealed_samples"]!!.to<Long?>()?.toULong()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For silent_concealed_samples, exception thrown : ${thrown.message}")
        },
        concealmentEvents = try {
            if (!keyValues.containsKey("concealment_events")) {
                throw NullPointerException("concealment_events was not found for type ${ULong::class.simpleName}")
            }
            keyValues["concealment_events"]!!.to<Long?>()?.toULong()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For concealment_events, exception thrown : ${thrown.message}")
        },
        insertedSamplesForDeceleration = try {
            if (!keyValues.containsKey("inserted_samples_for_deceleration")) {
                throw NullPointerException("inserted_samples_for_deceleration was not found for type ${ULong::class.simpleName}")
            }
            // inserted_samples_for_deceleration and removed_samples_for_acceleration are two
            // separate Long reads. Each must have its own key, even when its value is null.
            keyValues["inserted_samples_for_deceleration"]!!.to<Long?>()?.toULong()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For inserted_samples_for_deceleration, exception thrown : ${thrown.message}")
        },
        removedSamplesForAcceleration = try {
            if (!keyValues.containsKey("removed_samples_for_acceleration")) {
                throw NullPointerException("removed_samples_for_acceleration was not found for type ${ULong::class.simpleName}")
            }
            keyValues["removed_samples_for_acceleration"]!!.to<Long?>()?.toULong()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For removed_samples_for_acceleration, exception thrown : ${thrown.message}")
        },
        framesAssembledFromMultiplePackets = try {
            if (!keyValues.containsKey("frames_assembled_from_multiple_packets")) {
                throw NullPointerException("frames_assembled_from_multiple_packets was not found for type ${ULong::class.simpleName}")
            }
            keyValues["frames_assembled_from_multiple_packets"]!!.to<Long?>()?.toULong()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For frames_assembled_from_multiple_packets, exception thrown : ${thrown.message}")
        },
        totalSamplesDuration = try {
            if (!keyValues.containsKey("total_samples_duration")) {
                throw NullPointerException("total_samples_duration was not found for type ${Double::class.simpleName}")
            }
            // Duration and delay totals such as total_samples_duration are Doubles passed
            // unchanged, so a stored 12.5 stays 12.5.
            keyValues["total_samples_duration"]!!.to<Double?>()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For total_samples_duration, exception thrown : ${thrown.message}")
        },
        decoderImplementation = try {
            if (!keyValues.containsKey("decoder_implementation")) {
                throw NullPointerException("decoder_implementation was not found for type ${String::class.simpleName}")
            }
            // decoder_implementation is taken as a nullable String with no further handling.
            keyValues["decoder_implementation"]!!.to<String?>()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For decoder_implementation, exception thrown : ${thrown.message}")
        },
        jitterBufferDelay = try {
            if (!keyValues.containsKey("jitter_buffer_delay")) {
                throw NullPointerException("jitter_buffer_delay was not found for type ${Double::class.simpleName}")
            }
            // The jitter buffer delay keys are three separate nullable Double reads. A missing one
            // stops the call with its own key name in the message.
            keyValues["jitter_buffer_delay"]!!.to<Double?>()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For jitter_buffer_delay, exception thrown : ${thrown.message}")
        },
        jitterBufferTargetDelay = try {
            if (!keyValues.containsKey("jitter_buffer_target_delay")) {
                throw NullPointerException("jitter_buffer_target_delay was not found for type ${Double::class.simpleName}")
            }
            keyValues["jitter_buffer_target_delay"]!!.to<Double?>()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For jitter_buffer_target_delay, exception thrown : ${thrown.message}")
        },
        jitterBufferMinimumDelay = try {
            if (!keyValues.containsKey("jitter_buffer_minimum_delay")) {
                throw NullPointerException("jitter_buffer_minimum_delay was not found for type ${Double::class.simpleName}")
            }
            keyValues["jitter_buffer_minimum_delay"]!!.to<Double?>()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For jitter_buffer_minimum_delay, exception thrown : ${thrown.message}")
        },
        totalProcessingDelay = try {
            if (!keyValues.containsKey("total_processing_delay")) {
                throw NullPointerException("total_processing_delay was not found for type ${Double::class.simpleName}")
            }
            keyValues["total_processing_delay"]!!.to<Double?>()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For total_processing_delay, exception thrown : ${thrown.message}")
        },
        totalDecodeTime = try {
            if (!keyValues.containsKey("total_decode_time")) {
                throw NullPointerException("total_decode_time was not found for type ${Double::class.simpleName}")
            }
            keyValues["total_decode_time"]!!.to<Double?>()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For total_decode_time, exception thrown : ${thrown.message}")
        },
        totalAssemblyTime = try {
            if (!keyValues.containsKey("total_assembly_time")) {
                throw NullPointerException("total_assembly_time was not found for type ${Double::class.simpleName}")
            }
            keyValues["total_assembly_time"]!!.to<Double?>()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For total_assembly_time, exception thrown : ${thrown.message}")
        },
        totalInterFrameDelay = try {
            if (!keyValues.containsKey("total_inter_frame_delay")) {
                throw NullPointerException("total_inter_frame_delay was not found for type ${Double::class.simpleName}")
            }
            keyValues["total_inter_frame_delay"]!!.to<Double?>()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For total_inter_frame_delay, exception thrown : ${thrown.message}")
        },
        totalSquaredInterFrameDelay = try {
            if (!keyValues.containsKey("total_squared_inter_frame_delay")) {
                throw NullPointerException("total_squared_inter_frame_delay was not found for type ${Double::class.simpleName}")
            }
            keyValues["total_squared_inter_frame_delay"]!!.to<Double?>()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For total_squared_inter_frame_delay, exception thrown : ${thrown.message}")
        },
        freezeCount = try {
            if (!keyValues.containsKey("freeze_count")) {
                throw NullPointerException("freeze_count was not found for type ${UInt::class.simpleName}")
            }
            // freeze_count goes through Int and toUInt, so a stored 4 gives 4u. It is one of the
            // Int-typed reads listed above.
            keyValues["freeze_count"]!!.to<Int?>()?.toUInt()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For freeze_count, exception thrown : ${thrown.message}")
        },
        totalFreezesDuration = try {
            if (!keyValues.containsKey("total_freezes_duration")) {
                throw NullPointerException("total_freezes_duration was not found for type ${Double::class.simpleName}")
            }
            keyValues["total_freezes_duration"]!!.to<Double?>()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For total_freezes_duration, exception thrown : ${thrown.message}")
        },
        pauseCount = try {
            // pause_count is read like freeze_count: requested as Int? and converted with toUInt,
            // with null passed on as null.
            if (!keyValues.containsKey("pause_count")) {
                throw NullPointerException("pause_count was not found for type ${UInt::class.simpleName}")
            }
            keyValues["pause_count"]!!.to<Int?>()?.toUInt()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For pause_count, exception thrown : ${thrown.message}")
        },
        totalPausesDuration = try {
            if (!keyValues.containsKey("total_pauses_duration")) {
                throw NullPointerException("total_pauses_duration was not found for type ${Double::class.simpleName}")
            }
            keyValues["total_pauses_duration"]!!.to<Double?>()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For total_pauses_duration, exception thrown : ${thrown.message}")
        },
        jitterBufferEmittedCount = try {
            if (!keyValues.containsKey("jitter_buffer_emitted_count")) {
                throw NullPointerException("jitter_buffer_emitted_count was not found for type ${ULong::class.simpleName}")
            }
            // jitter_buffer_emitted_count is a nullable Long-to-ULong read. A stored 48000L gives
            // 48000uL.
            keyValues["jitter_buffer_emitted_count"]!!.to<Long?>()?.toULong()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For jitter_buffer_emitted_count, exception thrown : ${thrown.message}")
        },
        estimatedPlayoutTimestamp = try {
            if (!keyValues.containsKey("estimated_playout_timestamp")) {
                throw NullPointerException("estimated_playout_timestamp was not found for type ${ULong::class.simpleName}")
            }
            // estimated_playout_timestamp goes through the nullable Long path, so unlike the
            // required timestamp key it may be null.
            keyValues["estimated_playout_timestamp"]!!.to<Long?>()?.toULong()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For estimated_playout_timestamp, exception thrown : ${thrown.message}")
        },
        minPlayoutDelay = try {
            if (!keyValues.containsKey("min_playout_delay")) {
                throw NullPointerException("min_playout_delay was not found for type ${Double::class.simpleName}")
            }
            keyValues["min_playout_delay"]!!.to<Double?>()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For min_playout_delay, exception thrown : ${thrown.message}")
        },
        retransmittedPacketsReceived = try {
            if (!keyValues.containsKey("retransmitted_packets_received")) {
                throw NullPointerException("retransmitted_packets_received was not found for type ${ULong::class.simpleName}")
            }
            keyValues["retransmitted_packets_received"]!!.to<Long?>()?.toULong()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For retransmitted_packets_received, exception thrown : ${thrown.message}")
        },
        retransmittedBytesReceived = try {
            if (!keyValues.containsKey("retransmitted_bytes_received")) {
                throw NullPointerException("retransmitted_bytes_received was not found for type ${ULong::class.simpleName}")
            }
            // retransmitted_bytes_received is the last argument, so reaching this read means every
            // earlier key was present and readable.
            keyValues["retransmitted_bytes_received"]!!.to<Long?>()?.toULong()
        } catch (thrown: Throwable) {
            throw IllegalStateException("For retransmitted_bytes_received, exception thrown : ${thrown.message}")
        }
    )

  // Builds an OutboundRtpStream from the stored key-value pairs, converting each field to its
  // declared type and reporting a failed conversion.
    fun toOutboundRtpStream() : OutboundRtpStream {
        // Each outbound key is read into a short-named local before the constructor call, through
        // an if/else-if chain that compares fixed classes. For this ULong local the comparison
        // ULong::class == ULong::class is the true one. The value is therefore cast to Long? and
        // converted with toULong, and a null hits the elvis and throws.
        val timeStamp : ULong = try {
            if (keyValues.containsKey("timestamp")) {
                if (ULong::class == UInt::class) {
                    (this.keyValues["timestamp"]!!.to() as Int?)?.toUInt()?.toULong()
                        ?: throw NullPointerException("null cannot be cast to non-null type kotlin.ULong")
                } else if (ULong::class == ULong::class) {
                    (this.keyValues["timestamp"]!!.to() as Long?)?.toULong()
                        ?: throw NullPointerException("null cannot be cast to non-null type kotlin.ULong")
                } else {
                    (this.keyValues["timestamp"]!!.to() as ULong?)
                        ?: throw NullPointerException("null cannot be cast to non-null type kotlin.ULong")
                }
            } else {
                // This method builds its not-found message with qualifiedName. A missing timestamp
                // therefore reads "For timestamp, exception thrown : timestamp was not found for
                // type kotlin.ULong", while the other conversion methods use simpleName and would
                // say "ULong".
                throw NullPointerException("timestamp was not found for type " + ULong::class.qualifiedName)
            }
        } catch (e: Throwable) {
            throw IllegalStateException("For timestamp, exception thrown : " + e.message)
        }
        // timestamp converts the ULong back to Long, and the constructor call converts it to ULong
        // again. Both conversions keep the 64 bits, so the round trip is exact:
        // 18446744073709551615uL becomes -1L here and 18446744073709551615uL again at the end.
        val timestamp: Long = timeStamp.toLong()

        val identity : String = try {
            if (keyValues.containsKey("id")) {
                // For String locals neither comparison is true, so the else branch casts the read
                // to String? and the elvis turns null into a NullPointerException. id, like kind,
                // must be non-null.
                if (String::class == UInt::class) {
                    (this.keyValues["id"]!!.to() as Int?)?.toUInt()?.toString()
                        ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
                } else if (String::class == ULong::class) {
                    (this.keyValues["id"]!!.to() as Long?)?.toULong()?.toString()
                        ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
                } else {
                    (this.keyValues["id"]!!.to() as String?)
                        ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
                }
            } else {
                throw NullPointerException("id was not found for type " + String::class.qualifiedName)
            }
        } catch (e: Throwable) {
            throw IllegalStateException("For id, exception thrown : " + e.message)
        }
        val id = identity

        val beSourceIdentifier : ULong = try {
            if (keyValues.containsKey("ssrc")) {
                if (ULong::class == UInt::class) {
                    (this.keyValues["ssrc"]!!.to() as Int?)?.toUInt()?.toULong()
                        ?: throw NullPointerException("null cannot be cast to non-null type kotlin.ULong")
                } else if (ULong::class == ULong::class) {
                    (this.keyValues["ssrc"]!!.to() as Long?)?.toULong()
                        ?: throw NullPointerException("null cannot be cast to non-null type kotlin.ULong")
                } else {
                    (this.keyValues["ssrc"]!!.to() as ULong?)
                        ?: throw NullPointerException("null cannot be cast to non-null type kotlin.ULong")
                }
            } else {
                throw NullPointerException("ssrc was not found for type " + ULong::class.qualifiedName)
            }
        } catch (e: Throwable) {
            throw IllegalStateException("For ssrc, exception thrown : " + e.message)
        }
        // ssrc takes the same round trip as timestamp: it is held as Long here and converted back
        // to ULong in the constructor call.
        val ssrc: Long = beSourceIdentifier.toLong()

        // kind is required non-null and takes the same String path as id.
        val tpye : String = try {
            if (keyValues.containsKey("kind")) {
                if (String::class == UInt::class) {
                    (this.keyValues["kind"]!!.to() as Int?)?.toUInt()?.toString()
                        ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
                } else if (String::class == ULong::class) {
                    (this.keyValues["kind"]!!.to() as Long?)?.toULong()?.toString()
                        ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
                } else {
                    (this.keyValues["kind"]!!.to() as String?)
                        ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
                }
            } else {
                throw NullPointerException("kind was not found for type " + String::class.qualifiedName)
            }
        } catch (e: Throwable) {
            throw IllegalStateException("For kind, exception thrown : " + e.message)
        }
        val type = tpye

        // transport_id has no elvis. The key must exist, but a null value is kept and passed as a
        // null transportId.
        val tid : String? = try {
            if (keyValues.containsKey("transport_id")) {
                if (String::class == UInt::class) {
                    (this.keyValues["transport_id"]!!.to() as Int?)?.toUInt()?.toString()
                } else if (String::class == ULong::class) {
                    (this.keyValues["transport_id"]!!.to() as Long?)?.toULong()?.toString()
                } else {
                    (this.keyValues["transport_id"]!!.to() as String?)
                }
            } else {
                throw NullPointerException("transport_id was not found for type " + String::class.qualifiedName)
            }
        } catch (e: Throwable) {
            throw IllegalStateException("For transport_id, exception thrown : " + e.message)
        }
        val transportId = tid

        val cid : String? = try {
            if (keyValues.containsKey("codec_id")) {
                if (String::class == UInt::class) {
                    (this.keyValues["codec_id"]!!.to() as Int?)?.toUInt()?.toString()
                } else if (String::class == ULong::class) {
                    (this.keyValues["codec_id"]!!.to() as Long?)?.toULong()?.toString()
                } else {
                    (this.keyValues["codec_id"]!!.to() as String?)
                }
            } else {
                throw NullPointerException("codec_id was not found for type " + String::class.qualifiedName)
            }
        } catch (e: Throwable) {
            throw IllegalStateException("For codec_id, exception thrown : " + e.message)
        }
        val codecId = cid

        // packets_sent, retransmitted_packets_sent, bytes_sent, retransmitted_bytes_sent and
        // header_bytes_sent are the required counters. Each must be present and non-null, and each
        // is held as Long until the constructor call converts it back to ULong.
        val ps : ULong = try {
            if (keyValues.containsKey("packets_sent")) {
                if (ULong::class == UInt::class) {
                    (this.keyValues["packets_sent"]!!.to() as Int?)?.toUInt()?.toULong()
                        ?: throw NullPointerException("null cannot be cast to non-null type kotlin.ULong")
                } else if (ULong::class == ULong::class) {
                    (this.keyValues["packets_sent"]!!.to() as Long?)?.toULong()
                        ?: throw NullPointerException("null cannot be cast to non-null type kotlin.ULong")
                } else {
                    (this.keyValues["packets_sent"]!!.to() as ULong?)
                        ?: throw NullPointerException("null cannot be cast to non-null type kotlin.ULong")
                }
            } else {
                throw NullPointerException("packets_sent was not found for type " + ULong::class.qualifiedName)
            }
        } catch (e: Throwable) {
            throw IllegalStateException("For packets_sent, exception thrown : " + e.message)
        }
        // packetSent holds the bits of ps as a signed Long. A count above Long.MAX_VALUE, such as
        // 9223372036854775808uL, shows as -9223372036854775808L here but regains its value at
        // packetSent.toULong() below.
        val packetSent = ps.toLong()

        val retransmittedPacketsSent : ULong = try {
            if (keyValues.containsKey("retransmitted_packets_sent")) {
                if (ULong::class == UInt::class) {
                    (this.keyValues["retransmitted_packets_sent"]!!.to() as Int?)?.toUInt()?.toULong()
                        ?: throw NullPointerException("null cannot be cast to non-null type kotlin.ULong")
                } else if (ULong::class == ULong::class) {
                    (this.keyValues["retransmitted_packets_sent"]!!.to() as Long?)?.toULong()
                        ?: throw NullPointerException("null cannot be cast to non-null type kotlin.ULong")
                } else {
                    (this.keyValues["retransmitted_packets_sent"]!!.to() as ULong?)
                        ?: throw NullPointerException("null cannot be cast to non-null type kotlin.ULong")
                }
            } else {
                throw NullPointerException("retransmitted_packets_sent was not found for type " + ULong::class.qualifiedName)
            }
        } catch (e: Throwable) {
            throw IllegalStateException("For retransmitted_packets_sent, exception thrown : " + e.message)
        }
        val rtxPacketsSent = retransmittedPacketsSent.toLong()

        val bs : ULong = try {
            if (keyValues.containsKey("bytes_sent")) {
                if (ULong::class == UInt::class) {
                    (this.keyValues["bytes_sent"]!!.to() as Int?)?.toUInt()?.toULong()
                        ?: throw NullPointerException("null cannot be cast to non-null type kotlin.ULong")
                } else if (ULong::class == ULong::class) {
                    (this.keyValues["bytes_sent"]!!.to() as Long?)?.toULong()
                        ?: throw NullPointerException("null cannot be cast to non-null type kotlin.ULong")
                } else {
                    (this.keyValues["bytes_sent"]!!.to() as ULong?)
                        ?: throw NullPointerException("null cannot be cast to non-null type kotlin.ULong")
                }
            } else {
                throw NullPointerException("bytes_sent was not found for type " + ULong::class.qualifiedName)
            }
        } catch (e: Throwable) {
            throw IllegalStateException("For bytes_sent, exception thrown : " + e.message)
        }
        val bytesSent = bs.toLong()

        val retransmittedBytesSent : ULong = try {
            if (keyValues.containsKey("retransmitted_bytes_sent")) {
                if (ULong::class == UInt::class) {
                    (this.keyValues["retransmitted_bytes_sent"]!!.to() as Int?)?.toUInt()?.toULong()
                        ?: throw NullPointerException("null cannot be cast to non-null type kotlin.ULong")
                } else if (ULong::class == ULong::class) {
                    (this.keyValues["retransmitted_bytes_sent"]!!.to() as Long?)?.toULong()
                        ?: throw NullPointerException("null cannot be cast to non-null type kotlin.ULong")
                } else {
                    (this.keyValues["retransmitted_bytes_sent"]!!.to() as ULong?)
                        ?: throw NullPointerException("null cannot be cast to non-null type kotlin.ULong")
                }
            } else {
                throw NullPointerException("retransmitted_bytes_sent was not found for type " + ULong::class.qualifiedName)
            }
        } catch (e: Throwable) {
            throw IllegalStateException("For retransmitted_bytes_sent, exception thrown : " + e.message)
        }
        val retransmittedBytes = retransmittedBytesSent.toLong()

        val hbs : ULong = try {
            if (keyValues.containsKey("header_bytes_sent")) {
                if (ULong::class == UInt::class) {
                    (this.keyValues["header_bytes_sent"]!!.to() as Int?)?.toUInt()?.toULong()
                        ?: throw NullPointerException("null cannot be cast to non-null type kotlin.ULong")
                } else if (ULong::class == ULong::class) {
                    (this.keyValues["header_bytes_sent"]!!.to() as Long?)?.toULong()
                        ?: throw NullPointerException("null cannot be cast to non-null type kotlin.ULong")
                } else {
                    (this.keyValues["header_bytes_sent"]!!.to() as ULong?)
                        ?: throw NullPointerException("null cannot be cast to non-null type kotlin.ULong")
                }
            } else {
                throw NullPointerException("header_bytes_sent was not found for type " + ULong::class.qualifiedName)
            }
        } catch (e: Throwable) {
            throw IllegalStateException("For header_bytes_sent, exception thrown : " + e.message)
        }
        val headerBytesSent = hbs.toLong()

        /**
         * Identifier of the corresponding media stream(entry in senderStats)
         */
        val sid : String? = try {
            // sender_id is read only by this method. It is a String? with no elvis, so the key
            // must exist but its value may be null.
            if (keyValues.containsKey("sender_id")) {
                if (String::class == UInt::class) {
                    (this.keyValues["sender_id"]!!.to() as Int?)?.toUInt()?.toString()
                } else if (String::class == ULong::class) {
                    (this.keyValues["sender_id"]!!.to() as Long?)?.toULong()?.toString()
                } else {
                    (this.keyValues["sender_id"]!!.to() as String?)
                }
            } else {
                throw NullPointerException("sender_id was not found for type " + String::class.qualifiedName)
            }
        } catch (e: Throwable) {
            throw IllegalStateException("For sender_id, exception thrown : " + e.message)
        }
        val senderId = sid

        /**
         * Identifier of the corresponding remote inbound stream info(entry in remoteInboundStats)
         */
        val rid : String? = try {
            if (keyValues.containsKey("remote_id")) {
                if (String::class == UInt::class) {
                    (this.keyValues["remote_id"]!!.to() as Int?)?.toUInt()?.toString()
                } else if (String::class == ULong::class) {
                    (this.keyValues["remote_id"]!!.to() as Long?)?.toULong()?.toString()
                } else {
                    (this.keyValues["remote_id"]!!.to() as String?)
                }
            } else {
                throw NullPointerException("remote_id was not found for type " + String::class.qualifiedName)
            }
        } catch (e: Throwable) {
            throw IllegalStateException("For remote_id, exception thrown : " + e.message)
        }
        val remoteId = rid

        /**
         * The bit rate that the encoder is configured to target (bits per seconds)
         */
        val tb : Double? = try {
            // target_bitrate is a Double local, so both comparisons fail and the else branch casts
            // the read to Double? without conversion. A null value gives a null targetBitrate.
            if (keyValues.containsKey("target_bitrate")) {
                if (Double::class == UInt::class) {
                    (this.keyValues["target_bitrate"]!!.to() as Int?)?.toUInt()?.toDouble()
                } else if (Double::class == ULong::class) {
                    (this.keyValues["target_bitrate"]!!.to() as Long?)?.toULong()?.toDouble()
                } else {
                    (this.keyValues["target_bitrate"]!!.to() as Double?)
                }
            } else {
                throw NullPointerException("target_bitrate was not found for type " + Double::class.qualifiedName)
            }
        } catch (e: Throwable) {
            throw IllegalStateException("For target_bitrate, exception thrown : " + e.message)
        }
        val targetBitrate = tb

        /**
         * Represents the width of the last encoded frame
         */
        val fw : ULong? = try {
            // frame_width and frame_height are requested as Long and converted to ULong here,
            // whereas toInboundRtpStream requests the same keys as Int and converts them to UInt.
            if (keyValues.containsKey("frame_width")) {
                if (ULong::class == UInt::class) {
                    (this.keyValues["frame_width"]!!.to() as Int?)?.toUInt()?.toULong()
                } else if (ULong::class == ULong::class) {
                    (this.keyValues["frame_width"]!!.to() as Long?)?.toULong()
                } else {
                    (this.keyValues["frame_width"]!!.to() as ULong?)
                }
            } else {
                throw NullPointerException("frame_width was not found for type " + ULong::class.qualifiedName)
            }
        } catch (e: Throwable) {
            throw IllegalStateException("For frame_width, exception thrown : " + e.message)
        }
        val frameWidth = fw

        /**
         * Represents the height of the last encoded frame
         */
        val fh : ULong? = try {
            if (keyValues.containsKey("frame_height")) {
                if (ULong::class == UInt::class) {
                    (this.keyValues["frame_height"]!!.to() as Int?)?.toUInt()?.toULong()
                } else if (ULong::class == ULong::class) {
                    (this.keyValues["frame_height"]!!.to() as Long?)?.toULong()
                } else {
                    (this.keyValues["frame_height"]!!.to() as ULong?)
                }
            } else {
                throw NullPointerException("frame_height was not found for type " + ULong::class.qualifiedName)
            }
        } catch (e: Throwable) {
            throw IllegalStateException("For frame_height, exception thrown : " + e.message)
        }
        val frameHeight = fh

        /**
         * Number of frames sent per second
         */
        val fps : Double? = try {
            if (keyValues.containsKey("frames_per_second")) {
                if (Double::class == UInt::class) {
                    (this.keyValues["frames_per_second"]!!.to() as Int?)?.toUInt()?.toDouble()

                } else if (Double::class == ULong::class) {
                    (this.keyValues["frames_per_second"]!!.to() as Long?)?.toULong()?.toDouble()

                } else {
                    (this.keyValues["frames_per_second"]!!.to() as Double?)

                }
            } else {
                throw NullPointerException("frames_per_second was not found for type " + Double::class.qualifiedName)
            }
        } catch (e: Throwable) {
            throw IllegalStateException("For frames_per_second, exception thrown : " + e.message)
        }
        val framesPerSecond = fps

        /**
         * The total number of frames sent for this SSRC
         */
        val fs : ULong? = try {
            // frames_sent and the following frame counters are nullable ULong locals. A present
            // key with a null value gives null, and a non-null Long is reinterpreted, so 30L
            // becomes 30uL.
            if (keyValues.containsKey("frames_sent")) {
                if (ULong::class == UInt::class) {
                    (this.keyValues["frames_sent"]!!.to() as Int?)?.toUInt()?.toULong()
                } else if (ULong::class == ULong::class) {
                    (this.keyValues["frames_sent"]!!.to() as Long?)?.toULong()
                } else {
                    (this.keyValues["frames_sent"]!!.to() as ULong?)
                }
            } else {
                throw NullPointerException("frames_sent was not found for type " + ULong::class.qualifiedName)
            }
        } catch (e: Throwable) {
            throw IllegalStateException("For frames_sent, exception thrown : " + e.message)
        }
        val framesSent = fs

        /*
        The total number of huge frames sent by this RTP stream.
        Only relevant for video.
        A huge frame is defined as one that has an encoded size at least 2.5 times the average size of the frames.
        The average size of the frames is defined as the target bitrate per second divided by the target FPS at the time the frame was encoded.
        These are usually complex to encode frames with a lot of changes in the picture. This can be used to estimate,
        e.g slide changes in the streamed presentation.
         */
        val hfs : ULong? = try {
            if (keyValues.containsKey("huge_frames_sent")) {
                if (ULong::class == UInt::class) {
                    (this.keyValues["huge_frames_sent"]!!.to() as Int?)?.toUInt()?.toULong()
                } else if (ULong::class == ULong::class) {
                    (this.keyValues["huge_frames_sent"]!!.to() as Long?)?.toULong()
                } else {
                    (this.keyValues["huge_frames_sent"]!!.to() as ULong?)
                }
            } else {
                throw NullPointerException("huge_frames_sent was not found for type " + ULong::class.qualifiedName)
            }
        } catch (e: Throwable) {
            throw IllegalStateException("For huge_frames_sent, exception thrown : " + e.message)
        }
        val hugeFramesSent = hfs

        /**
         * The total number of seconds that packets have spent buffered locally before being transmitted onto the network.
         * The time is measured from when a packet is emitted from the RTP packetizer until it is handed over to the OS network socket.
         * This measurement is added to totalPacketSendDelay when a packet is handed over to the socket.
         */
        val tpsd : Double? = try {
            // The value is read through the Double branch like target_bitrate: the seconds are
            // fractional, and an Int or Long stored under this key fails the cast.
            if (keyValues.containsKey("total_packet_send_delay")) {
                if (Double::class == UInt::class) {
                    (this.keyValues["total_packet_send_delay"]!!.to() as Int?)?.toUInt()?.toDouble()
                } else if (Double::class == ULong::class) {
                    (this.keyValues["total_packet_send_delay"]!!.to() as Long?)?.toULong()?.toDouble()
                } else {
                    (this.keyValues["total_packet_send_delay"]!!.to() as Double?)
                }
            } else {
                throw NullPointerException("total_packet_send_delay was not found for type " + Double::class.qualifiedName)
            }
        } catch (e: Throwable) {
            throw IllegalStateException("For total_packet_send_delay, exception thrown : " + e.message)
        }
        val totalPacketSendDelay = tpsd

        /**
         *  The total number of frames encoded
         */
        val fe : ULong? = try {
            // frames_encoded and key_frames_encoded are two separate nullable reads. Their values
            // are passed on as converted, with no relation checked between them.
            if (keyValues.containsKey("frames_encoded")) {
                if (ULong::class == UInt::class) {
                    (this.keyValues["frames_encoded"]!!.to() as Int?)?.toUInt()?.toULong()
                } else if (ULong::class == ULong::class) {
                    (this.keyValues["frames_encoded"]!!.to() as Long?)?.toULong()
                } else {
                    (this.keyValues["frames_encoded"]!!.to() as ULong?)
                }
            } else {
                throw NullPointerException("frames_encoded was not found for type " + ULong::class.qualifiedName)
            }
        } catch (e: Throwable) {
            throw IllegalStateException("For frames_encoded, exception thrown : " + e.message)
        }
        val framesEncoded = fe

        /**
         *  The total number of key frames successfully encoded
         */
        val kfe : ULong? = try {
            if (keyValues.containsKey("key_frames_encoded")) {
                if (ULong::class == UInt::class) {
                    (this.keyValues["key_frames_encoded"]!!.to() as Int?)?.toUInt()?.toULong()
                } else if (ULong::class == ULong::class) {
                    (this.keyValues["key_frames_encoded"]!!.to() as Long?)?.toULong()
                } else {
                    (this.keyValues["key_frames_encoded"]!!.to() as ULong?)
                }
            } else {
                throw NullPointerException("key_frames_encoded was not found for type " + ULong::class.qualifiedName)
            }
        } catch (e: Throwable) {
            throw IllegalStateException("For key_frames_encoded, exception thrown : " + e.message)
        }
        val keyFramesEncoded = kfe

        /**
         * Total encoded bytes for frames at the time they were encoded
         */
        val tebt : ULong? = try {
            // total_encoded_bytes_target, though it counts bytes, follows the same nullable
            // Long-to-ULong path as the frame counts.
            if (keyValues.containsKey("total_encoded_bytes_target")) {
                if (ULong::class == UInt::class) {
                    (this.keyValues["total_encoded_bytes_target"]!!.to() as Int?)?.toUInt()?.toULong()
                } else if (ULong::class == ULong::class) {
                    (this.keyValues["total_encoded_bytes_target"]!!.to() as Long?)?.toULong()
                } else {
                    (this.keyValues["total_encoded_bytes_target"]!!.to() as ULong?)
                }
            } else {
                throw NullPointerException("total_encoded_bytes_target was not found for type " + ULong::class.qualifiedName)
            }
        } catch (e: Throwable) {
            throw IllegalStateException("For total_encoded_bytes_target, exception thrown : " + e.message)
        }

        val totalEncodedBytesTarget = tebt

        /**
         * Count of RTCP NACK packets received.
         */
        val nc : ULong? = try {
            // nack_count, fir_count and pli_count use the same key names as in toInboundRtpStream.
            // Here each one is nullable, with no elvis after the conversion.
            if (keyValues.containsKey("nack_count")) {
                if (ULong::class == UInt::class) {
                    (this.keyValues["nack_count"]!!.to() as Int?)?.toUInt()?.toULong()
                } else if (ULong::class == ULong::class) {
                    (this.keyValues["nack_count"]!!.to() as Long?)?.toULong()
                } else {
                    (this.keyValues["nack_count"]!!.to() as ULong?)
                }
            } else {
                throw NullPointerException("nack_count was not found for type " + ULong::class.qualifiedName)
            }
        } catch (e: Throwable) {
            throw IllegalStateException("For nack_count, exception thrown : " + e.message)
        }
        val nackCount = nc

        /**
         * Count of RTCP FIR packets received.
         */
        val fc : ULong? = try {
            if (keyValues.containsKey("fir_count")) {
                if (ULong::class == UInt::class) {
                    (this.keyValues["fir_count"]!!.to() as Int?)?.toUInt()?.toULong()
                } else if (ULong::class == ULong::class) {
                    (this.keyValues["fir_count"]!!.to() as Long?)?.toULong()
                } else {
                    (this.keyValues["fir_count"]!!.to() as ULong?)
                }
            } else {
                throw NullPointerException("fir_count was not found for type " + ULong::class.qualifiedName)
            }
        } catch (e: Throwable) {
            throw IllegalStateException("For fir_count, exception thrown : " + e.message)
        }
        val firCount = fc

        /**
         * Count of RTCP PLI packets received.
         */
        val plc : ULong? = try {
            if (keyValues.containsKey("pli_count")) {
                if (ULong::class == UInt::class) {
                    (this.keyValues["pli_count"]!!.to() as Int?)?.toUInt()?.toULong()
                } else if (ULong::class == ULong::class) {
                    (this.keyValues["pli_count"]!!.to() as Long?)?.toULong()
                } else {
                    (this.keyValues["pli_count"]!!.to() as ULong?)
                }
            } else {
                throw NullPointerException("pli_count was not found for type " + ULong::class.qualifiedName)
            }
        } catch (e: Throwable) {
            throw IllegalStateException("For pli_count, exception thrown : " + e.message)
        }
        val pliCount = plc

        /**
         * Sum of the QP values of frames encoded.
         */
        val qpSum : ULong? = try {
            // qp_sum is read into qpSum and then renamed qualityLimitationQpSum. The constructor
            // receives it by position, between pliCount and qualityLimitationDurations.
            if (keyValues.containsKey("qp_sum")) {
                if (ULong::class == UInt::class) {
                    (this.keyValues["qp_sum"]!!.to() as Int?)?.toUInt()?.toULong()
                } else if (ULong::class == ULong::class) {
                    (this.keyValues["qp_sum"]!!.to() as Long?)?.toULong()
                } else {
                    (this.keyValues["qp_sum"]!!.to() as ULong?)
                }
            } else {
                throw NullPointerException("qp_sum was not found for type " + ULong::class.qualifiedName)
            }
        } catch (e: Throwable) {
            throw IllegalStateException("For qp_sum, exception thrown : " + e.message)
        }
        val qualityLimitationQpSum = qpSum

        /**
         * Total number of seconds that have been spent in various quality limitation states:
         */
        val qld : String? = try {
            // quality_limitation_durations is taken as a single String?. It is not parsed into
            // separate durations anywhere here.
            if (keyValues.containsKey("quality_limitation_durations")) {
                if (String::class == UInt::class) {
                    (this.keyValues["quality_limitation_durations"]!!.to() as Int?)?.toUInt()?.toString()
                } else if (String::class == ULong::class) {
                    (this.keyValues["quality_limitation_durations"]!!.to() as Long?)?.toULong()?.toString()
                } else {
                    (this.keyValues["quality_limitation_durations"]!!.to() as String?)
                }
            } else {
                throw NullPointerException("quality_limitation_durations was not found for type " + String::class.qualifiedName)
            }
        } catch (e: Throwable) {
            throw IllegalStateException("For quality_limitation_durations, exception thrown : " + e.message)
        }
        val qualityLimitationDurations = qld

        /**
         * Number of times the resolution of the video has changed due to quality limitations this RTP stream.
         */
        val qlrc : UInt? = try {
            if (keyValues.containsKey("quality_limitation_resolution_changes")) {
                // Here the first comparison, UInt::class == UInt::class, is true. This is the one
                // outbound read that casts to Int and converts with toUInt: a stored 3 gives 3u,
                // and a stored -1 gives 4294967295u.
                if (UInt::class == UInt::class) {
                    (this.keyValues["quality_limitation_resolution_changes"]!!.to() as Int?)?.toUInt()
                } else if (UInt::class == ULong::class) {
                    (this.keyValues["quality_limitation_resolution_changes"]!!.to() as Long?)?.toULong()?.toUInt()
                } else {
                    (this.keyValues["quality_limitation_resolution_changes"]!!.to() as UInt?)
                }
            } else {
                throw NullPointerException("quality_limitation_resolution_changes was not found for type " + UInt::class.qualifiedName)
            }
        } catch (e: Throwable) {
            throw IllegalStateException("For quality_limitation_resolution_changes, exception thrown : " + e.message)
        }
        val qualityLimitationResolutionChanges = qlrc

        /**
         * Current reason for limiting the resolution and/or framerate.
         */
        val qlr : String? = try {
            // quality_limitation_reason is read as a nullable String and passed on without
            // checking it against any set of reasons.
            if (keyValues.containsKey("quality_limitation_reason")) {
                if (String::class == UInt::class) {
                    (this.keyValues["quality_limitation_reason"]!!.to() as Int?)?.toUInt()?.toString()
                } else if (String::class == ULong::class) {
                    (this.keyValues["quality_limitation_reason"]!!.to() as Long?)?.toULong()?.toString()
                } else {
                    (this.keyValues["quality_limitation_reason"]!!.to() as String?)
                }
            } else {
                throw NullPointerException("quality_limitation_reason was not found for type " + String::class.qualifiedName)
            }
        } catch (e: Throwable) {
            throw IllegalStateException("For quality_limitation_reason, exception thrown : " + e.message)
        }
        val qualityLimitationReason = qlr

        /**
         * Identifier of the encoder implementation.
         */
        val ei : String? = try {
            // encoder_implementation is the last key read before construction. A missing one still
            // stops the call after every other outbound key has been read.
            if (keyValues.containsKey("encoder_implementation")) {
                if (String::class == UInt::class) {
                    (this.keyValues["encoder_implementation"]!!.to() as Int?)?.toUInt()?.toString()
                } else if (String::class == ULong::class) {
                    (this.keyValues["encoder_implementation"]!!.to() as Long?)?.toULong()?.toString()
                } else {
                    (this.keyValues["encoder_implementation"]!!.to() as String?)
                }
            } else {
                throw NullPointerException("encoder_implementation was not found for type " + String::class.qualifiedName)
            }
        } catch (e: Throwable) {
            throw IllegalStateException("For encoder_implementation, exception thrown : " + e.message)
        }
        val encoderImplementation = ei

        // OutboundRtpStream is built from 31 positional arguments, so each value lands on a
        // parameter by its place in this list. Swapping two locals of the same type, such as
        // bytesSent and retransmittedBytes, would still compile but exchange the values, so this
        // order must follow the constructor's parameters.
        return OutboundRtpStream(
            timestamp.toULong(),
            id,
            ssrc.toULong(),
            type,
            transportId,
            codecId,
            packetSent.toULong(),
            rtxPacketsSent.toULong(),
            bytesSent.toULong(),
            retransmittedBytes.toULong(),
            headerBytesSent.toULong(),
            senderId,
            remoteId,
            targetBitrate,
            frameWidth,
            frameHeight,
            framesPerSecond,
            framesSent,
            hugeFramesSent,
            totalPacketSendDelay,
            framesEncoded,
            keyFramesEncoded,
            totalEncodedBytesTarget,
            nackCount,
            firCount,
            pliCount,
            qualityLimitationQpSum,
            qualityLimitationDurations,
            qualityLimitationResolutionChanges,
            qualityLimitationReason,
            encoderImplementation
        )
    }

  // Builds the associated model from a map of {@link HoldValue}s.
    fun toRemoteOutboundRtpStream(): RemoteOutboundRtpStream {
        // The arguments are named and evaluated in the order written, from timestamp to
        // total_round_trip_time. Each argument is an if/else-if chain inside a try, followed by a
        // cast that sits outside the try. A failure of that outer cast is therefore not rewritten
        // with the key name.
        return RemoteOutboundRtpStream(
            timestamp = (try {
                // The first branch throws for an absent key. For ULong fields the second
                // comparison is true, so the stored value is cast to Long?, converted with toULong
                // and cast to non-null ULong, which makes a null value fail inside the try.
                if(!keyValues.containsKey("timestamp"))
                    throw NullPointerException("timestamp was not found for type ${ULong::class.simpleName}")
                else if(ULong::class == UInt::class) (keyValues["timestamp"]!!.to() as Int?)?.toUInt() as ULong
                else if(ULong::class == ULong::class) (keyValues["timestamp"]!!.to() as Long?)?.toULong() as ULong
                else keyValues["timestamp"]!!.to()
            } catch (e: Throwable) {
                throw IllegalStateException("For timestamp, exception thrown : ${e.message}")
            }) as ULong,
            id = (try {
                // For String fields both comparisons are false, and the else branch returns what
                // to() gives, unconverted. id, kind and local_id are then cast to non-null String,
                // while transport_id and codec_id are cast to String?.
                if(!keyValues.containsKey("id"))
                    throw NullPointerException("id was not found for type ${String::class.simpleName}")
                else if(String::class == UInt::class) (keyValues["id"]!!.to() as Int?)?.toUInt() as String
                else if(String::class == ULong::class) (keyValues["id"]!!.to() as Long?)?.toULong() as String
                else keyValues["id"]!!.to()
            } catch (e: Throwable) {
                throw IllegalStateException("For id, exception thrown : ${e.message}")
            }) as String,
            ssrc = (try {
                if(!keyValues.containsKey("ssrc"))
                    throw NullPointerException("ssrc was not found for type ${ULong::class.simpleName}")
                else if(ULong::class == UInt::class) (keyValues["ssrc"]!!.to() as Int?)?.toUInt() as ULong
                else if(ULong::class == ULong::class) (keyValues["ssrc"]!!.to() as Long?)?.toULong() as ULong
                else keyValues["ssrc"]!!.to()
            } catch (e: Throwable) {
                throw IllegalStateException("For ssrc, exception thrown : ${e.message}")
            }) as ULong,
            kind = (try {
                if(!keyValues.containsKey("kind"))
                    throw NullPointerException("kind was not found for type ${String::class.simpleName}")
                else if(String::class == UInt::class) (keyValues["kind"]!!.to() as Int?)?.toUInt() as String
                else if(String::class == ULong::class) (keyValues["kind"]!!.to() as Long?)?.toULong() as String
                else keyValues["kind"]!!.to()
            } catch (e: Throwable) {
                throw IllegalStateException("For kind, exception thrown : ${e.message}")
            }) as String,
            transportId = (try {
                if(!keyValues.containsKey("transport_id"))
                    throw NullPointerException("transport_id was not found for type ${String::class.simpleName}")
                else if(String::class == UInt::class) (keyValues["transport_id"]!!.to() as Int?)?.toUInt() as String?
                else if(String::class == ULong::class) (keyValues["transport_id"]!!.to() as Long?)?.toULong() as String?
                else keyValues["transport_id"]!!.to()
            } catch (e: Throwable) {
                throw IllegalStateException("For transport_id, exception thrown : ${e.message}")
            }) as String?,
            codecId = (try {
                if(!keyValues.containsKey("codec_id"))
                    throw NullPointerException("codec_id was not found for type ${String::class.simpleName}")
                else if(String::class == UInt::class) (keyValues["codec_id"]!!.to() as Int?)?.toUInt() as String?
                else if(String::class == ULong::class) (keyValues["codec_id"]!!.to() as Long?)?.toULong() as String?
                else keyValues["codec_id"]!!.to()
            } catch (e: Throwable) {
                throw IllegalStateException("For codec_id, exception thrown : ${e.message}")
            }) as String?,
            packetsSent = (try {
                if(!keyValues.containsKey("packets_sent"))
                    throw NullPointerException("packets_sent was not found for type ${ULong::class.simpleName}")
                else if(ULong::class == UInt::class) (keyValues["packets_sent"]!!.to() as Int?)?.toUInt() as ULong
                else if(ULong::class == ULong::class) (keyValues["packets_sent"]!!.to() as Long?)?.toULong() as ULong
                else keyValues["packets_sent"]!!.to()
            } catch (e: Throwable) {
                throw IllegalStateException("For packets_sent, exception thrown : ${e.message}")
            }) as ULong,
            retransmittedPacketsSent = (try {
                if(!keyValues.containsKey("retransmitted_packets_sent"))
                    throw NullPointerException("retransmitted_packets_sent was not found for type ${ULong::class.simpleName}")
                else if(ULong::class == UInt::class) (keyValues["retransmitted_packets_sent"]!!.to() as Int?)?.toUInt() as ULong
                else if(ULong::class == ULong::class) (keyValues["retransmitted_packets_sent"]!!.to() as Long?)?.toULong() as ULong
                else keyValues["retransmitted_packets_sent"]!!.to()
            } catch (e: Throwable) {
                throw IllegalStateException("For retransmitted_packets_sent, exception thrown : ${e.message}")
            }) as ULong,
            bytesSent = (try {
                if(!keyValues.containsKey("bytes_sent"))
                    throw NullPointerException("bytes_sent was not found for type ${ULong::class.simpleName}")
                else if(ULong::class == UInt::class) (keyValues["bytes_sent"]!!.to() as Int?)?.toUInt() as ULong
                else if(ULong::class == ULong::class) (keyValues["bytes_sent"]!!.to() as Long?)?.toULong() as ULong
                else keyValues["bytes_sent"]!!.to()
            } catch (e: Throwable) {
                throw IllegalStateException("For bytes_sent, exception thrown : ${e.message}")
            }) as ULong,
            retransmittedBytesSent = (try {
                if(!keyValues.containsKey("retransmitted_bytes_sent"))
                    throw NullPointerException("retransmitted_bytes_sent was not found for type ${ULong::class.simpleName}")
                else if(ULong::class == UInt::class) (keyValues["retransmitted_bytes_sent"]!!.to() as Int?)?.toUInt() as ULong
                else if(ULong::class == ULong::class) (keyValues["retransmitted_bytes_sent"]!!.to() as Long?)?.toULong() as ULong
                else keyValues["retransmitted_bytes_sent"]!!.to()
            } catch (e: Throwable) {
                throw IllegalStateException("For retransmitted_bytes_sent, exception thrown : ${e.message}")
            }) as ULong,
            headerBytesSent = (try {
                if(!keyValues.containsKey("header_bytes_sent"))
                    throw NullPointerException("header_bytes_sent was not found for type ${ULong::class.simpleName}")
                else if(ULong::class == UInt::class) (keyValues["header_bytes_sent"]!!.to() as Int?)?.toUInt() as ULong
                else if(ULong::class == ULong::class) (keyValues["header_bytes_sent"]!!.to() as Long?)?.toULong() as ULong
                else keyValues["header_bytes_sent"]!!.to()
            } catch (e: Throwable) {
                throw IllegalStateException("For header_bytes_sent, exception thrown : ${e.message}")
            }) as ULong,
            localId = (try {
                // local_id is read only by this method and must be non-null, unlike transport_id
                // and codec_id.
                if(!keyValues.containsKey("local_id"))
                    throw NullPointerException("local_id was not found for type ${String::class.simpleName}")
                else if(String::class == UInt::class) (keyValues["local_id"]!!.to() as Int?)?.toUInt() as String
                else if(String::class == ULong::class) (keyValues["local_id"]!!.to() as Long?)?.toULong() as String
                else keyValues["local_id"]!!.to()
            } catch (e: Throwable) {
                throw IllegalStateException("For local_id, exception thrown : ${e.message}")
            }) as String,
            remoteTimestamp = (try {
                // remote_timestamp, round_trip_time and total_round_trip_time are Double fields
                // read through the else branch without conversion. They are then cast to non-null
                // Double after the try, so a failure of that cast throws without the key-named
                // IllegalStateException.
                if(!keyValues.containsKey("remote_timestamp"))
                    throw NullPointerException("remote_timestamp was not found for type ${Double::class.simpleName}")
                else if(Double::class == UInt::class) (keyValues["remote_timestamp"]!!.to() as Int?)?.toUInt() as Double
                else if(Double::class == ULong::class) (keyValues["remote_timestamp"]!!.to() as Long?)?.toULong() as Double
                else keyValues["remote_timestamp"]!!.to()
            } catch (e: Throwable) {
                throw IllegalStateException("For remote_timestamp, exception thrown : ${e.message}")
            }) as Double,
            reportsSent = (try {
                // reports_sent and round_trip_time_measurements are required ULong counters read
                // as Long, so a stored 12L gives 12uL and a null fails inside the try.
                if(!keyValues.containsKey("reports_sent"))
                    throw NullPointerException("reports_sent was not found for type ${ULong::class.simpleName}")
                else if(ULong::class == UInt::class) (keyValues["reports_sent"]!!.to() as Int?)?.toUInt() as ULong
                else if(ULong::class == ULong::class) (keyValues["reports_sent"]!!.to() as Long?)?.toULong() as ULong
                else keyValues["reports_sent"]!!.to()
            } catch (e: Throwable) {
                throw IllegalStateException("For reports_sent, exception thrown : ${e.message}")
            }) as ULong,
            roundTripTime = (try {
                if(!keyValues.containsKey("round_trip_time"))
                    throw NullPointerException("round_trip_time was not found for type ${Double::class.simpleName}")
                else if(Double::class == UInt::class) (keyValues["round_trip_time"]!!.to() as Int?)?.toUInt() as Double
                else if(Double::class == ULong::class) (keyValues["round_trip_time"]!!.to() as Long?)?.toULong() as Double
                else keyValues["round_trip_time"]!!.to()
            } catch (e: Throwable) {
                throw IllegalStateException("For round_trip_time, exception thrown : ${e.message}")
            }) as Double,
            roundTripTimeMeasurements = (try {
                if(!keyValues.containsKey("round_trip_time_measurements"))
                    throw NullPointerException("round_trip_time_measurements was not found for type ${ULong::class.simpleName}")
                else if(ULong::class == UInt::class) (keyValues["round_trip_time_measurements"]!!.to() as Int?)?.toUInt() as ULong
                else if(ULong::class == ULong::class) (keyValues["round_trip_time_measurements"]!!.to() as Long?)?.toULong() as ULong
                else keyValues["round_trip_time_measurements"]!!.to()
            } catch (e: Throwable) {
                throw IllegalStateException("For round_trip_time_measurements, exception thrown : ${e.message}")
            }) as ULong,
            totalRoundTripTime = (try {
                // total_round_trip_time must be non-null here, while toRtcIceCandidatePair reads
                // the same key as a nullable Double.
                if(!keyValues.containsKey("total_round_trip_time"))
                    throw NullPointerException("total_round_trip_time was not found for type ${Double::class.simpleName}")
                else if(Double::class == UInt::class) (keyValues["total_round_trip_time"]!!.to() as Int?)?.toUInt() as Double
                else if(Double::class == ULong::class) (keyValues["total_round_trip_time"]!!.to() as Long?)?.toULong() as Double
                else keyValues["total_round_trip_time"]!!.to()
            } catch (e: Throwable) {
                throw IllegalStateException("For total_round_trip_time, exception thrown : ${e.message}")
            }) as Double,
        )
    }

  // Collects key-value stats entries and turns them into an RTC ICE candidate pair or a video
  // source. Every requested key must be present; UInt and ULong fields are read from stored
  // Int and Long values, any other type is read as stored.
    fun toRtcIceCandidatePair(): RtcIceCandidatePair {
        // The pair is built into receiver with named arguments evaluated top to bottom. timestamp
        // is read first and available_outgoing_bitrate last, and every key must be present.
        val receiver = RtcIceCandidatePair(
            timestamp = try {
                if (!keyValues.containsKey("timestamp")) {
                    // The exceptions here are written with their kotlin. and java.lang. package
                    // names, but they are the same NullPointerException and IllegalStateException
                    // types the other methods throw.
                    throw kotlin.NullPointerException("timestamp was not found for type ${kotlin.ULong::class.simpleName}")
                }
                // type is the fixed class ULong, so the second branch runs. The Long? is converted
                // with toULong and cast to non-null ULong, so a null timestamp fails inside the
                // try.
                val type = kotlin.ULong::class
                if (type == UInt::class) {
                    keyValues["timestamp"]!!.to<Int?>()?.toUInt() as kotlin.ULong
                } else if (type == ULong::class) {
                    keyValues["timestamp"]!!.to<Long?>()?.toULong() as kotlin.ULong
                } else {
                    keyValues["timestamp"]!!.to<kotlin.ULong>()
                }
            } catch (e: Throwable) {
                throw java.lang.IllegalStateException("For timestamp, exception thrown : ${e.message}")
            }

            , id = try {
                if (!keyValues.containsKey("id")) {
                    throw kotlin.NullPointerException("id was not found for type ${kotlin.String::class.simpleName}")
                }
                // For id the type is String, so both comparisons fail and to<kotlin.String>()
                // supplies the value unconverted.
                val type = kotlin.String::class
                if (type == UInt::class) {
                    keyValues["id"]!!.to<Int?>()?.toUInt() as kotlin.String
                } else if (type == ULong::class) {
                    keyValues["id"]!!.to<Long?>()?.toULong() as kotlin.String
                } else {
                    keyValues["id"]!!.to<kotlin.String>()
                }
            } catch (e: Throwable) {
                throw java.lang.IllegalStateException("For id, exception thrown : ${e.message}")
            }

            , totalRoundTripTime = try {
                if (!keyValues.containsKey("total_round_trip_time")) {
                    throw kotlin.NullPointerException("total_round_trip_time was not found for type ${kotlin.Double::class.simpleName}")
                }
                // total_round_trip_time is requested as Double? through the else branch, so a key
                // appended with null gives a null field here.
                val type = kotlin.Double::class
                if (type == UInt::class) {
                    keyValues["total_round_trip_time"]!!.to<Int?>()?.toUInt() as kotlin.Double?
                } else if (type == ULong::class) {
                    keyValues["total_round_trip_time"]!!.to<Long?>()?.toULong() as kotlin.Double?
                } else {
                    keyValues["total_round_trip_time"]!!.to<kotlin.Double?>()
                }
            } catch (e: Throwable) {
                throw java.lang.IllegalStateException("For total_round_trip_time, exception thrown : ${e.message}")
            }

            , currentRoundTripTime = try {
                if (!keyValues.containsKey("current_round_trip_time")) {
                    throw kotlin.NullPointerException("current_round_trip_time was not found for type ${kotlin.Double::class.simpleName}")
                }
                // current_round_trip_time is read only by this method, through the same nullable
                // Double path as total_round_trip_time.
                val type = kotlin.Double::class
                if (type == UInt::class) {
                    keyValues["current_round_trip_time"]!!.to<Int?>()?.toUInt() as kotlin.Double?
                } else if (type == ULong::class) {
                    keyValues["current_round_trip_time"]!!.to<Long?>()?.toULong() as kotlin.Double?
                } else {
                    keyValues["current_round_trip_time"]!!.to<kotlin.Double?>()
                }
            } catch (e: Throwable) {
                throw java.lang.IllegalStateException("For current_round_trip_time, exception thrown : ${e.message}")
            }

            , availableIncomingBitrate = try {
                if (!keyValues.containsKey("available_incoming_bitrate")) {
                    throw kotlin.NullPointerException("available_incoming_bitrate was not found for type ${kotlin.Double::class.simpleName}")
                }
                // available_incoming_bitrate and available_outgoing_bitrate are nullable Doubles
                // passed on as read, so a bitrate of 2500000.0 reaches the record unchanged.
                val type = kotlin.Double::class
                if (type == UInt::class) {
                    keyValues["available_incoming_bitrate"]!!.to<Int?>()?.toUInt() as kotlin.Double?
                } else if (type == ULong::class) {
                    keyValues["available_incoming_bitrate"]!!.to<Long?>()?.toULong() as kotlin.Double?
                } else {
                    keyValues["available_incoming_bitrate"]!!.to<kotlin.Double?>()
                }
            } catch (e: Throwable) {
                throw java.lang.IllegalStateException("For available_incoming_bitrate, exception thrown : ${e.message}")
            }

            , availableOutgoingBitrate = try {
                if (!keyValues.containsKey("available_outgoing_bitrate")) {
                    throw kotlin.NullPointerException("available_outgoing_bitrate was not found for type ${kotlin.Double::class.simpleName}")
                }
                val type = kotlin.Double::class
                if (type == UInt::class) {
                    keyValues["available_outgoing_bitrate"]!!.to<Int?>()?.toUInt() as kotlin.Double?
                } else if (type == ULong::class) {
                    keyValues["available_outgoing_bitrate"]!!.to<Long?>()?.toULong() as kotlin.Double?
                } else {
                    keyValues["available_outgoing_bitrate"]!!.to<kotlin.Double?>()
                }
            } catch (e: Throwable) {
                throw java.lang.IllegalStateException("For available_outgoing_bitrate, exception thrown : ${e.message}")
            }

        )

        return receiver
    }

    /**
     * Reads timestamp, id, track_identifier, kind, width, height, frames and frames_per_second, in
     * that order, into a VideoSource. timestamp is cast to non-null ULong, id and kind are
     * requested as String, and the other five are requested as nullable types. All eight keys must
     * be present.
     */
    fun toVideoSource(): VideoSource {
        val receiver = VideoSource(
            timestamp = try {
                if (!keyValues.containsKey("timestamp")) {
                    throw kotlin.NullPointerException("timestamp was not found for type ${kotlin.ULong::class.simpleName}")
                }
                val type = kotlin.ULong::class
                // The ULong branch runs, so a stored 1700000000000L becomes 1700000000000uL, and a
                // null fails the non-null cast inside the try.
                if (type == UInt::class) {
                    keyValues["timestamp"]!!.to<Int?>()?.toUInt() as kotlin.ULong
                } else if (type == ULong::class) {
                    keyValues["timestamp"]!!.to<Long?>()?.toULong() as kotlin.ULong
                } else {
                    keyValues["timestamp"]!!.to<kotlin.ULong>()
                }
            } catch (e: Throwable) {
                throw java.lang.IllegalStateException("For timestamp, exception thrown : ${e.message}")
            }

            , id = try {
                if (!keyValues.containsKey("id")) {
                    throw kotlin.NullPointerException("id was not found for type ${kotlin.String::class.simpleName}")
                }
                val type = kotlin.String::class
                if (type == UInt::class) {
                    keyValues["id"]!!.to<Int?>()?.toUInt() as kotlin.String
                } else if (type == ULong::class) {
                    keyValues["id"]!!.to<Long?>()?.toULong() as kotlin.String
                } else {
                    keyValues["id"]!!.to<kotlin.String>()
                }
            } catch (e: Throwable) {
                throw java.lang.IllegalStateException("For id, exception thrown : ${e.message}")
            }

            , trackIdentifier = try {
                // track_identifier is requested as String?, so a key appended with a null String
                // gives a null field rather than an exception.
                if (!keyValues.containsKey("track_identifier")) {
                    throw kotlin.NullPointerException("track_identifier was not found for type ${kotlin.String::class.simpleName}")
                }
                val type = kotlin.String::class
                if (type == UInt::class) {
                    keyValues["track_identifier"]!!.to<Int?>()?.toUInt() as kotlin.String?
                } else if (type == ULong::class) {
                    keyValues["track_identifier"]!!.to<Long?>()?.toULong() as kotlin.String?
                } else {
                    keyValues["track_identifier"]!!.to<kotlin.String?>()
                }
            } catch (e: Throwable) {
                throw java.lang.IllegalStateException("For track_identifier, exception thrown : ${e.message}")
            }

            , kind = try {
                if (!keyValues.containsKey("kind")) {
                    throw kotlin.NullPointerException("kind was not found for type ${kotlin.String::class.simpleName}")
                }
                val type = kotlin.String::class
                if (type == UInt::class) {
                    keyValues["kind"]!!.to<Int?>()?.toUInt() as kotlin.String
                } else if (type == ULong::class) {
                    keyValues["kind"]!!.to<Long?>()?.toULong() as kotlin.String
                } else {
                    keyValues["kind"]!!.to<kotlin.String>()
                }
            } catch (e: Throwable) {
                throw java.lang.IllegalStateException("For kind, exception thrown : ${e.message}")
            }

            , width = try {
                // width and height use keys named width and height, not frame_width and
                // frame_height as the RTP stream methods do. A builder meant to produce both kinds
                // of record needs both spellings.
                if (!keyValues.containsKey("width")) {
                    throw kotlin.NullPointerException("width was not found for type ${kotlin.ULong::class.simpleName}")
                }
                val type = kotlin.ULong::class
                if (type == UInt::class) {
                    keyValues["width"]!!.to<Int?>()?.toUInt() as kotlin.ULong?
                } else if (type == ULong::class) {
                    // Here the converted ULong? is returned without a non-null cast, so null
                    // passes through; a stored 1280L gives 1280uL.
                    keyValues["width"]!!.to<Long?>()?.toULong()
                } else {
                    keyValues["width"]!!.to<kotlin.ULong?>()
                }
            } catch (e: Throwable) {
                throw java.lang.IllegalStateException("For width, exception thrown : ${e.message}")
            }

            , height = try {
                if (!keyValues.containsKey("height")) {
                    throw kotlin.NullPointerException("height was not found for type ${kotlin.ULong::class.simpleName}")
                }
                val type = kotlin.ULong::class
                if (type == UInt::class) {
                    keyValues["height"]!!.to<Int?>()?.toUInt() as kotlin.ULong?
                } else if (type == ULong::class) {
                    keyValues["height"]!!.to<Long?>()?.toULong()
                } else {
                    keyValues["height"]!!.to<kotlin.ULong?>()
                }
            } catch (e: Throwable) {
                throw java.lang.IllegalStateException("For height, exception thrown : ${e.message}")
            }

            , frames = try {
                // frames follows the same nullable Long-to-ULong path as width and height, so a
                // stored 900L gives 900uL.
                if (!keyValues.containsKey("frames")) {
                    throw kotlin.NullPointerException("frames was not found for type ${kotlin.ULong::class.simpleName}")
                }
                val type = kotlin.ULong::class
                if (type == UInt::class) {
                    keyValues["frames"]!!.to<Int?>()?.toUInt() as kotlin.ULong?
                } else if (type == ULong::class) {
                    keyValues["frames"]!!.to<Long?>()?.toULong()
                } else {
                    keyValues["frames"]!!.to<kotlin.ULong?>()
                }
            } catch (e: Throwable) {
                throw java.lang.IllegalStateException("For frames, exception thrown : ${e.message}")
            }

            , framesPerSecond = try {
                // frames_per_second is the same key that the inbound and outbound methods read,
                // and here too it is a nullable Double with no conversion.
                if (!keyValues.containsKey("frames_per_second")) {
                    throw kotlin.NullPointerException("frames_per_second was not found for type ${kotlin.Double::class.simpleName}")
                }
                val type = kotlin.Double::class
                if (type == UInt::class) {
                    keyValues["frames_per_second"]!!.to<Int?>()?.toUInt() as kotlin.Double?
                } else if (type == ULong::class) {
                    keyValues["frames_per_second"]!!.to<Long?>()?.toULong() as kotlin.Double?
                } else {
                    keyValues["frames_per_second"]!!.to<kotlin.Double?>()
                }
            } catch (e: Throwable) {
                throw java.lang.IllegalStateException("For frames_per_second, exception thrown : ${e.message}")
            }

        )

        return receiver
    }

    /**
     * Stores value under key, replacing any earlier value for that key whatever its type;
     * appending a String under a key that held a Double leaves only the String. The four overloads
     * differ only in parameter type. A bare null argument matches all four and does not compile,
     * so a typed null such as null as Long? is needed.
     */
    fun append(key: String, value: Double?): Boolean {
        // A null value is still wrapped and stored, so containsKey becomes true and later reads
        // see the key as present with a null value rather than as missing.
        keyValues[key] = HoldValue(value)
        // The result is true on every call, including when an existing entry was replaced, so it
        // carries no information about earlier contents.
        return true
    }

    /**
     * String overload, used for ids, kind and other text keys. Every conversion method reads these
     * with no conversion.
     */
    fun append(key: String, value: String?): Boolean {
        keyValues[key] = HoldValue(value)
        return true
    }

    /**
     * Under Kotlin overload resolution an integer literal, as in append("frame_width", 640), lands
     * in this overload, while 640L picks the Long overload. The literal's suffix therefore decides
     * which type is wrapped for that key.
     */
    fun append(key: String, value: Int?): Boolean {
        keyValues[key] = HoldValue(value)
        return true
    }

    /**
     * Long values are stored as Long, so values beyond the Int range keep all 64 bits.
     */
    fun append(key: String, value: Long?): Boolean {
        // The Long is wrapped as given. Reads that request Long reinterpret it as ULong, so
        // appending -1L for a ULong field yields 18446744073709551615uL in the built record.
        keyValues[key] = HoldValue(value)
        return true
    }
}
