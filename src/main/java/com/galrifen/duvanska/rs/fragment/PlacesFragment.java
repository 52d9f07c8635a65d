/*
 * Shows the places screen: the fragment gets its view model through injection when attached, binds
 * it into the inflated layout, and runs the model's cart-loading command whenever navigation
 * activates it. Attaching must come before view creation, because onCreateView hands the injected
 * viewModel to the binding.
 */
package com.galrifen.duvanska.rs.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.galrifen.duvanska.rs.MainActivity;
import com.galrifen.duvanska.rs.R;
import com.galrifen.duvanska.rs.databinding.FragmentPlacesBinding;
import com.galrifen.duvanska.rs.fragment.navigation.core.NavigableFragment;
import com.galrifen.duvanska.rs.modules.user.PlacesViewModel;

import javax.inject.Inject;

public class PlacesFragment extends Fragment implements NavigableFragment {
    private PlacesViewModel viewModel;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs after super.onAttach so getActivity() is set. Injection reaches setupViewModel
        // here, before onCreateView needs viewModel.
        inject();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves attaching the returned root to the fragment manager.
        FragmentPlacesBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_places, container, false);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    private void inject() {
        ((MainActivity) getActivity().getApplication()).getAppComponent().inject(this);
    }

    @Inject
    public void setupViewModel(ViewModelFactory factory) {
        viewModel = ViewModelProviders.of(this, factory)
                .get(PlacesViewModel.class);
    }

    @Override
    public void onActivate() {
        // Runs again on every activation, so the carts reload each time this screen is shown.
        viewModel.loadCartsCommand.execute();
    }
}
