package ch.srg.srgplayer.common.dataprovider.middleware

import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.srgplayer.common.TestApplication
import ch.srg.srgplayer.common.TestGraph
import ch.srg.srgplayer.common.data.UpdateResult
import ch.srg.srgplayer.common.data.WhatIsNewResult
import ch.srg.srgplayer.common.dataprovider.statusMessage.StatusRepositoryImpl
import ch.srg.srgplayer.common.model.Status
import ch.srg.srgplayer.common.utils.config.BuConfig
import ch.srg.srgplayer.common.utils.dagger.module.MiddlewareModule
import ch.srg.srgplayer.common.utils.dagger.module.StatusServiceModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.il.IlStandInServer

/**
 * The app's middleware (update check, release notes, status message) as the app's modules build
 * it, against the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApplication::class)
class MiddlewareDataSourceTest {
    private lateinit var server: IlStandInServer
    private lateinit var app: TestApplication

    @Before
    fun setUp() {
        server = IlStandInServer.start()
        // The cast holds because the class's Config names TestApplication.
        app = RuntimeEnvironment.getApplication() as TestApplication
        // The graph is installed before each test body runs; tearDown closes its database before
        // stopping the server.
        app.graph = TestGraph(app, server.baseUrl, Vendor.RSI)
    }

    @After
    fun tearDown() {
        app.graph.db.close()
        server.stop()
    }

    @Test
    fun updateIsProposedToOldVersionsOnly() = runBlocking {
        val dataSource = MiddlewareDataSource(app.graph.middlewareService)

        assertEquals(true, checkUpdate(dataSource, "1.0.0")?.isMandatory)
        assertEquals(false, checkUpdate(dataSource, "3.0.0")?.isMandatory)
        assertEquals(null, checkUpdate(dataSource, "9.0.0"))
    }

    @Test
    fun releaseNotesOfAVersionAndNoneForOthers() = runBlocking {
        val dataSource = MiddlewareDataSource(app.graph.middlewareService)

        val notes = whatIsNew(dataSource, "3.5.0")
        // If no notes come back for 3.5.0, the !! throws and the test fails there.
        assertTrue(notes!!.text.contains("Downloads in HD"))
        assertEquals(null, whatIsNew(dataSource, "3.6.0"))
    }

    @Test
    fun statusMessageOfTheBusinessUnit() = runBlocking {
        val buConfig = BuConfig(Vendor.RSI, app)
        val service = StatusServiceModule.providerStatusMessageService(buConfig, MiddlewareModule().providerOkHttpClientMiddleware(app))

        val status = StatusRepositoryImpl(buConfig, service).getStatusMessage()

        assertEquals("maintenance-1", (status as Status.Message).id)
        server.stop()
        // A new repository instance reads once the server is down, so this result does not depend
        // on anything the first instance kept. The test expects a failing request to give
        // NoMessage.
        assertEquals(Status.NoMessage, StatusRepositoryImpl(buConfig, service).getStatusMessage())
    }

    private suspend fun checkUpdate(dataSource: MiddlewareDataSource, version: String): UpdateResult? {
        var result: UpdateResult? = null
        dataSource.checkUpdate("app", version, object : MiddlewareDataSource.CheckCallback {
            override fun onSuccess(releaseNote: UpdateResult) {
                result = releaseNote
            }

            // Failures leave result null, so callers cannot tell a failure from a missing answer.
            override fun onFailure() = Unit
        })
        return result
    }

    private suspend fun whatIsNew(dataSource: MiddlewareDataSource, version: String): WhatIsNewResult? {
        var result: WhatIsNewResult? = null
        dataSource.getWhatIsNew("app", version, object : MiddlewareDataSource.WhatIsNewCallback {
            override fun onSuccess(whatIsNewResult: WhatIsNewResult) {
                result = whatIsNewResult
            }

            override fun onFailure() = Unit
        })
        return result
    }
}
