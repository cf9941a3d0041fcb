/*
 * A help page that, on each attach to a window, fills its title and text views with the hints
 * strings read through pageContext.
 */
package com.zendetor.wordkuku.help

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.zendetor.wordkuku.R
import pages.BaseHelpPage

class HelpPageTwo(
    private val x: Context,
    attr: AttributeSet
) : BaseHelpPage(x, attr) {

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        findViewById<TextView>(R.id.title).text = pageContext.getString(R.string.hints_title)
        findViewById<TextView>(R.id.text).text = pageContext.getString(R.string.hints_text)
    }
}
