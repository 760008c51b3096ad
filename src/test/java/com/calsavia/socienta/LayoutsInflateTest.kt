/*
 * Inflates every layout file under src/main/res/layout inside a context themed with AppTheme,
 * except those containing a fragment tag, and collects each failure instead of stopping at the
 * first. A layout counts as data-bound when the generated mapper gives its "layout/<name>_0" tag
 * the same resource id; those go through DataBindingUtil, the rest through LayoutInflater. The
 * final assertion reports every collected failure at once.
 */
package com.calsavia.socienta

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith

/** Every layout of the app inflates: the data-bound ones through the app's binding mapper, the others through LayoutInflater. */
@RunWith(AndroidJUnit4::class)
class LayoutsInflateTest {

    @Test
    fun everyLayoutInflates() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val mapper = DataBinderMapperImpl()
        val failures = mutableListOf<String>()
        // Layouts that host a <fragment> (the activities' navigation hosts) inflate only in their activity.
        val names = java.io.File("src/main/res/layout").listFiles()!!.filter { "<fragment" !in it.readText() }
            .map { it.name.removeSuffix(".xml") }.sorted()
        for (name in names) {
            // The id is read by reflection from the generated R.layout class; a file without a
            // matching field throws here, outside the try, and fails the whole test.
            val id = R.layout::class.java.getField(name).getInt(null)
            try {
                val parent = FrameLayout(context)
                if (mapper.getLayoutId("layout/${name}_0") == id) {
                    assertNotNull(name, DataBindingUtil.inflate(inflater, id, parent, false))
                } else {
                    inflater.inflate(id, parent, false)
                }
            } catch (e: Throwable) {
                failures += "$name: $e"
            }
        }
        // The message lists one failure per line, so a single run names every broken layout.
        assertEquals(failures.joinToString("\n"), 0, failures.size)
    }
}
