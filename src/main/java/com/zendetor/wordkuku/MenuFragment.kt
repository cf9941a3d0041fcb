/*
 * A main-menu fragment that inflates its layout, looks up each required child view and builds the
 * binding from them, throwing with the missing view's resource name if any is absent.
 * onViewCreated wires the buttons and image to this fragment's onClick, routes toolbar menu items
 * through a DispatchingListener, and starts MenuLifecycleLauncher in the view's coroutine scope.
 * onClick records a board size and difficulty, then navigates to the game, the challenge screen or
 * the store. The clickReady flag, cleared on a tap and set again in onResume, keeps each visit to
 * one navigation.
 */
package com.zendetor.wordkuku

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.gms.internal.ads.uz
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import app.screens.MenuLifecycleLauncher
import listeners.DispatchingListener
import views.ViewLookup
import kotlinx.coroutines.launch

class MenuFragment : Fragment(), View.OnClickListener {

    // Blocks repeated clicks until the fragment is resumed again
    private var clickReady: Boolean = false
    /**
     * Set only after every lookup in onCreateView succeeds and cleared in onDestroyView, so the
     * binding!! reads in onViewCreated depend on onCreateView having run first.
     */
    @JvmField var binding: uz? = null

    companion object {
        /**
         * Passed as the flags argument to getApplicationInfo, requesting no extra data.
         */
        const val ZERO = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_menu, container, false)
        // Id of the first required child view that could not be found
        val missingId = run {
            // Each lookup returns its own id from the run block when the view is missing, so the
            // first missing view, in the order shown, ends the chain and becomes missingId.
            val adViewCustom = ViewLookup.findChildViewById(view, R.id.ad_view_custom) as ImageView?
                ?: return@run R.id.ad_view_custom
            val btnChallenge = ViewLookup.findChildViewById(view, R.id.btn_challenge) as MaterialButton?
                ?: return@run R.id.btn_challenge
            val btnDailyChallenge = ViewLookup.findChildViewById(view, R.id.btn_daily_challenge) as MaterialButton?
                ?: return@run R.id.btn_daily_challenge
            val btnEasy = ViewLookup.findChildViewById(view, R.id.btn_easy) as MaterialButton?
                ?: return@run R.id.btn_easy
            val btnHard = ViewLookup.findChildViewById(view, R.id.btn_hard) as MaterialButton?
                ?: return@run R.id.btn_hard
            val btnMedium = ViewLookup.findChildViewById(view, R.id.btn_medium) as MaterialButton?
                ?: return@run R.id.btn_medium
            val btnResume = ViewLookup.findChildViewById(view, R.id.btn_resume) as MaterialButton?
                ?: return@run R.id.btn_resume
            val image = ViewLookup.findChildViewById(view, R.id.image) as ImageView?
                ?: return@run R.id.image
            // The root is cast rather than looked up; a layout whose root is not a
            // ConstraintLayout throws ClassCastException here.
            val root = view as ConstraintLayout
            val toolbar = ViewLookup.findChildViewById(view, R.id.toolbar) as MaterialToolbar?
                ?: return@run R.id.toolbar
            // The same root is passed in both the first and the tenth argument.
            binding = uz(
                root, adViewCustom, btnChallenge, btnDailyChallenge, btnEasy, btnHard,
                btnMedium, btnResume, image, root, toolbar
            )
            // This returns from onCreateView itself, so the throw below runs only when some lookup
            // returned an id.
            return root
        }
        // getResourceName turns the numeric id into its package:type/name form so the message
        // names the missing view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view references while the fragment instance may live
        // on, for example on the back stack.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on the first display and on every return to the foreground, re-enabling clicks
        // after a navigation.
        clickReady = true
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        (activity as MainActivity).setupToolbar(binding!!.k as MaterialToolbar)
        (binding!!.k as MaterialToolbar).setTitle(getString(R.string.app_name))
        (binding!!.c as MaterialButton)
            .setOnClickListener(this)
        (binding!!.d as MaterialButton)
            .setOnClickListener(this)
        (binding!!.e as MaterialButton)
            .setOnClickListener(this)
        (binding!!.g as MaterialButton)
            .setOnClickListener(this)
        (binding!!.f as MaterialButton)
            .setOnClickListener(this)
        (binding!!.h as MaterialButton)
            .setOnClickListener(this)
        (binding!!.b as ImageView)
            .setOnClickListener(this)
        (binding!!.k as MaterialToolbar)
            .inflateMenu(R.menu.main_menu)
        (binding!!.k as MaterialToolbar)
            .setOnMenuItemClickListener (DispatchingListener(17, this))
        // The view lifecycle scope cancels this coroutine when the view is destroyed, so the
        // launcher does not outlive the menu's views.
        viewLifecycleOwner.lifecycleScope.launch {
            MenuLifecycleLauncher(this@MenuFragment).run()
        }
        // getApplicationInfo throws NameNotFoundException when no package with that name is found,
        // which yields false.
        val isConnectInstalled = try {
            requireContext().packageManager.getApplicationInfo(
                "com.zendetor.word.kuku.connect",
                ZERO
            )
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
        // INVISIBLE rather than GONE keeps the image's layout space; the listener is removed as
        // well, so the hidden view takes no taps.
        if (isConnectInstalled) {
            (binding!!.b as ImageView)
                .visibility = View.INVISIBLE
            (binding!!.b as ImageView)
                .setOnClickListener(null)
        }
    }

