/*
 * Robolectric tests that load the app's packaged resources and manifest data in a simulated
 * Android runtime. They check the launch label, icon and theme, the ad view's styleable
 * attributes, a prompt string and a theme flag, and an integer resource with a formatted message.
 * Every test reads through one shared application context and compares against fixed expected
 * values.
 */
package com.renvavex.subwaytomsurfrunjerryadventure;

import static org.junit.Assert.*;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Resolves one boolean attribute from a style; if the style leaves it unset, the default of
     * false is returned, so the assertTrue checks fail.
     */
    private boolean themeFlag(int style, int attr) {
        return context.obtainStyledAttributes(style, new int[] {attr}).getBoolean(0, false);
    }

    @Test
    public void startsWithLabelIconAndTheme() {
        var info = context.getApplicationInfo();
        assertEquals(R.string.app_name, info.labelRes);
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.style.UnityThemeSelector, info.theme);
        assertTrue(themeFlag(R.style.UnityThemeSelector, android.R.attr.windowFullscreen));
        assertTrue(themeFlag(R.style.UnityThemeSelector_Translucent, android.R.attr.windowIsTranslucent));
    }

    @Test
    public void adViewReadsItsAttributesAndPrompts() {
        // The attribute set mimics XML inflation that sets only adSize, which is why adSizes must
        // resolve to null.
        var set = Robolectric.buildAttributeSet().addAttribute(R.attr.adSize, "BANNER").build();
        var a = context.obtainStyledAttributes(set, R.styleable.AdsAttrs);
        assertEquals("BANNER", a.getString(R.styleable.AdsAttrs_adSize));
        assertNull(a.getString(R.styleable.AdsAttrs_adSizes));
        assertEquals("Test Ad", context.getString(R.string.s7));
        assertTrue(themeFlag(R.style.Theme_IAPTheme, android.R.attr.windowIsTranslucent));
    }

    @Test
    public void googlePlayServicesVersionAndMessage() {
        assertEquals(12451000, context.getResources().getInteger(R.integer.google_play_services_version));
        // The app name is passed as the format argument, and the expected text must match the
        // string after formatting.
        assertEquals("Program is having trouble with Google Play services. Please try again.",
                context.getString(R.string.common_google_play_services_unknown_issue, context.getString(R.string.app_name)));
    }
}
