package com.syvavia.ekosdk.internal.api.mapper;

import com.elvivik.socialcloud.sdk.log.AmityLog;
import com.syvavia.ekosdk.EkoObject;
import com.syvavia.ekosdk.internal.api.dto.EkoObjectDto;
import com.syvavia.ekosdk.internal.data.dao.EkoObjectDao;
import com.github.davidmoten.guavamini.Objects;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

/**
 * Persists a collection of mapped network objects into the database.
 */
public abstract class EkoObjectPersister {

  private static final String TAG = EkoObjectPersister.class.getName();

  /**
   * <p>Maps a {@link List} of {@link EkoObjectDto} from the server into corresponding
   * {@link EkoObject}s, inserts the ones not yet stored and updates the ones that changed.
   *
   * @param response {@link List} of DTOs from network.
   */
  public static <DTO extends EkoObjectDto, EKO extends EkoObject> void persistChanges(
      List<DTO> response,
      EkoObjectMapper<DTO, EKO> mapper,
      EkoObjectDao<EKO> dao) {

    // objects is a lazy view, so each read remaps the DTO. The ids passed to the DAO are computed
    // lazily too.
    List<EKO> objects = mapper.map(response);
    // uniqueIndex throws if the DAO returns two rows with the same id or a null id.
    Map<String, EKO> objectsById = Maps.uniqueIndex(
        dao.getByIdsNow(Lists.transform(objects, EKO::getId)),
        EKO::getId);

    List<EKO> newObjects = Lists.newArrayList();
    List<EKO> changedObjects = Lists.newArrayList();

    for (EKO objectFromNetwork : objects) {
      String id = objectFromNetwork.getId();
      EKO sameObjectInDb = objectsById.get(id);

      // An id listed twice in the response and absent from the database is added to newObjects
      // twice.
      if (!objectsById.containsKey(id)) {
        // new object => add.
        AmityLog.INSTANCE.tag(TAG).i("new object: id: %s objectFromNetwork: %s", id, objectFromNetwork);
        newObjects.add(objectFromNetwork);
      } else if (!Objects.equal(objectFromNetwork, sameObjectInDb)) {
        // Compare objects & update if different.
        EKO changedObject = mapper.update(sameObjectInDb, objectFromNetwork);
        AmityLog.INSTANCE.tag(TAG).i("object changed: id: %s changedObject: %s", id,
            changedObject);
        changedObjects.add(changedObject);
      }
    }

    // New rows are inserted before changed rows are updated. An empty list skips its DAO call.
    if (!newObjects.isEmpty()) {
      dao.insert(newObjects);
    }

    if (!changedObjects.isEmpty()) {
      dao.update(changedObjects);
    }
  }
}
