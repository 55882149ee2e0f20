package com.syvavia.ekosdk.internal.api.mapper;

import com.google.common.collect.Lists;

import java.util.List;

public interface EkoObjectMapper<DtoType, EntityType> {

  /**
   * Map provided object of type <DtoType> into a new object of type <EntityType> and return it.
   *
   * @param dto <DtoType> object to be mapped to <EntityType>
   */
  EntityType map(DtoType dto);

  /**
   * Map the objects from list of type <DtoType> into a list of new object of type <EntityType> and return it.
   *
   * @param dtoCollection list of objects of type <DtoType> to be mapped to list of <EntityType>
   */
  default List<EntityType> map(List<DtoType> dtoCollection) {
    // Lists.transform gives a lazy view. map(dto) reruns on every access, building new entities,
    // and changes to the source list show through. Copy the result if you need a stable list.
    return Lists.transform(dtoCollection, this::map);
  }

  /**
   * Update the provided current object of type <EntityType> with a new object of type
   * <EntityType> and return it.
   *
   * @param current <EntityType> current object
   * @param changed <EntityType> new object with changes
   */
  @SuppressWarnings("unused")
  default EntityType update(EntityType current, EntityType changed) {
    // Default discards current and returns changed whole. Override to merge fields.
    return changed;
  }
}
