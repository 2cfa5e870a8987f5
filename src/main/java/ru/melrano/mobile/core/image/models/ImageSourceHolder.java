package ru.melrano.mobile.core.image.models;

import android.widget.ImageView;
import java.io.Serializable;

/** Where an image comes from; it knows how to put itself into an ImageView. */
public interface ImageSourceHolder extends Serializable {
    void loadInto(ImageView imageView);
}
