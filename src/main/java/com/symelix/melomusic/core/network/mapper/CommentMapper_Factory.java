/*
 * Creates CommentMapper objects around a DateUtils. create() keeps the DateUtils provider. get()
 * resolves it on each call and builds a new mapper through newInstance().
 */
package com.symelix.melomusic.core.network.mapper;

import com.valneria.common.android.DateUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentMapper_Factory implements Factory<CommentMapper> {
  private final Provider<DateUtils> dateUtilsProvider;

  public CommentMapper_Factory(Provider<DateUtils> dateUtilsProvider) {
    this.dateUtilsProvider = dateUtilsProvider;
  }

  @Override
  public CommentMapper get() {
    // Nothing is memoised; two get() calls give two mappers.
    return newInstance(dateUtilsProvider.get());
  }

  public static CommentMapper_Factory create(Provider<DateUtils> dateUtilsProvider) {
    return new CommentMapper_Factory(dateUtilsProvider);
  }

  public static CommentMapper newInstance(DateUtils dateUtils) {
    return new CommentMapper(dateUtils);
  }
}
