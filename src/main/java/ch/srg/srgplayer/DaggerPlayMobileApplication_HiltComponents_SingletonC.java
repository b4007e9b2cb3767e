/*
 * Wires the mobile player app's object graph with Dagger Hilt. A root singleton component builds
 * and caches app-wide objects: configuration, analytics, network services, the database, the
 * player and the repositories. Nested components for retained activity state, activities,
 * fragments, views, services and ViewModels pass those objects to Android classes, by member
 * injection or by constructor calls. Each child component holds references to its ancestors and
 * reaches shared objects through SingletonCImpl's provider fields and helper methods. Cached
 * bindings are DoubleCheck-wrapped SwitchingProviders that pick what to build by an integer id.
 * Helpers that are not cached produce their result anew on every call. The Builder must receive an
 * ApplicationContextModule before build(), and the singleton assigns every provider field in its
 * constructor, before any child component can ask for one.
 */
package ch.srg.srgplayer;

import android.app.Activity;
import android.app.Service;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import ch.srg.analytics.AnalyticsConfig;
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor;
import ch.srg.dataProvider.integrationlayer.request.IlHost;
import ch.srg.dataProvider.integrationlayer.request.IlService;
import ch.srg.dataProvider.integrationlayer.request.IlStatisticService;
import ch.srg.dataProvider.integrationlayer.request.SearchProvider;
import ch.srg.dataProvider.integrationlayer.request.parameters.Bu;
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies;
import ch.srg.srgmediaplayer.service.LetterboxUserInteractionManager;
import ch.srg.srgplayer.applink.AppLinkDispatcher;
import ch.srg.srgplayer.applink.AppLinkDispatcherService;
import ch.srg.srgplayer.applink.AppLinkDispatcherService_MembersInjector;
import ch.srg.srgplayer.common.BasePlayApplication_MembersInjector;
import ch.srg.srgplayer.common.analytics.PlayMediaHit;
import ch.srg.srgplayer.common.analytics.Tracker;
import ch.srg.srgplayer.common.analytics.userconsent.ConsentManager;
import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository;
import ch.srg.srgplayer.common.dataprovider.IlDataProvider;
import ch.srg.srgplayer.common.dataprovider.PlayDataProvider;
import ch.srg.srgplayer.common.dataprovider.SubscriptionRepository;
import ch.srg.srgplayer.common.dataprovider.TopicRepository;
import ch.srg.srgplayer.common.dataprovider.middleware.MiddlewareDataSource;
import ch.srg.srgplayer.common.dataprovider.middleware.MiddlewareService;
import ch.srg.srgplayer.common.dataprovider.pac.ModuleStylePacDataProvider;
import ch.srg.srgplayer.common.dataprovider.pac.PlayPacRepository;
import ch.srg.srgplayer.common.dataprovider.paging.PacPagingDataSourceProvider;
import ch.srg.srgplayer.common.dataprovider.paging.PagingDataSourceProvider;
import ch.srg.srgplayer.common.dataprovider.programGuide.DataBaseChannelDataSource;
import ch.srg.srgplayer.common.dataprovider.programGuide.PlayChannelRepositoryImpl;
import ch.srg.srgplayer.common.dataprovider.programGuide.PlayProgramGuideRepositoryImpl;
import ch.srg.srgplayer.common.dataprovider.programGuide.RemoteProgramDataSource;
import ch.srg.srgplayer.common.dataprovider.statusMessage.StatusMessageService;
import ch.srg.srgplayer.common.dataprovider.statusMessage.StatusRepository;
import ch.srg.srgplayer.common.dataprovider.statusMessage.StatusRepositoryImpl;
import ch.srg.srgplayer.common.dataprovider.userdata.DownloadRepository;
import ch.srg.srgplayer.common.dataprovider.userdata.MediaUserInformationRepository;
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository;
import ch.srg.srgplayer.common.db.PlayDataBase;
import ch.srg.srgplayer.common.db.dao.ChannelDAO;
import ch.srg.srgplayer.common.db.dao.FavoriteDAO;
import ch.srg.srgplayer.common.db.dao.MediaDownloadDAO;
import ch.srg.srgplayer.common.db.dao.PlayListDAO;
import ch.srg.srgplayer.common.db.dao.TopicDAO;
import ch.srg.srgplayer.common.db.dao.UserDAO;
import ch.srg.srgplayer.common.db.dao.UserHistoryDAO;
import ch.srg.srgplayer.common.db.dao.UserNotificationDAO;
import ch.srg.srgplayer.common.model.Player;
import ch.srg.srgplayer.common.offline.identity.OfflinePlayIdentityManager;
import ch.srg.srgplayer.common.offline.identity.OfflineUserIdProvider;
import ch.srg.srgplayer.common.offline.synchronization.OfflinePeriodicUpdater;
import ch.srg.srgplayer.common.service.PlayMediaBrowserService;
import ch.srg.srgplayer.common.service.PlayMediaBrowserService_MembersInjector;
import ch.srg.srgplayer.common.synchronization.SubscriptionToFavoriteSynchronization;
import ch.srg.srgplayer.common.synchronization.UserDataPeriodicSynchronizer;
import ch.srg.srgplayer.common.utils.UserNotificationUtils;
import ch.srg.srgplayer.common.utils.config.BuConfig;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;
import ch.srg.srgplayer.common.utils.dagger.module.AnalyticsModule;
import ch.srg.srgplayer.common.utils.dagger.module.AnalyticsModule_ProvideMediaHitFactory;
import ch.srg.srgplayer.common.utils.dagger.module.AnalyticsModule_ProvideTagCommanderAnalyticsConfigFactory;
import ch.srg.srgplayer.common.utils.dagger.module.AnalyticsModule_ProvideTrackerFactory;
import ch.srg.srgplayer.common.utils.dagger.module.AnalyticsModule_ProviderAnalyticsConfigFactory;
import ch.srg.srgplayer.common.utils.dagger.module.ConfigModule;
import ch.srg.srgplayer.common.utils.dagger.module.ConfigModule_ProvideBuFactory;
import ch.srg.srgplayer.common.utils.dagger.module.ConfigModule_ProvideIlHostFactory;
import ch.srg.srgplayer.common.utils.dagger.module.ConfigModule_ProvideNotificationEnabledFactory;
import ch.srg.srgplayer.common.utils.dagger.module.ConfigModule_ProvidePlayPreferencesFactory;
import ch.srg.srgplayer.common.utils.dagger.module.ConfigModule_ProvideSubscriptionPossibleFactory;
import ch.srg.srgplayer.common.utils.dagger.module.ConfigModule_ProviderFireBaseAppFactory;
import ch.srg.srgplayer.common.utils.dagger.module.ConfigModule_ProviderRemoteConfigFactory;
import ch.srg.srgplayer.common.utils.dagger.module.ConfigModule_ProviderVendorFactory;
import ch.srg.srgplayer.common.utils.dagger.module.DatabaseModule;
import ch.srg.srgplayer.common.utils.dagger.module.DatabaseModule_ProvideDataBaseFactory;
import ch.srg.srgplayer.common.utils.dagger.module.DatabaseModule_ProvideMediaDownloadDAOFactory;
import ch.srg.srgplayer.common.utils.dagger.module.DatabaseModule_ProvideTopicDAOFactory;
import ch.srg.srgplayer.common.utils.dagger.module.DatabaseModule_ProvideUserDAOFactory;
import ch.srg.srgplayer.common.utils.dagger.module.DatabaseModule_ProvideUserNotificationDAOFactory;
import ch.srg.srgplayer.common.utils.dagger.module.DatabaseModule_ProviderChannelDAOFactory;
import ch.srg.srgplayer.common.utils.dagger.module.DatabaseModule_ProviderPlaylistDAOFactory;
import ch.srg.srgplayer.common.utils.dagger.module.DatabaseModule_ProviderUserDAOFactory;
import ch.srg.srgplayer.common.utils.dagger.module.DatabaseModule_ProviderUserHistoryDAOFactory;
import ch.srg.srgplayer.common.utils.dagger.module.LetterboxModule;
import ch.srg.srgplayer.common.utils.dagger.module.LetterboxModule_ProvideIlServiceFactory;
import ch.srg.srgplayer.common.utils.dagger.module.LetterboxModule_ProvideIlStatisticServiceFactory;
import ch.srg.srgplayer.common.utils.dagger.module.LetterboxModule_ProvideSearchProviderFactory;
import ch.srg.srgplayer.common.utils.dagger.module.LetterboxModule_ProviderLetterboxDependenciesFactory;
import ch.srg.srgplayer.common.utils.dagger.module.LetterboxModule_ProviderOkHttpFactory;
import ch.srg.srgplayer.common.utils.dagger.module.LetterboxModule_ProviderUserInteractionFactory;
import ch.srg.srgplayer.common.utils.dagger.module.MiddlewareModule;
import ch.srg.srgplayer.common.utils.dagger.module.MiddlewareModule_ProvideMiddlewareServiceFactory;
import ch.srg.srgplayer.common.utils.dagger.module.MiddlewareModule_ProviderOkHttpClientMiddlewareFactory;
import ch.srg.srgplayer.common.utils.dagger.module.StatusServiceModule_Companion_ProviderStatusMessageServiceFactory;
import ch.srg.srgplayer.common.utils.google.InAppReview;
import ch.srg.srgplayer.common.utils.google.InAppUpdate;
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;
import ch.srg.srgplayer.common.view.search.MostSearchedShowViewModel;
import ch.srg.srgplayer.common.view.search.MostSearchedShowViewModel_HiltModules;
import ch.srg.srgplayer.common.view.search.MostSearchedShowViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import ch.srg.srgplayer.common.view.search.MostSearchedShowViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import ch.srg.srgplayer.common.view.search.SearchQueryParamViewModel;
import ch.srg.srgplayer.common.view.search.SearchQueryParamViewModel_HiltModules;
import ch.srg.srgplayer.common.view.search.SearchQueryParamViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import ch.srg.srgplayer.common.view.search.SearchQueryParamViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import ch.srg.srgplayer.common.view.tvguide.ProgramGuideHeaderViewModel;
import ch.srg.srgplayer.common.view.tvguide.ProgramGuideHeaderViewModel_HiltModules;
import ch.srg.srgplayer.common.view.tvguide.ProgramGuideHeaderViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import ch.srg.srgplayer.common.view.tvguide.ProgramGuideHeaderViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel;
import ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel_HiltModules;
import ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import ch.srg.srgplayer.common.view.tvguide.grid.GridTvGuideFragment;
import ch.srg.srgplayer.common.view.tvguide.grid.GridTvGuideViewModel;
import ch.srg.srgplayer.common.view.tvguide.grid.GridTvGuideViewModel_HiltModules;
import ch.srg.srgplayer.common.view.tvguide.grid.GridTvGuideViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import ch.srg.srgplayer.common.view.tvguide.grid.GridTvGuideViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import ch.srg.srgplayer.common.viewmodel.LiveHomeViewModel;
import ch.srg.srgplayer.common.viewmodel.LiveHomeViewModel_HiltModules;
import ch.srg.srgplayer.common.viewmodel.LiveHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import ch.srg.srgplayer.common.viewmodel.LiveHomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import ch.srg.srgplayer.common.viewmodel.MainViewModel;
import ch.srg.srgplayer.common.viewmodel.MainViewModel_HiltModules;
import ch.srg.srgplayer.common.viewmodel.MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import ch.srg.srgplayer.common.viewmodel.MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import ch.srg.srgplayer.common.viewmodel.MicroPageViewModel;
import ch.srg.srgplayer.common.viewmodel.MicroPageViewModel_HiltModules;
import ch.srg.srgplayer.common.viewmodel.MicroPageViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import ch.srg.srgplayer.common.viewmodel.MicroPageViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import ch.srg.srgplayer.common.viewmodel.ShowAtoZViewModel;
import ch.srg.srgplayer.common.viewmodel.ShowAtoZViewModel_HiltModules;
import ch.srg.srgplayer.common.viewmodel.ShowAtoZViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import ch.srg.srgplayer.common.viewmodel.ShowAtoZViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import ch.srg.srgplayer.common.viewmodel.TopicViewModel;
import ch.srg.srgplayer.common.viewmodel.TopicViewModel_HiltModules;
import ch.srg.srgplayer.common.viewmodel.TopicViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import ch.srg.srgplayer.common.viewmodel.TopicViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import ch.srg.srgplayer.common.viewmodel.VideoHomeViewModel;
import ch.srg.srgplayer.common.viewmodel.VideoHomeViewModel_HiltModules;
import ch.srg.srgplayer.common.viewmodel.VideoHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import ch.srg.srgplayer.common.viewmodel.VideoHomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import ch.srg.srgplayer.common.viewmodel.letterbox.SRGLetterboxControllerViewModel;
import ch.srg.srgplayer.common.viewmodel.letterbox.SRGLetterboxControllerViewModel_HiltModules;
import ch.srg.srgplayer.common.viewmodel.letterbox.SRGLetterboxControllerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import ch.srg.srgplayer.common.viewmodel.letterbox.SRGLetterboxControllerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import ch.srg.srgplayer.data.onboarding.PlayOnboarding;
import ch.srg.srgplayer.fragments.ShareDialogFragment;
import ch.srg.srgplayer.fragments.ShareDialogFragment_MembersInjector;
import ch.srg.srgplayer.notification.PlayUAirshipListeners;
import ch.srg.srgplayer.utils.dagger.ConsentManagerMobileModule;
import ch.srg.srgplayer.utils.dagger.ConsentManagerMobileModule_ProvideConsentManagerFactory;
import ch.srg.srgplayer.utils.dagger.DisplayModule;
import ch.srg.srgplayer.utils.dagger.DisplayModule_ProvideDisplayMetricsFactory;
import ch.srg.srgplayer.view.GeneralInformationFragment;
import ch.srg.srgplayer.view.MainActivity;
import ch.srg.srgplayer.view.MainActivity_MembersInjector;
import ch.srg.srgplayer.view.PlayFragment;
import ch.srg.srgplayer.view.PlayFragment_MembersInjector;
import ch.srg.srgplayer.view.feature.FeatureListFragment;
import ch.srg.srgplayer.view.feature.FeatureListFragment_MembersInjector;
import ch.srg.srgplayer.view.feature.OnboardingAdapter;
import ch.srg.srgplayer.view.feature.pages.OnboardingViewModel;
import ch.srg.srgplayer.view.feature.pages.OnboardingViewModel_HiltModules;
import ch.srg.srgplayer.view.feature.pages.OnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import ch.srg.srgplayer.view.feature.pages.OnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import ch.srg.srgplayer.view.home.HomeWithoutAppBarFragment;
import ch.srg.srgplayer.view.home.audio.bychannels.AudioHomeByChannelsFragment;
import ch.srg.srgplayer.view.home.audio.bychannels.AudioHomeByChannelsFragment_MembersInjector;
import ch.srg.srgplayer.view.home.audio.bychannels.AudioHomeByChannelsViewModel;
import ch.srg.srgplayer.view.home.audio.bychannels.AudioHomeByChannelsViewModel_HiltModules;
import ch.srg.srgplayer.view.home.audio.bychannels.AudioHomeByChannelsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import ch.srg.srgplayer.view.home.audio.bychannels.AudioHomeByChannelsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import ch.srg.srgplayer.view.home.audio.curated.CuratedAudioHomeFragment;
import ch.srg.srgplayer.view.home.audio.curated.CuratedAudioHomeViewModel;
import ch.srg.srgplayer.view.home.audio.curated.CuratedAudioHomeViewModel_HiltModules;
import ch.srg.srgplayer.view.home.audio.curated.CuratedAudioHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import ch.srg.srgplayer.view.home.audio.curated.CuratedAudioHomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import ch.srg.srgplayer.view.home.search.SearchHomeViewModel;
import ch.srg.srgplayer.view.home.search.SearchHomeViewModel_HiltModules;
import ch.srg.srgplayer.view.home.search.SearchHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import ch.srg.srgplayer.view.home.search.SearchHomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import ch.srg.srgplayer.view.home.video.VideoHomeFragment;
import ch.srg.srgplayer.view.player.PlayerOverlayFragment;
import ch.srg.srgplayer.view.player.PlayerOverlayFragment_MembersInjector;
import ch.srg.srgplayer.view.player.PlayerOverlayViewModel;
import ch.srg.srgplayer.view.player.PlayerOverlayViewModel_HiltModules;
import ch.srg.srgplayer.view.player.PlayerOverlayViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import ch.srg.srgplayer.view.player.PlayerOverlayViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import ch.srg.srgplayer.view.player.metadata.live.LiveMetaDataFragment;
import ch.srg.srgplayer.view.player.metadata.live.LiveMetaDataFragment_MembersInjector;
import ch.srg.srgplayer.view.player.metadata.live.LiveMetaDataViewModel;
import ch.srg.srgplayer.view.player.metadata.live.LiveMetaDataViewModel_HiltModules;
import ch.srg.srgplayer.view.player.metadata.live.LiveMetaDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import ch.srg.srgplayer.view.player.metadata.live.LiveMetaDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import ch.srg.srgplayer.view.player.metadata.nodata.NoMetaDataViewModel;
import ch.srg.srgplayer.view.player.metadata.nodata.NoMetaDataViewModel_HiltModules;
import ch.srg.srgplayer.view.player.metadata.nodata.NoMetaDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import ch.srg.srgplayer.view.player.metadata.nodata.NoMetaDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import ch.srg.srgplayer.view.player.metadata.ondemand.OnDemandMetaDataViewModel;
import ch.srg.srgplayer.view.player.metadata.ondemand.OnDemandMetaDataViewModel_HiltModules;
import ch.srg.srgplayer.view.player.metadata.ondemand.OnDemandMetaDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import ch.srg.srgplayer.view.player.metadata.ondemand.OnDemandMetaDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import ch.srg.srgplayer.view.profile.ProfileHomeFragment;
import ch.srg.srgplayer.view.profile.ProfileHomeFragment_MembersInjector;
import ch.srg.srgplayer.view.profile.ProfileHomeViewModel;
import ch.srg.srgplayer.view.profile.ProfileHomeViewModel_HiltModules;
import ch.srg.srgplayer.view.profile.ProfileHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import ch.srg.srgplayer.view.profile.ProfileHomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import ch.srg.srgplayer.view.profile.download.DownloadViewModel;
import ch.srg.srgplayer.view.profile.download.DownloadViewModel_HiltModules;
import ch.srg.srgplayer.view.profile.download.DownloadViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import ch.srg.srgplayer.view.profile.download.DownloadViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import ch.srg.srgplayer.view.profile.favorite.FavoriteViewModel;
import ch.srg.srgplayer.view.profile.favorite.FavoriteViewModel_HiltModules;
import ch.srg.srgplayer.view.profile.favorite.FavoriteViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import ch.srg.srgplayer.view.profile.favorite.FavoriteViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import ch.srg.srgplayer.view.profile.history.UserHistoryViewModel;
import ch.srg.srgplayer.view.profile.history.UserHistoryViewModel_HiltModules;
import ch.srg.srgplayer.view.profile.history.UserHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import ch.srg.srgplayer.view.profile.history.UserHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import ch.srg.srgplayer.view.profile.notification.UserNotificationFragment;
import ch.srg.srgplayer.view.profile.notification.UserNotificationFragment_MembersInjector;
import ch.srg.srgplayer.view.profile.notification.UserNotificationViewModel;
import ch.srg.srgplayer.view.profile.notification.UserNotificationViewModel_HiltModules;
import ch.srg.srgplayer.view.profile.notification.UserNotificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import ch.srg.srgplayer.view.profile.notification.UserNotificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import ch.srg.srgplayer.view.profile.userProfile.UserProfileHomeFragment;
import ch.srg.srgplayer.view.profile.userProfile.UserProfileHomeFragment_MembersInjector;
import ch.srg.srgplayer.view.profile.watchlater.WatchLaterViewModel;
import ch.srg.srgplayer.view.profile.watchlater.WatchLaterViewModel_HiltModules;
import ch.srg.srgplayer.view.profile.watchlater.WatchLaterViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import ch.srg.srgplayer.view.profile.watchlater.WatchLaterViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import ch.srg.srgplayer.view.search.filter.SearchFilterDialogFragment;
import ch.srg.srgplayer.view.search.filter.SearchFilterDialogFragment_MembersInjector;
import ch.srg.srgplayer.view.search.most.BaseSearchedResultFragment;
import ch.srg.srgplayer.view.search.most.MostSearchedShowFragment;
import ch.srg.srgplayer.view.search.result.SearchResultFragment;
import ch.srg.srgplayer.view.search.result.SearchResultViewModel;
import ch.srg.srgplayer.view.search.result.SearchResultViewModel_HiltModules;
import ch.srg.srgplayer.view.search.result.SearchResultViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import ch.srg.srgplayer.view.search.result.SearchResultViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import ch.srg.srgplayer.view.section.SectionOverviewLoaderViewModel;
import ch.srg.srgplayer.view.section.SectionOverviewLoaderViewModel_HiltModules;
import ch.srg.srgplayer.view.section.SectionOverviewLoaderViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import ch.srg.srgplayer.view.section.SectionOverviewLoaderViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import ch.srg.srgplayer.view.section.media.MediaSectionOverViewModel;
import ch.srg.srgplayer.view.section.media.MediaSectionOverViewModel_HiltModules;
import ch.srg.srgplayer.view.section.media.MediaSectionOverViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import ch.srg.srgplayer.view.section.media.MediaSectionOverViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import ch.srg.srgplayer.view.section.show.ShowSectionOverviewViewModel;
import ch.srg.srgplayer.view.section.show.ShowSectionOverviewViewModel_HiltModules;
import ch.srg.srgplayer.view.section.show.ShowSectionOverviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import ch.srg.srgplayer.view.section.show.ShowSectionOverviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import ch.srg.srgplayer.view.section.show.teaser.ShowTeaserSectionOverviewViewModel;
import ch.srg.srgplayer.view.section.show.teaser.ShowTeaserSectionOverviewViewModel_HiltModules;
import ch.srg.srgplayer.view.section.show.teaser.ShowTeaserSectionOverviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import ch.srg.srgplayer.view.section.show.teaser.ShowTeaserSectionOverviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import ch.srg.srgplayer.view.section.topic.TopicSectionOverViewModel;
import ch.srg.srgplayer.view.section.topic.TopicSectionOverViewModel_HiltModules;
import ch.srg.srgplayer.view.section.topic.TopicSectionOverViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import ch.srg.srgplayer.view.section.topic.TopicSectionOverViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import ch.srg.srgplayer.view.section.watchlater.FilteredWatchLaterFragment;
import ch.srg.srgplayer.view.section.watchlater.FilteredWatchLaterViewModel;
import ch.srg.srgplayer.view.section.watchlater.FilteredWatchLaterViewModel_HiltModules;
import ch.srg.srgplayer.view.section.watchlater.FilteredWatchLaterViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import ch.srg.srgplayer.view.section.watchlater.FilteredWatchLaterViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import ch.srg.srgplayer.view.settings.SettingsFragment;
import ch.srg.srgplayer.view.settings.SettingsFragment_MembersInjector;
import ch.srg.srgplayer.view.shows.access.RadioChannelAdapter;
import ch.srg.srgplayer.view.shows.access.ShowAccessHomeFragment;
import ch.srg.srgplayer.view.shows.access.ShowAccessHomeFragment_MembersInjector;
import ch.srg.srgplayer.view.shows.access.ShowAccessTabsFragment;
import ch.srg.srgplayer.view.shows.access.bydate.MediaByDateViewModel;
import ch.srg.srgplayer.view.shows.access.bydate.MediaByDateViewModel_HiltModules;
import ch.srg.srgplayer.view.shows.access.bydate.MediaByDateViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import ch.srg.srgplayer.view.shows.access.bydate.MediaByDateViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import ch.srg.srgplayer.view.shows.details.ShowDetailViewModel;
import ch.srg.srgplayer.view.shows.details.ShowDetailViewModel_HiltModules;
import ch.srg.srgplayer.view.shows.details.ShowDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import ch.srg.srgplayer.view.shows.details.ShowDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import ch.srg.srgplayer.view.tvguide.TvGuideFragment;
import ch.srg.srgplayer.view.tvguide.list.ListProgramGuideFragment;
import ch.srg.srgplayer.view.tvguide.list.ListProgramGuideViewModel;
import ch.srg.srgplayer.view.tvguide.list.ListProgramGuideViewModel_HiltModules;
import ch.srg.srgplayer.view.tvguide.list.ListProgramGuideViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import ch.srg.srgplayer.view.tvguide.list.ListProgramGuideViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import ch.srg.srgplayer.view.tvguide.list.ProgramGuidePageFragment;
import ch.srg.srgplayer.view.tvguide.list.ProgramGuidePageViewModel;
import ch.srg.srgplayer.view.tvguide.list.ProgramGuidePageViewModel_HiltModules;
import ch.srg.srgplayer.view.tvguide.list.ProgramGuidePageViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import ch.srg.srgplayer.view.tvguide.list.ProgramGuidePageViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import ch.srg.srgplayer.views.herostage.HeroStageView;
import ch.srg.srgplayer.views.herostage.HeroStageView_MembersInjector;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;

