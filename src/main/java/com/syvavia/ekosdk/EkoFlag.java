package com.syvavia.ekosdk;

import android.util.Base64;
import android.util.LruCache;

import com.elvivik.socialcloud.sdk.core.data.session.SessionLocalDataStore;
import com.elvivik.socialcloud.sdk.socket.model.SocketRequest;
import com.syvavia.ekosdk.internal.api.hash.EkoBloomFilter;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

/**
 * EkoFlag objects indicate abusive objects such as comments for which the user needs to be aware.
 */
public class EkoFlag {

  /**
   * Milliseconds, compared against DateTime millisecond differences, so one second.
   */
  private static final long EXPIRE_TIME = 1000;

  /**
   * Static, so shared by every EkoFlag instance. It holds at most 100 keys, and the least recently
   * used is evicted. create returns 0, so get never yields null, and an unseen or evicted key
   * counts as expired.
   */
  private static final LruCache<SocketRequest, Long> timeMapSocket = new LruCache<SocketRequest, Long>(100) {
    @Override public Long create(SocketRequest key) {
      return 0L;
    }
  };

  private static final LruCache<String, Long> timeMapHttp = new LruCache<String, Long>(100) {
    @Override public Long create(String key) {
      return 0L;
    }
  };


  @SerializedName("bits")
  private int bitSize;

  private String hash;

  @SerializedName("hashes")
  private int hashSize;

  /**
   * Throttle per key: returns true and stamps the time when the key is new or more than 1000 ms
   * has passed since the last true; otherwise returns false without moving the stamp. Calls at t,
   * t+500, t+1000 and t+1500 give true, false, false, true.
   */
  public boolean expired(SocketRequest key) {
    long now = DateTime.now().getMillis();
    long prevQueryTime = timeMapSocket.get(key);

    if (prevQueryTime > 0) {
      boolean expired = (now - prevQueryTime) > EXPIRE_TIME;
      if (expired)
        timeMapSocket.put(key, now);
      return expired;
    } else {
      timeMapSocket.put(key, now);
      return true;
    }
  }

  /**
   * Same throttle as the socket overload, kept in a separate cache keyed by string.
   */
  public boolean expired(String key) {
    long now = DateTime.now().getMillis();
    long prevQueryTime = timeMapHttp.get(key);

    if (prevQueryTime > 0) {
      boolean expired = (now - prevQueryTime) > EXPIRE_TIME;
      if (expired)
        timeMapHttp.put(key, now);
      return expired;
    } else {
      timeMapHttp.put(key, now);
      return true;
    }
  }

  @Override
  public boolean equals(Object o) {

    if (o == null) {
      return false;
    }

    if (o == this) {
      return true;
    }

    if (o.getClass() != getClass()) {
      return false;
    }

    EkoFlag otherEkoFlag = (EkoFlag) o;

    // Compares the same three fields that hashCode uses; keep the two in step.
    return Objects.equal(hash, otherEkoFlag.hash)
        && Objects.equal(bitSize, otherEkoFlag.bitSize)
        && Objects.equal(hashSize, otherEkoFlag.hashSize);
  }

  /**
   * Returns the bit size of the hash.
   *
   * @return an integer represents the bit size of the hash.
   */
  public int getBitSize() {
    return bitSize;
  }

  /**
   * Returns the base64 string that represent hash of flagged objects.
   *
   * @return a string represent hash.
   */
  public String getHash() {
    return hash;
  }

  /**
   * Returns the size of the hash.
   *
   * @return an integer represents the size of the hash.
   */
  public int getHashSize() {
    return hashSize;
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(hash, bitSize, hashSize);
  }

  /**
   * It might guess whether the current active user flag this object or not.
   *
   * @return true if it might flag by current active user otherwise false.
   */
  public boolean mightFlaggedByMe() {
    // Decodes hash and rebuilds the filter on every call. A true result only means the active user
    // id may be in the set.
    byte[] byteHash = Base64.decode(hash, Base64.DEFAULT);
    EkoBloomFilter bloomFilter = new EkoBloomFilter.Builder(byteHash, bitSize, hashSize).build();
    return bloomFilter.mightContains(new SessionLocalDataStore().getActiveUserId());
  }

  public void setBitSize(int bitSize) {
    this.bitSize = bitSize;
  }

  public void setHash(String hash) {
    this.hash = hash;
  }

  public void setHashSize(int hashSize) {
    this.hashSize = hashSize;
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
        .add("hash", hash)
        .add("bitSize", bitSize)
        .add("hashSize", hashSize)
        .toString();
  }
}
