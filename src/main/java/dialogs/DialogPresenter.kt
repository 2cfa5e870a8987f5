package dialogs

import dialogmodel.DialogConfig

/** Shows a screen's dialogs; its [Callback] hears which one is shown. */
interface DialogPresenter {
    /** Told of the close dialog or the confirm dialog, with its [DialogConfig]. */
    interface Callback {
        fun showCloseDialog(config: DialogConfig)

        fun showConfirmDialog(config: DialogConfig)
    }
}
