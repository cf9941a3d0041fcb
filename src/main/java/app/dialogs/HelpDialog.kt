package app.dialogs

import android.app.Activity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zendetor.wordkuku.R

/** The help dialog: its pages on how to play, hints, and leaderboards and achievements. */
class HelpDialog(private val activity: Activity) {
    fun show() {
        MaterialAlertDialogBuilder(activity)
            .setTitle(R.string.help)
            .setView(R.layout.dialog_help)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
