package app.dialogs

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import app.screens.CodeDialogCoroutine
import com.zendetor.wordkuku.MenuFragment
import kotlinx.coroutines.launch

/** The language dialog's choice: stores the chosen code and reopens the screen (kind 2, the menu). */
class ChoiceClickListener(
    private val fragment: MenuFragment,
    private val kind: Int,
    private val codes: Array<String>,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.lifecycleScope.launch { CodeDialogCoroutine(codes, which, fragment, dialog) }
    }
}
