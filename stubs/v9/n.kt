// Stand-in for Glide's minified Resource interface (v9.n): a pooled resource the image pipeline hands on.
package v9

interface n<Z> {
    /** The resource's class. */
    fun c(): Class<Z>

    /** The resource itself. */
    fun get(): Z

    /** Its size in bytes. */
    fun getSize(): Int

    /** Releases it back to its pool. */
    fun a()
}
