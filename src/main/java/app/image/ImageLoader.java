package app.image;

import android.graphics.Bitmap;

import io.reactivex.y;

/**
 * Loads a bitmap from the given source string.
 */
public interface ImageLoader {
    y<Bitmap> load(String source);
}
