/*
 * Supplies the RoomDao binding. It obtains a RoomDb from its provider and asks
 * GlobalModule.INSTANCE.provideRoomDao for the DAO, so the database binding must resolve first.
 */
package com.brarivan.keyboard.bigkeysfortyping.di;

import com.brarivan.keyboard.bigkeysfortyping.database.RoomDao;
import com.brarivan.keyboard.bigkeysfortyping.database.RoomDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GlobalModule_ProvideRoomDaoFactory implements Factory<RoomDao> {
  private final Provider<RoomDb> dbProvider;

  public GlobalModule_ProvideRoomDaoFactory(Provider<RoomDb> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public RoomDao get() {
    return provideRoomDao(dbProvider.get());
  }

  public static GlobalModule_ProvideRoomDaoFactory create(Provider<RoomDb> dbProvider) {
    return new GlobalModule_ProvideRoomDaoFactory(dbProvider);
  }

  /**
   * Throws instead of returning null, so a missing DAO shows up when it is requested rather than
   * later, when it is used.
   */
  public static RoomDao provideRoomDao(RoomDb db) {
    return Preconditions.checkNotNullFromProvides(GlobalModule.INSTANCE.provideRoomDao(db));
  }
}
