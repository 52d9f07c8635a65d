/*
 * Opens each app screen by building a new fragment and passing it to the inherited navigate or
 * navigateAndCloseCurrent. Each call also passes a fixed enter/exit animation pair and -1 for the
 * enter transition, which means no transition. Methods ending in AndCloseCurrent swap the top back
 * stack entry for the new screen instead of stacking on top of it. Screen parameters such as ids
 * and the preview flag are passed through setters only after the base call returns. By then the
 * transaction has already executed and any onActivate has run.
 */
package com.galrifen.duvanska.rs.fragment.navigation;

import com.galrifen.duvanska.rs.R;
import com.galrifen.duvanska.rs.fragment.AgreementFragment;
import com.galrifen.duvanska.rs.fragment.LoginFragment;
import com.galrifen.duvanska.rs.fragment.PlacesFragment;
import com.galrifen.duvanska.rs.fragment.PreferencesFragment;
import com.galrifen.duvanska.rs.fragment.PreviewDateFragment;
import com.galrifen.duvanska.rs.fragment.RelationshipFragment;
import com.galrifen.duvanska.rs.fragment.RelationshipQuestionFragment;
import com.galrifen.duvanska.rs.fragment.navigation.core.NavigationServiceBase;

/**
 * Adds only screen-specific choices to NavigationServiceBase, so the shell and container id must
 * already be set on this instance before any method here is called.
 */
public class NavigationService extends NavigationServiceBase {

    /**
     * Preferences and login use a different animation pair from the other screens. Both ids are
     * not -1, so the pair is applied and also reused as the pop animations.
     */
    public void navigateToPreferences() {

       // A transition of -1 makes inflateTransition return null, so only the custom animations
       // take effect.
       navigate(new PreferencesFragment(),

               // Animations
               R.anim.btn_radio_to_off_mtrl_ring_outer_path_animation,
               R.anim.design_bottom_sheet_slide_in,

               // Transitions
               -1);
    }

    public void navigateToLogin() {

        navigate(new LoginFragment(),

                // Animations
                R.anim.btn_radio_to_off_mtrl_ring_outer_path_animation,
                R.anim.design_bottom_sheet_slide_in,

                // Transitions
                -1);
    }
    public void navigateToAgreementFragmentAndCloseCurrent() {

        // The base pops the current top entry before adding this one, so going back from the
        // agreement screen skips the screen that was closed.
        navigateAndCloseCurrent(new AgreementFragment(),

                // Animations
                R.anim.btn_radio_to_off_mtrl_ring_outer_animation, // enter
                R.anim.btn_radio_to_on_mtrl_ring_outer_animation, // exit

                // Transitions
                -1);
    }
    public void nnavigateToAgreementFragment() {

        navigate(new AgreementFragment(),

                // Animations
                R.anim.btn_radio_to_off_mtrl_ring_outer_animation, // enter
                R.anim.btn_radio_to_on_mtrl_ring_outer_animation, // exit

                // Transitions
                -1);
    }

    public void navigateToAgreementFragment(Integer placeId) {

        AgreementFragment fragment = new AgreementFragment();
        navigate(fragment,

                // Animations
                R.anim.btn_radio_to_off_mtrl_ring_outer_animation, // enter
                R.anim.btn_radio_to_on_mtrl_ring_outer_animation, // exit

                // Transitions
                -1);

        // Set after navigate has executed the transaction, so if the fragment implements
        // NavigableFragment, its onActivate has already run before the place id is set.
        fragment.setPlaceId(placeId);
    }

    public void navigateToRelationshipQuestionFragment(
            Integer id,
            boolean preview,
            int questionPlotHeaderId
    ) {

        RelationshipQuestionFragment fragment = new RelationshipQuestionFragment();
        navigate(fragment,

                // Animations
                R.anim.btn_radio_to_off_mtrl_ring_outer_animation, // enter
                R.anim.btn_radio_to_on_mtrl_ring_outer_path_animation, // exit

                // Transitions
                -1);

        // These three values are set in this order after the fragment is already added and
        // activated. The id is an Integer and may be null.
        fragment.setId(id);
        fragment.setPreview(preview);
        fragment.setQuestionPlotHeaderId(questionPlotHeaderId);
    }

    public void navigateToRelationshipQuestionFragmentAndCloseCurrent(Integer id) {

        RelationshipQuestionFragment fragment = new RelationshipQuestionFragment();
        navigateAndCloseCurrent(fragment,

                // Animations
                R.anim.btn_radio_to_off_mtrl_ring_outer_animation, // enter
                R.anim.btn_radio_to_on_mtrl_ring_outer_path_animation, // exit

                // Transitions
                -1);

        // Only the id is set here, so preview and questionPlotHeaderId keep whatever values the
        // fragment starts with.
        fragment.setId(id);
    }
    public void navigateToRelationshipFragment(
            Integer id
    ) {

        RelationshipFragment fragment = new RelationshipFragment();
        navigate(fragment,

                // Animations
                R.anim.btn_radio_to_off_mtrl_ring_outer_animation, // enter
                R.anim.btn_radio_to_on_mtrl_ring_outer_path_animation, // exit

                // Transitions
                -1);

        fragment.setId(id);
    }

    public void navigateToRelationshipFragmentAndCloseCurrent(Integer id) {

        RelationshipFragment fragment = new RelationshipFragment();
        navigateAndCloseCurrent(fragment,

                // Animations
                R.anim.btn_radio_to_off_mtrl_ring_outer_animation, // enter
                R.anim.btn_radio_to_on_mtrl_ring_outer_path_animation, // exit

                // Transitions
                -1);

        fragment.setId(id);
    }

    /**
     * Uses the same animation pair as the relationship screens and sets no parameters on the
     * fragment.
     */
    public void navigatePlacesFragment() {
        navigate(new PlacesFragment(),

                // Animations
                R.anim.btn_radio_to_off_mtrl_ring_outer_animation, // enter
                R.anim.btn_radio_to_on_mtrl_ring_outer_path_animation, // exit

                // Transitions
                -1);
    }
    public void navigatePlacesFragmentAndCloseCurrent() {
        navigateAndCloseCurrent(new PlacesFragment(),

                // Animations
                R.anim.btn_radio_to_off_mtrl_ring_outer_animation, // enter
                R.anim.btn_radio_to_on_mtrl_ring_outer_path_animation, // exit

                // Transitions
                -1);
    }

    public void navigatePreviewDateFragment(int id) {

        PreviewDateFragment fragment = new PreviewDateFragment();
        navigate(fragment,

                // Animations
                R.anim.btn_radio_to_off_mtrl_ring_outer_animation, // enter
                R.anim.btn_radio_to_on_mtrl_ring_outer_path_animation, // exit

                // Transitions
                -1);

        // Like the other setters, this runs after navigate has already committed and executed the
        // transaction.
        fragment.setId(id);
    }
    public void navigatePreviewDateFragmentAndCloseCurrent(int id) {

        PreviewDateFragment fragment = new PreviewDateFragment();
        // Replaces the top entry with the preview screen, so the depth of the back stack stays the
        // same.
        navigateAndCloseCurrent(fragment,

                // Animations
                R.anim.btn_radio_to_off_mtrl_ring_outer_animation, // enter
                R.anim.btn_radio_to_on_mtrl_ring_outer_path_animation, // exit

                // Transitions
                -1);

        fragment.setId(id);
    }

}
