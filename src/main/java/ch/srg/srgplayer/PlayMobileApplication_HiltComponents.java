/*
 * Declares, as abstract classes that the generated Dagger code implements, which entry points and
 * member injectors each Hilt component exposes and which child builders it can produce. The
 * builder entry points give the chain: the singleton component builds retained-activity and
 * service components, the retained one builds activity components, the activity component builds
 * fragment and view components, and the fragment component builds view-with-fragment components.
 * An Android class is injected only if its injector interface is listed on the component of its
 * kind. Hilt_PlayMobileApplication shows the pattern by casting the singleton component to
 * PlayMobileApplication_GeneratedInjector.
 */
package ch.srg.srgplayer;

import ch.srg.srgplayer.applink.AppLinkDispatcherService_GeneratedInjector;
import ch.srg.srgplayer.common.data.pac.PacPage;
import ch.srg.srgplayer.common.service.PlayMediaBrowserService_GeneratedInjector;
import ch.srg.srgplayer.common.utils.dagger.AppEntryPoint;
import ch.srg.srgplayer.common.view.tvguide.grid.GridTvGuideFragment_GeneratedInjector;
import ch.srg.srgplayer.fragments.ShareDialogFragment_GeneratedInjector;
import ch.srg.srgplayer.view.GeneralInformationFragment_GeneratedInjector;
import ch.srg.srgplayer.view.MainActivity_GeneratedInjector;
import ch.srg.srgplayer.view.PlayFragment_GeneratedInjector;
import ch.srg.srgplayer.view.feature.FeatureListFragment_GeneratedInjector;
import ch.srg.srgplayer.view.home.HomeWithoutAppBarFragment_GeneratedInjector;
import ch.srg.srgplayer.view.home.audio.bychannels.AudioHomeByChannelsFragment_GeneratedInjector;
import ch.srg.srgplayer.view.home.audio.curated.CuratedAudioHomeFragment_GeneratedInjector;
import ch.srg.srgplayer.view.home.video.VideoHomeFragment_GeneratedInjector;
import ch.srg.srgplayer.view.player.PlayerOverlayFragment_GeneratedInjector;
import ch.srg.srgplayer.view.player.metadata.live.LiveMetaDataFragment_GeneratedInjector;
import ch.srg.srgplayer.view.profile.ProfileHomeFragment_GeneratedInjector;
import ch.srg.srgplayer.view.profile.notification.UserNotificationFragment_GeneratedInjector;
import ch.srg.srgplayer.view.profile.userProfile.UserProfileHomeFragment_GeneratedInjector;
import ch.srg.srgplayer.view.search.filter.SearchFilterDialogFragment_GeneratedInjector;
import ch.srg.srgplayer.view.search.most.BaseSearchedResultFragment_GeneratedInjector;
import ch.srg.srgplayer.view.search.most.MostSearchedShowFragment_GeneratedInjector;
import ch.srg.srgplayer.view.search.result.SearchResultFragment_GeneratedInjector;
import ch.srg.srgplayer.view.section.watchlater.FilteredWatchLaterFragment_GeneratedInjector;
import ch.srg.srgplayer.view.settings.SettingsFragment_GeneratedInjector;
import ch.srg.srgplayer.view.shows.access.ShowAccessHomeFragment_GeneratedInjector;
import ch.srg.srgplayer.view.shows.access.ShowAccessTabsFragment_GeneratedInjector;
import ch.srg.srgplayer.view.tvguide.TvGuideFragment_GeneratedInjector;
import ch.srg.srgplayer.view.tvguide.list.ListProgramGuideFragment_GeneratedInjector;
import ch.srg.srgplayer.view.tvguide.list.ProgramGuidePageFragment_GeneratedInjector;
import ch.srg.srgplayer.views.herostage.HeroStageView_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component tree of the application: singleton, retained activity, activity, view model,
 * fragment, view and service components. Each component declares the entry points and injectors
 * of the classes installed in it; DaggerPlayMobileApplication_HiltComponents_SingletonC implements
 * them.
 */
public final class PlayMobileApplication_HiltComponents {
  /**
   * A namespace only; the private constructor keeps it from being instantiated.
   */
  private PlayMobileApplication_HiltComponents() {
  }

  /**
   * Built by Hilt_PlayMobileApplication's component manager; removing
   * PlayMobileApplication_GeneratedInjector here would make that class's cast fail in onCreate.
   * AppEntryPoint and PacPage.PacPageComponent let code outside injection pull singleton bindings
   * from this component.
   */
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent,
      PlayMobileApplication_GeneratedInjector,
      AppEntryPoint,
      PacPage.PacPageComponent {
  }

  /**
   * Its ActivityComponentBuilderEntryPoint is how an activity component is obtained, so every
   * ActivityC has an ActivityRetainedC parent.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * The builder that the singleton's ActivityRetainedComponentBuilderEntryPoint hands out.
     */
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Only MainActivity has an injector here, so it is the one activity whose fields this graph
   * fills.
   */
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent,
      MainActivity_GeneratedInjector {
    /**
     * Obtained through the retained component's ActivityComponentBuilderEntryPoint.
     */
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Declares no member injectors, only the view model factories entry point.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Has no injectors; the one view injected through this graph is listed on ViewWithFragmentC
   * instead.
   */
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Obtained through ActivityC's ViewComponentBuilderEntryPoint.
     */
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Holds the injector of every injectable fragment, so a new injectable fragment needs its
   * injector listed here. Its view-with-fragment builder entry point makes this the parent of
   * ViewWithFragmentC.
   */
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent,
      GeneralInformationFragment_GeneratedInjector,
      ShareDialogFragment_GeneratedInjector,
      GridTvGuideFragment_GeneratedInjector,
      PlayFragment_GeneratedInjector,
      FeatureListFragment_GeneratedInjector,
      HomeWithoutAppBarFragment_GeneratedInjector,
      AudioHomeByChannelsFragment_GeneratedInjector,
      CuratedAudioHomeFragment_GeneratedInjector,
      VideoHomeFragment_GeneratedInjector,
      PlayerOverlayFragment_GeneratedInjector,
      LiveMetaDataFragment_GeneratedInjector,
      ProfileHomeFragment_GeneratedInjector,
      UserNotificationFragment_GeneratedInjector,
      UserProfileHomeFragment_GeneratedInjector,
      ProgramGuidePageFragment_GeneratedInjector,
      SearchFilterDialogFragment_GeneratedInjector,
      BaseSearchedResultFragment_GeneratedInjector,
      MostSearchedShowFragment_GeneratedInjector,
      SearchResultFragment_GeneratedInjector,
      FilteredWatchLaterFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      ShowAccessHomeFragment_GeneratedInjector,
      ShowAccessTabsFragment_GeneratedInjector,
      TvGuideFragment_GeneratedInjector,
      ListProgramGuideFragment_GeneratedInjector {
    /**
     * Obtained through the activity component's FragmentComponentBuilderEntryPoint.
     */
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * HeroStageView is injected here, below a fragment component, so it can receive fragment-level
   * bindings as well as activity and singleton ones.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent,
      HeroStageView_GeneratedInjector {
    /**
     * Obtained through FragmentC's ViewWithFragmentComponentBuilderEntryPoint.
     */
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Built through the singleton's service builder entry point, so services see singleton bindings
   * but nothing from an activity or fragment.
   */
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent,
      AppLinkDispatcherService_GeneratedInjector,
      PlayMediaBrowserService_GeneratedInjector {
    /**
     * The builder that the singleton's ServiceComponentBuilderEntryPoint hands out.
     */
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
