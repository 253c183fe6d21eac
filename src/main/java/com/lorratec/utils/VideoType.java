/*
 * Lists fifteen video frame formats, from UNKNOWN at ordinal 0 to NATIVE at 14, and caches the
 * entries list once.
 */
package com.lorratec.utils;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum VideoType {
	UNKNOWN,
	I420,
	I444,
	I210,
	IYUV,
	RGB24,
	ARGB,
	RGB565,
	YUY2,
	YV12,
	NV12,
	UYVY,
	MJPEG,
	BGRA,
	NATIVE
	;
	private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

	public static EnumEntries getEntries() {
		return $ENTRIES;
	}
}
