package adapters

import android.graphics.Paint
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zendetor.wordkuku.wordboard.LetterTile

/** The list of words to find; a found word is struck through and dimmed. */
class SolutionAdapter : RecyclerView.Adapter<SolutionAdapter.WordHolder>() {
    @JvmField
    var items: ArrayList<LetterTile> = ArrayList()

    class WordHolder(val word: TextView) : RecyclerView.ViewHolder(word)

    fun getWordPosition(tile: LetterTile): Int = items.indexOf(tile)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WordHolder {
        val word = TextView(parent.context)
        word.gravity = Gravity.CENTER
        word.setPadding(4, 4, 4, 4)
        return WordHolder(word)
    }

    override fun onBindViewHolder(holder: WordHolder, position: Int) {
        val tile = items[position]
        holder.word.text = tile.word
        holder.word.paintFlags = if (tile.isFound) {
            holder.word.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            holder.word.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
        holder.word.alpha = if (tile.isFound) 0.5f else 1f
    }

    override fun getItemCount(): Int = items.size
}
