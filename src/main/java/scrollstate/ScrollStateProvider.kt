package scrollstate

import ru.melrano.mobile.feature.efs.notifications.impl.presentations.wf2.GovernmentCollapsingWorkflowFragment

/** The scroll state of [fragment], for the screen made after it. */
class ScrollStateProvider(val fragment: GovernmentCollapsingWorkflowFragment, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = fragment.scrollState()
}
