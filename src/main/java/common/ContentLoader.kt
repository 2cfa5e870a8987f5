package common

/** Loads screen content. */
interface ContentLoader
