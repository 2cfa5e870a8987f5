package ru.melrano.mobile.core.bean.text;

import android.content.Context;
import java.io.Serializable;
import java.util.Objects;

/**
 * A text to show that is either given as it is or as a string resource, resolved against a
 * context only when it is shown.
 */
public class TextWrapper<T extends CharSequence> implements Serializable {
    private final T text;
    private final int resId;

    public TextWrapper(T text) {
        this.text = text;
        this.resId = 0;
    }

    public TextWrapper(int resId) {
        this.text = null;
        this.resId = resId;
    }

    public T getText() {
        return text;
    }

    public int getResId() {
        return resId;
    }

    public boolean isResource() {
        return text == null && resId != 0;
    }

    /** The text itself, or the string of its resource read through the resource manager; "" for neither. */
    public CharSequence getText(resources.ResourceManager resourceManager) {
        if (text != null) {
            return text;
        }
        if (resId != 0) {
            return resourceManager.getString(resId);
        }
        return "";
    }

    /** The text itself, or the string of its resource; "" for neither. */
    public CharSequence resolve(Context context) {
        if (text != null) {
            return text;
        }
        if (resId != 0) {
            return context.getText(resId);
        }
        return "";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TextWrapper)) return false;
        TextWrapper<?> that = (TextWrapper<?>) o;
        return resId == that.resId && Objects.equals(text == null ? null : text.toString(), that.text == null ? null : that.text.toString());
    }

    @Override
    public int hashCode() {
        return Objects.hash(text == null ? null : text.toString(), resId);
    }

    @Override
    public String toString() {
        return text != null ? text.toString() : ("@" + resId);
    }
}
