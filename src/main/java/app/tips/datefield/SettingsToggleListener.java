/*
 * Passes each checked-state change to the owning presenter's valid holder as a boxed Boolean, the
 * same way SettingsSwitchListener does.
 */
package app.tips.datefield;

import switchapi.CheckedChangeListener;

public final class SettingsToggleListener implements CheckedChangeListener {
    public final DateFieldPresenter owner;

    public SettingsToggleListener(DateFieldPresenter dateFieldPresenter) {
        this.owner = dateFieldPresenter;
    }

    @Override
    public final void onCheckedChanged(boolean checked) {
        this.owner.valid.update(Boolean.valueOf(checked));
    }
}
