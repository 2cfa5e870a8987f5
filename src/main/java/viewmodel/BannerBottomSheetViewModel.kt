package viewmodel

/** The view model of the banner bottom sheet, made by the [Factory] that travels with the sheet's params. */
class BannerBottomSheetViewModel {
    /** Makes the sheet's view model; it goes with the sheet's (serializable) params. */
    interface Factory : java.io.Serializable
}
