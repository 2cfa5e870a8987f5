/*
 * Holds the value converter and Android context that the POS workflow uses.
 */
package app.pos.workflow

import android.content.Context
import app.bridge.ValueConverter

class PosWorkflowDependencies(
  val posWorkflowRepository: ValueConverter,
  val context: Context
) {

}
