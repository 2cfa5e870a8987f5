/*
 * Base for serializable actions applied to a dialog fragment; construction rejects any subclass
 * that is nested in another class without being static.
 */
package app.dialog;

import androidx.fragment.app.DialogFragment;

import java.io.Serializable;
import java.lang.reflect.Modifier;

public abstract class DialogActionBase implements Serializable {
    public abstract void apply(DialogFragment dialogFragment);

    public DialogActionBase() {
        Class<?> enclosingClass = getClass().getEnclosingClass();
        boolean isTopLevel = enclosingClass == null;
        // A local, anonymous or non-static member class has an enclosing class but no static
        // modifier, so it fails here and construction throws.
        boolean isStaticNested = !isTopLevel && Modifier.isStatic(getClass().getModifiers());
        if (!isTopLevel && !isStaticNested) {
            throw new RuntimeException("Действие всплывающего диалога для предотвращения утечки памяти должно быть или самостоятельным классом, или статическим внутренним");
        }
    }
}
