/*
 * Describes a configurable screen as value objects: top-level texts and analytic names, an ordered
 * widget list with its default ordering, footer widgets, an optional app bar, and a tree of fixed
 * blocks (header, demo header, main buttons, carousel, details) whose entries each carry an
 * Action. Every class defines value equality, a hash over the same fields, and a readable
 * toString. Widget, every Action case, Icon, and CustomActionsData with all its nested types can
 * also be written to an Android Parcel, each through a writeToParcel paired with a CREATOR that
 * reads the same fields in the same order. Children of a fixed type are written inline and read
 * back through their own CREATOR. An Action, whose concrete case varies, goes through
 * writeParcelable and readParcelable so that its class name travels with it. Action.userInput sits
 * outside every constructor, so it is never compared, hashed or written to a parcel.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.models.domain

import app.placeholders.first.ActionItemClickListener
import actionitem.ActionItemData
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import ru.sber.nova.composecore.theming.NovaTokens

/**
 * Top-level screen model with nine fields: title, subtitle, two nullable analytic strings, the
 * current widget list, footer widgets, an optional app bar, the fixed internal blocks, and the
 * default widget list. Unlike Widget, the model itself is not Parcelable, so passing it across a
 * Parcel boundary means sending its Parcelable parts separately. Equality covers all nine fields,
 * so two models that differ only in widget order are unequal.
 */
