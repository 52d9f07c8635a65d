/*
 * Declares the typed handle for the item_cart_item layout, which
 * FragmentRelationshipQuestionBindingImpl names as the row layout of its logo list. It exposes the
 * name, swipeForeground and textView views and two bindable variables, a Questionnaire2 item and a
 * RelationshipQuestionViewModel. The setters are abstract, and the inflate and bind factories tie
 * each instance to item_cart_item.
 */
package com.galrifen.duvanska.rs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrifen.duvanska.rs.R;
import com.galrifen.duvanska.rs.database.localhost.entity.Questionnaire2;
import com.galrifen.duvanska.rs.modules.user.RelationshipQuestionViewModel;

public abstract class ItemCartItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final FrameLayout swipeForeground;

  @NonNull
  public final CheckBox textView;

  /**
   * Returned as is by getItem; it stays null until setItem has run.
   */
  @Bindable
  protected Questionnaire2 mItem;

  /**
   * The same view model type as the fragment binding, which passes its model to the list adapter
   * together with the items.
   */
  @Bindable
  protected RelationshipQuestionViewModel mViewModel;

  /**
   * The views arrive in the order name, swipeForeground, textView and are stored unchanged.
   */
  protected ItemCartItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, FrameLayout swipeForeground, CheckBox textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.swipeForeground = swipeForeground;
    this.textView = textView;
  }

  public abstract void setItem(@Nullable Questionnaire2 item);

  @Nullable
  public Questionnaire2 getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable RelationshipQuestionViewModel viewModel);

  @Nullable
  public RelationshipQuestionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads use the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCartItemBinding>inflateInternal(inflater, R.layout.item_cart_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row root is returned unattached and the caller must place it.
    return ViewDataBinding.<ItemCartItemBinding>inflateInternal(inflater, R.layout.item_cart_item, null, false, component);
  }

  public static ItemCartItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCartItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_cart_item.
    return (ItemCartItemBinding)bind(component, view, R.layout.item_cart_item);
  }
}
