package domain

import kotlinx.collections.immutable.ImmutableMap
import ru.melrano.mobile.core.models.data.base.money.Money

/** The action of an expenses item: its type, parameters and link. */
data class NotificationAction(
    val type: String,
    val parameters: ImmutableMap<String, String>,
    val url: String,
)

/** One content item of the expenses screens, with its nested fields and items. */
data class ExpensesContentDomain(
    val type: String,
    val id: String,
    val image: String,
    val icon: String,
    val iconTint: String,
    val iconUrl: String,
    val title: String,
    val subtitle: String?,
    val text: String,
    val description: String,
    val selected: Boolean,
    val style: String?,
    val divider: Boolean,
    val balance: Money?,
    val sum: Money?,
    val spelling: String?,
    val fields: List<ExpensesContentDomain>,
    val items: List<ExpensesContentDomain>,
    val properties: Map<String, String>,
    val value: Map<String, String>,
    val action: NotificationAction?,
)

/** The name the charges body gives to a content item. */
typealias DomainContent = ExpensesContentDomain

/** The charges answer: onboarding pages and the main screen. */
data class DomainBody(
    val onboarding: List<DomainContent>,
    val mainScreen: DomainMain,
)

/** The main expenses screen; empty when the server sent none. */
data class DomainMain(
    val infoScreen: List<DomainContent> = emptyList(),
    val content: List<DomainContent> = emptyList(),
    val snackBar: DomainSnackBar? = null,
    val additionalContent: List<DomainContent> = emptyList(),
)

/** A navigation bar item and what it does. */
data class DomainNavItem(val type: String, val action: NotificationAction)

/** The snack bar text with its icon and tint. */
data class DomainSnackBar(val text: String, val icon: String?, val iconTint: String?)

/** The manage-limit screen: its content and its bottom block. */
data class ExpensesManageLimitDomain(
    val content: List<DomainContent>,
    val bottom: List<DomainContent>,
)
