package app.listsubmit

import ru.melrano.mobile.core.workflow2.models.data.PropertyValue

/** The property's list of strings ([PropertyValue.listStrValues]), under the name the terms presenter calls. */
internal fun PropertyValue.getListStrValues(): List<String>? = listStrValues
