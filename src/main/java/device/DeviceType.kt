package device

/** The kinds of install a feature may be switched off for. */
enum class DeviceType {
    /** An ordinary phone install. */
    PHONE,
    DEFAULT,
    /** An install with restricted features (such as a managed or sanctioned device). */
    RESTRICTED,
    DEMO,
    /** A build that talks to a local test stand. */
    LOCAL,
    HOST_RELEASE,
    SBP_B2C,
}
