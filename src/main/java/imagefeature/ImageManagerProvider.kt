package imagefeature

import imageloading.ImageManager

/** The API of the image feature: the image loader that the screens share. */
interface ImageManagerProvider {
    val imageManager: ImageManager
}
