package lookupwidgetbase

import ru.melrano.mobile.core.workflow2.models.data.ReferenceGroup

/** A looked-up widget whose values come from a reference group: it gives that group, null before references arrive. */
interface ReferenceLookUpWidget {
    fun getReferenceGroup(): ReferenceGroup?
}
