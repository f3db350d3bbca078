/*
 * Kotlin extension helpers for Android UI work: ViewPager page-change callbacks, starting an
 * activity of a reified type, view visibility, making one piece of HTML text clickable and
 * colored, and sending a URL either to PlayStore.open or to a browser intent. Each ViewPager
 * helper registers its listener and returns it, so the caller holds the reference needed to detach
 * it. isMccListed checks the device country code against a fixed list.
 */
package com.bribeza.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

private val mccList: ArrayList<String> = arrayListOf(
    "420",        // Saudi Arabia
    "424",         // United Arab Emirates
    "502",         // Malaysia
    "286",         // Turkey
    "250",         // Russia
    "724",         // Brazil
    "255",         // Ukraine
    "310",         // United States
    "302",         // Canada
    "346",          // Cayman Islands
    "208",     // France
    "262",     // Germany
    "440",         // Japan
    "520"         // Thailand
)
private val mCountryList: ArrayList<String> = arrayListOf(
    "SA",        // Saudi Arabia
    "AE",         // United Arab Emirates
    "MY",         // Malaysia
    "TR",         // Turkey
    "RU",         // Russia
    "BR",         // Brazil
    "UA",         // Ukraine
    "US",         // United States
    "CA",         // Canada
    "GB",          // United Kingdom
    "FR",     // France
    "DE",     // Germany
    "JP",         // Japan
    "TH"         // Thailand
)

/**
 * True only when the value from DeviceUtils.getMcc exactly matches one of the
 * three-digit strings in mccList.
 */
fun Context.isMccListed(): Boolean {
    return mccList.contains(DeviceUtils.getMcc(this))
}

/**
 * Only onPageScrolled reaches the action. Each call adds another listener and earlier ones stay
 * registered, so pass the returned object to removeOnPageChangeListener to stop updates.
 */
fun ViewPager.onPageScrolled(action: (position: Int, positionOffset: Float, positionOffsetPixels: Int) -> Unit): ViewPager.OnPageChangeListener {
    val listener = object : ViewPager.OnPageChangeListener {
        override fun onPageSelected(position: Int) {}
        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            action.invoke(position, positionOffset, positionOffsetPixels)
        }
    }
    addOnPageChangeListener(listener)
    return listener
}

/**
 * Must be inline so T is reified and T::class.java resolves at the call site. When bundle is null
 * the intent carries no extras.
 */
inline fun <reified T: Activity> Activity.launchActivity(bundle: Bundle? = null) {
    val intent = Intent(this, T::class.java)
    if (null != bundle) {
        intent.putExtras(bundle)
    }
    startActivity(intent)
}

/**
 * Forwards only the scroll state, such as ViewPager.SCROLL_STATE_IDLE, DRAGGING or SETTLING.
 */
fun ViewPager.onPageScrollStateChanged(action: (state: Int) -> Unit): ViewPager.OnPageChangeListener {
    val listener = object : ViewPager.OnPageChangeListener {
        override fun onPageSelected(position: Int) {}
        override fun onPageScrollStateChanged(state: Int) {
            action.invoke(state)
        }
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {}
    }
    addOnPageChangeListener(listener)
    return listener
}

fun ViewPager.onPageSelected(action: (position: Int) -> Unit): ViewPager.OnPageChangeListener {
    val listener = object : ViewPager.OnPageChangeListener {
        override fun onPageSelected(position: Int) {
            action.invoke(position)
        }
        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {}
    }
    addOnPageChangeListener(listener)
    return listener
}

/**
 * Every argument defaults to a no-op, so callers name only what they need, e.g.
 * addOnPageChangeListener(onPageSelected = { ... }).
 */
fun ViewPager.addOnPageChangeListener(
    onPageScrollStateChanged: (state: Int) -> Unit = {},
    onPageScrolled: (position: Int, positionOffset: Float, positionOffsetPixels: Int) -> Unit = { _, _, _ -> },
    onPageSelected: (position: Int) -> Unit = {}
): ViewPager.OnPageChangeListener {
    val listener = PageChangeListener(
        onPageScrollStateChanged, onPageScrolled, onPageSelected
    )
    addOnPageChangeListener(listener)
    return listener
}

/**
 * GONE also removes the view from layout, so its neighbours take back its space, unlike INVISIBLE.
 */
fun View.hide() {
     visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * Styles only the first occurrence of discolorStr, searched in the text rendered from the HTML
 * rather than in the markup. For example, str "Read <b>Terms</b>" with discolorStr "Terms" renders
 * as "Read Terms", giving index 5 and spans over 5..10.
 */
fun TextView.setClickableText(str: String, discolorStr: String, id:Int, callBack: (view: View) -> Unit) {
    val spanned = Html.fromHtml(str)
    val mSpannableStringBuilder = SpannableStringBuilder()
    mSpannableStringBuilder.append(spanned)
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(view: View) {
            callBack.invoke(view)
        }
    }
    val underlineSpan = object : UnderlineSpan() {
        override fun updateDrawState(ds: TextPaint) {
            // id is written straight into the paint color, so it must be an ARGB color value.
            ds.color = id
            ds.isUnderlineText = false // no underline
        }
    }
    // discolorStr must occur in the rendered text; otherwise indexOf returns -1 and both spans
    // would start out of range.
    val index = mSpannableStringBuilder.toString().indexOf(discolorStr)
    mSpannableStringBuilder.setSpan(
        clickableSpan,
        index,
        index + discolorStr.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    mSpannableStringBuilder.setSpan(
        underlineSpan,
        index,
        index + discolorStr.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    // Without LinkMovementMethod, taps are never sent to the ClickableSpan's onClick.
    movementMethod = LinkMovementMethod.getInstance()
    text = mSpannableStringBuilder
}

fun Context.openLink(url: String) {
    if (url.isBlank()) return
    val uri = Uri.parse(url)
    if (uri.scheme == "market" || uri.host?.contains("play.google.com") == true) {
        PlayStore.open(this, url)
    } else {
        openInBrowser(url)
    }
}
fun Context.openInBrowser(url: String) {
    val intent = Intent().apply {
        // NEW_TASK lets this start from a non-Activity Context. If no app handles ACTION_VIEW for
        // the URI, startActivity throws ActivityNotFoundException.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
        action = Intent.ACTION_VIEW
        data= Uri.parse(url)
    }
    startActivity(intent)
}
