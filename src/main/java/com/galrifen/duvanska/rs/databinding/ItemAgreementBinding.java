package com.galrifen.duvanska.rs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrifen.duvanska.rs.R;
import com.galrifen.duvanska.rs.database.localhost.entity.Agreement2;
import com.galrifen.duvanska.rs.modules.user.AgreementViewModel;

/**
 * Typed handle for R.layout.item_agreement. It holds the row item and the view model alongside the
 * swipeForeground view.
 */
public abstract class ItemAgreementBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout swipeForeground;

  /**
   * Drives the displayed row text; written through setItem.
   */
  @Bindable
  protected Agreement2 mItem;

  /**
   * Kept for access only. Changing it through setViewModel schedules no rebind.
   */
  @Bindable
  protected AgreementViewModel mViewModel;

  protected ItemAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout swipeForeground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeForeground = swipeForeground;
  }

  public abstract void setItem(@Nullable Agreement2 item);

  @Nullable
  public Agreement2 getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable AgreementViewModel viewModel);

  @Nullable
  public AgreementViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; the component-taking overloads are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ItemAgreementBinding>inflateInternal(inflater, R.layout.item_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAgreementBinding>inflateInternal(inflater, R.layout.item_agreement, null, false, component);
  }

  public static ItemAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAgreementBinding)bind(component, view, R.layout.item_agreement);
  }
}
