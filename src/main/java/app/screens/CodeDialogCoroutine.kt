/*
 * Saves the language code picked in a list dialog, closes the dialog, then reloads the current
 * screen by popping it off the back stack and navigating to the same destination, so the screen is
 * rebuilt under the new language.
 */
package app.screens

import app.game.state.PreferenceStore
import android.content.DialogInterface
import androidx.navigation.fragment.findNavController
import com.zendetor.wordkuku.MenuFragment

suspend fun CodeDialogCoroutine(
    wordCodeArray: Array<String>,
    which: Int,
    fragment: MenuFragment,
    dialog: DialogInterface
) {
    val selectedLanguage = wordCodeArray[which]
    PreferenceStore.setStringPreference(
        PreferenceStore.getDataStore(fragment.requireActivity()),
        PreferenceStore.preferenceLanguage,
        selectedLanguage
    )

    // Dismiss the dialog
    dialog.dismiss()
    val id = fragment.findNavController().currentDestination?.id
    // The !! throws if no destination is current; popping with inclusive true removes the screen
    // itself before it is re-created.
    fragment.findNavController().popBackStack(id!!, true)
    fragment.findNavController().navigate(id, null)
}
