/*
 * Assembles HomeMapper from a SliderMapper, a SectionMapper and a SongMapper. create() records one
 * provider per collaborator. get() resolves the three in that order and passes them to
 * newInstance(), which callers holding the objects can also use.
 */
package com.symelix.melomusic.core.network.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeMapper_Factory implements Factory<HomeMapper> {
  private final Provider<SliderMapper> sliderMapperProvider;

  private final Provider<SectionMapper> sectionMapperProvider;

  private final Provider<SongMapper> songMapperProvider;

  public HomeMapper_Factory(Provider<SliderMapper> sliderMapperProvider,
      Provider<SectionMapper> sectionMapperProvider, Provider<SongMapper> songMapperProvider) {
    this.sliderMapperProvider = sliderMapperProvider;
    this.sectionMapperProvider = sectionMapperProvider;
    this.songMapperProvider = songMapperProvider;
  }

  @Override
  public HomeMapper get() {
    // All three are resolved eagerly on each call. A failure building any of them surfaces here,
    // before any HomeMapper exists.
    return newInstance(sliderMapperProvider.get(), sectionMapperProvider.get(), songMapperProvider.get());
  }

  public static HomeMapper_Factory create(Provider<SliderMapper> sliderMapperProvider,
      Provider<SectionMapper> sectionMapperProvider, Provider<SongMapper> songMapperProvider) {
    return new HomeMapper_Factory(sliderMapperProvider, sectionMapperProvider, songMapperProvider);
  }

  // Parameter order matches the HomeMapper constructor. The types are all distinct, so a
  // reordering would fail to compile.
  public static HomeMapper newInstance(SliderMapper sliderMapper, SectionMapper sectionMapper,
      SongMapper songMapper) {
    return new HomeMapper(sliderMapper, sectionMapper, songMapper);
  }
}
