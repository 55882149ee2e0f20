/*
 * Holds the single process-wide Room database named "eko", which stores accounts, API keys, push
 * tokens, push config and service URLs. init compares the on-disk file's encryption state with the
 * requested AmityDBEncryption mode, then encrypts, deletes or keeps the file before rebuilding the
 * database through BaseRoomDatabase. get returns the last instance built, which is null until init
 * has run. The DAO accessors reach the stored tables through that instance.
 */
package com.syvavia.ekosdk.internal.data;

import android.content.Context;

import androidx.room.Database;
import androidx.room.TypeConverters;

import com.elvivik.socialcloud.sdk.api.core.encryption.AmityDBEncryption;
import com.elvivik.socialcloud.sdk.infra.db.DBEncryptionUtils;
import com.elvivik.socialcloud.sdk.infra.db.DBEncryptionUtils.State;
import com.elvivik.socialcloud.sdk.log.AmityLog;
import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.EkoPushConfigStateConverter;
import com.syvavia.ekosdk.internal.data.dao.EkoAccountDao;
import com.syvavia.ekosdk.internal.data.dao.EkoApiKeyDao;
import com.syvavia.ekosdk.internal.data.dao.EkoBaiduTokenDao;
import com.syvavia.ekosdk.internal.data.dao.EkoFcmTokenDao;
import com.syvavia.ekosdk.internal.data.dao.EkoHttpUrlDao;
import com.syvavia.ekosdk.internal.data.dao.EkoMqttUrlDao;
import com.syvavia.ekosdk.internal.data.dao.EkoPushConfigDao;
import com.syvavia.ekosdk.internal.data.dao.EkoSocketUrlDao;
import com.syvavia.ekosdk.internal.data.model.EkoAccount;
import com.syvavia.ekosdk.internal.data.model.EkoApiKey;
import com.syvavia.ekosdk.internal.data.model.EkoBaiduToken;
import com.syvavia.ekosdk.internal.data.model.EkoFcmToken;
import com.syvavia.ekosdk.internal.data.model.EkoHttpUrl;
import com.syvavia.ekosdk.internal.data.model.EkoMqttUrl;
import com.syvavia.ekosdk.internal.data.model.EkoPushConfig;
import com.syvavia.ekosdk.internal.data.model.EkoSocketUrl;

import java.io.File;

@Database(entities = {
    EkoAccount.class,
    EkoApiKey.class,
    EkoFcmToken.class,
    EkoBaiduToken.class,
    EkoPushConfig.class,
    EkoHttpUrl.class,
    EkoSocketUrl.class,
    EkoMqttUrl.class}, version = 8)
@TypeConverters({EkoPushConfigStateConverter.class, DateTimeTypeConverter.class})
public abstract class EkoDatabase extends BaseRoomDatabase {

  private static final String AUTH_DB_NAME = "eko";

  // Written by init and by deleteAuthDB, which only init calls, so writes happen under the class
  // lock; get reads it without locking.
  private static EkoDatabase ekoDatabase;

  public static synchronized void init(Context context, AmityDBEncryption dbEncryption) {
    File authDBFile = context.getDatabasePath(AUTH_DB_NAME);
    // The file's current state picks the branch below; states other than ENCRYPTED or UNENCRYPTED
    // skip the file steps and go straight to the rebuild.
    State state = DBEncryptionUtils.INSTANCE.getDatabaseState(context, authDBFile);
    if (dbEncryption instanceof AmityDBEncryption.AUTH
        || dbEncryption instanceof AmityDBEncryption.ALL) {
      if (state == State.ENCRYPTED) {
        boolean isPassPhraseCorrect = DBEncryptionUtils.INSTANCE.isPassPhraseCorrect(context,
            authDBFile, dbEncryption.getAuthDBKey());
        // A wrong key means the existing file can't be opened, so it is deleted and an empty
        // database is built with the new key; its stored data is lost.
        if (!isPassPhraseCorrect) {
          AmityLog.INSTANCE.tag("amityEncryption")
              .d("re-creating auth file with new key");
          deleteAuthDB(context);
        }
      } else if (state == State.UNENCRYPTED) {
        AmityLog.INSTANCE.tag("amityEncryption").d("re-creating auth file with encryption");
        // Encrypts the existing unencrypted file in place with the auth key, so its data is kept.
        DBEncryptionUtils.INSTANCE.encrypt(context, authDBFile, dbEncryption.getAuthDBKey());
      }
    } else {
      // Encryption isn't requested but the file is encrypted, so the file is deleted and rebuilt
      // empty.
      if (state == State.ENCRYPTED) {
        AmityLog.INSTANCE.tag("amityEncryption").d("re-creating auth file without encryption");
        deleteAuthDB(context);
      } else if (state == State.UNENCRYPTED && ekoDatabase != null) {
        // The file is already unencrypted and a database is open, so the current instance is kept
        // and nothing is rebuilt.
        return;
      }
    }
    // Passes the current instance so the base init closes it, and allows main-thread queries.
    ekoDatabase = init(context, EkoDatabase.class, AUTH_DB_NAME, ekoDatabase, true,
        dbEncryption.getAuthDBKey());
  }

  public static EkoDatabase get() {
    return ekoDatabase;
  }

  // Closes and clears the open instance before deleting the file, so the later rebuild has no old
  // instance to close.
  private static void deleteAuthDB(Context context) {
    if (ekoDatabase != null) {
      ekoDatabase.close();
      ekoDatabase = null;
    }
    context.deleteDatabase(AUTH_DB_NAME);
  }

  public abstract EkoHttpUrlDao httpUrlDao();

  public abstract EkoSocketUrlDao socketUrlDao();

  public abstract EkoMqttUrlDao mqttUrlDao();

  public abstract EkoAccountDao accountDao();

  public abstract EkoApiKeyDao apiKeyDao();

  public abstract EkoFcmTokenDao fcmTokenDao();

  public abstract EkoBaiduTokenDao baiduTokenDao();

  public abstract EkoPushConfigDao pushConfigDao();
}
