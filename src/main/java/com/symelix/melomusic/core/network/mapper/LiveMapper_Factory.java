/*
 * Creates LiveMapper objects around a DateUtils. create() stores the DateUtils provider. get()
 * resolves it per call and passes it to newInstance(), the single constructor call site.
 */
package com.symelix.melomusic.core.network.mapper;

import com.valneria.common.android.DateUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveMapper_Factory implements Factory<LiveMapper> {
  private final Provider<DateUtils> dateUtilsProvider;

  public LiveMapper_Factory(Provider<DateUtils> dateUtilsProvider) {
    this.dateUtilsProvider = dateUtilsProvider;
  }

  @Override
  public LiveMapper get() {
    // Returns a new LiveMapper on every call.
    return newInstance(dateUtilsProvider.get());
  }

  public static LiveMapper_Factory create(Provider<DateUtils> dateUtilsProvider) {
    return new LiveMapper_Factory(dateUtilsProvider);
  }

  public static LiveMapper newInstance(DateUtils dateUtils) {
    return new LiveMapper(dateUtils);
  }
}
