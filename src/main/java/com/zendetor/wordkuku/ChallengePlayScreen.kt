/*
 * Runs one dated word-search challenge: the board reports each highlighted selection, the fragment
 * turns the selected cells into a word and checks it against the view model's solution words, and
 * the result is sent on as view model events. Setup happens in onViewCreated, which sizes the ad
 * container, starts LiveData observers and several view-lifecycle coroutines, and restores the won
 * flag and end-of-game buttons when saved state exists. On each pause, the solution words and
 * progress are serialized and saved through the activity's view model for the navigation
 * argument's date. The binding exists only between onCreateView and onDestroyView, so every
 * binding!! access must fall inside that window.
 */
package com.zendetor.wordkuku

import adapters.SolutionAdapter
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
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
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import badge.CountBadgeDrawable
import app.game.state.SavedGame
import app.game.state.ChallengeViewModel
import app.game.state.RestoreGameState
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zendetor.wordkuku.utils.ElapsedTimeFormat
import com.zendetor.wordkuku.wordboard.Direction
import com.zendetor.wordkuku.wordboard.LetterTile
import com.zendetor.wordkuku.wordboard.WordHighlightListener
import bindings.GamePlayBinding
import app.game.emitWordFound
import app.game.emitSelectionResult
import app.game.emitPuzzleFinished
import app.game.GamePlayViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import app.screens.ChallengePlayLanguageLoader
import app.screens.ChallengeHintLaunch
import app.screens.ChallengeLifecycleLauncher
import app.screens.ChallengePlayScreenArgs
import app.screens.ChallengePlayScreenObserver
import app.screens.ChallengePlayScreenStartedLauncher
import app.screens.ChallengeQuitLaunch
import app.screens.PlayScreenObserverLauncher
import app.screens.ChallengeScoreLaunch
import app.screens.ChallengeScreenListener
import app.screens.ChallengeStartedLaunch
import app.screens.ChallengeStateLaunch
import app.screens.ChallengeTitleUpdater
import app.screens.ChallengePlayScreenStartedCollector
import app.screens.HintAnimationListener
import session.GameSession
import util.ShareUtils
import androidx.lifecycle.Observer
import app.screens.ChallengePlayScreenTask

/**
 * The board calls back through WordHighlightListener, and the home and share buttons reach onClick
 * once setupButtons has registered this fragment as their listener.
 */
class ChallengePlayScreen : Fragment(), WordHighlightListener, View.OnClickListener {
    /**
     * This view model is scoped to the fragment, while statsViewModel is shared with the activity
     * and outlives this screen.
     */
    val gameViewModel: GamePlayViewModel by viewModels()


    val statsViewModel: ChallengeViewModel by activityViewModels()

    /**
     * Written under "isGameWin" in onSaveInstanceState, read back in onViewCreated and passed to
     * RestoreGameState on every pause.
     */
    @JvmField var gameWon = false


    /**
     * The board only receives this fixed value through setDifficulty on the restored-state path in
     * onViewCreated.
     */
    val difficulty = 2

    /**
     * Set to null in onDestroyView, so any binding!! access after that throws.
     */
    @JvmField var binding: GamePlayBinding? = null
    @JvmField var adapter: SolutionAdapter? = null
    @JvmField var timer: GameSession? = null
    val dateViewModel: ChallengePlayScreenArgs by navArgs()
    @JvmField var isAdLoaded = false
    var isReady = false
    var showGridLines = true
    @JvmField val timeFormat = ElapsedTimeFormat()

