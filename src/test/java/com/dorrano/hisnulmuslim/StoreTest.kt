/*
 * Runs the app under Robolectric and checks what its start-up does to the stored data. One test
 * checks the seed of the first start, and that a second onCreate keeps a saved change without
 * seeding again. The other writes a schema-version-5 store into filesDir, restarts the app and
 * checks that the store is migrated, fixed up and saved at version 6.
 */
package com.dorrano.hisnulmuslim

import app.data.AppDatabase
import app.data.ObjectSaveTransaction
import com.dorrano.hisnulmuslim.core.App
import com.dorrano.hisnulmuslim.modules.ixrotix.entity.Category
import com.dorrano.hisnulmuslim.modules.ixrotix.entity.Section
import com.dorrano.hisnulmuslim.modules.prayer.entity.Country
import com.dorrano.hisnulmuslim.modules.prayer.entity.Prayer
import com.dorrano.hisnulmuslim.modules.settings.entity.Setting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class StoreTest {
    /**
     * Robolectric builds this application and runs its onCreate before each test, so every test
     * body starts after one start-up has already happened.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App

    @Test
    fun firstStartSeedsEveryTableAndASecondStartKeepsChanges() {
        val realm = AppDatabase.getRealm()
        assertEquals(7, realm.where(Prayer::class.java).count())
        assertEquals(3, realm.where(Section::class.java).count())
        assertEquals(7, realm.where(Category::class.java).count())
        assertEquals("Green", Setting.loadSetting().theme!!.code)

        // The change is saved before the restart, so the restart can be seen not to overwrite it
        // with seed values.
        val setting = Setting.loadSetting()
        setting.setTextPercent(150)
        realm.executeTransaction(ObjectSaveTransaction(setting))
        // A second start: afterwards 150 and the count of 7 prayers must both hold, so start-up
        // must neither reset the setting nor insert the prayers again.
        app.onCreate()

        assertEquals(150, Setting.loadSetting().textPercent)
        assertEquals(7, AppDatabase.getRealm().where(Prayer::class.java).count())
    }

    @Test
    fun storeOfAnOlderVersionIsMigratedAndFixedUp() {
        // A store of schema version 5: it still has Location, and Setting has no city yet.
        File(app.filesDir, "default.realm").writeText("""
            {"version": 5,
             "schema": {
              "Theme": {"id": "long", "weight": "int", "codeLight": "String", "codeDark": "String", "code": "String"},
              "Setting": {"id": "long", "textPercent": "int", "theme": "object:Theme"},
              "Location": {"id": "long", "name": "String", "country": "object:Country"},
              "Country": {"id": "long", "code": "String", "name": "String"}},
             "data": {
              "Theme": [{"id": 1, "weight": 1, "codeLight": "#2E7D32", "codeDark": "#81C784", "code": "Green"}],
              "Setting": [{"id": 1, "textPercent": 130, "theme": 1}],
              "Location": [{"id": 1, "name": "old", "country": 9}],
              "Country": [{"id": 9, "code": "XX", "name": "old"}]}}
        """.trimIndent())

        app.onCreate()

        val setting = Setting.loadSetting()
        // 130 comes from the old Setting row, so the migration kept that row's value instead of
        // writing a fresh default.
        assertEquals(130, setting.textPercent)
        assertTrue("the post-migration turns location on", setting.isLocationAuto)
        // Only SA, EG and MA remain, in that order, so the old XX country is removed rather than
        // kept beside the new ones.
        val countries = AppDatabase.getRealm().where(Country::class.java).findAll().map { it.code }
        assertEquals(listOf("SA", "EG", "MA"), countries)
        // The match is on "version":6 with no space, unlike the spaced input above, so it finds
        // only the form the store writes back.
        assertTrue(File(app.filesDir, "default.realm").readText().contains("\"version\":6"))
    }
}
