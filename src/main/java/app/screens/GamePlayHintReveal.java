/*
 * Coroutine block that reveals a hint for one word on GamePlayFragment. It receives the word and
 * marks its hint active. It then finds the board view of the word's start cell from the word's row
 * and column, raises a use count kept in that view's tag, and starts the found-letter animation on
 * that view. create stores the word in a fresh instance, and invoke runs invokeSuspend at once
 * without suspending.
 */
package app.screens;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.zendetor.wordkuku.GamePlayFragment;
import com.zendetor.wordkuku.wordboard.LetterTile;

import bindings.GamePlayBinding;
import checks.Intrinsics;
import continuations.Continuation;
import coroutines.CoroutineSingletons;
import functions.Function2;
import suspending.ContinuationImpl2;
import units.Unit;

@SuppressWarnings("all")
public final class GamePlayHintReveal extends ContinuationImpl2 implements Function2 {
    public Object word;
    public final GamePlayFragment fragment;

    public GamePlayHintReveal(GamePlayFragment gamePlayFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = gamePlayFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        GamePlayHintReveal gamePlayHintReveal = new GamePlayHintReveal(this.fragment, continuation);
        gamePlayHintReveal.word = obj;
        return gamePlayHintReveal;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GamePlayHintReveal) create((LetterTile) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Integer num;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);
        LetterTile letterTile = (LetterTile) this.word;
        String str = "com.zendetor.wordkuku.GamePlayFragment";
        Log.d(str, "onViewCreated: isHintGiven " + letterTile);
        letterTile.setHintActive(true);
        LetterTile letterTile2 = letterTile;
        GamePlayFragment gamePlayFragment = this.fragment;
        GamePlayBinding binding = gamePlayFragment.binding;
        Intrinsics.checkNotNull(binding);
        int column = letterTile2.getColumn();
        int row = letterTile2.getRow();
        // The board's child at the row index is a LinearLayout for that row, and that row's child
        // at the column index is the cell; the view is stored on the word as firstLetter.
        letterTile2.firstLetter = ((LinearLayout) binding.board.getChildAt(row)).getChildAt(column);
        letterTile2.setHintActive(true);
        Object tag = letterTile2.firstLetter.getTag();
        // Any tag that is not an Integer is treated as no count.
        if (tag instanceof Integer) {
            num = (Integer) tag;
        } else {
            num = null;
        }
        // The tag counts how many words currently use this letter cell
        if (num == null || num.intValue() == 0) {
            // Example: a null tag becomes 1, and a tag of 2 becomes 3.
            num = new Integer(1);
        } else {
            num = new Integer(num.intValue() + 1);
        }
        letterTile2.firstLetter.setTag(num);
        GamePlayFragment gamePlayFragment2 = gamePlayFragment;
        LetterTile letterTile3 = letterTile;
        View view = letterTile2.firstLetter;
        Intrinsics.checkNotNullExpressionValue(view, "word.firstLetter");
        // Animates only the start cell located above.
        GamePlayFragment.animateFoundLetter(gamePlayFragment2, letterTile3, view, 0);
        return Unit.INSTANCE;
    }
}
