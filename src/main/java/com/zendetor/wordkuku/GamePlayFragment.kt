/*
 * Runs the game screen of a word-search puzzle: it inflates the view binding, sizes a banner ad
 * container, wires the board, the solution list and the toolbar menu, and starts helper coroutines
 * tied to the view's lifecycle. When the board reports a highlighted cell path, onWordHighlighted
 * turns the flat cell indices into a string using the view model's letter grid. It then marks the
 * first unfound solution with that word and emits word-found, puzzle-finished and selection-result
 * events through the view model's scope. On pause, a game that isn't won is serialized and handed
 * to the activity-scoped ChallengeViewModel. The binding and adapter exist only between
 * onCreateView and onDestroyView, so every binding!! access needs a live view. Companion helpers
 * animate hinted letters, refresh the menu badge and reveal the end-of-game buttons.
 */
package com.zendetor.wordkuku

import app.screens.GamePlayFragmentArgs
import app.screens.GamePlayCollectCoroutine
import app.screens.GamePlayMenuHandler
import app.screens.GamePlayFragmentEventLauncher
import app.screens.GamePlayRunnable
import app.screens.LetterAnimationListener
import app.screens.GamePlayFragmentStateCollector
import app.screens.GamePlayLanguageLoader
import app.screens.GamePlayStateCoroutine
import app.screens.GamePlayLifecycleLauncher
import app.screens.GamePlayStartedLaunch
import app.screens.GamePlayTitleUpdater
import app.screens.GamePlayStateLauncher
import app.screens.GamePlayFragmentStartedLauncher
import androidx.lifecycle.Lifecycle
import app.screens.GamePlayStartedCoroutine
import app.screens.GamePlayObserver

import android.graphics.Typeface
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.Display
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager

import adapters.SolutionAdapter

import app.game.state.ChallengeViewModel
import app.game.state.LoadCurrentGame

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zendetor.wordkuku.utils.ElapsedTimeFormat
import com.zendetor.wordkuku.wordboard.Direction
import com.zendetor.wordkuku.wordboard.LetterTile
import com.zendetor.wordkuku.wordboard.WordHighlightListener

import bindings.GamePlayBinding

import util.ShareUtils

import badge.CountBadgeDrawable

import app.game.GamePlayViewModel
import app.game.emitPuzzleFinished
import app.game.emitSelectionResult
import app.game.emitWordFound

import session.GameSession

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.launch

/**
 * Receives selections from the board through WordHighlightListener and clicks on the home, share
 * and next buttons through View.OnClickListener.
 */
class GamePlayFragment : Fragment(), WordHighlightListener, View.OnClickListener {

