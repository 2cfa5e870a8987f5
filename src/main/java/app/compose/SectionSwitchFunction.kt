package app.compose

import sectionmodel.SectionItem

class SectionSwitchFunction(private val nameCode: Int) : (Any?, Any?) -> Any? {

  // Code 0 yields the key of a section row; the other codes are no-op text callbacks.
  override fun invoke(p1: Any?, p2: Any?): Any? =
    when (nameCode) {
      0 -> {
        // The casts throw ClassCastException on wrong argument types; the values themselves go
        // unused.
        p1 as Int
        (p2 as SectionItem).key
      }
      else -> {
        p1 as String
        Unit
      }
    }
}
