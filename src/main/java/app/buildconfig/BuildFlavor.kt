package app.buildconfig

/** A kind of build the app can be: the debug build is the one the merchant review navigator asks about. */
enum class BuildFlavor {
    DEBUG,
}
