/*
 * Shows a list through data binding. setItems copies the items, and each item's layout id from the
 * ItemBinder doubles as its view type. onCreateViewHolder inflates that layout, and
 * onBindViewHolder sets the item and the shared view model on the binding. The click and long
 * click handlers are read only when a tap happens, so they can be set or replaced at any time.
 */
package com.galrifen.duvanska.rs.mvvm.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.galrifen.duvanska.rs.BR;
import com.galrifen.duvanska.rs.mvvm.view.adapter.binder.ItemBinder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Inflates each item's layout through data binding and binds the item under the binder's variable
 * and the screen's view model under BR.viewModel. A tap on an item goes to the click handler.
 */
public class BindingRecyclerViewAdapter<T> extends RecyclerView.Adapter<BindingRecyclerViewAdapter.ViewHolder> {

    private final ItemBinder<T> itemBinder;
    private List<T> items = new ArrayList<>();
    private ViewModel viewModel;
    private ClickHandler<T> clickHandler;
    private LongClickHandler<T> longClickHandler;

    public BindingRecyclerViewAdapter(ItemBinder<T> itemBinder, Collection<?> items) {
        this.itemBinder = itemBinder;
        setItems(items);
    }

    @SuppressWarnings("unchecked")
    public void setItems(Collection<?> items) {
        // A null collection becomes an empty list; otherwise the elements are copied, so later
        // changes to the caller's collection show only after another setItems.
        this.items = items == null ? new ArrayList<>() : new ArrayList<>((Collection<T>) items);
        notifyDataSetChanged();
    }

    public void setViewModel(ViewModel viewModel) {
        this.viewModel = viewModel;
        // Rebinds every row, since onBindViewHolder is where rows receive the view model.
        notifyDataSetChanged();
    }

    public void setClickHandler(ClickHandler<T> clickHandler) {
        this.clickHandler = clickHandler;
    }

    public void setLongClickHandler(LongClickHandler<T> longClickHandler) {
        this.longClickHandler = longClickHandler;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the layout id as the view type means RecyclerView hands that id straight to
        // onCreateViewHolder, and items with the same layout share recycled holders.
        return itemBinder.getLayoutRes(items.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int layoutId) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        T item = items.get(position);
        holder.binding.setVariable(itemBinder.getBindingVariable(item), item);
        holder.binding.setVariable(BR.viewModel, viewModel);
        // Applies the bindings now instead of on the next frame, so the row already has its values
        // when it is measured.
        holder.binding.executePendingBindings();
        holder.itemView.setOnClickListener(v -> {
            if (clickHandler != null) {
                clickHandler.onClick(item);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (longClickHandler != null) {
                longClickHandler.onLongClick(item);
                // true consumes the long press; with no handler, false lets the view's default
                // handling go on.
                return true;
            }
            return false;
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
