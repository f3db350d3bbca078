/*
 * Adapts three Kotlin lambdas to ViewPager.OnPageChangeListener, passing each callback's arguments
 * unchanged to the matching function. All three must be given here; the addOnPageChangeListener
 * extension in YoloExt supplies no-op defaults.
 */
package com.bribeza.base.util

import androidx.viewpager.widget.ViewPager

class PageChangeListener(
    val onPageScrollStateChanged: (state: Int) -> Unit,
    val onPageScrolled: (position: Int, positionOffset: Float, positionOffsetPixels: Int) -> Unit,
    val onPageSelected: (position: Int) -> Unit
) : ViewPager.OnPageChangeListener {
    override fun onPageSelected(position: Int) {
        onPageSelected.invoke(position)
    }
    override fun onPageScrollStateChanged(state: Int) {
        onPageScrollStateChanged.invoke(state)
    }
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        onPageScrolled.invoke(position, positionOffset, positionOffsetPixels)
    }
}
