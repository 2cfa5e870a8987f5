/*
 * Forwards workflow state changes to listeners stored in untyped fields.
 */
package app.pos.workflow;

import reactive.StateListener;

import workflowstate.StateEnum;

public final class StateHolder {
    public Object state;
    public Object errorListener;
    public Object successListener;
    public Object extra;

    /**
     * Every state goes to errorListener when it is set; only SUCCESS also sends TRUE to
     * successListener. Both fields must hold a StateListener or null, or the cast throws
     * ClassCastException.
     */
    public void onStateChanged(StateEnum stateEnum) {
        StateListener stateListener = (StateListener) this.errorListener;
        if (stateListener != null) {
            stateListener.onNext(stateEnum);
        }
        if (stateEnum == StateEnum.SUCCESS) {
            StateListener stateListener2 = (StateListener) this.successListener;
            if (stateListener2 != null) {
                stateListener2.onNext(Boolean.TRUE);
            }
        }
    }
}
