/*
 * Fragment that binds fragment_login to a LoginViewModel created from an injected
 * ViewModelFactory. Injection runs in onAttach and calls setupViewModel, so the view model is
 * ready before onCreateView sets it on the binding.
 */
package com.galrifen.duvanska.rs.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.galrifen.duvanska.rs.MainActivity;
import com.galrifen.duvanska.rs.R;
import com.galrifen.duvanska.rs.databinding.FragmentLoginBinding;
import com.galrifen.duvanska.rs.modules.user.LoginViewModel;

import javax.inject.Inject;

public class LoginFragment extends Fragment {

    @Inject
    public void setupViewModel(ViewModelFactory factory) {
        // Scoped to this fragment, so the same LoginViewModel survives configuration changes while
        // the fragment lives.
        viewModel = ViewModelProviders.of(this, factory)
                .get(LoginViewModel.class);
    }

    private LoginViewModel viewModel;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentLoginBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    /**
     * Reaches the app component through the host activity's application object; getActivity is
     * non-null only while the fragment is attached, which is why this runs from onAttach.
     */
    private void inject() {
        ((MainActivity) getActivity().getApplication()).getAppComponent().inject(this);
    }
}
