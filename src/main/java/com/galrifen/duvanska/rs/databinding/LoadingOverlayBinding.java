/*
 * Abstract binding for the loading_overlay layout that holds the bindable loading flag and offers
 * static factories. Each inflate overload without a component uses DataBindingUtil's default
 * component and delegates to its deprecated twin. That twin inflates loading_overlay through
 * ViewDataBinding.inflateInternal and casts the result. bind follows the same pattern for a view
 * that is already inflated.
 */
package com.galrifen.duvanska.rs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrifen.duvanska.rs.R;

public abstract class LoadingOverlayBinding extends ViewDataBinding {
  @Bindable
  protected boolean mLoading;

  protected LoadingOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLoading(boolean Loading);

  public boolean getLoading() {
    return mLoading;
  }

  @NonNull
  public static LoadingOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LoadingOverlayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.loading_overlay, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a view hierarchy itself.
    return (LoadingOverlayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.loading_overlay, null, false, component);
  }

  public static LoadingOverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingOverlayBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoadingOverlayBinding)bind(component, view, R.layout.loading_overlay);
  }
}
