/*
 * Lists the categories of one section and filters them as the user types in the toolbar search
 * box. Every query result is written into the view model's LiveData. The observer set up in
 * onCreate pushes each emitted list into the adapter, so the initial load and each search share
 * one path. The section and whether search starts focused come from the launching intent.
 */
package com.dorrano.hisnulmuslim.modules.ixrotix.ui.categorylist

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.MaterialToolbar
import app.prayer.alarm.BaseActivity
import app.ui.ixrotix.search.CategoryActionHandler
import app.ui.ixrotix.search.CategoryAdapter
import app.ui.ixrotix.search.CategorySearchViewModel
import com.dorrano.hisnulmuslim.R
import com.dorrano.hisnulmuslim.core.ui.HomeActivity
import com.dorrano.hisnulmuslim.modules.ixrotix.entity.Category
import java.util.ArrayList

class CategoryListActivity : BaseActivity(), SearchView.OnQueryTextListener {
    /**
     * Runs on every text change, including clearing the box. Each change re-queries within
     * sectionId and lets the observer refresh the list.
     */
    override fun onQueryTextChange(newText: String): Boolean {
        model.categories.value = model.queryCategories(sectionId, newText)
        return true
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        // Results already follow each keystroke, so a submit is consumed and does nothing further.
        return true
    }

    lateinit var model: CategorySearchViewModel
    private var searchActive = false
    lateinit var mAdapter: CategoryAdapter
    @JvmField
    var sectionId = 0L
    /**
     * The observer appends every emitted list here, while the adapter receives only the emitted
     * list.
     */
    private val categories: MutableList<Category> = ArrayList()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_category_list)
        layoutInflater.inflate(
            R.layout.categories_toolbar_content,
            findViewById<MaterialToolbar>(R.id.base_toolbar),
            true
        )
        // A missing extra gives section 0.
        sectionId = intent.getLongExtra("SECTION_ID", 0L)
        searchActive =
            intent.getBooleanExtra("SEARCH_ACTIVE", false)
        setSupportActionBar(findViewById<MaterialToolbar>(R.id.base_toolbar))
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Expanding keeps the search box open. Focus is cleared unless the caller asked for an
        // active search.
        findViewById<SearchView>(R.id.categories_search).onActionViewExpanded()
        findViewById<SearchView>(R.id.categories_search).setOnQueryTextListener(this)
        if (!searchActive) {
            findViewById<SearchView>(R.id.categories_search).clearFocus()
        }
        mAdapter =
            CategoryAdapter(categories.toMutableList(), CategoryActionHandler(this))
        val categoriesList = findViewById<RecyclerView>(R.id.categories_list)
        categoriesList.adapter = mAdapter
        categoriesList.layoutManager = LinearLayoutManager(applicationContext)
        categoriesList.addItemDecoration(
            DividerItemDecoration(
                categoriesList.context,
                DividerItemDecoration.VERTICAL
            )
        )
        model = ViewModelProvider(this).get(CategorySearchViewModel::class.java)
        // The value is set before observing, so the observer receives this first list once the
        // activity starts.
        model.categories.value =
            model.queryCategories(sectionId)
        model.categories.observe(this, Observer { categories: Any ->
            this.categories.addAll(
                (categories as MutableList<Category>)
            )
            mAdapter.updateCategories(categories)
        })
    }

    override fun onBackPressed() {
        // When nothing lies below this activity in the task, HomeActivity is opened so that
        // leaving does not exit the app. CLEAR_TOP reuses an existing HomeActivity in the task.
        if (isTaskRoot) {
            val mainIntent = Intent(this, HomeActivity::class.java)
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(mainIntent)
        }
        finish()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation follows the same path as back, including the home fallback.
        onBackPressed()
        return true
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
