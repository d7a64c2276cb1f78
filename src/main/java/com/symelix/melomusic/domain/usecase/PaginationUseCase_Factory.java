/*
 * Supplies a new PaginationUseCase<T> on every get(), from one shared factory instance that has no
 * state.
 */
package com.symelix.melomusic.domain.usecase;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaginationUseCase_Factory<T> implements Factory<PaginationUseCase<T>> {
  @Override
  public PaginationUseCase<T> get() {
    return newInstance();
  }

  public static <T> PaginationUseCase_Factory<T> create() {
    // The holder's single wildcard instance serves every T. The unchecked cast holds because the
    // factory has no fields tied to T. The holder class is only initialised on the first create().
    return (PaginationUseCase_Factory<T>) InstanceHolder.INSTANCE;
  }

  public static <T> PaginationUseCase<T> newInstance() {
    return new PaginationUseCase<>();
  }

  private static final class InstanceHolder {
    private static final PaginationUseCase_Factory<?> INSTANCE = new PaginationUseCase_Factory<>();
  }
}
