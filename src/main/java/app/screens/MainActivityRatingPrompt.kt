/*
 * Asks RatingPromptSchedule whether a rating prompt is due and, if so, shows a Material alert
 * whose positive and negative buttons each get a RatingDialogClickListener bound to the activity's
 * lifecycleScope, told apart by 0 and 1.
 */
package app.screens

import androidx.lifecycle.lifecycleScope
import app.dialogs.RatingDialogClickListener
import app.dialogs.RatingPromptSchedule
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zendetor.wordkuku.MainActivity
import com.zendetor.wordkuku.R

class MainActivityRatingPrompt(private val activity: MainActivity) {

    suspend fun invoke() {
        val shouldShowRatingFragment = RatingPromptSchedule.shouldShowRating(activity)

        if (shouldShowRatingFragment) {
            val lifecycleScope = activity.lifecycleScope
            MaterialAlertDialogBuilder(activity)
                .setTitle(R.string.rating_dialog_title)
                .setMessage("Your 5 star rating on play store helps us to continue to work on the game and make things even better! :)")
                .setPositiveButton(R.string.rating_dialog_positive, RatingDialogClickListener(lifecycleScope, 0, activity))
                .setNegativeButton("Not now", RatingDialogClickListener(lifecycleScope, 1, activity))
                .setCancelable(false)
                .create()
                .show()
        }
    }
}