/**
 * Holds only the static entry point and the nested component classes; the private constructor
 * stops anyone from creating an instance, so callers start from builder().
 */
public final class DaggerPlayMobileApplication_HiltComponents_SingletonC {
  private DaggerPlayMobileApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new Builder on every call. Each build() creates an independent singleton graph, so
   * two builds give two separate sets of cached objects: two databases, two trackers and so on.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects module instances before SingletonCImpl is created. Each setter rejects null at once
   * through checkNotNull and returns this, so calls can be chained. Any optional module left unset
   * is default-constructed in build(). ApplicationContextModule has no default and must be
   * supplied.
   */
  public static final class Builder {
    /**
     * Stays null until its setter runs; build() replaces a null with a new AnalyticsModule, which
     * then receives the tracker and analytics-config calls.
     */
    private AnalyticsModule analyticsModule;

    /**
     * The one module build() will not default, because every binding that needs a Context or
     * Application reads it from this module.
     */
    private ApplicationContextModule applicationContextModule;

    private ConfigModule configModule;

    private ConsentManagerMobileModule consentManagerMobileModule;

    private DatabaseModule databaseModule;

    private LetterboxModule letterboxModule;

    private MiddlewareModule middlewareModule;

    private Builder() {
    }

    /**
     * Optional override for the analytics bindings. A null argument fails here, not later inside
     * build().
     */
    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    /**
     * Required before build(). Without it, build() fails its builder-requirement check and no
     * component is created.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Optional override for configuration bindings such as Bu, Vendor, PlayPreferences, IlHost,
     * Firebase, and the two ObservableBoolean flags.
     */
    public Builder configModule(ConfigModule configModule) {
      this.configModule = Preconditions.checkNotNull(configModule);
      return this;
    }

    /**
     * Optional override for the ConsentManager binding. It is used only by the cached
     * ConsentManager provider (id 16).
     */
    public Builder consentManagerMobileModule(
        ConsentManagerMobileModule consentManagerMobileModule) {
      this.consentManagerMobileModule = Preconditions.checkNotNull(consentManagerMobileModule);
      return this;
    }

    /**
     * Optional override for the database and DAO bindings. Every DAO helper passes this module
     * together with the cached PlayDataBase.
     */
    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * Optional override for Letterbox bindings: dependencies, IlService, statistics, search, user
     * interaction and the OkHttp client behind the status message service.
     */
    public Builder letterboxModule(LetterboxModule letterboxModule) {
      this.letterboxModule = Preconditions.checkNotNull(letterboxModule);
      return this;
    }

    /**
     * Optional override for the middleware service and its own OkHttpClient. That client is
     * distinct from the Letterbox-derived one.
     */
    public Builder middlewareModule(MiddlewareModule middlewareModule) {
      this.middlewareModule = Preconditions.checkNotNull(middlewareModule);
      return this;
    }

