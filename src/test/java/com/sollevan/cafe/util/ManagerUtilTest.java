package com.sollevan.cafe.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.preference.PreferenceManager;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sollevan.cafe.model.UserResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Signed in means a stored phone number; the phone sign-in stores only the user record it fetched. */
@RunWith(RobolectricTestRunner.class)
public class ManagerUtilTest {

    private final Gson gson = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();

    private ManagerUtil managerUtil() {
        return new ManagerUtil(gson,
                PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void phoneSignInSignsTheUserInAndLogOutSignsOut() {
        managerUtil().saveUserData(gson.fromJson("{\"phone\":\"15551234567\"}", UserResponse.class));
        managerUtil().setIsCafeOwner(true);
        assertEquals("15551234567", managerUtil().getUserPhoneNumber());

        assertTrue("log out reports the cashier", managerUtil().cleanUpAll());
        assertEquals("", managerUtil().getUserPhoneNumber());
    }

    @Test
    public void cartContextOutlivesTheInstance() {
        managerUtil().setCurrentCafeId(7L);
        managerUtil().setCurrentCafeClosingTime("22:00:00");
        managerUtil().setIsCartItemsFromOrderAgain(true);
        assertEquals(7L, managerUtil().getCurrentCafeId());
        assertEquals("22:00:00", managerUtil().getCurrentCafeClosingTime());
        assertTrue(managerUtil().isCartItemsFromOrderAgain());

        managerUtil().setCartItemsFromOrderAgain(false);
        assertFalse("both setter spellings reach one flag", managerUtil().isCartItemsFromOrderAgain());
    }
}
