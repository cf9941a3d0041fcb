/*
 * Coroutine block run with each solution list for ChallengePlayScreen, laying out the board and
 * word list for it. create stores the list in a fresh instance, and invoke builds one and runs
 * invokeSuspend directly, which never suspends and returns Unit. An empty list shows the empty
 * view; otherwise the board gets the letter grid, the won or in-play layout is chosen, the list is
 * sorted and handed to the adapter, and the word list scrolls to the first unsolved word.
 */
package app.screens;

import android.util.Log;

import com.zendetor.wordkuku.ChallengePlayScreen;
import com.zendetor.wordkuku.wordboard.LetterTile;
import com.zendetor.wordkuku.wordboard.WSLayout;

import adapters.SolutionAdapter;
import bindings.GamePlayBinding;
import checks.Intrinsics;
import continuations.Continuation;
import coroutines.CoroutineSingletons;
import functions.Function2;
import sorting.SortComparator;
import suspending.ContinuationImpl2;
import units.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

@SuppressWarnings("all")
public final class ChallengeSolutionLoader extends ContinuationImpl2 implements Function2 {
    public Object solution;
    public final ChallengePlayScreen screen;

    public ChallengeSolutionLoader(ChallengePlayScreen challengePlayScreen, Continuation continuation) {
        super(2, continuation);
        this.screen = challengePlayScreen;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ChallengeSolutionLoader challengeSolutionLoader = new ChallengeSolutionLoader(this.screen, continuation);
        challengeSolutionLoader.solution = obj;
        return challengeSolutionLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChallengeSolutionLoader) create((ArrayList) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in is a failure result instead of a normal resumption.
        Intrinsics.throwOnFailure(obj);
        ArrayList<LetterTile> arrayList = (ArrayList) this.solution;
        ChallengePlayScreen challengePlayScreen = this.screen;
        String str = ChallengePlayScreen.TAG;
        Log.d(str, "onViewCreated: solution " + arrayList.size());
        // Visibility 0 is VISIBLE and 4 is INVISIBLE, so the board keeps its space but is hidden
        // and disabled.
        if (arrayList.isEmpty()) {
            GamePlayBinding binding = this.screen.binding;
            Intrinsics.checkNotNull(binding);
            binding.emptyView.setVisibility(0);
            GamePlayBinding binding2 = this.screen.binding;
            Intrinsics.checkNotNull(binding2);
            binding2.board.setVisibility(4);
            GamePlayBinding binding3 = this.screen.binding;
            Intrinsics.checkNotNull(binding3);
            binding3.board.setEnabled(false);
        } else {
            GamePlayBinding binding4 = this.screen.binding;
            Intrinsics.checkNotNull(binding4);
            WSLayout wSLayout = binding4.board;
            char[][] cArr = challengePlayScreen.getGameViewModel().letters;
            // Until the board has built its cells, the letters are kept in pendingLetters instead
            // of being applied.
            if (wSLayout.cells == null) {
                wSLayout.pendingLetters = cArr;
            } else {
                wSLayout.setLetters(cArr);
            }
            // Won: the word list is GONE (8) and home and share are shown; otherwise the word list
            // is shown and home, share and next are hidden.
            if (this.screen.gameWon) {
                GamePlayBinding binding5 = this.screen.binding;
                Intrinsics.checkNotNull(binding5);
                binding5.wordList.setVisibility(8);
                GamePlayBinding binding6 = this.screen.binding;
                Intrinsics.checkNotNull(binding6);
                binding6.btnHome.setVisibility(0);
                GamePlayBinding binding7 = this.screen.binding;
                Intrinsics.checkNotNull(binding7);
                binding7.btnShare.setVisibility(0);
            } else {
                GamePlayBinding binding8 = this.screen.binding;
                Intrinsics.checkNotNull(binding8);
                binding8.wordList.setVisibility(0);
                GamePlayBinding binding9 = this.screen.binding;
                Intrinsics.checkNotNull(binding9);
                binding9.btnHome.setVisibility(8);
                GamePlayBinding binding10 = this.screen.binding;
                Intrinsics.checkNotNull(binding10);
                binding10.btnShare.setVisibility(8);
                GamePlayBinding binding11 = this.screen.binding;
                Intrinsics.checkNotNull(binding11);
                binding11.btnNext.setVisibility(8);
            }
            // Sorts the list in place, so the adapter and the index search below both see the
            // sorted order.
            if (arrayList.size() > 1) {
                SortComparator comparator = new SortComparator(8);
                if (arrayList.size() > 1) {
                    Collections.sort(arrayList, comparator);
                }
            }
            SolutionAdapter solutionAdapter = this.screen.adapter;
            if (solutionAdapter != null) {
                // The adapter keeps this same list object, so its positions match the sorted
                // order.
                solutionAdapter.items = arrayList;
                solutionAdapter.notifyDataSetChanged();
            }
            GamePlayBinding binding12 = this.screen.binding;
            Intrinsics.checkNotNull(binding12);
            // Connects the screen's menu listener to board selections before the board is made
            // visible.
            binding12.board.selectionListener = this.screen.menuListener;
            GamePlayBinding binding13 = this.screen.binding;
            Intrinsics.checkNotNull(binding13);
            binding13.board.setVisibility(0);
            GamePlayBinding binding14 = this.screen.binding;
            Intrinsics.checkNotNull(binding14);
            binding14.emptyView.setVisibility(8);
            // Example: found flags [true, true, false, true] give i = 2; if every word is found, i
            // ends as -1 and no scroll happens.
            Iterator iterator = arrayList.iterator();
            int i = 0;
            // Index of the first word that is not solved yet, or -1 if all are solved
            while (true) {
                if (!iterator.hasNext()) {
                    i = -1;
                    break;
                }
                if (!((LetterTile) iterator.next()).isFound()) {
                    break;
                }
                i++;
            }
            if (i != -1) {
                GamePlayBinding binding15 = this.screen.binding;
                Intrinsics.checkNotNull(binding15);
                binding15.wordList.scrollToPosition(i);
            }
        }
        return Unit.INSTANCE;
    }
}
