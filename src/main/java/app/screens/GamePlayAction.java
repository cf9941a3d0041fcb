/*
 * Runs one of two actions on a GamePlayFragment when c() is called, and kind chooses which. Kind 0
 * launches a GamePlayTitleUpdater run for the fragment in its view lifecycle's coroutine scope.
 * Any other kind hides the word list and shows the fragment's buttons.
 */
package app.screens;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.zendetor.wordkuku.GamePlayFragment;
import bindings.GamePlayBinding;

public final class GamePlayAction extends x8.g_2 implements w8.a_2 {
    public final int kind;
    public final GamePlayFragment fragment;

    public GamePlayAction(GamePlayFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    public final void runAction() {
        int kind = this.kind;
        GamePlayFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                // Kind 0 does nothing unless the fragment is added.
                if (fragment.isAdded()) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new GamePlayTitleUpdater(fragment).run(cont));
                    return;
                }
                return;
            default:
                GamePlayBinding binding = fragment.binding;
                p8.a_2.e(binding);
                // 8 is View.GONE, so the list stops taking up space before the buttons appear.
                binding.wordList.setVisibility(8);
                GamePlayFragment.showButtons(fragment);
                return;
        }
    }

    @Override
    public final Object c() {
        // Both branches call runAction and return m8.j_2.a, so the kind is only checked inside
        // runAction.
        m8.j_2 unit = m8.j_2.a;
        switch (kind) {
            case 0:
                runAction();
                return unit;
            default:
                runAction();
                return unit;
        }
    }
}
