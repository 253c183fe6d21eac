package com.lorratec.clients.stats

// Builds an OutboundRtpStream from the stored key-value pairs, converting each field to its
// declared type and reporting a failed conversion.
class NativeStatsBuilder {

    /**
     * Keys are the snake_case stat names read in toOutboundRtpStream. Each value is cast to the
     * Kotlin type its field expects after to() returns.
     */
    private val keyValues: MutableMap<String, HoldValue<out Any>> = mutableMapOf<String, HoldValue<out Any>>()

    /**
     * Every one of the 31 keys must be present, including those for nullable fields, or the whole
     * build throws. Fields are read top to bottom, and the first failure aborts. The exception
     * therefore names only the earliest failing key in this order.
     */
    fun toOutboundRtpStream() : OutboundRtpStream {
        val timeStamp : ULong = try {
            // containsKey is checked before get so that a missing key can be told apart from a
            // present key whose value comes back null from to(). A present key always maps to a
            // non-null holder, so the following get is not null.
            if (keyValues.containsKey("timestamp")) {
                // Both class comparisons are fixed at compile time: ULong is not UInt but is
                // ULong, so only the middle branch ever runs. The stored value must therefore be a
                // Long. An Int or any other type throws ClassCastException, which is caught below.
                // Every ULong field follows this pattern.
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
                // This NullPointerException is thrown only to be caught at once below. Its
                // message, for example "timestamp was not found for type kotlin.ULong", ends up
                // inside the IllegalStateException text.
                throw NullPointerException("timestamp was not found for type " + ULong::class.qualifiedName)
            }
        } catch (e: Throwable) {
            // Catching Throwable means a missing key, a failed cast, a null for this non-null
            // field, or anything thrown by to() all surface as one IllegalStateException prefixed
            // "For timestamp, exception thrown : ". Only e.message is carried over; e is not
            // attached as the cause.
            throw IllegalStateException("For timestamp, exception thrown : " + e.message)
        }
        // toULong followed by toLong keeps the same 64 bits, so the stored Long passes through
        // unchanged. For example, -1L becomes 18446744073709551615u and then -1L again. No range
        // check happens on either step.
        val timestamp: Long = timeStamp.toLong()

        val identity : String = try {
            if (keyValues.containsKey("id")) {
                // For String fields both comparisons are false, so only the last branch runs. A
                // value of another type is not turned into text, so a Long id throws
                // ClassCastException and the build fails with "For id, ...".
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
            // Wraps any failure for id, including a non-String value, with the key name in the
            // message.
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
        // As with timestamp, the stored Long is returned unchanged, so any value above
        // Long.MAX_VALUE appears negative here.
        val ssrc: Long = beSourceIdentifier.toLong()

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

        // This field is nullable, so there is no elvis throw. A present key whose value yields
        // null gives a null transportId. The key itself is still required.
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
                // A missing key still fails the whole build, even though transportId may be null.
                // An absent key and a null value are not treated alike.
                throw NullPointerException("transport_id was not found for type " + String::class.qualifiedName)
            }
        } catch (e: Throwable) {
            // A failure here, such as a non-String value, aborts the build even though transportId
            // may be null.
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
        // Same bit-preserving Long round trip as timestamp.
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
        // Same bit-preserving Long round trip as timestamp.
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
        // Same bit-preserving Long round trip as timestamp.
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
        // Same bit-preserving Long round trip as timestamp.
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
        // Same bit-preserving Long round trip as timestamp.
        val headerBytesSent = hbs.toLong()

        /**
         * Identifier of the corresponding media stream(entry in senderStats)
         */
        val sid : String? = try {
            // Nullable like transport_id: a null value is kept, but a missing key throws.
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
            // Nullable like transport_id: a null value is kept, but a missing key throws.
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
            // For Double fields only the last branch runs, so the value must already be a Double.
            // An Int or Long is not widened: a Long 2500000 under target_bitrate fails the cast
            // and becomes IllegalStateException("For target_bitrate, exception thrown : ...").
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
            // Unlike the non-null counters above, a null is kept here. frameWidth stays ULong? and
            // is not converted to Long.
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
        // Passed on as ULong?, so a null from the map reaches the constructor as null.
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
            // Same Double-only path as target_bitrate: a whole-number frame rate stored as Int or
            // Long fails the cast.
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
        val tpsd : ULong? = try {
            // The value is read through the Long branch like the other ULong fields. A Double
            // stored under this key fails the cast, and the stored Long reaches
            // totalPacketSendDelay as a ULong? unchanged in bits.
            if (keyValues.containsKey("total_packet_send_delay")) {
                if (ULong::class == UInt::class) {
                    (this.keyValues["total_packet_send_delay"]!!.to() as Int?)?.toUInt()?.toULong()
                } else if (ULong::class == ULong::class) {
                    (this.keyValues["total_packet_send_delay"]!!.to() as Long?)?.toULong()
                } else {
                    (this.keyValues["total_packet_send_delay"]!!.to() as ULong?)
                }
            } else {
                throw NullPointerException("total_packet_send_delay was not found for type " + ULong::class.qualifiedName)
            }
        } catch (e: Throwable) {
            throw IllegalStateException("For total_packet_send_delay, exception thrown : " + e.message)
        }
        val totalPacketSendDelay = tpsd

        /**
         *  The total number of frames encoded
         */
        val fe : ULong? = try {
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
            // Read through the Long branch. The result is passed on as qualityLimitationQpSum
            // without conversion to Long.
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
            // The durations are taken as one String exactly as stored. They are not parsed or
            // split here.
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
                // This is the only field whose declared type is UInt, so the first branch runs
                // here. The value must be an Int, and toUInt reinterprets its bits, so -1 becomes
                // 4294967295u. A Long stored under this key fails the cast.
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
            // A String value is required; a null is passed through, but an absent key fails the
            // build.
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
            // Last field read, so its failure is reported only when every earlier key converted
            // successfully.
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

        // The arguments are positional, and many neighbours share a type. packetSent,
        // rtxPacketsSent, bytesSent, retransmittedBytes and headerBytesSent are all Long, and
        // senderId and remoteId are both String?. Reordering either these arguments or the
        // constructor's parameters still compiles but silently swaps values.
        return OutboundRtpStream(
            timestamp,
            id,
            ssrc,
            type,
            transportId,
            codecId,
            packetSent,
            rtxPacketsSent,
            bytesSent,
            retransmittedBytes,
            headerBytesSent,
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
}
