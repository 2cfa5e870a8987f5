package landlords.widget

import androidx.compose.ui.Modifier

/** The modifiers the landlords widget's cards are drawn with; [Default] adds nothing. */
internal object CardModifiers {
    val Default: Modifier = Modifier
}
