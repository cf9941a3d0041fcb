/*
 * Supplies a ViewModelStore for a fragment by returning its host activity's store, so view models
 * created from it are shared with the activity and its other fragments. Every kind returns that
 * same store.
 */
package app.screens;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import functions.Function0;
import lambdas.Lambda;

public final class FragmentViewModelStoreProvider extends Lambda implements Function0 {
    public final int kind;
    public final Fragment fragment;

    public FragmentViewModelStoreProvider(Fragment fragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return getViewModelStore();
            case 1:
                return getViewModelStore();
            default:
                return getViewModelStore();
        }
    }

    public final ViewModelStore getViewModelStore() {
        switch (kind) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity.
                return fragment.requireActivity().getViewModelStore();
            case 1:
                return fragment.requireActivity().getViewModelStore();
            default:
                return fragment.requireActivity().getViewModelStore();
        }
    }
}
