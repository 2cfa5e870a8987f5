// Plain stand-in: the SbolPro sign-in feature is not in this app; only what the shared observers (app/dispatch) call.
package ru.melrano.mobile.sbolproauth.impl.presentation.activity;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import ru.melrano.mobile.core.activity.BaseActivity;
import ru.melrano.mobile.core.operation.result.api.presentation.models.OperationStatus;

/** The SbolPro sign-in screen: who signs in, its progress, and where it ends. */
public class SbolProAuthActivity extends BaseActivity {
    public static final int $stable = 0;

    /** Ends the sign-in. */
    public interface Router {
        void finishAuth(Activity activity);
    }

    /** Shows how an operation ended. */
    public interface OperationResultRouter {
        void showResult(Activity activity, OperationStatus status);
    }

    /** Sends the screen's events. */
    public interface Tracker {
        void trackEvent(String event);
    }

    /** The screen's analytics. */
    public static final class Analytics {
        public Tracker tracker;
    }

    public Router router;
    public OperationResultRouter operationResultRouter;
    public final Analytics analytics = new Analytics();
    public TextView titleView;
    public TextView subtitleView;
    public TextView firstInfoView;
    public TextView secondInfoView;
    public TextView thirdInfoView;
    public ImageView avatarView;
    public boolean progressVisible;

    public void setProgressVisible(boolean visible) {
        progressVisible = visible;
    }

    public void setLoading(boolean loading) {
        progressVisible = loading;
    }

    public void showContent() {
        progressVisible = false;
    }
}
