package app.dialogs

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import app.game.state.PreferenceStore
import com.zendetor.wordkuku.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The rating dialog's buttons: 0 rates the app in the store and stops asking, 1 asks again later. */
class RatingDialogClickListener(
    private val scope: CoroutineScope,
    private val kind: Int,
    private val activity: MainActivity,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        scope.launch {
            if (kind == 0) {
                PreferenceStore.setBooleanPreference(activity, PreferenceStore.DONT_SHOW_AGAIN, true)
                try {
                    activity.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName))
                    )
                } catch (exception: ActivityNotFoundException) {
                }
            } else {
                PreferenceStore.setLongPreference(activity, PreferenceStore.AppLaunchCount, 0L)
            }
        }
        dialog.dismiss()
    }
}
