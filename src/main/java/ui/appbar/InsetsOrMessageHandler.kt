/*
 * Acts as one of two callbacks, chosen by kind. With kind 0 it applies window insets to the
 * toolbar and to the fragment view; with any other kind it records a postcard's opened state on a
 * message.
 */
package ui.appbar

import android.view.View
import androidx.appcompat.widget.Toolbar
import messaging.MessageFragment
import ru.melrano.mobile.core.messenger.v1.models.data.message.Message
import ru.melrano.mobile.feature.efs.notifications.impl.presentations.wf2.GovernmentCollapsingWorkflowFragment
import viewinsets.WindowInsetsHolder

/**
 * Two callbacks in one class, chosen by [kind]: 0 applies window insets to the toolbar and the
 * fragment view, any other value updates the postcard state of a message.
 */
class InsetsOrMessageHandler(
    val kind: Int,
    val target: Any?,
    val owner: Any?,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as View
                p2 as WindowInsetsHolder
                // The top and bottom values come from the same inset type.
                val topInset: Int = p2.impl.getInsets(7).top
                val bottomInset: Int = p2.impl.getInsets(7).bottom

                (target as Toolbar).layoutParams.height =
                    (owner as GovernmentCollapsingWorkflowFragment).toolbarHeight + topInset
                target.setPadding(0, topInset, 0, 0)

                // Bottom padding keeps the fragment's content clear of the bottom inset.
                owner.view?.setPadding(0, 0, 0, bottomInset)

                return p2
            }
            else -> {
                // Builds the lambda and calls it at once, with p1 as the result and p2 as the
                // error.
                return ({ result: Boolean?, error: Throwable? ->
                    val message = target as Message
                    if (message.postcardBean != null) {
                        // The postcard counts as opened only for a true result with no error; a
                        // null result counts as not opened.
                        message.postcardBean.setOpened(result != null && result && error == null)
                        val fragment = owner as MessageFragment
                        // When a pending message exists, it is replaced by this one and the
                        // listener is not notified.
                        if (fragment.pendingMessage != null) {
                            fragment.pendingMessage = message
                        } else {
                            fragment.messageListener.onMessageChanged(message)
                        }
                    }
                })(p1 as Boolean?, p2 as Throwable?)
            }
        }
    }
}
