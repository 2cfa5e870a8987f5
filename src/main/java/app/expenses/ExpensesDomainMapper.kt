package app.expenses

import domain.DomainMain
import domain.DomainNavItem
import domain.DomainSnackBar

fun NavBarBean.toDomain(): DomainNavItem =
    DomainNavItem(type, action.toDomain())

/**
 * Null lists become empty lists, but a null snackbar stays null.
 */
fun ExpensesChargesMain.toDomainMain(): DomainMain {
    return DomainMain(
        infoScreen = infoScreen?.map { it.toDomainContent() } ?: emptyList(),
        content = content?.map { it.toDomainContent() } ?: emptyList(),
        snackBar = snackBar?.toDomainSnackBar(),
        additionalContent = additionalContent?.map { it.toDomainContent() } ?: emptyList()
    )
}

/**
 * orEmpty() turns a null text into ""; icon and iconTint pass unchanged.
 */
fun SnackBarBean.toDomainSnackBar(): DomainSnackBar =
    DomainSnackBar(
        text.orEmpty(),
        icon,
        iconTint
    )
