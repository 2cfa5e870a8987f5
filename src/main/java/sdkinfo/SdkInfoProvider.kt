package sdkinfo

/** The data the mobile SDK collects on this device. */
interface SdkInfoProvider {
    val mobileSdkData: String?
}
