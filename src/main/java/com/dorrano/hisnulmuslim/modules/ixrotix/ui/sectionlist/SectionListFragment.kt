/*
 * Shows a grid of sections and opens the category list for whichever section is chosen, passing
 * its id and a search flag. The grid and the search box are rebuilt from the view model's section
 * list each time it emits. Each time the view is created, the fragment also loads a stored Review
 * record with key 2. If that record has no date yet, it is given one two days ahead. Once that
 * date has passed and the review is not done, a dialog appears: clicking it pushes the date back
 * two more days, and dismissing it marks the review done. Every change to the review is saved
 * through a Realm transaction.
 */
package com.dorrano.hisnulmuslim.modules.ixrotix.ui.sectionlist

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.LinearLayout
import app.ixrotix.sectionlist.FirstSectionClickListener
import app.ixrotix.sectionlist.SectionAdapter
import app.ixrotix.sectionlist.SectionListViewModel
import app.ixrotix.sectionlist.SectionOpenHandler
import app.prayer.alarm.BaseFragment
import app.ui.support.SupportFragment
import app.data.AppDatabase
import app.data.ObjectSaveTransaction
import com.google.android.material.appbar.MaterialToolbar
import com.dorrano.hisnulmuslim.R
import com.dorrano.hisnulmuslim.core.entity.Review
import com.dorrano.hisnulmuslim.modules.ixrotix.entity.Section
import com.dorrano.hisnulmuslim.modules.ixrotix.ui.categorylist.CategoryListActivity
import java.util.Calendar

class  SectionListFragment : BaseFragment() {

    lateinit var viewModel : SectionListViewModel

    companion object {
        private val defaultPosition = 0
    }

    /**
     * The extras are keyed "SECTION_ID" and "SEARCH_ACTIVE", and CategoryListActivity has to read
     * the same keys.
     */
    fun openCategoryList(section: Section, searchActive: Boolean) {
        val categoryIntent = Intent(requireActivity(), CategoryListActivity::class.java)
        categoryIntent.putExtra("SECTION_ID", section.id)
        categoryIntent.putExtra("SEARCH_ACTIVE", searchActive)
        startActivity(categoryIntent)
    }

    /**
     * Option 0 reschedules the review and option 1 marks it done and saves it, so the check in
     * onCreateView skips it from then on; any other value does nothing.
     */
    private class ReviewAction (
        private val option: Int,
        private val fragment: SectionListFragment,
        private val review: Review
    ) : () -> Unit {

        override fun invoke() {
            when (option) {
                0 -> {
                    fragment.scheduleReview(review)
                }
                1 -> {
                    review.done = true
                    val realm = AppDatabase.getRealm()
                    realm.executeTransaction(ObjectSaveTransaction(review))
                }
            }
        }
    }

    fun scheduleReview(review: Review) {
        // Example: called at 09:00 on the 10th, nextShow becomes 09:00 on the 12th.
        val reviewDate = Calendar.getInstance()
        reviewDate.add(Calendar.DATE, 2)
        review.nextShow = reviewDate.time
        val realm = AppDatabase.getRealm()
        realm.executeTransaction(ObjectSaveTransaction(review))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layout = inflater.inflate(R.layout.fragment_section_list, container, false)
        inflater.inflate(R.layout.sections_toolbar_content, layout.findViewById<MaterialToolbar>(R.id.base_toolbar))

        viewModel = SectionListViewModel()
        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed, and
        // each emission replaces the whole adapter.
        viewModel.sections.observe(viewLifecycleOwner,
            { sections: List<Section> ->
                val grid = layout.findViewById<GridView>(R.id.sections_grid)
                grid.adapter = SectionAdapter(requireContext(), sections, SectionOpenHandler(this))

                val searchBox = layout.findViewById<LinearLayout>(R.id.sections_search)
                searchBox.setOnClickListener(FirstSectionClickListener(this, sections))
            }
        )

        // On first run no record exists, so a new one with a null date is created, scheduled and
        // saved here; because its date is then two days ahead, the dialog cannot show on that
        // first run.
        val review = AppDatabase.instance.get(Review::class.java, 2) ?: Review(2)
        if (review.nextShow == null) {
            scheduleReview(review)
        }

        if (!review.done) {
            val now = Calendar.getInstance()
            // Date.after is strict, so the dialog only shows once the current time is later than
            // nextShow.
            if (now.time.after(review.nextShow)) {
                val dialog = SupportFragment()
                dialog.onClicked = ReviewAction(0, this, review)
                dialog.onDismissed = ReviewAction(1, this, review)
                dialog.show(parentFragmentManager, null)
            }
        }

        return layout
    }

}
