package ru.melrano.mobile.core.messenger.v1.models.data.postcard;

/** A postcard sent in a chat message, and whether its receiver has opened it. */
public class PostcardBean {
    public String id;
    public String imageUrl;
    public String text;
    private boolean opened;

    public boolean isOpened() {
        return opened;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
    }
}
