// Stand-in for ExoPlayer's minified SequenceableLoader interface (W6.B): a loader that loads media in sequence.
package W6

interface B {
    /** The position up to which data is buffered, or Long.MIN_VALUE when fully buffered. */
    fun e(): Long

    /** Re-evaluates the buffer at [positionUs]. */
    fun f(positionUs: Long)

    /** Continues loading up to [positionUs]; true when loading went on. */
    fun k(positionUs: Long): Boolean

    /** The next load position, or Long.MIN_VALUE when nothing more is to load. */
    fun q(): Long

    /** Whether it is loading. */
    fun r(): Boolean
}
