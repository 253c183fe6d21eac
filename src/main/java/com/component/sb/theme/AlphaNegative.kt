/*
 * Holds ten default strings, c0 to c90, sharing their last six characters and differing only in
 * the first two.
 */
package com.component.sb.theme

class AlphaNegative(
  val c0: String = "05ff0038",
  val c10: String = "1Aff0038",
  val c20: String = "33ff0038",
  val c30: String = "4dff0038",
  val c40: String = "66ff0038",
  val c50: String = "80ff0038",
  val c60: String = "99ff0038",
  val c70: String = "b3ff0038",
  val c80: String = "ccff0038",
  val c90: String = "ffff0038",
)
