package app.game;

import com.zendetor.wordkuku.wordboard.LetterTile;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/*
 * Subclassing keeps the List<? extends LetterTile> type argument in the class signature,
 * so the element type survives erasure and can be used when serializing the solution list.
 */
public final class SavedSolutionListToken extends TypeToken<List<? extends LetterTile>> {}
