/*
 * Inflates the app's layouts under Robolectric through DataBindingUtil and checks that each gets
 * its expected binding class and shows its variables. Resource qualifiers switch between layout
 * variants, and each variant has its own generated binding class. After every variable change,
 * idle() runs the main looper so the pending rebind reaches the views before they are read.
 */
package eu.dalmedex.pretixscan.droid

import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import eu.dalmedex.libpretixsync.check.TicketCheckProvider.SearchResult
import eu.dalmedex.libpretixsync.setup.RemoteEvent
import eu.dalmedex.libpretixsync.sqldelight.CheckInList
import eu.dalmedex.pretixscan.droid.databinding.*
import eu.dalmedex.pretixscan.droid.ui.PINInputDataHolder
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Each layout of the app's binder mapper, inflated through DataBindingUtil, shows its variables. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun <T : ViewDataBinding> inflate(layout: Int): T =
        DataBindingUtil.inflate<T>(LayoutInflater.from(context), layout, null, false).also { idle() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun color(id: Int) = context.getColor(id)
    /**
     * Reads a text view's text as a plain String for comparison.
     */
    private val TextView.shown get() = text.toString()

    /**
     * The check-in list row's title is the list's name. The setup and reinstall screens are
     * checked for their binding class and for the button's text resource.
     */
    @Test
    fun listScreensAndRows() {
        val select = inflate<ActivityCheckinlistSelectBinding>(R.layout.activity_checkinlist_select)
        assertEquals(ActivityCheckinlistSelectBindingImpl::class.java, select.javaClass)
        assertEquals(R.id.checkinlists_list, select.checkinlistsList.id)

        val list = inflate<ItemCheckinlistBinding>(R.layout.item_checkinlist)
        list.item = CheckInList(1, true, "democon", false, null, "Main entrance", 7, null)
        idle()
        assertEquals("Main entrance", list.tvTitle.shown)

        assertEquals(ActivitySetupBindingImpl::class.java, inflate<ActivitySetupBinding>(R.layout.activity_setup).javaClass)
        val reinstall = inflate<ActivityPleaseReinstallBinding>(R.layout.activity_please_reinstall)
        assertEquals(ActivityPleaseReinstallBindingImpl::class.java, reinstall.javaClass)
        assertEquals(context.getString(R.string.open_app_settings), reinstall.btnOpenAppSettings.shown)
    }

    @Test
    fun eventSelectVariantsBindTheIncludedList() {
        // A 900dp-wide landscape screen uses the w840dp binding, a 900dp-tall portrait one uses
        // the h840dp-port binding, and a small portrait one uses the base class.
        val variants = listOf(
            "w320dp-h470dp-port" to ActivityEventSelectBindingImpl::class.java,
            "w900dp-h600dp-land" to ActivityEventSelectBindingW840dpImpl::class.java,
            "w500dp-h900dp-port" to ActivityEventSelectBindingH840dpPortImpl::class.java)
        for ((qualifiers, impl) in variants) {
            RuntimeEnvironment.setQualifiers(qualifiers)
            val binding = inflate<ActivityEventSelectBinding>(R.layout.activity_event_select)
            assertEquals(impl, binding.javaClass)
            // Whichever variant is picked, the included list binds with its own binding class and
            // carries the ids the screen looks up.
            assertEquals(IncludeEventSelectListBindingImpl::class.java, binding.eventSelectList.javaClass)
            assertEquals(R.id.eventSelectList, binding.eventSelectList.root.id)
            assertEquals(R.id.events_list, binding.eventSelectList.eventsList.id)
            // No rebind is left waiting after idle().
            assertFalse(binding.hasPendingBindings())
        }
    }

    @Test
    fun eventRowsShowDateRangeAndLiveState() {
        val from = DateTime(2024, 5, 17, 10, 0, DateTimeZone.UTC)
        val to = DateTime(2024, 5, 18, 18, 30, DateTimeZone.UTC)
        val event = inflate<ItemEventBinding>(R.layout.item_event)
        event.item = RemoteEvent("Demo conference", "democon", from, to, true)
        idle()
        // Start and end are shown as one range joined by a dash; with no end, only the start is
        // shown.
        assertEquals(listOf("Demo conference", "democon", "5/17/24, 10:00 AM – 5/18/24, 6:30 PM"),
            listOf(event.tvTitle.shown, event.tvSlug.shown, event.tvDate.shown))
        // A live event gets the active label on green, and a non-live one gets the inactive label
        // on red.
        assertEquals(context.getString(R.string.label_shop_active), event.tvLive.shown)
        assertEquals(color(R.color.dalmedex_brand_green), (event.tvLive.background as ColorDrawable).color)
        event.item = RemoteEvent("Demo conference", "democon", from, null, false)
        idle()
        assertEquals("5/17/24, 10:00 AM", event.tvDate.shown)
        assertEquals(context.getString(R.string.label_shop_inactive), event.tvLive.shown)
        assertEquals(color(R.color.dalmedex_brand_red), (event.tvLive.background as ColorDrawable).color)

        val selection = inflate<ItemEventSelectionBinding>(R.layout.item_event_selection)
        // With no start date, the selection row shows the end date alone: 5/18/24, 6:30 PM.
        selection.eventSelection = EventSelection("democon", "Demo conference", null, to)
        selection.checkinListName = "Main entrance"
        idle()
        assertEquals(listOf("Demo conference", "democon", "5/18/24, 6:30 PM", "Main entrance"),
            listOf(selection.tvTitle.shown, selection.tvSlug.shown, selection.tvDate.shown, selection.tvList.shown))
    }

    @Test
    fun searchResultStatusColoursAndTexts() {
        val row = inflate<ItemSearchresultBinding>(R.layout.item_searchresult)
        // Binds one result to the reused row and returns the status text with its colour.
        fun show(result: SearchResult): Pair<String, Int> {
            row.res = result
            idle()
            return row.tvStatus.shown to row.tvStatus.currentTextColor
        }
        val paid = SearchResult(secret = "s3cr3t", ticket = "Day pass", variation = "Student", attendee_name = "Erika",
            orderCode = "ABC12", positionId = 3, status = SearchResult.Status.PAID, isRequireAttention = true)
        // Ticket and variation are joined by " - ", and order code and position id by "-"
        // (ABC12-3). isRequireAttention shows the warning icon.
        assertEquals(context.getString(R.string.status_valid) to color(R.color.dalmedex_brand_green), show(paid))
        assertEquals(listOf("Day pass - Student", "Erika", "ABC12-3", "s3cr3t"),
            listOf(row.tvTicketName.shown, row.tvAttendeeName.shown, row.tvOrderCode.shown, row.tvSecret.shown))
        assertEquals(View.VISIBLE, row.ivWarning.visibility)

        // A variation or attendee of literal "null" is left out: the ticket shows alone and the
        // attendee as empty text.
        assertEquals(context.getString(R.string.status_unpaid) to color(R.color.dalmedex_brand_red),
            show(SearchResult(ticket = "Day pass", variation = "null", attendee_name = "null", status = SearchResult.Status.PENDING)))
        assertEquals(listOf("Day pass", ""), listOf(row.tvTicketName.shown, row.tvAttendeeName.shown))
        assertEquals(View.GONE, row.ivWarning.visibility)
        assertEquals(context.getString(R.string.status_canceled) to color(R.color.dalmedex_brand_red),
            show(SearchResult(status = SearchResult.Status.CANCELED)))
        // A redeemed PAID result shows redeemed in orange instead of valid in green.
        assertEquals(context.getString(R.string.status_redeemed) to color(R.color.dalmedex_brand_orange),
            show(SearchResult(status = SearchResult.Status.PAID, isRedeemed = true)))
    }

    @Test
    fun pinDialogShowsTheTextAsItChanges() {
        val pin = inflate<DialogPinBinding>(R.layout.dialog_pin)
        assertEquals(DialogPinBindingImpl::class.java, pin.javaClass)
        // Keyboard buttons are included layouts; button 5 shows "5" in its
        // keyboard_button_textview.
        assertEquals("5", pin.keyboardButtonView5.findViewById<TextView>(R.id.keyboard_button_textview)!!.shown)
        val data = PINInputDataHolder()
        pin.data = data
        data.text.set("12")
        idle()
        assertEquals("12", pin.textView31.shown)
        data.text.set("123")
        idle()
        assertEquals("123", pin.textView31.shown)
        // Clearing the data variable unbinds the old holder, so its later text no longer reaches
        // the view, which shows empty text.
        pin.data = null
        idle()
        data.text.set("1234")
        idle()
        assertEquals("", pin.textView31.shown)
    }

    /**
     * Both widths bind the checkbox to disclaimer1 both ways. Clicking it sets the variable and
     * enables button2, and setting the variable to false unchecks the box.
     */
    @Test
    fun welcomeVariantsBindTheDisclaimerBothWays() {
        for ((qualifiers, impl) in listOf("w320dp" to ActivityWelcomeBindingImpl::class.java,
                "w900dp" to ActivityWelcomeBindingW840dpImpl::class.java)) {
            RuntimeEnvironment.setQualifiers(qualifiers)
            val welcome = inflate<ActivityWelcomeBinding>(R.layout.activity_welcome)
            assertEquals(impl, welcome.javaClass)
            assertFalse(welcome.button2.isEnabled)
            welcome.checkBox.performClick()
            idle()
            assertTrue(welcome.disclaimer1)
            assertTrue(welcome.button2.isEnabled)
            welcome.disclaimer1 = false
            idle()
            assertFalse(welcome.checkBox.isChecked)
        }
    }
}
