package safeboxstate

/** One page of the Compose safe boxes info screen. */
sealed class SafeBoxItem {
    /** A box whose info is not loaded yet. */
    object Placeholder : SafeBoxItem()
}
