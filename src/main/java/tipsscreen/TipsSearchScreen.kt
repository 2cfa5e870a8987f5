package tipsscreen

import tips.TipsSearchToolbarListener

/** Stand-in for the tips search screen, which the first commit doesn't hold: its toolbar keeps its listener. Created by nothing in this build. */
class TipsSearchScreen {
    val toolbar = Toolbar()

    class Toolbar {
        var listener: TipsSearchToolbarListener? = null
            private set

        fun setListener(listener: TipsSearchToolbarListener) {
            this.listener = listener
        }
    }
}
