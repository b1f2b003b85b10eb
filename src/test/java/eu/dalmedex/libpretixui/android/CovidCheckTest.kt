/*
 * Inflates the UI library's layouts under Robolectric through DataBindingUtil and checks what the
 * bound views show. A variable set on a binding reaches the views only after the main looper runs
 * the pending rebind. For that reason every inflate and every change is followed by idle().
 */
package eu.dalmedex.libpretixui.android

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import eu.dalmedex.libpretixui.android.covid.CovidCheckSettings
import eu.dalmedex.libpretixui.android.databinding.ActivityCovidCheckBinding
import eu.dalmedex.libpretixui.android.databinding.ActivityCovidCheckBindingImpl
import eu.dalmedex.libpretixui.android.databinding.ActivityPhotoCaptureBindingImpl
import eu.dalmedex.libpretixui.android.databinding.ActivityScanBindingImpl
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The UI library's layouts, inflated through the app's merged binder mapper. */
@RunWith(RobolectricTestRunner::class)
class CovidCheckTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Passing a null parent with attach false returns the binding on its own; idle() then runs the
     * first bind.
     */
    private fun <T : ViewDataBinding> inflate(layout: Int): T =
        DataBindingUtil.inflate<T>(LayoutInflater.from(context), layout, null, false).also { idle() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun visible(vararg views: View) = views.map { it.visibility == View.VISIBLE }
    /**
     * Formats through the app's date_format string with a java.util.Date, so the expected dates
     * follow the same pattern as the views.
     */
    private fun date(d: LocalDate) = context.getString(R.string.date_format, d.toDate())

    @Test
    fun covidCheckShowsNameDatesAndResult() {
        val check = inflate<ActivityCovidCheckBinding>(R.layout.activity_covid_check)
        assertEquals(ActivityCovidCheckBindingImpl::class.java, check.javaClass)
        assertEquals(context.getString(R.string.covid_check_name_unknown), check.tvPersonName.text.toString())
        assertEquals(View.GONE, check.tvPersonDetails.visibility)

        check.name = "Erika Muster"
        check.birthdate = LocalDate(1990, 5, 17)
        check.settings = CovidCheckSettings(true, 14, 365, true, 28, 180, true, 0, 72, true, 2, 24, false, true)
        idle()
        assertEquals("Erika Muster", check.tvPersonName.text.toString())
        assertEquals("1990-05-17", check.tvPersonDetails.text.toString())
        assertEquals(listOf(true, true, true, true, false), visible(check.clVacc, check.clCured, check.clTested, check.clTested2, check.clOther))
        val today = LocalDate.now()
        // Vaccination bounds 14 and 365 become today minus 365 as the earliest date and today
        // minus 14 as the latest. The recovery limit 180 gives today minus 180 as the earliest.
        assertEquals(listOf(date(today.minusDays(365)), date(today.minusDays(14)), date(today.minusDays(180))),
            listOf(check.tvVaccMinDate.text.toString(), check.tvVaccMaxDate.text.toString(), check.tvCuredMinDate.text.toString()))
        // a latest test time only where a minimum age is set
        assertEquals(listOf(false, true), visible(check.tvTestedMaxDate, check.tvTested2MaxDate))

        // Only the last setting changes to false. With a result present but not acceptable, the
        // invalid-scan panel shows and the vaccination and recovery sections are hidden.
        check.settings = CovidCheckSettings(true, 14, 365, true, 28, 180, true, 0, 72, true, 2, 24, false, false)
        check.hasResult = true
        check.hasAcceptableResult = false
        idle()
        assertEquals(listOf(false, false, true, false), visible(check.clVacc, check.clCured, check.clScanInvalid, check.clScanValid))
        // A scanned and acceptable result swaps the invalid panel for the valid one.
        check.hasScannedResult = true
        check.hasAcceptableResult = true
        idle()
        assertEquals(listOf(false, true), visible(check.clScanInvalid, check.clScanValid))
    }

    /**
     * The generated mapper turns each BR id back into its variable's name.
     */
    @Test
    fun mapperNamesTheBindingPropertiesByTheirIds() {
        val mapper = DataBinderMapperImpl()
        assertEquals(listOf("dgcServer", "uiState", "hasScannedResult"),
            listOf(BR.dgcServer, BR.uiState, BR.hasScannedResult).map(mapper::convertBrIdToString))
    }

    /**
     * The binding fields of these screens are the views with the matching ids.
     */
    @Test
    fun photoCaptureAndScanScreens() {
        val photo = inflate<ActivityPhotoCaptureBindingImpl>(R.layout.activity_photo_capture)
        assertEquals(listOf(R.id.viewFinder, R.id.btCapture, R.id.btAccept), listOf(photo.viewFinder.id, photo.btCapture.id, photo.btAccept.id))
        val scan = inflate<ActivityScanBindingImpl>(R.layout.activity_scan)
        assertEquals(R.id.scanner_view, scan.scannerView.id)
    }
}
