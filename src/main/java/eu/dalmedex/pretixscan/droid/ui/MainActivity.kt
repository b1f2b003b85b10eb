/*
 * Inflates activity_main through data binding when created and hands it a new ViewDataHolder,
 * which the layout reads for everything it shows.
 */
package eu.dalmedex.pretixscan.droid.ui

import android.app.Activity
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import eu.dalmedex.pretixscan.droid.R
import eu.dalmedex.pretixscan.droid.databinding.ActivityMainBinding

/**
 * The launcher: shows activity_main bound to its data holder.
 */
class MainActivity : Activity() {
    lateinit var binding: ActivityMainBinding
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        // The holder receives this activity as the Context its colour lookups use.
        binding.data = ViewDataHolder(this)
    }
}
