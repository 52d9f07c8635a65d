/*
 * Checks that the shell, as AppTestBase sets it up, shows the login screen first.
 */
package com.galrifen.duvanska.rs;

import com.galrifen.duvanska.rs.fragment.LoginFragment;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class StartTest extends AppTestBase {

    @Test
    public void shellOpensLoginScreen() {
        assertTrue(current() instanceof LoginFragment);
    }
}
