package app.dismiss;

public final class DismissRunnable implements sr.a {
    public final EventPresenter controller;

    public DismissRunnable(EventPresenter controller) {
        this.controller = controller;
    }

    /**
     * Hides the controller's content by setting shown to false.
     */
    public final void run() {
        this.controller.shown.setValue(Boolean.FALSE);
    }
}
