package app.game;

import com.zendetor.wordkuku.wordboard.LetterTile;

import reflect.GenericType;

import java.util.List;

/*
 * Captures the generic type of a list of placed words so it can be read at runtime.
 */
public final class SolutionListToken extends GenericType<List<? extends LetterTile>> {}
