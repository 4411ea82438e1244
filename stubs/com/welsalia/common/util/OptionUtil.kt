// Stand-in for the remote ad switches (com.welsalia.common.util.OptionUtil): a local table the remote config would fill.
package com.welsalia.common.util

object OptionUtil {
  /** Switch values by key; a key not present is off. */
  val options = mutableMapOf<String, Boolean>()

  @JvmStatic fun isEnabled(key: String): Boolean = key.isNotEmpty() && options[key] == true
}
