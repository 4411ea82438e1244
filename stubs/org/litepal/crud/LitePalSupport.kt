// Stand-in for LitePal's org.litepal.crud.LitePalSupport: base of the classes LitePal stores.
package org.litepal.crud

import org.litepal.LitePal

open class LitePalSupport {
  /** Inserts this object's primary-constructor properties as a new row; true when stored. */
  fun save(): Boolean = LitePal.insert(this)
}
