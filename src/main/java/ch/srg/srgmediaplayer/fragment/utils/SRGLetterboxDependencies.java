/*
 * Builds the player library's shared services in one constructor pass and publishes the result
 * through a static field, so code that has no reference to the graph can get it from getInstance.
 * One OkHttpClient backs both the integration-layer services and a Retrofit instance on the same
 * host. That Retrofit instance serves the performance reports and the token lookups, and the token
 * provider is reached only through the media data provider. Controllers are wired by
 * setupController, which hands them the reporter, the offline-first provider and the application.
 * getInstance, the connectivity listener and any later getter need a constructor call to have
 * finished first.
 */
package ch.srg.srgmediaplayer.fragment.utils;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import androidx.annotation.Nullable;

import ch.srg.dataProvider.integrationlayer.request.IlHost;
import ch.srg.dataProvider.integrationlayer.request.IlService;
import ch.srg.dataProvider.integrationlayer.request.IlStatisticService;
import ch.srg.dataProvider.integrationlayer.request.SearchProvider;
import ch.srg.srgmediaplayer.fragment.OfflineFirstDataProvider;
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController;
import ch.srg.srgmediaplayer.fragment.SRGLetterboxControllerRepository;
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController_MembersInjector;
import ch.srg.srgmediaplayer.service.LetterboxUserInteractionManager;
import ch.srg.srgmediaplayer.srganalytics.PerformanceReportService;
import ch.srg.srgmediaplayer.srganalytics.PerformanceReporter;
import ch.srg.srgmediaplayer.srganalytics.local.NetworkConnectivityBroadCastReceiver;
import ch.srg.srgmediaplayer.utils.token.AkamaiTokenDataProvider;
import ch.srg.srgmediaplayer.utils.token.LegacyTokenService;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The player library's object graph, built once from the application context and the integration
 * layer host: HTTP client, integration-layer services, token and performance report services,
 * data providers, controller repository, notification manager and cast manager. The last one built
 * is the instance getInstance returns.
 */
public class SRGLetterboxDependencies {
    /**
     * The audio focus behaviour of new controllers: pause when another app takes the focus.
     */
    public static int defaultAudioFocusBehaviorFlag = SRGLetterboxController.AUDIO_FOCUS_FLAG_PAUSE;

    /**
     * Replaced by each constructed graph at the end of its constructor, and null until the first
     * one finishes; from then on getInstance returns instead of throwing.
     */
    private static SRGLetterboxDependencies instance;
    /**
     * Static, so it is shared by all graphs, and created at most once under the class lock of
     * startListenNetworkConnectivityIfNecessary.
     */
    private static NetworkConnectivityBroadCastReceiver networkConnectivityReceiver;

    private final Application application;
    private final OkHttpClient okHttpClient;
    private final IlService ilService;
    private final IlStatisticService ilStatisticService;
    private final SearchProvider searchProvider;
    private final PerformanceReporter performanceReporter;
    private final OfflineFirstDataProvider offlineFirstDataProvider;
    /**
     * Built by the field initializer before the constructor body runs, so it needs nothing from
     * the host.
     */
    private final SRGLetterboxControllerRepository srgLetterboxControllerRepository = new SRGLetterboxControllerRepository();
    private final IlServiceMetaDataProvider serviceDataProvider;
    private final LetterboxComponent letterboxComponent;
    /**
     * Null until the first getChromeCastManager call, and guarded by the instance lock of that
     * method.
     */
    private ChromeCastManager chromeCastManager;
    /**
     * False unless setDebugMode changes it; this class only stores and returns it.
     */
    private boolean debugMode;

    /**
     * What the library's services and controllers get from the graph.
     */
    public class LetterboxComponent {
        private final LetterboxUserInteractionManager letterboxUserInteractionManager;

        LetterboxComponent(LetterboxUserInteractionManager letterboxUserInteractionManager) {
            this.letterboxUserInteractionManager = letterboxUserInteractionManager;
        }

        public LetterboxUserInteractionManager getLetterboxUserInteractionManager() {
            return letterboxUserInteractionManager;
        }

