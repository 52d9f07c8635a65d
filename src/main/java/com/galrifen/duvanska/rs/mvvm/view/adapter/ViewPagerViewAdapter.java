/*
 * Shows each element of an observable list as one page of a fragment pager, using one ItemFragment
 * per element. Each page is inflated from a single layout that is bound to a shared view model.
 * The constructor builds the fragment list and then subscribes to the items through a callback
 * that holds the adapter weakly, so the list does not keep the adapter alive. Each fragment gets
 * its settings through a requester that runs in onAttach and writes the layout id, item, shared
 * view model and commands into the fragment's own ItemViewModel. A tap on a page runs the commands
 * with the page's item.
 */
package com.galrifen.duvanska.rs.mvvm.view.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.galrifen.duvanska.rs.BR;
import com.galrifen.duvanska.rs.command.Command;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ViewPagerViewAdapter<T> extends FragmentStatePagerAdapter {
    private ObservableList<T> items;
    private final ViewModel viewModel;
    private final int layoutId;
    private final Command<T> clickCommand;
    private final Command<T> longClickCommand;
    /**
     * This list is kept parallel to items, because getItem indexes it by the same position that
     * getCount bounds by items.
     */
    private ArrayList<Fragment> fragments;

    public ViewPagerViewAdapter(FragmentManager fm, ObservableList<T> itemsSource, ViewModel viewModel, int layoutId, Command<T> clickCommand, Command<T> longClickCommand) {
        super(fm);
        this.items = itemsSource;
        this.viewModel = viewModel;
        this.layoutId = layoutId;
        this.clickCommand = clickCommand;
        this.longClickCommand = longClickCommand;
        // The fragments are built before subscribing, so the list exists before any change
        // callback can touch it.
        generateFragments();
        itemsSource.addOnListChangedCallback(new WeakReferenceOnListChangedCallback<>(this));
    }

    private void generateFragments() {
        fragments = new ArrayList<>();
        for (T item : items) {
            // Each loop pass captures its own item, so every fragment's requester writes a
            // different element into that fragment's view model.
            fragments.add(new ItemFragment((ItemFragment.ItemViewModel fragmentViewModel) -> {
                fragmentViewModel.layoutId = layoutId;
                // All references are weak, so once a referent is collected its get returns null.
                // In that case performClick passes a null item and onCreateView binds null.
                fragmentViewModel.item = new WeakReference<>(item);
                fragmentViewModel.viewModel = new WeakReference<>(viewModel);
                fragmentViewModel.clickCommand = new WeakReference<>(clickCommand);
                fragmentViewModel.longClickCommand = new WeakReference<>(longClickCommand);
            }));
        }
    }

    /**
     * Each removal at the same offset shifts the later entries down. For example, offset 2 and
     * length 3 removes the fragments that were at positions 2, 3 and 4.
     */
    public void deleteFragment(int offset, int length) {
        for (int i = 0; i < length; i++) {
            fragments.remove(offset);
        }
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The count comes from items rather than fragments, and the two stay equal only while
        // every list change reaches the callback.
        return items == null ? 0 : items.size();
    }

    public ObservableList<T> getItems() {
        return items;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager drop and re-request every page on each
        // notifyDataSetChanged, which a wholly rebuilt fragment list needs.
        return POSITION_NONE;
    }

    /**
     * The class is static, so it holds no implicit reference to the adapter, only the weak
     * reference.
     */
    private static class WeakReferenceOnListChangedCallback<T>
            extends ObservableList.OnListChangedCallback {
        private final WeakReference<ViewPagerViewAdapter<T>> adapterReference;

        public WeakReferenceOnListChangedCallback(
                ViewPagerViewAdapter<T> adapter) {
            adapterReference = new WeakReference<>(adapter);
        }

        @Override
        public void onChanged(ObservableList objects) {
            // Once the adapter has been collected, this callback does nothing.
            ViewPagerViewAdapter<T> adapter = adapterReference.get();
            if (adapter != null) {
                adapter.generateFragments();
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onItemRangeChanged(ObservableList objects, int positionStart, int itemCount) {
            ViewPagerViewAdapter<T> adapter = adapterReference.get();
            if (adapter != null) {
                adapter.generateFragments();
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onItemRangeInserted(ObservableList objects, int positionStart, int itemCount) {
            ViewPagerViewAdapter<T> adapter = adapterReference.get();
            if (adapter != null) {
                adapter.generateFragments();
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onItemRangeMoved(ObservableList objects, int from, int to, int itemCount) {
            ViewPagerViewAdapter<T> adapter = adapterReference.get();
            if (adapter != null) {
                adapter.generateFragments();
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onItemRangeRemoved(ObservableList objects, int positionStart, int itemCount) {
            // Removal drops only the removed fragments; every other change builds the fragment
            // list again from the items.
            ViewPagerViewAdapter<T> adapter = adapterReference.get();
            if (adapter != null) {
                adapter.deleteFragment(positionStart, itemCount);
            }
        }
    }

    /**
     * A pager page that inflates the configured layout and forwards taps on its root view to the
     * commands stored in its ItemViewModel.
     */
    public static class ItemFragment<T> extends Fragment {
        /**
         * The framework needs this no-argument constructor to re-create the fragment. A fragment
         * made this way has no requester and no view.
         */
        public ItemFragment() {
        }

        private ItemViewModel viewModel;

        private ParametersRequester requester;

        public ItemFragment(ParametersRequester requester) {
            this.requester = requester;
        }

        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            // The ItemViewModel is scoped to this fragment, so it can survive re-creation and keep
            // values written by an earlier requester.
            viewModel = ViewModelProviders.of(this).get(ItemViewModel.class);
            // The requester is null when the framework re-created the fragment through the
            // no-argument constructor.
            if (requester != null) {
                requester.request(viewModel);
            }
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Relies on onAttach having already filled layoutId and the shared view model
            // reference. A fragment re-created without a requester after its view model was lost
            // has neither and shows nothing.
            if (viewModel.layoutId == 0) {
                return null;
            }
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, viewModel.layoutId, container, false);
            // The shared view model is bound, not the item, so the layout must declare a binding
            // variable named viewModel.
            binding.setVariable(BR.viewModel, viewModel.viewModel.get());
            binding.getRoot().setOnClickListener(this::onClick);
            binding.getRoot().setOnLongClickListener(this::onLongClick);
            return binding.getRoot();
        }

        private void onClick(View view) {
            viewModel.performClick();
        }

        private boolean onLongClick(View view) {
            // Returning false when there is no long-click command leaves the long press unconsumed
            // for the view's default handling.
            return viewModel.performLongClick();
        }

        private interface ParametersRequester {
            void request(ItemViewModel viewModel);
        }

        /**
         * The fields are private but the adapter's requester writes them directly, which is
         * allowed because both belong to the same top-level class.
         */
        public static class ItemViewModel<T> extends ViewModel{
            private int layoutId;
            private WeakReference<Command<T>> clickCommand;
            private WeakReference<Command<T>> longClickCommand;
            private WeakReference<T> item;
            private WeakReference<ViewModel> viewModel;

            private void performClick() {
                // clickCommand is set whenever layoutId is, so a view built by onCreateView always
                // has it, and only its referent can be gone.
                if (clickCommand.get() != null) {
                    clickCommand.get().execute(item.get());
                }
            }

            private boolean performLongClick() {
                if (longClickCommand.get() != null) {
                    // The item may already have been collected, in which case the command receives
                    // null.
                    longClickCommand.get().execute(item.get());
                    return true;
                } else {
                    return false;
                }
            }
        }
    }
}
