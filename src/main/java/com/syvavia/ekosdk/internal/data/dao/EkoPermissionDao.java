/*
 * Keeps the stored permission rows for an object in step with the permission list that object
 * carries. Subclasses supply the entity type and the insert and retainAll storage. The static
 * update helpers build one entity per permission string through the given factory, from the
 * object's reference permission id, its user id and that string. They insert the batch, then pass
 * the same strings to retainAll.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import com.syvavia.ekosdk.PermissionEkoObject;
import com.syvavia.ekosdk.internal.data.model.EkoPermissionObject;
import com.google.common.collect.FluentIterable;

import java.util.List;

public abstract class EkoPermissionDao<EntityType extends EkoPermissionObject> {

  /**
   * A row whose key matches an existing row replaces it instead of failing the insert.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public abstract void insert(List<EntityType> entities);

  public abstract void retainAll(String referenceId, String userId, String[] permissions);

  /**
   * Runs the single-object update for each element in list order, each with its own insert and
   * retainAll; an empty list does nothing.
   */
  public static <PermissionObject extends PermissionEkoObject, PermissionFactoryObject extends EkoPermissionObject> void update(List<PermissionObject> EkoPermissionPojos, EkoPermissionDao<PermissionFactoryObject> dao, EkoPermissionObject.EkoPermissionFactory<PermissionFactoryObject> factory) {
    for (PermissionObject permissionObject: EkoPermissionPojos) {
      update(permissionObject, dao, factory);
    }
  }

  // Stores one entry per permission of the object, then drops the object's entries that are no longer listed.
  public static <PermissionFactoryObject extends EkoPermissionObject> void update(PermissionEkoObject pojoWithPermission, EkoPermissionDao<PermissionFactoryObject> dao, EkoPermissionObject.EkoPermissionFactory<PermissionFactoryObject> factory) {

    // One array snapshot feeds both the inserted entities and the retainAll call, so both steps
    // work from the same strings.
    String[] permissionArray = pojoWithPermission.getPermissions().toArray(new String[0]);
    dao.insert(
       FluentIterable.from(permissionArray)
          .transform(permission -> (PermissionFactoryObject) createPermission(factory, pojoWithPermission, permission))
          .toList()
    );

    // Runs after the insert with the same strings, so the rows just written count among the listed
    // ones.
    dao.retainAll(pojoWithPermission.getReferencePermissionId(), pojoWithPermission.getUserId(), permissionArray);
  }

  public static  EkoPermissionObject createPermission(EkoPermissionObject.EkoPermissionFactory factory, PermissionEkoObject pojoWithPermission, String permission) {
    return createPermissionEntry(factory, pojoWithPermission, permission);
  }

  private static  EkoPermissionObject createPermissionEntry(EkoPermissionObject.EkoPermissionFactory factory, PermissionEkoObject pojo, String permission) {
    return factory.create(pojo.getReferencePermissionId(), pojo.getUserId(), permission);
  }
}
