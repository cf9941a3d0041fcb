/*
 * Shows a solution word list in a GamePlayFragment. b() copies the instance and keeps the list in
 * value, h() builds that copy and returns what its l() gives, and l() does the UI work. An empty
 * list shows the empty view and hides and disables the board. Otherwise the board gets the view
 * model's letters, the word list or the end buttons are shown depending on the win state, and the
 * adapter receives the list. The list then scrolls to the first word not yet found.
 */
package app.screens;

import android.util.Log;

import com.zendetor.wordkuku.GamePlayFragment;
import com.zendetor.wordkuku.wordboard.WSLayout;
import com.zendetor.wordkuku.wordboard.LetterTile;
import com.zendetor.wordkuku.wordboard.WordBoardListener;
import adapters.SolutionAdapter;
import bindings.GamePlayBinding;

import java.util.ArrayList;
import java.util.Iterator;

public final class SolutionLoadCoroutine extends s8.h_2 implements w8.p_2 {
    public Object value;
    public final GamePlayFragment fragment;

    public SolutionLoadCoroutine(GamePlayFragment fragment, q8.d_2 completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final q8.d_2 b(Object value, q8.d_2 completion) {
        SolutionLoadCoroutine copy = new SolutionLoadCoroutine(fragment, completion);
        copy.value = value;
        return copy;
    }

    @Override
    public final Object h(Object o, Object o1) {
        return ((SolutionLoadCoroutine) b((ArrayList) o, (q8.d_2) o1)).l(m8.j_2.a);
    }

    @Override
    public final Object l(Object o) {
        r8.a_2 suspended = r8.a_2.COROUTINE_SUSPENDED;
        p8.a_2.E(o);
        ArrayList list = (ArrayList) value;
        int boardSize = GamePlayFragment.boardSize;
        Log.d("com.zendetor.wordkuku.GamePlayFragment", "onViewCreated: solution " + list.size());
        boolean empty = list.isEmpty();
        m8.j_2 unit = m8.j_2.a;
        int index = 0;
        GamePlayFragment fragment = this.fragment;
        // The board is set to 4, View.INVISIBLE, so it keeps its space while the empty view shows.
        if (empty) {
            GamePlayBinding binding = fragment.binding;
            p8.a_2.e(binding);
            binding.emptyView.setVisibility(0);
            binding = fragment.binding;
            p8.a_2.e(binding);
            binding.board.setVisibility(4);
            binding = fragment.binding;
            p8.a_2.e(binding);
            binding.board.setEnabled(false);
            return unit;
        }
        GamePlayBinding binding = fragment.binding;
        p8.a_2.e(binding);
        char[][] letters = fragment.getGameViewModel().letters;
        WSLayout board = binding.board;
        // Before the board is built, keep the letters for later.
        if (board.cells == null) {
            board.pendingLetters = letters;
        } else {
            board.setLetters(letters);
        }
        // A won game hides the word list and shows the end buttons; otherwise the list shows and
        // Home, Next and Share are set to 8, View.GONE.
        if (fragment.isGameWin) {
            binding = fragment.binding;
            p8.a_2.e(binding);
            binding.wordList.setVisibility(8);
            GamePlayFragment.showButtons(fragment);
        } else {
            binding = fragment.binding;
            p8.a_2.e(binding);
            binding.wordList.setVisibility(0);
            binding = fragment.binding;
            p8.a_2.e(binding);
            binding.btnHome.setVisibility(8);
            binding = fragment.binding;
            p8.a_2.e(binding);
            binding.btnNext.setVisibility(8);
            binding = fragment.binding;
            p8.a_2.e(binding);
            binding.btnShare.setVisibility(8);
        }
        SolutionAdapter adapter = fragment.adapter;
        if (adapter != null) {
            // The adapter takes this same list object and is refreshed only when it exists.
            adapter.items = list;
            adapter.notifyDataSetChanged();
        }
        binding = fragment.binding;
        p8.a_2.e(binding);
        // From here on the board sends selections to the fragment's menuItemListener.
        WordBoardListener listener = fragment.menuItemListener;
        binding.board.selectionListener = listener;
        binding = fragment.binding;
        p8.a_2.e(binding);
        binding.board.setVisibility(0);
        binding = fragment.binding;
        p8.a_2.e(binding);
        binding.emptyView.setVisibility(8);
        // Index of the first word that is not found yet, or -1.
        Iterator iterator = list.iterator();
        // The loop counts found tiles from the start. For found, found, not found it stops with
        // index 2; if every tile is found, index ends at -1 and no scroll happens.
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            if (!((LetterTile) iterator.next()).isFound()) {
                break;
            }
            index++;
        }
        if (index != -1) {
            binding = fragment.binding;
            p8.a_2.e(binding);
            binding.wordList.scrollToPosition(index);
        }
        return unit;
    }
}
