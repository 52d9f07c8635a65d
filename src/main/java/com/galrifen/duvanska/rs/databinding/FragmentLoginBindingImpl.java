package com.galrifen.duvanska.rs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galrifen.duvanska.rs.BR;
import com.galrifen.duvanska.rs.R;
import com.galrifen.duvanska.rs.modules.user.LoginViewModel;

/**
 * Binds the fragment_login layout to a LoginViewModel. The user name and password fields are
 * two-way; dirty bits decide which bindings run on each pass.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven binding slots: 0 root, 1 user name, 2 password, 3 login, 4 sync, 5 settings,
        // 6 included overlay. The count must equal the highest slot plus one.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[]{"loading_overlay"},
                new int[]{6},
                new int[]{R.layout.loading_overlay});
        // Every view with an id also carries an expression, so none is mapped by id alone.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.galrifen.duvanska.rs.databinding.LoadingOverlayBinding mboundView01;

    // Inverse Binding Event Handlers
    private InverseBindingListener passwordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            //         is viewModel.setPassword(callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(password);
            // localize variables for thread safety
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setPassword(callbackArg_0);
            }
        }
    };
    private InverseBindingListener usernameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.username
            //         is viewModel.setUsername(callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(username);
            // localize variables for thread safety
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setUsername(callbackArg_0);
            }
        }
    };

    // bit 0: view model, bit 1: username, bit 2: password, bit 3: working, bit 4: one-time bindings
    private long mDirtyFlags = -1L;

    public FragmentLoginBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the view model, registered as field 0.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[3]
                , (android.widget.EditText) bindings[2]
                , (android.widget.Button) bindings[5]
                , (android.widget.Button) bindings[4]
                , (android.widget.EditText) bindings[1]
        );
        this.login.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.galrifen.duvanska.rs.databinding.LoadingOverlayBinding) bindings[6];
        setContainedBinding(this.mboundView01);
        this.password.setTag(null);
        this.settings.setTag(null);
        this.sync.setTag(null);
        this.username.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 4 alone. Every mask in executeBindings includes bit 4 (0x11, 0x13, 0x15,
            // 0x19, 0x10), so a full invalidation reruns every binding.
            mDirtyFlags = 0x10L;
        }
        // The included overlay keeps its own dirty state, so it is invalidated separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id is left unset and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        // Registering before storing the field moves change callbacks from any previous model to
        // the new one, or drops them when it is null.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((LoginViewModel) object, fieldId);
        }
        return false;
    }

    // Maps changed property ids of the view model to dirty bits.
    private boolean onChangeViewModel(LoginViewModel ViewModel, int fieldId) {
        // BR._all means every property changed and marks the whole model dirty. Ids not
        // checked below are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.username) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.password) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.working) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared under the lock. A change arriving during this pass sets
            // fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUsername = null;
        java.lang.String viewModelPassword = null;
        boolean viewModelWorking = false;
        LoginViewModel viewModel = mViewModel;
        com.galrifen.duvanska.rs.command.Command<java.lang.Void> viewModelLoginCommand = null;
        com.galrifen.duvanska.rs.command.Command<java.lang.Void> viewModelSync = null;
        com.galrifen.duvanska.rs.command.Command<java.lang.Void> viewModelNavigateToPreferencesCommand = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x11 is model or full rebind. 0x13 adds username, 0x15 adds password and 0x19
            // adds working. A null model leaves the defaults null and false.
            if (((dirtyFlags & 0x11L) != 0) && (viewModel != null)) {
                // read viewModel.loginCommand
                viewModelLoginCommand = viewModel.loginCommand;
                // read viewModel.sync
                viewModelSync = viewModel.sync;
                // read viewModel.navigateToPreferencesCommand
                viewModelNavigateToPreferencesCommand = viewModel.navigateToPreferencesCommand;
            }
            if (((dirtyFlags & 0x13L) != 0) && (viewModel != null)) {
                // read viewModel.username
                viewModelUsername = viewModel.getUsername();
            }
            if (((dirtyFlags & 0x15L) != 0) && (viewModel != null)) {
                // read viewModel.password
                viewModelPassword = viewModel.getPassword();
            }
            if (((dirtyFlags & 0x19L) != 0) && (viewModel != null)) {
                // read viewModel.working
                viewModelWorking = viewModel.isWorking();
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            com.galrifen.duvanska.rs.binding.adapter.ButtonBindingAdapter.setClickHandler(this.login, viewModelLoginCommand);
            com.galrifen.duvanska.rs.binding.adapter.ButtonBindingAdapter.setClickHandler(this.settings, viewModelNavigateToPreferencesCommand);
            com.galrifen.duvanska.rs.binding.adapter.ButtonBindingAdapter.setClickHandler(this.sync, viewModelSync);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The adapter skips the set when the text already matches, so the listener's
            // write-back does not loop back into the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, viewModelPassword);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The text watchers do not depend on the model, so they are set only on a full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.username, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, viewModelUsername);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView01.setLoading(viewModelWorking);
        }
        // Runs after setLoading so the overlay applies the new working value in this same pass.
        executeBindingsOn(mboundView01);
    }
}
