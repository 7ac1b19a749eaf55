/*
 * Exercises the home sections grid, the category list and its search, bookmarks and the support
 * prompt. openSection() clicks a cell of the home grid and takes the category list that
 * Launcher.follow returns. names() reads the list's category names from its adapter. A bookmark is
 * checked in the database after the application's onCreate has run again, and it must then appear
 * first when the section is reopened. The support prompt is made due by saving a Review with id 2,
 * whose next showing is yesterday, before home starts.
 */
package com.dorrano.hisnulmuslim

import android.content.Intent
import android.widget.GridView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import app.data.AppDatabase
import app.data.ObjectSaveTransaction
import com.dorrano.hisnulmuslim.core.App
import com.dorrano.hisnulmuslim.core.entity.Review
import com.dorrano.hisnulmuslim.modules.ixrotix.entity.Category
import com.dorrano.hisnulmuslim.modules.ixrotix.ui.categorylist.CategoryListActivity
import com.dorrano.hisnulmuslim.modules.ixrotix.ui.supplicationlist.IxrotixListActivity
import app.ui.support.SupportFragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class SectionsTest {
    /**
     * The names come from the adapter's categories, so every item is read, including rows that are
     * not laid out.
     */
    private fun names(list: RecyclerView) = (0 until list.adapter!!.itemCount).map {
        (list.adapter as app.ui.ixrotix.search.CategoryAdapter).categories[it].name
    }

    private fun openSection(position: Int): CategoryListActivity {
        val home = Launcher.start()
        val grid = home.findViewById<GridView>(R.id.sections_grid)
        // getChildAt indexes the grid's laid-out cells, so this position must be a cell that is on
        // screen.
        grid.getChildAt(position).performClick()
        return Launcher.follow(home) as CategoryListActivity
    }

    @Test
    fun sectionOpensItsCategoriesAndARowOpensTheReader() {
        val list = openSection(1)
        val categories = list.findViewById<RecyclerView>(R.id.categories_list)
        // Section 1 lists two categories, and clicking the second row opens the reader with
        // category id 3.
        assertEquals(listOf("أذكار الأذان", "أذكار بعد السلام"), names(categories))
        categories.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val reader = Launcher.follow(list)
        assertTrue(reader is IxrotixListActivity)
        assertEquals(3L, reader.intent.getLongExtra("CATEGORY_ID", 0))
    }

    @Test
    fun searchFoldsAlifFormsAndShowsNothingWithoutAMatch() {
        val home = Launcher.start()
        home.findViewById<android.view.View>(R.id.sections_search).performClick()
        val list = Launcher.follow(home) as CategoryListActivity
        val search = list.findViewById<SearchView>(R.id.categories_search)
        val categories = list.findViewById<RecyclerView>(R.id.categories_list)
        // The query spells the first letter with a different alif form than the stored name, yet
        // it finds that category. Search treats the alif forms as one letter.
        search.setQuery("إذكار المساء", false)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(listOf("أذكار المساء"), names(categories))
        // A query that matches no category leaves the adapter with zero items.
        search.setQuery("سفر بعيد", false)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(0, categories.adapter!!.itemCount)
    }

    @Test
    fun bookmarkIsStoredSortsFirstAndSurvivesARestart() {
        val list = openSection(0)
        val categories = list.findViewById<RecyclerView>(R.id.categories_list)
        // This bookmarks the third row of section 0, the category checked below under id 1.
        categories.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<android.view.View>(R.id.category_item_bookmark).performClick()
        (RuntimeEnvironment.getApplication() as App).onCreate()
        assertTrue(AppDatabase.getRealm().where(Category::class.java).equalTo("id", 1L).findFirst()!!.isFavorite)
        val again = openSection(0).findViewById<RecyclerView>(R.id.categories_list)
        assertEquals("أذكار الاستيقاظ", names(again)[0])
    }

    private fun supportPrompt(): SupportFragment {
        val review = Review(2)
        // A next showing one day in the past makes the prompt due as soon as home starts.
        review.nextShow = Calendar.getInstance().apply { add(Calendar.DATE, -1) }.time
        AppDatabase.getRealm().executeTransaction(ObjectSaveTransaction(review))
        val home = Launcher.start() as FragmentActivity
        // single() fails the test unless exactly one SupportFragment is showing.
        return Launcher.fragments(home).filterIsInstance<SupportFragment>().single()
    }

    @Test
    fun supportPromptShowsWhenDueAndDismissingItMarksItDone() {
        supportPrompt().requireView().findViewById<android.view.View>(R.id.support_dismiss).performClick()
        assertTrue(AppDatabase.instance.get(Review::class.java, 2)!!.done)
    }

    @Test
    fun supportButtonOpensTheLinkAndAsksAgainInTwoDays() {
        supportPrompt().requireView().findViewById<android.view.View>(R.id.support_banner).performClick()
        // The banner starts an ACTION_VIEW for the link held in the support URL string.
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.patreon_url), opened.dataString)
        val review = AppDatabase.instance.get(Review::class.java, 2)!!
        // After the banner is used, the review stays not done and its next showing lies more than
        // a day ahead.
        assertTrue(!review.done && review.nextShow.after(Calendar.getInstance().apply { add(Calendar.DATE, 1) }.time))
    }
}
