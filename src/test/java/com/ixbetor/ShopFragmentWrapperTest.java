/*
 * Checks under Robolectric that FragmentWrapper.wrap reports a bare Fragment's id, tag and
 * arguments, and no parent for one never added to a host.
 */
package com.ixbetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.google.android.gms.dynamic.FragmentWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShopFragmentWrapperTest {
    @Test
    public void wrapperReportsTheFragmentsStateAndNoParent() {
        Fragment fragment = new Fragment();
        fragment.G = 42;
        fragment.I = "shop";
        fragment.r = new Bundle();
        FragmentWrapper wrapper = FragmentWrapper.wrap(fragment);
        assertEquals(42, wrapper.getId());
        assertEquals("shop", wrapper.getTag());
        assertSame(fragment.r, wrapper.getArguments());
        assertNull(wrapper.getParentFragment());
    }
}
