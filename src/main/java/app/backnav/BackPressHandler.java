/*
 * Forwards a back press to the header presenter with its stored action and the default back
 * behaviour; nothing happens while that action is null.
 */
package app.backnav;

import navigation.BackPressListener;

import basepresenter.BasePresenter;

import ru.melrano.mobile.core.workflow2.models.data.ResourceEvent;

public final class BackPressHandler implements BackPressListener {

    public final HeaderPresenter presenter;

    public BackPressHandler(HeaderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBackPressed() {
        ResourceEvent action = presenter.action;
        if (action != null) {
            presenter.handleAction(action, BasePresenter.BackAction.DEFAULT);
        }
    }
}