    val gameViewModel: GamePlayViewModel by viewModels()
    @JvmField var binding: GamePlayBinding? = null
    val timeFormat = ElapsedTimeFormat()
    /**
     * Activity-scoped, so it outlives this fragment; the save started in onPause runs in its
     * scope.
     */
    val saveViewModel: ChallengeViewModel by activityViewModels()
    val args: GamePlayFragmentArgs by navArgs()
    @JvmField val menuItemListener = GamePlayMenuHandler(this)
    @JvmField var adapter: SolutionAdapter? = null
    /**
     * Assigned from gameViewModel.stateStore in onViewCreated and stopped in onPause.
     */
    @JvmField var timer: GameSession? = null
    @JvmField var timerEnabled = false
    var isRestored = false
    var adView: AdView? = null
    /**
     * Kept in the instance state bundle; when true, onPause skips saving the current game.
     */
    @JvmField var isGameWin = false
    var isShowSolution = true
    /**
     * Kept in the instance state bundle, reapplied to the board after recreation, and passed on to
     * the next game by the Next button.
     */
    var difficulty = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = GamePlayBinding.inflate(inflater, container, false)
        // Created with the binding and attached to wordList in onViewCreated; nulled with it in
        // onDestroyView.
        adapter = SolutionAdapter()
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pending timer callbacks are cleared before the binding is nulled below, as the view is
        // being torn down.
        timer?.removeCallbacksAndMessages(null)
        adapter = null
        // The ad view is detached and destroyed while the binding is still set, since binding!!
        // throws once it is null.
        binding!!.adContainer.removeAllViews()
        adView?.destroy()
        adView = null
        binding = null
    }

    override fun onPause() {
        super.onPause()
        adView?.pause()
        timer?.stop()
        Log.d("com.zendetor.wordkuku.GamePlayFragment", "onPause: ")
        // Only unfinished games are stored as the current game.
        if (!isGameWin) {
            // The explicit TypeToken gives Gson the element type ArrayList<LetterTile> for the
            // solution words.
            val json = Gson().toJson(
                gameViewModel.solutionWords,
                object : TypeToken<ArrayList<LetterTile>>() {}.type
            )
            // elapsedTime!! in the launched block requires timer to have been set by
            // onViewCreated.
            val elapsedTime = timer?.elapsedTime?.toInt()
            val hintCount = gameViewModel.progressState.value
            // The values are captured before launching, and the activity view model's scope lets
            // the save finish after this fragment is gone.
            saveViewModel.viewModelScope.launch(
                block = { LoadCurrentGame(saveViewModel, isGameWin, elapsedTime!!, json, hintCount) }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        adView?.resume()
        // The title refresh runs on every resume, in the view's lifecycle scope.
        viewLifecycleOwner.lifecycleScope.launch { GamePlayTitleUpdater(this@GamePlayFragment).run() }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // These keys are read back in onViewCreated when savedInstanceState is not null.
        outState.putBoolean("isGameWin", isGameWin)
        outState.putInt("difficulty", difficulty)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch { GamePlayStartedCoroutine(this@GamePlayFragment) }
        // Before the first layout the container width is usually 0, so getAdSize falls back to the
        // screen width; a null size uses standard banner dimensions.
        val adSize = getAdSize()
        val params = binding!!.adContainer.layoutParams
        if (adSize != null) {
            params?.width = adSize.getWidthInPixels(requireActivity())
            params?.height = adSize.getHeightInPixels(requireActivity())
        } else {
            params?.width = AdSize.BANNER.getWidthInPixels(requireActivity())
            params?.height = AdSize.BANNER.getHeightInPixels(requireActivity())

        }
        binding!!.adContainer.layoutParams = params
        // Queued on the container's message queue, so GamePlayRunnable runs after onViewCreated
        // returns.
        binding!!.adContainer.post(GamePlayRunnable(this, 0))

        (activity as MainActivity).setupToolbar(binding!!.toolbar)
        // A recreated fragment always restores; a new one takes the isFromResume navigation
        // argument.
        gameViewModel.restoring = if (savedInstanceState == null)
            args.isFromResume
        else
            true


        Log.d("TAGKAM", "onViewCreated: difficulty $difficulty")
        // stateStore belongs to the fragment-scoped view model, which survives configuration
        // changes, so recreation reuses the same GameSession.
        timer = gameViewModel.stateStore
        // Observers bound to viewLifecycleOwner are removed when the view is destroyed;
        // GamePlayObserver handles game state here and earned hints below, told apart by its
        // second argument.
        gameViewModel.gameState.observe(viewLifecycleOwner, Observer(
            { GamePlayObserver(
                this, 0
            ).invoke(it) }
        ))
        // Solution words are laid out in three columns.
        binding!!.wordList.layoutManager = GridLayoutManager(
            requireActivity(),
            3
        )
        binding!!.wordList.adapter = adapter
        // Only after recreation are difficulty and button listeners reapplied here; showButtons
        // controls the buttons' visibility.
        if (savedInstanceState != null) {
            isGameWin = savedInstanceState.getBoolean("isGameWin")
            difficulty = savedInstanceState.getInt("difficulty")
            binding!!.board.setDifficulty(difficulty)
            setupButtons()
        }
        Log.d("com.zendetor.wordkuku.GamePlayFragment", "onViewCreated: isGameWin $isGameWin")

        binding!!.toolbar.inflateMenu(R.menu.play_menu)
        binding!!.toolbar.setOnMenuItemClickListener(menuItemListener)

        saveViewModel.earnedHints.observe(
            viewLifecycleOwner,
            Observer(
                { GamePlayObserver(
                    this, 1
                ).invoke(it) }
            )
        )

        // Collectors wrapped in repeatOnLifecycle(STARTED) are cancelled on stop and restarted on
        // start; the others run once for the view's lifetime.
        viewLifecycleOwner.lifecycleScope.launch { GamePlayFragmentStartedLauncher(this@GamePlayFragment)() }
        viewLifecycleOwner.lifecycleScope.launch { GamePlayFragmentEventLauncher(this@GamePlayFragment)() }
        viewLifecycleOwner.lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.STARTED) { GamePlayFragmentStateCollector(this@GamePlayFragment)() } }
        viewLifecycleOwner.lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.STARTED) { GamePlayStateCoroutine(this@GamePlayFragment) } }
        viewLifecycleOwner.lifecycleScope.launch { GamePlayLifecycleLauncher(this@GamePlayFragment).run() }
        viewLifecycleOwner.lifecycleScope.launch { GamePlayStartedLaunch(this@GamePlayFragment)() }

        viewLifecycleOwner.lifecycleScope.launch { GamePlayStateLauncher() }
        viewLifecycleOwner.lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.STARTED) { GamePlayCollectCoroutine(this@GamePlayFragment) } }
        // Language data is loaded only on first creation, not after recreation.
        if (savedInstanceState == null)
            viewLifecycleOwner.lifecycleScope.launch { GamePlayLanguageLoader(this@GamePlayFragment) }
        (activity as MainActivity?)?.loadInterstitialAd()

    }


    /**
     * The list holds flat, row-major cell indices; with 11 columns, index 25 maps to row 25 / 11 =
     * 2, column 25 % 11 = 3.
     */
    override fun onWordHighlighted(
        list: ArrayList<*>,
        userDirection: Direction,
        textColor: Int,
        backgroundDrawable: Int
    ) {
        val viewModel = gameViewModel
        // Shared with the result coroutine, which reports whether a word was matched
        val found = Ref.BooleanRef()
        val builder = StringBuilder()
        // Letters are appended in selection order, so a word dragged backwards spells a different
        // string.
        for (number in list as ArrayList<Number>) {
            val index = number.toInt()
            val columns = viewModel.columns
            val row = index / columns
            val column = index % columns
            builder.append(viewModel.letters!![row][column])
        }
        val solutions = viewModel.solutionWords
        // Found words are skipped, and the loop breaks after the first match, so with duplicate
        // words only one copy is marked per highlight.
        for (solution in solutions as ArrayList<LetterTile>) {
            if (solution.isFound()) {
                continue
            }
            if (solution.getWord() == builder.toString()) {
                found.element = true
            }
            if (!found.element) {
                continue
            }
            // solvedCount rises before the solution is marked and is compared with solutions.size
            // below.
            viewModel.solvedCount++
            solution.markFound()
            solution.setDirection(userDirection)
            solution.setTextColor(textColor)
            solution.setBackgroundDrawable(backgroundDrawable)
            if (solution.isHintActive()) {
                // The first letter's tag holds a counter; the hint ends when it reaches zero
                val tag = solution.firstLetter?.tag as? Int
                // A missing tag counts as 0 and ends the hint at once; a tag of 2 becomes 1 and
                // the hint stays active.
                val remaining = if (tag == null) 0 else tag - 1
                solution.firstLetter?.tag = remaining
                if (remaining == 0) {
                    solution.setHintActive(false)
                    solution.firstLetter?.clearAnimation()
                    // When the hint ends, the letter loses its animation and is shown in the
                    // default bold typeface.
                    val letter = solution.firstLetter?.findViewById<TextView>(R.id.letter)
                    letter?.typeface = Typeface.DEFAULT_BOLD
                }
            }
            // Word-found is emitted for the matched solution only, then the loop stops.
            viewModel.viewModelScope.launch { viewModel.emitWordFound(solution) }
            break
        }
        // Checked after every highlight, whether or not it matched; puzzle-finished is emitted
        // once every solution is counted.
        if (viewModel.solvedCount == solutions.size) {
            Log.d(
                "onViewCreated",
                "wordHighlighted: foundCount " + viewModel.solvedCount + " solutionSize " + solutions.size
            )
            viewModel.viewModelScope.launch { viewModel.emitPuzzleFinished() }
        }
        // The Ref is passed as-is, and by launch time its element already holds the final match
        // result.
        viewModel.viewModelScope.launch { viewModel.emitSelectionResult(found) }
    }

    /**
     * Converts the container width to dp for an adaptive banner; with 0 width, a 1080-pixel screen
     * and density 2.75, adWidth is 1080 / 2.75 = 392.
     */
    fun getAdSize(): AdSize? {
        // Determine the screen width (less decorations) to use for the ad width.
        val display: Display = requireActivity().windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density: Float = outMetrics.density
        var adWidthPixels = binding!!.adContainer.width.toFloat()

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }
        val adWidth = (adWidthPixels / density).toInt()

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getPortraitAnchoredAdaptiveBannerAdSize(/* context= */requireActivity(), adWidth)
    }

    /**
     * Each end-of-game button gets this fragment as click listener and an icon drawn above its
     * text.
     */
    fun setupButtons() {
        binding!!.btnHome.setOnClickListener(this)
        binding!!.btnHome.setCompoundDrawablesWithIntrinsicBounds(
            null, ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.ic_home_black_24dp
            ), null, null
        )
        binding!!.btnShare.setOnClickListener(this)
        binding!!.btnShare.setCompoundDrawablesWithIntrinsicBounds(
            null, ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.ic_share_black_24dp
            ), null, null
        )
        binding!!.btnNext.setOnClickListener(this)
        binding!!.btnNext.setCompoundDrawablesWithIntrinsicBounds(
            null, ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.ic_navigate_next_black_24dp
            ), null, null
        )

    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_home -> {
                this@GamePlayFragment.findNavController().navigateUp()
            }
            // Pops the current destination inclusively, then opens the same destination with
            // isFromResume false and the current difficulty, starting a fresh game.
            R.id.btn_next -> {
                val resId = this.findNavController().currentDestination?.id
                this@GamePlayFragment.findNavController().popBackStack(resId!!, true)
                val bundle = Bundle()
                bundle.putBoolean("isFromResume", false)
                bundle.putInt("difficulty", difficulty)
                this@GamePlayFragment.findNavController().navigate(resId, bundle)
            }
            R.id.btn_share -> {
                // The board view is passed to ShareUtils to build the share intent.
                val shareIntent = ShareUtils.createShareIntent(
                    requireActivity(),
                    binding!!.board
                )
                ShareUtils.startShare(requireActivity(), shareIntent)
            }
        }

    }

    companion object {
        /**
         * Mutable static shared by all instances, 11 unless changed elsewhere.
         */
        @JvmField var boardSize = 11

        @JvmStatic
        fun animateFoundLetter(
            fragment: GamePlayFragment,
            solution: LetterTile,
            view: View,
            delay: Int
        ) {

            // Only hinted solutions animate: the letter moves up by 30% of its parent's height
            // over 100 ms, starting after delay milliseconds.
            if (solution.isHintActive()) {
                val anim =
                    TranslateAnimation(
                        Animation.RELATIVE_TO_SELF,
                        0F,
                        Animation.RELATIVE_TO_SELF,
                        0F,
                        Animation.RELATIVE_TO_PARENT,
                        0F,
                        Animation.RELATIVE_TO_PARENT,
                        -0.3F
                    )
                anim.duration = 100
                anim.startOffset = delay.toLong()
                anim.interpolator = DecelerateInterpolator()

                // The listener receives the fragment, solution and view so it can act when the
                // animation ends.
                anim.setAnimationListener(LetterAnimationListener(fragment, solution, view, 0));
                view.findViewById<View>(R.id.letter).startAnimation(anim)
            }

        }

        @JvmStatic
        fun updateBadge(
            fragment: GamePlayFragment,
            playItem: MenuItem,
            mines: Int
        ) {

            // The menu icon must be a LayerDrawable with an ic_group_count layer, or the cast
            // throws.
            val menuIcon = playItem.icon
            var layerDrawable = menuIcon as LayerDrawable
            var badge = layerDrawable.findDrawableByLayerId(R.id.ic_group_count)
            // An existing CountBadgeDrawable is reused; otherwise a new one is built from the
            // badge dimension and color resources.
            val countDrawable = if (badge is CountBadgeDrawable) {
                badge
            } else {
                val textSize: Float =
                    fragment.resources.getDimension(R.dimen.badge_count_textsize)
                val backgroundColor: Int =
                    ContextCompat.getColor(
                        fragment.requireActivity(),
                        R.color.count_background_color
                    )
                CountBadgeDrawable(backgroundColor, textSize)
            }
            // A nonzero count shows as a number; zero shows "Ad" if a rewarded ad is loaded, else
            // "0", so the text is never empty here.
            val text = if (mines != 0) {
                mines.toString()
            } else {
                if ((fragment.activity as MainActivity).rewardedAd != null) "Ad" else "0"
            }
            countDrawable.text = text
            countDrawable.shouldDraw = !text.equals("", ignoreCase = true)
            countDrawable.invalidateSelf()
            // The drawable is mutated before the layer swap, so shared copies of the same icon
            // keep their state.
            layerDrawable = layerDrawable.mutate() as LayerDrawable
            layerDrawable.setDrawableByLayerId(
                R.id.ic_group_count,
                countDrawable
            )
        }

        @JvmStatic
        fun showButtons(fragment: GamePlayFragment) {
            // Reveals the three end-of-game buttons; their listeners are set by setupButtons.
            fragment.binding!!.btnHome.visibility = View.VISIBLE
            fragment.binding!!.btnShare.visibility = View.VISIBLE
            fragment.binding!!.btnNext.visibility = View.VISIBLE
        }


    }
}
