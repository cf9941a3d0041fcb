package clicks

import android.view.View
import app.screens.SettingsBottomSheet

/** The settings sheet's back arrow (kind 4): closes the sheet. */
class ClickAction(private val kind: Int, private val sheet: SettingsBottomSheet) : View.OnClickListener {
    override fun onClick(view: View) {
        sheet.dismiss()
    }
}
