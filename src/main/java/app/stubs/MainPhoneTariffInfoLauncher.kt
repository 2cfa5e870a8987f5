/*
 * Puts several unrelated behaviours behind one class: an APDU parameter check, a startup task that
 * loads initial data, a bitmap-to-drawable conversion, an analytics-logged screen launch, and
 * aggregation over an array of B children. Each member casts the single dependency field to the
 * type it needs, so calling it on an instance built with a different collaborator throws
 * ClassCastException. The array-based members treat Long.MIN_VALUE as a child reporting no
 * position and combine the children by taking the minimum.
 */
package app.stubs

import C9.x
import W6.B
import analytics.AnalyticsEvent
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import apdu.ApduCommand
import apdu.StatusWord
import apduerrors.ApduErrorDetail
import locator.ServiceLocator
import initialdata.InitialDataFeatureApi
import kotlinx.coroutines.rx2.await
import launcher.LauncherData
import navigation.ActivityStarter
import resources.ResourceManager
import ru.sber.pay.hce.common.exceptions.APDUException
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.mainphone.MainPhoneTariffInfoActivity
import tariffanalytics.MainPhoneTariffInfoAnalyticsPlugin
import tariffsource.SelectedProduct
import taskanalytics.InitialDataTaskAnalyticsPlugin
import tasks.StartupTask
import tasks.Task
import tasks.TaskResult
import trace.Trace
import analytics.AnalyticsGateway
import v9.n

