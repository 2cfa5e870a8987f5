package app.tips.di;

import android.content.Intent;

import app.ui.launcher.ActivityLauncher;
import dependency.ObjectFactory;
import ru.melrano.mobile.feature.efs.tips.impl.presentation.TipsActivity;
import tipsargs.TipsActivityArgs;

/** Makes the tips feature's entry: it opens the tips activity with the tips arguments it is given. */
final class ActivityLauncherProvider implements ObjectFactory<ActivityLauncher> {

    static final class SingletonHolder {
        static final ActivityLauncherProvider INSTANCE = new ActivityLauncherProvider();
    }

    @Override
    public ActivityLauncher get() {
        return (activity, params) -> activity.startActivity(
                new Intent(activity, TipsActivity.class).putExtras(((TipsActivityArgs) params).toBundle()));
    }
}
