/*
 * Type token that keeps List<? extends LetterTile> readable at runtime despite erasure.
 */
package app.screens;

import java.util.List;

import com.zendetor.wordkuku.wordboard.LetterTile;

import reflect.TypeToken;

public final class WordCellListTypeToken extends TypeToken<List<? extends LetterTile>> {
}
