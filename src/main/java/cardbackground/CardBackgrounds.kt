package cardbackground

/** The card background images the identity feature shows behind a card. */
interface CardBackgrounds