    override fun onClick(v: View?) {
        // Cleared on the first accepted tap and set again in onResume, so later taps are
        // ignored until then, or until the companion link finds no app to open it.
        if (clickReady) {
            clickReady = false
            // Stays 2 unless a level button changes it; Resume never changes it, so resuming
            // always sends difficulty 2.
            var difficulty = 2
            // The four level buttons set the shared GamePlayFragment.boardSize and a difficulty,
            // then fall through to the navigation at the end; for example Hard gives size 20 and
            // difficulty 3, Challenge gives 23 and 4. The other branches return early.
            when (v?.id) {
                R.id.btn_easy -> {
                    GamePlayFragment.boardSize = 11
                    difficulty = 1
                }
                R.id.btn_medium -> {
                    GamePlayFragment.boardSize = 14
                    difficulty = 2
                }
                R.id.btn_hard -> {
                    GamePlayFragment.boardSize = 20
                    difficulty = 3
                }
                R.id.btn_challenge -> {
                    GamePlayFragment.boardSize = 23
                    difficulty = 4
                }
                R.id.btn_daily_challenge -> {
                    // Navigation happens only while the menu is the current destination; otherwise
                    // the tap does nothing and clickReady stays false until onResume.
                    findNavController().currentDestination?.let { currentDestination ->
                        if (currentDestination.id == R.id.menuFragment) {
                            findNavController()
                                .navigate(
                                    R.id.challengeFragment,
                                    null,
                                )
                        }
                    }
                    return
                }
                R.id.ad_view_custom -> {
                    try {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=com.zendetor.word.kuku.connect")
                            )
                        )
                    } catch (exception: ActivityNotFoundException) {
                        // No app can open the store link, so no screen change will bring onResume;
                        // clicks are re-enabled here instead.
                        clickReady = true
                    }
                    return
                }
                // Resume sends isFromResume true with the default difficulty 2 and leaves
                // boardSize as it was.
                R.id.btn_resume -> {
                    findNavController().currentDestination?.let { currentDestination ->
                        if (currentDestination.id == R.id.menuFragment) {
                            val bundle = Bundle()
                            bundle.putBoolean(
                                "isFromResume",
                                true
                            )
                            bundle.putInt(
                                "difficulty",
                                difficulty
                            )
                            findNavController()
                                .navigate(
                                    R.id.action_menuFragment_to_gamePlayFragment,
                                    bundle
                                )
                        }
                    }
                    return
                }
            }
            // Reached by the level buttons and by any other id, including a null view, which
            // navigates with difficulty 2 and the current boardSize.
            findNavController().currentDestination?.let { currentDestination ->
                if (currentDestination.id == R.id.menuFragment) {
                    val bundle = Bundle()
                    bundle.putBoolean(
                        "isFromResume",
                        false
                    )
                    bundle.putInt(
                        "difficulty",
                        difficulty
                    )
                    findNavController()
                        .navigate(
                            R.id.action_menuFragment_to_gamePlayFragment,
                            bundle
                        )
                }
            }
        }
    }
}
