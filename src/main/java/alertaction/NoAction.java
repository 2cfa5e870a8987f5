package alertaction;

import ru.melrano.mobile.core.alert.IDispatchable;

/** An alert action that does nothing. */
public final class NoAction implements IDispatchable {
    public static final NoAction INSTANCE = new NoAction();

    private NoAction() {
    }

    @Override
    public void dispatch(Object sender) {
    }
}
