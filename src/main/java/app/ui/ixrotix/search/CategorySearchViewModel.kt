/*
 * Finds the categories of one section whose nameSearch contains the query after Arabic letter
 * variants are replaced. Results are ordered with the highest favorite value first, then by
 * ascending weight, and returned straight from the Realm query.
 */
package app.ui.ixrotix.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.AppDatabase
import app.data.ArabicLetters
import com.dorrano.hisnulmuslim.modules.ixrotix.entity.Category
import io.realm.Case
import io.realm.Sort
import io.realm.kotlin.where

class CategorySearchViewModel : ViewModel() {

    val categories = MutableLiveData<List<Category>>()

    fun queryCategories(sectionId: Long = 0, query: String = ""): List<Category> {
        return AppDatabase.getRealm().where<Category>().apply {
            this.equalTo("sections.id", sectionId)

            var resultQuery = query

            // Each variant in a group is replaced by that group's target, so any spelling of a
            // letter in the query becomes the same letter before matching.
            ArabicLetters.arabicVariants.forEach { (target, queries) ->
                queries.forEach {
                    resultQuery = resultQuery.replace(it, target)
                }
            }

            this.contains("nameSearch", resultQuery, Case.SENSITIVE)
            // Sorts by favorite descending first; ties are then ordered by ascending weight.
            this.sort(arrayOf("favorite", "weight"), arrayOf(Sort.DESCENDING, Sort.ASCENDING))
        }.findAll()
    }

}
