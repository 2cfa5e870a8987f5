package transformer

/** Turns the menu's domain data into what the menu screen shows. */
interface MenuTransformer
