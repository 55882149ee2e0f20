/*
 * Room access to the account table plus account lifecycle helpers built on those queries.
 * Activating or deactivating both return the stored account for a userId, creating and inserting
 * one first if absent. Logout clears every table of UserDatabase and then the account rows, inside
 * one transaction.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.syvavia.ekosdk.internal.data.UserDatabase;
import com.syvavia.ekosdk.internal.data.model.EkoAccount;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

@Dao
public abstract class EkoAccountDao {

  /**
   * There is no ORDER BY, so if several rows exist, which one counts as current is unspecified.
   */
  @Query("SELECT * from account  LIMIT 1")
  public abstract Flowable<EkoAccount> getCurrentAccountFlowableImpl();

  @Query("SELECT * from account")
  public abstract Flowable<List<EkoAccount>> getAll();

  @Query("SELECT * from account LIMIT 1")
  public abstract EkoAccount getCurrentAccountNow();

  @Query("SELECT * from account where userId = :userId LIMIT 1")
  public abstract @Nullable
  EkoAccount getByIdNow(String userId);

  /**
   * Takes the first account emitted by the Flowable and then stops listening.
   */
  public Single<EkoAccount> getCurrentAccountSingle() {
    return getCurrentAccountFlowableImpl().firstOrError();
  }

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public abstract void insert(EkoAccount user);

  @Update(onConflict = OnConflictStrategy.REPLACE)
  public abstract void update(EkoAccount user);

  @Delete
  public abstract void delete(EkoAccount user);

  @Query("DELETE from account")
  public abstract void deleteAll();

  @Transaction
  public EkoAccount activateAccount(String userId) {
    return createAccountIfNeed(userId);
  }

  @Transaction
  public EkoAccount deactivateAccount(String userId) {
    return createAccountIfNeed(userId);
  }

  @Transaction
  public void logoutAccount(String userId) {
    // Clears every table of UserDatabase first; deleteAll then removes the account rows. The
    // userId argument is not consulted.
    UserDatabase.get().clearAllTables();
    deleteAll();
  }

  /**
   * Lookup and insert run within the caller's transaction, so a concurrent caller cannot slip a
   * duplicate in between.
   */
  private EkoAccount createAccountIfNeed(String userId) {
    EkoAccount account = getByIdNow(userId);
    if (account == null) {
      account = EkoAccount.create(userId);
      insert(account);
    }
    return account;
  }
}
