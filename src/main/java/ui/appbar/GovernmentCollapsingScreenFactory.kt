/*
 * Creates a GovernmentCollapsingWorkflowFragment for the "GovernmentCollapsingScreen" type and
 * returns null for any other type. Each new fragment receives, under "scroll_state", whatever the
 * provider built around the previous fragment returns, and then becomes that provider's source for
 * the next fragment.
 */
package ui.appbar

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import notificationwidgets.WidgetsComponent
import ru.melrano.mobile.core.workflow2.models.data.PropertyValue
import ru.melrano.mobile.feature.efs.notifications.impl.presentations.wf2.GovernmentCollapsingWorkflowFragment
import screenfactory.ScreenFactory
import scrollstate.ScrollStateProvider

class GovernmentCollapsingScreenFactory() : ScreenFactory, WidgetsComponent {
    /**
     * Null until the first fragment is created, so the first fragment gets a null scroll state.
     */
    var screenFactory: ScrollStateProvider? = null

    override fun createFragment(
        screenType: String,
        propertyMap: Map<String, PropertyValue>,
    ): Fragment? {
        return if (screenType == "GovernmentCollapsingScreen") {
            // pass on the scroll state of the previously created fragment
            val scrollStateParcelable = screenFactory?.invoke() as Parcelable?
            GovernmentCollapsingWorkflowFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("scroll_state", scrollStateParcelable)
                }
            }.also {
                screenFactory = ScrollStateProvider(it, 5)
            }
        } else {
            null
        }
    }
}