        /**
         * Reads the outer graph's fields at call time, so every controller injected by this graph
         * shares one reporter, one offline-first provider and the application.
         */
        public void inject(SRGLetterboxController controller) {
            SRGLetterboxController_MembersInjector.injectPerformanceReporter(controller, performanceReporter);
            SRGLetterboxController_MembersInjector.injectOfflineFirstDataProvider(controller, offlineFirstDataProvider);
            SRGLetterboxController_MembersInjector.injectContext(controller, application);
        }
    }

    public SRGLetterboxDependencies(Context context, IlHost ilHost) {
        // The application context must be an Application instance, otherwise this cast throws
        // ClassCastException.
        application = (Application) context.getApplicationContext();
        // Connects give up after 10 s and reads after 20 s, and the same limits apply to every
        // service built below, since they all share this client.
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();
        ilService = IlService.create(ilHost, okHttpClient);
        ilStatisticService = IlService.createStatisticService(ilHost, okHttpClient);
        searchProvider = new SearchProvider(ilService);
        // Rooted at the integration layer's base URL, so the relative paths of
        // PerformanceReportService and LegacyTokenService resolve against that host, with Gson
        // converting the bodies.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ilHost.getBaseUrl())
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        performanceReporter = new PerformanceReporter(application, retrofit.create(PerformanceReportService.class));
        AkamaiTokenDataProvider tokenDataProvider = new AkamaiTokenDataProvider(retrofit.create(LegacyTokenService.class));
        // The integration-layer provider takes the token provider and reporter built just above,
        // so those must be created first.
        offlineFirstDataProvider = new OfflineFirstDataProvider(new IlMediaPlayerDataProvider(application, ilService, tokenDataProvider, performanceReporter));
        serviceDataProvider = new IlServiceMetaDataProvider(application);
        letterboxComponent = new LetterboxComponent(new LetterboxUserInteractionManager(application));
        // Published only after every field is set; if a step above throws, getInstance keeps
        // returning the previous graph, or keeps throwing if there was none.
        instance = this;
    }

    public static SRGLetterboxDependencies getInstance() {
        // Nothing is built here: without a prior constructor call this throws
        // IllegalStateException.
        if (instance == null) {
            throw new IllegalStateException("SRGLetterboxDependencies not created");
        }
        return instance;
    }

    /**
     * Starts listening to connectivity changes, once, so that stored performance reports are sent
     * when the network is back.
     */
    public static synchronized void startListenNetworkConnectivityIfNecessary() {
        // The null check and the registration run under the class lock, so concurrent callers
        // register a single receiver; getInstance makes this throw if no graph exists yet.
        if (networkConnectivityReceiver == null) {
            networkConnectivityReceiver = new NetworkConnectivityBroadCastReceiver();
            getInstance().application.registerReceiver(networkConnectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    public void setupController(SRGLetterboxController controller) {
        letterboxComponent.inject(controller);
    }

    /**
     * The media first looked up in this provider (the local downloads), then in the integration
     * layer.
     */
    public void setOfflineDataProvider(@Nullable SRGMediaPlayerDataProvider offlineDataProvider) {
        // Forwarded to the single offline-first wrapper that every controller injected by this
        // graph shares, so a change reaches all of them.
        offlineFirstDataProvider.setOfflineDataProvider(offlineDataProvider);
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public IlService getIlService() {
        return ilService;
    }

    public IlStatisticService getIlStatisticService() {
        return ilStatisticService;
    }

    public SearchProvider getSearchProvider() {
        return searchProvider;
    }

    public PerformanceReporter getPerformanceReporter() {
        return performanceReporter;
    }

    public SRGLetterboxControllerRepository getSrgLetterboxControllerRepository() {
        return srgLetterboxControllerRepository;
    }

    public IlServiceMetaDataProvider getServiceDataProvider() {
        return serviceDataProvider;
    }

    public LetterboxComponent getLetterboxComponent() {
        return letterboxComponent;
    }

    /**
     * Made on first use, on the main thread, as the cast framework requires.
     */
    public synchronized ChromeCastManager getChromeCastManager() {
        // The synchronized method makes the check and the creation atomic, so two callers get the
        // same manager.
        if (chromeCastManager == null) {
            chromeCastManager = new ChromeCastManager(application);
        }
        return chromeCastManager;
    }

    public boolean getDebugMode() {
        return debugMode;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }
}
