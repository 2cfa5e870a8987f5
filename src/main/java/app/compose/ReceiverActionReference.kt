/*
 * Zero-argument function that forwards each call to the presenter's onActionClick.
 */
package app.compose

import sectionscreen.SectionsPresenter

class ReceiverActionReference(private val receiver: SectionsPresenter) : () -> Unit {
  override fun invoke() {
    receiver.onActionClick()
  }
}
