/*
 * Declares four dispatch entry points, each taking one request or continuation object and
 * returning an untyped Object that callers must cast. dispatchWithArgs also takes an action name
 * and an argument list.
 */
package contract.dispatch;

import app.data.repository.LoadNotificationsCount;
import app.data.repository.LoadNotificationsFnsList;
import app.data.repository.LoadVersionContinuation;
import app.data.repository.MapInfoPageContinuation;

import java.util.List;

public interface ActionDispatcher {
    public Object dispatchFirst(LoadNotificationsCount load);
    public Object dispatchSecond(MapInfoPageContinuation continuation);
    public Object dispatchWithArgs(String action, List args, LoadVersionContinuation continuation);
    public Object dispatchResult(LoadNotificationsFnsList action);
}
