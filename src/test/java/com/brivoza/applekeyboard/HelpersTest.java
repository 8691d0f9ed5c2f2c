/*
 * Checks helpers on their own, with no screen: random string generation, the Material ViewUtils
 * readers, and the split between user-set and internal visibility on UserVisibilityImageButton.
 */
package com.brivoza.applekeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.pm.ApplicationInfo;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;

import com.brivoza.applekeyboard.util.RandomString;
import com.brivoza.applekeyboard.utils.RandomStrings;
import com.google.android.material.internal.UserVisibilityImageButton;
import com.google.android.material.internal.ViewUtils;

import org.junit.Test;

/** The helpers that nothing calls yet. */
public class HelpersTest extends AppTest {

    @Test
    public void randomStringsHaveTheAskedLengthOfAlphanumerics() {
        // Expects forty characters drawn from digits and both letter cases; length 0 and a
        // negative length both give an empty string.
        assertTrue(RandomString.randomString(40).matches("[0-9a-zA-Z]{40}"));
        assertTrue(RandomStrings.randomString(40).matches("[0-9a-zA-Z]{40}"));
        assertEquals("", RandomString.randomString(0));
        assertEquals("", RandomStrings.randomString(-1));
    }

    @Test
    public void viewUtilsReadViews() {
        // Tint mode 5 is expected to give SRC_IN, while 0 falls back to the given default, ADD.
        assertEquals(PorterDuff.Mode.SRC_IN, ViewUtils.parseTintMode(5, PorterDuff.Mode.ADD));
        assertEquals(PorterDuff.Mode.ADD, ViewUtils.parseTintMode(0, PorterDuff.Mode.ADD));
        float density = app().getResources().getDisplayMetrics().density;
        // For example, 16 dp at density 2 would be expected as 32 px.
        assertEquals(16 * density, ViewUtils.dpToPx(app(), 16), 0.001);

        FrameLayout outer = new FrameLayout(app());
        FrameLayout inner = new FrameLayout(app());
        View view = new View(app());
        outer.addView(inner);
        inner.addView(view);
        outer.setElevation(2);
        inner.setElevation(3);
        view.setElevation(100);
        // Only the two ancestors count, 2 plus 3 giving 5; the view's own elevation of 100 is left
        // out.
        assertEquals(5, ViewUtils.sumParentElevation(view), 0.001);

        assertFalse(ViewUtils.isLayoutRtl(view));
        // RTL is honoured only when the app declares RTL support, and the direction resolves
        // during measure, so both steps come before the check.
        app().getApplicationInfo().flags |= ApplicationInfo.FLAG_SUPPORTS_RTL;
        view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        view.measure(0, 0);
        assertTrue(ViewUtils.isLayoutRtl(view));
        assertNull(ViewUtils.getBackgroundColor(view));
        view.setBackground(new ColorDrawable(0xFF112233));
        assertEquals(Integer.valueOf(0xFF112233), ViewUtils.getBackgroundColor(view));
    }

    @Test
    public void internalVisibilityKeepsTheUsersChoice() {
        UserVisibilityImageButton button = new UserVisibilityImageButton(app(), null);
        button.setVisibility(View.GONE);
        // With false, the internal change leaves the user's choice, GONE, recorded apart from the
        // visible state.
        button.setVisibilityInternal(View.VISIBLE, false);
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals(View.GONE, button.getUserSetVisibility());
        assertFalse(button.getUserSetVisibility() == button.getVisibility());
    }
}
