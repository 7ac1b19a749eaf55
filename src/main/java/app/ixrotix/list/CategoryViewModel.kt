/*
 * Presents one category and its supplications as a playlist. loadCategory copies the category out
 * of Realm, publishes it, and builds one IxrotixProgress per supplication. The Playlist getters
 * then read those LiveData values, so loadCategory must run before any of them.
 */
package app.ixrotix.list

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.data.AppDatabase
import app.ixrotix.player.Playlist
import com.dorrano.hisnulmuslim.R
import com.dorrano.hisnulmuslim.modules.ixrotix.entity.Category
import io.realm.kotlin.where

class CategoryViewModel(
    val app: Application
) : AndroidViewModel(app), Playlist {
    val category: MutableLiveData<Category> = MutableLiveData()
    val supplications: MutableLiveData<List<IxrotixProgress>> = MutableLiveData()

    /**
     * If loadCategory has not set the value yet, it is null and the !! throws.
     */
    override fun getTitle() = category.value!!.name
    /**
     * Fills the audio_url string resource with the loaded category's id.
     */
    override fun getSubtitle() = app.getString(R.string.audio_url, category.value!!.id)

    /**
     * Returns the list that loadCategory built, in the category's own order.
     */
    override fun getTracks() = supplications.value!!

    // Loads a detached copy of the category and wraps each ixrotix with its index
    fun loadCategory(id: Long): MutableLiveData<Category> = AppDatabase.getRealm()
        .where<Category>()
        .equalTo("id", id)
        .findFirst()
        .let { AppDatabase.getRealm().copyFromRealm(it!!) }
        .also { category.value = it }
        .also {
            // The index is each ixrotix's place in the category's list.
            supplications.value = it.supplications.mapIndexed { index, it ->
                IxrotixProgress(it, index)
            }
        }
        .let { category }
}
