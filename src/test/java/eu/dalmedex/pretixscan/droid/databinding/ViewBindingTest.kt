/*
 * Checks generated view bindings under Robolectric. The first test inflates one of each binding
 * and reads getRoot and every public instance field through reflection. Each field must hold a
 * view, or a nested binding's root, inside that binding's own view tree. It then checks shared
 * layout ids and the included questions layout. The second test removes required views from
 * inflated layouts and expects bind() to throw a NullPointerException naming the first missing id,
 * or a ClassCastException for a root of the wrong type.
 */
package eu.dalmedex.pretixscan.droid.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import eu.dalmedex.pretixscan.droid.R
import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewBindingTest {
    private val context = RuntimeEnvironment.getApplication()
    private val inflater = LayoutInflater.from(context)

    /**
     * True when this view is root or has root as an ancestor, found by walking parent links
     * upward; a null parent, or a parent that is not a View such as a window's view root, ends the
     * walk with false.
     */
    private fun View.within(root: View): Boolean = this === root || (parent as? View)?.within(root) == true

    @Test
    fun eachLayoutInflatesWithEveryViewItsBindingDeclares() {
        val bindings: List<Any> = listOf(
            ActivityEventConfigBinding.inflate(inflater),
            ActivityGenericFragmentBinding.inflate(inflater),
            ActivityKioskBinding.inflate(inflater),
            DialogAboutBinding.inflate(inflater),
            DialogAutoOfflinePreferenceBinding.inflate(inflater),
            DialogReusableMediumExchangeNfcBinding.inflate(inflater),
            DialogSetupManualBinding.inflate(inflater),
            EventSelectCalendarDayBinding.inflate(inflater),
            EventSelectCalendarHeaderBinding.inflate(inflater),
            ListitemEventcardBinding.inflate(inflater),
            ListitemEventitemcardBinding.inflate(inflater),
            ListitemEventitemvariationBinding.inflate(inflater),
            SpinneritemSimpleBinding.inflate(inflater),
            IncludeMainToolbarBinding.inflate(inflater),
            ViewKeyboardButtonBinding.inflate(inflater),
        )
        for (binding in bindings) {
            val root = binding.javaClass.getMethod("getRoot").invoke(binding) as View
            // getFields returns only public fields, including inherited ones; static fields are
            // dropped because they belong to no inflated layout.
            val fields = binding.javaClass.fields.filter { !Modifier.isStatic(it.modifiers) }
            // Requiring at least one field makes a binding with nothing to check fail instead of
            // passing vacuously.
            assertTrue(binding.javaClass.simpleName, fields.isNotEmpty())
            for (field in fields) {
                val name = "${binding.javaClass.simpleName}.${field.name}"
                // A nested binding from an include is checked through its root; any other non-View
                // value fails the cast with ClassCastException.
                val view = when (val value = field.get(binding)) {
                    is ViewBinding -> value.root
                    else -> value as View?
                }
                assertNotNull(name, view)
                // Containment catches a field bound to a view from another inflation or a detached
                // copy.
                assertTrue(name, view!!.within(root))
            }
        }
        // The UI library's layout values are the app table's (public.xml).
        assertEquals(eu.dalmedex.libpretixui.android.R.layout.dialog_questions, R.layout.dialog_questions)
        assertEquals(eu.dalmedex.libpretixui.android.R.layout.spinneritem_simple, R.layout.spinneritem_simple)
        // Index 5 follows the order of the list above, so reordering that list breaks this cast.
        val nfc = bindings[5] as DialogReusableMediumExchangeNfcBinding
        // The included layout's root carries the id given on its include tag.
        assertEquals(R.id.ticketInformation, nfc.ticketInformation.root.id)
        assertTrue(nfc.ticketInformation.llFormFields.within(nfc.ticketInformation.root))
    }

    @Test
    fun bindNamesTheFirstMissingViewOrRefusesTheWrongRoot() {
        // Runs bind, requires a NullPointerException, and strips the fixed prefix so only the
        // resource name of the missing view remains; a null message fails at !!.
        fun missing(bind: () -> Any) = assertThrows(NullPointerException::class.java) { bind() }.message!!
            .removePrefix("Missing required view with ID: ")

        // A childless root makes the first required lookup fail, and the test expects that lookup
        // to be fabAdd.
        assertEquals("eu.dalmedex.pretixscan.droid:id/fabAdd",
            missing { ActivityEventConfigBinding.bind(ConstraintLayout(context, null)) })

        // Two views are removed, but only tvGate is named, so bind reports just the first missing
        // view in its lookup order.
        val kiosk = ActivityKioskBinding.inflate(inflater)
        (kiosk.tvGate.parent as ViewGroup).removeView(kiosk.tvGate)
        (kiosk.tvRejectedReason.parent as ViewGroup).removeView(kiosk.tvRejectedReason)
        assertEquals("eu.dalmedex.pretixscan.droid:id/tvGate", missing { ActivityKioskBinding.bind(kiosk.root) })

        val offline = DialogAutoOfflinePreferenceBinding.inflate(inflater)
        offline.scrollView.removeView(offline.message)
        // The message view uses a platform id, so its name carries the android package, not the
        // app's.
        assertEquals("android:id/message", missing { DialogAutoOfflinePreferenceBinding.bind(offline.root) })

        // A view missing inside the included questions layout is named by its own binding.
        val nfc = DialogReusableMediumExchangeNfcBinding.inflate(inflater)
        // Removing a view inside the included layout checks that the nested bind reports it, not
        // the outer binding.
        nfc.ticketInformation.root.removeView(nfc.ticketInformation.llFormFields)
        assertEquals("eu.dalmedex.pretixscan.droid:id/llFormFields",
            missing { DialogReusableMediumExchangeNfcBinding.bind(nfc.root) })

        // A bare LinearLayout is not the root type this binding casts to, so bind fails before any
        // view lookup.
        assertThrows(ClassCastException::class.java) { SpinneritemSimpleBinding.bind(LinearLayout(context)) }
    }
}
