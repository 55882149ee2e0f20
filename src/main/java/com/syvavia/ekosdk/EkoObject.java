package com.syvavia.ekosdk;

import com.google.common.base.MoreObjects;

import org.joda.time.DateTime;

/**
 * Abstraction for representing common attribute of objects used by the Eko SDK
 */
public abstract class EkoObject {

  /**
   * The time when the object was created
   */
  private DateTime createdAt;

  /**
   * The time when the object will expire (e.g message)
   */
  private DateTime expiresAt;

  /**
   * The time when the object was lastly updated
   */
  private DateTime updatedAt;

  /**
   * The id of the object
   */
  public abstract String getId();

  /**
   * Returns the creation time of object.
   *
   * @return a DateTime that represent the creation time.
   */
  public DateTime getCreatedAt() {
    return createdAt;
  }

  /**
   * Returns the expired time of object.
   *
   * @return a DateTime that represent the expired time.
   */
  public DateTime getExpiresAt() {
    return expiresAt;
  }

  /**
   * Returns the lastly updated time of object.
   *
   * @return a DateTime that represent the lastly updated time.
   */
  public DateTime getUpdatedAt() {
    return updatedAt;
  }

  /**
   * Associates attribute of object to {@link MoreObjects.ToStringHelper}.
   *
   * @param toStringHelper a toStringhelper of object.
   * @return a string represent toStringHelper.
   */
  public String internalToString(MoreObjects.ToStringHelper toStringHelper) {
    // Only createdAt and updatedAt are added; expiresAt does not appear in the output.
    return toStringHelper
        .add("createdAt", createdAt)
        .add("updatedAt", updatedAt)
        .toString();
  }

  public void setCreatedAt(DateTime createdAt) {
    this.createdAt = createdAt;
  }

  /**
   * The expiry only moves later; an earlier or equal date is ignored. While the field is null any
   * value, including null, is stored. Once it is set, the argument must be non-null because
   * isAfter is called on it.
   */
  public void setExpiresAt(DateTime expiresAt) {
    //keep the latest expiry date
    if (this.expiresAt == null || expiresAt.isAfter(this.expiresAt)) {
      this.expiresAt = expiresAt;
    }
  }

  public void setUpdatedAt(DateTime updatedAt) {
    this.updatedAt = updatedAt;
  }

  @Override
  public String toString() {
    // Subclasses change this output by overriding internalToString.
    return internalToString(MoreObjects.toStringHelper(this));
  }
}
