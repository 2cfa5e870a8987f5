/*
 * One class fills several roles, chosen by the constructor. Each constructor stores a kind code
 * and a single target object. Each method casts target to the type it needs, so a method works
 * only when target holds that type. buildLoanState adds notification and product widgets to the
 * loan's own screen data. The other methods build a file content URI, refill an iterator, read
 * session throttling settings and format the kind 4 name.
 */
package app.features.fields

import android.content.Context
import androidx.core.content.FileProvider
import bdui.BduiLoanDetail
import builders.LoanStateBuilder
import com.sdkit.session.domain.SessionActivityHolderConfig
import dataaccess.DataAccess
import app.loan.details.LoanProductsProvider
import details.ReferenceGenerator
import app.efs.api.EfsApi
import icons.IconResolver
import iteration.ValuesIterator
import iterators.IteratorFactory
import java.io.File
import java.util.concurrent.TimeUnit
import app.loan.DisabledLogic
import app.loan.LoanDetails
import app.loan.WidgetReferences
import app.loan.WorkflowMarker
import loan.ui.LoanDetailsBanners
import loan.ui.LoanDetailsButtons
import loan.ui.LoanDetailsResources
import loanui.LoanDetailsWidget
import providers.DataProvider
import session.SessionActivityConfig
import toggles.SharedNotificationsFeatureToggle
import widgets.WidgetGeneratorFactory
import xml.XmlParser

public class LoanViewHolder private constructor(
    // Вид экземпляра, задаётся выбранным конструктором
    public val kind: Int,
    public var target: Any?,
) : LoanStateBuilder, SessionActivityHolderConfig, IteratorFactory {

    public constructor() : this(1, null)

    public constructor(name: String) : this(4, name)

    /**
     * The target is a new ValuesIterator, which createIterator reuses and refills on every call.
     */
    public constructor(variant: Int) : this(8, ValuesIterator())

    public constructor(sharedNotificationsFeatureToggle: SharedNotificationsFeatureToggle) :
        this(6, sharedNotificationsFeatureToggle)

    public constructor(xmlParser: XmlParser) : this(2, xmlParser)

    /**
     * This is the constructor whose target matches the WidgetGeneratorFactory cast in
     * buildLoanState.
     */
    public constructor(widgetGeneratorFactory: WidgetGeneratorFactory) : this(0, widgetGeneratorFactory)

    public constructor(efsApi: EfsApi, provider: DataProvider) : this(5, efsApi)

    public constructor(iconResolver: IconResolver) : this(3, iconResolver)

    /**
     * Target may be null here, and the throttling getters below read it as SessionActivityConfig.
     */
    public constructor(sessionConfig: SessionActivityConfig?) : this(7, sessionConfig)

    /**
     * Needs loanInfo to be LoanDetails, and needs target to be a WidgetGeneratorFactory whose
     * resourceHolder is a LoanResourceHolder.
     */
    override fun buildLoanState(loanInfo: WorkflowMarker): BduiLoanDetail {
        val loanDetails = loanInfo as LoanDetails

        val widgetGeneratorFactory = target as WidgetGeneratorFactory

        val notificationsKey = DisabledLogic.CLIENT_NOTIFICATION_CENTER
        // The widget is built only when CLIENT_NOTIFICATION_CENTER is absent from disabledLogic.
        // For that key getSyntheticResources returns LoanDetailsResources, so the cast holds.
        val loanDetailsUi = if (notificationsKey !in loanDetails.disabledLogic) {
            val resourceHolder = widgetGeneratorFactory.resourceHolder as LoanResourceHolder
            val bannerResources = resourceHolder.getSyntheticResources(notificationsKey) as LoanDetailsResources

            LoanDetailsWidget(
                bannerWidget = LoanDetailsBanners(bannerResources),
                buttons = LoanDetailsButtons(bannerResources),
            )
        } else {
            null
        }

        val productsUi = if (DisabledLogic.LOAN_PRODUCTS !in loanDetails.disabledLogic) {
            LoanProductsProvider(ReferenceGenerator())
        } else {
            null
        }

        // listOfNotNull drops disabled widgets, so each list below grows by zero, one or two
        // entries. For example, with only LOAN_PRODUCTS disabled, one type, one reference and that
        // widget's columns are appended.
        val additionalUi = listOfNotNull<LoanWidgetGenerator>(
            loanDetailsUi,
            productsUi,
        )

        val additionalWidgetDataList = loanDetails.widgetDataList + additionalUi.map { it.getType() }
        // Fields of the extra widgets are merged only when the loan already has references. If
        // widgetReferences or its references is null, the result is an empty map.
        val additionalWidgetReferences = (loanDetails.widgetReferences?.references?.let { references ->
            references + additionalUi.map { it.getField(loanDetails) }
        } ?: mapOf()).let {
            WidgetReferences(references = it)
        }
        // getColumns yields a list for each widget, and flatten appends them after the loan's own
        // screens in widget order.
        val additionalScreens = loanDetails.screens + additionalUi.map { it.getColumns(loanDetails) }.flatten()

        return BduiLoanDetail(
            widgetReferences = additionalWidgetReferences,
            screens = additionalScreens,
            widgetDataList = additionalWidgetDataList,
        )
    }

    /**
     * Target must be a Context. The authority is the application package name plus a fixed suffix,
     * and it has to match a FileProvider declared in the manifest. getUriForFile throws
     * IllegalArgumentException for a file outside that provider's configured paths.
     */
    public fun getContentUri(path: String): String {
        val file = File(path)
        val context = target as Context
        return FileProvider.getUriForFile(
            context,
            context.applicationContext.packageName + ".ru.melrano.mobile.provider",
            file,
        ).toString()
    }

    /**
     * Resets the single ValuesIterator held in target: it clears the old values, loads the new
     * ones, sets index back to 0 and calls computeNext to prepare the first element. Every call
     * returns the same object, so a later call also resets an iterator returned earlier.
     */
    override fun createIterator(dataAccess: DataAccess): Iterator<*> {
        val values = dataAccess.readValues()
        val iterator = target as ValuesIterator
        iterator.values.clear()
        iterator.values.addAll(values)
        iterator.index = 0
        iterator.computeNext()
        return iterator
    }

    /**
     * All four throttling properties read target on each access, so a reassigned target takes
     * effect at once.
     */
    override val throttlingDelay: Long
        get() = (target as SessionActivityConfig).throttlingDelay

    override val throttlingDelayUnit: TimeUnit
        get() = (target as SessionActivityConfig).throttlingDelayUnit

    override val userActivityTimeFrame: Long
        get() = (target as SessionActivityConfig).userActivityTimeFrame

    override val userActivityTimeFrameUnit: TimeUnit
        get() = (target as SessionActivityConfig).userActivityTimeFrameUnit

    /**
     * Only kind 4, from the String constructor, prints its name; for example
     * LoanViewHolder("init") gives Phase('init').
     */
    override fun toString(): String = when (kind) {
        4 -> "Phase('${target as String}')"
        else -> super.toString()
    }
}
