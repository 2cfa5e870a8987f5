package efs.nornelix.fields;

import androidx.lifecycle.MutableLiveData;

import tasks.TaskViewModel;

import viewmodel.BaseViewModel;

/**
 * Mode 0 sets the receipt view model's flag to false; any other mode
 * sets the task's flag to true and clears its running state.
 */
public final class DelayedAction implements actions.Runnable {

    public final int mode;

    public final BaseViewModel target;

    /**
     * target must be a NorneLixViewModel for mode 0 and a TaskViewModel otherwise. A mismatch
     * throws ClassCastException only when run is called.
     */
    public DelayedAction(BaseViewModel view, int mode) {
        this.mode = mode;
        this.target = view;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                ((MutableLiveData) ((NorneLixViewModel) target).loading)
                        .setValue(Boolean.FALSE);
                break;

            default:
                ((MutableLiveData) ((TaskViewModel) (Object) target).completed)
                        .postValue(Boolean.TRUE);
                ((TaskViewModel) (Object) target).running
                        .set(false);
                break;
        }
    }
}
