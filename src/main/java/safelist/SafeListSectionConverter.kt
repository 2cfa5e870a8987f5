package safelist

import ru.melrano.mobile.feature.efs.elrivex.impl.models.domain.SafeBoxPointMapObjectPayload

/** What a safe box office row of the map list shows. */
class SafeListSection(
    val title: String,
    val subtitle: String,
    val address: String?,
    val workingHours: String,
    val workingHoursTextAppearance: Int,
    val isDividerVisible: Boolean,
)

/** Turns a safe box office of the map into the texts of its list row: its name, its office type and its address. */
class SafeListSectionConverter {
    internal fun convert(payload: SafeBoxPointMapObjectPayload): SafeListSection {
        val bankObject = payload.bankObject
        return SafeListSection(
            title = bankObject.name.orEmpty(),
            subtitle = payload.typeOfOffice,
            address = bankObject.address,
            workingHours = "",
            workingHoursTextAppearance = android.R.style.TextAppearance_Small,
            isDividerVisible = true,
        )
    }
}
