package images

/** Loads images. */
interface ImageLoader
