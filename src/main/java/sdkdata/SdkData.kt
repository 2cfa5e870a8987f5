package sdkdata

/** The device data sent with a request: the mobile SDK's data and the person's IP address. */
class SdkData {
    var mobileSdkData: String? = null
    var ipAddresses: String? = null
}
