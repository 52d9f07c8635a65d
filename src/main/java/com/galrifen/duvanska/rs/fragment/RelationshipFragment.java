/*
 * Shows a relationship screen: the fragment gets its view model through injection when attached,
 * binds it into the inflated layout, and passes a caller's id through to the model. Activation
 * does nothing here. Attaching must come before setId or view creation, because both read the
 * injected viewModel.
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
import com.galrifen.duvanska.rs.databinding.FragmentRelationshipBinding;
import com.galrifen.duvanska.rs.fragment.navigation.core.NavigableFragment;
import com.galrifen.duvanska.rs.modules.user.RelationshipModel;

import javax.inject.Inject;

public class RelationshipFragment extends Fragment implements NavigableFragment {
    private RelationshipModel viewModel;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Sets viewModel through setupViewModel before onCreateView reads it.
        inject();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentRelationshipBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_relationship, container, false);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    private void inject() {
        ((MainActivity) getActivity().getApplication()).getAppComponent().inject(this);
    }

    @Inject
    public void setupViewModel(ViewModelFactory factory) {
        // Scoped to this fragment, so the same model instance comes back across configuration
        // changes.
        viewModel = ViewModelProviders.of(this, factory)
                .get(RelationshipModel.class);
    }

    @Override
    public void onActivate() {
    }

    public void setId(int id) {
        // Forwards the id to the model. A call before onAttach would find viewModel still null.
        viewModel.setId(id);
    }
}