// Holds whichever collaborator the chosen constructor received; each member casts it to what it expects.
class MainPhoneTariffInfoLauncher(
    @JvmField val dependency: Any?
) : H9.b<Bitmap, BitmapDrawable>, B, Task {

    // Accepts only commands with a non-zero P1 and a P2 whose low bits are 4 and whose upper bits are non-zero.
    constructor(command: ApduCommand) : this(command.also { Trace.mark(-4656727377474773709L) } as Any) {
        val zero: Byte = 0
        if (command.p1 != zero) {
            val p2 = command.p2
            // For example, P2 = 0x0C passes here, because 0x0C and 7 is 4 and 0x0C shr 3 is 1.
            if ((p2.toInt() and 7).toByte() == 4.toByte()) {
                // P2 = 0x04 has upper bits 0 and is rejected with its own status word and detail,
                // not WRONG_PARAMETERS.
                if ((p2.toInt() shr 3).toByte() == zero) {
                    throw APDUException(StatusWord.INVALID_REFERENCE, ApduErrorDetail.SHORT_FILE_ID_MISSING)
                }
                return
            }
        }
        // Reached when P1 is zero or P2's low three bits are not 4, e.g. P2 = 0x05; the primary
        // constructor has already stored the command, but the object is never returned.
        throw APDUException(StatusWord.WRONG_PARAMETERS)
    }

    constructor(contractRepository: ContractListRepository) : this(contractRepository as Any)

    constructor(launcherData: LauncherData) : this(launcherData as Any)

    constructor(mainPhoneTariffInfoAnalyticsPlugin: MainPhoneTariffInfoAnalyticsPlugin) :
        this(mainPhoneTariffInfoAnalyticsPlugin as Any)

    constructor(resourceManager: ResourceManager) : this(resourceManager as Any)

    constructor(initialDataTaskAnalyticsPlugin: InitialDataTaskAnalyticsPlugin) :
        this(initialDataTaskAnalyticsPlugin as Any)

    /**
     * Needs the InitialDataTaskAnalyticsPlugin constructor; if the load fails, await throws,
     * onTaskFinished is skipped and the exception propagates to the caller.
     */
    override suspend fun run(): Any {
        (dependency as InitialDataTaskAnalyticsPlugin).onTaskStarted(StartupTask.INITIAL_DATA)
        // Suspends until the repository's Rx load completes.
        ServiceLocator.features.get(InitialDataFeatureApi::class.java).initialDataRepository().load().await()
        dependency.onTaskFinished(StartupTask.INITIAL_DATA)
        return TaskResult.Success
    }

    /**
     * Needs dependency to be an android Resources; options is not used.
     */
    override fun b(resource: n<Bitmap>?, options: t9.g): n<BitmapDrawable>? {
        return if (resource == null) null else x(dependency as Resources, resource)
    }

    /**
     * Needs the MainPhoneTariffInfoAnalyticsPlugin constructor; the show event, tagged with the
     * product's analytics value, is sent before the activity is started.
     */
    fun d(context: Context, source: SelectedProduct) {
        val analyticsPlugin = dependency as MainPhoneTariffInfoAnalyticsPlugin
        val event = AnalyticsEvent("PUSH SingleTariffInfo Show")
        event.addProperty("Source", source.analyticsValue, true)
        analyticsPlugin.analytics.send(event)
        ActivityStarter.start(context, "context", context, MainPhoneTariffInfoActivity::class.java)
    }

    /**
     * Takes the smallest child e() value, skipping MIN_VALUE; e.g. 500, MIN_VALUE and 300 give
     * 300, while an empty array or all MIN_VALUE gives MIN_VALUE.
     */
    override fun e(): Long {
        @Suppress("UNCHECKED_CAST")
        val loaders = dependency as Array<B>
        var bufferedPosition = Long.MAX_VALUE
        for (loader in loaders) {
            val loaderBuffered = loader.e()
            if (loaderBuffered != Long.MIN_VALUE) {
                bufferedPosition = minOf(bufferedPosition, loaderBuffered)
            }
        }
        return if (bufferedPosition == Long.MAX_VALUE) Long.MIN_VALUE else bufferedPosition
    }

    /**
     * Passes the same timestamp to each child in array order.
     */
    override fun f(timestamp: Long) {
        @Suppress("UNCHECKED_CAST")
        val loaders = dependency as Array<B>
        for (loader in loaders) {
            loader.f(timestamp)
        }
    }

    /**
     * Each pass asks q() for the overall minimum and calls k on children whose q() equals that
     * minimum or is at or before timestamp. It repeats while any call returns true and reports
     * whether any pass did. Example: children at 100 and 250 with timestamp 200 call only the
     * first child. A child matching the minimum is called even when the minimum is past timestamp.
     */
    override fun k(timestamp: Long): Boolean {
        var hasProgress = false
        var tickHappened: Boolean
        do {
            val nextPosition = q()
            if (nextPosition == Long.MIN_VALUE) {
                return hasProgress
            }
            @Suppress("UNCHECKED_CAST")
            val loaders = dependency as Array<B>
            tickHappened = false
            for (loader in loaders) {
                val childNext = loader.q()
                if (childNext == nextPosition || (childNext != Long.MIN_VALUE && childNext <= timestamp)) {
                    tickHappened = tickHappened or loader.k(timestamp)
                }
            }
            hasProgress = hasProgress or tickHappened
        } while (tickHappened)
        return hasProgress
    }

    /**
     * Same minimum rule as e(), applied to each child's q().
     */
    override fun q(): Long {
        @Suppress("UNCHECKED_CAST")
        val loaders = dependency as Array<B>
        var nextPosition = Long.MAX_VALUE
        for (loader in loaders) {
            val childNext = loader.q()
            if (childNext != Long.MIN_VALUE) {
                nextPosition = minOf(nextPosition, childNext)
            }
        }
        return if (nextPosition == Long.MAX_VALUE) Long.MIN_VALUE else nextPosition
    }

    /**
     * Stops at the first child reporting true, so later children are not queried; an empty array
     * gives false.
     */
    override fun r(): Boolean {
        @Suppress("UNCHECKED_CAST")
        val loaders = dependency as Array<B>
        for (loader in loaders) {
            if (loader.r()) {
                return true
            }
        }
        return false
    }
}
