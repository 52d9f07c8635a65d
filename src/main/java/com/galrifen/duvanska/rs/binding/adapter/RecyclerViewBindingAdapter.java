/*
 * Binds a RecyclerView's items, view model, item layout and click handlers from layout attributes
 * into a BindingRecyclerViewAdapter. Only setItemViewBinder creates that adapter, so values bound
 * before it exists are kept in view tags and copied into it there, while values bound afterwards
 * go straight to the adapter. Command handlers are wrapped as ClickHandler or LongClickHandler
 * method references and follow the same adapter-or-tag path.
 */
package com.galrifen.duvanska.rs.binding.adapter;

import android.os.Parcelable;

import androidx.databinding.BindingAdapter;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galrifen.duvanska.rs.BR;
import com.galrifen.duvanska.rs.command.Command;
import com.galrifen.duvanska.rs.mvvm.view.adapter.BindingRecyclerViewAdapter;
import com.galrifen.duvanska.rs.mvvm.view.adapter.ClickHandler;
import com.galrifen.duvanska.rs.mvvm.view.adapter.LongClickHandler;
import com.galrifen.duvanska.rs.mvvm.view.adapter.binder.ItemBinder;
import com.galrifen.duvanska.rs.mvvm.view.adapter.binder.ItemBinderBase;

import java.util.Collection;

/**
 * BindingAdapter class that provides recycler view bindings via attributes.
 */
public class RecyclerViewBindingAdapter
{
    /**
     * Keys for the view tags that hold items, handlers and the view model until setItemViewBinder
     * builds the adapter; each must stay distinct from the others.
     */
    private final static int KEY_ITEMS = -123;
    private final static int KEY_CLICK_HANDLER = -124;
    private final static int KEY_LONG_CLICK_HANDLER = -125;
    private final static int KEY_VIEW_MODEL = -126;

    @BindingAdapter(value = {"view_model_item_source", "view_model", "view_model_long_click_handler"}, requireAll = false)
    public static <E, T extends ViewModel> void setViewModel(RecyclerView view, Collection<E> items,
                                                             T viewModel, Command<E> longClickHandler)
    {
        // Installs a default LinearLayoutManager when none is set, so the state save below always
        // has a layout manager to call.
        if (view.getLayoutManager() == null)
        {
            view.setLayoutManager(new LinearLayoutManager(view.getContext()));
        }
        // The scroll state is captured before the items change and restored after, so swapping the
        // item collection keeps the list's position.
        Parcelable parcelable = view.getLayoutManager().onSaveInstanceState();

        // Any adapter already on the view is cast to BindingRecyclerViewAdapter, so it must be one
        // of that type, such as the one setItemViewBinder builds.
        BindingRecyclerViewAdapter adapter = (BindingRecyclerViewAdapter) view.getAdapter();

        if (adapter != null)
        {
            adapter.setItems(items);
            adapter.setViewModel(viewModel);
            view.getLayoutManager().onRestoreInstanceState(parcelable);
        }
        else
        {
            // Without an adapter, the items and the view model are kept in tags that
            // setItemViewBinder reads later.
            view.setTag(KEY_ITEMS, items);
            view.setTag(KEY_VIEW_MODEL, viewModel);
        }

        // Unset attributes arrive as null because requireAll is false; a null long click handler
        // leaves any earlier one in place.
        if (longClickHandler != null)
        {
            setLongClickHandler(view, longClickHandler);
        }
    }

    @BindingAdapter(value = "view_model_long_click_handler")
    public static <T> void setLongClickHandler(RecyclerView view, Command<T> longClickHandler)
    {
        // Wraps the command's execute as a LongClickHandler and passes it to the overload that
        // sets it on the adapter or stores it in a tag.
        setLongClickHandler(view, (LongClickHandler<T>) longClickHandler::execute);
    }

    @BindingAdapter(value = "view_model_click_handler")
    public static <T> void setClickHandler(RecyclerView view, ClickHandler<T> clickHandler)
    {
        // With an adapter the handler takes effect at once; otherwise it waits in a tag for
        // setItemViewBinder.
        BindingRecyclerViewAdapter adapter = (BindingRecyclerViewAdapter) view.getAdapter();

        if (adapter != null)
        {
            adapter.setClickHandler(clickHandler);
        }
        else
        {
            view.setTag(KEY_CLICK_HANDLER, clickHandler);
        }
    }

    @BindingAdapter(value = "view_model_click_handler")
    public static <T> void setClickHandler(RecyclerView view, Command<T> clickHandler)
    {
        setClickHandler(view, (ClickHandler<T>) clickHandler::execute);
    }

    @BindingAdapter(value = "view_model_long_click_handler")
    public static <T> void setLongClickHandler(RecyclerView view, LongClickHandler<T> longClickHandler)
    {
        BindingRecyclerViewAdapter adapter = (BindingRecyclerViewAdapter) view.getAdapter();

        if (adapter != null)
        {
            adapter.setLongClickHandler(longClickHandler);
        }
        else
        {
            view.setTag(KEY_LONG_CLICK_HANDLER, longClickHandler);
        }
    }

    @BindingAdapter(value = "item_binder")
    public static <T> void setItemViewBinder(RecyclerView view, ItemBinder<T> itemBinder)
    {
        // A tag is null when its value was never stored there, for example when it was bound after
        // an adapter already existed.
        Collection<?> items = (Collection<?>) view.getTag(KEY_ITEMS);
        ClickHandler clickHandler = (ClickHandler) view.getTag(KEY_CLICK_HANDLER);
        LongClickHandler longClickHandler = (LongClickHandler) view.getTag(KEY_LONG_CLICK_HANDLER);
        // A new adapter is built on every call and replaces any previous one. Items, view model
        // and handlers stored in tags are picked up. The tags are not cleared, so a later call
        // reuses them.
        BindingRecyclerViewAdapter adapter = new BindingRecyclerViewAdapter<>(itemBinder, items);
        adapter.setViewModel((ViewModel) view.getTag(KEY_VIEW_MODEL));

        if (clickHandler != null)
        {
            //noinspection unchecked
            adapter.setClickHandler(clickHandler);
        }

        if (longClickHandler != null)
        {
            //noinspection unchecked
            adapter.setLongClickHandler(longClickHandler);
        }

        view.setAdapter(adapter);
    }

    /**
     * Lets item_binder take a layout resource id instead of an ItemBinder; data binding chooses
     * the overload from the bound value's type.
     */
    @BindingAdapter(value = "item_binder")
    public static void setItemViewBinder(RecyclerView view, int itemBinder)
    {
        // The int is the item layout, and each item is bound to it as BR.item.
        setItemViewBinder(view, new ItemBinderBase<>(itemBinder, BR.item));
    }
}
