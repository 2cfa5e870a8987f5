package appconfig

/** The app's remote configuration, as the QR checkers read it. */
interface ConfigProvider {
    /** The QR scanner's configuration (null: none set). */
    fun getQrConfig(): Map<String, String?>?
}
