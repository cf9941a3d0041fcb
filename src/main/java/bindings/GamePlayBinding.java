// The view binding of R.layout.game_play, written by hand as Android's build would generate it.
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.zendetor.wordkuku.R;
import com.zendetor.wordkuku.wordboard.WSLayout;

public final class GamePlayBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final FrameLayout adContainer;
    public final WSLayout board;
    public final Button btnHome;
    public final Button btnNext;
    public final Button btnShare;
    public final TextView emptyView;
    public final TextView selectedWord;
    public final MaterialToolbar toolbar;
    public final RecyclerView wordList;

    private GamePlayBinding(LinearLayout rootView) {
        this.rootView = rootView;
        adContainer = rootView.findViewById(R.id.ad_container);
        board = rootView.findViewById(R.id.board);
        btnHome = rootView.findViewById(R.id.btn_home);
        btnNext = rootView.findViewById(R.id.btn_next);
        btnShare = rootView.findViewById(R.id.btn_share);
        emptyView = rootView.findViewById(R.id.empty_view);
        selectedWord = rootView.findViewById(R.id.selected_word);
        toolbar = rootView.findViewById(R.id.toolbar);
        wordList = rootView.findViewById(R.id.word_list);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static GamePlayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.game_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new GamePlayBinding((LinearLayout) root);
    }
}
