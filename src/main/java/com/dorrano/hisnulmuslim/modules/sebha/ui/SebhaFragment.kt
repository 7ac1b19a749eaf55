/*
 * Shows a counter whose value lives in a CounterViewModel scoped to this fragment. The layout
 * binding is cast to TitleToolbarBinding and observes the model's liveValue for the life of the
 * view. Each new value goes through CounterCallback, which writes the number as the title and sets
 * a new SebhaIncrementListener as click handler. The menu's reset item sets both the live value
 * and CounterViewModel.initialValue to zero.
 */
package com.dorrano.hisnulmuslim.modules.sebha.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.prayer.alarm.BaseFragment
import app.binding.TitleToolbarBinding
import app.counter.viewmodel.CounterViewModel
import app.counter.viewmodel.SebhaIncrementListener
import com.dorrano.hisnulmuslim.R

class SebhaFragment : BaseFragment() {

    lateinit var model: CounterViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        model = ViewModelProvider(this).get(CounterViewModel::class.java)
        // The as-cast throws ClassCastException if fragment_sebha's generated binding is not a
        // TitleToolbarBinding.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater,
            R.layout.fragment_sebha, container, false) as TitleToolbarBinding

        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed and is
        // registered again when the view is recreated.
        model.liveValue.observe(viewLifecycleOwner, CounterCallback(binding))

        baseActivity.setSupportActionBar(binding.toolbar)
        baseActivity.title = getString(R.string.nav_sebha)

        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.settings_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if( item.itemId == R.id.settings_menu_reset) {
            model.liveValue.value = 0
            // Clears the value on the CounterViewModel class as well as this instance's live
            // value.
            CounterViewModel.initialValue = 0
        }
        // Returns true for every item, reset or not.
        return true
    }

    /**
     * Shows each new value of the counter.
     */
    inner class CounterCallback(private val binding: TitleToolbarBinding) : Observer<Int> {
        @JvmField
        val fragment = this@SebhaFragment

        override fun onChanged(integer: Int) {
            binding.setTitle("${integer}")
            // A new listener is built on each change and gets this callback.
            binding.setClickHandler(SebhaIncrementListener(this))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
