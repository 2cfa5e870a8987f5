package widget.screen

import observable.ObservableValue
import ru.sber.nova.components.icon.Icon

/** A widget whose text field shows an icon chosen from its current text ([iconFlow] holds the icon shown). */
interface ScreenHost {
    fun currentText(): String?

    val iconFlow: ObservableValue<Icon?>
}
