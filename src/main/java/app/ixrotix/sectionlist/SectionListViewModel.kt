/*
 * Gives every Section from Realm, sorted by ascending weight, as LiveData that is built the first
 * time sections is read.
 */
package app.ixrotix.sectionlist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.AppDatabase
import com.dorrano.hisnulmuslim.modules.ixrotix.entity.Section
import io.realm.Sort
import io.realm.kotlin.where

class SectionListViewModel : ViewModel() {
    val sections by lazy(SortedSectionsLoader)

    /**
     * Used as the lazy initializer, so the query runs once per view model instance.
     */
    object SortedSectionsLoader : () -> MutableLiveData<List<Section>> {
        override fun invoke(): MutableLiveData<List<Section>> = MutableLiveData<List<Section>>(
            AppDatabase.getRealm()
                .where<Section>()
                .findAll()
                .sort("weight", Sort.ASCENDING)
        )
    }
}
