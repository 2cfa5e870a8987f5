// Stand-in for androidx.fragment.app.FragmentContainerView (AndroidX fragment, served only as an AAR).
package androidx.fragment.app;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The layout a FragmentManager puts fragment views into. As AndroidX's, one given a fragment class in
 * android:name (and an id) adds that fragment to its activity's manager, unless the manager holds one
 * for its id already (a restored one).
 */
public class FragmentContainerView extends FrameLayout {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    public FragmentContainerView(Context context) {
        super(context);
    }

    public FragmentContainerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FragmentContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        String name = attrs == null ? null : attrs.getAttributeValue(ANDROID, "name");
        while (!(context instanceof FragmentActivity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (name == null || getId() == NO_ID || !(context instanceof FragmentActivity)) return;
        FragmentManager manager = ((FragmentActivity) context).getSupportFragmentManager();
        if (manager.findFragmentById(getId()) != null) return;
        try {
            Fragment fragment = (Fragment) Class.forName(name, true, context.getClassLoader()).getDeclaredConstructor().newInstance();
            manager.beginTransaction().add(getId(), fragment, attrs.getAttributeValue(ANDROID, "tag")).commit();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to instantiate fragment " + name, e);
        }
    }
}
