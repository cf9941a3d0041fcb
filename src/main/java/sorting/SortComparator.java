package sorting;

import com.zendetor.wordkuku.wordboard.LetterTile;

import java.util.Comparator;

/** Orders the word list alphabetically (kind 8, the list of words to find). */
public final class SortComparator implements Comparator<LetterTile> {
    private final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(LetterTile first, LetterTile second) {
        return first.getWord().compareTo(second.getWord());
    }
}
