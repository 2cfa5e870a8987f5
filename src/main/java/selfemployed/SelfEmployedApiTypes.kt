package selfemployed

import android.app.Activity
import android.content.Context
import featuretoggle.SempLkFeatureToggle
import sempconfig.SempOption
import sempentry.SempEntryPoint

/*
 * The types that the self-employed module's public API (EfsSelfEmployedApi) hands to other
 * modules. Each carries only what the app's callers use of it.
 */

/** The toolbar listener of the tips search that the self-employed screens share. */
interface TipsSearchToolbarListener

/** The self-employed module's dialogs (the rights and responsibilities screen's launcher). */
interface SelfEmployedDialogs : launchers.RightsLauncher

/** The self-employed module's validator (the menu's launcher). */
interface SelfEmployedValidator : launchers.MenuLauncher

/** The self-employed module's receipts, as other features open them. */
interface SelfEmployedRepository {
    /** Opens the details of the offline receipt [receiptId] (one made offline and not yet sent). */
    fun openOfflineReceiptDetails(context: Context, receiptId: String)

    /** Opens the status of the receipt made by the operation [documentId] (the history's receipt action). */
    fun open(activity: Activity, documentId: String)
}

/** The product chosen on the self-employed screens. */
interface SelectedProduct

/** The self-employed module's navigator (the assign screen's launcher). */
interface SelfEmployedNavigator : launchers.AssignLauncher

/** The segment texts of the self-employed screens. */
interface SegmentTextUtils

/** The self-employed person's clients. */
interface ClientsListResponse

/** The self-employed module's policy (the taxes screen's launcher). */
interface SelfEmployedPolicy : launchers.TaxLauncher

/** The self-employed module's formatter (the self-employed screens' opener for deeplinks). */
interface SelfEmployedFormatter {
    /** Opens the section's screen for [option] from [activity], entered from [entryPoint]. */
    fun open(activity: Activity, entryPoint: SempEntryPoint, fromDeeplink: Boolean, option: SempOption)

    /** Opens [screen] from [activity], entered from [source]. */
    fun open(
        activity: Activity,
        screen: selfemployednavigation.SelfEmployedScreen,
        fromDeeplink: Boolean,
        source: selfemployedconfig.SelfEmployedSource,
    ) = open(activity, source.entryPoint, fromDeeplink, screen.option)
}

/** The self-employed module's callbacks. */
interface SelfEmployedCallbacks {
    /** Opens the section's main screen from [activity]. */
    fun openMain(activity: Activity)
}

/** The self-employed tax settings. */
interface SelfEmployedTaxConfig

/** The self-employed module's store (the clients screen's launcher). */
interface SelfEmployedStore : launchers.SempMyClientsLauncher

/** The self-employed module's router: the switches its screens are opened by. */
interface SelfEmployedRouter {
    val featureToggle: SempLkFeatureToggle
}
