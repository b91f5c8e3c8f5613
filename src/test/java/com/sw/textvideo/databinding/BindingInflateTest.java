/*
 * Checks that the app's generated bindings work on the data-binding runtime. First one layout is
 * inspected view by view. Then every layout the generated mapper recognises is inflated through
 * DataBindingUtil, and each public field of its binding must be filled. Both tests inflate through
 * a fresh themed inflater.
 */
package com.sw.textvideo.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.textvideo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** The first commit's generated bindings, driven through the data-binding runtime in stubs/. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingInflateTest {

    private LayoutInflater inflater() {
        // Wraps the application in AppTheme so that theme attributes used by the layouts can
        // resolve.
        return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    }

    @Test
    public void vipShowBindingPointsAtItsLayoutsViews() {
        ActivityVipShowBinding binding = ActivityVipShowBinding.inflate(inflater());
        View root = binding.getRoot();
        assertTrue(binding instanceof ActivityVipShowBindingImpl);
        assertSame(root.findViewById(R.id.web_view), binding.webView);
        assertTrue(binding.webView instanceof WebView);
        assertSame(root.findViewById(R.id.tv_user_name), binding.tvUserName);
        assertSame(root.findViewById(R.id.tv_score_record), binding.tvScoreRecord);
        assertSame(root.findViewById(R.id.cl_no_pay), binding.clNoPay);
        assertNotNull(binding.toolbar);
        // The included toolbar is a binding of its own: getBinding on its root returns it, and
        // that root sits directly under the outer root.
        assertSame(binding.toolbar, DataBindingUtil.getBinding(binding.toolbar.getRoot()));
        assertSame(root, binding.toolbar.getRoot().getParent());
        // The root's layout tag must be gone once bound, yet getBinding must still find the
        // binding.
        assertNull(root.getTag());
        assertSame(binding, DataBindingUtil.getBinding(root));
        binding.executePendingBindings();
        assertTrue(!binding.hasPendingBindings());
    }

    /** Every layout the app mapper knows binds into its own Impl, with every view and include set. */
    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() throws Exception {
        com.sw.textvideo.DataBinderMapperImpl mapper = new com.sw.textvideo.DataBinderMapperImpl();
        int mapped = 0;
        for (Field f : R.layout.class.getFields()) {
            String name = f.getName();
            // Asks for the tag the root of a binding layout carries, such as
            // layout/activity_vip_show_0; 0 means the mapper doesn't know the name, so that layout
            // is skipped.
            int id = mapper.getLayoutId("layout/" + name + "_0");
            if (id == 0) {
                continue;
            }
            assertEquals(name, f.getInt(null), id);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater(), id, null, false);
            assertEquals(name, camel(name) + "BindingImpl", binding.getClass().getSimpleName());
            // Checks for null in each public instance field declared in the classes between the
            // Impl and ViewDataBinding, which covers the views and included bindings.
            for (Class<?> c = binding.getClass().getSuperclass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (Modifier.isPublic(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())) {
                        assertNotNull(name + "." + field.getName(), field.get(binding));
                    }
                }
            }
            mapped++;
        }
        // Fails whenever a layout joins or leaves data binding without this count being changed
        // with it.
        assertEquals(124, mapped);
    }

    private static String camel(String name) {
        // Uppercases the first letter of each underscore-separated part, so activity_vip_show
        // gives ActivityVipShow; an empty part, as from a double underscore, throws at charAt(0).
        StringBuilder out = new StringBuilder();
        for (String part : name.split("_")) {
            out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return out.toString();
    }
}
