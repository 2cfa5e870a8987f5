/*
 * Extends BaseDependencies with six getters that return Settings, TimestampHolder, Resources,
 * ToggleControls, ScreenView and Startable instances.
 */
package app.talronex.di;

import app.contract2.ScreenView;
import app.contract2.ToggleControls;
import dependencies.BaseDependencies;
import control.Startable;
import control.TimestampHolder;
import resources.Resources;
import settings.Settings;

public interface TalroNexDependencies extends BaseDependencies {

    Settings getSettings();

    TimestampHolder getRouter();

    Resources getResources();

    ToggleControls getAnalytics();

    ScreenView getNetwork();

    Startable getStorage();
}
