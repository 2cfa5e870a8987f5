package imagerequest

import android.graphics.Bitmap

/** What an image request loaded: the bitmap, or null while it is loading or when it failed. */
class LoadedImage(val bitmap: Bitmap?)
