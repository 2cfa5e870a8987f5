/*
 * Dialog callback bound to an ImageBlockViewHolder that switches between its image view and
 * shimmer layout. Both callbacks hide the shimmer layout. showCloseDialog also shows the image,
 * while showConfirmDialog hides the image only when dialogCode is null and otherwise leaves its
 * visibility unchanged. Neither method reads the DialogConfig argument.
 */
package app.imageblock;

import dialogs.DialogPresenter;

import dialogmodel.DialogConfig;

import views.ViewVisibility;

public final class ActionHandler implements DialogPresenter.Callback {
    public final ImageBlockViewHolder dialogActions;
    public final Integer dialogCode;

    public ActionHandler(ImageBlockViewHolder dialogActions, Integer dialogCode) {
        this.dialogActions = dialogActions;
        this.dialogCode = dialogCode;
    }

    @Override // dialogs.DialogPresenter.Callback
    public void showCloseDialog(DialogConfig config) {
        ImageBlockViewHolder dialogActions = this.dialogActions;
        ViewVisibility.show(dialogActions.getImageView());
        ViewVisibility.hide(dialogActions.getShimmerLayout());
    }

    @Override // dialogs.DialogPresenter.Callback
    public void showConfirmDialog(DialogConfig config) {
        ImageBlockViewHolder dialogActions = this.dialogActions;
        Integer num = this.dialogCode;
        if (num == null) {
            ViewVisibility.hide(dialogActions.getImageView());
        }
        ViewVisibility.hide(dialogActions.getShimmerLayout());
    }
}
