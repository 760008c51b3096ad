package com.calsavia.socienta.presentation.home.requests

import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.calsavia.socienta.R
import com.calsavia.socienta.backend.Backend
import com.calsavia.socienta.presentation.splash.AppStart
import com.calsavia.socienta.presentation.auth.units_list.UnitsListFragment
import com.calsavia.socienta.presentation.home.HomeActivity
import com.calsavia.socienta.presentation.home.community.SignedIn
import com.google.gson.JsonObject
import org.junit.Assert.assertTrue

/**
 * Test support for the request-form tests: a signed-in resident on HomeActivity, the home nav graph's
 * controller (the one the Requests tab navigates with), and waits on what the screen or backend shows.
 */
internal class RequestForms(val backend: Backend) {

    val home: HomeActivity

    init {
        val reached = SignedIn.start(backend)
        assertTrue(reached.javaClass.name, reached is HomeActivity)
        home = reached as HomeActivity
    }

    val nav: NavController
        get() = (home.supportFragmentManager.findFragmentById(R.id.my_home_nav_host_fragment) as NavHostFragment).navController

    /** The fragment shown in the home nav host. */
    val shown: Fragment?
        get() = (home.supportFragmentManager.findFragmentById(R.id.my_home_nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /** Opens [destination] as the Requests tab does, and waits until its fragment is shown. */
    inline fun <reified F : Fragment> open(destination: Int, args: android.os.Bundle? = null): F {
        nav.navigate(destination, args)
        await("${F::class.simpleName} shown") { shown is F && shown!!.view != null }
        return shown as F
    }

    fun await(what: String, seconds: Int = 30, done: () -> Boolean) =
        assertTrue("timed out waiting for $what; the screen shows ${texts()}", until(seconds, done))

    fun until(seconds: Int, done: () -> Boolean): Boolean = AppStart.until(seconds, done)

    /** Picks item [index] of a drop-down field, as a tap on its list does. */
    fun pick(field: AutoCompleteTextView, index: Int) {
        await("choices in the list") { (field.adapter?.count ?: 0) > index }
        val list = ListView(home).apply { adapter = field.adapter }
        field.onItemClickListener.onItemClick(list, null, index, index.toLong())
        until(1) { false }
    }

    /** Taps the form's unit field and, on the unit picker it opens, the unit named [name]; back on the form. */
    fun pickUnit(field: View, name: String) {
        val form = shown
        // The picker names a unit by itself, or by property and unit ("Phase 1/A-101") when it lists units by email.
        val named = { u: com.calsavia.socienta.model.Unit -> u.name == name || u.name.endsWith("/$name") }
        field.performClick()
        await("the unit picker") { (shown as? UnitsListFragment)?.adapter?.list?.any(named) == true }
        val picker = shown as UnitsListFragment
        picker.onClicked(picker.adapter.list.first(named))
        await("the form again") { shown === form && form!!.view != null }
    }

    /** The requests the backend holds for the signed-in resident. */
    fun requests(type: String): List<JsonObject> =
        backend.all("requests").filter { it.get("type")?.asString == type && it.get("contact")?.asString == "contact-1" }

    /** Every text shown in the activity's window (snackbars included). */
    fun texts(): List<String> = buildList { collect(home.window.decorView, this) }

    private fun collect(v: View, out: MutableList<String>) {
        if (v is TextView && v.isShown) { out += v.text.toString(); v.error?.let { out += it.toString() } }
        if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i), out)
    }
}
