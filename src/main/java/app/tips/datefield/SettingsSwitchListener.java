/*
 * Forwards each checked-state change to the owning presenter's valid holder, boxing the boolean
 * before it is passed to update.
 */
package app.tips.datefield;

import switchapi.CheckedChangeListener;

public final class SettingsSwitchListener implements CheckedChangeListener {
    public final DateFieldPresenter owner;

    public SettingsSwitchListener(DateFieldPresenter dateFieldPresenter) {
        this.owner = dateFieldPresenter;
    }

    @Override
    public final void onCheckedChanged(boolean checked) {
        this.owner.valid.update(Boolean.valueOf(checked));
    }
}
