package com.zendetor.wordkuku

import app.screens.GamePlayFragmentArgs
import gameplay.b2_2
import gameplay.d1_2
import gameplay.d2_2
import gameplay.e1_2
import gameplay.f1_2
import gameplay.f2_2
import gameplay.g1_2
import gameplay.h2_2
import gameplay.k2_2
import gameplay.l1_2
import gameplay.m2_2
import gameplay.o1_2
import gameplay.r1_2
import gameplay.u1_2
import gameplay.v1
import gameplay.w1_2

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
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager

import adapter.WordAdapter

import savegame.SaveGameViewModel
import savegame.q

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.internal.measurement.u_2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zendetor.wordkuku.wordboard.Direction
import com.zendetor.wordkuku.wordboard.LetterTile
import com.zendetor.wordkuku.wordboard.WordHighlightListener

import databinding.FragmentGamePlayBinding

import util.ShareUtils

import badge.CountBadgeDrawable

import game.GameViewModel
import game.a0_2
import game.b0_2
import game.z_2

import timer.GameTimer

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.launch

class GamePlayFragment : Fragment(), WordHighlightListener, View.OnClickListener {

    val gameViewModel: GameViewModel by viewModels()
    var binding: FragmentGamePlayBinding? = null
    val stateHolder: u_2 = u_2(17)
    val saveViewModelHolder: SaveGameViewModel by activityViewModels()
    val args: GamePlayFragmentArgs by navArgs()
    val playMenuListener = d1_2(this)
    var adapter: WordAdapter? = null
    var timer: GameTimer? = null
    private var isVisible = false
    var isRestored = false
    var adView: AdView? = null
    var isGameWin = false
    var difficulty = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGamePlayBinding.inflate(inflater, container)
        adapter = WordAdapter()
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pending timer callbacks are dropped so none reach the view after it is gone.
        timer?.removeCallbacksAndMessages(null)
        adapter = null
        // The ad container is emptied while the binding still exists; the binding is cleared last.
        binding!!.adContainer.removeAllViews()
        adView?.destroy()
        adView = null
        binding = null
    }

    override fun onPause() {
        super.onPause()
        adView?.pause()
        timer?.pause()
        Log.d("com.zendetor.wordkuku.GamePlayFragment", "onPause: ")
        // Progress is saved only while the game is unfinished. elapsedTime is forced non-null, so
        // the timer must be set before the fragment is paused.
        if (!isGameWin) {
            val json = Gson().toJson(
                gameViewModel.solutions,
                object : TypeToken<ArrayList<LetterTile>>() {}.type
            )
            val saveViewModel = saveViewModelHolder
            val elapsedTime = timer?.elapsedTime?.toInt()
            val hintCount = (gameViewModel.hintCount.value as Number).toInt()
            saveViewModel.viewModelScope.launch(
                block = q(saveViewModel, isGameWin, elapsedTime!!, json, hintCount, null)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        adView?.resume()
        viewLifecycleOwner.lifecycleScope.launch(block = m2_2(this, null))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("isGameWin", isGameWin)
        outState.putInt("difficulty", difficulty)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch(block = v1(this, null))
        val adSize = getAdSize()
        val params = binding!!.adContainer.layoutParams
        // Falls back to the fixed banner size when no adaptive size is returned.
        if (adSize != null) {
            params?.width = adSize.getWidthInPixels(requireActivity())
            params?.height = adSize.getHeightInPixels(requireActivity())
        } else {
            params?.width = AdSize.BANNER.getWidthInPixels(requireActivity())
            params?.height = AdSize.BANNER.getHeightInPixels(requireActivity())

        }
        binding!!.adContainer.layoutParams = params
        // Posted so it runs after the container has been laid out and has a real width.
        binding!!.adContainer.post(e1_2(this, 0))

        (activity as MainActivity).setupToolbar(binding!!.toolbar)
        // A restored fragment is always treated as resumed, whatever the navigation argument says.
        gameViewModel.isFromResume = if (savedInstanceState == null)
            args.isFromResume
        else
            true


        Log.d("TAGKAM", "onViewCreated: difficulty $difficulty")
        timer = gameViewModel.timer
        gameViewModel.gameState.observe(viewLifecycleOwner, Observer(
            w1_2(
                this, 0
            )
        ))
        // The word list shows three words per row.
        binding!!.wordList.layoutManager = GridLayoutManager(
            requireActivity(),
            3
        )
        binding!!.wordList.adapter = adapter
        // Win state and difficulty come back only through the saved bundle; on a fresh start they
        // keep their defaults.
        if (savedInstanceState != null) {
            isGameWin = savedInstanceState.getBoolean("isGameWin")
            difficulty = savedInstanceState.getInt("difficulty")
            binding!!.wordBoard.setDifficulty(difficulty)
            // Listeners are attached here only on restore; the buttons are made visible by
            // showButtons.
            setupButtons()
        }
        Log.d("com.zendetor.wordkuku.GamePlayFragment", "onViewCreated: isGameWin $isGameWin")

        binding!!.toolbar.inflateMenu(R.menu.play_menu)
        binding!!.toolbar.setOnMenuItemClickListener(d1_2(this))

        saveViewModelHolder.saveState.observe(
            viewLifecycleOwner,
            Observer(
                w1_2(
                    this, 1
                )
            )
        )

        viewLifecycleOwner.lifecycleScope.launch(block = b2_2(this, null))
        viewLifecycleOwner.lifecycleScope.launch(block = d2_2(this, null))
        viewLifecycleOwner.lifecycleScope.launch(block = f2_2(this, null))
        viewLifecycleOwner.lifecycleScope.launch(block = h2_2(this, null))
        viewLifecycleOwner.lifecycleScope.launch(block = k2_2(this, null))
        viewLifecycleOwner.lifecycleScope.launch(block = l1_2(this, null))

        viewLifecycleOwner.lifecycleScope.launch(block = o1_2(this, null))
        viewLifecycleOwner.lifecycleScope.launch(block = r1_2(this, null))
        viewLifecycleOwner.lifecycleScope.launch(block = u1_2(this, null))
        // Runs only on a fresh creation, not when the view is rebuilt from saved state.
        if (savedInstanceState == null)
            viewLifecycleOwner.lifecycleScope.launch(block = g1_2(this, null))
        (activity as MainActivity?)?.loadInterstitialAd()

    }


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
        // Each entry is a flat row-major cell index; with 11 columns, index 25 maps to row 2,
        // column 3.
        for (number in list as ArrayList<Number>) {
            val index = number.toInt()
            val columns = viewModel.columnCount
            val row = index / columns
            val column = index % columns
            builder.append(viewModel.grid!![row][column])
        }
        val solutions = viewModel.solutions
        // Solutions already found are skipped, so highlighting the same word again never counts
        // twice.
        for (solution in solutions as ArrayList<LetterTile>) {
            if (solution.isFound()) {
                continue
            }
            // found turns true only on an exact match with the letters read off the grid; every
            // non-matching solution is skipped.
            if (solution.getWord() == builder.toString()) {
                found.element = true
            }
            if (!found.element) {
                continue
            }
            // Only the first unfound matching solution is marked, because of the break below, so
            // one selection counts at most once.
            viewModel.foundCount++
            solution.markFound()
            solution.setDirection(userDirection)
            solution.setTextColor(textColor)
            solution.setBackgroundDrawable(backgroundDrawable)
            if (solution.isHintActive()) {
                // The first letter's tag holds a counter; the hint ends when it reaches zero
                val tag = solution.firstLetter?.tag as? Int
                // A missing or non-Int tag counts as zero, so the hint ends at once; a tag of 2
                // becomes 1 and the hint stays active.
                val remaining = if (tag == null) 0 else tag - 1
                solution.firstLetter?.tag = remaining
                if (remaining == 0) {
                    solution.setHintActive(false)
                    solution.firstLetter?.clearAnimation()
                    val letter = solution.firstLetter?.findViewById<TextView>(R.id.letter)
                    letter?.typeface = Typeface.DEFAULT_BOLD
                }
            }
            viewModel.viewModelScope.launch(block = z_2(viewModel, solution, null))
            break
        }
        // This check runs after every highlight, whether or not it matched, and fires once the
        // last solution is marked.
        if (viewModel.foundCount == solutions.size) {
            Log.d(
                "onViewCreated",
                "wordHighlighted: foundCount " + viewModel.foundCount + " solutionSize " + solutions.size
            )
            viewModel.viewModelScope.launch(block = a0_2(viewModel, null))
        }
        // Launched for every highlight, so the result coroutine also sees found = false when
        // nothing matched.
        viewModel.viewModelScope.launch(block = b0_2(viewModel, found, null))
    }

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
        // The adaptive size expects dp; a 1080 px width at density 2.625 gives 411 dp.
        val adWidth = (adWidthPixels / density).toInt()

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getPortraitAnchoredAdaptiveBannerAdSize(/* context= */requireActivity(), adWidth)
    }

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
            R.id.btn_next -> {
                val resId = this.findNavController().currentDestination?.id
                // The current destination is popped inclusively and then opened again, so Next
                // starts a new board at the same difficulty with isFromResume false.
                this@GamePlayFragment.findNavController().popBackStack(resId!!, true)
                val bundle = Bundle()
                bundle.putBoolean("isFromResume", false)
                bundle.putInt("difficulty", difficulty)
                this@GamePlayFragment.findNavController().navigate(resId, bundle)
            }
            R.id.btn_share -> {
                val shareIntent = ShareUtils.createShareIntent(
                    requireActivity(),
                    binding!!.wordBoard
                )
                ShareUtils.startShare(requireActivity(), shareIntent)
            }
        }

    }

    companion object {
        var boardSize = 11

        @JvmStatic
        fun animateFoundLetter(
            fragment: GamePlayFragment,
            solution: LetterTile,
            view: View,
            delay: Int
        ) {

            if (solution.isHintActive()) {
                // Moves the letter up by 30% of its parent's height over 100 ms, starting after
                // delay milliseconds.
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

                anim.setAnimationListener(f1_2(fragment, solution, view, 0));
                view.findViewById<View>(R.id.letter).startAnimation(anim)
            }

        }

        @JvmStatic
        fun updateBadge(
            fragment: GamePlayFragment,
            playItem: MenuItem,
            mines: Int
        ) {

            val menuIcon = playItem.icon
            var layerDrawable = menuIcon as LayerDrawable
            var badge = layerDrawable.findDrawableByLayerId(R.id.ic_group_count)
            // An existing badge layer is reused; a new one is built only when the layer holds some
            // other drawable.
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
            // A non-zero count is shown as is; at zero the badge shows "Ad" if a rewarded ad is
            // loaded, otherwise "0".
            val text = if (mines != 0) {
                mines.toString()
            } else {
                if ((fragment.activity as MainActivity).rewardedAd != null) "Ad" else "0"
            }
            countDrawable.count = text
            countDrawable.willDraw = !text.equals("", ignoreCase = true)
            countDrawable.invalidateSelf()
            // The drawable is mutated before the layer is replaced, so the change stays off other
            // users sharing the same icon state.
            layerDrawable = layerDrawable.mutate() as LayerDrawable
            layerDrawable.setDrawableByLayerId(
                R.id.ic_group_count,
                countDrawable
            )
        }

        @JvmStatic
        fun showButtons(fragment: GamePlayFragment) {
            fragment.binding!!.btnHome.visibility = View.VISIBLE
            fragment.binding!!.btnShare.visibility = View.VISIBLE
            fragment.binding!!.btnNext.visibility = View.VISIBLE
        }


    }
}
