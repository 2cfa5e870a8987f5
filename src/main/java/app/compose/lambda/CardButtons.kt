/*
 * Wraps the ordered list of action rows drawn at a card's bottom.
 */
package app.compose.lambda

data class CardButtons(
        val  buttons: ArrayList<CardButton>
)
