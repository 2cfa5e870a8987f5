package layout

/** The scope a card's content is drawn in (the card's animated content slot). */
interface ContentScope
