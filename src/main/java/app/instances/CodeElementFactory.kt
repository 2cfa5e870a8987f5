/*
 * Turns a partly typed code into a fixed number of display cells: one selected cell per character,
 * then empty unselected ones, with ids numbered in sequence.
 */
package app.instances

import app.identity.IdNumberModel
import javax.inject.Inject

class CodeElementFactory @Inject constructor() {

  fun buildCodeElements(codeElementsCount: Int, code: String): ArrayList<IdNumberModel> {
    val components = arrayListOf<IdNumberModel>()
    var i = 0
    val codeLength = code.length
    for (index in 0 until codeLength) {
      val character = code[index]
      components.add(IdNumberModel("CODE_ELEMENT_ID" + i++, character.toString(), selected = true))
    }
    // Empty placeholders fill the rest up to the full code length
    val currentCodeLength = codeElementsCount - code.length
    for (index in 1..currentCodeLength) {
      components.add(IdNumberModel("CODE_ELEMENT_ID" + i++, "", selected = false))
    }
    return components
  }
}
