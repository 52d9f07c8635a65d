/*
 * Fragment whose view is bound to an AgreementViewModel obtained through an injected
 * ViewModelFactory. onAttach triggers injection, which calls setupViewModel, so the view model
 * exists before onCreateView binds it to fragment_agreement. setPlaceId passes a place id to the
 * view model and starts its cart loading command. It must only be called after attachment, when
 * viewModel has been set.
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
import com.galrifen.duvanska.rs.databinding.FragmentAgreementBinding;
import com.galrifen.duvanska.rs.fragment.navigation.core.NavigableFragment;
import com.galrifen.duvanska.rs.modules.user.AgreementViewModel;

import javax.inject.Inject;

public class AgreementFragment extends Fragment implements NavigableFragment {

    @Inject
    public void setupViewModel(ViewModelFactory factory) {
        // Scoping the provider to this fragment means the same AgreementViewModel instance is
        // returned across configuration changes while the fragment lives.
        viewModel = ViewModelProviders.of(this, factory)
                .get(AgreementViewModel.class);
    }

    private AgreementViewModel viewModel;

    @Override
    public void onActivate() {}

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentAgreementBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_agreement, container, false);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    private void inject() {
        ((MainActivity) getActivity().getApplication()).getAppComponent().inject(this);
    }

    public void setPlaceId(int placeId) {
        viewModel.setPlaceId(placeId);
        viewModel.loadCartsCommand.execute();
    }
}
