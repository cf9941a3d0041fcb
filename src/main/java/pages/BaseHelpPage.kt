package pages

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zendetor.wordkuku.R

/** One page of the help dialog: a title above a text, which each page fills in. */
abstract class BaseHelpPage(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    val pageContext: Context = context

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.help_page, this, true)
    }
}
