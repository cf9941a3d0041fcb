/*
 * A help page that, when attached to a window, sets its title and text views to the how-to-play
 * strings read through pageContext.
 */
package com.zendetor.wordkuku.help

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.zendetor.wordkuku.R
import pages.BaseHelpPage

class HelpPageOne(
    context: Context,
    attr: AttributeSet
) : BaseHelpPage(context, attr) {

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        findViewById<TextView>(R.id.title).text = pageContext.getString(R.string.how_to_play_title)
        findViewById<TextView>(R.id.text).text = pageContext.getString(R.string.how_to_play_text)
    }
}
