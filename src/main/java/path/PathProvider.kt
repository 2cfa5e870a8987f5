package path

/** Gives the back-end path that the insurance contracts are requested from. */
interface PathProvider {
    fun getPath(): String?
}
