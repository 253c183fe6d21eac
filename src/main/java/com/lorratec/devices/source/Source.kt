package com.lorratec.devices.source

import com.lorratec.devices.type.Type

/**
 * [Source] is the base class for all the sources of the application.
 * It provides basic functionalities for all the sources.
 */
abstract class Source(val type: Type, val name: String, val id: Int) {

  /**
   * Returns only name, so two sources with the same name print identically.
   */
  override fun toString(): String = name

  abstract fun release()
}
