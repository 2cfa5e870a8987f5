package ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation

import snackbar.SnackbarBuilder

/**
 * Отобразить снэкбар с переданным текстом
 * @param receiver - экземпляр активити, в которой показывается снэкбар
 */
class SnackbarShower(
    private val receiver: EfsSelfEmployedNorneLixActivity
) : Function1<String, Unit> {
    /**
     * Each call builds and shows a new snackbar with the given text, anchored to the binding's
     * button.
     */
    override fun invoke(p: String) {
        receiver.dataBinding.apply {
            val snackbar = SnackbarBuilder.make(
                root,
                5,
                p
            )
            snackbar.setAnchorView(button)
            snackbar.setDuration(0)
            snackbar.show()
        }
    }

}
