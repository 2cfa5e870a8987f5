// Plain stand-in: the risk profile chat is not in this app; only what the shared callback (app/efs/error/TemplatesClickHandler) calls.
package riskchat

/** The risk profile chat's actions and the store that keeps them. */
interface ChatContract {
    sealed class Action {
        /** The client chose the option at [position]. */
        data class SelectOption(val position: Int) : Action()
    }

    /** Keeps the actions it is sent. */
    class Store {
        val actions = ArrayList<Action>()

        fun accept(action: Action) {
            actions += action
        }
    }
}
