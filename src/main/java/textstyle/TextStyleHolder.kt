package textstyle

import androidx.compose.ui.text.TextStyle

/** A card's text [style], as its content is handed it. */
class TextStyleHolder(val style: TextStyle)
