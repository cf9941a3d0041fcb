/*
 * Drives settings, help, the language dialog and night mode through a MainActivity that setUp
 * builds fresh before each test. The controller keeps the activity reachable after it is
 * recreated, and screen() returns the fragment currently shown. The preference helpers wait for a
 * host's inner PreferenceFragmentCompat, force a layout of its list so its rows exist, then click
 * a row by preference key. Stored values are read straight from the PreferenceStore DataStore, so
 * checks cover what was written as well as what the UI shows. The night-mode test restarts from
 * the splash to check that the choice survives.
 */
package com.zendetor.wordkuku.settings

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.datastore.preferences.core.Preferences
import androidx.fragment.app.Fragment
import androidx.preference.CheckBoxPreference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceGroupAdapter
import app.game.state.PreferenceStore
import app.screens.SettingsBottomSheet
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.zendetor.wordkuku.AppTest
import com.zendetor.wordkuku.ChallengeFragment
import com.zendetor.wordkuku.GamePlayFragment
import com.zendetor.wordkuku.MainActivity
import com.zendetor.wordkuku.R
import com.zendetor.wordkuku.SettingsFragment
import com.zendetor.wordkuku.SplashScreenActivity
import com.zendetor.wordkuku.MenuFragment
import com.zendetor.wordkuku.help.HelpPageFour
import com.zendetor.wordkuku.help.HelpPageOne
import com.zendetor.wordkuku.help.HelpPageTwo
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Settings, help, the language dialog and night mode, from MainActivity. */
class SettingsTest : AppTest() {
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get() // the activity, also once recreated

    private fun screen(): Fragment? = current(activity)

    private fun toolbar() = screen()!!.requireView().findViewById<MaterialToolbar>(R.id.toolbar)

    /**
     * Blocks on the first DataStore emission; null means the key was never written.
     */
    private fun stored(key: Preferences.Key<Boolean>): Boolean? =
        runBlocking { PreferenceStore.getDataStore(activity).data.first()[key] }

    private fun menuClick(id: Int) {
        // performIdentifierAction returns false when no item handles the id, so a missing menu
        // entry fails here instead of later.
        assertTrue(toolbar().menu.performIdentifierAction(id, 0))
        idle()
    }

    private fun backToMenu() {
        // Pops the current destination, then waits until the menu is shown again.
        activity.navController.popBackStack()
        shown<MenuFragment>(activity)
    }

    /** The preference list a settings host (destination or sheet) shows once its view is up. */
    private fun preferences(host: Fragment): PreferenceFragmentCompat {
        // The list is a child fragment in setting_container; waiting for its view keeps callers
        // from reaching it before it is created.
        assertTrue(waitFor { host.childFragmentManager.findFragmentById(R.id.setting_container)?.view != null })
        return host.childFragmentManager.findFragmentById(R.id.setting_container) as PreferenceFragmentCompat
    }

    private fun settings() = preferences(shown<SettingsFragment>(activity))

    private fun checked(list: PreferenceFragmentCompat, key: String) = list.findPreference<CheckBoxPreference>(key)!!.isChecked

