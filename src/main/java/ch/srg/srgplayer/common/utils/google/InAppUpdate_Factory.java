/*
 * Supplies InAppUpdate instances to Dagger. get() resolves a Context and a PlaySRGConfig from the
 * stored providers and hands them to newInstance(), which calls the InAppUpdate constructor, so
 * each call builds a fresh object. create() is the static entry point that pairs the two providers
 * with a factory.
 */
package ch.srg.srgplayer.common.utils.google;

import android.content.Context;

import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InAppUpdate_Factory implements Factory<InAppUpdate> {
  private final Provider<Context> contextProvider;

  private final Provider<PlaySRGConfig> configProvider;

  public InAppUpdate_Factory(Provider<Context> contextProvider,
      Provider<PlaySRGConfig> configProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public InAppUpdate get() {
    return newInstance(contextProvider.get(), configProvider.get());
  }

  public static InAppUpdate_Factory create(Provider<Context> contextProvider,
      Provider<PlaySRGConfig> configProvider) {
    return new InAppUpdate_Factory(contextProvider, configProvider);
  }

  public static InAppUpdate newInstance(Context context, PlaySRGConfig config) {
    return new InAppUpdate(context, config);
  }
}