public class PrideTixDomainModel(
    public val title: String,
    public val subtitle: String,
    public val showScreenEventForAnalytic: String?,
    public val showScreenParamsForAnalytic: String?,
    public val widgets: ArrayList<Widget>,
    public val footerWidgets: List<Widget>,
    public val appBar: AppBar?,
    public val internalWidgetsDetails: InternalWidgetsDetails,
    public val defaultWidgetsConfiguration: ArrayList<Widget>,
) {

    /**
     * Fields are checked in declaration order and the method returns false at the first mismatch.
     * The lists use List equality, which compares element by element in order, so an ArrayList
     * equals any other List with the same widgets in the same positions. A nullable field equals
     * the other side only when both are null or both hold equal values.
     */
    override public fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrideTixDomainModel) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (showScreenEventForAnalytic != other.showScreenEventForAnalytic) return false
        if (showScreenParamsForAnalytic != other.showScreenParamsForAnalytic) return false
        if (widgets != other.widgets) return false
        if (footerWidgets != other.footerWidgets) return false
        if (appBar != other.appBar) return false
        if (internalWidgetsDetails != other.internalWidgetsDetails) return false
        if (defaultWidgetsConfiguration != other.defaultWidgetsConfiguration) return false

        return true
    }

    /**
     * Folds the same nine fields as equals, multiplying the running value by 31 before each
     * addition, so models that are equal also hash equally. A null analytic string or a null
     * appBar adds 0; with both analytic strings null, their two steps only multiply the running
     * value by 31. Int overflow wraps silently, which is expected for hash values.
     */
    override public fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + (showScreenEventForAnalytic?.hashCode() ?: 0)
        result = 31 * result + (showScreenParamsForAnalytic?.hashCode() ?: 0)
        result = 31 * result + widgets.hashCode()
        result = 31 * result + footerWidgets.hashCode()
        result = 31 * result + (appBar?.hashCode() ?: 0)
        result = 31 * result + internalWidgetsDetails.hashCode()
        result = 31 * result + defaultWidgetsConfiguration.hashCode()

        return result
    }

    /**
     * Prints every field through its own toString, nested widgets and blocks included. Strings are
     * not quoted, so a null field and a field holding the text null print the same.
     */
    override public fun toString(): String {
        return buildString {
            append("PrideTixDomainModel(")
            append("title=$title, ")
            append("subtitle=$subtitle, ")
            append("showScreenEventForAnalytic=$showScreenEventForAnalytic, ")
            append("showScreenParamsForAnalytic=$showScreenParamsForAnalytic, ")
            append("widgets=$widgets, ")
            append("footerWidgets=$footerWidgets, ")
            append("appBar=$appBar, ")
            append("internalWidgetsDetails=$internalWidgetsDetails, ")
            append("defaultWidgetsConfiguration=$defaultWidgetsConfiguration")
            append(')')
        }
    }

    /**
     * One configurable widget: id, type, settings title, three boolean flags, actions keyed by
     * string, and optional string properties. Widget is both Parcelable and Serializable, and its
     * Parcel form is the one that ConfigurationScreen reuses for its two widget lists.
     */
    public class Widget(
        public val id: String,
        public val type: String,
        public val settingsTitle: String,
        public val isVisible: Boolean,
        public val canChangeVisibility: Boolean,
        public val canChangePosition: Boolean,
        public val actions: Map<String, Action>,
        public val properties: Map<String, String>?,
    ) : Parcelable, Serializable {

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        override public fun describeContents(): Int = 0

        /**
         * Compares all eight fields. Map equality matches keys to values regardless of insertion
         * order, so two widgets with the same actions added in different orders are equal. A null
         * properties map equals only null; an empty map does not equal null.
         */
        override public fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Widget) return false
            if (id != other.id) return false
            if (type != other.type) return false
            if (settingsTitle != other.settingsTitle) return false
            if (isVisible != other.isVisible) return false
            if (canChangeVisibility != other.canChangeVisibility) return false
            if (canChangePosition != other.canChangePosition) return false
            if (actions != other.actions) return false
            if (properties != other.properties) return false

            return true
        }

        /**
         * Boolean fields add Boolean.hashCode, which is 1231 for true and 1237 for false. If two
         * widgets differ only in isVisible, four more multiply-by-31 steps follow that term (the
         * two remaining flags, actions and properties), so their hashes differ by 6 times 31 to
         * the fourth, which is 5,541,126, modulo Int wrap-around.
         */
        override public fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + type.hashCode()
            result = 31 * result + settingsTitle.hashCode()
            result = 31 * result + isVisible.hashCode()
            result = 31 * result + canChangeVisibility.hashCode()
            result = 31 * result + canChangePosition.hashCode()
            result = 31 * result + actions.hashCode()
            result = 31 * result + (properties?.hashCode() ?: 0)

            return result
        }

        override public fun toString(): String {
            return buildString {
                append("Widget(")
                append("id=$id, ")
                append("type=$type, ")
                append("settingsTitle=$settingsTitle, ")
                append("isVisible=$isVisible, ")
                append("canChangeVisibility=$canChangeVisibility, ")
                append("canChangePosition=$canChangePosition, ")
                append("actions=$actions, ")
                append("properties=$properties")
                append(')')
            }
        }

        /**
         * Parcel layout: id, type and settingsTitle as strings; the three flags as ints; the
         * action count followed by key and action pairs; then a presence flag and, if properties
         * is set, its count followed by key and value pairs. For example, a visible widget that
         * cannot change either setting, with no actions and null properties, ends in 1, 0, 0, 0,
         * 0. CREATOR reads in exactly this order, so any new field must be added at the same
         * position on both sides.
         */
        override public fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(type)
            dest.writeString(settingsTitle)
            // Each flag is stored as 1 or 0. The reader treats any nonzero int as true.
            dest.writeInt(if (isVisible) 1 else 0)
            dest.writeInt(if (canChangeVisibility) 1 else 0)
            dest.writeInt(if (canChangePosition) 1 else 0)

            // The count comes first so that the reader knows how many pairs follow. An empty map
            // writes only 0.
            dest.writeInt(actions.size)
            for ((k, v) in actions) {
                dest.writeString(k)
                // writeParcelable records the action's class name before its fields, which lets
                // readParcelable pick the CREATOR of the right Action case. Item writes its action
                // the same way.
                dest.writeParcelable(v, flags)
            }

            // The presence flag tells null apart from an empty map: null writes 0, an empty map
            // writes 1 then 0, and a map with one pair writes 1, 1, key, value.
            if (properties == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)

                dest.writeInt(properties.size)
                for ((k, v) in properties) {
                    dest.writeString(k)
                    dest.writeString(v)
                }
            }
        }

        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<Widget> =
                object : Parcelable.Creator<Widget> {
                    // Reads values back in the order writeToParcel wrote them. The parcel must be
                    // positioned at the start of a Widget's data, because nothing in the stream
                    // marks where a widget begins.
                    override public fun createFromParcel(parcel: Parcel): Widget {
                        // The three leading strings are non-null. If the parcel holds a null
                        // string here, for example data written in a different order, the !!
                        // throws a NullPointerException.
                        val id = parcel.readString()!!
                        val type = parcel.readString()!!
                        val settingsTitle = parcel.readString()!!
                        // Any nonzero int counts as true, matching the 1 or 0 that writeToParcel
                        // stores.
                        val isVisible = parcel.readInt() != 0
                        val canChangeVisibility = parcel.readInt() != 0
                        val canChangePosition = parcel.readInt() != 0

                        val actionsSize = parcel.readInt()
                        // The LinkedHashMap is presized to the written count and keeps insertion
                        // order, so iterating the rebuilt map follows the order in which the
                        // writer's map was iterated.
                        val actions = LinkedHashMap<String, Action>(actionsSize)
                        repeat(actionsSize) {
                            actions.put(
                                parcel.readString()!!,
                                parcel.readParcelable(Widget::class.java.classLoader)!!,
                            )
                        }

                        // A flag of 0 yields null. Any other value means a count and that many key
                        // and value strings follow.
                        val properties = if (parcel.readInt() == 0) {
                            null
                        } else {
                            val size = parcel.readInt()
                            // With a size of 0 the map stays empty, so a written empty map comes
                            // back as an empty map, not as null.
                            LinkedHashMap<String, String>(size).also { map ->
                                repeat(size) {
                                    map.put(
                                        parcel.readString()!!,
                                        parcel.readString()!!,
                                    )
                                }
                            }
                        }

                        // Positional arguments follow the constructor's declaration order, which
                        // here is also the read order.
                        return Widget(
                            id,
                            type,
                            settingsTitle,
                            isVisible,
                            canChangeVisibility,
                            canChangePosition,
                            actions,
                            properties,
                        )
                    }

                    override public fun newArray(size: Int): Array<Widget?> = arrayOfNulls(size)
                }
        }
    }

    /**
     * App bar data: a title, a set of action item data and a click listener. It is not Parcelable.
     * Its equality includes onClick, so two app bars with the same texts compare equal only if the
     * listener's own equals says so.
     */
    public class AppBar(
        public val title: String,
        public val actionsItemData: Set<ActionItemData>,
        public val onClick: ActionItemClickListener,
    ) {

        override public fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AppBar) return false
            if (title != other.title) return false
            if (actionsItemData != other.actionsItemData) return false
            if (onClick != other.onClick) return false

            return true
        }

        /**
         * Combines the same three fields as equals, with the usual 31 multiplier, so equal app
         * bars hash equally.
         */
        override public fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + actionsItemData.hashCode()
            result = 31 * result + onClick.hashCode()

            return result
        }

        override public fun toString(): String {
            return "AppBar(title=$title, actionsItemData=$actionsItemData, onClick=$onClick)"
        }
    }

    public sealed interface Action : Parcelable, Serializable {

        public val eventForAnalytic: String?
        public var paramsForAnalytic: String?

        public data object Nothing : Action {

            // A getter that always returns null, so this case never reports an analytic event and
            // has no backing field.
            override val eventForAnalytic: String?
                get() = null

            // Nothing is a single shared object, so this var and userInput are shared by every
            // place that holds Nothing; a value set through one reference is seen through all of
            // them.
            override var paramsForAnalytic: String? = null

            override fun describeContents(): Int = 0

            // Writes one int so the object has a body in the parcel. createFromParcel reads it
            // back and ignores it, which keeps later reads in step.
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            // CREATOR lives directly in the object; @JvmField turns it into a static field on
            // Nothing's class, where readParcelable looks for it.
            @JvmField
            public val CREATOR: Parcelable.Creator<Nothing> =
                object : Parcelable.Creator<Nothing> {
                    override public fun createFromParcel(parcel: Parcel): Nothing {
                        // The value is consumed only to advance the parcel position. The same
                        // singleton is returned, so identity survives a round trip and equality
                        // with Nothing holds.
                        parcel.readInt()
                        return Nothing
                    }

                    override public fun newArray(size: Int): Array<Nothing?> = arrayOfNulls(size)
                }

            // Excluded from the parcel and from the generated equals, hashCode and toString.
            override var userInput: String? = null
        }

        /**
         * Snackbar action with a success flag, analytic fields, text and an optional icon. Its
         * equals is generated from all five constructor properties, with isSuccess first.
         */
        public data class ShowSnackBar(
            val isSuccess: Boolean,
            override val eventForAnalytic: String?,
            override var paramsForAnalytic: String?,
            public val text: String,
            public val icon: Int?,
        ) : Action {

            override public fun describeContents(): Int = 0

            /**
             * Hashes the same five properties as the generated equals, only in a different order,
             * so equal instances still hash equally. paramsForAnalytic is a var that feeds both,
             * so changing it after the action is stored in a hashed collection changes its hash.
             */
            override public fun hashCode(): Int {
                var result = eventForAnalytic?.hashCode() ?: 0
                result = 31 * result + (paramsForAnalytic?.hashCode() ?: 0)
                result = 31 * result + text.hashCode()
                result = 31 * result + (icon?.hashCode() ?: 0)
                result = 31 * result + isSuccess.hashCode()

                return result
            }

            /**
             * Replaces the generated toString and prints isSuccess last instead of first.
             */
            override public fun toString(): String {
                return "ShowSnackBar(eventForAnalytic=$eventForAnalytic, paramsForAnalytic=$paramsForAnalytic, " +
                    "text=$text, icon=$icon, isSuccess=$isSuccess)"
            }

            /**
             * Layout: event and params as nullable strings, then text, then an icon presence flag
             * with an optional value, and finally isSuccess. With icon 42 and isSuccess true the
             * tail is text, 1, 42, 1; with a null icon it is text, 0, 1.
             */
            override public fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(eventForAnalytic)
                dest.writeString(paramsForAnalytic)
                dest.writeString(text)

                if (icon == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    // icon is smart-cast to Int here because it is a val checked against null just
                    // above.
                    dest.writeInt(icon)
                }
                dest.writeInt(if (isSuccess) 1 else 0)
            }

            public companion object {
                @JvmField
                public val CREATOR: Parcelable.Creator<ShowSnackBar> =
                    object : Parcelable.Creator<ShowSnackBar> {
                        // Reads into locals in write order before building the object, so the
                        // constructor's different argument order cannot change which value is read
                        // first.
                        override public fun createFromParcel(parcel: Parcel): ShowSnackBar {
                            val event = parcel.readString()
                            val params = parcel.readString()
                            val text = parcel.readString()!!
                            // A flag of 0 means no icon was written, so no second int is consumed.
                            val icon = if (parcel.readInt() == 0) {
                                null
                            } else {
                                parcel.readInt()
                            }
                            val isSuccess = parcel.readInt() != 0

                            // The constructor declares isSuccess first, so the value read last is
                            // passed first.
                            return ShowSnackBar(isSuccess, event, params, text, icon)
                        }

                        override public fun newArray(size: Int): Array<ShowSnackBar?> = arrayOfNulls(size)
                    }
            }

            /**
             * Outside the constructor, so it is neither compared, hashed, printed nor parcelled; a
             * rebuilt action starts with null.
             */
            override var userInput: String? = null
        }

        /**
         * Deep link action carrying a non-null uri string. equals, hashCode and toString are
         * generated from its three constructor properties.
         */
        public data class Deeplink(
            override val eventForAnalytic: String?,
            override var paramsForAnalytic: String?,
            public val uri: String,
        ) : Action {

            override fun describeContents(): Int = 0

            /**
             * Writes three strings in order. Only uri is required to be non-null on reading.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(eventForAnalytic)
                dest.writeString(paramsForAnalytic)
                dest.writeString(uri)
            }

            public companion object {
                @JvmField
                public val CREATOR: Parcelable.Creator<Deeplink> =
                    object : Parcelable.Creator<Deeplink> {
                        // event is read into a local first. Named arguments are then evaluated in
                        // the order they appear in the call, so params is read before uri,
                        // matching the write order; reordering these arguments would swap the
                        // reads.
                        override fun createFromParcel(parcel: Parcel): Deeplink {
                            val event = parcel.readString()

                            return Deeplink(
                                eventForAnalytic = event,
                                paramsForAnalytic = parcel.readString(),
                                uri = parcel.readString()!!,
                            )
                        }

                        override fun newArray(size: Int): Array<Deeplink?> = arrayOfNulls(size)
                    }
            }

            override var userInput: String? = null
        }

        /**
         * Action that opens a list of sections, described by an OpenLKActionsScreen. Generated
         * equality compares the sections through OpenLKActionsScreen.equals.
         */
        public data class ActionsBottomSheet(
            override val eventForAnalytic: String?,
            override var paramsForAnalytic: String?,
            public val actions: InternalWidgetsDetails.CustomActionsData.OpenLKActionsScreen,
        ) : Action {

            override fun describeContents(): Int = 0

            /**
             * The nested screen has a fixed type, so it is written inline without a class name and
             * read back by calling its CREATOR directly.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(eventForAnalytic)
                dest.writeString(paramsForAnalytic)
                actions.writeToParcel(dest, flags)
            }

            public companion object {
                @JvmField
                public val CREATOR: Parcelable.Creator<ActionsBottomSheet> =
                    object : Parcelable.Creator<ActionsBottomSheet> {
                        // Reads event, then params, then the nested screen, in the order written;
                        // the named arguments are evaluated in that same sequence.
                        override fun createFromParcel(parcel: Parcel): ActionsBottomSheet {
                            val event = parcel.readString()
                            return ActionsBottomSheet(
                                eventForAnalytic = event,
                                paramsForAnalytic = parcel.readString(),
                                actions = InternalWidgetsDetails.CustomActionsData.OpenLKActionsScreen.CREATOR.createFromParcel(parcel),
                            )
                        }

                        override public fun newArray(size: Int): Array<ActionsBottomSheet?> = arrayOfNulls(size)
                    }
            }

            override var userInput: String? = null
        }

        /**
         * Action that carries the settings screen texts together with the current and default
         * widget lists. Generated equality compares both lists element by element, in order.
         */
        public data class ConfigurationScreen(
            override val eventForAnalytic: String?,
            override var paramsForAnalytic: String?,
            public val screenData: InternalWidgetsDetails.CustomActionsData.ShowLKSettingsScreen,
            public val configuration: ArrayList<Widget>,
            public val defaultConfiguration: ArrayList<Widget>,
        ) : Action {

            override fun describeContents(): Int = 0

            /**
             * Layout: event, params, the four settings strings, then the count and inline fields
             * of each configured widget, then the count and inline fields of each default widget.
             * For example, two configured and no default widgets give event, params, strings, 2,
             * widget one, widget two, 0.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(eventForAnalytic)
                dest.writeString(paramsForAnalytic)
                screenData.writeToParcel(dest, flags)

                // Widgets are written through Widget.writeToParcel directly rather than
                // writeParcelable, so no class name precedes them and the reader calls
                // Widget.CREATOR itself.
                dest.writeInt(configuration.size)
                for (widget in configuration) {
                    widget.writeToParcel(dest, flags)
                }

                dest.writeInt(defaultConfiguration.size)
                for (widget in defaultConfiguration) {
                    widget.writeToParcel(dest, flags)
                }
            }

            public companion object {
                @JvmField
                public val CREATOR: Parcelable.Creator<ConfigurationScreen> =
                    object : Parcelable.Creator<ConfigurationScreen> {
                        // Arguments are evaluated top to bottom, so the settings screen is read
                        // before either list, and the configured list before the default one.
                        override fun createFromParcel(parcel: Parcel): ConfigurationScreen {
                            val event = parcel.readString()
                            return ConfigurationScreen(
                                eventForAnalytic = event,
                                paramsForAnalytic = parcel.readString(),
                                screenData = InternalWidgetsDetails.CustomActionsData.ShowLKSettingsScreen.CREATOR.createFromParcel(parcel),
                                configuration = ArrayList<Widget>().also { list ->
                                    val size = parcel.readInt()
                                    // repeat runs zero times for a count of 0 or less, giving an
                                    // empty list.
                                    repeat(size) { list.add(Widget.CREATOR.createFromParcel(parcel)) }
                                },
                                defaultConfiguration = ArrayList<Widget>().also { list ->
                                    val size = parcel.readInt()
                                    // This count is read only after every configured widget has
                                    // been consumed, so both lists depend on each widget reading
                                    // exactly what it wrote.
                                    repeat(size) { list.add(Widget.CREATOR.createFromParcel(parcel)) }
                                },
                            )
                        }

                        override public fun newArray(size: Int): Array<ConfigurationScreen?> = arrayOfNulls(size)
                    }
            }

            /**
             * Not parcelled and not part of equality.
             */
            override var userInput: String? = null
        }

        /** The text the user typed, copied into the action before it is handled. */
        public var userInput: String?
    }

    /**
     * Fixed blocks of the screen: header, demo header, main buttons, custom action data, and two
     * optional Details blocks, carousel and details. Only customActionsData is Parcelable; the
     * other blocks are plain value holders.
     */
    public class InternalWidgetsDetails(
        public val header: Header,
        public val headerDemo: HeaderDemo,
        public val mainButtons: MainButtons,
        public val customActionsData: CustomActionsData,
        public val carousel: Details?,
        public val details: Details?,
    ) {

        /**
         * Compares all six blocks. A missing carousel or details block equals only another missing
         * one.
         */
        override public fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is InternalWidgetsDetails) return false
            if (header != other.header) return false
            if (headerDemo != other.headerDemo) return false
            if (mainButtons != other.mainButtons) return false
            if (customActionsData != other.customActionsData) return false
            if (carousel != other.carousel) return false
            if (details != other.details) return false
            return true
        }

        /**
         * A null carousel or details block adds 0. For example, a block with both missing still
         * has two multiply-by-31 steps from those positions.
         */
        override public fun hashCode(): Int {
            var result = header.hashCode()
            result = 31 * result + headerDemo.hashCode()
            result = 31 * result + mainButtons.hashCode()
            result = 31 * result + customActionsData.hashCode()
            result = 31 * result + (carousel?.hashCode() ?: 0)
            result = 31 * result + (details?.hashCode() ?: 0)
            return result
        }

        override public fun toString(): String {
            return buildString {
                append("InternalWidgetsDetails(")
                append("header=$header, ")
                append("headerDemo=$headerDemo, ")
                append("mainButtons=$mainButtons, ")
                append("customActionsData=$customActionsData, ")
                append("carousel=$carousel, ")
                append("details=$details")
                append(")")
            }
        }

        /**
         * Header block holding an ordered list of header widgets. equals and hashCode delegate to
         * the list.
         */
        public class Header(
            public val widgets: List<HeaderWidget>,
        ) {

            override public fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Header) return false
                if (widgets != other.widgets) return false

                return true
            }

            /**
             * List hashCode starts at 1, so an empty header hashes to 1 and reordering the widgets
             * changes the hash.
             */
            override public fun hashCode(): Int = widgets.hashCode()

            override public fun toString(): String {
                return buildString {
                    append("Header(")
                    append("widgets=$widgets")
                    append(')')
                }
            }

            /**
             * Header entry with its own action, an id, and a list of smaller action widgets.
             */
            public class HeaderWidget(
                public val action: Action,
                public val id: String,
                public val widgets: ArrayList<HeaderActionWidget>,
            ) {

                /**
                 * Compares the action by its own equals: data-class actions match by value, and
                 * Nothing matches any reference to the single Nothing object.
                 */
                override public fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is HeaderWidget) return false
                    if (action != other.action) return false
                    if (id != other.id) return false
                    if (widgets != other.widgets) return false

                    return true
                }

                override public fun hashCode(): Int {
                    var result = action.hashCode()
                    result = 31 * result + id.hashCode()
                    result = 31 * result + widgets.hashCode()

                    return result
                }

                override public fun toString(): String {
                    return buildString {
                        append("Widget(")
                        append("action=$action, ")
                        append("id=$id, ")
                        append("widgets=$widgets")
                        append(')')
                    }
                }

                /**
                 * Small header control with id, type, talkback text, action and icon.
                 */
                public class HeaderActionWidget(
                    public val id: String,
                    public val type: String,
                    public val talkback: String,
                    public val action: Action,
                    public val icon: Icon,
                ) {

                    /**
                     * Checks icon before talkback, unlike the constructor order, but all five
                     * fields are compared and hashCode uses the same set.
                     */
                    override public fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (other !is HeaderActionWidget) return false
                        if (id != other.id) return false
                        if (type != other.type) return false
                        if (icon != other.icon) return false
                        if (talkback != other.talkback) return false
                        if (action != other.action) return false

                        return true
                    }

                    override public fun hashCode(): Int {
                        var result = id.hashCode()
                        result = 31 * result + type.hashCode()
                        result = 31 * result + icon.hashCode()
                        result = 31 * result + talkback.hashCode()
                        result = 31 * result + action.hashCode()

                        return result
                    }

                    override public fun toString(): String {
                        return "Widget(id=$id, type=$type, icon=$icon, talkback=$talkback, action=$action)"
                    }
                }
            }
        }

        /**
         * Demo header block holding an ordered list of demo widgets.
         */
        public class HeaderDemo(
            public val widgets: List<HeaderDemoWidget>,
        ) {

            override public fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is HeaderDemo) return false
                if (widgets != other.widgets) return false

                return true
            }

            override public fun hashCode(): Int = widgets.hashCode()

            override public fun toString(): String {
                return buildString {
                    append("HeaderDemo(")
                    append("widgets=$widgets")
                    append(')')
                }
            }

            /**
             * Demo header entry with an id and an optional confirm button.
             */
            public class HeaderDemoWidget(
                public val id: String,
                public val confirmRightsButton: ConfirmRightsButton?,
            ) {

                override public fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is HeaderDemoWidget) return false
                    if (id != other.id) return false
                    if (confirmRightsButton != other.confirmRightsButton) return false

                    return true
                }

                override public fun hashCode(): Int {
                    var result = id.hashCode()
                    // A missing button adds 0, so the hash is then 31 times the id's hash.
                    result = 31 * result + (confirmRightsButton?.hashCode() ?: 0)

                    return result
                }

                override public fun toString(): String {
                    return buildString {
                        append("Widget(")
                        append("id=$id, ")
                        append("confirmRightsButton=$confirmRightsButton")
                        append(')')
                    }
                }

                /**
                 * Button with id, title and the action it triggers.
                 */
                public class ConfirmRightsButton(
                    public val id: String,
                    public val title: String,
                    public val action: Action,
                ) {

                    override public fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (other !is ConfirmRightsButton) return false
                        if (id != other.id) return false
                        if (title != other.title) return false
                        if (action != other.action) return false

                        return true
                    }

                    override public fun hashCode(): Int {
                        var result = id.hashCode()
                        result = 31 * result + title.hashCode()
                        result = 31 * result + action.hashCode()

                        return result
                    }

                    override public fun toString(): String {
                        return buildString {
                            append("ConfirmRightsButton(")
                            append("id=$id, ")
                            append("title=$title, ")
                            append("action=$action")
                            append(')')
                        }
                    }
                }
            }
        }

        /**
         * Main buttons block: an ordered list of button groups.
         */
        public class MainButtons(
            public val widgets: ArrayList<MainButtonsWidget>,
        ) {

            override public fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is MainButtons) return false
                if (widgets != other.widgets) return false

                return true
            }

            override public fun hashCode(): Int = widgets.hashCode()

            override public fun toString(): String {
                return buildString {
                    append("MainButtons(")
                    append("widgets=$widgets")
                    append(')')
                }
            }

            /**
             * Group of main button items under an id.
             */
            public class MainButtonsWidget(
                public val id: String,
                public val widgets: ArrayList<MainButtonsWidgetItem>,
            ) {

                override public fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is MainButtonsWidget) return false
                    if (id != other.id) return false
                    if (widgets != other.widgets) return false

                    return true
                }

                override public fun hashCode(): Int {
                    var result = id.hashCode()
                    result = 31 * result + widgets.hashCode()

                    return result
                }

                override public fun toString(): String {
                    return buildString {
                        append("Widget(")
                        append("id=$id, ")
                        append("widgets=$widgets")
                        append(')')
                    }
                }

                /**
                 * Main button entry; description is the only field that may be null.
                 */
                public class MainButtonsWidgetItem(
                    public val id: String,
                    public val type: String,
                    public val icon: Icon,
                    public val title: String,
                    public val description: String?,
                    public val talkback: String,
                    public val action: Action,
                ) {

                    override public fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (other !is MainButtonsWidgetItem) return false
                        if (id != other.id) return false
                        if (type != other.type) return false
                        if (icon != other.icon) return false
                        if (title != other.title) return false
                        if (description != other.description) return false
                        if (talkback != other.talkback) return false
                        if (action != other.action) return false

                        return true
                    }

                    /**
                     * Hashes all seven fields; a null description adds 0.
                     */
                    override public fun hashCode(): Int {
                        var result = id.hashCode()
                        result = 31 * result + type.hashCode()
                        result = 31 * result + icon.hashCode()
                        result = 31 * result + title.hashCode()
                        result = 31 * result + (description?.hashCode() ?: 0)
                        result = 31 * result + talkback.hashCode()
                        result = 31 * result + action.hashCode()

                        return result
                    }

                    override public fun toString(): String {
                        return buildString {
                            append("Widget(")
                            append("id=$id, ")
                            append("type=$type, ")
                            append("icon=$icon, ")
                            append("title=$title, ")
                            append("description=$description, ")
                            append("talkback=$talkback, ")
                            append("action=$action")
                            append(')')
                        }
                    }
                }
            }
        }

        /**
         * Parcelable pair of screen descriptions, one for the settings screen and one for the
         * section list. Its parcel form is the settings screen's four strings followed directly by
         * the section list, with no separator between them.
         */
        public class CustomActionsData(
            public val showLKSettingsScreen: ShowLKSettingsScreen,
            public val openLKActionsScreen: OpenLKActionsScreen,
        ) : Parcelable {

            override fun describeContents(): Int = 0

            /**
             * The reader must consume the settings screen first, because nothing marks where the
             * section list begins.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                showLKSettingsScreen.writeToParcel(dest, flags)
                openLKActionsScreen.writeToParcel(dest, flags)
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is CustomActionsData) return false
                if (showLKSettingsScreen != other.showLKSettingsScreen) return false
                if (openLKActionsScreen != other.openLKActionsScreen) return false

                return true
            }

            override fun hashCode(): Int {
                var result = showLKSettingsScreen.hashCode()
                result = 31 * result + openLKActionsScreen.hashCode()

                return result
            }

            override fun toString(): String {
                return "CustomActionsData(" +
                    "showLKSettingsScreen=$showLKSettingsScreen, " +
                    "openLKActionsScreen=$openLKActionsScreen" +
                    ")"
            }

            public companion object {
                @JvmField
                public val CREATOR: Parcelable.Creator<CustomActionsData> =
                    object : Parcelable.Creator<CustomActionsData> {
                        // Named arguments are evaluated in the order written, so the settings
                        // screen is read before the section list, matching writeToParcel.
                        override fun createFromParcel(parcel: Parcel): CustomActionsData {
                            return CustomActionsData(
                                showLKSettingsScreen = ShowLKSettingsScreen.CREATOR.createFromParcel(parcel),
                                openLKActionsScreen = OpenLKActionsScreen.CREATOR.createFromParcel(parcel),
                            )
                        }

                        override fun newArray(size: Int): Array<CustomActionsData?> = arrayOfNulls(size)
                    }
            }

            /**
             * Settings screen texts: screen title, title, description and reset button title, all
             * non-null.
             */
            public class ShowLKSettingsScreen(
                public val screenTitle: String,
                public val title: String,
                public val description: String,
                public val resetButtonTitle: String,
            ) : Parcelable {

                override fun describeContents(): Int = 0

                /**
                 * Writes the four strings in constructor order; CREATOR reads them back in that
                 * order with !!.
                 */
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeString(screenTitle)
                    dest.writeString(title)
                    dest.writeString(description)
                    dest.writeString(resetButtonTitle)
                }

                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is ShowLKSettingsScreen) return false
                    if (screenTitle != other.screenTitle) return false
                    if (title != other.title) return false
                    if (description != other.description) return false
                    if (resetButtonTitle != other.resetButtonTitle) return false

                    return true
                }

                override fun hashCode(): Int {
                    var result = screenTitle.hashCode()
                    result = 31 * result + title.hashCode()
                    result = 31 * result + description.hashCode()
                    result = 31 * result + resetButtonTitle.hashCode()

                    return result
                }

                override fun toString(): String {
                    return "ShowLKSettingsScreen(" +
                        "screenTitle=$screenTitle, " +
                        "title=$title, " +
                        "description=$description, " +
                        "resetButtonTitle=$resetButtonTitle" +
                        ")"
                }

                public companion object {
                    @JvmField
                    public val CREATOR: Parcelable.Creator<ShowLKSettingsScreen> =
                        object : Parcelable.Creator<ShowLKSettingsScreen> {
                            // Each !! throws if a null string is found, which happens when the
                            // parcel is not positioned at this object's data.
                            override fun createFromParcel(parcel: Parcel): ShowLKSettingsScreen {
                                return ShowLKSettingsScreen(
                                    screenTitle = parcel.readString()!!,
                                    title = parcel.readString()!!,
                                    description = parcel.readString()!!,
                                    resetButtonTitle = parcel.readString()!!,
                                )
                            }

                            override fun newArray(size: Int): Array<ShowLKSettingsScreen?> = arrayOfNulls(size)
                        }
                }
            }

            /**
             * Ordered list of sections for the actions screen.
             */
            public class OpenLKActionsScreen(
                public val sections: ArrayList<Section>,
            ) : Parcelable {

                override fun describeContents(): Int = 0

                /**
                 * Writes the section count, then each section inline without a class name.
                 */
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeInt(sections.size)
                    for (section in sections) {
                        section.writeToParcel(dest, flags)
                    }
                }

                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is OpenLKActionsScreen) return false
                    if (sections != other.sections) return false

                    return true
                }

                override fun hashCode(): Int = sections.hashCode()

                override fun toString(): String {
                    return "OpenLKActionsScreen(sections=$sections)"
                }

                public companion object {
                    @JvmField
                    public val CREATOR: Parcelable.Creator<OpenLKActionsScreen> =
                        object : Parcelable.Creator<OpenLKActionsScreen> {
                            // Reads the count, then that many sections through Section.CREATOR. A
                            // count of 0 gives an empty list.
                            override fun createFromParcel(parcel: Parcel): OpenLKActionsScreen {
                                return OpenLKActionsScreen(
                                    sections = ArrayList<Section>().also { list ->
                                        val size = parcel.readInt()
                                        repeat(size) { list.add(Section.CREATOR.createFromParcel(parcel)) }
                                    },
                                )
                            }

                            override fun newArray(size: Int): Array<OpenLKActionsScreen?> = arrayOfNulls(size)
                        }
                }

                /**
                 * Titled group of items with two collapse flags and optional expand and collapse
                 * analytic names.
                 */
                public class Section(
                    public val id: String,
                    public val title: String,
                    public val canCollapse: Boolean,
                    public val collapsedByDefault: Boolean,
                    public val eventsForAnalytic: EventsForAnalytic?,
                    public val items: List<Item>,
                ) : Parcelable {

                    override fun describeContents(): Int = 0

                    /**
                     * Layout: id, title, the two flags as 1 or 0, a presence flag for the
                     * analytics, then the item count and each item inline. With no analytics and
                     * three items the sequence after title is flags, 0, 3, item, item, item.
                     */
                    override fun writeToParcel(dest: Parcel, flags: Int) {
                        dest.writeString(id)
                        dest.writeString(title)
                        dest.writeInt(if (canCollapse) 1 else 0)
                        dest.writeInt(if (collapsedByDefault) 1 else 0)

                        // Because EventsForAnalytic itself writes two strings, the extra 0 or 1
                        // flag is what lets the reader tell a missing object from one whose two
                        // strings are null.
                        if (eventsForAnalytic == null) {
                            dest.writeInt(0)
                        } else {
                            dest.writeInt(1)
                            eventsForAnalytic.writeToParcel(dest, flags)
                        }

                        dest.writeInt(items.size)
                        for (item in items) {
                            item.writeToParcel(dest, flags)
                        }
                    }

                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (other !is Section) return false
                        if (id != other.id) return false
                        if (title != other.title) return false
                        if (canCollapse != other.canCollapse) return false
                        if (collapsedByDefault != other.collapsedByDefault) return false
                        if (eventsForAnalytic != other.eventsForAnalytic) return false
                        if (items != other.items) return false

                        return true
                    }

                    override fun hashCode(): Int {
                        var result = id.hashCode()
                        result = 31 * result + title.hashCode()
                        result = 31 * result + canCollapse.hashCode()
                        result = 31 * result + collapsedByDefault.hashCode()
                        result = 31 * result + (eventsForAnalytic?.hashCode() ?: 0)
                        result = 31 * result + items.hashCode()

                        return result
                    }

                    override fun toString(): String {
                        return "Section(" +
                            "id=$id, " +
                            "title=$title, " +
                            "canCollapse=$canCollapse, " +
                            "collapsedByDefault=$collapsedByDefault, " +
                            "eventsForAnalytic=$eventsForAnalytic, " +
                            "items=$items" +
                            ")"
                    }

                    /**
                     * Optional analytic names for expanding and collapsing a section.
                     */
                    public class EventsForAnalytic(
                        public val expand: String?,
                        public val collapse: String?,
                    ) : Parcelable {

                        override fun describeContents(): Int = 0

                        /**
                         * Both values may be null; writeString accepts null and readString returns
                         * it, so no presence flag is needed.
                         */
                        override fun writeToParcel(dest: Parcel, flags: Int) {
                            dest.writeString(expand)
                            dest.writeString(collapse)
                        }

                        override fun equals(other: Any?): Boolean {
                            if (this === other) return true
                            if (other !is EventsForAnalytic) return false
                            if (expand != other.expand) return false
                            if (collapse != other.collapse) return false

                            return true
                        }

                        override fun hashCode(): Int {
                            var result = expand?.hashCode() ?: 0
                            result = 31 * result + (collapse?.hashCode() ?: 0)

                            return result
                        }

                        override fun toString(): String {
                            return "EventsForAnalytic(expand=$expand, collapse=$collapse)"
                        }

                        public companion object {
                            @JvmField
                            public val CREATOR: Parcelable.Creator<EventsForAnalytic> =
                                object : Parcelable.Creator<EventsForAnalytic> {
                                    override fun createFromParcel(parcel: Parcel): EventsForAnalytic {
                                        return EventsForAnalytic(
                                            expand = parcel.readString(),
                                            collapse = parcel.readString(),
                                        )
                                    }

                                    override fun newArray(size: Int): Array<EventsForAnalytic?> = arrayOfNulls(size)
                                }
                        }
                    }

                    /**
                     * Section entry with id, title, optional description, an action and an icon.
                     */
                    public class Item(
                        public val id: String,
                        public val title: String,
                        public val description: String?,
                        public val action: Action,
                        public val icon: Icon,
                    ) : Parcelable {

                        override fun describeContents(): Int = 0

                        /**
                         * Writes the icon second, right after id, which differs from the
                         * constructor order; CREATOR reads in this same write order.
                         */
                        override fun writeToParcel(dest: Parcel, flags: Int) {
                            dest.writeString(id)
                            // Written inline through Icon.writeToParcel, so the reader calls
                            // Icon.CREATOR directly.
                            icon.writeToParcel(dest, flags)
                            dest.writeString(title)
                            dest.writeString(description)
                            // The action goes through writeParcelable so that its concrete case
                            // can be recovered on reading.
                            dest.writeParcelable(action, flags)
                        }

                        override fun equals(other: Any?): Boolean {
                            if (this === other) return true
                            if (other !is Item) return false
                            if (id != other.id) return false
                            if (icon != other.icon) return false
                            if (title != other.title) return false
                            if (description != other.description) return false
                            if (action != other.action) return false

                            return true
                        }

                        override fun hashCode(): Int {
                            var result = id.hashCode()
                            result = 31 * result + icon.hashCode()
                            result = 31 * result + title.hashCode()
                            result = 31 * result + (description?.hashCode() ?: 0)
                            result = 31 * result + action.hashCode()

                            return result
                        }

                        override fun toString(): String {
                            return "Item(" +
                                "id=$id, " +
                                "icon=$icon, " +
                                "title=$title, " +
                                "description=$description, " +
                                "action=$action" +
                                ")"
                        }

                        public companion object {
                            @JvmField
                            public val CREATOR: Parcelable.Creator<Item> =
                                object : Parcelable.Creator<Item> {
                                    // Named arguments keep the read order id, icon, title,
                                    // description, action, matching writeToParcel, even though the
                                    // constructor lists icon last.
                                    override fun createFromParcel(parcel: Parcel): Item {
                                        return Item(
                                            id = parcel.readString()!!,
                                            icon = Icon.CREATOR.createFromParcel(parcel),
                                            title = parcel.readString()!!,
                                            description = parcel.readString(),
                                            action = parcel.readParcelable(Item::class.java.classLoader)!!,
                                        )
                                    }

                                    override fun newArray(size: Int): Array<Item?> = arrayOfNulls(size)
                                }
                        }
                    }

                    /**
                     * Holds the Section CREATOR together with the copy helper.
                     */
                    public companion object {
                        @JvmField
                        public val CREATOR: Parcelable.Creator<Section> =
                            object : Parcelable.Creator<Section> {
                                // Reads id, title and both flags, then the analytics flag and any
                                // analytics, then the items, all in write order.
                                override fun createFromParcel(parcel: Parcel): Section {
                                    return Section(
                                        id = parcel.readString()!!,
                                        title = parcel.readString()!!,
                                        canCollapse = parcel.readInt() != 0,
                                        collapsedByDefault = parcel.readInt() != 0,
                                        eventsForAnalytic = if (parcel.readInt() != 0) {
                                            // Read only when the presence flag is nonzero;
                                            // otherwise no analytic strings were written for this
                                            // section.
                                            EventsForAnalytic.CREATOR.createFromParcel(parcel)
                                        } else {
                                            null
                                        },
                                        items = ArrayList<Item>().also { list ->
                                            val size = parcel.readInt()
                                            // Reads the item count, then each item through
                                            // Item.CREATOR in order.
                                            repeat(size) { list.add(Item.CREATOR.createFromParcel(parcel)) }
                                        },
                                    )
                                }

                                override fun newArray(size: Int): Array<Section?> = arrayOfNulls(size)
                            }

                        // Copies the section, replacing only its collapsedByDefault flag.
                        @JvmStatic
                        public fun withCollapsedByDefault(
                            section: Section,
                            collapsedByDefault: Boolean,
                        ): Section {
                            // The copy reuses the same items list object and the same analytics
                            // object as the original rather than copying them. It equals the
                            // original exactly when the passed flag matches the original's
                            // collapsedByDefault.
                            return Section(
                                id = section.id,
                                title = section.title,
                                canCollapse = section.canCollapse,
                                collapsedByDefault = collapsedByDefault,
                                eventsForAnalytic = section.eventsForAnalytic,
                                items = section.items,
                            )
                        }
                    }
                }
            }
        }

        /**
         * Block holding an ordered list of carousel widgets; both the carousel and the details
         * field of InternalWidgetsDetails use this type.
         */
        public class Details(
            public val widgets: ArrayList<CarouselWidget>,
        ) {

            override public fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Details) return false
                if (widgets != other.widgets) return false

                return true
            }

            override public fun hashCode(): Int = widgets.hashCode()

            override public fun toString(): String {
                return buildString {
                    append("Details(")
                    append("widgets=$widgets")
                    append(')')
                }
            }

            /**
             * Carousel with an id, an optional title and ordered items.
             */
            public class CarouselWidget(
                public val id: String,
                public val title: String?,
                public val items: ArrayList<CarouselItem>,
            ) {

                override public fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is CarouselWidget) return false
                    if (id != other.id) return false
                    if (title != other.title) return false
                    if (items != other.items) return false

                    return true
                }

                override public fun hashCode(): Int {
                    var result = id.hashCode()
                    // A null title adds 0.
                    result = 31 * result + (title?.hashCode() ?: 0)
                    result = 31 * result + items.hashCode()

                    return result
                }

                override public fun toString(): String {
                    return buildString {
                        append("Widget(")
                        append("id=$id, ")
                        append("title=$title, ")
                        append("items=$items")
                        append(')')
                    }
                }

                /**
                 * Carousel entry: id, type, icon, title, subtitle, talkback text, action and a
                 * divider flag.
                 */
                public class CarouselItem(
                    public val id: String,
                    public val type: String,
                    public val icon: Icon,
                    public val title: String,
                    public val subTitle: String,
                    public val talkback: String,
                    public val action: Action,
                    public val isVisibleDivider: Boolean,
                ) {

                    override public fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (other !is CarouselItem) return false
                        if (id != other.id) return false
                        if (type != other.type) return false
                        if (icon != other.icon) return false
                        if (title != other.title) return false
                        if (subTitle != other.subTitle) return false
                        if (talkback != other.talkback) return false
                        if (action != other.action) return false
                        if (isVisibleDivider != other.isVisibleDivider) return false

                        return true
                    }

                    /**
                     * Hashes all eight fields; isVisibleDivider adds 1231 for true or 1237 for
                     * false.
                     */
                    override public fun hashCode(): Int {
                        var result = id.hashCode()
                        result = 31 * result + type.hashCode()
                        result = 31 * result + icon.hashCode()
                        result = 31 * result + title.hashCode()
                        result = 31 * result + subTitle.hashCode()
                        result = 31 * result + talkback.hashCode()
                        result = 31 * result + action.hashCode()
                        result = 31 * result + isVisibleDivider.hashCode()

                        return result
                    }

                    override public fun toString(): String {
                        return buildString {
                            append("Item(")
                            append("id=$id, ")
                            append("type=$type, ")
                            append("icon=$icon, ")
                            append("title=$title, ")
                            append("subTitle=$subTitle, ")
                            append("talkback=$talkback, ")
                            append("action=$action, ")
                            append("isVisibleDivider=$isVisibleDivider")
                            append(')')
                        }
                    }
                }
            }
        }
    }

    /**
     * Icon made of an int resource id and a tint token. Unlike the nested screen types, it is
     * Parcelable at the top level and is written inline by Item.
     */
    public class Icon(
        public val iconId: Int,
        public val tint: NovaTokens,
    ) : Parcelable {

        override public fun describeContents(): Int = 0

        /**
         * The tint goes through writeParcelable, which records its class so that readParcelable
         * can rebuild it.
         */
        override public fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(iconId)
            dest.writeParcelable(tint, flags)
        }

        override public fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Icon) return false
            if (iconId != other.iconId) return false
            if (tint != other.tint) return false

            return true
        }

        /**
         * For example, iconId 5 hashes to 5, so the result is 155 plus the tint's hash.
         */
        override public fun hashCode(): Int {
            var result = iconId.hashCode()
            result = 31 * result + tint.hashCode()

            return result
        }

        override public fun toString(): String {
            return "Icon(iconId=$iconId, tint=$tint)"
        }

        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<Icon> =
                object : Parcelable.Creator<Icon> {
                    // Reads iconId first, then the tint using Icon's class loader. The !! rejects
                    // a tint that comes back null.
                    override fun createFromParcel(parcel: Parcel): Icon {
                        return Icon(
                            iconId = parcel.readInt(),
                            tint = parcel.readParcelable(Icon::class.java.classLoader)!!,
                        )
                    }

                    override fun newArray(size: Int): Array<Icon?> = arrayOfNulls(size)
                }
        }
    }
}
