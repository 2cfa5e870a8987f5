/*
 * Holds the settings of a bottom sheet of user actions, read from JSON by Jackson: a title and
 * text, an optional banner, and three action groups. The groups are rename with its length and
 * pattern limits, remove with its confirmation texts, and subscribe. Values are only stored, with
 * no checks here.
 */
package app.sheet

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Jackson builds instances through this constructor. A missing title, text, rename or remove key
 * makes deserialization fail, while every other key falls back to null. Keys ending in _desc fill
 * fields ending in Desc, so renameNameMaxLength_desc fills renameNameMaxLengthDesc, and
 * renameNameRegexp stays an uncompiled String.
 */
data class BottomSheetUserActions @JsonCreator constructor(
    @param:JsonProperty(value = "title", required = true)
    val title: String,
    @param:JsonProperty(value = "text", required = true)
    val text: String,
    @param:JsonProperty("bannerText")
    val bannerText: String? = null,

    @param:JsonProperty(value = "rename", required = true)
    val rename: Boolean,
    @param:JsonProperty("renameHint")
    val renameHint: String? = null,
    @param:JsonProperty("renameNameMaxLength")
    val renameNameMaxLength: Int? = null,
    @param:JsonProperty("renameNameMaxLength_desc")
    val renameNameMaxLengthDesc: String? = null,
    @param:JsonProperty("renameNameMinLength")
    val renameNameMinLength: Int? = null,
    @param:JsonProperty("renameNameMinLength_desc")
    val renameNameMinLengthDesc: String? = null,
    @param:JsonProperty("renameNameRegexp")
    val renameNameRegexp: String? = null,
    @param:JsonProperty("renameNameRegexp_desc")
    val renameNameRegexpDesc: String? = null,
    @param:JsonProperty("renameNameButton")
    val renameNameButton: String? = null,

    @param:JsonProperty(value = "remove", required = true)
    val remove: Boolean,
    @param:JsonProperty("removeNameButton")
    val removeNameButton: String? = null,
    @param:JsonProperty("removeTitle")
    val removeTitle: String? = null,
    @param:JsonProperty("removeWarning")
    val removeWarning: String? = null,
    @param:JsonProperty("profileDeleting")
    val profileDeleting: Boolean? = null,

    @param:JsonProperty("subscribe")
    val subscribe: Boolean? = null,

    @param:JsonProperty("subscribeAction")
    val subscribeAction: String? = null,

    @param:JsonProperty("subscribeNameButton")
    val subscribeNameButton: String? = null,
)
