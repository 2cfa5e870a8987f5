package app.promo

/** Marks a class that turns a promo's name into the address of its image or document. */
interface PromoResolver
