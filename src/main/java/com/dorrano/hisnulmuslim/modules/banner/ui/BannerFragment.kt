/*
 * Shows or hides an action banner by observing the shared BannerViewModel.action LiveData. A null
 * action slides the banner up and out over 160 ms, while a non-null action fills in the message
 * and two button labels, measures the banner at its parent's width, and slides it in after a 500
 * ms delay over 180 ms. Each slide plays a translationY animation together with a bottom-margin
 * animation, and marginBottom carries the resting margin from wherever it was last saved to the
 * end value of the show path. The shared animatorListener sets visibility from
 * BannerViewModel.activeBanner at the start and end of either slide.
 */
package com.dorrano.hisnulmuslim.modules.banner.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import app.prayer.alarm.BaseFragment
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.binding.BannerBinding
import app.network.prompt.BaseAction
import com.dorrano.hisnulmuslim.R
import unnamed.BannerAction
import app.banner.viewmodel.BannerViewModel
import app.widget.banner.BannerHideListener
import app.widget.banner.BannerShowListener

class BannerFragment : BaseFragment() {

    lateinit var viewModel: BannerViewModel
    private lateinit var binding: BannerBinding
    /**
     * Resting bottom margin, saved before each slide and used as the show animation's end value;
     * it stays 0 until a non-negative margin has been seen.
     */
    private var marginBottom = 0

    /** Shows the banner as its slide-in starts, and hides it once it has slid out. */
    private val animatorListener = object : AnimatorListenerAdapter() {
        // Visibility follows activeBanner rather than which slide fired, so a slide-out starting
        // while activeBanner is null leaves visibility as it is.
        override fun onAnimationStart(animation: Animator) {
            if (BannerViewModel.activeBanner.value != null) binding.banner.visibility = View.VISIBLE
        }

        override fun onAnimationEnd(animation: Animator) {
            // Hides only if no banner is active when the slide ends, so a banner that became
            // active during a slide-out stays visible.
            if (BannerViewModel.activeBanner.value == null) binding.banner.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built directly with this fragment rather than through a provider, so each onCreate makes
        // a new instance.
        viewModel = BannerViewModel(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent, so the root gets its layout params from whatever later adds the
        // returned view.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_banner, null, false)
        // Tied to the view's lifecycle, so a new observer is registered for each new view, and
        // LiveData hands it the current action when it becomes active.
        BannerViewModel.action.observe(viewLifecycleOwner, BannerFragmentCallback())
        return binding.root
    }

    /**
     * Slides the banner out when no action is due, or fills it with the due action and slides it
     * in.
     */
    inner class BannerFragmentCallback : Observer<BaseAction?> {
        @JvmField
        val fragment = this@BannerFragment

        override fun onChanged(action: BaseAction?) {
            if (action == null) {
                // Slide the banner out
                binding.banner.run {
                    // Minus the measured height: a 120 px banner gives -120, which is both the
                    // offset that lifts it fully out of place and the margin that collapses its
                    // space.
                    val translation = -measuredHeight
                    val layoutParams = layoutParams as ViewGroup.MarginLayoutParams

                    // The margin is saved before animating so the show path can restore it as its
                    // end value; a hidden banner's margin is minus its height, and is not saved.
                    if (layoutParams.bottomMargin >= 0) marginBottom = layoutParams.bottomMargin

                    val yAnim = ObjectAnimator.ofFloat(
                        this,
                        View.TRANSLATION_Y,
                        0f,
                        translation.toFloat()
                    )
                    // Runs from the current margin down to -height; BannerHideListener receives
                    // each value together with this view and its layout params.
                    val heightAnimation: ValueAnimator =
                        ValueAnimator.ofInt(layoutParams.bottomMargin, translation)
                    heightAnimation.addUpdateListener(
                        BannerHideListener(
                            this,
                            layoutParams
                        )
                    )
                    val setToMiniSize = AnimatorSet()
                    setToMiniSize.playTogether(yAnim, heightAnimation)
                    setToMiniSize.run {
                        interpolator = AccelerateDecelerateInterpolator()
                        startDelay = 0L
                        duration = 160L
                        addListener(animatorListener)
                        start()
                    }
                }
            } else {
                binding.setBannerItem(action)
                // Fill in the banner and slide it in
                binding.banner.run {
                    setMessage(action.message)
                    // The left button gets index 0 and the positive label, the right gets index 1
                    // and the negative label, and both report back to this callback.
                    setLeftButton(action.positiveAction.label, BannerAction(0, this@BannerFragmentCallback, null))
                    setRightButton(action.negativeAction.label, BannerAction(1, this@BannerFragmentCallback, null))
                    // Measured by hand at the parent's exact width with unbounded height, because
                    // the banner may still be GONE; e.g. a 1080 px parent fixes the width at 1080,
                    // and the new message decides the slide distance.
                    measure(
                        View.MeasureSpec.makeMeasureSpec((parent as ViewGroup).width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )

                    val translation = -measuredHeight
                    val layoutParams = layoutParams as ViewGroup.MarginLayoutParams

                    // Skipped when a previous slide-out left the margin at -height, so the saved
                    // resting margin is kept.
                    if (layoutParams.bottomMargin >= 0) marginBottom = layoutParams.bottomMargin

                    val yAnimation =
                        ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, translation.toFloat(), 0f)
                    // Sets the margin to the margin animation's start value before the delayed
                    // start.
                    layoutParams.bottomMargin = translation

                    val heightAnim: ValueAnimator =
                        ValueAnimator.ofInt(translation, marginBottom)
                    heightAnim.addUpdateListener(
                        BannerShowListener(
                            this,
                            layoutParams
                        )
                    )
                    val setToOriginalSize = AnimatorSet()
                    setToOriginalSize.playTogether(yAnimation, heightAnim)
                    setToOriginalSize.run {
                        interpolator = AccelerateDecelerateInterpolator()
                        startDelay = 500L
                        duration = 180L
                        addListener(animatorListener)
                        start()
                    }
                }
            }
        }
    }

    override fun onBaseReady() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
