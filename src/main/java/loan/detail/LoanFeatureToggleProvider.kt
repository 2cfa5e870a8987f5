/*
 * Resolves API paths, flow names and feature options for loan screens by choosing, on each call,
 * between locally built strings and remote configuration. Each key-based getter asks the device
 * type checker whether DeviceType.LOCAL is active. If it is, the getter derives a string from the
 * key's name. Otherwise it reads an option of the DigitalCreditPostService feature under the key's
 * flow name, and a missing value becomes an empty string.
 */
package loan.detail

import animation.AnimationType
import app.loan.ApiPathKey
import device.DeviceType
import device.DeviceTypeChecker
import featuretoggle.FeatureToggleFacade
import java.util.Locale
import loanpaths.PathProvider

class LoanFeatureToggleProvider(
    val featureToggleFacade: FeatureToggleFacade,
    val stateManager: DeviceTypeChecker
) : PathProvider {
    override fun getPath(key: ApiPathKey): String {
        // For a key named LOAN_LIST, the local branch yields path_to_loan_list; Locale.ROOT keeps
        // the lowercasing independent of the device locale.
        val path = when (stateManager.isActive(DeviceType.LOCAL)) {
            true -> "path_to_${key.name.lowercase(Locale.ROOT)}"
            false -> getRemoteOption(key, "path")
        }
        return path
    }

    override fun getPathWithOption(key: ApiPathKey, optionKey: String): String {
        val path = when (stateManager.isActive(DeviceType.LOCAL)) {
            // Locally, the option key is appended after an underscore, so LOAN_LIST with option x
            // gives path_to_loan_list_x.
            true -> "path_to_${key.name.lowercase(Locale.ROOT)}_${optionKey}"
            false -> getRemoteOption(key, optionKey)
        }
        return path
    }

    override fun getFlowName(key: ApiPathKey): String {
        return when (stateManager.isActive(DeviceType.LOCAL)) {
            true -> key.flowName
            false -> getRemoteOption(key, "flowName")
        }
    }

    override fun getFlowPath(key: ApiPathKey): String {
        val flowPath = when (stateManager.isActive(DeviceType.LOCAL)) {
            true -> "flow_path_to_${key.name.lowercase(Locale.ROOT)}"
            false -> getRemoteOption(key, "flowPath")
        }
        return flowPath
    }

    override fun getFeatureOption(key: ApiPathKey, optionKey: String): String {
        val optionValue = when (stateManager.isActive(DeviceType.LOCAL)) {
            // Locally, the option key itself is returned as the value.
            true -> optionKey
            false -> getRemoteOption(key, optionKey)
        }
        return optionValue
    }

    /**
     * Always takes the DEFAULT branch and returns the remote statResourcePath, or an empty string
     * when it is absent.
     */
    override fun getAnimationUrl() = when (AnimationType.DEFAULT) {
        AnimationType.DEFAULT,
        -> featureToggleFacade.getRemoteConfig().getString("DigitalCreditPostService", "statResourcePath")
        ?: ""
    }

    /**
     * Skips the LOCAL check: only a loansListAndDetailsVersion2 value of exactly "2.0" yields the
     * remote pathForLoanList option, and any other value gives an empty string.
     */
    override fun getLoanListPath(): String {
        return when (
            featureToggleFacade.getRemoteConfig()
                .getVersion("DigitalCreditPostService", "loansListAndDetailsVersion2")
        ) {
            "2.0" -> getRemoteOption(
                ApiPathKey.LOAN_LIST, "pathForLoanList"
            )
            else -> ""
        }
    }

    fun getRemoteOption(key: ApiPathKey, optionKey: String): String =
        featureToggleFacade.getRemoteConfig().getFeatureOption("DigitalCreditPostService", key.flowName, optionKey) ?: ""
}