    private fun click(list: PreferenceFragmentCompat, key: String) {
        // The adapter maps the key to a row position. Measuring and laying the list out at 1000 by
        // 3000 pixels makes it bind view holders; without that, findViewHolderForAdapterPosition
        // returns null and the !! throws.
        val position = (list.listView.adapter as PreferenceGroupAdapter).getPreferenceAdapterPosition(key)
        list.listView.measure(0, 0)
        list.listView.layout(0, 0, 1000, 3000)
        list.listView.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun game() = screen() as? GamePlayFragment

    /**
     * Depth-first search that checks each view before its children and returns the first one of
     * the given type, or null.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }

    @Before
    fun setUp() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
    }

    @Test
    fun checkboxesAreStoredAndShownWhenReopened() {
        menuClick(R.id.action_settings)
        assertEquals(R.id.settingsFragment, activity.navController.currentDestination?.id)
        var list = settings()
        val keys = mapOf("show_time" to PreferenceStore.SHOW_TIME, "show_grid_lines" to PreferenceStore.showGridLines, "vibration" to PreferenceStore.VIBRATION_TOGGLE)
        // In a fresh store all three checkboxes start checked.
        assertTrue(waitFor { keys.keys.all { checked(list, it) } })
        for ((key, storeKey) in keys) {
            click(list, key)
            // Each click unticks its box, and the store must then hold false for that key.
            assertTrue(key, waitFor { stored(storeKey) == false })
        }
        backToMenu()
        menuClick(R.id.action_settings)
        list = settings()
        // Reopened, the list takes its state from the store, so every box is unchecked.
        assertTrue(waitFor { keys.keys.none { checked(list, it) } })
    }

    // The consent entry's refresh runs when the list opens: the entry shows only while the consent
    // service requires privacy options.
    @Test
    fun privacyEntryOpensBrowserAndConsentEntryShowsOnlyWhenRequired() {
        menuClick(R.id.action_settings)
        var list = settings()
        // By default the consent entry is removed from the list.
        assertTrue(waitFor { list.findPreference<androidx.preference.Preference>("consent_selection_word") == null })
        click(list, "privacy_key")
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://app.example/privacy-policy.html", intent.dataString)

        backToMenu()
        // A test hook of the consent library sets the requirement to REQUIRED before the list is
        // opened again.
        UserMessagingPlatform.setPrivacyOptionsRequirementStatusForTests(ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED)
        menuClick(R.id.action_settings)
        list = settings()
        // Lets the refresh run before the entry is looked up.
        idle()
        assertNotNull(list.findPreference("consent_selection_word"))
    }

    // The game screen's settings sheet applies the settings when it closes, not when it opens.
    @Test
    fun showTimeOffInTheGameSettingsTakesTheTimeOutOfTheTitle() {
        startGame(activity)
        // Two seconds of virtual time give the timer a title such as "0:02", which contains a
        // colon.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(toolbar().title.contains(":"))
        menuClick(R.id.action_settings)
        // The sheet is looked up among the parent fragment manager's fragments; single() fails on
        // none or on more than one.
        val sheet = screen()!!.parentFragmentManager.fragments.filterIsInstance<SettingsBottomSheet>().single()
        val list = preferences(sheet)
        assertTrue(waitFor { checked(list, "show_time") })
        click(list, "show_time")
        assertTrue(waitFor { stored(PreferenceStore.SHOW_TIME) == false })
        // The first ImageButton in the sheet's toolbar is clicked to close the sheet.
        find(sheet.requireView().findViewById(R.id.toolbar), android.widget.ImageButton::class.java)!!.performClick() // its back arrow
        val appName = activity.getString(R.string.app_name)
        // Each poll advances one second so the title gets redrawn; with show time off it falls
        // back to the app name.
        assertTrue(waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); toolbar().title == appName })
    }

    @Test
    fun helpShowsItsPages() {
        startGame(activity)
        menuClick(R.id.action_help)
        val root = dialog(R.string.help)!!.window!!.decorView
        // Each help page class is found in the dialog's view tree, and the page titles are read in
        // this order.
        val titles = listOf(HelpPageOne::class.java, HelpPageTwo::class.java, HelpPageFour::class.java)
            .map { find(root, it)!!.findViewById<TextView>(R.id.title).text.toString() }
        assertEquals(listOf(R.string.how_to_play_title, R.string.hints_title, R.string.leaderboards_achievements_title).map { activity.getString(it) }, titles)
    }

    @Test
    fun aLanguageChoiceGivesTheNextBoardItsWords() {
        menuClick(R.id.action_language)
        assertTrue(waitFor { dialog(R.string.dialog_select_lan) != null })
        val list = dialog(R.string.dialog_select_lan)!!.listView
        // Index of the Russian entry in the language array, used as both position and id of the
        // tap.
        val russian = activity.resources.getStringArray(R.array.language).indexOf("Русский")
        // performItemClick with the adapter's view for that position acts as a tap on the row.
        list.performItemClick(list.adapter.getView(russian, null, list), russian, russian.toLong())
        // Waits until the dialog has closed and a screen with a view is current again.
        assertTrue(waitFor { screen()?.view != null && dialog(R.string.dialog_select_lan) == null })
        menuClick(R.id.action_language) // the stored choice comes pre-selected
        assertTrue(waitFor { dialog(R.string.dialog_select_lan) != null })
        assertEquals(russian, dialog(R.string.dialog_select_lan)!!.listView.checkedItemPosition)
        dialog(R.string.dialog_select_lan)!!.dismiss()
        screen()!!.requireView().findViewById<View>(R.id.btn_easy).performClick()
        assertTrue(waitFor { game()?.gameViewModel?.solutionWords?.isNotEmpty() == true })
        val words = game()!!.gameViewModel.solutionWords.map { it.word }
        // Covers the main Cyrillic block from А to я, plus Ё and ё, which lie outside it.
        val cyrillic = { c: Char -> c in 'А'..'я' || c == 'Ё' || c == 'ё' }
        assertTrue(words.toString(), words.all { it.all(cyrillic) })
        val board = game()!!.binding!!.board
        // The board's children are rows and each row's children are cells holding a letter
        // TextView; every cell must show one Cyrillic letter.
        val letters = (0 until board.childCount).flatMap { r -> (board.getChildAt(r) as ViewGroup).let { row -> (0 until row.childCount).map { (row.getChildAt(it).findViewById<TextView>(R.id.letter)).text.toString() } } }
        assertTrue(letters.toString(), letters.isNotEmpty() && letters.all { it.length == 1 && cyrillic(it[0]) })
    }

    @Test
    fun nightModeSwitchesTheThemeAndSurvivesARestart() {
        startGame(activity)
        menuClick(R.id.action_theme_mode)
        // The toggle stores isNightMode as true and sets the static darkTheme flag.
        assertTrue(waitFor { stored(PreferenceStore.isNightMode) == true })
        assertTrue(MainActivity.darkTheme)
        // The menu item then offers to switch back to day mode.
        assertTrue(waitFor { toolbar().menu.findItem(R.id.action_theme_mode).title == activity.getString(R.string.theme_day_mode) })
        assertEquals(activity.getColor(R.color.night_background), background(activity))

        // Resetting the static flag means night colours after the splash can come only from the
        // stored mode.
        MainActivity.darkTheme = false // a new process: the launcher reads the stored mode
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        assertTrue(waitFor { shadowOf(splash.get()).peekNextStartedActivity() != null })
        val next = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash.get()).nextStartedActivity).setup().get()
        assertEquals(activity.getColor(R.color.night_background), background(next))
        // and the calendar's month arrows are white
        next.findViewById<View>(R.id.btn_daily_challenge).performClick()
        val calendar = shown<ChallengeFragment>(next).binding.calendarView
        val white = PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
        // Exactly two image views in the calendar must carry a white SRC_ATOP filter;
        // PorterDuffColorFilter equality compares colour and mode.
        assertEquals(2, images(calendar).count { it.colorFilter == white })
    }

    private fun images(view: View): List<ImageView> =
        if (view is ImageView) listOf(view) else if (view is ViewGroup) (0 until view.childCount).flatMap { images(view.getChildAt(it)) } else emptyList()

    private fun background(activity: MainActivity) =
        TypedValue().also { activity.theme.resolveAttribute(android.R.attr.colorBackground, it, true) }.data
}
