/*
 * Collects stateless helpers for views, links, device identity, themes, error mapping and parsing,
 * and also serves as the Reducer for ScreenState. No helper keeps state between calls. The device
 * id is rebuilt from system sources on every call, and the error mapper turns the caught network
 * exceptions into failed results.
 */
package app.device

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.View
import android.widget.TextView
import androidx.annotation.RequiresPermission
import config.Config
import config.ConfigHost
import errors.ErrorType
import errors.ErrorType.ConnectorError
import errors.ErrorType.Server.MessageError
import errors.ErrorType.Server.TitleAndText
import errors.ErrorType.Server.UnknownError
import events.EnumAction
import groups.ResourceGroup
import java.net.NetworkInterface
import java.net.URL
import java.util.Collections
import java.util.UUID
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import callresult.CallResult
import callresult.CallResult.Failure
import ru.sber.nova.composecore.theming.NovaTokens
import ru.melrano.mobile.core.efs.beans.EfsServerException
import ru.melrano.mobile.core.efs.net.api.EfsAuthException
import ru.melrano.mobile.core.network.ConnectorException
import ru.melrano.mobile.core.workflow2.models.data.ReferenceValue
import screen.ScreenErrorType
import screen.ScreenState
import store.Action
import store.Reducer
import strings.TextChecks
import wrappers.Wrapper
import kotlin.math.roundToInt

