/*
 * Binds a ViewPager to an observable item list through a ViewPagerViewAdapter and keeps a two-way
 * selected item binding. The selected item is pushed by finding its index in the adapter's items
 * and read back as the item at the current page. A page-change listener, added at most once per
 * pager, tells data binding when the selection changes.
 */
package com.galrifen.duvanska.rs.binding.adapter;

import androidx.annotation.IdRes;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galrifen.duvanska.rs.command.Command;
import com.galrifen.duvanska.rs.mvvm.ViewModelBase;
import com.galrifen.duvanska.rs.mvvm.view.adapter.ViewPagerViewAdapter;

public class ViewPagerBindingAdapter
{
    /**
     * Tag key marking that the page-change listener has already been added to this pager.
     */
    private static final int ON_PAGE_LISTENER_REGISTERED = -123;

    @BindingAdapter(value = {"view_pager_items_source", "view_pager_view_model", "view_pager_fragment_list", "view_pager_detail_view", "view_pager_item_click_handler", "view_pager_item_long_click_handler"}, requireAll = false)
    public static <E, T extends ViewModelBase> void setBindings(ViewPager view, ObservableArrayList<E> items,
                                                                T viewModel, FragmentManager fragmentManager,
                                                                @IdRes int detailView, Command<E> clickHandler,
                                                                Command<E> longClickHandler)
    {
        // Returns before the fragment manager check, so a pager bound without items is left
        // untouched instead of throwing.
        if (items == null)
            return;

        if (fragmentManager == null)
            throw new IllegalArgumentException("You must bind fragment manager.");

        PagerAdapter adapter = view.getAdapter();

        // The adapter is built only on the first call with items; later calls keep it, so new
        // items, view model or handlers passed then are not applied.
        if (adapter == null)
        {
            adapter = new ViewPagerViewAdapter<>(fragmentManager, items, viewModel, detailView, clickHandler,
                    longClickHandler);
            view.setAdapter(adapter);
        }
    }

    @BindingAdapter("view_pager_selected_item")
    public static <T> void setSelectedItem(ViewPager viewPager, T selectedItem)
    {
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter == null)
            return;

        if (adapter instanceof ViewPagerViewAdapter)
        {
            // indexOf yields the first matching position, or -1 for an item not in the list; false
            // jumps to the page without smooth scrolling.
            viewPager.setCurrentItem(((ViewPagerViewAdapter) adapter).getItems().indexOf(selectedItem), false);
        }
    }

    @SuppressWarnings("unchecked")
    @InverseBindingAdapter(attribute = "view_pager_selected_item")
    public static <T> T getSelectedItem(ViewPager viewPager)
    {
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter == null)
            return null;

        if (adapter instanceof ViewPagerViewAdapter)
        {
            ObservableList<?> list = ((ViewPagerViewAdapter) adapter).getItems();
            try
            {
                return (T) list.get(viewPager.getCurrentItem());
            }
            catch (IndexOutOfBoundsException e)
            {
                // An empty list or a current page past its end reads as no selection.
                return null;
            }
        }

        return null;
    }

    @BindingAdapter(value = "view_pager_selected_itemAttrChanged")
    public static void setListener(ViewPager viewPager, final InverseBindingListener selectedItemChanged)
    {
        // The tag check stops repeated binding calls from stacking listeners; the first
        // InverseBindingListener is kept and later ones are never registered.
        if (viewPager.getTag(ON_PAGE_LISTENER_REGISTERED) == null) {
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
            {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
                {

                }

                @Override
                public void onPageSelected(int position)
                {
                    // Notifies data binding only when the selected position matches the pager's
                    // current item, which getSelectedItem then reads.
                    if (position == viewPager.getCurrentItem())
                        selectedItemChanged.onChange();
                }

                @Override
                public void onPageScrollStateChanged(int state)
                {

                }
            });
            viewPager.setTag(ON_PAGE_LISTENER_REGISTERED, true);
        }
    }
}
