package app.game;

import com.zendetor.wordkuku.wordboard.LetterTile;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/*
 * Captures the generic type of a list of placed words so it can be read at runtime.
 */
public final class SolutionListToken extends TypeToken<List<? extends LetterTile>> {}