    /**
     * Does nothing unless the hint is active; otherwise it lifts the letter child up by 0.3 of the
     * parent's height over 100 ms after the given delay. With delay 200, for example, the move
     * runs from 200 ms to 300 ms, and HintAnimationListener receives the animation callbacks.
     */
    fun animateLetter(solution: LetterTile, view: View, delay: Int) {
        if (solution.isHintActive()) {
            // Lift the letter by 30% of the parent's height
            val animation: Animation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, -0.3f
            )
            animation.duration = 100L
            animation.startOffset = delay.toLong()
            animation.interpolator = DecelerateInterpolator()
            animation.setAnimationListener(HintAnimationListener(this, solution, view, 0))
            view.findViewById<View>(R.id.letter).startAnimation(animation)
        }
    }

    /**
     * The menu icon must be a LayerDrawable, or the cast throws; an existing CountBadgeDrawable
     * layer is reused rather than rebuilt.
     */
    fun setBadgeCount(item: MenuItem, count: Int) {
        val icon = item.icon as LayerDrawable
        val layer: Drawable? = icon.findDrawableByLayerId(R.id.ic_group_count)
        // Reuse the existing badge layer or create a new one
        val badge: CountBadgeDrawable = if (layer is CountBadgeDrawable) {
            layer
        } else {
            val textSize = resources.getDimension(R.dimen.badge_count_textsize)
            val color = ContextCompat.getColor(requireActivity(), R.color.count_background_color)
            CountBadgeDrawable(color, textSize)
        }
        // A count of 3 shows "3"; a count of 0 shows "Ad" when the activity holds a rewarded ad,
        // and "0" otherwise.
        val text: String = if (count != 0) {
            count.toString()
        } else if ((activity as MainActivity).rewardedAd != null) {
            "Ad"
        } else {
            "0"
        }
        badge.text = text
        badge.shouldDraw = !text.equals("", ignoreCase = true)
        badge.invalidateSelf()
        // Mutating keeps the layer replacement from changing other drawables that share this
        // icon's constant state.
        icon.mutate()
        icon.setDrawableByLayerId(R.id.ic_group_count, badge)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = GamePlayBinding.inflate(inflater, container, false)
        adapter = SolutionAdapter()

        return binding!!.root
    }

    /**
     * Posted timer callbacks are removed, and the ad is detached and destroyed, before the binding
     * is cleared, because adContainer can only be reached through the binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        timer?.removeCallbacksAndMessages(null)
        adapter = null
        binding!!.adContainer.removeAllViews()
        adView?.destroy()
        adView = null
        binding = null
    }

    /**
     * Progress is saved on each pause: the solution words are serialized as an ArrayList of
     * LetterTile, and the progress value must be a Number or the cast throws.
     */
    override fun onPause() {
        super.onPause()
        adView?.pause()
        timer?.stop()
        val context = activity as MainActivity
        val dated = dateViewModel
        val json = Gson().toJson(
            gameViewModel.solutionWords,
            object : TypeToken<ArrayList<LetterTile>>() {}.type
        )
        val record = SavedGame(
            null,
            gameViewModel.stateStore.elapsedTime.toInt(),
            1,
            json,
            null,
            (gameViewModel.progressState.value as Number).toInt()
        )
        // The save runs in the activity's view model scope, so the fragment's view lifecycle
        // cannot cancel it; the navigation arguments are read into a local before the launch.
        val challengeModel = context.viewModel
        challengeModel.viewModelScope.launch(
            block = { RestoreGameState(challengeModel, dated.date, record, gameWon) }
        )
    }

    override fun onResume() {
        super.onResume()
        adView?.resume()
        viewLifecycleOwner.lifecycleScope.launch { ChallengeTitleUpdater(this@ChallengePlayScreen)() }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // This key must match the one read back in onViewCreated.
        outState.putBoolean("isGameWin", gameWon)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch { ChallengeHintLaunch(this@ChallengePlayScreen)() }
        val size = getAdSize()
        val params = binding!!.adContainer.layoutParams
        // Uses the adaptive size when getAdSize returns one, and falls back to the fixed banner
        // size when it is null.
        if (size != null) {
            params?.width = size.getWidthInPixels(requireActivity())
            params?.height = size.getHeightInPixels(requireActivity())
        } else {
            params?.width = AdSize.BANNER.getWidthInPixels(requireActivity())
            params?.height = AdSize.BANNER.getHeightInPixels(requireActivity())
        }
        binding!!.adContainer.layoutParams = params

        // The task is posted to the container, so it runs after the new layout params are applied.
        binding!!.adContainer.post(ChallengePlayScreenTask(this, 0))
        (activity as MainActivity).setupToolbar(binding!!.toolbar)
        Log.d("TAGKAM", "onViewCreated: difficulty $difficulty")
        // The timer is the same object as the view model's stateStore, so stopping it in onPause
        // stops the store's clock.
        timer = gameViewModel.stateStore
        this@ChallengePlayScreen.gameViewModel.gameState.observe(
            viewLifecycleOwner,
            Observer { ChallengePlayScreenObserver(this, 0).invoke(it) }
        )
        binding!!.wordList.layoutManager = GridLayoutManager(requireActivity(), 1)
        binding!!.wordList.adapter = adapter
        // The difficulty and end-of-game buttons are set up only when a saved state exists.
        if (savedInstanceState != null) {
            gameWon = savedInstanceState.getBoolean("isGameWin")
            binding!!.board.setDifficulty(difficulty)
            setupButtons()
        }
        Log.d(TAG, "onViewCreated: isGameWin $gameWon")
        (activity as MainActivity?)?.loadInterstitialAd()

        binding!!.toolbar.inflateMenu(R.menu.play_menu)
        binding!!.toolbar.setOnMenuItemClickListener(ChallengeScreenListener(this))
        statsViewModel.earnedHints.observe(
            viewLifecycleOwner,
            Observer { ChallengePlayScreenObserver(this, 1).invoke(it) }
        )
        viewLifecycleOwner.lifecycleScope.launch { ChallengeLifecycleLauncher(this@ChallengePlayScreen).run() }
        viewLifecycleOwner.lifecycleScope.launch { ChallengeStartedLaunch(this@ChallengePlayScreen)() }
        viewLifecycleOwner.lifecycleScope.launch { ChallengeQuitLaunch(this@ChallengePlayScreen)() }
        viewLifecycleOwner.lifecycleScope.launch { ChallengePlayScreenStartedCollector(this@ChallengePlayScreen)() }
        viewLifecycleOwner.lifecycleScope.launch { ChallengeStateLaunch(this@ChallengePlayScreen)() }
        viewLifecycleOwner.lifecycleScope.launch { ChallengeScoreLaunch(this@ChallengePlayScreen)() }
        viewLifecycleOwner.lifecycleScope.launch { ChallengePlayScreenStartedLauncher(this@ChallengePlayScreen)() }
        viewLifecycleOwner.lifecycleScope.launch { PlayScreenObserverLauncher(this@ChallengePlayScreen) }
        // The language loader starts only on a fresh creation, not on recreation from saved state.
        if (savedInstanceState == null) {
            viewLifecycleOwner.lifecycleScope.launch { ChallengePlayLanguageLoader() }
        }
    }

    /**
     * Each selected cell index is split into a row and column by the grid width; with 5 columns,
     * index 12 gives row 2 and column 2, and the letters are joined into the selected word.
     */
    override fun onWordHighlighted(
        highlightedCell: ArrayList<*>,
        userDirection: Direction,
        firstCell: Int,
        lastCell: Int
    ) {
        var scratchPad = gameViewModel
        var copyFlow = Ref.BooleanRef().also { flag ->
            var button = StringBuilder()
            scratchPad.run {
                (highlightedCell as ArrayList<Number>).forEach { index ->
                    val i: Int = index.toInt() / columns
                    val j = index.toInt() % columns
                    button.append(letters!![i][j])
                }
            }
            // Only the first matching word that is not yet found is marked
            for (solution in scratchPad.solutionWords) {
                if (solution.isFound) {
                    continue
                }
                if (solution.word == button.toString()) {
                    flag.element = true
                }
                if (!flag.element) {
                    continue
                }
                scratchPad.solvedCount += 1
                solution.markFound()
                solution.direction = userDirection
                solution.setTextColor(firstCell)
                solution.setBackgroundDrawable(lastCell)
                // The first letter's tag counts the remaining hint uses: a tag of 2 becomes 1 and
                // the hint stays active, while a tag of 1, or a missing or non-Int tag, becomes 0
                // and ends the hint with a bold letter.
                if (solution.isHintActive()) {
                    val tag = solution.firstLetter?.tag
                    val number = tag as? Int
                    var newCount = if (number == null) 0 else number - 1
                    solution.firstLetter?.tag = newCount
                    if (newCount == 0) {
                        solution.setHintActive(false)
                        solution.firstLetter?.clearAnimation()
                        var view = solution.firstLetter?.findViewById<TextView>(R.id.letter)
                        view?.setTypeface(Typeface.DEFAULT_BOLD)
                    }
                }
                scratchPad.run {
                    viewModelScope.launch { emitWordFound(solution) }
                }
                break
            }
            // Completion is checked after every selection, including non-matching ones.
            if (scratchPad.solvedCount == scratchPad.solutionWords.size) {
                Log.d("onViewCreated", "wordHighlighted: foundCount ${scratchPad.solvedCount} solutionSize ${scratchPad.solutionWords.size}")
                scratchPad.run {
                    viewModelScope.launch { emitPuzzleFinished() }
                }
            }
            // Every selection emits a result, with the flag false when no unfound word matched.
            scratchPad.run {
                viewModelScope.launch { emitSelectionResult(flag) }
            }
        }
    }

    /**
     * The container width is used when laid out; before layout it reads 0 and the screen width is
     * used instead. For example, 1080 px at density 2.75 gives a 392 dp adaptive banner.
     */
    fun getAdSize(): AdSize? {
        val display = requireActivity().windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density
        var adWidthPixels = binding!!.adContainer.width.toFloat()
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }
        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getPortraitAnchoredAdaptiveBannerAdSize(
            requireContext(),
            adWidth
        )
    }

    /**
     * Created in adLoad, paused and resumed with the fragment, and destroyed in onDestroyView.
     */
    var adView: AdView? = null

    /**
     * Used for a restored finished state: home and share are wired to onClick and get icons, and
     * the next button is hidden but still takes up space.
     */
    fun setupButtons() {
        binding!!.btnHome.setOnClickListener(this)
        binding!!.btnHome.setCompoundDrawablesWithIntrinsicBounds(
            null,
            ContextCompat.getDrawable(requireActivity(), R.drawable.ic_home_black_24dp),
            null,
            null
        )
        binding!!.btnShare.setOnClickListener(this)
        binding!!.btnShare.setCompoundDrawablesWithIntrinsicBounds(
            null,
            ContextCompat.getDrawable(requireActivity(), R.drawable.ic_share_black_24dp),
            null,
            null
        )
        binding!!.btnNext.visibility = View.INVISIBLE
    }

    fun adLoad() {
        adView = AdView(requireContext())
        binding!!.adContainer.addView(adView)
        adView!!.adSize = getAdSize()
        // Debug builds and release builds use different ad unit ids.
        adView!!.adUnitId = if (BuildConfig.DEBUG) "ca-app-pub-3940256099942544/6300978111" else "ca-app-pub-0000000000000000/0000000000"
        adView!!.loadAd(AdRequest.Builder().build())
    }

    override fun onClick(v: View) {

        when (v.id) {
            // The back stack is popped twice, leaving this screen and the entry beneath it.
            R.id.btn_home -> {
                findNavController().popBackStack()
                findNavController().popBackStack()
            }

            R.id.btn_share -> {
                // The share intent is built from the board view.
                ShareUtils.startShare(requireActivity(), ShareUtils.createShareIntent(requireActivity(), binding!!.board))
            }
        }
    }

    companion object {
        /**
         * Log lines from this screen carry GamePlayFragment's canonical name as their tag.
         */
        @JvmField val TAG: String = GamePlayFragment::class.java.canonicalName
    }
    /**
     * The toolbar receives its own ChallengeScreenListener in onViewCreated, separate from this
     * instance.
     */
    @JvmField val menuListener: ChallengeScreenListener = ChallengeScreenListener(this)
}
