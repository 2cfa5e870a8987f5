package imageloading

import imageloader.ImageLoader

/** Gives the app's image loader; registered in the service locator. */
open class ImageLoaderProvider(val imageLoader: ImageLoader = ImageLoader())
