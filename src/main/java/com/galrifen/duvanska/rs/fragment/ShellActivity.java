/*
 * Hosts the screens and ties them to their services. onCreate sets the layout, then has the
 * application's component inject this activity, which calls the four @Inject methods below. Those
 * methods register the activity with the navigation, feedback and dialog services and fetch
 * ShellViewModel through the factory. The navigationService and viewModel fields are filled only
 * by that injection, so the menu, back and action mode callbacks rely on onCreate having run it.
 */
package com.galrifen.duvanska.rs.fragment;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.lifecycle.ViewModelProviders;

import com.galrifen.duvanska.rs.DuvanskaDialogService;
import com.galrifen.duvanska.rs.MainActivity;
import com.galrifen.duvanska.rs.R;
import com.galrifen.duvanska.rs.fragment.navigation.NavigationService;
import com.galrifen.duvanska.rs.modules.user.ShellViewModel;

import javax.inject.Inject;

/**
 * The launcher activity that hosts every screen. Injection hands it to the services before the
 * view model is created, because ShellViewModel navigates to the login screen in its constructor.
 */
public class ShellActivity extends AppCompatActivity {

    private ShellViewModel viewModel;
    private NavigationService navigationService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before injection, because the view model created during injection
        // navigates at once and needs the container view.
        setContentView(R.layout.activity_shell);
        ((MainActivity) getApplication()).getAppComponent().inject(this);
    }

    @Inject
    public void setupNavigationService(NavigationService navigationService) {
        this.navigationService = navigationService;
        navigationService.setShell(this);
        navigationService.setFragmentContainerId(R.id.container);
    }

    @Inject
    public void setupFeedbackService(FeedbackService feedbackService) {
        feedbackService.setShell(this);
    }

    @Inject
    public void setupDialogService(DuvanskaDialogService dialogService) {
        dialogService.setShell(this);
    }

    @Inject
    public void setupViewModel(ViewModelFactory factory) {
        // Scoped to this activity: the factory runs only when no ShellViewModel is stored yet, so
        // a recreated activity and later lookups get the same instance.
        viewModel = ViewModelProviders.of(this, factory)
                .get(ShellViewModel.class);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.shell, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.send) {
            viewModel.sendData();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSupportActionModeStarted(@NonNull ActionMode mode) {
        super.onSupportActionModeStarted(mode);
        navigationService.getActionModeCallback().onCreateActionMode(mode, mode.getMenu());
    }

    @Override
    public void onSupportActionModeFinished(@NonNull ActionMode mode) {
        super.onSupportActionModeFinished(mode);
        navigationService.getActionModeCallback().onDestroyActionMode(mode);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so the view model's command alone decides what back
        // does.
        viewModel.goBackCommand.execute();
    }
}
