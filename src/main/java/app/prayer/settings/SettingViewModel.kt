/*
 * Holds the single Setting row with id 1 as LiveData, created lazily from a detached Realm copy.
 * loadSetting re-reads it, and saveSetting writes the given object in a transaction before
 * publishing it. Every read uses !!, so a missing row throws.
 */
package app.prayer.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.AppDatabase
import app.data.ObjectSaveTransaction
import com.dorrano.hisnulmuslim.modules.settings.entity.Setting
import io.realm.kotlin.where

class SettingViewModel : ViewModel() {

    private val setting: MutableLiveData<Setting> by lazy(SettingLiveDataFactory())

    fun loadSetting() {
        getSettingLiveData().value = AppDatabase.getRealm().where<Setting>().equalTo("id", 1L).findFirst()?.let { AppDatabase.getRealm().copyFromRealm(it) }!!
    }

    fun saveSetting(setting: Setting) {
        val transaction = ObjectSaveTransaction(setting)

        AppDatabase.getRealm().executeTransaction(transaction)
        getSettingLiveData().value = setting
    }

    fun getSettingLiveData() = setting

    /**
     * Serves as the lazy initializer, so the first getSettingLiveData call performs the query.
     */
    class SettingLiveDataFactory: () -> MutableLiveData<Setting> {
        override fun invoke(): MutableLiveData<Setting> {
            return MutableLiveData(AppDatabase.getRealm().where<Setting>().equalTo("id", 1L).findFirst()?.let { AppDatabase.getRealm().copyFromRealm(it) }!!)
        }
    }
}
