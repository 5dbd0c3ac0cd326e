/*
 * Supplies SuggestionsRepository objects: get() takes a RoomDao from the stored provider and
 * passes it to newInstance, which runs the constructor.
 */
package com.brarivan.keyboard.bigkeysfortyping.repositories;

import com.brarivan.keyboard.bigkeysfortyping.database.RoomDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuggestionsRepository_Factory implements Factory<SuggestionsRepository> {
  private final Provider<RoomDao> daoProvider;

  public SuggestionsRepository_Factory(Provider<RoomDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public SuggestionsRepository get() {
    // Each call builds a new repository and queries the provider again; this class keeps no
    // instance between calls.
    return newInstance(daoProvider.get());
  }

  public static SuggestionsRepository_Factory create(Provider<RoomDao> daoProvider) {
    return new SuggestionsRepository_Factory(daoProvider);
  }

  public static SuggestionsRepository newInstance(RoomDao dao) {
    return new SuggestionsRepository(dao);
  }
}
