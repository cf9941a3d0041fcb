/*
 * Reveals a hint on a LetterTile in a ChallengePlayScreen. b() copies the instance and keeps the
 * tile in value, and h() builds that copy and runs its l() at once. l() marks the tile
 * hint-active, finds the tile's cell view on the board, raises the cell's reveal-count tag and
 * starts the letter animation.
 */
package app.screens;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.zendetor.wordkuku.ChallengePlayScreen;
import com.zendetor.wordkuku.wordboard.LetterTile;
import bindings.GamePlayBinding;

public final class HintRevealCoroutine extends s8.h_2 implements w8.p_2 {
    public Object value;
    public final ChallengePlayScreen screen;

    public HintRevealCoroutine(ChallengePlayScreen screen, q8.d_2 completion) {
        super(2, completion);
        this.screen = screen;
    }

    @Override
    public final q8.d_2 b(Object value, q8.d_2 completion) {
        HintRevealCoroutine copy = new HintRevealCoroutine(screen, completion);
        copy.value = value;
        return copy;
    }

    @Override
    public final Object h(Object o, Object o1) {
        HintRevealCoroutine copy = (HintRevealCoroutine) b((LetterTile) o, (q8.d_2) o1);
        m8.j_2 unit = m8.j_2.a;
        copy.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object o) {
        r8.a_2 suspended = r8.a_2.COROUTINE_SUSPENDED;
        p8.a_2.E(o);
        LetterTile tile = (LetterTile) value;
        Log.d(ChallengePlayScreen.TAG, "onViewCreated: isHintGiven " + tile);
        tile.setHintActive(true);
        ChallengePlayScreen screen = this.screen;
        GamePlayBinding binding = screen.binding;
        p8.a_2.e(binding);
        int column = tile.getColumn();
        int row = tile.getRow();
        // The board's children are rows, each a LinearLayout whose children are cells, so the row
        // picks the board child and the column picks the child within that row.
        tile.firstLetter = ((LinearLayout) binding.board.getChildAt(row)).getChildAt(column);
        tile.setHintActive(true);
        // The tag counts how many times this cell has been revealed.
        Object tag = tile.firstLetter.getTag();
        Integer integer;
        if (tag instanceof Integer) {
            integer = (Integer) tag;
        } else {
            integer = null;
        }
        Integer newTag;
        // A tag that is missing, not an Integer or zero becomes 1, and an existing count of 2
        // becomes 3.
        if (integer != null && integer.intValue() != 0) {
            int next = integer.intValue() + 1;
            newTag = new Integer(next);
        } else {
            newTag = new Integer(1);
        }
        tile.firstLetter.setTag(newTag);
        View firstLetter = tile.firstLetter;
        p8.a_2.g(firstLetter, "word.firstLetter");
        screen.animateLetter(tile, firstLetter, 0);
        return m8.j_2.a;
    }
}
