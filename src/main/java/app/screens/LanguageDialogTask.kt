/*
 * Shows a single-choice language dialog with the stored language code preselected, using "en" when
 * none is stored. The code is looked up in the language_code array, and the dialog's
 * ChoiceClickListener gets that same array.
 */
package app.screens

import app.dialogs.ChoiceClickListener
import app.game.state.PreferenceStore
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zendetor.wordkuku.MenuFragment
import com.zendetor.wordkuku.R

class LanguageDialogTask(private val fragment: MenuFragment) {

    suspend fun run() {
        val currentLanguage = PreferenceStore.getStringPreference(
            fragment.requireActivity(),
            PreferenceStore.preferenceLanguage,
            "en"
        )
        val languagesList = fragment.resources.getStringArray(R.array.language_code)
        // Stays 0, the first entry, when the stored code is not in the array.
        var selectedLanguage = 0
        for (i in languagesList.indices) {
            if (languagesList[i] == currentLanguage) {
                selectedLanguage = i
                break
            }
        }
        val languageListener = ChoiceClickListener(fragment, 2, languagesList)
        val builder = MaterialAlertDialogBuilder(fragment.requireActivity())
        builder.setTitle(R.string.dialog_select_lan)
        // Labels come from the language array, so its order must match language_code for the
        // preselected index to line up.
        builder.setSingleChoiceItems(R.array.language, selectedLanguage, languageListener)
        val dialog = builder.create()
        dialog.show()
        return
    }
}
