/*
 * Stores push configurations per user, each with a registered or unregistered state. Configs can
 * be marked unregistered in bulk and the unregistered ones removed for one user.
 * hasRegisteredConfig turns the live count of registered rows into a stream of yes or no answers.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.syvavia.ekosdk.internal.data.model.EkoPushConfig;

import io.reactivex.rxjava3.core.Flowable;

@Dao
public abstract class EkoPushConfigDao {

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public abstract void insert(EkoPushConfig EkoPushConfig);

  /**
   * Changes every row in the table, whatever its user.
   */
  @Query("UPDATE push_config set state = 'unregistered'")
  public abstract void unregisterAll();

  /**
   * Rows of this user that are still registered are kept.
   */
  @Query("DELETE FROM push_config WHERE userId = :userId and state = 'unregistered'")
  public abstract void clearUnregisteredPushConfigForUser(String userId);

  @Query("SELECT count(*) from push_config where state = 'registered'")
  public abstract Flowable<Integer> countRegisteredConfig();

  @Query("SELECT * from push_config where userId = :userId LIMIT 1")
  public abstract Flowable<EkoPushConfig> getPushConfig(String userId);

  /**
   * Maps the count to a boolean and drops repeats, so counts 1, 2, 0 emit true, then false; the
   * value 2 is dropped as a second true.
   */
  public Flowable<Boolean> hasRegisteredConfig() {
    return countRegisteredConfig()
        .map(EkoPushConfigDao::isPositive)
        .distinctUntilChanged();
  }

  private static Boolean isPositive(Integer count) {
    return count > 0;
  }
}
