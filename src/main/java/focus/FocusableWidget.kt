package focus

import observable.ChangeSubscription
import observable.FocusChangeListener

/** A workflow widget whose input takes the focus: it tells whether it has it and each change of it. */
interface FocusableWidget {
    fun isFocused(): Boolean

    fun subscribeToFocus(onFocusChanged: FocusChangeListener): ChangeSubscription
}