    /**
     * Fills each unset optional module with a new instance, checks that the context module is
     * present, then hands all seven modules to SingletonCImpl. Example:
     * builder().applicationContextModule(m).build() creates six default modules plus m. A second
     * build() on the same Builder reuses the stored modules but makes a new SingletonCImpl with
     * empty caches.
     */
    public PlayMobileApplication_HiltComponents.SingletonC build() {
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      // Throws if applicationContextModule(...) was never called. Its place among the defaults
      // does not matter, because no default module depends on it at construction.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (configModule == null) {
        this.configModule = new ConfigModule();
      }
      if (consentManagerMobileModule == null) {
        this.consentManagerMobileModule = new ConsentManagerMobileModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (letterboxModule == null) {
        this.letterboxModule = new LetterboxModule();
      }
      if (middlewareModule == null) {
        this.middlewareModule = new MiddlewareModule();
      }
      return new SingletonCImpl(analyticsModule, applicationContextModule, configModule, consentManagerMobileModule, databaseModule, letterboxModule, middlewareModule);
    }
  }

  /**
   * Builds the component for a view hosted inside a fragment. It carries all four ancestor
   * components, so the resulting component can use activity-level helpers such as
   * displayMetrics().
   */
  private static final class ViewWithFragmentCBuilder implements PlayMobileApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Set through view(...). build() fails while it is still null.
     */
    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    /**
     * Rejects null at once and returns this for chaining, matching the other builders.
     */
    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Requires the view, then creates ViewWithFragmentCImpl with the same ancestor chain this
     * builder was made with in FragmentCImpl.
     */
    @Override
    public PlayMobileApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Hilt's ViewModel factory uses this builder to create one ViewModelCImpl for each ViewModel it
   * constructs. Both the SavedStateHandle and the ViewModelLifecycle must be set before build().
   */
  private static final class ViewModelCBuilder implements PlayMobileApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The handle belonging to the ViewModel about to be created. It ends up in
     * ViewModelCImpl.savedStateHandle, where the SwitchingProvider cases read it.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Null is refused here, so the builder-requirement check in build() only trips when the setter
     * was never called.
     */
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Both checks run before construction. A missing handle or lifecycle throws, and no ViewModel
     * component is created.
     */
    @Override
    public PlayMobileApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builds the component for a view attached directly to an activity, without a fragment in
   * between. It keeps the activity and its ancestors.
   */
  private static final class ViewCBuilder implements PlayMobileApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Stores the view after a null check; build() enforces that this was called.
     */
    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Fails when no view was supplied; otherwise it creates a ViewCImpl tied to this builder's
     * activity component.
     */
    @Override
    public PlayMobileApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Injects views that sit inside a fragment. It holds the whole ancestor chain, but its only
   * injection target is HeroStageView.
   */
  private static final class ViewWithFragmentCImpl extends PlayMobileApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * A self-reference kept in the same style as the other components; nothing in this class reads
     * it.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }

    /**
     * Entry point called by Hilt for HeroStageView; the work happens in the private helper below.
     */
    @Override
    public void injectHeroStageView(HeroStageView heroStageView) {
      injectHeroStageView2(heroStageView);
    }

    /**
     * Sets the view's DisplayMetrics from the enclosing activity component. displayMetrics() is
     * not cached, so each injection asks DisplayModule again, using the hosting activity.
     */
    private HeroStageView injectHeroStageView2(HeroStageView instance) {
      HeroStageView_MembersInjector.injectDisplayMetrics(instance, activityCImpl.displayMetrics());
      return instance;
    }
  }

  /**
   * Component for views attached directly to an activity. It stores its ancestors but declares no
   * injection methods of its own.
   */
  private static final class ViewCImpl extends PlayMobileApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Per-activity component. It owns the DisplayModule and the Activity used for display metrics,
   * injects MainActivity, and hands out builders for fragment, view and ViewModel components
   * together with the set of ViewModel keys.
   */
  private static final class ActivityCImpl extends PlayMobileApplication_HiltComponents.ActivityC {
    private final ActivityCImpl activityCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Created new for each activity component by ActivityCBuilder.build(). displayMetrics() is its
     * only user.
     */
    private final DisplayModule displayModule;

    /**
     * The activity this component was built for. displayMetrics() passes it to DisplayModule, so
     * the metrics reflect this activity.
     */
    private final Activity activity;

    ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, DisplayModule displayModuleParam,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.displayModule = displayModuleParam;
      this.activity = activityParam;

    }

    /**
     * Hilt entry point for MainActivity; it delegates to the private helper that sets each field.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    /**
     * Hands Hilt's default ViewModel factory the known ViewModel keys and a way to build a
     * ViewModel component. A new ViewModelCBuilder is made on every call, so no builder state is
     * shared between two ViewModel creations.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Lists the 37 ViewModel classes Hilt may create, keyed by class name. LazyClassKeyMap matches
     * Class lookups against these names, so the map can be built without loading each class. Every
     * value comes from that ViewModel's KeyModule. This list must name the same classes as
     * getHiltViewModelMap in ViewModelCImpl, because Hilt's factory uses it to decide which
     * classes it handles.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(37).put(AudioHomeByChannelsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AudioHomeByChannelsViewModel_HiltModules.KeyModule.provide()).put(CuratedAudioHomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CuratedAudioHomeViewModel_HiltModules.KeyModule.provide()).put(DownloadViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DownloadViewModel_HiltModules.KeyModule.provide()).put(FavoriteViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FavoriteViewModel_HiltModules.KeyModule.provide()).put(FilteredWatchLaterViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FilteredWatchLaterViewModel_HiltModules.KeyModule.provide()).put(GridTvGuideViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, GridTvGuideViewModel_HiltModules.KeyModule.provide()).put(ListProgramGuideViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ListProgramGuideViewModel_HiltModules.KeyModule.provide()).put(LiveHomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LiveHomeViewModel_HiltModules.KeyModule.provide()).put(LiveMetaDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LiveMetaDataViewModel_HiltModules.KeyModule.provide()).put(MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MainViewModel_HiltModules.KeyModule.provide()).put(MediaByDateViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MediaByDateViewModel_HiltModules.KeyModule.provide()).put(MediaSectionOverViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MediaSectionOverViewModel_HiltModules.KeyModule.provide()).put(MicroPageViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MicroPageViewModel_HiltModules.KeyModule.provide()).put(MostSearchedShowViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MostSearchedShowViewModel_HiltModules.KeyModule.provide()).put(NoMetaDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NoMetaDataViewModel_HiltModules.KeyModule.provide()).put(OnDemandMetaDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OnDemandMetaDataViewModel_HiltModules.KeyModule.provide()).put(OnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OnboardingViewModel_HiltModules.KeyModule.provide()).put(PlayerOverlayViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PlayerOverlayViewModel_HiltModules.KeyModule.provide()).put(ProfileHomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProfileHomeViewModel_HiltModules.KeyModule.provide()).put(ProgramGuideHeaderViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProgramGuideHeaderViewModel_HiltModules.KeyModule.provide()).put(ProgramGuidePageViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProgramGuidePageViewModel_HiltModules.KeyModule.provide()).put(SRGLetterboxControllerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SRGLetterboxControllerViewModel_HiltModules.KeyModule.provide()).put(SearchHomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SearchHomeViewModel_HiltModules.KeyModule.provide()).put(SearchQueryParamViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SearchQueryParamViewModel_HiltModules.KeyModule.provide()).put(SearchResultViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SearchResultViewModel_HiltModules.KeyModule.provide()).put(SectionOverviewLoaderViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SectionOverviewLoaderViewModel_HiltModules.KeyModule.provide()).put(ShowAtoZViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ShowAtoZViewModel_HiltModules.KeyModule.provide()).put(ShowDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ShowDetailViewModel_HiltModules.KeyModule.provide()).put(ShowSectionOverviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ShowSectionOverviewViewModel_HiltModules.KeyModule.provide()).put(ShowTeaserSectionOverviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ShowTeaserSectionOverviewViewModel_HiltModules.KeyModule.provide()).put(TopicSectionOverViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TopicSectionOverViewModel_HiltModules.KeyModule.provide()).put(TopicViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TopicViewModel_HiltModules.KeyModule.provide()).put(TvGuideViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TvGuideViewModel_HiltModules.KeyModule.provide()).put(UserHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, UserHistoryViewModel_HiltModules.KeyModule.provide()).put(UserNotificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, UserNotificationViewModel_HiltModules.KeyModule.provide()).put(VideoHomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, VideoHomeViewModel_HiltModules.KeyModule.provide()).put(WatchLaterViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WatchLaterViewModel_HiltModules.KeyModule.provide()).build());
    }

    /**
     * Used when a ViewModel component is needed outside the factory path. Like
     * getHiltInternalFactoryFactory, it returns a new builder on each call.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Each fragment gets its own builder and FragmentCImpl, all sharing this activity component
     * and its ancestors.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Each activity-level view gets its own ViewCBuilder, sharing this activity component.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Built new on every call from the application context, the cached PlaySRGConfig and a
     * PlayPreferences obtained for this call. MainActivity's injection is its only caller.
     */
    InAppReview inAppReview() {
      return new InAppReview(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.playSRGConfigProvider.get(), singletonCImpl.getPlayPreferences());
    }

    /**
     * Built new on every call. Only injectMainActivity2 calls it, so each MainActivity injection
     * gets its own InAppUpdate.
     */
    InAppUpdate inAppUpdate() {
      return new InAppUpdate(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.playSRGConfigProvider.get());
    }

    /**
     * Asks DisplayModule again on every call, using this component's activity. Views injected
     * through this activity therefore get metrics for that activity.
     */
    DisplayMetrics displayMetrics() {
      return DisplayModule_ProvideDisplayMetricsFactory.provideDisplayMetrics(displayModule, activity);
    }

    /**
     * Sets MainActivity's fields in this order. The player, dispatcher, consent manager, tracker,
     * user interaction manager and media user information repository come from the singleton's
     * caches and are shared app-wide. InAppReview, InAppUpdate, PlayPreferences and the identity
     * manager are obtained for this call.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectInAppReview(instance, inAppReview());
      MainActivity_MembersInjector.injectInAppUpdate(instance, inAppUpdate());
      MainActivity_MembersInjector.injectPlayPreferences(instance, singletonCImpl.getPlayPreferences());
      MainActivity_MembersInjector.injectMediaUserInformationRepository(instance, singletonCImpl.mediaUserInformationRepositoryProvider.get());
      // A new OfflinePlayIdentityManager for each injection. ProfileHomeFragment,
      // UserProfileHomeFragment, SettingsFragment and ProfileHomeViewModel also create their own,
      // so no instance is shared.
      MainActivity_MembersInjector.injectPlayIdentityManager(instance, new OfflinePlayIdentityManager());
      MainActivity_MembersInjector.injectPlayer(instance, singletonCImpl.playerProvider.get());
      MainActivity_MembersInjector.injectAppLinkDispatcher(instance, singletonCImpl.appLinkDispatcherProvider.get());
      MainActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.provideConsentManagerProvider.get());
      MainActivity_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      MainActivity_MembersInjector.injectUserInteractionManager(instance, singletonCImpl.providerUserInteractionProvider.get());
      return instance;
    }
  }

  /**
   * Builder for a fragment's component. It carries the activity chain it was created from, and the
   * fragment must be set before build().
   */
  private static final class FragmentCBuilder implements PlayMobileApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Null is refused at once; build() then only has to check that this setter ran.
     */
    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * Fails when no fragment was supplied; otherwise it creates a FragmentCImpl bound to this
     * builder's activity component.
     */
    @Override
    public PlayMobileApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Component for a single ViewModel. It keeps the SavedStateHandle Hilt passed in and exposes one
   * provider per ViewModel class, with ids 0 to 36, through getHiltViewModelMap.
   */
  private static final class ViewModelCImpl extends PlayMobileApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Read directly by the SwitchingProvider cases, so every ViewModel built from this component
     * that takes a SavedStateHandle receives this one.
     */
    private final SavedStateHandle savedStateHandle;

    /**
     * Passed to each SwitchingProvider so its get() can reach savedStateHandle and the
     * per-component helpers such as pagingDataSourceProvider().
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Like every ViewModel provider field below, this holds a SwitchingProvider with its own id
     * and is not wrapped in DoubleCheck. Each get() therefore constructs a new ViewModel, and
     * keeping it alive is left to the ViewModel store that asked for it.
     */
    Provider<AudioHomeByChannelsViewModel> audioHomeByChannelsViewModelProvider;

    Provider<CuratedAudioHomeViewModel> curatedAudioHomeViewModelProvider;

    Provider<DownloadViewModel> downloadViewModelProvider;

    Provider<FavoriteViewModel> favoriteViewModelProvider;

    Provider<FilteredWatchLaterViewModel> filteredWatchLaterViewModelProvider;

    Provider<GridTvGuideViewModel> gridTvGuideViewModelProvider;

    Provider<ListProgramGuideViewModel> listProgramGuideViewModelProvider;

    Provider<LiveHomeViewModel> liveHomeViewModelProvider;

    Provider<LiveMetaDataViewModel> liveMetaDataViewModelProvider;

    Provider<MainViewModel> mainViewModelProvider;

    Provider<MediaByDateViewModel> mediaByDateViewModelProvider;

    Provider<MediaSectionOverViewModel> mediaSectionOverViewModelProvider;

    Provider<MicroPageViewModel> microPageViewModelProvider;

    Provider<MostSearchedShowViewModel> mostSearchedShowViewModelProvider;

    Provider<NoMetaDataViewModel> noMetaDataViewModelProvider;

    Provider<OnDemandMetaDataViewModel> onDemandMetaDataViewModelProvider;

    Provider<OnboardingViewModel> onboardingViewModelProvider;

    Provider<PlayerOverlayViewModel> playerOverlayViewModelProvider;

    Provider<ProfileHomeViewModel> profileHomeViewModelProvider;

    Provider<ProgramGuideHeaderViewModel> programGuideHeaderViewModelProvider;

    Provider<ProgramGuidePageViewModel> programGuidePageViewModelProvider;

    Provider<SRGLetterboxControllerViewModel> sRGLetterboxControllerViewModelProvider;

    Provider<SearchHomeViewModel> searchHomeViewModelProvider;

    Provider<SearchQueryParamViewModel> searchQueryParamViewModelProvider;

    Provider<SearchResultViewModel> searchResultViewModelProvider;

    Provider<SectionOverviewLoaderViewModel> sectionOverviewLoaderViewModelProvider;

    Provider<ShowAtoZViewModel> showAtoZViewModelProvider;

    Provider<ShowDetailViewModel> showDetailViewModelProvider;

    Provider<ShowSectionOverviewViewModel> showSectionOverviewViewModelProvider;

    Provider<ShowTeaserSectionOverviewViewModel> showTeaserSectionOverviewViewModelProvider;

    Provider<TopicSectionOverViewModel> topicSectionOverViewModelProvider;

    Provider<TopicViewModel> topicViewModelProvider;

    Provider<TvGuideViewModel> tvGuideViewModelProvider;

    Provider<UserHistoryViewModel> userHistoryViewModelProvider;

    Provider<UserNotificationViewModel> userNotificationViewModelProvider;

    Provider<VideoHomeViewModel> videoHomeViewModelProvider;

    Provider<WatchLaterViewModel> watchLaterViewModelProvider;

    /**
     * The providers are split across two initialize methods: ids 0–26, then 27–36. Both run in the
     * constructor, so getHiltViewModelMap never sees a null provider.
     */
    ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);
      initialize2(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Not cached. GridTvGuideViewModel and ProgramGuidePageViewModel each get a repository of
     * their own, built from the cached config, a new database-backed channel source and a new
     * remote program source.
     */
    PlayProgramGuideRepositoryImpl playProgramGuideRepositoryImpl() {
      return new PlayProgramGuideRepositoryImpl(singletonCImpl.playSRGConfigProvider.get(), singletonCImpl.dataBaseChannelDataSource(), singletonCImpl.remoteProgramDataSource());
    }

    /**
     * Not cached; only ListProgramGuideViewModel uses it. It wraps a new DataBaseChannelDataSource
     * around the singleton's cached ChannelDAO.
     */
    PlayChannelRepositoryImpl playChannelRepositoryImpl() {
      return new PlayChannelRepositoryImpl(singletonCImpl.dataBaseChannelDataSource());
    }

    /**
     * Only MainViewModel's case calls it. It pairs a UserDAO with an OfflinePeriodicUpdater, which
     * itself carries a new subscription-to-favorite synchronization.
     */
    UserDataPeriodicSynchronizer userDataPeriodicSynchronizer() {
      return new UserDataPeriodicSynchronizer(singletonCImpl.userDAO(), singletonCImpl.offlinePeriodicUpdater());
    }

    /**
     * Used by MainViewModel and ProfileHomeViewModel. It combines the application context with a
     * UserDataRepository created for this call; FragmentCImpl has its own helper that builds the
     * same thing.
     */
    UserNotificationUtils userNotificationUtils() {
      return new UserNotificationUtils(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.getUserDataRepository());
    }

    /**
     * A new provider per call that shares the cached IlService and a SearchProvider derived from
     * the cached Letterbox dependencies. MediaByDate, SearchResult, UserHistory and WatchLater
     * ViewModels use it.
     */
    PagingDataSourceProvider pagingDataSourceProvider() {
      return new PagingDataSourceProvider(singletonCImpl.provideIlServiceProvider.get(), singletonCImpl.searchProvider());
    }

    /**
     * Only ShowDetailViewModel uses it. It needs just the cached IlService, unlike
     * pagingDataSourceProvider, which also takes search.
     */
    PacPagingDataSourceProvider pacPagingDataSourceProvider() {
      return new PacPagingDataSourceProvider(singletonCImpl.provideIlServiceProvider.get());
    }

    /**
     * Only TopicViewModel uses it. It is built from the current Vendor, a new IlDataProvider and
     * the TopicDAO from the cached database.
     */
    TopicRepository topicRepository() {
      return new TopicRepository(singletonCImpl.getVendor(), singletonCImpl.ilDataProvider(), singletonCImpl.topicDAO());
    }

    /**
     * Assigns ids 0–26. Each field's id must equal the case label in SwitchingProvider.get() that
     * constructs the field's type, or a request returns a different class and fails on cast at the
     * caller.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Ids follow the alphabetical order of the ViewModel class names, the same order used in
      // both key maps.
      this.audioHomeByChannelsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.curatedAudioHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.downloadViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.favoriteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.filteredWatchLaterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.gridTvGuideViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.listProgramGuideViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.liveHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.liveMetaDataViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.mediaByDateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.mediaSectionOverViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.microPageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.mostSearchedShowViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.noMetaDataViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.onDemandMetaDataViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.onboardingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.playerOverlayViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.profileHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.programGuideHeaderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.programGuidePageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.sRGLetterboxControllerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.searchHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.searchQueryParamViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.searchResultViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.sectionOverviewLoaderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.showAtoZViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
    }

    /**
     * Continues the numbering at 27 to 36. Adding a ViewModel means a new field, the next free id
     * here, a matching case in get(), and an entry in both maps.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.showDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.showSectionOverviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.showTeaserSectionOverviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.topicSectionOverViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.topicViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.tvGuideViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.userHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.userNotificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.videoHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.watchLaterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
    }

    /**
     * Maps each ViewModel class name to its provider, in the same order as getViewModelKeys. The
     * raw Provider casts let a Provider of a specific ViewModel sit in a map of
     * Provider<ViewModel>. Hilt then calls get() on the entry matching the requested class, which
     * runs that id's constructor.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(37).put(AudioHomeByChannelsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) audioHomeByChannelsViewModelProvider)).put(CuratedAudioHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) curatedAudioHomeViewModelProvider)).put(DownloadViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) downloadViewModelProvider)).put(FavoriteViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) favoriteViewModelProvider)).put(FilteredWatchLaterViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) filteredWatchLaterViewModelProvider)).put(GridTvGuideViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) gridTvGuideViewModelProvider)).put(ListProgramGuideViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) listProgramGuideViewModelProvider)).put(LiveHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) liveHomeViewModelProvider)).put(LiveMetaDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) liveMetaDataViewModelProvider)).put(MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) mainViewModelProvider)).put(MediaByDateViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) mediaByDateViewModelProvider)).put(MediaSectionOverViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) mediaSectionOverViewModelProvider)).put(MicroPageViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) microPageViewModelProvider)).put(MostSearchedShowViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) mostSearchedShowViewModelProvider)).put(NoMetaDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) noMetaDataViewModelProvider)).put(OnDemandMetaDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) onDemandMetaDataViewModelProvider)).put(OnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) onboardingViewModelProvider)).put(PlayerOverlayViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) playerOverlayViewModelProvider)).put(ProfileHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) profileHomeViewModelProvider)).put(ProgramGuideHeaderViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) programGuideHeaderViewModelProvider)).put(ProgramGuidePageViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) programGuidePageViewModelProvider)).put(SRGLetterboxControllerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) sRGLetterboxControllerViewModelProvider)).put(SearchHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) searchHomeViewModelProvider)).put(SearchQueryParamViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) searchQueryParamViewModelProvider)).put(SearchResultViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) searchResultViewModelProvider)).put(SectionOverviewLoaderViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) sectionOverviewLoaderViewModelProvider)).put(ShowAtoZViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) showAtoZViewModelProvider)).put(ShowDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) showDetailViewModelProvider)).put(ShowSectionOverviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) showSectionOverviewViewModelProvider)).put(ShowTeaserSectionOverviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) showTeaserSectionOverviewViewModelProvider)).put(TopicSectionOverViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) topicSectionOverViewModelProvider)).put(TopicViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) topicViewModelProvider)).put(TvGuideViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) tvGuideViewModelProvider)).put(UserHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) userHistoryViewModelProvider)).put(UserNotificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) userNotificationViewModelProvider)).put(VideoHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) videoHomeViewModelProvider)).put(WatchLaterViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) watchLaterViewModelProvider)).build());
    }

    /**
     * The map is empty, so Hilt finds no assisted factory for any ViewModel and creates each one
     * through getHiltViewModelMap.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * One class serves all 37 ViewModel providers; the id chosen in initialize selects which
     * constructor get() runs. The casts to T are unchecked, so an id paired with the wrong field
     * type fails only where the caller uses the result.
     */
    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction; get() switches on it every time it is called.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Builds a new ViewModel on each call and resolves every argument at that moment.
       * Application comes from the application module and SavedStateHandle from this ViewModel
       * component. Scoped services come from the singleton's cached providers, and the rest from
       * helpers that create new objects.
       */
      @Override
      public T get() {
        switch (id) {
          case 0: // ch.srg.srgplayer.view.home.audio.bychannels.AudioHomeByChannelsViewModel
          // Takes this component's handle and the cached channel repository and config.
          // playDataProvider() is new for this ViewModel, and PlayPreferences is obtained for this
          // call.
          return (T) new AudioHomeByChannelsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, singletonCImpl.channelDataRepositoryProvider.get(), singletonCImpl.playDataProvider(), singletonCImpl.playSRGConfigProvider.get(), singletonCImpl.getPlayPreferences());

          case 1: // ch.srg.srgplayer.view.home.audio.curated.CuratedAudioHomeViewModel
          // Needs only the application and PlayPreferences. It has no SavedStateHandle, so it
          // cannot read navigation arguments from this component.
          return (T) new CuratedAudioHomeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getPlayPreferences());

          case 2: // ch.srg.srgplayer.view.profile.download.DownloadViewModel
          // Receives the cached DownloadRepository, so it sees the same download state as the
          // application and the other ViewModels.
          return (T) new DownloadViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.downloadRepositoryProvider.get());

          case 3: // ch.srg.srgplayer.view.profile.favorite.FavoriteViewModel
          // Gets a new PlayPacRepository and UserDataRepository. The ObservableBoolean passed here
          // is the cached notification-enabled one (id 13), not the subscription-possible flag.
          return (T) new FavoriteViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, singletonCImpl.getPlayPacRepository(), singletonCImpl.provideNotificationEnabledProvider.get(), singletonCImpl.getUserDataRepository(), singletonCImpl.getPlayPreferences());

          case 4: // ch.srg.srgplayer.view.section.watchlater.FilteredWatchLaterViewModel
          // Combines a new PlayDataProvider and UserDataRepository with the cached channel
          // repository, so channel state is shared while the data providers are per ViewModel.
          return (T) new FilteredWatchLaterViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, singletonCImpl.playDataProvider(), singletonCImpl.channelDataRepositoryProvider.get(), singletonCImpl.getUserDataRepository(), singletonCImpl.getPlayPreferences());

          case 5: // ch.srg.srgplayer.common.view.tvguide.grid.GridTvGuideViewModel
          // The repository comes from playProgramGuideRepositoryImpl(), which is not cached, so
          // this ViewModel does not share it with ProgramGuidePageViewModel.
          return (T) new GridTvGuideViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.playProgramGuideRepositoryImpl());

          case 6: // ch.srg.srgplayer.view.tvguide.list.ListProgramGuideViewModel
          // Reads channels only through the database-backed source; no remote program source is
          // involved, unlike the program guide repository.
          return (T) new ListProgramGuideViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.playChannelRepositoryImpl());

          case 7: // ch.srg.srgplayer.common.viewmodel.LiveHomeViewModel
          // Depends only on the application, PlayPreferences and the cached config, and takes no
          // SavedStateHandle.
          return (T) new LiveHomeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getPlayPreferences(), singletonCImpl.playSRGConfigProvider.get());

          case 8: // ch.srg.srgplayer.view.player.metadata.live.LiveMetaDataViewModel
          // Shares the cached Player with the activity and services. Vendor is derived again from
          // Bu for this call.
          return (T) new LiveMetaDataViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.playerProvider.get(), singletonCImpl.getVendor(), singletonCImpl.getUserDataRepository(), singletonCImpl.ilDataProvider());

          case 9: // ch.srg.srgplayer.common.viewmodel.MainViewModel
          // The widest ViewModel here. It also takes the synchronizer and notification utilities
          // built by this component, and the cached StatusRepository from
          // bindStatusRepositoryProvider, which is the only place that provider is read.
          return (T) new MainViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.playSRGConfigProvider.get(), singletonCImpl.channelDataRepositoryProvider.get(), viewModelCImpl.userDataPeriodicSynchronizer(), singletonCImpl.getUserDataRepository(), singletonCImpl.downloadRepositoryProvider.get(), viewModelCImpl.userNotificationUtils(), singletonCImpl.getVendor(), singletonCImpl.provideNotificationEnabledProvider.get(), singletonCImpl.bindStatusRepositoryProvider.get());

          case 10: // ch.srg.srgplayer.view.shows.access.bydate.MediaByDateViewModel
          // Gets Bu directly, as well as a new paging provider, so it can build date-based pages
          // against the cached IlService.
          return (T) new MediaByDateViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, singletonCImpl.bu(), viewModelCImpl.pagingDataSourceProvider(), singletonCImpl.getPlayPreferences());

          case 11: // ch.srg.srgplayer.view.section.media.MediaSectionOverViewModel
          // This case and the ShowSection, ShowTeaserSection and TopicSection cases take the same
          // arguments: application, handle, cached channel repository, a new PlayPacRepository and
          // Vendor.
          return (T) new MediaSectionOverViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, singletonCImpl.channelDataRepositoryProvider.get(), singletonCImpl.getPlayPacRepository(), singletonCImpl.getVendor());

          case 12: // ch.srg.srgplayer.common.viewmodel.MicroPageViewModel
          // Needs only the application and the handle, so its state comes from the navigation
          // arguments in SavedStateHandle.
          return (T) new MicroPageViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);

          case 13: // ch.srg.srgplayer.common.view.search.MostSearchedShowViewModel
          // Uses a new IlDataProvider over the cached IlService, together with the cached config,
          // to load the most searched shows.
          return (T) new MostSearchedShowViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getVendor(), singletonCImpl.ilDataProvider(), singletonCImpl.playSRGConfigProvider.get());

          case 14: // ch.srg.srgplayer.view.player.metadata.nodata.NoMetaDataViewModel
          // Gets the shared Player and nothing else beyond the application.
          return (T) new NoMetaDataViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.playerProvider.get());

          case 15: // ch.srg.srgplayer.view.player.metadata.ondemand.OnDemandMetaDataViewModel
          // Shares the cached Player and DownloadRepository; the UserDataRepository is new for
          // this ViewModel.
          return (T) new OnDemandMetaDataViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.playerProvider.get(), singletonCImpl.getUserDataRepository(), singletonCImpl.downloadRepositoryProvider.get());

          case 16: // ch.srg.srgplayer.view.feature.pages.OnboardingViewModel
          // Takes no arguments, so nothing from the graph reaches it through this component.
          return (T) new OnboardingViewModel();

          case 17: // ch.srg.srgplayer.view.player.PlayerOverlayViewModel
          // Combines the shared Player, the cached MediaUserInformationRepository and config with
          // a new UserDataRepository and PlayPreferences obtained for this call.
          return (T) new PlayerOverlayViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.playerProvider.get(), singletonCImpl.getUserDataRepository(), singletonCImpl.getPlayPreferences(), singletonCImpl.mediaUserInformationRepositoryProvider.get(), singletonCImpl.playSRGConfigProvider.get());

          case 18: // ch.srg.srgplayer.view.profile.ProfileHomeViewModel
          // Creates its own OfflinePlayIdentityManager and notification utilities, so nothing it
          // holds there is shared with the fragments that inject the same types.
          return (T) new ProfileHomeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.userNotificationUtils(), new OfflinePlayIdentityManager(), singletonCImpl.playSRGConfigProvider.get(), singletonCImpl.getUserDataRepository());

          case 19: // ch.srg.srgplayer.common.view.tvguide.ProgramGuideHeaderViewModel
          // The only constructor argument is the cached PlaySRGConfig.
          return (T) new ProgramGuideHeaderViewModel(singletonCImpl.playSRGConfigProvider.get());

          case 20: // ch.srg.srgplayer.view.tvguide.list.ProgramGuidePageViewModel
          // Like case 5, it gets a repository instance of its own from
          // playProgramGuideRepositoryImpl().
          return (T) new ProgramGuidePageViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.playProgramGuideRepositoryImpl());

          case 21: // ch.srg.srgplayer.common.viewmodel.letterbox.SRGLetterboxControllerViewModel
          // Gets the shared Player, so the controller state it observes is the one the rest of the
          // app drives.
          return (T) new SRGLetterboxControllerViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.playerProvider.get());

          case 22: // ch.srg.srgplayer.view.home.search.SearchHomeViewModel
          return (T) new SearchHomeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.playSRGConfigProvider.get());

          case 23: // ch.srg.srgplayer.common.view.search.SearchQueryParamViewModel
          // The SearchProvider is derived anew from the cached Letterbox dependencies, and Bu is
          // read again from the context module.
          return (T) new SearchQueryParamViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.searchProvider(), singletonCImpl.bu(), singletonCImpl.playSRGConfigProvider.get());

          case 24: // ch.srg.srgplayer.view.search.result.SearchResultViewModel
          // Takes both the paging provider and a separate SearchProvider, plus the cached download
          // and media information repositories for marking results.
          return (T) new SearchResultViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getVendor(), singletonCImpl.bu(), viewModelCImpl.pagingDataSourceProvider(), singletonCImpl.searchProvider(), singletonCImpl.playSRGConfigProvider.get(), singletonCImpl.downloadRepositoryProvider.get(), singletonCImpl.mediaUserInformationRepositoryProvider.get());

          case 25: // ch.srg.srgplayer.view.section.SectionOverviewLoaderViewModel
          // Gets a new PlayPacRepository; its section identity comes from the SavedStateHandle.
          return (T) new SectionOverviewLoaderViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, singletonCImpl.getVendor(), singletonCImpl.getPlayPreferences(), singletonCImpl.getPlayPacRepository());

          case 26: // ch.srg.srgplayer.common.viewmodel.ShowAtoZViewModel
          // Combines a new IlDataProvider with the cached channel repository and the handle.
          return (T) new ShowAtoZViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, singletonCImpl.getVendor(), singletonCImpl.ilDataProvider(), singletonCImpl.channelDataRepositoryProvider.get());

          case 27: // ch.srg.srgplayer.view.shows.details.ShowDetailViewModel
          // The two ObservableBoolean arguments come from different cached providers:
          // subscription-possible (id 12) first, then notification-enabled (id 13). Swapping them
          // would still compile, because both have the same type.
          return (T) new ShowDetailViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, viewModelCImpl.pacPagingDataSourceProvider(), singletonCImpl.ilDataProvider(), singletonCImpl.getUserDataRepository(), singletonCImpl.provideSubscriptionPossibleProvider.get(), singletonCImpl.provideNotificationEnabledProvider.get(), singletonCImpl.playSRGConfigProvider.get());

          case 28: // ch.srg.srgplayer.view.section.show.ShowSectionOverviewViewModel
          return (T) new ShowSectionOverviewViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, singletonCImpl.channelDataRepositoryProvider.get(), singletonCImpl.getPlayPacRepository(), singletonCImpl.getVendor());

          case 29: // ch.srg.srgplayer.view.section.show.teaser.ShowTeaserSectionOverviewViewModel
          return (T) new ShowTeaserSectionOverviewViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, singletonCImpl.channelDataRepositoryProvider.get(), singletonCImpl.getPlayPacRepository(), singletonCImpl.getVendor());

          case 30: // ch.srg.srgplayer.view.section.topic.TopicSectionOverViewModel
          return (T) new TopicSectionOverViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, singletonCImpl.channelDataRepositoryProvider.get(), singletonCImpl.getPlayPacRepository(), singletonCImpl.getVendor());

          case 31: // ch.srg.srgplayer.common.viewmodel.TopicViewModel
          // Uses the component's topicRepository(), so this ViewModel gets its own repository
          // around the shared database.
          return (T) new TopicViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, singletonCImpl.getVendor(), viewModelCImpl.topicRepository());

          case 32: // ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel
          // The ViewModel with the most arguments apart from MainViewModel. Its user data
          // repository and IlDataProvider are new, while the media information repository and
          // config are cached.
          return (T) new TvGuideViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, singletonCImpl.getVendor(), singletonCImpl.ilDataProvider(), singletonCImpl.mediaUserInformationRepositoryProvider.get(), singletonCImpl.getUserDataRepository(), singletonCImpl.playSRGConfigProvider.get(), singletonCImpl.getPlayPreferences());

          case 33: // ch.srg.srgplayer.view.profile.history.UserHistoryViewModel
          // Reads history through a new paging provider, plus the cached
          // MediaUserInformationRepository.
          return (T) new UserHistoryViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.pagingDataSourceProvider(), singletonCImpl.mediaUserInformationRepositoryProvider.get(), singletonCImpl.getUserDataRepository());

          case 34: // ch.srg.srgplayer.view.profile.notification.UserNotificationViewModel
          // Needs only a new UserDataRepository besides the application.
          return (T) new UserNotificationViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getUserDataRepository());

          case 35: // ch.srg.srgplayer.common.viewmodel.VideoHomeViewModel
          // Same arguments as CuratedAudioHomeViewModel: the application and PlayPreferences.
          return (T) new VideoHomeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getPlayPreferences());

          case 36: // ch.srg.srgplayer.view.profile.watchlater.WatchLaterViewModel
          // Uses a new paging provider and a new UserDataRepository.
          return (T) new WatchLaterViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.pagingDataSourceProvider(), singletonCImpl.getUserDataRepository());

          // Reached only if an id outside 0–36 was assigned; the AssertionError reports that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builds the retained component that outlives configuration changes of its activity. A
   * SavedStateHandleHolder must be set first.
   */
  private static final class ActivityRetainedCBuilder implements PlayMobileApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    /**
     * Fails when no holder was given; otherwise it creates a new ActivityRetainedCImpl under this
     * singleton.
     */
    @Override
    public PlayMobileApplication_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Builder for a service's component. It needs the Service instance and links the result straight
   * to the singleton, with no activity ancestors.
   */
  private static final class ServiceCBuilder implements PlayMobileApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    /**
     * Requires the service, then creates ServiceCImpl. Only the singleton reference is stored.
     */
    @Override
    public PlayMobileApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Injects the two services in this graph. Both take everything from the singleton, so this
   * component keeps no state beyond that reference.
   */
  private static final class ServiceCImpl extends PlayMobileApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectAppLinkDispatcherService(AppLinkDispatcherService appLinkDispatcherService) {
      injectAppLinkDispatcherService2(appLinkDispatcherService);
    }

    @Override
    public void injectPlayMediaBrowserService(PlayMediaBrowserService playMediaBrowserService) {
      injectPlayMediaBrowserService2(playMediaBrowserService);
    }

    /**
     * Gives the service the cached AppLinkDispatcher, the same instance MainActivity receives.
     */
    private AppLinkDispatcherService injectAppLinkDispatcherService2(
        AppLinkDispatcherService instance) {
      AppLinkDispatcherService_MembersInjector.injectDispatcher(instance, singletonCImpl.appLinkDispatcherProvider.get());
      return instance;
    }

    /**
     * Sets nine fields. The data provider, search provider, preferences and vendor are obtained
     * for this injection, while the repositories, tracker, config and player are shared
     * singletons.
     */
    private PlayMediaBrowserService injectPlayMediaBrowserService2(PlayMediaBrowserService instance) {
      PlayMediaBrowserService_MembersInjector.injectIlDataProvider(instance, singletonCImpl.ilDataProvider());
      PlayMediaBrowserService_MembersInjector.injectSearchProvider(instance, singletonCImpl.searchProvider());
      PlayMediaBrowserService_MembersInjector.injectUserInformationRepository(instance, singletonCImpl.mediaUserInformationRepositoryProvider.get());
      PlayMediaBrowserService_MembersInjector.injectChannelDataRepository(instance, singletonCImpl.channelDataRepositoryProvider.get());
      PlayMediaBrowserService_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      PlayMediaBrowserService_MembersInjector.injectPlayPreferences(instance, singletonCImpl.getPlayPreferences());
      PlayMediaBrowserService_MembersInjector.injectVendor(instance, singletonCImpl.getVendor());
      PlayMediaBrowserService_MembersInjector.injectConfig(instance, singletonCImpl.playSRGConfigProvider.get());
      PlayMediaBrowserService_MembersInjector.injectPlayer(instance, singletonCImpl.playerProvider.get());
      return instance;
    }
  }

  /**
   * Per-fragment component. It injects fields for the fragment types listed below and provides
   * builders for views inside the fragment; ViewModel work goes to its activity component.
   */
  private static final class FragmentCImpl extends PlayMobileApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Fragments reuse the activity's factory, so their ViewModels see the same key set and are
     * built by a ViewModel component tied to the same retained component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Views in this fragment get a component that also holds the fragment component, so their
     * injections can use fragment and activity helpers.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Nothing is injected here; the method exists so Hilt's injection call for this fragment type
     * succeeds.
     */
    @Override
    public void injectGeneralInformationFragment(GeneralInformationFragment generalInformationFragment) {
    }

    /**
     * Delegates to a helper that sets only ShareDialogFragment's own fields, without the
     * PlayFragment trio.
     */
    @Override
    public void injectShareDialogFragment(ShareDialogFragment shareDialogFragment) {
      injectShareDialogFragment2(shareDialogFragment);
    }

    /**
     * Nothing is injected here, as with GeneralInformationFragment.
     */
    @Override
    public void injectGridTvGuideFragment(GridTvGuideFragment gridTvGuideFragment) {
    }

    @Override
    public void injectPlayFragment(PlayFragment playFragment) {
      injectPlayFragment2(playFragment);
    }

    @Override
    public void injectFeatureListFragment(FeatureListFragment featureListFragment) {
      injectFeatureListFragment2(featureListFragment);
    }

    @Override
    public void injectHomeWithoutAppBarFragment(HomeWithoutAppBarFragment homeWithoutAppBarFragment) {
      injectHomeWithoutAppBarFragment2(homeWithoutAppBarFragment);
    }

    @Override
    public void injectAudioHomeByChannelsFragment(
        AudioHomeByChannelsFragment audioHomeByChannelsFragment) {
      injectAudioHomeByChannelsFragment2(audioHomeByChannelsFragment);
    }

    @Override
    public void injectCuratedAudioHomeFragment(CuratedAudioHomeFragment curatedAudioHomeFragment) {
      injectCuratedAudioHomeFragment2(curatedAudioHomeFragment);
    }

    @Override
    public void injectVideoHomeFragment(VideoHomeFragment videoHomeFragment) {
      injectVideoHomeFragment2(videoHomeFragment);
    }

    @Override
    public void injectPlayerOverlayFragment(PlayerOverlayFragment playerOverlayFragment) {
      injectPlayerOverlayFragment2(playerOverlayFragment);
    }

    @Override
    public void injectLiveMetaDataFragment(LiveMetaDataFragment liveMetaDataFragment) {
      injectLiveMetaDataFragment2(liveMetaDataFragment);
    }

    @Override
    public void injectProfileHomeFragment(ProfileHomeFragment profileHomeFragment) {
      injectProfileHomeFragment2(profileHomeFragment);
    }

    @Override
    public void injectUserNotificationFragment(UserNotificationFragment userNotificationFragment) {
      injectUserNotificationFragment2(userNotificationFragment);
    }

    @Override
    public void injectUserProfileHomeFragment(UserProfileHomeFragment userProfileHomeFragment) {
      injectUserProfileHomeFragment2(userProfileHomeFragment);
    }

    /**
     * Nothing is injected here, as with the other empty methods.
     */
    @Override
    public void injectProgramGuidePageFragment(ProgramGuidePageFragment programGuidePageFragment) {
    }

    @Override
    public void injectSearchFilterDialogFragment(
        SearchFilterDialogFragment searchFilterDialogFragment) {
      injectSearchFilterDialogFragment2(searchFilterDialogFragment);
    }

    @Override
    public void injectBaseSearchedResultFragment(
        BaseSearchedResultFragment baseSearchedResultFragment) {
      injectBaseSearchedResultFragment2(baseSearchedResultFragment);
    }

    @Override
    public void injectMostSearchedShowFragment(MostSearchedShowFragment mostSearchedShowFragment) {
      injectMostSearchedShowFragment2(mostSearchedShowFragment);
    }

    @Override
    public void injectSearchResultFragment(SearchResultFragment searchResultFragment) {
      injectSearchResultFragment2(searchResultFragment);
    }

    @Override
    public void injectFilteredWatchLaterFragment(FilteredWatchLaterFragment filteredWatchLaterFragment) {
      injectFilteredWatchLaterFragment2(filteredWatchLaterFragment);
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
      injectSettingsFragment2(settingsFragment);
    }

    @Override
    public void injectShowAccessHomeFragment(ShowAccessHomeFragment showAccessHomeFragment) {
      injectShowAccessHomeFragment2(showAccessHomeFragment);
    }

    @Override
    public void injectShowAccessTabsFragment(ShowAccessTabsFragment showAccessTabsFragment) {
      injectShowAccessTabsFragment2(showAccessTabsFragment);
    }

    @Override
    public void injectTvGuideFragment(TvGuideFragment tvGuideFragment) {
      injectTvGuideFragment2(tvGuideFragment);
    }

    @Override
    public void injectListProgramGuideFragment(ListProgramGuideFragment listProgramGuideFragment) {
      injectListProgramGuideFragment2(listProgramGuideFragment);
    }

    /**
     * A new adapter on each call, built around the cached PlayOnboarding, so its pages come from
     * the same onboarding data SettingsFragment receives.
     */
    OnboardingAdapter onboardingAdapter() {
      return new OnboardingAdapter(singletonCImpl.playOnboardingProvider.get());
    }

    /**
     * Same construction as ViewModelCImpl's helper; only UserNotificationFragment's injection
     * calls it.
     */
    UserNotificationUtils userNotificationUtils() {
      return new UserNotificationUtils(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.getUserDataRepository());
    }

    /**
     * A new adapter per call over the cached channel repository; only ShowAccessHomeFragment uses
     * it.
     */
    RadioChannelAdapter radioChannelAdapter() {
      return new RadioChannelAdapter(singletonCImpl.channelDataRepositoryProvider.get());
    }

    /**
     * Sets config, tracker and player directly. It does not go through PlayFragment's injector, so
     * the PlayFragment fields are not set on it here.
     */
    private ShareDialogFragment injectShareDialogFragment2(ShareDialogFragment instance) {
      ShareDialogFragment_MembersInjector.injectConfig(instance, singletonCImpl.playSRGConfigProvider.get());
      ShareDialogFragment_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      ShareDialogFragment_MembersInjector.injectPlayer(instance, singletonCImpl.playerProvider.get());
      return instance;
    }

    /**
     * The base injection that most fragment helpers below repeat, as the same three calls before
     * their own. A field added to PlayFragment's injector has to be added to each of those helpers
     * too.
     */
    private PlayFragment injectPlayFragment2(PlayFragment instance) {
      PlayFragment_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      PlayFragment_MembersInjector.injectPlaySRGConfig(instance, singletonCImpl.playSRGConfigProvider.get());
      PlayFragment_MembersInjector.injectUserPreferences(instance, singletonCImpl.getPlayPreferences());
      return instance;
    }

    /**
     * After the PlayFragment trio it sets the onboarding adapter, a new one per injection.
     */
    private FeatureListFragment injectFeatureListFragment2(FeatureListFragment instance) {
      PlayFragment_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      PlayFragment_MembersInjector.injectPlaySRGConfig(instance, singletonCImpl.playSRGConfigProvider.get());
      PlayFragment_MembersInjector.injectUserPreferences(instance, singletonCImpl.getPlayPreferences());
      FeatureListFragment_MembersInjector.injectAdapter(instance, onboardingAdapter());
      return instance;
    }

    private HomeWithoutAppBarFragment injectHomeWithoutAppBarFragment2(
        HomeWithoutAppBarFragment instance) {
      PlayFragment_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      PlayFragment_MembersInjector.injectPlaySRGConfig(instance, singletonCImpl.playSRGConfigProvider.get());
      PlayFragment_MembersInjector.injectUserPreferences(instance, singletonCImpl.getPlayPreferences());
      return instance;
    }

    private AudioHomeByChannelsFragment injectAudioHomeByChannelsFragment2(
        AudioHomeByChannelsFragment instance) {
      PlayFragment_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      PlayFragment_MembersInjector.injectPlaySRGConfig(instance, singletonCImpl.playSRGConfigProvider.get());
      PlayFragment_MembersInjector.injectUserPreferences(instance, singletonCImpl.getPlayPreferences());
      // PlayPreferences is injected twice, once for the PlayFragment field and once for this
      // fragment's own field. Each call obtains it separately.
      AudioHomeByChannelsFragment_MembersInjector.injectPlayPreferences(instance, singletonCImpl.getPlayPreferences());
      return instance;
    }

    private CuratedAudioHomeFragment injectCuratedAudioHomeFragment2(
        CuratedAudioHomeFragment instance) {
      PlayFragment_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      PlayFragment_MembersInjector.injectPlaySRGConfig(instance, singletonCImpl.playSRGConfigProvider.get());
      PlayFragment_MembersInjector.injectUserPreferences(instance, singletonCImpl.getPlayPreferences());
      return instance;
    }

    private VideoHomeFragment injectVideoHomeFragment2(VideoHomeFragment instance) {
      PlayFragment_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      PlayFragment_MembersInjector.injectPlaySRGConfig(instance, singletonCImpl.playSRGConfigProvider.get());
      PlayFragment_MembersInjector.injectUserPreferences(instance, singletonCImpl.getPlayPreferences());
      return instance;
    }

    /**
     * Adds the shared Player after the base three, so the overlay controls the same player as the
     * rest of the app.
     */
    private PlayerOverlayFragment injectPlayerOverlayFragment2(PlayerOverlayFragment instance) {
      PlayFragment_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      PlayFragment_MembersInjector.injectPlaySRGConfig(instance, singletonCImpl.playSRGConfigProvider.get());
      PlayFragment_MembersInjector.injectUserPreferences(instance, singletonCImpl.getPlayPreferences());
      PlayerOverlayFragment_MembersInjector.injectPlayer(instance, singletonCImpl.playerProvider.get());
      return instance;
    }

    /**
     * Besides the base three it sets its own PlayPreferences, config and Player. Preferences and
     * config each arrive through two injectors.
     */
    private LiveMetaDataFragment injectLiveMetaDataFragment2(LiveMetaDataFragment instance) {
      PlayFragment_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      PlayFragment_MembersInjector.injectPlaySRGConfig(instance, singletonCImpl.playSRGConfigProvider.get());
      PlayFragment_MembersInjector.injectUserPreferences(instance, singletonCImpl.getPlayPreferences());
      LiveMetaDataFragment_MembersInjector.injectPlayPreferences(instance, singletonCImpl.getPlayPreferences());
      LiveMetaDataFragment_MembersInjector.injectConfig(instance, singletonCImpl.playSRGConfigProvider.get());
      LiveMetaDataFragment_MembersInjector.injectPlayer(instance, singletonCImpl.playerProvider.get());
      return instance;
    }

    /**
     * Adds a new identity manager, the cached SubscriptionRepository and PlayPreferences after the
     * base fields.
     */
    private ProfileHomeFragment injectProfileHomeFragment2(ProfileHomeFragment instance) {
      PlayFragment_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      PlayFragment_MembersInjector.injectPlaySRGConfig(instance, singletonCImpl.playSRGConfigProvider.get());
      PlayFragment_MembersInjector.injectUserPreferences(instance, singletonCImpl.getPlayPreferences());
      ProfileHomeFragment_MembersInjector.injectPlayIdentityManager(instance, new OfflinePlayIdentityManager());
      ProfileHomeFragment_MembersInjector.injectSubscriptionRepository(instance, singletonCImpl.subscriptionRepositoryProvider.get());
      ProfileHomeFragment_MembersInjector.injectPlayPreferences(instance, singletonCImpl.getPlayPreferences());
      return instance;
    }

    private UserNotificationFragment injectUserNotificationFragment2(
        UserNotificationFragment instance) {
      PlayFragment_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      PlayFragment_MembersInjector.injectPlaySRGConfig(instance, singletonCImpl.playSRGConfigProvider.get());
      PlayFragment_MembersInjector.injectUserPreferences(instance, singletonCImpl.getPlayPreferences());
      // The utilities come from this component's helper and hold a UserDataRepository created for
      // this injection.
      UserNotificationFragment_MembersInjector.injectUserNotificationUtils(instance, userNotificationUtils());
      return instance;
    }

    /**
     * Adds a new identity manager and a UserDAO taken from the cached database.
     */
    private UserProfileHomeFragment injectUserProfileHomeFragment2(UserProfileHomeFragment instance) {
      PlayFragment_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      PlayFragment_MembersInjector.injectPlaySRGConfig(instance, singletonCImpl.playSRGConfigProvider.get());
      PlayFragment_MembersInjector.injectUserPreferences(instance, singletonCImpl.getPlayPreferences());
      UserProfileHomeFragment_MembersInjector.injectPlayIdentityManager(instance, new OfflinePlayIdentityManager());
      UserProfileHomeFragment_MembersInjector.injectUserDAO(instance, singletonCImpl.userDAO());
      return instance;
    }

    /**
     * A dialog that bypasses PlayFragment's injector and receives only config and tracker.
     */
    private SearchFilterDialogFragment injectSearchFilterDialogFragment2(
        SearchFilterDialogFragment instance) {
      SearchFilterDialogFragment_MembersInjector.injectConfig(instance, singletonCImpl.playSRGConfigProvider.get());
      SearchFilterDialogFragment_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      return instance;
    }

    private BaseSearchedResultFragment injectBaseSearchedResultFragment2(
        BaseSearchedResultFragment instance) {
      PlayFragment_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      PlayFragment_MembersInjector.injectPlaySRGConfig(instance, singletonCImpl.playSRGConfigProvider.get());
      PlayFragment_MembersInjector.injectUserPreferences(instance, singletonCImpl.getPlayPreferences());
      return instance;
    }

    private MostSearchedShowFragment injectMostSearchedShowFragment2(
        MostSearchedShowFragment instance) {
      PlayFragment_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      PlayFragment_MembersInjector.injectPlaySRGConfig(instance, singletonCImpl.playSRGConfigProvider.get());
      PlayFragment_MembersInjector.injectUserPreferences(instance, singletonCImpl.getPlayPreferences());
      return instance;
    }

    private SearchResultFragment injectSearchResultFragment2(SearchResultFragment instance) {
      PlayFragment_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      PlayFragment_MembersInjector.injectPlaySRGConfig(instance, singletonCImpl.playSRGConfigProvider.get());
      PlayFragment_MembersInjector.injectUserPreferences(instance, singletonCImpl.getPlayPreferences());
      return instance;
    }

    private FilteredWatchLaterFragment injectFilteredWatchLaterFragment2(
        FilteredWatchLaterFragment instance) {
      PlayFragment_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      PlayFragment_MembersInjector.injectPlaySRGConfig(instance, singletonCImpl.playSRGConfigProvider.get());
      PlayFragment_MembersInjector.injectUserPreferences(instance, singletonCImpl.getPlayPreferences());
      return instance;
    }

    /**
     * Injects the largest set of bindings and does not use PlayFragment's injector.
     * IlDataProvider, IlHost, the UserDataRepository, the middleware data source, UserDAO and the
     * identity manager are produced for this call, while the rest are shared singletons.
     */
    private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectPlaySRGConfig(instance, singletonCImpl.playSRGConfigProvider.get());
      SettingsFragment_MembersInjector.injectIlDataProvider(instance, singletonCImpl.ilDataProvider());
      SettingsFragment_MembersInjector.injectConsentManager(instance, singletonCImpl.provideConsentManagerProvider.get());
      SettingsFragment_MembersInjector.injectPlayOnboarding(instance, singletonCImpl.playOnboardingProvider.get());
      SettingsFragment_MembersInjector.injectVendor(instance, singletonCImpl.getVendor());
      SettingsFragment_MembersInjector.injectIlHost(instance, singletonCImpl.ilHost());
      SettingsFragment_MembersInjector.injectUserDataRepository(instance, singletonCImpl.getUserDataRepository());
      SettingsFragment_MembersInjector.injectSubscriptionRepository(instance, singletonCImpl.subscriptionRepositoryProvider.get());
      SettingsFragment_MembersInjector.injectChannelDataRepository(instance, singletonCImpl.channelDataRepositoryProvider.get());
      SettingsFragment_MembersInjector.injectMiddlewareDataSource(instance, singletonCImpl.middlewareDataSource());
      SettingsFragment_MembersInjector.injectUserDAO(instance, singletonCImpl.userDAO());
      SettingsFragment_MembersInjector.injectPlayPreferences(instance, singletonCImpl.getPlayPreferences());
      SettingsFragment_MembersInjector.injectPlayIdentityManager(instance, new OfflinePlayIdentityManager());
      return instance;
    }

    /**
     * After the base three it adds a new RadioChannelAdapter and the cached channel repository.
     * The adapter and the fragment therefore read the same repository instance.
     */
    private ShowAccessHomeFragment injectShowAccessHomeFragment2(ShowAccessHomeFragment instance) {
      PlayFragment_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      PlayFragment_MembersInjector.injectPlaySRGConfig(instance, singletonCImpl.playSRGConfigProvider.get());
      PlayFragment_MembersInjector.injectUserPreferences(instance, singletonCImpl.getPlayPreferences());
      ShowAccessHomeFragment_MembersInjector.injectRadioChannelAdapter(instance, radioChannelAdapter());
      ShowAccessHomeFragment_MembersInjector.injectPlayPreferences(instance, singletonCImpl.getPlayPreferences());
      ShowAccessHomeFragment_MembersInjector.injectChannelDataRepository(instance, singletonCImpl.channelDataRepositoryProvider.get());
      return instance;
    }

    private ShowAccessTabsFragment injectShowAccessTabsFragment2(ShowAccessTabsFragment instance) {
      PlayFragment_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      PlayFragment_MembersInjector.injectPlaySRGConfig(instance, singletonCImpl.playSRGConfigProvider.get());
      PlayFragment_MembersInjector.injectUserPreferences(instance, singletonCImpl.getPlayPreferences());
      return instance;
    }

    private TvGuideFragment injectTvGuideFragment2(TvGuideFragment instance) {
      PlayFragment_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      PlayFragment_MembersInjector.injectPlaySRGConfig(instance, singletonCImpl.playSRGConfigProvider.get());
      PlayFragment_MembersInjector.injectUserPreferences(instance, singletonCImpl.getPlayPreferences());
      return instance;
    }

    private ListProgramGuideFragment injectListProgramGuideFragment2(
        ListProgramGuideFragment instance) {
      PlayFragment_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      PlayFragment_MembersInjector.injectPlaySRGConfig(instance, singletonCImpl.playSRGConfigProvider.get());
      PlayFragment_MembersInjector.injectUserPreferences(instance, singletonCImpl.getPlayPreferences());
      return instance;
    }
  }

  /**
   * Retained component: Hilt keeps it across configuration changes of the activity. It caches one
   * ActivityRetainedLifecycle, which every ActivityCImpl built from it shares.
   */
  private static final class ActivityRetainedCImpl extends PlayMobileApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck in initialize, so getActivityRetainedLifecycle returns the same
     * object for the life of this component.
     */
    Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // Id 0 is the only case in this component's SwitchingProvider. DoubleCheck makes the first
      // get() create the lifecycle and later calls reuse it.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Each activity instance gets its own ActivityCImpl, while this retained component stays the
     * same across recreations.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Has the same id-switch shape as the other SwitchingProviders, with a single binding.
     */
    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      /**
       * Any id other than 0 throws an AssertionError carrying the id.
       */
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builder for an activity's component. The Activity must be set; the DisplayModule is created
   * inside build().
   */
  private static final class ActivityCBuilder implements PlayMobileApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public PlayMobileApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // A new DisplayModule for each activity component, so display metrics are computed per
      // activity.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, new DisplayModule(), activity);
    }
  }

  /**
   * Root component. It holds the seven modules, caches app-wide objects through DoubleCheck
   * providers, builds objects that are not cached in helper methods, and injects the application
   * class.
   */
  private static final class SingletonCImpl extends PlayMobileApplication_HiltComponents.SingletonC {
    private final AnalyticsModule analyticsModule;

    private final ApplicationContextModule applicationContextModule;

    private final ConfigModule configModule;

    private final LetterboxModule letterboxModule;

    private final MiddlewareModule middlewareModule;

    private final DatabaseModule databaseModule;

    private final ConsentManagerMobileModule consentManagerMobileModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * This field and the provider fields below are assigned once in initialize and wrap
     * DoubleCheck. The first get() builds the object and later calls return that same instance, so
     * calls from different threads share one object.
     */
    Provider<FirebaseApp> providerFireBaseAppProvider;

    Provider<FirebaseRemoteConfig> providerRemoteConfigProvider;

    /**
     * Read by most of the graph. Its first get() also builds the remote config and FirebaseApp,
     * because case 1 depends on them.
     */
    Provider<PlaySRGConfig> playSRGConfigProvider;

    Provider<SRGLetterboxDependencies> providerLetterboxDependenciesProvider;

    Provider<IlService> provideIlServiceProvider;

    Provider<IlStatisticService> provideIlStatisticServiceProvider;

    /**
     * The middleware's client (id 8), used by middlewareService(). The other OkHttpClient provider
     * (id 23) comes from the Letterbox dependencies and serves the status message service.
     */
    Provider<OkHttpClient> providerOkHttpClientMiddlewareProvider;

    Provider<PlayMediaHit> provideMediaHitProvider;

    Provider<Tracker> provideTrackerProvider;

    Provider<PlayDataBase> provideDataBaseProvider;

    Provider<DownloadRepository> downloadRepositoryProvider;

    /**
     * Subscription-possible flag (id 12). It shares its type with
     * provideNotificationEnabledProvider, so the field name decides which one a caller gets.
     */
    Provider<ObservableBoolean> provideSubscriptionPossibleProvider;

    Provider<SubscriptionRepository> subscriptionRepositoryProvider;

    /**
     * Notification-enabled flag (id 13). It is injected into the application class and several
     * ViewModels and is returned by getNotificationEnabled().
     */
    Provider<ObservableBoolean> provideNotificationEnabledProvider;

    Provider<Player> playerProvider;

    Provider<LetterboxUserInteractionManager> providerUserInteractionProvider;

    Provider<ConsentManager> provideConsentManagerProvider;

    Provider<ChannelDataRepository> channelDataRepositoryProvider;

    Provider<MediaUserInformationRepository> mediaUserInformationRepositoryProvider;

    Provider<AppLinkDispatcher> appLinkDispatcherProvider;

    Provider<PlayOnboarding> playOnboardingProvider;

    Provider<ChannelDAO> providerChannelDAOProvider;

    Provider<OkHttpClient> providerOkHttpProvider;

    /**
     * Not wrapped in DoubleCheck itself; each direct get() would build a new StatusRepositoryImpl.
     * The cached instance lives in bindStatusRepositoryProvider.
     */
    Provider<StatusRepositoryImpl> statusRepositoryImplProvider;

    /**
     * The cached StatusRepository; MainViewModel's case is its only reader.
     */
    Provider<StatusRepository> bindStatusRepositoryProvider;

    /**
     * Stores the modules before initialize, because the SwitchingProviders read them through
     * singletonCImpl when they first build something.
     */
    SingletonCImpl(AnalyticsModule analyticsModuleParam,
        ApplicationContextModule applicationContextModuleParam, ConfigModule configModuleParam,
        ConsentManagerMobileModule consentManagerMobileModuleParam,
        DatabaseModule databaseModuleParam, LetterboxModule letterboxModuleParam,
        MiddlewareModule middlewareModuleParam) {
      this.analyticsModule = analyticsModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.configModule = configModuleParam;
      this.letterboxModule = letterboxModuleParam;
      this.middlewareModule = middlewareModuleParam;
      this.databaseModule = databaseModuleParam;
      this.consentManagerMobileModule = consentManagerMobileModuleParam;
      initialize(analyticsModuleParam, applicationContextModuleParam, configModuleParam, consentManagerMobileModuleParam, databaseModuleParam, letterboxModuleParam, middlewareModuleParam);

    }

    /**
     * Assigns the provider fields in an order that does not follow the ids. That is harmless,
     * because no get() runs here; each SwitchingProvider reaches the other providers through
     * singletonCImpl only when first asked. The one ordering rule is that
     * statusRepositoryImplProvider is set before it is wrapped at the end.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AnalyticsModule analyticsModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final ConfigModule configModuleParam,
        final ConsentManagerMobileModule consentManagerMobileModuleParam,
        final DatabaseModule databaseModuleParam, final LetterboxModule letterboxModuleParam,
        final MiddlewareModule middlewareModuleParam) {
      // Example of how requests resolve later: the first playSRGConfigProvider.get() runs case 1,
      // which calls providerRemoteConfigProvider.get() (case 2), which calls this provider (case
      // 3). Each result is cached on the way back.
      this.providerFireBaseAppProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseApp>(singletonCImpl, 3));
      this.providerRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseRemoteConfig>(singletonCImpl, 2));
      this.playSRGConfigProvider = DoubleCheck.provider(new SwitchingProvider<PlaySRGConfig>(singletonCImpl, 1));
      this.providerLetterboxDependenciesProvider = DoubleCheck.provider(new SwitchingProvider<SRGLetterboxDependencies>(singletonCImpl, 6));
      this.provideIlServiceProvider = DoubleCheck.provider(new SwitchingProvider<IlService>(singletonCImpl, 5));
      this.provideIlStatisticServiceProvider = DoubleCheck.provider(new SwitchingProvider<IlStatisticService>(singletonCImpl, 7));
      this.providerOkHttpClientMiddlewareProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 8));
      this.provideMediaHitProvider = DoubleCheck.provider(new SwitchingProvider<PlayMediaHit>(singletonCImpl, 4));
      // The first Tracker request pulls in analyticsConfig(), the media hit (id 4), and through it
      // a PlayDataProvider. That in turn builds IlService, the Letterbox dependencies and the
      // subscription repository if they are not cached yet.
      this.provideTrackerProvider = DoubleCheck.provider(new SwitchingProvider<Tracker>(singletonCImpl, 0));
      this.provideDataBaseProvider = DoubleCheck.provider(new SwitchingProvider<PlayDataBase>(singletonCImpl, 10));
      this.downloadRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DownloadRepository>(singletonCImpl, 9));
      this.provideSubscriptionPossibleProvider = DoubleCheck.provider(new SwitchingProvider<ObservableBoolean>(singletonCImpl, 12));
      this.subscriptionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SubscriptionRepository>(singletonCImpl, 11));
      this.provideNotificationEnabledProvider = DoubleCheck.provider(new SwitchingProvider<ObservableBoolean>(singletonCImpl, 13));
      this.playerProvider = DoubleCheck.provider(new SwitchingProvider<Player>(singletonCImpl, 14));
      this.providerUserInteractionProvider = DoubleCheck.provider(new SwitchingProvider<LetterboxUserInteractionManager>(singletonCImpl, 15));
      this.provideConsentManagerProvider = DoubleCheck.provider(new SwitchingProvider<ConsentManager>(singletonCImpl, 16));
      this.channelDataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ChannelDataRepository>(singletonCImpl, 17));
      this.mediaUserInformationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MediaUserInformationRepository>(singletonCImpl, 18));
      this.appLinkDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<AppLinkDispatcher>(singletonCImpl, 19));
      this.playOnboardingProvider = DoubleCheck.provider(new SwitchingProvider<PlayOnboarding>(singletonCImpl, 20));
      this.providerChannelDAOProvider = DoubleCheck.provider(new SwitchingProvider<ChannelDAO>(singletonCImpl, 21));
      this.providerOkHttpProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 23));
      // Uses the diamond form without DoubleCheck; it must be assigned before the next line wraps
      // it.
      this.statusRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 22);
      // The raw cast lets the StatusRepositoryImpl provider serve the StatusRepository binding,
      // and DoubleCheck makes that binding a single cached instance.
      this.bindStatusRepositoryProvider = DoubleCheck.provider((Provider) statusRepositoryImplProvider);
    }

    /**
     * Hilt's entry point for the Application; it runs the helper that fills its fields.
     */
    @Override
    public void injectPlayMobileApplication(PlayMobileApplication playMobileApplication) {
      injectPlayMobileApplication2(playMobileApplication);
    }

    /**
     * Returns an empty set, so no value is given for this setting and Hilt's default behavior
     * applies.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Each call gives a new retained-component builder tied to this singleton.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Each service gets a new ServiceCBuilder tied to this singleton.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Not cached, but its only caller is the Tracker case, and Tracker is cached, so it is built
     * once for each Tracker.
     */
    AnalyticsConfig analyticsConfig() {
      return AnalyticsModule_ProviderAnalyticsConfigFactory.providerAnalyticsConfig(analyticsModule, playSRGConfigProvider.get(), getPlayPreferences());
    }

    /**
     * A new BuConfig on every call from the current Vendor and context. PlaySRGConfig,
     * StatusRepositoryImpl and statusMessageService each build their own.
     */
    BuConfig buConfig() {
      return new BuConfig(getVendor(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Obtained from ConfigModule on every call. PlaySRGConfig, the Letterbox dependencies,
     * AppLinkDispatcher and SettingsFragment all go through it.
     */
    IlHost ilHost() {
      return ConfigModule_ProvideIlHostFactory.provideIlHost(configModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Not cached: each call asks MiddlewareModule for a service built on the cached config and the
     * middleware OkHttpClient (id 8).
     */
    MiddlewareService middlewareService() {
      return MiddlewareModule_ProvideMiddlewareServiceFactory.provideMiddlewareService(middlewareModule, playSRGConfigProvider.get(), providerOkHttpClientMiddlewareProvider.get());
    }

    @Override
    public PlaySRGConfig getPlaySRGConfig() {
      return playSRGConfigProvider.get();
    }

    /**
     * Recomputed on every call: bu() reads from the context module, then ConfigModule maps the
     * result to a Vendor.
     */
    @Override
    public Vendor getVendor() {
      return ConfigModule_ProviderVendorFactory.providerVendor(configModule, bu());
    }

    /**
     * Obtained from ConfigModule on every call with the context and cached config; the module
     * decides whether the result is a new object.
     */
    @Override
    public PlayPreferences getPlayPreferences() {
      return ConfigModule_ProvidePlayPreferencesFactory.providePlayPreferences(configModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), playSRGConfigProvider.get());
    }

    /**
     * A new data source wrapping a new middleware service on every call.
     */
    MiddlewareDataSource middlewareDataSource() {
      return new MiddlewareDataSource(middlewareService());
    }

    /**
     * A new PlayDataProvider on every call. Besides the cached IlService and statistics service,
     * it gets a new UserDataRepository, middleware service and data source, so two callers never
     * share these wrappers.
     */
    PlayDataProvider playDataProvider() {
      return new PlayDataProvider(provideIlServiceProvider.get(), provideIlStatisticServiceProvider.get(), getUserDataRepository(), middlewareService(), middlewareDataSource(), getPlayPreferences());
    }

    /**
     * Built fresh on every call from another new PlayDataProvider, style data provider and
     * IlDataProvider, plus the cached IlService.
     */
    @Override
    public PlayPacRepository getPlayPacRepository() {
      return new PlayPacRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), playDataProvider(), moduleStylePacDataProvider(), ilDataProvider(), provideIlServiceProvider.get());
    }

    /**
     * Returns the cached ChannelDataRepository, the same instance fragments and ViewModels
     * receive.
     */
    @Override
    public ChannelDataRepository getRadioChannelRepository() {
      return channelDataRepositoryProvider.get();
    }

    @Override
    public MediaUserInformationRepository getMediaUserInformationRepository() {
      return mediaUserInformationRepositoryProvider.get();
    }

    /**
     * A new repository object on every call, around the cached SubscriptionRepository and five
     * DAOs taken from the cached database. Callers share whatever the DAOs and subscription
     * repository hold, but not this wrapper.
     */
    @Override
    public UserDataRepository getUserDataRepository() {
      return new UserDataRepository(subscriptionRepositoryProvider.get(), playListDAO(), favoriteDAO(), userHistoryDAO(), userDAO(), userNotificationDAO());
    }

    @Override
    public DownloadRepository getDownloadRepository() {
      return downloadRepositoryProvider.get();
    }

    @Override
    public Tracker getTracker() {
      return provideTrackerProvider.get();
    }

    @Override
    public IlService getIlService() {
      return provideIlServiceProvider.get();
    }

    /**
     * A thin new wrapper on every call around the cached IlService.
     */
    IlDataProvider ilDataProvider() {
      return new IlDataProvider(provideIlServiceProvider.get());
    }

    /**
     * Not cached. It is used only by getPlayPacRepository, so each PAC repository gets its own.
     */
    ModuleStylePacDataProvider moduleStylePacDataProvider() {
      return new ModuleStylePacDataProvider(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), playSRGConfigProvider.get(), channelDataRepositoryProvider.get());
    }

    /**
     * Only DownloadRepository's case (id 9) calls it, and that repository is cached, so this runs
     * once per component.
     */
    MediaDownloadDAO mediaDownloadDAO() {
      return DatabaseModule_ProvideMediaDownloadDAOFactory.provideMediaDownloadDAO(databaseModule, provideDataBaseProvider.get());
    }

    /**
     * Built only for the application's injection. It holds a UserDataRepository made for this call
     * and the cached Tracker.
     */
    PlayUAirshipListeners playUAirshipListeners() {
      return new PlayUAirshipListeners(getUserDataRepository(), provideTrackerProvider.get());
    }

    /**
     * Uses the Letterbox-derived OkHttpClient (id 23), not the middleware client, together with a
     * new BuConfig.
     */
    StatusMessageService statusMessageService() {
      return StatusServiceModule_Companion_ProviderStatusMessageServiceFactory.providerStatusMessageService(buConfig(), providerOkHttpProvider.get());
    }

    /**
     * Returns the cached Player shared with every activity, fragment, service and ViewModel that
     * takes one.
     */
    @Override
    public Player getPlayer() {
      return playerProvider.get();
    }

    @Override
    public ObservableBoolean getNotificationEnabled() {
      return provideNotificationEnabledProvider.get();
    }

    /**
     * Fills the BasePlayApplication fields first, then the PlayMobileApplication ones. All values
     * are cached singletons except Vendor, PlayPreferences, the middleware data source and the
     * Airship listeners, which are produced for this call.
     */
    private PlayMobileApplication injectPlayMobileApplication2(PlayMobileApplication instance) {
      BasePlayApplication_MembersInjector.injectTracker(instance, provideTrackerProvider.get());
      BasePlayApplication_MembersInjector.injectMainConfig(instance, playSRGConfigProvider.get());
      BasePlayApplication_MembersInjector.injectVendor(instance, getVendor());
      BasePlayApplication_MembersInjector.injectDownloadRepository(instance, downloadRepositoryProvider.get());
      BasePlayApplication_MembersInjector.injectSubscriptionRepository(instance, subscriptionRepositoryProvider.get());
      BasePlayApplication_MembersInjector.injectNotificationEnabled(instance, provideNotificationEnabledProvider.get());
      BasePlayApplication_MembersInjector.injectPlayPreferences(instance, getPlayPreferences());
      BasePlayApplication_MembersInjector.injectPlayer(instance, playerProvider.get());
      BasePlayApplication_MembersInjector.injectLetterboxDependencies(instance, providerLetterboxDependenciesProvider.get());
      BasePlayApplication_MembersInjector.injectLetterboxUserInteractionManager(instance, providerUserInteractionProvider.get());
      PlayMobileApplication_MembersInjector.injectMiddlewareDataSource(instance, middlewareDataSource());
      PlayMobileApplication_MembersInjector.injectConsentManager(instance, provideConsentManagerProvider.get());
      PlayMobileApplication_MembersInjector.injectPlayUAirshipListeners(instance, playUAirshipListeners());
      return instance;
    }

    /**
     * Read from ConfigModule with the application context on every call; getVendor() and several
     * ViewModels depend on it.
     */
    Bu bu() {
      return ConfigModule_ProvideBuFactory.provideBu(configModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Each DAO helper here passes the cached database to DatabaseModule; whether a new DAO object
     * comes back is up to that module.
     */
    TopicDAO topicDAO() {
      return DatabaseModule_ProvideTopicDAOFactory.provideTopicDAO(databaseModule, provideDataBaseProvider.get());
    }

    UserHistoryDAO userHistoryDAO() {
      return DatabaseModule_ProviderUserHistoryDAOFactory.providerUserHistoryDAO(databaseModule, provideDataBaseProvider.get());
    }

    UserDAO userDAO() {
      return DatabaseModule_ProvideUserDAOFactory.provideUserDAO(databaseModule, provideDataBaseProvider.get());
    }

    PlayListDAO playListDAO() {
      return DatabaseModule_ProviderPlaylistDAOFactory.providerPlaylistDAO(databaseModule, provideDataBaseProvider.get());
    }

    /**
     * Obtained through DatabaseModule's providerUserDAO method, while userDAO() above uses
     * provideUserDAO; the two return different DAO types.
     */
    FavoriteDAO favoriteDAO() {
      return DatabaseModule_ProviderUserDAOFactory.providerUserDAO(databaseModule, provideDataBaseProvider.get());
    }

    UserNotificationDAO userNotificationDAO() {
      return DatabaseModule_ProvideUserNotificationDAOFactory.provideUserNotificationDAO(databaseModule, provideDataBaseProvider.get());
    }

    /**
     * A new source on every call around the cached ChannelDAO (id 21); both program guide
     * repositories use it.
     */
    DataBaseChannelDataSource dataBaseChannelDataSource() {
      return new DataBaseChannelDataSource(providerChannelDAOProvider.get());
    }

    /**
     * A new source on every call from the current Vendor and the cached IlService.
     */
    RemoteProgramDataSource remoteProgramDataSource() {
      return new RemoteProgramDataSource(getVendor(), provideIlServiceProvider.get());
    }

    /**
     * Only offlinePeriodicUpdater() calls it. It ties the cached SubscriptionRepository to the
     * favorites DAO and the context.
     */
    SubscriptionToFavoriteSynchronization subscriptionToFavoriteSynchronization() {
      return new SubscriptionToFavoriteSynchronization(subscriptionRepositoryProvider.get(), favoriteDAO(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * A new updater on every call; its only caller is ViewModelCImpl's synchronizer helper.
     */
    OfflinePeriodicUpdater offlinePeriodicUpdater() {
      return new OfflinePeriodicUpdater(playSRGConfigProvider.get(), subscriptionToFavoriteSynchronization());
    }

    /**
     * Asks LetterboxModule for a SearchProvider from the cached Letterbox dependencies on every
     * call.
     */
    SearchProvider searchProvider() {
      return LetterboxModule_ProvideSearchProviderFactory.provideSearchProvider(letterboxModule, providerLetterboxDependenciesProvider.get());
    }

    /**
     * One class serves all 24 cached singleton bindings, with ids 0 to 23. Each instance is
     * wrapped in DoubleCheck in initialize, so its get() runs once per binding.
     */
    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // The ids are not in field order; each case label must match the id passed in initialize
        // for the field of that type.
        switch (id) {
          case 0: // ch.srg.srgplayer.common.analytics.Tracker
          // Builds the Tracker from context, analytics config, the tag config, the cached media
          // hit, a new OfflineUserIdProvider and PlayPreferences. It is cached, so one
          // OfflineUserIdProvider exists per Tracker.
          return (T) AnalyticsModule_ProvideTrackerFactory.provideTracker(singletonCImpl.analyticsModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.analyticsConfig(), AnalyticsModule_ProvideTagCommanderAnalyticsConfigFactory.provideTagCommanderAnalyticsConfig(singletonCImpl.analyticsModule), singletonCImpl.provideMediaHitProvider.get(), new OfflineUserIdProvider(), singletonCImpl.getPlayPreferences());

          case 1: // ch.srg.srgplayer.common.utils.config.PlaySRGConfig
          // Depends on remote config (id 2), a new BuConfig and IlHost. Because it is cached,
          // those helper results are fixed for the component's life.
          return (T) new PlaySRGConfig(singletonCImpl.providerRemoteConfigProvider.get(), singletonCImpl.buConfig(), singletonCImpl.ilHost());

          case 2: // com.google.firebase.remoteconfig.FirebaseRemoteConfig
          // Needs the cached FirebaseApp (id 3), so the app is initialized before remote config is
          // requested.
          return (T) ConfigModule_ProviderRemoteConfigFactory.providerRemoteConfig(singletonCImpl.configModule, singletonCImpl.providerFireBaseAppProvider.get());

          case 3: // com.google.firebase.FirebaseApp
          // Created from the application context, once per singleton component.
          return (T) ConfigModule_ProviderFireBaseAppFactory.providerFireBaseApp(singletonCImpl.configModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 4: // ch.srg.srgplayer.common.analytics.PlayMediaHit
          // Builds a PlayDataProvider just for the media hit; that provider is separate from the
          // ones other callers get.
          return (T) AnalyticsModule_ProvideMediaHitFactory.provideMediaHit(singletonCImpl.analyticsModule, singletonCImpl.playDataProvider());

          case 5: // ch.srg.dataProvider.integrationlayer.request.IlService
          // Derived from the cached Letterbox dependencies (id 6), so IlService and the statistics
          // service share one configuration.
          return (T) LetterboxModule_ProvideIlServiceFactory.provideIlService(singletonCImpl.letterboxModule, singletonCImpl.providerLetterboxDependenciesProvider.get());

          case 6: // ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies
          // The root of the Letterbox chain, built from context and IlHost; IlService, statistics,
          // search, user interaction, Player and the id 23 client all depend on it.
          return (T) LetterboxModule_ProviderLetterboxDependenciesFactory.providerLetterboxDependencies(singletonCImpl.letterboxModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.ilHost());

          case 7: // ch.srg.dataProvider.integrationlayer.request.IlStatisticService
          // Also derived from the cached Letterbox dependencies; PlayDataProvider receives it
          // alongside IlService.
          return (T) LetterboxModule_ProvideIlStatisticServiceFactory.provideIlStatisticService(singletonCImpl.letterboxModule, singletonCImpl.providerLetterboxDependenciesProvider.get());

          case 8: // okhttp3.OkHttpClient
          // The middleware's client, built only from context; it is independent of the Letterbox
          // client in case 23.
          return (T) MiddlewareModule_ProviderOkHttpClientMiddlewareFactory.providerOkHttpClientMiddleware(singletonCImpl.middlewareModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 9: // ch.srg.srgplayer.common.dataprovider.userdata.DownloadRepository
          // Uses mediaDownloadDAO(), which triggers the database (id 10) on first use.
          return (T) new DownloadRepository(singletonCImpl.mediaDownloadDAO(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 10: // ch.srg.srgplayer.common.db.PlayDataBase
          // One database per singleton component. Every DAO in this graph comes from this
          // instance.
          return (T) DatabaseModule_ProvideDataBaseFactory.provideDataBase(singletonCImpl.databaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 11: // ch.srg.srgplayer.common.dataprovider.SubscriptionRepository
          // Holds the cached config and the subscription-possible flag (id 12), not the
          // notification flag.
          return (T) new SubscriptionRepository(singletonCImpl.playSRGConfigProvider.get(), singletonCImpl.provideSubscriptionPossibleProvider.get());

          case 12: // androidx.databinding.ObservableBoolean
          // Created from ConfigModule alone, with no context.
          return (T) ConfigModule_ProvideSubscriptionPossibleFactory.provideSubscriptionPossible(singletonCImpl.configModule);

          case 13: // androidx.databinding.ObservableBoolean
          // Created from ConfigModule with the application context, so it is separate from the
          // flag in case 12.
          return (T) ConfigModule_ProvideNotificationEnabledFactory.provideNotificationEnabled(singletonCImpl.configModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 14: // ch.srg.srgplayer.common.model.Player
          // The shared Player, built from the Letterbox dependencies, a PlayDataProvider made only
          // for it, and PlayPreferences.
          return (T) new Player(singletonCImpl.providerLetterboxDependenciesProvider.get(), singletonCImpl.playDataProvider(), singletonCImpl.getPlayPreferences());

          case 15: // ch.srg.srgmediaplayer.service.LetterboxUserInteractionManager
          // Derived from the cached Letterbox dependencies; MainActivity and the application
          // receive this same instance.
          return (T) LetterboxModule_ProviderUserInteractionFactory.providerUserInteraction(singletonCImpl.letterboxModule, singletonCImpl.providerLetterboxDependenciesProvider.get());

          case 16: // ch.srg.srgplayer.common.analytics.userconsent.ConsentManager
          // Requires the cached Tracker, so asking for consent first also builds the whole Tracker
          // chain.
          return (T) ConsentManagerMobileModule_ProvideConsentManagerFactory.provideConsentManager(singletonCImpl.consentManagerMobileModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideTrackerProvider.get());

          case 17: // ch.srg.srgplayer.common.dataprovider.ChannelDataRepository
          // Combines context, a new IlDataProvider, the cached config and the current Vendor. It
          // is cached, so that Vendor is fixed at first use.
          return (T) new ChannelDataRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.ilDataProvider(), singletonCImpl.playSRGConfigProvider.get(), singletonCImpl.getVendor());

          case 18: // ch.srg.srgplayer.common.dataprovider.userdata.MediaUserInformationRepository
          // Needs the cached Player, so the first request for this repository also creates the
          // Player if nothing asked for it earlier.
          return (T) new MediaUserInformationRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.userHistoryDAO(), singletonCImpl.userDAO(), singletonCImpl.playerProvider.get());

          case 19: // ch.srg.srgplayer.applink.AppLinkDispatcher
          // Takes the cached config, the IlHost and a new middleware data source, all fixed at
          // first use because the dispatcher is cached.
          return (T) new AppLinkDispatcher(singletonCImpl.playSRGConfigProvider.get(), singletonCImpl.ilHost(), singletonCImpl.middlewareDataSource());

          case 20: // ch.srg.srgplayer.data.onboarding.PlayOnboarding
          // Built from context and Vendor; SettingsFragment and the onboarding adapters share this
          // instance.
          return (T) new PlayOnboarding(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.getVendor());

          case 21: // ch.srg.srgplayer.common.db.dao.ChannelDAO
          // Taken from the cached database. dataBaseChannelDataSource() reads it on every call.
          return (T) DatabaseModule_ProviderChannelDAOFactory.providerChannelDAO(singletonCImpl.databaseModule, singletonCImpl.provideDataBaseProvider.get());

          case 22: // ch.srg.srgplayer.common.dataprovider.statusMessage.StatusRepositoryImpl
          // Served only through bindStatusRepositoryProvider, which caches it. It uses a new
          // BuConfig and status message service.
          return (T) new StatusRepositoryImpl(singletonCImpl.buConfig(), singletonCImpl.statusMessageService());

          case 23: // okhttp3.OkHttpClient
          // Derived from the cached Letterbox dependencies; the status message service is its only
          // consumer here.
          return (T) LetterboxModule_ProviderOkHttpFactory.providerOkHttp(singletonCImpl.letterboxModule, singletonCImpl.providerLetterboxDependenciesProvider.get());

          // Reached only for an id outside 0–23; the AssertionError carries that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
