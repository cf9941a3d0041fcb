/*
 * When the settings sheet is shown, calls start on hintTimer if timerActive is set. It then sizes
 * the sheet to fill its parent, expands it and turns off dragging.
 */
package app.screens

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zendetor.wordkuku.R

class SettingsSheetShowListener(private val fragment: SettingsBottomSheet) : DialogInterface.OnShowListener {

    override fun onShow(double: DialogInterface?) {
        // ChallengeScreenListener sets timerActive and hintTimer before calling showNow.
        if (fragment.timerActive)
            fragment.hintTimer?.start()
        // The cast needs the sheet's dialog to be a BottomSheetDialog; any other dialog type
        // throws ClassCastException.
        val dialog = double as BottomSheetDialog
        // show the sheet at full height, expanded and fixed in place
        dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let { view ->
            val behavior = BottomSheetBehavior.from(view)
            val layoutParams = view.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            view.layoutParams = layoutParams
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // With dragging off, the sheet cannot be swiped down to collapse it.
            behavior.isDraggable = false
        }

    }
}
