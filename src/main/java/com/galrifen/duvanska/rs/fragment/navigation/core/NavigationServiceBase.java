/*
 * Manages a host activity's fragment back stack by adding one fragment per screen on top of the
 * previous one in a single container. Fragments that implement NavigableFragment are notified as
 * they become current, lose focus or are closed. setShell and setFragmentContainerId must be
 * called before navigating, because every navigation method reads the shell's fragment manager.
 * Each added fragment's tag is also its back stack entry name, so the top entry's name locates the
 * current fragment. An action mode started with the provided callback is tracked so that goBack
 * can end it.
 */
package com.galrifen.duvanska.rs.fragment.navigation.core;

import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class NavigationServiceBase {

    /**
     * Host activity whose support fragment manager every navigation goes through.
     */
    private AppCompatActivity shell;
    /**
     * Container view id for every added fragment. It stays 0 until setFragmentContainerId is
     * called.
     */
    private int fragmentContainerId;
    /**
     * Increases by one for each generated tag and never resets, so two instances of the same
     * fragment class get distinct tags.
     */
    private int nextId = 0;
    private ActionMode currentActionMode;

    private ActionMode.Callback actionModeCallback = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            currentActionMode = mode;
            // Returning true lets the mode be created, and the mode is remembered so goBack can
            // finish it.
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Clears the tracked mode whenever it ends, so goBack does not finish a mode that is
            // already gone.
            currentActionMode = null;
        }
    };

    private String generateFragmentTag(Fragment fragment) {
        // Class name plus counter, for example "com.galrifen.duvanska.rs.fragment.LoginFragment:3".
        // The tag is also the back stack entry name, which is how getCurrentFragment finds the
        // fragment.
        return fragment.getClass().getName() + ":" + nextId++;
    }

    public void navigate(Fragment fragment, int enterAnimation, int exitAnimation, int enterTransition) {

        Fragment previousFragment = null;

        FragmentManager manager = shell.getSupportFragmentManager();
        // With an empty back stack there is no current fragment, so previousFragment stays null
        // and no onDeactivate is sent.
        if (manager.getBackStackEntryCount() > 0) {
            previousFragment = getCurrentFragment();
            if (previousFragment instanceof NavigableFragment) {
                ((NavigableFragment) previousFragment).onDeactivate();
            }
        }

        String tag = generateFragmentTag(fragment);
        FragmentTransaction transaction = manager.beginTransaction();

        if (enterAnimation != -1 && exitAnimation != -1) {
            // The same pair is given as the pop animations for this entry. If either id is -1, no
            // custom animations are set at all.
            transaction.setCustomAnimations(enterAnimation, exitAnimation,  enterAnimation, exitAnimation);
        }

        // Using add rather than replace keeps the previous fragment in the container beneath the
        // new one. The entry is named with the tag so getCurrentFragment can find the fragment.
        transaction.add(fragmentContainerId, fragment, tag)
                .addToBackStack(tag);

        // Only the enter transition is passed and the other ids are -1, so previousFragment is
        // never dereferenced even when it is null. This is called before commit so the transition
        // is in place when the transaction runs.
        setTransitions(previousFragment, fragment, enterTransition, -1, -1,-1,-1,-1);

        transaction.commit();
        // Runs the commit now, so the fragment is attached and on top of the back stack before
        // onActivate is called.
        manager.executePendingTransactions();

        if (fragment instanceof NavigableFragment) {
            ((NavigableFragment) fragment).onActivate();
        }
    }

    public void navigateAndCloseCurrent(Fragment fragment, int enterAnimation, int exitAnimation, int enterTransition) {

        FragmentManager manager = shell.getSupportFragmentManager();
        Fragment previous = getCurrentFragment();
        // The replaced fragment receives onDeactivate but, unlike in goBack, no onClose.
        if (manager.getBackStackEntryCount() > 0 && previous instanceof NavigableFragment) {
            ((NavigableFragment) previous).onDeactivate();
        }

        // This pop is only queued, and executePendingTransactions below runs it before the add.
        // For example, [A:0, B:1] becomes [A:0, C:2], keeping a depth of two.
        manager.popBackStack();

        String tag = generateFragmentTag(fragment);
        FragmentTransaction transaction = manager.beginTransaction();
        if (enterAnimation != -1 && exitAnimation != -1) {
            transaction.setCustomAnimations(enterAnimation, exitAnimation,  enterAnimation, exitAnimation);
        }

        transaction.add(fragmentContainerId, fragment, tag)
                .addToBackStack(tag);

        setTransitions(previous, fragment, enterTransition, -1, -1,-1, -1, -1);

        transaction.commit();

        manager.executePendingTransactions();

        if (fragment instanceof NavigableFragment) {
            ((NavigableFragment) fragment).onActivate();
        }
    }

    /**
     * Any id of -1 is skipped. The enter and shared element exit transitions go to next, and the
     * rest go to previous, so previous must be non-null whenever one of those ids is given.
     */
    protected void setTransitions(Fragment previous,
                                  Fragment next,
                                  int enterTransition,
                                  int exitTransition,
                                  int reenterTransition,
                                  int returnTransition,
                                  int sharedElementEnterTransition,
                                  int sharedElementExitTransition) {

        Transition enter = inflateTransition(enterTransition);
        if (enter != null) {
            next.setEnterTransition(enter);
        }

        Transition exit = inflateTransition(exitTransition);
        if (exit != null) {
            previous.setExitTransition(exit);
        }

        Transition reenter = inflateTransition(reenterTransition);
        if (reenter != null) {
            previous.setReenterTransition(reenter);
        }

        Transition return_ = inflateTransition(returnTransition);
        if (return_ != null) {
            previous.setReturnTransition(return_);
        }

        Transition sharedEnter = inflateTransition(sharedElementEnterTransition);
        if (sharedEnter != null) {
            previous.setSharedElementEnterTransition(sharedEnter);
        }

        Transition sharedExit = inflateTransition(sharedElementExitTransition);
        if (sharedExit != null) {
            // The shared element exit id is applied as next's shared element return transition.
            next.setSharedElementReturnTransition(sharedExit);
        }
    }

    private Transition inflateTransition(int transition) {
        // -1 yields null, and any other value is inflated as a transition resource with the shell
        // as context.
        return transition == -1 ? null :
                TransitionInflater.from(shell).inflateTransition(transition);
    }

    /**
     * Closes the current fragment, or finishes the shell when it is the last one.
     */
    public void goBack() {

        // An open action mode is finished before any back stack change.
        if (currentActionMode != null) {
            currentActionMode.finish();
            currentActionMode = null;
        }

        FragmentManager manager = shell.getSupportFragmentManager();
        // With one entry or none, the shell is finished instead of popping, and the last fragment
        // receives no callbacks.
        if (manager.getBackStackEntryCount() <= 1) {
            shell.finish();
        } else {

            // onDeactivate and then onClose are sent while the fragment is still the top entry.
            Fragment current = getCurrentFragment();
            if (current instanceof NavigableFragment) {
                ((NavigableFragment) current).onDeactivate();
                ((NavigableFragment) current).onClose();
            }

            // The pop is immediate, so the lookup below already sees the entry beneath. For
            // example, [A, B, C] pops C and B receives onActivate.
            manager.popBackStackImmediate();

            Fragment next = getCurrentFragment();
            if (next instanceof NavigableFragment) {
                ((NavigableFragment) next).onActivate();
            }
        }
    }

    public String getCurrentFragmentName() {

        FragmentManager manager = shell.getSupportFragmentManager();

        // Requires a non-empty back stack. The name read here is the tag built by
        // generateFragmentTag.
        return manager.getBackStackEntryAt(manager.getBackStackEntryCount() - 1).getName();
    }

    public int getCurrentFragmentId() {

        FragmentManager manager = shell.getSupportFragmentManager();

        // Returns the id the FragmentManager gave the top back stack entry, not a view or
        // container id.
        return manager.getBackStackEntryAt(manager.getBackStackEntryCount() - 1).getId();
    }

    public Fragment getCurrentFragment() {

        FragmentManager manager = shell.getSupportFragmentManager();

        String name = getCurrentFragmentName();

        // Works because each fragment was added under the same tag as its entry name. It returns
        // null if no fragment has that tag.
        return manager.findFragmentByTag(name);
    }

    /**
     * Sets the shell from which navigation function calls will originate.
     * @param shell The {@link AppCompatActivity} hosting the navigated fragments
     */
    public void setShell(AppCompatActivity shell) {
        this.shell = shell;
    }

    public AppCompatActivity getShell() {
        return shell;
    }

    /**
     * The shell hands each action mode it starts and finishes to this callback, so currentActionMode
     * can be tracked.
     */
    public ActionMode.Callback getActionModeCallback() {
        return actionModeCallback;
    }

    /**
     * Sets the id of the container view that hosts the navigated fragments.
     *
     * @param fragmentContainerId id of the fragment container view
     */
    public void setFragmentContainerId(int fragmentContainerId) {
        this.fragmentContainerId = fragmentContainerId;
    }

    public int getFragmentContainerId() {
        return fragmentContainerId;
    }

}
