/*
 * Starts MainActivity under Robolectric and checks how its data-bound main screen reacts to the
 * observable fields of the binding's data holder. Each test sets fields and runs the main looper
 * so the binding rebinds. It then reads visibility, text and the background colour of the result
 * card's first child.
 */
package eu.dalmedex.pretixscan.droid

import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import eu.dalmedex.pretixscan.droid.databinding.ActivityMainBindingImpl
import eu.dalmedex.pretixscan.droid.ui.MainActivity
import eu.dalmedex.pretixscan.droid.ui.ResultState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * JUnit makes a new instance for each test, so every test gets its own started activity and
 * holder.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * setup() takes the activity through create, start and resume, so the binding and its holder
     * exist when the next fields read them.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val binding = activity.binding
    /**
     * The holder must already have been set by the activity; otherwise the !! throws and the test
     * fails.
     */
    private val data = binding.data!!
    private val resultRow = binding.cardView.getChildAt(0)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun visible(vararg views: View) = views.map { it.visibility == View.VISIBLE }

    @Test
    fun startShowsActivityMainBoundToItsHolder() {
        // The binding's root is the first child of the content view.
        assertSame(binding.rootLayout, activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
        assertEquals(ActivityMainBindingImpl::class.java, binding.javaClass)
        assertNotNull(activity.findViewById<View>(R.id.event))
        assertSame(binding.textView9, activity.findViewById<View>(2131296904))
        // nothing set: every status icon hidden, the card in the neutral colour
        assertEquals(listOf(false, false, false, false, false), visible(binding.ivStatusIconSuccess,
            binding.ivStatusIconSuccessExit, binding.ivStatusIconWarning, binding.ivStatusIconError, binding.pbResultProgress))
        assertEquals(activity.getColor(R.color.scan_result_neutral), (resultRow.background as ColorDrawable).color)
    }

    @Test
    fun resultStateAndTextChangeTheResultCard() {
        // SUCCESS shows only the plain success icon, with the green card and its text. ERROR with
        // null text switches to the red card and hides the text view. LOADING hides the error icon
        // and shows the progress bar.
        data.resultState.set(ResultState.SUCCESS)
        data.resultText.set("Valid ticket")
        idle()
        assertEquals(listOf(true, false, false, false), visible(binding.ivStatusIconSuccess,
            binding.ivStatusIconSuccessExit, binding.ivStatusIconWarning, binding.ivStatusIconError))
        assertEquals(activity.getColor(R.color.dalmedex_brand_green), (resultRow.background as ColorDrawable).color)
        assertEquals("Valid ticket", binding.textView2.text.toString())
        assertEquals(View.VISIBLE, binding.textView2.visibility)

        data.resultState.set(ResultState.ERROR)
        data.resultText.set(null)
        idle()
        assertEquals(listOf(false, true), visible(binding.ivStatusIconSuccess, binding.ivStatusIconError))
        assertEquals(activity.getColor(R.color.dalmedex_brand_red), (resultRow.background as ColorDrawable).color)
        assertEquals(View.GONE, binding.textView2.visibility)

        data.resultState.set(ResultState.LOADING)
        idle()
        assertEquals(listOf(false, true), visible(binding.ivStatusIconError, binding.pbResultProgress))
    }

    @Test
    fun detailsTheLiteralNullAndMissingOnesAreHidden() {
        // detail2 is never set. Row 1 shows, while the unset detail and the literal "null" are
        // hidden; the empty string on detail4 still leaves its view visible.
        data.detail1.set("Row 1")
        data.detail3.set("null")
        data.detail4.set("")
        idle()
        assertEquals(listOf(true, false, false, true), visible(binding.textView3, binding.textView4, binding.textView5, binding.textView6))
        assertEquals("Row 1", binding.textView3.text.toString())
    }

    @Test
    fun hardwareScanPanelAndSearchStates() {
        // With hardware scan on and a WARNING search, the hardware panel and the empty-result text
        // show while the list and progress bar are hidden. Hardware scan off with SUCCESS shows
        // the list instead.
        data.hardwareScan.set(true)
        data.searchState.set(ResultState.WARNING)
        idle()
        assertEquals(listOf(true, false, false, true), visible(binding.vHardwareScan, binding.recyclerViewSearch,
            binding.pbSearchProgress, binding.tvSearchEmpty))
        data.hardwareScan.set(false)
        data.searchState.set(ResultState.SUCCESS)
        idle()
        assertEquals(listOf(false, true, false), visible(binding.vHardwareScan, binding.recyclerViewSearch, binding.tvSearchEmpty))
    }
}
