/*
 * Keeps chosen onboarding keys as one string set in private shared preferences.
 */
package app.selection

import android.content.Context

class OnboardingTagStorage(context: Context) : SelectionStore {

    private val preferences = context.getSharedPreferences(
        "STATEMENTS_SHARED_PREFERENCES",
        Context.MODE_PRIVATE
    )

    override fun selectedKeys(): Set<String>? {
        return preferences.getStringSet(
            "STATEMENTS_ONBOARDING_TAGS",
            emptySet()
        )
    }

    /**
     * Stores a fresh set of the new key plus the stored ones; repeats collapse into one entry, and
     * apply writes asynchronously.
     */
    override fun select(onboardingKey: String) {
        val tags = preferences.getStringSet(
            "STATEMENTS_ONBOARDING_TAGS",
            emptySet()
        )
        val newTags = hashSetOf(onboardingKey)
        if (tags != null) {
            newTags.addAll(tags)
        }
        preferences.edit().putStringSet("STATEMENTS_ONBOARDING_TAGS", newTags).apply()
    }

    /**
     * Removes every key in this preferences file, not only the tags.
     */
    override fun clear() {
        preferences.edit().clear().apply()
    }
}