object CommonHelpers : Reducer<ScreenState> {
    /**
     * Hides the view for null or empty text so that no blank gap remains, and shows it otherwise.
     */
    fun bindText(view: TextView, s: String?) {
        with(view) {
            text = s
            visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Builds a new list of three groups on each call, passing every integer identifier through as
     * given.
     */
    fun getDefaultGroups(): PersistentList<ResourceGroup> = persistentListOf(
        ResourceGroup(
            name = 2132035511,
            url = 2132035506,
            lincenseNames = listOf(
                2132035507,
                2132035508,
                2132035509,
                2132035510
            )
        ),
        ResourceGroup(
            name = 2132035500,
            url = 2132035497,
            lincenseNames = listOf(
                2132035498,
                2132035499
            )
        ),
        ResourceGroup(
            name = 2132035505,
            url = 2132035502,
            lincenseNames = listOf(
                2132035503,
                2132035504
            )
        )
    )

    /**
     * Возвращает веб-адрес без схемы и префикса www.
     */
    fun normalizeLink(link: String): String =
        try {
            val uri = URL(link)
            (uri.host.removePrefix("www.") + uri.path + (uri.query?.let { "?$it" } ?: ""))
        } catch (e: Exception) {
            // Any parse failure, such as a missing scheme, returns the input unchanged.
            link
        }


    @JvmStatic fun createWrapper(value: String?) = Wrapper().apply { this.value = value }

    /**
     * Returns device id
     */
    @SuppressLint("HardwareIds")
    @RequiresPermission(Manifest.permission.READ_PHONE_STATE)
    @SuppressWarnings("deprecation")
    fun generateDeviceId(context: Context, devIdType: Int, platform: String): String {
        val appContext = context.applicationContext

        // Type 1 ignores the device. The current millis plus fifteen zeros is cut to 15 characters
        // and hashed into a name-based UUID, then the platform is appended and every dash becomes
        // 0; a 13-digit millis value thus keeps two of the padding zeros.
        return if (devIdType == 1) {
            (UUID.nameUUIDFromBytes(
                "${System.currentTimeMillis()}000000000000000".substring(0, 15).toByteArray()
            ).toString() + platform).replace("-", "0")
        } else {
            // Other types concatenate ANDROID_ID, a device id, the serial and a MAC address,
            // skipping empty parts, and hash the result the same way as type 1.
            val androidId = StringBuilder(
                Settings.System.getString(appContext.contentResolver, Settings.Secure.ANDROID_ID)
            )
            var deviceId: String? = null
            // A SecurityException, for example when the phone state permission is missing, leaves
            // deviceId null so that the fallback below applies.
            try {
                val telephonyManager =
                    appContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                deviceId = if (telephonyManager.deviceId != null) telephonyManager.deviceId else null
            } catch (e: SecurityException) {
                // do nothing
            }
            // With no telephony id, ANDROID_ID is read again, so it appears twice in the hashed
            // input.
            if (TextChecks.isEmpty(deviceId)) {
                deviceId =
                    Settings.System.getString(appContext.contentResolver, Settings.Secure.ANDROID_ID)
            }
            if (TextChecks.isNotEmpty(deviceId)) {
                androidId.append(deviceId)
            }
            var serial = Build.SERIAL
            // A null serial becomes the literal none, which is then appended.
            if (serial == null) {
                serial = "none"
            }
            if (TextChecks.isNotEmpty(serial)) {
                androidId.append(serial)
            }
            var macAddress: String? = null
            try {
                // Only the first interface is read, because the loop breaks after it. Its bytes
                // become colon-separated uppercase hex, so 0x0A and 0x1B give 0A:1B, and an
                // interface without a hardware address gives an empty string.
                loop@ for (iface in Collections.list(NetworkInterface.getNetworkInterfaces())) {
                    val hardwareAddresses = iface.hardwareAddress
                    macAddress = if (hardwareAddresses == null) {
                        ""
                    } else {
                        val sb = StringBuilder()
                        for (b in hardwareAddresses) {
                            sb.append(String.format("%02X:", b))
                        }
                        if (sb.length > 0) {
                            sb.deleteCharAt(sb.length - 1)
                        }
                        sb.toString()
                    }
                    break@loop
                }
            } catch (e: Throwable) {
            }
            // A failed or empty interface listing leaves null here, which is treated as empty.
            if (macAddress == null) {
                macAddress = ""
            }
            if (TextChecks.isNotEmpty(macAddress)) {
                androidId.append(macAddress)
            }
            if (androidId.length == 0) {
                System.currentTimeMillis()
                androidId.append(System.currentTimeMillis()).append("000000000000000")
                    .substring(0, 15)
            }
            (UUID.nameUUIDFromBytes(
                androidId.toString().toByteArray()
            ).toString() + platform).replace("-", "0")
        }
    }

    /**
     * Расширения для [ReferenceValue]
     */
    val ReferenceValue.propertyId
        get() = getProperty("id")?.intValue ?: 0

    /**
     * Only "brand" selects the brand tokens; null and any other string fall back to secondary.
     */
    fun getThemeTokens(theme: String?): NovaTokens {
        return when (theme) {
            "secondary" -> {
                NovaTokens.Secondary
            }
            "brand" -> {
                NovaTokens.Brand
            }
            else -> {
                NovaTokens.Secondary
            }
        }
    }

    /**
     * Maps the three caught exception types to Failure results. Any other exception propagates to
     * the caller, and a result returned by action passes through as is.
     */
    inline fun <T> runSafely(
        action: () -> CallResult<T, ErrorType>
    ): CallResult<T, ErrorType> = try {
        action()
    } catch (ex: ConnectorException) {
        Failure(
            ConnectorError(ex.connectorStatus)
        )
    } catch (ex: EfsServerException) {
        // Missing error data counts as a blank title and a blank text.
        val errorMessages = ex.data.error
        val title = errorMessages?.title.orEmpty()
        val text = errorMessages?.text.orEmpty()
        Failure(
            when {
                // Both parts present give title and text, one part present gives a message with
                // that part, and both blank give UnknownError. Whitespace-only text counts as
                // blank.
                title.isNotBlank() && text.isNotBlank() -> TitleAndText(title, text)
                title.isNotBlank() && text.isBlank() -> MessageError(title)
                title.isBlank() && text.isNotBlank() -> MessageError(text)
                else -> UnknownError
            }
        )
    } catch (ex: EfsAuthException) {
        Failure(UnknownError)
    }

    fun ConfigHost.bindConfig(config: Config) =
        configValue.setValue(config)

    /**
     * Clamps the value to 0..1 and scales it to 0..255, so 0.5 gives 128 after rounding 127.5 and
     * 2 gives 255. Text that is not a number gives full opacity, 255.
     */
    fun String.parseAlpha(): Int = this.toFloatOrNull()
        ?.coerceIn(0f, 1f)
        ?.times(255)
        ?.roundToInt()
        ?.coerceIn(0, 255)
        ?: 255

    /**
     * Any action other than ShowError returns the same state instance.
     */
    override fun ScreenState.reduce(action: Action): ScreenState {
        var result = this
        when (action) {
            is EnumAction.ShowError -> {
                // Only the second value of the carried enum switches the screen to the error state
                if (action.value.ordinal == 1) {
                    result = result.copy(errorType = ScreenErrorType.COMMON)
                }
            }
        }
        return result
    }
}
