/*
 * Keeps per-user role rows in step with objects that carry a list of role names. For each object,
 * update builds one row per role through the supplied factory and upserts the rows. It then passes
 * the object's reference id, user id and the same role names to retainAll, which subclasses
 * implement. The insert always runs before retainAll.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import com.syvavia.ekosdk.RoleEkoObject;
import com.syvavia.ekosdk.internal.data.model.EkoRoleObject;
import com.google.common.collect.FluentIterable;

import java.util.List;

abstract public class EkoRoleDao<EntityType extends EkoRoleObject> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(List<EntityType> roleMemberShipEntities);

    public abstract void retainAll(String roleReferenceId, String userId, String[] roles);

    public static <RoleObject extends RoleEkoObject, RoleFactoryObject extends EkoRoleObject> void update(List<RoleObject> roleObjects, EkoRoleDao<RoleFactoryObject> dao, EkoRoleObject.EkoRoleFactory<RoleFactoryObject> factory) {
        for (RoleObject object : roleObjects) {
            EkoRoleDao.update(object, dao, factory);
        }
    }

    public static <RoleFactoryObject extends EkoRoleObject> void update(RoleEkoObject object, EkoRoleDao<RoleFactoryObject> dao, EkoRoleObject.EkoRoleFactory<RoleFactoryObject> factory){
        // The roles are copied into an array once, so the inserted rows and the retainAll call see
        // the same values.
        String[] roles = object.getRoles().toArray(new String[0]);
        List<RoleFactoryObject> roleObjects = FluentIterable.from(roles).transform(item -> (RoleFactoryObject) createRoleObject(factory, object, item)).toList();
        // With an empty role list nothing is inserted, but retainAll still runs with an empty
        // array.
        dao.insert(roleObjects);
        dao.retainAll(object.getReferenceRoleId(), object.getUserId(), roles);
    }

    /**
     * The factory is a raw type, so update casts the result back to the caller's row type.
     */
    private static EkoRoleObject createRoleObject(EkoRoleObject.EkoRoleFactory factory, RoleEkoObject object, String role) {
        return factory.create(object.getReferenceRoleId(), object.getUserId(), role);
    }
}
