// Stand-in for the minified androidx.recyclerview.widget.w (AndroidX recyclerview, served only as an AAR).
// Its only caller overrides m() to return a constant span of 1; by default every item takes one span.
package androidx.recyclerview.widget;

public abstract class w {

    protected final Object owner;

    protected w(Object owner) {
        this.owner = owner;
    }

    public int m() {
        return 1;
    }
}
